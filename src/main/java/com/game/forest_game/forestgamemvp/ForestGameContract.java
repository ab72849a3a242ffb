/*
 * MVP contract for the forest game screen, in which the presenter receives commands and the view
 * receives results. Each startXCountDown on Presenter2 has a matching updateXCountDown on View
 * that receives the remaining seconds. clearCountDown stops the timers as a group.
 */
package com.game.forest_game.forestgamemvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.gaming.AllFollowListBean;
import com.alrorix.model.living.LiveEmotionItemResponse;

import java.util.ArrayList;

public interface ForestGameContract {

    /**
     * The presenter side, which the view holds through IBaseView<Presenter2>.
     */
    public interface Presenter2 {

        /**
         * 获取活动
         */
        void getActivityList();

        /**
         * 查询所有关注用户
         */
        void queryAllFollowUsers(ArrayList<Integer> userIdList);

        /**
         * 倒计时结束
         */
        void clearCountDown();

        /**
         * 倒计时
         */
        void startCountDown(long leftSecond);

        /**
         * 开始第一个倒计时
         */
        void startFirstCountDown(long leftSecond);

        /**
         * 开始第二个倒计时
         */
        void startSecondCountDown(long leftSecond);

        /**
         * 开始第三个倒计时
         */
        void startThirdCountDown(long leftSecond);

        /**
         * 开始第四个个倒计时
         */
        void startFourthCountDown(long leftSecond);

        /**
         * Sends one emotion to the given room; the result is not passed back through View.
         */
        void sendEmotion(String roomId, LiveEmotionItemResponse emotionBean);
    }

    /**
     * Every method here receives data from the presenter and returns nothing, so the view never
     * pulls data itself.
     */
    public interface View extends IBaseView<Presenter2> {

        /**
         * 展示所有关注用户
         */
        void showFollowUsers(AllFollowListBean responseDto);

        /**
         * 活动列表不为空时回调
         */
        void showEmptyActivity();

        /**
         * 倒计时
         */
        void updateCountDown(long leftSecond);

        /**
         * 更新倒计时
         */
        void updateFirstCountDown(long leftSecond);

        /**
         * 更新第二个倒计时
         */
        void updateSecondCountDown(long leftSecond);

        /**
         * 更新第三个倒计时
         */
        void updateThirdCountDown(long leftSecond);

        /**
         * 更新第四个倒计时
         */
        void updateFourthCountDown(long leftSecond);
    }
}
