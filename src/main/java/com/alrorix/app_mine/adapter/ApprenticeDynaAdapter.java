/*
 * Binds timeline rows between a master and an apprentice. Each row's integer type picks the status
 * text, status icon, which avatar and label sit on which side, whether the center icon and proof
 * button show, and which center icon is used. Avatar URLs come from setHead and are read at bind
 * time. isMaster changes the layout only for types 2 and 6. Date labels compare each row with the
 * row before it in the data list, so same-date grouping depends on the list's order.
 */
package com.alrorix.app_mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_mine.R;
import com.alrorix.model.user.ApprenticeDyanItemBean;
import com.evroro.view.ViewExtKt;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata
public final class ApprenticeDynaAdapter extends BaseQuickAdapter<ApprenticeDyanItemBean, BaseViewHolder> {
    public static final Companion companion = new Companion(null);
    /**
     * Fixed at construction; read only for types 2 and 6 to decide which side shows the master.
     */
    private final boolean isMaster;
    /**
     * Avatar URLs stay empty until setHead is called; every bind reads their current values.
     */
    private String masterHead;
    private String apprenticeHead;
    private String day;
    private String month;

    public ApprenticeDynaAdapter(boolean isMaster) {
        // Starts with no list, so data must be supplied before any row binds.
        super(R.layout.item_apprentice_detail_dyna, null);
        this.isMaster = isMaster;
        this.masterHead = "";
        this.apprenticeHead = "";
        // Registers the proof button so its clicks reach the adapter's child click listener rather
        // than the row's item click.
        addChildClickViewIds(R.id.item_dyna_out_sp);
        this.day = "";
        this.month = "";
    }

    protected void convertItem(BaseViewHolder helper, ApprenticeDyanItemBean item) {
        Intrinsics.checkNotNullParameter(helper, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Both date labels start hidden on every bind, because recycled holders may still show the
        // previous row's labels.
        helper.setVisible(R.id.item_dyan_month, false);
        helper.setVisible(R.id.item_dyna_day, false);
        // The labels show only when this row's date differs from the previous row's date in the
        // list, so same-date rows show the date once. Example: rows dated 3/5,
        // 3/5, 3/6 show labels on the first and third.
        int index = helper.getBindingAdapterPosition() - getHeaderLayoutCount();
        // index is the row's position in the data list once headers are skipped. With one header,
        // binding position 3 gives index 2 and compares the row with data[1]. Index 0, or a
        // position past the list, gives no previous row, so the labels show.
        ApprenticeDyanItemBean previous = index > 0 && index <= getData().size() ? getData().get(index - 1) : null;
        if (previous == null || !Intrinsics.areEqual(item.getMonth(), previous.getMonth()) || !Intrinsics.areEqual(item.getDay(), previous.getDay())) {
            this.month = item.getMonth();
            this.day = item.getDay();
            helper.setVisible(R.id.item_dyan_month, true);
            helper.setVisible(R.id.item_dyna_day, true);
        }
        // The flag is true for every row except adapter position 0, and that position counts any
        // header rows.
        ViewExtKt.setInvisible(helper.getView(R.id.top_line), helper.getBindingAdapterPosition() != 0);
        helper.setText(R.id.item_dyan_month, item.getMonth() + "月");
        helper.setText(R.id.item_dyna_day, item.getDay());
        CircleImageView rightHead = (CircleImageView) helper.getView(R.id.item_dyan_right_head);
        ShapeTextView rightTv = (ShapeTextView) helper.getView(R.id.item_dyan_right_tv);
        ShapeTextView outSp = (ShapeTextView) helper.getView(R.id.item_dyna_out_sp);
        ShapeTextView leftTv = (ShapeTextView) helper.getView(R.id.item_dyan_left_tv);
        CircleImageView leftHead = (CircleImageView) helper.getView(R.id.item_dyan_left_head);
        ImageView statusIv = (ImageView) helper.getView(R.id.item_dyan_status_iv);
        ImageView centerIv = (ImageView) helper.getView(R.id.item_dyan_center_iv);
        ShapeTextView contentTv = (ShapeTextView) helper.getView(R.id.item_dyan_content);
        // Defaults for recycled holders: the status icon and the hidden center icon are reset
        // here, and only some switch cases override them.
        statusIv.setImageResource(R.drawable.item_dyan_lviing);
        View view = (View) centerIv;
        ViewExtKt.hide(view, false, 1, null);
        // The proof button shows only for types 0, 1 and 9. Its text is set for every type, and
        // every type other than 0 and 1 gets the third label.
        ViewExtKt.setVisible(outSp, item.getType() == 9 || item.getType()==0 || item.getType() == 1);
        if (item.getType() == 0) {
            outSp.setText("拜师\n证明");
        } else if(item.getType() == 1) {
            outSp.setText("收徒\n证明");
        } else{
            outSp.setText("出师\n证明");
        }
        // The right avatar and label show for types 0, 1, 3, 5, 6, 7, 8 and 9, and stay hidden for
        // 2, 4 and any other value.
        ViewExtKt.setVisible(rightHead,item.getType() == 0 || item.getType() ==1 ||item.getType() == 3 ||item.getType() == 5|| item.getType() == 6 ||item.getType() == 7||item.getType() == 8||item.getType() == 9);//圆圈
        ViewExtKt.setVisible(rightTv,item.getType() == 0 || item.getType() ==1 ||item.getType() == 3 ||item.getType() == 5|| item.getType() == 6 ||item.getType() == 7||item.getType() == 8||item.getType() == 9);//文字

        // A type that has no text in setStatusText leaves contentTv unchanged.
        setStatusText(contentTv, item.getType());

        // The center icon is shown as an arrow for types 0, 1, 7, 8 and 9, as a second icon for
        // types 3 and 5, and stays hidden for every other type.
        switch (item.getType()) {
            // Types 0, 7 and 9 put the apprentice on the left and the master on the right; type 7
            // swaps in the gift status icon.
            case 0:
            case 7:
            case 9:
                leftTv.setText("徒弟");
                rightTv.setText("师父");
                GlideUtils.loadImg(leftHead, apprenticeHead);
                GlideUtils.loadImg(rightHead, masterHead);
                if (item.getType()==7){
                    statusIv.setImageResource(R.drawable.mp_dyna_gift_icon);
                }else {
                    statusIv.setImageResource(R.drawable.item_dyan_begin);
                }
                ViewExtKt.show(view);
                helper.setImageResource(R.id.item_dyan_center_iv,R.drawable.item_dyan_arrow);
                break;
            // Types 1 and 8 mirror the group above and put the master on the left; type 8 uses the
            // gift icon.
            case 1:
            case 8:
                rightTv.setText("徒弟");
                leftTv.setText("师父");
                if (item.getType()==8) {
                    statusIv.setImageResource(R.drawable.mp_dyna_gift_icon);
                }else {
                    statusIv.setImageResource(R.drawable.item_dyan_begin);
                }
                GlideUtils.loadImg(rightHead, apprenticeHead);
                GlideUtils.loadImg(leftHead, masterHead);
                ViewExtKt.show(view);
                helper.setImageResource(R.id.item_dyan_center_iv,R.drawable.item_dyan_arrow);
                break;
            // Only these types depend on isMaster: in the master's view the master goes on the
            // left, otherwise the apprentice does. The center icon stays hidden.
            case 2:
            case 6:
                if (item.getType()==6) {
                    statusIv.setImageResource(R.drawable.mp_dyna_chat);
                }else {
                    statusIv.setImageResource(R.drawable.item_dyan_lviing);
                }
                if (this.isMaster) {
                    leftTv.setText("师父");
                    rightTv.setText("徒弟");
                    GlideUtils.loadImg(leftHead, masterHead);
                    GlideUtils.loadImg(rightHead, apprenticeHead);
                } else {
                    leftTv.setText("徒弟");
                    rightTv.setText("师父");
                    GlideUtils.loadImg(leftHead, apprenticeHead);
                    GlideUtils.loadImg(rightHead, masterHead);
                }
                break;
            case 3:
                statusIv.setImageResource(R.drawable.item_dyan_lviing);
                rightTv.setText("徒弟");
                leftTv.setText("师父");
                GlideUtils.loadImg(rightHead, apprenticeHead);
                GlideUtils.loadImg(leftHead, masterHead);
                ViewExtKt.show(view);
                helper.setImageResource(R.id.item_dyan_center_iv,R.drawable.item_dyan_love);
                break;
            // Only the left side is filled, with the apprentice; the right avatar and label were
            // hidden above.
            case 4:
                statusIv.setImageResource(R.drawable.item_dyan_game);
                leftTv.setText("徒弟");
                GlideUtils.loadImg(leftHead, apprenticeHead);
                break;
            case 5:
                statusIv.setImageResource(R.drawable.item_dyan_game);
                rightTv.setText("徒弟");
                leftTv.setText("师父");
                GlideUtils.loadImg(rightHead, apprenticeHead);
                GlideUtils.loadImg(leftHead, masterHead);
                ViewExtKt.show(view);
                helper.setImageResource(R.id.item_dyan_center_iv,R.drawable.item_dyan_love);
                break;
            // Any other type keeps the defaults set above: the first status icon, the hidden
            // center icon and the hidden right side.
            default:
                break;
        }
    }

    @Override
    public void convert(BaseViewHolder helper, ApprenticeDyanItemBean item) {
        convertItem(helper, item);
    }

    @Metadata
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Stores both avatar URLs without notifying the adapter, so rows already bound keep their old
     * images until they are bound again. Call it before setting data, or refresh afterwards.
     */
    public final void setHead(@NotNull String masterHead, @NotNull String apprenticeHead) {
        Intrinsics.checkNotNullParameter(masterHead, "masterHead");
        Intrinsics.checkNotNullParameter(apprenticeHead, "apprenticeHead");
        this.apprenticeHead = apprenticeHead;
        this.masterHead = masterHead;
    }

    /**
     * Maps a type to the row's description. Types 2 and 3 share one text, and any type outside 0
     * to 9 returns without touching the view.
     */
    private final void setStatusText(ShapeTextView textView, int type) {
        switch (type) {
            case 0:
                textView.setText("拜师成功");
                return;
            case 1:
                textView.setText("收徒成功");
                return;
            case 2:
            case 3:
                textView.setText("在派对闲聊超过10分钟");
                return;
            case 4:
                textView.setText("完成一局森林派对对局");
                return;
            case 5:
                textView.setText("一起完成一局森林派对对局");
                return;
            case 6:
                textView.setText("进行了一次私聊");
                return;
            case 7:
                textView.setText("给师父送礼");
                return;
            case 8:
                textView.setText("给徒弟送礼");
                return;
            case 9:
                textView.setText("出师证明");
                return;
            default:
                return;
        }
    }
}
