/*
 * Runs the voice room screen inside a LivingFragment parent, binding room info, the seat grid, the
 * background-music badge, the host sound-effect strip and the bottom input bar. Room detail comes
 * from the parent in initData and later from presenter and signalling callbacks; each passes
 * through showRoomDetail, which rebuilds seats through a BroadcasterMicManager that wraps the seat
 * adapter. Seat, pending-application and song signals update that manager, and refreshMicControls
 * then sets which controls the current user sees. initData must run after initAllWidget, because
 * it reads views bound there and creates the manager from the adapter it builds. In pia mode the
 * room admin also polls for the loudest speaker and sends it to the presenter every two seconds.
 */
package com.xj.talkchatroom.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.lxj.xpopup.XPopup;
import com.obneno.app.lib_base.bean.GiftUserBean;
import com.obneno.app.lib_base.bean.SignalEmotionBean;
import com.obneno.app.lib_base.callback.IEmotionCallback;
import com.obneno.app.lib_base.callback.PermissionsCallBack;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.lib_base.listener.OnNoDoubleItemChildClickListener;
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener;
import com.obneno.app.lib_base.socketconnect.bean.LivingMsgBean;
import com.obneno.app.lib_base.utils.AccountManager;
import com.obneno.app.lib_base.utils.AppContentProviderUtils;
import com.obneno.app.lib_base.utils.ConfigOptions;
import com.obneno.app.lib_base.utils.EditorCallback;
import com.obneno.app.lib_base.utils.FileUtil;
import com.obneno.app.lib_base.utils.FloatEditorDialog;
import com.obneno.app.lib_base.utils.MD5;
import com.obneno.app.lib_base.voice.agora.VoiceProviderManager;
import com.obneno.app.swtbase.factory.Presenter;
import com.tencent.mmkv.MMKV;
import com.alrorix.model.living.LiveEmotionItemResponse;
import com.evroro.basedata.user.UserInfo;
import com.xj.talkchatroom.LiveRoomManager;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.activity.NewLivingActivity;
import com.xj.talkchatroom.activity.RecordingEffectActivity;
import com.xj.talkchatroom.callback.IApplyCallBack;
import com.xj.talkchatroom.callback.IVoiceCallBacks;
import com.xj.talkchatroom.callback.SettingUpdateCallback;
import com.xj.talkchatroom.fragment.adapter.BroadcasterAdapter;
import com.xj.talkchatroom.fragment.adapter.LivingEffectAdapter;
import com.xj.talkchatroom.fragment.livingvoicemvp.LivingVoiceContract;
import com.xj.talkchatroom.fragment.presenter.LivingVoicePresenter;
import com.xj.talkchatroom.pop.LivingSharePop;
import com.xj.talkchatroom.retrofit.model.BroadcasterBean;
import com.xj.talkchatroom.retrofit.model.BroadcastersResponse;
import com.xj.talkchatroom.retrofit.model.EffectResponse;
import com.xj.talkchatroom.retrofit.model.LivePendingApplyItemResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.LiveUpdateRoomBean;
import com.xj.talkchatroom.retrofit.model.LivingSongItemResponse;
import com.xj.talkchatroom.retrofit.model.ModeUtil;
import com.xj.talkchatroom.retrofit.model.PiaConfigResponse;
import com.xj.talkchatroom.retrofit.model.SignalBroadcasterBean;
import com.xj.talkchatroom.retrofit.model.SignalBroadcasterListBean;
import com.xj.talkchatroom.retrofit.model.SignalDownMicBean;
import com.xj.talkchatroom.retrofit.model.SignalLiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.SignalLotteryBean;
import com.xj.talkchatroom.retrofit.model.SignalPendingBroadcasterBean;
import com.xj.talkchatroom.retrofit.model.SignalPlayingSong;
import com.xj.talkchatroom.util.BroadcasterMicManager;
import com.xj.talkchatroom.widght.DownloadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Voice-room fragment whose presenter is a LivingVoicePresenter; it gets voice, seat and
 * signalling callbacks as the IVoiceCallBacks registered with LiveRoomManager, and apply-list
 * results as the IApplyCallBack.
 */
@Presenter(LivingVoicePresenter.class)
public class LivingVoiceFragment extends LivingBaseFragment<LivingVoiceContract.Presenter2> implements
        IApplyCallBack, LivingVoiceContract.View {

    /**
     * Shown only while onPlaybackStatesChanged reports all playback muted, and hidden otherwise.
     */
    ImageView muteAllIcon;
    TextView statusText;
    TextView roomTitleText, roomIdText, hotText, noticementText, onlineText;

    /**
     * Spacer in the input bar that refreshMicControls makes visible whenever the inline send icon
     * is shown.
     */
    private Space inputSpace;
    private View bgmContainer;
    private View roomContentView;
    public RecyclerView broadcasterRecycler;
    TextView tvSendMessage;
    private View inputContainer;
    public BroadcasterAdapter broadcasterAdapter;
    ImageView emojiIcon, muteSelfIcon, sendMessageIcon, roomSettingIcon, roomBgImage, passwordIcon;
    TextView upperMicText;
    TextView bgmSongText;
    /**
     * One apply-list dialog per fragment, built on first use and reused; showApplyList does
     * nothing while it is still added.
     */
    private ApplyListDFragment applyListFragment;

    /**
     * False until the first onBroadcastersLoaded; until then seat avatar taps and volume-driven
     * seat animations are ignored, and recording state still starts its animator.
     */
    private boolean broadcastersLoaded;
    ImageView bgmIcon;
    private View giftTipsView;
    /**
     * Built in initData from selfUserId and the seat adapter; holds the seats, the current user's
     * own seat (host index), the owner id and the uids waiting to go on a seat.
     */
    private BroadcasterMicManager broadcasterManager;
    /**
     * Built on first use in updateBgmState and reused, so pausing keeps the icon at its current
     * angle until the next start.
     */
    private ObjectAnimator bgmRotateAnimator;

    /**
     * Null until showHostEffects inflates its ViewStub, and set back to null in onDestroyView.
     */
    public RecyclerView hostEffectRecycler;

    private LivingEffectAdapter effectAdapter;

    /**
     * Latest room detail, taken from the parent in initData and replaced on each non-null
     * showRoomDetail; several click handlers check it for null before use.
     */
    private LiveRoomDetailResponse roomDetail;
    private String roomId;

    /**
     * Stores the room id under the "roomId" argument key, which initData reads back with an empty
     * string as default.
     */
    public static LivingVoiceFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("roomId", id);
        LivingVoiceFragment fragment = new LivingVoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_living_voice_room;
    }

    @Override
    public void initAllWidget() {
        // The content view gets the status bar height as top padding so the header sits below the
        // system bar.
        roomContentView = rootView.findViewById(R.id.rl_room_content);
        applyStatusBarPadding(roomContentView);
        // This empty listener is replaced when initRoomInfoViews, run next, sets another listener
        // on the same view, because a view keeps only its last click listener.
        rootView.findViewById(R.id.iv_back).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

            }
        });

        roomBgImage = rootView.findViewById(R.id.iv_room_bg);

        // Room info is bound before the seat and input views; initData later reads views bound by
        // all three methods.
        initRoomInfoViews(rootView);
        initBroadcasterAndBgmViews(rootView);
        initInputViews(rootView);
    }

    /**
     * Sets left, right and bottom padding to zero and top padding to the status bar height,
     * replacing any padding from the layout.
     */
    private void applyStatusBarPadding(View targetView) {
        targetView.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
    }

    /**
     * Makes the seat list wrap its content so it grows with the seat count, and returns a
     * four-column grid that updateSpanSizeLookup fills.
     */
    public RecyclerView.LayoutManager createBroadcasterLayoutManager() {
        LayoutParams broadcasterParams = broadcasterRecycler.getLayoutParams();
        broadcasterParams.height = LayoutParams.WRAP_CONTENT;
        broadcasterRecycler.requestLayout();
        return new GridLayoutManager(getActivity(), 4);
    }

    private void initBroadcasterAndBgmViews(View rootView) {
        broadcasterRecycler = rootView.findViewById(R.id.rv_room_broadcasters);
        broadcasterRecycler.setLayoutManager(createBroadcasterLayoutManager());
        bgmContainer = rootView.findViewById(R.id.ll_room_bgm);

        bgmContainer.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Pia mode hides the badge with alpha 0 and a 5dp width, so it can still get taps;
                // those taps are ignored here.
                if (bgmContainer.getAlpha() == 0) return;
                // Only the user on the first seat opens the song picker, and only once room detail
                // and the host activity exist.
                if (broadcasterManager.isFirstMicOwner(selfUserId) && roomDetail != null && activity != null) {
                    ((LivingFragment) getParentFragment()).showSongDialog(0);
                }
            }
        });
        bgmIcon = rootView.findViewById(R.id.iv_room_bgm_icon);
        bgmSongText = rootView.findViewById(R.id.tv_room_bgm_song);

    }

    private void initRoomInfoViews(View rootView) {
        muteAllIcon = rootView.findViewById(R.id.mute_all_top_icon);
        roomTitleText = rootView.findViewById(R.id.tv_room_title);
        // Back opens the room recommendation in the parent with getMaxMicCount, which returns 0 in
        // this fragment.
        rootView.findViewById(R.id.iv_back).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ((LivingFragment) getParentFragment()).openRoomRecommend(getMaxMicCount());
            }
        });
        roomIdText = rootView.findViewById(R.id.tv_room_id);
        hotText = rootView.findViewById(R.id.tv_hot);
        noticementText = rootView.findViewById(R.id.tv_room_noticement);
        onlineText = rootView.findViewById(R.id.tv_room_online);
        onlineText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showUserListDialog();
            }
        });
        noticementText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // With no room detail yet, or no rule text, a short toast is shown and no popup
                // opens.
                if (roomDetail == null || TextUtils.isEmpty(roomDetail.getRule())) {
                    ToastUtils.showShort("暂无公告");
                    return;
                }
                showNoticePop(noticementText, roomDetail);
            }
        });
        statusText = rootView.findViewById(R.id.tv_status);
    }

    /**
     * INVISIBLE keeps the strip's space; the chat area is then recomputed with the 55dp bottom
     * margin used when the strip is not visible.
     */
    private void hideHostEffects() {
        if (hostEffectRecycler != null) {
            hostEffectRecycler.setVisibility(View.INVISIBLE);
        }
        scheduleChatLayoutUpdate();
    }

    private void showHostEffects() {
        // The strip is inflated from its ViewStub only the first time; later calls just make it
        // visible again.
        if (hostEffectRecycler == null) {
            // Once inflated the stub is gone from the hierarchy, so this lookup finds nothing if
            // the recycler reference was cleared after inflation, and a failure toast is shown.
            if (roomContentView.findViewById(R.id.vsHostEffects) != null) {
                ((ViewStub) roomContentView.findViewById(R.id.vsHostEffects)).inflate();
                hostEffectRecycler = roomContentView.findViewById(R.id.rvHostEffects);
                hostEffectRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                effectAdapter = createEffectAdapter();
                hostEffectRecycler.setAdapter(effectAdapter);
            } else {
                ToastUtils.showShort("操作失败");
            }
        } else {
            hostEffectRecycler.setVisibility(View.VISIBLE);
        }
        // Effects are requested only while the adapter has no data, so reopening the strip reuses
        // the list already loaded.
        if(effectAdapter.getData().size() == 0){
            presenter.onRefresh();
        }
        scheduleChatLayoutUpdate();
    }

    @Override
    public void showEffects(List<EffectResponse> list) {
        // Called by the presenter with the loaded effect list, replacing what the adapter held.
        effectAdapter.setNewData(list);
    }

    private LivingEffectAdapter createEffectAdapter() {
        LivingEffectAdapter effectAdapter = new LivingEffectAdapter();
        // The record-effect footer needs an attached activity, because requireActivity throws when
        // the fragment is not added.
        if (isAdded()) {
            View foot = LayoutInflater.from(requireActivity()).inflate(R.layout.foot_live_host_effect, null);
            foot.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    Intent intent = new Intent(requireActivity(), RecordingEffectActivity.class);
                    // Request code 201 pairs with onActivityResult, which refreshes the effect
                    // list when the recorder returns result code 202.
                    startActivityForResult(intent, 201);
                }
            });
            foot.setMinimumHeight(SizeUtils.dp2px(18));
            // The footer view is added as a header at the end position with orientation 0, which
            // is LinearLayout.HORIZONTAL and matches the horizontal strip.
            effectAdapter.addHeaderView(foot, -1, 0);
        }
        effectAdapter.setOnItemClickListener(new OnNoDoubleItemClickListener() {
            @Override
            public void OnNoDoubleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position past the adapter's count, for example a tap after the
                // list has been replaced.
                if (effectAdapter.getItemCount() > position) {
                    boolean isPlay = false;
                    EffectResponse effect = effectAdapter.getData().get(position);
                    // All effects stop first, so at most one effect plays; tapping the effect that
                    // is playing just stops it and clears playId.
                    VoiceProviderManager.getInstance().stopAllEffect();
                    if (effectAdapter.getPlayId() == effect.getId()) {
                        effectAdapter.setPlayId(0);
                    } else {
                        // Effect volume is set to the current music mixing volume so effects and
                        // music play at the same level.
                        VoiceProviderManager.getInstance().setEffectVolume(VoiceProviderManager.getInstance().getAudioMixingVolume());
                        File file = FileUtil.getHostEffectDir();
                        // The cache file name is the MD5 of name plus id, so two effects with the
                        // same name but ids 3 and 4 get separate files in the host effect
                        // directory.
                        File localFile = new File(file, MD5.getStringMD5(effect.getName() + effect.getId()));
                        if (localFile.exists()) {
                            // A cached file plays from disk; the false and true flags are passed
                            // unchanged to the voice provider's playEffect.
                            isPlay = VoiceProviderManager.getInstance().playEffect(effect.getId(), localFile.getAbsolutePath(), false, true);
                        } else {
                            // cache the effect locally while streaming it from its url
                            DownloadUtil.Companion.getInstance().download(effect.getUrl(), file.getAbsolutePath() + File.separator + MD5.getStringMD5(effect.getName() + effect.getId()));
                            // With no cached file, a download to the cache path is started and the
                            // effect streams from its url at the same time, so the next tap can
                            // play from disk.
                            isPlay = VoiceProviderManager.getInstance().playEffect(effect.getId(), effect.getUrl(), false, true);

                        }
                        // playId marks the effect as playing only when playEffect reported
                        // success, so a failed start leaves no item highlighted.
                        if (isPlay) {
                            effectAdapter.setPlayId(effect.getId());
                        }
                    }
                }
            }
        });
        return effectAdapter;
    }

    @Override
    public void onAudioEffectFinished(int soundId) {
        super.onAudioEffectFinished(soundId);
        if (effectAdapter != null) {
            effectAdapter.setPlayId(0);
        }
    }

    private void initInputViews(View rootView) {
        inputContainer = rootView.findViewById(R.id.ll_input);
        muteSelfIcon = rootView.findViewById(R.id.iv_mute_self);
        muteSelfIcon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Mute toggling needs the user to hold a seat; with no host index the tap is
                // ignored.
                if (broadcasterManager.getHostIndex() == null) return;
                // While the parent reports its PC assistant online, self-mute from the phone is
                // ignored.
                if (((LivingFragment) getParentFragment()).isPcAssistantOnline()) return;
                // A seat muted by the room cannot be unmuted here; a short toast is shown instead.
                if (broadcasterManager.getHostIndex().isIs_muted()) {
                    ToastUtils.showShort("已被禁麦");
                    return;
                }
                // LiveRoomManager flips the local mute, and the icon follows in
                // onMicStatesChanged.
                LiveRoomManager.getInstance().toggleSelfMute();
            }
        });

        sendMessageIcon = rootView.findViewById(R.id.iv_send_message);
        sendMessageIcon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Opens the message editor with no prefilled text and the given hint.
                showMessageEditor(null, "聊聊天呀～");
            }
        });

        upperMicText = rootView.findViewById(R.id.tv_room_upper_mic);
        upperMicText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Every seat action needs the record-audio permission; denial only shows a toast.
                AppContentProviderUtils.openRecordAudio(activity, new PermissionsCallBack() {
                    @Override
                    public void onGranted() {
                        // In free-mic rooms a seated user leaves the seat, and others call
                        // setRoomMode with index -1, the same call a free-mic tap on an empty seat
                        // makes with that seat's index.
                        if (isFreeMic) {
                            if (broadcasterManager.getHostIndex() != null) {
                                downMic();
                            } else {
                                presenter.setRoomMode(roomId, -1);
                            }
                        } else {
                            // In application rooms a seated user leaves the seat; otherwise
                            // upMicAction, set by setUpMicLabel, picks the step.
                            if (broadcasterManager.getHostIndex() != null) {
                                downMic();
                            } else {
                                // upMicAction true means the label offers going up, so an
                                // application for seat -1 opens; false while not seated means the
                                // user is already waiting, so the apply list opens.
                                if(upMicAction){
                                    showApplyMicPop(-1);
                                }else{
                                    showApplyList();
                                }
                            }
                        }
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("请授予语音连麦权限");
                    }
                });
            }
        });

        roomSettingIcon = rootView.findViewById(R.id.iv_room_setting);
        roomSettingIcon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (roomDetail != null) {
                    // The settings dialog gets current room name, mode, tag, free-mic flag and
                    // password flag, plus speaker-mute and live-started state from
                    // LiveRoomManager; nothing opens before room detail exists.
                    showSettingDialog(roomId, roomDetail.getName(), roomMode, roomDetail.getTag(), settingCallback, isFreeMic,roomDetail.isHas_password(),false,LiveRoomManager.getInstance().isSpeakerMuted(),LiveRoomManager.getInstance().isLiveStarted());
                }
            }
        });
        passwordIcon=rootView.findViewById(R.id.room_pas_img);
        emojiIcon = rootView.findViewById(R.id.iv_room_emoj);
        emojiIcon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The emotion panel is told whether the user holds a seat, as a seat host index
                // means.
                showEmotions(iEmotionCallback, broadcasterManager.getHostIndex() != null);
            }
        });
        tvSendMessage = rootView.findViewById(R.id.tv_send_message);
        inputSpace = rootView.findViewById(R.id.space_input);
        tvSendMessage.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showMessageEditor(null, "聊聊天呀～");
            }
        });
        // The gift placeholder opens the parent's gift dialog with no preselected receiver.
        rootView.findViewById(R.id.svga_gift_place_view).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (activity != null) {
                    ((LivingFragment) getParentFragment()).showGiftDialog((GiftUserBean) null);
                }
            }
        });
        // Its visibility is set directly from the value passed to onStateChanged.
        giftTipsView = rootView.findViewById(R.id.view_gift_tips);

    }

    @Override
    public void onStart() {
        super.onStart();
        // The counter starts at 0, so the first onStart drops it to -1 and updates the chat
        // layout; later starts skip until onStartRoomDetail sets it back to 0.
        if (pendingDetailRefreshes >= 0) {
            pendingDetailRefreshes -= 1;
            scheduleChatLayoutUpdate();
        }
    }

    void downMic() {
        // The presenter sends the leave-seat request; the seat view changes when the down-mic
        // signal arrives in onMsgUserDownMic.
        presenter.downMic(roomId);
    }

    /**
     * True only when the strip exists and is VISIBLE; an INVISIBLE strip counts as closed.
     */
    public boolean isHostEffectShowing() {
        return hostEffectRecycler != null && hostEffectRecycler.getVisibility() == View.VISIBLE;
    }

    public void setHostEffectVisible(boolean isOpen) {
        if (isOpen) {
            showHostEffects();
        } else {
            hideHostEffects();
        }
    }

    /**
     * The dialog is created once and reused; if it is already added, a second show would fail, so
     * the call returns early.
     */
    private void showApplyList() {
        if (applyListFragment == null) {
            applyListFragment = ApplyListDFragment.newInstance(roomId);
        } else if (applyListFragment.isAdded()) {
            return;
        }
        // Quick-mic mode is set from whether the current user holds the first seat, checked again
        // at each show.
        applyListFragment.setQuickMic(broadcasterManager.isFirstMicOwner(selfUserId));
        applyListFragment.setCallback(this);
        applyListFragment.show(getChildFragmentManager(), "ApplyListDFragment");
    }

    /**
     * Sends a chosen emotion through the parent, at most once every 5 seconds, and closes the
     * emotion panel if visible.
     */
    private IEmotionCallback iEmotionCallback = new IEmotionCallback() {
        @Override
        public void onSendEmotions(LiveEmotionItemResponse emotionItemResponse) {
            // A send at 10,000 ms after one at 6,000 ms differs by 4,000 ms, under 5,000, so it is
            // rejected with a toast and the timestamp stays at 6,000.
            if(System.currentTimeMillis() - lastEmotionSentAt < 5000){
                ToastUtils.showShort("请不要频繁发送表情");
                return;
            }
            lastEmotionSentAt = System.currentTimeMillis();
            // The parent is reached only while the host activity exists and is not finishing.
            if (activity != null && !activity.isFinishing()) {
                ((LivingFragment) getParentFragment()).sendEmotion(emotionItemResponse);
            }
            if (emotionsFragment != null && emotionsFragment.isVisible()) {
                emotionsFragment.dismiss();
            }

        }
    };
    /**
     * Time of the last accepted emotion send; 0 at start, so the first send always passes.
     */
    private long lastEmotionSentAt;
    /**
     * Callbacks from the room settings dialog, which reads effect-strip state and asks this
     * fragment to open the share, background, lottery, password and volume screens.
     */
    private SettingUpdateCallback settingCallback = new SettingUpdateCallback() {

        @Override
        public boolean isHostEffectOpen() {
            return isHostEffectShowing();
        }

        @Override
        public void onStartRoomDetail() {
            // Resetting the counter to 0 lets the next onStart run one more chat layout update;
            // the switch call goes only to a NewLivingActivity host.
            if (isAdded()) {
                pendingDetailRefreshes = 0;
                if (getActivity() instanceof NewLivingActivity) {
                    ((NewLivingActivity) getActivity()).roomSetSwitch();
                }
            }
        }

        @Override
        public void shareClick() {
            // The popup origin is the settings icon's centre as a fraction of the screen: an icon
            // at x 990 and 60 wide on a 1080 wide screen gives (990 + 30) / 1080, about 0.94.
            int[] location = new int[2];
            roomSettingIcon.getLocationOnScreen(location);
            float x = (location[0] + roomSettingIcon.getWidth() * 1.0f / 2) / ScreenUtils.getScreenWidth();
            float y = (location[1] + roomSettingIcon.getHeight() * 1.0f / 2) / ScreenUtils.getScreenHeight();
            // These option codes are passed to LivingSharePop in this order.
            ArrayList<Integer> list = new ArrayList<Integer>();
            list.add(1);
            list.add(4);
            list.add(3);
            list.add(6);
            list.add(5);
            LivingSharePop pop = new LivingSharePop(requireActivity(), 0, roomId, list, x, y);
            // isDestroyOnDismiss makes XPopup discard the popup when it closes, so each tap builds
            // a new one.
            new XPopup.Builder(requireActivity()).isDestroyOnDismiss(true).asCustom(pop).show();
        }


        @Override
        public void onPickRoomBg() {
            RoomBgUpdateFragment fragment = RoomBgUpdateFragment.newInstance(roomId);
            // Needs roomDetail to be non-null, since its background url is read directly.
            fragment.setCurrentBgUrl(roomDetail.getBackground_img_url());
            fragment.show(getChildFragmentManager(), "RoomBgUpdateFragment");
        }

        @Override
        public void onLottery() {
            // The activity dialog is told whether the current user counts as admin, which here
            // means holding the first seat.
            RoomActivityFragment.newInstance(roomId, isAdmin(selfUserId))
                    .show(getChildFragmentManager(), "RoomActivityFragment");
        }

        @Override
        public void onSetPwd() {
            // The editor allows at most four characters, and the check below also rejects fewer.
            ConfigOptions configOptions=new ConfigOptions.Builder()
                    .setEditHint("请输入四位数派对密码")
                    .setAffirmContent("确认")
                    .setMaxLength(4)
                    .setInputType(2)
                    .build();
            FloatEditorDialog.openEditor(getActivity(), configOptions,new EditorCallback() {
                @Override
                public void onSubmit(String content) {
                    // With a four-character limit, only input of exactly four characters gets past
                    // this check.
                    if(content.length()<4){
                        ToastUtils.showShort("密码长度不足四位，设置失败");
                    }else {
                        LiveUpdateRoomBean bean=new LiveUpdateRoomBean();
                        bean.setPassword(content);
                        // The modified flag is set with the new password so updateRoom sends it as
                        // a change.
                        bean.setPassword_modified(true);
                        presenter.updateRoom(roomId,bean);
                    }
                }
            });
        }

        @Override
        public void onUpdateVolume() {
            ((LivingFragment) getParentFragment()).showVolumeDialog();
        }
    };
    /**
     * The last uid sent by the loudest-speaker poll, starting empty so the first non-empty loudest
     * uid is sent.
     */
    private String lastReportedUid = "";

    /**
     * Set by onUserVolumeUpdate to the last user whose volume passed 20, and read by the poll
     * handler.
     */
    private String loudestUid = "";
    // While the admin is in pia mode, reports the loudest speaker every 2 seconds when it changes.
    private Handler pollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Polling goes on only while the current user holds the first seat and the room is in
            // pia mode; otherwise queued messages are removed and the loop ends.
            if (isAdmin(selfUserId) && ModeUtil.isPiaMode(roomMode)) {

                // Data is sent only on change: if the loudest uid is still the one sent two
                // seconds ago, nothing is sent.
                if (!loudestUid.equals(lastReportedUid)) {
                    lastReportedUid = loudestUid;
                    HashMap<String, Object> map = new HashMap<String, Object>(2);
                    // The custom data holds the speaker's seat index from the manager and the uid.
                    map.put("index", broadcasterManager.getIndexByUid(loudestUid));
                    map.put("uid", loudestUid);
                    presenter.sendCustomData(roomId, map);
                }
                // The handler reschedules itself, giving one check every 2,000 ms while the
                // conditions hold.
                pollHandler.sendEmptyMessageDelayed(0, 2000);
            } else {
                pollHandler.removeCallbacksAndMessages(null);
            }
        }
    };
    /**
     * Built on first recording start and reused; set to null in onDestroyView.
     */
    private ValueAnimator recordingAnimator;
    /**
     * Counts pending chat layout updates for onStart; only values of 0 or more cause an update.
     */
    private int pendingDetailRefreshes;

    /**
     * Current room mode; 3 selects an all-equal grid, and pia-mode checks go through ModeUtil.
     */
    int roomMode = 0;

    @Override
    public void onAudioMixingFinished() {
        // Cancels any view animation on the icon; the rotation ObjectAnimator is handled
        // separately below.
        if (bgmIcon.getAnimation() != null) {
            bgmIcon.getAnimation().cancel();
        }
        // Listeners lose the music badge when music ends, while the first-seat user keeps it.
        hideBgmIfIdle();
        // For the first-seat user the rotation only pauses, so the icon keeps its angle.
        if (broadcasterManager.isFirstMicOwner(selfUserId)) {
            if (bgmRotateAnimator != null && bgmRotateAnimator.isRunning()) {
                bgmRotateAnimator.pause();
            }
        }
    }

    @Override
    public void onPlaybackStatesChanged(boolean isAllMuted, boolean isMuteSelf) {
        // Only the all-muted flag changes the icon; the self-mute flag is not used here.
        if (isAllMuted) {
            muteAllIcon.setVisibility(View.VISIBLE);
        } else {
            muteAllIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMicStatesChanged(boolean isFreeMic, boolean isMuteSelf) {
        // The icon is read from LiveRoomManager's own mute state, and only when the callback's
        // self-mute flag is false.
        if (!isMuteSelf) {
            if (LiveRoomManager.getInstance().isMuteSelf()) {
                muteSelfIcon.setImageResource(R.drawable.hourse_voice_close);
            } else {
                muteSelfIcon.setImageResource(R.drawable.hourse_voice_open);
            }
        }
    }

    @Override
    public void onBroadcastersLoaded(List<BroadcastersResponse> broadcastersResponses) {
        // Seats are synced first so later checks see the new seats.
        updateBroadcasters(broadcastersResponses);
        // Polling starts only on the first load in pia mode; removing queued messages first avoids
        // running two loops.
        if (!broadcastersLoaded && ModeUtil.isPiaMode(roomMode)) {
            pollHandler.removeCallbacksAndMessages(null);
            pollHandler.sendEmptyMessage(0);
        }
        // From here on avatar taps and volume updates are handled.
        broadcastersLoaded = true;
        // In pia mode each broadcaster load also reloads the effect list through the presenter.
        if (ModeUtil.isPiaMode(roomMode)) {
            presenter.loadEffects(roomId);
        }
    }

    @Override
    public ArrayList<GiftUserBean> getGiftUserList() {
        ArrayList<GiftUserBean> resultArr = new ArrayList<>();
        // Only occupied seats become gift receivers, each with an empty character name and the
        // seat index.
        for (BroadcasterBean bean : broadcasterManager.getMics()) {
            GiftUserBean giftUserBean = new GiftUserBean();
            if (bean.getBroadcaster() != null) {
                giftUserBean.setCharacterName("");
                giftUserBean.setNickName(bean.getBroadcaster().getUser().getNickname());
                giftUserBean.setAvatar(bean.getBroadcaster().getUser().getAvatar());
                giftUserBean.setUid(bean.getBroadcaster().getUser().getId());
                giftUserBean.setIdx(bean.getBroadcaster().getIdx());
                resultArr.add(giftUserBean);
            }
        }
        return resultArr;
    }

    @Override
    protected void initData() {
        super.initData();
        // Reads the room id saved by newInstance; an empty string means no argument was set.
        roomId = getArguments().getString("roomId", "");
        // Registers this fragment for voice and signalling callbacks on the LiveRoomManager
        // singleton.
        LiveRoomManager.getInstance().setVoiceCallback(this);
        // The parent's cached detail is used at start, so the mode is known before the adapter and
        // span sizes are set up.
        roomDetail = ((LivingFragment) getParentFragment()).getRoomDetail();
        if(roomDetail != null){
            roomMode = roomDetail.getMode();
            // The first-pia-room flag is cleared only when the first such visit is to a pia room;
            // the true argument makes SPUtils commit right away.
            if (SPUtils.getInstance().getBoolean("first_join_pia_room", true)) {
                if (ModeUtil.isPiaMode(roomDetail.getMode())) {
                    SPUtils.getInstance().put("first_join_pia_room", false,true);
                }
            }
        }
        // The adapter must exist before the manager, which is built around it.
        initBroadcasterAdapter();
        broadcasterManager = new BroadcasterMicManager(selfUserId, this.broadcasterAdapter);
        // Pia mode hides the music badge by alpha and shrinks it to 5dp instead of removing it.
        if (ModeUtil.isPiaMode(roomMode)) {
            bgmContainer.setAlpha(0);
            bgmContainer.getLayoutParams().width = SizeUtils.dp2px(5);
        } else {
            bgmContainer.setAlpha(1);
            bgmContainer.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
        }

        // Room detail is shown unless the device runs API 19 and no detail is cached;
        // showRoomDetail itself returns on null.
        if (Build.VERSION.SDK_INT != 19 || roomDetail != null) {
            showRoomDetail(roomDetail);
            inputContainer.setVisibility(View.VISIBLE);
            // The mute state comes from the parent's microphone setting, passed on only while the
            // host activity exists.
            if (activity != null) {
                setAllMuted(((LivingFragment) getParentFragment()).isMicEnabled());
            }
        }
    }

    /**
     * Starts each seat adapter with an empty list; seats are filled later by the manager.
     */
    public BroadcasterAdapter createBroadcasterAdapter() {
        return new BroadcasterAdapter(new ArrayList<>());
    }

    private void initBroadcasterAdapter() {
        broadcasterAdapter = createBroadcasterAdapter();
        broadcasterAdapter.setOnItemChildClickListener(new OnNoDoubleItemChildClickListener() {
            @Override
            public void OnNoDoubleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Avatar taps are ignored until the first broadcaster load, since seat data is not
                // ready.
                if (view.getId() == R.id.chv_broadcaster_avatar && broadcastersLoaded) {
                    BroadcasterBean bean = broadcasterAdapter.getData().get(position);
                    // An empty seat asks for record permission, then invites for admins and
                    // managers, takes the seat in free-mic rooms, or opens an application for that
                    // seat.
                    if (bean.getBroadcaster() == null) {
                        AppContentProviderUtils.openRecordAudio(activity, new PermissionsCallBack() {
                            @Override
                            public void onGranted() {
                                if (isAdmin(selfUserId) || isManager(selfUserId)) {
                                    showInviteMicDialog(bean.getIdx());
                                } else {
                                    if (isFreeMic) {
                                        presenter.setRoomMode(roomId, bean.getIdx());
                                    } else {
                                        showApplyMicPop(bean.getIdx());
                                    }
                                }
                            }

                            @Override
                            public void onDenied() {
                                ToastUtils.showShort("请授予语音连麦权限");
                            }
                        });
                    } else {
                        // An occupied seat opens that user's info card with the seat index.
                        openUserInfo(bean.getBroadcaster().getUser().getId(), bean.getBroadcaster().getIdx());
                    }
                }
            }
        });
        // Span sizes and mode are set after the adapter is attached, using roomMode from initData.
        broadcasterRecycler.setAdapter(broadcasterAdapter);
        updateSpanSizeLookup();
        broadcasterAdapter.setMode(roomMode);
    }

    /**
     * Mode 3 gives every cell one column, so four seats share each row; other modes give position
     * 0 all four columns, so the first seat sits alone on top.
     */
    void updateSpanSizeLookup(){
        if(roomMode == 3){
            broadcasterAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
                @Override
                public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                    return 1;
                }
            });
        }else{
            broadcasterAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
                @Override
                public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                    if (position == 0) {
                        return 4;
                    } else {
                        return 1;
                    }
                }
            });
        }
    }

    @Override
    public void onMicGranted(int position) {
        // After a seat is granted, the presenter gets a room-lock request for that position.
        super.onMicGranted(position);
        presenter.setRoomLock(roomId, position);
    }

    @Override
    public int getMaxMicCount() {
        // This fragment reports 0 as its maximum mic count, which the back button passes to the
        // room recommendation.
        return 0;
    }

    @Override
    public ArrayList<String> getInvitedUserIds() {
        ArrayList<String> arrayList = new ArrayList<>();
        // Collects the uids of all occupied seats, in seat order.
        for (int i = 0; i < broadcasterManager.getMics().size(); i++) {
            if (broadcasterManager.getMics().get(i).getBroadcaster() != null) {
                arrayList.add(broadcasterManager.getMics().get(i).getBroadcaster().getUser().getId());
            }
        }
        return arrayList;
    }

    public void openUserInfo(String uid, int micIndex) {
        // An index above the manager's seat count returns without a card; -1 means the user is not
        // opened from a seat.
        if (micIndex > broadcasterManager.getMicCount()) return;
        // A seat index of 0 or more brings in that seat's broadcaster data for the card; -1 passes
        // null.
        BroadcastersResponse bean = micIndex >= 0 ? broadcasterManager.getMics().get(micIndex).getBroadcaster() : null;
        // The room id must be numeric here, or Integer.parseInt throws NumberFormatException.
        showUserInfo(uid, Integer.parseInt(roomId), micIndex, bean);
    }

    @Override
    public boolean isHost() {
        // A manager of the room or its owner counts as host here.
        return isManager(String.valueOf(UserInfo.getInstance().getUserId())) || broadcasterManager.isOwner(selfUserId);
    }

    @Override
    public int getEmptyIndex() {
        return broadcasterManager.getEmptyIndex();
    }

    @Override
    public void onUserVolumeUpdate(String uid, int volume) {
        // Volume reports before the first broadcaster load are dropped.
        if (!broadcastersLoaded) return;
        // Only volume above 20 animates the speaker's seat and makes that user the loudest uid
        // read by the pia poll.
        if (volume > 20) {
            int index = broadcasterManager.getIndexByUid(uid);
            broadcasterAdapter.playSeatAnimations(index);
            loudestUid = uid;
        }
    }

    @Override
    public void onVolumeChanged(float audioVolume) {
    }

    @Override
    public void onUserClicked(String uid, String channelId) {
        if (!TextUtils.isEmpty(uid)) {
            openUserInfo(uid, -1);
        }
    }

    @Override
    public void errorFinish(String msg) {
        if (activity != null) {
            ((LivingFragment) getParentFragment()).errorFinish(msg);
        }
    }

    @Override
    public void showOnlineCount(int lockedMicBits) {
        // The value is stored as the mic state mask and used as the locked-seat bits, while seat
        // openness follows the free-mic flag.
        micStateMask = lockedMicBits;
        broadcasterAdapter.setSeatOpen(isFreeMic);
        broadcasterAdapter.setLockedSeats(lockedMicBits);
    }

    private void applyRoomFlags(LiveRoomDetailResponse roomDetailResponse) {
        // Sets the free-mic flag and gives the manager the owner id as a string.
        isFreeMic = roomDetailResponse.isIs_free_broadcast();
        broadcasterManager.setOwnerUid(roomDetailResponse.getOwner_id() + "");
    }

    @Override
    public void showRoomDetail(LiveRoomDetailResponse roomDetailResponse) {
        // Does nothing before the adapter exists or on a null response.
        if (broadcasterAdapter == null) return;
        if (roomDetailResponse == null) return;
        roomDetail = roomDetailResponse;
        // The lock map is stored first, and the detail is sent back to the parent so both hold the
        // same room detail.
        micStateMask = roomDetailResponse.getLock_map();
        ((LivingFragment) getParentFragment()).setRoomDetail(roomDetail);
        // The mode change is checked before roomMode is replaced, so the rebuild checks below
        // still see it.
        boolean roomModeChanged = roomDetailResponse.getMode() != roomMode;
        applyRoomFlags(roomDetailResponse);
        // Shows the owner guide at most once per fragment instance.
        showLivingGuide();

        broadcasterAdapter.setSeatOpen(isFreeMic);
        // A mode change redoes the music badge's pia-mode hiding, the adapter mode and the span
        // lookup, as in initData.
        if (roomModeChanged) {
            this.roomMode = roomDetailResponse.getMode();
            if (ModeUtil.isPiaMode(roomMode)) {
                bgmContainer.setAlpha(0);
                bgmContainer.getLayoutParams().width = SizeUtils.dp2px(5);
            } else {
                bgmContainer.setAlpha(1);
                bgmContainer.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
            }
            broadcasterAdapter.setMode(roomMode);
            updateSpanSizeLookup();
        }

        // An empty background url uses the default room background; otherwise Glide loads it with
        // that drawable as placeholder.
        if (TextUtils.isEmpty(roomDetailResponse.getBackground_img_url())) {
            roomBgImage.setImageResource(R.drawable.room_bgcatdog);
        } else {
            GlideUtils.loadImg(roomBgImage, roomDetailResponse.getBackground_img_url(), R.drawable.room_bgcatdog);
        }
        onlineText.setText("在线：" + roomDetail.getUser_count());
        updateRoomHeader();

        int newSeatCount = roomDetail.getBroadcaster_cnt();
        // Seats are rebuilt on a mode change, when none exist, or when the count differs from
        // broadcaster_cnt plus one: with 8 from the server and 9 held, nothing is rebuilt, while
        // 10 held triggers a rebuild.
        if (roomModeChanged
                || broadcasterManager.getMicCount() == 0
                || ((broadcasterManager.getMicCount() - 1) != newSeatCount)) {
            broadcasterManager.initMics(newSeatCount, roomMode);
            scheduleChatLayoutUpdate();
        }
        // Locked seats are reapplied after any rebuild so new seat items get the current lock
        // bits.
        broadcasterAdapter.setLockedSeats(roomDetailResponse.getLock_map());
        // Free-mic rooms clear the waiting list; in application rooms a pending count of -1 calls
        // presenter.leaveRoom.
        requestInitialQueue();

        // Controls are refreshed last, once owner id, free-mic flag and seats are all set.
        refreshMicControls();
    }

    public void scheduleChatLayoutUpdate() {
        // Posting to the seat list runs the calculation after layout, so the measured height and
        // screen position are current.
        broadcasterRecycler.post(new Runnable() {
            @Override
            public void run() {
                if (msgAreaCallback != null) {
                    int[] location = new int[2];
                    broadcasterRecycler.getLocationOnScreen(location);
                    // The chat area starts 10dp below the seat grid: a grid at y 300 and 600 high
                    // gives 930 plus 10dp.
                    int contentTop = location[1] + broadcasterRecycler.getMeasuredHeight() + SizeUtils.dp2px(10);
                    int left = SizeUtils.dp2px(10);
                    // The bottom margin is 90dp while the effect strip is visible, leaving room
                    // for it, and 55dp otherwise.
                    int bottom = (hostEffectRecycler != null && hostEffectRecycler.getVisibility() == View.VISIBLE) ? SizeUtils.dp2px(90) : SizeUtils.dp2px(55);
                    msgAreaCallback.setExpandadble(false, 0, contentTop, contentTop, left, bottom);
                    msgAreaCallback.refreshChatMsgItemBg(R.drawable.bg_common_live_msg, 1);
                }
            }
        });
    }

    @Override
    public void showConfig(PiaConfigResponse piaConfigBean) {
        onConfigLoaded(piaConfigBean);
    }

    @Override
    public void showSongItem(LivingSongItemResponse songItem, boolean isPlay) {
        updateBgmState(songItem, isPlay);
    }

    /**
     * A 2,000 ms linear full turn, repeated without end, made once and reused.
     */
    private void updateBgmState(LivingSongItemResponse songItem, boolean isPlay) {
        if (bgmRotateAnimator == null) {
            bgmRotateAnimator = ObjectAnimator.ofFloat(bgmIcon, "rotation", 0f, 360f);
            bgmRotateAnimator.setInterpolator(new LinearInterpolator());
            bgmRotateAnimator.setDuration(2000);
            bgmRotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
            bgmRotateAnimator.setRepeatCount(-1);
        }
        bgmContainer.setVisibility(View.VISIBLE);
        // Playing starts the rotation and shows the song name; otherwise the name still updates
        // and a running rotation pauses.
        if (isPlay) {
            bgmRotateAnimator.start();
            bgmSongText.setText(songItem.getName());
        } else {
            bgmSongText.setText(songItem.getName());
            if (bgmRotateAnimator.isRunning()) {
                bgmRotateAnimator.pause();
            }
        }
    }

    private void onMicStateChanged(boolean isOnMic, boolean isOwnerMic) {

    }

    @Override
    public void onConfigLoaded(PiaConfigResponse piaConfigBean) {
        onConfigUpdate(piaConfigBean);
    }

    @Override
    public void onConfigUpdate(PiaConfigResponse piaConfigBean) {
    }

    @Override
    public boolean isAdmin(String uid) {
        // Admin here means holding the first seat; false before the manager exists.
        if (broadcasterManager != null) {
            return broadcasterManager.isFirstMicOwner(uid);
        }
        return false;
    }

    @Override
    public boolean isVipUser(String uid) {
        // Counts as VIP when the manager reports the uid as room owner.
        if (broadcasterManager != null) {
            return broadcasterManager.isOwner(uid);
        }
        return false;
    }

    @Override
    public boolean isManager(String uid) {
        // Checks the uid against room detail's manager list, and is false until detail with
        // managers has arrived.
        if (broadcasterManager != null && roomDetail != null && roomDetail.getManagers() != null) {
            return broadcasterManager.containsManagerUid(uid, roomDetail.getManagers());
        }
        return false;
    }


    private void updateBroadcasters(List<BroadcastersResponse> broadcastersResponse) {
        // Seats are synced from the server list, then controls are refreshed, since the user's own
        // seat may have changed.
        broadcasterManager.syncMics(broadcastersResponse, this);
        refreshMicControls();
    }

    private void requestInitialQueue() {
        // Free-mic rooms keep no waiting list, so pending uids are cleared.
        if (isFreeMic) {
            broadcasterManager.clearPendingUids();
        } else if (broadcasterManager.getPendingCount() == -1) {
            presenter.leaveRoom(roomId);
        }
    }

    private void updateRoomHeader() {
        // The lock icon follows the room's password flag.
        if(roomDetail.isHas_password()){
            passwordIcon.setVisibility(View.VISIBLE);
        }else {
            passwordIcon.setVisibility(View.GONE);
        }
        roomTitleText.setText(roomDetail.getName());
        // A positive alias id is shown in place of the raw room id.
        if (roomDetail.getAlias_id() > 0) {
            roomIdText.setText("ID：" + roomDetail.getAlias_id());
        } else {
            roomIdText.setText("ID：" + roomDetail.getId());
        }
        String popularity = roomDetail.getPopularity() + "";
        hotText.setText(popularity);
    }

    void refreshMicControls() {
        // The first-seat user gets mute, send, emotion and an inline message icon, with no up-mic
        // button.
        if (broadcasterManager.isFirstMicOwner(selfUserId)) {
            bgmContainer.setVisibility(View.VISIBLE);
            muteSelfIcon.setVisibility(View.VISIBLE);
            sendMessageIcon.setVisibility(View.VISIBLE);
            tvSendMessage.setVisibility(View.GONE);
            inputSpace.setVisibility(View.VISIBLE);
            upperMicText.setVisibility(View.GONE);
            emojiIcon.setVisibility(View.VISIBLE);
        } else if (broadcasterManager.isOwner(selfUserId)) {
            upperMicText.setVisibility(View.VISIBLE);
            if (broadcasterManager.getHostIndex() != null) {
                muteSelfIcon.setVisibility(View.VISIBLE);
                sendMessageIcon.setVisibility(View.VISIBLE);
                tvSendMessage.setVisibility(View.GONE);
                inputSpace.setVisibility(View.VISIBLE);
                emojiIcon.setVisibility(View.VISIBLE);
            } else {
                muteSelfIcon.setVisibility(View.GONE);
                sendMessageIcon.setVisibility(View.GONE);
                tvSendMessage.setVisibility(View.VISIBLE);
                emojiIcon.setVisibility(View.GONE);
            }
            // The label is "down" when seated, "up" when neither seated nor waiting, and the
            // waiting count while the user's application is pending.
            if (broadcasterManager.getHostIndex() != null) {
                setUpMicLabel(false);
            } else if (!broadcasterManager.isPendingUid(selfUserId)) {
                setUpMicLabel(true);
            } else {
                // While waiting, the button shows how many uids are pending, e.g. 3, and a tap
                // opens the apply list.
                upperMicText.setText(String.valueOf(broadcasterManager.getPendingCount()));
            }
        } else {
            // Other users get the same label rules as the owner, and the spacer also stays visible
            // when they have no seat.
            upperMicText.setVisibility(View.VISIBLE);
            if (broadcasterManager.getHostIndex() != null) {
                muteSelfIcon.setVisibility(View.VISIBLE);
                sendMessageIcon.setVisibility(View.VISIBLE);
                tvSendMessage.setVisibility(View.GONE);
                inputSpace.setVisibility(View.VISIBLE);
                emojiIcon.setVisibility(View.VISIBLE);
            } else {
                muteSelfIcon.setVisibility(View.GONE);
                sendMessageIcon.setVisibility(View.GONE);
                tvSendMessage.setVisibility(View.VISIBLE);
                inputSpace.setVisibility(View.VISIBLE);
                emojiIcon.setVisibility(View.GONE);
            }
            if (broadcasterManager.getHostIndex() != null) {
                setUpMicLabel(false);
            } else if (!broadcasterManager.isPendingUid(selfUserId)) {
                setUpMicLabel(true);
            } else {
                upperMicText.setText(String.valueOf(broadcasterManager.getPendingCount()));
            }
        }
    }

    boolean upMicAction;

    /**
     * The flag is stored even without a context, so the up-mic button still picks the right step;
     * only the text waits for an attached fragment.
     */
    void setUpMicLabel(boolean upMicAction) {
        this.upMicAction = upMicAction;
        if (getContext() == null) {
            return;
        }
        if (upMicAction) {
            upperMicText.setText("上麦");
        } else {
            upperMicText.setText("下麦");
        }
    }


    @Override
    public void onRoomEnd() {
        // Reloads the apply list only while its dialog is added and visible.
        if (applyListFragment != null && applyListFragment.isAdded() && applyListFragment.isVisible()) {
            applyListFragment.loadApplyList();
        }
    }

    @Override
    public void onMsgUpdateRoom(SignalLiveRoomDetailResponse roomDetailResponse) {
        Log.d("swt", "信令推过来的房间模式" + roomDetailResponse.getRoom().getMode());
        // A room update pushed by signalling goes through the same path as a presenter detail
        // load.
        showRoomDetail(roomDetailResponse.getRoom());
    }

    @Override
    public void onMsgUserUpperMic(SignalBroadcasterBean signalBroadcasterBean) {
        // A user who gets a seat leaves the waiting list; the count refreshes only if the uid was
        // there.
        if (broadcasterManager.removePendingUid(signalBroadcasterBean.getBroadcaster().getUser().getId())) {
            refreshApplyCount();
        }
        int micIndex = signalBroadcasterBean.getBroadcaster().getIdx();
        // Seat indexes outside 0 to count minus 1 are ignored, so a signal for a seat not built
        // yet changes nothing.
        if (micIndex >= 0
                && micIndex < broadcasterManager.getMicCount()) {
            broadcasterManager.updateMicAt(micIndex, signalBroadcasterBean.getBroadcaster());
        }
        // When the seated user is the current user, their host index is set and controls are
        // refreshed.
        if (selfUserId.equals(signalBroadcasterBean.getBroadcaster().getUser().getId())) {
            broadcasterManager.setHostIndex(signalBroadcasterBean.getBroadcaster(), this);
            refreshMicControls();
        }
        // In pia mode the seat-state hook runs with the current user's seat state and admin flag.
        if (ModeUtil.isPiaMode(roomMode)) {
            onMicStateChanged(isOnMic(selfUserId), isAdmin(AccountManager.instance().getId()));
        }
    }

    @Override
    public void onRecordStateUpdate(boolean isRecord) {
        super.onRecordStateUpdate(isRecord);
        // The recording animator runs only while recording and, once seats are loaded, only if the
        // manager has host players.
        if (isRecord && (!broadcastersLoaded || (broadcasterManager != null && broadcasterManager.hasHostPlayers()))) {
            if (recordingAnimator == null) {
                // Values 1, 1, 0, 0 over 2,000 ms hold 1 for the first half and 0 for the second,
                // repeated without end.
                recordingAnimator = ValueAnimator.ofInt(1, 1, 0, 0);
                recordingAnimator.setRepeatMode(ValueAnimator.RESTART);
                recordingAnimator.setRepeatCount(ValueAnimator.INFINITE);
                recordingAnimator.setDuration(2000);
                recordingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    }
                });
            }
            if (!recordingAnimator.isRunning()) {
                recordingAnimator.start();
            }
        } else {
            // end, unlike cancel, jumps to the final value before stopping.
            if (recordingAnimator != null && recordingAnimator.isRunning()) {
                recordingAnimator.end();
            }
        }
    }


    @Override
    public void onMsgUserDownMic(SignalDownMicBean message) {
        int micIndex = message.getIdx();
        // The index is checked against the adapter's item count before the manager's seat list is
        // read.
        if (micIndex >= 0 && micIndex < broadcasterAdapter.getItemCount()) {
            BroadcastersResponse broadcaster = broadcasterManager.getMics().get(micIndex).getBroadcaster();
            if (broadcaster != null) {
                // An occupied seat is cleared, and leaving handling runs for that user, which
                // resets controls when it is the current user.
                broadcasterManager.clearMic(micIndex, broadcaster.getUser().getId());
                onBroadcasterLeft(broadcaster.getUser().getId());
            }
            // When seat 0 empties, the parent stops recording audio.
            if (micIndex == 0) {
                if (activity != null) {
                    ((LivingFragment) getParentFragment()).stopRecordAudio();
                }
            }
            if (ModeUtil.isPiaMode(roomMode)) {
                onMicStateChanged(isOnMic(selfUserId), isAdmin(AccountManager.instance().getId()));
            }
        }
    }

    @Override
    public void showMsg(String msg) {
        // The message goes into the room chat as type 1 with its colour.
        LiveRoomManager.getInstance().addMessage(new LivingMsgBean.Builder().setContent(msg, "#67FAFC").setType(1).build());
    }

    @Override
    public void onSeatCountChanged(int seatCount) {

    }

    @Override
    public void onLotteryResult(SignalLotteryBean bean) {
        super.onLotteryResult(bean);
        // As in the other room modes: the result screen, then its summary line in the chat.
        showLotteryResult(new com.xj.talkchatroom.callback.ResultFetcher() {
            // Returns the lottery bean for the result screen.
            @Override
            public SignalLotteryBean fetchLotteryresult() {
                return lotteryBean;
            }

            @Override
            public void delayShowLotteryResult(int delay, String msg) {
                // Delayed chat lines go through the presenter, which posts them after the given
                // delay.
                presenter.showMsgDelayed(delay, msg);
            }

            @Override
            public void onGiftUser(com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse user) {
                // A gift to a lottery user opens the gift dialog with that user preselected.
                GiftUserBean giftUser = new GiftUserBean();
                giftUser.setAvatar(user.getAvatar());
                giftUser.setNickName(user.getNickname());
                giftUser.setUid(user.getId());
                ((LivingFragment) getParentFragment()).showGiftDialog(giftUser);
            }
        });
    }

    private void onBroadcasterLeft(String leftUserId) {
        // Only the current user's own departure matters: the effect strip hides, the host index
        // clears and controls revert to the off-seat set.
        if (leftUserId.equals(selfUserId)) {
            hideHostEffects();
            broadcasterManager.setHostIndex((BroadcastersResponse) null, (IVoiceCallBacks) this);
            refreshMicControls();


        }
    }

    @Override
    public void onMsgUserApplyMic(SignalPendingBroadcasterBean signalPendingBroadcasterBean) {
        // addPendingUid reports whether the uid was added, so a repeated application does not
        // refresh the count again.
        if (broadcasterManager.addPendingUid(signalPendingBroadcasterBean.getPending_broadcaster().getUser().getId())) {
            refreshApplyCount();
        }
    }

    private void refreshApplyCount() {
        // Free-mic rooms have no application count, so the label is left alone.
        if (!isFreeMic) {
            String count = String.valueOf(broadcasterManager.getPendingCount());
            // A waiting current user sees the count; otherwise the label shows up or down by
            // whether they hold a seat.
            if (broadcasterManager.isPendingUid(selfUserId)) {
                upperMicText.setText(count);
            } else if (broadcasterManager.getHostIndex() == null) {
                setUpMicLabel(true);
            } else {
                setUpMicLabel(false);
            }
        }
    }

    @Override
    public void onMsgUserCancelApplyMic(SignalPendingBroadcasterBean signalPendingBroadcasterBean) {
        if (broadcasterManager.removePendingUid(signalPendingBroadcasterBean.getPending_broadcaster().getUser().getId())) {
            refreshApplyCount();
        }
    }

    @Override
    public void onMsgUpdateBroadcaster(SignalBroadcasterBean signalBroadcasterBean) {
        // The current user's own update sets their host index before the seat is changed.
        if (signalBroadcasterBean.getBroadcaster().getUser().getId().equals(selfUserId)) {
            broadcasterManager.setHostIndex(signalBroadcasterBean.getBroadcaster(), this);
            refreshMicControls();
        }
        // As in onMsgUserUpperMic, out-of-range seat indexes are ignored.
        if (signalBroadcasterBean.getBroadcaster().getIdx() >= 0
                && signalBroadcasterBean.getBroadcaster().getIdx() < broadcasterManager.getMicCount()) {
            broadcasterManager.updateMicAt(signalBroadcasterBean.getBroadcaster().getIdx(), signalBroadcasterBean.getBroadcaster());
        }
    }

    @Override
    public void onMsgUpdatePlayingSong(SignalPlayingSong playingSong) {
        // A song signal with no music hides the badge except for the first-seat user.
        if (playingSong.getBgm() != null) {
            updateBgmState(playingSong.getBgm(), playingSong.isIs_playing());
        } else {
            hideBgmIfIdle();
        }
    }

    @Override
    public void onMsgUpdateBroadcasterList(SignalBroadcasterListBean signalBroadcasterListBean) {
        if (broadcasterManager != null) {
            // Replaces seats from the pushed list, skipped before initData has built the manager.
            broadcasterManager.updateMics(signalBroadcasterListBean.getBroadcasters(), this);
        }
    }

    private void hideBgmIfIdle() {
        // The first-seat user keeps the music badge so they can still open the song picker.
        if (!broadcasterManager.isFirstMicOwner(selfUserId)) {
            bgmContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMsgEmotionShow(SignalEmotionBean signalEmotionBean, String emotionAddress) {
        if (broadcasterAdapter != null) {
            // The emotion plays on the seat whose uid matches the sender.
            broadcasterAdapter.playEmotion(signalEmotionBean, emotionAddress, broadcasterManager.getIndexByUid(signalEmotionBean.getEmotion().getUser().getId()));
        }
    }

    @Override
    public void setAllMuted(boolean unMuted) {
    }

    @Override
    public boolean isOnMic(String userId) {
        // A user is on a seat when the manager finds an index of 0 or more for them.
        return broadcasterManager.getIndexByUid(userId) >= 0;
    }

    @Override
    public String getShareContent() {
        return roomId;
    }

    @Override
    public void showPendingApplies(List<LivePendingApplyItemResponse> livePendingApplyItemResponses) {
        // The waiting list is reset and refilled from the server list, then the label is refreshed
        // once.
        broadcasterManager.initPendingUids();
        for (LivePendingApplyItemResponse item : livePendingApplyItemResponses) {
            broadcasterManager.addPendingUid(item.getUser().getId());
        }
        refreshApplyCount();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 202 result from the effect recorder, started with 201, reloads the effect list.
        if (requestCode == 201 && resultCode == 202) {
            presenter.onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the loudest-speaker poll so it cannot run against views that no longer exist.
        pollHandler.removeCallbacksAndMessages(null);
        if (recordingAnimator != null && recordingAnimator.isRunning()) {
            recordingAnimator.cancel();
        }
        recordingAnimator = null;
        // Clearing the strip reference means showHostEffects looks for the stub again after the
        // view is rebuilt.
        hostEffectRecycler = null;
    }

    @Override
    public void onStateChanged(int visible) {
        // The gift tips view takes the visibility value passed in directly.
        giftTipsView.setVisibility(visible);
    }

    /**
     * Set on the first showLivingGuide call, so the guide checks run once per fragment instance.
     */
    boolean show;

    void showLivingGuide() {
        if (show) return;
        show = true;
        // The guide is skipped when skipAppGuide is non-zero or livingGuid is false; otherwise
        // livingGuid is cleared before the owner check, so a non-owner's visit also uses it up.
        if (MMKV.defaultMMKV().getInt("skipAppGuide", 0) == 0) {
            if (!MMKV.defaultMMKV().getBoolean("livingGuid", true)) {
                return;
            }
            MMKV.defaultMMKV().putBoolean("livingGuid", false);
        } else {
            return;
        }
        // Only the room owner sees the two guide pages, highlighting the self-mute icon and then
        // the settings icon.
        if (broadcasterManager.isOwner(selfUserId)) {
            NewbieGuide.with(this)
                    .setLabel("guide_living")
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(muteSelfIcon, HighLight.Shape.CIRCLE, SizeUtils.dp2px(10), 0, null)
                            .setLayoutRes(R.layout.view_guide_living_one))
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(roomSettingIcon, HighLight.Shape.CIRCLE, SizeUtils.dp2px(12), 0, null)
                            .setLayoutRes(R.layout.view_guide_living_two)).show();
        }
    }
}
