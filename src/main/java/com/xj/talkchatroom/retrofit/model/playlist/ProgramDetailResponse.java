/*
 * Holds a list of programme items. Each item is a bean with two ids, a name, a photo, an audio
 * address, a duration and a liked value. ItemDTO is also the parent of the item types in
 * ProgramListResponse and RadioContentResponse, so any field added here appears in those too.
 */
package com.xj.talkchatroom.retrofit.model.playlist;

import com.alrorix.model.BaseResponse;
import java.util.List;

/**
 * A programme's items.
 */
public class ProgramDetailResponse extends BaseResponse {
    /**
     * Null unless it is filled or set, so check it before iterating.
     */
    private List<ItemDTO> list;

    public List<ItemDTO> getList() {
        return list;
    }

    public void setList(List<ItemDTO> list) {
        this.list = list;
    }

    /**
     * Public and static so that other replies can extend it. Renaming a field or changing its type
     * changes those subclasses as well.
     */
    public static class ItemDTO {
        private int id;
        private String name;
        private String photo;
        private String audio_url;
        /**
         * An int whose unit this class does not state; it is 0 when missing.
         */
        private int duration;
        /**
         * Kept as an int rather than a boolean, and it is 0 when missing.
         */
        private int liked;
        /**
         * A second id kept apart from id. Both default to 0.
         */
        private int pa_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getAudio_url() {
            return audio_url;
        }

        public void setAudio_url(String audio_url) {
            this.audio_url = audio_url;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getLiked() {
            return liked;
        }

        public void setLiked(int liked) {
            this.liked = liked;
        }

        public int getPa_id() {
            return pa_id;
        }

        public void setPa_id(int pa_id) {
            this.pa_id = pa_id;
        }
    }
}
