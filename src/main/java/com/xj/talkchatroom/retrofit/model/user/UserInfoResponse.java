/*
 * Carries one user's profile as a mutable object and lets Android pass it between components as a
 * Parcelable. Plain fields hold the profile values. Nested types hold grouped values: GroupEntity
 * with its CreatorEntity, and MedalDTO with its DataDTO list. RichResponse and CharmResponse
 * objects ride along as nested Parcelables. writeToParcel flattens every field into a Parcel in
 * one fixed order, nesting child objects through writeParcelable or writeTypedList, and the Parcel
 * constructor reached from CREATOR reads them back in that same order. The Parcel holds no field
 * names, so that order is the only contract between writer and reader.
 */
package com.xj.talkchatroom.retrofit.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.xj.talkchatroom.base.BaseResponseEntity;

import java.util.List;

/**
 * Every field starts at its Java default, 0 for ints and null for Strings and objects, until a
 * setter, an outside deserializer or the Parcel constructor assigns it. Flag-like values are plain
 * ints, not booleans, so readers compare numbers. Parceling covers only the fields declared in
 * this class; writeToParcel calls nothing on BaseResponseEntity.
 */
public class UserInfoResponse extends BaseResponseEntity<UserInfoResponse> implements Parcelable {

    /**
     * Android looks this field up by reflection under the exact name CREATOR, so it must stay
     * public, static and so named. createFromParcel hands the Parcel to the protected constructor,
     * which must read values in the order writeToParcel wrote them.
     */
    public static final Creator<UserInfoResponse> CREATOR = new Creator<UserInfoResponse>() {
        @Override
        public UserInfoResponse createFromParcel(Parcel source) {
            return new UserInfoResponse(source);
        }

        @Override
        public UserInfoResponse[] newArray(int size) {
            // Only allocates the array; every slot is null until the framework fills it.
            return new UserInfoResponse[size];
        }
    };

    /**
     * Written and read last of all values, after has_dubber_content; a field added to the parcel
     * later goes after it in both writeToParcel and the Parcel constructor.
     */
    private int has_pa_content;

    public int getHas_pa_content() {
        return has_pa_content;
    }


    public void setHas_pa_content(int has_pa_content) {
        this.has_pa_content = has_pa_content;
    }

    private int has_dubber_content;

    public int getHas_dubber_content() {
        return has_dubber_content;
    }

    public void setHas_dubber_content(int has_dubber_content) {
        this.has_dubber_content = has_dubber_content;
    }

    /**
     * May be null; writeString and readString carry a null String through the parcel as null.
     */
    private String floating_anim;

    public String getFloating_anim() {
        return floating_anim;
    }

    public void setFloating_anim(String floating_anim) {
        this.floating_anim = floating_anim;
    }

    /**
     * 连续登录天数
     */
    private int continue_sign_count;

    public int getContinue_sign_count() {
        return continue_sign_count;
    }

    public void setContinue_sign_count(int continue_sign_count) {
        this.continue_sign_count = continue_sign_count;
    }

    private int first_recharge_status;

    public int getFirst_recharge_status() {
        return first_recharge_status;
    }

    public void setFirst_recharge_status(int first_recharge_status) {
        this.first_recharge_status = first_recharge_status;
    }

    /**
     * CharmResponse and RichResponse are passed to writeParcelable, so both must implement
     * Parcelable and provide their own CREATOR for readParcelable to rebuild them.
     */
    private CharmResponse charm_info;

    public CharmResponse getCharm_info() {
        return charm_info;
    }

    public void setCharm_info(CharmResponse charm_info) {
        this.charm_info = charm_info;
    }

    private RichResponse rich;

    public RichResponse getRich() {
        return rich;
    }

    public void setRich(RichResponse rich) {
        this.rich = rich;
    }

    /**
     * The three ranks travel as consecutive ints in the order hot, rich, charm; since all three
     * are ints, swapping two writes without swapping the reads would silently exchange their
     * values instead of failing.
     */
    private int hot_rank;
    private int rich_rank;
    private int charm_rank;


    public int getHot_rank() {
        return hot_rank;
    }

    public void setHot_rank(int hot_rank) {
        this.hot_rank = hot_rank;
    }

    public int getRich_rank() {
        return rich_rank;
    }

    public void setRich_rank(int rich_rank) {
        this.rich_rank = rich_rank;
    }

    public int getCharm_rank() {
        return charm_rank;
    }

    public void setCharm_rank(int charm_rank) {
        this.charm_rank = charm_rank;
    }

    private String avatar_frame;

    public String getAvatar_frame() {
        return avatar_frame;
    }

    public void setAvatar_frame(String avatar_frame) {
        this.avatar_frame = avatar_frame;
    }

    /**
     * phone and unionid are kept and parceled as raw Strings with no checks; a null survives a
     * round trip as null.
     */
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    private String unionid;

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    private int ua_cnt;

    public int getUa_cnt() {
        return ua_cnt;
    }

    public void setUa_cnt(int ua_cnt) {
        this.ua_cnt = ua_cnt;
    }

    private int is_author;//是否是达人  1 是

    public int getIs_author() {
        return is_author;
    }

    public void setIs_author(int is_author) {
        this.is_author = is_author;
    }

    /**
     * Null when absent; writeParcelable then writes a null marker and readParcelable returns null,
     * so callers must null-check after unparceling too.
     */
    private GroupEntity group;

    public GroupEntity getGroup() {
        return group;
    }

    public void setGroup(GroupEntity group) {
        this.group = group;
    }

    /**
     * Group record parceled as a child of UserInfoResponse. Its writeToParcel and Parcel
     * constructor follow one field order, with CreatorEntity nested one level deeper, so the two
     * methods must change together.
     */
    public static class GroupEntity implements Parcelable {

        private int id;
        private String name;
        private String img_url;
        private CreatorEntity creator;
        private String nameplate;
        private String nameplate_image;

        /**
         * nameplate_start and nameplate_end are the last two ints in the group parcel; nothing
         * here checks that start is not after end.
         */
        private int nameplate_start;

        public int getNameplate_start() {
            return nameplate_start;
        }

        public void setNameplate_start(int nameplate_start) {
            this.nameplate_start = nameplate_start;
        }

        public int getNameplate_end() {
            return nameplate_end;
        }

        public void setNameplate_end(int nameplate_end) {
            this.nameplate_end = nameplate_end;
        }

        private int nameplate_end;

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

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public CreatorEntity getCreator() {
            return creator;
        }

        public void setCreator(CreatorEntity creator) {
            this.creator = creator;
        }

        public String getNameplate() {
            return nameplate;
        }

        public void setNameplate(String nameplate) {
            this.nameplate = nameplate;
        }

        public String getNameplate_image() {
            return nameplate_image;
        }

        public void setNameplate_image(String nameplate_image) {
            this.nameplate_image = nameplate_image;
        }

        @Override
        public int describeContents() {
            return 0;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.img_url);
            // Passes the caller's flags on to the nested creator's writeToParcel; a null creator
            // is written as a null marker.
            dest.writeParcelable(this.creator, flags);
            dest.writeString(this.nameplate);
            dest.writeString(this.nameplate_image);
            dest.writeInt(nameplate_start);
            dest.writeInt(nameplate_end);
        }

        /**
         * Needed because declaring the Parcel constructor removes Java's implicit no-argument
         * constructor; without it new GroupEntity() would not compile.
         */
        public GroupEntity() {
        }

        protected GroupEntity(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.img_url = in.readString();
            // The class loader lets readParcelable resolve the CreatorEntity class name stored in
            // the parcel; it returns null when null was written.
            this.creator = in.readParcelable(CreatorEntity.class.getClassLoader());
            this.nameplate = in.readString();
            this.nameplate_image = in.readString();
            this.nameplate_start = in.readInt();
            this.nameplate_end = in.readInt();
        }

        public static final Parcelable.Creator<GroupEntity> CREATOR = new Parcelable.Creator<GroupEntity>() {
            @Override
            public GroupEntity createFromParcel(Parcel source) {
                return new GroupEntity(source);
            }

            @Override
            public GroupEntity[] newArray(int size) {
                return new GroupEntity[size];
            }
        };

        /**
         * Three-value record (id, nickname, avatar) parceled in that order, following the same
         * pattern as its enclosing class.
         */
        public static class CreatorEntity implements Parcelable {

            private int id;
            private String nickname;
            private String avatar;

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

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.nickname);
                dest.writeString(this.avatar);
            }

            public CreatorEntity() {
            }

            /**
             * Reads id, nickname, avatar in the order writeToParcel wrote them; reordering only
             * one side would put nickname into avatar and the reverse.
             */
            protected CreatorEntity(Parcel in) {
                this.id = in.readInt();
                this.nickname = in.readString();
                this.avatar = in.readString();
            }

            public static final Parcelable.Creator<CreatorEntity> CREATOR = new Parcelable.Creator<CreatorEntity>() {
                @Override
                public CreatorEntity createFromParcel(Parcel source) {
                    return new CreatorEntity(source);
                }

                @Override
                public CreatorEntity[] newArray(int size) {
                    return new CreatorEntity[size];
                }
            };
        }
    }

    /**
     * Declares only the protected Parcel constructor and no no-argument one, so new MedalDTO()
     * does not compile and in this file instances are built only from a Parcel.
     */
    public static class MedalDTO implements Parcelable {

        /**
         * total is held apart from data; nothing here ties it to data.size(), so the two can
         * differ, for example total 5 with a list of 2.
         */
        private int total;
        private List<DataDTO> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        /**
         * Same constructor rule as MedalDTO: only the protected Parcel constructor exists.
         */
        public static class DataDTO implements Parcelable {

            private String name;
            private String image;
            private int type;


            /**
             * Reads name, image, type, matching writeToParcel below; both Strings come first, so
             * the int type is always the third value.
             */
            protected DataDTO(Parcel in) {
                name = in.readString();
                image = in.readString();
                type = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(name);
                dest.writeString(image);
                dest.writeInt(type);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<DataDTO> CREATOR = new Creator<DataDTO>() {
                @Override
                public DataDTO createFromParcel(Parcel in) {
                    return new DataDTO(in);
                }

                @Override
                public DataDTO[] newArray(int size) {
                    return new DataDTO[size];
                }
            };

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(total);
            // writeTypedList writes the list size followed by each DataDTO's own fields, with no
            // class names; a null list is written as size -1.
            dest.writeTypedList(data);
        }

        protected MedalDTO(Parcel in) {
            total = in.readInt();
            // createTypedArrayList rebuilds each element through DataDTO.CREATOR and returns null
            // when size -1 was written, so a null list comes back null and an empty list comes
            // back as an empty ArrayList.
            data = in.createTypedArrayList(DataDTO.CREATOR);
        }

        public static final Creator<MedalDTO> CREATOR = new Creator<MedalDTO>() {
            @Override
            public MedalDTO createFromParcel(Parcel in) {
                return new MedalDTO(in);
            }

            @Override
            public MedalDTO[] newArray(int size) {
                return new MedalDTO[size];
            }
        };
    }

    /**
     * Null unless set; written right after charm_info and read back with MedalDTO's class loader.
     */
    private MedalDTO medal;

    public MedalDTO getMedal() {
        return medal;
    }

    public void setMedal(MedalDTO medal) {
        this.medal = medal;
    }

    /**
     * Declaration order here differs from parcel order, so when changing parceling, match against
     * writeToParcel, not against this list.
     */
    private int id;
    private String nickname;
    private String avatar;
    private String bg_img;
    private int gender;
    private int exp;
    private String motto;
    private int credit_score;
    private int like_cnt;
    private int city_id;
    private int astro_id;
    private int is_default_info;
    private int is_certified;
    private int exp_double_times;
    private int invisible_expired;
    private String tags;
    private String created_at;
    private String wx_nickname;
    private int followed_num;
    private int fans_num;
    private int friends_num;
    private int has_info;
    private int level;
    private int max_exp;
    private int min_exp;
    /**
     * age is a String here, unlike the int age in UserSettingResponse.PlayerInfo, so values cannot
     * move between the two without conversion.
     */
    private String age;
    private String astro;
    private String city_name;
    private int author_id;
    private int author_verify;
    private int is_followed;
    private int is_vip;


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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBg_img() {
        return bg_img;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public String getMotto() {
        return motto;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public int getCredit_score() {
        return credit_score;
    }

    public void setCredit_score(int credit_score) {
        this.credit_score = credit_score;
    }

    public int getLike_cnt() {
        return like_cnt;
    }

    public void setLike_cnt(int like_cnt) {
        this.like_cnt = like_cnt;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getAstro_id() {
        return astro_id;
    }

    public void setAstro_id(int astro_id) {
        this.astro_id = astro_id;
    }

    public int getIs_default_info() {
        return is_default_info;
    }

    public void setIs_default_info(int is_default_info) {
        this.is_default_info = is_default_info;
    }

    public int getIs_certified() {
        return is_certified;
    }

    public void setIs_certified(int is_certified) {
        this.is_certified = is_certified;
    }

    public int getExp_double_times() {
        return exp_double_times;
    }

    public void setExp_double_times(int exp_double_times) {
        this.exp_double_times = exp_double_times;
    }

    public int getInvisible_expired() {
        return invisible_expired;
    }

    public void setInvisible_expired(int invisible_expired) {
        this.invisible_expired = invisible_expired;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getWx_nickname() {
        return wx_nickname;
    }

    public void setWx_nickname(String wx_nickname) {
        this.wx_nickname = wx_nickname;
    }

    public int getFollowed_num() {
        return followed_num;
    }

    public void setFollowed_num(int followed_num) {
        this.followed_num = followed_num;
    }

    public int getFans_num() {
        return fans_num;
    }

    public void setFans_num(int fans_num) {
        this.fans_num = fans_num;
    }

    public int getFriends_num() {
        return friends_num;
    }

    public void setFriends_num(int friends_num) {
        this.friends_num = friends_num;
    }

    public int getHas_info() {
        return has_info;
    }

    public void setHas_info(int has_info) {
        this.has_info = has_info;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMax_exp() {
        return max_exp;
    }

    public void setMax_exp(int max_exp) {
        this.max_exp = max_exp;
    }

    public int getMin_exp() {
        return min_exp;
    }

    public void setMin_exp(int min_exp) {
        this.min_exp = min_exp;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAstro() {
        return astro;
    }

    public void setAstro(String astro) {
        this.astro = astro;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public int getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public int getAuthor_verify() {
        return author_verify;
    }

    public void setAuthor_verify(int author_verify) {
        this.author_verify = author_verify;
    }

    public int getIs_followed() {
        return is_followed;
    }

    public void setIs_followed(int is_followed) {
        this.is_followed = is_followed;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    /**
     * Returns 0 because no field is a file descriptor, the only case this bit mask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.nickname);
        dest.writeString(this.avatar);
        dest.writeString(this.bg_img);
        dest.writeInt(this.gender);
        dest.writeInt(this.exp);
        dest.writeString(this.motto);
        dest.writeInt(this.credit_score);
        dest.writeInt(this.like_cnt);
        dest.writeInt(this.city_id);
        dest.writeInt(this.astro_id);
        dest.writeInt(this.is_default_info);
        dest.writeInt(this.is_certified);
        dest.writeInt(this.exp_double_times);
        dest.writeInt(this.invisible_expired);
        dest.writeString(this.tags);
        dest.writeString(this.created_at);
        dest.writeString(this.wx_nickname);
        dest.writeInt(this.followed_num);
        dest.writeInt(this.fans_num);
        dest.writeInt(this.friends_num);
        dest.writeInt(this.has_info);
        dest.writeInt(this.level);
        dest.writeInt(this.max_exp);
        dest.writeInt(this.min_exp);
        dest.writeString(this.age);
        dest.writeString(this.astro);
        dest.writeString(this.city_name);
        dest.writeInt(this.author_id);
        dest.writeInt(this.author_verify);
        dest.writeInt(this.is_followed);
        // writeParcelable stores the class name and then calls GroupEntity.writeToParcel, so the
        // group's eight values sit inline between is_followed and is_author.
        dest.writeParcelable(this.group, flags);
        dest.writeInt(this.is_author);
        dest.writeInt(this.ua_cnt);
        dest.writeString(this.unionid);
        dest.writeString(this.phone);
        dest.writeString(this.avatar_frame);
        dest.writeInt(this.hot_rank);
        dest.writeInt(this.rich_rank);
        dest.writeInt(this.charm_rank);
        dest.writeParcelable(this.rich, flags);
        dest.writeParcelable(this.charm_info, flags);
        dest.writeParcelable(this.medal, flags);
        dest.writeInt(this.first_recharge_status);
        dest.writeInt(this.continue_sign_count);
        // is_vip is written here, after continue_sign_count, not beside is_followed where it is
        // declared.
        dest.writeInt(this.is_vip);

        // floating_anim, has_dubber_content and has_pa_content close the parcel and are read back
        // by the last three statements of the Parcel constructor.
        dest.writeString(this.floating_anim);
        dest.writeInt(this.has_dubber_content);
        dest.writeInt(this.has_pa_content);

    }

    /**
     * Needed because the Parcel constructor removes the implicit no-argument constructor; without
     * it new UserInfoResponse() would not compile.
     */
    public UserInfoResponse() {
    }

    /**
     * Reached through CREATOR. Reads all 49 values in writeToParcel's order and assigns each to
     * the field written at that position.
     */
    protected UserInfoResponse(Parcel in) {
        this.id = in.readInt();
        this.nickname = in.readString();
        this.avatar = in.readString();
        this.bg_img = in.readString();
        this.gender = in.readInt();
        this.exp = in.readInt();
        this.motto = in.readString();
        this.credit_score = in.readInt();
        this.like_cnt = in.readInt();
        this.city_id = in.readInt();
        this.astro_id = in.readInt();
        this.is_default_info = in.readInt();
        this.is_certified = in.readInt();
        this.exp_double_times = in.readInt();
        this.invisible_expired = in.readInt();
        this.tags = in.readString();
        this.created_at = in.readString();
        this.wx_nickname = in.readString();
        this.followed_num = in.readInt();
        this.fans_num = in.readInt();
        this.friends_num = in.readInt();
        this.has_info = in.readInt();
        this.level = in.readInt();
        this.max_exp = in.readInt();
        this.min_exp = in.readInt();
        this.age = in.readString();
        this.astro = in.readString();
        this.city_name = in.readString();
        this.author_id = in.readInt();
        this.author_verify = in.readInt();
        this.is_followed = in.readInt();
        // Passes GroupEntity's class loader so readParcelable can resolve the class name stored by
        // writeParcelable; null comes back when null was written.
        this.group = in.readParcelable(GroupEntity.class.getClassLoader());
        this.is_author = in.readInt();
        this.ua_cnt = in.readInt();
        this.unionid = in.readString();
        this.phone = in.readString();
        this.avatar_frame = in.readString();
        this.hot_rank = in.readInt();
        this.rich_rank = in.readInt();
        this.charm_rank = in.readInt();
        this.rich = in.readParcelable(RichResponse.class.getClassLoader());
        this.charm_info = in.readParcelable(CharmResponse.class.getClassLoader());
        // Read after charm_info, mirroring writeToParcel; MedalDTO.CREATOR then rebuilds total and
        // the data list.
        this.medal = in.readParcelable(MedalDTO.class.getClassLoader());
        this.first_recharge_status = in.readInt();
        this.continue_sign_count = in.readInt();
        this.is_vip = in.readInt();

        this.floating_anim = in.readString();
        this.has_dubber_content = in.readInt();
        this.has_pa_content = in.readInt();
    }
}
