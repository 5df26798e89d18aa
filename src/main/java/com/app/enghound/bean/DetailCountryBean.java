/*
 * Holds a response envelope whose data is one country record: an id, a title, introduction text,
 * two image links and an int book value. Each field has a plain setter and getter with no checks
 * or conversions.
 */
package com.app.enghound.bean;

public class DetailCountryBean {

    private String RESPONSE_CODE;
    private String RESPONSE_MSG;
    /**
     * A single record rather than a list, null until set.
     */
    private RESPONSEDATAEntity RESPONSE_DATA;
    private int RESPONSE_STATUS;

    public void setRESPONSE_CODE(String RESPONSE_CODE) {
        this.RESPONSE_CODE = RESPONSE_CODE;
    }

    public void setRESPONSE_MSG(String RESPONSE_MSG) {
        this.RESPONSE_MSG = RESPONSE_MSG;
    }

    public void setRESPONSE_DATA(RESPONSEDATAEntity RESPONSE_DATA) {
        this.RESPONSE_DATA = RESPONSE_DATA;
    }

    public void setRESPONSE_STATUS(int RESPONSE_STATUS) {
        this.RESPONSE_STATUS = RESPONSE_STATUS;
    }

    public String getRESPONSE_CODE() {
        return RESPONSE_CODE;
    }

    public String getRESPONSE_MSG() {
        return RESPONSE_MSG;
    }

    public RESPONSEDATAEntity getRESPONSE_DATA() {
        return RESPONSE_DATA;
    }

    public int getRESPONSE_STATUS() {
        return RESPONSE_STATUS;
    }

    /**
     * Static nested record; its id field is named decoid, unlike countryId in the list bean, so
     * code moving values between the two types must map the names by hand.
     */
    public static class RESPONSEDATAEntity {

        private String decoid;
        private String title;
        private String introduction;
        private String image;
        private String thumbImage;
        /**
         * An int, so it reads 0 when never set.
         */
        private int book;

        public void setDecoid(String decoid) {
            this.decoid = decoid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setThumbImage(String thumbImage) {
            this.thumbImage = thumbImage;
        }

        public void setBook(int book) {
            this.book = book;
        }

        public String getDecoid() {
            return decoid;
        }

        public String getTitle() {
            return title;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getImage() {
            return image;
        }

        public String getThumbImage() {
            return thumbImage;
        }

        public int getBook() {
            return book;
        }
    }
}
