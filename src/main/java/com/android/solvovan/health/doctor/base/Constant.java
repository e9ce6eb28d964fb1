package com.android.solvovan.health.doctor.base;

import com.android.solvovan.health.doctor.http.HttpConstant;

/**
 * App-wide constants: the run environment and the H5 pages the app opens in its web views.
 */
public class Constant {

    /**
     * true: production hosts; false: test hosts (see HttpConstant).
     */
    public static final boolean FORMAL_RUN_ENVIRONMENT = true;

    /**
     * H5 pages of the app (professional version).
     */
    private static final String H5_URL = "http://app.example/professionaltwo/";

    /**
     * Drug management H5 (stock, add, edit, detail), hash routed.
     */
    private static final String DRUG_H5_URL = "http://drugs.example/professionaltwo/platform/drugControl2.1.0/index.html";

    /**
     * Clinic registration / binding page. Opened bare, or with
     * ?status&hospital_id&login_id&time&token after a login whose status is not 1.
     */
    public static final String REGISTER_URL = H5_URL + "register/index.html";

    /**
     * Order centre of the lab-test orders.
     */
    public static final String ORDER_CENTER = HttpConstant.MED_URL + "h5/orderCenter/index.html";

    /**
     * Home search page.
     */
    public static final String HOME_SEARCH = H5_URL + "search/index.html";

    /**
     * Electronic contract of the clinic.
     */
    public static final String CONTRACT = HttpConstant.MED_URL + "h5/contract/index.html";

    /**
     * Price settings of the clinic's test items.
     */
    public static final String PRICE_SETTING = HttpConstant.MED_URL + "h5/priceSetting/index.html";

    /**
     * Test item detail; callers append ?brand=&item_id=.
     */
    public static final String PROJECT_DETAIL = HttpConstant.MED_URL + "h5/item/detail.html";

    /**
     * Visit (case) detail; callers append the visit id.
     */
    public static final String ORDER_DETAIL_2 = "https://h5.example/mjkB/caseDetail/index.html#/caseDetail?visitid=";

    /**
     * Lab-test order detail; callers append ?DocumentNo=.
     */
    public static final String CHECK_ORDER_DETAIL = HttpConstant.MED_URL + "h5/order/detail.html";

    /**
     * Add a drug to the stock; callers may append ?org=.
     */
    public static final String ADD_DRUGS = DRUG_H5_URL + "#/ypadd";

    /**
     * Edit a drug; callers append ?drugid=&org=.
     */
    public static final String YP_EDIT = DRUG_H5_URL + "#/ypupdate";

    /**
     * Drug detail; callers append the drug id.
     */
    public static final String YP_Details = DRUG_H5_URL + "#/ypDetails?drugid=";

    /**
     * Course search of the medical-education college.
     */
    public static final String SEARCH = HttpConstant.EXPERT_SUPPORT_URL + "h5/index.html#/search";

    /**
     * Course payment page; callers append the order id.
     */
    public static final String COURSES_PAY = HttpConstant.EXPERT_SUPPORT_URL + "h5/index.html#/coursesPay?order_id=";

    /**
     * Folder of the downloaded project catalogue database. Screens reset it to this folder plus the
     * price area before use, and also use it as the preference key of the database version.
     */
    public static String DATABASE_PATH = "/data/data/com.solvovan.zhiduoxing.doctor/database/";
}
