package com.xj.talkchatroom.retrofit.model.playlist;

import com.alrorix.model.BaseResponse;
import java.util.List;

/**
 * The items of a radio.
 */
public class RadioContentResponse extends BaseResponse {
    private List<ItemDTO> list;

    public List<ItemDTO> getList() {
        return list;
    }

    public void setList(List<ItemDTO> list) {
        this.list = list;
    }

    /** A radio's item has the fields of a programme's item. */
    public static class ItemDTO extends ProgramDetailResponse.ItemDTO {
    }
}
