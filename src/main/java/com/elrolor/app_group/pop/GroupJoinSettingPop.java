/*
 * Bottom popup that edits two join settings of a guild, open joining and automatic approval, each
 * shown as a switch. The switches start from the int flags given to the constructor, where 1 means
 * on. Every toggle sends both current switch states to the server in one request. On success, the
 * optional updateSettingListener receives the two values that were sent, and a toast confirms.
 */
package com.elrolor.app_group.pop;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.rx.RxUtils;
import com.obneno.app.lib_base.dialog.FoBottomPopupView;
import com.obneno.app.lib_base.view.SwitchButton;
import com.elrolor.app_group.R;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.group.req.GuildJoinSettingReq;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.GroupService;
import com.evroro.common.ServiceCreator;
import com.evroro.view.ViewExtKt;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GroupJoinSettingPop extends FoBottomPopupView {
    @NotNull
    private final String guid;
    private final int open_join;
    private final int auto_audit;
    @Nullable
    private Function2<? super Integer, ? super Integer, Unit> updateSettingListener;

    public GroupJoinSettingPop(@NotNull Context context, @NotNull String guid, int open_join, int auto_audit) {
        super(context);
        this.guid = guid;
        this.open_join = open_join;
        this.auto_audit = auto_audit;
    }

    public final int getAuto_audit() {
        return auto_audit;
    }

    @NotNull
    public final String getGuid() {
        return guid;
    }

    public final int getOpen_join() {
        return open_join;
    }

    @Nullable
    public final Function2<Integer, Integer, Unit> getUpdateSettingListener() {
        return (Function2<Integer, Integer, Unit>) updateSettingListener;
    }

    public final void setUpdateSettingListener(@Nullable Function2<? super Integer, ? super Integer, Unit> listener) {
        updateSettingListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_group_join_setting;
    }

    @Override
    protected void onCreate() {
        // The switch states are set before the change listeners are attached, so the initial
        // setChecked calls send no save request. Any flag other than 1 leaves its switch off.
        super.onCreate();

        // 1 = use the default click interval
        ViewExtKt.setDebouncedClickListener(findViewById(R.id.setting_close_iv), 0L, it -> {
            dismiss();

            return Unit.INSTANCE;
        }, 1, null);

        ((SwitchButton) findViewById(R.id.switch_auto_apply)).setChecked(auto_audit == 1);
        ((SwitchButton) findViewById(R.id.switch_open_join)).setChecked(open_join == 1);
        ( (SwitchButton) findViewById(R.id.switch_open_join)).setOnCheckedChangeListener((button, z) -> onOpenJoinChanged(GroupJoinSettingPop.this,button,z));
        ( (SwitchButton) findViewById(R.id.switch_auto_apply)).setOnCheckedChangeListener((button, z) -> onAutoAuditChanged(GroupJoinSettingPop.this,button,z));
    }

    /**
     * Both handlers ignore the button and the new checked value. saveJoinSetting rereads both
     * switches, so toggling either one resends the full pair.
     */
    private static final void onOpenJoinChanged(GroupJoinSettingPop pop,SwitchButton compoundButton, boolean b) {
        pop.saveJoinSetting();
    }

    private static final void onAutoAuditChanged(GroupJoinSettingPop pop,SwitchButton compoundButton, boolean b) {
        pop.saveJoinSetting();
    }

    public final void saveJoinSetting() {
        // Each holder starts at 0 and becomes 1 only if its switch is on. For example, open
        // joining on and auto approval off sends (1, 0).
        Ref.IntRef openJoinValue = new Ref.IntRef();
        Ref.IntRef autoAuditValue = new Ref.IntRef();

        if (((SwitchButton) findViewById(R.id.switch_open_join)).isChecked()) openJoinValue.element = 1;
        if (((SwitchButton) findViewById(R.id.switch_auto_apply)).isChecked()) autoAuditValue.element = 1;

        // Each call starts a new request, so two quick toggles send two requests.
        RxUtils.callHttpMain(ServiceCreator.create(GroupService.class).setJoinSetting(guid, new GuildJoinSettingReq(openJoinValue.element, autoAuditValue.element))).subscribe(new BaseResponseSubscriber<BaseResponse>() {

            @Override
            public void onSubscribe(@NotNull Disposable d) {
                super.onSubscribe(d);
                // The subscription is registered with the popup through addReqDisposable.
                GroupJoinSettingPop.this.addReqDisposable(d);
            }

            @Override
            public void onSuccess(@NotNull BaseResponse responseDto) {
                super.onSuccess(responseDto);
                if (updateSettingListener != null) {
                    // The listener gets the values captured when this request was built, not the
                    // switches' current state. A later toggle therefore does not change what an
                    // earlier response reports.
                    updateSettingListener.invoke(openJoinValue.element, autoAuditValue.element);
                }
                // The listener and toast run only on success; on failure, the switches keep their
                // toggled state and this callback does not run.
                ToastUtils.showShort("操作成功");
            }
        });
    }
}
