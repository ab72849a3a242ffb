/*
 * Bundles the fields of a recording entry so it can travel between Android components as a
 * Parcelable and be edited through getters and setters. The Parcel constructor and writeToParcel
 * form a pair: writeToParcel writes four strings, five ints, then the labels list, and the
 * constructor reads them back in that same order; CREATOR hands incoming parcels to that
 * constructor.
 */
package com.xj.talkchatroom.retrofit.model.playlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.xj.talkchatroom.retrofit.model.user.LabelEntity;

import java.util.List;

public class AddRecordingBean implements Parcelable {
    private String name;//	节目名称
    private String desc;//节目简介
    private String photo;//	节目封面
    private String recording_url;
    private int duration;//录音时长
    private int ost_id;
    private int pa_id;
    private int program_id;
    private int recording_id;
    /**
     * This list of integers is neither written to nor read from the parcel, so a bean rebuilt
     * through CREATOR has label null even if it was set before.
     */
    private List<Integer> label;
    private List<LabelEntity> labels;
    /**
     * Android finds this field by its exact name CREATOR when unparcelling; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<AddRecordingBean> CREATOR = new Parcelable.Creator<AddRecordingBean>() {
        @Override
        public AddRecordingBean createFromParcel(Parcel source) {
            return new AddRecordingBean(source);
        }

        @Override
        public AddRecordingBean[] newArray(int size) {
            return new AddRecordingBean[size];
        }
    };

    /**
     * For code that fills the bean through setters; all ints start at 0 and strings and lists at
     * null.
     */
    public AddRecordingBean() { }

    /**
     * Reads must follow the exact order of writeToParcel: swapping duration and ost_id here would
     * silently give each the other's value, since a Parcel stores no field names.
     */
    protected AddRecordingBean(Parcel in) {
        this.name = in.readString();
        this.desc = in.readString();
        this.photo = in.readString();
        this.recording_url = in.readString();
        this.duration = in.readInt();
        this.ost_id = in.readInt();
        this.pa_id = in.readInt();
        this.program_id = in.readInt();
        this.recording_id = in.readInt();
        // A null labels list was written as a length of -1, and createTypedArrayList turns that
        // back into null rather than an empty list.
        this.labels = in.createTypedArrayList(LabelEntity.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.desc);
        dest.writeString(this.photo);
        dest.writeString(this.recording_url);
        dest.writeInt(this.duration);
        dest.writeInt(this.ost_id);
        dest.writeInt(this.pa_id);
        dest.writeInt(this.program_id);
        dest.writeInt(this.recording_id);
        dest.writeTypedList(this.labels);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getOst_id() {
        return ost_id;
    }

    public void setOst_id(int ost_id) {
        this.ost_id = ost_id;
    }

    public int getPa_id() {
        return pa_id;
    }

    public void setPa_id(int pa_id) {
        this.pa_id = pa_id;
    }

    public String getRecording_url() {
        return recording_url;
    }

    public void setRecording_url(String recording_url) {
        this.recording_url = recording_url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getProgram_id() {
        return program_id;
    }

    public void setProgram_id(int program_id) {
        this.program_id = program_id;
    }

    public int getRecording_id() {
        return recording_id;
    }

    public void setRecording_id(int recording_id) {
        this.recording_id = recording_id;
    }

    public List<LabelEntity> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelEntity> labels) {
        this.labels = labels;
    }

    public List<Integer> getLabel() {
        return label;
    }

    public void setLabel(List<Integer> label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
