/*
 * A paged recommendation list for one tab, configured by the "type" and "isMaster" arguments that
 * onCreateView reads. Every load goes through the presenter's loadRecommendMasters with the
 * current type, a search key and a timestamp cursor. Refresh and search reset the cursor to 0,
 * while load-more reuses the last item's timestamp. Results arrive in onRecommendLoaded, which may
 * insert a placeholder row before calling addListData. Row child clicks send an apply request,
 * open a user profile, or open the host activity's publish popup.
 */
package com.alrorix.app_mine.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obneno.app.swtbase.BaseMVPFragment
import com.obneno.app.swtbase.factory.Presenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alrorix.app_mine.R
import com.alrorix.app_mine.activity.mpnomastermvp.MPNoMasterContract
import com.alrorix.app_mine.activity.mpnomastermvp.MPNoMasterPresenter
import com.alrorix.app_mine.adapter.NoMasterAdapter
import com.alrorix.model.user.MPRecommendBean
import com.alrorix.model.user.MPRecommendItemBean
import com.evroro.basedata.utils.router.AppRouter
import kotlinx.android.synthetic.main.fragment_mp_recommend_master.*

@Presenter(MPNoMasterPresenter::class)
class MPRecommendMasterFragment : BaseMVPFragment<MPNoMasterContract.Presenter2>(), MPNoMasterContract.View {
    private var isMaster = false
    // Paging cursor. A value of 0 asks for the first page; otherwise it holds the timestamp of the
    // last real item already loaded.
    private var timestamp: Long = 0
    // Either 1 or 2, taken from arguments. It is passed to NoMasterAdapter and to every load
    // request.
    private var currentType=1
    override fun setLayout(): Int = R.layout.fragment_mp_recommend_master

    override fun getSwipeLayout(): SmartRefreshLayout = mp_refresh

    override fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireActivity())
    // The adapter is built from currentType, so it sees the argument value only if onCreateView
    // has already run.
    override fun initListAdapter(): BaseQuickAdapter<Any, *> = NoMasterAdapter(currentType) as BaseQuickAdapter<Any, *>
    override fun getRecycler(): RecyclerView? = mp_recommend_rv

    override fun isListModel(): Boolean = true
    override fun isLoadMore(): Boolean = true
    override fun isRefresh(): Boolean = true
    override fun onLoadMore() {
        super.onLoadMore()
        loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Allows load-more to fire even when the list is too short to fill the screen.
        getSwipeLayout()?.setEnableLoadMoreWhenContentNotFull(true)
    }

    // Restarts from the first page with an empty key, which drops any earlier search term.
    override fun onRefresh() {
        super.onRefresh()
        timestamp=0
        loadData()
    }


    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // Arguments are read before delegating to super, so both fields already hold the argument
        // values during the base class's view creation.
        arguments?.let {
            isMaster = it.getBoolean("isMaster", false)
            currentType=it.getInt("type",1)
        }
        return super.onCreateView(layoutInflater, viewGroup, bundle)
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        loadData()



    }
    fun getCurrentType():Int{
        return currentType
    }

    // A null key is sent as an empty string. The cursor is whatever the last refresh or response
    // left in timestamp.
    public fun loadData(key:String?="") {
        presenter.loadRecommendMasters(currentType,key ?: "",timestamp)

    }


    override fun initAllWidget() {

        adapter?.run {
            setOnItemChildClickListener { baseAdapter, v, pos ->
                val bean = baseAdapter.getItem(pos) as MPRecommendItemBean
                if (v.id == R.id.item_no_master_apply) {
                    // The apply request uses the opposite code: a type 1 tab sends 0 and a type 2
                    // tab sends 1. The row position comes back in onApplyFinished.
                    val type=if(currentType==1) 0 else 1
                    presenter.applyMaster(bean.userId,type,pos)
                }
                if(v.id==R.id.item_no_master_head){
                    AppRouter.openUserDetail(requireActivity(),bean.userId.toString())
                }
                // This row type has no action of its own here; it opens the host's publish popup,
                // which assumes the host is MPRecommendActivity.
                if(v.id==R.id.mp_edit_sp){
                    (requireActivity() as MPRecommendActivity).showPublishPop()
                }
            }
        }
    }

    override fun onRecommendLoaded(data: MPRecommendBean) {
        val list = data.list
        val result = ArrayList<MPRecommendItemBean>()
        // The placeholder is allowed only when the response has at least two items, has_fill is
        // false, and the tab matches the role: type 2 for a master, type 1 otherwise. For example,
        // a master on type 2 with three items and has_fill false gets it.
        val invitationVisible=if(isMaster) {
            if(currentType==2&&(list?.size?:0)>=2){
                !data.has_fill
            }else{
                false
            }
        }else{
            if(currentType==1&&(list?.size?:0)>=2){
                !data.has_fill
            }else{
                false
            }
        }
        // On the first page, a placeholder entry of type 1 follows the second item
        list?.forEachIndexed { index, mpRecommendItemBean ->
            result.add(mpRecommendItemBean)
            // Inserting after index 1 places the placeholder third: items A, B, C become A, B,
            // placeholder, C.
            if(index==1&&invitationVisible&&page()==0){
                val bean = MPRecommendItemBean("","",0,0,"","",0,"",0)
                bean.type=1
                result.add(bean)
            }
        }
        addListData(result)
        if(result.isNotEmpty())
            // The cursor comes from the last real item, never the placeholder. A non-empty result
            // implies list was non-null.
            timestamp=list!!.last().timestamp
    }

    // Marks the applied row with status 1 and redraws only that row. The position is the one
    // passed to applyMaster.
    override fun onApplyFinished(position: Int) {
        (adapter.data[position] as MPRecommendItemBean).status = 1
        adapter.notifyItemChanged(position)
    }
    public fun search(key: String){
        // Calls the base onRefresh rather than this class's override, so only the keyed load below
        // runs, not an extra unkeyed one.
        super.onRefresh()
        timestamp=0
        loadData(key)
    }
    public fun refresh(){
        // Runs a full reload from the first page and then scrolls the list back to the top.
        onRefresh()
        mp_recommend_rv.scrollToPosition(0)
    }


    companion object {
        /**
         * Stores type and isMaster in the arguments bundle, which onCreateView reads back.
         */
        fun newInstance(type: Int, isMaster: Boolean): MPRecommendMasterFragment {
            val pageBundle = Bundle()
            pageBundle.putBoolean("isMaster", isMaster)
            pageBundle.putInt("type",type)
            val pageFragment = MPRecommendMasterFragment()
            pageFragment.arguments = pageBundle
            return pageFragment
        }
    }

}
