// Stand-in for the Baidu Map SDK's TextureMapView (SDK not served): an empty view that holds a BaiduMap and draws nothing.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain container with no map tiles. It keeps the map state ({@link #getMap()}) and the control
 * switches set on it; onDestroy drops the markers.
 */
public class TextureMapView extends FrameLayout {

    private final BaiduMap mMap = new BaiduMap();
    private boolean mScaleControlShown = true;
    private boolean mZoomControlsShown = true;
    private boolean mResumed;

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    public void showScaleControl(boolean show) {
        mScaleControlShown = show;
    }

    public void showZoomControls(boolean show) {
        mZoomControlsShown = show;
    }

    public void onResume() {
        mResumed = true;
    }

    public void onPause() {
        mResumed = false;
    }

    public void onDestroy() {
        mResumed = false;
        mMap.clear();
    }
}
