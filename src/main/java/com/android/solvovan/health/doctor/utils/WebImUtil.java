/*
 * Builds the query string that tells the web IM which doctor is chatting, from three saved values:
 * the login phone under USER_ID, the name under DOCTOR_NAME, and a LOGIN_INFO JSON text holding
 * doctor_uid and hospital_id. A LOGIN_INFO that does not parse (an empty default does not) leaves
 * both fields empty. In that case the result is "" only when the phone is also empty.
 */
package com.android.solvovan.health.doctor.utils;

import android.content.Context;

import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Parameters that identify the doctor to the online customer-service web IM.
 */
public class WebImUtil {

    /**
     * "&visitor_id=...&visitor_name=...&visitor_phone=...&visitor_org=..." for the logged-in doctor
     * (URL-encoded), to append to the IM link; "" before the first login.
     */
    public static String getImUrlParams(Context context) {
        String phone = (String) SharePreferenceUtil.get(context, "USER_ID", "");
        String name = (String) SharePreferenceUtil.get(context, "DOCTOR_NAME", "");
        String doctorUid = "";
        String hospitalId = "";
        try {
            JSONObject loginInfo = new JSONObject((String) SharePreferenceUtil.get(context, "LOGIN_INFO", ""));
            doctorUid = loginInfo.optString("doctor_uid");
            hospitalId = loginInfo.optString("hospital_id");
        } catch (JSONException e) {
            if (phone.isEmpty()) {
                return "";
            }
        }
        // visitor_id falls back to the phone when LOGIN_INFO gave no doctor_uid, for example when
        // it did not parse but a phone was saved.
        return "&visitor_id=" + encode(doctorUid.isEmpty() ? phone : doctorUid)
                + "&visitor_name=" + encode(name)
                + "&visitor_phone=" + encode(phone)
                + "&visitor_org=" + encode(hospitalId);
    }

    private static String encode(String value) {
        try {
            // A null becomes "", so every parameter is present even when empty; a value "a b"
            // comes out as "a+b".
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
