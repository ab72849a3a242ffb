package com.evroro.basedata.http.model.res.square;

import com.evroro.basedata.http.model.base.BaseResData;

/**
 * Answer of square/getSquareBaseDetail.
 */
public class SquareDetailResDto extends BaseResData {
}
