package com.huawei.hms.support.hwid;

import com.huawei.hms.hihealth.HiHealthOptions;

/**
 * Stand-in for the HUAWEI ID sign-in manager: there is no sign-in here.
 */
public class HuaweiIdAuthManager {

    /** Always null: no account is ever signed in. */
    public static Object getExtendedAuthResult(HiHealthOptions options) {
        return null;
    }
}
