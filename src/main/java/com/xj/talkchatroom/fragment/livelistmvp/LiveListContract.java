/*
 * Declares the view and presenter pair for a room list screen. The view takes room lists, a room
 * count and channel lists, and only showRoomList is left abstract. The presenter declares a
 * channel history call, two channel room loads and loads by filter or by keyword.
 */
package com.xj.talkchatroom.fragment.livelistmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.common.ForestChannelBean;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;

import java.util.List;

public final class LiveListContract {
    public interface View extends IBaseView<Presenter2> {
        void showRoomList(List<LiveRoomDetailResponse> list);

        /**
         * Appending does not keep earlier rooms by default: the new batch goes straight to
         * showRoomList, so an implementer must override this to add rows rather than replace them.
         */
        default void appendRoomList(List<LiveRoomDetailResponse> liveRoomDetailResponses) {
            showRoomList(liveRoomDetailResponses);
        }

        default void showRoomCount(int roomCount) {}

        default void showChannelList(List<ForestChannelBean> list) {}

        // Empty default implementations of the view callbacks.
        public final class ViewKt {
            public static void showRoomListDefault(View view, List<LiveRoomDetailResponse> list) {
            }

            public static void setRoomCountDefault(View view, int i) {
            }

            public static void showChannelListDefault(View view, List<ForestChannelBean> list) {
            }
        }
    }

    public interface Presenter2 {
        void getChannelHis();

        void loadChannelRooms(int i, int i2);

        void loadMoreChannelRooms(int i, int i2);

        void loadRoomsByFilter(String str, int i, int i2, int i3, int val);

        void loadRoomsByKeyword(String str, int i, int i2, int i3, int val);
    }
}
