/*
 * Adds login and app parameters to an H5 page address before it is opened. parseUrl reads the
 * saved LOGIN_INFO JSON, builds a query fragment from it, and uses hasParam to skip any key the
 * address already carries. It then joins that fragment to the address with the right separator.
 * The registration address is left unchanged apart from space removal.
 */
package com.android.solvovan.health.doctor.h5;

import android.content.Context;

import com.android.solvovan.health.doctor.base.Constant;
import com.android.solvovan.health.doctor.utils.AppInfoUtils;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class H5UrlParser {

    /**
     * Returns the address with missing parameters appended and all spaces stripped. When the JSON
     * cannot be parsed, it returns the input with only its spaces removed.
     */
    public static String parseUrl(Context context, String url) {
        String urlResult = url;
        if (!Constant.REGISTER_URL.equals(url)) {//注册协议h5无需做参数处理优化
            String accountString = "account";
            String theme_id = "theme_id";
            String hospital_id = "hospital_id";
            String org = "org";
            String doctorId = "doctor_id";
            String doctorUid = "doctor_uid";
            String brand = "brand";
            String priceArea = "price_area";
            String s_os = "s_os";
            String app_key = "app_key";

            // When login info is missing, the empty-string default is rejected by new JSONObject,
            // and the catch leaves urlResult as the original url.
            String loginInfo = (String) SharePreferenceUtil.get(context, "LOGIN_INFO", "");
            try {
                JSONObject json = new JSONObject(loginInfo);
                String hospitalId = json.optString("hospital_id");
                String loginId = json.optString("login_id");
                String doctol_Id = json.optString("doctor_id");
                String doctorUid_ = json.optString("doctor_uid");
                String time_ = json.optString("time");
                String token_ = json.optString("token");
                String priceArea_ = json.optString("price_area");
                String brand_ = json.optString("brand");
                String hospitalRole_ = json.optString("hospital_role");
                // Any key already present in the query is skipped, and a present token also skips
                // login_id and time. version, s_os, app_key and source are always added. theme_id
                // is 2 when hospital_role is "3", otherwise 3.
                String locationPidUrl = new StringBuilder()
                        .append(hasParam(url, accountString) ? "" : "account=" + hospitalId)
                        .append(hasParam(url, theme_id) ? "" : "&theme_id=" + (hospitalRole_.equals("3") ? 2 : 3))
                        .append(hasParam(url, hospital_id) ? "" : "&hospital_id=" + hospitalId)
                        .append(hasParam(url, org) ? "" : "&org=" + hospitalId)
                        .append(hasParam(url, "token") ? "" : "&login_id=" + loginId + "&time=" + time_ + "&token=" + token_)
                        .append(hasParam(url, doctorId) ? "" : "&doctor_id=" + doctol_Id)//医生ID
                        .append("&version=" + AppInfoUtils.getAppVersion(context))
                        .append(hasParam(url, doctorUid) ? "" : "&doctor_uid=" + doctorUid_)//医生uid
                        .append(hasParam(url, brand) ? "" : "&brand=" + brand_)//拼接品牌
                        .append(hasParam(url, priceArea) ? "" : "&price_area=" + priceArea_)//拼接价格号
                        .append("&" + s_os + "=" + "1" + "&" + app_key + "=" + "300010" + "&source=" + "5")
                        .toString();
                // A url that has a query and ends in ? or & takes the fragment directly, a url
                // with no ? gets a ?, and any other url gets an &. Example: page?a=1 becomes
                // page?a=1&account=…
                if (url.contains("?") && "?".equals(url.substring(url.length() - 1)) ||
                        url.contains("?") && "&".equals(url.substring(url.length() - 1))) {
                    urlResult = url + locationPidUrl;
                } else if (!url.contains("?")) {
                    urlResult = url + "?" + locationPidUrl;
                } else {
                    urlResult = url + "&" + locationPidUrl;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return urlResult != null ? urlResult.replaceAll(" ", "") : urlResult;
    }

    /**
     * Looks only after the first ?, splitting on &, # and ?, and matches a bare name or name=. For
     * example, token matches page?x=1&token=5 but not page?tokens=5.
     */
    private static boolean hasParam(String url, String name) {
        int q = url.indexOf('?');
        if (q < 0) {
            return false;
        }
        for (String pair : url.substring(q + 1).split("[&#?]")) {
            if (pair.equals(name) || pair.startsWith(name + "=")) {
                return true;
            }
        }
        return false;
    }
}
