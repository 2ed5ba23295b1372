/*
 * Stand-in for the com.wheelpicker library (wheel date and option pickers), served by no registry.
 * Written from its callers: the wheels are platform NumberPickers, so a date or option is really picked.
 */
package com.wheelpicker.picker.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wheelpicker.picker.builder.PickerOptions;
import com.wheelpicker.view.WheelView;

/** Inflates the caller's picker layout and puts it into a container on show. */
public class BasePickerView {
    protected final PickerOptions options;
    protected final View contentView;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        contentView = LayoutInflater.from(options.context).inflate(options.layoutRes, options.decorView, false);
        if (options.customListener != null) {
            options.customListener.customLayout(contentView);
        }
    }

    protected WheelView wheel(String idName) {
        int id = options.context.getResources().getIdentifier(idName, "id", options.context.getPackageName());
        View view = id == 0 ? null : contentView.findViewById(id);
        if (view instanceof WheelView) {
            WheelView wheel = (WheelView) view;
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                wheel.setTextColor(options.textColorCenter);
            }
            return wheel;
        }
        return null;
    }

    /** Adds the picker to the container (anim is not played). */
    public void show(ViewGroup container, boolean anim) {
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        container.addView(contentView);
    }

    public void dismiss() {
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
    }
}
