/*
 * Base callback with empty default methods, so subclasses override only the submit, attach, cancel
 * or other events they need.
 */
package com.obneno.app.lib_base.utils;

import android.view.ViewGroup;

import com.alrorix.model.square.AtUser;

import java.util.ArrayList;

public abstract class EditorCallback {

    public void onSubmit(String content) {
    }

    public void onSubmit(String content, String image) {
    }

    public void onSubmit(String content, ArrayList<AtUser> atUsers) {
    }

    public void onSubmit(int channelId, String content) {
    }

    public void onAttached(ViewGroup viewGroup) {
    }

    public void onCancel(String tip) {
    }

    public void onOther() {
    }

    /**
     * Reports the editor as non-empty unless overridden.
     */
    public boolean editIsEmpty() {
        return false;
    }

}
