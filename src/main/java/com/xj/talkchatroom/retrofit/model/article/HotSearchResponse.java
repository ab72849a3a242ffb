/*
 * Response whose data is a plain list of strings; it adds no members of its own.
 */
package com.xj.talkchatroom.retrofit.model.article;

import com.xj.talkchatroom.base.BaseResponseEntity;

import java.util.List;

public class HotSearchResponse extends BaseResponseEntity<List<String>> {
}
