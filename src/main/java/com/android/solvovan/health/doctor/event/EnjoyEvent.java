/*
 * Declares an empty event class with no state or behavior.
 */
package com.android.solvovan.health.doctor.event;

public class EnjoyEvent {
}
