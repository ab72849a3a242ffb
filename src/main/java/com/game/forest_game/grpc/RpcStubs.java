/*
 * Builds async stubs for the room and common services on the shared channel; each sends the
 * current user's token through call credentials that add only the Authorization header.
 */
package com.game.forest_game.grpc;

import com.alrorix.forest.CommonServiceGrpc;
import com.alrorix.forest.RoomServiceGrpc;
import com.evroro.basedata.user.UserInfo;

import java.util.concurrent.TimeUnit;

public class RpcStubs {
    public static RoomServiceGrpc.RoomServiceStub createDefaultStub() {
        // The 6000 ms deadline is fixed when the stub is built, so it counts from stub creation,
        // not from the call.
        return createStub(6000);
    }

    public static RoomServiceGrpc.RoomServiceStub createStub(int i) {
        RoomServiceGrpc.RoomServiceStub c = RoomServiceGrpc.newStub(GrpcChannelManager.getChannel()).withCallCredentials(new HeaderCallCredentials(UserInfo.getInstance().getToken()));
        // -1 skips the deadline; any other value, zero included, is passed as milliseconds.
        if (i != -1) {
            c = c.withDeadlineAfter((long) i, TimeUnit.MILLISECONDS);
        }
        return c;
    }

    public static CommonServiceGrpc.CommonServiceStub createRawStub(int i) {
        // The deadline rule is the same as in createStub.
        CommonServiceGrpc.CommonServiceStub c = CommonServiceGrpc.newStub(GrpcChannelManager.getChannel()).withCallCredentials(new HeaderCallCredentials(UserInfo.getInstance().getToken()));
        if (i != -1) {
            c = c.withDeadlineAfter((long) i, TimeUnit.MILLISECONDS);
        }
        return c;
    }
}
