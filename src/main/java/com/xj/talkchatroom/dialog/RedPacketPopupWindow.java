/*
 * Popup that shows one red packet and drives grabbing it through GrabPacketPresenter, which
 * reports back through the GrabPacketView methods here. bindPacket must be called after
 * construction and before showing. It stores the room, packet and callback, looks up the views,
 * and picks a layout by packet status, starting a countdown for status 0. Tapping the open image
 * sends a grab request, and the result or failure is applied one second later on the UI thread.
 * Each outcome is reported to OpenRedPacketCallBack. Both the details link and a successful grab
 * open RedPacketDetailsActivity, and every dismiss unsubscribes the presenter.
 */
package com.xj.talkchatroom.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.lib_base.view.CommonHeaderView;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.activity.RedPacketDetailsActivity;
import com.xj.talkchatroom.callback.OpenRedPacketCallBack;
import com.xj.talkchatroom.dialog.presenter.GrabPacketPresenter;
import com.xj.talkchatroom.retrofit.model.GrabPacketResponse;
import com.xj.talkchatroom.retrofit.model.PacketReceivedListResponse;
import com.xj.talkchatroom.retrofit.model.UnpackPacketResponse;

import java.util.HashMap;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;
import razerdp.basepopup.BasePopupWindow;

public class RedPacketPopupWindow extends BasePopupWindow implements GrabPacketPresenter.GrabPacketView{

    private RelativeLayout packetLayout;
    private TextView tvHint;
    private TextView tvContent;
    private TextView tvName;
    private TextView detailsText;
    private TextView tvTime;
    private ImageView openImage;
    private TextView openText;
    private RelativeLayout openLayout;
    private RelativeLayout timeLayout;
    private UnpackPacketResponse packet;
    private String roomId;
    private OpenRedPacketCallBack callback;
    /**
     * Created in the constructor with this window as its view; setPresenter and bindPresenter can
     * replace it.
     */
    private GrabPacketPresenter presenter;



    @Override
    public void setPresenter(GrabPacketPresenter presenter) {
        bindPresenter(presenter);
    }

    public RedPacketPopupWindow(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.ppw_red_packet));
        // The presenter's callbacks land in showGrabResult, onGrabFailed, showReceivedList and
        // showCountdown below.
        presenter = new GrabPacketPresenter(this);
    }

    public void bindPacket(String roomId, UnpackPacketResponse unpackPacket, OpenRedPacketCallBack callback) {
        this.roomId = roomId;
        this.packet = unpackPacket;
        this.callback = callback;
        // View fields are assigned only here, so any presenter callback before bindPacket would
        // hit null views.
        packetLayout =  getContentView().findViewById(R.id.rl_red_packet);
        tvHint = getContentView().findViewById(R.id.tv_hint);
        detailsText = getContentView().findViewById(R.id.tv_red_details);
        CommonHeaderView headerView = getContentView().findViewById(R.id.headerView);
        headerView.loadAvatar(unpackPacket.getAvatar(), "");
        tvName = getContentView().findViewById(R.id.tv_name);
        tvName.setText(unpackPacket.getNickname() + "的红包");
        tvContent = getContentView().findViewById(R.id.tv_content);
        openImage = getContentView().findViewById(R.id.sdv_open);
        openText = getContentView().findViewById(R.id.open_tv);
        openLayout = getContentView().findViewById(R.id.open_rl);
        timeLayout = getContentView().findViewById(R.id.rl_time);
        tvTime = getContentView().findViewById(R.id.tv_time);
        tvContent.setText(unpackPacket.getDescription());
        // Status 2 hides the open button and timer, greys the text, and tells the callback false
        // right away. A status other than 0, 1 or 2 leaves the layout's default visibility.
        if (unpackPacket.getStatus() == 2) {
            openLayout.setVisibility(View.GONE);
            timeLayout.setVisibility(View.GONE);
            tvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_v2));
            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.text_default_color));
            tvHint.setVisibility(View.VISIBLE);
            detailsText.setText("- 看看大家的手气 -");
            callback.onOpenRedPacket(false, unpackPacket.getPacket_id());
        }else if (unpackPacket.getStatus() == 1) {
            tvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.red_packet_color));
            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.red_packet_color));
            tvHint.setVisibility(View.GONE);
            openLayout.setVisibility(View.VISIBLE);
            timeLayout.setVisibility(View.GONE);
            detailsText.setText("- 查看领取详情 -");
        }else if (unpackPacket.getStatus() == 0) {
            openLayout.setVisibility(View.GONE);
            timeLayout.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.GONE);
            tvTime.setText(unpackPacket.getCount_time() + "");
            tvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.red_packet_color));
            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.red_packet_color));
            detailsText.setText("- 查看领取详情 -");
            presenter.startCountdown(unpackPacket.getCount_time());
        }
        openImage.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Further clicks stay disabled until a result or failure handler re-enables them,
                // so only one request is made per tap.
                openImage.setClickable(false);
                openText.setVisibility(View.GONE);
                GlideUtils.loadWebpImg(openImage, R.drawable.red_packet_open);
                HashMap<String, Object> map = new HashMap<>(1);
                // The request body carries only the packet's ticket id.
                map.put("ticket_id", unpackPacket.getTicket_id());
                presenter.grabPacket(roomId, map);
            }
        });
        detailsText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Type 0 keeps the popup open after the details screen starts; see
                // showReceivedList.
                presenter.loadPacketReceivedList(0, roomId, unpackPacket.getPacket_id());
            }
        });
    }

    @Override
    public void showGrabResult(GrabPacketResponse response) {
        // The opening image stays on screen for one second before the result is applied.
        openImage.postDelayed(() -> handleGrabResult(response), 1000L);
    }

    private void handleGrabResult(GrabPacketResponse response) {
        openImage.setClickable(true);
        // A grabStatus of 0 switches to the empty-packet look and reports false. Any other value
        // loads the list with type 1, which closes the popup, and reports true.
        if (response.getGrabStatus() == 0) {
            packetLayout.setBackgroundResource(R.drawable.bg_live_red_packet_none);
            openImage.clearAnimation();
            openImage.setVisibility(View.GONE);
            tvHint.setVisibility(View.VISIBLE);
            tvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_v2));
            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.text_default_color));
            detailsText.setText("- 看看大家的手气 -");
            callback.onOpenRedPacket(false, packet.getPacket_id());
        }else{
            presenter.loadPacketReceivedList(1, roomId, packet.getPacket_id());
            callback.onOpenRedPacket(true, packet.getPacket_id());
        }
    }



    @Override
    public void onGrabFailed() {
        // On failure, after one second the open image is reset to a static image and the callback
        // gets false.
        openImage.postDelayed(this::showOpenedPacket, 1000L);
    }

    private void showOpenedPacket() {
        openImage.setClickable(true);
        openImage.clearAnimation();
        openImage.setImageResource(R.drawable.ic_red_packet_open);
        callback.onOpenRedPacket(false, packet.getPacket_id());
    }

    @Override
    public void showReceivedList(int type, PacketReceivedListResponse response) {
        getContext().startActivity(RedPacketDetailsActivity.newIntent(getContext(), response));
        // Type 1, from a successful grab, closes the popup once the details screen is started.
        // Type 0, from the details link, keeps it open.
        if (type != 0) {
            dismiss();
        }
    }

    @Override
    public void showCountdown(Long countTime) {
        // Zero or less swaps the timer for the open button. For example, with 3 left the timer
        // shows "3", and at 0 the button appears.
        if (countTime <= 0) {
            openLayout.setVisibility(View.VISIBLE);
            timeLayout.setVisibility(View.GONE);
        } else {
            tvTime.setText(countTime + "");
        }
    }
    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow();
    }

    @Override
    public void dismiss() {
        // Unsubscribing happens on every dismiss, including the one triggered from
        // showReceivedList.
        presenter.unsubscribe();
        super.dismiss();
    }

    /**
     * Only swaps the field; it does not undo subscriptions held by the previous presenter.
     */
    public void bindPresenter(GrabPacketPresenter grabPacketPresenter) {
        this.presenter = grabPacketPresenter;
    }
}
