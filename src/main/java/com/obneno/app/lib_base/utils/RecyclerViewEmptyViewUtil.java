package com.obneno.app.lib_base.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obneno.app.lib_base.R;

/**
 * Empty / error placeholder for lists and web pages: an icon with a line of text.
 */
public class RecyclerViewEmptyViewUtil {

    public static View getEmptyView(Context context) {
        return getEmptyView(context, "暂无数据");
    }

    public static View getEmptyView(Context context, String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.lib_base_empty_view, null, false);
        ((TextView) view.findViewById(R.id.lib_base_empty_tv)).setText(text);
        return view;
    }
}
