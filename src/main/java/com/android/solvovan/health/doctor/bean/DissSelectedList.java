/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.android.solvovan.health.doctor.bean;

public class DissSelectedList {
}
