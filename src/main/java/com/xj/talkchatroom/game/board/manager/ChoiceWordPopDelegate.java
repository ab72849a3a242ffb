/*
 * Shows up to four words for the drawer to choose from, plus a refresh button, and reports both
 * actions through WordChoiceCallback. init binds the refresh row and the four word slots and wires
 * up refresh. showWords fills the slots from a LiveDrawWordsResponse, tagging each word view with
 * its text so the shared touch listener can report which word was tapped. setWordListener must be
 * called before any tap, since both click paths call the listener without a null check.
 */
package com.xj.talkchatroom.game.board.manager;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.demo.base.ui.view.touch.PressScaleListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.game.board.bean.LiveDrawWordsResponse;

import java.util.List;

public class ChoiceWordPopDelegate extends BaseDrawPopDelegate {
    View refreshContainer;
    ImageView refreshIcon;
    TextView refreshText;
    WordChoiceCallback wordListener;
    /**
     * Fixed at four slots; words past the fourth are never shown.
     */
    TextView[] wordViews = new TextView[4];

    public interface WordChoiceCallback {
        void onWordSelected(String str);

        void refresh();
    }

    @Override
    public Integer getLayoutRes() {
        return Integer.valueOf(R.layout.voice_draw_paint_pop_game_choice_word);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void init(Bundle bundle) {
        this.refreshIcon = (ImageView) findViewById(R.id.iv_refresh);
        this.refreshContainer = findViewById(R.id.ll_refresh);
        this.refreshText = (TextView) findViewById(R.id.stv_refresh);
        this.wordViews[0] = (TextView) findViewById(R.id.tv_word_1);
        this.wordViews[1] = (TextView) findViewById(R.id.tv_word_2);
        this.wordViews[2] = (TextView) findViewById(R.id.tv_word_3);
        this.wordViews[3] = (TextView) findViewById(R.id.tv_word_4);
        this.refreshContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChoiceWordPopDelegate.this.wordListener.refresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void updateRefreshText(LiveDrawWordsResponse liveDrawWordsResponse) {
        // Zero cost shows the free label; otherwise the raw refresh_cost_cent value is placed in
        // the label, so a cost of 50 is displayed as 50 before the coin unit.
        if (liveDrawWordsResponse.getRefresh_cost_cent() == 0) {
            this.refreshText.setText("换一批（免费）");
            return;
        }
        this.refreshText.setText("换一批（" + liveDrawWordsResponse.getRefresh_cost_cent() + "金币）");
    }

    public void setWordListener(WordChoiceCallback wordChoiceCallback) {
        this.wordListener = wordChoiceCallback;
    }

    public void showWords(LiveDrawWordsResponse liveDrawWordsResponse) {
        List<String> items = liveDrawWordsResponse.getItems();
        // A null list leaves the previous words and refresh label unchanged.
        if (items == null) {
            return;
        }
        View.OnTouchListener wordTouchListener = new PressScaleListener() {
            @Override
            public void onClick(View view) {
                // The word comes from the view tag rather than its text, and a non-string tag is
                // ignored.
                Object tag = view.getTag(R.id.id_key_tag2);
                if (tag != null && (tag instanceof String)) {
                    ChoiceWordPopDelegate.this.onItemClick((String) tag);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        for (int i = 0; i < this.wordViews.length; i++) {
            // Slots beyond the list size are hidden and lose their touch listener, so stale words
            // from an earlier batch cannot be tapped.
            if (items == null || items.size() <= i) {
                this.wordViews[i].setOnTouchListener(null);
                this.wordViews[i].setVisibility(View.GONE);
            } else {
                this.wordViews[i].setVisibility(View.VISIBLE);
                String str = items.get(i);
                if (str != null) {
                    this.wordViews[i].setTag(R.id.id_key_tag2, str);
                    this.wordViews[i].setOnTouchListener(wordTouchListener);
                    this.wordViews[i].setText(str);
                } else {
                    // A null entry keeps its slot visible but blank and untappable.
                    this.wordViews[i].setOnTouchListener(null);
                    this.wordViews[i].setText((CharSequence) null);
                }
            }
        }
        updateRefreshText(liveDrawWordsResponse);
    }


    public void onItemClick(String str) {
        this.wordListener.onWordSelected(str);
    }
}
