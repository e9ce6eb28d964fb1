/*
 * Holds mutable state for one H5 page: payment and last-page flags, upload, share and payment
 * parameters, the order number and the scan type. All of these start as false, null or empty.
 */
package com.android.solvovan.health.doctor.h5

import com.android.solvovan.health.doctor.bean.PayParamsBean

class H5ParamsHolder {

    var isPaymentStatus = false

    //判断当前页是否是最后一页
    var isLastPage = false

    //上传图片bean
    var uploadImageParams: UploadImageBean? = null

    //分享平台内容bean
    var shareParams: ShareContentBean? = null

    //支付页面参数
    var payParamsBean: PayParamsBean? = null

    //订单号
    var pay_order_number = ""

    var scanType:String?=null

    companion object {
        /**
         * Every field is a nullable var, so beans can be built or changed while only partly
         * filled.
         */
        data class UploadImageBean(
            var uploadUrl: String?,
            var uploadToken: String?,
            var uploadTime: String?,
            var uploadLoginId: String?,
            var type: String?
        )

        /**
         * Share fields are all nullable, so any of them may be missing.
         */
        data class ShareContentBean(
                var shareTitle: String?,
                var shareContent:String?,
                var shareImage:String?,
                var shareUrl:String?
        )
    }
}
