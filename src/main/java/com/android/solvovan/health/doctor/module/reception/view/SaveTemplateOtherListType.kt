/*
 * Subclassing TypeToken keeps List<OtherBean> readable by reflection at runtime for deserialising.
 */
package com.android.solvovan.health.doctor.module.reception.view

import com.android.solvovan.health.doctor.module.reception.bean.OtherBean
import com.solvovan.health.yhlibrary.xhttp.reflect.TypeToken

class SaveTemplateOtherListType : TypeToken<List<OtherBean>>() {
}
