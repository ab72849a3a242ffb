// Stand-in for SVGAPlayer's SVGAVideoEntity (a decoded SVGA movie); not served.
// Holds what a plain player needs: view box, fps, frame count and the movie's images (from the protobuf
// movie or from a movie.spec JSON plus the image files beside it).
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.opensource.svgaplayer.proto.MovieEntity;

import org.json.JSONObject;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SVGAVideoEntity {
    private final File cacheDir;
    private float videoWidth;
    private float videoHeight;
    private int fps = 20;
    private int frames;
    /** image key -> encoded bytes (protobuf movies) */
    private final Map<String, byte[]> imageBytes = new LinkedHashMap<>();
    /** image key -> image file (movie.spec movies) */
    private final Map<String, File> imageFiles = new LinkedHashMap<>();
    private Bitmap cover;
    private boolean coverRead;

    public SVGAVideoEntity(MovieEntity entity, File cacheDir) {
        this.cacheDir = cacheDir;
        if (entity != null) {
            videoWidth = entity.viewBoxWidth;
            videoHeight = entity.viewBoxHeight;
            if (entity.fps > 0) fps = entity.fps;
            frames = entity.frames;
            imageBytes.putAll(entity.images);
        }
    }

    public SVGAVideoEntity(JSONObject json, File cacheDir) {
        this.cacheDir = cacheDir;
        if (json == null) return;
        JSONObject movie = json.optJSONObject("movie");
        if (movie != null) {
            JSONObject viewBox = movie.optJSONObject("viewBox");
            if (viewBox != null) {
                videoWidth = (float) viewBox.optDouble("width", 0);
                videoHeight = (float) viewBox.optDouble("height", 0);
            }
            int f = movie.optInt("fps", 20);
            if (f > 0) fps = f;
            frames = movie.optInt("frames", 0);
        }
        JSONObject images = json.optJSONObject("images");
        if (images != null && cacheDir != null) {
            Iterator<String> keys = images.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String name = images.optString(key);
                File file = new File(cacheDir, name.endsWith(".png") ? name : name + ".png");
                if (!file.isFile()) file = new File(cacheDir, name);
                imageFiles.put(key, file);
            }
        }
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    public float getVideoWidth() {
        return videoWidth;
    }

    public float getVideoHeight() {
        return videoHeight;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    /** Duration of one loop in ms (frames / fps); 0 for a movie without frames. */
    public long getDurationMs() {
        return frames <= 0 ? 0 : frames * 1000L / Math.max(1, fps);
    }

    /** The movie's first image that decodes, or null: what the plain drawable shows. */
    public Bitmap getCoverBitmap() {
        if (!coverRead) {
            coverRead = true;
            for (byte[] bytes : imageBytes.values()) {
                cover = bytes.length == 0 ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (cover != null) return cover;
            }
            for (File file : imageFiles.values()) {
                cover = file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
                if (cover != null) return cover;
            }
        }
        return cover;
    }
}
