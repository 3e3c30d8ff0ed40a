package com.huawei.hms.hihealth;

/**
 * Stand-in for the HMS Health Kit sign-in options; it holds nothing.
 */
public class HiHealthOptions {

    HiHealthOptions() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        public HiHealthOptions build() {
            return new HiHealthOptions();
        }
    }
}
