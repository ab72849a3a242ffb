/*
 * Wraps a ListPopupWindow whose ArrayAdapter is backed by the caller's list, so later edits to
 * that list appear only after notifyData. A tapped row first closes the popup and then hands that
 * row's PopupMenuItem to the listener. show can be called again, each time with a new anchor.
 */
package com.netease.nim.uikit.common.ui.popupmenu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Drop-down menu listing PopupMenuItem titles under an anchor view. The list is shown as passed
 * in: refill it and call notifyData before show.
 */
public class NIMPopupMenu {

    public interface MenuItemClickListener {
        void onItemClick(PopupMenuItem item);
    }

    private final ListPopupWindow popupWindow;
    private final ArrayAdapter<PopupMenuItem> adapter;

    public NIMPopupMenu(Context context, List<PopupMenuItem> items, MenuItemClickListener listener) {
        // By default ArrayAdapter would show each item's toString. getView replaces that text with
        // the item's title. The cast holds because the root view of simple_list_item_1 is a
        // TextView.
        adapter = new ArrayAdapter<PopupMenuItem>(context, android.R.layout.simple_list_item_1, items) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(getItem(position).getTitle());
                return view;
            }
        };
        popupWindow = new ListPopupWindow(context);
        popupWindow.setAdapter(adapter);
        // While modal, the popup receives all touch and key input until it is dismissed.
        popupWindow.setModal(true);
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            // The menu is closed before the listener acts, so anything the listener opens is not
            // covered by the popup.
            popupWindow.dismiss();
            if (listener != null) {
                listener.onItemClick(adapter.getItem(position));
            }
        });
    }

    public void notifyData() {
        adapter.notifyDataSetChanged();
    }

    public void show(View anchor) {
        popupWindow.setAnchorView(anchor);
        popupWindow.show();
    }
}
