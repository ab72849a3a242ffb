package com.xj.talkchatroom.retrofit.model;

import com.alrorix.model.BaseResponse;
import java.util.List;

/**
 * Reply of GET /mall/lottery/{chest_id}: the prizes of a chest.
 */
public class ChestDetailResponse extends BaseResponse {
    private List<OpenChestResponse.ListDTO> list;

    public List<OpenChestResponse.ListDTO> getList() {
        return list;
    }

    public void setList(List<OpenChestResponse.ListDTO> list) {
        this.list = list;
    }
}
