/*
 * Declares an empty event class with no fields or methods.
 */
package com.android.solvovan.health.doctor.event;

public class IndexEvent {
}
