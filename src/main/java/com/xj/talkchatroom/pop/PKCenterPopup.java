/*
 * Bottom popup for a PK vote. beforeShow fills a five-column grid with pkResponse's users and the
 * countdown text, item taps build the adapter's set of selected option ids, and the complete
 * button sends those ids through pkVote. isFinish is the lock shared by these paths. It is set
 * when the countdown starts at 0, when is_vote is 1, after a successful vote, or when
 * updateCountDown reaches 0; once it is set, item taps are ignored. The host pushes live data
 * through updateUsers and updateCountDown, and PKCallback gets showResult when time is up or
 * onStow when the user folds the popup early.
 */
package com.xj.talkchatroom.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.utils.LogUtils;
import com.obneno.app.lib_base.dialog.FoBottomPopupView;
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.callback.PKCallback;
import com.xj.talkchatroom.pop.adapter.PKCenterUserAdapter;
import com.xj.talkchatroom.retrofit.model.PKResponse;
import com.xj.talkchatroom.retrofit.model.PKUserResponse;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.LiveService;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PKCenterPopup extends FoBottomPopupView {
    @BindView(R.id.recycler_view_user)
    RecyclerView recyclerViewUser;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_complete)
    ShapeTextView tv_complete;
    private String roomId;
    /**
     * Snapshot given at construction. It supplies vote_type, count_down and the user list that
     * updateUsers matches against.
     */
    private PKResponse pkResponse;
    private PKCenterUserAdapter userAdapter;
    /**
     * Once true, item taps return before changing the selection.
     */
    boolean isFinish = false;
    private PKCallback callback;

    public PKCenterPopup(Context context, String roomId, PKResponse pkResponse, PKCallback callback) {
        super(context);
        this.roomId = roomId;
        this.pkResponse = pkResponse;
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pk_center;
    }

    /**
     * Returning true consumes the back press, so only this code reacts to it: at a countdown of 0
     * the popup closes and shows the result, otherwise the host stows it, the same as the stow
     * button.
     */
    @Override
    protected boolean onBackPressed() {
        if (pkResponse.getCount_down() == 0) {
            this.dismiss();
            callback.showResult();
        } else {
            callback.onStow();
        }
        return true;
    }

    @OnClick({R.id.tv_end, R.id.tv_complete, R.id.tv_stow})
    void onClick(View view) {
        // The end button is bound to this handler but has no action.
        if (view.getId() == R.id.tv_end) {
            // the end button has no action here
        } else if (view.getId() == R.id.tv_stow) {
            if (pkResponse.getCount_down() == 0) {
                this.dismiss();
                callback.showResult();
            } else {
                callback.onStow();
            }
        } else if (view.getId() == R.id.tv_complete) {
            if (userAdapter.getSelectedIds().isEmpty()) {
                ToastUtils.showShort("请选择投票对象");
            } else {
                // The adapter stores ids as strings built from option_id, so they parse back to
                // ints. For example, selected "12" and "5" become [12, 5], and the request then
                // carries the text "[12, 5]".
                ArrayList<Integer> selectIds = new ArrayList<>();
                for (int i = 0; i < userAdapter.getSelectedIds().size(); i++) {
                    selectIds.add(Integer.parseInt(userAdapter.getSelectedIds().get(i)));
                }
                LogUtils.d("投票选项", selectIds.toString());
                submitVote(roomId, selectIds, 0);
            }

        }
    }

    public void submitVote(String roomId, ArrayList<Integer> selectIds, final int uid) {
        // 提交投票
        LiveService.getInstance().pkVote(roomId, selectIds.toString()).compose(RxSchedulers.io_main()).subscribe(new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                handleResponse((BaseResponse) o);
            }

            public void handleResponse(BaseResponse baseResponse) {
                lockVoting(uid);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addReqDisposable(d);
            }
        });
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        // Five users per row.
        recyclerViewUser.setLayoutManager(new GridLayoutManager(getContext(), 5));
        userAdapter = new PKCenterUserAdapter();
        userAdapter.setOnItemClickListener(new OnNoDoubleItemClickListener() {
            @Override
            public void OnNoDoubleItemClick(BaseQuickAdapter adapter, View view, int position) {
                PKUserResponse usersBean = (PKUserResponse) adapter.getItem(position);
                if (isFinish) {
                    return;
                }
                // vote_type 2 allows several choices, so a tap toggles that option. Any other type
                // keeps one choice: the set is cleared, the tapped option is added and the grid
                // redraws.
                if (pkResponse.getVote_type() == 2) {
                    if (userAdapter.getSelectedIds().contains(usersBean.getOption_id() + "")) {
                        userAdapter.removeSelected(usersBean.getOption_id() + "");
                    } else {
                        userAdapter.addSelected(usersBean.getOption_id() + "");
                    }
                } else {
                    userAdapter.getSelectedIds().clear();
                    userAdapter.addSelected(usersBean.getOption_id() + "");
                    userAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerViewUser.setAdapter(userAdapter);
        userAdapter.setNewData(pkResponse.getUsers());
        tvTime.setText(pkResponse.getCount_down() + "s后结束投票");
        // A round that has already ended, or one this user has already voted in, opens locked.
        if (pkResponse.getCount_down() == 0 || pkResponse.getIs_vote() == 1) {
            markVotingClosed();
        }

    }

    public void updateUsers(List<PKUserResponse> usersBeans) {
        // Each adapter row i is compared with pkResponse's user at the same index, so this relies
        // on the rows staying in the order loaded in beforeShow. A matching option_id in the
        // incoming list replaces row i; incoming users with no match are dropped.
        for (int i = 0; i < userAdapter.getData().size(); i++) {
            for (int j = 0; j < usersBeans.size(); j++) {
                if (usersBeans.get(j).getOption_id() == pkResponse.getUsers().get(i).getOption_id()) {
                    userAdapter.setData(i, usersBeans.get(j));
                }
            }
        }
    }

    public void updateCountDown(int countDown) {
        tvTime.setText(countDown + "s后结束投票");
        // At 0 the voting closes first, then the host shows the result, then the popup is
        // dismissed.
        if (countDown == 0) {
            markVotingClosed();
            callback.showResult();
            this.dismiss();
        }
    }

    /**
     * Closes voting and relabels the button; lockVoting does the same but keeps the label.
     */
    private void markVotingClosed() {
        isFinish = true;

        tv_complete.setEnabledPlus(false);
        tv_complete.setText("无法投票");
    }

    public void lockVoting(int voted) {
        isFinish = true;

        tv_complete.setEnabledPlus(false);
    }
}
