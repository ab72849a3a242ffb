/*
 * Holds eight int flags and counters, two MentorDTO references and nested holders for a mentor's
 * user and intimacy data. It implements Parcelable so it can travel in a Parcel, but only the
 * eight ints take part: writeToParcel writes them, and the protected constructor, reached through
 * CREATOR, reads them back in the same order. The two MentorDTO references are never written, so
 * an instance rebuilt from a Parcel has user_mentor and mentor set to null. All accessors are
 * plain get/set pairs with no checks.
 */
package com.xj.talkchatroom.retrofit.model.user;

import android.os.Parcel;
import android.os.Parcelable;

public class MentorStatusResponse implements Parcelable {

    /**
     * These ints start at 0 and, with the three below, are the only state that writeToParcel and
     * the Parcel constructor copy.
     */
    private int can_be_mentor;
    private int has_mentor;
    private int self_mentor;
    private int is_mentor;
    /**
     * user_mentor and mentor are separate references of the same type; either may be null before
     * its setter runs, and both are null after a Parcel round trip because neither is parceled.
     */
    private MentorDTO user_mentor;
    private MentorDTO mentor;
    private int mentor_relation_id; //师父关系id

    /**
     * Nothing here keeps has_apprentice consistent with the two counts, so has_apprentice may be 0
     * while active_apprentice_count is 3 if they are set that way.
     */
    private int has_apprentice;
    private int graduated_apprentice_count;
    private int active_apprentice_count;

    public MentorDTO getUser_mentor() {
        // Returns the stored reference without copying, so changes made to the returned MentorDTO
        // show up in this object too.
        return user_mentor;
    }

    public void setUser_mentor(MentorDTO user_mentor) {
        this.user_mentor = user_mentor;
    }

    public int getMentor_relation_id() {
        return mentor_relation_id;
    }

    public void setMentor_relation_id(int mentor_relation_id) {
        this.mentor_relation_id = mentor_relation_id;
    }

    public int getCan_be_mentor() {
        return can_be_mentor;
    }

    public void setCan_be_mentor(int can_be_mentor) {
        this.can_be_mentor = can_be_mentor;
    }

    public int getHas_mentor() {
        return has_mentor;
    }

    public void setHas_mentor(int has_mentor) {
        this.has_mentor = has_mentor;
    }

    public int getSelf_mentor() {
        return self_mentor;
    }

    public void setSelf_mentor(int self_mentor) {
        this.self_mentor = self_mentor;
    }

    public int getIs_mentor() {
        return is_mentor;
    }

    public void setIs_mentor(int is_mentor) {
        this.is_mentor = is_mentor;
    }

    public MentorDTO getMentor() {
        return mentor;
    }

    public void setMentor(MentorDTO mentor) {
        this.mentor = mentor;
    }

    public int getHas_apprentice() {
        return has_apprentice;
    }

    public void setHas_apprentice(int has_apprentice) {
        this.has_apprentice = has_apprentice;
    }

    public int getGraduated_apprentice_count() {
        return graduated_apprentice_count;
    }

    public void setGraduated_apprentice_count(int graduated_apprentice_count) {
        this.graduated_apprentice_count = graduated_apprentice_count;
    }

    public int getActive_apprentice_count() {
        return active_apprentice_count;
    }

    public void setActive_apprentice_count(int active_apprentice_count) {
        this.active_apprentice_count = active_apprentice_count;
    }

    /**
     * A plain mutable holder that is not Parcelable; being static, it can be created without an
     * enclosing MentorStatusResponse instance.
     */
    public static class MentorDTO {
        private int id;
        private int prestige;
        /**
         * No check ties prestige to prestige_limit, so prestige can be set above the limit.
         */
        private int prestige_limit;
        private int level;
        private int max_apprentice_cnt;
        /**
         * Stored exactly as given, with no range check.
         */
        private int exp_buff_percent;
        private String icon;
        private String icon_big;
        private String title;
        private UserDTO user;
        /**
         * Kept as a String and never parsed here, so its format is whatever the setter receives.
         */
        private String last_active_at;
        /**
         * Holds an IntimacyDTO whose own int is also named intimacy, so the number is read as
         * getIntimacy().getIntimacy(), and the outer call returns null if nothing was set.
         */
        private IntimacyDTO intimacy;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPrestige() {
            return prestige;
        }

        public void setPrestige(int prestige) {
            this.prestige = prestige;
        }

        public int getPrestige_limit() {
            return prestige_limit;
        }

        public void setPrestige_limit(int prestige_limit) {
            this.prestige_limit = prestige_limit;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getMax_apprentice_cnt() {
            return max_apprentice_cnt;
        }

        public void setMax_apprentice_cnt(int max_apprentice_cnt) {
            this.max_apprentice_cnt = max_apprentice_cnt;
        }

        public int getExp_buff_percent() {
            return exp_buff_percent;
        }

        public void setExp_buff_percent(int exp_buff_percent) {
            this.exp_buff_percent = exp_buff_percent;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIcon_big() {
            return icon_big;
        }

        public void setIcon_big(String icon_big) {
            this.icon_big = icon_big;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public UserDTO getUser() {
            return user;
        }

        public void setUser(UserDTO user) {
            this.user = user;
        }

        public String getLast_active_at() {
            return last_active_at;
        }

        public void setLast_active_at(String last_active_at) {
            this.last_active_at = last_active_at;
        }

        public IntimacyDTO getIntimacy() {
            return intimacy;
        }

        public void setIntimacy(IntimacyDTO intimacy) {
            this.intimacy = intimacy;
        }

        /**
         * Nested inside MentorDTO, so code outside refers to it as
         * MentorStatusResponse.MentorDTO.UserDTO; its fields are plain and unvalidated.
         */
        public static class UserDTO {
            private int id;
            private String nickname;
            private String motto;
            private String avatar;
            private String avatar_frame;
            private String avatar_mask;
            private int gender;
            private String phone;
            /**
             * Typed Object, so the getter gives no compile-time type, and callers must test with
             * instanceof before casting or risk a ClassCastException.
             */
            private Object forbid_at;
            private int exp;
            private int fans_num;
            /**
             * birth and created_at are kept as Strings and never parsed here.
             */
            private String birth;
            private int astro_id;
            private int city_id;
            private String created_at;
            private int level;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getMotto() {
                return motto;
            }

            public void setMotto(String motto) {
                this.motto = motto;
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

            public String getAvatar_mask() {
                return avatar_mask;
            }

            public void setAvatar_mask(String avatar_mask) {
                this.avatar_mask = avatar_mask;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public Object getForbid_at() {
                return forbid_at;
            }

            public void setForbid_at(Object forbid_at) {
                this.forbid_at = forbid_at;
            }

            public int getExp() {
                return exp;
            }

            public void setExp(int exp) {
                this.exp = exp;
            }

            public int getFans_num() {
                return fans_num;
            }

            public void setFans_num(int fans_num) {
                this.fans_num = fans_num;
            }

            public String getBirth() {
                return birth;
            }

            public void setBirth(String birth) {
                this.birth = birth;
            }

            public int getAstro_id() {
                return astro_id;
            }

            public void setAstro_id(int astro_id) {
                this.astro_id = astro_id;
            }

            public int getCity_id() {
                return city_id;
            }

            public void setCity_id(int city_id) {
                this.city_id = city_id;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }
        }

        /**
         * A plain holder whose color and icon values are unparsed Strings passed through as
         * received.
         */
        public static class IntimacyDTO {
            private int relation_id;
            private String relation_name;
            private String relation_color;
            private String relation_icon;
            private int intimacy;

            public int getRelation_id() {
                return relation_id;
            }

            public void setRelation_id(int relation_id) {
                this.relation_id = relation_id;
            }

            public String getRelation_name() {
                return relation_name;
            }

            public void setRelation_name(String relation_name) {
                this.relation_name = relation_name;
            }

            public String getRelation_color() {
                return relation_color;
            }

            public void setRelation_color(String relation_color) {
                this.relation_color = relation_color;
            }

            public String getRelation_icon() {
                return relation_icon;
            }

            public void setRelation_icon(String relation_icon) {
                this.relation_icon = relation_icon;
            }

            public int getIntimacy() {
                return intimacy;
            }

            public void setIntimacy(int intimacy) {
                this.intimacy = intimacy;
            }
        }
    }


    /**
     * Reads the eight ints in the same order writeToParcel writes them. Parcel reads are
     * sequential, so a swapped or extra read shifts every later value: reading has_mentor first
     * would put the value written for can_be_mentor into has_mentor. user_mentor and mentor keep
     * their default null.
     */
    protected MentorStatusResponse(Parcel in) {
        can_be_mentor = in.readInt();
        has_mentor = in.readInt();
        self_mentor = in.readInt();
        is_mentor = in.readInt();
        mentor_relation_id = in.readInt();
        has_apprentice = in.readInt();
        graduated_apprentice_count = in.readInt();
        active_apprentice_count = in.readInt();
    }

    /**
     * The public static CREATOR field is what Android's Parcelable contract looks up to rebuild
     * instances; createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Creator<MentorStatusResponse> CREATOR = new Creator<MentorStatusResponse>() {
        @Override
        public MentorStatusResponse createFromParcel(Parcel in) {
            return new MentorStatusResponse(in);
        }

        @Override
        public MentorStatusResponse[] newArray(int size) {
            // Returns an array of size slots, all null, for the caller to fill.
            return new MentorStatusResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored, and only the eight ints are written. A new field must be added here
        // and in the Parcel constructor at the same position, or every later read goes off by one.
        dest.writeInt(can_be_mentor);
        dest.writeInt(has_mentor);
        dest.writeInt(self_mentor);
        dest.writeInt(is_mentor);
        dest.writeInt(mentor_relation_id);
        dest.writeInt(has_apprentice);
        dest.writeInt(graduated_apprentice_count);
        dest.writeInt(active_apprentice_count);
    }
}
