/*
 * Registers an SVGA decoding path with a Glide Registry: an InputStream that a request asks to
 * decode to SVGAVideoEntity goes through StreamDecoder, and a transcoder turns that entity into an
 * SVGADrawable. StreamDecoder buffers the whole stream. It then either unpacks a zip into a folder
 * under the app cache and parses movie.binary or movie.spec from it, or inflates the bytes and
 * parses them as a protobuf movie.
 */
package com.obneno.app.lib_base.imageloader.svga;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.proto.MovieEntity;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Teaches Glide to load .svga files: any model Glide can open as a stream (url, file, raw resource)
 * decodes to an SVGA movie (SVGAVideoEntity), which can be turned into a drawable (SVGADrawable) for an SVGAImageView.
 */
public class SVGAModule {

    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Unpacked movies live in glide_svga under the app cache directory, one subfolder per
        // distinct file.
        File cacheDir = new File(context.getCacheDir(), "glide_svga");
        // append adds the decoder after any already registered for this pair; register adds the
        // transcoder from SVGAVideoEntity to SVGADrawable.
        registry.append(InputStream.class, SVGAVideoEntity.class, new StreamDecoder(cacheDir));
        registry.register(SVGAVideoEntity.class, SVGADrawable.class, new DrawableTranscoder());
    }

    /**
     * Reads one .svga file: a zip holding movie.binary (or movie.spec) plus its images, or the
     * deflated movie of SVGA 2.x. Zip contents are unpacked into a folder per file.
     */
    static final class StreamDecoder implements ResourceDecoder<InputStream, SVGAVideoEntity> {
        private final File cacheDir;

        StreamDecoder(File cacheDir) {
            this.cacheDir = cacheDir;
        }

        @Override
        public boolean handles(@NonNull InputStream source, @NonNull Options options) {
            // Accepts every stream; one that is not SVGA fails later in decode.
            return true;
        }

        @Nullable
        @Override
        public Resource<SVGAVideoEntity> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
            // The whole file is buffered so its hash and first bytes can be checked before
            // parsing.
            byte[] bytes = readAll(source);
            try {
                SVGAVideoEntity movie = decodeBytes(bytes);
                return movie == null ? null : new SimpleResource<>(movie);
            } catch (IOException ex) {
                // IOExceptions pass through unchanged; any other parse failure, such as a bad
                // protobuf or JSON, is wrapped in an IOException.
                throw ex;
            } catch (Exception ex) {
                throw new IOException("not an svga file", ex);
            }
        }

        private SVGAVideoEntity decodeBytes(byte[] bytes) throws Exception {
            // The folder name is the content hash in hex plus the byte count: hash 255 and 1000
            // bytes give ff_1000, and a negative hash such as -1 gives ffffffff_1000. Equal bytes
            // map to the same folder.
            File dir = new File(cacheDir, Integer.toHexString(java.util.Arrays.hashCode(bytes)) + "_" + bytes.length);
            // PK 3 4 is the zip local-file header. More than four bytes are required, so a file of
            // four bytes or fewer goes to the inflate path.
            if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4) {
                unzip(bytes, dir);
                // movie.binary is tried before movie.spec, so a zip holding both is read as
                // protobuf.
                File binary = new File(dir, "movie.binary");
                if (binary.isFile()) {
                    try (InputStream in = new FileInputStream(binary)) {
                        return new SVGAVideoEntity(MovieEntity.ADAPTER.decode(in), dir);
                    }
                }
                File spec = new File(dir, "movie.spec");
                if (spec.isFile()) {
                    try (InputStream in = new FileInputStream(spec)) {
                        return new SVGAVideoEntity(new JSONObject(new String(readAll(in), StandardCharsets.UTF_8)), dir);
                    }
                }
                // A zip with neither file yields null.
                return null;
            }
            // Not a zip: the folder is still created so the movie gets one.
            dir.mkdirs();
            return new SVGAVideoEntity(MovieEntity.ADAPTER.decode(inflate(bytes)), dir);
        }
    }

    /**
     * Wraps a decoded movie in a drawable.
     */
    static final class DrawableTranscoder implements ResourceTranscoder<SVGAVideoEntity, SVGADrawable> {
        @Nullable
        @Override
        public Resource<SVGADrawable> transcode(@NonNull Resource<SVGAVideoEntity> toTranscode, @NonNull Options options) {
            return new SimpleResource<>(new SVGADrawable(toTranscode.get()));
        }
    }

    private static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = input.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static byte[] inflate(byte[] data) throws Exception {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buffer);
            // A zero-byte inflate that needs more input or a dictionary would loop forever on
            // truncated data, so the loop stops and returns what was inflated so far.
            if (n <= 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                break;
            }
            out.write(buffer, 0, n);
        }
        inflater.end();
        return out.toByteArray();
    }

    private static void unzip(byte[] bytes, File dir) throws IOException {
        dir.mkdirs();
        // The trailing separator stops a sibling folder such as ff_10000 from matching the prefix
        // of ff_1000.
        String root = dir.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(dir, entry.getName());
                // Directories are skipped, and so is any entry whose canonical path falls outside
                // dir, for example ../x.
                if (entry.isDirectory() || !file.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                // Parent folders are created for each file because directory entries are skipped.
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = zip.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
