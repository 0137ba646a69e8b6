package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for RxPermissions 0.11's RxPermissionsFragment: a fragment without a view that asks
 * Android for permissions and hands each answer to the subject waiting for it.
 */
public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;
    /**
     * The waiting subjects live only in this fragment instance. The stub never calls
     * setRetainInstance(true), unlike RxPermissions' own fragment, so a recreated activity loses
     * pending answers.
     */
    private final Map<String, PublishSubject<Permission>> waiting = new HashMap<>();
    private boolean logging;

    void setLogging(boolean logging) {
        this.logging = logging;
    }

    /** The subject that gets the answer for a permission once request() has been answered. */
    PublishSubject<Permission> subjectFor(String permission) {
        PublishSubject<Permission> subject = waiting.get(permission);
        if (subject == null) {
            subject = PublishSubject.create();
            waiting.put(permission, subject);
        }
        return subject;
    }

    @SuppressWarnings("deprecation")
    void request(String[] permissions) {
        log("requesting " + String.join(", ", permissions));
        requestPermissions(permissions, REQUEST_CODE);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            PublishSubject<Permission> subject = waiting.remove(permissions[i]);
            if (subject == null) {
                continue;
            }
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            log(permissions[i] + (granted ? " granted" : " denied"));
            subject.onNext(new Permission(permissions[i], granted,
                    !granted && shouldShowRequestPermissionRationale(permissions[i])));
            subject.onComplete();
        }
    }

    private void log(String message) {
        if (logging) {
            android.util.Log.d("RxPermissions", message);
        }
    }
}
