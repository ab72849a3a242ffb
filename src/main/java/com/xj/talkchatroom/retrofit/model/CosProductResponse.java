/*
 * Holds a three-level catalog from the server: sections contain children, and children contain
 * items with prices, images and flags. The three nested classes are Parcelable, so any level can
 * be passed between Android components. Each level writes its own fields and then hands its child
 * list to the next level's CREATOR, so one parcel call on a section flattens the whole subtree.
 * Every level's writeToParcel and Parcel constructor must keep the same field order, because a
 * parcel carries values by position and not by name.
 */
package com.xj.talkchatroom.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.xj.talkchatroom.base.BaseResponseEntity;

import java.util.List;

/**
 * Response wrapper whose only payload is the section list. The outer class is not Parcelable, so
 * only SectionsEntity values can be put into a parcel.
 */
public class CosProductResponse extends BaseResponseEntity<CosProductResponse> {
    /**
     * Stays null until set or filled by a parser, so callers iterating it must handle null as well
     * as an empty list.
     */
    private List<SectionsEntity> sections;

    public List<SectionsEntity> getSections() {
        return sections;
    }

    public void setSections(List<SectionsEntity> sections) {
        this.sections = sections;
    }

    /**
     * Top level of the tree. id and parent_id are plain ints that read as 0 when never set, and
     * children holds the next level down.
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
         * Middle level with the same shape as SectionsEntity, except that its list holds
         * ItemsEntity leaves instead of further children.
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


            /**
             * Leaf entry holding all the per-item numbers and strings. Unset ints read as 0 and
             * unset strings as null, and both round-trip through a parcel unchanged, a null string
             * included.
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
                private int expired_at;
                private String header_title;

                public String getHeader_title() {
                    return header_title;
                }

                public void setHeader_title(String header_title) {
                    this.header_title = header_title;
                }

                /**
                 * Declared after the header_title accessors but written after header_title and
                 * before checked. Declaration order plays no part; only the order inside
                 * writeToParcel and the Parcel constructor matters.
                 */
                private String jump_path;
                /**
                 * Kept as an int rather than a boolean, so it round-trips through writeInt and
                 * readInt like the other numeric fields.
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

                /**
                 * Public no-arg constructor for building an empty item; the protected Parcel
                 * constructor is reserved for CREATOR.
                 */
                public ItemsEntity() {

                }

                /**
                 * Returns 0 because no field holds a file descriptor.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes seventeen values in a fixed order, from id through checked. flags goes
                 * unused because this level holds no nested parcelables.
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

                /**
                 * Reads the values back in exactly the order writeToParcel wrote them; for
                 * example, id is read first as an int and name second as a string. Swapping two
                 * reads of the same type would silently mix up fields, and mixing an int read with
                 * a string read would shift every later value.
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
                 * Used by Android to rebuild items, both singly and inside lists that
                 * ChildrenEntity reads with createTypedArrayList.
                 */
                public static final Creator<ItemsEntity> CREATOR = new Creator<ItemsEntity>() {
                    @Override
                    public ItemsEntity createFromParcel(Parcel source) {
                        return new ItemsEntity(source);
                    }

                    // Used by the parcel machinery to size arrays of items; the array's elements
                    // start as null.
                    @Override
                    public ItemsEntity[] newArray(int size) {
                        return new ItemsEntity[size];
                    }
                };
            }

            public ChildrenEntity() {

            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes id, parent_id and title, then the item list with writeTypedList. That call
             * stores the list length, or -1 for a null list, followed by each item's own fields.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeInt(this.parent_id);
                dest.writeString(this.title);
                dest.writeTypedList(this.items);
            }

            protected ChildrenEntity(Parcel in) {
                this.id = in.readInt();
                this.parent_id = in.readInt();
                this.title = in.readString();
                // createTypedArrayList reads that length and calls ItemsEntity.CREATOR once per
                // element. A null list therefore comes back as null, and an empty list comes back
                // as an empty ArrayList.
                this.items = in.createTypedArrayList(ItemsEntity.CREATOR);

            }

            /**
             * Referenced by SectionsEntity's Parcel constructor to rebuild each child together
             * with its items.
             */
            public static final Creator<ChildrenEntity> CREATOR = new Creator<ChildrenEntity>() {
                @Override
                public ChildrenEntity createFromParcel(Parcel source) {
                    return new ChildrenEntity(source);
                }

                @Override
                public ChildrenEntity[] newArray(int size) {
                    return new ChildrenEntity[size];
                }
            };
        }

        /**
         * Public no-arg constructor for building an empty section.
         */
        public SectionsEntity() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Uses the same layout as the child level: three scalar fields, then the children list,
         * with each child flattened along with its own items.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.parent_id);
            dest.writeString(this.title);
            dest.writeTypedList(this.children);
        }

        protected SectionsEntity(Parcel in) {
            this.id = in.readInt();
            this.parent_id = in.readInt();
            this.title = in.readString();
            // Rebuilding the children here cascades into ItemsEntity through the child
            // constructor, so the whole subtree comes back in one call.
            this.children = in.createTypedArrayList(ChildrenEntity.CREATOR);

        }

        /**
         * Creator used when a section, or a list of sections, is read back from a parcel.
         */
        public static final Creator<SectionsEntity> CREATOR = new Creator<SectionsEntity>() {
            @Override
            public SectionsEntity createFromParcel(Parcel source) {
                return new SectionsEntity(source);
            }

            @Override
            public SectionsEntity[] newArray(int size) {
                return new SectionsEntity[size];
            }
        };
    }
}
