/*
 * Persists two recommendation switches and one per-user list of user ids in the default MMKV
 * store. Reads fall back to false or an empty list when the store is unavailable or the value is
 * missing. The list is kept as a Gson JSON array under a key made from the current user's id
 * followed by squareBlack. As a result, saveSquareList, getSquareList and clearData all act on
 * whichever user UserInfo reports at the moment of the call.
 */
package com.obneno.app.lib_base.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.evroro.basedata.user.UserInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class SquareMMKVUtil {
  public static final SquareMMKVUtil INSTANCE = new SquareMMKVUtil();

  private SquareMMKVUtil() {

  }

  /**
   * When defaultMMKV returns null the write is silently skipped, and the matching getter then
   * reports false.
   */
  public final void saveOpenRecommend(boolean state) {
    MMKV mmkv = MMKV.defaultMMKV();
    if (mmkv != null) {
      mmkv.putBoolean("open_square_recommend", state);
    }
  }

  public final boolean getOpenRecommend() {
    MMKV mmkv = MMKV.defaultMMKV();
    if (mmkv != null) {
      return mmkv.getBoolean("open_square_recommend", false);
    }
    return false;
  }

  public final void saveOpenRecommendMine(boolean state) {
    MMKV mmkv = MMKV.defaultMMKV();
    if (mmkv != null) {
      mmkv.putBoolean("open_recommend_mine", state);
    }
  }

  public final boolean getOpenRecommendMine() {
    MMKV mmkv = MMKV.defaultMMKV();
    if (mmkv != null) {
      return mmkv.getBoolean("open_recommend_mine", false);
    }
    return false;
  }

  public final void saveSquareList(String userId) {
    Intrinsics.checkNotNullParameter(userId, "userId");
    MMKV mmkv = MMKV.defaultMMKV();
    // A missing key yields an empty string, and Gson returns null for both an empty and a null
    // input. That case falls through to a fresh list below.
    String json = mmkv != null ? mmkv.getString(UserInfo.getInstance().getUserId() + "squareBlack", "") : null;
    Gson gson = new Gson();
    Type type = new TypeToken<ArrayList<String>>() {
    }.getType();
    List list = (List) gson.fromJson(json, type);
    if (list == null) {
      list = new ArrayList();
    }
    // Appends without checking for duplicates, so saving "42" twice stores ["42","42"].
    list.add(userId);
    Gson outGson = new Gson();
    MMKV outMmkv = MMKV.defaultMMKV();
    if (outMmkv != null) {
      outMmkv.encode(UserInfo.getInstance().getUserId() + "squareBlack", outGson.toJson(list));
    }
  }

  public final ArrayList<String> getSquareList() {
    Gson gson = new Gson();
    MMKV mmkv = MMKV.defaultMMKV();
    Type type = new TypeToken<ArrayList<String>>() {
    }.getType();
    // String.valueOf turns a null user id into "null", which gives the same key as the string
    // concatenation in saveSquareList and clearData.
    String userId = String.valueOf(UserInfo.getInstance().getUserId());
    ArrayList arrayList = (ArrayList) gson.fromJson(mmkv != null ? mmkv.getString(userId + "squareBlack", "") : null, type);
    return arrayList == null ? new ArrayList<>() : arrayList;
  }

  public final void clearData() {
    MMKV mmkv = MMKV.defaultMMKV();
    if (mmkv != null) {
      // Stores an empty string instead of removing the key, and getSquareList maps that back to an
      // empty list.
      mmkv.encode(UserInfo.getInstance().getUserId() + "squareBlack", "");
    }
  }
}
