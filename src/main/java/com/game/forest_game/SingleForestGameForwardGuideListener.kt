/*
 * Advances the guide sequence: when a guide is removed and the shared step counter reads 2 at that
 * moment, calls the activity's showDisBusinessGuide.
 */
package com.game.forest_game

import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import kotlin.jvm.internal.Ref

class SingleForestGameForwardGuideListener(
    private val step: Ref.IntRef,
    private val activity: SingleForestGameActivity
) : OnGuideChangedListener {
    override fun onRemoved(guide: Controller?) {
        if (step.element == 2) {
            activity.showDisBusinessGuide()
        }
    }

    override fun onShowed(guide: Controller?) {

    }
}
