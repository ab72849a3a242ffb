/*
 * Carries a PacketDTO summary and a list of RedPacketRecordResponse items, and can be passed
 * between Android components as a Parcelable. Writing and reading mirror each other: writeToParcel
 * emits the packet and then the typed list, and the Parcel constructor reads them back in that
 * same order. PacketDTO follows the same pattern for its seventeen string and int fields. The only
 * constructors shown take a Parcel, and the setters fill in fields afterwards.
 */
package com.xj.talkchatroom.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrorix.model.BaseResponse;

import java.util.List;

public class PacketReceivedListResponse extends BaseResponse implements Parcelable {

    protected PacketReceivedListResponse(Parcel in) {
        // readParcelable needs a class loader that can see PacketDTO; a packet written as null by
        // writeParcelable reads back as null.
        packet = in.readParcelable(PacketDTO.class.getClassLoader());
        // Rebuilds the list written by writeTypedList, creating each element through
        // RedPacketRecordResponse.CREATOR; it has to come after the packet read to match the write
        // order.
        items = in.createTypedArrayList(RedPacketRecordResponse.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order fixes the parcel layout (packet first, then items); changing it without
        // changing the constructor would make the reader misinterpret the data.
        dest.writeParcelable(packet, flags);
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Parcel uses this to rebuild instances; newArray only allocates an empty array of the
     * requested size for typed-array reads.
     */
    public static final Creator<PacketReceivedListResponse> CREATOR = new Creator<PacketReceivedListResponse>() {
        @Override
        public PacketReceivedListResponse createFromParcel(Parcel in) {
            return new PacketReceivedListResponse(in);
        }

        @Override
        public PacketReceivedListResponse[] newArray(int size) {
            return new PacketReceivedListResponse[size];
        }
    };

    /**
     * Nested Parcelable summary of one packet. Its fields are written and read in a fixed sequence
     * that differs from their declaration order.
     */
    public static class PacketDTO implements Parcelable {


        /**
         * Values in a Parcel carry no field tags, so this read sequence must match writeToParcel
         * exactly. For example, reading cate before is_finish would shift each int into the wrong
         * field.
         */
        protected PacketDTO(Parcel in) {
            ticket_id = in.readString();
            expired_at = in.readInt();
            uid = in.readInt();
            nickname = in.readString();
            avatar = in.readString();
            description = in.readString();
            status = in.readInt();
            total_number = in.readInt();
            get_number = in.readInt();
            total_value = in.readInt();
            user_share_status = in.readInt();
            user_share_value = in.readInt();
            packet_id = in.readString();
            is_finish = in.readInt();
            cate = in.readInt();
            get_duration_time = in.readString();
            // currency is read last even though it is declared before cate; any new value must be
            // added at the same position here and in writeToParcel.
            currency = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the seventeen values in the same sequence the Parcel constructor reads them:
            // strings with writeString and ints with writeInt, ending with cate, get_duration_time
            // and currency.
            dest.writeString(ticket_id);
            dest.writeInt(expired_at);
            dest.writeInt(uid);
            dest.writeString(nickname);
            dest.writeString(avatar);
            dest.writeString(description);
            dest.writeInt(status);
            dest.writeInt(total_number);
            dest.writeInt(get_number);
            dest.writeInt(total_value);
            dest.writeInt(user_share_status);
            dest.writeInt(user_share_value);
            dest.writeString(packet_id);
            dest.writeInt(is_finish);
            dest.writeInt(cate);
            dest.writeString(get_duration_time);
            dest.writeInt(currency);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PacketDTO> CREATOR = new Creator<PacketDTO>() {
            @Override
            public PacketDTO createFromParcel(Parcel in) {
                return new PacketDTO(in);
            }

            @Override
            public PacketDTO[] newArray(int size) {
                return new PacketDTO[size];
            }
        };

        public int getCurrency() {
            return currency;
        }

        public void setCurrency(int currency) {
            this.currency = currency;
        }

        /**
         * The order of these declarations does not affect parcelling; only the order of calls in
         * the two parcel methods does.
         */
        private String ticket_id;
        private int expired_at;
        private int uid;
        private String nickname;
        private String avatar;
        private String description;
        private int status;
        private int total_number;
        private int get_number;
        private int total_value;
        private int user_share_status;
        private int user_share_value;
        private String packet_id;
        private int is_finish;
        private int currency;
        private int cate;
        private String get_duration_time;

        public int getCate() {
            return cate;
        }

        public void setCate(int cate) {
            this.cate = cate;
        }

        public String getGet_duration_time() {
            return get_duration_time;
        }

        public void setGet_duration_time(String get_duration_time) {
            this.get_duration_time = get_duration_time;
        }

        public String getTicket_id() {
            return ticket_id;
        }

        public void setTicket_id(String ticket_id) {
            this.ticket_id = ticket_id;
        }

        public int getExpired_at() {
            return expired_at;
        }

        public void setExpired_at(int expired_at) {
            this.expired_at = expired_at;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTotal_number() {
            return total_number;
        }

        public void setTotal_number(int total_number) {
            this.total_number = total_number;
        }

        public int getGet_number() {
            return get_number;
        }

        public void setGet_number(int get_number) {
            this.get_number = get_number;
        }

        public int getTotal_value() {
            return total_value;
        }

        public void setTotal_value(int total_value) {
            this.total_value = total_value;
        }

        public int getUser_share_status() {
            return user_share_status;
        }

        public void setUser_share_status(int user_share_status) {
            this.user_share_status = user_share_status;
        }

        public int getUser_share_value() {
            return user_share_value;
        }

        public void setUser_share_value(int user_share_value) {
            this.user_share_value = user_share_value;
        }

        public String getPacket_id() {
            return packet_id;
        }

        public void setPacket_id(String packet_id) {
            this.packet_id = packet_id;
        }

        public int getIs_finish() {
            return is_finish;
        }

        public void setIs_finish(int is_finish) {
            this.is_finish = is_finish;
        }
    }

    /**
     * Either field may be null: packet is parcelled through writeParcelable and items as a typed
     * list.
     */
    private PacketDTO packet;
    private List<RedPacketRecordResponse> items;

    public PacketDTO getPacket() {
        return packet;
    }

    public void setPacket(PacketDTO packet) {
        this.packet = packet;
    }

    public List<RedPacketRecordResponse> getItems() {
        return items;
    }

    public void setItems(List<RedPacketRecordResponse> items) {
        this.items = items;
    }


}
