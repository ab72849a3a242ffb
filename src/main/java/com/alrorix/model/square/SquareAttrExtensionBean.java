/*
 * Holds an id and a body string, with a nested SquareAttrBodyBean that converts eight fields
 * between a fastjson JSONObject and typed properties. The nested class's static parseData and
 * packData forward to its Companion singleton, which does the work with the shared key constants.
 * Four string fields start empty and their setters reject null, while image accepts null. Parsing
 * therefore requires the nickname, avatar, title and content keys to be present.
 */
package com.alrorix.model.square;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class SquareAttrExtensionBean implements Serializable {
   /**
    * Only getters are declared for id and body, so a new instance holds 0 and null.
    */
   private int id;
   private String body;

   public final int getId() {
      return this.id;
   }

   public final String getBody() {
      return this.body;
   }

   @Metadata
   public static final class SquareAttrBodyBean {
      private int user_id;
      /**
       * The four strings below start as empty strings rather than null, and their setters keep
       * that non-null rule.
       */
      private String nickname = "";
      private String avatar = "";
      private String title = "";
      private String content = "";
      private long blog_id;
      /**
       * Unlike the other strings, image has an unchecked setter and may become null, as parseData
       * makes it when the image key is absent.
       */
      private String image = "";
      private long time;
      /**
       * Singleton holding the parse and pack logic; the static packData and parseData below
       * delegate to it.
       */
      public static final SquareAttrExtensionBean.SquareAttrBodyBean.Companion Companion = new SquareAttrExtensionBean.SquareAttrBodyBean.Companion((DefaultConstructorMarker)null);
      private static final String USERID;
      private static final String NICKNAME;
      private static final String AVATAR;
      private static final String TITLE;
      private static final String CONTENT;
      private static final String BLOG_ID;
      private static final String IMAGE;
      private static final String TIME;

      static {
         USERID = "user_id";
         NICKNAME = "nickname";
         AVATAR = "avatar";
         TITLE = "title";
         CONTENT = "content";
         BLOG_ID = "blog_id";
         IMAGE = "image";
         TIME = "time";
      }

      public final int getUser_id() {
         return this.user_id;
      }

      public final void setUser_id(int user_id) {
         this.user_id = user_id;
      }

      public final String getNickname() {
         return this.nickname;
      }

      public final void setNickname(String nickname) {
         // Throws on null, which keeps nickname non-null for packData and for readers.
         Intrinsics.checkNotNullParameter(nickname, "<set-?>");
         this.nickname = nickname;
      }

      public final String getAvatar() {
         return this.avatar;
      }

      public final void setAvatar(String avatar) {
         Intrinsics.checkNotNullParameter(avatar, "<set-?>");
         this.avatar = avatar;
      }

      public final String getTitle() {
         return this.title;
      }

      public final void setTitle(String title) {
         Intrinsics.checkNotNullParameter(title, "<set-?>");
         this.title = title;
      }

      public final String getContent() {
         return this.content;
      }

      public final void setContent(String content) {
         Intrinsics.checkNotNullParameter(content, "<set-?>");
         this.content = content;
      }

      public final long getBlog_id() {
         return this.blog_id;
      }

      public final void setBlog_id(long blog_id) {
         this.blog_id = blog_id;
      }

      public final String getImage() {
         return this.image;
      }

      public final void setImage(String image) {
         this.image = image;
      }

      public final long getTime() {
         return this.time;
      }

      public final void setTime(long time) {
         this.time = time;
      }

      public static final JSONObject packData(SquareAttrExtensionBean.SquareAttrBodyBean bean) {
         return Companion.packData(bean);
      }

      public static final SquareAttrExtensionBean.SquareAttrBodyBean parseData(JSONObject jsonObject) {
         return Companion.parseData(jsonObject);
      }

      @Metadata
      public static final class Companion {
         private Companion() {
         }

         /**
          * Returns a new bean; on null input it keeps the defaults: empty strings, zeros and an
          * empty image. user_id uses getIntValue, which gives 0 when the key is absent. The four
          * checked strings and the two longs must be present, because a missing one fails its
          * not-null check. Example:
          * {"user_id":7,"nickname":"a","avatar":"b","title":"c","content":"d","blog_id":9,"time":3}
          * yields those values with image null.
          */
         public final SquareAttrExtensionBean.SquareAttrBodyBean parseData(JSONObject jsonObject) {
            SquareAttrExtensionBean.SquareAttrBodyBean owner = new SquareAttrExtensionBean.SquareAttrBodyBean();
            if (jsonObject != null) {
               owner.setUser_id(jsonObject.getIntValue(SquareAttrBodyBean.USERID));
               String value = jsonObject.getString(SquareAttrBodyBean.NICKNAME);
               Intrinsics.checkNotNullExpressionValue(value, "jsonObject.getString(NICKNAME)");
               owner.setNickname(value);
               value = jsonObject.getString(SquareAttrBodyBean.AVATAR);
               Intrinsics.checkNotNullExpressionValue(value, "jsonObject.getString(AVATAR)");
               owner.setAvatar(value);
               value = jsonObject.getString(SquareAttrBodyBean.TITLE);
               Intrinsics.checkNotNullExpressionValue(value, "jsonObject.getString(TITLE)");
               owner.setTitle(value);
               value = jsonObject.getString(SquareAttrBodyBean.CONTENT);
               Intrinsics.checkNotNullExpressionValue(value, "jsonObject.getString(CONTENT)");
               owner.setContent(value);
               Long number = jsonObject.getLong(SquareAttrBodyBean.BLOG_ID);
               Intrinsics.checkNotNullExpressionValue(number, "jsonObject.getLong(BLOG_ID)");
               owner.setBlog_id(number);
               owner.setImage(jsonObject.getString(SquareAttrBodyBean.IMAGE));
               number = jsonObject.getLong(SquareAttrBodyBean.TIME);
               Intrinsics.checkNotNullExpressionValue(number, "jsonObject.getLong(TIME)");
               owner.setTime(number);
            }

            return owner;
         }

         /**
          * Rejects a null bean, then writes all eight fields under the same keys parseData reads.
          * image is put even when it is null.
          */
         public final JSONObject packData(SquareAttrExtensionBean.SquareAttrBodyBean bean) {
            Intrinsics.checkNotNullParameter(bean, "bean");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(SquareAttrBodyBean.USERID, bean.getUser_id());
            jsonObject.put(SquareAttrBodyBean.NICKNAME, bean.getNickname());
            jsonObject.put(SquareAttrBodyBean.AVATAR, bean.getAvatar());
            jsonObject.put(SquareAttrBodyBean.TITLE, bean.getTitle());
            jsonObject.put(SquareAttrBodyBean.CONTENT, bean.getContent());
            jsonObject.put(SquareAttrBodyBean.BLOG_ID, bean.getBlog_id());
            jsonObject.put(SquareAttrBodyBean.IMAGE, bean.getImage());
            jsonObject.put(SquareAttrBodyBean.TIME, bean.getTime());
            return jsonObject;
         }

         /**
          * Public entry used by the Companion field initializer; the marker argument is ignored,
          * and construction goes to the private constructor.
          */
         public Companion(DefaultConstructorMarker marker) {
            this();
         }
      }
   }
}
