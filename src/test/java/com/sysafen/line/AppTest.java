package com.sysafen.line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendStandIn;

import com.sysafen.line.config.Constans;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.etrip.JwtTokenVerifier;
import com.sysafen.line.etrip.Rsa;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.SPUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the screen tests: the backend stand-in runs for each test and the app is pointed at it
 * through its own settings (SWITCH_HOST_IP, Constans.publicKey), as the start does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String PHONE = "13800000001";
    protected static final String PWD = "secret1";

    private final List<ActivityController<?>> started = new ArrayList<>();
    protected BackendStandIn backend;
    protected App app;

    @Before
    public void startBackend() throws Exception {
        // Each test is a new run of the app: a new event bus, with no screen of an earlier test on it.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // Requests are sent where the screen makes them, in its order: the interceptor keeps the
        // sign key of the request it sends last per request key, and the stand-in on this machine
        // answers before a pool thread has sent the screen's next request of the same key, so the
        // screen would take the reply to a request it has already replaced (and no request of an
        // earlier test is left running on a pool thread).
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        backend = new BackendStandIn().start();
        app = (App) RuntimeEnvironment.getApplication();
        SPUtils.putString(app, Constans.SWITCH_HOST_IP, backend.baseUrl());
        Constans.publicKey = backend.publicKey();
        // The device's shared storage, which the update check asks about.
        ShadowEnvironment.addExternalDir(app.getCacheDir().getPath());
    }

    @After
    public void stopBackend() {
        // Screens left open would stay on the app's EventBus and answer the next test's events.
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // Already finished and destroyed by the app.
            }
        }
        backend.stop();
    }

    /** Registers PHONE / PWD in the stand-in through the app's network layer. */
    protected void register() {
        BaseApiEntity reg = NetManager.getNet().requestRegister(app, "测试单位", PWD, "", "合肥市",
                PHONE, "张三", "340104199001011234").blockingFirst();
        assertEquals(200, reg.getCode());
    }

    /** Registers and signs in as the login presenter does: verified token kept in the App. */
    protected void signIn() {
        register();
        BaseApiEntity e = NetManager.getNet().requestLogin(app, PHONE, PWD).blockingFirst();
        String token = (String) ((Map<?, ?>) e.getData()).get("token");
        UserInfo user = JwtTokenVerifier.getInstance("Etrip-Android", Rsa.getInstance(Constans.publicKey)).verify(token);
        user.setToken(token);
        app.setUserInfo(user);
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(app, cls));
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        T activity = controller.get();
        idle();
        return activity;
    }

    /** Starts the activity that `from` started last, as Android would. */
    protected Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            fail("no activity started from " + from.getClass().getSimpleName());
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return start(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until the condition holds: replies arrive on other threads. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts a user sees on the activity and on the dialog shown last. */
    protected static String screen(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return String.join(" | ", texts);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
