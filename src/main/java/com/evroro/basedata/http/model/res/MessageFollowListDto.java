/*
 * Wraps a list of UserListBean entries, reusing the contact list's per-user type; the field is
 * package-private and null until set.
 */
package com.evroro.basedata.http.model.res;

import java.util.List;

public class MessageFollowListDto {

    List<ContactListResDto.FriendListBean.UserListBean> userList;

    public List<ContactListResDto.FriendListBean.UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<ContactListResDto.FriendListBean.UserListBean> userList) {
        this.userList = userList;
    }
}
