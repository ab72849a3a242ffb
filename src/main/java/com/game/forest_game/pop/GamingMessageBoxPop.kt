package com.game.forest_game.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.demo.base.ui.view.shape.ShapeTextView
import com.game.forest_game.R
import com.game.forest_game.adapter.CstMessageAdapter
import com.game.forest_game.small.GamingRoomController
import com.lxj.xpopup.util.XPopupUtils
import com.netease.nim.uikit.util.ChannelMessageInstant
import com.obneno.app.lib_base.dialog.FoBottomPopupView
import com.obneno.app.lib_base.utils.ConfigOptions
import com.obneno.app.lib_base.utils.EditorCallback
import com.obneno.app.lib_base.utils.FloatEditorDialog
import com.alrorix.forest.Room
import com.evroro.view.setDebouncedClickListener

/**
 * The room's chat history with a send box. Before the game starts every channel's messages are
 * listed; once it has started only the user's current channel.
 */
class GamingMessageBoxPop(
    context: Context,
    private val roomId: String,
    private val gameStarted: Boolean
) : FoBottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_gaming_message_box
    }

    override fun onCreate() {
        super.onCreate()
        val messages = if (gameStarted) {
            ChannelMessageInstant.INSTANCE.getCurrentChannelList()
        } else {
            ChannelMessageInstant.INSTANCE.getAllChannelList()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.message_box_rv)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = CstMessageAdapter(messages)
        if (messages.isNotEmpty()) {
            recyclerView.scrollToPosition(messages.size - 1)
        }
        findViewById<ShapeTextView>(R.id.message_box_send_tv).setDebouncedClickListener {
            val config = ConfigOptions.Builder()
                .setEditHint("聊聊天吧~")
                .setAffirmContent("发送")
                .build()
            FloatEditorDialog.openEditor(context, config, object : EditorCallback() {
                override fun onSubmit(message: String) {
                    GamingRoomController.getInstance().sendRoomMessage(
                        Room.SendRoomMsgRequest.newBuilder()
                            .setRoomId(roomId)
                            .setContent(message)
                            .build()
                    )
                    dismiss()
                }
            })
        }
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.6f).toInt()
    }
}
