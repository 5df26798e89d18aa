package com.app.enghound.bean;

import java.util.List;

/**
 * Response carrying the list of top-bar entries in RESPONSE_DATA, with the same envelope as
 * BasicBean.
 */
public class CourseTopBarBean {

    private String RESPONSE_CODE;
    private String RESPONSE_MSG;
    private int RESPONSE_STATUS;

    /**
     * Null until set. The getter returns this list itself, so a caller's edits change this bean's
     * data.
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
     * One top-bar entry, keyed by a String topBarId, with separate image and thumbImage Strings.
     */
    public static class RESPONSEDATAEntity {
        private String topBarId;
        private String title;
        private String image;
        /**
         * An int, so 0 when unset.
         */
        private int createTime;
        private String thumbImage;

        public void setTopBarId(String topBarId) {
            this.topBarId = topBarId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setThumbImage(String thumbImage) {
            this.thumbImage = thumbImage;
        }

        public String getTopBarId() {
            return topBarId;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public int getCreateTime() {
            return createTime;
        }

        public String getThumbImage() {
            return thumbImage;
        }
    }
}
