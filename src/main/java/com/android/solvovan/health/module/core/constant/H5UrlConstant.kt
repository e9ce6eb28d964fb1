/*
 * Collects the web page addresses the app loads, each built by prepending one base host to a page
 * path with a hash route. Entries ending in = or ? are prefixes that callers complete by appending
 * a value. ISDEBUG picks the host once, when the companion object is initialised.
 */
package com.android.solvovan.health.module.core.constant

class H5UrlConstant {
    companion object {
        /**
         * This is a val rather than a const, so the host choice below is made at initialisation.
         * Setting it to true moves every derived URL to the daily host.
         */
        val ISDEBUG = false
        /**
         * Every later URL interpolates this value. It has to be declared first, because companion
         * properties initialise in order.
         */
        val H5_BASE_URL = if (ISDEBUG) "https://static.daily.clinic-tech.example" else "https://static.health-mall.example"
        val INDEX = "$H5_BASE_URL/mjkc-newMall/index.html#/tabbar/index"
        //购物车
        val SHOP_CAR = "$H5_BASE_URL/mjkc-newMall/index.html#/tabbar/shopCar"
        //我的
        val MY = "$H5_BASE_URL/mjkc-newMall/index.html#/tabbar/my"

        //关于我们
        val ABOUT_US = "$H5_BASE_URL/mehealth-c-about/about.html"
        //地址管理
        val ADDR_MANAGER = "$H5_BASE_URL/mjkc-newMall/index.html#/addressManange"
        //订单售后规则
        val AFTER_SALE_RULES = "$H5_BASE_URL/mjkc-newMall/index.html#/afterSalesRules"
        //服务承诺
        val SERVICE_PROMISE = "$H5_BASE_URL/mjkc-newMall/index.html#/servicePromise"
        //常见问题
        val COMMON_PROBLEM = "$H5_BASE_URL/mjkc-newMall/index.html#/commonProblem"

        /**
         * Ends with id=, so callers append the record id. For example, MEDICAL_DETAIL + 42 ends in
         * medicalDetail?id=42.
         */
        val MEDICAL_DETAIL = "$H5_BASE_URL/mjkc-clinic/index.html#/medicalDetail?id="
        //订阅问诊
        val APPOINTMENT_LIST = "$H5_BASE_URL/mjkc-clinic/index.html#/appointmentList"

        //消息页的营销页
        val MESSAGE_MARKETING = "$H5_BASE_URL/mjkc-newActivity/index.html#/promotion"
        //我的优惠券
        val PROFILE_COUPON = "$H5_BASE_URL/c-redesign-my/index.html#/MyCoupon"
        //我的红包
        val PROFILE_RED_PACKAGE = "$H5_BASE_URL/mjkc-mall/index.html#/redPackets"
        //我的收藏
        val PROFILE_COLLECTION = "$H5_BASE_URL/c-redesign-my/index.html#/Collection"
        //我的订单
        val PROFILE_ORDER = "$H5_BASE_URL/c-redesign-my/index.html#/MyOrders?active="

        //健康科普页
        val PAGER_DETAIL = "$H5_BASE_URL/mjkc-clinic/index.html#/healthScienceDetail?id="

        //诊所详情页
        val CLINIC_DETAIL = "$H5_BASE_URL/mjkc-clinic/index.html#/clinicDetail?account="

        //医生详情
        val DOCTOR_DETAIL = "$H5_BASE_URL/mjkc-clinic/index.html#/doctorDetail?doctor_uid="

        /**
         * Unlike the detail entries, this one ends without a query prefix, so appending a bare
         * value would change the route path.
         */
        val GOODS_DETAIL = "$H5_BASE_URL/mjkc-newMall/index.html#/goodDetail"

        //订单详情
        val ORDER_DETAIL = "$H5_BASE_URL//mjkc-newMall/index.html#/orderDetail"

        //注册协议
        val REGISTER_AGREEMENT = "$H5_BASE_URL/mjkc-newMall/index.html#/registerAgreement"
        //服务协议
        val SERVICE_AGREEMENT = "$H5_BASE_URL/mjkc-newMall/index.html#/serviceAgreement"
        //扫码支付

        val SCAN_CODE_PAY = "$H5_BASE_URL/mjkc-clinic/index.html#/scanCodePay?"

        //搜索订单
        val SEARCH_ORDER = "$H5_BASE_URL/c-redesign-my/index.html#/search"
        //测试报告详情
        const val TEST_REPORT_DETIAL = "https://conclusion.clinic-app.example/DiagnosisManage/ReportAnalysis/ReportAnalysisIndex?"
    }
}
