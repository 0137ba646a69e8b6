package com.sysafen.line.entitys;

/**
 * A map app installed on the device.
 */
public class AppInfoEntity {

    private String appName;
    private String packageName;

    public AppInfoEntity(String appName, String packageName) {
        this.appName = appName;
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }
}
