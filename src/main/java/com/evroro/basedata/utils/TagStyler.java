/*
 * Styles tag and status views through a stateless singleton: setTagIcon maps a numeric tag type to
 * one drawable, and setStatusStyle compares a status string with RoomStatusHelper's values to pick
 * a text color and background.
 */
package com.evroro.basedata.utils;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evroro.basedata.R;

import java.util.Objects;

/**
 * 标签样式类
 */
public final class TagStyler {
    public static final TagStyler INSTANCE = new TagStyler();

    private TagStyler() {

    }

    /**
     * Only types 2, 3, 4 and 12 get their own drawable; every other value, zero and negatives
     * included, falls to the default icon, and the TextView argument is never touched.
     */
    public final void setTagIcon(ImageView view, TextView tv, int tagType) {
        switch (tagType){
            case 2:
                view.setImageResource(R.drawable.tag_new_xianliao);
                break;
            case 3:
                view.setImageResource(R.drawable.tag_pia_icon);
                break;
            case 4:
                view.setImageResource(R.drawable.tag_board);
                break;
            case 12:
                view.setImageResource(R.drawable.tag_monopoly);
                break;
            default:
                view.setImageResource(R.drawable.tag_new_hudong);
                break;
        }
    }

    public final void setStatusStyle(TextView view, String userStatus) {
        boolean booleanValue = Objects.equals(userStatus, RoomStatusHelper.statusInteract);
        // Interact and chat share one style, match and game share the other; any other value,
        // including null since Objects.equals accepts it, reaches the final branch.
        if (booleanValue || Objects.equals(userStatus, RoomStatusHelper.instance.getChatStatus())) {
            view.setTextColor(Color.parseColor("#38DAF0"));
            view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.square_tag_living));
        } else if (Objects.equals(userStatus, RoomStatusHelper.instance.getMatchStatus()) || Objects.equals(userStatus, RoomStatusHelper.instance.getGameStatus())) {
            view.setTextColor( Color.parseColor("#00de75") );
            view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.square_tag_forest));
    } else {
            view.setTextColor(Color.parseColor("#38DAF0"));
            view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.square_tag_living));
        }
    }
}
