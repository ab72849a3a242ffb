/*
 * Orders season player entries by their integer rank, larger rank first, so the season seat list
 * can be sorted.
 */
package com.game.forest_game;

import com.alrorix.model.gaming.SeasonPlayBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// sorts by rank, highest first
public final class RankComparator<T> implements Comparator<SeasonPlayBean> {
    @Override
    public final int compare(SeasonPlayBean a, SeasonPlayBean b) {
        return ComparisonsKt.compareValues(Integer.valueOf(b.getRank()), Integer.valueOf(a.getRank()));
    }
}
