/*
 * Shows a bottom-aligned text input as its own full-screen Activity, configured through static
 * fields that openEditor fills before starting it. Because the callback and options live in
 * statics, only one editor's settings exist at a time; they are cleared on submit or in onDestroy.
 * onCreate picks one of two layouts, applies the options to the views, watches the keyboard to
 * animate the content panel to its height, and then shows the keyboard. Tapping llTrans or
 * pressing back reports onCancel, unless a confirm window is requested, and the submit button
 * reports onSubmit.
 */
package com.obneno.app.lib_base.utils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.utils.ActivityKeyboardWatcher;
import com.obneno.app.lib_base.R;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 弹出输入框
 */
public class FloatEditorDialog extends Activity {
    private static final String TITLE = "提示";
    /**
     * Fallback button label and hint, used when ConfigOptions leaves those texts empty.
     */
    private static final String AFFIRM_CONTENT = "确定";
    private static final String EDIT_HINT = "请输入内容";

    private FrameLayout llTrans;
    private ShapeTextView btnSubmit;
    private RelativeLayout rlContent;
    private EditText etContent;
    private TextView tvAtList;
    /**
     * Marks that submit has already cleared the statics, so onDestroy skips clearing them again.
     */
    private boolean hasdestroyed = false;

    /**
     * These are static because the Activity is started by an Intent; openEditor sets them before
     * startActivity, and onCreate and the listeners read them.
     */
    private static EditorCallback mEditorCallback;
    private static ConfigOptions configOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        // A null options object, such as the one the two-argument openEditor passes, is replaced
        // by defaults from an empty Builder so the view setup has values to read.
        if (configOptions == null) {
            configOptions = new ConfigOptions.Builder().build();
        }
        // An inputLength of 0 selects activity_float_editor and any other value selects
        // activity_float_input; both layouts must provide every id that initView looks up.
        if (configOptions.getInputLength() == 0)
            setContentView(R.layout.activity_float_editor);
        else
            setContentView(R.layout.activity_float_input);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // onAttached receives the decor view before initView runs, so the callback sees the window
        // before its views are configured.
        if (null != mEditorCallback) {
            mEditorCallback.onAttached((ViewGroup) getWindow().getDecorView());
        }
        // initView must run before initEditHight and initData, because those use rlContent,
        // btnSubmit and etContent.
        initView();
        initEditHight();
        initData();
        overridePendingTransition(0, 0);
    }

    protected void initView() {
        tvAtList = (TextView) findViewById(R.id.tv_at_list);
        rlContent = (RelativeLayout) findViewById(R.id.rl_content);
        etContent = (EditText) findViewById(R.id.et_content);
        if (null != configOptions) {
            if (configOptions.getMaxLength() > 0) {
                // A maxLength above zero caps the input with a LengthFilter; zero or less leaves
                // the length unlimited.
                InputFilter[] filters = {new InputFilter.LengthFilter(configOptions.getMaxLength())};
                etContent.setFilters(filters);
            }
            // An inputType of 1 (InputType.TYPE_CLASS_TEXT) is treated as unset and keeps the
            // layout's own input type.
            if (configOptions.getInputType() != 1) {
                etContent.setInputType(configOptions.getInputType());
            }
        }
        btnSubmit = (ShapeTextView) findViewById(R.id.btn_submit);
        llTrans = (FrameLayout) findViewById(R.id.ll_trans);
        llTrans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap here either hands off to onCancelWindow when a confirm step is requested,
                // or reports the current text through onCancel, hides the keyboard and closes with
                // no animation.
                if (configOptions != null && configOptions.isCancelAffirmWindow()) {
                    onCancelWindow();
                } else {
                    if (mEditorCallback != null) {
                        mEditorCallback.onCancel(etContent.getText().toString());
                    }
                    hideInputKeyPad();
                    finish();
                    overridePendingTransition(0, 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        llTrans.setBackgroundResource(R.color.edit_color);
        if (configOptions != null) {
            // Colour and background options are resource ids and apply only when above zero; the
            // hint and button text fall back to the constants when empty.
            if (!TextUtils.isEmpty(configOptions.getExistContent())) etContent.setText(configOptions.getExistContent());
            etContent.setHint(TextUtils.isEmpty(configOptions.getEditHint()) ? EDIT_HINT : configOptions.getEditHint());
            if (configOptions.getEditHintColorId() > 0) {
                etContent.setHintTextColor(getResources().getColor(configOptions.getEditHintColorId()));
            }
            if (configOptions.getEditTextColorId() > 0) {
                etContent.setTextColor(getResources().getColor(configOptions.getEditTextColorId()));
            }
            btnSubmit.setText(TextUtils.isEmpty(configOptions.getAffirmContent()) ? AFFIRM_CONTENT : configOptions.getAffirmContent());
            if (configOptions.getAffirmContentColorId() > 0) {
                btnSubmit.setTextColor(getResources().getColor(configOptions.getAffirmContentColorId()));
            }
            if (configOptions.getAffirmBackground() > 0) {
                btnSubmit.setBackground(new int[]{configOptions.getAffirmBackground()});
            }
            // tvAtList becomes visible only when atList is non-empty; otherwise it keeps the
            // visibility set in the layout.
            if (null != configOptions.getAtList() && configOptions.getAtList().size() > 0) {
                tvAtList.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    protected void initData() {
        btnSubmit.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Empty text is blocked unless enableEmpty is set. When it is blocked, a callback
                // whose editIsEmpty returns true makes the editor close silently; otherwise a
                // toast asks for input and the editor stays open.
                if (TextUtils.isEmpty(etContent.getText().toString()) && (configOptions == null || !configOptions.isEnableEmpty())) {
                    if (mEditorCallback == null || !mEditorCallback.editIsEmpty())
                    ToastUtils.showShort("请输入内容");
                    if (null != mEditorCallback && mEditorCallback.editIsEmpty()) {
                        finish();
                        hideInputKeyPad();
                        overridePendingTransition(0, 0);
                    }
                } else {
                    // Accepted text goes to onSubmit first, and only then are the statics cleared
                    // and hasdestroyed set, so the callback is still available during the call and
                    // onDestroy leaves the statics alone.
                    if (mEditorCallback != null) {
                        mEditorCallback.onSubmit(TextUtils.isEmpty(etContent.getText().toString()) ? "" : etContent.getText().toString());
                    }
                    destroyStaticOption();
                    hasdestroyed = true;
                    finish();
                    hideInputKeyPad();
                    overridePendingTransition(0, 0);
                }
            }
        });
        // All three watcher callbacks are empty, so typing triggers nothing extra.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Requests the keyboard right away; the keyboard watcher set up in initEditHight then
        // drives the panel height.
        KeyboardUtils.showSoftInput(etContent);
    }

    /**
     * Clears both statics so that a closed editor holds no callback or options and the next
     * openEditor starts from its own values.
     */
    private void destroyStaticOption() {
        configOptions = null;
        mEditorCallback = null;
    }

    /**
     * 弹出自定义编辑弹窗
     */
    public static void openEditor(Context c, final EditorCallback callback) {
        // Passes null options, which onCreate replaces with Builder defaults.
        openEditor(c, null, callback);
    }

    public static void openEditor(Context c, ConfigOptions options, final EditorCallback callback) {
        Intent intent = new Intent(c, FloatEditorDialog.class);
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an Activity.
        if (!(c instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The statics must be set before startActivity because onCreate reads them; a second call
        // made before the first editor closes overwrites them.
        mEditorCallback = callback;
        configOptions = options;
        c.startActivity(intent);
        if (c instanceof Activity) {
            ((Activity) c).overridePendingTransition(0, 0);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back follows the same logic as a tap on llTrans and is always consumed; other keys get
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (configOptions != null && configOptions.isCancelAffirmWindow()) {
                onCancelWindow();
            } else {
                if (mEditorCallback != null) {
                    mEditorCallback.onCancel(etContent.getText().toString());
                }
                hideInputKeyPad();
                finish();
                overridePendingTransition(0, 0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onCancelWindow() {
    }


    private void hideInputKeyPad() {
        //隐藏键盘
        if (etContent != null) {
            KeyboardUtils.hideSoftInput(etContent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.fixSoftInputLeaks(this);
        // If the editor closed any way other than an accepted submit, the statics are cleared
        // here.
        if (!hasdestroyed)
            destroyStaticOption();
    }

    /**
     * 宽高变化动画
     */
    private void initEditHight() {
        // Keyboard show animates rlContent to the reported height, and keyboard hide animates it
        // back to 0.
        ActivityKeyboardWatcher.watch(this, new ActivityKeyboardWatcher.KeyboardListener() {
            @Override
            public void keyBoardShow(int height) {
                showAnimation(height);
            }

            @Override
            public void keyBoardHide(int height) {
                showAnimation(0);
            }
        });
    }

    /**
     * 宽高变化动画
     */
    private void showAnimation(int height) {
        // The animation starts from the panel's current height, so one started mid-way continues
        // from where the last left off. Each frame writes the value into the layout params and
        // requests a layout, over 300 ms; for example, a 700 px keyboard grows the panel from 0 to
        // 700 px.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(rlContent.getHeight(), height);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //获取当前动画的高度值
                int currentValue = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = rlContent.getLayoutParams();
                layoutParams.height = currentValue;
                //重新设置控件高度
                rlContent.requestLayout();
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Hands the new intent to the analytics tracking helper after the default handling.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
