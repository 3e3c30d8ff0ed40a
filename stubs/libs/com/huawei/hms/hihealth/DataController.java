package com.huawei.hms.hihealth;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.SampleSet;

/**
 * Stand-in for the HMS Health Kit data controller: there is no health data, so every read fails.
 */
public class DataController {

    DataController() {
    }

    /** Returns a failed task whose message is the status code HiHealthStatusCodes.NO_DATA. */
    public Task<SampleSet> readTodaySummation(DataType dataType) {
        return new Task<>(new Exception(String.valueOf(HiHealthStatusCodes.NO_DATA)));
    }
}
