/*
 * Holds six nullable Integer counters, heat plus like, fans, flare and bright counts, and moves
 * them between Android components as a Parcelable. writeToParcel writes each field with
 * writeValue, and the Parcel constructor reads them back with readValue in the same order, so null
 * values survive. The CREATOR singleton calls that constructor.
 */
package com.alrorix.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class HotConstBean implements Parcelable {
   private Integer heat;
   private Integer home_like_count;
   private Integer game_like_count;
   private Integer fans_count;
   private Integer flare_count;
   private Integer bright_count;
   /**
    * Android finds the factory through this public static CREATOR field; the marker constructor
    * only forwards to the private one.
    */
   public static final HotConstBean.CREATOR CREATOR = new HotConstBean.CREATOR((DefaultConstructorMarker)null);

   /**
    * A new instance has all six counters null.
    */
   public HotConstBean() {
   }

    public final Integer getHeat() {
        return this.heat;
    }
    public final void setHeat(Integer heat) {
        this.heat = heat;
    }

    public final Integer getHome_like_count() {
        return this.home_like_count;
    }
    public final void setHome_like_count(Integer home_like_count) {
        this.home_like_count = home_like_count;
    }

    public final Integer getGame_like_count() {
        return this.game_like_count;
    }
    public final void setGame_like_count(Integer game_like_count) {
        this.game_like_count = game_like_count;
    }

    public final Integer getFans_count() {
        return this.fans_count;
    }
    public final void setFans_count(Integer fans_count) {
        this.fans_count = fans_count;
    }

    public final Integer getFlare_count() {
        return this.flare_count;
    }
    public final void setFlare_count(Integer flare_count) {
        this.flare_count = flare_count;
    }

    public final Integer getBright_count() {
        return this.bright_count;
    }
    public final void setBright_count(Integer bright_count) {
        this.bright_count = bright_count;
    }

    public HotConstBean(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Each read must follow the write order: heat, home_like_count, game_like_count,
        // fans_count, flare_count, bright_count. Integer.TYPE's class loader is null, which
        // selects the default loader, and a value that is not an Integer becomes null. Example: a
        // bean with heat 5 and fans_count null reads back as 5 and null.
        Object obj = parcel.readValue(Integer.TYPE.getClassLoader());
        this.heat = obj instanceof Integer ? (Integer) obj : null;
        Object obj1 = parcel.readValue(Integer.TYPE.getClassLoader());
        this.home_like_count = obj1 instanceof Integer ? (Integer) obj1 : null;
        Object obj2 = parcel.readValue(Integer.TYPE.getClassLoader());
        this.game_like_count = obj2 instanceof Integer ? (Integer) obj2 : null;
        Object obj3 = parcel.readValue(Integer.TYPE.getClassLoader());
        this.fans_count = obj3 instanceof Integer ? (Integer) obj3 : null;
        Object obj4 = parcel.readValue(Integer.TYPE.getClassLoader());
        this.flare_count = obj4 instanceof Integer ? (Integer) obj4 : null;
        Object obj5 = parcel.readValue(Integer.TYPE.getClassLoader());
        this.bright_count = obj5 instanceof Integer ? (Integer) obj5 : null;
    }

    /**
     * writeValue tags each value with its type, null included, which is why the constructor uses
     * readValue rather than readInt.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        parcel.writeValue(this.heat);
        parcel.writeValue(this.home_like_count);
        parcel.writeValue(this.game_like_count);
        parcel.writeValue(this.fans_count);
        parcel.writeValue(this.flare_count);
        parcel.writeValue(this.bright_count);
    }

    public int describeContents() {
        return 0;
    }

    @Metadata
    public static final class CREATOR implements Parcelable.Creator<HotConstBean> {

        private CREATOR() {
        }

        /**
         * Rejects a null parcel before delegating to the Parcel constructor.
         */
        public HotConstBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new HotConstBean(parcel);
        }

        /**
         * Returns an array of nulls of the requested length for the framework to fill.
         */
        public HotConstBean[] newArray(int size) {
            return new HotConstBean[size];
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

    }

}
