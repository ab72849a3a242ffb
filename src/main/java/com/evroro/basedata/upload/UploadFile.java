/*
 * A mutable pair of a local file and a URL; the empty constructor leaves both null.
 */
package com.evroro.basedata.upload;

import java.io.File;

public class UploadFile {
    public UploadFile() {
    }

    public UploadFile(File file, String url) {
        this.file = file;
        this.url = url;
    }

    public File file;
    public String url;
}
