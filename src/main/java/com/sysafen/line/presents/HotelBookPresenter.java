/*
 * Drives the hotel booking screen: it offers to dial a phone number after a runtime permission
 * check, lists installed map apps for navigating to the hotel, and queries room availability for a
 * date range. The permission code casts the Context to HotelBookActivity, so the presenter must be
 * attached to that activity. Map lookup and room queries run on RxJava IO threads and report back
 * on the main thread through the view. Permission handling loops: a failed check goes to
 * againRequestPermission, which calls requestPhonePermission again once the permission is granted.
 */
package com.sysafen.line.presents;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.HotelBookContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.MapSheetDialog;
import com.sysafen.line.entitys.AppInfoEntity;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.HotelEntity;
import com.sysafen.line.entitys.HotelRoomEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.HotelActivity;
import com.sysafen.line.ui.activitys.HotelBookActivity;
import com.sysafen.line.utils.MapAppUtils;
import com.sysafen.line.utils.SingKeyUtils;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class HotelBookPresenter extends BasePresenter<HotelBookContract.View> implements HotelBookContract.Presenter {
    private String TAG = getClass().getSimpleName();
    /**
     * Created lazily on the first dial request and reused afterwards. againRequestPermission
     * builds its own instance instead of using this one.
     */
    private RxPermissions rxPermissions;

    @Override
    public void requestPhonePermission(Context context, String phone) {
        try {
            // The cast throws if the context is not a HotelBookActivity. The outer catch then only
            // prints the exception, and no dialog appears.
            if (rxPermissions == null)
                rxPermissions = new RxPermissions((HotelBookActivity) context);
            // Without the permission, the dialog is skipped and the request is handed to
            // againRequestPermission, which re-enters this method once the user grants it.
            if (!rxPermissions.isGranted(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)) {
                againRequestPermission(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, phone);
                return;
            }
            new AlertIOSDialog(mContext).builder().setTitle("拨打")
                    .setMsg("是否拨打电话?")
                    .setPoBtn("拨打", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // ACTION_DIAL opens the dialer with the number filled in and leaves
                            // placing the call to the user. A phone value of "123" becomes the URI
                            // tel:123.
                            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                            dialIntent.setData(Uri.parse(String.format("tel:%s", phone)));
                            mContext.startActivity(dialIntent);
                        }
                    })
                    .setNeBtn("取消", new View.OnClickListener() {
                        // Cancel has no action of its own.
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * These null-guarded helpers make callbacks that arrive after the view has detached do
     * nothing.
     */
    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading(msg);
        }
    }

    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    /**
     * Toasts first, then hides loading. The hideLoading call is null-guarded too.
     */
    private void onErrorStr(String msg) {
        if (mView != null) {
            mView.showToast(msg);
        }
        hideLoading();
    }

    @Override
    public void opemMap(final HotelEntity hotelEntity) {
        // Loading is shown on the calling thread before the installed-app scan is scheduled.
        showLoading("启动中...");
        Observable.create(new ObservableOnSubscribe<List<AppInfoEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<AppInfoEntity>> emitter) throws Exception {
                try {
                    // The scan runs on an IO thread and checks three map package names. A failure
                    // is only printed, so nothing is emitted in that case.
                    List<AppInfoEntity> installList = MapAppUtils.getInstallAllApp(mContext, "com.tencent.map", "com.baidu.BaiduMap", "com.autonavi.minimap");
                    emitter.onNext(installList);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<AppInfoEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull List<AppInfoEntity> appInfoEntities) {
                hideLoading();
                new MapSheetDialog(mContext).builder().addMapData(appInfoEntities).setOntemClickListener(new MapSheetDialog.OntemClickListener() {
                    @Override
                    public void onClick(int pos, Object item, View view) {
                        // A null hotel or an empty location makes the tap do nothing.
                        if (hotelEntity != null) {
                            String location = hotelEntity.getLocation();
                            if (!TextUtils.isEmpty(location)) {
                                // location is read as "first,second", and both parts are parsed as
                                // doubles in that order; for example, "39.9,116.4" gives 39.9 then
                                // 116.4. A value without a comma, or with non-numeric parts,
                                // throws inside this click handler.
                                String[] locations = location.split(",");
                                AppInfoEntity entity = (AppInfoEntity) item;
                                // The app's display name picks which launcher gets the coordinates
                                // and address. A name that matches none of the three opens
                                // nothing.
                                if ("高德地图".equals(entity.getAppName())) {
                                    //高德
                                    MapAppUtils.openGaoDeMap(mContext, Double.parseDouble(locations[0]), Double.parseDouble(locations[1]), hotelEntity.getAddress());
                                } else if ("百度地图".equals(entity.getAppName())) {
                                    MapAppUtils.openBaiduMap(mContext, Double.parseDouble(locations[0]), Double.parseDouble(locations[1]), hotelEntity.getAddress());
                                } else if ("腾讯地图".equals(entity.getAppName())) {
                                    MapAppUtils.openTencent(mContext, Double.parseDouble(locations[0]), Double.parseDouble(locations[1]), hotelEntity.getAddress());
                                }
                            }
                        }
                    }
                }).show();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // The error text is passed to showLoading, and loading is then hidden straight
                // away, so the indicator ends up hidden.
                showLoading(e.getMessage());
                hideLoading();

            }

            @Override
            public void onComplete() {
                // Runs after onNext, so hideLoading is called a second time here.
                hideLoading();
            }
        });
    }

    @Override
    public void requestHotelRooms(String startDate, String endDate, String hotelCodes) {
        try {
            if (mView != null) {
                mView.showLoading("房间查询中...");
            }
            NetManager.getNet().requestHotelRooms(startDate, endDate, hotelCodes).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<HotelRoomEntity>>>() {
                //只处理房间查询请求对应的回调
                @Override
                public void _onErrorKey(String requestKey, int code, String err) {
                    super._onErrorKey(requestKey, code, err);
                    if (mView != null) {
                        // Responses tagged with any other key are ignored here. Matching errors go
                        // to the view twice: once as the concatenation of code and message (code
                        // 500 with "fail" gives "500fail"), and once with the code, the message
                        // and Constans.PLANE_TYPE.
                        if (requestKey.equals(SingKeyUtils.getRequestKey("HotelRoom"))) {
                            mView.onErrorStr(code + err);
                            mView.onErrorStr(code, err, Constans.PLANE_TYPE);
                        }
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<List<HotelRoomEntity>> entity) {
                    super._onSuccess(entity);
                    if (mView != null) {
                        // Checks the entity's sign key against the same key, then hands the room
                        // list to the view before hiding loading. A non-matching entity leaves the
                        // loading state unchanged.
                        if (entity.getSignKey().equals(SingKeyUtils.getRequestKey("HotelRoom"))) {
                            mView.onHotelRooms(entity.getData());
                            mView.hideLoading();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * 再次申请权限
     */
    private void againRequestPermission(final String permissionStr, final String phone) {
        try {
            // A separate helper is built from mContext, the HotelBookActivity.
            RxPermissions mRxPermissions = new RxPermissions((HotelBookActivity) mContext);
            // Logging is enabled on this helper only.
            mRxPermissions.setLogging(true);
            // requestEach emits one Permission result per requested name, and here there is a
            // single name.
            mRxPermissions.requestEach(permissionStr).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    // When the permission is granted, the dial flow is re-entered; it now passes
                    // the check and shows the dialog.
                    if (permission.granted) {
                        requestPhonePermission(mContext, phone);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                    } else {
                        //这里将跳转到设置界面，通过用户打开权限。
                        Intent mIntent = new Intent();
                        // Reached only when the request was denied and no rationale should be
                        // shown, as after a permanent denial. The intent opens this app's details
                        // page in system settings, addressed by a package: URI built from the
                        // package name, and the result returns to the activity under request code
                        // 1001.
                        mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri mUri = Uri.fromParts("package", mContext.getPackageName(), null);
                        mIntent.setData(mUri);
                        ((HotelBookActivity) mContext).startActivityForResult(mIntent, 1001);
                    }
                }
            });
        } catch (Exception e) {
        }
    }
}
