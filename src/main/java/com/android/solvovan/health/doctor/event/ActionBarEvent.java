/*
 * Base class for screen events that have a title bar. Its three constructors pass the host on to
 * BaseEvent, and the two empty click hooks are overridden by subclasses, which call through to
 * super first.
 */
package com.android.solvovan.health.doctor.event;

import android.view.View;

import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.base.BaseFragment;
import com.android.solvovan.health.doctor.base.BaseSystemBarActivity;
import com.solvovan.health.yhlibrary.ui.LibActivity;

public class ActionBarEvent extends BaseEvent {
    public ActionBarEvent(BaseFragment baseFragment) {
        super(baseFragment);
    }

    public ActionBarEvent(LibActivity activity) {
        super(activity);
    }

    public ActionBarEvent(BaseSystemBarActivity activity) {
        super(activity);
    }

    public void clickLeftView(View view) {
    }

    public void clickRightView(View view) {
    }
}
