/*
 * Holds one shared, static store of data for a six-seat match and builds fixed messages from it.
 * init fills six number pools with 1 to 6, gathers them into poolGroups and sets every seat's
 * blood entry to 18. removePoolEntry then takes numbers out of those pools, so init must run
 * first, and again to reset. Fixed pair tables feed buildRecordItems, which judges each pair with
 * isWinningAttack, sizes the HP change with getBloodStep and reads avatars from roomPlayers, so
 * roomPlayers must hold at least six players first. Skill tips and auction lists are built fresh
 * on each call and share no state.
 */
package com.game.forest_game.data;

import com.alrorix.forest.Room;
import com.alrorix.model.gaming.BloodIdxBean;
import com.alrorix.model.gaming.SingleSkillTipsBean;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.Metadata;

/**
 * 游戏相关的数据字典
 */
@Metadata
public final class GameState {
    /**
     * Sole instance; the private constructor blocks any other, and the methods reach each other
     * through it.
     */
    public static final GameState INSTANCE = new GameState();
    /**
     * Six number pools, one per group; init refills each with 1 to 6 and removePoolEntry removes
     * from them through poolGroups. Only poolIds6 has a getter.
     */
    private static ArrayList<Integer> poolIds1;
    private static ArrayList<Integer> poolIds2;
    private static ArrayList<Integer> poolIds3;
    private static ArrayList<Integer> poolIds4;
    private static ArrayList<Integer> poolIds5;
    private static ArrayList<Integer> poolIds6;
    /**
     * Lists the six pools in order, so group n in removePoolEntry maps to index n - 1; it is empty
     * until init runs, so removePoolEntry before init throws IndexOutOfBoundsException.
     */
    private static ArrayList<ArrayList<Integer>> poolGroups;
    /**
     * One entry per seat 1 to 6, each reset to 18 by init; the getter hands out this live list
     * itself.
     */
    private static ArrayList<BloodIdxBean> bloodIndexes;
    private static int round = 1;
    /**
     * Six roles in seat order: two Mice, an Elephant, two Lions, an Elephant. The seat groups 1-2,
     * 3 and 6, and 4-5 match the groups isWinningAttack uses.
     */
    private static ArrayList<Room.RoleInfo> roleInfos = CollectionsKt.arrayListOf(new Room.RoleInfo[]{Room.RoleInfo.newBuilder().setRace(Room.RoleRace.Mice).build(), Room.RoleInfo.newBuilder().setRace(Room.RoleRace.Mice).build(), Room.RoleInfo.newBuilder().setRace(Room.RoleRace.Elephant).build(), Room.RoleInfo.newBuilder().setRace(Room.RoleRace.Lion).build(), Room.RoleInfo.newBuilder().setRace(Room.RoleRace.Lion).build(), Room.RoleInfo.newBuilder().setRace(Room.RoleRace.Elephant).build()});
    /**
     * Starts empty; buildRecordItem indexes it by seat minus one, so it must hold at least six
     * players by the time record items are built.
     */
    private static ArrayList<Room.RoomPlayer> roomPlayers = new ArrayList();

    static {
        ArrayList<Integer> arrayList = new ArrayList<>();
        poolIds1 = arrayList;
        poolIds2 = new ArrayList<>();
        poolIds3 = new ArrayList<>();
        poolIds4 = new ArrayList<>();
        poolIds5 = new ArrayList<>();
        poolIds6 = new ArrayList<>();
        poolGroups = new ArrayList<>();
        bloodIndexes = new ArrayList<>();
    }

    private GameState() {}

    /**
     * Builds three tip beans, each with an icon and a description, in a new list per call, so
     * callers may change the result without affecting later calls.
     */
    public final ArrayList<SingleSkillTipsBean> getSkillTips() {
        ArrayList<SingleSkillTipsBean> arrayList = new ArrayList<>();
        SingleSkillTipsBean singleSkillTipsBean = new SingleSkillTipsBean();
        singleSkillTipsBean.setIcon("https://static.game-cdn.example/app/play/skill/combo_icon.png");
        singleSkillTipsBean.setDes("三次攻击同一玩家，第三次攻击伤害+8");
        arrayList.add(singleSkillTipsBean);
        SingleSkillTipsBean singleSkillTipsBean2 = new SingleSkillTipsBean();
        singleSkillTipsBean2.setIcon("https://static.game-cdn.example/app/play/skill/defeated_icon.png");
        singleSkillTipsBean2.setDes("连续受到俩次伤害，下次攻击翻倍");
        arrayList.add(singleSkillTipsBean2);
        SingleSkillTipsBean singleSkillTipsBean3 = new SingleSkillTipsBean();
        singleSkillTipsBean3.setIcon("https://static.game-cdn.example/app/play/skill/bellwether_icon.png");
        singleSkillTipsBean3.setDes("不会再与同种族战斗中落败");
        arrayList.add(singleSkillTipsBean3);
        return arrayList;
    }

    /**
     * Returns the two auction entries for round 1, defeated first and bellwether second; any other
     * round gives an empty list, never null.
     */
    public final ArrayList<Room.PrepareAuctionList> buildPrepareAuctions(int round) {
        ArrayList<Room.PrepareAuctionList> arrayList = new ArrayList<>();
        if (round == 1) {
            Room.PrepareAuctionList build = Room.PrepareAuctionList.newBuilder().setBackImage("https://static.game-cdn.example/app/play/skill/defeated_bg.png").setName("屡败屡战").setImage("https://static.game-cdn.example/app/play/skill/defeated.png").build();
            Room.PrepareAuctionList build2 = Room.PrepareAuctionList.newBuilder().setBackImage("https://static.game-cdn.example/app/play/skill/bellwether_bg.png").setName("领头羊").setImage("https://static.game-cdn.example/app/play/skill/bellwether.png").build();
            arrayList.add(build);
            arrayList.add(build2);
        }
        return arrayList;
    }

    /**
     * Like buildPrepareAuctions but adds the combo entry and puts it first, giving combo,
     * defeated, bellwether for round 1 and an empty list otherwise.
     */
    public final ArrayList<Room.PrepareAuctionList> buildPrepareAuctionsWithCombo(int round) {
        ArrayList<Room.PrepareAuctionList> arrayList = new ArrayList<>();
        if (round == 1) {
            Room.PrepareAuctionList build = Room.PrepareAuctionList.newBuilder().setBackImage("https://static.game-cdn.example/app/play/skill/defeated_bg.png").setName("屡败屡战").setImage("https://static.game-cdn.example/app/play/skill/defeated.png").build();
            Room.PrepareAuctionList build2 = Room.PrepareAuctionList.newBuilder().setBackImage("https://static.game-cdn.example/app/play/skill/combo_bg.png").setName("大出血").setImage("https://static.game-cdn.example/app/play/skill/combo.png").build();
            Room.PrepareAuctionList build3 = Room.PrepareAuctionList.newBuilder().setBackImage("https://static.game-cdn.example/app/play/skill/bellwether_bg.png").setName("领头羊").setImage("https://static.game-cdn.example/app/play/skill/bellwether.png").build();
            arrayList.add(build2);
            arrayList.add(build);
            arrayList.add(build3);
        }
        return arrayList;
    }

    /**
     * Builds the record of seat master attacking seat slave. Both HP changes come from
     * getBloodStep(1), which is 3, with signs set by the outcome; for example (2, 4) is a loss
     * because seats 4 and 5 beat seats 1 and 2, so the attacked side gets +3 and the attacker -3.
     * The round is always written as 1.
     */
    private final Room.RecordItem buildRecordItem(int master, int slave) {
        Room.AttackRecordDetail.Builder builder = Room.AttackRecordDetail.newBuilder();
        GameState gameState = INSTANCE;
        boolean a2 = gameState.isWinningAttack(master, slave);
        builder.setIsWin(a2);
        if (gameState.isWinningAttack(master, slave)) {
            builder.setAttackedHp(-gameState.getBloodStep(1));
            builder.setAttackerHp(gameState.getBloodStep(1));
        } else {
            builder.setAttackedHp(gameState.getBloodStep(1));
            builder.setAttackerHp(-gameState.getBloodStep(1));
        }
        // Seats are 1-based and the list 0-based, hence the minus one; a seat above the list size
        // throws IndexOutOfBoundsException, and a null list set through setRoomPlayers throws
        // NullPointerException.
        ArrayList<Room.RoomPlayer> arrayList = roomPlayers;
        builder.setAttackerAvatar(arrayList.get(master - 1).getAvatar());
        builder.setAttackedAvatar(arrayList.get(slave - 1).getAvatar());
        Room.RecordItem item = Room.RecordItem.newBuilder().setMaster(master).setSlave(slave).setRound(1).setAttack(builder.build()).build();
        return item;
    }

    /**
     * Turns each pair from getFullPairs into one record, keeping the table's order, so the result
     * always has six items; element 0 of each pair is the attacker and element 1 the attacked.
     */
    public final ArrayList<Room.RecordItem> buildRecordItems() {
        ArrayList<Room.RecordItem> arrayList = new ArrayList<>();
        Iterator<ArrayList<Integer>> it = getFullPairs().iterator();
        while (it.hasNext()) {
            ArrayList<Integer> next = it.next();
            GameState gameState = INSTANCE;
            Object obj = next.get(0);
            int intValue = ((Number) obj).intValue();
            Object obj2 = next.get(1);
            arrayList.add(gameState.buildRecordItem(intValue, ((Number) obj2).intValue()));
        }
        return arrayList;
    }

    /**
     * Fixed table of six attacker-target pairs built fresh on each call; every seat from 1 to 6
     * appears at least once, and seats 4 and 6 each appear in three pairs.
     */
    public final ArrayList<ArrayList<Integer>> getFullPairs() {
        ArrayList<ArrayList<Integer>> arrayList = new ArrayList<>();
        ArrayList<Integer> arrayList2 = new ArrayList<>();
        arrayList2.add(2);
        arrayList2.add(4);
        ArrayList<Integer> arrayList3 = new ArrayList<>();
        arrayList3.add(3);
        arrayList3.add(4);
        ArrayList<Integer> arrayList4 = new ArrayList<>();
        arrayList4.add(4);
        arrayList4.add(6);
        ArrayList<Integer> arrayList5 = new ArrayList<>();
        arrayList5.add(5);
        arrayList5.add(1);
        ArrayList<Integer> arrayList6 = new ArrayList<>();
        arrayList6.add(6);
        arrayList6.add(5);
        ArrayList<Integer> arrayList7 = new ArrayList<>();
        arrayList7.add(1);
        arrayList7.add(6);
        arrayList.add(arrayList2);
        arrayList.add(arrayList3);
        arrayList.add(arrayList4);
        arrayList.add(arrayList5);
        arrayList.add(arrayList6);
        arrayList.add(arrayList7);
        return arrayList;
    }

    /**
     * Five pairs: (1, 6) followed by the first four pairs of getFullPairs, so only (6, 5) from
     * that table is left out.
     */
    public final ArrayList<ArrayList<Integer>> getSecondaryPairs() {
        ArrayList<ArrayList<Integer>> arrayList = new ArrayList<>();
        ArrayList<Integer> arrayList2 = new ArrayList<>();
        arrayList2.add(1);
        arrayList2.add(6);
        ArrayList<Integer> arrayList3 = new ArrayList<>();
        arrayList3.add(2);
        arrayList3.add(4);
        ArrayList<Integer> arrayList4 = new ArrayList<>();
        arrayList4.add(3);
        arrayList4.add(4);
        ArrayList<Integer> arrayList5 = new ArrayList<>();
        arrayList5.add(4);
        arrayList5.add(6);
        ArrayList<Integer> arrayList6 = new ArrayList<>();
        arrayList6.add(5);
        arrayList6.add(1);
        arrayList.add(arrayList2);
        arrayList.add(arrayList3);
        arrayList.add(arrayList4);
        arrayList.add(arrayList5);
        arrayList.add(arrayList6);
        return arrayList;
    }

    /**
     * The first three pairs of getFullPairs, each of which involves seat 4.
     */
    public final ArrayList<ArrayList<Integer>> getShortPairs() {
        ArrayList<ArrayList<Integer>> arrayList = new ArrayList<>();
        ArrayList<Integer> arrayList2 = new ArrayList<>();
        arrayList2.add(2);
        arrayList2.add(4);
        ArrayList<Integer> arrayList3 = new ArrayList<>();
        arrayList3.add(3);
        arrayList3.add(4);
        ArrayList<Integer> arrayList4 = new ArrayList<>();
        arrayList4.add(4);
        arrayList4.add(6);
        arrayList.add(arrayList2);
        arrayList.add(arrayList3);
        arrayList.add(arrayList4);
        return arrayList;
    }

    /**
     * Returns the live sixth pool, so its contents reflect removePoolEntry calls on group 6.
     */
    public final ArrayList<Integer> getPoolIds6() {
        return poolIds6;
    }

    public final ArrayList<BloodIdxBean> getBloodIndexes() {
        return bloodIndexes;
    }

    public final ArrayList<Room.RoleInfo> getRoleInfos() {
        return roleInfos;
    }

    public final ArrayList<Room.RoomPlayer> getRoomPlayers() {
        return roomPlayers;
    }

    /**
     * Replaces the list itself rather than its contents, so a list fetched earlier with
     * getRoomPlayers no longer tracks the one used by buildRecordItem.
     */
    public final void setRoomPlayers(ArrayList<Room.RoomPlayer> arrayList) {
        roomPlayers = arrayList;
    }

    /**
     * Clears every list before refilling, so repeated calls leave six pools of 1 to 6 and six
     * blood entries instead of growing the lists.
     */
    public final void init() {
        poolGroups.clear();
        poolIds1.clear();
        poolIds2.clear();
        poolIds3.clear();
        poolIds4.clear();
        poolIds5.clear();
        poolIds6.clear();
        poolIds1.addAll(CollectionsKt.arrayListOf(new Integer[]{1, 2, 3, 4, 5, 6}));
        poolIds2.addAll(CollectionsKt.arrayListOf(new Integer[]{1, 2, 3, 4, 5, 6}));
        poolIds3.addAll(CollectionsKt.arrayListOf(new Integer[]{1, 2, 3, 4, 5, 6}));
        poolIds4.addAll(CollectionsKt.arrayListOf(new Integer[]{1, 2, 3, 4, 5, 6}));
        poolIds5.addAll(CollectionsKt.arrayListOf(new Integer[]{1, 2, 3, 4, 5, 6}));
        poolIds6.addAll(CollectionsKt.arrayListOf(new Integer[]{1, 2, 3, 4, 5, 6}));
        // poolGroups was cleared above, so after each call it holds exactly these six pools, in
        // order 1 to 6.
        poolGroups.add(poolIds1);
        poolGroups.add(poolIds2);
        poolGroups.add(poolIds3);
        poolGroups.add(poolIds4);
        poolGroups.add(poolIds5);
        poolGroups.add(poolIds6);
        bloodIndexes.clear();
        // Seat n gets entry (n, 18) for n from 1 to 6.
        bloodIndexes.add(new BloodIdxBean(1, 18));
        bloodIndexes.add(new BloodIdxBean(2, 18));
        bloodIndexes.add(new BloodIdxBean(3, 18));
        bloodIndexes.add(new BloodIdxBean(4, 18));
        bloodIndexes.add(new BloodIdxBean(5, 18));
        bloodIndexes.add(new BloodIdxBean(6, 18));
    }

    /**
     * Removes the value num from pool group, counted 1 to 6. Integer.valueOf selects
     * remove(Object), deleting the value rather than the element at that index; a value not
     * present leaves the pool unchanged. For example removePoolEntry(2, 5) after init leaves pool
     * 2 as 1, 2, 3, 4, 6.
     */
    public final void removePoolEntry(int group, int num) {
        poolGroups.get(group - 1).remove(Integer.valueOf(num));
    }

    /**
     * Maps 1 to 3, 2 to 4, 3 to 5, 4 to 6, and any other value, including 0 or negatives, to 7.
     */
    public final int getBloodStep(int i) {
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? 7 : 6 : 5 : 4 : 3;
    }

    /**
     * Maps 0 to 4 to five animal names and any other number to an empty string; unlike the seat
     * methods, this key starts at 0.
     */
    public final String getAnimalName(int number) {
        return number != 0 ? number != 1 ? number != 2 ? number != 3 ? number != 4 ? "" : "小白熊" : "小兔子" : "小象" : "小青蛙" : "小狐狸";
    }

    /**
     * Decides whether seat attacker beats seat target using three seat groups: 1-2, 4-5 and 3-6.
     * Group 1-2 beats itself and 3-6, group 4-5 beats itself and 1-2, and group 3-6 beats itself
     * and 4-5. For example (1, 5) is false and (5, 1) is true. A seat outside 1 to 6 on either
     * side ends as false.
     */
    public final boolean isWinningAttack(int attacker, int target) {
        if (attacker == 1 || attacker == 2) {
            switch (target) {
                case 1:
                case 2:
                case 3:
                case 6:
                    return true;
                case 4:
                case 5:
                    return false;
            }
        }
        // Seats 1 and 2 reach this check only when target is outside 1 to 6, and then it fails
        // too.
        if (attacker == 4 || attacker == 5) {
            switch (target) {
                case 1:
                case 2:
                case 4:
                case 5:
                    return true;
                case 3:
                case 6:
                    return false;
            }
        }
        // Covers seats 3 and 6, and returns false for any attacker not in 1 to 6.
        return (attacker == 3 || attacker == 6) && (target == 3 || target == 4 || target == 5 || target == 6);
    }
}
