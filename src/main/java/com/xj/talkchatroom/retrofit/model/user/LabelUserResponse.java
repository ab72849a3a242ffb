/*
 * Holds two lists of LabelEntity, personal and personal_like, in a BaseResponseEntity subclass
 * typed with itself, with plain accessors.
 */
package com.xj.talkchatroom.retrofit.model.user;

import com.xj.talkchatroom.base.BaseResponseEntity;

import java.util.List;

public class LabelUserResponse extends BaseResponseEntity<LabelUserResponse> {

    /**
     * Both lists stay null until a setter runs, and setters keep the given list reference, so the
     * caller and this object share one list.
     */
    private List<LabelEntity> personal;
    private List<LabelEntity> personal_like;

    public List<LabelEntity> getPersonal() {
        return personal;
    }

    public void setPersonal(List<LabelEntity> personal) {
        this.personal = personal;
    }

    public List<LabelEntity> getPersonal_like() {
        return personal_like;
    }

    public void setPersonal_like(List<LabelEntity> personal_like) {
        this.personal_like = personal_like;
    }
}
