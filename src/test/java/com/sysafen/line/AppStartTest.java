/*
 * Runs the app's launch from the start screen through both consent dialogs and the login screen to
 * the main screen, using the AppTest helpers and printing each screen's visible texts. A second
 * test stores both consent flags first, so the start goes straight to login. It then checks that a
 * login without a phone number is refused with a toast.
 */
package com.sysafen.line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.PwdLoginActivity;
import com.sysafen.line.ui.activitys.StartPageActivity;
import com.sysafen.line.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start as Android runs it, from the launcher activity, against the backend stand-in.
 * It prints what each screen shows: `mvn -q test -Dtest=AppStartTest` is the README's start.
 */
public class AppStartTest extends AppTest {

    private void show(String step, Activity activity) {
        System.out.println("[" + step + "] " + activity.getClass().getSimpleName() + ": " + screen(activity));
    }

    @Test
    public void launcherAsksForConsentThenShowsLoginThenMain() {
        // The account has to exist on the backend before the login screen sends it.
        register();
        StartPageActivity start = start(StartPageActivity.class);
        show("launch", start);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        click(findText(consent, "同意并使用"));
        show("privacy update", start);
        // The privacy-update dialog opens only after the first one is agreed, so it is now the
        // latest dialog.
        click(findText(ShadowDialog.getLatestDialog(), "同意"));

        Activity login = next(start);
        show("login", login);
        assertTrue(login instanceof PwdLoginActivity);
        type(login, R.id.phone_value, PHONE);
        type(login, R.id.pwd_value, PWD);
        click(login.findViewById(R.id.login_btn_value));
        // The login reply arrives asynchronously. next() would fail if called before the app is
        // signed in and has started the main screen.
        await(() -> app.isLogin());
        Activity main = next(login);
        show("main", main);
        assertTrue(main instanceof MainActivity);
        assertEquals(PHONE, app.getUserInfo().getPhone());
    }

    @Test
    public void nextLaunchGoesStraightToLoginAndItChecksThePhone() {
        // With both flags stored, the start screen shows neither dialog, as the next assertion
        // checks.
        SPUtils.putBoolean(app, "IS_PRIVACY_SHOW", true);
        SPUtils.putBoolean(app, "IS_UPDATE_PRIVACY_SHOW", true);
        StartPageActivity start = start(StartPageActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        Activity login = next(start);
        assertTrue(login instanceof PwdLoginActivity);
        type(login, R.id.pwd_value, PWD);
        click(login.findViewById(R.id.login_btn_value));
        // The phone field was left empty, so the screen shows this toast and the app stays signed
        // out.
        assertEquals("请输入手机号码", toast());
        assertFalse(app.isLogin());
    }

    private static TextView findText(Dialog dialog, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        // findViewsWithText also matches parts of texts, so "同意" would find "同意并使用" as well. The
        // exact comparison below picks the view whose whole text matches.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        for (android.view.View v : found) {
            if (((TextView) v).getText().toString().equals(text)) {
                return (TextView) v;
            }
        }
        throw new AssertionError("no " + text);
    }
}
