/*
 * Immutable pair of two ints, id and answer, with a readable toString.
 */
package com.alrorix.model.living;

import kotlin.Metadata;

@Metadata
public final class CommitAnswerBean {
    private final int answer;
    private final int id;

    public final int getAnswer() {
        return this.answer;
    }

    public final int getId() {
        return this.id;
    }

    public CommitAnswerBean(int id, int answer) {
        this.id = id;
        this.answer = answer;
    }

    @Override
    public String toString() {
        // For id 3 and answer 1 this yields CommitAnswerBean(id=3, answer=1).
        return "CommitAnswerBean(id=" + this.id + ", answer=" + this.answer + ")";
    }
}
