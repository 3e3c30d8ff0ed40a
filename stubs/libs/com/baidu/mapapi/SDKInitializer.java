package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK entry point: there is no map engine here, so setup does nothing.
 */
public class SDKInitializer {

    /** Does nothing; there is no engine to start. */
    public static void initialize(Context context) {
    }

    /** Does nothing; coordinates are passed through unchanged. */
    public static void setCoordType(CoordType coordType) {
    }
}
