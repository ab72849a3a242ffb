package com.xj.talkchatroom.retrofit.model.playlist;

import com.alrorix.model.BaseResponse;
import java.util.List;

/**
 * A list of programmes.
 */
public class ProgramListResponse extends BaseResponse {
    private List<ItemsDTO> items;

    public List<ItemsDTO> getItems() {
        return items;
    }

    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    /** A programme of the list: a programme's item whose album is pa_content_id. */
    public static class ItemsDTO extends ProgramDetailResponse.ItemDTO {
        private int pa_content_id;

        public int getPa_content_id() {
            return pa_content_id;
        }

        public void setPa_content_id(int pa_content_id) {
            this.pa_content_id = pa_content_id;
        }
    }
}
