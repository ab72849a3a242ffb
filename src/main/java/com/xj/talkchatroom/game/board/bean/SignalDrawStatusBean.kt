/*
 * Wraps a single LiveDrawStatusResponse in a reassignable, non-null data property.
 */
package com.xj.talkchatroom.game.board.bean

data class SignalDrawStatusBean(
    var data: LiveDrawStatusResponse
)
