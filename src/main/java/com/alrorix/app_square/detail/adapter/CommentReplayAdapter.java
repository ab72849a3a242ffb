/*
 * Renders each SquareReply as one rich-text line in a single TextView. renderReply starts the text
 * with a coloured speaker prefix from SchemeGenerator. It then appends HTML anchor markup for the
 * optional reply target and for the reply content, replaces emoticons, wraps the result in a body
 * element and passes it to RichText. Tapping a link whose host is user_info goes to a
 * WVUrlIntercept that is created lazily and shared by all rows. Tapping any other link, or an
 * image, is forwarded to the adapter's item click listener with the row's adapter position.
 */
package com.alrorix.app_square.detail.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.emoji.XJEmojiManager;
import com.obneno.app.lib_base.richtext.ImageHolder;
import com.obneno.app.lib_base.richtext.RichText;
import com.obneno.app.lib_base.richtext.callback.OnUrlClickListener;
import com.obneno.app.lib_base.utils.SchemeGenerator;
import com.obneno.app.lib_base.utils.WVUrlIntercept;
import com.alrorix.app_square.R;
import com.alrorix.model.square.SquareReply;
import com.evroro.basedata.utils.router.AppRouter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class CommentReplayAdapter extends BaseQuickAdapter<SquareReply,BaseViewHolder> {
    public CommentReplayAdapter(@Nullable List<SquareReply> data) {
        super(R.layout.item_comment_replay,data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SquareReply item) {

        renderReply(helper, item);
    }

    protected void renderReply(final BaseViewHolder helper, final SquareReply bean) {
        TextView textView = (TextView) helper.getView(R.id.item_replay_tv);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // If reply_user is null, String.valueOf and string concatenation turn both the id and the
        // nickname into the text "null", so the prefix reads "null: ".
        SchemeGenerator.createUserInfoScheme(builder, String.valueOf(bean.getReply_user()==null?null:bean.getReply_user().getUser_id()),
                (bean.getReply_user()==null?null:bean.getReply_user().getNickname()) + ": ");
        // This runs before anything else is appended, so the colour span covers only the prefix.
        // Its exclusive end means text appended later falls outside it.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF38DAF0")),0, builder.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if(bean.getReply_to()!=null){

            // Null and empty nicknames both become "". If reply_to exists but has no nickname,
            // only the content is appended.
            String name = TextUtils.isEmpty(bean.getReply_to()==null?null:bean.getReply_to().getNickname())?"":bean.getReply_to()==null?null:bean.getReply_to().getNickname();
            if(!"".equals(name)){
                // The mention anchor uses the user_info host, so a tap on it reaches
                // WVUrlIntercept in urlClick below. The id and name are HTML-escaped so that
                // quotes or angle brackets in them stay as text inside the href and the label.
                builder.append("回复")
                        .append("<a href='obneno://user_info?userId="+TextUtils.htmlEncode(String.valueOf(bean.getReply_to()==null?null:bean.getReply_to().getUser_id()))+"'>"+ "@" +TextUtils.htmlEncode(name) +"</a>");
            }
            // The content anchor has an empty news_id and the host user_news, so tapping it takes
            // the else branch of urlClick and fires the item click.
            builder.append("<a href='obneno://user_news?news_id="+""+"'>"+TextUtils.htmlEncode(String.valueOf(bean.getContent()))+"</a>");
        }else {
            builder
                    .append("<a href='obneno://user_news?news_id="+""+"'>"+TextUtils.htmlEncode(String.valueOf(bean.getContent()))+"</a>");
        }

        // Emoticon codes are replaced in the raw markup string before it is wrapped and parsed, so
        // they sit inside the anchors as they were written.
        RichText.fromHtml(wrapHtml(XJEmojiManager.replaceEmoticons(getContext(), builder.toString()).toString(), bean))
                .clickable(true)
                .autoFix(false)
                .imageClick((imageUrls, position) -> {
                    // Passes the adapter position of the row as the position.
                    if (getOnItemClickListener() != null)
                        getOnItemClickListener().onItemClick(this, helper.itemView, helper.getAdapterPosition());
                })
                .urlClick(url -> {
                    // Returning true marks the tap as handled; an empty url returns false and does
                    // nothing.
                    if (!TextUtils.isEmpty(url)){
                        Uri uri = Uri.parse(url);
                        if ("user_info".equals(uri.getHost())) {
                            // Created on the first user_info tap and reused for every later tap in
                            // any row.
                            if (wvUrlIntercept == null)
                                wvUrlIntercept = new WVUrlIntercept();
                            wvUrlIntercept.handleIntercaptUrl(url, getContext());
                        } else {
                            if (getOnItemClickListener() != null)
                                getOnItemClickListener().onItemClick(this, helper.itemView, helper.getAdapterPosition());
                        }
                        return true;
                    }else {
                        return false;
                    }


                })
                .showBorder(false)
                .scaleType(ImageHolder.ScaleType.fit_center)
                .linkFix(holderRich -> {
                    holderRich.setUnderLine(false);
                    if (holderRich.getUrl().contains("user_info")) {
                        holderRich.setColor(Color.parseColor("#00de75"));
                    } else {
                        holderRich.setColor(Color.parseColor("#333333"));
                    }
                })
                .sync(true)
                .into(textView);
    }
    private WVUrlIntercept wvUrlIntercept;

    /**
     * Reads the uid query parameter and opens that user's detail page through AppRouter; an empty
     * url returns false.
     */
    private final OnUrlClickListener urlClickListener = url -> {
        if (!TextUtils.isEmpty(url)){
            Uri uri = Uri.parse(url);
            String uid = uri.getQueryParameter("uid");
            String index = uri.getQueryParameter("index");
            AppRouter.openUserDetail(getContext(), uid);
            return true;
        }else {
            return false;
        }
    };
    /**
     * For example, "<a href='x'>hi</a>" becomes "<body><a href='x'>hi</a></body>".
     */
    private String wrapHtml(String html, SquareReply bean) {
        StringBuilder builder = new StringBuilder();
        builder.append("<body>")
                .append(html)
                .append("</body>");
        return builder.toString();
    }
}
