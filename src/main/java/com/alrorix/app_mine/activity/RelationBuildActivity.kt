/*
 * Shows the two users' avatars, their intimacy and a list of five relationship options.
 * initAllWidget reads the relation detail and target user id from the launching intent, which
 * RelationBuildLauncher.start writes under the same keys. It then builds one RelationBuildBean per
 * option from detail.apply_status. Tapping an item's relation_build_tv opens
 * RelationBuildDesActivity for that option only when the item's status is 1. A
 * RelationBuildPresenter is attached through the @Presenter annotation.
 */
package com.alrorix.app_mine.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.app_mine.R
import com.alrorix.app_mine.activity.relationbuildmvp.RelationBuildContract
import com.alrorix.app_mine.activity.relationbuildmvp.RelationBuildPresenter
import com.alrorix.app_mine.adapter.RelationBuildAdapter
import com.alrorix.model.user.RelationBuildBean
import com.alrorix.model.user.RelationDetailBean

import de.hdodenhof.circleimageview.CircleImageView

@Presenter(RelationBuildPresenter::class)
class RelationBuildActivity : BaseMVPActivity<Any>(),
    RelationBuildContract.View {

    private var adapter: RelationBuildAdapter? = null
    /**
     * Null when the launch intent carries no "data" extra; the intimacy and guard texts built
     * below then read "null" and every status falls back to 0.
     */
    var detail: RelationDetailBean? = null
        private set
    /**
     * Empty string when the extra is absent; it is passed unchanged to RelationBuildDesActivity.
     */
    var userId: String = ""
        private set

    override fun setLayout(): Int {
        return R.layout.activity_relation_build
    }

    override fun initAllWidget() {
        detail = intent.getParcelableExtra("data")
        userId = intent.getStringExtra("userId") ?: ""
        setCentreTitle("确定关系")
        setTitleTranslate()
        GlideUtils.loadImg(findViewById<CircleImageView>(R.id.relation_build_mine_iv), detail?.avatar_my)
        GlideUtils.loadImg(findViewById<CircleImageView>(R.id.relation_build_target_iv), detail?.avatar_other)
        findViewById<TextView>(R.id.relation_build_tv).text = "${detail?.current}亲密度"
        val adapterList = ArrayList<RelationBuildBean>()
        // The last argument is the type index, 0 to 4, passed on when the item is tapped; only CP
        // takes couple_guard, and the other four share other_guard.
        adapterList.add(RelationBuildBean(R.drawable.build_icon_cp, "CP", detail?.apply_status?.couple_guard.toString(),
            detail?.apply_status?.couple ?: 0, 0))
        adapterList.add(RelationBuildBean(R.drawable.build_icon_sd, "死党", detail?.apply_status?.other_guard.toString(),
            detail?.apply_status?.best ?: 0, 1))
        adapterList.add(RelationBuildBean(R.drawable.build_icon_gm, "闺蜜", detail?.apply_status?.other_guard.toString(),
            detail?.apply_status?.ladybro ?: 0, 2))
        adapterList.add(RelationBuildBean(R.drawable.build_icon_jy, "基友", detail?.apply_status?.other_guard.toString(),
            detail?.apply_status?.buddy ?: 0, 3))
        adapterList.add(RelationBuildBean(R.drawable.build_icon_jm, "姐妹", detail?.apply_status?.other_guard.toString(),
            detail?.apply_status?.sister ?: 0, 4))
        adapter = RelationBuildAdapter()
        findViewById<RecyclerView>(R.id.relation_build_rv).adapter = adapter
        adapter.apply {
            this?.setList(adapterList)
            this?.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val item = (adapter.getItem(position) as RelationBuildBean)
                    // Items with any other status, including the default 0, ignore the tap.
                    if (view.id == R.id.relation_build_tv && (item.getStatus() == 1)) {
                        RelationBuildDesActivity.start(this@RelationBuildActivity, item.getType(), userId, detail)
                    }
                }
            })
        }
    }

    companion object RelationBuildLauncher {
        fun start(context: Context, bean: RelationDetailBean?, userId: String) {
            // The extra keys must match those read in initAllWidget.
            val intent = Intent(context, RelationBuildActivity::class.java).putExtra("data", bean)
                .putExtra("userId", userId)
            context.startActivity(intent)
        }
    }
}
