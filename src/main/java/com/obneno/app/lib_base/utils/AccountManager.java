/*
 * Keeps the signed-in user's profile and client settings in the SharedPreferences file "account",
 * through one lazily created instance with a save/get pair for each key. Most writes pass true to
 * SPUtils.put, so they commit synchronously. The user id and token are read back from UserInfo
 * rather than from this file, so saveId and saveToken only store copies. logout writes most
 * profile keys back to the same defaults their getters fall back to. Recently joined live rooms
 * are kept apart in CacheDoubleUtils under "cache_live_room", and notice ids in a preference file
 * named after the user id.
 */
package com.obneno.app.lib_base.utils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.obneno.app.lib_base.bean.JoinedLiveRoomBean;
import com.evroro.basedata.user.UserInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class AccountManager {

    /**
     * Key names are stored as they are in the preference file; renaming one leaves values already
     * saved under the old name unreadable.
     */
    public final String SHARED_PREF_ACCOUNT = "account";
    public final String SHARED_PREF_ACCOUNT_ID = "id";
    public final String SHARED_PREF_ACCOUNT_NICKNAME = "nickname";
    public final String SHARED_PREF_ACCOUNT_AVATAR = "head_pic";
    public final String SHARED_PREF_ACCOUNT_TOKEN = "Token";
    public final String SHARED_PREF_ACCOUNT_IM_TOKEN = "IM_Token";
    public final String SHARED_PREF_ACCOUNT_IS_LOGIN = "is_login";
    public final String SHARED_PREF_ACCOUNT_PHONE = "phone";
    public final String SHARED_HTTP_DEBUG_MODE = "HTTP_DEBUG_MODE";
    public final String SHARED_PREF_LEVEL = "level";//用户等级
    public final String SHARED_PREF_CLUB_ID = "club_id";
    public final String SHARED_PREF_CLUB_CHAT_ID = "club_chat_id";
    public final String SHARED_PREF_BIND_WX_NAME = "bind_wx_name";
    public final String SHARED_PREF_MSG_VIBRATE = "msg_vibrate";
    private final String KEY_SB_NOTIFY_TOGGLE = "sb_notify_toggle";
    public final String SHARED_PREF_ENABLE_TEEN = "enable_teen";
    public final String SHARED_PREF_SYS_TEEN = "sys_teen";
    public final String SHARED_PREF_GENDER = "gender";
    public final String SHARED_PREF_AGE = "age";
    public final String SHARED_PREF_ASTRO = "astro";
    public final String SHARED_PREF_BIRTHDAY = "birthday";
    public final String SHARED_PREF_CITY = "city";
    public final String SHARED_PREF_CITY_ID = "city_id";
    public final String SHARED_PREF_MOTTO = "motto";
    public final String SHARED_PREF_BG = "bg_img";
    public final String SHARED_PREF_HAS_EVALUATE = "has_evaluate";
    public final String SHARED_PREF_UNION_ID = "union_id";
    public final String SHARED_PREF_FIRST_RECHARGE = "first_recharge";

    /**
     * volatile, so the double-checked locking in instance() never hands out a reference to an
     * object that is still being built.
     */
    private static volatile AccountManager instance;

    private SPUtils spUtils;

    private String uid;
    private String uToken;

    /**
     * 私有构造
     */
    private AccountManager() {
        // Every getter and setter below goes through this handle, so all of these keys share the
        // "account" file.
        spUtils = SPUtils.getInstance(SHARED_PREF_ACCOUNT);
    }

    /**
     * 获得单例对象
     */
    public static AccountManager instance() {
        // The outer check skips locking once the instance exists; the inner one, held under the
        // lock, stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    public void saveId(String uid) {
        this.uid = uid;
        // Writes only the preference copy; getId reads UserInfo, so this value is not what getId
        // returns.
        spUtils.put(SHARED_PREF_ACCOUNT_ID, uid, true);
    }

    public String getId() {
        // The id comes from UserInfo and not from SHARED_PREF_ACCOUNT_ID, so it follows whatever
        // UserInfo holds, even after saveId("") in logout.
        return String.valueOf(UserInfo.getInstance().getUserId());
    }

    public boolean addJoinedLiveRoom(String roomId, String password) {
        try {
            // getJoinedRoomList never returns null, so on first use this is an empty list.
            ArrayList<JoinedLiveRoomBean> roomBeans = getJoinedRoomList();
            if (roomBeans == null) {
                roomBeans = new ArrayList<>();
            } else {
                if (roomBeans.size() > 0) {
                    // Only the most recent entry is compared. Re-joining that room just refreshes
                    // its password and returns true without adding a row, but a room found earlier
                    // in the list is appended again, e.g. [A, B] plus A gives [A, B, A].
                    JoinedLiveRoomBean roomBean = roomBeans.get(roomBeans.size() - 1);
                    if (roomId.equals(roomBean.getRoomId())) {
                        if (!password.equals(roomBean.getRoomPwd())) {
                            roomBean.setRoomId(roomId);
                            roomBean.setRoomPwd(password);
                            CacheDoubleUtils.getInstance().put("cache_live_room", roomBeans);
                        }
                        return true;
                    }
                    // Caps the history at five: with five entries the oldest at index 0 is dropped
                    // before the append, so [A..E] plus F becomes [B..F].
                    if (roomBeans.size() > 4) {
                        roomBeans.remove(0);
                    }
                }
            }
            roomBeans.add(new JoinedLiveRoomBean(roomId, password));
            // The whole list is rewritten on each add, under the same key that getJoinedRoomList
            // reads.
            CacheDoubleUtils.getInstance().put("cache_live_room", roomBeans);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public ArrayList<JoinedLiveRoomBean> getJoinedRoomList() {
        // Unchecked cast: whatever is stored under "cache_live_room" is taken to be this list
        // type, and a missing entry gives a fresh empty list.
        ArrayList<JoinedLiveRoomBean> roomBeans = (ArrayList<JoinedLiveRoomBean>) CacheDoubleUtils.getInstance().getSerializable("cache_live_room");
        if (roomBeans == null) {
            roomBeans = new ArrayList<>();
        }
        return roomBeans;
    }


    public String getToken() {
        return UserInfo.getInstance().getToken();
    }

    public void saveToken(String token) {
        uToken = token;
        // Passing true makes SPUtils commit synchronously, so the value is on disk when the call
        // returns; keys saved without the flag, such as the teen, vibrate and WeChat-name values,
        // are applied asynchronously.
        spUtils.put(SHARED_PREF_ACCOUNT_TOKEN, token, true);
    }

    public void saveIMToken(String token) {
        spUtils.put(SHARED_PREF_ACCOUNT_IM_TOKEN, token, true);
    }

    public String getIMToken() {
        return spUtils.getString(SHARED_PREF_ACCOUNT_IM_TOKEN, "");
    }

    public void saveNickname(String nickname) {
        spUtils.put(SHARED_PREF_ACCOUNT_NICKNAME, nickname, true);
    }

    public String getNickname() {
        return spUtils.getString(SHARED_PREF_ACCOUNT_NICKNAME, "");
    }

    public void savePhone(String phone) {
        spUtils.put(SHARED_PREF_ACCOUNT_PHONE, phone, true);
    }

    public String getPhone() {
        return spUtils.getString(SHARED_PREF_ACCOUNT_PHONE, "");
    }

    public void saveAvatar(String avatar) {
        spUtils.put(SHARED_PREF_ACCOUNT_AVATAR, avatar, true);
    }

    public String getAvatar() {
        return spUtils.getString(SHARED_PREF_ACCOUNT_AVATAR, "");
    }

    public void saveLogin(boolean isLogin) {
        // Skips the write when the stored flag already matches, avoiding a synchronous commit that
        // would change nothing.
        if (isLogin != instance.isLogin()) {
            spUtils.put(SHARED_PREF_ACCOUNT_IS_LOGIN, isLogin, true);
        }
    }

    public boolean isLogin() {
        return spUtils.getBoolean(SHARED_PREF_ACCOUNT_IS_LOGIN, false);
    }

    public boolean enableTeen() {
        return spUtils.getBoolean(SHARED_PREF_ENABLE_TEEN, false);
    }

    public void updateTeen(boolean enable) {
        spUtils.put(SHARED_PREF_ENABLE_TEEN, enable);
    }

    public boolean enableSysTeen() {
        return spUtils.getBoolean(SHARED_PREF_SYS_TEEN, false);
    }

    public void updateSysTeen(boolean enable) {
        spUtils.put(SHARED_PREF_SYS_TEEN, enable);
    }

    public void logout() {
        // adolescent_status lives in the default preference file, not in "account", so it is reset
        // here on its own.
        SPUtils.getInstance().put("adolescent_status", 0, true);
        // Each cleared key is written with the default its getter returns, e.g. level 1, gender 0
        // and "" for text; phone, the teen flags, debug mode, vibrate and the notification toggle
        // keep their values.
        saveLogin(false);
        //移除全部缓存的信息
        saveId("");
        saveAvatar("");
        saveNickname("");
        saveIMToken("");
        saveToken("");
        saveClub(0, "");
        saveWXName("");
        saveGender(0);
        saveBirthday("");
        saveMotto("");
        saveBg("");
        saveCity("");
        saveCityId(0);
        saveHasEvaluate(0);
        saveAge(0);
        saveAstro("");
        saveUnionId("");
        saveLevel(1);
    }

    public void saveUnionId(String unionId) {
        spUtils.put(SHARED_PREF_UNION_ID, unionId, true);
    }

    public String getUnionId() {
        return spUtils.getString(SHARED_PREF_UNION_ID, "");
    }

    public void saveAstro(String astro) {
        spUtils.put(SHARED_PREF_ASTRO, astro, true);
    }

    public String getAstro() {
        return spUtils.getString(SHARED_PREF_ASTRO, "");
    }

    public void saveAge(int age) {
        spUtils.put(SHARED_PREF_AGE, age, true);
    }

    public int getAge() {
        return spUtils.getInt(SHARED_PREF_AGE, 0);
    }

    public void saveBg(String avatar) {
        spUtils.put(SHARED_PREF_BG, avatar, true);
    }

    public String getBg() {
        return spUtils.getString(SHARED_PREF_BG, "");
    }

    public void saveMotto(String motto) {
        spUtils.put(SHARED_PREF_MOTTO, motto, true);
    }

    public String getMotto() {
        return spUtils.getString(SHARED_PREF_MOTTO, "");
    }

    public void saveHasEvaluate(int  evaluate) {
        spUtils.put(SHARED_PREF_HAS_EVALUATE, evaluate, true);
    }

    public int getHasEvaluate() {
        return spUtils.getInt(SHARED_PREF_HAS_EVALUATE, 0);
    }

    public void saveCityId(int cityId) {
        spUtils.put(SHARED_PREF_CITY_ID, cityId, true);
    }

    public int getCityId() {
        return spUtils.getInt(SHARED_PREF_CITY_ID, 0);
    }

    public void saveCity(String city) {
        spUtils.put(SHARED_PREF_CITY, city, true);
    }

    public String getCity() {
        return spUtils.getString(SHARED_PREF_CITY, "");
    }

    public void saveBirthday(String birthday) {
        spUtils.put(SHARED_PREF_BIRTHDAY, birthday, true);
    }

    public String getBirthday() {
        return spUtils.getString(SHARED_PREF_BIRTHDAY, "");
    }

    public int getGender() {
        return spUtils.getInt(SHARED_PREF_GENDER, 0);
    }

    public void saveGender(int gender) {
        spUtils.put(SHARED_PREF_GENDER, gender, true);
    }

    public int getLevel() {
        return spUtils.getInt(SHARED_PREF_LEVEL, 1);
    }

    public void saveLevel(int level) {
        spUtils.put(SHARED_PREF_LEVEL, level, true);
    }

    public void saveDebug(boolean isDebug) {
        spUtils.put(SHARED_HTTP_DEBUG_MODE, isDebug, true);
    }

    public boolean getDebug() {
        return spUtils.getBoolean(SHARED_HTTP_DEBUG_MODE, false);
    }

    public boolean getMsgVibrate() {
        // Defaults to true, like the notification toggle, so both stay on until explicitly turned
        // off.
        return spUtils.getBoolean(SHARED_PREF_MSG_VIBRATE, true);
    }

    public void setNotificationToggle(boolean toggle) {
        spUtils.put(KEY_SB_NOTIFY_TOGGLE, toggle);
    }

    public boolean getNotificationToggle() {
        return spUtils.getBoolean(KEY_SB_NOTIFY_TOGGLE, true);
    }

    public void setMsgVibrate(boolean vibrate) {
        spUtils.put(SHARED_PREF_MSG_VIBRATE, vibrate);
    }


    public void saveClubID(int id) {
        spUtils.put(SHARED_PREF_CLUB_ID, id, true);
    }

    public int getClubID() {
        // No explicit default here, unlike the other getters, so a missing key gives SPUtils' own
        // default.
        return spUtils.getInt(SHARED_PREF_CLUB_ID);
    }

    public void saveClubChatId(String chatID) {
        // A null chat id is stored as an empty string, the same value the getter falls back to.
        if(chatID == null){
            chatID = "";
        }
        spUtils.put(SHARED_PREF_CLUB_CHAT_ID, chatID, true);
    }

    public String getClubChatID() {
        return spUtils.getString(SHARED_PREF_CLUB_CHAT_ID, "");
    }

    public void saveClub(int id, String chatID) {
        saveClubID(id);
        saveClubChatId(chatID);
    }

    /**
     * 保存绑定的微信名字
     */
    public void saveWXName(String wechatName) {
        spUtils.put(SHARED_PREF_BIND_WX_NAME, wechatName);
    }

    public String getWXName() {
        return spUtils.getString(SHARED_PREF_BIND_WX_NAME, "");
    }


    public void addCachedNotice(String adId) {
        // The preference file is named after getId(), so each user id has its own set of notice
        // ids.
        Set<String> cells = SPUtils.getInstance(instance().getId())
                .getStringSet("cached_event");
        Set<String> cacheCells;
        // A set from SharedPreferences must not be changed in place; this branch and the copy
        // below make sure a new HashSet is what gets written back.
        if (cells instanceof HashSet) {
            cacheCells = (HashSet<String>) cells;
        }else{
            cacheCells = new HashSet<>();
            cacheCells.addAll(cells);
        }
        HashSet<String> lastCells = new HashSet<>(cacheCells);
        // Sets ignore duplicates, so adding an id that is already cached leaves the stored set
        // unchanged.
        lastCells.add(adId);
        SPUtils.getInstance(instance().getId())
                .put("cached_event", lastCells);
    }

}
