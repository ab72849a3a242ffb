// Stand-in for SVGAPlayer's com.opensource.svgaplayer.proto.MovieEntity (the SVGA 2.x protobuf movie); not served.
// Reads the fields a plain player needs from the protobuf: the view box, fps, frame count and the image map.
package com.opensource.svgaplayer.proto;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parses the protobuf by hand with CodedInputStream: field 1 is the version, field 2 a nested
 * params message holding the view box, fps and frames, and field 3 one image entry of key and
 * bytes; all other fields, sprites and audios among them, are skipped, whereas SVGAPlayer's
 * generated class keeps them.
 */
public final class MovieEntity {
    public static final Adapter ADAPTER = new Adapter();

    public String version = "";
    public float viewBoxWidth;
    public float viewBoxHeight;
    public int fps;
    public int frames;
    /** image key -> encoded image bytes (png/jpg) */
    public final Map<String, byte[]> images = new LinkedHashMap<>();

    public static final class Adapter {
        public MovieEntity decode(byte[] bytes) throws IOException {
            return read(CodedInputStream.newInstance(bytes));
        }

        public MovieEntity decode(InputStream stream) throws IOException {
            return read(CodedInputStream.newInstance(stream));
        }

        private static MovieEntity read(CodedInputStream in) throws IOException {
            MovieEntity movie = new MovieEntity();
            int tag;
            while ((tag = in.readTag()) != 0) {
                switch (tag) {
                    case (1 << 3) | 2: movie.version = in.readString(); break;
                    case (2 << 3) | 2: readParams(in, movie); break;
                    case (3 << 3) | 2: readImage(in, movie); break;
                    default: if (!in.skipField(tag)) return movie;
                }
            }
            return movie;
        }

        private static void readParams(CodedInputStream in, MovieEntity movie) throws IOException {
            int limit = in.pushLimit(in.readRawVarint32());
            int tag;
            while ((tag = in.readTag()) != 0) {
                switch (tag) {
                    case (1 << 3) | 5: movie.viewBoxWidth = in.readFloat(); break;
                    case (2 << 3) | 5: movie.viewBoxHeight = in.readFloat(); break;
                    case (3 << 3): movie.fps = in.readInt32(); break;
                    case (4 << 3): movie.frames = in.readInt32(); break;
                    default: in.skipField(tag);
                }
            }
            in.popLimit(limit);
        }

        private static void readImage(CodedInputStream in, MovieEntity movie) throws IOException {
            int limit = in.pushLimit(in.readRawVarint32());
            String key = "";
            byte[] value = new byte[0];
            int tag;
            while ((tag = in.readTag()) != 0) {
                switch (tag) {
                    case (1 << 3) | 2: key = in.readString(); break;
                    case (2 << 3) | 2: value = in.readByteArray(); break;
                    default: in.skipField(tag);
                }
            }
            in.popLimit(limit);
            movie.images.put(key, value);
        }
    }
}
