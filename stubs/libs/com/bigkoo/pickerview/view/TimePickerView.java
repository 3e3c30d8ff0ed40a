// Stand-in for the Android-PickerView library, written for this project from its calls.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date and time picker with a wheel for each field the type shows. The year, month and day wheels
 * offer only days inside the range; fields without a wheel keep the starting date's value.
 */
public class TimePickerView extends BasePickerView {
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final Calendar mStart;
    private final Calendar mEnd;
    /** Year, month (0-based), day, hour, minute, second. */
    private final int[] mValues = new int[6];
    private final WheelView[] mWheels = new WheelView[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        mStart = options.startDate != null ? options.startDate : day(1900, Calendar.JANUARY, 1);
        mEnd = options.endDate != null ? options.endDate : day(2100, Calendar.DECEMBER, 31);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
                Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        for (int i = 0; i < 6; i++) {
            mValues[i] = date.get(fields[i]);
            if (options.type[i]) {
                final int field = i;
                final WheelView wheel = new WheelView(options.context, options);
                wheel.setOnSelected(new Runnable() {
                    @Override
                    public void run() {
                        mValues[field] = min(field) + wheel.getSelected();
                        refresh(field + 1);
                    }
                });
                mWheels[i] = wheel;
                mWheelRow.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        refresh(0);
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    /** Keeps the fields from the given one on inside the range and shows them on their wheels. */
    private void refresh(int from) {
        for (int i = from; i < 6; i++) {
            int min = min(i);
            int max = max(i);
            mValues[i] = Math.max(min, Math.min(max, mValues[i]));
            if (mWheels[i] != null) {
                List<String> items = new ArrayList<>();
                for (int v = min; v <= max; v++) {
                    int shown = i == 1 ? v + 1 : v;
                    items.add((i >= 3 && shown < 10 ? "0" + shown : String.valueOf(shown)) + UNITS[i]);
                }
                mWheels[i].setItems(items, mValues[i] - min);
            }
        }
    }

    private boolean isStartMonth() {
        return mValues[0] == mStart.get(Calendar.YEAR) && mValues[1] == mStart.get(Calendar.MONTH);
    }

    private boolean isEndMonth() {
        return mValues[0] == mEnd.get(Calendar.YEAR) && mValues[1] == mEnd.get(Calendar.MONTH);
    }

    private int min(int field) {
        switch (field) {
            case 0:
                return mStart.get(Calendar.YEAR);
            case 1:
                return mValues[0] == mStart.get(Calendar.YEAR) ? mStart.get(Calendar.MONTH) : 0;
            case 2:
                return isStartMonth() ? mStart.get(Calendar.DAY_OF_MONTH) : 1;
            default:
                return 0;
        }
    }

    private int max(int field) {
        switch (field) {
            case 0:
                return mEnd.get(Calendar.YEAR);
            case 1:
                return mValues[0] == mEnd.get(Calendar.YEAR) ? mEnd.get(Calendar.MONTH) : 11;
            case 2:
                return isEndMonth() ? mEnd.get(Calendar.DAY_OF_MONTH)
                        : day(mValues[0], mValues[1], 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    @Override
    public void returnData() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mValues[0], mValues[1], mValues[2], mValues[3], mValues[4], mValues[5]);
        mOptions.timeSelectListener.onTimeSelect(calendar.getTime(), mClickView);
    }
}
