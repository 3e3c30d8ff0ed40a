package com.cybevo.lovejinan.dylanstep.step;

/**
 * Receives the step count each time StepService updates it.
 */
public interface UpdateUiCallBack {

    void updateUi(int stepCount);
}
