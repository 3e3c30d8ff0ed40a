// Stand-in for the Android-PickerView library, written for this project from its calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the chosen date and time; v is the confirm button that was tapped.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
