/*
 * Binds chat-room messages held as LivingMsgBean items into a RecyclerView, picking a layout for
 * each item type registered in the constructor. convert renders message text in one of two ways:
 * as HTML through RichText, with emoticons replaced and link colors set by applyLinkStyle, or as
 * plain or color-spanned text. applyBubbleStyle then dresses the text view with corner SVGA
 * animations, a text color and a background. onViewAttachedToWindow repeats the corner-animation
 * setup for item types 0 and 1 whenever a row is attached. The default background resources are
 * shared adapter state that updateBgResource can replace, which redraws every row.
 */
package com.xj.talkchatroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.MySVGAImageView;
import com.demo.base.utils.ImageLoader2;
import com.opensource.svgaplayer.SVGAImageView;
import com.obneno.app.lib_base.emoji.XJEmojiManager;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.imageloader.utils.GlideAvatarLayout;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.lib_base.richtext.ImageHolder;
import com.obneno.app.lib_base.richtext.LinkHolder;
import com.obneno.app.lib_base.richtext.RichText;
import com.obneno.app.lib_base.richtext.callback.DrawableGetter;
import com.obneno.app.lib_base.richtext.callback.OnUrlClickListener;
import com.obneno.app.lib_base.socketconnect.bean.LivingMsgBean;
import com.obneno.app.lib_base.socketconnect.bean.SignalBubbleBean;
import com.obneno.app.lib_base.utils.string.StringUtil;
import com.xj.talkchatroom.R;

import java.util.List;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class MessageAdapter extends BaseMultiItemQuickAdapter<LivingMsgBean, BaseViewHolder> {
    private final OnUrlClickListener urlClickListener;
    private final DrawableGetter defaultDrawable;
    /**
     * Two-stop gradient handed to LinkHolder.setColors for nickname links whose effect index is
     * above 1.
     */
    private final int[] goldColors = {Color.parseColor("#FFB832"), Color.parseColor("#FFE06C")};
    /**
     * Drawable resource ids used when a message has no bubble background color; userBgDefault
     * serves item type 9, bgDefault serves every other type.
     */
    private int bgDefault;
    private int userBgDefault;

    /**
     * Corner radii in GradientDrawable order: four x/y pairs for top-left, top-right, bottom-right
     * and bottom-left.
     */
    private final float[] msgBgRadius;
    private final float[] userMsgBgRadius;

    public MessageAdapter(List<LivingMsgBean> dataList,
                          OnUrlClickListener urlClickListener,
                          Context context,
                          DrawableGetter defaultDrawable) {
        super(dataList);
        // Item types 0, 1 and 8 share one layout and 9 has its own; convert binds only these four,
        // so types 2 to 7 show their layouts as inflated.
        addItemType(0, R.layout.item_live_message);
        addItemType(9, R.layout.item_user_live_message);
        addItemType(8, R.layout.item_live_message);
        addItemType(1, R.layout.item_live_message);
        addItemType(2, R.layout.item_live_message_collect);
        addItemType(3, R.layout.item_live_message_wd_out);
        addItemType(4, R.layout.item_live_message_wd_no_dead);
        addItemType(5, R.layout.item_live_message_wd_two_pk);
        addItemType(6, R.layout.item_live_message_wd_more_pk);
        addItemType(7, R.layout.item_live_message_wd_vote_show);

        // Registers tv_message so taps on it reach the base adapter's child-click callback.
        addChildClickViewIds(R.id.tv_message);
        this.urlClickListener = urlClickListener;
        this.defaultDrawable = defaultDrawable;

        bgDefault = R.drawable.bg_common_live_msg;
        userBgDefault = R.drawable.bg_user_common_live_msg;
        float dp12 = SizeUtils.dp2px(12);
        float dp4 = SizeUtils.dp2px(4);
        msgBgRadius = new float[]{dp12, dp12, dp12, dp12, dp12, dp12, dp12, dp12};
        // Only the first pair is 4dp, so user bubbles get a 4dp top-left corner and 12dp on the
        // other three; msgBgRadius rounds all four at 12dp.
        userMsgBgRadius = new float[]{dp4, dp4, dp12, dp12, dp12, dp12, dp12, dp12};
    }

    /**
     * Only bg is compared and stored, and the full refresh runs only when it differs, so repeated
     * calls with the same bg cost nothing.
     */
    public final void updateBgResource(int bg, int userBg) {
        if (bgDefault != bg) {
            bgDefault = bg;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Re-fetches the bound item, because a recycled holder's views may still show another
        // row's animations.
        LivingMsgBean item = getItem(holder.getBindingAdapterPosition());
        // Each corner view is shown only when the bubble has a non-empty URL for it and is hidden
        // otherwise, including when there is no bubble at all.
        if (item != null && (item.getItemType() == 0
                || item.getItemType() == 1)) {
            SVGAImageView sivTopLeft = holder.getView(R.id.sivTopLeft);
            if (null != item.getBubble()) {
                SignalBubbleBean bubble = item.getBubble();
                if (!TextUtils.isEmpty(bubble.getTop_left())) {
                    sivTopLeft.setVisibility(View.VISIBLE);
                    // A corner that is already animating is not reloaded, so re-attaching a row
                    // does not restart a running animation.
                    if (!sivTopLeft.isAnimating()) {
                        SignalBubbleBean bubble1 = item.getBubble();
                        GlideUtils.loadSVGA(sivTopLeft, bubble1.getTop_left(), false);
                    }
                } else {
                    sivTopLeft.setVisibility(View.GONE);
                }
            } else {
                sivTopLeft.setVisibility(View.GONE);
            }

            SVGAImageView sivTopRight = holder.getView(R.id.sivTopRight);
            if (null != item.getBubble()) {
                SignalBubbleBean bubble = item.getBubble();
                if (!TextUtils.isEmpty(bubble.getTop_right())) {
                    sivTopRight.setVisibility(View.VISIBLE);
                    if (!sivTopRight.isAnimating()) {
                        SignalBubbleBean bubble1 = item.getBubble();
                        GlideUtils.loadSVGA(sivTopRight, bubble1.getTop_right(), false);
                    }
                } else {
                    sivTopRight.setVisibility(View.GONE);
                }
            } else {
                sivTopRight.setVisibility(View.GONE);
            }

            SVGAImageView sivBottomRight = holder.getView(R.id.sivBottomRight);
            if (null != item.getBubble()) {
                SignalBubbleBean bubble = item.getBubble();
                if (!TextUtils.isEmpty(bubble.getBottom_right())) {
                    sivBottomRight.setVisibility(View.VISIBLE);
                    if (!sivBottomRight.isAnimating()) {
                        SignalBubbleBean bubble1 = item.getBubble();
                        GlideUtils.loadSVGA(sivBottomRight, bubble1.getBottom_right(), false);
                    }
                } else {
                    sivBottomRight.setVisibility(View.GONE);
                }
            } else {
                sivBottomRight.setVisibility(View.GONE);
            }

            SVGAImageView sivBottomLeft = holder.getView(R.id.sivBottomLeft);
            if (null != item.getBubble()) {
                SignalBubbleBean bubble = item.getBubble();
                if (!TextUtils.isEmpty(bubble.getBottom_left())) {
                    sivBottomLeft.setVisibility(View.VISIBLE);
                    if (!sivBottomLeft.isAnimating()) {
                        SignalBubbleBean bubble1 = item.getBubble();
                        GlideUtils.loadSVGA(sivBottomLeft, bubble1.getBottom_left(), false);
                    }
                } else {
                    sivBottomLeft.setVisibility(View.GONE);
                }
            } else {
                sivBottomLeft.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, LivingMsgBean item) {
        // getItemType selects the layout, while item.getType below selects how the text and extra
        // views are bound; the two are read separately.
        int itemType = item.getItemType();
        if (itemType == 0
                || itemType == 1
                || itemType == 8
                || itemType == 9) {
            MessageAdapter adapter = this;
            TextView textView = helper.getView(R.id.tv_message);
            SVGAImageView svgaImageTL = helper.getView(R.id.sivTopLeft);
            SVGAImageView svgaImageTR = helper.getView(R.id.sivTopRight);
            SVGAImageView svgaImageBR = helper.getView(R.id.sivBottomRight);
            SVGAImageView svgaImageBL = helper.getView(R.id.sivBottomLeft);

            // Message types 0, 8 and 9 go through the HTML path, so their content can carry links
            // and inline images; any other type is set as plain text.
            if (item.getType() == 0
                    || item.getType() == 8
                    || item.getType() == 9) {
                // Emoticons are replaced first, then the result is wrapped in a body tag, so the
                // HTML parser sees both the emoji spans and line breaks turned into br tags.
                RichText.fromHtml(wrapInBody(XJEmojiManager
                                .replaceEmoticons(getContext(), item.getContent(), 0.130434F)
                                .toString(), item))
                        .clickable(true)
                        .urlClick(urlClickListener)
                        .autoFix(false)
                        .showBorder(false)
                        .scaleType(ImageHolder.ScaleType.fit_center)
                        .linkFix(holder -> applyLinkStyle(item, adapter, holder))
                        .sync(true)
                        .placeHolder(defaultDrawable)
                        .errorImage(defaultDrawable)
                        .into(textView);
            } else {
                // With no content color the raw text is shown; otherwise the whole content is
                // wrapped in a foreground-color span built from that color string.
                if (TextUtils.isEmpty(item.getContentColor())) {
                    textView.setText(item.getContent());
                } else {
                    textView.setText(StringUtil.createForegroundSpan(item.getContent(), item.getContentColor()));
                }
            }

            // Runs for every one of the four bound item types, so bubble visuals are reset on each
            // bind and none carries over from a recycled row.
            applyBubbleStyle(item, textView, svgaImageTL, svgaImageTR, svgaImageBR, svgaImageBL);

            // 新的消息布局
            if (item.getType() == 9) {
                // The remaining views exist only in the type-9 layout, which is why they are
                // looked up inside this branch.
                GlideAvatarLayout user_message_adv = ((GlideAvatarLayout) helper.getView(R.id.user_message_adv));
                user_message_adv.setData(item.getAdv(), item.getAdvFrame(), false);

                MySVGAImageView name_index_iv = helper.getView(R.id.name_index_iv);
                // The VIP and ID icons are each shown only when their URL is non-null and
                // non-empty; otherwise the view is hidden so a recycled row does not keep an old
                // icon.
                if (item.getVip_icon() != null && item.getVip_icon().length() != 0) {
                    name_index_iv.loadImageDefault(item.getVip_icon());
                    name_index_iv.setVisibility(View.VISIBLE);
                } else {
                    name_index_iv.setVisibility(View.GONE);
                }

                ImageView living_room_tag = helper.getView(R.id.living_room_tag);
                if (item.getId_icon() != null && item.getId_icon().length() != 0) {
                    ImageLoader2.getInstance().loadImage(item.getId_icon(), living_room_tag);
                    living_room_tag.setVisibility(View.VISIBLE);
                } else {
                    living_room_tag.setVisibility(View.GONE);
                }

                ((TextView) helper.getView(R.id.user_message_name)).setText(item.getNickName());

                ImageView living_user_tag = helper.getView(R.id.living_user_tag);
                if (null != item.getLabelBean()) {
                    living_user_tag.setVisibility(View.VISIBLE);
                    ImageLoader2.getInstance().loadImage(item.getLabelBean().getUrl(), living_user_tag);
                } else {
                    living_user_tag.setVisibility(View.GONE);
                }

                // An avatar tap builds a uid URL from the user id and guid and sends it through
                // the same listener as text links, so one handler serves both.
                user_message_adv.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        urlClickListener.urlClicked("wsm://uid?uid=" + item.getUserId() + "&guid=" + item.getGuid());
                    }
                });
            }
        }
    }

    /**
     * 链接样式
     */
    private static final void applyLinkStyle(LivingMsgBean item, MessageAdapter adapter, LinkHolder holder) {
        // The checks run in a fixed order and the first match wins: a URL containing both "invite"
        // and "broadcast_tips" gets the invite color with no underline. Matching is case-sensitive
        // because ignoreCase is false.
        holder.setUnderLine(false);
        if (StringsKt.contains(holder.getUrl(), "to_uid", false)) {
            holder.setColor(Color.parseColor("#80fb94"));
        } else {
            if (StringsKt.contains(holder.getUrl(), "compere_uid", false)) {
                holder.setColor(Color.parseColor("#FFD415"));
            } else {
                if (StringsKt.contains(holder.getUrl(), "invite", false)) {
                    holder.setColor(Color.parseColor("#80fb94"));
                } else {
                    if (StringsKt.contains(holder.getUrl(), "broadcast_tips", false)) {
                        holder.setColor(Color.parseColor("#FFD415"));
                        holder.setUnderLine(true);
                    } else if (item.getNickname_effect_idx() > 1) {
                        holder.setColors(adapter.goldColors);
                    } else {
                        holder.setColor(Color.parseColor("#99FFFFFF"));
                    }
                }
            }
        }
    }

    /**
     * 氛围
     */
    private final void applyBubbleStyle(LivingMsgBean bean, TextView view, SVGAImageView svgaImageTL, SVGAImageView svgaImageTr, SVGAImageView svgaImageBr, SVGAImageView svgaImageBl) {
        SignalBubbleBean bubble = bean.getBubble();
        if (null != bubble) {
            // Unlike onViewAttachedToWindow, these checks test only for null, so an empty corner
            // URL still makes its view visible and is passed to loadSVGA.
            if (null != bubble.getTop_left()) {
                svgaImageTL.setVisibility(View.VISIBLE);
                GlideUtils.loadSVGA(svgaImageTL, bubble.getTop_left(), false);
            } else {
                svgaImageTL.setVisibility(View.GONE);
            }

            if (null != bubble.getTop_right()) {
                svgaImageTr.setVisibility(View.VISIBLE);
                GlideUtils.loadSVGA(svgaImageTr, bubble.getTop_right(), false);
            } else {
                svgaImageTr.setVisibility(View.GONE);
            }

            if (null != bubble.getBottom_right()) {
                svgaImageBr.setVisibility(View.VISIBLE);
                GlideUtils.loadSVGA(svgaImageBr, bubble.getBottom_right(), false);
            } else {
                svgaImageBr.setVisibility(View.GONE);
            }

            if (null != bubble.getBottom_left()) {
                svgaImageBl.setVisibility(View.VISIBLE);
                GlideUtils.loadSVGA(svgaImageBl, bubble.getBottom_left(), false);
            } else {
                svgaImageBl.setVisibility(View.GONE);
            }

            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a
            // non-empty but malformed text_color fails the bind.
            if (TextUtils.isEmpty(bubble.getText_color())) {
                view.setTextColor(Color.WHITE);
            } else {
                view.setTextColor(Color.parseColor(bubble.getText_color()));
            }
            // Bubble frame and background colors go into a newly built GradientDrawable. The
            // type-9 layout swaps in the variant with a sharp top-left corner, so its drawable
            // replaces the one just built.
            if (null != bubble.getBg_color()) {
                Drawable drawable = getCustomDrawable(bubble.getBg_color(), bubble.getFrame_color());
                if (bean.getItemType() == 9) {// 新的消息布局
                    drawable = getCustomUserDrawable(bubble.getBg_color(), bubble.getFrame_color());
                }
                view.setBackground(drawable);
            } else {
                // Without a bubble background color the current default resource is used, which is
                // how updateBgResource's value reaches each row.
                if (bean.getItemType() == 9) {
                    view.setBackgroundResource(userBgDefault);
                } else {
                    view.setBackgroundResource(bgDefault);
                }
            }
        } else {
            // With no bubble at all, every corner view is hidden, the default background is
            // restored and the text goes back to white.
            svgaImageTL.setVisibility(View.GONE);
            svgaImageTr.setVisibility(View.GONE);
            svgaImageBl.setVisibility(View.GONE);
            svgaImageBr.setVisibility(View.GONE);
            if (bean.getItemType() == 9) {
                view.setBackgroundResource(userBgDefault);
            } else {
                view.setBackgroundResource(bgDefault);
            }
            view.setTextColor(Color.WHITE);
        }
    }

    /**
     * Example: "a\nb" becomes "<body>a<br>b</body>", and "hi" becomes "<body>hi</body>". Every
     * newline is replaced, because HTML would otherwise collapse it into a space.
     */
    private final String wrapInBody(String fullContent, LivingMsgBean bean) {
        StringBuilder sb = new StringBuilder(fullContent);
        if (sb.toString().contains("\n")) {
            sb = new StringBuilder("<body>" + new Regex("\n").replace(sb.toString(), "<br>") + "</body>");
        } else {
            sb.insert(0, "<body>");
            sb.append("</body>");
        }
        return sb.toString();
    }

    private Drawable getCustomUserDrawable(String bg_color, String frame_color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        // The 1dp stroke is added only when a frame color is given; the fill color is always
        // parsed, so bg_color must be a valid color string.
        if (null != frame_color) {
            gd.setStroke(SizeUtils.dp2px(1), Color.parseColor(frame_color));
        }
        gd.setCornerRadii(userMsgBgRadius);
        gd.setColor(Color.parseColor(bg_color));
        gd.mutate();
        return gd;
    }

    private Drawable getCustomDrawable(String bg_color, String frame_color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        if (null != frame_color) {
            gd.setStroke(SizeUtils.dp2px(1), Color.parseColor(frame_color));
        }
        // Same shape as getCustomUserDrawable except for the radii: all four corners are rounded
        // at 12dp.
        gd.setCornerRadii(msgBgRadius);
        gd.setColor(Color.parseColor(bg_color));
        gd.mutate();
        return gd;
    }
}
