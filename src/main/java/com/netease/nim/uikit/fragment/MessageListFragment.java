/*
 * Shows the home message list: on view creation it adds a MessageRecentFragment into the
 * frameLayout container and registers clientsObserver for other online clients, unregistering it
 * in onDestroy. On every resume it shows a banner asking the user to enable notifications, unless
 * notifications are already enabled or the banner was closed on the same day of the month, which
 * is stored in the PrefsStore under MESSAGE_NOTIFY_DATA. The banner's buttons either store today's
 * day and hide it, or open the app's notification settings.
 */
package com.netease.nim.uikit.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.demo.base.ui.base.BaseFragment;
import com.demo.base.ui.view.shape.ShapeConstraintLayout;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.utils.PrefsStore;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.adapter.MessageHeaderAdapter;
import com.netease.nim.uikit.utils.NeteaseUtils;
import com.netease.nim.uikit.utils.NotifyManagerUtils;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.evroro.basedata.utils.EventBusUtils;
import com.evroro.view.ViewExtKt;

import java.util.Calendar;
import java.util.List;

/**
 * 主页消息列表
 */
public final class MessageListFragment extends BaseFragment {
    public static final Companion Companion = new Companion();
    private MessageHeaderAdapter messageHeaderAdapter;
    private final PrefsStore helper = new PrefsStore("CONSTANT");
    private OnlineClient onlineClient;
    /**
     * Keeps only the first reported client, and resets to null when the list is null or empty.
     */
    private Observer<List<OnlineClient>> clientsObserver = new Observer<List<OnlineClient>>() {
        @Override
        public final void onEvent(List<OnlineClient> list) {
            if (list != null && list.size() != 0) {
                onlineClient = list.get(0);
            } else {
                onlineClient = null;
            }
        }
    };

    private void addFooterMoreView() {
    }

    public final Observer<List<OnlineClient>> getClientsObserver() {
        return clientsObserver;
    }

    /**
     * Replace the observer only before onViewCreated, because the current field value is what gets
     * registered there and unregistered in onDestroy.
     */
    public final void setClientsObserver(Observer<List<OnlineClient>> clientsObserver) {

        this.clientsObserver = clientsObserver;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_list;
    }

    /**
     * Compares day-of-month values: if 5 was stored and today is the 5th the banner stays hidden,
     * while on the 6th it shows again when notifications are off. The default 0 never matches a
     * real day (1 to 31), so the banner appears on first run when notifications are disabled.
     * getView must be non-null, which holds when called from onResume.
     */
    public final void checkNotify() {
        int currentDate = Calendar.getInstance().get(Calendar.DATE);
        int lastNotifyDay = this.helper.getInt("MESSAGE_NOTIFY_DATA", 0);
        ShapeConstraintLayout layout = (ShapeConstraintLayout) this.getView().findViewById(R.id.open_notify_layout);
        ViewExtKt.setVisible((View) layout, lastNotifyDay != currentDate && !NotifyManagerUtils.isNotificationEnabled(this.getContext()));
    }

    public final PrefsStore getHelper() {
        return this.helper;
    }

    @Override
    public void initAllWidget() {
        // The close button reads the day when tapped and stores that value.
        ((ImageView) this.getView().findViewById(R.id.notify_close_icon)).setOnClickListener((View.OnClickListener) (new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                int currentDate = Calendar.getInstance().get(Calendar.DATE);
                MessageListFragment.this.getHelper().putInt2("MESSAGE_NOTIFY_DATA", currentDate);
                ShapeConstraintLayout layout = (ShapeConstraintLayout) MessageListFragment.this.getView().findViewById(R.id.open_notify_layout);
                ViewExtKt.hide((View) layout, false, 1, null);
            }
        }));
        ((ShapeTextView) this.getView().findViewById(R.id.open_notify_tv)).setOnClickListener(view -> {
            NotifyManagerUtils.openNotificationSettingsForApp(MessageListFragment.this.getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the view is recreated and the child manager has restored the recent-list fragment,
        // this check keeps a second copy from being added over it.
        if (this.getChildFragmentManager().findFragmentById(R.id.frameLayout) == null) {
            FragmentUtils.add(this.getChildFragmentManager(), (Fragment) MessageRecentFragment.newInstance(false), R.id.frameLayout);
        }
        // Paired with the unregister call in onDestroy.
        this.observerOnlineStatus(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.checkNotify();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        this.observerOnlineStatus(false);
    }

    private void observerOnlineStatus(boolean register) {
        NeteaseUtils.observerOtherClients(clientsObserver, register);
    }

    public static final class Companion {
        private Companion() {
        }

        public final MessageListFragment newInstance() {
            Bundle args = new Bundle();
            MessageListFragment fragment = new MessageListFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static final MessageListFragment newInstance() {
        return Companion.newInstance();
    }
}
