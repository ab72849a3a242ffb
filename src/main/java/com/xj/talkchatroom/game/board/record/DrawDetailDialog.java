/*
 * Dialog that shows one finished drawing with its word and the current user's avatar and nickname,
 * and saves a shareable image of it. init fills the visible layout and also builds a separate copy
 * of the content layout, which is never attached to a window. getViewBitmap renders that copy into
 * shareBitmap after a short delay and again on each save tap. The save button writes the result to
 * a PNG file.
 */
package com.xj.talkchatroom.game.board.record;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.demo.base.rx.RxUtils;
import com.demo.base.ui.base.BaseDialog;
import com.demo.base.utils.FileCopier;
import com.demo.base.utils.ImageLoader2;
import com.demo.base.utils.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.evroro.basedata.user.UserInfo;
import com.xj.talkchatroom.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DrawDetailDialog extends BaseDialog {

  /**
   * Null until the first render finishes, and overwritten on every render.
   */
  private Bitmap shareBitmap;
  private final String url;
  private final String word;

  public DrawDetailDialog(Context context, String url, String word) {
    super(context);
    this.url = url;
    this.word = word;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_draw_detail;
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    final DrawDetailDialog dialog = this;
    ((ImageView) findViewById(R.id.board_draw_detail_close)).setOnClickListener(view -> {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    });
    ((TextView) findViewById(R.id.draw_detail_word_title)).setText((CharSequence) word);
    ImageLoader2.getInstance().loadImage(UserInfo.getInstance().getAvatarUrl(), (ImageView) findViewById(R.id.draw_detail_word_head));
    ImageLoader2.getInstance().loadImage(url, (ImageView) findViewById(R.id.draw_detail_word_iv));
    ((TextView) findViewById(R.id.draw_detail_word_name)).setText((CharSequence) UserInfo.getInstance().getNickname());
    View shareView = getShareView();
    // render the off-screen share layout once its images had time to load
    RxUtils.postDelayed(200L, () -> {
        dialog.shareBitmap = dialog.getViewBitmap(shareView);
    });
    ((LinearLayout) findViewById(R.id.ll_save_bitmap)).setOnClickListener(view -> {
        // Rendering again here captures images that finished loading after the delayed render, and
        // it also covers taps made before that render ran.
        dialog.shareBitmap = dialog.getViewBitmap(shareView);
        // The millisecond timestamp keeps file names distinct between saves.
        FileCopier.saveBitmap("wsm_" + TimeUtils.getCurrentTimeMillis() + ".png", dialog.shareBitmap);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    });
  }

  public final View getShareView() {
    View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_draw_detail_content, null);
    ((TextView) view.findViewById(R.id.draw_detail_word_title)).setText((CharSequence) word);
    ((TextView) view.findViewById(R.id.draw_detail_word_name)).setText((CharSequence) UserInfo.getInstance().getNickname());
    CircleImageView head = (CircleImageView) view.findViewById(R.id.draw_detail_word_head);
    ImageView draw = (ImageView) view.findViewById(R.id.draw_detail_word_iv);
    ImageLoader2.getInstance().loadImage(UserInfo.getInstance().getAvatarUrl(), (ImageView) head);
    ImageLoader2.getInstance().loadImage(url, draw);
    return view;
  }

  private final Bitmap getViewBitmap(View view) {
    view.setDrawingCacheEnabled(true);
    // A spec of size 0 and mode 0 is UNSPECIFIED, so the detached view measures to its natural
    // content size. It is then laid out at that size here, because it has no parent to do so.
    view.measure(android.view.View.MeasureSpec.makeMeasureSpec(0, 0), android.view.View.MeasureSpec.makeMeasureSpec(0, 0));
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    // Dropping the old cache first makes buildDrawingCache draw the view's current content rather
    // than an earlier capture.
    view.destroyDrawingCache();
    view.buildDrawingCache();
    Bitmap drawingCache = view.getDrawingCache();
    // Returns an immutable bitmap made from the drawing cache.
    return Bitmap.createBitmap(drawingCache);
  }

  @Override
  protected float getHeightRate() {
    return 1.0F;
  }

  @Override
  protected float getWidthRate() {
    return 1.0F;
  }
}
