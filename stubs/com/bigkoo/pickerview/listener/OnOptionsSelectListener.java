// Stand-in for Android-PickerView (not served by the registry): receives the picked option indices.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** options1 is the index picked in the first column; options2 and options3 are 0 for a one-column picker. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
