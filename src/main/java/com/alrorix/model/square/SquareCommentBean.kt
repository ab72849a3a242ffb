/*
 * Holds one square comment: author details, like, reply and follow state, optional mentions,
 * media, topic and nested replies. toConvertListBean copies the same fields, except the replies,
 * into a SquareListBean. The comment is sent through Android's Parcel by hand: writeToParcel
 * writes each field in a fixed sequence, and CREATOR.createFromParcel must read them back in
 * exactly that sequence. Each nullable list, object or Int is written as a 0/1 presence marker
 * before its data, so that null can be told apart from an empty or zero value.
 */
package com.alrorix.model.square

import android.os.Parcel
import android.os.Parcelable

/**
 * Description 评论数据
 */
data class SquareCommentBean(
    val age_info: String?,
    val at_user: List<AtUser>? = null,
    val avatar: String?,
    val avatar_frame: String?,
    val comment_id: Long,
    val content: String?,
    val gender: Int,
    var is_followed: Boolean,
    var is_liked: Boolean,
    val is_top: Int?,
    var like_count: Int,
    val media: List<Media>? = null,
    val nickname: String?,
    var reply_count: Int,
    val room_id: Int,
    val room_type: Int,
    val time_info: String?,
    val topic: Topic?,
    val type: Int?,
    val updated_time: Long,
    val user_id: Int,
    val visibility: Int,
    val reply: List<SquareReply>?
) : Parcelable {
    /**
     * Only the value 1 counts as male, so 0 or any other code returns false.
     */
    fun isMale(): Boolean {
        return 1 == gender
    }

    /**
     * Arguments are positional, so their order has to follow the SquareListBean constructor's
     * parameters; the reply list is left out of the result.
     */
    fun toConvertListBean() = SquareListBean(
        age_info,
        at_user,
        avatar,
        avatar_frame,
        comment_id,
        content,
        gender,
        is_followed,
        is_liked,
        is_top,
        like_count,
        media,
        nickname,
        reply_count,
        room_id,
        room_type,
        time_info,
        topic,
        type,
        updated_time,
        user_id,
        visibility
    )


    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The write order here is the read order in createFromParcel, so any field that is added or
     * moved must change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(age_info)
        // A list is encoded as a marker, then its size, then each element. For example, two
        // mentions give 1, 2 and then two AtUser payloads. An empty list gives 1, 0 and reads back
        // as an empty list, not null.
        if (at_user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(at_user.size)
            at_user.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(avatar)
        parcel.writeString(avatar_frame)
        parcel.writeLong(comment_id)
        parcel.writeString(content)
        parcel.writeInt(gender)
        // Booleans are written as 1 or 0, and the reader turns any nonzero value into true.
        parcel.writeInt(if (is_followed) 1 else 0)
        parcel.writeInt(if (is_liked) 1 else 0)

        // The marker keeps null and 0 distinct: null writes [0], while 0 writes [1, 0].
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

        // A topic has no size prefix; its own writeToParcel output follows the marker directly.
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

        // Replies are written last, matching the final read in createFromParcel.
        if (reply == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reply.size)
            reply.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }


    companion object CREATOR : Parcelable.Creator<SquareCommentBean> {
        /**
         * Reading one value too many or too few shifts every later field, so the sequence must
         * match writeToParcel step for step.
         */
        override fun createFromParcel(parcel: Parcel): SquareCommentBean {

            val age_info = parcel.readString()
            // A marker of 0 gives null. Otherwise the count is read and that many items are
            // rebuilt through the element type's CREATOR.
            val at_user = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                mutableListOf<AtUser>().apply {
                    for (i in 0 until size) {
                        add(AtUser.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            val avatar = parcel.readString()
            val avatar_frame = parcel.readString()
            val comment_id = parcel.readLong()
            val content = parcel.readString()
            val gender = parcel.readInt()
            // Any nonzero int is read as true.
            val is_followed = parcel.readInt() != 0
            val is_liked = parcel.readInt() != 0
            val is_top = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val like_count = parcel.readInt()
            val media = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                mutableListOf<Media>().apply {
                    for (i in 0 until size) {
                        add(Media.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val nickname = parcel.readString()
            val reply_count = parcel.readInt()
            val room_id = parcel.readInt()
            val room_type = parcel.readInt()
            val time_info = parcel.readString()
            val topic = if (parcel.readInt() == 0) {
                null
            } else {
                Topic.CREATOR.createFromParcel(parcel)
            }
            val type = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val updated_time = parcel.readLong()
            val user_id = parcel.readInt()
            val visibility = parcel.readInt()
            val reply = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                mutableListOf<SquareReply>().apply {
                    for (i in 0 until size) {
                        add(SquareReply.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // Values are passed by position, so they must follow the primary constructor's
            // parameter order.
            return SquareCommentBean(
                age_info,
                at_user,
                avatar,
                avatar_frame,
                comment_id,
                content,
                gender,
                is_followed,
                is_liked,
                is_top,
                like_count,
                media,
                nickname,
                reply_count,
                room_id,
                room_type,
                time_info,
                topic,
                type,
                updated_time,
                user_id,
                visibility,
                reply
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the Parcelable
         * framework to fill.
         */
        override fun newArray(size: Int): Array<SquareCommentBean?> {
            return arrayOfNulls(size)
        }
    }
}
