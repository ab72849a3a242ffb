/*
 * Shows a pageable list of one account's system-notification messages and opens a screen for the
 * message that is tapped. `start` puts the account in the intent. `initAllWidget` reads it, clears
 * that conversation's unread count, wires the item clicks and runs the first refresh. Each load
 * goes through the presenter, which answers in `getSystemNotificationSuccess`. A refresh anchors
 * the query at the current time, and load-more anchors it at the time of the last message already
 * shown. Rows are `IMMessage` objects, and a tap is routed by the type of the message's
 * attachment.
 */
package com.netease.nim.uikit.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.demo.base.router.RouteNavigator;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.activity.adapter.SystemNotificationAdapter;
import com.netease.nim.uikit.extension.attachment.GameRoomShareAttachment;
import com.netease.nim.uikit.extension.attachment.MPAttachment;
import com.netease.nim.uikit.extension.attachment.RelationAttachment;
import com.netease.nim.uikit.extension.attachment.SystemNotificationAttachment;
import com.netease.nim.uikit.extension.bean.SystemNotificationBean;
import com.netease.nim.uikit.fragment.messagemvp.MessageContract;
import com.netease.nim.uikit.fragment.messagemvp.MessagePresenter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener;
import com.obneno.app.lib_base.utils.WVUrlIntercept;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Presenter(MessagePresenter.class)
public class NotifySystemActivity extends BaseMVPActivity<MessageContract.Presenter> implements MessageContract.View {



    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    private String account;
    private SystemNotificationAdapter systemNotificationAdapter;

    /**
     * Only the "account" extra is set here; `initAllWidget` reads the same key back into
     * `account`, which every presenter query then uses.
     */
    public static Intent start(Context context,String account) {
        Intent intent = new Intent(context, NotifySystemActivity.class);
        intent.putExtra("account",account);
        return intent;
    }
    @Override
    public int setLayout() {
        return R.layout.activity_system_notification;
    }

    @Override
    protected boolean isListModel() {
        return true;
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }

    @Override
    protected boolean isRefresh() {
        return true;
    }

    @Override
    protected RecyclerView getRecycler() {
        return recyclerView;
    }

    @Override
    protected SmartRefreshLayout getSwipeLayout() {
        return refreshLayout;
    }

    @Override
    protected BaseQuickAdapter<Object, ?> initListAdapter() {
        // The adapter starts with no data and is kept in a field, because `initAllWidget`,
        // `onLoadMore` and the click listener all dereference it, so this must have run before
        // they do.
        systemNotificationAdapter =  new SystemNotificationAdapter(null);
        return (BaseQuickAdapter) systemNotificationAdapter;
    }

    @Override
    public void initAllWidget() {
        setCentreTitle("系统消息");
        NIMClient.getService(UserService.class).getUserInfo(account);
        // The account comes from the launching intent; a caller that skips `start` leaves it null
        // for the unread reset and every query below.
        account = getIntent().getStringExtra("account");
        // Zeroes the unread count of the one-to-one session with this account, so opening the
        // screen marks its notifications as seen.
        NIMClient.getService(MsgService.class).clearUnreadCount(account, SessionTypeEnum.P2P);
        // Created before the click listener is set, since tapping a game-room share hands its URL
        // to this instance.
        wvUrlIntercept = new WVUrlIntercept();
        systemNotificationAdapter.setOnItemClickListener(new OnNoDoubleItemClickListener() {
            @Override
            public void OnNoDoubleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The cast holds because the list is filled only from `addListData` with
                    // `IMMessage` results.
                    IMMessage item = (IMMessage) adapter.getItem(position);
                    // The three attachment checks are separate `if`s rather than an else-if chain.
                    // A message whose attachment matches none of them does nothing on tap.
                    if(item.getAttachment() instanceof RelationAttachment){
                        Bundle bundle = new Bundle();
                        // The relation request's `apply_id` is the only value passed to the routed
                        // screen.
                        bundle.putInt("apply_id",((RelationAttachment) item.getAttachment()).getBean().getApply_id());
                        RouteNavigator.navigate("/userinfo/RelationSecureActivity",bundle);
                    }

                    if(item.getAttachment() instanceof MPAttachment){
                        Bundle bundle = new Bundle();
                        bundle.putInt("apply_id",((MPAttachment) item.getAttachment()).getBean().getApply_id());
                        RouteNavigator.navigate("/userinfo/MPRelationSecureActivity",bundle);
                    }

                if(item.getAttachment() instanceof GameRoomShareAttachment){
                    String url  = ((GameRoomShareAttachment)item.getAttachment()).getBean().getUrl();
                    // A share without a URL is ignored instead of being handed to the interceptor.
                    if (url != null) {
                        wvUrlIntercept.handleIntercaptUrl(url,NotifySystemActivity.this);
                    }
                }
            }
        });
        // Triggers the first page as soon as the widgets are wired.
        onRefresh();
    }
    private WVUrlIntercept wvUrlIntercept;
    @Override
    public void onRefresh() {
        super.onRefresh();
        // Anchoring at the current time fetches the newest notifications first.
        presenter.getSystemNotification(account,System.currentTimeMillis());
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // With an empty list there is no anchor, so no query is sent. Otherwise the time of the
        // bottom item becomes the anchor; for example, if the last row has time 1500, the next
        // page is requested from 1500.
        if(systemNotificationAdapter.getData().size()>0){
            IMMessage item = systemNotificationAdapter.getItem(systemNotificationAdapter.getData().size() - 1);
            long time = item.getTime();
            presenter.getSystemNotification(account,time);
        }
    }

    @Override
    public void getSystemNotificationSuccess(List<IMMessage> messages) {
        // Appends each returned page to the list, on refresh and load-more alike.
        addListData(messages);

    }

    private List<SystemNotificationBean> checkInforms(List<IMMessage> msgList){
        List<SystemNotificationBean> systemNotificationBeanList  = new ArrayList<>();
        if(msgList == null){
            return systemNotificationBeanList;
        }
        try {
            for (IMMessage msg : msgList) {
                SystemNotificationAttachment attachment = (SystemNotificationAttachment) msg.getAttachment();
                systemNotificationBeanList.add(attachment.getSystemNotificationMessage());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return  systemNotificationBeanList;
    }
}
