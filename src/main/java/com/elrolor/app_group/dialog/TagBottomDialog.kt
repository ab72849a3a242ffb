/*
 * A bottom sheet for picking tags from an offered list and typing new ones. It reads "checkList"
 * and "originList" from its arguments and adds any checked tag that is missing to the offered
 * list. It then builds the adapter with checkList as its live selection. Row taps toggle tags, and
 * the save button appends a typed tag as a new unselected row. When the sheet is dismissed,
 * tagsCallback receives the adapter's selected list, so the callback must be set before then.
 */
package com.elrolor.app_group.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.obneno.app.lib_base.view.BaseBottomSheetFragment
import com.elrolor.app_group.R
import com.elrolor.app_group.adapter.BottomTagAdapter
import kotlinx.android.synthetic.main.dialog_tag_bottom.*

class TagBottomDialog : BaseBottomSheetFragment<Any>() {

    override fun getPeekHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initStyle() {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DragBottomSheetDialogStyle)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // With no "originList" argument the adapter is null and the callback never fires.
        tagAdapter?.let {
            tagsCallback?.invoke(it.getSelectedTags())
        }
        super.onDismiss(dialog)
    }

    override fun initLayout() = R.layout.dialog_tag_bottom
    var tagsCallback: ((List<String>) -> Unit)? = null
    private var tagAdapter: BottomTagAdapter? = null

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val checkList = arguments?.getStringArrayList("checkList")
        val originList = arguments?.getStringArrayList("originList")
        // Five tags per row.
        val layoutManager = GridLayoutManager(context, 5)
        rv_room_types.layoutManager = layoutManager
        // Selected tags missing from the offered list are appended to it
        checkList?.forEach { it ->
            if (originList?.contains(it) == false) {
                originList.add(it)
            }
        }
        // The adapter takes originList as its data list, so addData later grows that same list.
        tagAdapter = originList?.let { BottomTagAdapter(it) }
        if (checkList != null) {
            // The adapter keeps checkList itself, so toggles edit it, and that list is what
            // onDismiss passes on.
            tagAdapter?.setSelectedTags(checkList)
        }
        rv_room_types.adapter = tagAdapter
        tagAdapter?.setOnItemClickListener { adapter, _, position ->
            val tag = adapter.getItem(position) as String
            tagAdapter?.toggleTag(tag)
        }

        view.findViewById<TextView>(R.id.save_tag).setOnClickListener {
            val etTag = et_tag.text.toString()
            if (etTag.isEmpty()) {
                ToastUtils.showShort("标签不能为空")
                return@setOnClickListener
            }
            // All listed tags are checked for a match. The typed tag is then added as an
            // unselected row.
            if (tagAdapter?.data?.contains(etTag) == true) {
                ToastUtils.showShort("已有该标签")
                return@setOnClickListener
            }
            // The match is exact text, so with "B" listed, "b" or " B" is accepted as a new tag. A
            // new tag is appended unselected, so the four-tag limit is not checked here.
            tagAdapter?.addData(etTag)
            et_tag.setText("")
        }
    }
}
