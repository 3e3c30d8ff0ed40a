package com.huawei.hms.hihealth.result;

/**
 * Stand-in for the HMS Health Kit authorization result; never produced here.
 */
public class HealthKitAuthResult {
    private boolean success;
    private int errorCode;

    public boolean isSuccess() {
        return success;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
