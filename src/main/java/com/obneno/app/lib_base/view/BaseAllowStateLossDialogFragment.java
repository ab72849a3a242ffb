/*
 * Makes dialog showing and dismissing tolerate a saved Activity state by committing with state
 * loss. Every show path catches and prints exceptions instead of crashing.
 */
package com.obneno.app.lib_base.view;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class BaseAllowStateLossDialogFragment
        extends BaseDialogFragment {

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Flushes queued transactions so isAdded reflects an earlier show that is still
            // pending.
            manager.executePendingTransactions();
            // Adding a fragment that is already added throws, so it is removed synchronously
            // before being added again.
            if (this.isAdded()) {
                manager
                        .beginTransaction()
                        .remove(this)
                        .commitNowAllowingStateLoss();
            }

            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            // Allowing state loss lets this run after onSaveInstanceState; the added dialog may be
            // lost if the state is restored.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改Activity状态停止后还能dismiss弹窗
     */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        int ret = -1;
        try {
            ret = super.show(transaction, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Unlike show, pending transactions are not flushed first, and the add commits synchronously.
     */
    @Override
    public void showNow(FragmentManager manager, String tag) {
        try {
            if (this.isAdded()) {
                manager
                        .beginTransaction()
                        .remove(this)
                        .commitNowAllowingStateLoss();
            }
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitNowAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
