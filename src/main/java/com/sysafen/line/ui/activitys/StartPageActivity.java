/*
 * Launch screen that requires privacy consent before routing the user onward. On first run a
 * non-cancelable dialog asks for agreement; agreeing stores IS_PRIVACY_SHOW and starts the
 * presenter's permission check, and later launches go straight to that check. When the contract's
 * permissionSuc callback arrives, the map SDK is told the privacy notice was shown and a one-time
 * notice records the map privacy choice. tpoActivity then routes to the main or login screen.
 */
package com.sysafen.line.ui.activitys;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;

import com.amap.api.maps.MapsInitializer;
import com.sysafen.line.R;
import com.sysafen.line.contracts.StartPageContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.PrivateDialog;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.StartPagePresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.SPUtils;

public class StartPageActivity extends BaseMvpActivity<StartPagePresenter> implements StartPageContract.View {
    private String TAG = this.getClass().getSimpleName();

    private boolean permissionSuc = false;


    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initView() {
        hideTitle();

        // The stored flag defaults to false, so a fresh install or cleared preferences show the
        // dialog again.
        boolean isPrivacy = SPUtils.getBoolean(getApplicationContext(), "IS_PRIVACY_SHOW", false);
        if (!isPrivacy) {// 未同意过隐私政策时先弹出隐私弹框，否则直接检查权限
            new PrivateDialog(this).builder()
                    .setCancelable(false)
                    .setNeBtn("不同意并退出", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Refusing only finishes this activity and stores no flag, so the
                            // dialog returns on the next launch.
                            finish();
                        }
                    }).setPoBtn("同意并使用", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SPUtils.putBoolean(getApplicationContext(), "IS_PRIVACY_SHOW", true);
                    mPresenter.checkPermission();
                }
            }, true).show();
        } else {
            mPresenter.checkPermission();
        }

    }

    @Override
    public int setContentViewResId() {
        immersionBar.fullScreen(true).init();
        return R.layout.activity_start_page;
    }

    @Override
    public StartPagePresenter bindPresenter() {
        return new StartPagePresenter();
    }

    @Override
    public void permissionSuc() {
        MapsInitializer.updatePrivacyShow(getApplicationContext(), true, true);
        // The flag is stored before the dialog is answered, so this notice appears at most once
        // per stored preferences, even if the app closes while it is open. Both buttons lead on to
        // routing.
        boolean isprivacy = SPUtils.getBoolean(getApplicationContext(), "IS_UPDATE_PRIVACY_SHOW", false);
        if (!isprivacy) {
            SPUtils.putBoolean(getApplicationContext(), "IS_UPDATE_PRIVACY_SHOW", true);
            SpannableStringBuilder spannedBuilder = new SpannableStringBuilder("\"亲，感谢您一直以来的信任！我们依据最新的监管要求更新《隐私权政策》，特向您说明如下\n" +
                    "1.为向您提供交易相关基本功能，我们会收集、使用必要的信息；\n" +
                    "2.基于您的明示授权，我们可能会获取您的位置（为您提供附近的商品、店铺及优惠资讯等）等信息，您有权拒绝或取消授权；\n" +
                    "3.我们会采取业界先进的安全措施保护您的信息安全；\n" +
                    "4.未经您同意，我们不会从第三方处获取、共享或向提供您的信息；\n");
            spannedBuilder.setSpan(new ForegroundColorSpan(Color.BLUE), 35, 42, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            new AlertIOSDialog(this).builder()
                    .setTitle("隐私权政策")
                    .setMsg(spannedBuilder.toString())
                    .setMsgTextSize(13)
                    .setCancelable(false).setCancelable(false)
                    .setPoBtn("同意", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Agreeing and refusing differ only in what is reported to the map
                            // SDK; navigation afterwards is the same.
                            MapsInitializer.updatePrivacyAgree(getApplicationContext(), true);
                            tpoActivity();
                        }
                    }).setNeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MapsInitializer.updatePrivacyAgree(getApplicationContext(), false);
                    tpoActivity();
                }
            }).show();
        } else {
            tpoActivity();
        }
    }

    private void tpoActivity() {
        // logged in: go to MainActivity
        // otherwise: go to PwdLoginActivity
        if (((App) getApplicationContext()).isLogin()) {
            startActivity(MainActivity.class, true);
        } else {
            startActivity(PwdLoginActivity.class, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Adding 0.5 before truncating rounds positive input to the nearest whole dip. At density 3.0,
     * 100 px gives 33.33 + 0.5 = 33.83, returned as 33; at density 2.0, 101 px gives 50.5 + 0.5 =
     * 51.
     */
    public int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

}
