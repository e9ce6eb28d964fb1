// Stand-in for the Baidu Map SDK's Marker (SDK not served): a marker kept by a BaiduMap, drawn nowhere.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker {

    private final BitmapDescriptor mIcon;
    private LatLng mPosition;
    private final float mAlpha;

    Marker(MarkerOptions options) {
        mIcon = options.mIcon;
        mPosition = options.mPosition;
        mAlpha = options.mAlpha;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public float getAlpha() {
        return mAlpha;
    }
}
