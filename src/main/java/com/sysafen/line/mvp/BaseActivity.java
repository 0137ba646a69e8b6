/*
 * Abstract activity base that places each screen's layout inside a shared frame with a title bar,
 * then binds ButterKnife and calls initView. Subclasses supply the inner layout through
 * setContentViewResId and may override setFeature, which runs before the frame layout is set. It
 * also owns one loading dialog, toasts errors and opens MainActivity on code 302, hides the soft
 * keyboard on taps outside a focused EditText, and keeps up to six recent cities per history key
 * in SharedPreferences on an IO thread. The title helpers work only after onCreate has looked up
 * the title views.
 */
package com.sysafen.line.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sysafen.line.R;
import com.sysafen.line.dialogs.LoadingDialog;
import com.sysafen.line.entitys.AirPortEntity;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.MapAppUtils;
import com.sysafen.line.utils.SPUtils;
import com.sysafen.line.utils.ToastUtil;

import cn.hutool.core.util.RandomUtil;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * activity基类
 * <p/>
 */
public abstract class BaseActivity extends AppCompatActivity {

    private String TAG = this.getClass().getSimpleName();

    /**
     * At most one dialog exists at a time; showLoading builds a new one and hideLoading clears the
     * field.
     */
    private LoadingDialog loadingDialog;
    public RelativeLayout rootTitleLayout;// 头部
    public RelativeLayout rootTitleRightRelativeLayout;
    public ImageView rootTitleLeftImageView;
    public ImageView rootTitleRightImageView;
    public TextView rootTitleRightTextView;
    public TextView rootTitleTextView;
    public FrameLayout rootTitleContentView;
    private Unbinder unbind;

    /**
     * Set to this activity so subclasses and the background search task can reach resources.
     */
    public Context mContext;
    public ImmersionBar immersionBar;

    /**
     * activity onCreate时调用
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before setFeature so a subclass can configure the status bar there.
        immersionBar = ImmersionBar.with(this);
        // Runs before setContentView, the point after which window features can no longer be
        // requested.
        setFeature();
        setContentView(R.layout.activity_base);

        mContext = this;

        rootTitleTextView = findViewById(R.id.title_value);
        rootTitleLeftImageView = findViewById(R.id.back_value);
        rootTitleLayout = findViewById(R.id.top_rel);
        rootTitleContentView = findViewById(R.id.root_title_contentView);
        rootTitleRightRelativeLayout = findViewById(R.id.root_title_right_relativeLayout);
        rootTitleRightImageView = findViewById(R.id.root_title_right_imageView);
        rootTitleRightTextView = findViewById(R.id.root_title_right_textView);

        // The back arrow in the title bar simply finishes this activity.
        rootTitleLeftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Clears any children of the frame, then inflates the subclass layout attached inside it.
        rootTitleContentView.removeAllViews();
        LayoutInflater.from(this).inflate(setContentViewResId(), rootTitleContentView, true);

        // Binding after inflation lets ButterKnife find the subclass's views, and initView runs
        // last so it sees bound fields.
        unbind = ButterKnife.bind(this);
        initView();
    }


    public void setFeature() {

    }

    public abstract void initView();

    public abstract int setContentViewResId();

    public void showToast(CharSequence text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void setTitleText(CharSequence text) {
        rootTitleTextView.setText(text);
    }

    public void setTitleText(int resId) {
        rootTitleTextView.setText(resId);
    }

    public void hideTitle() {
        rootTitleLayout.setVisibility(View.GONE);
    }

    /**
     * Text and image share the single right slot; showing one hides the other, and the click
     * listener goes on the surrounding layout.
     */
    public void setTitleRightText(CharSequence text, int color, View.OnClickListener onClickListener) {
        rootTitleRightImageView.setVisibility(View.GONE);
        rootTitleRightTextView.setVisibility(View.VISIBLE);
        rootTitleRightTextView.setText(text);
        rootTitleRightTextView.setTextColor(color);
        rootTitleRightRelativeLayout.setOnClickListener(onClickListener);
    }

    public void setTitleRightImage(int imageId, View.OnClickListener onClickListener) {
        rootTitleRightImageView.setVisibility(View.VISIBLE);
        rootTitleRightTextView.setVisibility(View.GONE);
        rootTitleRightImageView.setImageResource(imageId);
        rootTitleRightRelativeLayout.setOnClickListener(onClickListener);
    }

    public void showLoading(String message) {
        try {
            // hideLoading always leaves the field null, so a new dialog with this message is built
            // on every call.
            hideLoading();
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(BaseActivity.this, message);
                // Touches outside do not close this dialog; the overload below lets the caller
                // choose.
                loadingDialog.setCanceledOnTouchOutside(false);
            }
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showLoading(String message, boolean boo) {
        try {
            hideLoading();
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(BaseActivity.this, message);
                loadingDialog.setCanceledOnTouchOutside(boo);
            }
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Can be called when nothing is shown; the field ends up null either way.
     */
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.hide();
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * Toast显示错误信息
     */
    public void onErrorStr(String msg) {
        ToastUtil.showShortToast(msg);
        hideLoading();
    }

    /**
     * Toast显示错误信息
     */
    public void onErrorStr(int code, String msg, int tags) {
        ToastUtil.showShortToast(msg);
        hideLoading();
        // Code 302 opens MainActivity with tags as its TYPE extra; this screen is not finished.
        if (Objects.equals(code, 302)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("TYPE", tags);
            startActivity(intent);
        }
    }

    public void startActivity(Class mClass, boolean isFinish) {
        startActivity(new Intent(this, mClass));
        if (isFinish) {
            finish();
        }
    }

    /**
     * The whole bundle travels as one extra under keyName, so the target reads it with
     * getBundleExtra(keyName).
     */
    public void startActivity(Class mClass, Bundle bundle, String keyName, boolean isFinish) {
        Intent intent = new Intent(this, mClass);
        intent.putExtra(keyName, bundle);
        startActivity(intent);
        if (isFinish) {
            finish();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only on finger down, before views get the event, so the keyboard closes as a new
        // touch begins.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            hideKeyboard(ev, v, this);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the touch's raw coordinates with the focused EditText's bounds and hides the
     * keyboard when the touch lands outside. Example: a field at left 100 with width 200 spans x
     * 100 to 300, so a tap at x 350 hides it. Focus on anything other than an EditText, or no
     * focus, does nothing.
     */
    public void hideKeyboard(MotionEvent ev, View v, Activity activity) {
        try {

            if (v instanceof EditText) {
                int[] l = {0, 0};
                v.getLocationInWindow(l);
                int left = l[0],
                        top = l[1],
                        right = left + v.getWidth(),
                        bottom = top + v.getHeight();
                if (ev.getRawX() < left || ev.getRawX() > right
                        || ev.getRawY() < top || ev.getRawY() > bottom) {

                    IBinder token = v.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses the dialog while the window still exists, before the base class tears it down.
        hideLoading();
        super.onDestroy();
        try {
            // ImmersionBar 3.x releases itself when the activity is destroyed
            immersionBar = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Releases ButterKnife bindings made in onCreate.
        unbind.unbind();
    }

    @Override
    public void finish() {
        super.finish();
    }

    private void revLogin() {
    }

    /**
     * Reads the versionName of this app's own package from the PackageManager.
     */
    public String getVersionName() {
        PackageManager packageManager = this.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo.versionName;
    }

    /**
     * Returns this app's versionCode, or 0 when the package lookup throws.
     */
    public int getVersion(Context context) {
        int versionCode = 0;
        try {
            versionCode = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Ten random characters from hutool's RandomUtil, different on each call.
     */
    public String getSignKey() {
        return RandomUtil.randomString(10);
    }

    /**
     * Current time in milliseconds since the epoch.
     */
    public long getTimeTamp() {
        return System.currentTimeMillis();
    }

    /**
     * 保存搜索记录
     *
     * @param depCityName
     * @param arrCityName
     * @param type
     * @param used
     */
    public void saveSearchRecord(String depCityName, String arrCityName, String type, String used) {

        // Runs the read, merge and write on an IO thread; the emitter never emits, so the empty
        // observer only gets completion or nothing.
        Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                try {

                    List<AirPortEntity> airPortRecord = new LinkedList<>();
                    // type is the preference key of the history list; used is the key that
                    // receives the latest pair.
                    String spUtils = SPUtils.getString(App.getInstance(), type, "");

                    //保存历史记录最多六条
                    if (!TextUtils.isEmpty(spUtils)) {
                        airPortRecord = GsonUtil.stringToListObject(spUtils, AirPortEntity.class);
                    } else {
                        //第一次存入默认推荐列表
                        List<AirPortEntity> hotRecord = new LinkedList<>();
                        // On first use the hot_city array seeds the history: each entry is split
                        // on '-' into two AirPortEntity arguments, and an entry without '-' throws
                        // into the catch so nothing is saved.
                        List<String> asList = Arrays.asList(mContext.getResources().getStringArray(R.array.hot_city));

                        for (String city : asList) {
                            String[] split = city.split("-");
                            hotRecord.add(new AirPortEntity(split[0], split[1]));
                        }
                        SPUtils.putString(App.getInstance(), type, GsonUtil.objectToString(hotRecord));
                        airPortRecord = hotRecord;
                    }

                    List<AirPortEntity> airPortAdd = new LinkedList<>();

                    // Removes existing entries matching either city, so the pair is not stored
                    // twice after it is moved to the front.
                    for (Iterator<AirPortEntity> iterator = airPortRecord.iterator(); iterator.hasNext(); ) {
                        String cityName = iterator.next().getCityName();
                        if (cityName.equals(depCityName) || cityName.equals(arrCityName)) {
                            iterator.remove();
                        }
                    }

                    AirPortEntity airPortEntity = new AirPortEntity();
                    airPortEntity.setCityName(depCityName);
                    airPortAdd.add(airPortEntity);

                    AirPortEntity airPortEntity2 = new AirPortEntity();
                    airPortEntity2.setCityName(arrCityName);
                    airPortAdd.add(airPortEntity2);

                    // The new pair goes to the front, departure first, then arrival.
                    airPortRecord.addAll(0, airPortAdd);

                    // Trims from the end down to six entries. Example: five old entries plus two
                    // new give seven, so index 6 is removed.
                    for (int i = airPortRecord.size() - 1; i >= 6; i--) {
                        airPortRecord.remove(i);
                    }
                    SPUtils.putString(App.getInstance(), type, GsonUtil.objectToString(airPortRecord));
                    // Stores only the newest departure and arrival pair under used.
                    SPUtils.putString(App.getInstance(), used, GsonUtil.objectToString(airPortAdd));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String t) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 调用高德地图
     */
    public void openGaoDeMap(double latitude, double longitude, String addressName) {
        // Looks the map app up by package name; when it is absent a toast is shown instead.
        if (MapAppUtils.checkAppInstalled(this, "com.autonavi.minimap")) {
            //调用高德
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setPackage("com.autonavi.minimap");
            intent2.addCategory(Intent.CATEGORY_DEFAULT);
            // Builds a route query from the user's own position to the given latitude, longitude
            // and place name.
            intent2.setData(Uri.parse("androidamap://route?" + "sourceApplication=" +
                    R.string.app_name + "&sname=我的位置" + "&dlat=" + latitude + "&dlon=" +
                    longitude + "&dname=" + addressName + "&dev=0" + "&m=0" + "&t=1"));
            startActivity(intent2);
        } else {
            ToastUtil.showShortToast("高德地图未安装");
        }
    }

    /**
     * 旋转ImageView图片180度
     * true:图片向上
     * false:图片向下
     *
     * @param img
     */
    public void rotateArrow(ImageView img, boolean flag) {
        // Pivot at the image center, so the arrow turns in place.
        float pivotX = img.getWidth() / 2f;
        float pivotY = img.getHeight() / 2f;
        float fromDegrees = 0f;
        float toDegrees = 0f;
        // true animates 180 to 360, back to upright; false animates 0 to 180, pointing down.
        // setFillAfter keeps the final angle after the 500 ms run.
        if (flag) {
            fromDegrees = 180f;
            toDegrees = 360f;
        } else {
            fromDegrees = 0f;
            toDegrees = 180f;
        }

        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        animation.setDuration(500);
        animation.setFillAfter(true);
        img.startAnimation(animation);
    }
}
