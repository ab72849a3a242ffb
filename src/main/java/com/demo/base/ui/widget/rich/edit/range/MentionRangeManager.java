package com.demo.base.ui.widget.rich.edit.range;

import com.demo.base.ui.widget.rich.model.MentionData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Keeps the unordered mention list of one text plus the mention chosen for deletion.
 */
public class MentionRangeManager {

    private MentionData selectedMention;
    private ArrayList<MentionData> mentions;

    public MentionRangeManager() {
        mentions = new ArrayList<>();
    }

    /**
     * Returns the list of mentions
     * @return List of mentions
     */
    public ArrayList<? extends MentionData> getMentions() {
        // Returns the live list, not a copy, so callers' changes alter the stored mentions.
        ensureList();
        return mentions;
    }

    public boolean isEmpty() {
        ensureList();
        return mentions.isEmpty();
    }

    /**
     * @return Iterator for mentions, isn't sorted
     */
    public Iterator<? extends MentionData> iterator() {
        ensureList();
        // The live list's iterator; its remove() deletes from the manager, which the text watcher
        // relies on.
        return mentions.iterator();
    }

    /**
     * Lets the accessors above work even if the list is null.
     */
    private void ensureList() {
        if (mentions == null) {
            mentions = new ArrayList<MentionData>();
        }
    }

    /**
     * Returns a mention which contains the specified range if any
     * @param from start
     * @param to end
     * @return mention containing the range
     */
    public MentionData findContaining(int from, int to) {
        // Unlike the accessors, this does not recreate a null list and returns null instead; the
        // first match in list order wins.
        if (mentions == null) {
            return null;
        }
        for (MentionData element: mentions) {
            if (element.contains(from, to)) {
                return element;
            }
        }
        return null;
    }

    /**
     * Returns a mention wrapped by the range [from, to], if any
     * @param from Start
     * @param to End
     * @return MentionData wrapped by [@param from, @param to], if any
     */
    public MentionData findWrapping(int from, int to) {
        // Same null handling and first-match rule as findContaining.
        if (mentions == null) {
            return null;
        }
        for (MentionData element: mentions) {
            if (element.isWrappedBy(from, to)) {
                return element;
            }
        }
        return null;
    }

    /**
     * Returns if selected mention is equal to the text bound [@param from, @param to]
     * @param from Start
     * @param to End
     * @return If selected mention's MentionData is the same as [@param from, @param to]
     */
    public boolean isEqual(int from, int to) {
        // False while no mention is selected.
        return selectedMention != null && selectedMention.isEqual(from, to);
    }

    public void setSelectedMention(MentionData selectedMention) {
        this.selectedMention = selectedMention;
    }


    /**
     * Sorts the mentions and returns the given text as a plain string.
     *
     * @param string Text
     * @return The text, or the same instance if there are no mentions
     */
    public CharSequence sortedText(String string) {

        if (isEmpty()) {
            return string;
        }

        ArrayList<? extends MentionData> mentions = getMentions();
        // Sorts the stored list in place, so later iteration follows the sorted order.
        Collections.sort(mentions);

        StringBuilder sb = new StringBuilder("");
        for (MentionData p: mentions) {
        }
        sb.append(string.substring(0));

        return sb.toString();

    }
}
