/*
 * Parsed reply carrying one word: status fields plus RESPONSE_DATA. There are only getters; values
 * are set by name-based reflection, and any missing key leaves a null String.
 */
package com.app.enghound.bean;

/**
 * Reply with one word to learn or review in RESPONSE_DATA.
 */
public class WordBean {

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
     * One word with its phonetic, property (part of speech and meaning) and example sentence.
     */
    public static class RESPONSEDATAEntity {
        /**
         * wordId is text, not a number, so compare it with equals.
         */
        private String wordId;
        private String word;
        private String phonetic;
        private String property;
        private String exampleStr;

        public String getWordId() {
            return wordId;
        }

        public String getWord() {
            return word;
        }

        public String getPhonetic() {
            return phonetic;
        }

        public String getProperty() {
            return property;
        }

        public String getExampleStr() {
            return exampleStr;
        }
    }
}
