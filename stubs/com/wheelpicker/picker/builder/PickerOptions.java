/*
 * Stand-in for the com.wheelpicker library (wheel date and option pickers), served by no registry.
 * Written from its callers: the wheels are platform NumberPickers, so a date or option is really picked.
 */
package com.wheelpicker.picker.builder;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.wheelpicker.picker.listener.WheelPickCustomListener;

/** The settings a builder collects for its picker. */
public class PickerOptions {
    public final Context context;
    public int layoutRes;
    public WheelPickCustomListener customListener;
    public int textColorCenter = Color.BLACK;
    public int contentTextSize = 17;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isDialog;
    public boolean outSideCancelable = true;
    public boolean isCenterLabel = true;
    public ViewGroup decorView;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
