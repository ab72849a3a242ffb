/*
 * Draws the game's top banner: a fixed-size SVGA image with a vertical column of three text lines
 * laid over it for the round, the player counts and the word. Both children sit at the
 * RelativeLayout's top-left with the same size, and the text column is added second, so it draws
 * above the image. setInit resets every line and the image. showWord with animation swaps the
 * static image for an SVGA asset and fades the word in.
 */
package com.xj.talkchatroom.game.spy.wsmwd;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.demo.base.ui.view.MySVGAImageView;
import com.demo.base.utils.DisplayUtils;
import com.demo.base.utils.StringUtils;
import com.xj.talkchatroom.R;

public class VoiceGameTopMessageLayout extends RelativeLayout {
    private MySVGAImageView animationView;
    TextView roundText;
    TextView playerCountText;
    TextView wordText;
    ObjectAnimator fadeAnimator;
    private Context mContext;
    /**
     * Field initialisers run after the superclass constructor and before init(), so width and
     * height are ready when the children are sized.
     */
    private int width = DisplayUtils.dip2px(190.0f);
    /**
     * Height keeps a 0.477 ratio to width, so a width of 380 px gives (int) 181.26 = 181 px.
     */
    private int height = (int) (((float) this.width) * 0.477f);

    public VoiceGameTopMessageLayout(Context context) {
        this(context, (AttributeSet) null);
    }

    public VoiceGameTopMessageLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;
        init();
    }

    private void init() {
        this.animationView = new MySVGAImageView(this.mContext);
        this.animationView.setImageResource(R.mipmap.wdhouse_static_un_start);
        LayoutParams layoutParams = new LayoutParams(this.width, this.height);
        this.animationView.setLayoutParams(layoutParams);
        addView(this.animationView);
        buildTextLayout();
    }

    private void buildTextLayout() {
        LinearLayout linearLayout = new LinearLayout(this.mContext);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        this.roundText = new TextView(this.mContext);
        this.roundText.setTextSize(12.0f);
        this.roundText.setTextColor(ContextCompat.getColor(this.mContext, R.color.cFFF89903));
        // This is the same idle label that setInit and setLooperName set, but with a leading space
        // they do not add.
        this.roundText.setText(" 备战中");
        this.roundText.setGravity(14);
        // CENTER_HORIZONTAL centres each line in the vertical column.
        android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.setMargins(0, DisplayUtils.dip2px(20.0f), 0, 0);
        this.roundText.setLayoutParams(layoutParams);
        linearLayout.addView(this.roundText);
        this.playerCountText = new TextView(this.mContext);
        this.playerCountText.setTextSize(10.0f);
        this.playerCountText.setTextColor(ContextCompat.getColor(this.mContext, R.color.cFFAE5C11));
        android.widget.LinearLayout.LayoutParams layoutParams2 = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.setMargins(0, DisplayUtils.dip2px(4.0f), 0, 0);
        this.playerCountText.setGravity(14);
        layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
        this.playerCountText.setLayoutParams(layoutParams2);
        linearLayout.addView(this.playerCountText);
        this.wordText = new TextView(this.mContext);
        this.wordText.setTextSize(16.0f);
        this.wordText.setTextColor(ContextCompat.getColor(this.mContext, R.color.white));
        this.wordText.setText("");
        this.wordText.setGravity(14);
        android.widget.LinearLayout.LayoutParams layoutParams3 = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams3.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams3.setMargins(0, DisplayUtils.dip2px(9.0f), 0, 0);
        this.wordText.setLayoutParams(layoutParams3);
        linearLayout.addView(this.wordText);
        // The column takes the image's size, so the text margins are measured from the banner's
        // top edge.
        linearLayout.setLayoutParams(new LayoutParams(this.width, this.height));
        addView(linearLayout);
    }

    public void setInit() {
        this.wordText.setText("");
        this.roundText.setText("备战中");
        this.playerCountText.setText("");
        this.animationView.setImageResource(R.mipmap.wdhouse_static_un_start);
    }

    public void showWord(String word, boolean animate) {
        // An empty or null word clears the line instead of showing the prefix alone.
        this.wordText.setText(TextUtils.isEmpty(word) ? "" : "词语：" + word);
        // The animation plays only for a non-empty word with animate set; otherwise the static
        // start image is shown.
        if (TextUtils.isEmpty(word) || !animate) {
            this.animationView.setImageResource(R.mipmap.wdhouse_static_start);
        } else {
            playWordAnimation(word);
        }
    }

    /**
     * Returns the shown text with its prefix, or an empty string, not the raw word passed to
     * showWord.
     */
    public String getWord() {
        return this.wordText.getText().toString();
    }

    public void setPlayerCounts(int civilianCount, int spyCount) {
        // The counts are joined with two fixed labels, so (4, 1) gives 4 and the first label, then
        // 1 and the second label.
        this.playerCountText.setText(civilianCount + "平民、 " + spyCount + "卧底");
    }

    public void setLooperName(int round) {
        // A round of 1 or more is written through StringUtils.toChineseNumber between a fixed
        // prefix and suffix; 0 or below falls back to the idle label.
        if (round > 0) {
            this.roundText.setText("第" + StringUtils.toChineseNumber(round) + "轮");
            return;
        }
        this.roundText.setText("备战中");
    }

    public void playWordAnimation(String word) {
        this.animationView.setAssetsResource("svga/game_top_animation.svga");
        this.animationView.setJustPlayerOnce(false);
        this.animationView.startAnimation();
        // The word fades in once the animation has played for a while
        this.wordText.setAlpha(0.0f);
        // The text stays invisible through the 2200 ms start delay and then reaches full opacity
        // over 280 ms, 2480 ms after this call.
        this.fadeAnimator = ObjectAnimator.ofFloat(this.wordText, "alpha", new float[]{0.0f, 1.0f});
        this.fadeAnimator.setDuration(280);
        this.fadeAnimator.setStartDelay(2200);
        this.fadeAnimator.start();
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a pending or running fade so it stops changing the text once the view is detached.
        if (this.fadeAnimator != null && this.fadeAnimator.isStarted()) {
            this.fadeAnimator.cancel();
            // After the field is cleared, a later detach does nothing unless playWordAnimation has
            // run again.
            this.fadeAnimator = null;
        }
    }
}
