package com.android.yunhu.health.doctor.event;

/**
 * Declares no fields or methods, so instances carry no state.
 */
public class SetAdapterEvent {
}
