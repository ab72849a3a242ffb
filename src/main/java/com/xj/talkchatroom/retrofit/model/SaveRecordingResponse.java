package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;

/**
 * Reply of saving a recording.
 */
public class SaveRecordingResponse extends BaseResponse {
}
