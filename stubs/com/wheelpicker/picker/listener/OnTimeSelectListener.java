/*
 * Stand-in for the com.wheelpicker library (wheel date and option pickers), served by no registry.
 * Written from its callers: the wheels are platform NumberPickers, so a date or option is really picked.
 */
package com.wheelpicker.picker.listener;

import android.view.View;

import java.util.Date;

/** Told the date picked when the picker is confirmed. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
