/*
 * Base view contract shared by the voice and monopoly room screens. Every callback has an empty
 * default body, so an implementer overrides only the events it handles and the rest do nothing.
 * The type parameter is the presenter type passed on to IBaseView.
 */
package com.xj.talkchatroom.fragment.livingvoicemvp;

import com.obneno.app.swtbase.IBaseView;
import com.xj.talkchatroom.retrofit.model.EffectResponse;
import com.xj.talkchatroom.retrofit.model.LivePendingApplyItemResponse;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.LivingSongItemResponse;
import com.xj.talkchatroom.retrofit.model.PiaConfigResponse;

import java.util.List;

public interface CommonLivingView<T> extends IBaseView<T> {

    default void onRoomEnd() {}

    default void onRoomStart() {}

    default void showConfig(PiaConfigResponse config) {}

    default void showEffects(List<EffectResponse> effects) {}

    default void showMsg(String msg) {}

    default void showOnlineCount(int onlineCount) {}

    default void showPendingApplies(List<LivePendingApplyItemResponse> applys) {}

    default void showRoomDetail(LiveRoomDetailResponse liveRoom) {}

    default void showSongItem(LivingSongItemResponse item, boolean isFirst) {}
}
