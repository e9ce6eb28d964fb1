/*
 * Subclassing TypeToken keeps the generic type List<ProjectBean> available at runtime through
 * reflection.
 */
package com.android.solvovan.health.doctor.ui.reception

import com.android.solvovan.health.doctor.bean.ProjectBean
import com.solvovan.health.yhlibrary.xhttp.reflect.TypeToken

class ProjectListTypeToken : TypeToken<List<ProjectBean>>()
