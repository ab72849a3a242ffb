/*
 * Carries the tab list plus two int settings for the voice engine. This class stores the settings
 * as raw numbers and does not map them to engine constants.
 */
package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;
import java.util.List;

/**
 * Reply of /interactive/rooms/tab: the tabs of the room list and the voice engine profile.
 */
public class LiveTabResponse extends BaseResponse {
    private List<ListDTO> list;
    /**
     * agora_audio_profile and agora_scenario are plain ints that stay 0 when never set, and no
     * range is checked here.
     */
    private int agora_audio_profile;
    private int agora_scenario;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public int getAgora_audio_profile() {
        return agora_audio_profile;
    }

    public void setAgora_audio_profile(int agora_audio_profile) {
        this.agora_audio_profile = agora_audio_profile;
    }

    public int getAgora_scenario() {
        return agora_scenario;
    }

    public void setAgora_scenario(int agora_scenario) {
        this.agora_scenario = agora_scenario;
    }

    /**
     * One tab: its title (content) and type (100, 300 or a tag tab).
     */
    public static class ListDTO {
        private String content;
        /**
         * type is a plain int, and nothing in this class checks it against 100, 300 or any tag
         * value.
         */
        private int type;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
