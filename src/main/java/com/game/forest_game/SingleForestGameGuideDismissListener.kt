/*
 * On guide dismissal, replays a click on the stack card adapter's item at index 4 using the given
 * view, when view, adapter and listener exist, then always calls showAttackTvGuide.
 */
package com.game.forest_game

import android.view.View
import com.binioter.guideview.GuideBuilder

class SingleForestGameGuideDismissListener(
    private val view: View?,
    private val activity: SingleForestGameActivity
) : GuideBuilder.OnVisibilityChangedListener {

    override fun onShown() {}

    override fun onDismiss() {
        view?.let {
            activity.getStackCardAdapter()?.getOnItemClickListener()?.onItemClick(
                activity.getStackCardAdapter()!!,
                it,
                4
            )
        }
        activity.showAttackTvGuide()
    }

}
