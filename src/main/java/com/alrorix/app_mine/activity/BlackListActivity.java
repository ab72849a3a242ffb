/*
 * Shows the user's block list from the instant-messaging SDK with a swipe-to-remove action.
 * initAllWidget reads the blocked account ids from FriendService. fetchUserInfoPage then requests
 * their profiles in pages of pageSize ids, turns each profile into an ExtensionUserBean and
 * appends it to the adapter before asking for the next page. Tapping the swiped remove item sends
 * that user id to the presenter and drops the row from the adapter. The overridden
 * MineContract.View callbacks each forward to the contract's default implementations.
 */
package com.alrorix.app_mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.obneno.app.lib_base.utils.RecyclerViewEmptyViewUtil;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.alrorix.app_mine.R;
import com.alrorix.app_mine.adapter.BlackListAdapter;
import com.alrorix.app_mine.minemvp.MineContract;
import com.alrorix.app_mine.minemvp.MinePresenter;
import com.alrorix.model.square.ExtensionBean;
import com.alrorix.model.square.ExtensionUserBean;
import com.alrorix.model.user.BindInfoBean;
import com.alrorix.model.user.UserBalanceRes;
import com.alrorix.model.user.UserInfoBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * 描述: 拉黑列表
 */
@Metadata
@Presenter(MinePresenter.class)
public final class BlackListActivity extends BaseMVPActivity<MineContract.Presenter>
        implements MineContract.View  {

    /**
     * Account ids to page through; replaced in initAllWidget with the list returned by
     * FriendService.
     */
    private List<String> blackList = new ArrayList();

    /** @property offset 偏移量 */
    private int offset;

    /** @property pageSize 单次请求数量 */
    private final int pageSize = 150;

    /** 列表adapter */
    private BlackListAdapter adapter;

    @Override
    public void showBindInfo(BindInfoBean bean) {
        MineContract.View.DefaultImpls.showBindInfo(this, bean);
    }

    @Override
    public void showBalance(UserBalanceRes res) {
        MineContract.View.DefaultImpls.showBalance(this, res);
    }

    @Override
    public void onErrorCode(int code) {
        MineContract.View.DefaultImpls.onErrorCode(this, code);
    }

    @Override
    public void onOperationSuccess() {
        MineContract.View.DefaultImpls.onOperationSuccess(this);
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        MineContract.View.DefaultImpls.showUserInfo(this, bean);
    }

    @Override
    public void onOperationComplete() {
        MineContract.View.DefaultImpls.onOperationComplete(this);
    }

    @Override
    public void onViewRefresh() {
        MineContract.View.DefaultImpls.onViewRefresh(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_black_list;
    }

    @Override
    public void initAllWidget() {
        Context context = this;
        setCentreTitle("黑名单");
        ((SwipeRecyclerView) findViewById(R.id.recycler_view)).setLayoutManager(new LinearLayoutManager(context));
        // Created with no data; rows arrive later through addData as each profile page succeeds.
        adapter = new BlackListAdapter(null);

        // The creator is invoked per row, so every row gets the same single right-side remove
        // item.
        SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, vType) -> onCreateSwipeMenu(this, leftMenu, rightMenu, vType);

        ((SwipeRecyclerView) findViewById(R.id.recycler_view)).setSwipeMenuCreator(swipeMenuCreator);

        OnItemMenuClickListener itemMenuClickListener = (menuBridge, position) -> onItemMenuClick(this, menuBridge, position);

        ((SwipeRecyclerView) findViewById(R.id.recycler_view)).setOnItemMenuClickListener(itemMenuClickListener);

        ((SwipeRecyclerView) findViewById(R.id.recycler_view)).setAdapter(adapter);

        // The Kotlin check fails fast if the shared utility returns no empty view, instead of
        // handing null to the adapter.
        if (adapter != null) {
            View emptyView = RecyclerViewEmptyViewUtil.getEmptyView(this);
            Intrinsics.checkNotNullExpressionValue(emptyView, "getEmptyView(this@BlackListActivity)");

            adapter.setEmptyView(emptyView);
        }

        FriendService service = NIMClient.getService(FriendService.class);
        List<String> blackList = service.getBlackList();
        // Throws here if the SDK returns null, instead of storing a null list.
        Intrinsics.checkNotNullExpressionValue(blackList, "getService(FriendService::class.java).blackList");
        this.blackList = blackList;

        // Starts paging at the current offset, which is 0 on a fresh activity.
        fetchUserInfoPage();
    }

    private static final void onCreateSwipeMenu(BlackListActivity activity, com.yanzhenjie.recyclerview.SwipeMenu leftMenu,
            com.yanzhenjie.recyclerview.SwipeMenu rightMenu, int vType) {
        Intrinsics.checkNotNullParameter(activity, "this$0");

        com.yanzhenjie.recyclerview.SwipeMenuItem menu = new com.yanzhenjie.recyclerview.SwipeMenuItem(activity);
        // The item is 74 dp wide, converted to pixels because the menu item takes a pixel size.
        menu.setText("移除").setBackgroundColor(-65536).setTextColor(ContextCompat.getColor(activity, R.color.white)).setTextSize(15)
                .setWidth(com.blankj.utilcode.util.SizeUtils.dp2px(74.0F)).setHeight(-1);

        rightMenu.addMenuItem(menu);
    }

    private static final void onItemMenuClick(BlackListActivity activity, SwipeMenuBridge menuBridge,
            int position) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(menuBridge, "menuBridge");

        // The menu is closed first; position is then rechecked against the adapter data so a stale
        // index is ignored.
        menuBridge.closeMenu();
        BlackListAdapter listAdapter = activity.adapter;
        if (listAdapter != null) {
            List data = listAdapter.getData();
            if (data.size() > position) {
                ExtensionUserBean bean = listAdapter.getData().get(position);
                // Rows without an ExtensionBean have no user id to send, so neither the request
                // nor the removal happens.
                if (bean.getExtensionBean() == null) {
                    return;
                }
                String userId = String.valueOf(bean.getExtensionBean().getUser_id());
                MineContract.Presenter presenter = activity.getPresenter();
                if (presenter != null) {
                    // The request result is not awaited: the row is removed locally right after,
                    // and blackList and offset are left unchanged.
                    presenter.submitBackList(userId, 1);
                }
                listAdapter.removeAt(position);
            }
        }

    }

    /** 分页拉取黑名单用户资料，每页成功后继续拉取下一页 */
    private final void fetchUserInfoPage() {
        List<String> ids = this.blackList;
        if (ids != null) {
            Collection collection = (Collection) ids;
            // Paging stops once offset reaches the list size. Example with 320 ids and pageSize
            // 150: requests cover ids 0–149, 150–299 and 300–319, after which offset is 450 and no
            // further request is made.
            if (!collection.isEmpty() && this.offset < this.blackList.size()) {

                List<String> source = this.blackList;
                int start = this.offset;
                // subList returns a view backed by blackList; Math.min keeps the last page's end
                // at the list size.
                ids = source.subList(start,
                        Math.min(start + this.pageSize, source.size()));
                UserService userService = NIMClient.getService(UserService.class);
                userService.fetchUserInfo(ids).setCallback(
                        (RequestCallback) (new RequestCallback<List<? extends NimUserInfo>>() {
                            @Override
                            public void onSuccess(List<? extends NimUserInfo> infos) {
                                Intrinsics.checkNotNullParameter(infos, "param");

                                // An empty reply ends paging without advancing offset; onFailed
                                // and onException also end it, since they do nothing else.
                                if (!((Collection) infos).isEmpty()) {
                                    // offset advances by the full pageSize even when the last page
                                    // was shorter, which still ends the loop because offset then
                                    // exceeds the list size.
                                    offset = offset + pageSize;
                                    ArrayList data = new ArrayList();

                                    for (NimUserInfo info : infos) {
                                        ExtensionUserBean bean = new ExtensionUserBean();
                                        // The profile's extension string is parsed as JSON into
                                        // ExtensionBean, the source of the user id used for
                                        // removal.
                                        bean.setExtensionBean(
                                                GsonUtils.fromJson(
                                                        info.getExtension(),
                                                        ExtensionBean.class));
                                        bean.setAdv(info.getAvatar());
                                        bean.setNickName(info.getName());
                                        data.add(bean);
                                    }

                                    BlackListAdapter listAdapter = adapter;
                                    if (listAdapter != null) {
                                        listAdapter.addData((Collection) data);
                                    }

                                    // Recursing from the callback issues the next page only after
                                    // this one succeeded, so pages are fetched one at a time and
                                    // appended in order.
                                    fetchUserInfoPage();
                                }

                            }

                            @Override
                            public void onFailed(int code) {
                            }

                            @Override
                            public void onException(Throwable exception) {
                                Intrinsics.checkNotNullParameter(exception, "exception");
                            }
                        }));
            }
        }

    }

    /*
    *  @start方式跳转
    * */
    @Metadata
    public static final class Launcher {

        private Launcher() {
        }

        /**
         * Starts this screen with a plain intent and no extras.
         */
        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, BlackListActivity.class);
            context.startActivity(intent);
        }

        // 供静态字段初始化使用
        public Launcher(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Shared entry point for starting the screen; the marker constructor only serves this field.
     */
    public static final Launcher launcher = new Launcher((kotlin.jvm.internal.DefaultConstructorMarker) null);
}
