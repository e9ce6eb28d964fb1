/*
 * Starts driving directions in an installed map app. openMapDirection checks for Baidu, Gaode and
 * Tencent maps in that order, keeping display names and package names in two parallel lists; it
 * shows a toast when none is installed, opens the only one directly, or lets the user pick from a
 * list. openMap then builds that app's URI: Baidu gets the given bd09 coordinates unchanged, the
 * other two get coordinates passed through bd09ToGcj02, and the intent is pinned to the chosen
 * package.
 */
package com.solvovan.health.yhlibrary.ExternalMap;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * 调起外部地图 App 进行路线导航（百度地图、高德地图、腾讯地图）。
 * 传入的坐标为百度坐标（bd09ll，应用内使用百度定位/地图），高德和腾讯使用前转换为国测局坐标（gcj02）。
 * 安装了多个地图时弹框选择，只安装一个时直接打开，都没有安装时提示。
 */
public class OpenExternalMapAppUtils {

    /**
     * Package names double as the keys openMap compares to pick a URI format; any package other
     * than the first two falls to the Tencent branch.
     */
    public static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    public static final String GAODE_PACKAGE = "com.autonavi.minimap";
    public static final String TENCENT_PACKAGE = "com.tencent.map";

    /**
     * Pi scaled by 3000/180, about 52.36, used as the angular factor in bd09ToGcj02.
     */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * 打开地图路线规划（驾车）
     *
     * @param slon    起点经度
     * @param slat    起点纬度
     * @param sname   起点名称
     * @param dlon    终点经度
     * @param dlat    终点纬度
     * @param dname   终点名称
     * @param appName 调用方应用名称（地图 App 统计来源用）
     */
    public static void openMapDirection(final Context context, final String slon, final String slat, final String sname,
                                        final String dlon, final String dlat, final String dname, final String appName) {
        final List<String> names = new ArrayList<>();
        // Index i of names and packages describes the same app, so the dialog's which index
        // selects the package directly.
        final List<String> packages = new ArrayList<>();
        if (isInstalled(context, BAIDU_PACKAGE)) {
            names.add("百度地图");
            packages.add(BAIDU_PACKAGE);
        }
        if (isInstalled(context, GAODE_PACKAGE)) {
            names.add("高德地图");
            packages.add(GAODE_PACKAGE);
        }
        if (isInstalled(context, TENCENT_PACKAGE)) {
            names.add("腾讯地图");
            packages.add(TENCENT_PACKAGE);
        }
        if (packages.isEmpty()) {
            Toast.makeText(context, "请先安装百度地图、高德地图或腾讯地图", Toast.LENGTH_SHORT).show();
            return;
        }
        if (packages.size() == 1) {
            openMap(context, packages.get(0), slon, slat, sname, dlon, dlat, dname, appName);
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("选择地图")
                .setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        openMap(context, packages.get(which), slon, slat, sname, dlon, dlat, dname, appName);
                    }
                })
                .show();
    }

    private static void openMap(Context context, String pkg, String slon, String slat, String sname,
                                String dlon, String dlat, String dname, String appName) {
        // The start point is used only when both start coordinates are non-empty; otherwise it is
        // left out of the URI, and Tencent's gets fromcoord=CurrentLocation.
        boolean hasStart = !TextUtils.isEmpty(slon) && !TextUtils.isEmpty(slat);
        String uri;
        if (BAIDU_PACKAGE.equals(pkg)) {
            StringBuilder sb = new StringBuilder("baidumap://map/direction?");
            if (hasStart) {
                // Baidu gets the bd09 values unconverted, latitude first, with coord_type=bd09ll
                // naming their system.
                sb.append("origin=latlng:").append(slat).append(",").append(slon)
                        .append("|name:").append(encode(sname)).append("&");
            }
            sb.append("destination=latlng:").append(dlat).append(",").append(dlon)
                    .append("|name:").append(encode(dname))
                    .append("&coord_type=bd09ll&mode=driving&src=").append(encode(appName));
            uri = sb.toString();
        } else if (GAODE_PACKAGE.equals(pkg)) {
            // Gaode and Tencent get gcj02 coordinates; a string that fails to parse becomes 0
            // before conversion.
            double[] d = bd09ToGcj02(parse(dlat), parse(dlon));
            StringBuilder sb = new StringBuilder("amapuri://route/plan/?sourceApplication=").append(encode(appName));
            if (hasStart) {
                double[] s = bd09ToGcj02(parse(slat), parse(slon));
                sb.append("&slat=").append(s[0]).append("&slon=").append(s[1]).append("&sname=").append(encode(sname));
            }
            sb.append("&dlat=").append(d[0]).append("&dlon=").append(d[1]).append("&dname=").append(encode(dname))
                    .append("&dev=0&t=0");
            uri = sb.toString();
        } else {
            double[] d = bd09ToGcj02(parse(dlat), parse(dlon));
            StringBuilder sb = new StringBuilder("qqmap://map/routeplan?type=drive");
            if (hasStart) {
                double[] s = bd09ToGcj02(parse(slat), parse(slon));
                sb.append("&from=").append(encode(sname)).append("&fromcoord=").append(s[0]).append(",").append(s[1]);
            } else {
                sb.append("&fromcoord=CurrentLocation");
            }
            sb.append("&to=").append(encode(dname)).append("&tocoord=").append(d[0]).append(",").append(d[1])
                    .append("&referer=").append(encode(appName));
            uri = sb.toString();
        }
        // setPackage limits the intent to the chosen app, and FLAG_ACTIVITY_NEW_TASK allows
        // starting it from a non-Activity context.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(pkg);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "打开地图失败", Toast.LENGTH_SHORT).show();
        }
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package not on the device, which
            // is the not-installed signal.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static String encode(String value) {
        // Null becomes an empty value; Uri.encode percent-escapes characters such as '|' and '&'
        // so a name cannot break the query.
        return value == null ? "" : Uri.encode(value);
    }

    private static double parse(String value) {
        try {
            // Any failure, a null string included, yields 0 rather than an exception.
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 百度坐标（bd09）转国测局坐标（gcj02）
     *
     * @return {lat, lng}
     */
    private static double[] bd09ToGcj02(double bdLat, double bdLng) {
        // Removes Baidu's fixed offset, then applies small polar corrections; input lat 0.006, lng
        // 0.0065 gives x = y = 0, so z = 0 and the result is {0, 0}.
        double x = bdLng - 0.0065;
        double y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        // Latitude first, matching how callers read index 0 as lat and index 1 as lng.
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
