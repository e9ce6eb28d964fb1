// Stand-in for the Baidu Map SDK's GeoCodeResult (SDK not served): the answer of an address-to-position search.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    String mAddress;
    LatLng mLocation;

    public String getAddress() {
        return mAddress;
    }

    public LatLng getLocation() {
        return mLocation;
    }
}
