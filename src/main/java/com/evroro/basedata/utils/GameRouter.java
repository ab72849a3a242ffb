/*
 * Starts a game by leaving any current live room and then opening the game loading screen. The
 * full startGame and startSeasonGame look up the /living/quitRoom route and apply it when found.
 * They then pack the room id, mode, password and, for seasons, the season into a Bundle for
 * RouteNavigator. The overloads that take a mask fill in defaults first.
 */
package com.evroro.basedata.utils;

import android.os.Bundle;

import com.demo.base.router.RouteNavigator;
import com.demo.base.router.action.RouteAction;
import com.evroro.basedata.utils.router.RouteFinder;

public final class GameRouter {
    public static final GameRouter instance = new GameRouter();

    private GameRouter() {
    }

    public static void startGame(String roomId, Integer mode, String password, int defaultsMask, Object defaultsMarker) {
        // Each set mask bit replaces one argument: bit 1 sets the room id to null, bit 2 sets mode
        // to 1, and bit 4 sets the password to empty. RoomStatusHelper passes 6, which keeps its
        // room id while mode becomes 1 and the password "".
        if ((defaultsMask & 1) != 0) {
            roomId = null;
        }
        if ((defaultsMask & 2) != 0) {
            mode = 1;
        }
        if ((defaultsMask & 4) != 0) {
            password = "";
        }
        startGame(roomId, mode, password);
    }

    public static final void startGame(String roomId, Integer mode, String password) {
        RouteAction quitRoom = RouteFinder.findRoute("/living/quitRoom");
        if (quitRoom != null) {
            quitRoom.apply();
        }

        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        // A null mode is sent as 1, the same as the mask default.
        bundle.putInt("mode", mode != null ? mode.intValue() : 1);
        bundle.putString("password", password);

        RouteNavigator.navigate("/game/GameLoadActivity", bundle);
    }

    public static void startSeasonGame(Integer mode, String password,int season, String roomId, int defaultsMask, Object defaultsMarker) {
        // Here bit 1 sets mode, bit 2 the password and bit 8 the room id; season is always used as
        // passed.
        if ((defaultsMask & 1) != 0) {
            mode = Integer.valueOf(1);
        }
        if ((defaultsMask & 2) != 0) {
            password = "";
        }
        if ((defaultsMask & 8) != 0) {
            roomId = null;
        }// default values for omitted arguments
        startSeasonGame(mode, password, season, roomId);// delegate to full signature
    }

    public static final void startSeasonGame(Integer mode, String password, int season,String roomId) {
        RouteAction quitRoom = RouteFinder.findRoute("/living/quitRoom");
        if (quitRoom != null) {
            quitRoom.apply();
        }

        Bundle bundle = new Bundle();
        bundle.putInt("season", season);
        bundle.putString("roomId", roomId);
        bundle.putInt("mode", mode != null ? mode.intValue() : 1);
        bundle.putString("password", password);

        RouteNavigator.navigate("/game/GameLoadActivity", bundle);
    }
}
