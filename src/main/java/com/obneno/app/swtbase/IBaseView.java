/*
 * Contract for a screen that a presenter drives: being a ViewModelStoreOwner lets BaseVMPresenter
 * create its ViewModel, and whether getRootActivity is finishing decides if anything loads.
 */
package com.obneno.app.swtbase;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;

public interface IBaseView<P> extends ViewModelStoreOwner {
    /**
     * 设置presenter
     */
    void setBasePresenter(P presenter);


    /**
     * 所有界面数据已经加载就绪
     */
    void everyThingIsOk();


    FragmentActivity getRootActivity();

    Context getContext();
    Fragment getFragment();

}
