/*
 * Shows a bottom popup with a horizontal strip of local media that the user can select and
 * preview. Items whose realPath matches an entry in selectPosition start out selected by index in
 * the adapter's selectedPositions. Tapping the select icon toggles an index and relabels the
 * tv_cancel button; tapping the item opens a full-screen preview. The three buttons forward to
 * ReportListener and then dismiss, so the caller should set listener before the user taps.
 */
package com.alrorix.app_mine.pop

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.luck.picture.lib.entity.LocalMedia
import com.obneno.app.lib_base.dialog.FoBottomPopupView
import com.alrorix.app_mine.R
import com.alrorix.app_mine.adapter.ReportAlbumAdapter
import com.evroro.view.setDebouncedClickListener

class ReportAlbumPop(
    val list: List<LocalMedia>,
    val selectPosition: List<LocalMedia>,
    context: Context
) : FoBottomPopupView(context) {
    var listener: ReportListener? = null
    var albumAdapter: ReportAlbumAdapter? = null
    var currentSelectList = ArrayList<LocalMedia>()
    override fun getImplLayoutId(): Int {
        return R.layout.pop_album_report
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_item_1).setDebouncedClickListener {
            listener?.onItem1Click()
            dismiss()
        }
        // This button acts as both cancel and confirm: it always calls onConfirm, passing whatever
        // getSelectPositionData returns.
        findViewById<TextView>(R.id.tv_cancel).setDebouncedClickListener {
            listener?.onConfirm(getSelectPositionData())
            dismiss()
        }
        findViewById<TextView>(R.id.tv_item_2).setDebouncedClickListener {
            listener?.onItem2Click()
            dismiss()

        }
        findViewById<RecyclerView>(R.id.album_top_rv).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        albumAdapter = ReportAlbumAdapter()
        //首次进弹窗时要判断将已中选中的加入到选中列表中
        list.forEachIndexed { mainIndex, mainItem ->
            selectPosition.forEach { selectItem ->
                if(mainItem.realPath==selectItem.realPath){
                    albumAdapter?.selectedPositions?.add(mainIndex)
                }
            }
        }

        // Called after preselection so the button label already counts the preselected items when
        // the popup opens.
        updateConfirmText()
        findViewById<RecyclerView>(R.id.album_top_rv).adapter = albumAdapter
        albumAdapter?.setList(list)
        albumAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.select_iv) {
                // 切换选中状态
                albumAdapter?.selectedPositions?.apply {
                    // Toggles membership: a selected index is removed and an unselected one is
                    // added.
                    if (contains(position)) {
                        remove(position)
                    } else {
                        add(position)
                    }
                }
                // Redraws every row, because the selection indicators are derived from
                // selectedPositions.
                albumAdapter?.notifyDataSetChanged()
                updateConfirmText()
            }
        }

        albumAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as LocalMedia
            // The preview gets a one-element list holding only the tapped item's realPath, so
            // index 0 always points at it.
            ImagePreview.getInstance().setContext(activity)
                .setIndex(0).setShowCloseButton(true)
                .setShowDownButton(false)
                .setImageList(listOf(item.realPath))
                .setCloseIconResId(R.drawable.ic_arrow_back)
                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                .start()
        }
    }

    /**
     * With no selection the button reads as cancel in black; with, for example, three indexes
     * selected it shows the count 3 in c80fb94.
     */
    fun updateConfirmText() {
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        // 更新 UI 显示选中数量
        if (albumAdapter?.selectedPositions?.isEmpty() == true) {
            tvCancel.text = "取消"
            tvCancel.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )
        } else {
            tvCancel.text = "完成（${albumAdapter?.selectedPositions?.size}）"
            tvCancel.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.c80fb94
                )
            )
        }
    }

    /**
     * Maps each selected index to the adapter's data and appends it to the currentSelectList
     * field, then returns that same list object rather than a new one.
     */
    fun getSelectPositionData(): ArrayList<LocalMedia> {
        if (albumAdapter?.selectedPositions.isNullOrEmpty().not()) {
            albumAdapter?.selectedPositions?.forEach { item1 ->
                val item = albumAdapter?.data?.get(item1)
                if (item != null) {
                    currentSelectList.add(item)
                }
            }
        }
        return currentSelectList
    }


    /**
     * The popup calls onItem1Click, onItem2Click or onConfirm from the matching button, and then
     * dismisses itself.
     */
    interface ReportListener {
        fun onConfirm(selectList: ArrayList<LocalMedia>)

        fun onItem1Click()

        fun onItem2Click()
    }
}
