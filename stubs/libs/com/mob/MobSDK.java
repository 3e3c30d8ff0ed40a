package com.mob;

/**
 * Stand-in for the MobSDK core: there is no share service to tell, so the policy grant is dropped.
 */
public class MobSDK {

    /** Does nothing; the callback (the project passes null) is never called. */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
