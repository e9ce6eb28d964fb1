// Stand-in for the Baidu Map SDK's ReverseGeoCodeOption (SDK not served): the position to look up.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {

    LatLng mLocation;
    int mNewVersion;

    public ReverseGeoCodeOption location(LatLng location) {
        mLocation = location;
        return this;
    }

    public ReverseGeoCodeOption newVersion(int newVersion) {
        mNewVersion = newVersion;
        return this;
    }
}
