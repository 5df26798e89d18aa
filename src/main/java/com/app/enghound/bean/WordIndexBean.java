/*
 * Parsed reply for the words tab: status fields plus a RESPONSE_DATA holding six counters and the
 * clock flag, all as Strings. There are only getters; fields are set by name-based reflection and
 * stay null if their key is missing.
 */
package com.app.enghound.bean;

/**
 * Reply with the words tab's counts in RESPONSE_DATA.
 */
public class WordIndexBean {

    private String RESPONSE_CODE;
    private String RESPONSE_MSG;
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
     * Every count is a String, shown as it comes. clock is "1" once today is clocked in, "0"
     * before.
     */
    public static class RESPONSEDATAEntity {
        private String clockDay;
        /**
         * The counts can go straight into a TextView; parse them with Integer.parseInt only if
         * arithmetic is needed, since it throws on null.
         */
        private String studyNum;
        private String masterNum;
        private String todayNum;
        private String newNum;
        private String completeNum;
        /**
         * Testing with "1".equals(clock) makes a null flag read as not clocked in instead of
         * throwing.
         */
        private String clock;

        public String getClockDay() {
            return clockDay;
        }

        public String getStudyNum() {
            return studyNum;
        }

        public String getMasterNum() {
            return masterNum;
        }

        public String getTodayNum() {
            return todayNum;
        }

        public String getNewNum() {
            return newNum;
        }

        public String getCompleteNum() {
            return completeNum;
        }

        public String getClock() {
            return clock;
        }
    }
}
