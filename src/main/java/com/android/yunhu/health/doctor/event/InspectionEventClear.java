package com.android.yunhu.health.doctor.event;

/**
 * Has no fields or methods; instances differ only by type.
 */
public class InspectionEventClear {
}
