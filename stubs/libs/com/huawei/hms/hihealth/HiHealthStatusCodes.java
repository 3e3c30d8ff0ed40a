package com.huawei.hms.hihealth;

/**
 * Stand-in for the HMS Health Kit status codes: the one code used here, and its message.
 */
public class HiHealthStatusCodes {
    /** Reported by every read: Health Kit is not available, so there is no data. */
    static final int NO_DATA = -1;

    /** Returns the same plain message for every code. */
    public static String getStatusCodeMessage(int statusCode) {
        return "Health Kit is not available";
    }
}
