/*
 * isLike returns 1 only when likeType is exactly 1; any other value, such as 2, gives 0.
 */
package com.evroro.basedata.http.model.res.square;

import com.evroro.basedata.http.model.base.BaseResData;

public class SquareLikeResDto extends BaseResData {
    public int likeType;
    public long likeCount;

    public int isLike(){
        return likeType == 1 ? 1 : 0;//1-赞了 0 ： 没赞
    }
}
