package com.evroro.basedata.upload;

import java.io.File;

/**
 * A local file queued for upload, with its kind (type: 1 image, 2 video, 3 log) and whether it is
 * sent as is (original, e.g. a GIF) rather than compressed.
 */
public class UploadFile2 extends File {
    private int type;
    private boolean original;

    public UploadFile2(String pathname) {
        super(pathname);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }
}
