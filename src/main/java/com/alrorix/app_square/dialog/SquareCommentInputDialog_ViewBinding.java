/*
 * Butter Knife binding for SquareCommentInputDialog. The constructor looks up each annotated view
 * in source and assigns it to the dialog's field, and unbind clears them. The emoji grid, delete
 * button and keyboard placeholder are not bound here; init finds them itself.
 */
package com.alrorix.app_square.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.alrorix.app_square.R;

public class SquareCommentInputDialog_ViewBinding implements Unbinder {
  private SquareCommentInputDialog target;

  public SquareCommentInputDialog_ViewBinding(SquareCommentInputDialog target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or has the wrong type, so the layout must
    // contain all seven views.
    target.tv_publish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tv_publish'", TextView.class);
    target.replayAt = Utils.findRequiredViewAsType(source, R.id.replay_at, "field 'replayAt'", ImageView.class);
    target.stv_input = Utils.findRequiredViewAsType(source, R.id.stv_input, "field 'stv_input'", EditText.class);
    target.nameBox = Utils.findRequiredViewAsType(source, R.id.replay_flex, "field 'nameBox'", FlexboxLayout.class);
    target.inputEmojiRv = Utils.findRequiredViewAsType(source, R.id.input_emoji_rv, "field 'inputEmojiRv'", RecyclerView.class);
    target.inputEmojiIv = Utils.findRequiredViewAsType(source, R.id.input_emoji_iv, "field 'inputEmojiIv'", ImageView.class);
    // Bound as a plain View because only its click listener is used.
    target.dismiss_view = Utils.findRequiredView(source, R.id.dismiss_view, "field 'dismiss_view'");
  }

  @Override
  public void unbind() {
    SquareCommentInputDialog target = this.target;
    // Clearing target first makes a second unbind throw rather than repeat the nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_publish = null;
    target.replayAt = null;
    target.stv_input = null;
    target.nameBox = null;
    target.inputEmojiRv = null;
    target.inputEmojiIv = null;
    target.dismiss_view = null;
  }
}
