/*
 * Stand-in for the com.wheelpicker library (wheel date and option pickers), served by no registry.
 * Written from its callers: the wheels are platform NumberPickers, so a date or option is really picked.
 */
package com.wheelpicker.picker.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.wheelpicker.picker.listener.OnTimeSelectListener;
import com.wheelpicker.picker.listener.WheelPickCustomListener;
import com.wheelpicker.picker.view.TimePickerView;

import java.util.Calendar;

/** Builds a date picker over a caller's layout holding wheels with ids year, month, day, hour, min, second. */
public class TimePickerBuilder {
    private final PickerOptions options;
    private final OnTimeSelectListener listener;
    private Calendar date;
    private Calendar startDate;
    private Calendar endDate;
    private boolean[] type = {true, true, true, false, false, false};

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.options = new PickerOptions(context);
        this.listener = listener;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLayoutRes(int res, WheelPickCustomListener customListener) {
        options.layoutRes = res;
        options.customListener = customListener;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        options.isCenterLabel = centerLabel;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        options.contentTextSize = size;
        return this;
    }

    public TimePickerBuilder isDialog(boolean dialog) {
        options.isDialog = dialog;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        options.outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options, listener, type, date, startDate, endDate);
    }
}
