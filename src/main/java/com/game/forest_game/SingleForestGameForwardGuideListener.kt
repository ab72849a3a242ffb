package com.game.forest_game

import com.app.hubert.guide.a.b
import kotlin.jvm.internal.Ref

class SingleForestGameForwardGuideListener(
    private val step: Ref.IntRef,
    private val activity: SingleForestGameActivity
) : b {
    /**
     * Acts only when the shared step counter equals 2, read at call time.
     */
    override fun i(guide: com.app.hubert.guide.core.b?) {
        if (step.element == 2) {
            activity.showDisBusinessGuide()
        }
    }

    override fun h(guide: com.app.hubert.guide.core.b?) {

    }
}
