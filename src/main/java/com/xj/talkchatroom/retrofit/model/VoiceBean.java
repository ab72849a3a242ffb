/*
 * Audio item that can be built empty or copied from one of three playlist item types, and passed
 * between Android components as a Parcelable. Each copy constructor fills id, name, photo,
 * audio_url, duration, liked and album_id but not type or source. Parcelling writes all nine
 * fields in a fixed order and the Parcel constructor reads them back in that same order.
 */
package com.xj.talkchatroom.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.xj.talkchatroom.retrofit.model.playlist.ProgramDetailResponse;
import com.xj.talkchatroom.retrofit.model.playlist.ProgramListResponse;
import com.xj.talkchatroom.retrofit.model.playlist.RadioContentResponse;

public class VoiceBean implements Parcelable {


    /**
     * Not set by any of the three copy constructors, so type stays 0 and source stays null until
     * the setters are called.
     */
    private int type;
    private String source;
    private int id;
    private String name;
    private String photo;
    private String audio_url;
    private int duration;
    private int liked;
    private int album_id;

    public VoiceBean() {

    }

    /**
     * Copies seven fields from a program detail item; album_id comes from getPa_id.
     */
    public VoiceBean(ProgramDetailResponse.ItemDTO itemDTO) {
        this.id = itemDTO.getId();
        this.name = itemDTO.getName();
        this.photo = itemDTO.getPhoto();
        this.audio_url = itemDTO.getAudio_url();
        this.liked = itemDTO.getLiked();
        this.duration = itemDTO.getDuration();
        // This source names the album field pa_id.
        this.album_id = itemDTO.getPa_id();
    }

    public VoiceBean(ProgramListResponse.ItemsDTO itemDTO) {
        this.id = itemDTO.getId();
        this.name = itemDTO.getName();
        this.photo = itemDTO.getPhoto();
        this.audio_url = itemDTO.getAudio_url();
        this.duration = itemDTO.getDuration();
        this.liked = itemDTO.getLiked();
        // Unlike the other two copy constructors, this one fills album_id from getPa_content_id.
        this.album_id = itemDTO.getPa_content_id();
    }

    public VoiceBean(RadioContentResponse.ItemDTO itemDTO) {
        this.id = itemDTO.getId();
        this.name = itemDTO.getName();
        this.photo = itemDTO.getPhoto();
        this.audio_url = itemDTO.getAudio_url();
        this.duration = itemDTO.getDuration();
        this.liked = itemDTO.getLiked();
        this.album_id = itemDTO.getPa_id();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: int, string, int, string,
     * string, string, int, int, int. Adding or reordering a field on one side without the other
     * shifts every later value.
     */
    protected VoiceBean(Parcel in) {
        type = in.readInt();
        source = in.readString();
        id = in.readInt();
        name = in.readString();
        photo = in.readString();
        audio_url = in.readString();
        duration = in.readInt();
        liked = in.readInt();
        album_id = in.readInt();
    }

    /**
     * Android requires a public static CREATOR on a Parcelable; it rebuilds items through the
     * Parcel constructor and sizes arrays for them.
     */
    public static final Creator<VoiceBean> CREATOR = new Creator<VoiceBean>() {
        @Override
        public VoiceBean createFromParcel(Parcel in) {
            return new VoiceBean(in);
        }

        @Override
        public VoiceBean[] newArray(int size) {
            return new VoiceBean[size];
        }
    };


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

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

    public int getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(int album_id) {
        this.album_id = album_id;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor depends on; keep the two methods
        // in step.
        dest.writeInt(this.type);
        dest.writeString(this.source);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.photo);
        dest.writeString(this.audio_url);
        dest.writeInt(this.duration);
        dest.writeInt(this.liked);
        dest.writeInt(this.album_id);
    }
}
