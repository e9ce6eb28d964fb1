// Stand-in for the Baidu Map SDK's GeoCoder (SDK not served): answers reverse look-ups from settings.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * There is no geocoding service here. A reverse look-up answers, on the main thread, with the
 * position asked for and the address of the Java system properties baidu.location.address,
 * .province, .city, .district and .adcode, with the same defaults as the stand-in LocationClient
 * (Dongcheng district, Beijing). An option without a position is answered with RESULT_NOT_FOUND.
 */
public class GeoCoder {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener mListener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final OnGetGeoCoderResultListener listener = mListener;
        if (option == null || listener == null) {
            return false;
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        if (option.mLocation == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.mLocation = option.mLocation;
            result.mAddress = System.getProperty("baidu.location.address", "北京市东城区");
            result.mAddressDetail.province = System.getProperty("baidu.location.province", "北京市");
            result.mAddressDetail.city = System.getProperty("baidu.location.city", "北京市");
            result.mAddressDetail.district = System.getProperty("baidu.location.district", "东城区");
            try {
                result.mAdcode = Integer.parseInt(System.getProperty("baidu.location.adcode", "110101").trim());
            } catch (NumberFormatException e) {
                result.mAdcode = 0;
            }
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        mListener = null;
    }
}
