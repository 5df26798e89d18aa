/*
 * Parsed status-only reply with no RESPONSE_DATA; the three fields are set by name-based
 * reflection, and RESPONSE_STATUS reads 0 when absent.
 */
package com.app.enghound.bean;

/**
 * Reply to the phone check and to registration. RESPONSE_STATUS 500 means the number is taken
 * or the registration failed; RESPONSE_MSG tells the user why.
 */
public class PhoneRegisterBean {

    private String RESPONSE_CODE;
    private String RESPONSE_MSG;
    private int RESPONSE_STATUS;

    public String getRESPONSE_CODE() {
        return RESPONSE_CODE;
    }

    public String getRESPONSE_MSG() {
        return RESPONSE_MSG;
    }

    public int getRESPONSE_STATUS() {
        return RESPONSE_STATUS;
    }
}
