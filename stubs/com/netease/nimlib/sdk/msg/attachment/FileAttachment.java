/* Stands in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: in-memory, no network. */
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

/** A message's file: local path, size and name (the stand-in uploads nothing, so url stays unset). */
public class FileAttachment implements MsgAttachment {
    protected String path;
    protected long size;
    protected String displayName;
    protected String url;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    protected JSONObject toJsonObject() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("path", path);
        o.put("size", size);
        o.put("name", displayName);
        o.put("url", url);
        return o;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return toJsonObject().toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
