/*
 * Describes one OST entry (ids, name, URL, duration, photo, nickname, int like, follow and origin
 * values, an author summary and a CV list) and makes it Parcelable so it can travel in a Parcel.
 * The Parcel format is positional: the Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, and the nested AuthorDTO and CvDTO follow the same rule. Each class's
 * CREATOR is what the Parcel machinery calls to rebuild instances, and OstListResponse carries an
 * ArrayList of these objects.
 */
package com.xj.talkchatroom.retrofit.model.article;

import android.os.Parcel;
import android.os.Parcelable;

import com.xj.talkchatroom.base.BaseResponseEntity;

import java.util.List;

public class OstDetailResponse extends BaseResponseEntity<OstDetailResponse> implements Parcelable {

    private int ost_id;
    private int article_id;
    private int uid;
    private String name;
    private String ost_url;
    private int duration;
    private String photo;
    private String nickname;
    private int is_like;
    private AuthorDTO author;
    private int is_follow;
    private List<CvDTO> cv;
    private int is_origin;

    /**
     * No-argument constructor for normal construction, leaving every field at its default.
     */
    public OstDetailResponse() {
    }

    /**
     * Reads in the same order writeToParcel writes. If a field is added or moved in only one of
     * the two methods, every later read shifts: for example, writing is_like before duration but
     * reading it after would put the like value into duration.
     */
    protected OstDetailResponse(Parcel in) {
        ost_id = in.readInt();
        article_id = in.readInt();
        uid = in.readInt();
        name = in.readString();
        ost_url = in.readString();
        duration = in.readInt();
        photo = in.readString();
        nickname = in.readString();
        is_like = in.readInt();
        // writeParcelable stores the class name before the data, and this call resolves it with
        // AuthorDTO's class loader; an author written as null comes back as null.
        author = in.readParcelable(AuthorDTO.class.getClassLoader());
        is_follow = in.readInt();
        // Pairs with writeTypedList and uses CvDTO.CREATOR for each item; a null cv list is
        // written as length -1 and read back as null.
        cv = in.createTypedArrayList(CvDTO.CREATOR);
        is_origin = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ost_id);
        dest.writeInt(article_id);
        dest.writeInt(uid);
        dest.writeString(name);
        dest.writeString(ost_url);
        dest.writeInt(duration);
        dest.writeString(photo);
        dest.writeString(nickname);
        dest.writeInt(is_like);
        // Passes the outer flags through to the nested author so it is written under the same
        // conditions.
        dest.writeParcelable(author, flags);
        dest.writeInt(is_follow);
        // writeTypedList writes each CvDTO without its class name, so reading depends on the
        // matching CREATOR being supplied on the other side.
        dest.writeTypedList(cv);
        dest.writeInt(is_origin);
    }

    /**
     * Android finds this public static final field named CREATOR by reflection when unparceling;
     * renaming it or making it non-static breaks reading.
     */
    public static final Creator<OstDetailResponse> CREATOR = new Creator<OstDetailResponse>() {
        @Override
        public OstDetailResponse createFromParcel(Parcel in) {
            return new OstDetailResponse(in);
        }

        @Override
        public OstDetailResponse[] newArray(int size) {
            return new OstDetailResponse[size];
        }
    };

    public int getOst_id() {
        return ost_id;
    }

    public void setOst_id(int ost_id) {
        this.ost_id = ost_id;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOst_url() {
        return ost_url;
    }

    public void setOst_url(String ost_url) {
        this.ost_url = ost_url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public AuthorDTO getAuthor() {
        return author;
    }

    public void setAuthor(AuthorDTO author) {
        this.author = author;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public List<CvDTO> getCv() {
        return cv;
    }

    public void setCv(List<CvDTO> cv) {
        this.cv = cv;
    }

    public int getIs_origin() {
        return is_origin;
    }

    public void setIs_origin(int is_origin) {
        this.is_origin = is_origin;
    }

    /**
     * Author summary of an OST entry; its only constructor reads from a Parcel, so outside the
     * Parcel path no constructor is declared for building one directly.
     */
    public static class AuthorDTO implements Parcelable {

        private String nickname;
        private String avatar;
        private int fans_num;
        private int ost_count;

        /**
         * Reads nickname, avatar, fans_num and ost_count in the same order writeToParcel below
         * writes them.
         */
        protected AuthorDTO(Parcel in) {
            nickname = in.readString();
            avatar = in.readString();
            fans_num = in.readInt();
            ost_count = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(nickname);
            dest.writeString(avatar);
            dest.writeInt(fans_num);
            dest.writeInt(ost_count);
        }

        /**
         * Used by the outer readParcelable call to rebuild the author.
         */
        public static final Creator<AuthorDTO> CREATOR = new Creator<AuthorDTO>() {
            @Override
            public AuthorDTO createFromParcel(Parcel in) {
                return new AuthorDTO(in);
            }

            @Override
            public AuthorDTO[] newArray(int size) {
                return new AuthorDTO[size];
            }
        };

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

        public int getFans_num() {
            return fans_num;
        }

        public void setFans_num(int fans_num) {
            this.fans_num = fans_num;
        }

        public int getOst_count() {
            return ost_count;
        }

        public void setOst_count(int ost_count) {
            this.ost_count = ost_count;
        }
    }

    /**
     * One CV credit of an OST entry, parcelled as nickname, avatar, group_name, then uid.
     */
    public static class CvDTO implements Parcelable {

        private String nickname;
        private String avatar;
        private String group_name;
        private int uid;

        /**
         * This read order must match writeToParcel below exactly, or the strings and the uid are
         * shifted into the wrong fields.
         */
        protected CvDTO(Parcel in) {
            nickname = in.readString();
            avatar = in.readString();
            group_name = in.readString();
            uid = in.readInt();
        }

        /**
         * Supplied to createTypedArrayList in the outer constructor, since the typed list holds no
         * class names.
         */
        public static final Creator<CvDTO> CREATOR = new Creator<CvDTO>() {
            @Override
            public CvDTO createFromParcel(Parcel in) {
                return new CvDTO(in);
            }

            @Override
            public CvDTO[] newArray(int size) {
                return new CvDTO[size];
            }
        };

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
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

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(nickname);
            dest.writeString(avatar);
            dest.writeString(group_name);
            dest.writeInt(uid);
        }
    }
}
