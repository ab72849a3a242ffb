/*
 * Stand-in for the monopoly ("survivor") game server (monopoly.GameService over gRPC, not available here). The app
 * reaches it at the host:port the REST stand-in names in the game meta (GET /interactive/monopoly/room/{id}/meta,
 * field "server"), over TLS: GrpcChannelManager builds the monopoly channel (type 1) with TLS in every environment,
 * trusting the certificate in the app's asset dfw.txt in the test environment (URL_ENV 3) and tls.txt otherwise.
 * dfw.txt holds this stand-in's certificate (CERTIFICATE below), so a run points the app at it in the test environment.
 * The TLS side is this class (ALPN h2, then each connection is passed on unchanged); the HTTP/2 and gRPC side is
 * standin.game.H2GrpcServer on a second local port.
 * State: the REST stand-in's "monopoly_games" (game_id, room_id, owner_uid, status, password optional, players
 * [{uid, status, nickname, offline, heartbeats}]) and its "users" (user_id, token, nickname, avatar), found by the
 * token the app sends as Authorization.
 *   JoinGame     the user joins the game (a new player is PLAYER_STATE_NOT_READY, the owner too); every joined
 *                client is then sent the game's state: a ClientAction whose field 1 holds a monopoly.Game (id,
 *                players with id, nickname, avatar, state, is_game_owner, is_offline; state; heartbeat interval).
 *                Ending the stream marks the player offline and tells the others.
 *   InvokeAction a heartbeat from a joined player is counted and answered code 0; anything from a user not in the
 *                game is answered ERR_CODE_BAD_CONNECTION.
 * Errors: unknown token UNAUTHENTICATED, unknown game NOT_FOUND, wrong password PERMISSION_DENIED with
 * wsm-err-code 2003 (what ExceptionHandle reads).
 *
 *   MonopolyServer game = new MonopolyServer(rest).start();   // rest.db "monopoly_server" = "127.0.0.1:<port>"
 *   game.calls                                                  // what each call received: "JoinGame <uid> <game_id>"
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.Metadata;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

import monopoly.GameCa;
import monopoly.GameOuterClass;
import monopoly.GameRpc;
import monopoly.GameServiceGrpc;
import monopoly.MonopolyCommon;
import standin.game.H2GrpcServer;

public final class MonopolyServer {
    /** The stand-in's certificate (CN and SAN 127.0.0.1, localhost), the same text as the app's asset dfw.txt. */
    public static final String CERTIFICATE = "-----BEGIN CERTIFICATE-----\n"
            + "MIIBljCCATygAwIBAgIJALGwy0zc47v+MAoGCCqGSM49BAMCMDAxGjAYBgNVBAoT\n"
            + "EU1vbm9wb2x5IHN0YW5kLWluMRIwEAYDVQQDEwkxMjcuMC4wLjEwIBcNMjYxMjE1\n"
            + "MTYzMDAzWhgPMjEyNjExMjExNjMwMDNaMDAxGjAYBgNVBAoTEU1vbm9wb2x5IHN0\n"
            + "YW5kLWluMRIwEAYDVQQDEwkxMjcuMC4wLjEwWTATBgcqhkjOPQIBBggqhkjOPQMB\n"
            + "BwNCAASygiGXSswvrMBGxaK+bstiQMUn6vNIpLlEHcxcP9wsB5nm/g/zj0fSOpQ9\n"
            + "TWzoDt1LPeYpavtgs3eYlgNqn84Soz0wOzAdBgNVHQ4EFgQUA8Tq5oqaY3fSrcWs\n"
            + "Acg5wHlGwVAwGgYDVR0RBBMwEYcEfwAAAYIJbG9jYWxob3N0MAoGCCqGSM49BAMC\n"
            + "A0gAMEUCIDjhedtp3NnFi9NOYPoHMCKLsjH0p0Z7f25WUh3AnrYHAiEAsFD4+YQ1\n"
            + "1Xmb2OGDUP+nZoWot10Iv7uu3Ys4LCZKfWo=\n"
            + "-----END CERTIFICATE-----\n";
    /** Its key: made for this stand-in only, guards nothing. */
    private static final String KEY = "MEECAQAwEwYHKoZIzj0CAQYIKoZIzj0DAQcEJzAlAgEBBCBpwyankdEGz2N8UIJ1"
            + "vJ+R0UrV60tOuV/8gnkNbe/vEw==";
    private static final Context.Key<String> TOKEN = Context.key("token");
    private static final Metadata.Key<String> AUTHORIZATION = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);
    private static final Metadata.Key<String> ERR_CODE = Metadata.Key.of("wsm-err-code", Metadata.ASCII_STRING_MARSHALLER);
    static final int HEARTBEAT_INTERVAL_MS = 5000;

    private final RestServer rest;
    private final H2GrpcServer transport = new H2GrpcServer();
    /** The joined streams of each game, by game id. */
    private final Map<String, List<Joined>> joined = new ConcurrentHashMap<>();
    /** What each call received, in order: "JoinGame <uid> <game_id>", "Heartbeat <uid> <game_id>". */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private SSLServerSocket tls;
    private volatile boolean stopped;

    private static final class Joined {
        final String uid;
        final StreamObserver<GameCa.ClientAction> out;

        Joined(String uid, StreamObserver<GameCa.ClientAction> out) {
            this.uid = uid;
            this.out = out;
        }
    }

    public MonopolyServer(RestServer rest) {
        this.rest = rest;
    }

    public MonopolyServer start() throws IOException {
        ServerServiceDefinition service = ServerServiceDefinition.builder("monopoly.GameService")
                .addMethod(GameServiceGrpc.getJoinGameMethod(), ServerCalls.asyncServerStreamingCall(this::joinGame))
                .addMethod(GameServiceGrpc.getInvokeActionMethod(), ServerCalls.asyncUnaryCall(this::invokeAction))
                .build();
        transport.addService(ServerInterceptors.intercept(service, new ServerInterceptor() {
            @Override
            public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers, ServerCallHandler<Q, R> next) {
                String token = headers.get(AUTHORIZATION);
                return Contexts.interceptCall(Context.current().withValue(TOKEN, token == null ? "" : token), call, headers, next);
            }
        })).start(0);
        try {
            tls = (SSLServerSocket) sslContext().getServerSocketFactory().createServerSocket(0, 50, InetAddress.getLoopbackAddress());
        } catch (Exception e) {
            transport.stop();
            throw new IOException("TLS for the monopoly stand-in", e);
        }
        Thread accept = new Thread(this::acceptLoop, "monopoly-accept");
        accept.setDaemon(true);
        accept.start();
        synchronized (rest) {
            rest.db.addProperty("monopoly_server", address());
        }
        return this;
    }

    /** host:port as the game meta names it. */
    public String address() {
        return "127.0.0.1:" + tls.getLocalPort();
    }

    public void stop() {
        stopped = true;
        try {
            tls.close();
        } catch (IOException ignored) {
        }
        transport.stop();
    }

    private static SSLContext sslContext() throws Exception {
        Certificate cert = CertificateFactory.getInstance("X.509")
                .generateCertificate(new java.io.ByteArrayInputStream(CERTIFICATE.getBytes("US-ASCII")));
        PrivateKey key = KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(KEY)));
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        char[] pass = "standin".toCharArray();
        store.setKeyEntry("monopoly", key, pass, new Certificate[]{cert});
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, pass);
        // the first provider: under Robolectric that is Conscrypt, whose EC parameters the JDK's own TLS cannot use
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    /** Each TLS connection is joined to one plain connection to the gRPC side, bytes passed both ways. */
    private void acceptLoop() {
        while (!stopped) {
            try {
                SSLSocket client = (SSLSocket) tls.accept();
                Thread t = new Thread(() -> bridge(client), "monopoly-tls");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void bridge(SSLSocket client) {
        try {
            client.setTcpNoDelay(true);
            offerH2(client);
            client.startHandshake();
            Socket plain = new Socket(InetAddress.getLoopbackAddress(), transport.port());
            plain.setTcpNoDelay(true);
            Thread back = new Thread(() -> pipe(plain, client), "monopoly-tls-out");
            back.setDaemon(true);
            back.start();
            pipe(client, plain);
        } catch (IOException e) {
            close(client);
        }
    }

    /** ALPN "h2", which the app's OkHttp channel requires: Conscrypt's own call for its sockets, else the JDK's. */
    private static void offerH2(SSLSocket socket) {
        String[] h2 = {"h2"};
        try {
            Class<?> conscrypt = Class.forName("org.conscrypt.Conscrypt");
            if ((Boolean) conscrypt.getMethod("isConscrypt", SSLSocket.class).invoke(null, socket)) {
                conscrypt.getMethod("setApplicationProtocols", SSLSocket.class, String[].class).invoke(null, socket, h2);
                return;
            }
        } catch (ReflectiveOperationException notThere) {
            // the JDK's TLS
        }
        SSLParameters parameters = socket.getSSLParameters();
        parameters.setApplicationProtocols(h2);
        socket.setSSLParameters(parameters);
    }

    private static void pipe(Socket from, Socket to) {
        byte[] buffer = new byte[16384];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // either side went away
        } finally {
            close(from);
            close(to);
        }
    }

    private static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private JsonObject user() {
        String token = TOKEN.get();
        return token == null || token.isEmpty() ? null : rest.find("users", "token", token);
    }

    private void joinGame(GameRpc.JoinGameRequest request, StreamObserver<GameCa.ClientAction> out) {
        JsonObject user;
        JsonObject game;
        synchronized (rest) {
            user = user();
            if (user == null) {
                out.onError(Status.UNAUTHENTICATED.withDescription("sign in first").asRuntimeException());
                return;
            }
            String uid = user.get("user_id").getAsString();
            calls.add("JoinGame " + uid + " " + request.getGameId());
            game = rest.find("monopoly_games", "game_id", request.getGameId());
            if (game == null) {
                out.onError(Status.NOT_FOUND.withDescription("no such game").asRuntimeException());
                return;
            }
            if (game.has("password") && !game.get("password").getAsString().equals(request.getPassword())) {
                Metadata trailers = new Metadata();
                trailers.put(ERR_CODE, String.valueOf(MonopolyCommon.ErrCode.ERR_CODE_INVALID_PASSWORD.getNumber()));
                out.onError(Status.PERMISSION_DENIED.withDescription("wrong password").asRuntimeException(trailers));
                return;
            }
            JsonObject player = player(game, uid);
            if (player == null) {
                player = new JsonObject();
                player.addProperty("uid", uid);
                player.addProperty("status", GameOuterClass.PlayerState.PLAYER_STATE_NOT_READY.getNumber());
                player.addProperty("nickname", user.has("nickname") ? user.get("nickname").getAsString() : "");
                player.addProperty("heartbeats", 0);
                players(game).add(player);
            }
            player.addProperty("offline", false);
            List<Joined> streams = joined.computeIfAbsent(request.getGameId(), k -> new CopyOnWriteArrayList<>());
            Joined me = new Joined(uid, out);
            streams.add(me);
            if (out instanceof ServerCallStreamObserver) {
                ((ServerCallStreamObserver<GameCa.ClientAction>) out).setOnCancelHandler(() -> left(request.getGameId(), me));
            }
        }
        broadcast(request.getGameId());
    }

    private void left(String gameId, Joined me) {
        List<Joined> streams = joined.get(gameId);
        if (streams == null || !streams.remove(me)) return;
        synchronized (rest) {
            JsonObject game = rest.find("monopoly_games", "game_id", gameId);
            JsonObject player = game == null ? null : player(game, me.uid);
            if (player != null) player.addProperty("offline", true);
        }
        broadcast(gameId);
    }

    private void invokeAction(GameRpc.InvokeActionRequest request, StreamObserver<GameRpc.InvokeActionResponse> out) {
        GameRpc.InvokeActionResponse.Builder answer = GameRpc.InvokeActionResponse.newBuilder();
        synchronized (rest) {
            JsonObject user = user();
            JsonObject game = rest.find("monopoly_games", "game_id", request.getGameId());
            JsonObject player = user == null || game == null ? null : player(game, user.get("user_id").getAsString());
            if (player == null) {
                answer.setCode(MonopolyCommon.ErrCode.ERR_CODE_BAD_CONNECTION.getNumber()).setMessage("not in this game");
            } else if (request.getAction().hasHeartbeat()) {
                calls.add("Heartbeat " + player.get("uid").getAsString() + " " + request.getGameId());
                player.addProperty("heartbeats", player.get("heartbeats").getAsInt() + 1);
                answer.setCode(MonopolyCommon.ErrCode.ERR_CODE_OK.getNumber());
            } else {
                answer.setCode(Status.Code.UNIMPLEMENTED.value()).setMessage("unknown action");
            }
        }
        out.onNext(answer.build());
        out.onCompleted();
    }

    /** Sends the game's state to every client joined to it. */
    private void broadcast(String gameId) {
        GameCa.ClientAction action;
        synchronized (rest) {
            JsonObject game = rest.find("monopoly_games", "game_id", gameId);
            if (game == null) return;
            action = stateOf(game);
        }
        List<Joined> streams = joined.get(gameId);
        if (streams == null) return;
        for (Joined j : streams) {
            try {
                j.out.onNext(action);
            } catch (RuntimeException gone) {
                streams.remove(j);
            }
        }
    }

    private GameCa.ClientAction stateOf(JsonObject game) {
        GameOuterClass.Game.Builder state = GameOuterClass.Game.newBuilder()
                .setId(game.get("game_id").getAsString())
                .setStateValue(game.has("status") ? game.get("status").getAsInt() : GameOuterClass.GameState.GAME_STATE_PENDING.getNumber())
                .setHeartbeatIntervalMs(HEARTBEAT_INTERVAL_MS);
        String owner = game.has("owner_uid") ? game.get("owner_uid").getAsString() : "";
        for (JsonElement e : players(game)) {
            JsonObject p = e.getAsJsonObject();
            JsonObject user = rest.find("users", "user_id", p.get("uid").getAsString());
            state.addPlayers(GameOuterClass.Player.newBuilder()
                    .setId(p.get("uid").getAsString())
                    .setNickname(p.get("nickname").getAsString())
                    .setAvatar(user != null && user.has("avatar") ? user.get("avatar").getAsString() : "")
                    .setStateValue(p.get("status").getAsInt())
                    .setIsGameOwner(owner.equals(p.get("uid").getAsString()))
                    .setIsOffline(p.get("offline").getAsBoolean()));
        }
        // ClientAction's fields are the game's; field 1 carries the state (a length-delimited monopoly.Game)
        byte[] body = state.build().toByteArray();
        com.google.protobuf.ByteString.Output bytes = com.google.protobuf.ByteString.newOutput();
        try {
            com.google.protobuf.CodedOutputStream coded = com.google.protobuf.CodedOutputStream.newInstance(bytes);
            coded.writeByteArray(1, body);
            coded.flush();
            return GameCa.ClientAction.parseFrom(bytes.toByteString());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonArray players(JsonObject game) {
        if (!game.has("players")) game.add("players", new JsonArray());
        return game.getAsJsonArray("players");
    }

    private static JsonObject player(JsonObject game, String uid) {
        for (JsonElement e : players(game)) {
            if (e.getAsJsonObject().get("uid").getAsString().equals(uid)) return e.getAsJsonObject();
        }
        return null;
    }
}
