// Stand-in for Android-PickerView (not served by the registry): receives the picked date.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** v is the view given to show(View), or null. */
    void onTimeSelect(Date date, View v);
}
