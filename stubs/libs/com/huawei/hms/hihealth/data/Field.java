package com.huawei.hms.hihealth.data;

/**
 * Stand-in for an HMS Health Kit data field; none exists here.
 */
public class Field {
    private String name;

    public String getName() {
        return name;
    }
}
