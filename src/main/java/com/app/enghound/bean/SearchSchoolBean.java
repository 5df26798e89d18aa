/*
 * Parsed reply of the school search: status fields plus RESPONSE_DATA, a list of schools of
 * exactly the type that SearchSchoolAdapter.setResult accepts.
 */
package com.app.enghound.bean;

import java.util.List;

/**
 * Reply with the schools matching a keyword in RESPONSE_DATA.
 */
public class SearchSchoolBean {

    private String RESPONSE_CODE;
    private String RESPONSE_MSG;
    private int RESPONSE_STATUS;
    /**
     * Null when the reply carries no list; handing that null to the adapter shows an empty list,
     * since its getCount treats null as 0.
     */
    private List<RESPONSEDATAEntity> RESPONSE_DATA;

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
     * One school: coid is its id (a String, passed on as an Intent extra), college its name.
     */
    public static class RESPONSEDATAEntity {
        private String coid;
        private String college;

        public String getCoid() {
            return coid;
        }

        public String getCollege() {
            return college;
        }
    }
}
