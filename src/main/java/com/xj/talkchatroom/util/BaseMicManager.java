/*
 * Holds the room's seats as one ordered list that is also the adapter's data, and fills them from
 * server seat records. initMics must run first: it rebuilds the list, creating seat i at list
 * position i, and hands it to the adapter. The sync methods later use a record's index directly as
 * a list position. syncMics walks the seats and looks up each one's record, while updateMics walks
 * only the given records; both send the current account's record to updateHostIndex and every
 * record to updateMic, then refresh the adapter once. A pending-uid list, live only between
 * initPendingUids and clearPendingUids, sits beside the seats.
 */
package com.xj.talkchatroom.util;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.xj.talkchatroom.callback.IVoiceCallBacks;
import com.xj.talkchatroom.retrofit.model.ILiveIndex;
import com.xj.talkchatroom.retrofit.model.ILiveMic;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.LiveUserManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public abstract class BaseMicManager<T extends ILiveMic, J extends ILiveIndex, K extends BaseQuickAdapter<T, BaseViewHolder>> {

    /**
     * In the code here only initMics adds or removes seats; every other method reads the seats or
     * updates them in place.
     */
    private final ArrayList<T> micList;
    /**
     * Highest seat index that initMics creates: count for every layout except 12, and count - 1
     * for layout 12.
     */
    private int lastIndex;
    /**
     * Read by getHostMicIndex, which reports -10 while this is null.
     */
    public J hostIndex;
    /**
     * Null until initPendingUids runs; every pending-uid method treats null as not tracking rather
     * than failing.
     */
    private ArrayList<String> pendingUids;
    /**
     * Set only through setOwnerUid; while it is null, isOwner returns false for every uid.
     */
    private String ownerUid;
    private final String myAccount;
    private final BaseQuickAdapter<T, BaseViewHolder> mAdapter;

    public BaseMicManager(String myAccount, K adapter) {
        Intrinsics.checkNotNullParameter(myAccount, "myAccount");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.micList = new ArrayList<>();
        this.myAccount = myAccount;
        this.mAdapter = adapter;
    }

    protected final ArrayList<T> getMicList() {
        return this.micList;
    }

    /**
     * Scans seats in list order and returns the index of the first one without players, skipping
     * index 0. Example: seat 0 empty, seat 1 taken, seat 2 empty gives 2; if no seat after 0 is
     * empty the result is -1.
     */
    public final int getEmptyIndex() {
        Iterator playerIterator = this.micList.iterator();

        int next;
        ILiveMic mic;
        do {
            if (!playerIterator.hasNext()) {
                return -1;
            }

            mic = (ILiveMic) playerIterator.next();
            next = mic.getIndex();
        } while(mic.hasPlayers() || next == 0);

        return next;
    }

    /**
     * Returns the index of the first seat whose uid equals uid, or -1. Calling equals on the
     * argument keeps seats with a null uid from failing.
     */
    public final int getIndexByUid(String uid) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Iterator iterator = this.micList.iterator();

        ILiveMic mic;
        do {
            if (!iterator.hasNext()) {
                return -1;
            }

            mic = (ILiveMic) iterator.next();
        } while(!uid.equals(mic.getUid()));

        return mic.getIndex();
    }

    public final int getMicCount() {
        return this.micList.size();
    }

    /**
     * Only layout 12 counts as non-standard.
     */
    public final boolean isStandardLayout(int layOut) {
        return layOut != 12;
    }

    public abstract T createMic(int idx, int layout);

    public abstract void updateHostIndex(J index, IVoiceCallBacks callBacks);

    public abstract void updateMic(T mic, J index);

    /**
     * Discards all seats and builds lastIndex + 1 new ones, indexes 0 through lastIndex. Example:
     * count 8 gives 9 seats (0 to 8) in most layouts and 8 seats (0 to 7) in layout 12. Count 0 in
     * layout 12 makes lastIndex -1 and leaves the list empty.
     */
    public final void initMics(int count, int layOut) {
        this.micList.clear();
        // 布局12比其他布局少一个麦位
        if (this.isStandardLayout(layOut)) {
            this.lastIndex = count;
        } else {
            this.lastIndex = count - 1;
        }

        // The post-increment test adds seat lastIndex before the loop stops, so it runs exactly
        // lastIndex + 1 times.
        int i = 0;
        if (0 <= this.lastIndex) {
            do {
                this.micList.add(createMic(i, layOut));
            } while(i++ != this.lastIndex);
        }
        mAdapter.setNewData(micList);
    }

    /**
     * For each seat, finds the record with the same index. A seat without a record is passed null,
     * so updateMic also sees seats the server no longer lists.
     */
    public final void syncMics(List<? extends J> list, IVoiceCallBacks callBacks) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(callBacks, "callBacks");

        int micCount = this.getMicCount();
        Iterator playerIterator = this.micList.iterator();

        while(playerIterator.hasNext()) {
            Object iPlayer = playerIterator.next();
            ILiveMic next = (ILiveMic)iPlayer;

            J index = findByIndex(next.getIndex(), list);
            // Matches the current account against both the seat's present occupant and the
            // incoming record, so leaving a seat also reaches updateHostIndex, possibly with a
            // null record.
            if (this.myAccount.equals(next.getUid()) || this.myAccount.equals(index != null ? index.getUid() : null)) {
                updateHostIndex(index, callBacks);
            }

            // An index outside the seat list stops the pass with an error callback. Seats handled
            // earlier keep their updates, but the adapter is not refreshed.
            if (next.getIndex() >= micCount || next.getIndex() < 0) {
                callBacks.errorFinish("麦位数量异常");
                return;
            }

            // Relies on each seat's index equalling its list position, as initMics lays them out.
            Object iPlayer1 = this.micList.get(next.getIndex());
            this.updateMic((T) iPlayer1, index);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Unlike syncMics, this touches only the seats named in list and leaves the others as they
     * are. Example: a list holding only index 2 updates seat 2 alone.
     */
    public final void updateMics(List<? extends J> list, IVoiceCallBacks callBacks) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(callBacks, "callBacks");

        int micCount = this.getMicCount();
        Iterator<? extends J> playerIterator = list.iterator();

        while(playerIterator.hasNext()) {
            J next = playerIterator.next();
            // Only the incoming record is matched here, so a user leaving a seat is not sent to
            // updateHostIndex by this method.
            if (this.myAccount.equals(next.getUid())) {
                updateHostIndex(next, callBacks);
            }

            // Checked before the get below, so a bad index ends the loop through errorFinish
            // instead of an IndexOutOfBoundsException. Records already applied stay applied.
            if (next.getIndex() >= micCount || next.getIndex() < 0) {
                callBacks.errorFinish("麦位数量异常");
                return;
            }

            Object iPlayer = this.micList.get(next.getIndex());
            this.updateMic((T) iPlayer, next);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Linear search that returns the first record whose index equals micIndex, or null. When
     * indexes are duplicated, the later records are ignored.
     */
    private J findByIndex(int micIndex, List<? extends J> list) {
        Iterator iterator = list.iterator();

        Object element;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            element = iterator.next();
        } while(((ILiveIndex)element).getIndex() != micIndex);

        return (J)element;
    }

    /**
     * Starts tracking with an empty list and discards any earlier pending uids.
     */
    public final void initPendingUids() {
        this.pendingUids = new ArrayList();
    }

    /**
     * idx must be a valid list position, or get throws. Adapters implementing ItemRefreshable
     * refresh the row their own way; others get a plain notifyItemChanged.
     */
    public final void updateMicAt(int idx, J bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");

        Object iPlayer = this.micList.get(idx);
        this.updateMic((T) iPlayer, bean);
        if (mAdapter instanceof ItemRefreshable) {
            ((ItemRefreshable)mAdapter).refresh(idx);
        } else {
            mAdapter.notifyItemChanged(idx);
        }
    }

    /**
     * Passes a null record to updateMic for the seat at idx and redraws only that row.
     */
    public final void clearMic(int idx, String uid) {
        Object iPlayer = this.micList.get(idx);
        this.updateMic((T) iPlayer, null);
        mAdapter.notifyItemChanged(idx);
    }

    /**
     * Removes one occurrence of uid. Returns false when not tracking or when uid was absent.
     */
    public final boolean removePendingUid(String uid) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        ArrayList<String> uids = this.pendingUids;
        if (uids != null) {
            Intrinsics.checkNotNull((Object)uids);
            return uids.remove(uid);
        } else {
            return false;
        }
    }

    /**
     * ArrayList keeps duplicates, so adding the same uid twice stores it twice and needs two
     * removals. Returns false only when not tracking.
     */
    public final boolean addPendingUid(String uid) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        ArrayList<String> uids = this.pendingUids;
        if (uids != null) {
            Intrinsics.checkNotNull((Object)uids);
            return uids.add(uid);
        } else {
            return false;
        }
    }

    public final void clearPendingUids() {
        ArrayList<String> uids = this.pendingUids;
        if (uids != null) {
            Intrinsics.checkNotNull((Object)uids);
            uids.clear();
            this.pendingUids = null;
        }
    }

    /**
     * -1 means not tracking, which keeps it apart from 0, meaning tracking with nothing pending.
     */
    public final int getPendingCount() {

        ArrayList<String> uids = this.pendingUids;
        if (uids != null) {
            Intrinsics.checkNotNull((Object)uids);
            return uids.size();
        } else {
            return -1;
        }
    }

    public final boolean isPendingUid(String uid) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        ArrayList<String> uids = this.pendingUids;
        if (uids != null) {
            Intrinsics.checkNotNull((Object)uids);
            return uids.contains(uid);
        } else {
            return false;
        }
    }

    public final ArrayList<T> getMics() {
        return this.micList;
    }

    public final J getHostIndex() {
        return this.hostIndex;
    }


    /**
     * Returns -10 when no host record is set, a value no seat index or the -1 lookup result can
     * take.
     */
    public final int getHostMicIndex() {
        J index = this.hostIndex;
        if (index != null) {
            Intrinsics.checkNotNull((Object)index);
            return index.getIndex();
        } else {
            return -10;
        }
    }

    /**
     * True when any manager's user id equals the current account. A null role, a null or empty
     * manager list, or managers without a user all give false.
     */
    public final boolean isManager(LiveRoomDetailResponse role) {
        if ((role != null ? role.getManagers() : null) != null) {
            List<LiveUserManager> managers;
            int size;
            if (role != null && (managers = role.getManagers()) != null) {
                size = managers.size();
            } else {
                size = 0;
            }

            if (size > 0) {
                List<LiveUserManager> managerList = role.getManagers();
                Iterator<LiveUserManager> iterator;
                if (managerList != null) {
                    iterator = managerList.iterator();
                } else {
                    iterator = null;
                }
                while (iterator != null && iterator.hasNext()) {
                    LiveUserManager manager = iterator.next();
                    if (manager.getUser() != null) {
                        String account = this.myAccount;
                        LiveUserResponse user = manager.getUser();
                        if (account.equals(user != null ? user.getId() : null)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Compares each manager's user_id field, not the nested user object, with uid. A null list
     * gives false.
     */
    public final boolean containsManagerUid(String uid, List<LiveUserManager> managers) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        if (managers == null) return false;
        Iterator iterator = managers.iterator();
        while (iterator.hasNext()) {
            LiveUserManager element = (LiveUserManager)iterator.next();
            if (element.getUser_id().equals(uid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks only the seat at list position 0; an empty seat list gives false.
     */
    public final boolean isFirstMicOwner(String uid) {
        Intrinsics.checkNotNullParameter(uid, "uid");

        boolean isOwner = false;
        if (this.micList.size() > 0) {
            isOwner = uid.equals(((ILiveMic)this.micList.get(0)).getUid());
        }

        return isOwner;
    }

    public final void setOwnerUid(String uid) {
        this.ownerUid = uid;
    }

    public final boolean isOwner(String uid) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        return uid.equals(this.ownerUid);
    }

    /**
     * Returns null for any index at or past the seat count, for example getMicAt(0) on an empty
     * list.
     */
    public final T getMicAt(int index) {
        return index < getMicCount() ? this.micList.get(index) : null;
    }
}
