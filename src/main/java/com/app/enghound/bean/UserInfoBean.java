/*
 * Parsed profile reply: status fields plus RESPONSE_DATA, with every profile field stored as a
 * String. There are only getters, so values arrive only through name-based reflection, and any key
 * absent from the reply leaves its field null. Scores such as GPA are held as text, not as
 * numbers.
 */
package com.app.enghound.bean;

/**
 * Reply with the user's profile in RESPONSE_DATA.
 */
public class UserInfoBean {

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
     * Profile fields, all Strings as the form shows them. nickImage is the avatar's save name,
     * thumbNickImage its thumbnail URL.
     */
    public static class RESPONSEDATAEntity {
        private String nickName;
        private String nickImage;
        private String thumbNickImage;
        private String email;
        private String school;
        private String education;
        private String grade;
        private String major;
        /**
         * These upper-case names must stay as they are: fields are matched to keys by name, and a
         * renamed field would stay null.
         */
        private String GPA;
        private String IELTS;
        private String TOEFL;
        private String CET4;
        private String CET6;

        public String getNickName() {
            return nickName;
        }

        public String getNickImage() {
            return nickImage;
        }

        public String getThumbNickImage() {
            return thumbNickImage;
        }

        public String getEmail() {
            return email;
        }

        public String getSchool() {
            return school;
        }

        public String getEducation() {
            return education;
        }

        public String getGrade() {
            return grade;
        }

        public String getMajor() {
            return major;
        }

        public String getGPA() {
            return GPA;
        }

        public String getIELTS() {
            return IELTS;
        }

        public String getTOEFL() {
            return TOEFL;
        }

        public String getCET4() {
            return CET4;
        }

        public String getCET6() {
            return CET6;
        }
    }
}
