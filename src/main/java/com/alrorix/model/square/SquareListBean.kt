/*
 * Holds one square feed item and lets it be passed through Android parcels and shown in a list
 * that mixes several row layouts. writeToParcel and Creator.createFromParcel use a hand-written
 * field order and must stay in step with each other. Each nullable object, number or list is
 * written after an int flag: 0 means null and 1 means a value follows. A list also writes its size
 * before its elements. The adapter picks the row layout from itemType, which comes from the type
 * field.
 */
package com.alrorix.model.square

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

//广场首页列表数据实体类
data class SquareListBean(
    val age_info: String?,
    val at_user: List<AtUser>? = null,
    val avatar: String?,
    val avatar_frame: String?,
    val blog_id: Long,
    val content: String?,
    val gender: Int,
    var is_followed: Boolean,
    var is_liked: Boolean,//是否点赞
    val is_top: Int?,
    var like_count: Int,
    val media: List<Media>? = null,
    val nickname: String?,
    var reply_count: Int,//评论个数
    val room_id: Int,
    val room_type: Int,
    val time_info: String?,
    val topic: Topic?,
    val type: Int?,//默认0 text 文本
    val updated_time: Long,
    val user_id: Int,
    val visibility: Int
) : Parcelable, MultiItemEntity {

    /**
     * Only gender 1 counts as male, so 0, 2 and any unexpected value all give false.
     */
    fun isMale(): Boolean {
        return gender == 1  //性别(0:保密；1:男性；2:女性)
    }

    companion object {
        /**
         * These codes are compared with itemType; ITEM_UNSUPPORT is used only when type is null.
         */
        val ITEM_TYPE_TEXT = 0  //文本
        val ITEM_TYPE_IMAGE = 1 //图片
        val ITEM_TYPE_VIDEO = 2 //视频
        val ITEM_UNSUPPORT = -1 //不支持

        @JvmField
        val CREATOR: Parcelable.Creator<SquareListBean> = Creator()
    }

    class Creator : Parcelable.Creator<SquareListBean> {
        /**
         * Reads values in exactly the order writeToParcel writes them; if one side changes without
         * the other, every later read is shifted and gets the wrong value.
         */
        override fun createFromParcel(parcel: Parcel): SquareListBean {
            val age_info = parcel.readString()
            // A flag of 0 gives null; otherwise a size and then that many elements follow. For
            // example, two users are read as 1, 2, user, user. An empty list is read as 1, 0 and
            // becomes an empty list, not null.
            val at_user = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<AtUser>(size)
                for (i in 0 until size) {
                    list.add(AtUser.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val avatar = parcel.readString()
            val avatar_frame = parcel.readString()
            val blog_id = parcel.readLong()
            val content = parcel.readString()
            val gender = parcel.readInt()
            // Booleans travel as ints, and any non-zero value reads as true.
            val is_followed = parcel.readInt() != 0
            val is_liked = parcel.readInt() != 0
            // The second readInt runs only when the flag is non-zero, matching the optional value
            // that writeToParcel writes.
            val is_top = if (parcel.readInt() == 0) null else parcel.readInt()
            val like_count = parcel.readInt()
            val media = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Media>(size)
                for (i in 0 until size) {
                    list.add(Media.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val nickname = parcel.readString()
            val reply_count = parcel.readInt()
            val room_id = parcel.readInt()
            val room_type = parcel.readInt()
            val time_info = parcel.readString()
            val topic = if (parcel.readInt() == 0) null else Topic.CREATOR.createFromParcel(parcel)
            val type = if (parcel.readInt() == 0) null else parcel.readInt()
            val updated_time = parcel.readLong()
            val user_id = parcel.readInt()
            val visibility = parcel.readInt()
            // Arguments are positional and must follow the constructor's declaration order.
            return SquareListBean(
                age_info, at_user, avatar, avatar_frame, blog_id, content, gender, is_followed, is_liked,
                is_top, like_count, media, nickname, reply_count, room_id, room_type, time_info, topic, type,
                updated_time, user_id, visibility
            )
        }

        override fun newArray(size: Int): Array<SquareListBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns type when it is present, so values other than 0, 1 and 2 pass through unchanged; a
     * null type maps to -1.
     */
    override val itemType: Int get() { // 广场页类型
        return type ?: ITEM_UNSUPPORT
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(age_info)
        if (at_user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many AtUser entries
            // to rebuild.
            parcel.writeInt(at_user.size)
            at_user.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(avatar)
        parcel.writeString(avatar_frame)
        parcel.writeLong(blog_id)
        parcel.writeString(content)
        parcel.writeInt(gender)
        // Booleans are written as 1 or 0 to match the non-zero check on read.
        parcel.writeInt(if (is_followed) 1 else 0)
        parcel.writeInt(if (is_liked) 1 else 0)
        if (is_top == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_top)
        }
        parcel.writeInt(like_count)
        if (media == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(media.size)
            media.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(nickname)
        parcel.writeInt(reply_count)
        parcel.writeInt(room_id)
        parcel.writeInt(room_type)
        parcel.writeString(time_info)
        // The topic's fields are written only after the 1 flag, so the reader calls Topic's
        // creator only in that case.
        if (topic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            topic.writeToParcel(parcel, flags)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeLong(updated_time)
        parcel.writeInt(user_id)
        parcel.writeInt(visibility)
    }
}
