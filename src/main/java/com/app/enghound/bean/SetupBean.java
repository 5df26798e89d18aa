/*
 * Parsed reply holding the learning settings: status fields plus RESPONSE_DATA. Unlike the other
 * replies, the inner entity has setters, so the same object carries both the values read from the
 * server and the values the user changes.
 */
package com.app.enghound.bean;

/**
 * Reply with the user's learning settings in RESPONSE_DATA.
 */
public class SetupBean {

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
     * remind is "1" or "0", wordLevel "1" to "5", dayNum the words per day. The setters
     * change the copy the settings screen posts back.
     */
    public static class RESPONSEDATAEntity {
        /**
         * All three are Strings, so checking whether remind is on takes equals("1"), not ==;
         * "1".equals(remind) also handles null.
         */
        private String remind;
        private String wordLevel;
        /**
         * Holds a number as text; Integer.parseInt is needed before any arithmetic, and it throws
         * on null or non-digits.
         */
        private String dayNum;

        public void setRemind(String remind) {
            this.remind = remind;
        }

        public void setWordLevel(String wordLevel) {
            this.wordLevel = wordLevel;
        }

        public void setDayNum(String dayNum) {
            this.dayNum = dayNum;
        }

        public String getRemind() {
            return remind;
        }

        public String getWordLevel() {
            return wordLevel;
        }

        public String getDayNum() {
            return dayNum;
        }
    }
}
