/*
 * Self-typed response describing an author's status: season name, creation, influence and credit
 * counters, has_auth and level as ints, level_info text, and a list of StatisticsDTO rows. Each
 * row carries a name, an int total and a "last" entry kept both as a String and as an int. Every
 * accessor is a plain get or set with no checks, so missing int fields read 0 and missing
 * references read null.
 */
package com.xj.talkchatroom.retrofit.model.article;

import com.xj.talkchatroom.base.BaseResponseEntity;

import java.util.List;

public class AuthorStatusResponse extends BaseResponseEntity<AuthorStatusResponse> {

    private String season_name;
    private int creation;
    private int influence;
    private int credit;
    /**
     * has_auth is an int rather than a boolean, so callers compare it against a number instead of
     * testing truth.
     */
    private int has_auth;
    private int level;
    private String level_info;
    /**
     * Null when absent, so it is not safe to iterate without a null check.
     */
    private List<StatisticsDTO> statistics;

    public String getSeason_name() {
        return season_name;
    }

    public void setSeason_name(String season_name) {
        this.season_name = season_name;
    }

    public int getCreation() {
        return creation;
    }

    public void setCreation(int creation) {
        this.creation = creation;
    }

    public int getInfluence() {
        return influence;
    }

    public void setInfluence(int influence) {
        this.influence = influence;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public int getHas_auth() {
        return has_auth;
    }

    public void setHas_auth(int has_auth) {
        this.has_auth = has_auth;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevel_info() {
        return level_info;
    }

    public void setLevel_info(String level_info) {
        this.level_info = level_info;
    }

    public List<StatisticsDTO> getStatistics() {
        return statistics;
    }

    public void setStatistics(List<StatisticsDTO> statistics) {
        this.statistics = statistics;
    }

    /**
     * Static nested class, so a row can be created without an enclosing AuthorStatusResponse
     * instance.
     */
    public static class StatisticsDTO {

        private String name;
        private int total;
        /**
         * last is a String and last_value an int; nothing here derives one from the other, so each
         * must be set on its own and they can disagree.
         */
        private String last;
        private int last_value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getLast() {
            return last;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public int getLast_value() {
            return last_value;
        }

        public void setLast_value(int last_value) {
            this.last_value = last_value;
        }
    }
}
