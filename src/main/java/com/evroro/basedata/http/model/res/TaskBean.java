/*
 * Holds task data in three parts: weekly activity, daily activity and a list of daily tasks.
 * Weekly and daily activity share the WeekActive shape, a current value plus a list of WeekList
 * entries. Every class is final, with private fields reached only through final getters and
 * setters. All numbers are boxed Integer, so a field that was never set reads as null rather than
 * 0. The flag getters are named isDone and isReward yet return Integer, and their setters are
 * setDone and setReward.
 */
package com.evroro.basedata.http.model.res;

import java.util.List;

public final class TaskBean {
    private WeekActive weekActive;
    /**
     * Daily activity reuses WeekActive, since there is no separate daily type.
     */
    private WeekActive dailyActive;
    /**
     * Null until set, with no empty-list default.
     */
    private List<DailyTask> dailyTask;

    public final WeekActive getWeekActive() {
        return this.weekActive;
    }

    public final void setWeekActive(WeekActive weekActive) {
        this.weekActive = weekActive;
    }

    public final WeekActive getDailyActive() {
        return this.dailyActive;
    }

    public final void setDailyActive(WeekActive dailyActive) {
        this.dailyActive = dailyActive;
    }

    public final List<DailyTask> getDailyTask() {
        return this.dailyTask;
    }

    public final void setDailyTask(List<DailyTask> dailyTask) {
        this.dailyTask = dailyTask;
    }

    /**
     * A current value plus a list of WeekList entries, used for both weekActive and dailyActive.
     */
    public static final class WeekActive {
        /**
         * Boxed, so unboxing it to int throws NullPointerException when it is null.
         */
        private Integer current;
        private List<WeekList> list;

        public final Integer getCurrent() {
            return this.current;
        }

        public final void setCurrent(Integer current) {
            this.current = current;
        }

        public final List<WeekList> getList() {
            return this.list;
        }

        public final void setList(List<WeekList> list) {
            this.list = list;
        }

        /**
         * One entry with a description, a normal and a gray icon, an id, done and reward flags,
         * and a progressTarget.
         */
        public static final class WeekList {
            private String description;
            private String grayIcon;
            private String icon;
            private Integer id;
            private Integer isDone;
            private Integer isReward;
            private Integer progressTarget;

            public final String getDescription() {
                return this.description;
            }

            public final void setDescription(String description) {
                this.description = description;
            }

            public final String getGrayIcon() {
                return this.grayIcon;
            }

            public final void setGrayIcon(String grayIcon) {
                this.grayIcon = grayIcon;
            }

            public final String getIcon() {
                return this.icon;
            }

            public final void setIcon(String icon) {
                this.icon = icon;
            }

            public final Integer getId() {
                return this.id;
            }

            public final void setId(Integer id) {
                this.id = id;
            }

            /**
             * Named like a boolean getter but returns the Integer flag, which may be null.
             */
            public final Integer isDone() {
                return this.isDone;
            }

            /**
             * Setter for isDone, whose name drops the is prefix.
             */
            public final void setDone(Integer isDone) {
                this.isDone = isDone;
            }

            public final Integer getProgressTarget() {
                return this.progressTarget;
            }

            public final void setProgressTarget(Integer progressTarget) {
                this.progressTarget = progressTarget;
            }

            /**
             * Same pattern as isDone: an Integer flag read through an is-prefixed name.
             */
            public final Integer isReward() {
                return this.isReward;
            }

            public final void setReward(Integer isReward) {
                this.isReward = isReward;
            }
        }
    }

    /**
     * A daily task with title, description, uri, id, progressCurrent against progressTarget,
     * rewardActive, rewardAmount, and done and reward flags, all held as nullable Integer values.
     */
    public static final class DailyTask {
        private String description;
        private String title;
        private String uri;
        private Integer id;
        private Integer isDone;
        private Integer progressTarget;
        private Integer rewardActive;
        private Integer rewardAmount;
        private Integer progressCurrent;
        private Integer isReward;

        public final String getDescription() {
            return this.description;
        }

        public final void setDescription(String description) {
            this.description = description;
        }

        public final String getTitle() {
            return this.title;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final String getUri() {
            return this.uri;
        }

        public final void setUri(String uri) {
            this.uri = uri;
        }

        public final Integer getId() {
            return this.id;
        }

        public final void setId(Integer id) {
            this.id = id;
        }

        /**
         * Returns the boxed flag, which is null when the field was never set.
         */
        public final Integer isDone() {
            return this.isDone;
        }

        public final void setDone(Integer isDone) {
            this.isDone = isDone;
        }

        public final Integer getProgressTarget() {
            return this.progressTarget;
        }

        public final void setProgressTarget(Integer progressTarget) {
            this.progressTarget = progressTarget;
        }

        public final Integer getRewardActive() {
            return this.rewardActive;
        }

        public final void setRewardActive(Integer rewardActive) {
            this.rewardActive = rewardActive;
        }

        public final Integer getRewardAmount() {
            return this.rewardAmount;
        }

        public final void setRewardAmount(Integer rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public final Integer getProgressCurrent() {
            return this.progressCurrent;
        }

        public final void setProgressCurrent(Integer progressCurrent) {
            this.progressCurrent = progressCurrent;
        }

        /**
         * An Integer flag under a boolean-style name, following the same pattern as isDone.
         */
        public final Integer isReward() {
            return this.isReward;
        }

        public final void setReward(Integer isReward) {
            this.isReward = isReward;
        }
    }
}
