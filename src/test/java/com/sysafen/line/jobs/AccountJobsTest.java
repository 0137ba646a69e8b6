/*
 * Runs the start, login, registration, password, profile, logout and update flows through the
 * app's real activities. Each test clicks and types in the screens, then finds toasts and dialog
 * buttons by their visible text. It uses await when a step waits for a reply from the backend. It
 * then checks both the app's side (isLogin, SharedPreferences flags, started intents) and the
 * backend store's accounts, tokens and latest version. Tests that use the main screen keep its
 * controller so later intents can be handed to that running instance. The update tests set the
 * device's app-ops mode and download statuses through Robolectric shadows.
 */
package com.sysafen.line.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import backend.Store;

import com.sysafen.line.AppTest;
import com.sysafen.line.R;
import com.sysafen.line.picker.addresspicker.AddressPicker;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.PersonDetActivity;
import com.sysafen.line.ui.activitys.PwdLoginActivity;
import com.sysafen.line.ui.activitys.RegisterActivity;
import com.sysafen.line.ui.activitys.StartPageActivity;
import com.sysafen.line.ui.activitys.UpdatePwdActivity;
import com.sysafen.line.ui.activitys.VerifyLoginActivity;
import com.sysafen.line.utils.SPUtils;
import com.sysafen.line.views.WheelView;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/** Start, login, register and account jobs from the app's own screens. */
public class AccountJobsTest extends AppTest {

    /**
     * Set by main(...); toMain delivers intents through this controller, so it must run after
     * main(...).
     */
    private ActivityController<MainActivity> main;

    /** The main screen as the login leaves it, on its home or its mine tab. */
    private MainActivity main(boolean mineTab) {
        // setup runs the activity through create, start and resume, and idle lets work it posted
        // run before any click.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        if (mineTab) {
            // Switches to the mine tab, where the password, profile and logout rows are.
            click(main.get().findViewById(R.id.mine_rel));
        }
        return main.get();
    }

    /** The started intent for the main screen reaches the one running (launch mode singleTask). */
    private void toMain(Activity from) {
        // getNextStartedActivity takes the intent off the queue; since MainActivity runs in
        // singleTask mode, the intent is handed to the running instance through newIntent rather
        // than starting a new one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        main.newIntent(intent);
        idle();
    }

    static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any TextView whose text contains the given text, ignoring
        // case, so the loop keeps only exact matches.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Scans from the end, so when several views match exactly, the last one in traversal order
        // wins.
        for (int i = found.size() - 1; i >= 0; i--) {
            if (((TextView) found.get(i)).getText().toString().equals(text)) {
                return found.get(i);
            }
        }
        throw new AssertionError("no " + text);
    }

    static View inDialog(String text) {
        // Only the most recently shown dialog is searched, so a button must be looked for after
        // its dialog has opened.
        return withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    @Test
    public void refusingConsentClosesTheAppAndLoggedInLaunchGoesToMain() {
        StartPageActivity start = start(StartPageActivity.class);
        // Refusing consent finishes the start screen, starts nothing, and leaves the privacy flag
        // false.
        click(inDialog("不同意并退出"));
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
        assertFalse(SPUtils.getBoolean(app, "IS_PRIVACY_SHOW", false));

        // Agreeing but cancelling the policy update goes on to the login.
        start = start(StartPageActivity.class);
        click(inDialog("同意并使用"));
        click(inDialog("取消"));
        assertTrue(next(start) instanceof PwdLoginActivity);
        // Once signed in, a fresh start skips the login and opens the main screen.
        signIn();
        start = start(StartPageActivity.class);
        assertTrue(next(start) instanceof MainActivity);
    }

    @Test
    public void passwordLoginChecksAndWrongPassword() {
        // The account exists first, so only password errors can be reported.
        register();
        Activity login = start(PwdLoginActivity.class);
        type(login, R.id.phone_value, PHONE);
        click(login.findViewById(R.id.login_btn_value));
        // The local checks come in order: an empty password first, then a length check, where
        // "12345" has 5 characters.
        assertEquals("请输入密码", toast());
        type(login, R.id.pwd_value, "12345");
        click(login.findViewById(R.id.login_btn_value));
        assertEquals("密码设置不能少于6位", toast());
        // "wrong12" is 7 characters and passes the local checks, so the rejection comes from the
        // backend and must be awaited.
        type(login, R.id.pwd_value, "wrong12");
        click(login.findViewById(R.id.login_btn_value));
        await(() -> "手机号码或密码错误".equals(toast()));
        assertFalse(app.isLogin());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void smsCodeLogin() {
        register();
        Activity login = start(PwdLoginActivity.class);
        click(login.findViewById(R.id.verify_login_value));
        Activity verify = next(login);
        assertTrue(verify instanceof VerifyLoginActivity);
        type(verify, R.id.phone_value, PHONE);
        TextView button = verify.findViewById(R.id.verift_code_btn_value);
        click(button);
        // Waits until the backend holds a code for the number and the success toast has shown; the
        // button text then starts with the resend prefix.
        await(() -> backend.smsCode(PHONE) != null && "获取成功".equals(toast()));
        assertTrue(button.getText().toString().startsWith("重新发送"));
        // The code is read back from the backend, since the test cannot receive the SMS.
        type(verify, R.id.verify_code_value, backend.smsCode(PHONE));
        click(verify.findViewById(R.id.login_btn_value));
        await(() -> app.isLogin());
        assertEquals(PHONE, app.getUserInfo().getPhone());
        // A successful code login opens the main screen and finishes the code screen.
        assertTrue(next(verify) instanceof MainActivity);
        assertTrue(verify.isFinishing());
    }

    @Test
    public void smsCodeChecksAndErrors() {
        register();
        Activity verify = start(VerifyLoginActivity.class);
        // With no phone number the app reports it at once, without a request.
        click(verify.findViewById(R.id.verift_code_btn_value));
        assertEquals("请输入手机号码", toast());
        // This number is not registered, so the backend answers with the not-registered message.
        type(verify, R.id.phone_value, "13900000009");
        click(verify.findViewById(R.id.verift_code_btn_value));
        await(() -> "该手机号码未注册".equals(toast()));
        type(verify, R.id.phone_value, PHONE);
        click(verify.findViewById(R.id.login_btn_value));
        assertEquals("请输入验证码", toast());
        // An empty code is caught locally; a wrong code goes to the backend and comes back as
        // wrong or expired.
        type(verify, R.id.verify_code_value, "000000");
        click(verify.findViewById(R.id.login_btn_value));
        await(() -> "验证码错误或已过期".equals(toast()));
        assertFalse(app.isLogin());
    }

    private void pick(RegisterActivity reg, int row) {
        click(reg.findViewById(row));
        ((AddressPicker) ShadowDialog.getLatestDialog()).getOkView().performClick();
        idle();
    }

    @Test
    public void registerWithPickersBankAndAgreement() {
        Activity login = start(PwdLoginActivity.class);
        click(login.findViewById(R.id.register_value));
        RegisterActivity reg = (RegisterActivity) next(login);
        // The bank row is hidden until the government unit type is chosen.
        assertEquals(View.GONE, reg.findViewById(R.id.bank_rel).getVisibility());
        click(reg.findViewById(R.id.gov_unit_value));
        assertEquals(View.VISIBLE, reg.findViewById(R.id.bank_rel).getVisibility());
        type(reg, R.id.unit_name_value, "测试单位");
        type(reg, R.id.set_pwd_value, PWD);
        type(reg, R.id.phone_value, PHONE);
        type(reg, R.id.name_value, "张三");
        type(reg, R.id.id_number_value, "340104199001011234");
        pick(reg, R.id.province_value_rel);
        assertEquals("安徽省", reg.provinceValue.getText().toString());
        assertEquals("合肥市", reg.cityValue.getText().toString());

        click(reg.findViewById(R.id.bank_name_value_rel));
        // The bank dialog appears only after its list loads, so the test waits until it is
        // showing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog banks = ShadowDialog.getLatestDialog();
        // The search text filters the list; a down and up at the wheel's centre, 10 ms apart, is a
        // tap that picks the centre item and fills the bank name.
        type(banks, R.id.search_value, "招商");
        WheelView wheel = banks.findViewById(R.id.wheel_view);
        long t = System.currentTimeMillis();
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, wheel.getHeight() / 2f, 0));
        wheel.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, wheel.getHeight() / 2f, 0));
        await(() -> reg.bankNameValue.getText().length() > 0);
        assertEquals("招商银行", reg.bankNameValue.getText().toString());

        // Committing without agreeing shows the agreement message; accepting in the agreement
        // dialog checks the agree button.
        click(reg.findViewById(R.id.commit_btn_value));
        assertEquals("请查看并确认同意", toast());
        click(reg.proxyValue);
        click(inDialog("同意"));
        assertTrue(((RadioButton) reg.findViewById(R.id.agree_rgt)).isChecked());
        click(reg.findViewById(R.id.commit_btn_value));
        // The stored account must carry the city, bank and unit entered above.
        await(() -> backend.store().accounts.containsKey(PHONE));
        Store.Account a = backend.store().accounts.get(PHONE);
        assertEquals("合肥市", a.city);
        assertEquals("招商银行", a.depositBank);
        assertEquals("测试单位", a.workUnit);
        // Registration finishes its screen and returns to the password login.
        await(() -> reg.isFinishing());
        assertTrue(next(reg) instanceof PwdLoginActivity);
    }

    private static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
        // idle runs whatever the text change posted to the main looper before the next step reads
        // the dialog.
        idle();
    }

    @Test
    public void registerChecksInOrderAndRefusedAgreement() {
        RegisterActivity reg = start(RegisterActivity.class);
        // Cancelling the agreement dialog leaves the agreement unchecked, so the commit still asks
        // for it.
        click(reg.proxyValue);
        click(inDialog("取消"));
        click(reg.findViewById(R.id.commit_btn_value));
        assertEquals("请查看并确认同意", toast());
        reg.agreeRgt.setChecked(true);
        // Each pair holds the message expected next and the field filled just before the commit;
        // the first commit fills nothing, so each message names the first check still failing.
        String[][] steps = {{"请填写单位名称", null}, {"请输入密码", "unit"}, {"请选择开户行", "pwd"},
                {"请选择城市", "bank"}, {"请输入手机号码", "city"}, {"请填写名称", "phone"}, {"请填写身份证号码", "name"}};
        // The government unit type comes first, so the bank is required when the third check is
        // reached.
        click(reg.findViewById(R.id.gov_unit_value));
        for (String[] step : steps) {
            if ("unit".equals(step[1])) type(reg, R.id.unit_name_value, "测试单位");
            if ("pwd".equals(step[1])) type(reg, R.id.set_pwd_value, PWD);
            // Switching to the company unit type drops the bank requirement, so the next message
            // asks for the city, and the bank row is hidden again.
            if ("bank".equals(step[1])) click(reg.findViewById(R.id.company_unit_value));
            if ("city".equals(step[1])) pick(reg, R.id.city_value_rel);
            if ("phone".equals(step[1])) type(reg, R.id.phone_value, PHONE);
            if ("name".equals(step[1])) type(reg, R.id.name_value, "张三");
            click(reg.findViewById(R.id.commit_btn_value));
            assertEquals(step[0], toast());
        }
        assertEquals(View.GONE, reg.findViewById(R.id.bank_rel).getVisibility());
        // Registering the same phone beforehand makes the final commit fail with the
        // already-registered message, and the form stays open.
        register();
        type(reg, R.id.id_number_value, "340104199001011234");
        click(reg.findViewById(R.id.commit_btn_value));
        await(() -> "该手机号码已注册".equals(toast()));
        assertFalse(reg.isFinishing());
    }

    @Test
    public void changePasswordThenLogInWithTheNewOne() {
        signIn();
        MainActivity mine = main(true);
        click(mine.findViewById(R.id.update_pwd_det_rel));
        Activity form = next(mine);
        assertTrue(form instanceof UpdatePwdActivity);
        type(form, R.id.old_pwd_value, PWD);
        // With only the old password filled, the form asks for the new one.
        click(form.findViewById(R.id.sure_value));
        assertEquals("请输入新密码", toast());
        type(form, R.id.new_pwd_value, "newpwd1");
        type(form, R.id.sure_new_pwd_value, "newpwd1");
        click(form.findViewById(R.id.sure_value));
        // The backend must hold the new password before the form moves on to the main screen.
        await(() -> "newpwd1".equals(backend.store().accounts.get(PHONE).password));
        await(() -> shadowOf(form).peekNextStartedActivity() != null);
        // Changing the password logs the app out, and the main screen then opens the code login,
        // from which the user switches to password login.
        toMain(form);
        assertFalse(app.isLogin());
        Activity verify = next(mine);
        assertTrue(verify instanceof VerifyLoginActivity);
        click(verify.findViewById(R.id.pwd_login_value));
        Activity login = next(verify);
        type(login, R.id.phone_value, PHONE);
        type(login, R.id.pwd_value, "newpwd1");
        click(login.findViewById(R.id.login_btn_value));
        await(() -> app.isLogin());
    }

    @Test
    public void tooShortNewPasswordShowsTheStandInsMessage() {
        signIn();
        Activity form = start(UpdatePwdActivity.class);
        type(form, R.id.new_pwd_value, "123");
        // A mismatch between the two entries is reported before the length check.
        type(form, R.id.sure_new_pwd_value, "124");
        click(form.findViewById(R.id.sure_value));
        assertEquals("两次输入的密码不一致", toast());
        type(form, R.id.sure_new_pwd_value, "123");
        click(form.findViewById(R.id.sure_value));
        // The length message is awaited, and the stored password must stay PWD.
        await(() -> "密码设置不能少于6位".equals(toast()));
        assertEquals(PWD, backend.store().accounts.get(PHONE).password);
    }

    @Test
    public void profile() {
        signIn();
        MainActivity mine = main(true);
        click(mine.findViewById(R.id.person_det_rel));
        PersonDetActivity det = (PersonDetActivity) next(mine);
        // The profile fills in after a reply, so the test waits for the name before checking the
        // other fields.
        await(() -> det.nameValue.getText().length() > 0);
        assertEquals("张三", det.nameValue.getText().toString());
        assertEquals(PHONE, det.phoneValue.getText().toString());
        assertEquals("340104199001011234", det.idNumberValue.getText().toString());
        assertEquals("合肥市", det.hereCityValue.getText().toString());
        assertEquals("测试单位", det.unitValue.getText().toString());
    }

    @Test
    public void logOutAndNextLaunchGoesToLogin() {
        signIn();
        MainActivity mine = main(true);
        click(mine.findViewById(R.id.login_out_rel));
        assertTrue(screen(mine).contains("确定退出应用?"));
        // Cancelling the logout dialog keeps the session; choosing exit logs out and finishes the
        // main screen.
        click(inDialog("取消"));
        assertTrue(app.isLogin());
        click(mine.findViewById(R.id.login_out_rel));
        click(inDialog("退出"));
        assertFalse(app.isLogin());
        assertTrue(mine.isFinishing());
        // Both privacy flags are set so the start screen shows no consent dialogs and goes
        // straight to the password login.
        SPUtils.putBoolean(app, "IS_PRIVACY_SHOW", true);
        SPUtils.putBoolean(app, "IS_UPDATE_PRIVACY_SHOW", true);
        assertTrue(next(start(StartPageActivity.class)) instanceof PwdLoginActivity);
    }

    @Test
    public void expiredSessionForcesLogin() {
        signIn();
        MainActivity mine = main(true);
        // The tokens are cleared under the store's lock, the same lock newVersion takes, which
        // ends the session on the backend side.
        synchronized (backend.store()) {
            backend.store().tokens.clear();
        }
        click(mine.findViewById(R.id.person_det_rel));
        // Takes the profile screen's start off the queue, so the next started intent checked below
        // is the login.
        next(mine);
        await(() -> mine.isFinishing());
        assertFalse(app.isLogin());
        Intent login = shadowOf(mine).getNextStartedActivity();
        assertEquals(PwdLoginActivity.class.getName(), login.getComponent().getClassName());
        // After the expired-session reply the main screen finishes and opens the password login
        // with TYPE 400.
        assertEquals(400, login.getIntExtra("TYPE", 0));
    }

    /** The all-files access the user gives or refuses in the device's settings. */
    private void filesAccess(int mode) {
        // Sets the MANAGE_EXTERNAL_STORAGE app-op for this app's uid and package, as the device's
        // settings would.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** The download the update started, as the device's download manager holds it. */
    private ShadowDownloadManager.ShadowRequest download() {
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one download must be queued; its id comes from the first row of a query over all
        // downloads.
        assertEquals(1, shadowOf(dm).getRequestCount());
        Cursor row = dm.query(new DownloadManager.Query());
        row.moveToFirst();
        // The shadow request is extracted so the test can set its status.
        return Shadow.extract(shadowOf(dm).getRequest(row.getLong(row.getColumnIndex(DownloadManager.COLUMN_ID))));
    }

    private void newVersion() {
        synchronized (backend.store()) {
            // Publishes version 2.0.0 (code 2) with a remark and an APK url on the backend before
            // signing in, so the main screen sees the update.
            backend.store().latest.addProperty("versionNo", "2.0.0");
            backend.store().latest.addProperty("versionCode", 2);
            backend.store().latest.addProperty("remark", "修复问题");
            backend.store().latest.addProperty("url", backend.baseUrl() + "/app.apk");
        }
        signIn();
    }

    @Test
    public void updateDownloadsAndInstalls() {
        newVersion();
        filesAccess(AppOpsManager.MODE_ALLOWED);
        MainActivity activity = main(false);
        // The update dialog must show the new version and its remark.
        await(() -> ShadowDialog.getLatestDialog() != null && screen(activity).contains("最新版本:V2.0.0"));
        assertTrue(screen(activity).contains("修复问题"));
        click(inDialog("在线升级"));
        ShadowDownloadManager.ShadowRequest r = download();
        assertEquals(backend.baseUrl() + "/app.apk", r.getUri().toString());
        // Marking the download done and broadcasting DOWNLOAD_COMPLETE acts out the device
        // finishing it.
        r.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        await(() -> "下载成功".equals(toast()));
        // The device does not let the app install yet: the user is sent to the setting.
        assertEquals(activity.INSTALL_APK_REQUESTCODE, shadowOf(activity).getLastRequestedPermission().requestCode);
        String[] perm = {Manifest.permission.REQUEST_INSTALL_PACKAGES};
        // A refusal sends the user to the unknown-sources setting; a grant starts an ACTION_VIEW
        // install of the APK through the app's FileProvider authority.
        activity.onRequestPermissionsResult(activity.INSTALL_APK_REQUESTCODE, perm, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(activity).getNextStartedActivity().getAction());
        activity.onRequestPermissionsResult(activity.INSTALL_APK_REQUESTCODE, perm, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.sysafen.line.fileprovider", install.getData().getAuthority());
    }

    @Test
    public void withoutFilesAccessThenAFailedDownload() {
        newVersion();
        filesAccess(AppOpsManager.MODE_ERRORED);
        MainActivity activity = main(false);
        // Without all-files access the main screen opens the settings screen for a result instead
        // of the update dialog.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // A cancelled result shows the storage-permission failure toast; once access is allowed,
        // RESULT_OK lets the update go on.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("获取存储权限失败", toast());
        filesAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        click(inDialog("在线升级"));
        // A failed download shows the failure toast and closes the update dialog.
        download().setStatus(DownloadManager.STATUS_FAILED);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        await(() -> "下载失败".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
