// Stand-in for the Android-PickerView library, written for this project from its calls.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker of one to three linked lists: the second wheel shows the entries under the first
 * wheel's row, the third those under the first two. Entries are shown with String.valueOf.
 */
public class OptionsPickerView extends BasePickerView {
    private List<?> mOptions1Items;
    private List<? extends List<?>> mOptions2Items;
    private List<? extends List<? extends List<?>>> mOptions3Items;
    private WheelView mWheel1;
    private WheelView mWheel2;
    private WheelView mWheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<?> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        mWheelRow.removeAllViews();
        mWheel1 = addWheel();
        mWheel2 = options2Items == null ? null : addWheel();
        mWheel3 = options3Items == null ? null : addWheel();

        mWheel1.setItems(texts(options1Items), mOptions.option1);
        mWheel1.setOnSelected(new Runnable() {
            @Override
            public void run() {
                showSecond(0);
                showThird(0);
            }
        });
        if (mWheel2 != null) {
            mWheel2.setOnSelected(new Runnable() {
                @Override
                public void run() {
                    showThird(0);
                }
            });
        }
        showSecond(mOptions.option2);
        showThird(mOptions.option3);
    }

    private WheelView addWheel() {
        WheelView wheel = new WheelView(mOptions.context, mOptions);
        mWheelRow.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private void showSecond(int selected) {
        if (mWheel2 != null) {
            int index1 = mWheel1.getSelected();
            mWheel2.setItems(index1 < mOptions2Items.size() ? texts(mOptions2Items.get(index1)) : new ArrayList<String>(), selected);
        }
    }

    private void showThird(int selected) {
        if (mWheel3 != null) {
            int index1 = mWheel1.getSelected();
            int index2 = mWheel2.getSelected();
            List<String> items = new ArrayList<>();
            if (index1 < mOptions3Items.size() && index2 < mOptions3Items.get(index1).size()) {
                items = texts(mOptions3Items.get(index1).get(index2));
            }
            mWheel3.setItems(items, selected);
        }
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        for (Object item : items) {
            texts.add(String.valueOf(item));
        }
        return texts;
    }

    @Override
    public void returnData() {
        mOptions.optionsSelectListener.onOptionsSelect(mWheel1.getSelected(),
                mWheel2 == null ? 0 : mWheel2.getSelected(),
                mWheel3 == null ? 0 : mWheel3.getSelected(), mClickView);
    }
}
