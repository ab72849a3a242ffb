package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

/**
 * Pia (script reading) settings of a room; progress is the audio volume signalled with 1404.
 */
public class PiaConfigResponse extends BaseResponse {
    private float progress;

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
