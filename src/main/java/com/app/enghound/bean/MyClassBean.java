/*
 * Holds the parsed reply for the user's booked classes: the status fields RESPONSE_CODE,
 * RESPONSE_MSG and RESPONSE_STATUS, and a nested RESPONSE_DATA holding two lists. No setters or
 * constructors exist, so values reach the fields only through name-based reflection such as JSON
 * parsing. A renamed field no longer matches its key and stays null.
 */
package com.app.enghound.bean;

import java.util.List;

/**
 * Reply with the user's booked classes in RESPONSE_DATA, split into current and history.
 */
public class MyClassBean {

    private String RESPONSE_CODE;
    private String RESPONSE_MSG;
    /**
     * RESPONSE_CODE and RESPONSE_MSG are kept as text, while RESPONSE_STATUS is an int, so a
     * missing status reads as 0, not null.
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
     * current holds classes not yet started, history the ones already started.
     */
    public static class RESPONSEDATAEntity {
        /**
         * Either list is null if the reply leaves it out; nothing here substitutes an empty list.
         */
        private List<CurrentEntity> current;
        private List<HistoryEntity> history;

        public List<CurrentEntity> getCurrent() {
            return current;
        }

        public List<HistoryEntity> getHistory() {
            return history;
        }

        /**
         * A booked class still to come; classId is sent to cancel the booking. startClass is in
         * seconds.
         */
        public static class CurrentEntity {
            private String classId;
            private String title;
            /**
             * Seconds, so multiply by 1000L before making a millisecond time; an int multiplied by
             * 1000 overflows for current dates.
             */
            private int startClass;

            public String getClassId() {
                return classId;
            }

            public String getTitle() {
                return title;
            }

            public int getStartClass() {
                return startClass;
            }
        }

        /**
         * A booked class already started. startClass is in seconds.
         */
        public static class HistoryEntity {
            private String title;
            private int startClass;

            public String getTitle() {
                return title;
            }

            public int getStartClass() {
                return startClass;
            }
        }
    }
}
