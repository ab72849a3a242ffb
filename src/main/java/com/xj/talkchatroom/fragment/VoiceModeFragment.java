/*
 * Shows a bottom sheet with a single three-column grid of voice modes. The "type" argument picks
 * which of two mode lists and which title is shown, and any other value closes the sheet at once.
 * A tap switches the mode through the VoiceProviderManager singleton. On success it reports to the
 * optional SelectedRBCallBack whether the chosen mode is named "R&B" and then dismisses, and on
 * failure it shows a toast.
 */
package com.xj.talkchatroom.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.lib_base.view.BaseBottomSheetFragment;
import com.obneno.app.lib_base.voice.agora.VoiceMode;
import com.obneno.app.lib_base.voice.agora.VoiceProviderManager;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.callback.SelectedRBCallBack;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;

public final class VoiceModeFragment extends BaseBottomSheetFragment<Object> {
    private VoiceMode currentMode;
    /**
     * Read from arguments in initData. Only 0 and 1 are handled.
     */
    private int type;

    @Override
    protected void initStyle() {
        this.setStyle(0, R.style.TransBottomSheetDialogStyle);
    }

    @Override
    protected int getPeekHeight() {
        return com.blankj.utilcode.util.SizeUtils.dp2px(198.0F);
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_living_voice_mode;
    }

    @Override
    protected void initView(View view) {
        // The close icon dismisses the sheet through an OnNoDoubleClickListener, whose
        // onNoDoubleClick performs the dismiss.
        super.initView(view);
        ((ImageView)this.getView().findViewById(R.id.ivClose)).setOnClickListener((View.OnClickListener)(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View it) {
                VoiceModeFragment.this.dismiss();
            }
        }));

    }

    public final VoiceMode getCurrentMode() {
        return this.currentMode;
    }

    @Override
    protected void initData() {
        Bundle arguments = this.getArguments();
        // Missing arguments or a missing "type" key both default to 0.
        this.type = arguments != null ? arguments.getInt("type", 0) : 0;
        int modeType = this.type;
        switch (modeType) {
            case 0:
                ((TextView)this.getView().findViewById(R.id.tvModeName)).setText((CharSequence)"混响");
                break;
            case 1:
                ((TextView)this.getView().findViewById(R.id.tvModeName)).setText((CharSequence)"美声");
                break;
            // Any other type closes the sheet and returns before currentMode and the grid are set
            // up.
            default:
                this.dismiss();
                return;
        }

        // Taken before the adapter is built so that bindMode can highlight the active item.
        this.currentMode = VoiceProviderManager.getInstance().getVoiceMode();
        // Type 0 gets the list built with 0 as the third argument, and type 1 gets the list built
        // with 1.
        List items = this.type == 0 ? CollectionsKt.arrayListOf(new VoiceMode[]{new VoiceMode(0, "原声", 0), new VoiceMode(33751296, "R&B", 0), new VoiceMode(33620992, "留声机", 0), new VoiceMode(33816832, "电音", 0), new VoiceMode(33620224, "KTV", 0), new VoiceMode(33620736, "录音棚", 0)}) : CollectionsKt.arrayListOf(new VoiceMode[]{new VoiceMode(0, "原声", 1), new VoiceMode(android.R.style.TextAppearance_Holo_Medium_Inverse, "浑厚", 1), new VoiceMode(android.R.style.TextAppearance_Material_Notification_Info, "低沉", 1), new VoiceMode(16974592, "圆润", 1), new VoiceMode(16975104, "饱满", 1), new VoiceMode(16975360, "清澈", 1)});
        ((RecyclerView)this.getView().findViewById(R.id.rvModes)).setLayoutManager((RecyclerView.LayoutManager)(new GridLayoutManager(this.getContext(), 3)));
        // The Ref holder lets the anonymous listener read the adapter it is attached to.
        Ref.ObjectRef<ModeAdapter> modeAdapterRef = new Ref.ObjectRef<>();
        modeAdapterRef.element = new VoiceModeFragment.ModeAdapter(items);
        modeAdapterRef.element.setOnItemClickListener((OnItemClickListener)(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                VoiceMode item = (VoiceMode)modeAdapterRef.element.getItem(position);
                if (item != null) {
                    boolean switched = VoiceProviderManager.getInstance().setVoiceMode(item);
                    if (switched) {
                        // The callback runs only after a successful switch and before the dismiss.
                        // A null callback is skipped.
                        if (selectedCallBack != null) {

                            // The argument is true only when the chosen mode's name equals "R&B"
                            // exactly.
                            selectedCallBack.onSelectedRB("R&B".equals(item.getModeName()));

                        }

                        VoiceModeFragment.this.dismiss();
                    } else {
                        ToastUtils.showShort("模式切换失败");
                    }

                }
            }
        }));
        ((RecyclerView)this.getView().findViewById(R.id.rvModes)).setAdapter((RecyclerView.Adapter)modeAdapterRef.element);
    }

    /**
     * Optional. It must be set before a tap for that tap to be reported.
     */
    private SelectedRBCallBack selectedCallBack;

    public final void setSelectedCallBack(SelectedRBCallBack selectedCallBack) {
        this.selectedCallBack = selectedCallBack;
    }




    /**
     * The Companion has no factory here, so whoever creates the fragment must supply a Bundle with
     * "type".
     */
    public static final VoiceModeFragment.Companion Companion = new VoiceModeFragment.Companion((DefaultConstructorMarker)null);

    public VoiceModeFragment() {
    }


    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public final class ModeAdapter extends BaseQuickAdapter {
        protected void bindMode(BaseViewHolder helper, VoiceMode item) {
            // 设置文本
            helper.setText(R.id.tvMode, item.getModeName());
            // 设置文本颜色
            TextView tvMode = (TextView)helper.getView(R.id.tvMode);
            // Applies the highlighted style only when both name and getMode match the current
            // mode. Otherwise, or when no mode is set, it applies the normal style.
            if (VoiceModeFragment.this.getCurrentMode() != null) {
                VoiceMode selectedMode = VoiceModeFragment.this.getCurrentMode();
                if (selectedMode.getModeName().equals(item.getModeName())) {
                    VoiceMode selected = VoiceModeFragment.this.getCurrentMode();
                    if (selected.getMode() == item.getMode()) {
                        helper.setTextColor(R.id.tvMode, ContextCompat.getColor(this.getContext(), R.color.color_38daf0));
                         tvMode.setBackgroundResource(R.drawable.bg_radius_12_solid_blue);
                        return;
                    }
                }
            }
            helper.setTextColor(R.id.tvMode, ContextCompat.getColor(this.getContext(), R.color.color_57565a));
            tvMode.setBackgroundResource(R.drawable.radius_18_f6f7fa);

        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            // The list must hold only VoiceMode values, because each item is cast before binding.
            this.bindMode(helper, (VoiceMode)item);
        }

        public ModeAdapter(List<VoiceMode> list) {
            super(R.layout.item_living_voice_mode, list);

        }
    }


}
