/*
 * Shows a full-size, bottom-anchored picker of the user's friends, built from the NIM client's
 * friend and user-info services, and lets the user mark friends to mention. The earlier selection
 * arrives in the "selectUser" list extra and is handed to the adapter, which holds the selection
 * from then on. refresh builds friendList once at the end of initAllWidget, and the search box
 * then filters that stored list without reading the services again. The right button posts the
 * selection as a SelectedAtUsers event, returns it with result code 101 and closes the screen.
 */
package com.alrorix.app_square.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.obneno.app.lib_base.adapter.AtSelectAdapter;
import com.obneno.app.lib_base.bean.FriendBean;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.lib_base.utils.RecyclerViewEmptyViewUtil;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.alrorix.app_square.R;
import com.alrorix.app_square.selected.SelectedAtUsers;
import com.alrorix.model.square.AtUser;
import com.alrorix.model.square.ExtensionBean;
import com.evroro.basedata.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The router reaches this screen through this path, while createIntent builds an explicit intent
 * to the class.
 */
@Route(path = "/square/AtListActivity")
public class AtSelectActivity extends BaseMVPActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.at_dismiss)
    TextView at_dismiss;

    @BindView(R.id.at_right_tv)
    ShapeTextView at_right_tv;

    /**
     * Holds the same text as the extra key that createIntent, initAllWidget and onRightClick write
     * out literally.
     */
    public static String selectUserKey = "selectUser";
    private AtSelectAdapter adapter;
    /**
     * Full sorted friend list set by refresh; filterFriends always filters from it, never from the
     * adapter's current data.
     */
    private List<FriendBean> friendList;

    /**
     * Callers pass the users already chosen so they show as selected, and the result comes back
     * under the same key with code 101.
     */
    public static Intent createIntent(Context context, ArrayList<AtUser> selectUsers) {
        Intent intent = new Intent(context, AtSelectActivity.class);
        intent.putParcelableArrayListExtra("selectUser", selectUsers);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 is MATCH_PARENT for width and height, so the window fills the screen and is anchored
        // at the bottom.
        getWindow().setLayout(-1, -1);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_at_select;
    }

    @Override
    public void initAllWidget() {
        at_dismiss.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AtSelectActivity.this.finish();
            }
        });

        at_right_tv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AtSelectActivity.this.onRightClick();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AtSelectAdapter();
        // getParcelableArrayListExtra returns null when the intent carries no such extra.
        adapter.setSelectUserList(getIntent().getParcelableArrayListExtra("selectUser"));
        adapter.setEmptyView(RecyclerViewEmptyViewUtil.getEmptyView(this));
        // position indexes the adapter's current data, so after a search it is the filtered list,
        // not friendList. The AtUser gets the nickname, the user_id taken from the extension JSON
        // and the NIM account id. The button label shows the selection size afterwards, for
        // example "完成（2）" for two users.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            FriendBean friendBean = AtSelectActivity.this.adapter.getData().get(position);
            AtUser atUser = new AtUser(friendBean.getNickname(), friendBean.getUser_id(), friendBean.getId());
            AtSelectActivity.this.adapter.updateSelectUser(atUser);
            at_right_tv.setText("完成（" + AtSelectActivity.this.adapter.getSelectUser().size() + "）");
        });
        recyclerView.setAdapter(adapter);
        // Only afterTextChanged acts, so the list is filtered again after every edit to the
        // trimmed text.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                filterFriends(keyword);
            }
        });
        refresh();
    }

    /**
     * The event is posted before the result is set. Reusing getIntent() sends back any other
     * extras it holds, with "selectUser" replaced by the current selection.
     */
    @Override
    public void onRightClick() {
        super.onRightClick();
        EventBusUtils.post(new SelectedAtUsers(adapter.getSelectUser()));
        //再通过Intent发送消息
        Intent intent = getIntent();
        intent.putParcelableArrayListExtra("selectUser", adapter.getSelectUser());
        setResult(101, intent);
        finish();
    }

    /**
     * An empty keyword after trimming restores the full list. Any other keyword keeps friends
     * whose id or nickname contains it, case-sensitively, in sorted order. For example, "12" keeps
     * an id of "a123" or a nickname of "x12".
     */
    private void filterFriends(String keyword) {
        if (StringUtils.isEmpty(keyword)) {
            adapter.setList(friendList);
        } else {
            List<FriendBean> list = new ArrayList<>();
            for (FriendBean friendBean : friendList) {
                if (String.valueOf(friendBean.getId()).contains(keyword) ||
                        friendBean.getNickname().contains(keyword)) {
                    list.add(friendBean);
                }
            }
            adapter.setList(list);
        }
    }

    /**
     * Friends with no user info returned are left out. An alias, when set, overrides the profile
     * name, and is_follow is always 1. The list is sorted by FriendBean's own ordering before it
     * is shown.
     */
    private void refresh() {
        List<Friend> friendFromLocal = NIMClient.getService(FriendService.class).getFriends();
        friendList = new ArrayList<>();
        if (friendFromLocal != null) {
            for (int i = 0; i < friendFromLocal.size(); i++) {
                NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(friendFromLocal.get(i).getAccount());
                if (userInfo != null) {
                    FriendBean friend = new FriendBean();
                    if (StringUtils.isEmpty(friendFromLocal.get(i).getAlias())) {
                        friend.setNickname(userInfo.getName());
                    } else {
                        friend.setNickname(friendFromLocal.get(i).getAlias());
                    }
                    friend.setIs_follow(1);
                    friend.setAvatar(userInfo.getAvatar());
                    // Any gender other than MALE, including an unset one, maps to 2.
                    if (userInfo.getGenderEnum() == GenderEnum.MALE) {
                        friend.setGender(1);
                    } else {
                        friend.setGender(2);
                    }
                    friend.setId(userInfo.getAccount());
                    friend.setMotto(userInfo.getSignature());
                    // When the extension does not parse into an ExtensionBean, user_id is left
                    // unset on the bean.
                    ExtensionBean extensionBean = GsonUtils.fromJson(userInfo.getExtension(), ExtensionBean.class);
                    if (extensionBean != null) {
                        friend.setUser_id(extensionBean.getUser_id());
                    }
                    friendList.add(friend);
                }
            }
        }
        Collections.sort(friendList);
        adapter.setList(friendList);
    }
}
