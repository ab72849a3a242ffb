/*
 * Runs a popup with three bottom tabs, 0, 1 and 2, each hosting a fragment added into
 * pop_main_activity_frame through the hosting activity's supportFragmentManager. onCreate wires
 * the tab clicks and requests the activity list. The response sets the red dots, stores
 * competition_season and picks the first tab from the constructor's position. setCurrentFragment
 * restyles the tabs and hides the shown fragment, then shows a cached fragment or has a show
 * method create, cache and add a new one. The context must be an AppCompatActivity, because it is
 * cast to one to reach its fragment manager.
 */
package com.alrorix.app_home.pop

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FragmentUtils
import com.demo.base.rx.RxUtils
import com.demo.base.ui.view.shape.ShapeTextView
import com.demo.base.utils.color.ColorUtils
import com.obneno.app.lib_base.dialog.FoCenterPopView
import com.obneno.app.lib_base.utils.SensorUtils
import com.alrorix.app_home.R
import com.alrorix.app_home.fragment.PopWebFragment
import com.alrorix.model.user.GetActivityListResponse
import com.evroro.basedata.http.BaseResponseSubscriber
import com.evroro.basedata.http.CommonService
import com.evroro.common.ServiceCreator
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setInvisible
import com.evroro.view.setVisible
import com.evroro.view.show
import io.reactivex.disposables.Disposable

/**
 * position is the tab requested by the caller; a value of -1 or less lets the response choose the
 * tab.
 */
class HomeActivityMainPop(context: Context, val position: Int) : FoCenterPopView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_home_main_activity
    }

    /**
     * Fragments keyed by tab index, written only by the show methods and reused only while still
     * added.
     */
    private var fragmentCache = SparseArray<Fragment>()
    /**
     * -1 means no tab is selected yet, so the first setCurrentFragment call never returns early.
     */
    var currentPosition: Int = -1
    var pageFragment: Fragment? = null
    override fun onCreate() {
        super.onCreate()
        findViewById<RelativeLayout>(R.id.pop_bottom_activity).setDebouncedClickListener {
            setCurrentFragment(0)
        }
        findViewById<RelativeLayout>(R.id.pop_bottom_day).setDebouncedClickListener {
            setCurrentFragment(1)
        }
        findViewById<RelativeLayout>(R.id.pop_bottom_war).setDebouncedClickListener {
            setCurrentFragment(2)
        }
        getActivityList()
    }

    /**
     * The fragment is hidden only if it is visible, and pending transactions are executed so the
     * hide is applied before the next fragment is shown or added.
     */
    private fun hidePageFragment() {
        if (null != pageFragment && pageFragment!!.isVisible) {
            FragmentUtils.hide(pageFragment!!)
            (context as AppCompatActivity).supportFragmentManager.executePendingTransactions()
            pageFragment = null
        }
    }

    /**
     * Stays 0 until the response arrives. A tab 2 fragment receives the value held when it is
     * created and keeps it while cached.
     */
    var competition_season = 0
    /**
     * Selecting the current tab again does nothing. For example, going from tab 0 to tab 1 hides
     * fragment 0, restyles the tabs, then shows a cached fragment 1 or creates one.
     */
    fun setCurrentFragment(currentPosition: Int) {
        if (this.currentPosition == currentPosition)
            return
        this.currentPosition = currentPosition
        hidePageFragment()
        // Each branch sends one tracking event, makes its own tab text black with the selected
        // background and turns the other two grey. Tabs 0 and 2 also clear their red dot, and any
        // index other than 0 or 1 gets the tab 2 styling.
        if (this.currentPosition == 0) {
            SensorUtils.trackActivityClick("timeactive_click")
            //活动
            findViewById<View>(R.id.activity_red_point).setInvisible()
            findViewById<ShapeTextView>(R.id.pop_bottom_activity_tv).setTextColor(
                ColorUtils.getColor(context, R.color.black)
            )
            findViewById<ShapeTextView>(R.id.pop_bottom_day_tv).setTextColor(
                ColorUtils.getColor(context, R.color.cFFA9B1BD)
            )
            findViewById<ShapeTextView>(R.id.pop_bottom_war_tv).setTextColor(
                ColorUtils.getColor(context, R.color.cFFA9B1BD)
            )
            findViewById<RelativeLayout>(R.id.pop_bottom_activity).setBackgroundResource(R.drawable.btn_daily_sel)
            findViewById<RelativeLayout>(R.id.pop_bottom_day).setBackgroundResource(R.drawable.btn_warorder_nor)
            findViewById<RelativeLayout>(R.id.pop_bottom_war).setBackgroundResource(R.drawable.btn_warorder_nor)
        } else if (this.currentPosition == 1) {
            SensorUtils.trackActivityClick("dailyactive_click")

            //日常看板
            findViewById<ShapeTextView>(R.id.pop_bottom_day_tv).setTextColor(
                ColorUtils.getColor(context, R.color.black)
            )
            findViewById<ShapeTextView>(R.id.pop_bottom_activity_tv).setTextColor(
                ColorUtils.getColor(context, R.color.cFFA9B1BD)
            )
            findViewById<ShapeTextView>(R.id.pop_bottom_war_tv).setTextColor(
                ColorUtils.getColor(context, R.color.cFFA9B1BD)
            )
            findViewById<RelativeLayout>(R.id.pop_bottom_day).setBackgroundResource(R.drawable.btn_daily_sel)
            findViewById<RelativeLayout>(R.id.pop_bottom_activity).setBackgroundResource(R.drawable.btn_warorder_nor)
            findViewById<RelativeLayout>(R.id.pop_bottom_war).setBackgroundResource(R.drawable.btn_warorder_nor)
        } else {
            SensorUtils.trackActivityClick("pointcard_click")

            findViewById<View>(R.id.war_red_point).setInvisible()
            //贵宾卡
            findViewById<ShapeTextView>(R.id.pop_bottom_war_tv).setTextColor(
                ColorUtils.getColor(context, R.color.black)
            )
            findViewById<ShapeTextView>(R.id.pop_bottom_activity_tv).setTextColor(
                ColorUtils.getColor(context, R.color.cFFA9B1BD)
            )
            findViewById<ShapeTextView>(R.id.pop_bottom_day_tv).setTextColor(
                ColorUtils.getColor(context, R.color.cFFA9B1BD)
            )
            findViewById<RelativeLayout>(R.id.pop_bottom_war).setBackgroundResource(R.drawable.btn_daily_sel)
            findViewById<RelativeLayout>(R.id.pop_bottom_activity).setBackgroundResource(R.drawable.btn_warorder_nor)
            findViewById<RelativeLayout>(R.id.pop_bottom_day).setBackgroundResource(R.drawable.btn_warorder_nor)
        }

        // 取缓存
        val cachedFragment = fragmentCache.get(currentPosition)

        // 缓存有并且已被add进来了，直接show。
        if (cachedFragment?.isAdded == true) {

            // A cached fragment that has since been removed fails isAdded and falls through to be
            // recreated, which overwrites its cache entry.
            pageFragment = cachedFragment
            FragmentUtils.show(pageFragment!!)
            return
        }
        // Only indexes 0, 1 and 2 create a fragment; each show method sets pageFragment before
        // adding it.
        if (this.currentPosition == 0) {
            showWebFragment()
        } else if (this.currentPosition == 1) {
            showActivityFragment()
        } else if (this.currentPosition == 2) {
            showWarOrderFragment()
        }
    }

    /**
     * The subscription is handed to addReqDisposable in onSubscribe, which ties it to this popup's
     * request disposables.
     */
    fun getActivityList() {
        RxUtils.callHttpMain(
            ServiceCreator.create(CommonService::class.java).getActivityList()
        ).subscribe(object :
            BaseResponseSubscriber<GetActivityListResponse>() {

            override fun onSuccess(responseDto: GetActivityListResponse) {
                handleActivityList(responseDto)
            }

            // The base onSuccess runs before any view is updated. A red dot is visible only when
            // its hint count is above 0.
            private fun handleActivityList(responseDto: GetActivityListResponse) {
                super.onSuccess(responseDto)
                findViewById<View>(R.id.war_red_point).setVisible(
                    responseDto.competition_hints > 0
                )
                findViewById<View>(R.id.activity_red_point).setVisible(
                    responseDto.activity_hints > 0
                )
                // Stored before a tab is selected, so a tab 2 fragment created below receives the
                // new season.
                competition_season = responseDto.competition_season
                // A requested tab 0 falls back to tab 1 when the list is null or empty. A requested
                // tab 2 falls back to tab 0 or 1 when competition_season is 0 or less. Any other
                // requested index is used as given. The war tab button is hidden whenever
                // competition_season is 0 or less.
                if (position > -1) {
                    if (position == 0) {
                        if (!responseDto.list.isNullOrEmpty()) {
                            setCurrentFragment(0)
                        } else {
                            setCurrentFragment(1)
                        }
                    } else if (position == 2) {
                        if (competition_season > 0) {
                            setCurrentFragment(2)
                        } else {
                            setCurrentFragment(if (!responseDto.list.isNullOrEmpty()) 0 else 1)
                        }
                    } else {
                        setCurrentFragment(position)
                    }
                } else {
                    // When no tab is requested, an empty or null list selects tab 1 and hides the
                    // tab 0 button. Otherwise tab 0 is selected and its button is shown.
                    if (responseDto.list.isNullOrEmpty()) {
                        setCurrentFragment(1)
                        findViewById<RelativeLayout>(R.id.pop_bottom_activity).setInvisible()
                    } else {
                        setCurrentFragment(0)
                        findViewById<RelativeLayout>(R.id.pop_bottom_activity).show()
                    }
                }
                //如果季末没显示
                findViewById<RelativeLayout>(R.id.pop_bottom_war).setVisible(
                    competition_season > 0
                )
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                addReqDisposable(d)
            }

        })
    }

    /**
     * Each call creates a new fragment with the season held at that moment, puts it into cache
     * slot 2 and adds it to the frame.
     */
    fun showWarOrderFragment() {
        pageFragment =HomeWarOrderPop.createWithSeason(competition_season)
        fragmentCache.put(2,pageFragment!!)
        FragmentUtils.add(
            (context as AppCompatActivity).supportFragmentManager,
            pageFragment!!,
            R.id.pop_main_activity_frame
        )
    }

    /**
     * Same flow for tab 1: a new instance replaces cache slot 1 and is added to the frame.
     */
    fun showActivityFragment() {
        pageFragment = HomeActivityPop.createInstance()
        fragmentCache.put(1,pageFragment!!)
        FragmentUtils.add(
            (context as AppCompatActivity).supportFragmentManager,
            pageFragment!!,
            R.id.pop_main_activity_frame
        )
    }

    /**
     * Same flow for tab 0: a new instance replaces cache slot 0 and is added to the frame.
     */
    fun showWebFragment() {
        pageFragment = PopWebFragment.newInstance()
        fragmentCache.put(0,pageFragment!!)
        FragmentUtils.add(
            (context as AppCompatActivity).supportFragmentManager,
            pageFragment!!,
            R.id.pop_main_activity_frame
        )
    }
}
