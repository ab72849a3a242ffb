/*
 * Lists the user's recording effects. The presenter fetches them on each resume and whenever it
 * calls refreshEffects, and hands the results to showEffects. Row delete and pin buttons send the
 * item id to the presenter, the right title button opens a web page, and back returns result code
 * 202.
 */
package com.xj.talkchatroom.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obneno.app.lib_base.base.WebUrlConstant
import com.obneno.app.lib_base.listener.OnNoDoubleItemChildClickListener
import com.obneno.app.lib_base.utils.RecyclerViewEmptyViewUtil
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.xj.talkchatroom.R
import com.xj.talkchatroom.activity.adapter.RecordingEffectAddAdapter
import com.xj.talkchatroom.fragment.presenter.RecordingContract
import com.xj.talkchatroom.fragment.presenter.RecordingPresenter
import com.xj.talkchatroom.retrofit.model.EffectResponse

@Presenter(RecordingPresenter::class)
class RecordingEffectActivity : BaseMVPActivity<RecordingContract.Presenter2>(), RecordingContract.View {
    private var effectAdapter: RecordingEffectAddAdapter? = null

    override fun setLayout(): Int {
        return R.layout.activity_recording_effect
    }

    override fun initAllWidget() {
        this.setCentreTitle("我的音效")
        setRightText("添加")
        setRightVisible(true)

        findViewById<RecyclerView>(R.id.recycler_view).apply {

            layoutManager = LinearLayoutManager(this@RecordingEffectActivity)
            effectAdapter = RecordingEffectAddAdapter()
            // One listener serves both buttons; the clicked view's id picks delete or stick, and
            // other child ids do nothing.
            effectAdapter?.setOnItemChildClickListener(object : OnNoDoubleItemChildClickListener() {
                override fun OnNoDoubleItemChildClick(
                    adapter: BaseQuickAdapter<*, *>?,
                    view: View,
                    position: Int
                ) {
                    val entity: EffectResponse = adapter?.getItem(position) as EffectResponse
                    if (view.id == R.id.iv_delete) {
                        presenter.deleteRecording(entity.id)
                    } else if (view.id == R.id.iv_top) {
                        presenter.stickRecording(entity.id)
                    }
                }
            })
            adapter = effectAdapter
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list when the user returns from the web page.
        presenter.getRecordingEffects()
    }

    /**
     * Presenter callback that refetches the whole list rather than changing rows locally.
     */
    override fun refreshEffects() {
        presenter.getRecordingEffects()
    }

    override fun showEffects(result: List<EffectResponse>) {
        effectAdapter?.setList(result)
        // The empty view is set after each update, so it shows whenever the result list is empty.
        effectAdapter?.setEmptyView(RecyclerViewEmptyViewUtil.getEmptyView(this))
    }

    override fun onRightClick() {
        super.onRightClick()
        // Opens the web page for path "record/effect", passing 1 to startWithHeader.
        startActivity(CommonWebViewActivity.startWithHeader(this, WebUrlConstant.getAiPiaXiWebUrl("record/effect"), 1))
    }

    override fun onBackPressed() {
        // Back always sets result 202 and finishes without calling super.onBackPressed, so the
        // caller receives 202 in its result handler.
        setResult(202)
        finish()
    }
}
