/*
 * Shows who received a red packet. The launching intent carries a PacketReceivedListResponse: its
 * packet summary fills a list header and its items fill the rows of RedPacketAdapter. newIntent
 * and initAllWidget share the "redPacketDetail" extra key, and the adapter is built with the
 * packet's currency before the header is added and the items are set.
 */
package com.xj.talkchatroom.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.lib_base.listener.OnNoDoubleItemChildClickListener;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.activity.adapter.RedPacketAdapter;
import com.xj.talkchatroom.retrofit.model.PacketReceivedListResponse;

public class RedPacketDetailsActivity extends BaseMVPActivity {
    RecyclerView recyclerView;

    private PacketReceivedListResponse redPacketDetail;
    private RedPacketAdapter redPacketAdapter;

    /**
     * The response is stored as a Parcelable and read back with getParcelableExtra in
     * initAllWidget.
     */
    public static Intent newIntent(Context from, PacketReceivedListResponse redPacketDetail) {
        Intent intent = new Intent(from, RedPacketDetailsActivity.class);
        intent.putExtra("redPacketDetail", redPacketDetail);
        return intent;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_red_packet_details;
    }

    @Override
    public void initAllWidget() {
        recyclerView = findViewById(R.id.recycler_view);
        findViewById(R.id.iv_back).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        // There is no null check, so the activity must be started through newIntent; without the
        // extra, the getPacket call below throws.
        redPacketDetail = getIntent().getParcelableExtra("redPacketDetail");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the packet's currency code, the same code that initHeaderView uses
        // to choose the icon and the unit name.
        redPacketAdapter = new RedPacketAdapter(redPacketDetail.getPacket().getCurrency());
        redPacketAdapter.setOnItemChildClickListener(new OnNoDoubleItemChildClickListener() {
            @Override
            public void OnNoDoubleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        recyclerView.setAdapter(redPacketAdapter);
        // The header is built from the packet summary, while the rows come from getItems on the
        // next line.
        initHeaderView();
        redPacketAdapter.setNewData(redPacketDetail.getItems());
    }

    private void initHeaderView() {
        PacketReceivedListResponse.PacketDTO packet = redPacketDetail.getPacket();
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_red_packet_details, null);
        TextView tvName = headerView.findViewById(R.id.tv_name);
        tvName.setText(packet.getNickname());
        ImageView ivHeader = headerView.findViewById(R.id.iv_header);
        GlideUtils.loadRoundImg(ivHeader, packet.getAvatar());
        TextView tvContent = headerView.findViewById(R.id.tv_content);
        tvContent.setText(packet.getDescription());
        //获得
        TextView tvCount = headerView.findViewById(R.id.tv_count);
        TextView tvHint = headerView.findViewById(R.id.tv_hint);
        // The viewer's own amount and its hint appear only when user_share_status is 1; any other
        // value hides both.
        if (packet.getUser_share_status() == 1) {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(packet.getUser_share_value() + "");
            tvHint.setVisibility(View.VISIBLE);
        } else {
            tvCount.setVisibility(View.GONE);
            tvHint.setVisibility(View.GONE);
        }
        // Currency 1 gets the gold icon, 2 the diamond icon, and every other code falls through to
        // the mining icon, the same split the coinName branch uses below.
        if (packet.getCurrency() == 1) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shop_gold_icon_81);
            tvCount.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else if (packet.getCurrency() == 2) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shop_diamond_icon_54);
            tvCount.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shop_mining_icon_78);
            tvCount.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        TextView tvStatus = headerView.findViewById(R.id.tv_status);
        String coinName = "";
        if (packet.getCurrency() == 1) {
            coinName = "金币";
        } else if (packet.getCurrency() == 2) {
            coinName = "钻石";
        } else {
            coinName = "彩矿";
        }
        // For 3 of 10 packets claimed, worth 100 in currency 1, this reads 领取3/10个 共100金币 and is
        // followed directly by the get_duration_time value, with no separator.
        tvStatus.setText("领取" + packet.getGet_number() + "/" + packet.getTotal_number() + "个 共" + packet.getTotal_value() + coinName + packet.getGet_duration_time());
        TextView tvCate = headerView.findViewById(R.id.tv_cate);
        // The category label appears only when cate is 1.
        if (packet.getCate() == 1) {
            tvCate.setVisibility(View.VISIBLE);
        } else {
            tvCate.setVisibility(View.GONE);
        }
        // The header is added to the adapter rather than to the layout, so it scrolls together
        // with the rows.
        redPacketAdapter.addHeaderView(headerView);
    }


}
