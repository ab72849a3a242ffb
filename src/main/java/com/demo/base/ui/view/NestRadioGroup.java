/*
 * A LinearLayout that acts as a radio group while its buttons may sit inside nested layouts. For
 * each child, the first CompoundButton found depth-first is given the group's internal check
 * listener, and the group keeps checkedId pointing at the one checked button. It does this by
 * unchecking the previous button with checkSuppressed set, so the resulting callback is ignored.
 * Every state change reaches OnRadioCheckedListener through setCheckedId, and button callbacks are
 * passed to SensorsDataAutoTrackHelper for click tracking.
 */
package com.demo.base.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NestRadioGroup extends LinearLayout {
    private OnRadioCheckedListener checkedChangeListener;
    private ChildChangeListener childChangeListener;
    /**
     * NO_ID means no button is checked.
     */
    private int checkedId = View.NO_ID;
    private CompoundButton.OnCheckedChangeListener internalCheckListener;
    /**
     * Set only while the group itself changes a button's state, so InternalCheckedListener does no
     * bookkeeping for that change.
     */
    private boolean checkSuppressed = false;

    public NestRadioGroup(Context context) {
        super(context);
        init();
    }

    public NestRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Depth-first search that returns the child itself if it is a CompoundButton, else the first
     * one found in its subtree, else null; e.g. a layout holding a TextView then a RadioButton
     * yields the RadioButton.
     */
    private static CompoundButton findCompoundButton(View root) {
        if (root instanceof CompoundButton) {
            return (CompoundButton) root;
        } else if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            final int count = group.getChildCount();
            for (int index = 0; index < count; index++) {
                CompoundButton button = findCompoundButton(group.getChildAt(index));
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Runs before super.addView, so a child added already checked becomes the checked button:
        // the previous one is unchecked under suppression and the listener is notified. The
        // internal check listener is attached afterwards, in onChildViewAdded.
        CompoundButton button = findCompoundButton(child);
        if (button != null && button.isChecked()) {
            checkSuppressed = true;
            if (checkedId != View.NO_ID) {
                setCheckedStateForView(checkedId, false);
            }
            checkSuppressed = false;
            setCheckedId(button.getId());
        }
        super.addView(child, index, params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams ll) {
        // Children inflated from XML and default params both get RadioLayoutParams.
        return ll instanceof RadioLayoutParams;
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new RadioLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RadioLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new RadioLayoutParams(getContext(), attrs);
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    private void init() {
        checkedId = View.NO_ID;
        internalCheckListener = new InternalCheckedListener();
        childChangeListener = new ChildChangeListener();
        // Calls super directly so the internal listener is what the layout holds; outside
        // listeners given to the override are chained through it instead.
        super.setOnHierarchyChangeListener(this.childChangeListener);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // checkedId can already be set by addView during inflation; the button is checked again
        // under suppression and the listener is notified a second time.
        if (checkedId != View.NO_ID) {
            checkSuppressed = true;
            setCheckedStateForView(checkedId, true);
            checkSuppressed = false;
            setCheckedId(this.checkedId);
        }
    }

    /**
     * Notifies on every call, even with NO_ID or an unchanged id.
     */
    private void setCheckedId(int id) {
        checkedId = id;
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged2(this, checkedId);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        // findViewById searches the whole subtree, so nested buttons are found; a missing id or a
        // view that is not a CompoundButton is ignored.
        View checkedView = findViewById(viewId);
        if (checkedView != null && checkedView instanceof CompoundButton) {
            ((CompoundButton) checkedView).setChecked(checked);
        }
    }

    public void setOnCheckedChangeListener(OnRadioCheckedListener listener) {
        checkedChangeListener = listener;
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        childChangeListener.mOnHierarchyChangeListener = listener;
    }

    public static class RadioLayoutParams extends LinearLayout.LayoutParams {

        public RadioLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public RadioLayoutParams(int w, int h) {
            super(w, h);
        }

        @Override
        protected void setBaseAttributes(TypedArray a,
                                         int widthAttr, int heightAttr) {

            // Missing layout_width or layout_height fall back to WRAP_CONTENT, so children may
            // omit them in XML.
            if (a.hasValue(widthAttr)) {
                width = a.getLayoutDimension(widthAttr, "layout_width");
            } else {
                width = WRAP_CONTENT;
            }

            if (a.hasValue(heightAttr)) {
                height = a.getLayoutDimension(heightAttr, "layout_height");
            } else {
                height = WRAP_CONTENT;
            }
        }
    }

    private class InternalCheckedListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Changes made by the group itself are only tracked; checkedId is already being
            // handled by the caller.
            if (checkSuppressed) {
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                return;
            }

            // Unchecking the current button clears checkedId; unchecking any other button only
            // tracks the click.
            if (!isChecked) {
                if (buttonView.getId() == checkedId) {
                    setCheckedId(View.NO_ID);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                return;
            }

            // Example: button 1 is checked and the user checks button 2; button 1 is unchecked
            // with suppression on, so its callback returns early, then checkedId becomes 2 and the
            // listener receives 2.
            checkSuppressed = true;
            if (checkedId != View.NO_ID) {
                setCheckedStateForView(checkedId, false);
            }
            checkSuppressed = false;

            int id = buttonView.getId();
            setCheckedId(id);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        }
    }

    private class ChildChangeListener implements ViewGroup.OnHierarchyChangeListener {
        private ViewGroup.OnHierarchyChangeListener mOnHierarchyChangeListener;

        @Override
        public void onChildViewAdded(View parent, View child) {
            if (parent == NestRadioGroup.this) {
                CompoundButton button = findCompoundButton(child);
                if (button != null) {
                    // View.generateViewId needs API 17; on older versions a button without an id
                    // keeps NO_ID.
                    if (button.getId() == View.NO_ID && Build.VERSION.SDK_INT >= 17) {
                        button.setId(View.generateViewId());
                    }
                    button.setOnCheckedChangeListener(internalCheckListener);
                }
            }
            // The outside listener is called after the group has wired up the button.
            if (mOnHierarchyChangeListener != null) {
                mOnHierarchyChangeListener.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (parent == NestRadioGroup.this) {
                CompoundButton button = findCompoundButton(child);
                if (button != null) {
                    // Detaching the listener stops a removed button from changing this group's
                    // checkedId.
                    button.setOnCheckedChangeListener(null);
                }
            }
            if (mOnHierarchyChangeListener != null) {
                mOnHierarchyChangeListener.onChildViewRemoved(parent, child);
            }
        }
    }

    public interface OnRadioCheckedListener {
        void onCheckedChanged2(NestRadioGroup group, int checkedId);
    }
}
