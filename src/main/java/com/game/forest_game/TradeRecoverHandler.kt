/*
 * Given a channel id, asks the controller to move the room to that channel when it differs from
 * the activity's current one; the same id does nothing. On success the activity changes channel. A
 * failure with gRPC status ALREADY_EXISTS restores the exchange already in progress instead.
 */
package com.game.forest_game

import com.demo.base.utils.LogUtils
import com.game.forest_game.services.GameStreamService
import com.game.forest_game.small.GamingRoomController
import com.alrorix.forest.Room
import io.grpc.StatusRuntimeException

class TradeRecoverHandler(private val activity: ForestGameActivity) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        if (activity.getChannelId() != p1) { //更换channelId
            // The request pairs the activity's room id with the new channel id.
            val channelRequest = Room.ChannelRequest.newBuilder()
                    .setRoomId(activity.roomId)
                    .setChannelId(p1)
                    .build()
            GamingRoomController.getInstance().sendChannelRequest(channelRequest,
                    object : GameStreamService.ExchangeSuccessCallback {
                        override fun success(info: Room.ExchangeInfo) {
                            // Uses the requested id p1, not a value from the exchange info.
                            activity.changeChannel(p1)
                        }
                    },
                    GameStreamService.ExchangeFailCallback { throwable ->
                        // 6 即 gRPC 的 ALREADY_EXISTS
                        if (throwable is StatusRuntimeException && throwable.status.code.value() == 6) {
                            LogUtils.debug("交易异常", "恢复正在交易")
                            activity.recoverExchange()
                        }
                    })
        }
    }


}
