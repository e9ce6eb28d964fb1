/*
 * Shows one clinic, passed as a serializable intent extra, on an embedded map with a marker at its
 * coordinates, its name and address, a back button and a navigation button. Navigation hands the
 * user's saved location from preferences and the clinic's coordinates to an external map app
 * helper. Setup runs in initView, then initMap and initMapStatus. The activity's resume, pause and
 * destroy callbacks are forwarded to the map view.
 */
package com.android.solvovan.health.doctor.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.bean.NearbyClinicBean;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.solvovan.health.yhlibrary.ExternalMap.OpenExternalMapAppUtils;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

/**
 * 地图Activity
 */
public class MapActivity extends BaseActivity {

    private BaiduMap mBaiduMap;
    private TextureMapView mMapView;
    /**
     * Clinic taken from the intent; its lat and lng strings are parsed as doubles in
     * initMapStatus.
     */
    private NearbyClinicBean nearbyClinicBean;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_map);
        mMapView = (TextureMapView) findViewById(R.id.map_texturemapview);

        // The user's position, read as strings with an empty default; these values are only passed
        // on to the navigation helper.
        final String lat = (String) SharePreferenceUtil.get(this, "lat", "");
        final String lng = (String) SharePreferenceUtil.get(this, "lng", "");

        nearbyClinicBean = (NearbyClinicBean) getIntent().getSerializableExtra("EXTRA_SERIALIZABLE");

        // If either coordinate is empty, both become "0", so parsing in initMapStatus gets a
        // number. The map then centers at 0,0, and a snackbar reports the invalid position.
        if (nearbyClinicBean != null && (TextUtils.isEmpty(nearbyClinicBean.lat)||TextUtils.isEmpty(nearbyClinicBean.lng))){
            nearbyClinicBean.lng = "0";
            nearbyClinicBean.lat = "0";
            SnackbarUtil.showShorCenter(mMapView,"无效经纬度！");
        }

         // With no clinic extra, nothing further is set up: the map keeps its default view and the
         // buttons get no listeners.
         if (nearbyClinicBean!=null){
            if (nearbyClinicBean.name != null) {
                ((TextView) findViewById(R.id.map_name)).setText(nearbyClinicBean.name);
            }
            initMap();

            findViewById(R.id.map_return).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            findViewById(R.id.map_nav).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The origin is the saved user position labelled as my location, and the
                    // destination is the clinic with its name. The last string argument is passed
                    // through as given.
                    OpenExternalMapAppUtils.
                            openMapDirection(MapActivity.this, lng, lat, "我的位置",
                                    nearbyClinicBean.lng, nearbyClinicBean.lat, nearbyClinicBean.name, "appnemw");
                }
            });
        }
    }

    private void initMap() {
        mBaiduMap = mMapView.getMap();

        // Hides the map view's second child when it is an image or zoom control.
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        // 不显示比例尺
        mMapView.showScaleControl(false);
        // 不显示缩放按钮
        mMapView.showZoomControls(false);

        mBaiduMap.setMyLocationEnabled(true);
        initMapStatus();
    }

    private void initMapStatus() {
        // Double.valueOf throws on non-empty text that is not a number; only empty values were
        // replaced in initView.
        LatLng finalLatlng = new LatLng(Double.valueOf(nearbyClinicBean.lat), Double.valueOf(nearbyClinicBean.lng));
        // Zoom level 15, centered on the clinic; the marker below uses the same point.
        MapStatus mMapStatus = new MapStatus.Builder().zoom(15).target(finalLatlng).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.setMapStatus(mMapStatusUpdate);

        BitmapDescriptor mBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_green);
        MarkerOptions mOverlayOptions = new MarkerOptions().icon(mBitmapDescriptor).position(finalLatlng).alpha(1);
        mBaiduMap.addOverlay(mOverlayOptions);
        ((TextView) findViewById(R.id.map_address)).setText(nearbyClinicBean.addres);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map view pauses and is destroyed before the activity's own callbacks run, while it
        // resumes after super.onResume.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }
}
