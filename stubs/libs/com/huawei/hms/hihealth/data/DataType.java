package com.huawei.hms.hihealth.data;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for an HMS Health Kit data type: a name with no fields.
 */
public class DataType {
    public static final DataType DT_CONTINUOUS_STEPS_DELTA = new DataType("DT_CONTINUOUS_STEPS_DELTA");

    private final String name;

    DataType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Always empty. */
    public List<Field> getFields() {
        return Collections.emptyList();
    }
}
