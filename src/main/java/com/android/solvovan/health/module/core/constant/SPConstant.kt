/*
 * Names the keys used with the app's key-value storage, grouped into nested objects and classes by
 * feature, with general keys in the top-level companion. Callers read and write values only
 * through these names, so two features share a stored value only if they use the same key string.
 * EnvSwitcher reads KEY_ENV and reads and writes KEY_DEV_ENV_ADDRESS.
 */
package com.android.solvovan.health.module.core.constant

class SPConstant {
    companion object {
        //KV存储相关
        const val UMESSAGE = "UMESSAGE"

        const val IS_LOGIN = "IS_LOGIN"
        /**
         * Read once by EnvSwitcher as an int and defaulting to its DEBUG value (0); nothing shown
         * writes it, so the stored mode comes from elsewhere.
         */
        const val KEY_ENV = "debug_env"
        /**
         * Holds the trimmed branch name from EnvSwitcher's dev input dialog; a blank or missing
         * value means the default debug base server is used.
         */
        const val KEY_DEV_ENV_ADDRESS = "dev_env_address"
    }


    class LiveData {
        companion object
    }

    class Search {
        companion object {
            /**
             * Key for the stored search history tags.
             */
            const val KEY_HISTORY_TAG = "history_tag"
        }
    }

    /**
     * 首页功能模块
     */
    object Home {
        /**
         * 首页的收入是否展开
         */
        const val KEY_HOME_BALANCE_EXPANDED = "home_expanded"

        /**
         * 首页的总收入是否显示
         */
        const val KEY_HOME_BALANCE_EYE = "home_eye"
    }

    object Charge {
        const val KEY_FILTER = "charge_manage_filter"
    }

    /**
     * Key for the stored list of poster background images.
     */
    object Poster {
        //海报背景图集
        const val KEY_POSTER_BG_LIST = "poster_background_list"
    }

    object SpringBoard {
        const val KEY_TYPE = "spring_board_type"
        const val KEY_PROJECT_LIST = "spring_board_project_list"
        const val kEY_PATIENT_INFO = "spring_board_patient_info"
        const val KEY_ORDER_NO = "spring_board_order_no"
        /**
         * A separate key string from KEY_PROJECT_LIST, so data saved under one is never returned
         * when reading the other.
         */
        const val KEY_PROJECT_LIST_V2 = "spring_board_project_list_v2"
    }

    /**
     * Keys for the reception flow: patient, payment, prescription templates, medicine editing and
     * diagnosis state.
     */
    object Reception {
        const val NEW_RECEPTION_PATIENT_ID = "new_reception_with_patient_id"

        const val KEY_PATIENT_HAS_HISTORY = "patient_has_history"

        const val KEY_PAY_INFO = "reception_pay_info"

        const val KEY_SUIT = "reception_suit"

        const val KEY_COLLECTION_ITEM = "reception_collection_items"

        const val KEY_BRAND_LIST = "reception_brand_list"
        const val KEY_TEMPLATE_DETAIL = "template_detail"
        const val KEY_EDIT_TEMPLATE_ID = "reception_edit_template_id"
        const val KEY_MEDICINE_EDIT_INDEX = "medicine_edit_index" //当前编辑药品的后缀标识
        const val KEY_SELECT_DIAGNOSE = "select_diagnose" //诊断是否选中状态

        const val KEY_PATIENT_HISTORY_DETAIL = "patient_history_detail" //历史就诊记录的详情
        const val KEY_IS_TEMPLATE_EDIT = "reception_is_template_edit" // 是处方套餐编辑 还是添加
        const val KEY_RESET_RECEPTION = "reset_reception" // 处方接诊是否重新启动
        const val KEY_IS_EDIT_OTHER_CHARGES = "is_edit_other_charges" // 是处方套餐关联加收编辑 还是添加
        const val KEY_RECEPTION_PO = "save_reception_po"

        const val KEY_CLINIC_INFO = "reception_clinic_info"
    }
}
