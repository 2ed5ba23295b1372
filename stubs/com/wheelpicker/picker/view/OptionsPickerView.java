/*
 * Stand-in for the com.wheelpicker library (wheel date and option pickers), served by no registry.
 * Written from its callers: the wheels are platform NumberPickers, so a date or option is really picked.
 */
package com.wheelpicker.picker.view;

import android.view.View;

import com.wheelpicker.picker.builder.PickerOptions;
import com.wheelpicker.picker.listener.OnOptionsSelectListener;
import com.wheelpicker.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A linked option picker: the second wheel shows the options that belong to the first wheel's pick. */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final WheelView options1;
    private final WheelView options2;
    private final WheelView options3;
    private List<T> items1 = Collections.emptyList();
    private List<? extends List<T>> items2;

    public OptionsPickerView(PickerOptions options, OnOptionsSelectListener listener) {
        super(options);
        this.listener = listener;
        options1 = wheel("options1");
        options2 = wheel("options2");
        options3 = wheel("options3");
        if (options3 != null) {
            options3.setVisibility(View.GONE);
        }
        if (options1 != null) {
            options1.setOnValueChangedListener((picker, oldVal, newVal) -> refreshSecond());
        }
    }

    public void setPicker(List<T> first, List<? extends List<T>> second) {
        items1 = first != null ? first : Collections.<T>emptyList();
        items2 = second;
        if (options1 != null) {
            options1.setItems(texts(items1));
            options1.setCurrentItem(0);
        }
        refreshSecond();
    }

    private void refreshSecond() {
        if (options2 == null) {
            return;
        }
        int i = options1 != null ? options1.getCurrentItem() : 0;
        if (items2 == null || i >= items2.size() || items2.get(i) == null) {
            options2.setVisibility(View.GONE);
            return;
        }
        options2.setVisibility(View.VISIBLE);
        options2.setItems(texts(items2.get(i)));
    }

    private static <T> List<String> texts(List<T> items) {
        List<String> out = new ArrayList<>();
        for (T item : items) {
            out.add(String.valueOf(item));
        }
        return out;
    }

    /** The picked indexes of the three wheels (0 for a wheel not in use). */
    public int[] getCurrentItems() {
        return new int[]{
                options1 != null ? options1.getCurrentItem() : 0,
                options2 != null && options2.getVisibility() == View.VISIBLE ? options2.getCurrentItem() : 0,
                0
        };
    }

    /** Tells the listener given to the builder the indexes picked. */
    public void returnData() {
        if (listener != null) {
            int[] items = getCurrentItems();
            listener.onOptionsSelect(items[0], items[1], items[2], contentView);
        }
    }
}
