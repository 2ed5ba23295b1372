/*
 * Stand-in for the com.wheelpicker library (wheel date and option pickers), served by no registry.
 * Written from its callers: the wheels are platform NumberPickers, so a date or option is really picked.
 */
package com.wheelpicker.picker.listener;

import android.view.View;

/** Told the option indexes picked when the picker is confirmed. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
