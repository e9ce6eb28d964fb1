// Stand-in for the Baidu Location SDK's BDLocation (SDK not served): one position fix.
package com.baidu.location;

/**
 * Only the fix type, the coordinates and a few address parts are kept here, unlike the Baidu SDK's
 * BDLocation, which also reports accuracy radius, speed, altitude, street and more.
 */
public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int mLocType = TypeServerError;

    private double mLatitude;
    private double mLongitude;
    private String mAddrStr;
    private String mProvince;
    private String mCity;
    private String mDistrict;
    private String mAdCode;

    public int getLocType() {
        return mLocType;
    }

    public void setLocType(int locType) {
        mLocType = locType;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public String getAddrStr() {
        return mAddrStr;
    }

    public void setAddrStr(String addrStr) {
        mAddrStr = addrStr;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String province) {
        mProvince = province;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public void setDistrict(String district) {
        mDistrict = district;
    }

    public String getAdCode() {
        return mAdCode;
    }

    public void setAdCode(String adCode) {
        mAdCode = adCode;
    }
}
