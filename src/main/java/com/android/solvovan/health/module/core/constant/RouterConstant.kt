/*
 * Defines slash-separated route strings, each a group segment followed by page segments, used as
 * identifiers to open screens and one service. A group can hold unrelated kinds of pages;
 * reception, for instance, holds consultation, payment, template and search pages. Deprecated
 * entries stay beside their replacements, so older references still compile.
 */
package com.android.solvovan.health.module.core.constant

/**
 *
 * 路由 Path 常量
 */
class RouterConstant {
    /**
     * Every value here is const, so references are inlined into calling code at compile time.
     * Changing a string means callers must be recompiled.
     */
    companion object {
        //----父级----
        const val Page_Home = "/home/main"
        /**
         * Each path must stay unique across this object, since two constants sharing a string
         * would point at the same target.
         */
        const val Page_Main = "/main/main"
        const val Page_QRScan = "/qrscan/main"
        const val Page_SpringBoard = "/app/springboard"
        const val Page_PatientManage = "/app/patientmanage"
        const val Page_PatientScreen = "/app/patientscreen"
        const val Page_Splash = "/splash/main"
        const val Page_EditTemplate = "/reception/edittemplate"
        /**
         * This path has three segments, while most others have two.
         */
        const val Page_Old_PatientDetail = "/old/patient/detail"
        //----接诊----
        const val Page_Guide = "/guide/main"
        const val Page_Reception = "/reception/main"
        const val Page_TraditionalMedicine = "/reception/tarditionalmedicine"
        const val Page_WesternMedicine = "/reception/westernmedicine"
        const val Page_ReceptionPatientAll = "/reception/patientall"
        const val Page_ReceptionPatientMgr = "/reception/patientmgr"
        const val Page_ReceptionPatientWaitMgr = "/reception/patientwait"
        const val Page_ReceptionPay = "/reception/pay"
        const val Page_ReceptionPayStatus = "/reception/paystatus"
        const val Page_ReceptionPayListDetail = "/reception/paydetaillist"
        const val Page_ReceptionPendingPayListDetail = "/reception/pendingpaylist"
        const val Page_ReceptionHistoryPatientSick = "/reception/historypatientsick"
        //----收费----
        const val Page_ChargeManage = "/chargemanage/main"
        /**
         * The charge list pages use the charge group, while Page_ChargeManage above uses
         * chargemanage, so they sit in different groups.
         */
        const val Page_ChargePendingPayList = "/charge/pendingpaylist"
        const val Page_ChargeWaitPayList = "/charge/waitingpaylist"
        const val Page_ChargePayedList = "/charge/payedlist"
        const val Page_ChargeConfirmRefundPayList = "/charge/confirmrefundpayedlist"
        const val Page_ChargeRefundPayList = "/charge/refundpayedlist"

        //----公用子模块----
        const val Page_WebPage = "/x5/web"
        /**
         * This is a separate path from Page_WebPage above; the two are not interchangeable.
         */
        const val Page_WebView = "/web/main"
        const val Page_NewReception = "/reception/new"
        const val Page_Login = "/login/main"
        const val Page_SetPassword = "/login/forgetpassword"
        const val Page_VerifyPhone = "/login/verifyphone"
        /**
         * 添加检验项目
         */
        @Deprecated("2.8.1 版本已废弃", ReplaceWith("Page_ReceptionProject"))
        const val Page_InspectionItem = "/reception/inspectionitem"
        /**
         * This replacement for Page_InspectionItem moves from the reception group to the app
         * group.
         */
        const val Page_ReceptionProject = "/app/projectitem"
        const val Page_SelectProject = "/app/selectproject"
        /**
         * 搜索检验项目
         */
        @Deprecated("2.8.1 版本已废弃", ReplaceWith("Page_SearchItem2"))
        const val Page_SearchItem = "/reception/searchitem"
        /**
         * This replacement for Page_SearchItem keeps the reception group and changes only the last
         * segment.
         */
        const val Page_SearchItem2 = "/reception/searchitem2"
        /**
         * 搜索成药
         */
        const val Page_SearchWestMedicine = "/reception/searchwestmedicine"
        /**
         * 添加成药
         */
        const val Page_WestMedicineLibrary = "/reception/westmedicinelibrary"
        /**
         * 搜索中药
         */
        const val Page_SearchTraditionalMedicine = "/reception/searchtarditionalmedicine"

        /**
         * 诊断
         */
        const val Page_Diagnose = "/reception/diagnose"
        /**
         * 新增收费项目
         */
        const val Page_OtherCharges = "/reception/othercharges"
        /**
         * 搜索其他收费项目
         */
        const val Page_SearchOtherCharges = "/reception/searchothercharges"
        /**
         * 套餐
         */
        const val Page_MainSuit = "/reception/mainsuit"
        /**
         * 搜索套餐
         */
        const val Page_SearchSuit = "/reception/searchsuit"


        /**
         * Placed under reception, beside Page_EditTemplate, which shares the same group.
         */
        const val Page_TemplateList = "/reception/templatelist"


        //----服务----
        const val Service_User = "/service/user"

        /**
         * Shares the home group with Page_Home, differing only in the final segment.
         */
        const val Page_GynecologyHome = "/home/gynecology"

        /**
         * This is a full URL ending in ?, not a route path, so callers append query parameters to
         * it to build an app-opening link.
         */
        const val SCHEMAS = "http://yzsapp.clinic-app.example/openApp/index.html?"
    }
}
