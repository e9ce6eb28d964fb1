// Stand-in for Android-PickerView (not served by the registry): lets the caller wire up its own picker layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    /** Called once with the inflated custom layout, before the picker is shown. */
    void customLayout(View v);
}
