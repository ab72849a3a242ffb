/*
 * Response data with four public fields and no accessors, read and written directly.
 */
package com.evroro.basedata.http.model.res.square;

import com.evroro.basedata.http.model.base.BaseResData;

public class SquarePublishResDto extends BaseResData {
    public int userPublishCount;
    public int publishCost;
    public int costType;
    public String yyyyMMdd;
}
