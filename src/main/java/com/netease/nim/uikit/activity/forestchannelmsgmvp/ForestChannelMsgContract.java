/*
 * Contract for the forest channel message screen: the presenter loads channel history, fetches
 * followed users, sends channel messages and runs a countdown, and each result comes back through
 * a view callback. Every view method is a default no-op, so a screen implements only what it
 * shows.
 */
package com.netease.nim.uikit.activity.forestchannelmsgmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.common.ForestChannelBean;
import com.alrorix.model.gaming.AllFollowListBean;

import java.util.ArrayList;
import java.util.List;

public interface ForestChannelMsgContract {
    interface View extends IBaseView<ForestChannelMsgContract.Presenter> {
        /**
         * 显示频道历史记录
         */
        default void showChannelList(List<ForestChannelBean> list){}

        /**
         * 显示获得的所有关注信息
         */
        default void showAllFollowUser(AllFollowListBean responseDto, ForestChannelBean forestChannelBean){};

        /**
         * 发送频道消息成功
         */
        default void sendForestChannelSuccess(){}


        /**
         * Receives each countdown tick as elapsed seconds, counting up from 0.
         */
        default void showCountDown(long second){}

        default void countDownComplete(){}

    }

    interface Presenter {
        /**
         * 获取频道历史记录
         */
        void getChannelHis();

        /**
         * 获得所有关注
         */
        void getAllFollow(ForestChannelBean forestChannelBean, ArrayList<Integer> userIdList);

        /**
         * 发送频道消息
         */
        void sendMessage(String text);

        /**
         * 显示频道倒数
         */
        void startCountDown(long time);
    }
}
