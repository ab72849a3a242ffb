/*
 * Stand-in transport for the forest game server (not available here): gRPC over plaintext HTTP/2 on 127.0.0.1.
 * grpc-java 1.42.1 as served here has client transports only (okhttp) plus the in-process one, which the app's
 * channel (GrpcChannelManager, an OkHttp channel to host:port) cannot reach. So this class speaks HTTP/2 itself, with
 * the frame reader and writer grpc-okhttp ships (io.grpc.okhttp.internal.framed), and hands each call to grpc-java's
 * own server side: a ServerServiceDefinition (io.grpc.stub.ServerCalls handlers, interceptors) started through
 * ServerCallHandler.startCall with a ServerCall of this class. Calls run on one executor per connection in the order
 * their frames came; messages are sent within the peer's flow-control windows.
 */
package standin.game;

import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerMethodDefinition;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.okhttp.internal.framed.ErrorCode;
import io.grpc.okhttp.internal.framed.FrameReader;
import io.grpc.okhttp.internal.framed.FrameWriter;
import io.grpc.okhttp.internal.framed.Header;
import io.grpc.okhttp.internal.framed.HeadersMode;
import io.grpc.okhttp.internal.framed.Http2;
import io.grpc.okhttp.internal.framed.Settings;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

/**
 * Accepts plaintext HTTP/2 connections on the loopback address, one reader thread per socket, and
 * routes each new stream by its :path to a method registered through addService. Each stream
 * becomes a ServerCall whose listener events (start, messages, half-close, cancel, complete) are
 * queued on the connection's single-threaded executor, so handlers run in frame order and a slow
 * one delays every other call on that socket. Incoming DATA is answered at once with WINDOW_UPDATE
 * frames, while outgoing messages wait under windowLock for the peer's connection and stream
 * windows. Unlike grpc-java's own servers, it never reads grpc-timeout, so handlers see no
 * deadline.
 */
public final class H2GrpcServer {
    private static final int DEFAULT_WINDOW = 65535;

    private final Map<String, ServerMethodDefinition<?, ?>> methods = new HashMap<>();
    private final List<Connection> connections = new ArrayList<>();
    private ServerSocket socket;
    private volatile boolean stopped;

    public H2GrpcServer addService(ServerServiceDefinition service) {
        for (ServerMethodDefinition<?, ?> m : service.getMethods()) {
            methods.put(m.getMethodDescriptor().getFullMethodName(), m);
        }
        return this;
    }

    /** Listens on 127.0.0.1 at the port (0: any free one). */
    public H2GrpcServer start(int port) throws IOException {
        socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread accept = new Thread(this::acceptLoop, "game-server-accept");
        accept.setDaemon(true);
        accept.start();
        return this;
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void stop() {
        stopped = true;
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        synchronized (connections) {
            for (Connection c : connections) c.close();
            connections.clear();
        }
    }

    private void acceptLoop() {
        while (!stopped) {
            try {
                Socket s = socket.accept();
                s.setTcpNoDelay(true);
                Connection c = new Connection(s);
                synchronized (connections) {
                    connections.add(c);
                }
                Thread t = new Thread(c::readLoop, "game-server-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One client connection: frames in on its thread, calls on its executor, frames out under the writer's lock. */
    private final class Connection implements FrameReader.Handler {
        final Socket socket;
        final FrameReader reader;
        final FrameWriter writer;
        final ExecutorService calls = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "game-server-call");
            t.setDaemon(true);
            return t;
        });
        final Map<Integer, Stream<?, ?>> streams = new ConcurrentHashMap<>();
        final Object windowLock = new Object();
        long connectionWindow = DEFAULT_WINDOW;
        int initialStreamWindow = DEFAULT_WINDOW;
        volatile boolean closed;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            BufferedSource source = Okio.buffer(Okio.source(socket));
            this.reader = new Http2().newReader(source, false);
            this.writer = new Http2().newWriter(Okio.buffer(Okio.sink(socket)), false);
        }

        void readLoop() {
            try {
                reader.readConnectionPreface();
                synchronized (writer) {
                    writer.settings(new Settings());
                    writer.flush();
                }
                while (!closed && reader.nextFrame(this)) {
                    // each frame is handled by the callbacks below
                }
            } catch (IOException e) {
                // the client went away
            } finally {
                close();
            }
        }

        void close() {
            if (closed) return;
            closed = true;
            for (Stream<?, ?> s : streams.values()) s.cancelled();
            streams.clear();
            synchronized (windowLock) {
                windowLock.notifyAll();
            }
            calls.shutdown();
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        @Override
        public void headers(boolean outFinished, boolean inFinished, int streamId, int associatedStreamId,
                            List<Header> headerBlock, HeadersMode headersMode) {
            Stream<?, ?> existing = streams.get(streamId);
            if (existing != null) {
                if (inFinished) existing.halfClosed();
                return;
            }
            String path = null;
            Metadata metadata = new Metadata();
            for (Header h : headerBlock) {
                String name = h.name.utf8();
                if (name.equals(":path")) path = h.value.utf8();
                // Pseudo-headers and binary headers (names ending in -bin) are left out of the
                // handler's metadata, whereas grpc-java's servers decode -bin values from base64
                // and pass them on.
                if (name.startsWith(":") || name.endsWith("-bin")) continue;
                metadata.put(Metadata.Key.of(name, Metadata.ASCII_STRING_MARSHALLER), h.value.utf8());
            }
            ServerMethodDefinition<?, ?> method = path == null ? null : methods.get(path.replaceFirst("^/", ""));
            if (method == null) {
                writeTrailersOnly(streamId, Status.UNIMPLEMENTED.withDescription("Method not found: " + path));
                return;
            }
            Stream<?, ?> stream = new Stream<>(this, streamId, method, metadata);
            streams.put(streamId, stream);
            stream.begin();
            if (inFinished) stream.halfClosed();
        }

        @Override
        public void data(boolean inFinished, int streamId, BufferedSource source, int length) throws IOException {
            byte[] bytes = source.readByteArray(length);
            if (length > 0) {
                synchronized (writer) {
                    writer.windowUpdate(0, length);
                    if (!inFinished) writer.windowUpdate(streamId, length);
                    writer.flush();
                }
            }
            Stream<?, ?> stream = streams.get(streamId);
            if (stream == null) return;
            stream.received(bytes);
            if (inFinished) stream.halfClosed();
        }

        @Override
        public void rstStream(int streamId, ErrorCode errorCode) {
            Stream<?, ?> stream = streams.remove(streamId);
            if (stream != null) stream.cancelled();
        }

        @Override
        public void settings(boolean clearPrevious, Settings settings) {
            synchronized (windowLock) {
                if (settings.isSet(Settings.INITIAL_WINDOW_SIZE)) {
                    int size = settings.get(Settings.INITIAL_WINDOW_SIZE);
                    int delta = size - initialStreamWindow;
                    initialStreamWindow = size;
                    for (Stream<?, ?> s : streams.values()) s.window += delta;
                    windowLock.notifyAll();
                }
            }
            try {
                synchronized (writer) {
                    writer.ackSettings(settings);
                    writer.flush();
                }
            } catch (IOException e) {
                close();
            }
        }

        @Override
        public void ackSettings() {
        }

        @Override
        public void ping(boolean ack, int payload1, int payload2) {
            if (ack) return;
            try {
                synchronized (writer) {
                    writer.ping(true, payload1, payload2);
                    writer.flush();
                }
            } catch (IOException e) {
                close();
            }
        }

        @Override
        public void goAway(int lastGoodStreamId, ErrorCode errorCode, ByteString debugData) {
            close();
        }

        @Override
        public void windowUpdate(int streamId, long windowSizeIncrement) {
            synchronized (windowLock) {
                if (streamId == 0) {
                    connectionWindow += windowSizeIncrement;
                } else {
                    Stream<?, ?> s = streams.get(streamId);
                    if (s != null) s.window += windowSizeIncrement;
                }
                windowLock.notifyAll();
            }
        }

        @Override
        public void priority(int streamId, int streamDependency, int weight, boolean exclusive) {
        }

        @Override
        public void pushPromise(int streamId, int promisedStreamId, List<Header> requestHeaders) {
        }

        @Override
        public void alternateService(int streamId, String origin, ByteString protocol, String host, int port, long maxAge) {
        }

        /** Sends the bytes as DATA frames, each within the connection's and the stream's windows. */
        void sendData(Stream<?, ?> stream, byte[] bytes) throws IOException {
            int offset = 0;
            while (offset < bytes.length) {
                int chunk;
                synchronized (windowLock) {
                    long deadline = System.currentTimeMillis() + 10_000;
                    // sendMessage blocks here until the peer opens its windows, and after ten
                    // seconds the whole connection is closed; grpc-java's ServerCall.sendMessage
                    // instead queues the message and reports backpressure through isReady.
                    while (!closed && (connectionWindow <= 0 || stream.window <= 0)) {
                        long left = deadline - System.currentTimeMillis();
                        if (left <= 0) throw new IOException("flow-control window stayed closed");
                        try {
                            windowLock.wait(left);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            throw new IOException(e);
                        }
                    }
                    if (closed) throw new IOException("connection closed");
                    chunk = (int) Math.min(bytes.length - offset, Math.min(connectionWindow, stream.window));
                    chunk = Math.min(chunk, writer.maxDataLength());
                    connectionWindow -= chunk;
                    stream.window -= chunk;
                }
                Buffer buffer = new Buffer().write(bytes, offset, chunk);
                synchronized (writer) {
                    writer.data(false, stream.id, buffer, chunk);
                    writer.flush();
                }
                offset += chunk;
            }
        }

        void writeHeaders(int streamId, boolean endStream, List<Header> headers) throws IOException {
            synchronized (writer) {
                writer.synReply(endStream, streamId, headers);
                writer.flush();
            }
        }

        void writeTrailersOnly(int streamId, Status status) {
            try {
                List<Header> headers = responseHeaders();
                headers.addAll(trailers(status, new Metadata()));
                writeHeaders(streamId, true, headers);
            } catch (IOException e) {
                close();
            }
        }
    }

    private static List<Header> responseHeaders() {
        List<Header> headers = new ArrayList<>();
        headers.add(new Header(Header.RESPONSE_STATUS, "200"));
        headers.add(new Header("content-type", "application/grpc"));
        return headers;
    }

    private static List<Header> trailers(Status status, Metadata extra) {
        List<Header> headers = new ArrayList<>();
        headers.add(new Header("grpc-status", String.valueOf(status.getCode().value())));
        if (status.getDescription() != null) {
            headers.add(new Header("grpc-message", percentEncode(status.getDescription())));
        }
        for (String key : extra.keys()) {
            // Binary trailers are dropped here, where grpc-java sends them base64-encoded.
            if (key.endsWith("-bin")) continue;
            String value = extra.get(Metadata.Key.of(key, Metadata.ASCII_STRING_MARSHALLER));
            if (value != null) headers.add(new Header(key, value));
        }
        return headers;
    }

    /** grpc-message is sent percent-encoded (UTF-8 bytes outside printable ASCII, and '%'). */
    private static String percentEncode(String text) {
        StringBuilder out = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            if (c >= 0x20 && c < 0x7f && c != '%') {
                out.append((char) c);
            } else {
                out.append('%').append(String.format("%02X", c));
            }
        }
        return out.toString();
    }

    /** One call: length-prefixed messages in, grpc-java's listener driven on the connection's executor. */
    private static final class Stream<ReqT, RespT> extends ServerCall<ReqT, RespT> {
        final Connection connection;
        final int id;
        final ServerMethodDefinition<ReqT, RespT> method;
        final Metadata headers;
        final ByteArrayOutputStream pending = new ByteArrayOutputStream();
        final List<ReqT> inbox = new ArrayList<>();
        long window;
        private int requested;
        private boolean halfClosedDelivered;
        private boolean inputDone;
        private volatile boolean cancelled;
        private boolean headersSent;
        private boolean closedByServer;
        private ServerCall.Listener<ReqT> listener;

        @SuppressWarnings("unchecked")
        Stream(Connection connection, int id, ServerMethodDefinition<?, ?> method, Metadata headers) {
            this.connection = connection;
            this.id = id;
            this.method = (ServerMethodDefinition<ReqT, RespT>) method;
            this.headers = headers;
            synchronized (connection.windowLock) {
                this.window = connection.initialStreamWindow;
            }
        }

        void begin() {
            connection.calls.execute(() -> {
                ServerCallHandler<ReqT, RespT> handler = method.getServerCallHandler();
                try {
                    listener = handler.startCall(this, headers);
                } catch (RuntimeException e) {
                    close(Status.fromThrowable(e), new Metadata());
                    return;
                }
                deliver();
            });
        }

        void received(byte[] bytes) {
            connection.calls.execute(() -> {
                pending.write(bytes, 0, bytes.length);
                byte[] all = pending.toByteArray();
                int offset = 0;
                // The first prefix byte, the compressed flag, is never read, so a compressed
                // message is parsed as raw bytes, where grpc-java decompresses it by its
                // grpc-encoding or fails the call; no inbound size limit is applied either, unlike
                // grpc-java's default of 4 MiB.
                while (all.length - offset >= 5) {
                    int length = ((all[offset + 1] & 0xff) << 24) | ((all[offset + 2] & 0xff) << 16)
                            | ((all[offset + 3] & 0xff) << 8) | (all[offset + 4] & 0xff);
                    if (all.length - offset - 5 < length) break;
                    InputStream in = new ByteArrayInputStream(all, offset + 5, length);
                    inbox.add(method.getMethodDescriptor().parseRequest(in));
                    offset += 5 + length;
                }
                pending.reset();
                pending.write(all, offset, all.length - offset);
                deliver();
            });
        }

        void halfClosed() {
            connection.calls.execute(() -> {
                inputDone = true;
                deliver();
            });
        }

        void cancelled() {
            cancelled = true;
            connection.calls.execute(() -> {
                if (listener != null && !closedByServer) listener.onCancel();
            });
        }

        /** Hands the listener what it asked for, then the half-close once every message is out. */
        private void deliver() {
            if (listener == null || cancelled) return;
            while (requested > 0 && !inbox.isEmpty()) {
                requested--;
                listener.onMessage(inbox.remove(0));
            }
            if (inputDone && inbox.isEmpty() && !halfClosedDelivered) {
                halfClosedDelivered = true;
                listener.onHalfClose();
            }
        }

        @Override
        public void request(int numMessages) {
            connection.calls.execute(() -> {
                requested += numMessages;
                deliver();
            });
        }

        @Override
        public synchronized void sendHeaders(Metadata metadata) {
            if (headersSent || cancelled) return;
            headersSent = true;
            try {
                connection.writeHeaders(id, false, responseHeaders());
            } catch (IOException e) {
                connection.close();
            }
        }

        @Override
        public synchronized void sendMessage(RespT message) {
            if (cancelled || closedByServer) return;
            if (!headersSent) sendHeaders(new Metadata());
            try {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = method.getMethodDescriptor().streamResponse(message)) {
                    byte[] b = new byte[8192];
                    int n;
                    while ((n = in.read(b)) > 0) body.write(b, 0, n);
                }
                byte[] bytes = body.toByteArray();
                byte[] framed = new byte[bytes.length + 5];
                framed[1] = (byte) (bytes.length >>> 24);
                framed[2] = (byte) (bytes.length >>> 16);
                framed[3] = (byte) (bytes.length >>> 8);
                framed[4] = (byte) bytes.length;
                System.arraycopy(bytes, 0, framed, 5, bytes.length);
                connection.sendData(this, framed);
            } catch (IOException e) {
                connection.close();
            }
        }

        @Override
        public synchronized void close(Status status, Metadata trailers) {
            if (closedByServer) return;
            closedByServer = true;
            connection.streams.remove(id);
            if (!cancelled) {
                try {
                    List<Header> block = headersSent ? new ArrayList<>() : responseHeaders();
                    block.addAll(trailers(status, trailers));
                    connection.writeHeaders(id, true, block);
                } catch (IOException e) {
                    connection.close();
                }
            }
            connection.calls.execute(() -> {
                if (listener != null) listener.onComplete();
            });
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public MethodDescriptor<ReqT, RespT> getMethodDescriptor() {
            return method.getMethodDescriptor();
        }
    }
}
