/*
 * Keeps one shared gRPC channel and rebuilds it when the target host or port changes or the old
 * channel has shut down. connect decides whether to rebuild. createChannel picks transport
 * security from the saved server environment and its third argument, and buildChannel assembles an
 * OkHttp channel with the header interceptor. connect must run before getChannel, which throws
 * while no channel exists.
 */
package com.game.forest_game.grpc;

import android.text.TextUtils;

import com.demo.base.AppContextHolder;
import com.demo.base.utils.AppDeviceInfo;
import com.demo.base.utils.PrefsStore;
import com.game.forest_game.R;
import com.obneno.app.lib_base.utils.Constant;
import com.obneno.app.lib_base.utils.string.StringUtil;
import com.evroro.basedata.config.Environment2;

import io.grpc.ChannelCredentials;
import io.grpc.Grpc;
import io.grpc.InsecureChannelCredentials;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.TlsChannelCredentials;
import io.grpc.okhttp.OkHttpChannelBuilder;

import java.io.InputStream;
import java.util.HashMap;

public class GrpcChannelManager {
    private static ManagedChannel channel;
    /**
     * Target of the last createChannel call, compared by connect; the empty host and port -1 mean
     * that no channel has been built yet.
     */
    private static String lastHost = "";
    private static int lastPort = -1;

    public static void connect(String str, int i, int i2) throws Exception {
        ManagedChannel current = channel;
        // Example: an open channel to host A on port 443 is kept when connect is called again with
        // A and 443, whatever i2 is, so a change in i2 alone never rebuilds.
        if (current == null || current.isShutdown() || channel.isTerminated()) {
            createChannel(str, i, i2);
        } else if (!str.equals(lastHost) || i != lastPort) {
            // The old channel gets shutdownNow() before the field is overwritten.
            channel.shutdownNow();
            createChannel(str, i, i2);
        }
    }

    private static void createChannel(String str, int i, int i2) throws Exception {
        // These are stored before any build step, so they already name the new target if building
        // the channel then throws.
        lastHost = str;
        lastPort = i;
        HashMap<String, String> hashMap = new HashMap<>();
        // Sent as the UA header, along with version, by HeaderInterceptor on every call.
        String format = String.format("FOREST/%s (Android %s;%s)", new Object[]{"1.12.0", AppDeviceInfo.getSystemVersion(), AppDeviceInfo.getPhoneType()});
        if (TextUtils.isEmpty(format)) {
            return;
        }
        hashMap.put("UA", format);
        hashMap.put("version", "1.12.0");
        // The saved URL_ENV value picks the environment; when none is saved, debug builds default
        // to TEST and other builds to PRODUCE.
        PrefsStore prefsStore = new PrefsStore("CONSTANT");
        int env;
        if (Constant.HTTP_DEBUG_MODE) {
            env = prefsStore.getInt("URL_ENV", Environment2.TEST.getType());
        } else {
            env = prefsStore.getInt("URL_ENV", Environment2.PRODUCE.getType());
        }
        if (env == Environment2.TEST.getType()) {
            // Test servers use a bundled certificate or plain text
            if (i2 == 1) {
                try (InputStream in = AppContextHolder.context.getAssets().open("dfw.txt")) {
                    channel = buildChannel(str, i, str, true, in, hashMap);
                }
            } else {
                channel = buildChannel(str, i, str, false, null, hashMap);
            }
        } else if (env == Environment2.PRODUCE_TEST.getType()) {
            // PRODUCE_TEST and every other environment, PRODUCE included, use TLS trusting the
            // certificates in the tls.txt asset.
            try (InputStream in = AppContextHolder.context.getAssets().open("tls.txt")) {
                channel = buildChannel(str, i, str, true, in, hashMap);
            }
        } else {
            try (InputStream in = AppContextHolder.context.getAssets().open("tls.txt")) {
                channel = buildChannel(str, i, str, true, in, hashMap);
            }
        }
    }

    /**
     * z false ignores inputStream. z true with a null stream uses the system's trusted roots, and a stream that fails
     * to load is rethrown as RuntimeException.
     */
    public static ManagedChannel buildChannel(String str, int i, String str2, boolean z, InputStream inputStream, HashMap<String, String> hashMap) {
        ChannelCredentials credentials;
        if (z) {
            if (inputStream == null) {
                credentials = TlsChannelCredentials.create();
            } else {
                try {
                    credentials = TlsChannelCredentials.newBuilder().trustManager(inputStream).build();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        } else {
            credentials = InsecureChannelCredentials.create();
        }
        // Inbound messages may be up to 16 MiB (16777216 bytes).
        ManagedChannelBuilder<?> builder = Grpc.newChannelBuilderForAddress(str, i, credentials).maxInboundMessageSize(16777216);
        // Only builders of type OkHttpChannelBuilder get the authority and the header interceptor; any
        // other type throws.
        if (builder instanceof OkHttpChannelBuilder) {
            if (str2 != null) {
                // createChannel passes the host itself, so the authority is the same as the
                // address host.
                builder.overrideAuthority(str2);
            }
            // The interceptor is a process-wide singleton, so only the header map from its first
            // creation is used; maps built on later rebuilds are ignored.
            builder.intercept(HeaderInterceptor.getInstance(hashMap));
            return builder.build();
        }
        throw new RuntimeException("Did not receive an OkHttpChannelBuilder");
    }

    public static ManagedChannel getChannel() {
        if (channel != null) {
            return channel;
        }
        // Throws with a localized message instead of returning null, so stub creation fails when
        // connect has not yet built a channel.
        throw new NullPointerException(StringUtil.getString(R.string.sorry_for_net_init_failed));
    }
}
