/*
 * Shows the live section as a row of tabs over a ViewPager of room lists. When first visible it
 * asks the presenter for the tab list. showLiveTabs then stores two audio settings, builds one
 * LiveListFragment per tab, installs a MagicIndicator navigator through initTabs, binds it to the
 * pager and picks the starting page. TabAdapter draws each title and moves the pager when a title
 * is tapped. Child list fragments call forwardToParent to pass a view up to the enclosing
 * LivingHomeFragment.
 */
package com.xj.talkchatroom.fragment

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.obneno.app.lib_base.adapter.LazyPagerAdapter
import com.obneno.app.lib_base.view.tab.ScaleTransitionPagerTitleView
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.xj.talkchatroom.R
import com.xj.talkchatroom.dialog.presenter.LiveContract
import com.xj.talkchatroom.dialog.presenter.LivePresenter
import com.xj.talkchatroom.retrofit.model.LiveTabResponse
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@Route(path = "/living/LiveFragment")
@Presenter(LivePresenter::class)
class LiveFragment : BaseMVPFragment<LiveContract.Presenter2>(), LiveContract.View {
    /**
     * Index of the last tab whose type is 300, as found in showLiveTabs; it keeps its previous
     * value when no tab has that type.
     */
    private var selectedTabIndex: Int = 0
    /**
     * Pages for the pager, kept in the same order as tabs, so a position means the same tab in
     * both lists.
     */
    private val fragments = ArrayList<Fragment>()
    private var tabs: List<LiveTabResponse.ListDTO> = ArrayList()

    /**
     * When not empty, showLiveTabs opens on selectedTabIndex instead of position 1 and then clears
     * this.
     */
    private var pendingTagName: String = ""
    override fun setLayout(): Int {
        return R.layout.fragment_live
    }

    override fun initAllWidget() {
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        presenter.loadLiveTabs()
    }

    override fun showLiveTabs(response: LiveTabResponse) {
        // A null list returns before anything changes, so the previous tabs, pages and stored
        // settings stay as they were.
        val listDTOS = response.list ?: return
        tabs = listDTOS
        // Both audio settings are written to the default preferences each time tabs arrive,
        // replacing earlier values.
        SPUtils.getInstance().put("agora_audio_profile", response.agora_audio_profile)
        SPUtils.getInstance().put("agora_scenario", response.agora_scenario)

        val strings = arrayListOf<String>()
        // Cleared first so that a repeated call rebuilds the pages instead of adding a second set.
        fragments.clear()
        // Each tab adds one title and one page at the same index, so strings, fragments and tabs
        // stay aligned.
        tabs.forEachIndexed { index, liveTabResponse ->
            strings.add(liveTabResponse.content)
            if (liveTabResponse.type == 100) {
                fragments.add(LiveListFragment.createForTag(liveTabResponse))
            } else {
                fragments.add(LiveListFragment.createForTag(liveTabResponse))
            }
            // This is overwritten on every match, so the last type-300 tab wins: types [100, 300,
            // 200, 300] give index 3.
            if (liveTabResponse.type == 300) {
                selectedTabIndex = index
            }
        }
        initTabs(strings)

        // Binding makes the indicator follow the pager's scrolling and selection, and the click
        // handler in TabAdapter moves the pager the other way.
        ViewPagerHelper.bind(
            view!!.findViewById<MagicIndicator>(R.id.mi_tabs),
            view!!.findViewById<ViewPager>(R.id.vp_fragments)
        )
        view!!.findViewById<ViewPager>(R.id.vp_fragments).adapter = LazyPagerAdapter(
            childFragmentManager,
            fragments
        )
        // With tabs present, the first page shown is selectedTabIndex only when a tag name is
        // pending. Otherwise it is position 1, the second tab, so tabs [A, B, C] open on B.
        if (fragments.size > 0) {
            if (pendingTagName.isNotEmpty()) {
                view!!.findViewById<ViewPager>(R.id.vp_fragments).currentItem = selectedTabIndex
                pendingTagName = ""
            } else {
                view!!.findViewById<ViewPager>(R.id.vp_fragments).currentItem = 1
            }
        }

        view!!.findViewById<ViewPager>(R.id.vp_fragments)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    refresh()
                }
            })
    }

    fun refresh() {

    }

    /**
     * Sizes are converted from dp to pixels once here and handed to TabAdapter, which uses them
     * for every title and for the indicator.
     */
    private fun initTabs(titles: ArrayList<String>) {
        val normalColor = resources.getColor(R.color.c9a9a9a)
        val selectedColor = resources.getColor(R.color.black)
        val lineHeight = SizeUtils.dp2px(4f)
        val padding = SizeUtils.dp2px(12f)
        val roundRadius = SizeUtils.dp2px(3f)
        val lineWidth = SizeUtils.dp2px(8f)

        val commonNavigator = CommonNavigator(requireActivity())
        // When the strip scrolls, the selected title is kept at 65% of the navigator's width
        // rather than centred.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = TabAdapter(
            titles,
            padding,
            normalColor,
            selectedColor,
            this,
            lineHeight,
            lineWidth,
            roundRadius
        )
        view!!.findViewById<MagicIndicator>(R.id.mi_tabs).navigator = commonNavigator
    }

    /**
     * Gives MagicIndicator one bold title per entry in titles and a single underline indicator. It
     * keeps the owning fragment so it can reach that fragment's pager and resources.
     */
    private class TabAdapter(
        private val titles: ArrayList<String>,
        private val padding: Int,
        private val normalColor: Int,
        private val selectedColor: Int,
        private val fragment: LiveFragment,
        private val lineHeight: Int,
        private val lineWidth: Int,
        private val roundRadius: Int
    ) : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titles.size
        }

        /**
         * Each title switches between normalColor and selectedColor as its page is selected.
         * Tapping a title jumps the pager straight to index and then reports the click to
         * analytics.
         */
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView: SimplePagerTitleView = ScaleTransitionPagerTitleView(context, 1.0f)
            simplePagerTitleView.text = titles[index]
            simplePagerTitleView.textSize = 16.0f
            simplePagerTitleView.setPadding(padding, 0, padding, 0)
            simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            simplePagerTitleView.normalColor = normalColor
            simplePagerTitleView.selectedColor = selectedColor
            simplePagerTitleView.setOnClickListener { v ->
                val viewPager = fragment.view!!.findViewById<ViewPager>(R.id.vp_fragments)
                viewPager.currentItem = index
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // MODE_EXACTLY draws the line at the fixed lineWidth (8 dp) instead of the title's
            // width. The line is 4 dp tall, sits 5 dp up from the bottom and has 3 dp rounded
            // ends.
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
            indicator.setLineHeight(lineHeight.toFloat())
            indicator.setLineWidth(lineWidth.toFloat())
            indicator.setYOffset(SizeUtils.dp2px(5f).toFloat())
            indicator.setRoundRadius(roundRadius.toFloat())
            // Separate interpolators for the start and end edges make the line stretch during a
            // swipe and shrink back as the page settles.
            indicator.setStartInterpolator(AccelerateInterpolator())
            indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
            indicator.setColors(fragment.resources.getColor(R.color.c80fb94))
            return indicator
        }
    }

    /**
     * Passes a view from a child list to LivingHomeFragment.showGuide, and a null view is passed
     * on unchanged. The cast requires the parent fragment to be a LivingHomeFragment and throws
     * otherwise.
     */
    fun forwardToParent(slView: View?) {
        val fragment = parentFragment as LivingHomeFragment
        fragment.showGuide(slView)
    }
}
