/*
 * Chest record that can be written to a Parcel, rebuilt from one, and turned into a ChestResponse
 * for the open-chest request. writeToParcel and the Parcel constructor must handle the fields in
 * the same order and with the same types. A presence byte comes before buy_item, so a null
 * buy_item is skipped on both sides. changeToChesResponse copies references, so the new
 * ChestResponse shares gifts and buy_item with this object.
 */
package com.xj.talkchatroom.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A chest of the chest list (/mall/lottery/list): its price in price_type (1 gold, 2 diamonds),
 * the gifts it may give, the detail page, and what buying it adds (buy_item). Parcelable because
 * it travels in fragment arguments.
 */
public class NewChestResponse implements Parcelable {
    private int id;
    private String name;
    private String image;
    private String svga;
    private int price;
    private int price_type;
    private String detail;
    private List<String> gifts;
    private ChestResponse.BuyItemDTO buy_item;

    public NewChestResponse() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Moving, adding or retyping a
     * field on only one side shifts every later read.
     */
    protected NewChestResponse(Parcel in) {
        id = in.readInt();
        name = in.readString();
        image = in.readString();
        svga = in.readString();
        price = in.readInt();
        price_type = in.readInt();
        detail = in.readString();
        // createStringArrayList pairs with writeStringList, so a null gifts list that was written
        // reads back as null.
        gifts = in.createStringArrayList();
        // A nonzero byte means buy_item was present, and its four fields then follow as name,
        // image, count, days.
        if (in.readByte() != 0) {
            buy_item = new ChestResponse.BuyItemDTO();
            buy_item.setName(in.readString());
            buy_item.setImage(in.readString());
            buy_item.setCount(in.readInt());
            buy_item.setDays(in.readInt());
        }
    }

    /**
     * The same chest in the form the open-chest request takes; the price is the cost of one.
     */
    public ChestResponse changeToChesResponse() {
        // price_type is not copied because ChestResponse has no such field, so a chest priced with
        // type 2 ends up with only a plain cost.
        ChestResponse chest = new ChestResponse();
        chest.setId(id);
        chest.setName(name);
        chest.setImage(image);
        chest.setSvga(svga);
        // price becomes cost, and enable_lucky stays at 0 because this chest has no such value.
        chest.setCost(price);
        chest.setDetail_url(detail);
        // gifts and buy_item are passed by reference, so a change to the list or the item on
        // either object shows in the other.
        chest.setItems(gifts);
        chest.setBuy_item(buy_item);
        return chest;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public List<String> getGifts() {
        return gifts;
    }

    public void setGifts(List<String> gifts) {
        this.gifts = gifts;
    }

    public ChestResponse.BuyItemDTO getBuy_item() {
        return buy_item;
    }

    public void setBuy_item(ChestResponse.BuyItemDTO buy_item) {
        this.buy_item = buy_item;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(svga);
        dest.writeInt(price);
        dest.writeInt(price_type);
        dest.writeString(detail);
        dest.writeStringList(gifts);
        // Presence flag for buy_item: 1 followed by its four fields, or 0 and nothing after it, so
        // the reader knows whether to create one.
        dest.writeByte((byte) (buy_item != null ? 1 : 0));
        if (buy_item != null) {
            dest.writeString(buy_item.getName());
            dest.writeString(buy_item.getImage());
            dest.writeInt(buy_item.getCount());
            dest.writeInt(buy_item.getDays());
        }
    }

    /**
     * CREATOR is the public static field Android looks up to rebuild instances from a Parcel, so
     * it must keep this name.
     */
    public static final Creator<NewChestResponse> CREATOR = new Creator<NewChestResponse>() {
        @Override
        public NewChestResponse createFromParcel(Parcel in) {
            return new NewChestResponse(in);
        }

        @Override
        public NewChestResponse[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcel machinery fills.
            return new NewChestResponse[size];
        }
    };
}
