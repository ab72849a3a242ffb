/*
 * Holds one friend record and gives it a sort key. getFirstLetter turns the nickname into one
 * upper-case letter from A to Z, or "#" otherwise. It tries Cn2Spell first and falls back to the
 * nickname's own first character if that call throws. compareTo compares the two records' keys and
 * forces "#" after every letter.
 */
package com.obneno.app.lib_base.bean;

import android.text.TextUtils;

import com.obneno.app.lib_base.utils.Cn2Spell;

/**
 * A friend / followed user in the pick lists (share, @ mention, friend list). id is the IM
 * account, user_id the app user id. Lists sort by the first letter of the nickname's pinyin,
 * "#" (names that start with no letter) last.
 */
public class FriendBean implements Comparable<FriendBean> {
    private String id;
    private int user_id;
    private String nickname;
    private String avatar;
    private String avatar_frame;
    private int gender;
    private int is_follow;
    private String motto;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar_frame() {
        return avatar_frame;
    }

    public void setAvatar_frame(String avatar_frame) {
        this.avatar_frame = avatar_frame;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public String getMotto() {
        return motto;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    /**
     * Upper-case first letter of the nickname's pinyin, or "#".
     */
    public String getFirstLetter() {
        if (TextUtils.isEmpty(nickname)) {
            return "#";
        }
        String letter;
        try {
            // If Cn2Spell returns null, toUpperCase throws a NullPointerException, which is a
            // RuntimeException, so the fallback below also covers a null result.
            letter = Cn2Spell.getPinYinFirstLetter(nickname).toUpperCase();
        } catch (RuntimeException e) {
            // The fallback on "anna" gives "A". A name starting with a digit or an emoji gives a
            // non-letter here, which the check below turns into "#".
            letter = nickname.substring(0, 1).toUpperCase();
        }
        // Only a single character between A and Z is kept; anything longer or outside that range
        // becomes "#".
        return letter.length() == 1 && letter.charAt(0) >= 'A' && letter.charAt(0) <= 'Z' ? letter : "#";
    }

    @Override
    public int compareTo(FriendBean o) {
        // Both keys are recomputed on every comparison, so sorting a list calls Cn2Spell again and
        // again for the same records.
        String a = getFirstLetter();
        String b = o.getFirstLetter();
        // Records with the same key compare as equal, so a stable sort such as Collections.sort
        // keeps their incoming order; the rest of the nickname plays no part.
        if (a.equals(b)) {
            return 0;
        }
        // Comparing "#" with "B" returns 1 here. Without these two checks, the plain string
        // compare would put "#" (code 35) before "A" (code 65).
        if ("#".equals(a)) {
            return 1;
        }
        if ("#".equals(b)) {
            return -1;
        }
        return a.compareTo(b);
    }
}
