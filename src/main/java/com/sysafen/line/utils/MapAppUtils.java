/*
 * Detects which map apps are installed and launches them with a route to a given point. Two checks
 * answer whether one package is present: one scans the full installed-package list, the other asks
 * for that package's info directly. getInstallAllApp builds name and package pairs for launcher
 * apps that match three given packages. The three open methods each build an app-specific URI from
 * the destination coordinates and address and start an activity. None of them checks installation
 * itself, and a failed launch, such as no app handling the URI, is caught and only logged.
 */
package com.sysafen.line.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.sysafen.line.R;
import com.sysafen.line.entitys.AppInfoEntity;

import java.util.LinkedList;
import java.util.List;

public class MapAppUtils {

    public static boolean checkAppInstalled(Context context, String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        // Flag 0 asks for basic package info only; the whole list is scanned linearly, and an
        // empty package name was already rejected above.
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pkgName.equals(pinfo.get(i).packageName)) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * 获取已安装的APP
     */
    public static List<AppInfoEntity> getInstallAllApp(Context context, String... packageNames) {
        Intent intent;
        PackageManager packageManager;
        List<AppInfoEntity> mlistAppInfo = new LinkedList<>();
        try {
            packageManager = context.getPackageManager();
            // 获取手机内所有应用
            intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> mApps = null;
            // From API 23, MATCH_ALL is passed so the query is not narrowed to default-matching
            // activities; older versions use no flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mApps = packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL);
            } else {
                mApps = packageManager.queryIntentActivities(intent, 0);
            }
            if (mApps != null) {
                if (mApps != null && mApps.size() > 0) {
                    for (ResolveInfo reInfo : mApps) {
                        String appName = reInfo.loadLabel(packageManager).toString();
                        String packageName = reInfo.activityInfo.applicationInfo.packageName; // 获得该应用程序的包名
                        // Exactly three package names are compared, so callers must pass at least
                        // three; fewer can throw out of bounds, which the catch shows in a toast.
                        // An app with several launcher activities is added once for each.
                        if (packageName.equals(packageNames[0]) || packageName.equals(packageNames[1]) || packageName.equals(packageNames[2])) {
                            mlistAppInfo.add(new AppInfoEntity(appName, packageName));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showLongToast(e.getMessage());
        }
        return mlistAppInfo;
    }


    //百度地图
    public static void openBaiduMap(Context context, double lat, double llong, String address) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // The address is concatenated into the URI unencoded, with latitude before longitude
            // and walking mode. If no app handles the URI, the exception is caught and nothing
            // opens.
            intent.setData(Uri.parse("baidumap://map/direction?origin=我的位置&destination=name:" + address + "|latlng:" + lat + "," + llong + "&mode=walking&sy=0&index=0&target=1"));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //高德地图
    public static void openGaoDeMap(Context context, double lat, double llong, String address) {
        try {
            // The app's own name is sent as the source application. setPackage restricts the
            // intent to that single package, so when it is not installed startActivity throws and
            // the catch swallows it.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("androidamap://route?sourceApplication=" + context.getString(R.string.app_name) + "&sname=" + "我的位置" + "&dlat=" + lat + "&dlon=" + llong + "&dname=" + address + "&dev=" + 0 + "&m=" + 0 + "&t=" + 2));
            intent.setPackage("com.autonavi.minimap");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //腾讯地图
    public static void openTencent(Context context, double lat, double llong, String address) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // As with the other two apps, the point is written as "lat,llong" and the address goes
            // in unencoded.
            intent.setData(Uri.parse("qqmap://map/routeplan?type=bus&from=我的位置&fromcoord=0,0&to=" + address + "&tocoord=" + lat + "," + llong + "&type=walk&policy=0&referer=myapp"));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Not static, so an instance is needed to call it. getPackageInfo throws when the package is
     * absent, leaving packageInfo null and the result false.
     */
    public boolean checkMapAppsIsExist(Context context, String packname) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packname, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

}
