/*
 * Holds a response envelope whose data is one object combining a single user's nickname and avatar
 * links with a list of messages, each message having an id, text and int creation time. The outer
 * bean holds the data object, which holds the user and the list. Reading a message therefore goes
 * through getRESPONSE_DATA, then getMessage, then an index into the list. No step in that chain
 * checks for null.
 */
package com.app.enghound.bean;

import java.util.List;

public class MsgDatailBean {

    private String RESPONSE_CODE;
    private String RESPONSE_MSG;
    /**
     * Null until set, so both nested getters depend on this object being present.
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

    public static class RESPONSEDATAEntity {

        /**
         * The user is stored once for the whole list rather than once per message.
         */
        private UserEntity user;
        /**
         * Stored and returned by reference; null until set.
         */
        private List<MessageEntity> message;

        public void setUser(UserEntity user) {
            this.user = user;
        }

        public void setMessage(List<MessageEntity> message) {
            this.message = message;
        }

        public UserEntity getUser() {
            return user;
        }

        public List<MessageEntity> getMessage() {
            return message;
        }

        public static class UserEntity {

            private String nickName;
            private String nickImage;
            private String thumbNickImage;

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setNickImage(String nickImage) {
                this.nickImage = nickImage;
            }

            public void setThumbNickImage(String thumbNickImage) {
                this.thumbNickImage = thumbNickImage;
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
        }

        /**
         * One message in the list; static, so it needs no enclosing instance.
         */
        public static class MessageEntity {

            private String messageId;
            private String msg;
            /**
             * An int, reading 0 when unset.
             */
            private int createTime;

            public void setMessageId(String messageId) {
                this.messageId = messageId;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public void setCreateTime(int createTime) {
                this.createTime = createTime;
            }

            public String getMessageId() {
                return messageId;
            }

            public String getMsg() {
                return msg;
            }

            public int getCreateTime() {
                return createTime;
            }
        }
    }
}
