// Stand-in for the Android-PickerView library, written for this project from its calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Receives the picker's own layout (given to setLayoutRes) once it is inflated, to wire its buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
