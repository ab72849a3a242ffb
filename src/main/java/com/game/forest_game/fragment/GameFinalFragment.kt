/*
 * Shows the end-of-game result dialog: a blurred backdrop, a podium of the top three players, the
 * current user's rank and remaining blood, and a tabbed pager of detail pages. Callers create it
 * through newInstance, which sets the isWatch argument, and must then call setData before the view
 * is created, because onViewCreated does nothing while finalResult is null. onViewCreated chooses
 * the plain ranking or the faction ranking by whether factionInfoListList is empty, and binds that
 * podium. It then builds the pager pages and their tab titles in the same order. The three bar
 * animators write to the view, so onDestroyView cancels them.
 */
package com.game.forest_game.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.demo.base.ui.adapter.CommonAdapter
import com.demo.base.ui.view.shape.ShapeRelativeLayout
import com.game.forest_game.R
import com.game.forest_game.data.RoleHelper
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.view.StrokeTextView
import com.obneno.app.lib_base.view.tab.ScaleTransitionPagerTitleView
import com.alrorix.forest.Room.CAFinalResult
import com.alrorix.forest.Room.FinalResultUser
import com.alrorix.forest.Room.RoleRace
import com.alrorix.forest.Room.RoomPlayer
import com.evroro.basedata.ui.dialog.BaseFragmentDialog
import com.evroro.basedata.user.UserInfo
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setGone
import com.evroro.view.show

import de.hdodenhof.circleimageview.CircleImageView

import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur

import java.util.Collections

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Dialog fragment whose layout, entry and exit animations and height come from the
 * BaseFragmentDialog overrides below.
 */
class GameFinalFragment : BaseFragmentDialog() {

    /**
     * Bar-growth animators for podium slots one to three, kept in fields so onDestroyView can
     * cancel them.
     */
    private var firstAnimator: ValueAnimator? = null
    private var secondAnimator: ValueAnimator? = null
    private var thirdAnimator: ValueAnimator? = null

    /**
     * Pager adapter over the child pages built in onViewCreated.
     */
    private var examplePagerAdapters: CommonAdapter? = null

    private val tabViews = arrayListOf<TextView>()

    /**
     * Result data for the whole game, readable from outside but set only through setData; while it
     * is null, onViewCreated leaves the layout unbound.
     */
    var finalResult : CAFinalResult? = null
        private set

    override fun getLayoutId(): Int {
        return R.layout.fragment_game_final
    }

    /**
     * Players handed on to the detail-record page.
     */
    private var list : List<RoomPlayer>? = null

    /**
     * Room id and the idx below are only forwarded to the child pages' newInstance calls; the
     * defaults stand until setData runs.
     */
    private var roomId = ""

    private var idx = -1

    /**
     * Stores everything in plain fields, not in arguments, so it must run before onViewCreated. A
     * fragment instance the system recreates from its arguments starts with finalResult null and
     * shows nothing.
     */
    fun setData(result : CAFinalResult?, roomId : String, idx : Int, list: List<RoomPlayer>?) {
        this.roomId = roomId
        this.idx = idx
        this.finalResult = result
        this.list = list
    }

    /**
     * Receives the result's triggerFission flag (false when finalResult is null) when the exit
     * image is tapped, just before the dialog dismisses.
     */
    var fissionCallback : ((Boolean) -> Unit)? = null

    /**
     * The bar update listeners call requireView(), which throws once the view is destroyed, so any
     * running bar animation must be cancelled here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        thirdAnimator?.cancel()
        secondAnimator?.cancel()
        firstAnimator?.cancel()
    }

    /**
     * RenderEffectBlur needs API 31; older devices fall back to RenderScriptBlur, which takes a
     * context.
     */
    private fun getBlurAlgorithm(): BlurAlgorithm {
        return if (Build.VERSION.SDK_INT >= 31) {
            RenderEffectBlur()
        } else {
            RenderScriptBlur(requireContext())
        }
    }

    /**
     * Binds everything in one pass. The podium choice and the middle pager page both follow the
     * same empty-faction check, so they always agree.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here leaves the layout in its XML state with no pages in the pager.
        if (finalResult == null) return
        // This is null when there is no arguments bundle. The statistics tab needs it to be
        // exactly false, so a missing argument hides that tab just as isWatch = true does.
        val isWatch = arguments?.getBoolean("isWatch")
        val algorithm = getBlurAlgorithm()
        // Blurs whatever game_final_root_view draws, at radius 20, and clears each frame with the
        // dialog window's background.
        requireView().findViewById<BlurView>(R.id.blurView).setupWith(
            view.findViewById(R.id.game_final_root_view),
            algorithm
        ).setFrameClearDrawable(dialog?.window?.decorView?.background).setBlurRadius(20f)

        // An empty or null faction list means a free-for-all result ranked by resultListList
        // order; otherwise the faction podium is shown. Only one of the two first-scene includes
        // stays visible.
        if (finalResult?.factionInfoListList.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.first_normal_include).show()
            requireView().findViewById<View>(R.id.first_normal_ele_include).setGone()
            bindNormalResult()
        }
        else {
            requireView().findViewById<View>(R.id.first_normal_ele_include).show()
            requireView().findViewById<View>(R.id.first_normal_include).setGone()
            bindEleResult()
        }

        // Tapping either first scene hides it and reveals the same tabbed result section,
        // result_scene_ll.
        requireView().findViewById<ConstraintLayout>(R.id.game_over_first_scene).setDebouncedClickListener {
            requireView().findViewById<View>(R.id.first_normal_include).setGone()
            requireView().findViewById<LinearLayout>(R.id.result_scene_ll).show()
        }

        requireView().findViewById<ConstraintLayout>(R.id.game_over_first_ele_scene).setDebouncedClickListener {
            requireView().findViewById<View>(R.id.first_normal_ele_include).setGone()
            requireView().findViewById<LinearLayout>(R.id.result_scene_ll).show()
        }

        // Pages are added here and titles below under identical conditions, so page i always
        // matches title i; changing one list without the other mislabels the tabs. Example: a
        // non-watching player with achievements gets three pages and three titles, while a watcher
        // gets two of each.
        val fragments: MutableList<Fragment> = ArrayList()
        val finalData = GameOverFinalStatisticsFragment.newInstance()
        finalData.setFinalResult(finalResult)
        val itemRecord = GameOverItemRecordFragment.newInstance(roomId, idx)
        itemRecord.list = list

        // The statistics page ("我的统计") is added only for a non-watching player whose result
        // carries achievements.
        if (isWatch == false && !finalResult?.achieveListList.isNullOrEmpty()) {
            fragments.add(finalData)
        }
        // The middle result page follows the same faction check as the podium; the faction page
        // gets false as its second argument.
        if (finalResult?.factionInfoListList.isNullOrEmpty()) {
            val gameFinal = GameOverItemFinalFragment.newInstance(roomId)
            gameFinal.updateFinalResult(finalResult)
            fragments.add(gameFinal)
        }
        else {
            val gameEleFinal = GameOverItemEleFinalFragment.newInstance(roomId, false)
            gameEleFinal.setFinalResult(finalResult)
            fragments.add(gameEleFinal)
        }

        // The detail-record page is always last.
        fragments.add(itemRecord)

        val titles = ArrayList<String>()
        if (isWatch == false && !finalResult?.achieveListList.isNullOrEmpty()) {
            titles.add("我的统计")
        }
        titles.add("对战结果")
        titles.add("对战详情")
        examplePagerAdapters = CommonAdapter(
            childFragmentManager,
            fragments as List<Fragment>?,
            titles
        )
        requireView().findViewById<ViewPager>(R.id.vp_fragments).adapter = examplePagerAdapters
        // There are at most three pages, so a limit of 3 keeps every page alive and swiping never
        // rebuilds them.
        requireView().findViewById<ViewPager>(R.id.vp_fragments).offscreenPageLimit = 3
        // Links the MagicIndicator to the ViewPager's scroll and selection events so the tab
        // highlight follows swipes; tab taps are wired separately in TabNavigatorAdapter.
        ViewPagerHelper.bind(
            requireView().findViewById(R.id.mi_tabs),
            requireView().findViewById(R.id.vp_fragments)
        )
        initTabs(titles)

        val ob = requireView().findViewById<ImageView>(R.id.game_ove_go_ob_iv)
        ob.setDebouncedClickListener {
            fissionCallback?.invoke(finalResult?.triggerFission ?: false)
            dismiss()
        }

    }

    /**
     * Fills the faction podium. The winning faction is the entry with rank 1, and its members are
     * ordered by hp, highest first, with the first three filling the slots. The user's own rank
     * and blood come from their faction's entry, not from their personal hp.
     */
    private fun bindEleResult() {
        // If no faction has rank 1, nothing is bound except the user's rank and blood lines.
        val allRoleRace = finalResult?.factionInfoListList?.find { it.rank == 1 }
        // findLast takes the last entry with the user's id if it appears more than once; the id is
        // compared as a string.
        val curInfo = finalResult?.resultListList?.findLast { it.userId == UserInfo.getInstance().userId.toString() }?.roleInfo
        curInfo?.let {
            // Matches the user's race to a faction by its enum number; a null race leaves the rank
            // and blood texts untouched.
            val curRole = finalResult?.factionInfoListList?.find { r ->
                it.race != null && r.roleRace.number == it.race.number
            }
            if (curRole != null) {
                requireView().findViewById<StrokeTextView>(R.id.my_rank_tv).text = "第${curRole.rank}名"
                requireView().findViewById<TextView>(R.id.game_over_blood_tv).text = "剩余血量：" + curRole.totalHp
            }
        }

        allRoleRace?.let {
            requireView().findViewById<TextView>(R.id.ele_who_win_tv).text = RoleHelper.raceName(it.roleRace) + "联盟获胜"
            // Only members of the winning race are kept, so players from other races never reach
            // the podium.
            val sortList = finalResult?.resultListList?.filter { r -> r.roleInfo.race == it.roleRace }
            // A Human win hides the third podium slot, and the loop below skips index 2 to match.
            if (allRoleRace.roleRace == RoleRace.Human) {
                requireView().findViewById<Group>(R.id.ele_three_group).setGone()
            }
            else{
                requireView().findViewById<Group>(R.id.ele_three_group).show()
            }

            // Example: winners with hp 0, 40 and 15 become 40, 15, 0, so the 0-hp player takes
            // slot three and gets the out marker.
            Collections.sort(sortList, HpComparator())
            var idx = 0
            // Entries past the third are counted but not shown; this local idx shadows the field
            // of the same name.
            sortList?.forEach { r ->
                if (idx < 3) {
                    when(idx) {
                        0 -> {
                            GlideUtils.loadImg(
                                requireView().findViewById<CircleImageView>(R.id.ele_game_over_one_iv),
                                r.avatar
                            )
                            requireView().findViewById<TextView>(R.id.game_over_ele_one_name_tv).text = r.nickname
                            requireView().findViewById<StrokeTextView>(R.id.ele_game_over_one_blood_tv).text = r.hp.toString()
                        }
                        1 ->{
                            GlideUtils.loadImg(
                                requireView().findViewById<CircleImageView>(R.id.ele_game_over_two_iv),
                                r.avatar
                            )
                            requireView().findViewById<TextView>(R.id.ele_game_over_two_name_tv).text = r.nickname
                            requireView().findViewById<StrokeTextView>(R.id.ele_game_over_two_blood_tv).text = r.hp.toString()
                            // Slots two and three show an out marker at zero hp; slot one has no
                            // such marker.
                            if (r.hp == 0) {
                                requireView().findViewById<ImageView>(R.id.ele_over_out_iv2).show()
                            }
                        }
                        2 -> {
                            // This returns from the current lambda call only, so iteration
                            // continues and nothing is bound for this entry.
                            if (allRoleRace.roleRace == RoleRace.Human) return@forEach
                            GlideUtils.loadImg(
                                requireView().findViewById<CircleImageView>(R.id.ele_game_over_three_iv),
                                r.avatar
                            )
                            requireView().findViewById<TextView>(R.id.ele_game_over_three_name_tv).text = r.nickname
                            requireView().findViewById<StrokeTextView>(R.id.ele_game_over_three_blood_tv).text = r.hp.toString()
                            if (r.hp == 0) {
                                requireView().findViewById<ImageView>(R.id.ele_over_out_iv3).show()
                            }
                        }
                    }
                }
                idx++
            }
        }
    }

    /**
     * Builds the tab strip from the same titles given to the pager, so the tab count matches the
     * page count.
     */
    private fun initTabs(titles: ArrayList<String>) {
        val normalColor = resources.getColor(R.color.c80ffffff)
        val selectedColor = resources.getColor(R.color.cFFFFF16A)

        // The dp sizes are converted to pixels once here and passed into the adapter.
        val lineHeight = SizeUtils.dp2px(2f)
        val padding = SizeUtils.dp2px(30f)
        val roundRadius = SizeUtils.dp2px(1f)
        val lineWidth = SizeUtils.dp2px(104f)
        val commonNavigator = CommonNavigator(requireActivity())
        // scrollPivotX is the horizontal fraction at which the selected tab is held when the strip
        // scrolls.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter =
            TabNavigatorAdapter(titles, padding, normalColor, selectedColor, this, lineHeight, lineWidth, roundRadius)
        requireView().findViewById<MagicIndicator>(R.id.mi_tabs).navigator = commonNavigator
    }




    /**
     * Fills the free-for-all podium in resultListList order: positions 0, 1 and 2 go to slots one,
     * two and three, and every position is checked against the current user for the rank text.
     * Rank values only restyle slots two and three, so tied players share the top-rank styling.
     */
    fun bindNormalResult() {
        var index = 0
        finalResult?.let { result ->
            result.resultListList?.forEach { user ->
                if (index < 3) {
                    // Slot one always gets the top-rank border and the 96 dp size, whatever its
                    // rank value.
                    if (index == 0) {
                        requireView().findViewById<CircleImageView>(R.id.game_over_one_iv).setBorderColor(Color.parseColor("#FFDB69"))
                        requireView().findViewById<CircleImageView>(R.id.game_over_one_iv).layoutParams.width = SizeUtils.dp2px(96f)
                        requireView().findViewById<CircleImageView>(R.id.game_over_one_iv).layoutParams.height = SizeUtils.dp2px(96f)
                        GlideUtils.loadImg(
                            requireView().findViewById<CircleImageView>(R.id.game_over_one_iv),
                            user.avatar
                        )
                        requireView().findViewById<TextView>(R.id.game_over_one_name_tv).text = user?.nickname
                        requireView().findViewById<StrokeTextView>(R.id.game_over_one_blood_tv).text = user?.hp.toString()
                        if (user?.hp ?:0 > 0) {
                            // Bar height is 4 dp per hp point and grows from 0 over 2 seconds.
                            // Example: hp 25 gives dp2px(100f) pixels. When hp is 0 or less, no
                            // animation starts and the bar keeps its layout height.
                            firstAnimator = ValueAnimator.ofInt(0, SizeUtils.dp2px(((user?.hp ?: 1) * 4).toFloat())).apply {
                                duration = 2000
                                interpolator = AccelerateDecelerateInterpolator()
                                // The outer and inner bar views take the same height on every
                                // frame; requestLayout is needed because changing layoutParams
                                // alone does not re-measure the view.
                                addUpdateListener { animator ->
                                    requireView().findViewById<ShapeRelativeLayout>(R.id.one_rank_view)?.layoutParams?.height = animator.animatedValue as Int
                                    requireView().findViewById<ShapeRelativeLayout>(R.id.one_rank_inner_view)?.layoutParams?.height = animator.animatedValue as Int
                                    requireView().findViewById<ShapeRelativeLayout>(R.id.one_rank_view)?.requestLayout()
                                    requireView().findViewById<ShapeRelativeLayout>(R.id.one_rank_inner_view)?.requestLayout()
                                }
                                start()
                            }
                        }

                    }
                    // Rank 1 at position two, a tie for first, gives slot two the top-rank avatar
                    // border, 96 dp size, bar colors and head background.
                    if (index == 1) {
                        if (user.rank == 1) {
                            requireView().findViewById<CircleImageView>(R.id.game_over_two_iv).setBorderColor(Color.parseColor("#FFDB69"))
                            requireView().findViewById<CircleImageView>(R.id.game_over_two_iv).layoutParams.width = SizeUtils.dp2px(96f)
                            requireView().findViewById<CircleImageView>(R.id.game_over_two_iv).layoutParams.height = SizeUtils.dp2px(96f)
                            requireView().findViewById<CircleImageView>(R.id.game_over_two_iv).requestLayout()
                            requireView().findViewById<ShapeRelativeLayout>(R.id.two_rank_view).applyShape(Color.parseColor("#33FFDB69"), SizeUtils.dp2px(2f))
                            requireView().findViewById<ShapeRelativeLayout>(R.id.two_rank_inner_view).applyShape(Color.parseColor("#FFFFDB69"), SizeUtils.dp2px(2f))
                            requireView().findViewById<ImageView>(R.id.head_two_bg).setImageResource(R.drawable.game_result_one_rank)
                        }
                        GlideUtils.loadImg(
                            requireView().findViewById<CircleImageView>(R.id.game_over_two_iv),
                            user.avatar
                        )
                        requireView().findViewById<TextView>(R.id.game_over_two_name_tv).text = user?.nickname
                        requireView().findViewById<StrokeTextView>(R.id.game_over_two_blood_tv).text = user?.hp.toString()
                        if (user?.hp ?:0 > 0) {
                            secondAnimator = ValueAnimator.ofInt(0, SizeUtils.dp2px(((user?.hp ?: 1) * 4).toFloat()))
                                .apply {
                                    duration = 2000
                                    interpolator = AccelerateDecelerateInterpolator()
                                    addUpdateListener { animator ->
                                        requireView().findViewById<ShapeRelativeLayout>(R.id.two_rank_view)?.layoutParams?.height = animator.animatedValue as Int
                                        requireView().findViewById<ShapeRelativeLayout>(R.id.two_rank_inner_view)?.layoutParams?.height = animator.animatedValue as Int
                                        requireView().findViewById<ShapeRelativeLayout>(R.id.two_rank_view)?.requestLayout()
                                        requireView().findViewById<ShapeRelativeLayout>(R.id.two_rank_inner_view)?.requestLayout()
                                    }
                                    start()
                                }
                        }
                    }
                    // Slot three is restyled only for rank 1 or rank 2 ties; for any other rank
                    // its XML styling stays.
                    if (index == 2) {
                        if (user.rank == 1) {
                            requireView().findViewById<CircleImageView>(R.id.game_over_three_iv).setBorderColor(Color.parseColor("#FFDB69"))
                            requireView().findViewById<CircleImageView>(R.id.game_over_three_iv).layoutParams.width = SizeUtils.dp2px(96f)
                            requireView().findViewById<CircleImageView>(R.id.game_over_three_iv).layoutParams.height = SizeUtils.dp2px(96f)
                            requireView().findViewById<CircleImageView>(R.id.game_over_three_iv).requestLayout()
                            requireView().findViewById<ShapeRelativeLayout>(R.id.three_rank_view).applyShape(Color.parseColor("#33FFDB69"), SizeUtils.dp2px(2f))
                            requireView().findViewById<ShapeRelativeLayout>(R.id.three_rank_inner_view).applyShape(Color.parseColor("#FFFFDB69"), SizeUtils.dp2px(2f))
                            requireView().findViewById<ImageView>(R.id.head_three_bg).setImageResource(R.drawable.game_result_one_rank)
                        }
                        if (user.rank == 2) {
                            requireView().findViewById<CircleImageView>(R.id.game_over_three_iv).setBorderColor(Color.parseColor("#D7E0F5"))
                            requireView().findViewById<CircleImageView>(R.id.game_over_three_iv).layoutParams.width = SizeUtils.dp2px(80f)
                            requireView().findViewById<CircleImageView>(R.id.game_over_three_iv).layoutParams.height = SizeUtils.dp2px(80f)
                            requireView().findViewById<CircleImageView>(R.id.game_over_three_iv).requestLayout()
                            requireView().findViewById<ShapeRelativeLayout>(R.id.three_rank_view).applyShape(Color.parseColor("#33D7E0F5"), SizeUtils.dp2px(2f))
                            requireView().findViewById<ShapeRelativeLayout>(R.id.three_rank_inner_view).applyShape(Color.parseColor("#D7E0F5"), SizeUtils.dp2px(2f))
                            requireView().findViewById<ImageView>(R.id.head_three_bg).setImageResource(R.drawable.game_result_two_rank)
                        }
                        if (user?.hp ?:0 > 0) {
                            thirdAnimator = ValueAnimator.ofInt(0, SizeUtils.dp2px(((user?.hp ?: 1) * 4).toFloat()))
                                .apply {
                                    duration = 2000
                                    interpolator = AccelerateDecelerateInterpolator()
                                    addUpdateListener { animator ->
                                        requireView().findViewById<ShapeRelativeLayout>(R.id.three_rank_view)?.layoutParams?.height = animator.animatedValue as Int
                                        requireView().findViewById<ShapeRelativeLayout>(R.id.three_rank_inner_view)?.layoutParams?.height = animator.animatedValue as Int
                                        requireView().findViewById<ShapeRelativeLayout>(R.id.three_rank_view)?.requestLayout()
                                        requireView().findViewById<ShapeRelativeLayout>(R.id.three_rank_inner_view)?.requestLayout()
                                    }
                                    start()
                                }
                        }

                        GlideUtils.loadImg(
                            requireView().findViewById<CircleImageView>(R.id.game_over_three_iv),
                            user.avatar
                        )
                        requireView().findViewById<TextView>(R.id.game_over_three_name_tv).text = user?.nickname
                        requireView().findViewById<StrokeTextView>(R.id.game_over_three_blood_tv).text = user?.hp.toString()
                    }
                }
                // The rank shown here comes from list position, not the rank field: a user at
                // index 4 reads "第5名". Their hp follows "剩余血量：".
                if (user.userId == UserInfo.getInstance().userId.toString()) {
                    requireView().findViewById<StrokeTextView>(R.id.my_rank_tv).text = "第" + (index + 1) + "名"
                    requireView().findViewById<TextView>(R.id.game_over_blood_tv).text = "剩余血量：" + user.hp
                }
                index++
            }
        }
    }

    // Orders users by remaining hp, highest first.
    class HpComparator : Comparator<FinalResultUser?> {
        /**
         * Example: hp 30 and 10 give 10 - 30 = -20, so the 30-hp user sorts first; a null user
         * counts as 0 hp.
         */
        override fun compare(o1: FinalResultUser?, o2: FinalResultUser?): Int {
            return compareHp(o1, o2)
        }

        fun compareHp(o1: FinalResultUser?, o2: FinalResultUser?): Int {
            return (o2?.hp ?: 0) - (o1?.hp ?: 0)
        }
    }

    /**
     * Slides the dialog content up from one screen height below to its resting place over 300 ms,
     * holding the set in the inherited scaleInAnimatorSet. A null target plays nothing.
     */
    override fun playScaleIn(target: View?) {
        if (target == null) return
        val bottomAnimator =
            ObjectAnimator.ofFloat(target, "translationY", ScreenUtils.getScreenHeight().toFloat(), 0f)
        bottomAnimator.repeatMode = ValueAnimator.REVERSE
        bottomAnimator.duration = 300
        scaleInAnimatorSet = AnimatorSet()
        scaleInAnimatorSet?.interpolator = AccelerateDecelerateInterpolator()
        scaleInAnimatorSet?.play(bottomAnimator)
        scaleInAnimatorSet?.start()
    }

    /**
     * The exit plays an XML view animation on the target rather than an animator; a null target
     * plays nothing.
     */
    override fun playScaleOut(target: View?) {
        val scaleOutAnimation = AnimationUtils.loadAnimation(
            this.activity,
            R.anim.anim_slide_down_with_alpha
        )
        target?.startAnimation(scaleOutAnimation)

    }

    /**
     * Reports MATCH_PARENT to the base dialog instead of a pixel height.
     */
    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Supplies the tab title views and the underline indicator for the CommonNavigator. It reaches
     * into the fragment's view on every tap, and requireView() throws once that view is gone.
     */
    class TabNavigatorAdapter(
        private val titles: ArrayList<String>,
        private val padding : Int, private val normalColor: Int,
        private val selectedColor: Int,
        private val fragment: GameFinalFragment,
        private val lineHeight: Int,
        private val lineWidth: Int,
        private val roundRadius: Int
    ): CommonNavigatorAdapter() {

        override fun getCount(): Int {
            return titles.size
        }

        /**
         * Each title is built fresh for its index. Titles may wrap onto several lines with widened
         * spacing, and they switch between the normal and selected colors passed from initTabs.
         */
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView: SimplePagerTitleView =
                ScaleTransitionPagerTitleView(context, 1.0f)
            simplePagerTitleView.setSingleLine(false)
            simplePagerTitleView.setLineSpacing(1.8f,1.3f)
            simplePagerTitleView.text = titles[index]
            simplePagerTitleView.textSize = 16f
            simplePagerTitleView.setPadding(padding, 0, padding, 0)
            simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            simplePagerTitleView.normalColor = normalColor
            simplePagerTitleView.selectedColor = selectedColor

            // Tapping a tab moves the pager to the same index, which is correct only because
            // titles and pages share one order.
            simplePagerTitleView.setOnClickListener {
                fragment.requireView().findViewById<ViewPager>(R.id.vp_fragments)
                    .setCurrentItem(index)
            }
            return simplePagerTitleView
        }

        /**
         * MODE_EXACTLY draws the underline at the fixed lineWidth (104 dp) rather than the title
         * width. While moving, its start eases in with acceleration and its end eases out with
         * deceleration.
         */
        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
            indicator.setLineHeight(lineHeight.toFloat())
            indicator.setLineWidth(lineWidth.toFloat())
            indicator.roundRadius = roundRadius.toFloat()
            indicator.setStartInterpolator(AccelerateInterpolator())
            indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
            indicator.setColors(fragment.resources.getColor(R.color.cFFFFF16A))
            return indicator
        }
    }

    /**
     * newInstance stores isWatch in arguments, which survive recreation; the result data does not
     * and must still be passed in through setData.
     */
    companion object FACTORY {
        fun newInstance(isWatch: Boolean): GameFinalFragment {
            val args = Bundle()
            args.putBoolean("isWatch", isWatch)
            val fragment = GameFinalFragment()
            fragment.arguments = args
            return fragment
        }

    }
}
