package com.android.solvovan.health.doctor.event;

/**
 * Has no fields or methods; instances differ only by type.
 */
public class InspectionReturnHomeEvent {
}
