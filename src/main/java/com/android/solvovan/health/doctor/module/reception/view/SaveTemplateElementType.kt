/*
 * Subclassing TypeToken keeps the Mcprescriptiontemp type argument available to reflection at
 * runtime.
 */
package com.android.solvovan.health.doctor.module.reception.view

import com.android.solvovan.health.doctor.module.reception.bean.Mcprescriptiontemp
import com.solvovan.health.yhlibrary.xhttp.reflect.TypeToken

class SaveTemplateElementType : TypeToken<Mcprescriptiontemp>() {
    
}
