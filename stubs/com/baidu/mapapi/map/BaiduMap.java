// Stand-in for the Baidu Map SDK's BaiduMap (SDK not served): keeps the map status and markers of a TextureMapView.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

/**
 * State of one map: its status (centre and zoom), its markers and whether the own location is
 * shown. Applying a status tells the status listener, as a finished change.
 */
public final class BaiduMap {

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final List<Marker> mMarkers = new ArrayList<>();
    private MapStatus mStatus = new MapStatus.Builder().build();
    private boolean mMyLocationEnabled;
    private OnMapStatusChangeListener mStatusListener;

    BaiduMap() {
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mStatusListener = listener;
    }

    public void setMapStatus(MapStatusUpdate update) {
        mStatus = update.mStatus;
        OnMapStatusChangeListener listener = mStatusListener;
        if (listener != null) {
            listener.onMapStatusChangeStart(mStatus);
            listener.onMapStatusChange(mStatus);
            listener.onMapStatusChangeFinish(mStatus);
        }
    }

    public MapStatus getMapStatus() {
        return mStatus;
    }

    public Marker addOverlay(MarkerOptions options) {
        Marker marker = new Marker(options);
        mMarkers.add(marker);
        return marker;
    }

    public void clear() {
        mMarkers.clear();
    }
}
