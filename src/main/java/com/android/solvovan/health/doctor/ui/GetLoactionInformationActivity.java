/*
 * Takes one GPS fix, keeps it in the application-wide locationBean and centres the map on it.
 * After each drag it reverse-geocodes the new centre and overwrites the same bean and the address
 * label. Control runs from onCreate to initMap and LocationClient.start, then to the listener,
 * which creates the invisible marker. onMapStatusChangeFinish needs that marker before it calls
 * getdata. The listener and the geocoder callback both write application.locationBean. The return
 * and navigation buttons only finish, and finish and onDestroy both stop the location client.
 */
package com.android.solvovan.health.doctor.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.bean.LocationBean;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * Map centred on the device position. When a drag ends, the map centre is reverse-geocoded into
 * application.locationBean and the address label.
 */
public class GetLoactionInformationActivity
        extends Activity implements BaiduMap.OnMapStatusChangeListener{

    private TextureMapView mMapView;
    private BaiduMap mBaiduMap;
    /**
     * Built and started in initMap; finish and onDestroy both stop it, so stop can run twice on
     * one exit.
     */
    private LocationClient mLocationClient = null;
    private SolvovanYJ application;
    /**
     * Stays null until the listener accepts a fix, and drags are geocoded only once it is set; a
     * later fix would replace it with a new overlay.
     */
    private Marker marker;
    private TextView addressView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_location_information);
        mMapView = findViewById(R.id.map_texturemapview);
        addressView = findViewById(R.id.map_address);
        // The application object is where locationBean lives, so the chosen point outlives this
        // activity.
        application = (SolvovanYJ) getApplication();
        // initMap runs after the views are found because it reads mMapView.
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
                finish();
            }
        });
    }

    /**
     * Held in a field so onDestroy can unregister the same instance that initMap registered.
     */
    private BDAbstractLocationListener listener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // An existing locationBean is kept over the new fix, so the map centres on the saved
            // point.
            if(application.locationBean == null){
                // Only GPS, network and offline fixes are accepted; any other type leaves the bean
                // null and adds no marker, so with the single fix from scan span 0 drags are never
                // geocoded on this screen.
                int locType = location.getLocType();
                if(locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                        && locType != BDLocation.TypeOffLineLocation){
                    return;
                }
                application.locationBean = new LocationBean();
                application.locationBean.address = location.getAddrStr();
                application.locationBean.adCode = location.getAdCode();
                application.locationBean.province = location.getProvince();
                application.locationBean.city = location.getCity();
                application.locationBean.district = location.getDistrict();
                application.locationBean.lat = location.getLatitude();
                application.locationBean.lng = location.getLongitude();
            }
            // The bean is non-null here, either kept from before or built just above, so lat and
            // lng always have values.
            LatLng latLng = new LatLng(application.locationBean.lat, application.locationBean.lng);
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus((new MapStatus.Builder()).zoom(15.0F).target(latLng).build());
            mBaiduMap.setMapStatus(mMapStatusUpdate);
            BitmapDescriptor bitmap= BitmapDescriptorFactory.fromResource(R.drawable.icon_green);
            // The marker is invisible (alpha 0). It exists so onMapStatusChangeFinish has
            // something to move.
            MarkerOptions option = new MarkerOptions().icon(bitmap).position(latLng).alpha(0);
            // addOverlay returns an Overlay; the cast holds because the options passed are
            // MarkerOptions.
            marker = (Marker) mBaiduMap.addOverlay(option);
            addressView.setText(application.locationBean.address);
        }
    };

    private void initMap() {
        mBaiduMap = mMapView.getMap();
        // Child 1 of the map view is hidden only when it is an image or zoom control.
        View child = this.mMapView.getChildAt(1);
        if(child != null && (child instanceof ImageView || child instanceof ZoomControls)){
            child.setVisibility(View.INVISIBLE);
        }
        // Scale and zoom controls are also turned off through the map API, in addition to hiding
        // child 1.
        mMapView.showScaleControl(false);
        mMapView.showZoomControls(false);
        mBaiduMap.setMyLocationEnabled(true);
        mLocationClient = new LocationClient(getApplicationContext()); //声明LocationClient类
        mLocationClient.registerLocationListener(listener); //注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Device_Sensors);//设置定位模式：仅设备
        option.setNeedNewVersionRgc(true); //需要最新版本的地址信息
        option.setCoorType("bd09ll");//返回的定位结果坐标系，配合百度地图使用bd09ll
        // With scan span 0 the listener fires once per start().
        option.setScanSpan(0);//0即仅定位一次
        option.setOpenGps(true);//使用gps
        option.setLocationNotify(false);//gps有效时不按1S1次频率输出GPS结果
        option.setIgnoreKillProcess(false);//stop时不忽略杀死定位进程
        option.SetIgnoreCacheException(false);//收集CRASH信息
        // 5*60*1000 = 300000 ms, five minutes.
        option.setWifiCacheTimeOut(5*60*1000);//WiFi缓存有效期，超出后重新扫描WiFi再定位
        option.setEnableSimulateGps(false);//过滤gps仿真结果
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        mLocationClient.setLocOption(option);
        // The listener is registered and the options set before start, so the single fix is
        // delivered to that listener under these options.
        mLocationClient.start();
        // Set after start; drags made before the first fix still reach onMapStatusChangeFinish but
        // stop at the marker check.
        mBaiduMap.setOnMapStatusChangeListener(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        //当地图恢复时，必须调用此方法
        mMapView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before the map is destroyed.
        mLocationClient.unRegisterLocationListener(listener);
        mLocationClient.stop();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        super.onDestroy();
    }

    /**
     * No-op: only the end of a status change is acted on.
     */
    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {

    }

    /**
     * The single-argument form of the same start callback, also a no-op.
     */
    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Before the first fix there is no marker, so drags are ignored.
        if(marker == null || mapStatus == null || mapStatus.target == null){
            return;
        }
        // The invisible marker tracks the map centre, which is the same point sent to getdata.
        marker.setPosition(mapStatus.target);
        getdata(mapStatus.target);
    }


    /**
     * Each call makes its own GeoCoder. Only the reverse result is used, and on any error the bean
     * and label keep their previous values.
     */
    private void getdata(LatLng latlng){
        // Final so the reverse callback can destroy this same instance once its result arrives.
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                if(geoCodeResult != null && geoCodeResult.error != null &&
                        geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR){

                }
                application.locationBean.address = geoCodeResult.getAddress();
                application.locationBean.lat = geoCodeResult.getLocation().latitude;
                application.locationBean.lng = geoCodeResult.getLocation().longitude;
                addressView.setText(geoCodeResult.getAddress());
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // A null result or any error code other than NO_ERROR leaves the bean and the
                // label as they were.
                if(reverseGeoCodeResult != null && reverseGeoCodeResult.error != null &&
                        reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR){
                    // locationBean is non-null here: getdata is reached only after the marker
                    // exists, and the listener creates the bean before the marker.
                    application.locationBean.address = reverseGeoCodeResult.getAddress();
                    // The int adcode is turned into a String by concatenation.
                    application.locationBean.adCode = reverseGeoCodeResult.getAdcode() + "";
                    application.locationBean.lat = reverseGeoCodeResult.getLocation().latitude;
                    application.locationBean.lng = reverseGeoCodeResult.getLocation().longitude;
                    application.locationBean.province = reverseGeoCodeResult.getAddressDetail().province;
                    application.locationBean.city = reverseGeoCodeResult.getAddressDetail().city;
                    application.locationBean.district = reverseGeoCodeResult.getAddressDetail().district;
                    addressView.setText(reverseGeoCodeResult.getAddress());
                }
                // Runs on success and failure alike, so each reverse request frees its own coder.
                geoCoder.destroy();
            }
        });
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.newVersion(1).location(latlng);
        // 发起反地理编码请求
        geoCoder.reverseGeoCode(reverseGeoCodeOption);
    }

    @Override
    public void finish() {
        super.finish();
        // The client is stopped here on finishing, and onDestroy stops it again later.
        mLocationClient.stop();
    }
}
