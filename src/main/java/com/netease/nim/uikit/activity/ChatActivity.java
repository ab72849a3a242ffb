/*
 * One-to-one chat screen built on BaseMessageActivity, with a P2P ChatFragment and a ChatContract
 * presenter. Setup first reads the follow flag, user id and UserImBean from the intent and then
 * runs the base setup. It then fills the toolbar, registers user-info and contact observers, works
 * out the send count and draws the relationship star progress. While the screen is resumed, the
 * NIM message service is told that this P2P account is being chatted with, and the mark is cleared
 * on pause. Observer callbacks refresh the title, and EventBus events show, hide or slide the
 * star, send gifts and join groups through HTTP services.
 */
package com.netease.nim.uikit.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.rx.RxUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.activity.chatmvp.ChatContract;
import com.netease.nim.uikit.activity.chatmvp.ChatPresenter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.event.HideStarEvent;
import com.netease.nim.uikit.event.JoinGroupEvent;
import com.netease.nim.uikit.event.SendGiftFragmentEvent;
import com.netease.nim.uikit.fragment.ChatFragment;
import com.netease.nim.uikit.util.NeteaseUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.obneno.app.lib_base.event.SendCommonGiftEvent;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.lib_base.utils.AccountManager;
import com.obneno.app.lib_base.utils.AnimationUtils;
import com.obneno.app.lib_base.view.CommonToolBar;
import com.obneno.app.swtbase.factory.Presenter;
import com.alrorix.model.group.GroupIdBean;
import com.alrorix.model.user.Relationship;
import com.alrorix.model.user.UserImBean;
import com.alrorix.model.user.UserInfoBean;
import com.evroro.basedata.request.UserParam;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.GroupService;
import com.evroro.basedata.http.MallUrlService;
import com.evroro.basedata.http.model.res.LivePropPresentResponse;
import com.evroro.basedata.utils.router.AppRouter;
import com.evroro.common.ServiceCreator;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/message/ChatActivity")
@Presenter(ChatPresenter.class)
public class ChatActivity extends BaseMessageActivity<ChatContract.Presenter> implements ChatContract.View {


    /**
     * Star progress views, looked up in initClick; they are null until then, so setRelationInfo
     * must run after initClick.
     */
    private RelativeLayout chatStarRl;
    private ImageView starProgressIv;
    private TextView tarProgressTv;

    /**
     * Bound by ChatActivity_ViewBinding, as rlAttention is.
     */
    CommonToolBar commonToolBar;
    /**
     * Taken from the intent's UserImBean; drives the star progress drawn at startup.
     */
    Relationship relationship;
    /**
     * Created on first registration and reused, so the same instance can later be unregistered.
     */
    private UserInfoObserver uinfoObserver;
    /**
     * Stays -2 until getAuth runs. Friends and system accounts get -1; anyone else gets
     * userImBean.getLeft() when the intent carries it.
     */
    private int sendCount = -2;
    /**
     * Stays -2 unless the intent carries a UserImBean.
     */
    private int stranger_type =-2;
    RelativeLayout rlAttention;
    boolean isFollow = false;

    /**
     * Read from the intent extra "userId", which is separate from the session account; used for
     * profile, chat-info and relation-detail requests.
     */
    String userId;
    UserImBean userImBean;

    public int getStranger_type() {
        return stranger_type;
    }

    public void setStranger_type(int stranger_type) {
        this.stranger_type = stranger_type;
    }

    /**
     * 启动聊天界面
     *
     * @param context           上下文
     * @param sessionId         聊天对象账号
     * @param customization     定制化信息
     * @param anchor            消息定位，可以为空，跳转到底部
     */
    public static void start(Context context, String sessionId, SessionCustomization customization,
                             IMMessage anchor) {
        // Only "account", "customization" and, when given, "anchor" are set here, so the userId,
        // userImBean and isFollow extras that initAllWidget reads keep their null or false
        // defaults on this path.
        Intent intent = new Intent();
        intent.putExtra("account", sessionId);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, ChatActivity.class);
        // With CLEAR_TOP and SINGLE_TOP together, an existing ChatActivity in the task is brought
        // forward with the activities above it closed, and it receives the intent in onNewIntent
        // instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_chat;
    }

    void onClick(View v) {
        // The close icon slides the attention banner up out of view.
        if (v.getId() == R.id.iv_close) {
            AnimationUtils.hideUp(rlAttention);
        } else if (v.getId() == R.id.tv_attention) {
        }
    }

    public UserImBean getUserImBean() {
        return userImBean;
    }

    public void setUserImBean(UserImBean userImBean) {
        this.userImBean = userImBean;
    }

    @Override
    public void initAllWidget() {
        // Intent values are read before super.initAllWidget, which creates the fragment and sets
        // sessionId; the later steps use sessionId, so they must follow it.
        isFollow = getIntent().getBooleanExtra("isFollow", false);
        userId = getIntent().getStringExtra("userId");
        userImBean = getIntent().getParcelableExtra("userImBean");
        if (userImBean != null) {
            relationship = userImBean.getRelationship();
            setStranger_type(userImBean.getStranger_type());
        }
        super.initAllWidget();
        initCommonBar();
        requestBuddyInfo();
        registerObservers(true);
        // For a session that is neither a friend nor a system account this reads userImBean when
        // the intent carries it.
        getAuth();
        AccountManager.instance().getLevel();
        initClick();
        // Progress is drawn at startup only when current is positive; initClick has already found
        // the star views.
        if(relationship!=null&&relationship.getCurrent()>0){
            setRelationInfo(relationship);
        }
    }

    private void setRelationInfo(Relationship relationship){
        if (relationship==null){
            return;
        }
        // f is the share of the icon hidden from the top. Example: base 0, current 30, target 100
        // gives f = 0.7; a 100-pixel icon gives cutHeight 70, and the bottom 30 pixels are kept,
        // so the star fills from the bottom up.
        float f = 1 - ((relationship.getCurrent() - relationship.getBase())*1.0f / relationship.getTarget());
        Bitmap mBmp = BitmapFactory.decodeResource(getResources(), R.drawable.chat_star_progress_icon);
        int cutHeight = (int)((mBmp.getHeight()) * f);
        // When current equals base, nothing would remain, so the method returns before
        // createBitmap and leaves the old image and text in place.
        if (mBmp.getHeight() - cutHeight==0) return;
        Bitmap cutPos = Bitmap.createBitmap(mBmp, 0, cutHeight, mBmp.getWidth(), mBmp.getHeight() - cutHeight);
        starProgressIv.setImageBitmap(cutPos);
        tarProgressTv.setText(""+relationship.getCurrent());
    }

    @Override
    public void showChatRelationInfo(UserImBean userImBean) {
        // Only the relationship is used; the userImBean field is not replaced.
        Relationship relationship = userImBean.getRelationship();
        setRelationInfo(relationship);
    }

    @Override
    public void everyThingIsOk(){
        super.everyThingIsOk();
        // Once the base reports ready, the profile of userId is fetched, and getUserInfoSuccess
        // handles the result.
        presenter.getUserInfo(userId);
    }

     @Override
     public void getUserInfoSuccess(UserInfoBean userInfoBean){
         if (userInfoBean.is_followed()) { //如果已经关注了就不在显示了
             // Slides the star container 80 pixels to the left over one second.
             chatStarRl.animate().setDuration(1000).translationX(-80).start();
         }
     }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserParam event) {
        // Any UserParam event triggers the same slide, whatever it carries.
        chatStarRl.animate().setDuration(1000).translationX(-80).start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HideStarEvent event) {
        if (event.getShow()) {
            chatStarRl.setVisibility(View.VISIBLE);
        }else{
            chatStarRl.setVisibility(View.GONE);
        }
    }



    private void initClick(){
        chatStarRl= findViewById(R.id.chat_star_rl);
        starProgressIv = findViewById(R.id.star_progress_iv);
        tarProgressTv = findViewById(R.id.star_progress_tv);
        // Tapping the star opens the relation detail for userId, not for the session account.
        chatStarRl.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AppRouter.openRelationDetail(userId);
            }
        });
    }

    /**
     * Needs sessionId from the base parseIntent, so it must run after super.initAllWidget. When
     * the non-friend, non-system branch finds no UserImBean, the current value is left unchanged
     * rather than reset.
     */
    public void getAuth() {
        if (NIMClient.getService(FriendService.class).isMyFriend(sessionId)) {
            setSendCount(-1);
        } else {
            if (!NeteaseUtil.isSysAccount(sessionId)) {
                if (userImBean != null) {
                    setSendCount(userImBean.getLeft());
                }
            } else {
                setSendCount(-1);
            }
        }
    }

    public int getSendCount() {
        return sendCount;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy unregisters from EventBus; the observers added in initAllWidget are
        // removed after it.
        registerObservers(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Marks this P2P session as the one being viewed while the screen is in the foreground.
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, SessionTypeEnum.P2P);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Clears the mark with the none account and session type, so it does not outlast the
        // visible screen.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    private void requestBuddyInfo() {
        // The title comes from UserInfoHelper for the session account and is rebuilt on each
        // user-info or contact change.
        commonToolBar.setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
    }

    /**
     * One flag drives both the user-info observer and the contact observer: true from
     * initAllWidget, false from onDestroy.
     */
    private void registerObservers(boolean register) {
        if (register) {
            registerUserInfoObserver();
        } else {
            unregisterUserInfoObserver();
        }

        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
    }

    private void registerUserInfoObserver() {
        if (uinfoObserver == null) {
            uinfoObserver = new UserInfoObserver() {
                @Override
                public void onUserInfoChanged(List<String> accounts) {
                    // Only changes that include this session's account refresh the title.
                    if(accounts.contains(sessionId)) {
                        requestBuddyInfo();
                    }
                }
            };
        }

        NimUIKit.getUserInfoObservable().registerObserver(uinfoObserver, true);
    }

    private void unregisterUserInfoObserver() {
        // Skips unregistering when no observer was ever created.
        if (uinfoObserver != null) {
            NimUIKit.getUserInfoObservable().registerObserver(uinfoObserver, false);
        }
    }

    /**
     * Every friend or blacklist change refreshes the title, whichever accounts it names.
     */
    ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            requestBuddyInfo();
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            requestBuddyInfo();
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            requestBuddyInfo();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            requestBuddyInfo();
        }
    };

    @Override
    protected ChatFragment fragment() {
        // The intent's extras, including account, customization and anchor, become the fragment's
        // arguments, with type set to P2P. An intent without extras gets an empty bundle, so the
        // put never runs on null.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putSerializable("type", SessionTypeEnum.P2P);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(extras);
        // switchContent in the base class places the fragment into this container.
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    private void initCommonBar() {
        commonToolBar.setRightIv(R.drawable.icon_more_black);
        updateToolbarTopMargin(commonToolBar);
        if (!NIMClient.getService(FriendService.class).isMyFriend(sessionId)) {
            NeteaseUtil.isSysAccount(sessionId);
        }

        commonToolBar.setCommonClickListener(new CommonToolBar.CommonClickListener() {
            @Override
            public void onBack(View v) {
                // Going through onBackPressed lets the base class notify the fragment first.
                onBackPressed();
            }

            @Override
            public void onRightImgAction(View v) {
                super.onRightImgAction(v);
                   // The more icon opens the chat settings for the session account.
                   startActivity(ChatSettingActivity.start(ChatActivity.this, sessionId));
            }

            @Override
            public void onBlockAction(View v) {
                super.onBlockAction(v);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SendGiftFragmentEvent event) {
        // Sends one unit of the event's gift id, passed as a string, to the event's user; on
        // success it shows a "sent" toast and reloads chat info for userId.
        RxUtils.callHttpMain(ServiceCreator.create(MallUrlService.class)
                .sendGift(event.getUserId(), "" + event.getId(), 1, false))
                .subscribe(new BaseResponseSubscriber<LivePropPresentResponse>() {
                    @Override
                    public void onSuccess(LivePropPresentResponse livePropPresentResponse) {
                        super.onSuccess(livePropPresentResponse);
                        ToastUtils.showShort("赠送成功");
                        presenter.getChatInfo(userId);

                    }
                });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SendCommonGiftEvent event) {
        // A gift sent elsewhere also reloads chat info for userId.
        presenter.getChatInfo(userId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JoinGroupEvent event) {
        RxUtils.callHttpMain(ServiceCreator.create(GroupService.class)
                .applyJoinGroup(event.getId()))
                .subscribe(new BaseResponseSubscriber<GroupIdBean>() {
                    @Override
                    public void onSuccess(GroupIdBean s) {
                        super.onSuccess(s);
                        // A positive guild id means the user joined at once; otherwise the toast
                        // says the application is waiting for review.
                        if (s.getGuild_id() > 0) {
                            ToastUtils.showShort("加入社团成功");
                        } else {
                            ToastUtils.showShort("申请成功，请等待审核");
                        }
                    }
                });
    }
}
