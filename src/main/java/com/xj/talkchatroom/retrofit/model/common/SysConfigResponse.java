/*
 * Holds a set of configuration values as one response object: plain int and String fields, each
 * with a getter and setter, plus a nested PathDTO holding one string. Nothing is computed or
 * checked; every getter returns exactly what was last set, or the Java default (0 for ints, null
 * for Strings and for path) if nothing set it. The type argument passed to BaseResponseEntity is
 * this class itself.
 */
package com.xj.talkchatroom.retrofit.model.common;

import com.xj.talkchatroom.base.BaseResponseEntity;

public class SysConfigResponse extends BaseResponseEntity<SysConfigResponse> {
    private int receipt;
    private int create_group_fans;
    private int create_group_coin;
    private String group_rules;
    private int agora_audio_profile;
    private int agora_scenario;
    private int send_room_broadcast_gold;
    private int launch_audio;
    private String launch_url;
    private String sys_join_notice;

    public String getSys_join_notice() {
        return sys_join_notice;
    }

    public void setSys_join_notice(String sys_join_notice) {
        this.sys_join_notice = sys_join_notice;
    }

    /**
     * Declared after the first getter/setter pair but is an ordinary field like the rest; path
     * stays null until setPath is called, so a caller chaining getPath().getCharm_level() must
     * check for null first.
     */
    private PathDTO path;

    public int getReceipt() {
        return receipt;
    }

    public void setReceipt(int receipt) {
        this.receipt = receipt;
    }

    public int getCreate_group_fans() {
        return create_group_fans;
    }

    public void setCreate_group_fans(int create_group_fans) {
        this.create_group_fans = create_group_fans;
    }

    public int getCreate_group_coin() {
        return create_group_coin;
    }

    public void setCreate_group_coin(int create_group_coin) {
        this.create_group_coin = create_group_coin;
    }

    public String getGroup_rules() {
        return group_rules;
    }

    public void setGroup_rules(String group_rules) {
        this.group_rules = group_rules;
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

    public int getSend_room_broadcast_gold() {
        return send_room_broadcast_gold;
    }

    public void setSend_room_broadcast_gold(int send_room_broadcast_gold) {
        this.send_room_broadcast_gold = send_room_broadcast_gold;
    }

    public PathDTO getPath() {
        return path;
    }

    public void setPath(PathDTO path) {
        this.path = path;
    }

    public int getLaunch_audio() {
        return launch_audio;
    }

    public void setLaunch_audio(int launch_audio) {
        this.launch_audio = launch_audio;
    }

    public String getLaunch_url() {
        return launch_url;
    }

    public void setLaunch_url(String launch_url) {
        this.launch_url = launch_url;
    }

    /**
     * Static nested, so it can be created without a SysConfigResponse instance; it carries only
     * the one string below, null until set.
     */
    public static class PathDTO {
        private String charm_level;

        public String getCharm_level() {
            return charm_level;
        }

        public void setCharm_level(String charm_level) {
            this.charm_level = charm_level;
        }
    }
}
