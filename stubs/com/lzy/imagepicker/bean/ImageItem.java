// Stand-in for lzy ImagePicker's com.lzy.imagepicker.bean.ImageItem (a picked picture; not served).
// url, isEmpty(), hasPath() and hasUrl() are the app's additions: hasPath(): it has a local file, hasUrl(): it
// has an uploaded url, isEmpty(): it is empty (the "add" tile, addTime -1, or no file and no url); the callers
// upload what has a file and no url yet.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String name;
    public String path;
    public String url;
    public long size;
    public int width;
    public int height;
    public String mimeType;
    public long addTime;

    public boolean isEmpty() {
        return addTime == -1 || (isBlank(path) && isBlank(url));
    }

    public boolean hasPath() {
        return !isBlank(path);
    }

    public boolean hasUrl() {
        return !isBlank(url);
    }

    private static boolean isBlank(String s) {
        return s == null || s.isEmpty();
    }
}
