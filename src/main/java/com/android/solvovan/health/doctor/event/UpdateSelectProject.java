/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.android.solvovan.health.doctor.event;

public class UpdateSelectProject {
}
