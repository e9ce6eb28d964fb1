package com.android.solvovan.health.doctor.bean;

import java.io.Serializable;

/**
 * One workbench menu entry as cached in WorkBenchBeanPro; the list's readers take no fields of it.
 */
public class WorkbenchBean implements Serializable {
}
