/*
 * Subclassing TypeToken keeps the List<PrescriptionBean> type argument readable by reflection at
 * runtime.
 */
package com.android.solvovan.health.doctor.module.reception.view

import com.android.solvovan.health.doctor.module.reception.bean.PrescriptionBean
import com.solvovan.health.yhlibrary.xhttp.reflect.TypeToken

class SaveTemplatePrescriptionListType : TypeToken<List<PrescriptionBean>>() {
}
