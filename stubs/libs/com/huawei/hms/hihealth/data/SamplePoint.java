package com.huawei.hms.hihealth.data;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for an HMS Health Kit sample point; none exists here.
 */
public class SamplePoint {
    private DataType dataType;
    private long startTime;
    private long endTime;

    public DataType getDataType() {
        return dataType;
    }

    /** Start time in the given unit (stored in milliseconds). */
    public long getStartTime(TimeUnit unit) {
        return unit.convert(startTime, TimeUnit.MILLISECONDS);
    }

    /** End time in the given unit (stored in milliseconds). */
    public long getEndTime(TimeUnit unit) {
        return unit.convert(endTime, TimeUnit.MILLISECONDS);
    }

    /** Always null: a point here holds no values. */
    public Object getFieldValue(Field field) {
        return null;
    }
}
