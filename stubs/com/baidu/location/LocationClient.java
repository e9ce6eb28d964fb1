// Stand-in for the Baidu Location SDK's LocationClient (SDK not served): reports a position taken from settings.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no positioning service here. The position comes from Java system properties:
 * baidu.location.lat and baidu.location.lng (numbers, default 39.915 and 116.404), and, when the
 * option asks for the address, baidu.location.address, .province, .city, .district and .adcode
 * (defaults describe Dongcheng district, Beijing). start() delivers a fix to every registered
 * listener on the main thread, then again every scan span when that is at least 1000 ms, until
 * stop(). requestLocation() delivers one more fix while started.
 */
public class LocationClient {

    private static final int MIN_SCAN_SPAN = 1000;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    private final Runnable mScan = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) {
                return;
            }
            deliver();
            if (mOption.mScanSpan >= MIN_SCAN_SPAN) {
                mHandler.postDelayed(this, mOption.mScanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mListeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option != null ? option : new LocationClientOption();
    }

    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        mHandler.post(mScan);
    }

    public void requestLocation() {
        if (!mStarted) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mStarted) {
                    deliver();
                }
            }
        });
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mScan);
    }

    public boolean isStarted() {
        return mStarted;
    }

    private void deliver() {
        BDLocation location = readLocation(mOption.mIsNeedAddress);
        for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
            listener.onReceiveLocation(location);
        }
    }

    private static BDLocation readLocation(boolean withAddress) {
        BDLocation location = new BDLocation();
        location.setLocType(BDLocation.TypeGpsLocation);
        location.setLatitude(number("baidu.location.lat", 39.915));
        location.setLongitude(number("baidu.location.lng", 116.404));
        if (withAddress) {
            location.setAddrStr(System.getProperty("baidu.location.address", "北京市东城区"));
            location.setProvince(System.getProperty("baidu.location.province", "北京市"));
            location.setCity(System.getProperty("baidu.location.city", "北京市"));
            location.setDistrict(System.getProperty("baidu.location.district", "东城区"));
            location.setAdCode(System.getProperty("baidu.location.adcode", "110101"));
        }
        return location;
    }

    private static double number(String key, double defaultValue) {
        try {
            return Double.parseDouble(System.getProperty(key, String.valueOf(defaultValue)).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
