package com.huawei.hms.hihealth;

import android.content.Context;

/**
 * Stand-in for the HMS Health Kit entry point: hands out controllers that have no health data.
 */
public class HuaweiHiHealth {

    public static SettingController getSettingController(Context context) {
        return new SettingController();
    }

    /** The account argument is ignored; there is no sign-in here. */
    public static SettingController getSettingController(Context context, Object account) {
        return new SettingController();
    }

    public static DataController getDataController(Context context) {
        return new DataController();
    }
}
