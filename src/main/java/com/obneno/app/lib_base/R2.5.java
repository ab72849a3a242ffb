package com.obneno.app.lib_base;

/**
 * Holds attribute keys as plain int constants. Each field is static, final and set from a literal,
 * so it is a compile-time constant. The compiler copies the number into every class that reads it.
 * Changing a value here only takes effect in callers that are compiled again.
 */
public final class R2 {

    /**
     * Every value in this class is distinct, from 8850 up to 9193, with no repeats and no gaps.
     * The numbers run across view groups and do not restart at zero for each group. For example,
     * ShapeTextView_orientation is 8892, not 0. The value alone identifies one attribute of one
     * view group.
     */
    public static final class styleable {
        /**
         * The first key here is 8850. Because the numbers are constants, they can serve as case
         * labels in a switch or as annotation arguments. Two fields that shared a value would make
         * such a switch fail to compile with a duplicate label, so values must stay unique.
         */
        public static final int ShapeConstraintLayout_sv_scl_background_start = 8850;
        public static final int ShapeConstraintLayout_sv_scl_orientation = 8851;
        public static final int ShapeConstraintLayout_sv_scl_radius = 8852;
        public static final int ShapeConstraintLayout_sv_scl_radius_bottom_left = 8853;
        public static final int ShapeConstraintLayout_sv_scl_radius_bottom_right = 8854;
        public static final int ShapeConstraintLayout_sv_scl_radius_top_left = 8855;
        public static final int ShapeConstraintLayout_sv_scl_radius_top_right = 8856;
        /**
         * ShapeEditTextView has disable_background keys (8860 to 8862) and ShapeTextView has them
         * too (8897 to 8899), but ShapeLinearLayout and ShapeRelativeLayout do not. Code shared
         * across these views can only look up the keys a group actually lists.
         */
        public static final int ShapeEditTextView_setv_background = 8857;
        public static final int ShapeEditTextView_setv_background_end = 8858;
        public static final int ShapeEditTextView_setv_background_start = 8859;
        public static final int ShapeEditTextView_setv_disable_background = 8860;
        public static final int ShapeEditTextView_setv_disable_background_end = 8861;
        public static final int ShapeEditTextView_setv_disable_background_start = 8862;
        public static final int ShapeEditTextView_setv_orientation = 8863;
        public static final int ShapeEditTextView_setv_radius = 8864;
        public static final int ShapeEditTextView_setv_radius_bottom_left = 8865;
        public static final int ShapeEditTextView_setv_radius_bottom_right = 8866;
        public static final int ShapeEditTextView_setv_radius_top_left = 8867;
        public static final int ShapeEditTextView_setv_radius_top_right = 8868;
        public static final int ShapeLinearLayout_sv_background = 8869;
        public static final int ShapeLinearLayout_sv_background_end = 8870;
        public static final int ShapeLinearLayout_sv_background_start = 8871;
        public static final int ShapeLinearLayout_sv_orientation = 8872;
        public static final int ShapeLinearLayout_sv_radius = 8873;
        public static final int ShapeLinearLayout_sv_radius_bottom_left = 8874;
        public static final int ShapeLinearLayout_sv_radius_bottom_right = 8875;
        public static final int ShapeLinearLayout_sv_radius_top_left = 8876;
        public static final int ShapeLinearLayout_sv_radius_top_right = 8877;
        public static final int ShapePointView_spv_inner_bg = 8878;
        public static final int ShapePointView_spv_inner_radius = 8879;
        public static final int ShapePointView_spv_outer_bg = 8880;
        public static final int ShapePointView_spv_outer_radius = 8881;
        public static final int ShapePointView_spv_tx_color = 8882;
        public static final int ShapeRelativeLayout_sv_rl_background = 8883;
        public static final int ShapeRelativeLayout_sv_rl_background_end = 8884;
        public static final int ShapeRelativeLayout_sv_rl_background_start = 8885;
        public static final int ShapeRelativeLayout_sv_rl_orientation = 8886;
        public static final int ShapeRelativeLayout_sv_rl_radius = 8887;
        public static final int ShapeRelativeLayout_sv_rl_radius_bottom_left = 8888;
        public static final int ShapeRelativeLayout_sv_rl_radius_bottom_right = 8889;
        public static final int ShapeRelativeLayout_sv_rl_radius_top_left = 8890;
        public static final int ShapeRelativeLayout_sv_rl_radius_top_right = 8891;
        /**
         * This key is named without the sv_tx_ part that the other ShapeTextView keys carry.
         * Callers must use the name exactly as it stands. It is 8892, the lowest value in its
         * group, and sv_tx_radius follows thirteen places later at 8905.
         */
        public static final int ShapeTextView_orientation = 8892;
        public static final int ShapeTextView_sv_tx_background = 8893;
        public static final int ShapeTextView_sv_tx_background_end = 8894;
        public static final int ShapeTextView_sv_tx_background_start = 8895;
        public static final int ShapeTextView_sv_tx_color = 8896;
        public static final int ShapeTextView_sv_tx_disable_background = 8897;
        public static final int ShapeTextView_sv_tx_disable_background_end = 8898;
        public static final int ShapeTextView_sv_tx_disable_background_start = 8899;
        public static final int ShapeTextView_sv_tx_disable_color = 8900;
        public static final int ShapeTextView_sv_tx_disable_text = 8901;
        public static final int ShapeTextView_sv_tx_enable = 8902;
        public static final int ShapeTextView_sv_tx_enable_text = 8903;
        public static final int ShapeTextView_sv_tx_need_scale = 8904;
        public static final int ShapeTextView_sv_tx_radius = 8905;
        public static final int ShapeTextView_sv_tx_radius_bottom_left = 8906;
        public static final int ShapeTextView_sv_tx_radius_bottom_right = 8907;
        public static final int ShapeTextView_sv_tx_radius_top_left = 8908;
        public static final int ShapeTextView_sv_tx_radius_top_right = 8909;
        public static final int ShapeableImageView_contentPadding = 8910;
        public static final int ShapeableImageView_contentPaddingBottom = 8911;
        public static final int ShapeableImageView_contentPaddingEnd = 8912;
        public static final int ShapeableImageView_contentPaddingLeft = 8913;
        public static final int ShapeableImageView_contentPaddingRight = 8914;
        public static final int ShapeableImageView_contentPaddingStart = 8915;
        public static final int ShapeableImageView_contentPaddingTop = 8916;
        public static final int ShapeableImageView_shapeAppearance = 8917;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 8918;
        public static final int ShapeableImageView_strokeColor = 8919;
        public static final int ShapeableImageView_strokeWidth = 8920;
        public static final int ShimmerTextView_stv_shimmer_color = 8921;
        public static final int ShimmerTextView_stv_text_color = 8922;
        /**
         * The three SideBar keys are consecutive, 8923 to 8925. Their order follows the
         * alphabetical order of the names, as it does within most groups in this class.
         */
        public static final int SideBar_scaleItemCount = 8923;
        public static final int SideBar_scaleSize = 8924;
        public static final int SideBar_scaleWidth = 8925;
        public static final int SignInButton_buttonSize = 8926;
        public static final int SignInButton_colorScheme = 8927;
        public static final int SignInButton_scopeUris = 8928;
        /**
         * Slider_android_enabled (8929) and TextInputLayout_android_enabled (9162) name the same
         * platform attribute but are separate constants. A key belongs to one view group, so one
         * group's key must not stand in for another's.
         */
        public static final int Slider_android_enabled = 8929;
        public static final int Slider_android_stepSize = 8930;
        public static final int Slider_android_value = 8931;
        public static final int Slider_android_valueFrom = 8932;
        public static final int Slider_android_valueTo = 8933;
        public static final int Slider_haloColor = 8934;
        public static final int Slider_haloRadius = 8935;
        public static final int Slider_labelBehavior = 8936;
        public static final int Slider_labelStyle = 8937;
        public static final int Slider_thumbColor = 8938;
        public static final int Slider_thumbElevation = 8939;
        public static final int Slider_thumbRadius = 8940;
        public static final int Slider_thumbStrokeColor = 8941;
        public static final int Slider_thumbStrokeWidth = 8942;
        public static final int Slider_tickColor = 8943;
        public static final int Slider_tickColorActive = 8944;
        public static final int Slider_tickColorInactive = 8945;
        public static final int Slider_tickVisible = 8946;
        public static final int Slider_trackColor = 8947;
        public static final int Slider_trackColorActive = 8948;
        public static final int Slider_trackColorInactive = 8949;
        public static final int Slider_trackHeight = 8950;
        /**
         * These two entries are listed before the SmartRefreshLayout_android ones but carry 8988
         * and 8989, after SmartRefreshLayout_srlReboundDuration at 8987. The listing order is not
         * the numeric order here, so code must not assume that neighbouring lines hold consecutive
         * values or that a range check such as 8951 to 8989 matches a run of lines.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 8988;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 8989;
        /**
         * Numbering resumes at 8951, right after Slider_trackHeight at 8950, and runs to 8987 for
         * this group. The Layout pair above sits after that run.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 8951;
        public static final int SmartRefreshLayout_android_clipToPadding = 8952;
        public static final int SmartRefreshLayout_srlAccentColor = 8953;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 8954;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 8955;
        public static final int SmartRefreshLayout_srlDragRate = 8956;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 8957;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 8958;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 8959;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 8960;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 8961;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 8962;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 8963;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 8964;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 8965;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 8966;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 8967;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 8968;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 8969;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 8970;
        public static final int SmartRefreshLayout_srlEnableRefresh = 8971;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 8972;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 8973;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 8974;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 8975;
        public static final int SmartRefreshLayout_srlFooterHeight = 8976;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 8977;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 8978;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 8979;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 8980;
        public static final int SmartRefreshLayout_srlHeaderHeight = 8981;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 8982;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 8983;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 8984;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 8985;
        public static final int SmartRefreshLayout_srlPrimaryColor = 8986;
        public static final int SmartRefreshLayout_srlReboundDuration = 8987;
        /**
         * Snackbar continues at 8990, after the SmartRefreshLayout_Layout pair ends at 8989. From
         * here on, listing order and numeric order agree again to the end of the class.
         */
        public static final int Snackbar_snackbarButtonStyle = 8990;
        public static final int Snackbar_snackbarStyle = 8991;
        public static final int Snackbar_snackbarTextViewStyle = 8992;
        public static final int SnackbarLayout_actionTextColorAlpha = 8993;
        public static final int SnackbarLayout_android_maxWidth = 8994;
        public static final int SnackbarLayout_animationMode = 8995;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8996;
        public static final int SnackbarLayout_backgroundTint = 8997;
        public static final int SnackbarLayout_backgroundTintMode = 8998;
        public static final int SnackbarLayout_elevation = 8999;
        public static final int SnackbarLayout_maxActionInlineWidth = 9000;
        public static final int Spinner_android_dropDownWidth = 9001;
        public static final int Spinner_android_entries = 9002;
        public static final int Spinner_android_popupBackground = 9003;
        public static final int Spinner_android_prompt = 9004;
        public static final int Spinner_popupTheme = 9005;
        public static final int State_android_id = 9006;
        public static final int State_constraints = 9007;
        public static final int StateListDrawable_android_constantSize = 9008;
        public static final int StateListDrawable_android_dither = 9009;
        public static final int StateListDrawable_android_enterFadeDuration = 9010;
        public static final int StateListDrawable_android_exitFadeDuration = 9011;
        public static final int StateListDrawable_android_variablePadding = 9012;
        public static final int StateListDrawable_android_visible = 9013;
        public static final int StateListDrawableItem_android_drawable = 9014;
        public static final int StateSet_defaultState = 9015;
        public static final int StrokeTextView_stroke_text_color = 9016;
        public static final int StrokeTextView_stroke_text_width = 9017;
        public static final int SubsamplingScaleImageView_assetName = 9018;
        public static final int SubsamplingScaleImageView_panEnabled = 9019;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 9020;
        public static final int SubsamplingScaleImageView_src = 9021;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 9022;
        public static final int SubsamplingScaleImageView_zoomEnabled = 9023;
        public static final int SwipeMenuLayout_contentViewId = 9024;
        public static final int SwipeMenuLayout_ios = 9025;
        public static final int SwipeMenuLayout_leftSwipe = 9026;
        public static final int SwipeMenuLayout_leftViewId = 9027;
        public static final int SwipeMenuLayout_rightViewId = 9028;
        public static final int SwipeMenuLayout_swipeEnable = 9029;
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 9030;
        public static final int SwitchButton_sb_background = 9031;
        public static final int SwitchButton_sb_border_width = 9032;
        public static final int SwitchButton_sb_button_color = 9033;
        public static final int SwitchButton_sb_checked = 9034;
        public static final int SwitchButton_sb_checked_color = 9035;
        public static final int SwitchButton_sb_checkline_color = 9036;
        public static final int SwitchButton_sb_checkline_width = 9037;
        public static final int SwitchButton_sb_effect_duration = 9038;
        public static final int SwitchButton_sb_enable_effect = 9039;
        public static final int SwitchButton_sb_height = 9040;
        public static final int SwitchButton_sb_shadow_color = 9041;
        public static final int SwitchButton_sb_shadow_effect = 9042;
        public static final int SwitchButton_sb_shadow_offset = 9043;
        public static final int SwitchButton_sb_shadow_radius = 9044;
        public static final int SwitchButton_sb_show_indicator = 9045;
        public static final int SwitchButton_sb_uncheck_color = 9046;
        public static final int SwitchButton_sb_uncheckcircle_color = 9047;
        public static final int SwitchButton_sb_uncheckcircle_radius = 9048;
        public static final int SwitchButton_sb_uncheckcircle_width = 9049;
        public static final int SwitchButton_sb_width = 9050;
        public static final int SwitchCompat_android_textOff = 9051;
        public static final int SwitchCompat_android_textOn = 9052;
        public static final int SwitchCompat_android_thumb = 9053;
        public static final int SwitchCompat_showText = 9054;
        public static final int SwitchCompat_splitTrack = 9055;
        public static final int SwitchCompat_switchMinWidth = 9056;
        public static final int SwitchCompat_switchPadding = 9057;
        public static final int SwitchCompat_switchTextAppearance = 9058;
        public static final int SwitchCompat_thumbTextPadding = 9059;
        public static final int SwitchCompat_thumbTint = 9060;
        public static final int SwitchCompat_thumbTintMode = 9061;
        public static final int SwitchCompat_track = 9062;
        public static final int SwitchCompat_trackTint = 9063;
        public static final int SwitchCompat_trackTintMode = 9064;
        public static final int SwitchMaterial_useMaterialThemeColors = 9065;
        public static final int TabItem_android_icon = 9066;
        public static final int TabItem_android_layout = 9067;
        public static final int TabItem_android_text = 9068;
        public static final int TabLayout_tabBackground = 9069;
        public static final int TabLayout_tabContentStart = 9070;
        public static final int TabLayout_tabGravity = 9071;
        public static final int TabLayout_tabIconTint = 9072;
        public static final int TabLayout_tabIconTintMode = 9073;
        public static final int TabLayout_tabIndicator = 9074;
        public static final int TabLayout_tabIndicatorAnimationDuration = 9075;
        public static final int TabLayout_tabIndicatorAnimationMode = 9076;
        public static final int TabLayout_tabIndicatorColor = 9077;
        public static final int TabLayout_tabIndicatorFullWidth = 9078;
        public static final int TabLayout_tabIndicatorGravity = 9079;
        public static final int TabLayout_tabIndicatorHeight = 9080;
        public static final int TabLayout_tabInlineLabel = 9081;
        public static final int TabLayout_tabMaxWidth = 9082;
        public static final int TabLayout_tabMinWidth = 9083;
        public static final int TabLayout_tabMode = 9084;
        public static final int TabLayout_tabPadding = 9085;
        public static final int TabLayout_tabPaddingBottom = 9086;
        public static final int TabLayout_tabPaddingEnd = 9087;
        public static final int TabLayout_tabPaddingStart = 9088;
        public static final int TabLayout_tabPaddingTop = 9089;
        public static final int TabLayout_tabRippleColor = 9090;
        public static final int TabLayout_tabSelectedTextColor = 9091;
        public static final int TabLayout_tabTextAppearance = 9092;
        public static final int TabLayout_tabTextColor = 9093;
        public static final int TabLayout_tabUnboundedRipple = 9094;
        public static final int TagFlowLayout_child_margin_bottom = 9095;
        public static final int TagFlowLayout_child_margin_left = 9096;
        public static final int TagFlowLayout_child_margin_right = 9097;
        public static final int TagFlowLayout_child_margin_top = 9098;
        public static final int TagFlowLayout_max_select = 9099;
        public static final int TagFlowLayout_tag_gravity = 9100;
        public static final int TagView_container_background_color = 9101;
        public static final int TagView_container_border_color = 9102;
        public static final int TagView_container_border_radius = 9103;
        public static final int TagView_container_border_width = 9104;
        public static final int TagView_container_drag_sensitivity = 9105;
        public static final int TagView_container_enable_drag = 9106;
        public static final int TagView_container_gravity = 9107;
        public static final int TagView_container_max_lines = 9108;
        public static final int TagView_horizontal_interval = 9109;
        public static final int TagView_tag_background = 9110;
        public static final int TagView_tag_background_color = 9111;
        public static final int TagView_tag_bd_distance = 9112;
        public static final int TagView_tag_border_color = 9113;
        public static final int TagView_tag_border_width = 9114;
        public static final int TagView_tag_clickable = 9115;
        public static final int TagView_tag_corner_radius = 9116;
        public static final int TagView_tag_cross_area_padding = 9117;
        public static final int TagView_tag_cross_color = 9118;
        public static final int TagView_tag_cross_line_width = 9119;
        public static final int TagView_tag_cross_width = 9120;
        public static final int TagView_tag_drawable = 9121;
        public static final int TagView_tag_enable_cross = 9122;
        public static final int TagView_tag_horizontal_padding = 9123;
        public static final int TagView_tag_max_length = 9124;
        public static final int TagView_tag_ripple_alpha = 9125;
        public static final int TagView_tag_ripple_color = 9126;
        public static final int TagView_tag_ripple_duration = 9127;
        public static final int TagView_tag_select_background_color = 9128;
        public static final int TagView_tag_select_drawable = 9129;
        public static final int TagView_tag_select_text_color = 9130;
        public static final int TagView_tag_selectable = 9131;
        public static final int TagView_tag_support_letters_rlt = 9132;
        public static final int TagView_tag_text_color = 9133;
        public static final int TagView_tag_text_direction = 9134;
        public static final int TagView_tag_text_size = 9135;
        public static final int TagView_tag_theme = 9136;
        public static final int TagView_tag_vertical_padding = 9137;
        public static final int TagView_vertical_interval = 9138;
        public static final int TaskProgressBar_progressBgColor = 9139;
        public static final int TaskProgressBar_progressEndColor = 9140;
        public static final int TaskProgressBar_progressHeight = 9141;
        public static final int TaskProgressBar_progressStartColor = 9142;
        public static final int TaskProgressBar_taskTextColor = 9143;
        public static final int TaskProgressBar_taskTextSize = 9144;
        /**
         * TextAppearance has both android_fontFamily (9145) and fontFamily (9157). These are two
         * different keys, and code that reads a font family may need to check both.
         */
        public static final int TextAppearance_android_fontFamily = 9145;
        public static final int TextAppearance_android_shadowColor = 9146;
        public static final int TextAppearance_android_shadowDx = 9147;
        public static final int TextAppearance_android_shadowDy = 9148;
        public static final int TextAppearance_android_shadowRadius = 9149;
        public static final int TextAppearance_android_textColor = 9150;
        public static final int TextAppearance_android_textColorHint = 9151;
        public static final int TextAppearance_android_textColorLink = 9152;
        public static final int TextAppearance_android_textFontWeight = 9153;
        public static final int TextAppearance_android_textSize = 9154;
        public static final int TextAppearance_android_textStyle = 9155;
        public static final int TextAppearance_android_typeface = 9156;
        public static final int TextAppearance_fontFamily = 9157;
        public static final int TextAppearance_fontVariationSettings = 9158;
        public static final int TextAppearance_textAllCaps = 9159;
        public static final int TextAppearance_textLocale = 9160;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 9161;
        public static final int TextInputLayout_android_enabled = 9162;
        public static final int TextInputLayout_android_hint = 9163;
        public static final int TextInputLayout_android_maxWidth = 9164;
        public static final int TextInputLayout_android_minWidth = 9165;
        /**
         * TextInputLayout_android_textColorHint (9166) is distinct from
         * TextAppearance_android_textColorHint (9151), even though the attribute name is the same.
         */
        public static final int TextInputLayout_android_textColorHint = 9166;
        public static final int TextInputLayout_boxBackgroundColor = 9167;
        public static final int TextInputLayout_boxBackgroundMode = 9168;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 9169;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 9170;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 9171;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 9172;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 9173;
        public static final int TextInputLayout_boxStrokeColor = 9174;
        public static final int TextInputLayout_boxStrokeErrorColor = 9175;
        public static final int TextInputLayout_boxStrokeWidth = 9176;
        public static final int TextInputLayout_boxStrokeWidthFocused = 9177;
        public static final int TextInputLayout_counterEnabled = 9178;
        public static final int TextInputLayout_counterMaxLength = 9179;
        public static final int TextInputLayout_counterOverflowTextAppearance = 9180;
        public static final int TextInputLayout_counterOverflowTextColor = 9181;
        public static final int TextInputLayout_counterTextAppearance = 9182;
        public static final int TextInputLayout_counterTextColor = 9183;
        public static final int TextInputLayout_endIconCheckable = 9184;
        public static final int TextInputLayout_endIconContentDescription = 9185;
        public static final int TextInputLayout_endIconDrawable = 9186;
        public static final int TextInputLayout_endIconMode = 9187;
        public static final int TextInputLayout_endIconTint = 9188;
        public static final int TextInputLayout_endIconTintMode = 9189;
        public static final int TextInputLayout_errorContentDescription = 9190;
        public static final int TextInputLayout_errorEnabled = 9191;
        public static final int TextInputLayout_errorIconDrawable = 9192;
        /**
         * The last key in the class is 9193. A new key appended after it must not reuse any value
         * from 8850 to 9193.
         */
        public static final int TextInputLayout_errorIconTint = 9193;
    }
}
