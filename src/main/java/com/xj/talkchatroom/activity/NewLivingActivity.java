/*
 * Hosts a live chat room as a two-page pager: page 0 shows room info, page 1 the live fragment,
 * and the activity opens on page 1. The static start builds the launch intent and picks this
 * activity or the Unity one from the room mode, while initAllWidget reads the same extras back, so
 * the key names in both must match. Page changes switch the status bar style. Back presses leave
 * the info page before they reach the live fragment, and activity results and share taps are
 * passed on to the live fragment. On each resume a socket connection is started if none exists.
 */
package com.xj.talkchatroom.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.demo.base.statusbar.StatusBarStyle;
import com.demo.base.ui.adapter.PagerAdapter;
import com.demo.base.ui.widget.viewpager.CustomViewPager;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.socketconnect.SocketConnector;
import com.obneno.app.lib_base.utils.StatusBarUtils;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.LiveRoomManager;
import com.xj.talkchatroom.fragment.LivingFragment;
import com.xj.talkchatroom.fragment.RoomInfoFragment;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.ModeUtil;
import com.xj.talkchatroom.util.FloatWindowManager;

import java.util.ArrayList;

public class NewLivingActivity extends BaseMVPActivity {


    CustomViewPager vp;
    ImageView bg;
    public String roomId;
    public String pwd;
    public String roomBg;
    LivingFragment livingFragment;
    RoomInfoFragment roomSetFragment;
    /**
     * Room mode from the "roomMode" extra; it is -1 when the extra is absent, and that value still
     * goes through the same ModeUtil checks in setRoomBg.
     */
    private int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 状态栏透明
        StatusBarUtils.translucent(this);
        // 状态栏文字、图标颜色模式切换
        StatusBarUtils.setStatusBarDarkMode(this);
    }

    /**
     * Called before the room opens: it hides the floating window, and it leaves the current room
     * only when the requested id differs from the one the float window holds, so reopening the
     * room shown in the float window keeps that session. The id is turned into a string so it can
     * be compared with getRoomId and read back with getStringExtra.
     */
    public static Intent start(Context from, LiveRoomDetailResponse liveRoomDetailResponse, String pwd) {
        Intent intent = new Intent(from,
                ModeUtil.isUnityMode(liveRoomDetailResponse.getMode()) ? LivingUnityActivity.class : NewLivingActivity.class);
        intent.putExtra("roomId", String.valueOf(liveRoomDetailResponse.getId()));
        intent.putExtra("pwd", pwd);
        intent.putExtra("roomBg", liveRoomDetailResponse.getBackground_img_url());
        intent.putExtra("roomMode", liveRoomDetailResponse.getMode());

        FloatWindowManager.getInstance().hide();
        if (!String.valueOf(liveRoomDetailResponse.getId()).equals(FloatWindowManager.getInstance().getRoomId())) {
            LiveRoomManager.getInstance().leaveRoom();
        }
        return intent;
    }

    /**
     * Builds a new fragment on each call; initAllWidget keeps the one it creates in
     * livingFragment, and the forwarding methods below all use that instance.
     */
    public LivingFragment getRightFragment() {
        return LivingFragment.newInstance(roomId, pwd);
    }

    /**
     * The order sets the page indexes, with 0 for room info and 1 for the live room;
     * setCurrentItem, setTitleBar and onBackPressed all depend on it.
     */
    ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public void initAllWidget() {
        vp = findViewById(R.id.new_living_vp);
        bg = findViewById(R.id.im_bg);
        roomId = getIntent().getStringExtra("roomId");
        pwd = getIntent().getStringExtra("pwd");
        roomBg = getIntent().getStringExtra("roomBg");
        mode = getIntent().getIntExtra("roomMode", -1);
        livingFragment = getRightFragment();
        roomSetFragment = RoomInfoFragment.newInstance(roomId);
        mFragments.add(roomSetFragment);
        mFragments.add(livingFragment);
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), mFragments);
        vp.setAdapter(adapter);
        // Opens on the live page rather than the info page.
        vp.setCurrentItem(1);
        vp.setScanScroll(false);
        // A limit of 3 is above the two pages, so both fragments stay attached while the other
        // page is shown.
        vp.setOffscreenPageLimit(3);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTitleBar(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setRoomBg();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_talk_private_room;
    }


    /**
     * Page 0 (room info) gets the black system bar style, and any other position gets the white
     * one.
     */
    public void setTitleBar(int position) {
        if (position == 0) {
            fullScreen(StatusBarStyle.BLACK_SYSTEM_BAR);
        } else {
            fullScreen(StatusBarStyle.WHITE_SYSTEM_BAR);
        }
    }

    /**
     * The mode checks run in order and the first match wins; only rooms that match none of them
     * use the roomBg URL, and room_bgcatdog is used when that URL is null or empty.
     */
    public void setRoomBg() {
        if (ModeUtil.isWDGameMode(mode)) {
            bg.setImageResource(R.mipmap.wdhouse_bg);
        } else if (ModeUtil.isBoardMode(mode)) {
            bg.setBackgroundColor(Color.parseColor("#60A869"));
        } else if (ModeUtil.isBOTCAndMini(mode)) {
            bg.setImageResource(R.mipmap.blood_room_bg_day);
        } else if (ModeUtil.isUnityMode(mode)) {
            bg.setImageResource(R.drawable.img_unity_monopoly_fg);
        } else {
            if (StringUtils.isEmpty(roomBg)) {
                bg.setImageResource(R.drawable.room_bgcatdog);
            } else {
                GlideUtils.loadImg(bg, roomBg, R.drawable.room_bgcatdog);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When the info page is visible, back returns to the live page instead of leaving the
        // room; otherwise the live fragment decides how to handle it.
        if (roomSetFragment.getUserVisibleHint()) {
            vp.setCurrentItem(1);
        } else {
            livingFragment.onBackPressed();
        }
    }

    public void roomSetSwitch() {
        vp.setCurrentItem(0);
    }

    public void shareClick() {
        livingFragment.onDataRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the live fragment after the base class has handled them.
        livingFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A connection is started only when the connector holds no socket, so resuming while a
        // socket exists leaves that socket untouched.
        if (SocketConnector.Companion.get().getWebSocket() == null) {
            SocketConnector.Companion.get().startConnected();
        }
    }
}
