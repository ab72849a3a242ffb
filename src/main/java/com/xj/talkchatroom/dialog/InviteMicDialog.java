/*
 * Bottom sheet of actions for one mic seat. Factory.create packs a seat label and four flags into
 * the fragment arguments, and initView reads them back. From those flags it sets the lock button's
 * label and the upper button's visibility and label. It then wires each action button to call the
 * MicActionListener first and dismiss second. Every click is also passed to the analytics helper
 * after the dialog's own handling. Without a listener set through setListener, the action buttons
 * only dismiss.
 */
package com.xj.talkchatroom.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obneno.app.lib_base.view.BaseBottomSheetFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.evroro.view.ViewExtKt;
import com.xj.talkchatroom.R;

public final class InviteMicDialog extends BaseBottomSheetFragment<Object> {

    private int selectedIndex = -1;
    private MicActionListener listener;

    @Override
    protected int initLayout() {
        return R.layout.dialog_invite_mic;
    }

    public final void setListener(MicActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        InviteMicDialog dialog = this;
        // A missing Bundle or missing key yields an empty label instead of null, so the top text
        // is always set to a string.
        String place = getArguments() == null ? null : getArguments().getString("place");
        if (place == null) {
            place = "";
        }
        // Each flag is false when arguments are absent, as Bundle.getBoolean also returns for a
        // missing key.
        boolean isHost = getArguments() != null && getArguments().getBoolean("isHost");
        boolean lock = getArguments() != null && getArguments().getBoolean("hasLock");
        boolean isMic = getArguments() != null && getArguments().getBoolean("isMic");
        boolean isManager = getArguments() != null && getArguments().getBoolean("isManager");
        // The lock button shows one of two labels, chosen only by hasLock.
        if (lock) {
            ((TextView) getView().findViewById(R.id.invite_mic_block)).setText("开麦");
        } else {
            ((TextView) getView().findViewById(R.id.invite_mic_block)).setText("锁麦");
        }
        ((ImageView) getView().findViewById(R.id.invite_dialog_close)).setOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ((TextView) getView().findViewById(R.id.invite_place_top)).setText(place);
        
        TextView inviteMicUpper = (TextView) getView().findViewById(R.id.invite_mic_upper);
        // The upper button is hidden only for a host who is not a manager. isHost=true with
        // isManager=false gives false; every other combination shows it.
        ViewExtKt.setVisible(inviteMicUpper, !isHost || isManager);

        // Only managers get a new label for the upper button, chosen by isMic; for everyone else
        // the layout's own text stays.
        if (isManager) {
            if (isMic) {
                ((TextView) getView().findViewById(R.id.invite_mic_upper)).setText("换麦");
            } else {
                ((TextView) getView().findViewById(R.id.invite_mic_upper)).setText("上麦");
            }
        }

        ((TextView) getView().findViewById(R.id.invite_mic)).setOnClickListener(v -> {
            if (listener != null) {
                listener.onInviteSelected();
            }
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ((TextView) getView().findViewById(R.id.invite_mic_block)).setOnClickListener(v -> {
            if (listener != null) {
                listener.onBlockSelected();
            }
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ((TextView) getView().findViewById(R.id.invite_mic_upper)).setOnClickListener(v -> {
            if (listener != null) {
                listener.onUpperSelected();
            }
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ((TextView) getView().findViewById(R.id.invite_mic_cancel)).setOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public interface MicActionListener {
        void onInviteSelected();
        void onBlockSelected();
        void onUpperSelected();
    }

    @Override
    protected void initStyle() {
        setStyle(STYLE_NORMAL, R.style.DragBottomSheetDialogStyle);
    }

    @Override
    protected int getPeekHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Shared factory instance; the private constructor keeps it the only one.
     */
    public static final Factory factory = new Factory();

    public static final class Factory {

        private Factory() {
        }

        /**
         * The parameter order (isMic before isManager) differs from the order of the puts below,
         * so callers must follow the signature. A null place is allowed and ends up as empty text.
         */
        public final InviteMicDialog create(String place,boolean isHost,boolean isMic,boolean isManager ,boolean lock) {
            InviteMicDialog dialog = new InviteMicDialog();
            Bundle bundle = new Bundle();
            bundle.putString("place", place);
            bundle.putBoolean("isHost", isHost);
            bundle.putBoolean("isManager", isManager);
            bundle.putBoolean("isMic",isMic );
            bundle.putBoolean("hasLock",lock);
            dialog.setArguments(bundle);
            return dialog;
        }

    }
}
