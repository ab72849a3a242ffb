package com.xj.talkchatroom.retrofit.model.playlist;

import com.alrorix.model.BaseResponse;
import java.util.List;

/**
 * A list of programmes.
 */
public class ProgramListResponse extends BaseResponse {
    private List<ItemsDTO> items;

    public List<ItemsDTO> getItems() {
        return items;
    }

    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    public static class ItemsDTO {
        private int id;
        private String name;
        private String photo;
        private String audio_url;
        private int duration;
        private int liked;
        private int pa_content_id;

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

        public int getPa_content_id() {
            return pa_content_id;
        }

        public void setPa_content_id(int pa_content_id) {
            this.pa_content_id = pa_content_id;
        }
    }
}
