/*
 * Holds the list of pickable modes. ModeResponse is Serializable, so a single mode can be put into
 * a Bundle or Intent; the outer reply is not Serializable.
 */
package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * Reply of /interactive/rooms/meta: the room modes one can pick, each with its tags.
 */
public class LiveRoomMetaResponse extends BaseResponse {
    private List<ModeResponse> modes;

    public List<ModeResponse> getModes() {
        return modes;
    }

    public void setModes(List<ModeResponse> modes) {
        this.modes = modes;
    }

    /**
     * Serializing also needs the concrete list behind tags to be serializable, such as an
     * ArrayList; the declared type List does not ensure that.
     */
    public static class ModeResponse implements Serializable {
        private int mode;
        private String name;
        private List<String> tags;

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }
}
