/*
 * Wraps one ProgramListResponse.ItemsDTO in an object of its own type; the item given to the
 * constructor may later be replaced through setItemsDTO.
 */
package com.xj.talkchatroom.retrofit.model.playlist;

public class SelectProgramEvent {
    private ProgramListResponse.ItemsDTO itemsDTO;

    public SelectProgramEvent(ProgramListResponse.ItemsDTO itemsDTO) {
        this.itemsDTO = itemsDTO;
    }

    public ProgramListResponse.ItemsDTO getItemsDTO() {
        return itemsDTO;
    }

    public void setItemsDTO(ProgramListResponse.ItemsDTO itemsDTO) {
        this.itemsDTO = itemsDTO;
    }
}
