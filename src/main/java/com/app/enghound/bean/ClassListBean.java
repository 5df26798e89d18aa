/*
 * Holds a response envelope whose data is a list of class entries, each carrying an id, type,
 * title, short address, start value, image links and a creation time. Values pass in and out
 * unchanged through paired setters and getters, and nothing is validated or derived. The outer
 * class and its nested entry class share no state beyond the list reference that the outer class
 * keeps.
 */
package com.app.enghound.bean;

import java.util.List;

public class ClassListBean {

    private String RESPONSE_CODE;
    private String RESPONSE_MSG;
    private int RESPONSE_STATUS;

    /**
     * Stored and returned as the same reference, so changes any holder makes to the list show
     * through the getter; it stays null until set.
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
     * One entry of the data list; static, so instances exist without an outer bean.
     */
    public static class RESPONSEDATAEntity {
        private String classId;
        private String type;
        private String title;
        private String shortAdress;
        /**
         * Held as an int, so an absent value reads 0 rather than null, unlike the String fields
         * beside it.
         */
        private int startClass;
        private String image;
        private int createTime;
        private String thumbImage;

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setShortAdress(String shortAdress) {
            this.shortAdress = shortAdress;
        }

        public void setStartClass(int startClass) {
            this.startClass = startClass;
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

        public String getClassId() {
            return classId;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getShortAdress() {
            return shortAdress;
        }

        public int getStartClass() {
            return startClass;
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
