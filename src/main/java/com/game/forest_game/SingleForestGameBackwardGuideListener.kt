package com.game.forest_game

import com.app.hubert.guide.a.b
import kotlin.jvm.internal.Ref

class SingleForestGameBackwardGuideListener(
    private val step: Ref.IntRef,
    private val activity: SingleForestGameActivity
) : b {
    /**
     * Acts only when the shared step counter equals 1, moving on to the prepare guide.
     */
    override fun i(guide: com.app.hubert.guide.core.b?) {
        if (step.element == 1) {
            activity.showPrepareGuide()
        }
    }

    override fun h(guide: com.app.hubert.guide.core.b?) {

    }
}
