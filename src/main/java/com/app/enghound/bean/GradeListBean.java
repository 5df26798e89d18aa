/*
 * Immutable pair of a drawable resource id and a display name, set once in the constructor.
 */
package com.app.enghound.bean;

/**
 * One education level row: its icon drawable id and its name.
 */
public class GradeListBean {

    private int icon;
    private String name;

    public GradeListBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
