// Stand-in for the Baidu Location SDK's LocationClientOption (SDK not served): settings of a LocationClient.
package com.baidu.location;

/**
 * Only the scan span and the address switch change what the stand-in LocationClient does; the
 * other settings are kept as given.
 */
public class LocationClientOption {

    public enum LocationMode {
        Device_Sensors
    }

    LocationMode mLocationMode = LocationMode.Device_Sensors;
    String mCoorType = "bd09ll";
    int mScanSpan;
    boolean mIsNeedAddress;
    boolean mIsNeedLocationDescribe;
    boolean mNeedNewVersionRgc;
    boolean mOpenGps;
    boolean mLocationNotify;
    boolean mIgnoreKillProcess = true;
    boolean mIgnoreCacheException = true;
    int mWifiCacheTimeOut;
    boolean mEnableSimulateGps;

    public void setLocationMode(LocationMode mode) {
        mLocationMode = mode;
    }

    public void setCoorType(String coorType) {
        mCoorType = coorType;
    }

    /** Milliseconds between fixes; below 1000 a start gives one fix only. */
    public void setScanSpan(int scanSpan) {
        mScanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean need) {
        mIsNeedAddress = need;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        mIsNeedLocationDescribe = need;
    }

    public void setNeedNewVersionRgc(boolean need) {
        mNeedNewVersionRgc = need;
    }

    public void setOpenGps(boolean open) {
        mOpenGps = open;
    }

    public void setLocationNotify(boolean notify) {
        mLocationNotify = notify;
    }

    public void setIgnoreKillProcess(boolean ignore) {
        mIgnoreKillProcess = ignore;
    }

    public void SetIgnoreCacheException(boolean ignore) {
        mIgnoreCacheException = ignore;
    }

    public void setWifiCacheTimeOut(int timeOut) {
        mWifiCacheTimeOut = timeOut;
    }

    public void setEnableSimulateGps(boolean enable) {
        mEnableSimulateGps = enable;
    }
}
