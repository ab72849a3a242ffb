/*
 * When invoked, asks the fragment's presenter, if there is one, to stopDraw for its room.
 */
package com.xj.talkchatroom.game.board.view

internal class RoomRefreshAction(private val fragment: LivingBoardFragment) : () -> Unit {
    override fun invoke() {
        LivingBoardFragment.getPresenterOf(fragment)?.stopDraw(fragment.getRoomId())
    }
}
