/*
 * Declares an empty class with no declared fields or methods.
 */
package com.android.solvovan.health.doctor.event;

public class MyInfoEvent {
}
