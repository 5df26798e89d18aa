/*
 * Holds a response envelope whose data is a list of message entries, each pairing a user id and
 * nickname with avatar links, a message text and an int creation time. Values move unchanged
 * through setters and getters.
 */
package com.app.enghound.bean;

import java.util.List;

public class MessageBean {

    private String RESPONSE_CODE;
    private String RESPONSE_MSG;
    private int RESPONSE_STATUS;

    /**
     * Kept by reference and null until set; the getter hands back the very list passed in.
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
     * Each entry repeats the user's details next to its text, unlike MsgDatailBean, which holds
     * the user once beside a list of messages.
     */
    public static class RESPONSEDATAEntity {
        private String userId;
        private String nickName;
        private String nickImage;
        private String thumbNickImage;
        private String msg;
        /**
         * Primitive int, so a missing time reads 0.
         */
        private int createTime;

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNickImage(String nickImage) {
            this.nickImage = nickImage;
        }

        public void setThumbNickImage(String thumbNickImage) {
            this.thumbNickImage = thumbNickImage;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getNickImage() {
            return nickImage;
        }

        public String getThumbNickImage() {
            return thumbNickImage;
        }

        public String getMsg() {
            return msg;
        }

        public int getCreateTime() {
            return createTime;
        }
    }
}
