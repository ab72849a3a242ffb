/*
 * Binds GameMessageBean items into a list with two row layouts: type 0 for user messages and type
 * 3 for system messages. convert renders each item's content as HTML rich text into the message
 * TextView. It colours links by keywords in their URLs, sends link taps to the listener given to
 * the constructor and sends text taps to messageClick. For type 0 rows it also mirrors the layout
 * for the current user's own messages, then setPopData applies the item's bubble: corner SVGA
 * decorations, text colour and a generated or default background. onViewAttachedToWindow checks
 * the four corner decorations again whenever a type 0 row is attached.
 */
package com.netease.nim.uikit.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nim.uikit.R
import com.opensource.svgaplayer.SVGAImageView
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.richtext.ImageHolder
import com.obneno.app.lib_base.richtext.RichText
import com.obneno.app.lib_base.richtext.callback.DrawableGetter
import com.obneno.app.lib_base.richtext.callback.OnUrlClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alrorix.model.gaming.GameMessageBean
import com.evroro.basedata.user.UserInfo
import com.evroro.view.setInvisible
import de.hdodenhof.circleimageview.CircleImageView

class CstMessageDetailAdapter(val urlClickListener: OnUrlClickListener) :
    BaseMultiItemQuickAdapter<GameMessageBean, BaseViewHolder>(null) {
    /**
     * Serves as both the placeholder and the error image for inline images in the rich text,
     * always resolving to a transparent shape whatever the image source.
     */
    private val defaultDrawable = DrawableGetter { _, _, _ -> context.resources.getDrawable(R.drawable.bg_shape_transparent) }
    private var userBg = R.drawable.bg_user_common_live_msg
    /**
     * Eight values are four corners, each with an x and a y radius, all 12dp; getCustomDrawable
     * uses them.
     */
    private val msgBgRadius = run {
        val r = SizeUtils.dp2px(12f).toFloat()
        floatArrayOf(r, r, r, r, r, r, r, r)
    }
    /**
     * Pairs follow GradientDrawable order (top-left, top-right, bottom-right, bottom-left), so
     * only the top-left corner gets 4dp and the other three get 12dp.
     */
    private val userMsgBgRadius = run {
        val r = SizeUtils.dp2px(4f).toFloat()
        val rb = SizeUtils.dp2px(12f).toFloat()
        floatArrayOf(r, r, rb, rb, rb, rb, rb, rb)
    }
    /**
     * Invoked on a tap on the message text, before the analytics click tracking; while null, a tap
     * is only tracked.
     */
    var messageClick: (()->Unit)? =null

    /**
     * Type 0 gets the layout with avatars, nicknames and corner views; type 3 gets the system
     * layout, which convert fills with rich text only.
     */
    init {
        addItemType(0, R.layout.item_cst_msg_detail)
        addItemType(3, R.layout.item_msg_detail_system)
    }

    /**
     * Runs each time a row is attached. For type 0, each corner is shown when the bubble has a
     * non-empty URL for it and hidden otherwise, including when bubble is null. Loading is skipped
     * while that view is already animating, so a running animation is not restarted.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)

        val item = getItem(holder.bindingAdapterPosition)
        if (holder.itemViewType == 0){
            val topLeftView: SVGAImageView = holder.getView(R.id.sivTopLeft)
            item.bubble.apply {
                if (!TextUtils.isEmpty(this?.top_left)) {
                    topLeftView.visibility = View.VISIBLE
                    if (!topLeftView.isAnimating) {
                        GlideUtils.loadSVGA(topLeftView, item.bubble?.top_left, false)
                    }
                } else {
                    topLeftView.visibility = View.GONE
                }
            }


            val topRightView: SVGAImageView = holder.getView(R.id.sivTopRight)
            item.bubble.apply {
                if (!TextUtils.isEmpty(this?.top_right)) {
                    topRightView.visibility = View.VISIBLE
                    if (!topRightView.isAnimating) {
                        GlideUtils.loadSVGA(topRightView, item.bubble?.top_right, false)
                    }
                } else {
                    topRightView.visibility = View.GONE
                }
            }


            val bottomRightView: SVGAImageView = holder.getView(R.id.sivBottomRight)
            item.bubble.apply {
                if (!TextUtils.isEmpty(this?.bottom_right)) {
                    bottomRightView.visibility = View.VISIBLE
                    if (!bottomRightView.isAnimating) {
                        GlideUtils.loadSVGA(bottomRightView, item.bubble?.bottom_right, false)
                    }

                } else {
                    bottomRightView.visibility = View.GONE
                }
            }



            val bottomLeftView: SVGAImageView = holder.getView(R.id.sivBottomLeft)

            item.bubble.apply {
                if (!TextUtils.isEmpty(this?.bottom_left)) {
                    bottomLeftView.visibility = View.VISIBLE
                    if (!bottomLeftView.isAnimating) {
                        GlideUtils.loadSVGA(bottomLeftView, item.bubble?.bottom_left, false)
                    }

                } else {
                    bottomLeftView.visibility = View.GONE
                }
            }

        }
    }

    /**
     * With a bubble, each non-null corner URL shows its view and loads the SVGA. Text colour comes
     * from text_color, or white when it is null or empty. The background comes from bg_color with
     * an optional frame_color border, or from getDefaultBg when bg_color is null. Without a
     * bubble, all four corners are hidden and the default background and white text are applied.
     */
    private fun setPopData(
        bean: GameMessageBean,
        textView: TextView,
        topLeftView: SVGAImageView,
        topRightView: SVGAImageView,
        bottomRightView: SVGAImageView,
        bottomLeftView: SVGAImageView
    ) {
        bean.bubble.run {
            if (this != null) {
                top_left?.run {
                    topLeftView.visibility = View.VISIBLE
                    GlideUtils.loadSVGA(topLeftView, top_left, false)
                }
                top_right?.run {
                    topRightView.visibility = View.VISIBLE
                    GlideUtils.loadSVGA(topRightView, top_right, false)
                }
                bottom_right?.run {
                    bottomRightView.visibility = View.VISIBLE
                    GlideUtils.loadSVGA(bottomRightView, bottom_right, false)
                }
                bottom_left?.run {
                    bottomLeftView.visibility = View.VISIBLE
                    GlideUtils.loadSVGA(bottomLeftView, bottom_left, false)
                }


                if (!text_color.isNullOrEmpty()) {
                    textView.setTextColor(Color.parseColor(text_color))
                } else {
                    textView.setTextColor(Color.WHITE)
                }

                if (this.bg_color != null) {
                    textView.background = getCustomDrawable(this.bg_color, frame_color)
                } else {
                    textView.setBackgroundResource(this@CstMessageDetailAdapter.getDefaultBg(bean))
                }
            } else {
                topRightView.visibility = View.GONE
                topLeftView.visibility = View.GONE
                bottomLeftView.visibility = View.GONE
                bottomRightView.visibility = View.GONE
                textView.setBackgroundResource(this@CstMessageDetailAdapter.getDefaultBg(bean))
                textView.setTextColor(Color.WHITE)
            }
        }
    }

    /**
     * Own messages, as decided by isMyMessage, get the right-side bubble and others the left-side
     * one, matching the gravity set in convert.
     */
    fun getDefaultBg(item: GameMessageBean): Int {
        return if (isMyMessage(item)) {
            R.drawable.bg_gaming_message_right
        }else{
            R.drawable.bg_gaming_message_left
        }
    }

    /**
     * Same as getCustomDrawable except for the corner radii, which come from userMsgBgRadius and
     * give a 4dp top-left corner.
     */
    private fun getCustomUserDrawable(bgColor: String, frameColor: String?): Drawable? {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        frameColor?.let {
            gradientDrawable.setStroke(SizeUtils.dp2px(1f), Color.parseColor(it))
        }
        gradientDrawable.cornerRadii = userMsgBgRadius
        gradientDrawable.setColor(Color.parseColor(bgColor))
        gradientDrawable.mutate()
        return gradientDrawable
    }

    /**
     * Builds a rectangle filled with bgColor and rounded with the 12dp msgBgRadius corners. A 1dp
     * border in frameColor is added only when frameColor is non-null. Both colours are parsed with
     * Color.parseColor.
     */
    fun getCustomDrawable(bgColor: String?, frameColor: String?): Drawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        frameColor?.let {
            gradientDrawable.setStroke(SizeUtils.dp2px(1f), Color.parseColor(it))
        }
        gradientDrawable.cornerRadii = msgBgRadius

        gradientDrawable.setColor(Color.parseColor(bgColor))
        gradientDrawable.mutate()
        return gradientDrawable
    }

    /**
     * Newlines become <br> so that line breaks survive HTML rendering, and the text is wrapped in
     * a body tag; for example, "a\nb" becomes "<body>a<br>b</body>".
     */
    private fun initContent(content: String): String {
        val newContent = content.replace("\n", "<br>")
        return "<body>$newContent</body>"
    }

    @SuppressLint("WrongConstant")
    override fun convert(helper: BaseViewHolder, item: GameMessageBean) {
        val message: TextView = helper.getView(R.id.tv_message)
        // Applied for both view types. Content renders synchronously with fit-centred images, the
        // transparent drawable stands in for images while loading and on error, and link taps go
        // to urlClickListener.
        RichText.fromHtml(initContent(item.content))
            .clickable(true)
            .autoFix(false)
            .showBorder(false)
            .scaleType(ImageHolder.ScaleType.fit_center)
            .linkFix { holder ->
                holder.setUnderLine(false) //不显示下划线
                // Keywords are checked in order, so the first match wins. to_uid gets one fixed
                // colour, compere_uid and broadcast_tips share another, and only broadcast_tips
                // links are underlined; any other link is white.
                when {
                    holder.url.contains("to_uid") -> {
                        holder.setColor(Color.parseColor("#FEADBD"))
                    }
                    holder.url.contains("compere_uid") -> {
                        holder.setColor(Color.parseColor("#FFD415"))
                    }
                    holder.url.contains("broadcast_tips") -> {
                        holder.setColor(Color.parseColor("#FFD415"))
                        holder.setUnderLine(true)
                    }
                    else -> {
                        holder.setColor(Color.parseColor("#ffffff"))
                    }
                }
            }
            .urlClick(urlClickListener)
            .sync(true)
            .placeHolder(defaultDrawable)
            .errorImage(defaultDrawable)
            .into(message)
        message.setOnClickListener {
            messageClick?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Only the user-message layout has avatars, nicknames and bubble views; system rows stop
        // after the text.
        if (helper.itemViewType == 0) {
            val messageFl: FrameLayout = helper.getView(R.id.message_fl)
            val leftAdv: CircleImageView = helper.getView(R.id.left_adv)
            val leftNickname: TextView = helper.getView(R.id.left_nickname)
            val rightAdv: CircleImageView = helper.getView(R.id.right_adv)
            val rightNickname: TextView = helper.getView(R.id.right_nickname)
            // Both sides get the same avatar and nickname; the flags below decide which side
            // appears.
            GlideUtils.loadImg(leftAdv, item.head)
            GlideUtils.loadImg(rightAdv, item.head)
            leftNickname.text = item.nickName
            rightNickname.text = item.nickName
            // The left pair and the right pair always receive opposite setInvisible flags, so the
            // two sides of a row are never in the same state.
            rightNickname.setInvisible(isMyMessage(item))
            leftNickname.setInvisible(!isMyMessage(item))
            leftAdv.setInvisible(!isMyMessage(item))
            rightAdv.setInvisible(isMyMessage(item))
            // Gravity is set in both branches, so a recycled row never keeps the previous item's
            // alignment.
            if (isMyMessage(item)) {
                (messageFl.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.RIGHT
            }else{
                (messageFl.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.LEFT
            }

            // Passes this row's four corner views so setPopData can style them together with the
            // message text.
            setPopData(item, message,
                helper.getView(R.id.sivTopLeft),
                helper.getView(R.id.sivTopRight),
                helper.getView(R.id.sivBottomRight),
                helper.getView(R.id.sivBottomLeft),
            )
        }
    }
    /**
     * 是否为我的消息
     */
    fun isMyMessage(item: GameMessageBean): Boolean{
        // Compares the item's userId with the logged-in user's id turned into a string, so a
        // numeric id of 42 matches "42".
        return item.userId == UserInfo.getInstance().userId.toString()
    }
}
