/*
 * Advances the guide sequence: when a guide is removed and the shared step counter reads 1 at that
 * moment, shows the prepare guide.
 */
package com.game.forest_game

import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import kotlin.jvm.internal.Ref

class SingleForestGameBackwardGuideListener(
    private val step: Ref.IntRef,
    private val activity: SingleForestGameActivity
) : OnGuideChangedListener {
    override fun onRemoved(guide: Controller?) {
        if (step.element == 1) {
            activity.showPrepareGuide()
        }
    }

    override fun onShowed(guide: Controller?) {

    }
}
