// Stand-in for the Android-PickerView library, written for this project from its calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Receives the chosen index of each option wheel (0 for a wheel that is not shown).
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
