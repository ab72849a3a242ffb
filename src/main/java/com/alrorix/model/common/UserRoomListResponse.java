/*
 * Response type that adds two lists of UserRoomListItem to BaseResponse: list and friend_list. It
 * has getters only and no initializers, so this class's own code never assigns either list.
 */
package com.alrorix.model.common;

import com.alrorix.model.BaseResponse;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class UserRoomListResponse extends BaseResponse {

    private List<UserRoomListItem> list;
    private List<UserRoomListItem> friend_list;

    public final List<UserRoomListItem> getList() {
        return this.list;
    }

    public final List<UserRoomListItem> getFriend_list() {
        return this.friend_list;
    }
}
