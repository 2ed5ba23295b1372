/*
 * Stand-in for the com.wheelpicker library (wheel date and option pickers), served by no registry.
 * Written from its callers: the wheels are platform NumberPickers, so a date or option is really picked.
 */
package com.wheelpicker.picker.listener;

import android.view.View;

/** Lets the caller wire the views of its own picker layout once it is inflated. */
public interface WheelPickCustomListener {
    void customLayout(View v);
}
