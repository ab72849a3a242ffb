/*
 * Shows a bottom sheet of emotions grouped into pages of ten, each page an EmotionFragment inside
 * a ViewPager linked to a TabLayout with blank tab titles. initData fetches the list through
 * LiveRepository, with the request run via RxSchedulers.io_main, and the response is passed to
 * setupEmotionPages. Each page copies the broadcaster flag and callback when it is built, so
 * setBroadcaster and setiEmotionCallback must be called before the list arrives.
 */
package com.xj.talkchatroom.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.demo.base.ui.adapter.CommonAdapter;
import com.google.android.material.tabs.TabLayout;
import com.obneno.app.lib_base.callback.IEmotionCallback;
import com.obneno.app.lib_base.fragment.EmotionFragment;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.lib_base.view.BaseBottomSheetFragment;
import com.alrorix.model.living.LiveEmotionItemResponse;
import com.alrorix.model.living.LiveEmotionListBean;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.activity.model.LiveRemoteSource;
import com.xj.talkchatroom.activity.model.LiveRepository;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class EmotionsFragment extends BaseBottomSheetFragment<Object> {
    private ViewPager viewPager;
    private List<String> tabTitles;
    private List<Fragment> fragments;
    private TabLayout tabLayout;
    private boolean isBroadcaster;
    private IEmotionCallback iEmotionCallback;

    public static EmotionsFragment newInstance(){
        return new EmotionsFragment();
    }

    @Override
    protected void initStyle() {
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetDialogStyle);
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.iv_cancel).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        viewPager = view.findViewById(R.id.vp_fragment);
        tabLayout = view.findViewById(R.id.tl_tabs);
    }

    @Override
    protected int getPeekHeight() {
        // About 35.7% of the screen height, e.g. 714 px on a 2000 px tall screen.
        return (int)(ScreenUtils.getScreenHeight()*0.3571);
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_live_emotions;
    }

    @Override
    protected void initData() {
        LiveRepository.getInstance(new LiveRemoteSource()).getEmotions().compose(RxSchedulers.io_main()).subscribe(new BaseObserver(){

            @Override
            public void onSuccess(Object response) {
                 handleEmotionList((LiveEmotionListBean)response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registers the request with the fragment through addReqDisposable.
                super.onSubscribe(d,false);
                EmotionsFragment.this.addReqDisposable(d);
            }

            public void handleEmotionList(LiveEmotionListBean bean) {
                setupEmotionPages(bean.getList());
            }
        });
    }

    public void setBroadcaster(boolean broadcaster) {
        isBroadcaster = broadcaster;
    }

    public void setiEmotionCallback(IEmotionCallback iEmotionCallback) {
        this.iEmotionCallback = iEmotionCallback;
    }

    public void setupEmotionPages(List<LiveEmotionItemResponse> emotionList) {

        // The response can arrive after the sheet is detached, and getChildFragmentManager needs
        // an attached fragment, so the pages are skipped then.
        if(!isAdded())
            return;

        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();

        //本地list可变
        List<LiveEmotionItemResponse> temp = new ArrayList<>();
        temp.addAll(emotionList);

        // Cuts off ten items per page while more than ten remain, e.g. 23 emotions give pages of
        // 10, 10 and 3, and exactly 10 give one page.
        if(temp.size() > 10) {
            do{
                List<LiveEmotionItemResponse> list = new ArrayList<>();
                list.addAll(temp.subList(0,10));
                addPage(list);
                temp.removeAll(list);
            }while(temp.size()>10);
        }

        // An empty response adds no pages, leaving the pager with an adapter of zero pages.
        if(temp.size() > 0){
            addPage(temp);
        }

        viewPager.setAdapter(new CommonAdapter(getChildFragmentManager(),fragments,tabTitles));
        tabLayout.setupWithViewPager(viewPager);

    }


    /**
     * Each call adds one fragment and one matching blank title, keeping both lists the same length
     * for CommonAdapter.
     */
    private void addPage(List<LiveEmotionItemResponse> list){
        EmotionFragment emotionFragment = EmotionFragment.newInstance(list);
        emotionFragment.setiEmotionCallback(iEmotionCallback);
        emotionFragment.setBroadcaster(isBroadcaster);
        fragments.add(emotionFragment);
        tabTitles.add("");
    }

}
