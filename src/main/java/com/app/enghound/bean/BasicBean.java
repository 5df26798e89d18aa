/*
 * Mutable holder for a response envelope whose payload stays an unparsed String, with one plain
 * setter and getter per field and no validation.
 */
package com.app.enghound.bean;

public class BasicBean {

    private String RESPONSE_CODE;
    private String RESPONSE_MSG;
    /**
     * Kept as raw text, so callers must parse it themselves, unlike the typed data fields of the
     * other beans here.
     */
    private String RESPONSE_DATA;
    /**
     * A primitive, so it reads 0 until set, whereas the String fields read null.
     */
    private int RESPONSE_STATUS;

    public void setRESPONSE_CODE(String RESPONSE_CODE) {
        this.RESPONSE_CODE = RESPONSE_CODE;
    }

    public void setRESPONSE_MSG(String RESPONSE_MSG) {
        this.RESPONSE_MSG = RESPONSE_MSG;
    }

    public void setRESPONSE_DATA(String RESPONSE_DATA) {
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

    public String getRESPONSE_DATA() {
        return RESPONSE_DATA;
    }

    public int getRESPONSE_STATUS() {
        return RESPONSE_STATUS;
    }
}
