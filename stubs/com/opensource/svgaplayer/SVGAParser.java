// Stand-in for SVGAPlayer's SVGAParser (loads .svga movies from a URL or the assets); not served.
// Reads the bytes on a worker thread, decodes them (zip with movie.binary / movie.spec, or the deflated
// protobuf of SVGA 2.x) and reports on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.opensource.svgaplayer.proto.MovieEntity;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Loads a movie by reading all of its bytes on a shared cached thread pool, then decoding them
 * with decodeBytes and posting onComplete or onError to the main looper. A zip, detected by its
 * "PK\3\4" header, is unpacked into a cache folder named after the MD5 of the source key, and
 * movie.binary is tried before movie.spec. Any other input is inflated and parsed as a protobuf
 * movie. Assets need a context from the constructor or from init; without one, onError is posted
 * at once.
 */
public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<? extends File> file);
    }

    static final SVGAParser shared = new SVGAParser(null);
    private static final ExecutorService worker = Executors.newCachedThreadPool();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Context context;

    public SVGAParser(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public static SVGAParser shareParser() {
        return shared;
    }

    public void init(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        // playCallback is ignored in this stub, whereas SVGAPlayer calls it with the movie's audio
        // files.
        decode(() -> readAll(url.openStream()), "url:" + url, callback);
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback, null);
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        if (context == null) {
            mainHandler.post(() -> { if (callback != null) callback.onError(); });
            return;
        }
        decode(() -> readAll(context.getAssets().open(name)), "assets:" + name, callback);
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decodeFromAssets(name, callback, null);
    }

    interface Source {
        byte[] read() throws IOException;
    }

    void decode(Source source, String cacheKey, ParseCompletion callback) {
        worker.execute(() -> {
            SVGAVideoEntity entity;
            try {
                entity = decodeBytes(source.read(), cacheKey);
            } catch (Exception e) {
                e.printStackTrace();
                entity = null;
            }
            final SVGAVideoEntity result = entity;
            mainHandler.post(() -> {
                if (callback == null) return;
                if (result != null) callback.onComplete(result); else callback.onError();
            });
        });
    }

    SVGAVideoEntity decodeBytes(byte[] bytes, String cacheKey) throws Exception {
        File dir = new File(context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir")),
                "svga" + File.separator + md5(cacheKey));
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4) {
            unzip(bytes, dir);
            File binary = new File(dir, "movie.binary");
            if (binary.isFile()) {
                try (InputStream in = new FileInputStream(binary)) {
                    return new SVGAVideoEntity(MovieEntity.ADAPTER.decode(in), dir);
                }
            }
            File spec = new File(dir, "movie.spec");
            if (spec.isFile()) {
                String json = new String(readAll(new FileInputStream(spec)), StandardCharsets.UTF_8);
                return new SVGAVideoEntity(new JSONObject(json), dir);
            }
            return null;
        }
        return new SVGAVideoEntity(MovieEntity.ADAPTER.decode(inflate(bytes)), dir);
    }

    static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    private static byte[] inflate(byte[] data) throws Exception {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buffer);
            if (n <= 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
            out.write(buffer, 0, n);
        }
        inflater.end();
        return out.toByteArray();
    }

    private static void unzip(byte[] bytes, File dir) throws IOException {
        dir.mkdirs();
        String root = dir.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(bytes))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(dir, entry.getName());
                if (entry.isDirectory() || !file.getCanonicalPath().startsWith(root)) continue;
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = zip.read(buffer)) > 0) out.write(buffer, 0, n);
                }
            }
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return Integer.toHexString(text.hashCode());
        }
    }
}
