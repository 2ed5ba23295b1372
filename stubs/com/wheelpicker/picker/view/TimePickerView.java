/*
 * Stand-in for the com.wheelpicker library (wheel date and option pickers), served by no registry.
 * Written from its callers: the wheels are platform NumberPickers, so a date or option is really picked.
 */
package com.wheelpicker.picker.view;

import android.view.View;

import com.wheelpicker.picker.builder.PickerOptions;
import com.wheelpicker.picker.listener.OnTimeSelectListener;
import com.wheelpicker.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** A date picker: year, month and day wheels bounded by the range given, the others hidden unless asked for. */
public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;

    public TimePickerView(PickerOptions options, OnTimeSelectListener listener, boolean[] type,
                          Calendar date, Calendar startDate, Calendar endDate) {
        super(options);
        this.listener = listener;
        start = startDate != null ? startDate : yearsFromNow(-100);
        end = endDate != null ? endDate : yearsFromNow(100);
        year = wheel("year");
        month = wheel("month");
        day = wheel("day");
        String[] names = {"year", "month", "day", "hour", "min", "second"};
        for (int i = 0; i < names.length; i++) {
            WheelView w = wheel(names[i]);
            if (w != null) {
                w.setVisibility(type != null && i < type.length && type[i] ? View.VISIBLE : View.GONE);
            }
        }
        List<String> years = new ArrayList<>();
        for (int y = start.get(Calendar.YEAR); y <= end.get(Calendar.YEAR); y++) {
            years.add(String.valueOf(y));
        }
        if (year != null) {
            year.setItems(years);
            year.setOnValueChangedListener((picker, oldVal, newVal) -> refreshDays());
        }
        if (month != null) {
            List<String> months = new ArrayList<>();
            for (int m = 1; m <= 12; m++) {
                months.add(String.valueOf(m));
            }
            month.setItems(months);
            month.setOnValueChangedListener((picker, oldVal, newVal) -> refreshDays());
        }
        Calendar initial = date != null ? date : Calendar.getInstance();
        if (year != null) {
            year.setCurrentItem(initial.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        }
        if (month != null) {
            month.setCurrentItem(initial.get(Calendar.MONTH));
        }
        refreshDays();
        if (day != null) {
            day.setCurrentItem(initial.get(Calendar.DAY_OF_MONTH) - 1);
        }
    }

    private static Calendar yearsFromNow(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return c;
    }

    private void refreshDays() {
        if (day == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(pickedYear(), month != null ? month.getCurrentItem() : 0, 1);
        List<String> days = new ArrayList<>();
        for (int d = 1; d <= c.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            days.add(String.valueOf(d));
        }
        day.setItems(days);
    }

    private int pickedYear() {
        return start.get(Calendar.YEAR) + (year != null ? year.getCurrentItem() : 0);
    }

    /** The date on the wheels, kept within the range given. */
    public Date getSelectedDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(pickedYear(), month != null ? month.getCurrentItem() : 0, day != null ? day.getCurrentItem() + 1 : 1);
        if (c.before(start)) {
            return start.getTime();
        }
        if (c.after(end)) {
            return end.getTime();
        }
        return c.getTime();
    }

    /** Tells the listener given to the builder the date picked. */
    public void returnData() {
        if (listener != null) {
            listener.onTimeSelect(getSelectedDate(), contentView);
        }
    }
}
