/*
 * Empty public class with no fields, methods or state.
 */
package com.android.solvovan.health.doctor;

public class DataBindingInfo {
}
