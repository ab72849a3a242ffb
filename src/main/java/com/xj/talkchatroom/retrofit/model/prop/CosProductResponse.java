/*
 * Models a three-level catalogue: the response holds a list of sections, each section holds a list
 * of children, and each child holds a list of items with prices and display fields. The response
 * class itself is not Parcelable, but all three nested levels are, so a section can be parcelled
 * whole with every child and item inside it. Parcelling runs top-down: a section's writeToParcel
 * writes its own fields and then calls writeTypedList on its children, which in turn write their
 * items; reading mirrors this through each level's CREATOR. Sections and children each carry an
 * id, a parent_id and a title.
 */
package com.xj.talkchatroom.retrofit.model.prop;

import android.os.Parcel;
import android.os.Parcelable;

import com.xj.talkchatroom.base.BaseResponseEntity;

import java.util.List;

public class CosProductResponse extends BaseResponseEntity<CosProductResponse> {

    /**
     * Stays null until set; the sections, not this response, are the unit that can be parcelled.
     */
    private List<SectionsEntity> sections;

    public List<SectionsEntity> getSections() {
        return sections;
    }

    public void setSections(List<SectionsEntity> sections) {
        this.sections = sections;
    }

    /**
     * Static nested, so it is built without an outer instance; its id and parent_id are only
     * stored ints, and nothing here checks that they link up with other sections.
     */
    public static class SectionsEntity implements Parcelable {

        private int id;
        private int parent_id;
        private String title;
        private List<ChildrenEntity> children;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getParent_id() {
            return parent_id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ChildrenEntity> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenEntity> children) {
            this.children = children;
        }


        /**
         * Returns 0 because none of the fields written below is a file descriptor, the only case
         * this flag bit signals.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order is id, parent_id, title, children, and the protected constructor below must read
         * in the same order. writeTypedList writes the list size and then each child through its
         * own writeToParcel, or -1 when children is null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.parent_id);
            dest.writeString(this.title);
            dest.writeTypedList(this.children);
        }

        public SectionsEntity() {
        }

        /**
         * createTypedArrayList needs ChildrenEntity.CREATOR to rebuild each element; a stored size
         * of -1 gives back null, and a size of 2 gives a new ArrayList with two freshly built
         * children, not the original objects.
         */
        protected SectionsEntity(Parcel in) {
            this.id = in.readInt();
            this.parent_id = in.readInt();
            this.title = in.readString();
            this.children = in.createTypedArrayList(ChildrenEntity.CREATOR);
        }

        /**
         * Must be public static final and named CREATOR, as Android looks it up by that name when
         * reading a SectionsEntity from a parcel.
         */
        public static final Parcelable.Creator<SectionsEntity> CREATOR = new Parcelable.Creator<SectionsEntity>() {
            @Override
            public SectionsEntity createFromParcel(Parcel source) {
                return new SectionsEntity(source);
            }

            @Override
            public SectionsEntity[] newArray(int size) {
                return new SectionsEntity[size];
            }
        };

        /**
         * Middle level of the tree, shaped like SectionsEntity but holding ItemsEntity objects
         * instead of children.
         */
        public static class ChildrenEntity implements Parcelable {

            private int id;
            private int parent_id;
            private String title;
            private List<ItemsEntity> items;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getParent_id() {
                return parent_id;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<ItemsEntity> getItems() {
                return items;
            }

            public void setItems(List<ItemsEntity> items) {
                this.items = items;
            }


            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Same layout as the section level: id, parent_id, title, then the items list as a
             * size plus entries, or -1 for null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeInt(this.parent_id);
                dest.writeString(this.title);
                dest.writeTypedList(this.items);
            }

            public ChildrenEntity() {
            }

            /**
             * Reads back in the write order; a mismatch, such as reading title before parent_id,
             * would throw off every later value in the enclosing section's parcel, because this
             * child's data sits inside it.
             */
            protected ChildrenEntity(Parcel in) {
                this.id = in.readInt();
                this.parent_id = in.readInt();
                this.title = in.readString();
                this.items = in.createTypedArrayList(ItemsEntity.CREATOR);
            }

            public static final Parcelable.Creator<ChildrenEntity> CREATOR = new Parcelable.Creator<ChildrenEntity>() {
                @Override
                public ChildrenEntity createFromParcel(Parcel source) {
                    return new ChildrenEntity(source);
                }

                @Override
                public ChildrenEntity[] newArray(int size) {
                    return new ChildrenEntity[size];
                }
            };

            /**
             * Leaf of the tree: one catalogue entry with names, images, prices and flags stored as
             * plain ints and strings. None of the values is checked or derived from another;
             * discount, cost and ori_cost, for example, are held separately and nothing here
             * computes one from the others.
             */
            public static class ItemsEntity implements Parcelable {

                private int id;
                private String name;
                private String image;
                private String gif;
                private int buy_limit;
                private int cost;
                private int ori_cost;
                private String description;
                private int cate;
                private int forever;
                private int cost_day30;
                private int cost_forever;
                private int discount;
                /**
                 * Held as an int, unlike created_at in DiamondRecordResponse, which is a String;
                 * no conversion is done here.
                 */
                private int expired_at;
                private String header_title;
                private String jump_path;
                /**
                 * Stored as an int, not a boolean, so it round-trips through the parcel with
                 * writeInt like the other numeric fields.
                 */
                private int checked;

                public int getChecked() {
                    return checked;
                }

                public void setChecked(int checked) {
                    this.checked = checked;
                }

                public String getJump_path() {
                    return jump_path;
                }

                public void setJump_path(String jump_path) {
                    this.jump_path = jump_path;
                }

                public String getHeader_title() {
                    return header_title;
                }

                public void setHeader_title(String header_title) {
                    this.header_title = header_title;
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

                public String getGif() {
                    return gif;
                }

                public void setGif(String gif) {
                    this.gif = gif;
                }

                public int getBuy_limit() {
                    return buy_limit;
                }

                public void setBuy_limit(int buy_limit) {
                    this.buy_limit = buy_limit;
                }

                public int getCost() {
                    return cost;
                }

                public void setCost(int cost) {
                    this.cost = cost;
                }

                public int getOri_cost() {
                    return ori_cost;
                }

                public void setOri_cost(int ori_cost) {
                    this.ori_cost = ori_cost;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public int getCate() {
                    return cate;
                }

                public void setCate(int cate) {
                    this.cate = cate;
                }

                public int getForever() {
                    return forever;
                }

                public void setForever(int forever) {
                    this.forever = forever;
                }

                public int getCost_day30() {
                    return cost_day30;
                }

                public void setCost_day30(int cost_day30) {
                    this.cost_day30 = cost_day30;
                }

                public int getCost_forever() {
                    return cost_forever;
                }

                public void setCost_forever(int cost_forever) {
                    this.cost_forever = cost_forever;
                }

                public int getDiscount() {
                    return discount;
                }

                public void setDiscount(int discount) {
                    this.discount = discount;
                }

                public int getExpired_at() {
                    return expired_at;
                }

                public void setExpired_at(int expired_at) {
                    this.expired_at = expired_at;
                }


                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Seventeen values go out in a fixed order with ints and strings interleaved; a
                 * new field has to be added at the same position here and in the Parcel
                 * constructor.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.id);
                    dest.writeString(this.name);
                    dest.writeString(this.image);
                    dest.writeString(this.gif);
                    dest.writeInt(this.buy_limit);
                    dest.writeInt(this.cost);
                    dest.writeInt(this.ori_cost);
                    dest.writeString(this.description);
                    dest.writeInt(this.cate);
                    dest.writeInt(this.forever);
                    dest.writeInt(this.cost_day30);
                    dest.writeInt(this.cost_forever);
                    dest.writeInt(this.discount);
                    dest.writeInt(this.expired_at);
                    dest.writeString(this.header_title);
                    dest.writeString(this.jump_path);
                    dest.writeInt(this.checked);
                }

                public ItemsEntity() {
                }

                /**
                 * Each read must match the type and slot of its write: if header_title and
                 * jump_path were read in swapped order, each string would land in the other field,
                 * and reading an int where a string was written would misread everything after it.
                 */
                protected ItemsEntity(Parcel in) {
                    this.id = in.readInt();
                    this.name = in.readString();
                    this.image = in.readString();
                    this.gif = in.readString();
                    this.buy_limit = in.readInt();
                    this.cost = in.readInt();
                    this.ori_cost = in.readInt();
                    this.description = in.readString();
                    this.cate = in.readInt();
                    this.forever = in.readInt();
                    this.cost_day30 = in.readInt();
                    this.cost_forever = in.readInt();
                    this.discount = in.readInt();
                    this.expired_at = in.readInt();
                    this.header_title = in.readString();
                    this.jump_path = in.readString();
                    this.checked = in.readInt();
                }

                /**
                 * Used by the parent ChildrenEntity through createTypedArrayList, so renaming or
                 * removing it breaks unparcelling of the whole section.
                 */
                public static final Parcelable.Creator<ItemsEntity> CREATOR = new Parcelable.Creator<ItemsEntity>() {
                    @Override
                    public ItemsEntity createFromParcel(Parcel source) {
                        return new ItemsEntity(source);
                    }

                    @Override
                    public ItemsEntity[] newArray(int size) {
                        return new ItemsEntity[size];
                    }
                };
            }
        }
    }
}
