/*
 * Holds a response envelope whose data is one course record rather than a list. The record carries
 * id and type as Strings; a title, short and detailed addresses and two introduction texts; start,
 * end and creation values as ints; an audition value, image links and an int book value. Each
 * value moves through a plain setter and getter with no checks, so nothing ties start to end or
 * enforces any range.
 */
package com.app.enghound.bean;

public class CourseDetailBean {

    private String RESPONSE_CODE;
    private String RESPONSE_MSG;

    /**
     * A single nested object, null until set, so callers reading its fields must check for that
     * first.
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
     * The same field names appear in DetailClassBean's record with other types: here id and type
     * are Strings while startClass, endClass and createTime are ints, so one record type cannot
     * stand in for the other.
     */
    public static class RESPONSEDATAEntity {
        private String id;
        private String type;
        private String title;
        private String shortAdress;
        private String detailAdress;
        /**
         * Ints default to 0 when never set, so a 0 here cannot be told apart from an absent value.
         */
        private int startClass;
        private int endClass;
        private String classIntr;
        private String teacherIntr;
        private String audition;
        private String image;
        private int createTime;
        private String thumbImage;
        /**
         * An int like the start and end fields, so it also reads 0 when unset.
         */
        private int book;

        public void setId(String id) {
            this.id = id;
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

        public void setDetailAdress(String detailAdress) {
            this.detailAdress = detailAdress;
        }

        public void setStartClass(int startClass) {
            this.startClass = startClass;
        }

        public void setEndClass(int endClass) {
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

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setThumbImage(String thumbImage) {
            this.thumbImage = thumbImage;
        }

        public void setBook(int book) {
            this.book = book;
        }

        public String getId() {
            return id;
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

        public String getDetailAdress() {
            return detailAdress;
        }

        public int getStartClass() {
            return startClass;
        }

        public int getEndClass() {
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

        public int getCreateTime() {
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
