// Stand-in for Android-PickerView (not served by the registry): told each time a wheel of the time picker moves.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
