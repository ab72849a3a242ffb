/*
 * Hosts the input panel's pager, which holds one page: an InputEmojiFragment with a one-entry
 * title list. initAllWidget creates that page, passes it the callback stored by setEmojiCallback,
 * and hands both lists to CommonAdapter over the child fragment manager.
 */
package com.netease.nim.uikit.fragment;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;


import com.demo.base.ui.adapter.CommonAdapter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.callback.MeMeCallback;
import com.obneno.app.swtbase.BaseMVPFragment;

import java.util.ArrayList;
import java.util.List;

public class InputMeMeFragment extends BaseMVPFragment {

    private MeMeCallback meMeCallback;
    ViewPager viewPager;

    public void setEmojiCallback(MeMeCallback meMeCallback) {
        this.meMeCallback = meMeCallback;
    }

    public static InputMeMeFragment newInstance() {
        Bundle bundle = new Bundle();
        InputMeMeFragment fragment = new InputMeMeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    public void initAllWidget() {

        List allBaseFragment = new ArrayList<>();

        List<String> allTitle = new ArrayList<>();
        allTitle.add("表情");

        InputEmojiFragment emojiFragment = InputEmojiFragment.newInstance();
        // The callback is copied when the page is built, so setEmojiCallback must run before
        // initAllWidget; a later call does not reach the emoji page.
        emojiFragment.setMeMeCallback(meMeCallback);
        allBaseFragment.add(emojiFragment);

        // The child fragment manager ties the emoji page to this fragment's lifecycle rather than
        // the activity's.
        CommonAdapter adapter = new CommonAdapter(getChildFragmentManager(), allBaseFragment, allTitle);
        /* 设置适配器 */
        viewPager.setAdapter(adapter);
        // All three page callbacks are empty, so page changes trigger nothing.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    public int setLayout() {
        return R.layout.fragment_input_meme;
    }

}
