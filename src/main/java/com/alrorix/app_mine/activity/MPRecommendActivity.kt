/*
 * Hosts a two-tab pager of MPRecommendMasterFragment lists under a MagicIndicator title bar, with
 * a search box and a publish popup on top. initAllWidget builds one fragment per title, binds the
 * indicator to the ViewPager and picks the starting tab from the "isMaster" extra. A page-change
 * listener keeps currentPage in step with the pager, and currentPage chooses which fragment
 * receives a search query. Publishing runs from MPPublishPop into publishMp2, and a successful
 * response switches to one tab and refreshes it through refreshCurrentTab.
 */
package com.alrorix.app_mine.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ToastUtils
import com.demo.base.rx.RxUtils
import com.demo.base.ui.adapter.StatePagerAdapter
import com.demo.base.ui.view.IconCenterViewLayout
import com.lxj.xpopup.XPopup
import com.obneno.app.lib_base.utils.ConfigOptions
import com.obneno.app.lib_base.utils.EditorCallback
import com.obneno.app.lib_base.utils.FloatEditorDialog
import com.obneno.app.lib_base.utils.StatusBarUtils
import com.obneno.app.swtbase.BaseMVPActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alrorix.app_mine.R
import com.alrorix.app_mine.pop.MPPublishPop
import com.alrorix.model.BaseResponse
import com.alrorix.model.user.MpPublishReq
import com.evroro.basedata.http.BaseResponseSubscriber
import com.evroro.basedata.http.UserService
import com.evroro.common.ServiceCreator
import com.evroro.view.setDebouncedClickListener
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_mp_recommend.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MPRecommendActivity : BaseMVPActivity<Any>() {
    /**
     * The order of these titles fixes the tab count and the type each fragment receives: the first
     * tab gets type 1 and the second gets type 2.
     */
    private val titles: ArrayList<String> = arrayListOf("拜师","收徒")
    /**
     * Filled once in initAllWidget in title order, so index i is the page at pager position i. The
     * casts in search and refreshCurrentTab rely on every entry being a MPRecommendMasterFragment.
     */
    private val fragments = ArrayList<Fragment>()


    override fun setLayout(): Int = R.layout.activity_mp_recommend
    /**
     * Index of the selected pager page. It is set explicitly for the starting tab and then updated
     * by onPageSelected.
     */
    var currentPage = 0
    private var isMaster = false

    override fun initAllWidget() {
        // Defaults to false when the extra is absent. The companion start method always supplies
        // it.
        isMaster = intent.getBooleanExtra("isMaster",false)
        val lp = mp_recommend_title.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the title bar down by the status bar height so it is not drawn underneath the
        // status bar.
        lp.topMargin = StatusBarUtils.getStatusbarHeight(this)
        mp_recommend_left.setDebouncedClickListener {
            finish()
        }
        titles.forEachIndexed { index, _ ->
            val type=when(index){
                0->1
                else->2
            }
            fragments.add(MPRecommendMasterFragment.newInstance(type,isMaster))
        }

        // initTabs installs the navigator on recommend_sd_tab_layout. ViewPagerHelper.bind below
        // then feeds pager scroll and selection events to that navigator.
        initTabs(titles)
        recommend_view_pager.adapter = StatePagerAdapter(supportFragmentManager, fragments)

        // With the limit equal to the page count, both pages are kept alive when off screen, so
        // each fragment keeps its loaded list while the other tab is shown.
        recommend_view_pager.offscreenPageLimit = titles.size
        ViewPagerHelper.bind(recommend_sd_tab_layout, recommend_view_pager)

        // Chooses the starting tab: isMaster true opens page 1 and false opens page 0. currentPage
        // is assigned by hand because the page listener is only added afterwards.
        if (isMaster){
            currentPage=1
            recommend_view_pager.currentItem=1
        }else{
            currentPage=0
            recommend_view_pager.currentItem=0
        }
        recommend_view_pager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                currentPage=position
            }
        })

        mp_recommend_publish.setDebouncedClickListener {
            showPublishPop()
        }
        mp_search_ll.setDebouncedClickListener {
            // Configures the floating search editor, with input capped at 15 characters.
            val options = ConfigOptions.Builder()
                    .setEditHint("请输入名称")
                    .setAffirmContent("搜索")
                    .setAffirmContentColorId(R.color.black)
                    .setAffirmBgDrawable(ContextCompat.getDrawable(this, R.drawable.bg_search_user))
                    .setMaxLength(15).build()
            FloatEditorDialog.openEditor(this, options, object : EditorCallback() {
                override fun onSubmit(content: String) {
                    // An empty submission only shows a toast. Otherwise the query goes to the
                    // fragment of the currently selected tab, which restarts its list with that
                    // key.
                    if(TextUtils.isEmpty(content)){
                        ToastUtils.showShort("请输入名字")
                    }else{
                        (fragments[currentPage] as MPRecommendMasterFragment).search(content)
                    }
                }

            })
        }
    }
    /**
     * Public so the fragment's list row can open the same popup through its host activity.
     */
    fun showPublishPop(){
        val pop = MPPublishPop(this,isMaster).apply {
            // The popup hands back an id and the entered text, and both are forwarded unchanged
            // into the publish request.
            this.setPublishClick{ id,content->
                publishMp2(id,content)
            }
        }
        // Opens with the soft keyboard raised and closes on an outside tap.
        XPopup.Builder(this).autoOpenSoftInput(true).dismissOnTouchOutside(true).asCustom(pop).show()
    }

    /**
     * Sends MpPublishReq(id, content) through UserService.publishMp on RxUtils.callHttpMain. The
     * subscription is passed to addReqDisposable so the base activity can track it.
     */
    private fun publishMp2(id:Int,content:String){
        RxUtils.callHttpMain(ServiceCreator.create(UserService::class.java).publishMp(
            MpPublishReq(id,content)
        )).subscribe(object : BaseResponseSubscriber<BaseResponse>(){
            // On success, shows a toast and then switches to a tab and reloads it so the new entry
            // can appear.
            override fun onSuccess(responseDto: BaseResponse) {
                super.onSuccess(responseDto)
                ToastUtils.showShort("发布成功")
                refreshCurrentTab()
            }
            override fun onSubscribe(disposable: Disposable) {
                super.onSubscribe(disposable)
                addReqDisposable(disposable)
            }
        })
    }

    /**
     * Shows the tab opposite the starting one. A non-master user, who starts on page 0, is moved
     * to page 1 (type 2) and that list is refreshed; a master, who starts on page 1, is moved to
     * page 0 (type 1).
     */
    private fun refreshCurrentTab(){
        if(!isMaster){
            recommend_view_pager.currentItem=1
            (fragments[1] as MPRecommendMasterFragment).refresh()
        }else{
            recommend_view_pager.currentItem=0
            (fragments[0] as MPRecommendMasterFragment).refresh()
        }
    }

    /**
     * Supplies the navigator's title views. It keeps the activity so a tapped title can move the
     * pager.
     */
    class TabAdapter(private val list: ArrayList<String>, private val padding: Int,private val activity: MPRecommendActivity) : CommonNavigatorAdapter() {
        override fun getCount(): Int = list.size

        /**
         * Each title view is inflated from common_title_center_icon_view, shows text only with its
         * icon hidden, and uses an 18f size.
         */
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return CommonPagerTitleView(context).apply {
                this.setContentView(R.layout.common_title_center_icon_view)
                val layout = findViewById<View>(R.id.title_icon_view) as IconCenterViewLayout
                layout.getTitleTv()?.text = list[index]
                layout.setSize(18f)
                layout.setIconVisible(false)
                setPadding(padding, 0, padding, 0)
                // The navigator calls onSelected and onDeselected as pages change, which swaps the
                // title between its selected and normal styles.
                this.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        layout.setSelectedStyle()
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        layout.setNormalStyle()
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }
                })
                // A tap jumps the pager to that index and also reports the click through
                // SensorsDataAutoTrackHelper.trackViewOnClick.
                this.setOnClickListener {
                    activity.recommend_view_pager.currentItem = index
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }

        /**
         * Returning null means no indicator bar is drawn, so only the title styles show which tab
         * is selected.
         */
        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }
    }

    private fun initTabs(list: ArrayList<String>) {

        val commonNavigator = CommonNavigator(this).apply {
            // Sets the navigator's scrollPivotX to 0.65f.
            scrollPivotX=0.65f
        }
        // Converts 12dp to pixels; the adapter applies it as left and right padding on each title.
        val padding=com.blankj.utilcode.util.SizeUtils.dp2px(12f)
        commonNavigator.adapter = TabAdapter(list,padding,this)
        recommend_sd_tab_layout.navigator = commonNavigator
    }
    companion object{
        /**
         * Launch entry point. The flag decides the starting tab and the tab refreshed after
         * publishing, and it is passed on to both fragments.
         */
        fun start(context: Context,isMaster:Boolean){
            val intent= Intent(context,MPRecommendActivity::class.java)
                    .putExtra("isMaster",isMaster)
            context.startActivity(intent)
        }
    }
}
