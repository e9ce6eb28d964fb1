package com.android.solvovan.health.doctor.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Locates the phone with the Baidu location client and reports latitude and longitude (bd09ll)
 * to a listener, about every 5 s until {@link #stop()}.
 */
public class BaiDuLocation {

    /**
     * Receives each position fix.
     */
    public interface BaiDuLocationListener {
        void reveiveLocation(double lat, double lng);
    }

    private LocationClient mLocationClient;
    private BaiDuLocationListener mListener;

    private final BDAbstractLocationListener mLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || mListener == null) {
                return;
            }
            mListener.reveiveLocation(location.getLatitude(), location.getLongitude());
        }
    };

    public BaiDuLocation(Context context) {
        mLocationClient = new LocationClient(context.getApplicationContext());
        mLocationClient.registerLocationListener(mLocationListener);
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setScanSpan(5000);
        option.setIsNeedAddress(false);
        option.setOpenGps(true);
        option.setIgnoreKillProcess(false);
        mLocationClient.setLocOption(option);
    }

    /**
     * Starts locating; fixes go to the listener.
     */
    public void baiduLocation(BaiDuLocationListener listener) {
        mListener = listener;
        mLocationClient.start();
    }

    /**
     * Stops locating; it can be started again.
     */
    public void stop() {
        mLocationClient.stop();
    }

    /**
     * Stops locating and lets go of the listener for good.
     */
    public void unRegister() {
        mLocationClient.stop();
        mLocationClient.unRegisterLocationListener(mLocationListener);
        mListener = null;
    }
}
