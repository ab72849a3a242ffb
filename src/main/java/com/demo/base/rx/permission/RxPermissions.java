/*
 * Turns runtime permission checks for one activity into Observables. requestEach defers to
 * requestNow, which builds one Observable per permission: an immediate result for a held
 * permission, otherwise a ReplaySubject kept in the shared RxPermissionsFragment and answered when
 * the system replies. Permissions with no pending subject are asked in one batch, while ones
 * already pending reuse the existing subject, so a duplicate request does not ask twice. request
 * folds the per-permission results into one boolean.
 */
package com.demo.base.rx.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

/**
 * Runtime permission requests as Observables. Permissions already held answer at once; the others
 * are asked through a headless fragment of the activity (which must be a FragmentActivity).
 */
public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return activity != null
                && ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Emits once: true when every permission is granted.
     */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(results -> {
            // Calling request() with no permissions gives an empty list here, so it emits false.
            if (results.isEmpty()) {
                return false;
            }
            for (PermissionResult result : results) {
                if (!result.granted) {
                    return false;
                }
            }
            return true;
        }).toObservable();
    }

    /**
     * Emits one result per permission, in the order given. The system is asked when the caller
     * subscribes.
     */
    public Observable<PermissionResult> requestEach(final String... permissions) {
        // Deferred so the fragment is added and the system asked on each subscription, not when
        // requestEach is called; subscribing twice runs requestNow twice.
        return Observable.defer(() -> requestNow(permissions));
    }

    private Observable<PermissionResult> requestNow(String... permissions) {
        if (permissions == null || permissions.length == 0) {
            return Observable.empty();
        }
        List<Observable<PermissionResult>> list = new ArrayList<>(permissions.length);
        List<String> unrequested = new ArrayList<>();
        RxPermissionsFragment fragment = null;
        for (String permission : permissions) {
            if (isGranted(permission)) {
                list.add(Observable.just(new PermissionResult(permission, true, false)));
                continue;
            }
            // Looked up only once a permission is missing, so a request where all are granted
            // never adds the fragment.
            if (fragment == null) {
                fragment = fragment();
            }
            // Without a FragmentActivity there is no way to ask, so the permission is reported
            // denied with no rationale.
            if (fragment == null) {
                list.add(Observable.just(new PermissionResult(permission, false, false)));
                continue;
            }
            Subject<PermissionResult> subject = fragment.getSubject(permission);
            // No subject means no request in flight for this permission. A ReplaySubject keeps the
            // answer for concat, which may subscribe to it only after it has emitted.
            if (subject == null) {
                unrequested.add(permission);
                subject = ReplaySubject.create();
                fragment.setSubject(permission, subject);
            }
            list.add(subject);
        }
        if (!unrequested.isEmpty() && fragment != null) {
            fragment.requestPermissions(unrequested.toArray(new String[0]));
        }
        // concat subscribes to each Observable in turn, so results come out in the order given
        // even when the system answers them all at once.
        return Observable.concat(Observable.fromIterable(list));
    }

    private RxPermissionsFragment fragment() {
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            // Committed synchronously so requestPermissions can be called on it right away; the
            // TAG lookup lets every RxPermissions of this activity share it.
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}
