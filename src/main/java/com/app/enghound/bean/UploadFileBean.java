/*
 * Parsed reply to a file upload: status fields, then RESPONSE_DATA.uploadFile.saveName two levels
 * down. Each level is null if its key is missing, so reading saveName needs a null check at
 * RESPONSE_DATA and at uploadFile.
 */
package com.app.enghound.bean;

/**
 * Reply to an avatar upload: RESPONSE_DATA.uploadFile.saveName names the stored file.
 */
public class UploadFileBean {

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
     * Holds the uploaded file under the form field's name.
     */
    public static class RESPONSEDATAEntity {
        /**
         * The field name must equal the reply's key; any other name leaves it null after parsing.
         */
        private UploadFileEntity uploadFile;

        public UploadFileEntity getUploadFile() {
            return uploadFile;
        }

        /**
         * The stored file; saveName is what the profile's nickImage takes.
         */
        public static class UploadFileEntity {
            private String saveName;

            public String getSaveName() {
                return saveName;
            }
        }
    }
}
