/*
 * Opens the live room screen from a room detail response through one static method, launch; the
 * shared INSTANCE and the private constructor mean no other code can create the holder.
 */
package com.xj.talkchatroom.activity;

import android.content.Context;

import com.demo.base.route.action.RouteAction;
import com.evroro.basedata.utils.router.RouteFinder;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class LivingRoomLauncher {
    public static final LivingRoomLauncher INSTANCE = new LivingRoomLauncher();

    private LivingRoomLauncher() {
    }

    public static final void launch(Context context, LiveRoomDetailResponse response, String type) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(response, "response");
        // Before the new screen starts, this runs any route registered under the quit-gaming-room
        // path. When no route is found, the step is skipped and the launch still goes ahead.
        final RouteAction action = RouteFinder.findRoute("/game/quitGamingRoom");
        if (action != null) {
            action.apply();
        }
        context.startActivity(NewLivingActivity.start(context, response, type));
    }
}
