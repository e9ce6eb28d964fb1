/*
 * Subclassing TypeToken keeps List<TestBean> readable by reflection at runtime for deserialising.
 */
package com.android.solvovan.health.doctor.module.reception.view

import com.android.solvovan.health.doctor.module.reception.bean.TestBean
import com.solvovan.health.yhlibrary.xhttp.reflect.TypeToken

class SaveTemplateTestListType : TypeToken<List<TestBean>>() {
}
