/*
 * Subclassing TypeToken with a concrete argument keeps ArrayList<ProjectBean> readable by
 * reflection at runtime.
 */
package com.android.solvovan.health.doctor.module.reception.view

import com.android.solvovan.health.doctor.module.medicine.bean.ProjectBean
import com.solvovan.health.yhlibrary.xhttp.reflect.TypeToken

import java.util.ArrayList

class LoadLocalProjectsType : TypeToken<ArrayList<ProjectBean>>() {

}
