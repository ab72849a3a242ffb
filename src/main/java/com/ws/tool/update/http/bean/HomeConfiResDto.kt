/*
 * Holds three integer flags, one per game, each starting at 0.
 */
package com.ws.tool.update.http.bean

class HomeConfiResDto {
    /**
     *  谁是卧底
     */
    var undercover = 0

    /**
     *  你画我猜
     */
    var drawguess = 0

    /**
     * 狼人杀
     */
    var werewolf = 0
}
