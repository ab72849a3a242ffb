/*
 * Debug screen reached by route. It shows the current server name and channel in its title,
 * renders a fixed HTML sample with RichText, and lists every Environment2 name in a RecyclerView.
 * Tapping a name runs EnvSwitchHandler, which switches the environment and restarts the app.
 * Methods taking a View copy the push registration id, pass a fixed JSON string to
 * onReceivedSignalMsg, or open a web route with the URL typed into the edit field.
 */
package com.alrorix.forest;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.base.utils.AppDeviceInfo;
import com.demo.base.utils.LogUtils;
import com.obneno.app.lib_base.richtext.ImageHolder;
import com.obneno.app.lib_base.richtext.LinkHolder;
import com.obneno.app.lib_base.richtext.RichText;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.message.PushAgent;
import com.evroro.basedata.config.Environment2;
import com.evroro.basedata.http.URL;
import com.evroro.common.util.ChannelUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Route(path = "/test/activity_test")
@Presenter(TestPresenter.class)
public final class TestActivity extends BaseMVPActivity<Object> implements TestContract.View {
    /**
     * Fixed HTML with coloured font runs that initAllWidget renders into tv_max_gift_content.
     */
    private final String test = "<body><font color='#FFD415'>7734新名字</font><font color='#FFFFFF'>在715600房间赠送了</font><font color='#FFD415'>7734新名字</font><font color='#FFFFFF'>月光恋人 </font></body>";
    @BindView(2131363148)
    public RecyclerView activityTestRv;
    /**
     * Appended to on each initAllWidget call, never cleared, and the same list object is handed to
     * the adapter.
     */
    private final ArrayList<String> names = new ArrayList<>();
    @BindView(2131363165)
    public EditText edit;
    private MutableLiveData<Integer> liveCount = new MutableLiveData<>();
    @BindView(2131363264)
    public TextView htmlTv;

    /**
     * Adapter over a string list that may be null: a null list shows zero rows, and a null entry
     * gets no text but still gets a click listener that ignores it.
     */
    public static final class TestAdapter extends RecyclerView.Adapter<TestAdapter.TestHolder> {
        private ArrayList<String> data;
        private Function1<? super String, Unit> itemClickListener;

        @Override
        public int getItemCount() {
            ArrayList<String> arrayList = this.data;
            return arrayList != null ? arrayList.size() : 0;
        }

        @Override
        public TestHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_test, viewGroup, false);
            return new TestHolder(inflate);
        }

        @Override
        public void onBindViewHolder(TestHolder testHolder, int i) {
            String str;
            ArrayList<String> arrayList = this.data;
            // Text is bound only when both the list and the item at i exist.
            if (!(arrayList == null || (str = arrayList.get(i)) == null)) {
                testHolder.showText(str);
            }
            // The listener keeps bind-time position i and rereads data on click, so it reports
            // whatever the list holds at that index when tapped; click tracking runs even when no
            // listener is set.
            testHolder.itemView.setOnClickListener(view -> {
                ArrayList<String> list = this.data;
                if (list != null) {
                    String item = list.get(i);
                    if (item != null) {
                        Function1<? super String, Unit> listener = this.itemClickListener;
                        if (listener != null) {
                            listener.invoke(item);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        /**
         * Takes a Kotlin function; TestActivity passes EnvSwitchHandler.INSTANCE.
         */
        public final void setOnItemClickListener(Function1<? super String, Unit> function1) {
            this.itemClickListener = function1;
        }

        public static final class TestHolder extends RecyclerView.ViewHolder {
            /**
             * Keeps the item view so showText can look up test_tv on each call.
             */
            private final View containerView;

            public TestHolder(View view) {
                super(view);
                this.containerView = view;
            }

            public final void showText(String str) {
                ((TextView) this.containerView.findViewById(R.id.test_tv)).setText(str);
            }
        }

        /**
         * Keeps the caller's list by reference and redraws every row; later edits to that list
         * appear only after another notify.
         */
        public final void setAdapterData(ArrayList<String> arrayList) {
            this.data = arrayList;
            notifyDataSetChanged();
        }
    }

    public final RecyclerView getActivityTestRv() {
        return this.activityTestRv;
    }

    public final EditText getEdit() {
        return this.edit;
    }

    @Override
    public void initAllWidget() {
        try {
            // Logs the hash of the first signature in the package info; a checked exception from
            // the lookup is passed through rethrow, so this method need not declare it.
            LogUtils.d("swt", String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 64).signatures[0].hashCode()));
        } catch (Exception e) {
            throw rethrow(e);
        }
        ((TextView) findViewById(R.id.tv_max_gift_content)).setSelected(true);
        // Renders the HTML into the label with clickable links styled by styleLink, fit-centre
        // image scaling, no borders, and an 18 dp by 18 dp size passed to RichText.
        RichText.fromHtml(this.test).clickable(true).autoFix(false).showBorder(false).scaleType(ImageHolder.ScaleType.fit_center).linkFix(holder -> styleLink(holder)).singleLoad(false).size(com.blankj.utilcode.util.SizeUtils.dp2px(18.0f), com.blankj.utilcode.util.SizeUtils.dp2px(18.0f)).into((TextView) findViewById(R.id.tv_max_gift_content));
        // The title joins URL.version's name with the channel reported by ChannelUtils.
        StringBuilder sb = new StringBuilder();
        sb.append("当前服务器:");
        String name = URL.version.getName();
        sb.append(name);
        sb.append("当前渠道");
        sb.append(ChannelUtils.getChannel(this));
        setCentreTitle(sb.toString());
        // One name for each Environment2 value, in declaration order; these are the strings
        // EnvSwitchHandler later resolves with fromName.
        for (Environment2 name2 : Environment2.values()) {
            this.names.add(name2.getName());
        }
        TestAdapter testAdapter = new TestAdapter();
        getActivityTestRv().setAdapter(testAdapter);
        // Orientation 1 is vertical, and the layout is not reversed.
        getActivityTestRv().setLayoutManager(new LinearLayoutManager(this, 1, false));
        testAdapter.setAdapterData(this.names);
        testAdapter.setOnItemClickListener(EnvSwitchHandler.INSTANCE);
    }

    private static void styleLink(LinkHolder holder) {
        holder.setColor(Color.parseColor("#FFD415"));
        holder.setUnderLine(true);
    }

    public final void copyUmeng(View view) {
        // Reads the push registration id twice: once for the clipboard and once for the
        // tv_copy_id_name label.
        AppDeviceInfo.copyToClipBoard(this, PushAgent.getInstance(this).getRegistrationId());
        ((TextView) findViewById(R.id.tv_copy_id_name)).setText(PushAgent.getInstance(this).getRegistrationId());
    }

    public final void testSomeThing(View view) {
        // Passes a fixed JSON payload, whose param field is itself an escaped JSON string, to the
        // inherited onReceivedSignalMsg.
        onReceivedSignalMsg("{\"param\":\"{\\\"duration_ms\\\":15000,\\\"gift_notice\\\":{\\\"count\\\":0,\\\"from\\\":\\\"\\\",\\\"has_redpack\\\":\\\"\\\",\\\"to\\\":\\\"\\\",\\\"title\\\":\\\"\\\",\\\"enter_text\\\":\\\"快领福利！\\\",\\\"uri\\\":\\\"wsm://webview?url=https://h5test.example/activity2023/dressChest\\\"},\\\"content_ios\\\":\\\"<font color=\\\\\\\"#FFFFFF\\\\\\\">泰裤辣！<font color=\\\\\\\"#FFFF00\\\\\\\">TestUser</font>在<font color=\\\\\\\"#FFFF00\\\\\\\">少女兔-气泡</font>装扮（永久）。</font>\\\",\\\"content\\\":\\\"<font color=\\\\\\\"#FFFFFF\\\\\\\">泰裤辣！<font color=\\\\\\\"#FFFF00\\\\\\\">TestUser</font>在少女兔的永久青睐中获得<font color=\\\\\\\"#FFFF00\\\\\\\">少女兔-气泡</font>装扮（永久）。</font>\\\"}\",\"action\":1501}");
    }

    public final void chongsheng(View view) {
        // Opens the web route with the edit field's current text as targetUrl; an empty field
        // passes an empty string.
        ARouter.getInstance().build("/living/XJCommonWebActivity").withString("targetUrl", getEdit().getText().toString()).navigation(this);
    }

    public final void createRoom(View view) {
    }

    public final void createTenRoom(View view) {
    }

    public final void goRoom(View view) {
    }

    @Override
    public int setLayout() {
        return R.layout.activity_test;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
