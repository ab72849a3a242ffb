/*
 * Holds a message as two raw strings, data and extra, and declares three inner classes: ExtraBean,
 * SuperUser and SuperExtraBean. ExtraBean references one SuperUser and one SuperExtraBean. Nothing
 * in this class parses the extra string into these types; getExtra returns it exactly as stored.
 */
package com.xj.talkchatroom.retrofit.model;

public class LiveSuperMsgResponse {

    private String data;
    private String extra;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
    /**
     * A non-static inner class, so creating one from Java needs an enclosing LiveSuperMsgResponse
     * instance, as in outer.new ExtraBean(). The same holds for SuperUser and SuperExtraBean.
     */
    public class ExtraBean {

        private SuperUser user;
        private SuperExtraBean hint;

        public SuperUser getUser() {
            return user;
        }

        public void setUser(SuperUser user) {
            this.user = user;
        }

        public SuperExtraBean getHint() {
            return hint;
        }

        public void setHint(SuperExtraBean hint) {
            this.hint = hint;
        }

    }

    /**
     * Its fields are package-private, unlike the private fields of the other inner classes, so
     * code in this package can read and write them without going through the getters.
     */
    public class SuperUser {

        String nickname;
        String vip_icon;
        String avatar_url;
        String user_guid;

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUser_guid() {
            return user_guid;
        }

        public void setUser_guid(String user_guid) {
            this.user_guid = user_guid;
        }

        public String getVip_icon() {
            return vip_icon;
        }

        public void setVip_icon(String vip_icon) {
            this.vip_icon = vip_icon;
        }
    }

    /**
     * Groups hint_title, hint_content and hint_url. ExtraBean exposes one instance of it through
     * getHint.
     */
    public class SuperExtraBean {

        private String hint_title;
        private String hint_content;
        private String hint_url;

        public String getHint_title() {
            return hint_title;
        }

        public void setHint_title(String hint_title) {
            this.hint_title = hint_title;
        }

        public String getHint_content() {
            return hint_content;
        }

        public void setHint_content(String hint_content) {
            this.hint_content = hint_content;
        }

        public String getHint_url() {
            return hint_url;
        }

        public void setHint_url(String hint_url) {
            this.hint_url = hint_url;
        }

    }
}
