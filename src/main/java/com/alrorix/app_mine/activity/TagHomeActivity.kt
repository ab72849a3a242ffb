/*
 * The personal tags screen. It reads the "userId" extra, falling back to the current user's id,
 * and shows two TagItemFragment pages (types 1 and 2) under two text tabs. Public methods update
 * the header: the total tag count, and either the worn tag's image or an empty-state text. The
 * header state depends on the latest of these calls.
 */
package com.alrorix.app_mine.activity

import com.alibaba.android.arouter.facade.annotation.Route

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.demo.base.ui.view.MySVGAImageView
import com.obneno.app.lib_base.adapter.LazyPagerAdapter
import com.obneno.app.swtbase.BaseMVPActivity
import com.alrorix.app_mine.R
import com.alrorix.app_mine.fragment.TagItemFragment
import com.alrorix.model.user.GetLabelItemResponse
import com.alrorix.model.user.GetLabelListResponse
import com.evroro.basedata.user.UserInfo
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setVisible

/**
 * 个人标签 (/userinfo/TagHomeActivity, extra "userId"): the tag the user wears on top, and the
 * 魅力 (type 1) and 声优 (type 2) tag lists below, one tab each.
 */
@Route(path = "/userinfo/TagHomeActivity")
class TagHomeActivity : BaseMVPActivity<Any>() {

    /**
     * The page order matches the tab list below: index 0 is type 1 and index 1 is type 2.
     */
    private val fragments = ArrayList<Fragment>()
    private var userId = ""
    /**
     * Totals are keyed by type, so a repeated answer for one type replaces its count instead of
     * adding to it. For example, type 1 with 3 and type 2 with 5 shows 共8个标签, and a later type 1
     * answer of 4 shows 共9个标签.
     */
    private val totals = HashMap<Int, Int>()

    override fun setLayout(): Int = R.layout.activity_tag_home

    override fun initAllWidget() {
        setCentreTitle("个人标签")
        // A missing extra opens the current user's own tags.
        userId = intent.getStringExtra("userId") ?: UserInfo.getInstance().userId.toString()
        fragments.add(TagItemFragment.newInstance(userId, 1))
        fragments.add(TagItemFragment.newInstance(userId, 2))
        val pager = findViewById<ViewPager>(R.id.tag_home_vp)
        pager.adapter = LazyPagerAdapter(supportFragmentManager, fragments)
        val tabs = listOf(findViewById<TextView>(R.id.tag_home_charm_tab), findViewById<TextView>(R.id.tag_home_voice_tab))
        // A tap only moves the pager. The page-change listener recolours the tabs.
        tabs.forEachIndexed { index, tab -> tab.setDebouncedClickListener { pager.currentItem = index } }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selectTab(tabs, position)
        })
        // The pager starts on page 0, so the first tab is coloured at once.
        selectTab(tabs, 0)
    }

    /**
     * The selected tab is drawn in black and the others in grey.
     */
    private fun selectTab(tabs: List<TextView>, position: Int) {
        tabs.forEachIndexed { index, tab ->
            tab.setTextColor(ContextCompat.getColor(this, if (index == position) R.color.black else R.color.c9a9a9a))
        }
    }

    /** A list page of that type arrived: the header shows the worn tag and how many tags the user has in both lists. */
    fun bindLabelList(type: Int, data: GetLabelListResponse) {
        totals[type] = data.total
        findViewById<TextView>(R.id.tag_home_count_tv).text = "共${totals.values.sum()}个标签"
        // A null or empty current means no tag is worn, so the image is hidden and the empty text
        // is shown.
        if (data.current.isNullOrEmpty()) {
            showEmptyState()
        } else {
            showCurrent(data.current)
        }
    }

    /** No tag is worn (any more). */
    fun showEmptyState() {
        findViewById<MySVGAImageView>(R.id.tag_home_current_iv).setVisible(false)
        findViewById<TextView>(R.id.tag_home_empty_tv).setVisible(true)
    }

    /** The user just put this tag on. */
    fun showLabelItem(item: GetLabelItemResponse) {
        showCurrent(item.image)
    }

    /**
     * Hides the empty text and shows the given image in its place.
     */
    private fun showCurrent(image: String) {
        findViewById<TextView>(R.id.tag_home_empty_tv).setVisible(false)
        val iv = findViewById<MySVGAImageView>(R.id.tag_home_current_iv)
        iv.setVisible(true)
        iv.loadImageDefault(image)
    }
}
