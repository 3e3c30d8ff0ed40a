package com.huawei.hms.hihealth;

import android.content.Intent;

import com.huawei.hms.hihealth.result.HealthKitAuthResult;

/**
 * Stand-in for the HMS Health Kit settings controller: authorization can never be granted here.
 */
public class SettingController {

    SettingController() {
    }

    /** Returns an empty Intent; no activity here handles Health Kit authorization. */
    public Intent requestAuthorizationIntent(String[] scopes, boolean enableHealthAuth) {
        return new Intent();
    }

    /** Always null: no authorization result is ever produced. */
    public HealthKitAuthResult parseHealthKitAuthResultFromIntent(Intent data) {
        return null;
    }
}
