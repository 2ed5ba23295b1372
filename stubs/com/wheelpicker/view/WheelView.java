/*
 * Stand-in for the com.wheelpicker library (wheel date and option pickers), served by no registry.
 * Written from its callers: the wheels are platform NumberPickers, so a date or option is really picked.
 */
package com.wheelpicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/** One wheel of a picker: shows a list of texts and keeps the index picked. */
public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows these texts; the picked index is kept within the new range. */
    public void setItems(List<String> items) {
        int keep = getValue();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(items.isEmpty() ? null : items.toArray(new String[0]));
        setValue(Math.min(keep, getMaxValue()));
        setWrapSelectorWheel(false);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(Math.max(getMinValue(), Math.min(index, getMaxValue())));
    }
}
