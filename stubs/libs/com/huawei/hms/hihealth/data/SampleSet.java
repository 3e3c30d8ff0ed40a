package com.huawei.hms.hihealth.data;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for an HMS Health Kit sample set; never produced here, and it would hold no points.
 */
public class SampleSet {

    /** Always empty. */
    public List<SamplePoint> getSamplePoints() {
        return Collections.emptyList();
    }
}
