package com.android.solvovan.health.doctor.event;

/**
 * Asks the treatment-suggestion pages (SimpleCardFragment) to reload their lists.
 */
public class SimpleEvent {

    private String message;

    public SimpleEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
