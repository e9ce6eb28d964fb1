// Stand-in for Android-PickerView (not served by the registry): a one-column option wheel in a bottom dialog that
// reports the picked index to its OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel;
    private List<T> items;

    public OptionsPickerView(PickerOptions options) {
        super(options, "optionspicker");
        wheel = createWheel();
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        setWheelValues(wheel, new String[0], 0);
    }

    /** Shows items (by toString) in one column, with the first selected. */
    public void setPicker(List<T> optionsItems) {
        this.items = optionsItems;
        int size = optionsItems == null ? 0 : optionsItems.size();
        String[] values = new String[size];
        for (int i = 0; i < size; i++) {
            values[i] = String.valueOf(optionsItems.get(i));
        }
        setWheelValues(wheel, values, 0);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null && items != null && !items.isEmpty()) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, getClickView());
        }
    }
}
