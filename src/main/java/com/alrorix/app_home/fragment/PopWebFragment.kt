/*
 * Hosts a left-side list of activity tabs and, in a frame, one web detail page per tab.
 * getActivityList fetches the activities, opens the first one's page and fills the tab adapter. A
 * tab click hides the visible page, then either shows the cached page for that position or creates
 * a new one. pageFragment holds the page currently shown, and pageFragments caches pages by tab
 * position.
 */
package com.alrorix.app_home.fragment

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FragmentUtils
import com.demo.base.rx.RxHelper
import com.obneno.app.lib_base.utils.SensorUtils
import com.obneno.app.swtbase.BaseMVPFragment
import com.alrorix.app_home.R
import com.alrorix.app_home.adapter.PopActivityLeftAdapter
import com.alrorix.model.user.GetActivityListResponse
import com.evroro.basedata.http.BaseResponseSubscriber
import com.evroro.basedata.http.CommonService
import com.evroro.common.ServiceCreator
import com.xj.talkchatroom.retrofit.model.PopActivityTitleBean
import io.reactivex.disposables.Disposable

class PopWebFragment : BaseMVPFragment<Any>() {
    private var pageFragment: Fragment? = null
    /**
     * Keyed by tab position; an entry is replaced whenever showWebPage creates a page for that
     * position.
     */
    private var pageFragments = SparseArray<Fragment>()
    override fun setLayout(): Int {
        return R.layout.fragment_pop_web
    }

    var leftAdapter = PopActivityLeftAdapter()
        private set
    override fun initAllWidget() {
        view!!.findViewById<RecyclerView>(R.id.pop_activity_rv).adapter = leftAdapter
        // The first tab is opened by default, so its click is tracked at start-up.
        SensorUtils.trackActivityClick("timeactive1_click")
        leftAdapter.setOnItemClickListener { adapter, view, position ->
            if (leftAdapter.selectPosition != position) {
                SensorUtils.trackActivityClick("timeactive${position + 1}_click")
                removeCurrentPage()
                leftAdapter.selectPosition = position
                leftAdapter.notifyDataSetChanged()
                val item = adapter.getItem(position) as PopActivityTitleBean
                // Reuse the page already created for this tab if it is still attached
                val fragment = pageFragments.get(position)
                // A cached page that is no longer added falls through to building a fresh page
                // from the item's url.
                if (fragment != null && fragment.isAdded) {
                    setPageFragment(fragment)
                    FragmentUtils.show(fragment)
                } else {
                    showWebPage(position, item.url ?: "")
                }

            }
        }
        getActivityList()
    }

    fun setPageFragment(fragment: Fragment?) {
        pageFragment = fragment
    }

    private fun removeCurrentPage() {
        // Only a visible page is hidden and cleared; otherwise pageFragment keeps its value.
        if (pageFragment != null && pageFragment!!.isVisible) {
            FragmentUtils.hide(pageFragment!!)
            // Commits the hide at once so that it is applied before the next page is added or
            // shown.
            childFragmentManager.executePendingTransactions()
            pageFragment = null
        }
    }

    fun getActivityList() {
        val service = ServiceCreator.create(CommonService::class.java)
        RxHelper.callHttpMain(
            service.getActivityList()
        ).subscribe(object : BaseResponseSubscriber<GetActivityListResponse>() {
            override fun onSuccess(responseDto: GetActivityListResponse) {
                super.onSuccess(responseDto)
                // A null or empty list leaves the frame empty and the tab list unset.
                if (!responseDto.list.isNullOrEmpty()) {
                    val url = responseDto.list?.first()?.uri ?: ""
                    // The first activity's page is added before the tab list is filled.
                    showWebPage(0, url)
                    val list = ArrayList<PopActivityTitleBean>()
                    responseDto.list?.forEach {
                        val popActivityTitleBean = PopActivityTitleBean()
                        popActivityTitleBean.title = it.name
                        popActivityTitleBean.url = it.uri
                        list.add(popActivityTitleBean)
                    }
                    leftAdapter.setList(list)
                }
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                addReqDisposable(d)
            }
        })
    }

    fun showWebPage(i: Int, url: String) {
        // Always builds a new page and overwrites the cache entry for position i.
        pageFragment = PopWebDetailFragment.companion.newInstance(url)
        pageFragments.put(i, pageFragment)
        // Each page is tagged with its position plus "web", so position 2 gets "2web".
        FragmentUtils.add(childFragmentManager, pageFragment!!, R.id.pop_activity_frame, "$i" + "web")
    }

    companion object {
        fun newInstance(): PopWebFragment {
            val bundle = Bundle()
            val fragment = PopWebFragment()
            fragment.arguments = bundle
            return fragment

        }
    }
}
