/*
 * Paged medicine request parameters: an org value with a nested page, rows and integer order.
 */
package com.android.solvovan.health.doctor.module.medicine.bean.params

import com.android.solvovan.health.module.core.bean.BaseBean

data class MedicinePo(
    val org : String,
    val pagination:Pagination
):BaseBean(){

   data class Pagination(
      val page:Int,
      val rows:Int,
      val order:Int
   )
}
