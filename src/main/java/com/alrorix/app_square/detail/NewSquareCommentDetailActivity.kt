/*
 * Shows one square post's detail screen: it reads the post id from the route, asks
 * SquareListPresenter for the post, then fills the author header, the gender and age line, a
 * live-room badge, an image grid and a rich-text body, and mounts one comment tab and a bottom
 * reply bar. Loading runs everyThingIsOk → loadComments → presenter → showSquareDetail, which
 * stores the post in squareBean. Like toggles, follow, report, room jumps and comment posting all
 * read that one field. Presenter callbacks (updateLikeState, onCommentPublished) change it or
 * reload the comment page, and finish posts the latest bean on EventBus.
 */
package com.alrorix.app_square.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import butterknife.BindView

import cn.quavemex.apollo.util.PictureUtil

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.FragmentUtils
import com.demo.base.router.RouteNavigator
import com.demo.base.rx.RxUtils
import com.demo.base.ui.widget.viewpager.CustomViewPager
import com.demo.base.utils.CacheManager
import com.demo.base.utils.DisplayUtils
import com.demo.base.utils.ImageLoader2
import com.obneno.app.lib_base.adapter.LazyPagerAdapter
import com.obneno.app.lib_base.emoji.XJEmojiManager
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.inter.CommentCallback
import com.obneno.app.lib_base.richtext.ImageHolder
import com.obneno.app.lib_base.richtext.LinkHolder
import com.obneno.app.lib_base.richtext.RichText
import com.obneno.app.lib_base.richtext.callback.OnUrlClickListener
import com.obneno.app.lib_base.utils.SchemeGenerator
import com.obneno.app.lib_base.view.CommonHeaderView
import com.obneno.app.lib_base.view.tab.ScaleTransitionPagerTitleView
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alrorix.app_square.R
import com.alrorix.app_square.comment.CommentPopups
import com.alrorix.app_square.event.SquareDetailResumedEvent
import com.alrorix.app_square.squarelistmvp.SquareListContract
import com.alrorix.app_square.squarelistmvp.SquareListPresenter
import com.alrorix.model.SquareDetailBean
import com.alrorix.model.square.AtUser
import com.alrorix.model.square.Media
import com.alrorix.model.square.SquareListBean
import com.alrorix.model.square.req.PublishCommentReq
import com.evroro.basedata.http.FollowUtil
import com.evroro.basedata.ui.view.NineGridImageLayout
import com.evroro.basedata.ui.view.NineGridLayout
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.basedata.utils.RoomStatusHelper
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setGone
import com.evroro.view.setVisible
import com.evroro.view.show

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import org.greenrobot.eventbus.EventBus

@Route(path = "/square/NewSquareCommentDetailActivity")
@Presenter(SquareListPresenter::class)
open class NewSquareCommentDetailActivity :
    BaseMVPActivity<SquareListContract.SquareListActions>(), SquareListContract.View {
    companion object {
        private var SQUARE_BASE_ID_KEY = "square_base_id"
        private var DATA_FROM_KEY = "data_from"
    }

    /**
     * Filled from the route's "square_base_id" long extra; initAllWidget treats both 0 and -1 as a
     * missing id.
     */
    @Autowired(name = "square_base_id")
    @JvmField
    var squareBaseId: Long = 0

    /**
     * Null until showSquareDetail stores the loaded post; setSquareBean can replace it, and finish
     * posts it on EventBus.
     */
    private var squareBean: SquareListBean? = null

    @BindView(R.id.iv_avatar_layout_item_square_display)
    lateinit var headView: CommonHeaderView
    /**
     * Pages for the view pager; showSquareDetail appends one detail fragment per call, and
     * onCommentPublished casts index 0 to SquareCommentDetailFragment to reload it.
     */
    private val fragments = arrayListOf<Fragment>()
    private var tabIndex = 1
    private var replyFragment: SquareCommentReplyFragment? = null
    /**
     * Text of the last submitted comment, held from submission until onCommentPublished clears it
     * on success.
     */
    private var pendingComment: String? = null

    /**
     * Pixel sizes computed in bindMedia for the image grid.
     */
    private var contentWidth = 0
    private var mediaHeight = 0

    override fun setLayout(): Int {
        return R.layout.new_activity_square_item_comment_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so squareBaseId is already set while the base
        // class does its creation work.
        RouteNavigator.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onRightImgClick() {
        super.onRightImgClick()
        // Opens the report screen for the post author, passing 4 and the author's nickname and id
        // as given.
        AppRouter.openReport(
            this@NewSquareCommentDetailActivity, 4,
            squareBean?.nickname, squareBean?.user_id.toString()
        )
    }

    override fun onResume() {
        super.onResume()
        EventBusUtils.post(SquareDetailResumedEvent())
    }

    override fun initAllWidget() {
        setCentreTitle("详情")
        setRightImgVisible(true, R.drawable.title_bar_right_more)
        // Both 0, the field default when no extra arrives, and -1 count as no id. The screen
        // toasts and closes, and the early return skips wiring every listener below.
        if (squareBaseId == (-1).toLong() || squareBaseId == 0L) {
            ToastUtils.showShort("帖子id为空")
            finish()
            return
        }
        // Hides the bottom bar and the more button, and gives the follow button a 16 dp right
        // margin.
        findViewById<ConstraintLayout>(R.id.square_common_bottom).setGone()
        val layoutParams =
            findViewById<TextView>(R.id.square_follow_tv).layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.rightMargin = SizeUtils.dp2px(16f)
        findViewById<ImageView>(R.id.iv_btn_more).setGone()
        headView.setOnClickListener {
            AppRouter.openUserDetail(bActivity, squareBean?.user_id.toString())
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<TextView>(R.id.square_follow_tv).setOnClickListener {
            // The follow button is hidden only inside the success callback handed to
            // FollowUtil.follow.
            FollowUtil.follow(squareBean?.user_id.toString()) {
                findViewById<TextView>(R.id.square_follow_tv).setGone()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        findViewById<CustomViewPager>(R.id.view_pager).setScanScroll(true)

        findViewById<CustomViewPager>(R.id.view_pager).setOffscreenPageLimit(2)



        // The reply bar fragment sits in fl_bottom; showSquareDetail later pushes like state to it
        // and calls setInputVisible(true).
        replyFragment = SquareCommentReplyFragment.factory.newInstance()
        FragmentUtils.replace(
            supportFragmentManager,
            replyFragment!!, R.id.fl_bottom
        )

        replyFragment?.setListener(object :
            SquareCommentReplyFragment.ReplyActionListener {
            override fun onInputClick() {
                showCommentDialog(false, squareBaseId)

            }

            override fun onLikeClick() {
                // Status 1 asks to unlike an already liked post and 0 asks to like it;
                // updateLikeState reads the same encoding.
                toggleLike(if (squareBean?.is_liked == true) 1 else 0)

            }
        })
        findViewById<ConstraintLayout>(R.id.square_living_layout).setDebouncedClickListener {
            // Opens the author's live room; room_id falls back to 0 while no post is loaded.
            RoomStatusHelper.jumpToRoom(
                this,
                squareBean?.room_type.toString(),
                squareBean?.room_id ?: 0,
                squareBean?.user_id.toString()
            )
        }
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        // Loading starts only here, once the base reports ready, not in initAllWidget.
        loadComments()
    }


    override fun showSquareList(list: MutableList<SquareListBean>?) {
        super.showSquareList(list)
    }

    override fun removeItem(position: Int) {
        super.removeItem(position)
    }

    /**
     * 点赞
     */
    open fun toggleLike(status: Int) {
        // Sends the post id and status to the presenter, which reports back through
        // updateLikeState.
        presenter.likeBlog2(squareBaseId.toString(), status, -1)
    }

    override fun updateLikeState(status: Int, position: Int) {
        super.updateLikeState(status, position)
        // Example: a liked post with 10 likes sends status 1, so is_liked becomes false and
        // like_count 9; status 0 from 10 gives true and 11.
        squareBean?.is_liked = status == 0
        if (squareBean != null) {
            squareBean?.like_count = squareBean?.like_count!! + if (status == 0) 1 else -1
        }

        // Pushes the updated bean so the bottom bar shows the new like state.
        replyFragment?.updateLikeState(squareBean)
    }

    fun setPendingComment(content: String?) {
        pendingComment = content
    }

    fun showCommentDialog(isReply: Boolean = false, squareId: Long) {
         // The hint text depends on isReply. Only the typed text and the @-mentions picked in the
         // popup reach onSubmit.
         CommentPopups.show2(this, if (isReply) "回复该评论" else "说点什么吧~", false, object :
             CommentCallback {
             override fun onSubmit(
                 text: CharSequence,
                 hint: String?,
                 atList: List<AtUser?>?
             ) {
                 // Stored before the request goes out, so it stays held until onCommentPublished
                 // clears it.
                 setPendingComment(text.toString())
                 if (isReply) {
                     replyToComment(squareId, text.toString(), atList)
                 } else {
                     publishComment(squareId, text.toString(), atList)
                 }

             }

         })

    }

    /**
     * Builds the same request as publishComment but sends it through publishReplyComment, with
     * squareId as the target id.
     */
    fun replyToComment(squareId: Long, content: String, atList: List<AtUser?>?) {
        val publishCommentReq = PublishCommentReq()
        val atArray = arrayListOf<String>()
        // at is set only when at least one user is mentioned, so a null or empty list leaves the
        // request's at field as it was; each entry is a user id as a string.
        if (atList != null && atList.isNotEmpty()) {
            for (user in atList) {
                atArray.add(user!!.user_id.toString())
            }
            publishCommentReq.at = atArray
        }
        publishCommentReq.content = content
        presenter.publishReplyComment(squareId.toString(), publishCommentReq)
    }

    open fun publishComment(squareId: Long, content: String, atList: List<AtUser?>?) {
        val publishCommentReq = PublishCommentReq()
        val atArray = arrayListOf<String>()
        if (atList != null && atList.isNotEmpty()) {
            for (user in atList) {
                atArray.add(user!!.user_id.toString())
            }
            publishCommentReq.at = atArray
        }
        publishCommentReq.content = content
        // Sent through publishComment2; success arrives in onCommentPublished.
        presenter.publishComment2(squareId.toString(), publishCommentReq)
    }

    override fun onCommentPublished() {
        ToastUtils.showShort("评论成功")
        // Clears the held text, then reloads the first page's comments so the new comment shows.
        pendingComment = null
        (fragments[0] as SquareCommentDetailFragment).loadComments()
    }

    override fun finish() {

        // Posts the latest bean, with any like changes from updateLikeState, on the default
        // EventBus before closing; nothing is posted if the post never loaded.
        if (squareBean != null) {
            EventBus.getDefault().post(squareBean)
        }
        super.finish()
    }

    /**
     * Profile links in the body carry a userId query parameter; for example, a link ending in
     * ?userId=42 opens profile 42. Returns true to mark the click handled, or false for an empty
     * URL.
     */
    private val urlClickListener = OnUrlClickListener { url: String? ->
        if (!TextUtils.isEmpty(url)) {
            val uri = Uri.parse(url)
            val id = uri.getQueryParameter("userId")
            AppRouter.openUserDetail(this@NewSquareCommentDetailActivity, id)
            return@OnUrlClickListener true
        }
        return@OnUrlClickListener false
    }

    open fun initTabs(titles: ArrayList<String>) {
        val normalColor = resources.getColor(R.color.c9a9a9a)
        // Selected tabs are black by day; when isNightMode is true they use the same grey as
        // unselected ones.
        val selectColor =
            if (isNightMode()) ContextCompat.getColor(this, R.color.c9a9a9a) else resources.getColor(
                R.color.black
            )
        val defaultPadding = SizeUtils.dp2px(4f)
        val tabPaddingH = SizeUtils.dp2px(16f)
        val smallTextSize = SizeUtils.dp2px(1f)
        val defaultSize = SizeUtils.dp2px(8f)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = TabAdapter(
            titles, tabPaddingH, normalColor,
            selectColor, this
        )
        val magicIndicator = findViewById<MagicIndicator>(R.id.sd_tab_layout)
        magicIndicator.navigator = commonNavigator
    }

    /**
     * Always false here; subclasses can override it to change the selected tab colour.
     */
    open fun isNightMode(): Boolean {
        return false
    }

    /**
     * One title, to match the single fragment that showSquareDetail adds.
     */
    open fun getTabTitles(): ArrayList<String> {
        val list: ArrayList<String> = ArrayList()
        list.add("全部评论")
        return list
    }

    fun getSquareBean(): SquareListBean? {
        return squareBean
    }

    fun setSquareBean(bean: SquareListBean?) {
        squareBean = bean
    }

    /**
     * Builds the title views for the MagicIndicator; tapping a title sets view_pager to that
     * title's index.
     */
    internal class TabAdapter(
        private val titles: ArrayList<String>,
        private val padding: Int,
        private val normalColor: Int,
        private val selectedColor: Int,
        private val activity: NewSquareCommentDetailActivity
    ) :
        CommonNavigatorAdapter() {

        override fun getCount(): Int {
            return titles.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val titleView: SimplePagerTitleView = ScaleTransitionPagerTitleView(context, 1.0f)
            // Titles may wrap across lines, with 14sp bold text, the horizontal padding from
            // initTabs and separate normal and selected colours.
            titleView.isSingleLine = false
            titleView.setLineSpacing(1.8f, 1.3f)
            titleView.text = titles[index]
            titleView.textSize = 14f
            titleView.setPadding(padding, 0, padding, 0)
            titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            titleView.normalColor = normalColor
            titleView.selectedColor = selectedColor
            titleView.setOnClickListener {
                activity.findViewById<CustomViewPager>(R.id.view_pager).currentItem = index
                SensorsDataAutoTrackHelper.trackViewOnClick(
                    it
                );
            }
            return titleView
        }

        /**
         * Returns null, so no indicator view is supplied under the titles.
         */
        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }
    }

    open fun loadComments() {
        // Requests the post detail, not a comment list; the result comes back through
        // showSquareDetail.
        presenter.loadSquareDetail(squareBaseId.toString())
    }

    override fun showSquareDetail(responseDto: SquareDetailBean) {
        super.showSquareDetail(responseDto)
        // Stores the post; a null data field skips all view binding below.
        squareBean = responseDto.data

        if (squareBean != null) {
            // Each call appends another detail fragment and sets a new adapter built on the whole
            // list.
            fragments.add(createDetailFragment(squareBean!!))
            val adapter = LazyPagerAdapter(supportFragmentManager, fragments)
            findViewById<CustomViewPager>(R.id.view_pager).setAdapter(adapter)
            initTabs(getTabTitles())
            // The reply bar update and input reveal are put off by 100 ms through
            // RxUtils.postDelayed.
            RxUtils.postDelayed(100) {
                replyFragment?.updateLikeState(squareBean)
                replyFragment?.setInputVisible(true)
            }
            val builder = SpannableStringBuilder()
            // The gender label comes from isMale(); any other value gets the second label. The age
            // text follows after "· ".
            if (squareBean?.isMale() == true) {
                builder.append("男 ")
            } else {
                builder.append("女 ")
            }
            // The follow button shows only while the viewer doesn't follow the author.
            findViewById<TextView>(R.id.square_follow_tv).setVisible(!squareBean?.is_followed!!)
            builder.append("· " + squareBean?.age_info)
            findViewById<TextView>(R.id.tv_square_sex_age_tv).text = builder
            findViewById<CommonHeaderView>(R.id.iv_avatar_layout_item_square_display).loadAvatar(
                squareBean?.avatar,
                squareBean?.avatar_frame
            )

            // 房间状态
            if (squareBean?.room_id != 0) {
                // A room_id other than 0 shows the room tag: the room-type status text with " · "
                // in front, the living layout, and the animated living icon.
                RoomStatusHelper.showStatusText(
                    findViewById<TextView>(R.id.tv_room_tag),
                    squareBean?.room_type.toString()
                )
                findViewById<TextView>(R.id.tv_room_tag).text =
                    " · " + findViewById<TextView>(R.id.tv_room_tag).text
                findViewById<ConstraintLayout>(R.id.square_living_layout).show()
                GlideUtils.loadWebpImg(
                    findViewById<ImageView>(R.id.iv_room_anim),
                    R.drawable.square_living_icon
                )
            } else {
                // Otherwise the animation image is loaded from an empty source and the living
                // badge is hidden.
                GlideUtils.loadImg(findViewById<ImageView>(R.id.iv_room_anim), "")
                findViewById<ConstraintLayout>(R.id.square_living_layout).setGone()
            }

            findViewById<TextView>(R.id.tv_nick_name_layout_item_square_display).text =
                squareBean?.nickname
            bindMedia(squareBean!!)
            bindContent(squareBean!!)
            // The tag row shows only when the post has a topic.
            findViewById<LinearLayout>(R.id.tag_layout).setVisible(squareBean?.topic != null)


        }
    }

    /**
     * This version builds the comment page from squareBaseId alone; overriding subclasses also
     * receive the bean.
     */
    open fun createDetailFragment(bean: SquareListBean): SquareCommentDetailFragment {
        return SquareCommentDetailFragment.newInstance(squareBaseId)
    }

    private fun bindMedia(bean: SquareListBean) {
        // Posts with no media leave the media container untouched.
        if (bean.media == null) return
        // Example on a 1080 px screen at density 3: contentWidth = 1080 − 216 = 864, and
        // mediaHeight = (864 − 9) × 2 / 3 + 9 = 570 + 9 = 579 with integer division.
        contentWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(72f)
        mediaHeight =
            (contentWidth - DisplayUtils.dip2px(3f)) * 2 / 3 + DisplayUtils.dip2px(3f)
        // The grid gets contentWidth for both size arguments and a 3 dp gap, and is added to the
        // content frame, so each call adds another grid view.
        val nineLayout = NineGridImageLayout(
            this,
            contentWidth,
            contentWidth,
            DisplayUtils.dip2px(3f),
            -1
        )
        findViewById<FrameLayout>(R.id.fl_content_layout_item_square_display).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.fl_content_layout_item_square_display).addView(nineLayout)
        nineLayout.setOnNinePictureListener(object :
            NineGridLayout.OnNinePictureListener {
            override fun onImageDisplay(position: Int, imageView: ImageView, mimeInfo: Media) {
                ImageLoader2.getInstance().loadImageByFlag(
                    R.color.bgUnderBlock,
                    false,
                    mimeInfo.url,
                    mimeInfo.url,
                    imageView
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Each image gets its position as a transition name, so names differ across
                    // the grid.
                    imageView.transitionName = "" + position
                }
            }

            override fun onImageClick(
                position: Int,
                mimeInfo: Media,
                mimeInfos: List<Media>,
                imageView: ImageView
            ) {
                // A tap opens the preview over the full media list, starting at the tapped
                // position.
                PictureUtil.previewMimeImgDetail(
                    this@NewSquareCommentDetailActivity,
                    mimeInfos, position, imageView
                )
            }
        })
        val mediaList = bean.media
        // Only a lone image is sized on its own: CacheManager.computeScaledSize scales its
        // original width and height within a mediaHeight-by-mediaHeight box, and setImageSize
        // receives the first two results plus whether the third is 0.
        if (mediaList != null && mediaList.size == 1) {
            val media = mediaList.get(0)
            if (media != null) {
                val originalWidth = media.width
                val originalHeight = media.height
                val size = CacheManager.computeScaledSize(
                    mediaHeight,
                    mediaHeight,
                    originalWidth,
                    originalHeight
                )
                nineLayout.setImageSize(size[0], size[1], size[2] == 0)
            }
        }
        // With more than one image, setImageSize isn't called and the grid keeps its own sizing.
        nineLayout!!.setUrlList(bean.media)
    }

    fun bindContent(bean: SquareListBean) {
        val content = bean.content
        // Null or empty content hides the text view.
        if (TextUtils.isEmpty(content)) {
            findViewById<TextView>(R.id.tv_text_layout_item_square_display).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_text_layout_item_square_display).visibility =
                View.VISIBLE
            val builder = SpannableStringBuilder()
            val finalContent = StringBuilder()
            // The content is HTML-escaped before emoticons are replaced, so user text can't be
            // read as markup, while the body and <br> tags that buildContentHtml adds later still
            // parse as tags.
            finalContent.append(
                XJEmojiManager.replaceEmoticons(
                    this,
                    TextUtils.htmlEncode(content ?: "") + builder
                )
            )
            // RichText parses the HTML synchronously into the text view, sends link taps to
            // urlClickListener and passes each link through styleLink.
            RichText.fromHtml(buildContentHtml("$finalContent", bean.at_user))
                .clickable(true)
                .autoFix(false).urlClick(urlClickListener).showBorder(false)
                .scaleType(ImageHolder.ScaleType.fit_center)
                .linkFix { holderRich: LinkHolder -> styleLink(holderRich) }
                .sync(true)
                .into(findViewById<TextView>(R.id.tv_text_layout_item_square_display))
        }
    }

    // Links to user profiles are shown in green, all links without underline
    private fun styleLink(holderRich: LinkHolder) {
        holderRich.setUnderLine(false)
        val url: String = holderRich.url
        // The match is a plain substring test on the link URL.
        if (url.contains("user_info")) {
            holderRich.setColor(Color.parseColor("#00de75"))
        }
    }

    private fun buildContentHtml(url: String, atUsers: List<AtUser?>?): String {
        val sb = java.lang.StringBuilder()
        sb.append("<body>")
        // Newlines become <br> so line breaks survive HTML parsing; for example, "hi\nyou" becomes
        // "hi<br>you".
        sb.append(url.replace("\n".toRegex(), "<br>"))
        if (atUsers != null) {
            // Mentions are written after the body text, in list order, each from its user id and
            // nickname through SchemeGenerator.
            for (i in atUsers.indices) {
                SchemeGenerator.createUserInfoScheme(
                    sb,
                    atUsers[i]!!.user_id.toString(),
                    atUsers[i]!!.nickname
                )
            }
        }
        sb.append("</body>")
        return sb.toString()
    }

}
