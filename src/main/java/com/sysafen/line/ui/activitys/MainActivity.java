/*
 * Hosts the home screen's bottom tabs in a non-swiping ViewPager and runs an in-app upgrade flow.
 * initView builds one fragment per entry of the "menu_name" array and asks the presenter for
 * permissions and pay ways. permissionSuc starts the update check, and its result arrives in
 * onCheckUpdate. That method first secures storage access, then writerFile shows an UpgradeDialog
 * whose download button starts AppDownLoadManager with this activity as the listener. The download
 * callbacks share the dialog and file fields with the permission and activity-result handlers,
 * which retry the install; onNewIntent and EventBus messages route to other screens or to logout.
 */
package com.sysafen.line.ui.activitys;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.adapters.MainPagerAdapter;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.MainContract;
import com.sysafen.line.dialogs.UpgradeDialog;
import com.sysafen.line.entitys.LatestEntity;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.MainPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.fragments.MainFragment;
import com.sysafen.line.ui.fragments.MineFragment;
import com.sysafen.line.ui.fragments.OrderFragment;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.AppDownLoadManager;
import com.sysafen.line.views.NoSlideViewPager;

import java.io.File;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 */
public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View, ViewPager.OnPageChangeListener,
        AppDownLoadManager.AppDownloadManagerListener{

    /**
     * Request codes shared by onActivityResult and onRequestPermissionsResult. Both methods switch
     * on them, so each value must stay distinct.
     */
    public final int GET_UNKNOWN_APP_SOURCES = 12;  //获取安装未知应用权限请求码
    public final int INSTALL_APK_REQUESTCODE = 11;  //安装APK的请求码
    public final int EXTERNAL_STORAGE_REQ_CODE = 10; //内存卡读写权限的请求码
    public final int EXTERNAL_STORAGE_CODE = 9;  //读写内存卡权限的请求码
    private String TAG = getClass().getSimpleName();

    @BindView(R.id.view_pager)
    public NoSlideViewPager viewPager;
    @BindView(R.id.main_icon)
    public ImageView mainIcon;
    @BindView(R.id.main_text)
    public TextView mainText;
    @BindView(R.id.order_icon)
    public ImageView orderIcon;
    @BindView(R.id.order_text)
    public TextView orderText;
    @BindView(R.id.mine_icon)
    public ImageView mineIcon;
    @BindView(R.id.mine_text)
    public TextView mineText;

    /**
     * Latest update info from onCheckUpdate, null until the first check. writerFile and the
     * forced-upgrade re-prompt in onActivityResult both read it.
     */
    private LatestEntity latestEntity;

    /**
     * The one upgrade dialog at a time. dismiss() nulls it, so every callback checks for null
     * before touching it.
     */
    private UpgradeDialog dialog;
    private LinkedList<Fragment> fragmentList;
    private MainPagerAdapter adapter;

    /**
     * Set only by onSuccess when the path is non-empty. The install retries after permission or
     * settings results reuse it and skip the install when it is still null.
     */
    private File file;

    /**
     * Hides the dialog only if it is showing, but always drops the reference, so later callbacks
     * see null and writerFile starts fresh.
     */
    private void dismiss(){
        if(dialog != null && dialog.isShow()){
            dialog.dismiss();
        }
        dialog = null;
    }

    private void writerFile(){
        // The prompt appears only when the server's versionCode is above the installed one: 12
        // against 11 shows it, while 11 against 11 does nothing.
        if(latestEntity != null && latestEntity.getVersionCode() > getVersion(this)){
            try {
                // Clears any earlier dialog first, so a repeated check replaces the prompt instead
                // of stacking a second one.
                dismiss();
                dialog = new UpgradeDialog(mContext)
                        .builder()
                        .setTitle(String.format("最新版本:V%s", latestEntity.getVersionNo()))
                        .setMsg(latestEntity.getRemark())
                        .setCancleAble(false)
                        .setMsgSize(14)
                        .setCanceledOnTouchOutside(false)
                        .setNeBtn("暂不升级", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dismiss();
                            }
                        })
                        .setPoBtn("在线升级", false,new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Switches the dialog into a progress state. The positive button
                                // stops taking clicks, and the negative button, relabelled, still
                                // only calls dismiss(); nothing here stops the download.
                                if(dialog != null){
                                    dialog.setPoBtn("正在下载");
                                    dialog.setPoBtnClick(false);
                                    dialog.setNeBtnName("后台下载");
                                    dialog.setNeBtnColor("#FF0000");
                                }
                                // The listener is set first, so the first download reports its
                                // start and failure too.
                                AppDownLoadManager downLoadManager = AppDownLoadManager.getInstance(MainActivity.this)
                                        .setDownUrl(latestEntity.getUrl());
                                downLoadManager.setListener(MainActivity.this);
                                downLoadManager.startDown();
                            }
                        })
                        .setForceUpgrade(latestEntity.isForceUpgrade(),false);
                dialog.show();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public int setContentViewResId() {
        // The status and navigation bar colours are set while the layout id is being supplied,
        // before the content view exists.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_main;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initView() {
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        hideTitle();
        String[] menu_name = getResources().getStringArray(Resourceutils.getArrayID(this,"menu_name"));
        fragmentList = new LinkedList<>();
        // Index 0 gets MainFragment, index 1 OrderFragment, and every later index MineFragment.
        // The array order must therefore match the positions 0, 1 and 2 used by onClick and
        // onPageSelected.
        for(int i=0;i < menu_name.length;i++){
            if(i==0){
                fragmentList.add(MainFragment.newInstance(i,menu_name[i]));
            }else if(i==1){
                fragmentList.add(OrderFragment.newInstance(i,menu_name[i]));
            }else{
                fragmentList.add(MineFragment.newInstance(i,menu_name[i]));
            }
        }
        adapter = new MainPagerAdapter(getSupportFragmentManager(),fragmentList);
        viewPager.setAdapter(adapter);
        // A limit of 3 keeps all tab fragments alive, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(this);
        // The update check starts only later, when permissionSuc is called.
        mPresenter.requestPermission();
        mPresenter.requestPayWays();
    }

    @Override
    public MainPresenter bindPresenter() {
        return new MainPresenter();
    }

    @OnClick({R.id.main_rel, R.id.order_rel, R.id.mine_rel})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.main_rel:
                // Passing false jumps straight to the tab with no scroll animation.
                viewPager.setCurrentItem(0,false);
                break;
            case R.id.order_rel:
                viewPager.setCurrentItem(1,false);
                break;
            case R.id.mine_rel:
                viewPager.setCurrentItem(2,false);
                break;
        };
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onSuccess(String url) {
        // The file is stored only for a non-empty path, but downLoadSuccess still receives the raw
        // url either way.
        dismiss();
        try {
            if(!TextUtils.isEmpty(url)){
                file = new File(url);
            }
            Toast.makeText(this, "下载成功", Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            e.printStackTrace();
        }
        downLoadSuccess(url);
    }

    @Override
    public void onFailed(String error) {
        dismiss();
        Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProgress(long size, long total) {
        // Posted to the UI thread because the block touches the dialog's views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The percentage is downloaded over total times 100, so 512 of 2048 bytes shows
                // "25.00". A total of 0 yields Infinity, which closes the dialog, or NaN when size
                // is also 0, which does not.
                final double percent = size * 1.0 / (total * 1.0) * 100.0;
                final String per = String.format("%.2f", percent);
                if(dialog != null && dialog.isShow()){
                    dialog.setMsg("当前已下载:"+per+"%");
                }
                // At 100% the dialog closes, so onSuccess usually finds nothing left to dismiss.
                if(percent >= 100.0){
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {	// 页面变化时调用
        // Every tab is reset to the normal icon and grey text first, so only the selected tab ends
        // up highlighted.
        mainIcon.setImageResource(R.drawable.main_icon_normal);
        mainText.setTextColor(getResources().getColor(R.color.color_4e4e4e));

        orderIcon.setImageResource(R.drawable.order_icon_normal);
        orderText.setTextColor(getResources().getColor(R.color.color_4e4e4e));

        mineIcon.setImageResource(R.drawable.mine_icon_normal);
        mineText.setTextColor(getResources().getColor(R.color.color_4e4e4e));
        switch (position){
            case 0:
                mainIcon.setImageResource(R.drawable.main_icon_selected);
                mainText.setTextColor(getResources().getColor(R.color.color_4293cc));
                break;
            case 1:
                orderIcon.setImageResource(R.drawable.order_icon_selected);
                orderText.setTextColor(getResources().getColor(R.color.color_4293cc));
                // Selecting the order tab broadcasts Constans.FLIGHT through EventBusUtils each
                // time.
                EventBusUtils.sendMessage(Constans.FLIGHT);
                break;
            case 2:
                mineIcon.setImageResource(R.drawable.mine_icon_selected);
                mineText.setTextColor(getResources().getColor(R.color.color_4293cc));
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    //下载完成，安装APK
    private void downLoadSuccess(String path){
        // On Android O and above, installing needs canRequestPackageInstalls. Without it, the
        // request goes out under INSTALL_APK_REQUESTCODE, and a denial there opens the
        // unknown-sources settings screen.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            if(getPackageManager().canRequestPackageInstalls()){
                installAPK(MainActivity.this, new File(path));
            }else{
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_APK_REQUESTCODE);
            }
            // The return stops the O-and-above branch from falling through to the plain install
            // below.
            return;
        }
        installAPK(MainActivity.this, new File(path));
    }

    @Override
    public void onCheckUpdate(LatestEntity entity) {
        this.latestEntity = entity;
        // On Android R and above this asks for all-files access through a settings screen, and the
        // answer comes back in onActivityResult. On M to Q it uses the runtime read/write request,
        // answered in onRequestPermissionsResult; both use EXTERNAL_STORAGE_CODE. Below M, access
        // is granted at install time, so the prompt shows at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if(Environment.isExternalStorageManager()){
                writerFile();
            }else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                startActivityForResult(intent,EXTERNAL_STORAGE_CODE);
            }
        }else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            EXTERNAL_STORAGE_CODE);
                } else {
                    writerFile();
                }
            } else {
                writerFile();
            }
        }
    }

    @Override
    public void permissionSuc() {
        // The presenter check keeps a call that arrives without a bound presenter from crashing.
        if(mPresenter != null){
            mPresenter.checkUpdate(getVersionName());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result closes the upgrade dialog first, whatever the request code.
        dismiss();
        final String msg = String.format("requestCode=%s , resultCode=%s , Path=%s",requestCode,resultCode,
                file != null ? file.getAbsolutePath() : "");
        switch (requestCode){
            case INSTALL_APK_REQUESTCODE:
                // If the install screen returns OK, the stored file is installed again. Otherwise,
                // for a forced upgrade with a downloaded file, a dialog reopens whose button
                // reruns the whole install-permission path.
                if(resultCode == RESULT_OK){
                    if(file != null){
                        installAPK(this, file);
                    }
                }else {
                    if(file != null){
                        if(latestEntity != null && latestEntity.isForceUpgrade()){
                            new UpgradeDialog(mContext)
                                    .builder()
                                    .setTitle(String.format("最新版本:V%s", latestEntity.getVersionNo()))
                                    .setMsg(latestEntity.getRemark())
                                    .setCancleAble(!latestEntity.isForceUpgrade())
                                    .setMsgSize(14)
                                    .setPoBtn("安装", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            downLoadSuccess(file.getAbsolutePath());
                                        }
                                    })
                                    .show();
                        }

                    }
                }
                 break;
            case GET_UNKNOWN_APP_SOURCES:
                // The grant is checked again after returning from the unknown-sources settings
                // screen, so the install does not depend on that screen's result code.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getPackageManager().canRequestPackageInstalls()){
                    if(file != null){
                        installAPK(this, file);
                    }
                }
                break;
            case EXTERNAL_STORAGE_CODE:
                // Below R this code comes from the runtime request, which
                // onRequestPermissionsResult handles, so nothing happens here.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    if(Environment.isExternalStorageManager()){
                        writerFile();
                    }else {
                        ToastUtil.showShortToast("获取存储权限失败");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * @param context 上下文对象
     * @param file    要安装的文件,适用于File类型的路径写法，或者是可以在本地内存根目录下的保存路径
     */
    public void installAPK(Context context, File file) {
        try {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//设置为新的activity
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//检测Android7.0版本以上
                //参数2 authority 用于匹配URI详细内容的字符串，其值会出现在最终的内容URI中
                Uri uri = FileProvider.getUriForFile(context, "com.sysafen.line.fileprovider", file);
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//给目标应用一个临时的授权
                install.setDataAndType(uri, "application/vnd.android.package-archive");//设置类型
            } else {
                install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            startActivity(install);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 对权限申请结果的回调方法
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case EXTERNAL_STORAGE_REQ_CODE:
                // Only the first grant result is inspected.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPresenter.checkUpdate(getVersionName());
                } else {
                    Toast.makeText(this, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case INSTALL_APK_REQUESTCODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //用户允许安装
                    if(file != null){
                        installAPK(this, file);
                    }
                } else {
                    //提示用户开启未知来源应用安装权限
                    Uri packageURI = Uri.parse("package:" + getPackageName());
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                    startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                }
                break;
            case GET_UNKNOWN_APP_SOURCES:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if(file != null) {
                        installAPK(this, file);
                    }
                }
                break;
            case EXTERNAL_STORAGE_CODE:
                if(requestCode == EXTERNAL_STORAGE_CODE){
                    // The grant is judged by checking both permissions again, not by reading
                    // grantResults, so a partial grant counts as a failure.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ToastUtil.showShortToast("存储权限获取失败");
                    } else {
                        writerFile();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing TYPE extra reads as -1 and matches no branch.
        final int type = intent.getIntExtra("TYPE",-1);
        if (type == Constans.PLANE_TYPE) {
            startActivity(new Intent(this, PlaneTicketActivity.class));
        }else if(type == Constans.TRAIN_TYPE){
            startActivity(new Intent(this, TrainSearchActivity.class));
        }else if(type == Constans.ORDER_TYPE){
            // Switching to the order tab fires onPageSelected when the tab actually changes, so
            // Constans.FLIGHT goes out before the category message. POSITION values 1 to 6 pick an
            // order category; any other value only switches the tab.
            viewPager.setCurrentItem(1);
            int position = intent.getIntExtra("POSITION",0);
            if(position == 1){
                EventBusUtils.sendMessage(Constans.PLANE_ORDER_TYPE);
            }else if(position == 2){
                EventBusUtils.sendMessage(Constans.HOTEL_ORDER_TYPE);
            }else if(position == 3){
                EventBusUtils.sendMessage(Constans.TRAIN_ORDER_TYPE);
            }else if(position == 4){
                EventBusUtils.sendMessage(Constans.CAR_ORDER_TYPE);
            }else if(position == 5){
                EventBusUtils.sendMessage(Constans.MEAL_ORDER_TYPE);
            }else if(position == 6){
                EventBusUtils.sendMessage(Constans.MEET_ORDER_TYPE);
            }
        }else if(type == Constans.RESET_LOGIN){
            ((App)getApplicationContext()).setUserInfo(new UserInfo());
            startActivity(VerifyLoginActivity.class, true);
        }
    }

    @Override
    public void onBackPressed() {
        ((App)getApplicationContext()).finishAllActivity();
    }

    @Override
    public void onDestroy() {
        // This pairs with the registration in initView, so events stop reaching a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it starts activities.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // For OUT_LOGIN, the password login screen is started with the same TYPE, the user is
        // cleared, all activities are finished through App, and this one finishes too.
        if (Constans.OUT_LOGIN == event.getType()) {
            Intent intent = new Intent(this, PwdLoginActivity.class);
            intent.putExtra("TYPE", Constans.OUT_LOGIN);
            startActivity(intent);
            ((App)getApplicationContext()).setUserInfo(new UserInfo());
            ((App)getApplicationContext()).finishAllActivity();
            finish();
        }
    }

}
