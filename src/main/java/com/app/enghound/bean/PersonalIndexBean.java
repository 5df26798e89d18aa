/*
 * Parsed reply for the user tab: the three status fields and a RESPONSE_DATA holding the summary.
 * There are only getters, so the fields are set by name-based reflection, and any field whose key
 * is absent stays null.
 */
package com.app.enghound.bean;

/**
 * Reply with the user tab's summary in RESPONSE_DATA.
 */
public class PersonalIndexBean {

    private String RESPONSE_CODE;
    private String RESPONSE_MSG;
    /**
     * An int, so an absent status reads as 0.
     */
    private int RESPONSE_STATUS;
    private RESPONSEDATAEntity RESPONSE_DATA;

    public String getRESPONSE_CODE() {
        return RESPONSE_CODE;
    }

    public String getRESPONSE_MSG() {
        return RESPONSE_MSG;
    }

    public int getRESPONSE_STATUS() {
        return RESPONSE_STATUS;
    }

    public RESPONSEDATAEntity getRESPONSE_DATA() {
        return RESPONSE_DATA;
    }

    /**
     * Nickname, booked class count, mastered word count and avatar thumbnail URL. The counts
     * are Strings, shown as they come.
     */
    public static class RESPONSEDATAEntity {
        private String nickName;
        private String classCount;
        private String masterNum;
        /**
         * If this is passed to VolleyRequest.getImageRequest, a null or empty value loads nothing.
         */
        private String thumbNickImage;

        public String getNickName() {
            return nickName;
        }

        public String getClassCount() {
            return classCount;
        }

        public String getMasterNum() {
            return masterNum;
        }

        public String getThumbNickImage() {
            return thumbNickImage;
        }
    }
}
