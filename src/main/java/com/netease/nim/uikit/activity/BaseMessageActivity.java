/*
 * Base screen for a chat session. initAllWidget installs the message fragment that the subclass's
 * fragment() supplies, registers with EventBus, and only then reads the session account and
 * customization from the intent. Back presses and activity results are passed to that fragment,
 * and activity results also go to the customization when one was given. An OpenGiftEvent arriving
 * on the main thread becomes a one-user gift dialog opened by route. SVGA paths in a list are
 * played one after another into svgaGift, guarded by an in-progress flag.
 */
package com.netease.nim.uikit.activity;

import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;


import com.blankj.utilcode.util.FragmentUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.event.OpenGiftEvent;
import com.netease.nim.uikit.fragment.BaseMessageFragment;
import com.opensource.svgaplayer.SVGAImageView;
import com.obneno.app.lib_base.bean.GiftUserBean;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.imageloader.inter.SVGACallbackListener;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.evroro.basedata.utils.EventBusUtils;
import com.evroro.basedata.utils.router.RouteFinder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基础聊天界面
 */
public abstract class BaseMessageActivity<P> extends BaseMVPActivity<P> {

    /**
     * Filled in by BaseMessageActivity_ViewBinding from the svga_gift view; startSvga plays
     * animations into it.
     */
    SVGAImageView svgaGift;

    /**
     * Read from the intent extra "customization" in parseIntent; stays null when absent, which
     * onActivityResult checks.
     */
    private SessionCustomization customization;

    private BaseMessageFragment messageFragment;

    /**
     * Peer account from the intent extra "account"; still null while fragment() runs, because
     * parseIntent comes after switchContent.
     */
    protected String sessionId;

    /**
     * Queue of animations to play; index 0 is the one playing and is removed when it ends or
     * fails.
     */
    private List<String> svgaPaths = new ArrayList<>();

    /**
     * True while an animation from svgaPaths is playing, so another startSvga call returns instead
     * of starting a second one.
     */
    private boolean isAnimation = false;

    public BaseMessageFragment getMessageFragment() {
        return messageFragment;
    }

    @Override
    public void initAllWidget() {
        // The fragment is created and committed before the intent is parsed, so a subclass's
        // fragment() must read the intent itself rather than sessionId.
        messageFragment = switchContent(fragment());

        EventBusUtils.register(this);
        parseIntent();
    }

    @Override
    public void onBackPressed() {
        if (messageFragment != null) {
            // The fragment is told first; super.onBackPressed still runs afterward in every case.
            messageFragment.onBackPressed();
        }
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (customization != null) {
            customization.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    private void parseIntent() {
        sessionId = getIntent().getStringExtra("account");
        customization = (SessionCustomization) getIntent().getSerializableExtra("customization");
    }


    /**
     * Replaces whatever sits in the fragment's own container id. commitAllowingStateLoss lets this
     * run even after state was saved, any exception from the commit is ignored, and the fragment
     * is returned either way.
     */
    protected BaseMessageFragment switchContent(BaseMessageFragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(fragment.getContainerId(), fragment);
        try {
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {

        }
        return fragment;
    }

    protected abstract BaseMessageFragment fragment();

    @Override
    protected void onDestroy() {
        EventBusUtils.unregister(this);
        super.onDestroy();
    }

    //显示fragment
    public void addFragment(Fragment mFragment, int enter, int exit) {
        // Checks and adds under a lock on the fragment manager; a null fragment or one already
        // added is ignored, otherwise it goes into fl_gift with the given enter and exit
        // animations.
        synchronized (getSupportFragmentManager()) {
            if (mFragment != null && !mFragment.isAdded()) {
                FragmentUtils.add(getSupportFragmentManager(),
                        mFragment, R.id.fl_gift, enter, exit);
            }
        }
    }

    /**
     * An empty list or a running animation ends the call. Finish and failure both drop the head,
     * clear the flag and call again: with two paths the first plays and is removed, then the
     * second plays and is removed, and the empty list stops the chain.
     */
    private void startSvga() {
        synchronized (this) {
        if (isAnimation) {
            return;
        }
        if (svgaPaths.size() > 0) {
            isAnimation = true;
            GlideUtils.loadSVGA(svgaGift, svgaPaths.get(0), new SVGACallbackListener() {
                @Override
                public void onFinished() {
                    if (svgaPaths.size() > 0) {
                        svgaPaths.remove(0);
                    }
                    isAnimation = false;
                    startSvga();
                }

                @Override
                public void onFailed() {
                    if (svgaPaths.size() > 0) {
                        svgaPaths.remove(0);
                    }
                    isAnimation = false;
                    startSvga();
                }
            });
        }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenGiftEvent event) {
        // Copies avatar, nickname and uid from the event into the bean that openGift sends.
        GiftUserBean giftUserBean = new GiftUserBean();
        giftUserBean.setAvatar(event.getAvatar());
        giftUserBean.setNickName(event.getNickName());
        giftUserBean.setUid(event.getUid());
        openGift(giftUserBean);
    }

    /**
     * Opens the trumpet dialog route with room id 0, the bean's uid as target, and a one-element
     * user list holding the bean.
     */
    public void openGift(GiftUserBean bean) {
        ArrayList<Parcelable> list = new ArrayList<>();
        list.add(bean);
        RouteFinder.findRoute("/living/COMMON_PROVIDER_TRUMPET_DIALOG")
                .withInt("roomId", 0)
                .withString("targetUid", bean.getUid())
                .withParcelableArrayList("userlist", list)
                .apply();
    }
}
