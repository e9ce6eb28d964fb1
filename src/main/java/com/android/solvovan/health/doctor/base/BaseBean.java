package com.android.solvovan.health.doctor.base;

import java.io.Serializable;

/**
 * Empty Serializable base, so beans can travel through the EXTRA_SERIALIZABLE overloads of
 * BaseEvent.goActivty.
 */
public class BaseBean implements Serializable {
}
