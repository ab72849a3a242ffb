/*
 * Shows drawable resource ids as item_input_meme cells and highlights one chosen cell with a
 * rounded background; callers pick that cell with setPosition, which rebinds every row.
 */
package com.netease.nim.uikit.chatroom.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;

public class InputMeMeAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

	/**
	 * Adapter position of the highlighted cell; it starts at 0, so the first cell shows as
	 * selected until setPosition is called.
	 */
	private int position;

	public void setPosition(int position) {
		this.position = position;
		// A full refresh is needed so the previously highlighted cell is rebound and loses its
		// background.
		notifyDataSetChanged();
	}

	public InputMeMeAdapter() {
		super(R.layout.item_input_meme);
	}

	@Override
	protected void convert(BaseViewHolder helper, Integer res) {
		ImageView ivPicture = helper.getView(R.id.iv_picture);
		if (position == helper.getAdapterPosition()) {
			ivPicture.setBackgroundResource(R.drawable.radius_5_f3f3f3);
		} else {
			ivPicture.setBackgroundResource(R.color.transparent);
		}
		ivPicture.setImageResource(res);
	}
}
