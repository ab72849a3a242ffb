/*
 * Abstract search dialog in which the user types a number and the trimmed text is handed to
 * onResult. SearchRoomDialog_ViewBinding fills tvTitle and etSearch and routes clicks on the
 * search field and both buttons to onViewClicked. The first tap on the search field shrinks the
 * title, and dismiss() cancels that animation if it is still running.
 */
package com.evroro.basedata.ui.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.TextView;


import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.demo.base.ui.base.BaseDialog;
import com.evroro.basedata.R;

/**
 * Describe: 房间-号码 搜索
 */
public abstract class SearchRoomDialog extends BaseDialog {

    /**
     * searchAnimated makes the title shrink play once per instance; roomSearch picks which
     * empty-input message is shown.
     */
    boolean searchAnimated, roomSearch;
    TextView tvTitle;
    EditText etSearch;
    AnimatorSet animatorSet;

    /**
     * tvTitle 动画效果 
     */
    public void playTitleShrinkAnimation() {
        // With the pivot at the top centre, the title shrinks to 63% toward its top edge over 150
        // ms; getWidth() / 2 is integer division, so a width of 301 px gives a pivot of 150.
        tvTitle.setPivotX(tvTitle.getWidth() / 2);
        tvTitle.setPivotY(0f);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(tvTitle, "scaleX", 1f, 0.63f);
        scaleXAnimator.setDuration(150);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(tvTitle, "scaleY", 1f, 0.63f);
        scaleYAnimator.setDuration(150);
        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.start();
        // Focus moves to the search field as the animation starts.
        etSearch.requestFocus();
    }

    public abstract void onResult(String result);

    @Override
    public void dismiss() {
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
            animatorSet = null;
        }
        super.dismiss();
    }

    /**
     * 点击事件处理
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_negative) {
            dismiss();
        } else if (id == R.id.tv_positive) {
            // Input is trimmed, so whitespace alone counts as empty; " 1024 " reaches onResult as
            // "1024".
            String text = etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                if (roomSearch) {
                    // The two toasts say that the room number or the party number cannot be empty.
                    ToastUtils.showShort("房间号不能为空");
                } else {
                    ToastUtils.showShort("派对号不能为空");
                }
            } else {
                // The keyboard is hidden before onResult runs, and the dialog dismisses after it.
                KeyboardUtils.hideSoftInput(etSearch);
                onResult(text);
                dismiss();
            }
        } else if (id == R.id.et_search) {
            if (!searchAnimated) {
                playTitleShrinkAnimation();
            }
            searchAnimated = true;
        }
    }

    protected SearchRoomDialog() {
        super(null);
    }

}
