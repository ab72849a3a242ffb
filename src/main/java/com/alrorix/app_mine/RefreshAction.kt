/*
 * Reloads the profile by asking the fragment's presenter for userId's info.
 */
package com.alrorix.app_mine

internal class RefreshAction(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        fragment.presenterOf().getUserInfo(fragment.userId)
    }
}
