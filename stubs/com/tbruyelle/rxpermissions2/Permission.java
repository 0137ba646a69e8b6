package com.tbruyelle.rxpermissions2;

/** Stand-in for RxPermissions 0.11's Permission: the answer for one requested permission. */
public class Permission {
    public final String name;
    public final boolean granted;
    /** Denied, and Android would still explain it to the user if asked again. */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
