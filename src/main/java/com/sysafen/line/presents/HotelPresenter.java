/*
 * Gets the device position for the hotel screen with the AMap location client and takes the user
 * through location permissions with RxPermissions. requestPermission checks three location
 * permissions in a fixed order and asks only for the first missing one. Each grant calls it again,
 * so the chain ends with permissionSuc once all three are held. initLocation builds the client
 * once with cached options and the listener, then starts it. The listener reports the first
 * successful fix to the view and stops the client, or reports the error text, and destoryLocation
 * tears the client down so a later initLocation creates a new one.
 */
package com.sysafen.line.presents;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.sysafen.line.contracts.HotelContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.ui.activitys.HotelActivity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class HotelPresenter extends BasePresenter<HotelContract.View> implements HotelContract.Presenter {

    private String TAG = getClass().getSimpleName();
    // 声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient;
    /**
     * Built once by getDefaultLocationClientOption and reused by every client created afterwards.
     */
    private AMapLocationClientOption mOption;
    /**
     * Created lazily by requestPermission; againRequestPermission makes its own instance instead.
     */
    private RxPermissions rxPermissions;

    /**
     * Repeated calls reuse the existing client and only restart it, so options and listener are
     * set once per client.
     */
    @Override
    public void initLocation() {
        try {
            if (null == mLocationClient) {
                mLocationClient = new AMapLocationClient(mContext.getApplicationContext());
                //设置定位参数
                mLocationClient.setLocationOption(getDefaultLocationClientOption());

                // 设置定位监听
                mLocationClient.setLocationListener(mAMapLocationListener);
            }
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The field is set to null even when no client exists, so the next initLocation builds a fresh
     * client; a client destroyed here is never reused.
     */
    @Override
    public void destoryLocation() {
        try {
            if (null != mLocationClient) {
                /**
                 * 如果AMapLocationClient是在当前Activity实例化的，
                 * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
                 */
                if (mLocationClient.isStarted()) {
                    mLocationClient.stopLocation();
                }
                mLocationClient.onDestroy();
            }
            mLocationClient = null;
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * 默认的定位参数
     *
     */
    public AMapLocationClientOption getDefaultLocationClientOption() {
        if (mOption == null) {
            mOption = new AMapLocationClientOption();
            mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);
            mOption.setLocationCacheEnable(false);
            //可选，设置是否返回逆地理地址信息。默认是true
            mOption.setNeedAddress(true);
            mOption.setInterval(5000);
        }
        return mOption;
    }

    /**
     * mContext must be a HotelActivity, because the cast here is not caught. For example, if the
     * extra-commands permission is held but fine location is not, only fine location is requested;
     * its grant re-enters this method and moves on to coarse location.
     */
    public void requestPermission() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions((HotelActivity) mContext);
        }
        if (!rxPermissions.isGranted(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)) {
            againRequestPermission(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        } else if (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            againRequestPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        } else if (!rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            againRequestPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {

            if (mView != null) {
                mView.permissionSuc();
            }
        }

    }


    /**
     * Initialised along with the presenter, so it is already set when initLocation registers it.
     */
    public AMapLocationListener mAMapLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // An error code of 0 is the success case; any other code goes to onLocationFail with
            // the client's error text.
            if (amapLocation.getErrorCode() == 0) {
                String toastStr = "";
                toastStr = "定位信息:" + amapLocation.getLocationDetail() + "\n" + amapLocation.getErrorInfo() + "\n" + amapLocation.getAddress() + "\n" + amapLocation.getErrorCode() + "\n" + amapLocation.getLongitude() + "\n" + amapLocation.getLatitude();
                if (mView != null) {
                    mView.onLocation(amapLocation.getErrorCode(), amapLocation.getCity(), amapLocation.getDistrict(), amapLocation.getStreet(),
                            amapLocation.getLongitude(), amapLocation.getLatitude());
                }
                // Stopping after the first good fix means no further updates arrive at the 5000 ms
                // interval until initLocation starts the client again.
                if (null != mLocationClient && mLocationClient.isStarted()) {
                    mLocationClient.stopLocation();
                }
            } else {
                if (mView != null) {
                    mView.onLocationFail(amapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * Requests one permission and branches on the result. A grant returns to requestPermission for
     * the next check. A denial with a rationale shows a dialog whose allow button asks again. A
     * denial without one, meaning the user chose not to be asked again, shows a dialog whose allow
     * button opens this app's details screen in system settings with request code 1001. Exceptions
     * here, such as a context that is not a HotelActivity, are swallowed.
     */
    private void againRequestPermission(final String requestPermissions) {
        try {
            RxPermissions rxPermissions = new RxPermissions((HotelActivity) mContext);
            rxPermissions.setLogging(true);
            rxPermissions.requestEach(requestPermissions)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {

                            if (permission.granted) {
                                requestPermission();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                askLocation(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        againRequestPermission(requestPermissions);
                                    }
                                });
                            } else {
                                askLocation(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent i=  new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // The package URI built from this app's package name
                                        // targets the app's own entry on the settings screen.
                                        i.setData(Uri.fromParts("package",mContext.getPackageName(),null));
                                        ((HotelActivity) mContext).startActivityForResult(i,1001);
                                    }
                                });
                            }
                        }
                    });

        } catch (Exception e) {
        }
    }

    /** The location permission dialog: 允许 runs the given action, 拒绝 only closes it. */
    private void askLocation(View.OnClickListener allow) {
        new AlertIOSDialog(mContext)
                .builder()
                .setTitle("定位权限")
                .setMsg("要允许公务e行获取此设备的位置信息吗？")
                .setPoBtn("允许", allow).setNeBtn("拒绝", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }).show();
    }
}
