/*
 * Sets itself as the process-wide application instance in onCreate. It also records every created
 * activity on a stack through lifecycle callbacks, so screens can be finished by simple class name
 * or all at once. It keeps session state in memory: location city, a list of pay methods, and user
 * info. User info is loaded lazily from SPUtils and written back whenever it is set. MultiDex is
 * installed when the base context attaches. A helper can also replace a registered BouncyCastle
 * provider with the bundled one.
 */
package com.sysafen.line.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.sysafen.line.entitys.LocationCityEntity;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.utils.SPUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.security.Provider;
import java.security.Security;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class App extends Application {
    /**
     * Assigned in onCreate; getInstance returns null before then, and getSwitchIp depends on it.
     */
    private static App application;
    private String                 TAG                 = this.getClass().getSimpleName();
    /**
     * Gains an entry in onActivityCreated and loses it in onActivityDestroyed. The finish helpers
     * also remove entries themselves.
     */
    private Stack<Activity>        activities          = new Stack<>();
    private LocationCityEntity     locationCity;
    private List<String>           payWyas;
    private UserInfo               userInfo;


    public static Context getInstance() {
        return application;
    }

    /**
     * 根据一个pid获取一个进程名
     */
    private String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds the launch command of that pid. readLine returns null for an empty
            // file, and trim also strips the trailing NUL characters. Any failure is printed and
            // yields null.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    public static String getSwitchIp() {
        // Returns an empty string when no host has been saved.
        return SPUtils.getString(getInstance(), "SWITCH_HOST_IP", "");
    }

    private void watchActivities() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activities == null) {
                    activities = new Stack<Activity>();
                }
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activities != null) {
                    try {
                        // Entries already removed by finishActivity or finishAllActivity make this
                        // remove a no-op.
                        activities.remove(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs straight after the base context is attached, before onCreate, so secondary dex
        // classes load from the start.
        MultiDex.install(this);
    }

    /**
     * Compares each activity's simple class name with every given name. Example:
     * finishActivity("LoginActivity") finishes and drops all LoginActivity instances on the stack,
     * and leaves the rest. Removal goes through the iterator so the stack can be edited during the
     * walk. Errors are printed, not thrown.
     */
    public void finishActivity(String... clzs) {
        try {
            if (activities != null && activities.size() > 0) {
                Iterator<Activity> iterator = activities.iterator();
                while (iterator.hasNext()) {
                    Activity activity = iterator.next();
                    if (activity != null) {
                        for (String clz : clzs) {
                            if (clz.equals(activity.getClass().getSimpleName())) {
                                if (!activity.isDestroyed()) {
                                    activity.finish();
                                }
                                iterator.remove();
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void finishAllActivity() {
        try {
            if (activities != null && activities.size() > 0) {
                Iterator<Activity> iterator = activities.iterator();
                while (iterator.hasNext()) {
                    Activity activity = iterator.next();
                    if (activity != null) {
                        if (!activity.isDestroyed()) {
                            activity.finish();
                        }
                        iterator.remove();
                    }
                }
                // Also drops null entries that the loop skipped.
                activities.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LocationCityEntity getLocationCity() {
        return locationCity;
    }

    /**
     * Unlike getLocationCity, returns null when a city object exists but its city name is empty.
     */
    public LocationCityEntity getLocationCityEntity() {
        if (locationCity != null && !TextUtils.isEmpty(locationCity.getCity())) {
            return locationCity;
        }
        return null;
    }

    public List<String> getPayWyas() {
        return payWyas;
    }

    public String getToken() {
        // Never returns null. Callers get "" when there is no user or no token.
        String token = getUserInfo() != null ? getUserInfo().getToken() : "";
        if (TextUtils.isEmpty(token)) {
            return "";
        } else {
            return token;
        }
    }

    public UserInfo getUserInfo() {
        // Loads from SPUtils only while the cache is empty. A failed or empty load leaves null,
        // and the load is tried again on the next call.
        if (userInfo == null) {
            try {
                userInfo = SPUtils.getObject(UserInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return userInfo;
    }

    public boolean isLogin() {
        return getUserInfo() != null && !TextUtils.isEmpty(getUserInfo().getToken());
    }


    @Override
    public void onCreate() {
        super.onCreate();
        watchActivities();
        application = this;
    }


    public void setLocationCity(LocationCityEntity location) {
        this.locationCity = location;
    }

    public void setPayWyas(List<String> payWyas) {
        this.payWyas = payWyas;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        // Also saves the object, so a later lazy load in getUserInfo reads it back.
        SPUtils.saveObject(userInfo);
    }

    public void setupBouncyCastle() {
        // Acts only when a provider is registered under the BC name and it is a different class.
        // When no provider exists under that name, nothing is inserted.
        final Provider provider = Security.getProvider(BouncyCastleProvider.PROVIDER_NAME);

        if (provider == null) {
            return;
        }
        if (provider.getClass().equals(BouncyCastleProvider.class)) {
            return;
        }
        // Replace the registered BC provider with the one bundled in the app.
        Security.removeProvider(BouncyCastleProvider.PROVIDER_NAME);
        // Position 1 makes it the most preferred provider for every algorithm it offers.
        Security.insertProviderAt(new BouncyCastleProvider(), 1);
    }
}
