/*
 * Compound view that shows a user name in two text views, one plain and one shimmering, plus an
 * icon image view, all from one inflated layout. Each constructor runs init, which reads styled
 * attributes for text sizes, color, maximum width, bold and icon size, inflates the layout into
 * this view and applies them. Callers then set the same text on both name views through
 * setNameAndIcon or setNormalText. In setNameAndIcon, an integer type decides whether the shimmer
 * view shows and which gradient shader colors the plain name, and hideIcon can keep the icon
 * hidden.
 */
package com.evroro.common.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.demo.base.ui.view.MySVGAImageView;
import com.evroro.basedata.R;
import com.evroro.common.util.ShimmerTextView;
import com.evroro.view.ViewExtKt;

public final class VipOrSuperNameLayout extends RelativeLayout {
    /**
     * These three views are assigned by init from the inflated layout.
     */
    public TextView normalName;
    public ShimmerTextView superName;
    public MySVGAImageView vipIv;
    /**
     * Set from the hideIcon attribute or the setter, but only read in setNameAndIcon, so changing
     * it affects the next call there, not the icon already shown.
     */
    private boolean hideIcon = false;

    public VipOrSuperNameLayout(final Context context) {
        super(context);
        init(context, null);
    }

    public VipOrSuperNameLayout(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public VipOrSuperNameLayout(final Context context, final AttributeSet attributeSet, final int i) {
        super(context, attributeSet, i);
        init(context, attributeSet);
    }


    public final boolean getHideIcon() {
        return hideIcon;
    }

    public final void setHideIcon(boolean z) {
        this.hideIcon = z;
    }

    /**
     * With a null context it returns at once, nothing is inflated and the three view fields stay
     * null.
     */
    public final void init(Context context, AttributeSet attributeSet) {
        if (context == null) {
            return;
        }
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.vip_super_name);
        // Both text sizes default to 12dp converted to pixels; the icon size default of 24 is
        // taken as pixels, not dp.
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.vip_super_name_superNameText, com.blankj.utilcode.util.SizeUtils.dp2px(12.0f));
        int dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(R.styleable.vip_super_name_normalNameText, com.blankj.utilcode.util.SizeUtils.dp2px(12.0f));
        int resourceId = obtainStyledAttributes.getResourceId(R.styleable.vip_super_name_normalColor, R.color.black);
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.vip_super_name_showMaxWidth, 0);
        int iconSize = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.vip_super_name_iconSize, 24);
        boolean z = obtainStyledAttributes.getBoolean(R.styleable.vip_super_name_showBold, false);
        this.hideIcon = obtainStyledAttributes.getBoolean(R.styleable.vip_super_name_hideIcon, false);
        // All attributes are read before recycling, since a recycled TypedArray must not be used
        // again.
        obtainStyledAttributes.recycle();
        // With attachToRoot true the returned view is this layout itself, so the lookups below
        // find the inflated children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.super_or_vip_name, this, true);
        View findViewById = inflate.findViewById(R.id.tv_broadcaster_name);
        setNormalName((TextView) findViewById);
        View findViewById2 = inflate.findViewById(R.id.tv_shimmer_name);
        setSuperName((ShimmerTextView) findViewById2);
        View findViewById3 = inflate.findViewById(R.id.vip_iv);
        setVipIv((MySVGAImageView) findViewById3);
        // A max width of 0, the default, leaves both name views unlimited.
        if (dimensionPixelOffset != 0) {
            getSuperName().setMaxWidth(dimensionPixelOffset);
            getNormalName().setMaxWidth(dimensionPixelOffset);
        }
        if (z) {
            getNormalName().getPaint().setFakeBoldText(true);
            getSuperName().getPaint().setFakeBoldText(true);
        }
        getVipIv().getLayoutParams().height = iconSize;
        getVipIv().getLayoutParams().width = iconSize;
        TextView normalName = getNormalName();
        if (normalName != null) {
            normalName.setTextColor(ContextCompat.getColor(context, resourceId));
        }
        TextView normalName2 = getNormalName();
        if (normalName2 != null) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel sizes read from attributes are
            // applied without another conversion.
            normalName2.setTextSize(0, (float) dimensionPixelSize2);
        }
        ShimmerTextView superName = getSuperName();
        if (superName != null) {
            superName.setTextSize(0, (float) dimensionPixelSize);
        }
    }

    public final void setNormalText(String str) {
        // Both views always get the same text, so switching which one shows never reveals stale
        // text.
        getNormalName().setText(str);
        getSuperName().setText(str);
    }

    public final void setNormalTextVisibility(boolean z) {
        ViewExtKt.setVisible((View) getNormalName(), z);
    }

    /**
     * Takes a color resource id and resolves it, not a color value.
     */
    public final void setNormalTextColor(int i) {
        getNormalName().setTextColor(ContextCompat.getColor(getContext(), i));
    }

    public final TextView getNormalName() {
        return this.normalName;
    }

    public final void setNormalName(TextView textView) {
        this.normalName = textView;
    }


    public final ShimmerTextView getSuperName() {
        return this.superName;
    }

    public final void setSuperName(ShimmerTextView shimmerTextView) {
        this.superName = shimmerTextView;
    }

    public final MySVGAImageView getVipIv() {
        return this.vipIv;
    }

    public final void setVipIv(MySVGAImageView mySVGAImageView) {
        this.vipIv = mySVGAImageView;
    }

    /**
     * Shows the name and the VIP icon; type 3 adds the shimmer, types 1, 2 and 3 color the name with a gradient.
     */
    public final void setNameAndIcon(Context context, String name, int i, String icon) {
        getVipIv().loadImageDefault(icon);
        MySVGAImageView vipIv = getVipIv();
        CharSequence charSequence = icon;
        boolean z = true;
        // An empty or null icon hides the image view even though loading was still attempted
        // above; a non-empty one shows only when hideIcon is false.
        if (charSequence == null || charSequence.length() == 0) {
            z = false;
        }
        ViewExtKt.setVisible((View) vipIv, z && !this.hideIcon);
        getNormalName().setText(name);
        getSuperName().setText(name);
        // Only type 3 shows the shimmer view and turns its shimmer on; every other type turns the
        // shimmer off.
        ViewExtKt.setVisible((View) getSuperName(), i == 3);
        if (i == 3) {
            getSuperName().setShimmer(true);
        } else {
            getSuperName().setShimmer(false);
        }
        if (i == 1) {
            // The gradient runs from x 0 to text length times text size; e.g. 5 characters at a
            // 36px text size gives 180px, and CLAMP holds the end color past that.
            LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, ((float) getNormalName().getText().length()) * getNormalName().getPaint().getTextSize(), 0.0f, ContextCompat.getColor(context, R.color.color_30CFEE), ContextCompat.getColor(context, R.color.color_E969F9), Shader.TileMode.CLAMP);
            getNormalName().getPaint().setShader(linearGradient);
            getNormalName().invalidate();
        } else if (i == 2 || i == 3) {
            LinearGradient linearGradient2 = new LinearGradient(0.0f, 0.0f, ((float) getNormalName().getText().length()) * getNormalName().getPaint().getTextSize(), 0.0f, ContextCompat.getColor(context, R.color.color_FFB832), ContextCompat.getColor(context, R.color.color_FFE06C), Shader.TileMode.CLAMP);
            getNormalName().getPaint().setShader(linearGradient2);
            getNormalName().invalidate();
        } else {
            // The paint is kept between calls, so the shader is cleared explicitly or an earlier
            // gradient would persist on the plain name.
            getNormalName().getPaint().setShader(null);
            getNormalName().invalidate();
        }
    }
}
