/* Stand-in REST backend: the endpoint groups, one class a part of the app, registered on each server. */
package standin;

final class Apis {
    private Apis() {
    }

    static void registerAll(RestServer server) {
        UserApi.register(server);
        LoginApi.register(server);
        SquareApi.register(server);
        GroupApi.register(server);
        UploadApi.register(server);
        HomeApi.register(server);
        StoreApi.register(server);
        MineApi.register(server);
        MessageApi.register(server);
        PayApi.register(server);
        LiveApi.register(server);
        // before GameRoomApi: its joker/room/{room_id} would take joker/room/random
        GameApi.register(server);
        GameRoomApi.register(server);
        RoomExtrasApi.register(server);
        RoomGameApi.register(server);
    }
}
