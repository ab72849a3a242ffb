package com.obneno.app.lib_base.socketconnect;

/**
 * Byte helpers for the websocket packet framing of SocketConnector: big-endian integers of 1 to 8
 * bytes, concatenation and the tail of a packet.
 */
public final class BruteForceCoding {

    private static final int BYTEMASK = 0xFF;
    private static final int BSIZE = Byte.SIZE;

    private BruteForceCoding() {
    }

    /**
     * Writes the low size bytes of val into dst at offset, most significant first.
     *
     * @return the offset just after the written bytes
     */
    public static int encodeIntBigEndian(byte[] dst, long val, int offset, int size) {
        for (int i = 0; i < size; i++) {
            dst[offset++] = (byte) (val >> ((size - i - 1) * BSIZE));
        }
        return offset;
    }

    /**
     * Reads size bytes of val from offset as an unsigned big-endian number.
     */
    public static long decodeIntBigEndian(byte[] val, int offset, int size) {
        long rtn = 0;
        for (int i = 0; i < size; i++) {
            rtn = (rtn << BSIZE) | ((long) val[offset + i] & BYTEMASK);
        }
        return rtn;
    }

    /**
     * @return a followed by b in a new array
     */
    public static byte[] add(byte[] a, byte[] b) {
        byte[] all = new byte[a.length + b.length];
        System.arraycopy(a, 0, all, 0, a.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    /**
     * @return the last length bytes of src (the body after the packet header)
     */
    public static byte[] tail(byte[] src, int length) {
        byte[] out = new byte[length];
        System.arraycopy(src, src.length - length, out, 0, length);
        return out;
    }
}
