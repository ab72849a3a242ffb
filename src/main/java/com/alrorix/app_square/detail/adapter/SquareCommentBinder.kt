/*
 * Binds one square comment row: avatar, nickname, time, reply and like counts, the comment body
 * rendered as rich HTML, and an optional nested list of replies. convert casts each item and hands
 * it to bindComment, which calls buildBodyHtml, setupReplies and bindLikeCount in turn. Taps on
 * @user links go through urlClickListener to a lazily created WVUrlIntercept. Taps anywhere on the
 * reply area, its footer or a reply item all report the parent comment through
 * commentClickListener, which the host sets before rows are bound.
 */
package com.alrorix.app_square.detail.adapter

import android.graphics.Color
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.base.utils.TextViewUtils
import com.obneno.app.lib_base.adapter.BaseItemBinder
import com.obneno.app.lib_base.emoji.XJEmojiManager
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener
import com.obneno.app.lib_base.richtext.ImageHolder
import com.obneno.app.lib_base.richtext.LinkHolder
import com.obneno.app.lib_base.richtext.RichText
import com.obneno.app.lib_base.richtext.callback.OnUrlClickListener
import com.obneno.app.lib_base.utils.WVUrlIntercept
import com.obneno.app.lib_base.view.CommonHeaderView
import com.alrorix.app_square.R
import com.alrorix.model.square.SquareCommentBean
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setInvisible

class SquareCommentBinder : BaseItemBinder<Any>() {

    /**
     * Receives the parent comment when its reply area, reply footer or any reply item is tapped;
     * while it is null those taps do nothing.
     */
    var commentClickListener: ((SquareCommentBean) -> Unit)? = null

    /**
     * Link handler for the rich-text body. Any non-empty URL is consumed by returning true, but
     * only URLs whose host is user_info are forwarded to the interceptor. A null or empty URL
     * returns false.
     */
    private val urlClickListener: OnUrlClickListener =
        object : OnUrlClickListener {
            override fun urlClicked(url: String?): Boolean {
                if (!TextUtils.isEmpty(url)) {
                    val uri: Uri = Uri.parse(url)
                    val host = uri.host
                    if (host == "user_info") {
                        // The interceptor is created on the first user link tap and reused for
                        // every later tap on this binder.
                        if (wvUrlIntercept == null) {
                            wvUrlIntercept = WVUrlIntercept()
                        }
                        wvUrlIntercept!!.handleIntercaptUrl(url, context)
                    }
                    return true
                }
                return false
            }
        }

    private var wvUrlIntercept: WVUrlIntercept? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_item_square_comment_display
    }

    override fun convert(helper: BaseViewHolder, data: Any) {
        // Throws ClassCastException if the adapter supplies any other item type to this binder.
        bindComment(helper, data as SquareCommentBean)
    }

    fun bindComment(helper: BaseViewHolder, bean: SquareCommentBean) {
        val position = helper.adapterPosition
        val avatarIv = helper.getView<CommonHeaderView>(R.id.iv_avatar_layout_item_square_display)
        val nickTV = helper.getView<TextView>(R.id.tv_nick_name_layout_item_square_display)
        val likeCntTV = helper.getView<TextView>(R.id.tv_comment_layout_item_square_display)
        val commentTV = helper.getView<TextView>(R.id.tv_text_layout_item_square_display)
        val timeTV = helper.getView<TextView>(R.id.tv_modify_layout_item_square_display)
        val replyRl = helper.getView<RelativeLayout>(R.id.comment_replay_rl)
        val replyRv = helper.getView<RecyclerView>(R.id.comment_replay_rv)
        val bottomLineV = helper.getView<View>(R.id.bottom_line)
        // The divider is hidden on every comment row.
        bottomLineV.setInvisible()

        avatarIv.loadAvatar(bean.avatar, bean.avatar_frame)
        // Rows are recycled, so these views are hidden again on every bind rather than only once.
        helper.setGone(R.id.tv_square_sex_age_tv, true)
        helper.setGone(R.id.square_living_layout, true)
        val nameToken = SpannableStringBuilder()

        // The content is HTML-encoded before emoji replacement and before it is wrapped in markup,
        // so text the user typed cannot add tags. Null content becomes an empty body.
        val bodyHtml = buildBodyHtml("" + XJEmojiManager.replaceEmoticons(context, (bean.content?.let { TextUtils.htmlEncode(it) } ?: "") + nameToken), bean)
        // A positive reply count replaces the fixed label; zero or a negative count shows the
        // label.
        if (bean.reply_count > 0) {
            likeCntTV.text = bean.reply_count.toString()
        } else {
            likeCntTV.text = "评论"
        }

        // Rendered synchronously into commentTV with links clickable; link taps go to
        // urlClickListener.
        RichText.fromHtml(bodyHtml)
            .clickable(true)
            .autoFix(false)
            .urlClick(urlClickListener)
            .showBorder(false)
            .scaleType(ImageHolder.ScaleType.fit_center)
            .linkFix { holderRich: LinkHolder ->

                holderRich.setUnderLine(false)

                val url = holderRich.url
                // @user links get one colour and any other link a darker neutral one, with
                // underlines removed.
                if (url.contains("user_info")) {
                    holderRich.setColor(Color.parseColor("#00de75"))
                } else {
                    holderRich.setColor(Color.parseColor("#333333"))
                }
            }
            .sync(true)
            .into(commentTV)
        // A non-null reply list shows the reply container even when it is empty.
        if (null != bean.reply) {
            replyRl.visibility = View.VISIBLE
            setupReplies(replyRv,bean, position)
        } else {
            replyRl.visibility = View.GONE
        }
        nickTV.text = bean.nickname
        timeTV.text = bean.time_info
        bindLikeCount(helper, bean)

        val iv_btn_more:View = helper.getView(R.id.iv_btn_more)// 更多
        val comment_more_iv:View = helper.getView(R.id.comment_more_iv)// 评论更多

        val follow: View = helper.getView(R.id.square_follow_tv)
        val params_follow: ViewGroup.MarginLayoutParams =
            follow.layoutParams as ViewGroup.MarginLayoutParams
        // The margin is reapplied on each bind because the layout params belong to a recycled
        // view.
        params_follow.rightMargin = SizeUtils.dp2px(16F)

        iv_btn_more.visibility = View.GONE
        comment_more_iv.visibility = View.VISIBLE
    }

    private fun buildBodyHtml(comment: String, bean: SquareCommentBean): String {
        val bodyContent: StringBuilder = java.lang.StringBuilder("<body>")
        // Converts newlines to <br> so line breaks survive HTML rendering.
        bodyContent.append(comment.replace("\n".toRegex(), "<br>"))
        val users = bean.at_user
        if (users != null) {
            for (i in users.indices) {
                bodyContent.append(" <a href='obneno://user_info?userId=")
                    .append(users[i].user_id)
                    .append("'>@").append(users[i].nickname?.let { TextUtils.htmlEncode(it) })
                    .append("</a>")
            }
        }

        bodyContent.append("</body>")
        return bodyContent.toString()
    }

    /**
     * Builds a new layout manager and adapter on each bind, so a recycled row never shows another
     * comment's replies.
     */
    private fun setupReplies(replyRv: RecyclerView, comment: SquareCommentBean, position: Int) {
        val manager = LinearLayoutManager(context)
        replyRv.layoutManager = manager
        val mCommentAdapter = CommentReplayAdapter(comment.reply?.toMutableList())
        replyRv.adapter = mCommentAdapter
        // A footer is added only when the total exceeds 5. For example, a reply_count of 12 shows
        // a footer with 12 in its text, and tapping it reports the parent comment.
        if (comment.reply_count > 5) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.comment_replay_foot, null)
            val count = view.findViewById<TextView>(R.id.all_replay_count)
            var clickListener: OnNoDoubleClickListener = object : OnNoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    commentClickListener?.invoke(comment)
                }
            }
            view.setOnClickListener(clickListener)
            count.text = "共" + comment.reply_count + "条回复 >"
            mCommentAdapter.addFooterView(view)
        }
        // A tap on the list's own background also opens the parent comment, as a tap on a reply
        // item does.
        replyRv.setDebouncedClickListener {
            commentClickListener?.invoke(comment)
        }
        mCommentAdapter.setOnItemClickListener(
            object : OnNoDoubleItemClickListener() {
                override fun OnNoDoubleItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    commentClickListener?.invoke(comment)
                }
            })
    }

    /**
     * Shows a formatted like count, or a fixed label when the count is zero or below. It picks the
     * liked or not-liked icon from is_liked.
     */
    private fun bindLikeCount(helper: BaseViewHolder, bean: SquareCommentBean) {
        val praiseTV = helper.getView<TextView>(R.id.tv_like_layout_item_square_display)
        val count = bean.like_count

        if (count > 0) {
            praiseTV.text = TextViewUtils.formatCount(count)
        } else {
            praiseTV.text = "点赞"
        }

        val drawableId: Int = if (bean.is_liked) {
            R.mipmap.community_mine_dianzan_icon
        } else {
            R.mipmap.community_dianzan_icon
        }

        updateDrawable(
            praiseTV,
            4,
            drawableId,
            null,
            null,
            null
        )
    }
}
