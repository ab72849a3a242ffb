/*
 * Shows a bottom sheet that loads the emotion list from the gaming service and splits it into
 * pages of up to ten, each an EmotionFragment inside a ViewPager with a TabLayout. The request
 * starts in initData; on success the list is laid out by showEmotions and passed to the callback.
 * The broadcaster flag and callback are copied into each page when it is built, so they must be
 * set before the data arrives.
 */
package com.game.forest_game.fragment;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.demo.base.ui.adapter.CommonAdapter;
import com.game.forest_game.R;
import com.obneno.app.lib_base.base.extens.RxJavaExtens;
import com.google.android.material.tabs.TabLayout;
import com.obneno.app.lib_base.callback.IEmotionCallback;
import com.obneno.app.lib_base.fragment.EmotionFragment;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.lib_base.view.BaseBottomSheetFragment;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.living.LiveEmotionItemResponse;
import com.alrorix.model.living.LiveEmotionListBean;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.GamingService;
import com.evroro.common.ServiceCreator;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class GameEmotionsFragment extends BaseBottomSheetFragment<Object> {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private List<String> tabTitles;
    private List<Fragment> fragments;
    private boolean isBroadcaster;

    public static GameEmotionsFragment createInstance(){
        return new GameEmotionsFragment();
    }

    @Override
    protected void initStyle() {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransBottomSheetDialogStyle);
    }

    @Override
    protected void initView(View view) {
        // The close icon dismisses the sheet, through the listener type that filters repeated
        // taps.
        view.findViewById(R.id.iv_cancel).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dismiss();
            }
        });

        viewPager = view.findViewById(R.id.vp_fragment);
        tabLayout = view.findViewById(R.id.tl_tabs);
    }

    @Override
    protected int getPeekHeight() {
        // The sheet first opens to about 35.7% of the screen height; on a 2400 px screen that is
        // 857 px after the int cast drops the fraction.
        return (int) (ScreenUtils.getScreenHeight()*0.3571);
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_game_live_emotions;
    }

    @Override
    protected void initData() {

        // The request runs off the main thread and its result is delivered on the main thread,
        // where the views can be touched.
        ServiceCreator.create(GamingService.class)
                .getEmotions()
                .compose(RxJavaExtens.io_main())
                .subscribe(new BaseResponseSubscriber() {
                    public void onSuccess(BaseResponse baseResponse) {
                        // Both success overloads cast the payload to LiveEmotionListBean, so any
                        // other response type fails here with a ClassCastException.
                        loadEmotions((LiveEmotionListBean) baseResponse);
                    }

                    @Override
                    public void onSuccess(Object t) {
                        loadEmotions((LiveEmotionListBean) t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d, false);
                        // The subscription is handed to addReqDisposable so it is tracked
                        // alongside the sheet's other requests.
                        addReqDisposable(d);
                    }

                    public void loadEmotions(LiveEmotionListBean list) {
                        // 计算几个页面
                        showEmotions(list.getList());
                        if (iEmotionCallback != null){
                            iEmotionCallback.getEmotionSuccess(list.getList());
                        }

                    }

                });
    }
    public void setBroadcaster(boolean isBroadcaster){
        this.isBroadcaster = isBroadcaster;
    }

    private IEmotionCallback iEmotionCallback;

    public void setiEmotionCallback(IEmotionCallback iEmotionCallback) {
        this.iEmotionCallback = iEmotionCallback;
    }

    public void showEmotions(List<LiveEmotionItemResponse> emotionsList){
        // Returns early when the fragment is detached, because getChildFragmentManager would throw
        // if it were called then.
        if (!isAdded())return;
        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        List<LiveEmotionItemResponse> allEmotions = new ArrayList<>();
        allEmotions.addAll(emotionsList);
        // Pages are cut ten at a time from the front; 23 emotions give pages of 10, 10 and 3, and
        // exactly 20 give two full pages with no empty third one.
        while (allEmotions.size() > 10){
            List<LiveEmotionItemResponse> list = new ArrayList<>();
            list.addAll(allEmotions.subList(0,10));
            addEmotionPage(list);
            allEmotions.removeAll(list);
        }
        if (allEmotions.size() > 0){
            addEmotionPage(allEmotions);
        }
        // The adapter gets the freshly built lists, so a second call replaces every page.
        viewPager.setAdapter(new CommonAdapter(getChildFragmentManager(), fragments, tabTitles));
        tabLayout.setupWithViewPager(viewPager);
    }

    private void addEmotionPage(List<LiveEmotionItemResponse> list){
        EmotionFragment fragment = EmotionFragment.newInstance(list);
        fragment.setiEmotionCallback(iEmotionCallback);
        fragment.setBroadcaster(isBroadcaster);
        fragments.add(fragment);
        // An empty title is added for each page so the title list stays the same length as the
        // fragment list.
        tabTitles.add("");
    }
}
