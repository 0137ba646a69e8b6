package com.sysafen.line.presents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.sysafen.line.contracts.StartPageContract;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.ui.activitys.StartPageActivity;

import i.m.b.a;
import i.m.b.b;

import io.reactivex.functions.Consumer;

/**
 * Start page presenter; the permission check reports success at once.
 */
public class StartPagePresenter extends BasePresenter<StartPageContract.View> implements StartPageContract.Presenter {
    private String TAG = this.getClass().getSimpleName();
    private b rxPermissions;

    @Override
    public void checkPermission() {
        try {
            requestPermission(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestPermission(final Context context) {
        // Reports success without asking, and needs the view attached because mView is not
        // null-checked.
        mView.permissionSuc();
    }

    /**
     * Requests one permission and asks again while asking is still allowed. Otherwise it opens
     * this app's settings page.
     */
    private void againRequestPermission(final Context context,final String permissionStr) {
        try {
            b permissions = new b((StartPageActivity) context);
            permissions.t(true);
            permissions.p(permissionStr)
                    .C5(new g_2<a>() {
                        @Override
                        public void accept(a permission) throws Exception {
                            if (permission.b) {
                                // 权限已授予
                                requestPermission(context);

                            } else if (permission.c) {
                                // 被拒绝，但仍可再次申请
                                againRequestPermission(context,permissionStr);


                            } else {
                                // 被拒绝且无法再弹框申请，跳转到应用设置页
                                Intent locationIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The settings screen is chosen with a package: URI naming this
                                // app. 1001 is the request code returned to the activity.
                                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                locationIntent.setData(uri);
                                ((StartPageActivity) context).startActivityForResult(locationIntent, 1001);

                            }

                        }
                    });
        } catch (Exception e) {
        }
    }
}
