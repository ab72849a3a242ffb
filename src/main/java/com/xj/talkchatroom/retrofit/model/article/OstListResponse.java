/*
 * Response whose data is an ArrayList of OstDetailResponse; it declares no members of its own.
 */
package com.xj.talkchatroom.retrofit.model.article;

import com.xj.talkchatroom.base.BaseResponseEntity;

import java.util.ArrayList;

public class OstListResponse extends BaseResponseEntity<ArrayList<OstDetailResponse>> {
}
