/*
 * Immutable answer result holding a broadcaster index, whether the answer was right, and the score
 * and answer strings.
 */
package com.xj.talkchatroom.retrofit.model

data class SignalDrawAnswerBean (val broadcaster_idx: Int, val is_right: Boolean, val right_score: String, val wrong_answer: String){
}
