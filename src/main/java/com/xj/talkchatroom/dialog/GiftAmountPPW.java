/*
 * Bottom popup that offers preset gift amounts and one custom-amount entry. The constructor
 * inflates the layout. When the content view is created, each amount row gets a no-double-click
 * listener that forwards to the GiftAmountListener set through setListener. The handlers read the
 * listener field at click time, so it can be set or replaced after construction. Clicks made while
 * it is null do nothing. Showing slides the panel up and dismissing slides it down.
 */
package com.xj.talkchatroom.dialog;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.xj.talkchatroom.R;

import razerdp.basepopup.BasePopupWindow;

public final class GiftAmountPPW extends BasePopupWindow {

    /**
     * Receiver for every row's click. A null value turns each row into a no-op.
     */
    private GiftAmountListener listener;

    public GiftAmountPPW(Fragment fragment) {
        super(fragment);
        setContentView(createPopupById(R.layout.ppw_common_gift_amount));
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // The edit row passes no number; the listener alone decides how to obtain a custom amount.
        contentView.findViewById(R.id.ll_edit_amount).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.onEditAmountClick();
                }
            }
        });
        // Each preset row below sends its own hard-coded amount. For example, tapping ll1314 calls
        // onAmountSelected(1314) and tapping ll1 calls onAmountSelected(1).
        contentView.findViewById(R.id.ll1314).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.onAmountSelected(1314);
                }
            }
        });
        contentView.findViewById(R.id.ll520).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.onAmountSelected(520);
                }
            }
        });
        contentView.findViewById(R.id.llr188).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.onAmountSelected(188);
                }
            }
        });
        contentView.findViewById(R.id.ll188).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.onAmountSelected(99);
                }
            }
        });
        contentView.findViewById(R.id.ll66).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.onAmountSelected(66);
                }
            }
        });
        contentView.findViewById(R.id.ll10).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.onAmountSelected(10);
                }
            }
        });
        contentView.findViewById(R.id.ll1).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.onAmountSelected(1);
                }
            }
        });
        contentView.findViewById(R.id.ll30).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.onAmountSelected(30);
                }
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The animation is loaded fresh from the context for each show and pairs with the
        // slide-down used on dismiss.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_up_show);
        return animation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_down_dismiss);
        return animation;
    }

    public final GiftAmountListener getListener() {
        return listener;
    }

    /**
     * May be called at any time, including while the popup is shown, because the handlers look the
     * field up on each click.
     */
    public final void setListener(GiftAmountListener giftAmountListener) {
        this.listener = giftAmountListener;
    }

    /**
     * Two kinds of choice reach the caller: a request for a custom amount, or a fixed preset
     * value.
     */
    public interface GiftAmountListener {

        void onEditAmountClick();

        void onAmountSelected(int amount);
    }
}
