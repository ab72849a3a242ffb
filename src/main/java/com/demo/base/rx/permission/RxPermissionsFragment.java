/*
 * Keeps, per permission name, the Subject waiting for its answer; RxPermissions stores subjects
 * through setSubject and then calls requestPermissions. When the result arrives, each matching
 * subject gets one PermissionResult and completes, and it is removed so a later request asks the
 * system again.
 */
package com.demo.base.rx.permission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.Subject;

/**
 * Headless fragment that asks the system for permissions and hands each answer to the subject
 * waiting for that permission.
 */
public class RxPermissionsFragment extends Fragment {

    /**
     * Marks this fragment's own request so results for other request codes are ignored.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 42;

    private final Map<String, Subject<PermissionResult>> subjects = new HashMap<>();

    public RxPermissionsFragment() {
    }

    void requestPermissions(@NonNull String[] permissions) {
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        // The system can return empty arrays; then every pending subject is answered as denied,
        // with its current rationale flag, so no subscriber waits forever.
        if (permissions.length == 0) {
            // Copying before clearing lets a subscriber reached through onNext start a new request
            // without changing the map being iterated.
            Map<String, Subject<PermissionResult>> pending = new HashMap<>(subjects);
            subjects.clear();
            for (Map.Entry<String, Subject<PermissionResult>> entry : pending.entrySet()) {
                boolean rationale = shouldShowRequestPermissionRationale(entry.getKey());
                entry.getValue().onNext(new PermissionResult(entry.getKey(), false, rationale));
                entry.getValue().onComplete();
            }
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            // remove rather than get, so an answered permission leaves no subject behind; names
            // nobody is waiting for are skipped.
            Subject<PermissionResult> subject = subjects.remove(permissions[i]);
            if (subject == null) {
                continue;
            }
            // A missing grant entry counts as denied.
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            boolean rationale = shouldShowRequestPermissionRationale(permissions[i]);
            subject.onNext(new PermissionResult(permissions[i], granted, rationale));
            subject.onComplete();
        }
    }

    Subject<PermissionResult> getSubject(String permission) {
        return subjects.get(permission);
    }

    void setSubject(String permission, Subject<PermissionResult> subject) {
        subjects.put(permission, subject);
    }
}
