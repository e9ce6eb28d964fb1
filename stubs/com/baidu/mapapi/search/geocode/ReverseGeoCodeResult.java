// Stand-in for the Baidu Map SDK's ReverseGeoCodeResult (SDK not served): the address found for a position.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
    }

    String mAddress;
    int mAdcode;
    LatLng mLocation;
    AddressComponent mAddressDetail = new AddressComponent();

    public String getAddress() {
        return mAddress;
    }

    public int getAdcode() {
        return mAdcode;
    }

    public LatLng getLocation() {
        return mLocation;
    }

    public AddressComponent getAddressDetail() {
        return mAddressDetail;
    }
}
