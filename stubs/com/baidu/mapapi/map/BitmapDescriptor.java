// Stand-in for the Baidu Map SDK's BitmapDescriptor (SDK not served): names the image of a marker.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    private final int mResId;

    BitmapDescriptor(int resId) {
        mResId = resId;
    }

    public int getResId() {
        return mResId;
    }
}
