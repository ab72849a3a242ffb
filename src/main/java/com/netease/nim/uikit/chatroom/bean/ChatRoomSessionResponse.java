/*
 * Holds a response listing chat rooms, each with a name, cover image, latest message text and
 * time, and a count. Every field has a getter and no setter, so the class offers no way to change
 * a value once it is filled.
 */
package com.netease.nim.uikit.chatroom.bean;

import java.util.List;

/**
 * The user's chat rooms with their latest message.
 */
public class ChatRoomSessionResponse {

    private List<ItemsDTO> items;

    /**
     * Returns the stored list itself, or null when none was set.
     */
    public List<ItemsDTO> getItems() {
        return items;
    }

    public static class ItemsDTO {
        private String name;
        private String cover_img;
        private String latest_msg;
        private String latest_time;
        /**
         * Stays 0 when no value was set.
         */
        private int chat_count;

        public String getName() {
            return name;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getLatest_msg() {
            return latest_msg;
        }

        public String getLatest_time() {
            return latest_time;
        }

        public int getChat_count() {
            return chat_count;
        }
    }
}
