/*
 * Response carrying the contact list as groups, each with an initial string, plus a blacklist in
 * the same grouped form. Each group holds UserListBean entries, which implement Parcelable so
 * single contacts can be passed through Android Parcels. writeToParcel and the protected Parcel
 * constructor must handle every field in the same order and type, otherwise values land in the
 * wrong fields. The bean also offers display helpers, such as a shortened note name and a second
 * getter for the private-room count.
 */
package com.evroro.basedata.http.model.res;

import android.os.Parcel;
import android.os.Parcelable;

import com.evroro.basedata.http.model.base.BaseResData;

import java.util.List;

public class ContactListResDto extends BaseResData {


    /**
     * Friends grouped under FriendListBean entries, each with its own initial.
     */
    public List<FriendListBean> friendList;
    public List<FriendListBean> blackList;//黑名单

    public List<FriendListBean> getFriendList() {
        return friendList;
    }

    public void setFriendList(List<FriendListBean> friendList) {
        this.friendList = friendList;
    }

    public List<FriendListBean> getBlackList() {
        return blackList;
    }

    public void setBlackList(List<FriendListBean> blackList) {
        this.blackList = blackList;
    }

    public static class FriendListBean {
        public String initial;
        /**
         * Users listed under this group; null until set.
         */
        public List<UserListBean> userList;

        public String getInitial() {
            return initial;
        }

        public void setInitial(String initial) {
            this.initial = initial;
        }

        public List<UserListBean> getUserList() {
            return userList;
        }

        public void setUserList(List<UserListBean> userList) {
            this.userList = userList;
        }


        public static class UserListBean implements Parcelable {
            /**
             * Kept separately from the enclosing group's initial, and no code here links the two.
             */
            public String initial;
            public String userGuid;
            public String userId;

            public String avatarUrl;
            public String nickname;
            public String noteName;
            public int gameRoomNum;
            public int voiceRoomNum;
            public int prNumber;
            public int roomNumber;
            public String userStatus;
            public int hasPwd;
            public int otherGameRoomNum;

            /**
             * No-arg constructor for code that fills fields directly or through setters; the
             * Parcel path uses the protected constructor instead.
             */
            public UserListBean() {
            }

            /**
             * Reads fields in the exact order writeToParcel writes them: six strings, then
             * gameRoomNum, hasPwd, voiceRoomNum, otherGameRoomNum, prNumber and roomNumber, then
             * userStatus. This order differs from the declaration order, so a new field must be
             * inserted at the same position in both methods.
             */
            protected UserListBean(Parcel in) {
                initial = in.readString();
                userGuid = in.readString();
                userId = in.readString();
                avatarUrl = in.readString();
                nickname = in.readString();
                noteName = in.readString();
                gameRoomNum = in.readInt();
                hasPwd = in.readInt();
                voiceRoomNum = in.readInt();
                otherGameRoomNum = in.readInt();
                prNumber = in.readInt();
                roomNumber = in.readInt();
                userStatus = in.readString();
            }

            /**
             * Factory that Android uses to rebuild beans and arrays of beans from a Parcel; it
             * must stay public, static, final and named CREATOR.
             */
            public static final Creator<UserListBean> CREATOR = new Creator<UserListBean>() {
                @Override
                public UserListBean createFromParcel(Parcel in) {
                    return new UserListBean(in);
                }

                @Override
                public UserListBean[] newArray(int size) {
                    return new UserListBean[size];
                }
            };

            public int getHasPwd() {
                return hasPwd;
            }

            public void setHasPwd(int hasPwd) {
                this.hasPwd = hasPwd;
            }

            public int getRoomNumber() {
                return roomNumber;
            }

            public int getOtherGameRoomNum() {
                return otherGameRoomNum;
            }

            public void setOtherGameRoomNum(int otherGameRoomNum) {
                this.otherGameRoomNum = otherGameRoomNum;
            }

            public void setRoomNumber(int roomNumber) {
                this.roomNumber = roomNumber;
            }

            public String getInitial() {
                return initial;
            }

            public void setInitial(String initial) {
                this.initial = initial;
            }

            public String getUserGuid() {
                return userGuid;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserGuid(String userGuid) {
                this.userGuid = userGuid;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            /**
             * The note name getter is spelled getNotename and paired with setNotename, both backed
             * by noteName.
             */
            public String getNotename() {
                return noteName;
            }

            /**
             * Null becomes an empty string. Names longer than 7 characters are cut to their first
             * 6: an 8-character name returns 6 characters, while a 7-character name is returned
             * whole.
             */
            public String getShowNoteName() {
                if (noteName == null)
                    return "";
                else {
                    if (noteName.length() > 7)
                        return noteName.substring(0, 6);
                    else
                        return noteName;
                }
            }

            public void setNotename(String notename) {
                this.noteName = notename;
            }

            public int getGameRoomNum() {
                return gameRoomNum;
            }

            public void setGameRoomNum(int gameNum) {
                this.gameRoomNum = gameNum;
            }

            public int getVoiceRoomNum() {
                return voiceRoomNum;
            }

            public void setVoiceRoomNum(int voiceNum) {
                this.voiceRoomNum = voiceNum;
            }

            /**
             * Returns the same value as getPrNumber, since both read prNumber.
             */
            public int getPrivateRoomNum() {
                return prNumber;
            }

            public int getPrNumber() {
                return prNumber;
            }

            public void setPrNumber(int prNumber) {
                this.prNumber = prNumber;
            }

            public String getUserStatus() {
                return userStatus;
            }

            public void setUserStatus(String userStatus) {
                this.userStatus = userStatus;
            }

            /**
             * No file descriptors or special contents are written, so this returns 0.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The write order must match the read order of the Parcel constructor; flags are not
             * used.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(initial);
                dest.writeString(userGuid);
                dest.writeString(userId);
                dest.writeString(avatarUrl);
                dest.writeString(nickname);
                dest.writeString(noteName);
                dest.writeInt(gameRoomNum);
                dest.writeInt(hasPwd);
                dest.writeInt(voiceRoomNum);
                dest.writeInt(otherGameRoomNum);
                dest.writeInt(prNumber);
                dest.writeInt(roomNumber);
                dest.writeString(userStatus);
            }
        }
    }

}
