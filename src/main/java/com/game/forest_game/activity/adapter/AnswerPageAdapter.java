/*
 * Renders a paged quiz where each row shows one question, an "n/total" counter and an inner list
 * of that question's non-empty answer options, drawn by a nested AnswerPageItemAdapter. Tapping an
 * option highlights it and reports the question id and the option's 1-based number through the
 * callback given to setItemClickCallback. updateAnswerTime formats an elapsed time, keeps it in
 * currentTime and writes it into a row's timer label when that row's view can be found.
 */
package com.game.forest_game.activity.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.forest_game.R;
import com.obneno.app.lib_base.utils.TimeUtil;
import com.alrorix.model.living.AnswerListBeanItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnswerPageAdapter extends BaseQuickAdapter<AnswerListBeanItem, BaseViewHolder> {

    /**
     * Holds the last formatted elapsed time, and stays empty until updateAnswerTime is first
     * called.
     */
    private String currentTime = "";

    /**
     * Receives the question id and the 1-based option number; if it is left null, taps only change
     * the highlight.
     */
    private Function2<? super Integer, ? super Integer, Unit> itemClickCallback;

    public AnswerPageAdapter() {
        super(R.layout.item_page_answer);
    }

    public final void setItemClickCallback(Function2<? super Integer, ? super Integer, Unit> callback) {
        itemClickCallback = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AnswerListBeanItem item) {
        // Adapter positions start at 0, so the first of five questions reads "1/5".
        helper.setText(R.id.answer_hint_num, (helper.getAdapterPosition() + 1) + "/" + getData().size());
        helper.setText(R.id.answer_content, item.getQuestion().toString());
        ArrayList<String> list = new ArrayList<>();
        RecyclerView recyclerView = helper.getView(R.id.answer_rv);
        // Null or empty options are skipped, so a question with only A and B filled yields two
        // rows, and later options move up: with B empty, C is shown second.
        if (!(item.getAnswer_a() == null || item.getAnswer_a().length() == 0)) {
            list.add(item.getAnswer_a());
        }
        if (!(item.getAnswer_b() == null || item.getAnswer_b().length() == 0)) {
            list.add(item.getAnswer_b());
        }
        if (!(item.getAnswer_c() == null || item.getAnswer_c().length() == 0)) {
            list.add(item.getAnswer_c());
        }
        if (!(item.getAnswer_d() == null || item.getAnswer_d().length() == 0)) {
            list.add(item.getAnswer_d());
        }
        // A fresh inner adapter is made on every bind, so the highlighted option exists only
        // inside it and starts unselected each time the row is bound again.
        final AnswerPageItemAdapter answerPageAdapter = new AnswerPageItemAdapter();
        recyclerView.setAdapter(answerPageAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        answerPageAdapter.setOnItemClickListener((adapter, view, position) -> {
            answerPageAdapter.setSelectPosition(position);
            // A full refresh repaints the previously highlighted row as unselected.
            answerPageAdapter.notifyDataSetChanged();
            if (itemClickCallback != null) {
                // The position counts only the shown options, so tapping the second row sends 2
                // even when that row holds option C.
                itemClickCallback.invoke(item.getId(), position + 1);
            }

        });
        answerPageAdapter.setNewData(list);

    }

    public final String getCurrentTime() {
        return currentTime;
    }

    /**
     * getViewByPosition can yield null when the row's view isn't available; currentTime is still
     * updated, so getCurrentTime returns the newest value either way.
     */
    public final void updateAnswerTime(int itemPosition, long time) {
        TextView userTimeTv = (TextView) getViewByPosition(itemPosition, R.id.user_time_tv);
        currentTime = TimeUtil.getAnswerTime((int) time);
        if (userTimeTv != null) {
            userTimeTv.setText("已用时间: " + currentTime);
        }
    }
}
