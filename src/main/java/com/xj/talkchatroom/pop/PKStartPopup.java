/*
 * Lets a host set up and start a vote PK from a bottom popup. beforeShow fills three lists: the
 * occupied mic seats taken from the room's mic manager, the preset and custom vote durations, and
 * the single or multiple choice vote types. Tapping a seat toggles it, the chosen duration is kept
 * in the time adapter, and the chosen type is kept in vote_type. The complete button checks these
 * choices, encodes the checked seats as a string array and passes it to startPk. startPk calls the
 * PK start service and dismisses the popup on success.
 */
package com.xj.talkchatroom.pop;

import android.content.Context;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demo.base.rx.RxUtils;
import com.demo.base.utils.LogUtils;
import com.lxj.xpopup.util.KeyboardUtils;
import com.obneno.app.lib_base.dialog.FoBottomPopupView;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.obneno.app.lib_base.utils.ConfigOptions;
import com.obneno.app.lib_base.utils.EditorCallback;
import com.obneno.app.lib_base.utils.FloatEditorDialog;
import com.xj.talkchatroom.LiveRoomManager;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.pop.adapter.PKStartTimeAdapter;
import com.xj.talkchatroom.pop.adapter.PKStartTypeAdapter;
import com.xj.talkchatroom.pop.adapter.PKStartUserAdapter;
import com.xj.talkchatroom.retrofit.model.BroadcastersResponse;
import com.xj.talkchatroom.retrofit.model.PKTimeBean;
import com.xj.talkchatroom.retrofit.model.PKTypeBean;
import com.xj.talkchatroom.retrofit.model.PKUserResponse;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.LiveService;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PKStartPopup extends FoBottomPopupView {

    @BindView(R.id.recycler_view_user)
    RecyclerView recyclerViewUser;
    @BindView(R.id.recycler_view_time)
    RecyclerView recyclerViewTime;
    @BindView(R.id.recycler_view_type)
    RecyclerView recyclerViewType;
    @BindView(R.id.pk_close_iv)
    ImageView pkCloseIv;

    private PKStartUserAdapter userAdapter;
    private PKStartTimeAdapter timeAdapter;
    private PKStartTypeAdapter typeAdapter;
    /**
     * Vote type picked from the type list. A value of 0 means nothing has been picked yet, and it
     * blocks the start.
     */
    int vote_type = 0;
    private String roomId;

    public PKStartPopup(Context context, String roomId) {
        super(context);
        this.roomId = roomId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Relies on pkCloseIv already being bound by the view binding.
        pkCloseIv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                PKStartPopup.this.dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pk_start;
    }

    @OnClick
    void onClick(View view) {
        // Of the views handled here, the binding wires only the complete button.
        if (view.getId() == R.id.tv_complete) {
            // Each checked seat becomes idx|user_id; for example, seat 2 with user 57 gives 2|57.
            List<String> vote_list = new ArrayList<>();
            String vote_list_str = "[";
            for (int i = 0; i < userAdapter.getData().size(); i++) {
                if (userAdapter.getData().get(i).isCheck()) {
                    SpannableStringBuilder sb = new SpannableStringBuilder();
                    sb.append(userAdapter.getData().get(i).getIdx() + "");
                    sb.append("|");
                    sb.append(userAdapter.getData().get(i).getUser_id() + "");
                    vote_list.add(sb.toString());
                }
            }
            // The checks run in this order: at least two seats, then a positive duration, then a
            // vote type. The first one that fails shows a toast and stops.
            if (vote_list.size() < 2) {
                ToastUtils.showShort("至少选择两个用户进行投票");
                return;
            }
            if (timeAdapter.getTime() <= 0) {
                ToastUtils.showShort("请选择投票时长");
                return;
            }
            if (vote_type == 0) {
                ToastUtils.showShort("请选择投票类型");
                return;
            }
            String[] user_ids = new String[vote_list.size()];
            // Quotes the entries and joins them with commas into a JSON-style array; two seats
            // give ["0|12","2|57"].
            for (int i = 0; i < vote_list.size(); i++) {
                vote_list_str += "\"";
                vote_list_str += vote_list.get(i);
                vote_list_str += "\"";
                if (i < vote_list.size() - 1) {
                    vote_list_str += ",";
                }
                user_ids[i] = vote_list.get(i);
            }
            vote_list_str += "]";
            LogUtils.d("麦位投票集合", vote_list_str);
            startPk(roomId, vote_list_str, vote_type, timeAdapter.getTime());
        }
    }

    public void startPk(String roomId, String voteList, int vote_type, int time) {
        // The request runs on the io scheduler and delivers results on the main thread. Success
        // closes the popup, and the subscription's disposable is handed to addReqDisposable.
        LiveService.getInstance().pkStart(roomId, voteList, vote_type, time).compose(RxSchedulers.io_main()).subscribe(new BaseObserver() {
            @Override
            public void onSuccess(Object response) {
                PKStartPopup.this.dismissPopup();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                PKStartPopup.this.addReqDisposable(disposable);
            }
        });
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        // Seats appear in a horizontal row. Tapping one flips its check flag and redraws only that
        // item.
        recyclerViewUser.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        userAdapter = new PKStartUserAdapter();
        userAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PKUserResponse pkUserResponse = userAdapter.getData().get(position);
                pkUserResponse.setCheck(!pkUserResponse.isCheck());
                userAdapter.notifyItemChanged(position);

            }
        });
        recyclerViewUser.setAdapter(userAdapter);

        // Builds one entry for each broadcaster seat that has a user and skips empty seats. The
        // nickname field carries a seat label instead of the user's name: the host label for idx
        // 0, otherwise the idx followed by a mic suffix.
        List<BroadcastersResponse> broadcasters = LiveRoomManager.getInstance().getMicManager().getBroadcasters();
        List<PKUserResponse> userList = new ArrayList<>();
        for (int i = 0; i < broadcasters.size(); i++) {
            LiveUserResponse user = broadcasters.get(i).getUser();
            if (user == null) {
                continue;
            }
            PKUserResponse pkUserResponse = new PKUserResponse();
            pkUserResponse.setUser_id(user.getId());
            if (broadcasters.get(i).getIdx() == 0) {
                pkUserResponse.setNickname("主持麦");
            } else {
                pkUserResponse.setNickname(broadcasters.get(i).getIdx() + "号麦");
            }
            pkUserResponse.setAvatar(user.getAvatar());
            pkUserResponse.setIdx(broadcasters.get(i).getIdx());
            userList.add(pkUserResponse);
        }
        userAdapter.setNewData(userList);

        // Durations show four per row, and types show in a horizontal row.
        recyclerViewTime.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerViewType.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        timeAdapter = new PKStartTimeAdapter();
        typeAdapter = new PKStartTypeAdapter();
        recyclerViewType.setAdapter(typeAdapter);
        timeAdapter.setOnItemClickListener(new OnNoDoubleItemClickListener() {
            @Override
            public void OnNoDoubleItemClick(BaseQuickAdapter adapter, View view, int position) {
                PKTimeBean timeBean = timeAdapter.getData().get(position);
                // A type 1 entry is the custom duration. It opens a numeric editor limited to four
                // digits, so the value is at most 9999. On submit the parsed value goes into the
                // bean, that item is redrawn and the value becomes the selected time. Any other
                // entry selects its preset time directly.
                if (timeBean.getType() == 1) {
                    ConfigOptions configOptions = new ConfigOptions.Builder()
                            .setEditHint("请输入投票时长")
                            .setInputType(InputType.TYPE_CLASS_NUMBER)//输入类型
                            .setAffirmContent("确认")
                            .setMaxLength(4)
                            .build();
                    FloatEditorDialog.openEditor(getContext(), configOptions, new EditorCallback() {
                        @Override
                        public void onSubmit(String data) {
                            timeBean.setTime(Integer.parseInt(data));
                            timeAdapter.notifyItemChanged(position);
                            timeAdapter.setTime(timeBean.getTime());
                            // The soft keyboard is hidden after a short delay on both submit and
                            // cancel.
                            RxUtils.postDelayed(80L, new Runnable() {
                                @Override
                                public void run() {
                                    KeyboardUtils.hideSoftInput(PKStartPopup.this);
                                }
                            });
                        }

                        @Override
                        public void onCancel(String data) {
                            super.onCancel(data);
                            RxUtils.postDelayed(80L, new Runnable() {
                                @Override
                                public void run() {
                                    KeyboardUtils.hideSoftInput(PKStartPopup.this);
                                }
                            });
                        }
                    });
                } else {
                    timeAdapter.setTime(timeBean.getTime());
                }

            }
        });
        typeAdapter.setOnItemClickListener(new OnNoDoubleItemClickListener() {
            @Override
            public void OnNoDoubleItemClick(BaseQuickAdapter adapter, View view, int position) {
                PKTypeBean typeBean = typeAdapter.getData().get(position);
                // Stores the bean's type (1 or 2 for the entries built below) and marks this
                // position as selected.
                vote_type = typeBean.getType();
                typeAdapter.setPosition(position);
            }
        });

        recyclerViewTime.setAdapter(timeAdapter);
        // Six preset durations of type 0, then one custom entry of type 1 whose time stays 0 until
        // a value is entered.
        List<PKTimeBean> pkTimeBeans = new ArrayList<>();
        pkTimeBeans.add(new PKTimeBean(0, 30));
        pkTimeBeans.add(new PKTimeBean(0, 60));
        pkTimeBeans.add(new PKTimeBean(0, 180));
        pkTimeBeans.add(new PKTimeBean(0, 300));
        pkTimeBeans.add(new PKTimeBean(0, 600));
        pkTimeBeans.add(new PKTimeBean(0, 1800));
        pkTimeBeans.add(new PKTimeBean(1, 0));
        timeAdapter.setNewData(pkTimeBeans);

        List<PKTypeBean> pkTypeBeans = new ArrayList<>();
        // Type 1 is labelled single choice and type 2 multiple choice.
        pkTypeBeans.add(new PKTypeBean(1, "单选"));
        pkTypeBeans.add(new PKTypeBean(2, "多选"));
        typeAdapter.setNewData(pkTypeBeans);
    }

    public void dismissPopup() {
        this.dismiss();
    }
}
