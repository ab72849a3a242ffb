/*
 * Stand-in for the download host of the app's update packages (the address AppVersionResponse.url names; not
 * reachable here): a plain HTTP/1.1 server on this machine that serves the files a run puts in it. It writes its
 * headers itself because the download library (Aria) looks the file size up as "Content-Length" in the header map,
 * and the JDK's HttpServer sends that header as "Content-length".
 */
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class FileServer {
    /** The files served, by path ("forest-1.13.0.apk"). */
    public final Map<String, byte[]> files = Collections.synchronizedMap(new LinkedHashMap<>());
    private ServerSocket socket;

    public FileServer start(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    new Thread(() -> serve(client), "file-server").start();
                } catch (IOException closed) {
                    return;
                }
            }
        }, "file-server-accept");
        accept.setDaemon(true);
        accept.start();
        return this;
    }

    /** The address of a file served here. */
    public String url(String path) {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/" + path;
    }

    public void stop() throws IOException {
        if (socket != null) socket.close();
    }

    /** GET or HEAD of a file, or of the part a "Range: bytes=from-[to]" header asks for (answered 206). */
    private void serve(Socket client) {
        try (Socket c = client; OutputStream out = c.getOutputStream()) {
            BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.ISO_8859_1));
            String[] request = String.valueOf(in.readLine()).split(" ");
            String range = null;
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                if (line.toLowerCase().startsWith("range: bytes=")) range = line.substring("range: bytes=".length()).trim();
            }
            byte[] body = request.length > 1 ? files.get(request[1].replaceAll("^/+", "").replaceAll("\\?.*", "")) : null;
            String head;
            int from = 0;
            int to = body == null ? -1 : body.length - 1;
            if (body == null) {
                head = "HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n";
            } else {
                String status = "200 OK";
                String extra = "";
                if (range != null && range.matches("\\d+-\\d*")) {
                    String[] ends = range.split("-", -1);
                    from = Math.min(Integer.parseInt(ends[0]), body.length);
                    if (!ends[1].isEmpty()) to = Math.min(to, Integer.parseInt(ends[1]));
                    status = "206 Partial Content";
                    extra = "Content-Range: bytes " + from + "-" + to + "/" + body.length + "\r\n";
                }
                head = "HTTP/1.1 " + status + "\r\nContent-Type: application/vnd.android.package-archive\r\nAccept-Ranges: bytes\r\n"
                        + extra + "Content-Length: " + Math.max(0, to - from + 1) + "\r\nConnection: close\r\n\r\n";
            }
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            if (body != null && !"HEAD".equals(request[0]) && to >= from) out.write(body, from, to - from + 1);
            out.flush();
        } catch (IOException dropped) {
            // the client went away
        }
    }
}
