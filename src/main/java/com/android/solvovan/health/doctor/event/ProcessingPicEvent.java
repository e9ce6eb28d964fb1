/*
 * Adds nothing to ActionBarEvent; the constructor only passes the activity up to the base class.
 */
package com.android.solvovan.health.doctor.event;

import com.solvovan.health.yhlibrary.ui.LibActivity;

public class ProcessingPicEvent extends ActionBarEvent {

    public ProcessingPicEvent(LibActivity activity) {
        super(activity);
    }
}
