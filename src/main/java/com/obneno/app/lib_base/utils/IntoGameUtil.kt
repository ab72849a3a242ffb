/*
 * Opens the game loading screen through the router, passing the room id and a mode that falls back
 * to 1.
 */
package com.obneno.app.lib_base.utils

import android.os.Bundle

import com.demo.base.router.RouterHelper

object IntoGameUtil {

    fun startGame(roomId: String? = null, mode: Int? = 1) {
        RouterHelper.navigate("/game/GameLoadActivity",
            Bundle().apply {
                putString("roomId", roomId)
                putInt("mode", mode ?: 1)
            })
    }
}
