package com.xj.talkchatroom.game.board.record.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evroro.basedata.http.model.res.board.BoardRecordItemBean;
import com.xj.talkchatroom.R;

/**
 * The words the user proposed for draw-and-guess and how their vote went. The record button and
 * the "change word" button reach the activity as child clicks.
 */
public final class BoardVoteRecordListAdapter extends BaseQuickAdapter<BoardRecordItemBean, BaseViewHolder> {

    public BoardVoteRecordListAdapter() {
        super(R.layout.item_board_vote_record);
        addChildClickViewIds(R.id.activity_shape_tv, R.id.vote_board_change_word);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoardRecordItemBean item) {
        helper.setText(R.id.tv_vote_word, item.getWord() == null ? "" : item.getWord());
        helper.setText(R.id.tv_vote_hint, item.getHint() == null ? "" : item.getHint());
        helper.setText(R.id.tv_vote_reward, "+" + item.getReward());
        // a rejected word shows the reason instead of the reward
        helper.setGone(R.id.tv_vote_reason, item.getReason() == null || item.getReason().isEmpty());
        helper.setText(R.id.tv_vote_reason, item.getReason() == null ? "" : item.getReason());
    }
}
