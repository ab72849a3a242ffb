/*
 * Centered popup that lists the DressListItemBean entries it was given in a horizontal
 * RecyclerView through BagContentAdapter. The list is passed to the adapter once, in onCreate. The
 * buy button and the close icon both just dismiss the popup.
 */
package com.elrolor.app_store.activity.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.demo.base.ui.view.shape.ShapeTextView;
import com.obneno.app.lib_base.dialog.FoCenterPopView;
import com.elrolor.app_store.R;
import com.elrolor.app_store.adapter.BagContentAdapter;
import com.alrorix.model.mall.DressListItemBean;
import com.evroro.view.ViewExtKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BagContentPop extends FoCenterPopView {

    /**
     * Given at construction and read only in onCreate, where it becomes the adapter's data.
     */
    private final List<DressListItemBean> list;

    public BagContentPop(Context context, List<DressListItemBean> list1) {
        super(context);
        this.list = list1;
    }

    public final List<DressListItemBean> getList() {
        return this.list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bag_content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ((RecyclerView) findViewById( R.id.recycler_view)).setLayoutManager(new LinearLayoutManager(getContext() , LinearLayoutManager.HORIZONTAL , false));
        // A new adapter is created on each onCreate, and the horizontal LinearLayoutManager above
        // lays items out left to right.
        BagContentAdapter adapter = new BagContentAdapter();
        ((RecyclerView) findViewById(R.id.recycler_view)).setAdapter(adapter);
        adapter.setList(list);


        ShapeTextView tvBuy = findViewById(R.id.tv_buy);
        // mask 1: the debounce interval keeps its default value
        ViewExtKt.setDebouncedClickListener(tvBuy, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            // No purchase happens here; the buy button closes the popup exactly like the close
            // icon.
            public final void onClick(View view) {
                dismiss();
            }
        }, 1, null);

        ImageView ivClose = findViewById(R.id.iv_close);
        ViewExtKt.setDebouncedClickListener(ivClose, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                dismiss();
            }
        }, 1, null);
    }
}
