/*
 * Shows a recommended-user card with avatar, name, sex and age, motto, a horizontal strip of that
 * user's blog items and a follow button. bindContentView stores the follow-recommend attachment,
 * then requests the recommended user's profile over HTTP whatever the type, and fills the card
 * when the response arrives. The follow button handler is wired only when the attachment type is
 * 2222. The strip and card click handlers, set once in inflateContentView, read the recommended
 * user id from the stored attachment at tap time, so they act on whichever message was bound last.
 */
package com.netease.nim.uikit.extension.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demo.base.router.RouteNavigator;
import com.demo.base.rx.RxUtils;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.extension.RecommendFollowAdapter;
import com.netease.nim.uikit.extension.attachment.FollowRecommendAttachment;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.alrorix.model.user.UserInfoBean;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.FollowUtil;
import com.evroro.basedata.http.UserService;
import com.evroro.basedata.utils.router.AppRouter;
import com.evroro.common.ServiceCreator;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RecommendFollowHolder extends MsgViewHolderBase {

    private TextView chat_follow_motto;
    private TextView chat_follow_age;
    private TextView chat_follow_name;
    private CircleImageView adv;
    private ShapeTextView chat_follow_tv;
    /**
     * One adapter per holder, created with it and attached to the strip once; each profile
     * response with blogs replaces its list.
     */
    RecommendFollowAdapter adapter = new RecommendFollowAdapter();
    private RecyclerView chat_follow_rv;
    private FollowRecommendAttachment followRecommendAttachment;
    private View chat_follow_line;
    private RelativeLayout rl_recommend_follow;

    public RecommendFollowHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.custom_msg_recommend_follow_layout;
    }

    @Override
    protected void inflateContentView() {
        adv = findViewById(R.id.chat_follow_adv);
        chat_follow_line = findViewById(R.id.chat_follow_line);
        rl_recommend_follow = findViewById(R.id.rl_recommend_follow);
        chat_follow_motto = (TextView) findViewById(R.id.chat_follow_motto);
        chat_follow_age = (TextView) findViewById(R.id.chat_follow_age);
        chat_follow_tv = (ShapeTextView) findViewById(R.id.chat_follow_tv);
        chat_follow_name = (TextView) findViewById(R.id.chat_follow_name);
        chat_follow_rv = (RecyclerView) findViewById(R.id.chat_follow_rv);
        chat_follow_rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        chat_follow_rv.setAdapter(adapter);
        // Tapping any blog item opens the square user list for the recommended user, not for the
        // tapped item; position is not used.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("userId",followRecommendAttachment.getFollowNotificationBean().getRecommendUserId());
                RouteNavigator.navigate("/square/SquareUserListActivity", bundle);
            }
        });
        rl_recommend_follow.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AppRouter.openUserDetail(context, followRecommendAttachment.getFollowNotificationBean().getRecommendUserId());
            }
        });

    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        followRecommendAttachment = (FollowRecommendAttachment) message.getAttachment();
        // The profile request runs on every bind that has an attachment, before the type check and
        // regardless of its result.
        getUserinfo();
        if (followRecommendAttachment.getType() == 2222) {
            setMsgContent(followRecommendAttachment);
        }
    }

    private void getUserinfo() {
        // Captures the attachment this request belongs to. If the holder is rebound to another
        // message before the response arrives, the field changes and the stale response is dropped
        // instead of overwriting the newer card.
        final FollowRecommendAttachment requested = followRecommendAttachment;
        // Only onSuccess is overridden here, so these card views are left unchanged when the
        // request fails.
        RxUtils.callHttpMain(ServiceCreator.create(UserService.class).getUserInfoForId(followRecommendAttachment.getFollowNotificationBean().getRecommendUserId(), 1)).subscribe(new BaseResponseSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                super.onSuccess(bean);
                if (requested != followRecommendAttachment) {
                    return;
                }
                chat_follow_motto.setText(bean.getMotto());
                // The age line joins sex and age info with a middle dot; for example, a sex of F
                // and age info of 25 give F·25.
                chat_follow_age.setText(bean.getSex() + "·" + bean.getAge_info());
                chat_follow_name.setText(bean.getNickname());
                GlideUtils.loadImg(adv, bean.getAvatar());
                // A null or empty blog list hides both the strip and its divider line, and the
                // adapter keeps its old list.
                if (bean.getBlog_list() != null && !bean.getBlog_list().isEmpty()) {
                    adapter.setList(bean.getBlog_list());
                    chat_follow_rv.setVisibility(View.VISIBLE);
                    chat_follow_line.setVisibility(View.VISIBLE);
                } else {
                    chat_follow_rv.setVisibility(View.GONE);
                    chat_follow_line.setVisibility(View.GONE);
                }
                // The follow button is shown only while the user is not yet followed.
                if (bean.is_followed()) {
                    chat_follow_tv.setVisibility(View.GONE);
                } else {
                    chat_follow_tv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setMsgContent(FollowRecommendAttachment attachment) {
        if (attachment == null) {
            return;
        }
        // The listener is replaced on every type-2222 bind and captures that bind's attachment, so
        // a tap follows the user of the message currently shown.
        chat_follow_tv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // When FollowUtil invokes the callback, the button is hidden; the callback returns
                // null as its Unit result.
                FollowUtil.follow(attachment.getFollowNotificationBean().getRecommendUserId(), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        chat_follow_tv.setVisibility(View.GONE);
                        return null;
                    }
                });
            }
        });
    }

    /**
     * No timestamp and no read receipt are shown for this card, and it is laid out as a middle
     * item.
     */
    @Override
    public boolean needShowTime() {
        return false;
    }
    @Override
    protected boolean isMiddleItem() {
        return true;
    }
    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
