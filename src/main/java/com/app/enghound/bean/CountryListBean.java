/*
 * Holds a response envelope whose data is a list of country entries, each with an id, a name, a
 * creation time and two image links. Setters and getters store and return values unchanged, with
 * no checks.
 */
package com.app.enghound.bean;

import java.util.List;

public class CountryListBean {

    private String RESPONSE_CODE;
    private String RESPONSE_MSG;
    private int RESPONSE_STATUS;

    /**
     * Kept by reference: the getter returns the same object the setter received, or null before
     * any set.
     */
    private List<RESPONSEDATAEntity> RESPONSE_DATA;

    public void setRESPONSE_CODE(String RESPONSE_CODE) {
        this.RESPONSE_CODE = RESPONSE_CODE;
    }

    public void setRESPONSE_MSG(String RESPONSE_MSG) {
        this.RESPONSE_MSG = RESPONSE_MSG;
    }

    public void setRESPONSE_STATUS(int RESPONSE_STATUS) {
        this.RESPONSE_STATUS = RESPONSE_STATUS;
    }

    public void setRESPONSE_DATA(List<RESPONSEDATAEntity> RESPONSE_DATA) {
        this.RESPONSE_DATA = RESPONSE_DATA;
    }

    public String getRESPONSE_CODE() {
        return RESPONSE_CODE;
    }

    public String getRESPONSE_MSG() {
        return RESPONSE_MSG;
    }

    public int getRESPONSE_STATUS() {
        return RESPONSE_STATUS;
    }

    public List<RESPONSEDATAEntity> getRESPONSE_DATA() {
        return RESPONSE_DATA;
    }

    /**
     * Static nested entry type for the data list; it keeps no link back to the enclosing bean.
     */
    public static class RESPONSEDATAEntity {
        private String countryId;
        private String country;
        /**
         * Primitive int, so a missing value reads 0, while the String fields read null.
         */
        private int createTime;
        private String image;
        private String thumbImage;

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setThumbImage(String thumbImage) {
            this.thumbImage = thumbImage;
        }

        public String getCountryId() {
            return countryId;
        }

        public String getCountry() {
            return country;
        }

        public int getCreateTime() {
            return createTime;
        }

        public String getImage() {
            return image;
        }

        public String getThumbImage() {
            return thumbImage;
        }
    }
}
