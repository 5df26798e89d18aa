/*
 * Holds a response envelope whose data is one class record with the same field names as
 * CourseDetailBean's record but different types. Here id, type and book are ints, while
 * startClass, endClass and createTime are Strings, so those values arrive as text and any numeric
 * use needs parsing by the caller. Setters and getters pass values through unchanged, with no
 * conversion between the two forms.
 */
package com.app.enghound.bean;

public class DetailClassBean {

    private String RESPONSE_CODE;
    /**
     * One nested record, not a list; it stays null until set.
     */
    private RESPONSEDATAEntity RESPONSE_DATA;
    private String RESPONSE_MSG;
    private int RESPONSE_STATUS;

    public void setRESPONSE_CODE(String RESPONSE_CODE) {
        this.RESPONSE_CODE = RESPONSE_CODE;
    }

    public void setRESPONSE_DATA(RESPONSEDATAEntity RESPONSE_DATA) {
        this.RESPONSE_DATA = RESPONSE_DATA;
    }

    public void setRESPONSE_MSG(String RESPONSE_MSG) {
        this.RESPONSE_MSG = RESPONSE_MSG;
    }

    public void setRESPONSE_STATUS(int RESPONSE_STATUS) {
        this.RESPONSE_STATUS = RESPONSE_STATUS;
    }

    public String getRESPONSE_CODE() {
        return RESPONSE_CODE;
    }

    public RESPONSEDATAEntity getRESPONSE_DATA() {
        return RESPONSE_DATA;
    }

    public String getRESPONSE_MSG() {
        return RESPONSE_MSG;
    }

    public int getRESPONSE_STATUS() {
        return RESPONSE_STATUS;
    }

    /**
     * Static nested record type; it keeps no reference to the outer bean, so it can be built and
     * filled on its own.
     */
    public static class RESPONSEDATAEntity {

        /**
         * Primitive ints default to 0, so an unset id or type reads 0 rather than null.
         */
        private int id;
        private int type;
        private String title;
        private String shortAdress;
        private String detailAdress;
        /**
         * Kept as Strings, so no comparison of start with end happens here; a caller needing
         * numbers must parse them and handle a null value.
         */
        private String startClass;
        private String endClass;
        private String classIntr;
        private String teacherIntr;
        private String audition;
        private String image;
        /**
         * Also a String here, whereas the list beans in this package store createTime as an int.
         */
        private String createTime;
        private String thumbImage;
        private int book;

        public void setId(int id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setShortAdress(String shortAdress) {
            this.shortAdress = shortAdress;
        }

        public void setDetailAdress(String detailAdress) {
            this.detailAdress = detailAdress;
        }

        public void setStartClass(String startClass) {
            this.startClass = startClass;
        }

        public void setEndClass(String endClass) {
            this.endClass = endClass;
        }

        public void setClassIntr(String classIntr) {
            this.classIntr = classIntr;
        }

        public void setTeacherIntr(String teacherIntr) {
            this.teacherIntr = teacherIntr;
        }

        public void setAudition(String audition) {
            this.audition = audition;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setThumbImage(String thumbImage) {
            this.thumbImage = thumbImage;
        }

        public void setBook(int book) {
            this.book = book;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getShortAdress() {
            return shortAdress;
        }

        public String getDetailAdress() {
            return detailAdress;
        }

        public String getStartClass() {
            return startClass;
        }

        public String getEndClass() {
            return endClass;
        }

        public String getClassIntr() {
            return classIntr;
        }

        public String getTeacherIntr() {
            return teacherIntr;
        }

        public String getAudition() {
            return audition;
        }

        public String getImage() {
            return image;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getThumbImage() {
            return thumbImage;
        }

        public int getBook() {
            return book;
        }
    }
}
