/*
 * Defines integer constants grouped into static nested classes named styleable, style, string,
 * plurals, menu, layout, attr, bool, color, anim and array, with one name per number. Each field
 * is public static final int and is set from a literal, so it is a compile-time constant. javac
 * copies the number into every class that reads it, and that class keeps the old number until it
 * is itself recompiled. Callers pick a value through its nested class, which matters because a
 * name can repeat across classes: R2.string.ps_empty is 6033 while R2.layout.ps_empty is 0x15be,
 * that is 5566.
 */
package com.obneno.app.lib_base;

/**
 * Declared final so it cannot be extended. Its numbers live in the static nested classes below and
 * are read as R2.bool.abc_action_bar_embed_tabs (1669) and the like; no R2 object is needed
 * because static members belong to the class. Within one nested class a name may appear only once
 * or javac rejects the file, but different nested classes may reuse a name.
 */
public final class R2 {
    /**
     * Static nested class whose fields run from 7159 (AVLoadingIndicatorView_indicatorColor) to
     * 9401 (vip_super_name_superNameText), above every number in the other nested classes here.
     * Each name joins a group name and an attribute name with underscores. The attribute part
     * often recurs under another group with a different number, so a field has to be chosen by its
     * full name.
     */
    public static final class styleable {

        /**
         * AVLoadingIndicatorView_ holds six consecutive values, 7159 to 7164, in the same order as
         * the lines. The ending indicatorColor comes back as BaseProgressIndicator_indicatorColor
         * = 7453. Both are plain ints, so passing the wrong one compiles without complaint and
         * simply yields the other number.
         */
        public static final int AVLoadingIndicatorView_indicatorColor = 7159;
        public static final int AVLoadingIndicatorView_indicatorName = 7160;
        public static final int AVLoadingIndicatorView_maxHeight = 7161;
        public static final int AVLoadingIndicatorView_maxWidth = 7162;
        public static final int AVLoadingIndicatorView_minHeight = 7163;
        public static final int AVLoadingIndicatorView_minWidth = 7164;
        /**
         * Listed above the ActionBar_ fields yet numbered 7194, one past ActionBar_titleTextStyle
         * = 7193 at the end of that run. The lines are not in numeric order here, so the next free
         * value cannot be read off a neighbouring line. Taking the group names in the order
         * ActionBar, ActionBarLayout, ActionMenuItemView gives 7165–7193, then 7194, then 7195,
         * which is how the numbers rise here.
         */
        public static final int ActionBarLayout_android_layout_gravity = 7194;
        /**
         * ActionBar_ runs from 7165 to 7193: 29 values on 29 lines with no repeats. Suffixes such
         * as contentInsetStart and title reappear in Toolbar_ (Toolbar_contentInsetStart = 9250,
         * Toolbar_title = 9262) and in attr (attr.contentInsetStart = 0x1a8, that is 424), each
         * with its own number.
         */
        public static final int ActionBar_background = 7165;
        public static final int ActionBar_backgroundSplit = 7166;
        public static final int ActionBar_backgroundStacked = 7167;
        public static final int ActionBar_contentInsetEnd = 7168;
        public static final int ActionBar_contentInsetEndWithActions = 7169;
        public static final int ActionBar_contentInsetLeft = 7170;
        public static final int ActionBar_contentInsetRight = 7171;
        public static final int ActionBar_contentInsetStart = 7172;
        public static final int ActionBar_contentInsetStartWithNavigation = 7173;
        public static final int ActionBar_customNavigationLayout = 7174;
        public static final int ActionBar_displayOptions = 7175;
        public static final int ActionBar_divider = 7176;
        public static final int ActionBar_elevation = 7177;
        /**
         * ActionBar_height = 7178 and ActionMode_height = 7199 share a suffix, and attr.height is
         * 0x297, that is 663. Because the three are distinct compile-time constants, a switch over
         * them can give each its own case label without a duplicate-label error.
         */
        public static final int ActionBar_height = 7178;
        public static final int ActionBar_hideOnContentScroll = 7179;
        public static final int ActionBar_homeAsUpIndicator = 7180;
        public static final int ActionBar_homeLayout = 7181;
        public static final int ActionBar_icon = 7182;
        public static final int ActionBar_indeterminateProgressStyle = 7183;
        public static final int ActionBar_itemPadding = 7184;
        public static final int ActionBar_logo = 7185;
        public static final int ActionBar_navigationMode = 7186;
        public static final int ActionBar_popupTheme = 7187;
        public static final int ActionBar_progressBarPadding = 7188;
        public static final int ActionBar_progressBarStyle = 7189;
        public static final int ActionBar_subtitle = 7190;
        public static final int ActionBar_subtitleTextStyle = 7191;
        public static final int ActionBar_title = 7192;
        public static final int ActionBar_titleTextStyle = 7193;
        /**
         * A one-field group whose value, 7195, follows the ActionBarLayout entry (7194) and
         * precedes ActionMode_background (7196). That keeps the numbers unbroken from 7165 to 7211
         * across the ActionBar, ActionBarLayout, ActionMenuItemView, ActionMode,
         * ActivityChooserView and AlertDialog fields.
         */
        public static final int ActionMenuItemView_android_minWidth = 7195;
        /**
         * ActionMode_ holds 7196 to 7201. Its background and backgroundSplit repeat
         * ActionBar_background (7165) and ActionBar_backgroundSplit (7166) with new numbers, so
         * code copied from one group to the other needs every field name changed, not just some.
         */
        public static final int ActionMode_background = 7196;
        public static final int ActionMode_backgroundSplit = 7197;
        public static final int ActionMode_closeItemLayout = 7198;
        public static final int ActionMode_height = 7199;
        public static final int ActionMode_subtitleTextStyle = 7200;
        public static final int ActionMode_titleTextStyle = 7201;
        /**
         * ActivityChooserView_ has two values, 7202 and 7203. The first,
         * expandActivityOverflowButtonDrawable, also exists as
         * attr.expandActivityOverflowButtonDrawable = 0x23d, which is 573, so the same text maps
         * to two numbers depending on the enclosing class.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 7202;
        public static final int ActivityChooserView_initialActivityCount = 7203;
        /**
         * Eight values, 7204 to 7211. The same suffixes, with layout in place of android_layout,
         * come back in the group that starts at 8207, and buttonPanelSideLayout also appears in
         * attr as 0x124, that is 292. Picking the field from the wrong group still compiles
         * because every one is a plain int.
         */
        public static final int AlertDialog_android_layout = 7204;
        public static final int AlertDialog_buttonIconDimen = 7205;
        public static final int AlertDialog_buttonPanelSideLayout = 7206;
        public static final int AlertDialog_listItemLayout = 7207;
        public static final int AlertDialog_listLayout = 7208;
        public static final int AlertDialog_multiChoiceItemLayout = 7209;
        public static final int AlertDialog_showTitle = 7210;
        public static final int AlertDialog_singleChoiceItemLayout = 7211;
        /**
         * Six values, 7212 to 7217, whose suffixes android_constantSize through android_visible
         * match the StateListDrawable_ fields at 9008 to 9013 one for one. Each pair happens to
         * differ by 1796, for example 9008 − 7212, but no field declares that offset, so code
         * should name each field rather than add 1796.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 7212;
        public static final int AnimatedStateListDrawableCompat_android_dither = 7213;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 7214;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 7215;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 7216;
        public static final int AnimatedStateListDrawableCompat_android_visible = 7217;
        /**
         * The Item fields take 7218 and 7219. The Transition fields right after them also have an
         * android_drawable suffix, but hold 7220 for it, so the two android_drawable constants
         * differ by two and are not interchangeable.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 7218;
        public static final int AnimatedStateListDrawableItem_android_id = 7219;
        /**
         * The Transition fields run from 7220 to 7223 and end with android_toId. The next number,
         * 7224, belongs to AppBarLayout_android_background several lines down, not to the line
         * that follows, which holds 7232.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 7220;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 7221;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 7222;
        public static final int AnimatedStateListDrawableTransition_android_toId = 7223;
        /**
         * The four fields from 7232 to 7235 and the two below them (7236, 7237) are numbered after
         * AppBarLayout_android_background = 7224 further down. Within this block the lines run
         * 7232–7237 and then drop back to 7224–7231. Anyone adding a field here has to scan the
         * whole block for the largest number instead of trusting the line above.
         */
        public static final int AppBarLayoutStates_state_collapsed = 7232;
        public static final int AppBarLayoutStates_state_collapsible = 7233;
        public static final int AppBarLayoutStates_state_liftable = 7234;
        public static final int AppBarLayoutStates_state_lifted = 7235;
        /**
         * Comparing names character by character, 'S' (83) is below '_' (95) and 'L' (76) is below
         * 'a' (97). That matches the line order States, _Layout, _android. The numbers instead put
         * the fields that go straight from AppBarLayout_ to an attribute first (7224–7231), then
         * States (7232–7235), then these two (7236, 7237).
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 7236;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 7237;
        /**
         * Eight values, 7224 to 7231, sitting numerically between
         * AnimatedStateListDrawableTransition_android_toId = 7223 and
         * AppBarLayoutStates_state_collapsed = 7232. The suffix elevation also appears as
         * ActionBar_elevation (7177), BottomAppBar_elevation (7477) and attr.elevation (0x210,
         * that is 528).
         */
        public static final int AppBarLayout_android_background = 7224;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 7225;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 7226;
        public static final int AppBarLayout_elevation = 7227;
        public static final int AppBarLayout_expanded = 7228;
        public static final int AppBarLayout_liftOnScroll = 7229;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 7230;
        public static final int AppBarLayout_statusBarForeground = 7231;
        /**
         * AppCompatImageView_ takes 7238 to 7241, directly after
         * AppBarLayout_Layout_layout_scrollInterpolator = 7237, so from here the lines again rise
         * by one each. Its tint field is separate from AppCompatSeekBar_tickMarkTint (7244) and
         * CheckedTextView_checkMarkTint (7537), each of which has its own number.
         */
        public static final int AppCompatImageView_android_src = 7238;
        public static final int AppCompatImageView_srcCompat = 7239;
        public static final int AppCompatImageView_tint = 7240;
        public static final int AppCompatImageView_tintMode = 7241;
        /**
         * AppCompatSeekBar_ covers 7242 to 7245. Its android_thumb (7242) and
         * SwitchCompat_android_thumb (9053) have the same ending, yet a switch may list both as
         * case labels because their values differ.
         */
        public static final int AppCompatSeekBar_android_thumb = 7242;
        public static final int AppCompatSeekBar_tickMark = 7243;
        public static final int AppCompatSeekBar_tickMarkTint = 7244;
        public static final int AppCompatSeekBar_tickMarkTintMode = 7245;
        /**
         * AppCompatTextHelper_ covers 7246 to 7252, seven fields. Its last field,
         * android_textAppearance = 7252, is followed by AppCompatTextView_android_textAppearance =
         * 7253. The two neighbours share a suffix and differ by one, which makes a slip between
         * them easy to miss when reading the numbers.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 7246;
        public static final int AppCompatTextHelper_android_drawableEnd = 7247;
        public static final int AppCompatTextHelper_android_drawableLeft = 7248;
        public static final int AppCompatTextHelper_android_drawableRight = 7249;
        public static final int AppCompatTextHelper_android_drawableStart = 7250;
        public static final int AppCompatTextHelper_android_drawableTop = 7251;
        public static final int AppCompatTextHelper_android_textAppearance = 7252;
        /**
         * Twenty-two values from 7253 to 7274. fontFamily is 7269 here, TextAppearance_fontFamily
         * is 9157 and attr.fontFamily is 0x276, that is 630. The three share text but not a
         * number, so a lookup keyed by one will not find the others.
         */
        public static final int AppCompatTextView_android_textAppearance = 7253;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 7254;
        public static final int AppCompatTextView_autoSizeMinTextSize = 7255;
        public static final int AppCompatTextView_autoSizePresetSizes = 7256;
        public static final int AppCompatTextView_autoSizeStepGranularity = 7257;
        public static final int AppCompatTextView_autoSizeTextType = 7258;
        public static final int AppCompatTextView_drawableBottomCompat = 7259;
        public static final int AppCompatTextView_drawableEndCompat = 7260;
        public static final int AppCompatTextView_drawableLeftCompat = 7261;
        public static final int AppCompatTextView_drawableRightCompat = 7262;
        public static final int AppCompatTextView_drawableStartCompat = 7263;
        public static final int AppCompatTextView_drawableTint = 7264;
        public static final int AppCompatTextView_drawableTintMode = 7265;
        public static final int AppCompatTextView_drawableTopCompat = 7266;
        public static final int AppCompatTextView_emojiCompatEnabled = 7267;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 7268;
        public static final int AppCompatTextView_fontFamily = 7269;
        public static final int AppCompatTextView_fontVariationSettings = 7270;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 7271;
        public static final int AppCompatTextView_lineHeight = 7272;
        public static final int AppCompatTextView_textAllCaps = 7273;
        public static final int AppCompatTextView_textLocale = 7274;
        /**
         * The longest unbroken run near the top of this class: 127 fields from 7275 to 7401, one
         * per line and rising by one each line. colorAccent is 7325 here,
         * MaterialComponentsTheme_colorAccent is 8474 and attr.colorAccent is 0x17d, that is 381.
         */
        public static final int AppCompatTheme_actionBarDivider = 7275;
        public static final int AppCompatTheme_actionBarItemBackground = 7276;
        public static final int AppCompatTheme_actionBarPopupTheme = 7277;
        public static final int AppCompatTheme_actionBarSize = 7278;
        public static final int AppCompatTheme_actionBarSplitStyle = 7279;
        public static final int AppCompatTheme_actionBarStyle = 7280;
        public static final int AppCompatTheme_actionBarTabBarStyle = 7281;
        public static final int AppCompatTheme_actionBarTabStyle = 7282;
        public static final int AppCompatTheme_actionBarTabTextStyle = 7283;
        public static final int AppCompatTheme_actionBarTheme = 7284;
        public static final int AppCompatTheme_actionBarWidgetTheme = 7285;
        public static final int AppCompatTheme_actionButtonStyle = 7286;
        public static final int AppCompatTheme_actionDropDownStyle = 7287;
        public static final int AppCompatTheme_actionMenuTextAppearance = 7288;
        public static final int AppCompatTheme_actionMenuTextColor = 7289;
        public static final int AppCompatTheme_actionModeBackground = 7290;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 7291;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 7292;
        public static final int AppCompatTheme_actionModeCloseDrawable = 7293;
        public static final int AppCompatTheme_actionModeCopyDrawable = 7294;
        public static final int AppCompatTheme_actionModeCutDrawable = 7295;
        public static final int AppCompatTheme_actionModeFindDrawable = 7296;
        public static final int AppCompatTheme_actionModePasteDrawable = 7297;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 7298;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 7299;
        public static final int AppCompatTheme_actionModeShareDrawable = 7300;
        public static final int AppCompatTheme_actionModeSplitBackground = 7301;
        public static final int AppCompatTheme_actionModeStyle = 7302;
        public static final int AppCompatTheme_actionModeTheme = 7303;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 7304;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 7305;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 7306;
        public static final int AppCompatTheme_activityChooserViewStyle = 7307;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 7308;
        public static final int AppCompatTheme_alertDialogCenterButtons = 7309;
        public static final int AppCompatTheme_alertDialogStyle = 7310;
        public static final int AppCompatTheme_alertDialogTheme = 7311;
        /**
         * Fields with android_ inside the name sit in the same run as the rest. 7312 lies between
         * alertDialogTheme (7311) and autoCompleteTextViewStyle (7314), which is the alphabetical
         * place of "an" after "al" and before "au".
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 7312;
        public static final int AppCompatTheme_android_windowIsFloating = 7313;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 7314;
        public static final int AppCompatTheme_borderlessButtonStyle = 7315;
        public static final int AppCompatTheme_buttonBarButtonStyle = 7316;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 7317;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 7318;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 7319;
        public static final int AppCompatTheme_buttonBarStyle = 7320;
        public static final int AppCompatTheme_buttonStyle = 7321;
        public static final int AppCompatTheme_buttonStyleSmall = 7322;
        public static final int AppCompatTheme_checkboxStyle = 7323;
        public static final int AppCompatTheme_checkedTextViewStyle = 7324;
        public static final int AppCompatTheme_colorAccent = 7325;
        public static final int AppCompatTheme_colorBackgroundFloating = 7326;
        public static final int AppCompatTheme_colorButtonNormal = 7327;
        public static final int AppCompatTheme_colorControlActivated = 7328;
        public static final int AppCompatTheme_colorControlHighlight = 7329;
        public static final int AppCompatTheme_colorControlNormal = 7330;
        public static final int AppCompatTheme_colorError = 7331;
        public static final int AppCompatTheme_colorPrimary = 7332;
        public static final int AppCompatTheme_colorPrimaryDark = 7333;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 7334;
        public static final int AppCompatTheme_controlBackground = 7335;
        public static final int AppCompatTheme_dialogCornerRadius = 7336;
        public static final int AppCompatTheme_dialogPreferredPadding = 7337;
        public static final int AppCompatTheme_dialogTheme = 7338;
        public static final int AppCompatTheme_dividerHorizontal = 7339;
        public static final int AppCompatTheme_dividerVertical = 7340;
        public static final int AppCompatTheme_dropDownListViewStyle = 7341;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 7342;
        public static final int AppCompatTheme_editTextBackground = 7343;
        public static final int AppCompatTheme_editTextColor = 7344;
        public static final int AppCompatTheme_editTextStyle = 7345;
        public static final int AppCompatTheme_homeAsUpIndicator = 7346;
        public static final int AppCompatTheme_imageButtonStyle = 7347;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 7348;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 7349;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 7350;
        public static final int AppCompatTheme_listDividerAlertDialog = 7351;
        public static final int AppCompatTheme_listMenuViewStyle = 7352;
        public static final int AppCompatTheme_listPopupWindowStyle = 7353;
        public static final int AppCompatTheme_listPreferredItemHeight = 7354;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 7355;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 7356;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 7357;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 7358;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 7359;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 7360;
        public static final int AppCompatTheme_panelBackground = 7361;
        public static final int AppCompatTheme_panelMenuListTheme = 7362;
        public static final int AppCompatTheme_panelMenuListWidth = 7363;
        public static final int AppCompatTheme_popupMenuStyle = 7364;
        public static final int AppCompatTheme_popupWindowStyle = 7365;
        public static final int AppCompatTheme_radioButtonStyle = 7366;
        public static final int AppCompatTheme_ratingBarStyle = 7367;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 7368;
        public static final int AppCompatTheme_ratingBarStyleSmall = 7369;
        public static final int AppCompatTheme_searchViewStyle = 7370;
        public static final int AppCompatTheme_seekBarStyle = 7371;
        public static final int AppCompatTheme_selectableItemBackground = 7372;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 7373;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 7374;
        public static final int AppCompatTheme_spinnerStyle = 7375;
        public static final int AppCompatTheme_switchStyle = 7376;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 7377;
        public static final int AppCompatTheme_textAppearanceListItem = 7378;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 7379;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 7380;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 7381;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 7382;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 7383;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 7384;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 7385;
        public static final int AppCompatTheme_textColorSearchUrl = 7386;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 7387;
        public static final int AppCompatTheme_toolbarStyle = 7388;
        public static final int AppCompatTheme_tooltipForegroundColor = 7389;
        public static final int AppCompatTheme_tooltipFrameBackground = 7390;
        public static final int AppCompatTheme_viewInflaterClass = 7391;
        public static final int AppCompatTheme_windowActionBar = 7392;
        public static final int AppCompatTheme_windowActionBarOverlay = 7393;
        public static final int AppCompatTheme_windowActionModeOverlay = 7394;
        public static final int AppCompatTheme_windowFixedHeightMajor = 7395;
        public static final int AppCompatTheme_windowFixedHeightMinor = 7396;
        public static final int AppCompatTheme_windowFixedWidthMajor = 7397;
        public static final int AppCompatTheme_windowFixedWidthMinor = 7398;
        public static final int AppCompatTheme_windowMinWidthMajor = 7399;
        public static final int AppCompatTheme_windowMinWidthMinor = 7400;
        /**
         * Ends the AppCompatTheme_ run at 7401. attr.windowNoTitle is 1658, and 7401 − 1658 =
         * 5743, while the colorAccent pair gives 7325 − 381 = 6944. The number in this class is
         * therefore not the attr number plus any fixed amount.
         */
        public static final int AppCompatTheme_windowNoTitle = 7401;
        /**
         * Badge_ holds 7402 to 7408, seven values. backgroundColor here (7402) and
         * attr.backgroundColor (0xcf, that is 207) share text only. Subtracting one from the other
         * gives 7195, which follows no rule in this file, so neither can be computed from the
         * other.
         */
        public static final int Badge_backgroundColor = 7402;
        public static final int Badge_badgeGravity = 7403;
        public static final int Badge_badgeTextColor = 7404;
        public static final int Badge_horizontalOffset = 7405;
        public static final int Badge_maxCharacterCount = 7406;
        public static final int Badge_number = 7407;
        public static final int Badge_verticalOffset = 7408;
        /**
         * Three values, 7409 to 7411. The suffix srlClassicsSpinnerStyle also appears under
         * ClassicsFooter_ (7614) and ClassicsHeader_ (7632), three separate constants with one
         * ending.
         */
        public static final int BallPulseFooter_srlAnimatingColor = 7409;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 7410;
        public static final int BallPulseFooter_srlNormalColor = 7411;
        /**
         * Banner_ spans 22 values, 7412 to 7433, one per line. Banner_banner_auto_loop = 7412
         * repeats the attribute text and attr.banner_auto_loop is 0xdd, that is 221, so the
         * doubled word in the name does not make the two fields the same.
         */
        public static final int Banner_banner_auto_loop = 7412;
        public static final int Banner_banner_indicator_gravity = 7413;
        public static final int Banner_banner_indicator_height = 7414;
        public static final int Banner_banner_indicator_margin = 7415;
        public static final int Banner_banner_indicator_marginBottom = 7416;
        public static final int Banner_banner_indicator_marginLeft = 7417;
        public static final int Banner_banner_indicator_marginRight = 7418;
        public static final int Banner_banner_indicator_marginTop = 7419;
        public static final int Banner_banner_indicator_normal_color = 7420;
        public static final int Banner_banner_indicator_normal_width = 7421;
        public static final int Banner_banner_indicator_radius = 7422;
        public static final int Banner_banner_indicator_selected_color = 7423;
        public static final int Banner_banner_indicator_selected_width = 7424;
        public static final int Banner_banner_indicator_space = 7425;
        public static final int Banner_banner_infinite_loop = 7426;
        public static final int Banner_banner_loop_time = 7427;
        public static final int Banner_banner_orientation = 7428;
        public static final int Banner_banner_radius = 7429;
        public static final int Banner_banner_round_bottom_left = 7430;
        public static final int Banner_banner_round_bottom_right = 7431;
        public static final int Banner_banner_round_top_left = 7432;
        public static final int Banner_banner_round_top_right = 7433;
        /**
         * BannerView_ spans 17 values, 7434 to 7450, and here the lines do follow the numbers:
         * Banner_ ends at 7433 and this run starts at 7434. BannerView_foreground = 7437 differs
         * from attr.foreground, which is 0x282, that is 642.
         */
        public static final int BannerView_banner_anim = 7434;
        public static final int BannerView_banner_bg = 7435;
        public static final int BannerView_bv_background = 7436;
        public static final int BannerView_foreground = 7437;
        public static final int BannerView_image_margin_bottom = 7438;
        public static final int BannerView_image_margin_left = 7439;
        public static final int BannerView_image_margin_right = 7440;
        public static final int BannerView_image_margin_top = 7441;
        public static final int BannerView_image_radius = 7442;
        public static final int BannerView_indicator_gravity = 7443;
        public static final int BannerView_indicator_margin_bottom = 7444;
        public static final int BannerView_indicator_margin_edge = 7445;
        public static final int BannerView_page_margin = 7446;
        public static final int BannerView_ratio_screen_width = 7447;
        public static final int BannerView_ratio_x = 7448;
        public static final int BannerView_ratio_y = 7449;
        public static final int BannerView_select_icon = 7450;
        /**
         * Nine values from 7451 to 7459. trackColor here is 7457, and Slider_trackColor is 8947
         * further down. Code that reads both kinds of field must keep the group prefixes apart.
         */
        public static final int BaseProgressIndicator_android_indeterminate = 7451;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 7452;
        public static final int BaseProgressIndicator_indicatorColor = 7453;
        public static final int BaseProgressIndicator_minHideDelay = 7454;
        public static final int BaseProgressIndicator_showAnimationBehavior = 7455;
        public static final int BaseProgressIndicator_showDelay = 7456;
        public static final int BaseProgressIndicator_trackColor = 7457;
        public static final int BaseProgressIndicator_trackCornerRadius = 7458;
        public static final int BaseProgressIndicator_trackThickness = 7459;
        /**
         * Thirteen values, 7460 to 7472, all with the srb_ prefix after the group name. The prefix
         * is only part of the identifier and has no effect on the number.
         */
        public static final int BaseRatingBar_srb_clearRatingEnabled = 7460;
        public static final int BaseRatingBar_srb_clickable = 7461;
        public static final int BaseRatingBar_srb_drawableEmpty = 7462;
        public static final int BaseRatingBar_srb_drawableFilled = 7463;
        public static final int BaseRatingBar_srb_isIndicator = 7464;
        public static final int BaseRatingBar_srb_minimumStars = 7465;
        public static final int BaseRatingBar_srb_numStars = 7466;
        public static final int BaseRatingBar_srb_rating = 7467;
        public static final int BaseRatingBar_srb_scrollable = 7468;
        public static final int BaseRatingBar_srb_starHeight = 7469;
        public static final int BaseRatingBar_srb_starPadding = 7470;
        public static final int BaseRatingBar_srb_starWidth = 7471;
        public static final int BaseRatingBar_srb_stepSize = 7472;
        /**
         * Three values, 7473 to 7475. srlAccentColor appears here at 7473 and again at 7613, 7631
         * and 8953 under other groups, four distinct ints for one suffix.
         */
        public static final int BezierRadarHeader_srlAccentColor = 7473;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 7474;
        public static final int BezierRadarHeader_srlPrimaryColor = 7475;
        /**
         * BottomAppBar_ spans eleven values, 7476 to 7486. paddingBottomSystemWindowInsets here is
         * 7484, while Insets_paddingBottomSystemWindowInsets is 8227 and
         * BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets is 7511.
         */
        public static final int BottomAppBar_backgroundTint = 7476;
        public static final int BottomAppBar_elevation = 7477;
        public static final int BottomAppBar_fabAlignmentMode = 7478;
        public static final int BottomAppBar_fabAnimationMode = 7479;
        public static final int BottomAppBar_fabCradleMargin = 7480;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 7481;
        public static final int BottomAppBar_fabCradleVerticalOffset = 7482;
        public static final int BottomAppBar_hideOnScroll = 7483;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 7484;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 7485;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 7486;
        /**
         * BottomNavigationView_ spans twelve values, 7487 to 7498. Its lines are split by blank
         * lines after itemIconTint, but the numbers carry on without a break.
         */
        public static final int BottomNavigationView_backgroundTint = 7487;
        public static final int BottomNavigationView_elevation = 7488;
        public static final int BottomNavigationView_itemBackground = 7489;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 7490;
        public static final int BottomNavigationView_itemIconSize = 7491;
        public static final int BottomNavigationView_itemIconTint = 7492;

        

        /**
         * Picks up at 7493, one past itemIconTint = 7492 above the blank lines. Blank lines and
         * spacing have no effect on the value or on the compiled class.
         */
        public static final int BottomNavigationView_itemRippleColor = 7493;
        public static final int BottomNavigationView_itemTextAppearanceActive = 7494;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 7495;
        public static final int BottomNavigationView_itemTextColor = 7496;
        public static final int BottomNavigationView_labelVisibilityMode = 7497;
        public static final int BottomNavigationView_menu = 7498;
        /**
         * Eighteen values, 7499 to 7516. behavior_peekHeight is 7507 here and
         * attr.behavior_peekHeight is 0x100, that is 256. The hex value is the first attr number
         * that needs three hex digits.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 7499;
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 7500;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 7501;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 7502;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 7503;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 7504;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 7505;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 7506;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 7507;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 7508;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 7509;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 7510;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 7511;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 7512;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 7513;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 7514;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 7515;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 7516;
        /**
         * Two values, 7517 and 7518. They are followed by ButtonBarLayout_allowStacking at 7519 on
         * the second line below.
         */
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 7517;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 7518;
        /**
         * allowStacking appears three times with different numbers: 7519 here, 8215 in a later
         * group and attr.allowStacking = 0xac, that is 172.
         */
        public static final int ButtonBarLayout_allowStacking = 7519;
        /**
         * Two values, 7520 and 7521. These are the only fields in the shown code with the
         * queryPatterns and shortcutMatchRequired endings.
         */
        public static final int Capability_queryPatterns = 7520;
        public static final int Capability_shortcutMatchRequired = 7521;
        /**
         * CardView_ spans thirteen values, 7522 to 7534. contentPadding is 7530 here,
         * ShapeableImageView_contentPadding is 8910 and attr.contentPadding is 0x1aa, that is 426.
         */
        public static final int CardView_android_minHeight = 7522;
        public static final int CardView_android_minWidth = 7523;
        public static final int CardView_cardBackgroundColor = 7524;
        public static final int CardView_cardCornerRadius = 7525;
        public static final int CardView_cardElevation = 7526;
        public static final int CardView_cardMaxElevation = 7527;
        public static final int CardView_cardPreventCornerOverlap = 7528;
        public static final int CardView_cardUseCompatPadding = 7529;
        public static final int CardView_contentPadding = 7530;
        public static final int CardView_contentPaddingBottom = 7531;
        public static final int CardView_contentPaddingLeft = 7532;
        public static final int CardView_contentPaddingRight = 7533;
        public static final int CardView_contentPaddingTop = 7534;
        /**
         * CheckedTextView_ holds four values, 7535 to 7538. Its checkMarkTintMode, like the other
         * TintMode fields, is an int and carries no type link to any tint-mode enum.
         */
        public static final int CheckedTextView_android_checkMark = 7535;
        public static final int CheckedTextView_checkMarkCompat = 7536;
        public static final int CheckedTextView_checkMarkTint = 7537;
        public static final int CheckedTextView_checkMarkTintMode = 7538;
        /**
         * Chip_ is the largest run in this stretch: 42 values from 7539 to 7580, 42 lines.
         * rippleColor here is 7575, MaterialButton_rippleColor is 8427 and
         * FloatingActionButton_rippleColor is 8149.
         */
        public static final int Chip_android_checkable = 7539;
        public static final int Chip_android_ellipsize = 7540;
        public static final int Chip_android_maxWidth = 7541;
        public static final int Chip_android_text = 7542;
        public static final int Chip_android_textAppearance = 7543;
        public static final int Chip_android_textColor = 7544;
        public static final int Chip_android_textSize = 7545;
        public static final int Chip_checkedIcon = 7546;
        public static final int Chip_checkedIconEnabled = 7547;
        public static final int Chip_checkedIconTint = 7548;
        public static final int Chip_checkedIconVisible = 7549;
        public static final int Chip_chipBackgroundColor = 7550;
        public static final int Chip_chipCornerRadius = 7551;
        public static final int Chip_chipEndPadding = 7552;
        public static final int Chip_chipIcon = 7553;
        public static final int Chip_chipIconEnabled = 7554;
        public static final int Chip_chipIconSize = 7555;
        public static final int Chip_chipIconTint = 7556;
        public static final int Chip_chipIconVisible = 7557;
        public static final int Chip_chipMinHeight = 7558;
        public static final int Chip_chipMinTouchTargetSize = 7559;
        public static final int Chip_chipStartPadding = 7560;
        public static final int Chip_chipStrokeColor = 7561;
        public static final int Chip_chipStrokeWidth = 7562;
        public static final int Chip_chipSurfaceColor = 7563;
        public static final int Chip_closeIcon = 7564;
        public static final int Chip_closeIconEnabled = 7565;
        public static final int Chip_closeIconEndPadding = 7566;
        public static final int Chip_closeIconSize = 7567;
        public static final int Chip_closeIconStartPadding = 7568;
        public static final int Chip_closeIconTint = 7569;
        public static final int Chip_closeIconVisible = 7570;
        public static final int Chip_ensureMinTouchTargetSize = 7571;
        public static final int Chip_hideMotionSpec = 7572;
        public static final int Chip_iconEndPadding = 7573;
        public static final int Chip_iconStartPadding = 7574;
        public static final int Chip_rippleColor = 7575;
        public static final int Chip_shapeAppearance = 7576;
        public static final int Chip_shapeAppearanceOverlay = 7577;
        public static final int Chip_showMotionSpec = 7578;
        public static final int Chip_textEndPadding = 7579;
        public static final int Chip_textStartPadding = 7580;
        /**
         * ChipGroup_ takes 7581 to 7587, after Chip_ in both lines and numbers. By plain character
         * codes 'G' (71) sorts before '_' (95), so the lines here do not follow raw code order,
         * unlike the AppBarLayout block above.
         */
        public static final int ChipGroup_checkedChip = 7581;
        public static final int ChipGroup_chipSpacing = 7582;
        public static final int ChipGroup_chipSpacingHorizontal = 7583;
        public static final int ChipGroup_chipSpacingVertical = 7584;
        public static final int ChipGroup_selectionRequired = 7585;
        public static final int ChipGroup_singleLine = 7586;
        public static final int ChipGroup_singleSelection = 7587;

        /**
         * Five values, 7588 to 7592, after a blank line that changes nothing. civ_border_color is
         * 7588 here and attr.civ_border_color is 0x161, that is 353.
         */
        public static final int CircleImageView_civ_border_color = 7588;
        public static final int CircleImageView_civ_border_overlay = 7589;
        public static final int CircleImageView_civ_border_width = 7590;
        public static final int CircleImageView_civ_circle_background_color = 7591;
        public static final int CircleImageView_civ_fill_color = 7592;
        /**
         * CirclePageIndicator_ spans nine values, 7593 to 7601. strokeWidth is 7601 here and
         * CountDownCircularProgressView_strokeWidth is 8038.
         */
        public static final int CirclePageIndicator_android_background = 7593;
        public static final int CirclePageIndicator_android_orientation = 7594;
        public static final int CirclePageIndicator_centered = 7595;
        public static final int CirclePageIndicator_fillColor = 7596;
        public static final int CirclePageIndicator_pageColor = 7597;
        public static final int CirclePageIndicator_radius = 7598;
        public static final int CirclePageIndicator_snap = 7599;
        public static final int CirclePageIndicator_strokeColor = 7600;
        public static final int CirclePageIndicator_strokeWidth = 7601;
        /**
         * A single field, 7602. It sits between CirclePageIndicator_strokeWidth (7601) and
         * CircularProgressIndicator_indicatorDirectionCircular (7603).
         */
        public static final int CircleTextProgressbar_in_circle_color = 7602;
        /**
         * Three values, 7603 to 7605. indicatorSize is 7605, and no other shown field uses that
         * suffix, so it has no twin to confuse it with.
         */
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 7603;
        public static final int CircularProgressIndicator_indicatorInset = 7604;
        public static final int CircularProgressIndicator_indicatorSize = 7605;
        /**
         * Seven values, 7606 to 7612. cir_progress is 7608 here and attr.cir_progress is 0x15b,
         * that is 347.
         */
        public static final int CircularProgressView_backColor = 7606;
        public static final int CircularProgressView_backWidth = 7607;
        public static final int CircularProgressView_cir_progress = 7608;
        public static final int CircularProgressView_progColor = 7609;
        public static final int CircularProgressView_progFirstColor = 7610;
        public static final int CircularProgressView_progStartColor = 7611;
        public static final int CircularProgressView_progWidth = 7612;
        /**
         * ClassicsFooter_ spans eighteen values, 7613 to 7630. srlTextNothing (7626) belongs to
         * the footer fields only.
         */
        public static final int ClassicsFooter_srlAccentColor = 7613;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 7614;
        public static final int ClassicsFooter_srlDrawableArrow = 7615;
        public static final int ClassicsFooter_srlDrawableArrowSize = 7616;
        public static final int ClassicsFooter_srlDrawableMarginRight = 7617;
        public static final int ClassicsFooter_srlDrawableProgress = 7618;
        public static final int ClassicsFooter_srlDrawableProgressSize = 7619;
        public static final int ClassicsFooter_srlDrawableSize = 7620;
        public static final int ClassicsFooter_srlFinishDuration = 7621;
        public static final int ClassicsFooter_srlPrimaryColor = 7622;
        public static final int ClassicsFooter_srlTextFailed = 7623;
        public static final int ClassicsFooter_srlTextFinish = 7624;
        public static final int ClassicsFooter_srlTextLoading = 7625;
        public static final int ClassicsFooter_srlTextNothing = 7626;
        public static final int ClassicsFooter_srlTextPulling = 7627;
        public static final int ClassicsFooter_srlTextRefreshing = 7628;
        public static final int ClassicsFooter_srlTextRelease = 7629;
        public static final int ClassicsFooter_srlTextSizeTitle = 7630;
        /**
         * ClassicsHeader_ spans 22 values, 7631 to 7652. Against the footer's 18, it drops
         * srlTextNothing and adds five fields (srlEnableLastTime, srlTextSecondary,
         * srlTextSizeTime, srlTextTimeMarginTop, srlTextUpdate): 18 − 1 + 5 = 22.
         */
        public static final int ClassicsHeader_srlAccentColor = 7631;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 7632;
        public static final int ClassicsHeader_srlDrawableArrow = 7633;
        public static final int ClassicsHeader_srlDrawableArrowSize = 7634;
        public static final int ClassicsHeader_srlDrawableMarginRight = 7635;
        public static final int ClassicsHeader_srlDrawableProgress = 7636;
        public static final int ClassicsHeader_srlDrawableProgressSize = 7637;
        public static final int ClassicsHeader_srlDrawableSize = 7638;
        public static final int ClassicsHeader_srlEnableLastTime = 7639;
        public static final int ClassicsHeader_srlFinishDuration = 7640;
        public static final int ClassicsHeader_srlPrimaryColor = 7641;
        public static final int ClassicsHeader_srlTextFailed = 7642;
        public static final int ClassicsHeader_srlTextFinish = 7643;
        public static final int ClassicsHeader_srlTextLoading = 7644;
        public static final int ClassicsHeader_srlTextPulling = 7645;
        public static final int ClassicsHeader_srlTextRefreshing = 7646;
        public static final int ClassicsHeader_srlTextRelease = 7647;
        public static final int ClassicsHeader_srlTextSecondary = 7648;
        public static final int ClassicsHeader_srlTextSizeTime = 7649;
        public static final int ClassicsHeader_srlTextSizeTitle = 7650;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 7651;
        public static final int ClassicsHeader_srlTextUpdate = 7652;
        /**
         * The clock fields take 7653 to 7657: two under ClockFaceView_ and three under
         * ClockHandView_. They follow straight after ClassicsHeader_srlTextUpdate = 7652.
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 7653;
        public static final int ClockFaceView_clockNumberTextColor = 7654;
        public static final int ClockHandView_clockHandColor = 7655;
        public static final int ClockHandView_materialCircleRadius = 7656;
        public static final int ClockHandView_selectorSize = 7657;
        /**
         * CollapsingToolbarLayout_ spans twenty values, 7658 to 7677. title here is 7674,
         * ActionBar_title is 7192 and CommonToolBar_title is 7699.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 7658;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 7659;
        public static final int CollapsingToolbarLayout_contentScrim = 7660;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 7661;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 7662;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 7663;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 7664;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 7665;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 7666;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 7667;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 7668;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 7669;
        public static final int CollapsingToolbarLayout_maxLines = 7670;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 7671;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 7672;
        public static final int CollapsingToolbarLayout_statusBarScrim = 7673;
        public static final int CollapsingToolbarLayout_title = 7674;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 7675;
        public static final int CollapsingToolbarLayout_titleEnabled = 7676;
        public static final int CollapsingToolbarLayout_toolbarId = 7677;
        /**
         * Two values, 7678 and 7679, listed after the group they extend and numbered after it as
         * well. Lines and numbers agree here.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 7678;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 7679;
        /**
         * Five values, 7680 to 7684. alpha (7680) and android_alpha (7681) are separate fields one
         * apart, and lStar (7684) and android_lStar (7683) are likewise separate.
         */
        public static final int ColorStateListItem_alpha = 7680;
        public static final int ColorStateListItem_android_alpha = 7681;
        public static final int ColorStateListItem_android_color = 7682;
        public static final int ColorStateListItem_android_lStar = 7683;
        public static final int ColorStateListItem_lStar = 7684;
        /**
         * Eight values, 7685 to 7692. max (7686) and progress (7687) are identifiers only: neither
         * number bounds or measures the other.
         */
        public static final int ColorfulProgressbar_animation = 7685;
        public static final int ColorfulProgressbar_max = 7686;
        public static final int ColorfulProgressbar_progress = 7687;
        public static final int ColorfulProgressbar_progressBackground = 7688;
        public static final int ColorfulProgressbar_progressColor1 = 7689;
        public static final int ColorfulProgressbar_progressColor2 = 7690;
        public static final int ColorfulProgressbar_secondProgress = 7691;
        public static final int ColorfulProgressbar_style = 7692;
        /**
         * A single field, 7693, ahead of the CommonToolBar_ fields that start at 7694.
         */
        public static final int CommentScoreViewGroup_start_size = 7693;
        /**
         * CommonToolBar_ spans seven values, 7694 to 7700. titleColor is 7700, and the
         * Common_Header_ fields begin at 7701.
         */
        public static final int CommonToolBar_back = 7694;
        public static final int CommonToolBar_backVisible = 7695;
        public static final int CommonToolBar_leftAction = 7696;
        public static final int CommonToolBar_rightAction = 7697;
        public static final int CommonToolBar_rightImage = 7698;
        public static final int CommonToolBar_title = 7699;
        public static final int CommonToolBar_titleColor = 7700;
        /**
         * Three values, 7701 to 7703. CommonToolBar ('T' = 84) comes before Common_Header ('_' =
         * 95) in both the lines and the numbers.
         */
        public static final int Common_Header_header_bg = 7701;
        public static final int Common_Header_header_bg_width = 7702;
        public static final int Common_Header_header_size = 7703;
        /**
         * CompoundButton_ holds four values, 7704 to 7707. The next number, 7708, is
         * Constraint_android_alpha, which sits far below after the ConstraintLayout_ and
         * ConstraintSet_ blocks.
         */
        public static final int CompoundButton_android_button = 7704;
        public static final int CompoundButton_buttonCompat = 7705;
        public static final int CompoundButton_buttonTint = 7706;
        public static final int CompoundButton_buttonTintMode = 7707;
        /**
         * Listed before the Constraint_ fields yet numbered after them. ConstraintLayout_Layout_
         * spans 91 values, from 7818 to 7908, while Constraint_ spans 7708 to 7817. Names starting
         * "ConstraintL" and "ConstraintS" come ahead of "Constraint_" in the lines here.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 7818;
        public static final int ConstraintLayout_Layout_android_maxHeight = 7819;
        public static final int ConstraintLayout_Layout_android_maxWidth = 7820;
        public static final int ConstraintLayout_Layout_android_minHeight = 7821;
        public static final int ConstraintLayout_Layout_android_minWidth = 7822;
        public static final int ConstraintLayout_Layout_android_orientation = 7823;
        public static final int ConstraintLayout_Layout_android_padding = 7824;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 7825;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 7826;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 7827;
        public static final int ConstraintLayout_Layout_android_paddingRight = 7828;
        public static final int ConstraintLayout_Layout_android_paddingStart = 7829;
        public static final int ConstraintLayout_Layout_android_paddingTop = 7830;
        public static final int ConstraintLayout_Layout_android_visibility = 7831;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 7832;
        public static final int ConstraintLayout_Layout_barrierDirection = 7833;
        public static final int ConstraintLayout_Layout_barrierMargin = 7834;
        public static final int ConstraintLayout_Layout_chainUseRtl = 7835;
        public static final int ConstraintLayout_Layout_constraintSet = 7836;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 7837;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 7838;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 7839;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 7840;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 7841;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 7842;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 7843;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 7844;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 7845;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 7846;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 7847;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 7848;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 7849;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 7850;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 7851;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 7852;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 7853;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 7854;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 7855;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 7856;
        /**
         * layoutDescription (7857) precedes layout_constrainedHeight (7858) because 'D' (68) sorts
         * before '_' (95) at the first place the two names differ.
         */
        public static final int ConstraintLayout_Layout_layoutDescription = 7857;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 7858;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 7859;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 7860;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 7861;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 7862;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 7863;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 7864;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 7865;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 7866;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 7867;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 7868;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 7869;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 7870;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 7871;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 7872;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 7873;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 7874;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 7875;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 7876;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 7877;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 7878;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 7879;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 7880;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 7881;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 7882;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 7883;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 7884;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 7885;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 7886;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 7887;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 7888;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 7889;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 7890;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 7891;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 7892;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 7893;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 7894;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 7895;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 7896;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 7897;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 7898;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 7899;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 7900;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 7901;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 7902;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 7903;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 7904;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 7905;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 7906;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 7907;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 7908;
        /**
         * Three values, 7909 to 7911. emptyVisibility (7910) and placeholder_emptyVisibility
         * (7911) are distinct fields, and attr.emptyVisibility is 0x216, that is 534.
         */
        public static final int ConstraintLayout_placeholder_content = 7909;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 7910;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 7911;
        /**
         * ConstraintSet_ starts at 7912 and runs to 8023: 112 values, eight before the blank lines
         * and 104 after them. Many suffixes match Constraint_ fields; android_alpha is 7912 here
         * and 7708 there.
         */
        public static final int ConstraintSet_android_alpha = 7912;
        public static final int ConstraintSet_android_elevation = 7913;
        public static final int ConstraintSet_android_id = 7914;
        public static final int ConstraintSet_android_layout_height = 7915;
        public static final int ConstraintSet_android_layout_marginBottom = 7916;
        public static final int ConstraintSet_android_layout_marginEnd = 7917;
        public static final int ConstraintSet_android_layout_marginLeft = 7918;
        public static final int ConstraintSet_android_layout_marginRight = 7919;

      

    /**
     * The indentation drops by four spaces from here, yet no closing brace has appeared, so these
     * fields still belong to styleable. The class body ends only at the brace after
     * vip_super_name_superNameText.
     */
    public static final int ConstraintSet_android_layout_marginStart = 7920;
    public static final int ConstraintSet_android_layout_marginTop = 7921;
    public static final int ConstraintSet_android_layout_width = 7922;
    public static final int ConstraintSet_android_maxHeight = 7923;
    public static final int ConstraintSet_android_maxWidth = 7924;
    public static final int ConstraintSet_android_minHeight = 7925;
    public static final int ConstraintSet_android_minWidth = 7926;
    public static final int ConstraintSet_android_orientation = 7927;
    public static final int ConstraintSet_android_pivotX = 7928;
    public static final int ConstraintSet_android_pivotY = 7929;
    public static final int ConstraintSet_android_rotation = 7930;
    public static final int ConstraintSet_android_rotationX = 7931;
    public static final int ConstraintSet_android_rotationY = 7932;
    public static final int ConstraintSet_android_scaleX = 7933;
    public static final int ConstraintSet_android_scaleY = 7934;
    public static final int ConstraintSet_android_transformPivotX = 7935;
    public static final int ConstraintSet_android_transformPivotY = 7936;
    public static final int ConstraintSet_android_translationX = 7937;
    public static final int ConstraintSet_android_translationY = 7938;
    public static final int ConstraintSet_android_translationZ = 7939;
    public static final int ConstraintSet_android_visibility = 7940;
    public static final int ConstraintSet_animate_relativeTo = 7941;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 7942;
    public static final int ConstraintSet_barrierDirection = 7943;
    public static final int ConstraintSet_barrierMargin = 7944;
    public static final int ConstraintSet_chainUseRtl = 7945;
    public static final int ConstraintSet_constraint_referenced_ids = 7946;
    public static final int ConstraintSet_constraint_referenced_tags = 7947;
    public static final int ConstraintSet_deriveConstraintsFrom = 7948;
    public static final int ConstraintSet_drawPath = 7949;
    public static final int ConstraintSet_flow_firstHorizontalBias = 7950;
    public static final int ConstraintSet_flow_firstHorizontalStyle = 7951;
    public static final int ConstraintSet_flow_firstVerticalBias = 7952;
    public static final int ConstraintSet_flow_firstVerticalStyle = 7953;
    public static final int ConstraintSet_flow_horizontalAlign = 7954;
    public static final int ConstraintSet_flow_horizontalBias = 7955;
    public static final int ConstraintSet_flow_horizontalGap = 7956;
    public static final int ConstraintSet_flow_horizontalStyle = 7957;
    public static final int ConstraintSet_flow_lastHorizontalBias = 7958;
    public static final int ConstraintSet_flow_lastHorizontalStyle = 7959;
    public static final int ConstraintSet_flow_lastVerticalBias = 7960;
    public static final int ConstraintSet_flow_lastVerticalStyle = 7961;
    public static final int ConstraintSet_flow_maxElementsWrap = 7962;
    public static final int ConstraintSet_flow_verticalAlign = 7963;
    public static final int ConstraintSet_flow_verticalBias = 7964;
    public static final int ConstraintSet_flow_verticalGap = 7965;
    public static final int ConstraintSet_flow_verticalStyle = 7966;
    public static final int ConstraintSet_flow_wrapMode = 7967;
    public static final int ConstraintSet_layout_constrainedHeight = 7968;
    public static final int ConstraintSet_layout_constrainedWidth = 7969;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 7970;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 7971;
    public static final int ConstraintSet_layout_constraintBottom_creator = 7972;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 7973;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 7974;
    public static final int ConstraintSet_layout_constraintCircle = 7975;
    public static final int ConstraintSet_layout_constraintCircleAngle = 7976;
    public static final int ConstraintSet_layout_constraintCircleRadius = 7977;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 7978;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 7979;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 7980;
    public static final int ConstraintSet_layout_constraintGuide_begin = 7981;
    public static final int ConstraintSet_layout_constraintGuide_end = 7982;
    public static final int ConstraintSet_layout_constraintGuide_percent = 7983;
    public static final int ConstraintSet_layout_constraintHeight_default = 7984;
    public static final int ConstraintSet_layout_constraintHeight_max = 7985;
    public static final int ConstraintSet_layout_constraintHeight_min = 7986;
    public static final int ConstraintSet_layout_constraintHeight_percent = 7987;
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 7988;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 7989;
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 7990;
    public static final int ConstraintSet_layout_constraintLeft_creator = 7991;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 7992;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 7993;
    public static final int ConstraintSet_layout_constraintRight_creator = 7994;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 7995;
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 7996;
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 7997;
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 7998;
    public static final int ConstraintSet_layout_constraintTag = 7999;
    public static final int ConstraintSet_layout_constraintTop_creator = 8000;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 8001;
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 8002;
    public static final int ConstraintSet_layout_constraintVertical_bias = 8003;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 8004;
    public static final int ConstraintSet_layout_constraintVertical_weight = 8005;
    public static final int ConstraintSet_layout_constraintWidth_default = 8006;
    public static final int ConstraintSet_layout_constraintWidth_max = 8007;
    public static final int ConstraintSet_layout_constraintWidth_min = 8008;
    public static final int ConstraintSet_layout_constraintWidth_percent = 8009;
    public static final int ConstraintSet_layout_editor_absoluteX = 8010;
    public static final int ConstraintSet_layout_editor_absoluteY = 8011;
    public static final int ConstraintSet_layout_goneMarginBottom = 8012;
    public static final int ConstraintSet_layout_goneMarginEnd = 8013;
    public static final int ConstraintSet_layout_goneMarginLeft = 8014;
    public static final int ConstraintSet_layout_goneMarginRight = 8015;
    public static final int ConstraintSet_layout_goneMarginStart = 8016;
    public static final int ConstraintSet_layout_goneMarginTop = 8017;
    public static final int ConstraintSet_motionProgress = 8018;
    public static final int ConstraintSet_motionStagger = 8019;
    public static final int ConstraintSet_pathMotionArc = 8020;
    public static final int ConstraintSet_pivotAnchor = 8021;
    public static final int ConstraintSet_transitionEasing = 8022;
    /**
     * transitionPathRotate = 8023 closes the ConstraintSet_ run. CoordinatorLayout_keylines picks
     * up at 8024 after the Constraint_ block, which lies in between in the lines but not in the
     * numbers.
     */
    public static final int ConstraintSet_transitionPathRotate = 8023;
    /**
     * Constraint_ spans 110 values, from 7708 to 7817. This block follows CompoundButton_ (7707)
     * numerically even though it appears after ConstraintSet_ in the lines.
     */
    public static final int Constraint_android_alpha = 7708;
    public static final int Constraint_android_elevation = 7709;
    public static final int Constraint_android_id = 7710;
    public static final int Constraint_android_layout_height = 7711;
    public static final int Constraint_android_layout_marginBottom = 7712;
    public static final int Constraint_android_layout_marginEnd = 7713;
    public static final int Constraint_android_layout_marginLeft = 7714;
    public static final int Constraint_android_layout_marginRight = 7715;
    public static final int Constraint_android_layout_marginStart = 7716;
    public static final int Constraint_android_layout_marginTop = 7717;
    public static final int Constraint_android_layout_width = 7718;
    public static final int Constraint_android_maxHeight = 7719;
    public static final int Constraint_android_maxWidth = 7720;
    public static final int Constraint_android_minHeight = 7721;
    public static final int Constraint_android_minWidth = 7722;
    public static final int Constraint_android_orientation = 7723;
    public static final int Constraint_android_rotation = 7724;
    public static final int Constraint_android_rotationX = 7725;
    public static final int Constraint_android_rotationY = 7726;
    public static final int Constraint_android_scaleX = 7727;
    public static final int Constraint_android_scaleY = 7728;
    public static final int Constraint_android_transformPivotX = 7729;
    public static final int Constraint_android_transformPivotY = 7730;
    public static final int Constraint_android_translationX = 7731;
    public static final int Constraint_android_translationY = 7732;
    public static final int Constraint_android_translationZ = 7733;
    public static final int Constraint_android_visibility = 7734;
    public static final int Constraint_animate_relativeTo = 7735;
    public static final int Constraint_barrierAllowsGoneWidgets = 7736;
    public static final int Constraint_barrierDirection = 7737;
    public static final int Constraint_barrierMargin = 7738;
    public static final int Constraint_chainUseRtl = 7739;
    public static final int Constraint_constraint_referenced_ids = 7740;
    public static final int Constraint_constraint_referenced_tags = 7741;
    public static final int Constraint_drawPath = 7742;
    public static final int Constraint_flow_firstHorizontalBias = 7743;
    public static final int Constraint_flow_firstHorizontalStyle = 7744;
    public static final int Constraint_flow_firstVerticalBias = 7745;
    public static final int Constraint_flow_firstVerticalStyle = 7746;
    public static final int Constraint_flow_horizontalAlign = 7747;
    public static final int Constraint_flow_horizontalBias = 7748;
    public static final int Constraint_flow_horizontalGap = 7749;
    public static final int Constraint_flow_horizontalStyle = 7750;
    public static final int Constraint_flow_lastHorizontalBias = 7751;
    public static final int Constraint_flow_lastHorizontalStyle = 7752;
    public static final int Constraint_flow_lastVerticalBias = 7753;
    public static final int Constraint_flow_lastVerticalStyle = 7754;
    public static final int Constraint_flow_maxElementsWrap = 7755;
    public static final int Constraint_flow_verticalAlign = 7756;
    public static final int Constraint_flow_verticalBias = 7757;
    public static final int Constraint_flow_verticalGap = 7758;
    public static final int Constraint_flow_verticalStyle = 7759;
    public static final int Constraint_flow_wrapMode = 7760;
    public static final int Constraint_layout_constrainedHeight = 7761;
    public static final int Constraint_layout_constrainedWidth = 7762;
    public static final int Constraint_layout_constraintBaseline_creator = 7763;
    public static final int Constraint_layout_constraintBaseline_toBaselineOf = 7764;
    public static final int Constraint_layout_constraintBottom_creator = 7765;
    public static final int Constraint_layout_constraintBottom_toBottomOf = 7766;
    public static final int Constraint_layout_constraintBottom_toTopOf = 7767;
    public static final int Constraint_layout_constraintCircle = 7768;
    public static final int Constraint_layout_constraintCircleAngle = 7769;
    public static final int Constraint_layout_constraintCircleRadius = 7770;
    public static final int Constraint_layout_constraintDimensionRatio = 7771;
    public static final int Constraint_layout_constraintEnd_toEndOf = 7772;
    public static final int Constraint_layout_constraintEnd_toStartOf = 7773;
    public static final int Constraint_layout_constraintGuide_begin = 7774;
    public static final int Constraint_layout_constraintGuide_end = 7775;
    public static final int Constraint_layout_constraintGuide_percent = 7776;
    public static final int Constraint_layout_constraintHeight_default = 7777;
    public static final int Constraint_layout_constraintHeight_max = 7778;
    public static final int Constraint_layout_constraintHeight_min = 7779;
    public static final int Constraint_layout_constraintHeight_percent = 7780;
    public static final int Constraint_layout_constraintHorizontal_bias = 7781;
    public static final int Constraint_layout_constraintHorizontal_chainStyle = 7782;
    public static final int Constraint_layout_constraintHorizontal_weight = 7783;
    public static final int Constraint_layout_constraintLeft_creator = 7784;
    public static final int Constraint_layout_constraintLeft_toLeftOf = 7785;
    public static final int Constraint_layout_constraintLeft_toRightOf = 7786;
    public static final int Constraint_layout_constraintRight_creator = 7787;
    public static final int Constraint_layout_constraintRight_toLeftOf = 7788;
    public static final int Constraint_layout_constraintRight_toRightOf = 7789;
    public static final int Constraint_layout_constraintStart_toEndOf = 7790;
    public static final int Constraint_layout_constraintStart_toStartOf = 7791;
    public static final int Constraint_layout_constraintTag = 7792;
    public static final int Constraint_layout_constraintTop_creator = 7793;
    public static final int Constraint_layout_constraintTop_toBottomOf = 7794;
    public static final int Constraint_layout_constraintTop_toTopOf = 7795;
    public static final int Constraint_layout_constraintVertical_bias = 7796;
    public static final int Constraint_layout_constraintVertical_chainStyle = 7797;
    public static final int Constraint_layout_constraintVertical_weight = 7798;
    public static final int Constraint_layout_constraintWidth_default = 7799;
    public static final int Constraint_layout_constraintWidth_max = 7800;
    public static final int Constraint_layout_constraintWidth_min = 7801;
    public static final int Constraint_layout_constraintWidth_percent = 7802;
    public static final int Constraint_layout_editor_absoluteX = 7803;
    public static final int Constraint_layout_editor_absoluteY = 7804;
    public static final int Constraint_layout_goneMarginBottom = 7805;
    public static final int Constraint_layout_goneMarginEnd = 7806;
    public static final int Constraint_layout_goneMarginLeft = 7807;
    public static final int Constraint_layout_goneMarginRight = 7808;
    public static final int Constraint_layout_goneMarginStart = 7809;
    public static final int Constraint_layout_goneMarginTop = 7810;
    public static final int Constraint_motionProgress = 7811;
    public static final int Constraint_motionStagger = 7812;
    public static final int Constraint_pathMotionArc = 7813;
    public static final int Constraint_pivotAnchor = 7814;
    public static final int Constraint_transitionEasing = 7815;
    public static final int Constraint_transitionPathRotate = 7816;
    /**
     * visibilityMode = 7817 ends the Constraint_ numbers. 7818 is
     * ConstraintLayout_Layout_android_elevation, listed far above.
     */
    public static final int Constraint_visibilityMode = 7817;
    /**
     * Nine values, 8024 to 8032: two under CoordinatorLayout_ and seven under
     * CoordinatorLayout_Layout_. Here the lines match the numbers.
     */
    public static final int CoordinatorLayout_keylines = 8024;
    public static final int CoordinatorLayout_statusBarBackground = 8025;
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 8026;
    public static final int CoordinatorLayout_Layout_layout_anchor = 8027;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 8028;
    public static final int CoordinatorLayout_Layout_layout_behavior = 8029;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 8030;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 8031;
    public static final int CoordinatorLayout_Layout_layout_keyline = 8032;
    /**
     * Six values, 8033 to 8038. radius is 8035 here and CirclePageIndicator_radius is 7598.
     */
    public static final int CountDownCircularProgressView_cdcp_text_color = 8033;
    public static final int CountDownCircularProgressView_circleColor = 8034;
    public static final int CountDownCircularProgressView_radius = 8035;
    public static final int CountDownCircularProgressView_ringBgColor = 8036;
    public static final int CountDownCircularProgressView_ringColor = 8037;
    public static final int CountDownCircularProgressView_strokeWidth = 8038;
    /**
     * CropImageView_ holds six values, 8039 to 8044. cropStyle is 8044 and attr.cropStyle is
     * 0x1d2, that is 466.
     */
    public static final int CropImageView_cropBorderColor = 8039;
    public static final int CropImageView_cropBorderWidth = 8040;
    public static final int CropImageView_cropFocusHeight = 8041;
    public static final int CropImageView_cropFocusWidth = 8042;
    public static final int CropImageView_cropMaskColor = 8043;
    public static final int CropImageView_cropStyle = 8044;
    /**
     * CustomAttribute_ holds nine values, 8045 to 8053. attributeName is 8045 here and
     * attr.attributeName is 0xbe, that is 190.
     */
    public static final int CustomAttribute_attributeName = 8045;
    public static final int CustomAttribute_customBoolean = 8046;
    public static final int CustomAttribute_customColorDrawableValue = 8047;
    public static final int CustomAttribute_customColorValue = 8048;
    public static final int CustomAttribute_customDimension = 8049;
    public static final int CustomAttribute_customFloatValue = 8050;
    public static final int CustomAttribute_customIntegerValue = 8051;
    public static final int CustomAttribute_customPixelDimension = 8052;
    public static final int CustomAttribute_customStringValue = 8053;
    /**
     * Two values, 8054 and 8055. The same two suffixes appear as
     * MaterialComponentsTheme_bottomSheetDialogTheme = 8469 and
     * MaterialComponentsTheme_bottomSheetStyle = 8470.
     */
    public static final int DesignTheme_bottomSheetDialogTheme = 8054;
    public static final int DesignTheme_bottomSheetStyle = 8055;
    /**
     * Two values, 8056 and 8057, for the normal and selected drawables. Their numbers are
     * adjacent, but no code in this class pairs them.
     */
    public static final int DrawableIndicator_normal_drawable = 8056;
    public static final int DrawableIndicator_selected_drawable = 8057;
    /**
     * DrawerArrowToggle_ holds eight values, 8058 to 8065. color is 8061 here and attr.color is
     * 0x17c, that is 380.
     */
    public static final int DrawerArrowToggle_arrowHeadLength = 8058;
    public static final int DrawerArrowToggle_arrowShaftLength = 8059;
    public static final int DrawerArrowToggle_barLength = 8060;
    public static final int DrawerArrowToggle_color = 8061;
    public static final int DrawerArrowToggle_drawableSize = 8062;
    public static final int DrawerArrowToggle_gapBetweenBars = 8063;
    public static final int DrawerArrowToggle_spinBars = 8064;
    public static final int DrawerArrowToggle_thickness = 8065;
    /**
     * Seven values, 8066 to 8072. The rich prefix inside each attribute name is text only.
     */
    public static final int EmojiLayout_richDeleteIconName = 8066;
    public static final int EmojiLayout_richIndicatorFocus = 8067;
    public static final int EmojiLayout_richIndicatorUnFocus = 8068;
    public static final int EmojiLayout_richLayoutNumColumns = 8069;
    public static final int EmojiLayout_richLayoutNumRows = 8070;
    public static final int EmojiLayout_richMarginBottom = 8071;
    public static final int EmojiLayout_richMarginTop = 8072;
    /**
     * Four values, 8073 to 8076. android_orientation recurs in many groups, for instance at 7594,
     * 8380 and 9332, each a different int.
     */
    public static final int ExpandableLayout_android_orientation = 8073;
    public static final int ExpandableLayout_el_duration = 8074;
    public static final int ExpandableLayout_el_expanded = 8075;
    public static final int ExpandableLayout_el_parallax = 8076;
    /**
     * Nineteen values, 8077 to 8095, with ep_ in every name except show_end_image (8095). A
     * missing prefix does not move a field out of the group's number run.
     */
    public static final int ExpandableTextView_ep_contract_color = 8077;
    public static final int ExpandableTextView_ep_contract_text = 8078;
    public static final int ExpandableTextView_ep_end_color = 8079;
    public static final int ExpandableTextView_ep_expand_color = 8080;
    public static final int ExpandableTextView_ep_expand_text = 8081;
    public static final int ExpandableTextView_ep_link_color = 8082;
    public static final int ExpandableTextView_ep_link_res = 8083;
    public static final int ExpandableTextView_ep_max_line = 8084;
    public static final int ExpandableTextView_ep_mention_color = 8085;
    public static final int ExpandableTextView_ep_need_always_showright = 8086;
    public static final int ExpandableTextView_ep_need_animation = 8087;
    public static final int ExpandableTextView_ep_need_contract = 8088;
    public static final int ExpandableTextView_ep_need_expand = 8089;
    public static final int ExpandableTextView_ep_need_link = 8090;
    public static final int ExpandableTextView_ep_need_mention = 8091;
    public static final int ExpandableTextView_ep_need_self = 8092;
    public static final int ExpandableTextView_ep_need_show_expand_text = 8093;
    public static final int ExpandableTextView_ep_self_color = 8094;
    public static final int ExpandableTextView_show_end_image = 8095;
    /**
     * Eight values, 8096 to 8103: six in the main group and two under its Behavior_Layout_ names.
     * behavior_autoHide is 8102 here.
     */
    public static final int ExtendedFloatingActionButton_collapsedSize = 8096;
    public static final int ExtendedFloatingActionButton_elevation = 8097;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 8098;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 8099;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 8100;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 8101;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 8102;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 8103;
    /**
     * Nine values, 8104 to 8112, spread over four groups. fc_scroll_mode appears three times
     * (8106, 8108, 8112), and attr.fc_scroll_mode is 0x25a, that is 602.
     */
    public static final int FCNestedScrollView_fc_is_linked_child = 8104;
    public static final int FCNestedScrollView_fc_is_linked_parent = 8105;
    public static final int FCNestedScrollView_fc_scroll_mode = 8106;
    public static final int FCRecyclerView_fc_is_linked_parent = 8107;
    public static final int FCRecyclerView_fc_scroll_mode = 8108;
    public static final int FCSwipeRefreshLayout_fc_is_linked_child = 8109;
    public static final int FCSwipeRefreshLayout_fc_is_pull_refresh_intercept = 8110;
    public static final int FCWebView_fc_is_nested_scroll_enabled = 8111;
    public static final int FCWebView_fc_scroll_mode = 8112;
    /**
     * Twenty-two values, 8113 to 8134: twelve in the group itself and ten under its Layout_ names.
     * maxLine is 8121 and has no link to CollapsingToolbarLayout_maxLines (7670).
     */
    public static final int FlexboxLayout_alignContent = 8113;
    public static final int FlexboxLayout_alignItems = 8114;
    public static final int FlexboxLayout_dividerDrawable = 8115;
    public static final int FlexboxLayout_dividerDrawableHorizontal = 8116;
    public static final int FlexboxLayout_dividerDrawableVertical = 8117;
    public static final int FlexboxLayout_flexDirection = 8118;
    public static final int FlexboxLayout_flexWrap = 8119;
    public static final int FlexboxLayout_justifyContent = 8120;
    public static final int FlexboxLayout_maxLine = 8121;
    public static final int FlexboxLayout_showDivider = 8122;
    public static final int FlexboxLayout_showDividerHorizontal = 8123;
    public static final int FlexboxLayout_showDividerVertical = 8124;
    public static final int FlexboxLayout_Layout_layout_alignSelf = 8125;
    public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 8126;
    public static final int FlexboxLayout_Layout_layout_flexGrow = 8127;
    public static final int FlexboxLayout_Layout_layout_flexShrink = 8128;
    public static final int FlexboxLayout_Layout_layout_maxHeight = 8129;
    public static final int FlexboxLayout_Layout_layout_maxWidth = 8130;
    public static final int FlexboxLayout_Layout_layout_minHeight = 8131;
    public static final int FlexboxLayout_Layout_layout_minWidth = 8132;
    public static final int FlexboxLayout_Layout_layout_order = 8133;
    public static final int FlexboxLayout_Layout_layout_wrapBefore = 8134;
    /**
     * Two values, 8135 and 8136, ahead of the FloatingActionButton_ run at 8137.
     */
    public static final int FloatViewGroup_boardHorizontal = 8135;
    public static final int FloatViewGroup_boardVertical = 8136;
    /**
     * FloatingActionButton_ starts at 8137 and takes 8137 to 8141 in these five lines. The run
     * resumes at 8142 after one out-of-order line.
     */
    public static final int FloatingActionButton_android_enabled = 8137;
    public static final int FloatingActionButton_backgroundTint = 8138;
    public static final int FloatingActionButton_backgroundTintMode = 8139;
    public static final int FloatingActionButton_borderWidth = 8140;
    public static final int FloatingActionButton_elevation = 8141;
    /**
     * Numbered 8154, after every other FloatingActionButton_ field (8137–8153), but placed here in
     * the lines. The next free number after this block is therefore not the one on the line above
     * the blank lines.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 8154;

      

    /**
     * Resumes the FloatingActionButton_ numbers at 8142, one past elevation = 8141 above the
     * out-of-order Behavior field. From here each field is followed by a blank line, which has no
     * effect.
     */
    public static final int FloatingActionButton_ensureMinTouchTargetSize = 8142;

    public static final int FloatingActionButton_fabCustomSize = 8143;

    public static final int FloatingActionButton_fabSize = 8144;

    public static final int FloatingActionButton_hideMotionSpec = 8145;

    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 8146;

    public static final int FloatingActionButton_maxImageSize = 8147;

    public static final int FloatingActionButton_pressedTranslationZ = 8148;

    public static final int FloatingActionButton_rippleColor = 8149;

    public static final int FloatingActionButton_shapeAppearance = 8150;

    public static final int FloatingActionButton_shapeAppearanceOverlay = 8151;

    public static final int FloatingActionButton_showMotionSpec = 8152;

    /**
     * useCompatPadding = 8153 is the last of the main FloatingActionButton_ numbers.
     * CardView_cardUseCompatPadding is 7529, a separate constant.
     */
    public static final int FloatingActionButton_useCompatPadding = 8153;

    /**
     * Two values, 8155 and 8156, following the Behavior field's 8154. itemSpacing and lineSpacing
     * have no other owners in the shown code.
     */
    public static final int FlowLayout_itemSpacing = 8155;

    public static final int FlowLayout_lineSpacing = 8156;

    /**
     * Listed before the FontFamily_ fields but numbered after them. FontFamilyFont_ spans ten
     * values, 8164 to 8173, while FontFamily_ holds 8157 to 8163.
     */
    public static final int FontFamilyFont_android_font = 8164;

    public static final int FontFamilyFont_android_fontStyle = 8165;

    public static final int FontFamilyFont_android_fontVariationSettings = 8166;

    public static final int FontFamilyFont_android_fontWeight = 8167;

    public static final int FontFamilyFont_android_ttcIndex = 8168;

    public static final int FontFamilyFont_font = 8169;

    public static final int FontFamilyFont_fontStyle = 8170;

    public static final int FontFamilyFont_fontVariationSettings = 8171;

    public static final int FontFamilyFont_fontWeight = 8172;

    public static final int FontFamilyFont_ttcIndex = 8173;

    /**
     * FontFamily_ holds seven values, 8157 to 8163. They come straight after
     * FlowLayout_lineSpacing = 8156 numerically, even though the FontFamilyFont_ lines intervene.
     */
    public static final int FontFamily_fontProviderAuthority = 8157;

    public static final int FontFamily_fontProviderCerts = 8158;

    public static final int FontFamily_fontProviderFetchStrategy = 8159;

    public static final int FontFamily_fontProviderFetchTimeout = 8160;

    public static final int FontFamily_fontProviderPackage = 8161;

    public static final int FontFamily_fontProviderQuery = 8162;

    public static final int FontFamily_fontProviderSystemFontFamily = 8163;

    /**
     * Three values, 8174 to 8176, following FontFamilyFont_ttcIndex = 8173.
     */
    public static final int ForegroundLinearLayout_android_foreground = 8174;

    public static final int ForegroundLinearLayout_android_foregroundGravity = 8175;

    public static final int ForegroundLinearLayout_foregroundInsidePadding = 8176;

    /**
     * Two values, 8180 and 8181, listed before the Fragment_ fields that hold 8177 to 8179. The
     * lines and the numbers disagree here as in the FontFamily pair above.
     */
    public static final int FragmentContainerView_android_name = 8180;

    public static final int FragmentContainerView_android_tag = 8181;

    /**
     * Fragment_ holds three values, 8177 to 8179. android_name and android_tag here differ from
     * the FragmentContainerView_ pair (8180, 8181) with the same endings.
     */
    public static final int Fragment_android_id = 8177;

    public static final int Fragment_android_name = 8178;

    public static final int Fragment_android_tag = 8179;

    /**
     * Eight values, 8182 to 8189, all rounding, blur and source options by name. The corner fields
     * bl, br, tl and tr are 8185 to 8188.
     */
    public static final int GlideImageView_glide_blur = 8182;

    public static final int GlideImageView_glide_round = 8183;

    public static final int GlideImageView_glide_round_corners = 8184;

    public static final int GlideImageView_glide_round_corners_bl = 8185;

    public static final int GlideImageView_glide_round_corners_br = 8186;

    public static final int GlideImageView_glide_round_corners_tl = 8187;

    public static final int GlideImageView_glide_round_corners_tr = 8188;

    public static final int GlideImageView_glide_src = 8189;

    /**
     * Two values, 8202 and 8203, placed before the GradientColor_ fields (8190–8201) that precede
     * them numerically.
     */
    public static final int GradientColorItem_android_color = 8202;

    public static final int GradientColorItem_android_offset = 8203;

    /**
     * GradientColor_ spans twelve values, 8190 to 8201. android_type is 8201; the next number,
     * 8202, is GradientColorItem_android_color, listed two fields up.
     */
    public static final int GradientColor_android_centerColor = 8190;

    public static final int GradientColor_android_centerX = 8191;

    public static final int GradientColor_android_centerY = 8192;

    public static final int GradientColor_android_endColor = 8193;

    public static final int GradientColor_android_endX = 8194;

    public static final int GradientColor_android_endY = 8195;

    public static final int GradientColor_android_gradientRadius = 8196;

    public static final int GradientColor_android_startColor = 8197;

    public static final int GradientColor_android_startX = 8198;

    public static final int GradientColor_android_startY = 8199;

    public static final int GradientColor_android_tileMode = 8200;

    public static final int GradientColor_android_type = 8201;

    /**
     * Three values, 8204 to 8206, after GradientColorItem_android_offset = 8203.
     */
    public static final int HuaweiIdAuthButton_hwid_button_theme = 8204;

    public static final int HuaweiIdAuthButton_hwid_color_policy = 8205;

    public static final int HuaweiIdAuthButton_hwid_corner_radius = 8206;

    /**
     * Eight values, 8207 to 8214. buttonIconDimen is 8207 here against 7205 in AlertDialog_, a gap
     * of 1002, while listItemLayout gives 8210 − 7207 = 1003, so no fixed offset links the two
     * groups.
     */
    public static final int HwCloudAlertDialog_buttonIconDimen = 8207;

    public static final int HwCloudAlertDialog_buttonPanelSideLayout = 8208;

    public static final int HwCloudAlertDialog_layout = 8209;

    public static final int HwCloudAlertDialog_listItemLayout = 8210;

    public static final int HwCloudAlertDialog_listLayout = 8211;

    public static final int HwCloudAlertDialog_multiChoiceItemLayout = 8212;

    public static final int HwCloudAlertDialog_showTitle = 8213;

    public static final int HwCloudAlertDialog_singleChoiceItemLayout = 8214;

    /**
     * A single field, 8215, the second of the three allowStacking constants.
     */
    public static final int HwCloudButtonBarLayout_allowStacking = 8215;

    /**
     * Two values, 8216 and 8217. They are named for padding when buttons or a title are absent.
     */
    public static final int HwCloudRecycleListView_paddingBottomNoButtons = 8216;

    public static final int HwCloudRecycleListView_paddingTopNoTitle = 8217;

    /**
     * ImageFilterView_ spans nine values, 8218 to 8226. altSrc is 8218 here and attr.altSrc is
     * 0xaf, that is 175.
     */
    public static final int ImageFilterView_altSrc = 8218;

    public static final int ImageFilterView_brightness = 8219;

    public static final int ImageFilterView_contrast = 8220;

    public static final int ImageFilterView_crossfade = 8221;

    public static final int ImageFilterView_overlay = 8222;

    public static final int ImageFilterView_round = 8223;

    public static final int ImageFilterView_roundPercent = 8224;

    public static final int ImageFilterView_saturation = 8225;

    public static final int ImageFilterView_warmth = 8226;

    /**
     * Insets_ holds four values, 8227 to 8230, each matching a BottomSheetBehavior_Layout_ suffix
     * (7511–7514) with a different number.
     */
    public static final int Insets_paddingBottomSystemWindowInsets = 8227;

    public static final int Insets_paddingLeftSystemWindowInsets = 8228;

    public static final int Insets_paddingRightSystemWindowInsets = 8229;

    public static final int Insets_paddingTopSystemWindowInsets = 8230;

    /**
     * KeyAttribute_ spans eighteen values, 8231 to 8248. motionProgress is 8245 here,
     * Constraint_motionProgress is 7811 and ConstraintSet_motionProgress is 8018.
     */
    public static final int KeyAttribute_android_alpha = 8231;

    public static final int KeyAttribute_android_elevation = 8232;

    public static final int KeyAttribute_android_rotation = 8233;

    public static final int KeyAttribute_android_rotationX = 8234;

    public static final int KeyAttribute_android_rotationY = 8235;

    public static final int KeyAttribute_android_scaleX = 8236;

    public static final int KeyAttribute_android_scaleY = 8237;

    public static final int KeyAttribute_android_transformPivotX = 8238;

    public static final int KeyAttribute_android_transformPivotY = 8239;

    public static final int KeyAttribute_android_translationX = 8240;

    public static final int KeyAttribute_android_translationY = 8241;

    public static final int KeyAttribute_android_translationZ = 8242;

    public static final int KeyAttribute_curveFit = 8243;

    public static final int KeyAttribute_framePosition = 8244;

    public static final int KeyAttribute_motionProgress = 8245;

    public static final int KeyAttribute_motionTarget = 8246;

    public static final int KeyAttribute_transitionEasing = 8247;

    public static final int KeyAttribute_transitionPathRotate = 8248;

    /**
     * KeyCycle_ spans twenty values, 8249 to 8268. It adds wave fields (waveOffset 8265 to
     * waveVariesBy 8268) that KeyAttribute_ lacks.
     */
    public static final int KeyCycle_android_alpha = 8249;

    public static final int KeyCycle_android_elevation = 8250;

    public static final int KeyCycle_android_rotation = 8251;

    public static final int KeyCycle_android_rotationX = 8252;

    public static final int KeyCycle_android_rotationY = 8253;

    public static final int KeyCycle_android_scaleX = 8254;

    public static final int KeyCycle_android_scaleY = 8255;

    public static final int KeyCycle_android_translationX = 8256;

    public static final int KeyCycle_android_translationY = 8257;

    public static final int KeyCycle_android_translationZ = 8258;

    public static final int KeyCycle_curveFit = 8259;

    public static final int KeyCycle_framePosition = 8260;

    public static final int KeyCycle_motionProgress = 8261;

    public static final int KeyCycle_motionTarget = 8262;

    public static final int KeyCycle_transitionEasing = 8263;

    public static final int KeyCycle_transitionPathRotate = 8264;

    public static final int KeyCycle_waveOffset = 8265;

    public static final int KeyCycle_wavePeriod = 8266;

    public static final int KeyCycle_waveShape = 8267;

    public static final int KeyCycle_waveVariesBy = 8268;

    /**
     * KeyPosition_ spans twelve values, 8269 to 8280. percentX is 8277 and percentY is 8278:
     * adjacent ints, easy to swap by one character.
     */
    public static final int KeyPosition_curveFit = 8269;

    public static final int KeyPosition_drawPath = 8270;

    public static final int KeyPosition_framePosition = 8271;

    public static final int KeyPosition_keyPositionType = 8272;

    public static final int KeyPosition_motionTarget = 8273;

    public static final int KeyPosition_pathMotionArc = 8274;

    public static final int KeyPosition_percentHeight = 8275;

    public static final int KeyPosition_percentWidth = 8276;

    public static final int KeyPosition_percentX = 8277;

    public static final int KeyPosition_percentY = 8278;

    public static final int KeyPosition_sizePercent = 8279;

    public static final int KeyPosition_transitionEasing = 8280;

    /**
     * KeyTimeCycle_ spans twenty values, 8281 to 8300. waveDecay (8297) is its own field, and
     * KeyCycle_ has no counterpart to it.
     */
    public static final int KeyTimeCycle_android_alpha = 8281;

    public static final int KeyTimeCycle_android_elevation = 8282;

    public static final int KeyTimeCycle_android_rotation = 8283;

    public static final int KeyTimeCycle_android_rotationX = 8284;

    public static final int KeyTimeCycle_android_rotationY = 8285;

    public static final int KeyTimeCycle_android_scaleX = 8286;

    public static final int KeyTimeCycle_android_scaleY = 8287;

    public static final int KeyTimeCycle_android_translationX = 8288;

    public static final int KeyTimeCycle_android_translationY = 8289;

    public static final int KeyTimeCycle_android_translationZ = 8290;

    public static final int KeyTimeCycle_curveFit = 8291;

    public static final int KeyTimeCycle_framePosition = 8292;

    public static final int KeyTimeCycle_motionProgress = 8293;

    public static final int KeyTimeCycle_motionTarget = 8294;

    public static final int KeyTimeCycle_transitionEasing = 8295;

    public static final int KeyTimeCycle_transitionPathRotate = 8296;

    public static final int KeyTimeCycle_waveDecay = 8297;

    public static final int KeyTimeCycle_waveOffset = 8298;

    public static final int KeyTimeCycle_wavePeriod = 8299;

    public static final int KeyTimeCycle_waveShape = 8300;

    /**
     * KeyTrigger_ spans ten values, 8301 to 8310. onCross, onNegativeCross and onPositiveCross are
     * 8305 to 8307 in that order.
     */
    public static final int KeyTrigger_framePosition = 8301;

    public static final int KeyTrigger_motionTarget = 8302;

    public static final int KeyTrigger_motion_postLayoutCollision = 8303;

    public static final int KeyTrigger_motion_triggerOnCollision = 8304;

    public static final int KeyTrigger_onCross = 8305;

    public static final int KeyTrigger_onNegativeCross = 8306;

    public static final int KeyTrigger_onPositiveCross = 8307;

    public static final int KeyTrigger_triggerId = 8308;

    public static final int KeyTrigger_triggerReceiver = 8309;

    public static final int KeyTrigger_triggerSlack = 8310;

    /**
     * A single field, 8311, between KeyTrigger_triggerSlack (8310) and the Layout_ run starting at
     * 8312.
     */
    public static final int LabelView_margin = 8311;

    /**
     * Layout_ spans 68 values, 8312 to 8379, one per line with a blank line between each. Its
     * suffixes overlap heavily with Constraint_ and ConstraintSet_, each with its own number.
     */
    public static final int Layout_android_layout_height = 8312;

    public static final int Layout_android_layout_marginBottom = 8313;

    public static final int Layout_android_layout_marginEnd = 8314;

    public static final int Layout_android_layout_marginLeft = 8315;

    public static final int Layout_android_layout_marginRight = 8316;

    public static final int Layout_android_layout_marginStart = 8317;

    public static final int Layout_android_layout_marginTop = 8318;

    public static final int Layout_android_layout_width = 8319;

    public static final int Layout_android_orientation = 8320;

    public static final int Layout_barrierAllowsGoneWidgets = 8321;

    public static final int Layout_barrierDirection = 8322;

    public static final int Layout_barrierMargin = 8323;

    public static final int Layout_chainUseRtl = 8324;

    public static final int Layout_constraint_referenced_ids = 8325;

    public static final int Layout_constraint_referenced_tags = 8326;

    public static final int Layout_layout_constrainedHeight = 8327;

    public static final int Layout_layout_constrainedWidth = 8328;

    public static final int Layout_layout_constraintBaseline_creator = 8329;

    public static final int Layout_layout_constraintBaseline_toBaselineOf = 8330;

    public static final int Layout_layout_constraintBottom_creator = 8331;

    public static final int Layout_layout_constraintBottom_toBottomOf = 8332;

    public static final int Layout_layout_constraintBottom_toTopOf = 8333;

    public static final int Layout_layout_constraintCircle = 8334;

    public static final int Layout_layout_constraintCircleAngle = 8335;

    public static final int Layout_layout_constraintCircleRadius = 8336;

    public static final int Layout_layout_constraintDimensionRatio = 8337;

    public static final int Layout_layout_constraintEnd_toEndOf = 8338;

    public static final int Layout_layout_constraintEnd_toStartOf = 8339;

    public static final int Layout_layout_constraintGuide_begin = 8340;

    public static final int Layout_layout_constraintGuide_end = 8341;

    public static final int Layout_layout_constraintGuide_percent = 8342;

    public static final int Layout_layout_constraintHeight_default = 8343;

    public static final int Layout_layout_constraintHeight_max = 8344;

    public static final int Layout_layout_constraintHeight_min = 8345;

    public static final int Layout_layout_constraintHeight_percent = 8346;

    public static final int Layout_layout_constraintHorizontal_bias = 8347;

    public static final int Layout_layout_constraintHorizontal_chainStyle = 8348;

    public static final int Layout_layout_constraintHorizontal_weight = 8349;

    public static final int Layout_layout_constraintLeft_creator = 8350;

    public static final int Layout_layout_constraintLeft_toLeftOf = 8351;

    public static final int Layout_layout_constraintLeft_toRightOf = 8352;

    public static final int Layout_layout_constraintRight_creator = 8353;

    public static final int Layout_layout_constraintRight_toLeftOf = 8354;

    public static final int Layout_layout_constraintRight_toRightOf = 8355;

    public static final int Layout_layout_constraintStart_toEndOf = 8356;

    public static final int Layout_layout_constraintStart_toStartOf = 8357;

    public static final int Layout_layout_constraintTop_creator = 8358;

    public static final int Layout_layout_constraintTop_toBottomOf = 8359;

    public static final int Layout_layout_constraintTop_toTopOf = 8360;

    public static final int Layout_layout_constraintVertical_bias = 8361;

    public static final int Layout_layout_constraintVertical_chainStyle = 8362;

    public static final int Layout_layout_constraintVertical_weight = 8363;

    public static final int Layout_layout_constraintWidth_default = 8364;

    public static final int Layout_layout_constraintWidth_max = 8365;

    public static final int Layout_layout_constraintWidth_min = 8366;

    public static final int Layout_layout_constraintWidth_percent = 8367;

    public static final int Layout_layout_editor_absoluteX = 8368;

    public static final int Layout_layout_editor_absoluteY = 8369;

    public static final int Layout_layout_goneMarginBottom = 8370;

    public static final int Layout_layout_goneMarginEnd = 8371;

    public static final int Layout_layout_goneMarginLeft = 8372;

    public static final int Layout_layout_goneMarginRight = 8373;

    public static final int Layout_layout_goneMarginStart = 8374;

    public static final int Layout_layout_goneMarginTop = 8375;

    /**
     * Layout_maxHeight is 8376, while Layout has no android_ form of it in these lines;
     * ConstraintLayout_Layout_android_maxHeight is 7819, a different constant.
     */
    public static final int Layout_maxHeight = 8376;

    public static final int Layout_maxWidth = 8377;

    public static final int Layout_minHeight = 8378;

    public static final int Layout_minWidth = 8379;

    /**
     * A single field, 8380, following Layout_minWidth = 8379.
     */
    public static final int LinearConstraintLayout_android_orientation = 8380;

    /**
     * Listed before the LinearLayoutCompat_ fields yet numbered after them. The Layout_ fields
     * hold 8390 to 8393, while LinearLayoutCompat_ holds 8381 to 8389.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 8390;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 8391;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 8392;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 8393;

    /**
     * LinearLayoutCompat_ holds nine values, 8381 to 8389. android_orientation is 8384 here, one
     * of many android_orientation fields.
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 8381;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 8382;

    public static final int LinearLayoutCompat_android_gravity = 8383;

    public static final int LinearLayoutCompat_android_orientation = 8384;

    public static final int LinearLayoutCompat_android_weightSum = 8385;

    public static final int LinearLayoutCompat_divider = 8386;

    public static final int LinearLayoutCompat_dividerPadding = 8387;

    public static final int LinearLayoutCompat_measureWithLargestChild = 8388;

    public static final int LinearLayoutCompat_showDividers = 8389;

    /**
     * Two values, 8394 and 8395, after LinearLayoutCompat_Layout_android_layout_width = 8393.
     */
    public static final int LinearProgressIndicator_indeterminateAnimationType = 8394;

    public static final int LinearProgressIndicator_indicatorDirectionLinear = 8395;

    /**
     * Two values, 8396 and 8397, for the horizontal and vertical drop-down offsets in that order.
     */
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 8396;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 8397;

    /**
     * Three values, 8398 to 8400. circleCrop is 8398 here and attr.circleCrop is 0x15d, that is
     * 349.
     */
    public static final int LoadingImageView_circleCrop = 8398;

    public static final int LoadingImageView_imageAspectRatio = 8399;

    public static final int LoadingImageView_imageAspectRatioAdjust = 8400;

    /**
     * Listed before the MaterialAlertDialog_ fields yet numbered after them. The Theme fields hold
     * 8405 to 8409, while MaterialAlertDialog_ holds 8401 to 8404.
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 8405;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 8406;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 8407;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 8408;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 8409;

    /**
     * MaterialAlertDialog_ holds four values, 8401 to 8404. backgroundInsetBottom is 8401 here and
     * attr.backgroundInsetBottom is 0xd0, that is 208.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom = 8401;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 8402;

    public static final int MaterialAlertDialog_backgroundInsetStart = 8403;

    public static final int MaterialAlertDialog_backgroundInsetTop = 8404;

    /**
     * A single field, 8410, the last number before the MaterialButton_ run at 8411.
     */
    public static final int MaterialAutoCompleteTextView_android_inputType = 8410;

    /**
     * Listed before MaterialButton_ yet numbered after it. These fields hold 8432 to 8434, while
     * MaterialButton_ holds 8411 to 8431.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 8432;

    public static final int MaterialButtonToggleGroup_selectionRequired = 8433;

    public static final int MaterialButtonToggleGroup_singleSelection = 8434;

    /**
     * MaterialButton_ spans 21 values, 8411 to 8431. cornerRadius is 8419 here and
     * attr.cornerRadius is 0x1bb, that is 443.
     */
    public static final int MaterialButton_android_background = 8411;

    public static final int MaterialButton_android_checkable = 8412;

    public static final int MaterialButton_android_insetBottom = 8413;

    public static final int MaterialButton_android_insetLeft = 8414;

    public static final int MaterialButton_android_insetRight = 8415;

    public static final int MaterialButton_android_insetTop = 8416;

    public static final int MaterialButton_backgroundTint = 8417;

    public static final int MaterialButton_backgroundTintMode = 8418;

    public static final int MaterialButton_cornerRadius = 8419;

    public static final int MaterialButton_elevation = 8420;

    public static final int MaterialButton_icon = 8421;

    public static final int MaterialButton_iconGravity = 8422;

    public static final int MaterialButton_iconPadding = 8423;

    public static final int MaterialButton_iconSize = 8424;

    public static final int MaterialButton_iconTint = 8425;

    public static final int MaterialButton_iconTintMode = 8426;

    public static final int MaterialButton_rippleColor = 8427;

    public static final int MaterialButton_shapeAppearance = 8428;

    public static final int MaterialButton_shapeAppearanceOverlay = 8429;

    public static final int MaterialButton_strokeColor = 8430;

    public static final int MaterialButton_strokeWidth = 8431;

    /**
     * MaterialCalendar_ spans ten values, 8435 to 8444. It follows
     * MaterialButtonToggleGroup_singleSelection = 8434.
     */
    public static final int MaterialCalendar_android_windowFullscreen = 8435;

    public static final int MaterialCalendar_dayInvalidStyle = 8436;

    public static final int MaterialCalendar_daySelectedStyle = 8437;

    public static final int MaterialCalendar_dayStyle = 8438;

    public static final int MaterialCalendar_dayTodayStyle = 8439;

    public static final int MaterialCalendar_nestedScrollable = 8440;

    public static final int MaterialCalendar_rangeFillColor = 8441;

    public static final int MaterialCalendar_yearSelectedStyle = 8442;

    public static final int MaterialCalendar_yearStyle = 8443;

    public static final int MaterialCalendar_yearTodayStyle = 8444;

    /**
     * MaterialCalendarItem_ spans ten values, 8445 to 8454. The android_inset fields here
     * (8445–8448) differ from MaterialButton_android_insetBottom and its neighbours (8413–8416).
     */
    public static final int MaterialCalendarItem_android_insetBottom = 8445;

    public static final int MaterialCalendarItem_android_insetLeft = 8446;

    public static final int MaterialCalendarItem_android_insetRight = 8447;

    public static final int MaterialCalendarItem_android_insetTop = 8448;

    public static final int MaterialCalendarItem_itemFillColor = 8449;

    public static final int MaterialCalendarItem_itemShapeAppearance = 8450;

    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 8451;

    public static final int MaterialCalendarItem_itemStrokeColor = 8452;

    public static final int MaterialCalendarItem_itemStrokeWidth = 8453;

    public static final int MaterialCalendarItem_itemTextColor = 8454;

    /**
     * MaterialCardView_ spans twelve values, 8455 to 8466. strokeColor is 8465 here,
     * MaterialButton_strokeColor is 8430 and ShapeableImageView_strokeColor is 8919.
     */
    public static final int MaterialCardView_android_checkable = 8455;

    public static final int MaterialCardView_cardForegroundColor = 8456;

    public static final int MaterialCardView_checkedIcon = 8457;

    public static final int MaterialCardView_checkedIconMargin = 8458;

    public static final int MaterialCardView_checkedIconSize = 8459;

    public static final int MaterialCardView_checkedIconTint = 8460;

    public static final int MaterialCardView_rippleColor = 8461;

    public static final int MaterialCardView_shapeAppearance = 8462;

    public static final int MaterialCardView_shapeAppearanceOverlay = 8463;

    public static final int MaterialCardView_state_dragged = 8464;

    public static final int MaterialCardView_strokeColor = 8465;

    public static final int MaterialCardView_strokeWidth = 8466;

    /**
     * Two values, 8467 and 8468. useMaterialThemeColors is 8468 here and
     * SwitchMaterial_useMaterialThemeColors is 9065.
     */
    public static final int MaterialCheckBox_buttonTint = 8467;

    public static final int MaterialCheckBox_useMaterialThemeColors = 8468;

    /**
     * MaterialComponentsTheme_ spans 22 values, 8469 to 8490, one per spaced line. colorPrimary is
     * 8476 here, AppCompatTheme_colorPrimary is 7332 and attr.colorPrimary is 0x18a, that is 394.
     */
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 8469;

    public static final int MaterialComponentsTheme_bottomSheetStyle = 8470;

    public static final int MaterialComponentsTheme_chipGroupStyle = 8471;

    public static final int MaterialComponentsTheme_chipStandaloneStyle = 8472;

    public static final int MaterialComponentsTheme_chipStyle = 8473;

    public static final int MaterialComponentsTheme_colorAccent = 8474;

    public static final int MaterialComponentsTheme_colorBackgroundFloating = 8475;

    public static final int MaterialComponentsTheme_colorPrimary = 8476;

    public static final int MaterialComponentsTheme_colorPrimaryDark = 8477;

    public static final int MaterialComponentsTheme_colorSecondary = 8478;

    public static final int MaterialComponentsTheme_editTextStyle = 8479;

    public static final int MaterialComponentsTheme_floatingActionButtonStyle = 8480;

    public static final int MaterialComponentsTheme_materialButtonStyle = 8481;

    public static final int MaterialComponentsTheme_materialCardViewStyle = 8482;

    public static final int MaterialComponentsTheme_navigationViewStyle = 8483;

    public static final int MaterialComponentsTheme_scrimBackground = 8484;

    public static final int MaterialComponentsTheme_snackbarButtonStyle = 8485;

    public static final int MaterialComponentsTheme_tabStyle = 8486;

    public static final int MaterialComponentsTheme_textAppearanceBody1 = 8487;

    public static final int MaterialComponentsTheme_textAppearanceBody2 = 8488;

    public static final int MaterialComponentsTheme_textAppearanceButton = 8489;

    /**
     * textAppearanceCaption = 8490 is the last field in this spaced block.
     */
    public static final int MaterialComponentsTheme_textAppearanceCaption = 8490;

        

        /**
         * Back to eight-space indentation, still inside styleable. These seven values run from
         * 8850 to 8856 and cover background_start, orientation and four corner radii plus one
         * overall radius.
         */
        public static final int ShapeConstraintLayout_sv_scl_background_start = 8850;
        public static final int ShapeConstraintLayout_sv_scl_orientation = 8851;
        public static final int ShapeConstraintLayout_sv_scl_radius = 8852;
        public static final int ShapeConstraintLayout_sv_scl_radius_bottom_left = 8853;
        public static final int ShapeConstraintLayout_sv_scl_radius_bottom_right = 8854;
        public static final int ShapeConstraintLayout_sv_scl_radius_top_left = 8855;
        public static final int ShapeConstraintLayout_sv_scl_radius_top_right = 8856;
        /**
         * Twelve values, 8857 to 8868. The disable_background trio (8860–8862) mirrors the
         * background trio (8857–8859) at an offset of three.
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
        /**
         * Nine values, 8869 to 8877. sv_radius is 8873 here, and the other shaped views use their
         * own radius fields with their own numbers.
         */
        public static final int ShapeLinearLayout_sv_background = 8869;
        public static final int ShapeLinearLayout_sv_background_end = 8870;
        public static final int ShapeLinearLayout_sv_background_start = 8871;
        public static final int ShapeLinearLayout_sv_orientation = 8872;
        public static final int ShapeLinearLayout_sv_radius = 8873;
        public static final int ShapeLinearLayout_sv_radius_bottom_left = 8874;
        public static final int ShapeLinearLayout_sv_radius_bottom_right = 8875;
        public static final int ShapeLinearLayout_sv_radius_top_left = 8876;
        public static final int ShapeLinearLayout_sv_radius_top_right = 8877;
        /**
         * Five values, 8878 to 8882, for inner and outer backgrounds and radii plus a text colour.
         */
        public static final int ShapePointView_spv_inner_bg = 8878;
        public static final int ShapePointView_spv_inner_radius = 8879;
        public static final int ShapePointView_spv_outer_bg = 8880;
        public static final int ShapePointView_spv_outer_radius = 8881;
        public static final int ShapePointView_spv_tx_color = 8882;
        /**
         * Nine values, 8883 to 8891, with the same layout of suffixes as the group at 8869,
         * shifted by fourteen: 8883 − 8869 = 14.
         */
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
         * Eighteen values, 8892 to 8909. orientation (8892) lacks the sv_tx_ prefix its neighbours
         * carry, but it belongs to the same run.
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
        /**
         * Eleven values, 8910 to 8920, after the ShapeTextView_ fields. In character codes
         * lowercase 'a' (97) is above 'T' (84), and the lines and numbers agree on that order
         * here.
         */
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
        /**
         * Two values, 8921 and 8922, for the shimmer and text colours.
         */
        public static final int ShimmerTextView_stv_shimmer_color = 8921;
        public static final int ShimmerTextView_stv_text_color = 8922;
        /**
         * Three values, 8923 to 8925. scaleSize is 8924 and has no relation to scaleItemCount
         * beyond position.
         */
        public static final int SideBar_scaleItemCount = 8923;
        public static final int SideBar_scaleSize = 8924;
        public static final int SideBar_scaleWidth = 8925;
        /**
         * Three values, 8926 to 8928. buttonSize is 8926 here and attr.buttonSize is 0x125, that
         * is 293.
         */
        public static final int SignInButton_buttonSize = 8926;
        public static final int SignInButton_colorScheme = 8927;
        public static final int SignInButton_scopeUris = 8928;
        /**
         * Slider_ spans 22 values, 8929 to 8950. android_valueFrom (8932) and android_valueTo
         * (8933) are neighbours, and swapping them compiles.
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
         * Listed before the main group yet numbered after it. These two hold 8988 and 8989, while
         * the main group holds 8951 to 8987.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 8988;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 8989;
        /**
         * Thirty-seven values, 8951 to 8987. srlPrimaryColor is 8986 here and
         * ClassicsFooter_srlPrimaryColor is 7622.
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
         * Snackbar_ holds three values, 8990 to 8992. It follows the two Layout_ fields at 8988
         * and 8989 numerically.
         */
        public static final int Snackbar_snackbarButtonStyle = 8990;
        public static final int Snackbar_snackbarStyle = 8991;
        public static final int Snackbar_snackbarTextViewStyle = 8992;
        /**
         * SnackbarLayout_ holds eight values, 8993 to 9000. animationMode is 8995 here and
         * attr.animationMode is 0xb2, that is 178.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 8993;
        public static final int SnackbarLayout_android_maxWidth = 8994;
        public static final int SnackbarLayout_animationMode = 8995;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8996;
        public static final int SnackbarLayout_backgroundTint = 8997;
        public static final int SnackbarLayout_backgroundTintMode = 8998;
        public static final int SnackbarLayout_elevation = 8999;
        public static final int SnackbarLayout_maxActionInlineWidth = 9000;
        /**
         * Spinner_ holds five values, 9001 to 9005. popupTheme is 9005 here, ActionBar_popupTheme
         * is 7187 and Toolbar_popupTheme is 9258.
         */
        public static final int Spinner_android_dropDownWidth = 9001;
        public static final int Spinner_android_entries = 9002;
        public static final int Spinner_android_popupBackground = 9003;
        public static final int Spinner_android_prompt = 9004;
        public static final int Spinner_popupTheme = 9005;
        /**
         * State_ holds two values, 9006 and 9007. constraints is 9007 here and Variant_constraints
         * is 9308.
         */
        public static final int State_android_id = 9006;
        public static final int State_constraints = 9007;
        /**
         * StateListDrawable_ holds six values, 9008 to 9013. The matching
         * AnimatedStateListDrawableCompat_ fields are 7212 to 7217.
         */
        public static final int StateListDrawable_android_constantSize = 9008;
        public static final int StateListDrawable_android_dither = 9009;
        public static final int StateListDrawable_android_enterFadeDuration = 9010;
        public static final int StateListDrawable_android_exitFadeDuration = 9011;
        public static final int StateListDrawable_android_variablePadding = 9012;
        public static final int StateListDrawable_android_visible = 9013;
        /**
         * A single field, 9014, followed by StateSet_defaultState at 9015. attr.defaultState is
         * 0x1e9, that is 489.
         */
        public static final int StateListDrawableItem_android_drawable = 9014;
        public static final int StateSet_defaultState = 9015;
        /**
         * Two values, 9016 and 9017, for stroke colour and width.
         */
        public static final int StrokeTextView_stroke_text_color = 9016;
        public static final int StrokeTextView_stroke_text_width = 9017;
        /**
         * Six values, 9018 to 9023. zoomEnabled is 9023 here and attr.zoomEnabled is 1668, the
         * last attr number in these lines.
         */
        public static final int SubsamplingScaleImageView_assetName = 9018;
        public static final int SubsamplingScaleImageView_panEnabled = 9019;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 9020;
        public static final int SubsamplingScaleImageView_src = 9021;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 9022;
        public static final int SubsamplingScaleImageView_zoomEnabled = 9023;
        /**
         * Six values, 9024 to 9029. contentViewId is 9024 here and attr.contentViewId is 0x1b2,
         * that is 434.
         */
        public static final int SwipeMenuLayout_contentViewId = 9024;
        public static final int SwipeMenuLayout_ios = 9025;
        public static final int SwipeMenuLayout_leftSwipe = 9026;
        public static final int SwipeMenuLayout_leftViewId = 9027;
        public static final int SwipeMenuLayout_rightViewId = 9028;
        public static final int SwipeMenuLayout_swipeEnable = 9029;
        /**
         * A single field, 9030, between the swipe menu fields and the SwitchButton_ run at 9031.
         */
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 9030;
        /**
         * Twenty values, 9031 to 9050, all with an sb_ prefix. sb_width is 9050 and sb_height is
         * 9040.
         */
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
        /**
         * SwitchCompat_ spans fourteen values, 9051 to 9064. thumbTint is 9060 and trackTint is
         * 9063, separate ints with similar names.
         */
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
        /**
         * A single field, 9065, the second useMaterialThemeColors constant.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 9065;
        /**
         * TabItem_ holds three values, 9066 to 9068, for android_icon, android_layout and
         * android_text.
         */
        public static final int TabItem_android_icon = 9066;
        public static final int TabItem_android_layout = 9067;
        public static final int TabItem_android_text = 9068;
        /**
         * TabLayout_ spans 26 values, 9069 to 9094. tabIndicatorColor is 9077 here, and it is
         * distinct from the indicator colours of other groups.
         */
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
        /**
         * Six values, 9095 to 9100. child_margin_bottom is 9095 here and attr.child_margin_bottom
         * is 0x143, that is 323.
         */
        public static final int TagFlowLayout_child_margin_bottom = 9095;
        public static final int TagFlowLayout_child_margin_left = 9096;
        public static final int TagFlowLayout_child_margin_right = 9097;
        public static final int TagFlowLayout_child_margin_top = 9098;
        public static final int TagFlowLayout_max_select = 9099;
        public static final int TagFlowLayout_tag_gravity = 9100;
        /**
         * Thirty-eight values, 9101 to 9138. tag_text_size is 9135 and tag_text_color is 9133;
         * both are ints, so only the name tells them apart.
         */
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
        /**
         * Six values, 9139 to 9144. progressHeight is 9141 and has no counterpart in the other
         * progress groups shown.
         */
        public static final int TaskProgressBar_progressBgColor = 9139;
        public static final int TaskProgressBar_progressEndColor = 9140;
        public static final int TaskProgressBar_progressHeight = 9141;
        public static final int TaskProgressBar_progressStartColor = 9142;
        public static final int TaskProgressBar_taskTextColor = 9143;
        public static final int TaskProgressBar_taskTextSize = 9144;
        /**
         * TextAppearance_ spans sixteen values, 9145 to 9160. textAllCaps is 9159 here and
         * AppCompatTextView_textAllCaps is 7273.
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
        /**
         * A single field, 9161, just before TextInputLayout_ starts at 9162.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 9161;
        /**
         * TextInputLayout_ starts at 9162. Its 65 fields run to 9226: 32 before the blank lines
         * and 33 after them.
         */
        public static final int TextInputLayout_android_enabled = 9162;
        public static final int TextInputLayout_android_hint = 9163;
        public static final int TextInputLayout_android_maxWidth = 9164;
        public static final int TextInputLayout_android_minWidth = 9165;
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
         * errorIconTint = 9193 is the last field before the blank lines. The next field after them
         * is 9194.
         */
        public static final int TextInputLayout_errorIconTint = 9193;

        


        /**
         * Resumes at 9194. The blank lines above do not split TextInputLayout_ into two groups;
         * counting both parts gives 9226 − 9162 + 1 = 65.
         */
        public static final int TextInputLayout_errorIconTintMode = 9194;
        public static final int TextInputLayout_errorTextAppearance = 9195;
        public static final int TextInputLayout_errorTextColor = 9196;
        public static final int TextInputLayout_expandedHintEnabled = 9197;
        public static final int TextInputLayout_helperText = 9198;
        public static final int TextInputLayout_helperTextEnabled = 9199;
        public static final int TextInputLayout_helperTextTextAppearance = 9200;
        public static final int TextInputLayout_helperTextTextColor = 9201;
        public static final int TextInputLayout_hintAnimationEnabled = 9202;
        public static final int TextInputLayout_hintEnabled = 9203;
        public static final int TextInputLayout_hintTextAppearance = 9204;
        public static final int TextInputLayout_hintTextColor = 9205;
        public static final int TextInputLayout_passwordToggleContentDescription = 9206;
        public static final int TextInputLayout_passwordToggleDrawable = 9207;
        public static final int TextInputLayout_passwordToggleEnabled = 9208;
        public static final int TextInputLayout_passwordToggleTint = 9209;
        public static final int TextInputLayout_passwordToggleTintMode = 9210;
        public static final int TextInputLayout_placeholderText = 9211;
        public static final int TextInputLayout_placeholderTextAppearance = 9212;
        public static final int TextInputLayout_placeholderTextColor = 9213;
        public static final int TextInputLayout_prefixText = 9214;
        public static final int TextInputLayout_prefixTextAppearance = 9215;
        public static final int TextInputLayout_prefixTextColor = 9216;
        public static final int TextInputLayout_shapeAppearance = 9217;
        public static final int TextInputLayout_shapeAppearanceOverlay = 9218;
        public static final int TextInputLayout_startIconCheckable = 9219;
        public static final int TextInputLayout_startIconContentDescription = 9220;
        public static final int TextInputLayout_startIconDrawable = 9221;
        public static final int TextInputLayout_startIconTint = 9222;
        public static final int TextInputLayout_startIconTintMode = 9223;
        public static final int TextInputLayout_suffixText = 9224;
        public static final int TextInputLayout_suffixTextAppearance = 9225;
        public static final int TextInputLayout_suffixTextColor = 9226;
        /**
         * ThemeEnforcement_ holds three values, 9227 to 9229, the first being
         * android_textAppearance, one more such field with its own number.
         */
        public static final int ThemeEnforcement_android_textAppearance = 9227;
        public static final int ThemeEnforcement_enforceMaterialTheme = 9228;
        public static final int ThemeEnforcement_enforceTextAppearance = 9229;
        /**
         * Eleven values, 9230 to 9240, with a tv_ prefix on each attribute name.
         */
        public static final int ToastView_tv_background = 9230;
        public static final int ToastView_tv_display = 9231;
        public static final int ToastView_tv_marginBottom = 9232;
        public static final int ToastView_tv_marginLeft = 9233;
        public static final int ToastView_tv_marginRight = 9234;
        public static final int ToastView_tv_marginTop = 9235;
        public static final int ToastView_tv_paddingBottom = 9236;
        public static final int ToastView_tv_paddingLeft = 9237;
        public static final int ToastView_tv_paddingRight = 9238;
        public static final int ToastView_tv_paddingTop = 9239;
        public static final int ToastView_tv_time = 9240;
        /**
         * Toolbar_ spans thirty values, 9241 to 9270. titleMargin (9263) and titleMargins (9268)
         * differ by one letter and by five in value.
         */
        public static final int Toolbar_android_gravity = 9241;
        public static final int Toolbar_android_minHeight = 9242;
        public static final int Toolbar_buttonGravity = 9243;
        public static final int Toolbar_collapseContentDescription = 9244;
        public static final int Toolbar_collapseIcon = 9245;
        public static final int Toolbar_contentInsetEnd = 9246;
        public static final int Toolbar_contentInsetEndWithActions = 9247;
        public static final int Toolbar_contentInsetLeft = 9248;
        public static final int Toolbar_contentInsetRight = 9249;
        public static final int Toolbar_contentInsetStart = 9250;
        public static final int Toolbar_contentInsetStartWithNavigation = 9251;
        public static final int Toolbar_logo = 9252;
        public static final int Toolbar_logoDescription = 9253;
        public static final int Toolbar_maxButtonHeight = 9254;
        public static final int Toolbar_menu = 9255;
        public static final int Toolbar_navigationContentDescription = 9256;
        public static final int Toolbar_navigationIcon = 9257;
        public static final int Toolbar_popupTheme = 9258;
        public static final int Toolbar_subtitle = 9259;
        public static final int Toolbar_subtitleTextAppearance = 9260;
        public static final int Toolbar_subtitleTextColor = 9261;
        public static final int Toolbar_title = 9262;
        public static final int Toolbar_titleMargin = 9263;
        public static final int Toolbar_titleMarginBottom = 9264;
        public static final int Toolbar_titleMarginEnd = 9265;
        public static final int Toolbar_titleMarginStart = 9266;
        public static final int Toolbar_titleMarginTop = 9267;
        public static final int Toolbar_titleMargins = 9268;
        public static final int Toolbar_titleTextAppearance = 9269;
        public static final int Toolbar_titleTextColor = 9270;
        /**
         * Tooltip_ holds seven values, 9271 to 9277. backgroundTint is 9277 here and
         * attr.backgroundTint is 0xd7, that is 215.
         */
        public static final int Tooltip_android_layout_margin = 9271;
        public static final int Tooltip_android_minHeight = 9272;
        public static final int Tooltip_android_minWidth = 9273;
        public static final int Tooltip_android_padding = 9274;
        public static final int Tooltip_android_text = 9275;
        public static final int Tooltip_android_textAppearance = 9276;
        public static final int Tooltip_backgroundTint = 9277;
        /**
         * Transform_ spans eleven values, 9278 to 9288. The same android_ suffixes appear in
         * KeyAttribute_ at 8232 and above.
         */
        public static final int Transform_android_elevation = 9278;
        public static final int Transform_android_rotation = 9279;
        public static final int Transform_android_rotationX = 9280;
        public static final int Transform_android_rotationY = 9281;
        public static final int Transform_android_scaleX = 9282;
        public static final int Transform_android_scaleY = 9283;
        public static final int Transform_android_transformPivotX = 9284;
        public static final int Transform_android_transformPivotY = 9285;
        public static final int Transform_android_translationX = 9286;
        public static final int Transform_android_translationY = 9287;
        public static final int Transform_android_translationZ = 9288;
        /**
         * Transition_ spans eleven values, 9289 to 9299. It is a separate group from the
         * AnimatedStateListDrawableTransition_ fields at 7220 to 7223.
         */
        public static final int Transition_android_id = 9289;
        public static final int Transition_autoTransition = 9290;
        public static final int Transition_constraintSetEnd = 9291;
        public static final int Transition_constraintSetStart = 9292;
        public static final int Transition_duration = 9293;
        public static final int Transition_layoutDuringTransition = 9294;
        public static final int Transition_motionInterpolator = 9295;
        public static final int Transition_pathMotionArc = 9296;
        public static final int Transition_staggered = 9297;
        public static final int Transition_transitionDisable = 9298;
        public static final int Transition_transitionFlags = 9299;
        /**
         * Eight values, 9300 to 9307. srlEnableRefresh is 9302 here and
         * SmartRefreshLayout_srlEnableRefresh is 8971.
         */
        public static final int TwoLevelHeader_srlBottomPullUpToCloseRate = 9300;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 9301;
        public static final int TwoLevelHeader_srlEnableRefresh = 9302;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 9303;
        public static final int TwoLevelHeader_srlFloorDuration = 9304;
        public static final int TwoLevelHeader_srlFloorRate = 9305;
        public static final int TwoLevelHeader_srlMaxRate = 9306;
        public static final int TwoLevelHeader_srlRefreshRate = 9307;
        /**
         * Variant_ holds five values, 9308 to 9312, for constraints and four region bounds.
         */
        public static final int Variant_constraints = 9308;
        public static final int Variant_region_heightLessThan = 9309;
        public static final int Variant_region_heightMoreThan = 9310;
        public static final int Variant_region_widthLessThan = 9311;
        public static final int Variant_region_widthMoreThan = 9312;
        /**
         * Eight values, 9313 to 9320. figures is 9316 here and attr.figures is 0x25b, that is 603.
         */
        public static final int VerCodeEditText_bottomLineHeight = 9313;
        public static final int VerCodeEditText_bottomLineNormalColor = 9314;
        public static final int VerCodeEditText_bottomLineSelectedColor = 9315;
        public static final int VerCodeEditText_figures = 9316;
        public static final int VerCodeEditText_selectedBackgroundColor = 9317;
        public static final int VerCodeEditText_unSelectedBackgroundColor = 9318;
        public static final int VerCodeEditText_verBackgroundRadius = 9319;
        public static final int VerCodeEditText_verCodeMargin = 9320;
        /**
         * Three values, 9321 to 9323. vsl_sleepTime is 9323, a field name that carries no duration
         * itself.
         */
        public static final int VerticalScrollLayout_vsl_animDuration = 9321;
        public static final int VerticalScrollLayout_vsl_isCusDuration = 9322;
        public static final int VerticalScrollLayout_vsl_sleepTime = 9323;
        /**
         * Listed before the View_ fields yet numbered after them. These hold 9329 to 9331, while
         * View_ holds 9324 to 9328.
         */
        public static final int ViewBackgroundHelper_android_background = 9329;
        public static final int ViewBackgroundHelper_backgroundTint = 9330;
        public static final int ViewBackgroundHelper_backgroundTintMode = 9331;
        /**
         * A single field, 9332. The digit in the name ViewPager2 is part of the identifier and has
         * no tie to the value.
         */
        public static final int ViewPager2_android_orientation = 9332;
        /**
         * Six values, 9333 to 9338, one per indicator style, in alphabetical order by name.
         */
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 9333;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 9334;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 9335;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 9336;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 9337;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 9338;
        /**
         * ViewStubCompat_ holds three values, 9339 to 9341, the last fields with a View prefix in
         * number order.
         */
        public static final int ViewStubCompat_android_id = 9339;
        public static final int ViewStubCompat_android_inflatedId = 9340;
        public static final int ViewStubCompat_android_layout = 9341;
        /**
         * View_ holds five values, 9324 to 9328, placed after ViewStubCompat_ in the lines though
         * they precede ViewBackgroundHelper_ in the numbers.
         */
        public static final int View_android_focusable = 9324;
        public static final int View_android_theme = 9325;
        public static final int View_paddingEnd = 9326;
        public static final int View_paddingStart = 9327;
        public static final int View_theme = 9328;
        /**
         * Five values, 9342 to 9346. wave_color is 9346 and is distinct from the colours in
         * WaveView_ below.
         */
        public static final int WaveSpreadView_wave_Duration = 9342;
        public static final int WaveSpreadView_wave_InitialRadius = 9343;
        public static final int WaveSpreadView_wave_Speed = 9344;
        public static final int WaveSpreadView_wave_Stroke_width = 9345;
        public static final int WaveSpreadView_wave_color = 9346;
        /**
         * Six values, 9347 to 9352. wvCenterLineColor is 9347 here and attr.wvCenterLineColor is
         * 1659.
         */
        public static final int WaveView_wvCenterLineColor = 9347;
        public static final int WaveView_wvCenterLineWidth = 9348;
        public static final int WaveView_wvLineColor = 9349;
        public static final int WaveView_wvLineSpace = 9350;
        public static final int WaveView_wvLineWidth = 9351;
        public static final int WaveView_wvType = 9352;
        /**
         * The first group whose name starts with a lowercase letter: 9353 to 9356. Lowercase names
         * follow the uppercase ones in both lines and numbers here.
         */
        public static final int avatarLayout_avatarF = 9353;
        public static final int avatarLayout_avatarPadding = 9354;
        public static final int avatarLayout_avatar_def_bg = 9355;
        public static final int avatarLayout_show_bottom = 9356;
        /**
         * Four values, 9357 to 9360. titleName is 9360 and belongs only to this group.
         */
        public static final int common_title_style_rightIvBg = 9357;
        public static final int common_title_style_rightTvColor = 9358;
        public static final int common_title_style_rightTvText = 9359;
        public static final int common_title_style_titleName = 9360;
        /**
         * Three values, 9361 to 9363, all for top and bottom margins by name.
         */
        public static final int giftView_marqueeMarginTop = 9361;
        public static final int giftView_overallMarginTop = 9362;
        public static final int giftView_toastMarginBottom = 9363;
        /**
         * A single field, 9364, for the view name attribute of its group.
         */
        public static final int icon_title_view_title_view_name = 9364;
        /**
         * Six values, 9365 to 9370. pickerview_wheelview_gravity is 9366 here and
         * attr.wheelview_gravity is 1644.
         */
        public static final int pickerview_wheelview_dividerColor = 9365;
        public static final int pickerview_wheelview_gravity = 9366;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 9367;
        public static final int pickerview_wheelview_textColorCenter = 9368;
        public static final int pickerview_wheelview_textColorOut = 9369;
        public static final int pickerview_wheelview_textSize = 9370;
        /**
         * Seven values, 9371 to 9377. arcWidth is 9371 here and attr.arcWidth is 0xb8, that is
         * 184.
         */
        public static final int recordButton_arcWidth = 9371;
        public static final int recordButton_arcWidthColor = 9372;
        public static final int recordButton_circleWidth = 9373;
        public static final int recordButton_coverSrc = 9374;
        public static final int recordButton_lineWidth = 9375;
        public static final int recordButton_recordedSrc = 9376;
        public static final int recordButton_recordingSrc = 9377;
        /**
         * A single field, 9378. attr.enableChangeSkin is 0x218, that is 536, so the two differ by
         * 8842.
         */
        public static final int skin_enableChangeSkin = 9378;
        /**
         * Three values, 9379 to 9381, for a ratio title and its x and y parts.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 9379;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 9380;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 9381;
        /**
         * Thirteen values, 9382 to 9394. ucrop_aspect_ratio_x (9382) and the aspect ratio x field
         * above (9380) are distinct despite similar names.
         */
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 9382;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 9383;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 9384;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 9385;
        public static final int ucrop_UCropView_ucrop_frame_color = 9386;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 9387;
        public static final int ucrop_UCropView_ucrop_grid_color = 9388;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 9389;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 9390;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 9391;
        public static final int ucrop_UCropView_ucrop_show_frame = 9392;
        public static final int ucrop_UCropView_ucrop_show_grid = 9393;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 9394;
        /**
         * Seven values, 9395 to 9401. They end styleable; superNameText at 9401 is the largest
         * number in the file.
         */
        public static final int vip_super_name_hideIcon = 9395;
        public static final int vip_super_name_iconSize = 9396;
        public static final int vip_super_name_normalColor = 9397;
        public static final int vip_super_name_normalNameText = 9398;
        public static final int vip_super_name_showBold = 9399;
        public static final int vip_super_name_showMaxWidth = 9400;
        /**
         * Last styleable field, 9401. The closing brace below ends the class that began with the
         * 7159 entry.
         */
        public static final int vip_super_name_superNameText = 9401;
    }


    /**
     * Static nested class holding 122 values, from 6303 to 6424, in three blocks whose lines are
     * not in numeric order. The first block lists 6374 to 6424, the second 6323 to 6373, and the
     * third 6322 followed by 6303 to 6321.
     */
    public static final class style {
        /**
         * The first block runs from 6374 to 6424: 51 fields. It is numbered after the second block
         * listed below it.
         */
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 6374;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 6375;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 6376;

        /**
         * Continues at 6377 after the blank line. The blank line splits nothing.
         */
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 6377;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 6378;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 6379;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 6380;
        public static final int Base_TextAppearance_MaterialComponents_Button = 6381;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 6382;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 6383;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 6384;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 6385;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 6386;
        public static final int Base_ThemeOverlay_AppCompat = 6387;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 6388;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 6389;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 6390;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 6391;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 6392;
        public static final int Base_ThemeOverlay_AppCompat_Light = 6393;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 6394;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 6395;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 6396;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 6397;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 6398;
        /**
         * Base_Theme_AppCompat is 6399. Names with dots in their source form would use underscores
         * here, since Java identifiers cannot contain dots.
         */
        public static final int Base_Theme_AppCompat = 6399;
        public static final int Base_Theme_AppCompat_CompactMenu = 6400;
        public static final int Base_Theme_AppCompat_Dialog = 6401;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 6402;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 6403;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 6404;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 6405;
        public static final int Base_Theme_AppCompat_Light = 6406;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 6407;
        public static final int Base_Theme_AppCompat_Light_Dialog = 6408;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 6409;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 6410;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 6411;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 6412;
        public static final int Base_Theme_MaterialComponents = 6413;
        public static final int Base_Theme_MaterialComponents_Bridge = 6414;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 6415;
        public static final int Base_Theme_MaterialComponents_Dialog = 6416;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 6417;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 6418;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 6419;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 6420;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 6421;
        public static final int Base_Theme_MaterialComponents_Light = 6422;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 6423;
        /**
         * 6424 is the largest number in style, and styleable's smallest, 7159, lies above it. The
         * ranges do not overlap.
         */
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 6424;

        /**
         * The second block runs from 6323 to 6373, 51 fields, and starts with AtSelectTheme at
         * 6323.
         */
        public static final int AtSelectTheme = 6323;
        public static final int Base_AlertDialog_AppCompat = 6324;
        public static final int Base_AlertDialog_AppCompat_Light = 6325;
        public static final int Base_Animation_AppCompat_Dialog = 6326;
        public static final int Base_Animation_AppCompat_DropDownUp = 6327;
        public static final int Base_Animation_AppCompat_Tooltip = 6328;
        public static final int Base_CardView = 6329;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 6330;
        public static final int Base_DialogWindowTitle_AppCompat = 6331;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 6332;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 6333;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 6334;
        /**
         * Base_TextAppearance_AppCompat is 6335. The longer names after it extend this one by
         * suffix, but each has its own separate number.
         */
        public static final int Base_TextAppearance_AppCompat = 6335;
        public static final int Base_TextAppearance_AppCompat_Body1 = 6336;
        public static final int Base_TextAppearance_AppCompat_Body2 = 6337;
        public static final int Base_TextAppearance_AppCompat_Button = 6338;
        public static final int Base_TextAppearance_AppCompat_Caption = 6339;
        public static final int Base_TextAppearance_AppCompat_Display1 = 6340;
        public static final int Base_TextAppearance_AppCompat_Display2 = 6341;
        public static final int Base_TextAppearance_AppCompat_Display3 = 6342;
        public static final int Base_TextAppearance_AppCompat_Display4 = 6343;
        public static final int Base_TextAppearance_AppCompat_Headline = 6344;
        public static final int Base_TextAppearance_AppCompat_Inverse = 6345;
        public static final int Base_TextAppearance_AppCompat_Large = 6346;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 6347;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 6348;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 6349;
        public static final int Base_TextAppearance_AppCompat_Medium = 6350;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 6351;
        public static final int Base_TextAppearance_AppCompat_Menu = 6352;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 6353;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 6354;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 6355;
        public static final int Base_TextAppearance_AppCompat_Small = 6356;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 6357;
        public static final int Base_TextAppearance_AppCompat_Subhead = 6358;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 6359;
        public static final int Base_TextAppearance_AppCompat_Title = 6360;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 6361;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 6362;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 6363;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 6364;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 6365;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 6366;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 6367;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 6368;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 6369;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 6370;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 6371;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 6372;
        /**
         * 6373 ends the second block, and 6374 is the first field of the class, at the top of the
         * first block.
         */
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 6373;

        /**
         * AppTheme_v4 is 6322, yet it comes before AVLoadingIndicatorView at 6303. The third block
         * runs backward for one line and then rises from 6303 to 6321.
         */
        public static final int AppTheme_v4 = 6322;
        /**
         * style.AVLoadingIndicatorView is 6303, and the styleable AVLoadingIndicatorView_ fields
         * start at 7159. The shared stem does not link the two numbers.
         */
        public static final int AVLoadingIndicatorView = 6303;
        public static final int AVLoadingIndicatorView_Large = 6304;

        /**
         * Continues at 6305 after the blank line. _Small follows _Large (6304) by one.
         */
        public static final int AVLoadingIndicatorView_Small = 6305;
        public static final int ActivityTranslucent = 6306;
        public static final int AlertDialog_AppCompat = 6307;
        public static final int AlertDialog_AppCompat_Light = 6308;
        public static final int AndroidThemeColorAccentYellow = 6309;
        public static final int AnimBottom = 6310;
        public static final int AnimBottom2 = 6311;
        public static final int AnimBottomDialog = 6312;
        public static final int AnimFade = 6313;
        public static final int AnimFadeActivity = 6314;
        public static final int AnimTop = 6315;
        public static final int Animation_AppCompat_Dialog = 6316;
        public static final int Animation_AppCompat_DropDownUp = 6317;
        public static final int Animation_AppCompat_Tooltip = 6318;
        public static final int Animation_Design_BottomSheetDialog = 6319;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 6320;
        /**
         * AppTheme_Base is 6321, the last line of the class but not its largest number.
         */
        public static final int AppTheme_Base = 6321;
    }


    /**
     * Static nested class whose values run from 5862 to 6302. That is 441 fields: 410 written in
     * decimal and 31 in hex.
     */
    public static final class string {

        /**
         * First string value, 5862. The hex fields at the end of this class continue from 6271.
         */
        public static final int hwid_huawei_login_button_text = 5862;
        public static final int hwpay_ali_pay_sign_err_tips = 5863;
        public static final int hwpay_alipay = 5864;
        public static final int hwpay_alipay_app_not_found = 5865;
        public static final int hwpay_amount = 5866;
        public static final int hwpay_channel_title_overseas = 5867;
        public static final int hwpay_check_to_cancel_pay = 5868;
        public static final int hwpay_confirm = 5869;
        public static final int hwpay_continue = 5870;
        public static final int hwpay_exitpay_no = 5871;
        public static final int hwpay_exitpay_yes = 5872;
        public static final int hwpay_goods_amount = 5873;
        public static final int hwpay_iap_payment_not_available = 5874;
        public static final int hwpay_jump_to_third = 5875;
        public static final int hwpay_loading = 5876;
        public static final int hwpay_out_of_service = 5877;
        public static final int hwpay_pay_confirm_pay = 5878;
        public static final int hwpay_pay_fail = 5879;
        public static final int hwpay_pay_normal_pay = 5880;
        public static final int hwpay_pay_order_number = 5881;
        public static final int hwpay_pay_product_name = 5882;
        public static final int hwpay_pay_result = 5883;
        public static final int hwpay_pay_root_tips_new = 5884;
        public static final int hwpay_pay_success = 5885;
        public static final int hwpay_returnCode6des = 5886;
        public static final int hwpay_returnCode900000des = 5887;
        public static final int hwpay_returnCode900001des = 5888;
        public static final int hwpay_returnCode900002des = 5889;
        public static final int hwpay_returnCode900013des = 5890;
        public static final int hwpay_returnCodeE200999des = 5891;
        public static final int hwpay_returnCodeclient10003des = 5892;
        public static final int hwpay_select_title = 5893;
        public static final int hwpay_server_busy_tip = 5894;
        public static final int hwpay_sign_fail = 5895;
        public static final int hwpay_subscribe_network_error_tips = 5896;
        public static final int hwpay_type = 5897;
        public static final int hwpay_wechat_pay = 5898;
        public static final int hwpay_wechat_pay_err_tips = 5899;
        public static final int hwpay_withhold_confirm_open = 5900;
        public static final int hwpay_withhold_sign_success = 5901;
        public static final int icon_content_description = 5902;
        public static final int indicator = 5903;
        public static final int indicator_color_error = 5904;
        public static final int ip_all_images = 5905;
        public static final int ip_complete = 5906;
        public static final int ip_folder_image_count = 5907;
        public static final int ip_origin = 5908;
        public static final int ip_origin_size = 5909;
        public static final int ip_photo_crop = 5910;
        public static final int ip_preview = 5911;
        public static final int ip_preview_count = 5912;
        public static final int ip_preview_image_count = 5913;
        public static final int ip_select_complete = 5914;
        public static final int ip_select_limit = 5915;
        public static final int item_view_role_description = 5916;
        public static final int library_roundedimageview_author = 5917;
        public static final int library_roundedimageview_authorWebsite = 5918;
        public static final int library_roundedimageview_isOpenSource = 5919;
        public static final int library_roundedimageview_libraryDescription = 5920;
        public static final int library_roundedimageview_libraryName = 5921;
        public static final int library_roundedimageview_libraryVersion = 5922;
        public static final int library_roundedimageview_libraryWebsite = 5923;
        public static final int library_roundedimageview_licenseId = 5924;
        public static final int library_roundedimageview_repositoryLink = 5925;
        /**
         * material_clock_display_divider is 5926 here and layout.material_clock_display_divider is
         * 0x1563, that is 5475.
         */
        public static final int material_clock_display_divider = 5926;
        public static final int material_clock_toggle_content_description = 5927;
        public static final int material_hour_selection = 5928;
        public static final int material_hour_suffix = 5929;
        public static final int material_minute_selection = 5930;
        public static final int material_minute_suffix = 5931;
        public static final int material_motion_easing_accelerated = 5932;
        public static final int material_motion_easing_decelerated = 5933;
        public static final int material_motion_easing_emphasized = 5934;
        public static final int material_motion_easing_linear = 5935;
        public static final int material_motion_easing_standard = 5936;
        public static final int material_slider_range_end = 5937;
        public static final int material_slider_range_start = 5938;
        public static final int material_timepicker_am = 5939;
        public static final int material_timepicker_clock_mode_description = 5940;
        public static final int material_timepicker_hour = 5941;
        public static final int material_timepicker_minute = 5942;
        public static final int material_timepicker_pm = 5943;
        public static final int material_timepicker_select_time = 5944;
        public static final int material_timepicker_text_input_mode_description = 5945;
        public static final int msg_no_camera_easy_photos = 5946;
        public static final int mtrl_badge_numberless_content_description = 5947;
        public static final int mtrl_chip_close_icon_content_description = 5948;
        public static final int mtrl_exceed_max_badge_number_content_description = 5949;
        public static final int mtrl_exceed_max_badge_number_suffix = 5950;
        public static final int mtrl_picker_a11y_next_month = 5951;
        public static final int mtrl_picker_a11y_prev_month = 5952;
        public static final int mtrl_picker_announce_current_selection = 5953;
        public static final int mtrl_picker_cancel = 5954;
        public static final int mtrl_picker_confirm = 5955;
        public static final int mtrl_picker_date_header_selected = 5956;
        public static final int mtrl_picker_date_header_title = 5957;
        public static final int mtrl_picker_date_header_unselected = 5958;
        public static final int mtrl_picker_day_of_week_column_header = 5959;
        public static final int mtrl_picker_invalid_format = 5960;
        public static final int mtrl_picker_invalid_format_example = 5961;
        public static final int mtrl_picker_invalid_format_use = 5962;
        public static final int mtrl_picker_invalid_range = 5963;
        public static final int mtrl_picker_navigate_to_year_description = 5964;
        public static final int mtrl_picker_out_of_range = 5965;
        public static final int mtrl_picker_range_header_only_end_selected = 5966;
        public static final int mtrl_picker_range_header_only_start_selected = 5967;
        public static final int mtrl_picker_range_header_selected = 5968;
        public static final int mtrl_picker_range_header_title = 5969;
        public static final int mtrl_picker_range_header_unselected = 5970;
        public static final int mtrl_picker_save = 5971;
        public static final int mtrl_picker_text_input_date_hint = 5972;
        public static final int mtrl_picker_text_input_date_range_end_hint = 5973;
        public static final int mtrl_picker_text_input_date_range_start_hint = 5974;
        public static final int mtrl_picker_text_input_day_abbr = 5975;
        public static final int mtrl_picker_text_input_month_abbr = 5976;
        public static final int mtrl_picker_text_input_year_abbr = 5977;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 5978;
        public static final int mtrl_picker_toggle_to_day_selection = 5979;
        public static final int mtrl_picker_toggle_to_text_input_mode = 5980;
        public static final int mtrl_picker_toggle_to_year_selection = 5981;
        public static final int net_voice_bad = 5982;
        public static final int net_voice_lost = 5983;
        public static final int networkkit_dnkeeper_domain = 5984;
        public static final int networkkit_httpdns_domain = 5985;
        public static final int no_photos_easy_photos = 5986;
        public static final int no_videos_easy_photos = 5987;
        public static final int original_easy_photos = 5988;
        public static final int password_toggle_content_description = 5989;
        public static final int path_password_eye = 5990;
        public static final int path_password_eye_mask_strike_through = 5991;
        public static final int path_password_eye_mask_visible = 5992;
        public static final int path_password_strike_through = 5993;
        public static final int pay_drama_invest_remark = 5994;
        public static final int pay_drama_invest_remark_take_car = 5995;
        public static final int pay_drama_remark = 5996;
        public static final int pay_ensure_string = 5997;
        public static final int permissions_again_easy_photos = 5998;
        public static final int permissions_die_easy_photos = 5999;
        public static final int pic_wall_total_count = 6000;
        /**
         * Eight values, 6001 to 6008. These are separate from the pickerview_ fields in layout and
         * styleable.
         */
        public static final int pickerview_cancel = 6001;
        public static final int pickerview_day = 6002;
        public static final int pickerview_hours = 6003;
        public static final int pickerview_minutes = 6004;
        public static final int pickerview_month = 6005;
        public static final int pickerview_seconds = 6006;
        public static final int pickerview_submit = 6007;
        public static final int pickerview_year = 6008;
        public static final int picture_selection_easy_photos = 6009;
        public static final int plot_remark = 6010;
        public static final int preview_current_number_easy_photos = 6011;
        /**
         * The ps_ run spans 76 values, 6012 to 6087. The group holds several fields that share a
         * stem, such as ps_preview (6055) and ps_preview_num (6057).
         */
        public static final int ps_all_audio = 6012;
        public static final int ps_audio = 6013;
        public static final int ps_audio_empty = 6014;
        public static final int ps_audio_error = 6015;
        public static final int ps_camera = 6016;
        public static final int ps_camera_roll = 6017;
        public static final int ps_camera_roll_num = 6018;
        public static final int ps_cancel = 6019;
        public static final int ps_choose_limit_seconds = 6020;
        public static final int ps_choose_max_seconds = 6021;
        public static final int ps_choose_min_seconds = 6022;
        public static final int ps_completed = 6023;
        public static final int ps_confirm = 6024;
        public static final int ps_current_month = 6025;
        public static final int ps_current_week = 6026;
        public static final int ps_data_exception = 6027;
        public static final int ps_data_null = 6028;
        public static final int ps_default_original_image = 6029;
        public static final int ps_done = 6030;
        public static final int ps_done_front_num = 6031;
        public static final int ps_editor = 6032;
        public static final int ps_empty = 6033;
        public static final int ps_empty_audio_title = 6034;
        public static final int ps_empty_title = 6035;
        public static final int ps_error = 6036;
        public static final int ps_gif_tag = 6037;
        public static final int ps_go_setting = 6038;
        public static final int ps_jurisdiction = 6039;
        public static final int ps_know = 6040;
        public static final int ps_long_chart = 6041;
        public static final int ps_message_audio_max_num = 6042;
        public static final int ps_message_max_num = 6043;
        public static final int ps_message_video_max_num = 6044;
        public static final int ps_min_audio_num = 6045;
        public static final int ps_min_img_num = 6046;
        public static final int ps_min_video_num = 6047;
        public static final int ps_not_crop_data = 6048;
        public static final int ps_original_image = 6049;
        public static final int ps_pause_audio = 6050;
        public static final int ps_photograph = 6051;
        public static final int ps_play_audio = 6052;
        public static final int ps_please = 6053;
        public static final int ps_please_select = 6054;
        public static final int ps_preview = 6055;
        public static final int ps_preview_image_num = 6056;
        public static final int ps_preview_num = 6057;
        public static final int ps_prompt = 6058;
        public static final int ps_prompt_audio_content = 6059;
        public static final int ps_prompt_image_content = 6060;
        public static final int ps_prompt_video_content = 6061;
        public static final int ps_quit_audio = 6062;
        public static final int ps_record_video = 6063;
        public static final int ps_rule = 6064;
        public static final int ps_save_audio_error = 6065;
        public static final int ps_save_image_error = 6066;
        public static final int ps_save_success = 6067;
        public static final int ps_save_video_error = 6068;
        public static final int ps_select = 6069;
        public static final int ps_select_audio_max_second = 6070;
        public static final int ps_select_audio_min_second = 6071;
        public static final int ps_select_max_size = 6072;
        public static final int ps_select_min_size = 6073;
        public static final int ps_select_no_support = 6074;
        public static final int ps_select_video_max_second = 6075;
        public static final int ps_select_video_min_second = 6076;
        public static final int ps_send = 6077;
        public static final int ps_send_num = 6078;
        public static final int ps_stop_audio = 6079;
        public static final int ps_take_picture = 6080;
        public static final int ps_tape = 6081;
        public static final int ps_use_camera = 6082;
        public static final int ps_use_sound = 6083;
        public static final int ps_video_error = 6084;
        public static final int ps_video_toast = 6085;
        public static final int ps_warning = 6086;
        public static final int ps_webp_tag = 6087;
        public static final int push_cat_body = 6088;
        public static final int push_cat_head = 6089;
        public static final int puzzle_easy_photos = 6090;
        public static final int reward_string = 6091;
        public static final int search_menu_title = 6092;
        public static final int select_puzzle_photos = 6093;
        public static final int selector_action_done_easy_photos = 6094;
        public static final int selector_easy_photos = 6095;
        public static final int selector_folder_all_easy_photos = 6096;
        public static final int selector_folder_all_video_photo_easy_photos = 6097;
        public static final int selector_folder_video_easy_photos = 6098;
        public static final int selector_image_size_error_easy_photos = 6099;
        public static final int selector_image_type_error_easy_photos = 6100;
        public static final int selector_permission_error_easy_photos = 6101;
        public static final int selector_preview_easy_photos = 6102;
        public static final int selector_reach_max_hint_easy_photos = 6103;
        public static final int selector_reach_max_image_hint_easy_photos = 6104;
        public static final int selector_reach_max_video_hint_easy_photos = 6105;
        public static final int selector_single_type_hint_easy_photos = 6106;
        /**
         * The start of the longest prefix run in this class: 102 values, 6107 to 6208.
         */
        public static final int sensors_analytics_ad_channel = 6107;
        public static final int sensors_analytics_ad_create_link_callback_missing = 6108;
        public static final int sensors_analytics_ad_create_link_channel_name_missing = 6109;
        public static final int sensors_analytics_ad_create_link_common_redirect_url_missing = 6110;
        public static final int sensors_analytics_ad_create_link_custom_url_error = 6111;
        public static final int sensors_analytics_ad_create_link_no_network = 6112;
        public static final int sensors_analytics_ad_create_link_response_data_error = 6113;
        public static final int sensors_analytics_ad_create_link_success = 6114;
        public static final int sensors_analytics_ad_create_link_template_id_missing = 6115;
        public static final int sensors_analytics_ad_create_link_token_missing = 6116;
        public static final int sensors_analytics_ad_dialog_activate = 6117;
        public static final int sensors_analytics_ad_dialog_cancel = 6118;
        public static final int sensors_analytics_ad_dialog_content = 6119;
        public static final int sensors_analytics_ad_dialog_ok = 6120;
        public static final int sensors_analytics_ad_dialog_starting = 6121;
        public static final int sensors_analytics_ad_dialog_title = 6122;
        public static final int sensors_analytics_ad_error_debug_fail_content = 6123;
        public static final int sensors_analytics_ad_error_debug_fail_title = 6124;
        public static final int sensors_analytics_ad_error_network = 6125;
        public static final int sensors_analytics_ad_error_project = 6126;
        public static final int sensors_analytics_ad_error_request = 6127;
        public static final int sensors_analytics_ad_error_retry = 6128;
        public static final int sensors_analytics_ad_error_url = 6129;
        /**
         * Here the modifiers read final static, not static final. Java accepts either order, and
         * the field is the same compile-time constant, 6130.
         */
        public final static int sensors_analytics_ad_error_whitelist = 6130;
        public final static int sensors_analytics_ad_listener = 6131;
        public static final int sensors_analytics_ad_whitelist_platform_error = 6132;
        public static final int sensors_analytics_ad_whitelist_project_error = 6133;
        public static final int sensors_analytics_ad_whitelist_request_falied = 6134;
        public static final int sensors_analytics_ad_whitelist_request_success = 6135;
        public static final int sensors_analytics_carrier = 6136;
        public static final int sensors_analytics_carrier1 = 6137;
        public static final int sensors_analytics_carrier2 = 6138;
        public static final int sensors_analytics_carrier_mobile = 6139;
        public static final int sensors_analytics_carrier_satellite = 6140;
        public static final int sensors_analytics_carrier_telecom = 6141;
        public static final int sensors_analytics_carrier_tietong = 6142;
        public static final int sensors_analytics_carrier_unicom = 6143;
        public static final int sensors_analytics_carrier_unknown = 6144;
        public static final int sensors_analytics_common_cancel = 6145;
        public static final int sensors_analytics_common_continue = 6146;
        public static final int sensors_analytics_common_no = 6147;
        public static final int sensors_analytics_common_ok = 6148;
        public static final int sensors_analytics_common_title = 6149;
        public static final int sensors_analytics_debug_and_track = 6150;
        public static final int sensors_analytics_debug_name_default = 6151;
        public static final int sensors_analytics_debug_name_only = 6152;
        public static final int sensors_analytics_debug_name_track = 6153;
        public static final int sensors_analytics_debug_only = 6154;
        public static final int sensors_analytics_debug_tip_off = 6155;
        public static final int sensors_analytics_debug_tip_only = 6156;
        public static final int sensors_analytics_debug_tip_track = 6157;
        public static final int sensors_analytics_debug_view_title = 6158;
        public static final int sensors_analytics_encrypt_disable = 6159;
        public static final int sensors_analytics_encrypt_fail = 6160;
        public static final int sensors_analytics_encrypt_key_null = 6161;
        public static final int sensors_analytics_encrypt_pass = 6162;
        public static final int sensors_analytics_encrypt_verify_fail_type = 6163;
        public static final int sensors_analytics_encrypt_verify_fail_version = 6164;
        public static final int sensors_analytics_heatmap = 6165;
        public static final int sensors_analytics_heatmap_dialog_error = 6166;
        public static final int sensors_analytics_heatmap_mobile_name = 6167;
        public static final int sensors_analytics_heatmap_network_fail = 6168;
        public static final int sensors_analytics_heatmap_sdk_fail = 6169;
        public static final int sensors_analytics_heatmap_wifi_name = 6170;
        public static final int sensors_analytics_popwindow_fail = 6171;
        public static final int sensors_analytics_remote_config = 6172;
        public static final int sensors_analytics_remote_fail = 6173;
        public static final int sensors_analytics_remote_other_error = 6174;
        public static final int sensors_analytics_remote_succeed = 6175;
        public static final int sensors_analytics_remote_tip_error_appid = 6176;
        public static final int sensors_analytics_remote_tip_error_disable_network = 6177;
        public static final int sensors_analytics_remote_tip_error_disable_remote = 6178;
        public static final int sensors_analytics_remote_tip_error_network = 6179;
        public static final int sensors_analytics_remote_tip_error_os = 6180;
        public static final int sensors_analytics_remote_tip_error_project = 6181;
        public static final int sensors_analytics_remote_tip_error_qrcode = 6182;
        public static final int sensors_analytics_remote_version_error = 6183;
        public static final int sensors_analytics_remote_version_tip = 6184;
        public static final int sensors_analytics_visual = 6185;
        public static final int sensors_analytics_visual_appid_error = 6186;
        public static final int sensors_analytics_visual_cache_error = 6187;
        public static final int sensors_analytics_visual_cache_no_property_error = 6188;
        public static final int sensors_analytics_visual_code_loading = 6189;
        public static final int sensors_analytics_visual_code_title = 6190;
        public static final int sensors_analytics_visual_config_error = 6191;
        public static final int sensors_analytics_visual_dialog_error = 6192;
        public static final int sensors_analytics_visual_event_error = 6193;
        public static final int sensors_analytics_visual_getProperty_error = 6194;
        public static final int sensors_analytics_visual_mobile_name = 6195;
        public static final int sensors_analytics_visual_network_fail = 6196;
        public static final int sensors_analytics_visual_other_error = 6197;
        public static final int sensors_analytics_visual_parseProperty_error = 6198;
        public static final int sensors_analytics_visual_property_error = 6199;
        public static final int sensors_analytics_visual_property_switch_error = 6200;
        public static final int sensors_analytics_visual_regex_error = 6201;
        public static final int sensors_analytics_visual_sa_flutter_error = 6202;
        public static final int sensors_analytics_visual_sa_h5 = 6203;
        public static final int sensors_analytics_visual_sa_h5_error = 6204;
        public static final int sensors_analytics_visual_sa_h5_error_link = 6205;
        public static final int sensors_analytics_visual_sdk_fail = 6206;
        public static final int sensors_analytics_visual_switch_error = 6207;
        public static final int sensors_analytics_visual_wifi_name = 6208;
        public static final int social_contract = 6209;
        public static final int social_expend = 6210;
        /**
         * Three values, 6211 to 6213. The trailing digits 0, 1 and 2 in the names line up with the
         * order of the lines but not with the values themselves.
         */
        public static final int spec_ip_0 = 6211;
        public static final int spec_ip_1 = 6212;
        public static final int spec_ip_2 = 6213;
        /**
         * Seventeen values, 6214 to 6230. srl_footer_loading is 6218 here and styleable
         * ClassicsFooter_srlTextLoading is 7625.
         */
        public static final int srl_component_falsify = 6214;
        public static final int srl_content_empty = 6215;
        public static final int srl_footer_failed = 6216;
        public static final int srl_footer_finish = 6217;
        public static final int srl_footer_loading = 6218;
        public static final int srl_footer_nothing = 6219;
        public static final int srl_footer_pulling = 6220;
        public static final int srl_footer_refreshing = 6221;
        public static final int srl_footer_release = 6222;
        public static final int srl_header_failed = 6223;
        public static final int srl_header_finish = 6224;
        public static final int srl_header_loading = 6225;
        public static final int srl_header_pulling = 6226;
        public static final int srl_header_refreshing = 6227;
        public static final int srl_header_release = 6228;
        public static final int srl_header_secondary = 6229;
        public static final int srl_header_update = 6230;
        public static final int start_game_notify = 6231;
        public static final int status_bar_notification_info_overflow = 6232;
        public static final int system_default_channel = 6233;
        public static final int template_easy_photos = 6234;
        public static final int text_sticker_date_easy_photos = 6235;
        public static final int text_sticker_easy_photos = 6236;
        public static final int text_sticker_hint_easy_photos = 6237;
        public static final int text_sticker_hint_name_easy_photos = 6238;
        public static final int toast_deny_permission_save_failed = 6239;
        public static final int toast_load_failed = 6240;
        public static final int toast_save_failed = 6241;
        public static final int toast_save_success = 6242;
        public static final int toast_start_download = 6243;
        /**
         * Ten values, 6244 to 6253. ucrop_crop is 6244 and ucrop_menu_crop is 6249.
         */
        public static final int ucrop_crop = 6244;
        public static final int ucrop_error_input_data_is_absent = 6245;
        public static final int ucrop_gif_tag = 6246;
        public static final int ucrop_label_edit_photo = 6247;
        public static final int ucrop_label_original = 6248;
        public static final int ucrop_menu_crop = 6249;
        public static final int ucrop_mutate_exception_hint = 6250;
        public static final int ucrop_not_crop = 6251;
        public static final int ucrop_rotate = 6252;
        public static final int ucrop_scale = 6253;
        public static final int union_expand_remark = 6254;
        /**
         * This run of names starts at 6255 and continues past the switch to hex below, ending at
         * 0x1889, that is 6281.
         */
        public static final int upsdk_app_dl_installing = 6255;
        public static final int upsdk_app_download_info_new = 6256;
        public static final int upsdk_app_download_installing = 6257;
        public static final int upsdk_app_size = 6258;
        public static final int upsdk_app_version = 6259;
        public static final int upsdk_appstore_install = 6260;
        public static final int upsdk_cancel = 6261;
        public static final int upsdk_checking_update_prompt = 6262;
        public static final int upsdk_choice_update = 6263;
        public static final int upsdk_connect_server_fail_prompt_toast = 6264;
        public static final int upsdk_detail = 6265;
        public static final int upsdk_getting_message_fail_prompt_toast = 6266;
        public static final int upsdk_install = 6267;
        public static final int upsdk_mobile_dld_warn = 6268;
        public static final int upsdk_no_available_network_prompt_toast = 6269;
        public static final int upsdk_ota_app_name = 6270;
        /**
         * 6271 is the last decimal literal in this class. The next line uses hex and continues by
         * one.
         */
        public static final int upsdk_ota_cancel = 6271;

        

        /**
         * 0x1880 equals 6272, one past the decimal 6271 above. Hex and decimal literals give the
         * same int type, so the switch changes nothing in use.
         */
        public static final int upsdk_ota_force_cancel_new = 0x1880;
        public static final int upsdk_ota_notify_updatebtn = 0x1881;
        public static final int upsdk_ota_title = 0x1882;
        public static final int upsdk_storage_utils = 0x1883;
        public static final int upsdk_store_url = 0x1884;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x1885;
        public static final int upsdk_third_app_dl_install_failed = 0x1886;
        public static final int upsdk_third_app_dl_sure_cancel_download = 0x1887;
        public static final int upsdk_update_check_no_new_version = 0x1888;
        public static final int upsdk_updating = 0x1889;
        /**
         * 0x188a is 6282. Hex digits a through f stand for 10 through 15, so 0x1889 (6281) is
         * followed directly by 0x188a.
         */
        public static final int video_easy_photos = 0x188a;
        public static final int video_selection_easy_photos = 0x188b;
        public static final int vote_remark = 0x188c;
        public static final int wolaikaiche = 0x188d;
        public static final int x_recycler_click_load_more = 0x188e;
        public static final int x_recycler_data_empty = 0x188f;
        public static final int x_recycler_load_error = 0x1890;
        public static final int x_recycler_load_more_message = 0x1891;
        public static final int x_recycler_more_not = 0x1892;
        /**
         * 0x1893 is 6291, the first of five fields with the xpopup_ prefix, running to 0x1897.
         */
        public static final int xpopup_cancel = 0x1893;
        public static final int xpopup_image_not_exist = 0x1894;
        public static final int xpopup_ok = 0x1895;
        public static final int xpopup_save = 0x1896;
        public static final int xpopup_saved_fail = 0x1897;
        public static final int xpopup_saved_to_gallery = 0x1898;
        public static final int yd_tip_close = 0x1899;
        public static final int yd_tip_init_timeout = 0x189a;
        public static final int yd_tip_load_failed = 0x189b;
        public static final int yd_tip_loading = 0x189c;
        public static final int yd_tip_no_network = 0x189d;
        /**
         * 0x189e is 6302, the last string value. style's smallest value, 6303, follows it by one.
         */
        public static final int yd_tip_validate_timeout = 0x189e;
    }


    /**
     * Static nested class with a single field.
     */
    public static final class plurals {
        /**
         * 0x1615 is 5653, one past menu's largest value, 0x1614.
         */
        public static final int mtrl_badge_content_description = 0x1615;
    }


    /**
     * Static nested class with three values, 0x1612 to 0x1614, that is 5650 to 5652.
     */
    public static final class menu {
        /**
         * example_menu is 0x1612 (5650), and example_menu2 follows at 5651. The digit in the name
         * does not matter for the value.
         */
        public static final int example_menu = 0x1612;
        public static final int example_menu2 = 0x1613;
        public static final int ucrop_menu_activity = 0x1614;
    }


    /**
     * Static nested class with 400 values in hex, 0x1482 to 0x1611, that is 5250 to 5649, one per
     * line.
     */
    public static final class layout {
        /**
         * Names beginning with an underscore are legal Java identifiers. These _xpopup_ fields
         * come first, 0x1482 to 0x1492 (5250 to 5266).
         */
        public static final int _xpopup_adapter_text = 0x1482;
        public static final int _xpopup_adapter_text_match = 0x1483;
        public static final int _xpopup_attach_impl_list = 0x1484;
        public static final int _xpopup_attach_popup_view = 0x1485;
        public static final int _xpopup_bottom_impl_list = 0x1486;
        public static final int _xpopup_bottom_popup_view = 0x1487;
        public static final int _xpopup_bubble_attach_popup_view = 0x1488;
        public static final int _xpopup_center_impl_confirm = 0x1489;
        public static final int _xpopup_center_impl_list = 0x148a;
        public static final int _xpopup_center_impl_loading = 0x148b;
        public static final int _xpopup_center_popup_view = 0x148c;
        public static final int _xpopup_divider = 0x148d;
        public static final int _xpopup_drawer_popup_view = 0x148e;
        public static final int _xpopup_fullscreen_popup_view = 0x148f;
        public static final int _xpopup_image_viewer_popup_view = 0x1490;
        public static final int _xpopup_partshadow_popup_view = 0x1491;
        public static final int _xpopup_position_popup_view = 0x1492;
        /**
         * The abc_ fields span 0x1493 to 0x14af, that is 5267 to 5295.
         */
        public static final int abc_action_bar_title_item = 0x1493;
        public static final int abc_action_bar_up_container = 0x1494;
        public static final int abc_action_bar_view_list_nav_layout = 0x1495;
        public static final int abc_action_menu_item_layout = 0x1496;
        public static final int abc_action_menu_layout = 0x1497;
        public static final int abc_action_mode_bar = 0x1498;
        public static final int abc_action_mode_close_item_material = 0x1499;
        public static final int abc_activity_chooser_view = 0x149a;
        public static final int abc_activity_chooser_view_list_item = 0x149b;
        public static final int abc_alert_dialog_button_bar_material = 0x149c;
        public static final int abc_alert_dialog_material = 0x149d;
        public static final int abc_alert_dialog_title_material = 0x149e;
        public static final int abc_cascading_menu_item_layout = 0x149f;
        public static final int abc_dialog_title_material = 0x14a0;
        public static final int abc_expanded_menu_layout = 0x14a1;
        public static final int abc_list_menu_item_checkbox = 0x14a2;
        public static final int abc_list_menu_item_icon = 0x14a3;
        public static final int abc_list_menu_item_layout = 0x14a4;
        public static final int abc_list_menu_item_radio = 0x14a5;
        public static final int abc_popup_menu_header_item_layout = 0x14a6;
        public static final int abc_popup_menu_item_layout = 0x14a7;
        public static final int abc_screen_content_include = 0x14a8;
        public static final int abc_screen_simple = 0x14a9;
        public static final int abc_screen_simple_overlay_action_mode = 0x14aa;
        public static final int abc_screen_toolbar = 0x14ab;
        public static final int abc_search_dropdown_item_icons_2line = 0x14ac;
        public static final int abc_search_view = 0x14ad;
        public static final int abc_select_dialog_material = 0x14ae;
        public static final int abc_tooltip = 0x14af;
        /**
         * The activity_ fields start at 0x14b0, that is 5296, one past abc_tooltip.
         */
        public static final int activity_easy_photos = 0x14b0;
        public static final int activity_endisable_service = 0x14b1;
        public static final int activity_float_editor = 0x14b2;
        public static final int activity_float_input = 0x14b3;
        public static final int activity_image_crop = 0x14b4;
        public static final int activity_image_grid = 0x14b5;
        public static final int activity_image_preview = 0x14b6;
        public static final int activity_pay = 0x14b7;
        public static final int activity_preview_easy_photos = 0x14b8;
        public static final int activity_puzzle_easy_photos = 0x14b9;
        public static final int activity_puzzle_selector_easy_photos = 0x14ba;
        public static final int activity_webpay = 0x14bb;
        public static final int adapter_camera_item = 0x14bc;
        public static final int adapter_folder_list_item = 0x14bd;
        public static final int adapter_image_list_item = 0x14be;
        public static final int agentweb_error_page = 0x14bf;
        public static final int banner_ad_item = 0x14c0;
        public static final int banner_item = 0x14c1;
        public static final int base_quick_load_more = 0x14c2;
        public static final int base_title_bar = 0x14c3;
        public static final int brvah_quick_view_load_more = 0x14c4;
        public static final int common_title_center_icon_view = 0x14c5;
        public static final int common_title_icon_view = 0x14c6;
        public static final int common_toolbar = 0x14c7;
        public static final int common_view_item_empty = 0x14c8;
        public static final int common_view_load_more = 0x14c9;
        public static final int custom_dialog = 0x14ca;
        public static final int default_player_controller = 0x14cb;
        public static final int design_bottom_navigation_item = 0x14cc;
        public static final int design_bottom_sheet_dialog = 0x14cd;
        public static final int design_layout_snackbar = 0x14ce;
        public static final int design_layout_snackbar_include = 0x14cf;
        public static final int design_layout_tab_icon = 0x14d0;
        public static final int design_layout_tab_text = 0x14d1;
        public static final int design_menu_item_action_area = 0x14d2;
        public static final int design_navigation_item = 0x14d3;
        public static final int design_navigation_item_header = 0x14d4;
        public static final int design_navigation_item_separator = 0x14d5;
        public static final int design_navigation_item_subheader = 0x14d6;
        public static final int design_navigation_menu = 0x14d7;
        public static final int design_navigation_menu_item = 0x14d8;
        public static final int design_text_input_end_icon = 0x14d9;
        public static final int design_text_input_password_icon = 0x14da;
        public static final int design_text_input_start_icon = 0x14db;
        /**
         * The dialog_ fields start at 0x14dc, that is 5340, and run to dialog_video_player_common
         * at 0x1501 (5377).
         */
        public static final int dialog_app_update = 0x14dc;
        public static final int dialog_cancelable_select = 0x14dd;
        public static final int dialog_chat_limit_gift = 0x14de;
        public static final int dialog_common_alert = 0x14df;
        public static final int dialog_common_confirm = 0x14e0;
        public static final int dialog_common_confirm_cancel = 0x14e1;
        public static final int dialog_common_container_alert = 0x14e2;
        public static final int dialog_common_import_confirm = 0x14e3;
        public static final int dialog_confirm = 0x14e4;
        public static final int dialog_download_bgm = 0x14e5;
        public static final int dialog_download_file = 0x14e6;
        public static final int dialog_edit_alert = 0x14e7;
        public static final int dialog_force_exit_room = 0x14e8;
        public static final int dialog_full_receive_gift = 0x14e9;
        public static final int dialog_gender_select = 0x14ea;
        public static final int dialog_item_function = 0x14eb;
        public static final int dialog_loading_easy_photos = 0x14ec;
        public static final int dialog_loading_view = 0x14ed;
        public static final int dialog_month_ticket = 0x14ee;
        public static final int dialog_month_ticket_sure = 0x14ef;
        public static final int dialog_net_request = 0x14f0;
        public static final int dialog_open_common_dialog = 0x14f1;
        public static final int dialog_permisstion_confirm_cancel = 0x14f2;
        public static final int dialog_pop_select = 0x14f3;
        public static final int dialog_preview_gift = 0x14f4;
        public static final int dialog_prop_not_enough = 0x14f5;
        public static final int dialog_receive_fashion_show_list = 0x14f6;
        public static final int dialog_receive_gift = 0x14f7;
        public static final int dialog_receive_gift_list = 0x14f8;
        public static final int dialog_receive_prop_list = 0x14f9;
        public static final int dialog_room_remind = 0x14fa;
        public static final int dialog_search_room = 0x14fb;
        public static final int dialog_select = 0x14fc;
        public static final int dialog_share_common_dialog = 0x14fd;
        public static final int dialog_show_gift_list = 0x14fe;
        public static final int dialog_teenager_tips = 0x14ff;
        /**
         * 0x1500 is 5376, where the low hex digits roll over from ff to 00. The count still rises
         * by one, from 0x14ff (5375).
         */
        public static final int dialog_user_info = 0x1500;
        public static final int dialog_video_player_common = 0x1501;
        public static final int dynamic_player_controller = 0x1502;
        public static final int fragment_live_emotion_pager = 0x1503;
        public static final int fragment_pay = 0x1504;
        public static final int fragment_preview_easy_photos = 0x1505;
        public static final int fragment_text_sticker_easy_photos = 0x1506;
        public static final int fragment_trade_pay_result = 0x1507;
        public static final int fragment_trade_sign_result = 0x1508;
        public static final int game_gift_item_layout = 0x1509;
        public static final int gift_item_layout = 0x150a;
        public static final int gt_activity_one_login = 0x150b;
        public static final int gt_activity_one_login_scroll = 0x150c;
        public static final int gt_activity_one_login_web = 0x150d;
        public static final int gt_dialog_one_login = 0x150e;
        public static final int gt_dialog_one_login_privacy = 0x150f;
        public static final int gt_one_login_content = 0x1510;
        public static final int gt_one_login_nav = 0x1511;
        public static final int hms_download_progress = 0x1512;
        public static final int hms_installer_progress_dialog_watch = 0x1513;
        public static final int hms_installer_update_dialog_watch = 0x1514;
        public static final int hw_cloud_alert_dialog_button_bar_material = 0x1515;
        public static final int hw_cloud_alert_dialog_material = 0x1516;
        public static final int hw_cloud_alert_dialog_title_material = 0x1517;
        public static final int hw_cloud_select_dialog_item_material = 0x1518;
        public static final int hw_cloud_select_dialog_material = 0x1519;
        public static final int hw_cloud_select_dialog_multichoice_material = 0x151a;
        public static final int hw_cloud_select_dialog_singlechoice_material = 0x151b;
        public static final int hwpay_custom_actionbar = 0x151c;
        public static final int hwpush_trans_activity = 0x151d;
        public static final int icon_center_layout = 0x151e;
        public static final int icon_title_layout = 0x151f;
        public static final int include_pickerview_topbar = 0x1520;
        public static final int include_top_bar = 0x1521;
        public static final int item_ad_easy_photos = 0x1522;
        public static final int item_at_select = 0x1523;
        public static final int item_audience_member = 0x1524;
        public static final int item_avatar = 0x1525;
        public static final int item_camera_easy_photos = 0x1526;
        public static final int item_common_reward = 0x1527;
        public static final int item_common_reward_title = 0x1528;
        public static final int item_description = 0x1529;
        public static final int item_dialog_album_items_easy_photos = 0x152a;
        public static final int item_dialog_limit_gift = 0x152b;
        public static final int item_drama_main_item_drama = 0x152c;
        public static final int item_dub_select_role = 0x152d;
        public static final int item_gift_animator_gift = 0x152e;
        public static final int item_gift_animator_msg = 0x152f;
        public static final int item_give = 0x1530;
        public static final int item_hall_chat_add = 0x1531;
        public static final int item_list_footer = 0x1532;
        public static final int item_list_footer_horizontal = 0x1533;
        public static final int item_live_emotion = 0x1534;
        public static final int item_mine_gift = 0x1535;
        public static final int item_preview_photo_easy_photos = 0x1536;
        public static final int item_preview_selected_photos_easy_photos = 0x1537;
        public static final int item_prop = 0x1538;
        public static final int item_puzzle_easy_photos = 0x1539;
        public static final int item_puzzle_selector_easy_photos = 0x153a;
        public static final int item_puzzle_selector_preview_easy_photos = 0x153b;
        public static final int item_rank_all_type = 0x153c;
        public static final int item_receive_fashion_show = 0x153d;
        public static final int item_receive_fashion_show_empty = 0x153e;
        public static final int item_receive_gift_prop = 0x153f;
        public static final int item_rv_photos_easy_photos = 0x1540;
        public static final int item_select_text = 0x1541;
        public static final int item_sign_calendar_day = 0x1542;
        public static final int item_sign_gift = 0x1543;
        public static final int item_sign_reward = 0x1544;
        public static final int item_simple_role = 0x1545;
        public static final int item_text_sticker_easy_photos = 0x1546;
        public static final int item_vocable_list = 0x1547;
        /**
         * The layout_ fields start at 0x1548, that is 5448. layout.layout_empty is 0x154d (5453),
         * not the same as layout_item_empty (0x1550).
         */
        public static final int layout_basepickerview = 0x1548;
        public static final int layout_common_item_empty = 0x1549;
        public static final int layout_drama_game_coupon_show = 0x154a;
        public static final int layout_drama_game_coupon_use = 0x154b;
        public static final int layout_draw_send_gift = 0x154c;
        public static final int layout_empty = 0x154d;
        public static final int layout_fresh_header = 0x154e;
        public static final int layout_game_mp4_svga_view = 0x154f;
        public static final int layout_item_empty = 0x1550;
        public static final int layout_month_ticket_head = 0x1551;
        public static final int layout_month_ticket_record = 0x1552;
        public static final int layout_mp4_layout = 0x1553;
        public static final int layout_mp4_svga_view = 0x1554;
        public static final int layout_private_room_msg_setting = 0x1555;
        public static final int layout_rank_all_item_type = 0x1556;
        public static final int layout_recyclerview_empty = 0x1557;
        public static final int layout_square_publish_picture_add = 0x1558;
        public static final int layout_ticket_detail_info = 0x1559;
        public static final int layout_ticket_person_info = 0x155a;
        public static final int layout_toolbar_common = 0x155b;
        public static final int layout_top = 0x155c;
        public static final int layout_vote_numb_item = 0x155d;
        public static final int load_more_end = 0x155e;
        public static final int load_more_fail = 0x155f;
        public static final int load_more_loading = 0x1560;
        /**
         * 0x1561 is 5473. material_clock_display_divider two lines down is 0x1563 (5475).
         */
        public static final int material_chip_input_combo = 0x1561;
        public static final int material_clock_display = 0x1562;
        public static final int material_clock_display_divider = 0x1563;
        public static final int material_clock_period_toggle = 0x1564;
        public static final int material_clock_period_toggle_land = 0x1565;
        public static final int material_clockface_textview = 0x1566;
        public static final int material_clockface_view = 0x1567;
        public static final int material_radial_view_group = 0x1568;
        public static final int material_textinput_timepicker = 0x1569;
        public static final int material_time_chip = 0x156a;
        public static final int material_time_input = 0x156b;
        public static final int material_timepicker = 0x156c;
        public static final int material_timepicker_dialog = 0x156d;
        public static final int material_timepicker_textinput_display = 0x156e;
        public static final int mfr_message_layout = 0x156f;
        /**
         * The mtrl_ fields start at 0x1570, that is 5488, and run to 0x158c (5516).
         */
        public static final int mtrl_alert_dialog = 0x1570;
        public static final int mtrl_alert_dialog_actions = 0x1571;
        public static final int mtrl_alert_dialog_title = 0x1572;
        public static final int mtrl_alert_select_dialog_item = 0x1573;
        public static final int mtrl_alert_select_dialog_multichoice = 0x1574;
        public static final int mtrl_alert_select_dialog_singlechoice = 0x1575;
        public static final int mtrl_calendar_day = 0x1576;
        public static final int mtrl_calendar_day_of_week = 0x1577;
        public static final int mtrl_calendar_days_of_week = 0x1578;
        public static final int mtrl_calendar_horizontal = 0x1579;
        public static final int mtrl_calendar_month = 0x157a;
        public static final int mtrl_calendar_month_labeled = 0x157b;
        public static final int mtrl_calendar_month_navigation = 0x157c;
        public static final int mtrl_calendar_months = 0x157d;
        public static final int mtrl_calendar_vertical = 0x157e;
        public static final int mtrl_calendar_year = 0x157f;
        public static final int mtrl_layout_snackbar = 0x1580;
        public static final int mtrl_layout_snackbar_include = 0x1581;
        public static final int mtrl_navigation_rail_item = 0x1582;
        public static final int mtrl_picker_actions = 0x1583;
        public static final int mtrl_picker_dialog = 0x1584;
        public static final int mtrl_picker_fullscreen = 0x1585;
        public static final int mtrl_picker_header_dialog = 0x1586;
        public static final int mtrl_picker_header_fullscreen = 0x1587;
        public static final int mtrl_picker_header_selection_text = 0x1588;
        public static final int mtrl_picker_header_title_text = 0x1589;
        public static final int mtrl_picker_header_toggle = 0x158a;
        public static final int mtrl_picker_text_input_date = 0x158b;
        public static final int mtrl_picker_text_input_date_range = 0x158c;
        public static final int new_dialog_show_gift_single = 0x158d;
        /**
         * The notification_ fields span 0x158e to 0x159d, that is 5518 to 5533.
         */
        public static final int notification_action = 0x158e;
        public static final int notification_action_tombstone = 0x158f;
        public static final int notification_media_action = 0x1590;
        public static final int notification_media_cancel_action = 0x1591;
        public static final int notification_template_big_media = 0x1592;
        public static final int notification_template_big_media_custom = 0x1593;
        public static final int notification_template_big_media_narrow = 0x1594;
        public static final int notification_template_big_media_narrow_custom = 0x1595;
        public static final int notification_template_custom_big = 0x1596;
        public static final int notification_template_icon_group = 0x1597;
        public static final int notification_template_lines = 0x1598;
        public static final int notification_template_lines_media = 0x1599;
        public static final int notification_template_media = 0x159a;
        public static final int notification_template_media_custom = 0x159b;
        public static final int notification_template_part_chronometer = 0x159c;
        public static final int notification_template_part_time = 0x159d;
        public static final int pager_empty = 0x159e;
        public static final int pager_error = 0x159f;
        public static final int pager_loading = 0x15a0;
        public static final int pager_navigator_layout = 0x15a1;
        public static final int pager_navigator_layout_no_scroll = 0x15a2;
        public static final int pay_order_info = 0x15a3;
        public static final int pay_type_channel_full_item = 0x15a4;
        public static final int pickerview_options = 0x15a5;
        public static final int pickerview_time = 0x15a6;
        public static final int player_item_change_clarity = 0x15a7;
        public static final int player_tx_video_palyer_controller = 0x15a8;
        public static final int pop_common_no_title = 0x15a9;
        public static final int pop_common_one_btn_no_title = 0x15aa;
        public static final int pop_common_one_btn_title = 0x15ab;
        public static final int pop_common_title = 0x15ac;
        public static final int pop_folder = 0x15ad;
        public static final int pop_gift_review = 0x15ae;
        public static final int pop_sign_reward = 0x15af;
        public static final int popup_gift_play = 0x15b0;
        public static final int ppw_box_content = 0x15b1;
        public static final int ppw_download = 0x15b2;
        public static final int ppw_menu = 0x15b3;
        public static final int ppw_menu_item = 0x15b4;
        public static final int progress_horizontal = 0x15b5;
        /**
         * The ps_ layout fields span 0x15b6 to 0x15cb, that is 5558 to 5579. ps_empty here is
         * 0x15be, as noted for the string with the same name.
         */
        public static final int ps_activity_container = 0x15b6;
        public static final int ps_album_folder_item = 0x15b7;
        public static final int ps_alert_dialog = 0x15b8;
        public static final int ps_bottom_nav_bar = 0x15b9;
        public static final int ps_common_dialog = 0x15ba;
        public static final int ps_complete_selected_layout = 0x15bb;
        public static final int ps_custom_preview_image = 0x15bc;
        public static final int ps_dialog_camera_selected = 0x15bd;
        public static final int ps_empty = 0x15be;
        public static final int ps_fragment_preview = 0x15bf;
        public static final int ps_fragment_selector = 0x15c0;
        public static final int ps_item_grid_audio = 0x15c1;
        public static final int ps_item_grid_camera = 0x15c2;
        public static final int ps_item_grid_image = 0x15c3;
        public static final int ps_item_grid_video = 0x15c4;
        public static final int ps_preview_audio = 0x15c5;
        public static final int ps_preview_gallery_item = 0x15c6;
        public static final int ps_preview_image = 0x15c7;
        public static final int ps_preview_video = 0x15c8;
        public static final int ps_remind_dialog = 0x15c9;
        public static final int ps_title_bar = 0x15ca;
        public static final int ps_window_folder = 0x15cb;
        public static final int push_expandable_big_image_notification = 0x15cc;
        public static final int push_expandable_big_text_notification = 0x15cd;
        public static final int push_pure_pic_notification_f6 = 0x15ce;
        public static final int push_pure_pic_notification_f7 = 0x15cf;
        public static final int push_pure_pic_notification_f8 = 0x15d0;
        public static final int push_pure_pic_notification_f9 = 0x15d1;
        public static final int push_pure_pic_notification_f9_275 = 0x15d2;
        public static final int refresh_header = 0x15d3;
        public static final int rich_expression_gridview = 0x15d4;
        public static final int rich_layout_emoji_container = 0x15d5;
        public static final int rich_smile_image_row_expression = 0x15d6;
        public static final int select_dialog_item_material = 0x15d7;
        public static final int select_dialog_multichoice_material = 0x15d8;
        public static final int select_dialog_singlechoice_material = 0x15d9;
        public static final int sensors_analytics_debug_mode_dialog_content = 0x15da;
        public static final int sensors_analytics_dialog_loading = 0x15db;
        public static final int sensors_analytics_verification_code = 0x15dc;
        public static final int sh_default_progress_layout = 0x15dd;
        public static final int sh_item_photoview = 0x15de;
        public static final int sh_layout_preview = 0x15df;
        public static final int srl_classics_footer = 0x15e0;
        public static final int srl_classics_header = 0x15e1;
        public static final int super_or_vip_name = 0x15e2;
        public static final int support_simple_spinner_dropdown_item = 0x15e3;
        /**
         * The test_ fields span 0x15e4 to 0x15ed, that is 5604 to 5613.
         */
        public static final int test_action_chip = 0x15e4;
        public static final int test_chip_zero_corner_radius = 0x15e5;
        public static final int test_design_checkbox = 0x15e6;
        public static final int test_design_radiobutton = 0x15e7;
        public static final int test_navigation_bar_item_layout = 0x15e8;
        public static final int test_reflow_chipgroup = 0x15e9;
        public static final int test_toolbar = 0x15ea;
        public static final int test_toolbar_custom_background = 0x15eb;
        public static final int test_toolbar_elevation = 0x15ec;
        public static final int test_toolbar_surface = 0x15ed;
        public static final int text_view_with_line_height_from_appearance = 0x15ee;
        public static final int text_view_with_line_height_from_layout = 0x15ef;
        public static final int text_view_with_line_height_from_style = 0x15f0;
        public static final int text_view_with_theme_line_height = 0x15f1;
        public static final int text_view_without_line_height = 0x15f2;
        public static final int title_bar = 0x15f3;
        public static final int tooltip = 0x15f4;
        public static final int ucrop_activity_multiple = 0x15f5;
        public static final int ucrop_activity_photobox = 0x15f6;
        public static final int ucrop_aspect_ratio = 0x15f7;
        public static final int ucrop_controls = 0x15f8;
        public static final int ucrop_fragment_photobox = 0x15f9;
        public static final int ucrop_gallery_adapter_item = 0x15fa;
        public static final int ucrop_layout_rotate_wheel = 0x15fb;
        public static final int ucrop_layout_scale_wheel = 0x15fc;
        public static final int ucrop_view = 0x15fd;
        public static final int upsdk_app_dl_progress_dialog = 0x15fe;
        public static final int upsdk_ota_update_view = 0x15ff;
        /**
         * 0x1600 is 5632, another hex rollover with no gap: 0x15ff (5631) is just above.
         */
        public static final int upush_bar_image_notification = 0x1600;
        public static final int upush_notification = 0x1601;
        public static final int upush_notification_banner_layout = 0x1602;
        public static final int utils_toast_view = 0x1603;
        public static final int view_all_broadcast = 0x1604;
        public static final int view_common_title = 0x1605;
        public static final int vp_item_shop = 0x1606;
        public static final int widget_progress_empty_view = 0x1607;
        public static final int widget_progress_error_view = 0x1608;
        public static final int widget_progress_loading_view = 0x1609;
        public static final int x_recycler_view_item = 0x160a;
        public static final int x_recycler_view_load_more = 0x160b;
        public static final int xj_video_item_controller = 0x160c;
        public static final int xj_video_play_controller = 0x160d;
        public static final int yd_dialog_captcha = 0x160e;
        public static final int yd_dialog_captcha_bottom = 0x160f;
        public static final int yd_dialog_captcha_tip = 0x1610;
        /**
         * 0x1611 is 5649, the largest layout value. menu's smallest value, 0x1612, follows it by
         * one.
         */
        public static final int yd_dialog_captcha_tip_bottom = 0x1611;
    }


    /**
     * Static nested class starting at 128. Its values are written in decimal up to 149, in hex
     * from 0x96 to 0x29a, and in decimal again from 1644 to 1668.
     */
    public static final class attr {
        /**
         * 128 is one past array's only value, 127. This field name starts with uppercase, so it
         * comes before the lowercase names here.
         */
        public static final int HwCloudAlertDialogStyle = 128;
        public static final int actionBarDivider = 129;
        public static final int actionBarItemBackground = 130;
        public static final int actionBarPopupTheme = 131;
        public static final int actionBarSize = 132;
        public static final int actionBarSplitStyle = 133;
        public static final int actionBarStyle = 134;
        public static final int actionBarTabBarStyle = 135;
        public static final int actionBarTabStyle = 136;
        public static final int actionBarTabTextStyle = 137;
        public static final int actionBarTheme = 138;
        public static final int actionBarWidgetTheme = 139;
        public static final int actionButtonStyle = 140;
        public static final int actionDropDownStyle = 141;
        public static final int actionLayout = 142;
        public static final int actionMenuTextAppearance = 143;
        public static final int actionMenuTextColor = 144;
        public static final int actionModeBackground = 145;
        public static final int actionModeCloseButtonStyle = 146;
        public static final int actionModeCloseContentDescription = 147;
        public static final int actionModeCloseDrawable = 148;
        /**
         * 149 is the last decimal literal in this stretch. The next field, written as 0x00000096,
         * is 150.
         */
        public static final int actionModeCopyDrawable = 149;

    	

		/**
		 * 0x00000096 is 150. Leading zeros in a hex literal do not change its value, and the tab
		 * indentation from here has no effect.
		 */
		public static final int actionModeCutDrawable = 0x00000096;

		public static final int actionModeFindDrawable = 0x00000097;

		public static final int actionModePasteDrawable = 0x00000098;

		public static final int actionModePopupWindowStyle = 0x00000099;

		public static final int actionModeSelectAllDrawable = 0x0000009a;

		public static final int actionModeShareDrawable = 0x0000009b;

		public static final int actionModeSplitBackground = 0x0000009c;

		public static final int actionModeStyle = 0x0000009d;

		public static final int actionModeTheme = 0x0000009e;

		public static final int actionModeWebSearchDrawable = 0x0000009f;

		public static final int actionOverflowButtonStyle = 0x000000a0;

		public static final int actionOverflowMenuStyle = 0x000000a1;

		public static final int actionProviderClass = 0x000000a2;

		public static final int actionTextColorAlpha = 0x000000a3;

		public static final int actionViewClass = 0x000000a4;

		public static final int activityChooserViewStyle = 0x000000a5;

		public static final int alertDialogButtonGroupStyle = 0x000000a6;

		public static final int alertDialogCenterButtons = 0x000000a7;

		public static final int alertDialogStyle = 0x000000a8;

		public static final int alertDialogTheme = 0x000000a9;

		public static final int alignContent = 0x000000aa;

		public static final int alignItems = 0x000000ab;

		public static final int allowStacking = 0x000000ac;

		/**
		 * alpha is 0xad, that is 173, while styleable ColorStateListItem_alpha is 7680.
		 */
		public static final int alpha = 0x000000ad;

		public static final int alphabeticModifiers = 0x000000ae;

		public static final int altSrc = 0x000000af;

		public static final int animate_relativeTo = 0x000000b0;

		public static final int animation = 0x000000b1;

		public static final int animationMode = 0x000000b2;

		public static final int animation_duration = 0x000000b3;

		public static final int antiAlias = 0x000000b4;

		public static final int appBarLayoutStyle = 0x000000b5;

		public static final int applyMotionScene = 0x000000b6;

		public static final int arcMode = 0x000000b7;

		public static final int arcWidth = 0x000000b8;

		public static final int arcWidthColor = 0x000000b9;

		public static final int arrowHeadLength = 0x000000ba;

		public static final int arrowShaftLength = 0x000000bb;

		public static final int assetName = 0x000000bc;

		public static final int atColor = 0x000000bd;

		public static final int attributeName = 0x000000be;

		public static final int autoCompleteTextViewStyle = 0x000000bf;

		public static final int autoPlay = 0x000000c0;

		public static final int autoSizeMaxTextSize = 0x000000c1;

		public static final int autoSizeMinTextSize = 0x000000c2;

		public static final int autoSizePresetSizes = 0x000000c3;

		public static final int autoSizeStepGranularity = 0x000000c4;

		public static final int autoSizeTextType = 0x000000c5;

		public static final int autoTransition = 0x000000c6;

		public static final int avatarF = 0x000000c7;

		public static final int avatarPadding = 0x000000c8;

		public static final int avatar_def_bg = 0x000000c9;

		public static final int back = 0x000000ca;

		public static final int backColor = 0x000000cb;

		public static final int backVisible = 0x000000cc;

		public static final int backWidth = 0x000000cd;

		/**
		 * background is 0xce, that is 206. ActionBar_background and ActionMode_background in
		 * styleable are 7165 and 7196.
		 */
		public static final int background = 0x000000ce;

		public static final int backgroundColor = 0x000000cf;

		public static final int backgroundInsetBottom = 0x000000d0;

		public static final int backgroundInsetEnd = 0x000000d1;

		public static final int backgroundInsetStart = 0x000000d2;

		public static final int backgroundInsetTop = 0x000000d3;

		public static final int backgroundOverlayColorAlpha = 0x000000d4;

		public static final int backgroundSplit = 0x000000d5;

		public static final int backgroundStacked = 0x000000d6;

		public static final int backgroundTint = 0x000000d7;

		public static final int backgroundTintMode = 0x000000d8;

		public static final int badgeGravity = 0x000000d9;

		public static final int badgeStyle = 0x000000da;

		public static final int badgeTextColor = 0x000000db;

		public static final int banner_anim = 0x000000dc;

		public static final int banner_auto_loop = 0x000000dd;

		public static final int banner_bg = 0x000000de;

		public static final int banner_indicator_gravity = 0x000000df;

		public static final int banner_indicator_height = 0x000000e0;

		public static final int banner_indicator_margin = 0x000000e1;

		public static final int banner_indicator_marginBottom = 0x000000e2;

		public static final int banner_indicator_marginLeft = 0x000000e3;

		public static final int banner_indicator_marginRight = 0x000000e4;

		public static final int banner_indicator_marginTop = 0x000000e5;

		public static final int banner_indicator_normal_color = 0x000000e6;

		public static final int banner_indicator_normal_width = 0x000000e7;

		public static final int banner_indicator_radius = 0x000000e8;

		public static final int banner_indicator_selected_color = 0x000000e9;

		public static final int banner_indicator_selected_width = 0x000000ea;

		public static final int banner_indicator_space = 0x000000eb;

		public static final int banner_infinite_loop = 0x000000ec;

		public static final int banner_loop_time = 0x000000ed;

		public static final int banner_orientation = 0x000000ee;

		public static final int banner_radius = 0x000000ef;

		public static final int banner_round_bottom_left = 0x000000f0;

		public static final int banner_round_bottom_right = 0x000000f1;

		public static final int banner_round_top_left = 0x000000f2;

		public static final int banner_round_top_right = 0x000000f3;

		public static final int barLength = 0x000000f4;

		public static final int barrierAllowsGoneWidgets = 0x000000f5;

		public static final int barrierDirection = 0x000000f6;

		public static final int barrierMargin = 0x000000f7;

		public static final int behavior_autoHide = 0x000000f8;

		public static final int behavior_autoShrink = 0x000000f9;

		public static final int behavior_draggable = 0x000000fa;

		public static final int behavior_expandedOffset = 0x000000fb;

		public static final int behavior_fitToContents = 0x000000fc;

		public static final int behavior_halfExpandedRatio = 0x000000fd;

		public static final int behavior_hideable = 0x000000fe;

		/**
		 * 0xff is 255. The next field, 0x100, is 256, where the hex form grows to three
		 * significant digits.
		 */
		public static final int behavior_overlapTop = 0x000000ff;

		public static final int behavior_peekHeight = 0x00000100;

		public static final int behavior_saveFlags = 0x00000101;

		public static final int behavior_skipCollapsed = 0x00000102;

		public static final int boardHorizontal = 0x00000103;

		public static final int boardVertical = 0x00000104;

		public static final int borderWidth = 0x00000105;

		public static final int border_color = 0x00000106;

		public static final int border_width = 0x00000107;

		public static final int borderlessButtonStyle = 0x00000108;

		public static final int bottomAppBarStyle = 0x00000109;

		public static final int bottomLineHeight = 0x0000010a;

		public static final int bottomLineNormalColor = 0x0000010b;

		public static final int bottomLineSelectedColor = 0x0000010c;

		public static final int bottomNavigationStyle = 0x0000010d;

		public static final int bottomSheetDialogTheme = 0x0000010e;

		public static final int bottomSheetStyle = 0x0000010f;

		public static final int boxBackgroundColor = 0x00000110;

		public static final int boxBackgroundMode = 0x00000111;

		public static final int boxCollapsedPaddingTop = 0x00000112;

		public static final int boxCornerRadiusBottomEnd = 0x00000113;

		public static final int boxCornerRadiusBottomStart = 0x00000114;

		public static final int boxCornerRadiusTopEnd = 0x00000115;

		public static final int boxCornerRadiusTopStart = 0x00000116;

		public static final int boxStrokeColor = 0x00000117;

		public static final int boxStrokeErrorColor = 0x00000118;

		public static final int boxStrokeWidth = 0x00000119;

		public static final int boxStrokeWidthFocused = 0x0000011a;

		public static final int brightness = 0x0000011b;

		public static final int buttonBarButtonStyle = 0x0000011c;

		public static final int buttonBarNegativeButtonStyle = 0x0000011d;

		public static final int buttonBarNeutralButtonStyle = 0x0000011e;

		public static final int buttonBarPositiveButtonStyle = 0x0000011f;

		public static final int buttonBarStyle = 0x00000120;

		public static final int buttonCompat = 0x00000121;

		public static final int buttonGravity = 0x00000122;

		public static final int buttonIconDimen = 0x00000123;

		public static final int buttonPanelSideLayout = 0x00000124;

		public static final int buttonSize = 0x00000125;

		public static final int buttonStyle = 0x00000126;

		public static final int buttonStyleSmall = 0x00000127;

		public static final int buttonTint = 0x00000128;

		public static final int buttonTintMode = 0x00000129;

		public static final int bv_background = 0x0000012a;

		public static final int cardBackgroundColor = 0x0000012b;

		public static final int cardCornerRadius = 0x0000012c;

		public static final int cardElevation = 0x0000012d;

		public static final int cardForegroundColor = 0x0000012e;

		public static final int cardMaxElevation = 0x0000012f;

		public static final int cardPreventCornerOverlap = 0x00000130;

		public static final int cardUseCompatPadding = 0x00000131;

		public static final int cardViewStyle = 0x00000132;

		public static final int cdcp_text_color = 0x00000133;

		public static final int centered = 0x00000134;

		public static final int chainUseRtl = 0x00000135;

		public static final int checkMarkCompat = 0x00000136;

		public static final int checkMarkTint = 0x00000137;

		public static final int checkMarkTintMode = 0x00000138;

		public static final int checkboxStyle = 0x00000139;

		public static final int checkedButton = 0x0000013a;

		public static final int checkedChip = 0x0000013b;

		public static final int checkedIcon = 0x0000013c;

		public static final int checkedIconEnabled = 0x0000013d;

		public static final int checkedIconMargin = 0x0000013e;

		public static final int checkedIconSize = 0x0000013f;

		public static final int checkedIconTint = 0x00000140;

		public static final int checkedIconVisible = 0x00000141;

		public static final int checkedTextViewStyle = 0x00000142;

		public static final int child_margin_bottom = 0x00000143;

		public static final int child_margin_left = 0x00000144;

		public static final int child_margin_right = 0x00000145;

		public static final int child_margin_top = 0x00000146;

		public static final int chipBackgroundColor = 0x00000147;

		public static final int chipCornerRadius = 0x00000148;

		public static final int chipEndPadding = 0x00000149;

		public static final int chipGroupStyle = 0x0000014a;

		public static final int chipIcon = 0x0000014b;

		public static final int chipIconEnabled = 0x0000014c;

		public static final int chipIconSize = 0x0000014d;

		public static final int chipIconTint = 0x0000014e;

		public static final int chipIconVisible = 0x0000014f;

		public static final int chipMinHeight = 0x00000150;

		public static final int chipMinTouchTargetSize = 0x00000151;

		public static final int chipSpacing = 0x00000152;

		public static final int chipSpacingHorizontal = 0x00000153;

		public static final int chipSpacingVertical = 0x00000154;

		public static final int chipStandaloneStyle = 0x00000155;

		public static final int chipStartPadding = 0x00000156;

		public static final int chipStrokeColor = 0x00000157;

		public static final int chipStrokeWidth = 0x00000158;

		public static final int chipStyle = 0x00000159;

		public static final int chipSurfaceColor = 0x0000015a;

		public static final int cir_progress = 0x0000015b;

		public static final int circleColor = 0x0000015c;

		public static final int circleCrop = 0x0000015d;

		public static final int circleRadius = 0x0000015e;

		public static final int circleWidth = 0x0000015f;

		public static final int circularProgressIndicatorStyle = 0x00000160;

		public static final int civ_border_color = 0x00000161;

		public static final int civ_border_overlay = 0x00000162;

		public static final int civ_border_width = 0x00000163;

		public static final int civ_circle_background_color = 0x00000164;

		public static final int civ_fill_color = 0x00000165;

		public static final int clearsAfterDetached = 0x00000166;

		public static final int clearsAfterStop = 0x00000167;

		public static final int clickAction = 0x00000168;

		public static final int clip_background = 0x00000169;

		public static final int clockFaceBackgroundColor = 0x0000016a;

		public static final int clockHandColor = 0x0000016b;

		public static final int clockIcon = 0x0000016c;

		public static final int clockNumberTextColor = 0x0000016d;

		public static final int closeIcon = 0x0000016e;

		public static final int closeIconEnabled = 0x0000016f;

		public static final int closeIconEndPadding = 0x00000170;

		public static final int closeIconSize = 0x00000171;

		public static final int closeIconStartPadding = 0x00000172;

		public static final int closeIconTint = 0x00000173;

		public static final int closeIconVisible = 0x00000174;

		public static final int closeItemLayout = 0x00000175;

		public static final int collapseContentDescription = 0x00000176;

		public static final int collapseIcon = 0x00000177;

		public static final int collapsedSize = 0x00000178;

		public static final int collapsedTitleGravity = 0x00000179;

		public static final int collapsedTitleTextAppearance = 0x0000017a;

		public static final int collapsingToolbarLayoutStyle = 0x0000017b;

		/**
		 * color is 0x17c, that is 380. It is one below colorAccent at 0x17d (381).
		 */
		public static final int color = 0x0000017c;

		public static final int colorAccent = 0x0000017d;

		public static final int colorBackgroundFloating = 0x0000017e;

		public static final int colorButtonNormal = 0x0000017f;

		public static final int colorControlActivated = 0x00000180;

		public static final int colorControlHighlight = 0x00000181;

		public static final int colorControlNormal = 0x00000182;

		public static final int colorError = 0x00000183;

		public static final int colorOnBackground = 0x00000184;

		public static final int colorOnError = 0x00000185;

		public static final int colorOnPrimary = 0x00000186;

		public static final int colorOnPrimarySurface = 0x00000187;

		public static final int colorOnSecondary = 0x00000188;

		public static final int colorOnSurface = 0x00000189;

		public static final int colorPrimary = 0x0000018a;

		public static final int colorPrimaryDark = 0x0000018b;

		public static final int colorPrimarySurface = 0x0000018c;

		public static final int colorPrimaryVariant = 0x0000018d;

		public static final int colorScheme = 0x0000018e;

		public static final int colorSecondary = 0x0000018f;

		public static final int colorSecondaryVariant = 0x00000190;

		public static final int colorSurface = 0x00000191;

		public static final int colorSwitchThumbNormal = 0x00000192;

		public static final int commitIcon = 0x00000193;

		public static final int constraintSet = 0x00000194;

		public static final int constraintSetEnd = 0x00000195;

		public static final int constraintSetStart = 0x00000196;

		public static final int constraint_referenced_ids = 0x00000197;

		public static final int constraint_referenced_tags = 0x00000198;

		public static final int constraints = 0x00000199;

		public static final int container_background_color = 0x0000019a;

		public static final int container_border_color = 0x0000019b;

		public static final int container_border_radius = 0x0000019c;

		public static final int container_border_width = 0x0000019d;

		public static final int container_drag_sensitivity = 0x0000019e;

		public static final int container_enable_drag = 0x0000019f;

		public static final int container_gravity = 0x000001a0;

		public static final int container_max_lines = 0x000001a1;

		/**
		 * content is 0x1a2, that is 418. contentDescription follows at 0x1a3 (419).
		 */
		public static final int content = 0x000001a2;

		public static final int contentDescription = 0x000001a3;

		public static final int contentInsetEnd = 0x000001a4;

		public static final int contentInsetEndWithActions = 0x000001a5;

		public static final int contentInsetLeft = 0x000001a6;

		public static final int contentInsetRight = 0x000001a7;

		public static final int contentInsetStart = 0x000001a8;

		public static final int contentInsetStartWithNavigation = 0x000001a9;

		public static final int contentPadding = 0x000001aa;

		public static final int contentPaddingBottom = 0x000001ab;

		public static final int contentPaddingEnd = 0x000001ac;

		public static final int contentPaddingLeft = 0x000001ad;

		public static final int contentPaddingRight = 0x000001ae;

		public static final int contentPaddingStart = 0x000001af;

		public static final int contentPaddingTop = 0x000001b0;

		public static final int contentScrim = 0x000001b1;

		public static final int contentViewId = 0x000001b2;

		public static final int contrast = 0x000001b3;

		public static final int controlBackground = 0x000001b4;

		public static final int coordinatorLayoutStyle = 0x000001b5;

		public static final int cornerFamily = 0x000001b6;

		public static final int cornerFamilyBottomLeft = 0x000001b7;

		public static final int cornerFamilyBottomRight = 0x000001b8;

		public static final int cornerFamilyTopLeft = 0x000001b9;

		public static final int cornerFamilyTopRight = 0x000001ba;

		public static final int cornerRadius = 0x000001bb;

		public static final int cornerSize = 0x000001bc;

		public static final int cornerSizeBottomLeft = 0x000001bd;

		public static final int cornerSizeBottomRight = 0x000001be;

		public static final int cornerSizeTopLeft = 0x000001bf;

		public static final int cornerSizeTopRight = 0x000001c0;

		public static final int corner_bottom_left_radius = 0x000001c1;

		public static final int corner_bottom_right_radius = 0x000001c2;

		public static final int corner_radius = 0x000001c3;

		public static final int corner_top_left_radius = 0x000001c4;

		public static final int corner_top_right_radius = 0x000001c5;

		public static final int counterEnabled = 0x000001c6;

		public static final int counterMaxLength = 0x000001c7;

		public static final int counterOverflowTextAppearance = 0x000001c8;

		public static final int counterOverflowTextColor = 0x000001c9;

		public static final int counterTextAppearance = 0x000001ca;

		public static final int counterTextColor = 0x000001cb;

		public static final int coverSrc = 0x000001cc;

		public static final int cropBorderColor = 0x000001cd;

		public static final int cropBorderWidth = 0x000001ce;

		public static final int cropFocusHeight = 0x000001cf;

		public static final int cropFocusWidth = 0x000001d0;

		public static final int cropMaskColor = 0x000001d1;

		public static final int cropStyle = 0x000001d2;

		public static final int crossfade = 0x000001d3;

		public static final int currentState = 0x000001d4;

		public static final int curveFit = 0x000001d5;

		public static final int customBoolean = 0x000001d6;

		public static final int customColorDrawableValue = 0x000001d7;

		public static final int customColorValue = 0x000001d8;

		public static final int customDimension = 0x000001d9;

		public static final int customFloatValue = 0x000001da;

		public static final int customIntegerValue = 0x000001db;

		public static final int customNavigationLayout = 0x000001dc;

		public static final int customPixelDimension = 0x000001dd;

		public static final int customStringValue = 0x000001de;

		public static final int cv_bottom_left_radius = 0x000001df;

		public static final int cv_bottom_right_radius = 0x000001e0;

		public static final int cv_top_Left_radius = 0x000001e1;

		public static final int cv_top_right_radius = 0x000001e2;

		public static final int dayInvalidStyle = 0x000001e3;

		public static final int daySelectedStyle = 0x000001e4;

		public static final int dayStyle = 0x000001e5;

		public static final int dayTodayStyle = 0x000001e6;

		public static final int defaultDuration = 0x000001e7;

		public static final int defaultQueryHint = 0x000001e8;

		public static final int defaultState = 0x000001e9;

		public static final int deltaPolarAngle = 0x000001ea;

		public static final int deltaPolarRadius = 0x000001eb;

		public static final int deriveConstraintsFrom = 0x000001ec;

		public static final int dialogCornerRadius = 0x000001ed;

		public static final int dialogPreferredPadding = 0x000001ee;

		public static final int dialogTheme = 0x000001ef;

		public static final int displayOptions = 0x000001f0;

		public static final int divider = 0x000001f1;

		public static final int dividerDrawable = 0x000001f2;

		public static final int dividerDrawableHorizontal = 0x000001f3;

		public static final int dividerDrawableVertical = 0x000001f4;

		public static final int dividerHorizontal = 0x000001f5;

		public static final int dividerPadding = 0x000001f6;

		public static final int dividerVertical = 0x000001f7;

		public static final int dragDirection = 0x000001f8;

		public static final int dragScale = 0x000001f9;

		public static final int dragThreshold = 0x000001fa;

		public static final int drawPath = 0x000001fb;

		public static final int drawableBottomCompat = 0x000001fc;

		public static final int drawableEndCompat = 0x000001fd;

		public static final int drawableLeftCompat = 0x000001fe;

		public static final int drawableRightCompat = 0x000001ff;

		/**
		 * 0x200 is 512, another digit rollover with no skip from 0x1ff (511).
		 */
		public static final int drawableSize = 0x00000200;

		public static final int drawableStartCompat = 0x00000201;

		public static final int drawableTint = 0x00000202;

		public static final int drawableTintMode = 0x00000203;

		public static final int drawableTopCompat = 0x00000204;

		public static final int drawerArrowStyle = 0x00000205;

		public static final int dropDownListViewStyle = 0x00000206;

		public static final int dropdownListPreferredItemHeight = 0x00000207;

		public static final int duration = 0x00000208;

		public static final int editTextAtUtilJumpListener = 0x00000209;

		public static final int editTextBackground = 0x0000020a;

		public static final int editTextColor = 0x0000020b;

		public static final int editTextStyle = 0x0000020c;

		public static final int el_duration = 0x0000020d;

		public static final int el_expanded = 0x0000020e;

		public static final int el_parallax = 0x0000020f;

		/**
		 * elevation is 0x210, that is 528. It is one of the few attr names that appears in many
		 * styleable groups.
		 */
		public static final int elevation = 0x00000210;

		public static final int elevationOverlayColor = 0x00000211;

		public static final int elevationOverlayEnabled = 0x00000212;

		public static final int emojiCompatEnabled = 0x00000213;

		public static final int emojiSize = 0x00000214;

		public static final int emojiVerticalAlignment = 0x00000215;

		public static final int emptyVisibility = 0x00000216;

		public static final int empty_view = 0x00000217;

		/**
		 * 0x218 is 536. It comes between emptyVisibility-related fields and endIcon fields purely
		 * by name order.
		 */
		public static final int enableChangeSkin = 0x00000218;

		public static final int enableEdgeToEdge = 0x00000219;

		public static final int endIconCheckable = 0x0000021a;

		public static final int endIconContentDescription = 0x0000021b;

		public static final int endIconDrawable = 0x0000021c;

		public static final int endIconMode = 0x0000021d;

		public static final int endIconTint = 0x0000021e;

		public static final int endIconTintMode = 0x0000021f;

		public static final int enforceMaterialTheme = 0x00000220;

		public static final int enforceTextAppearance = 0x00000221;

		public static final int ensureMinTouchTargetSize = 0x00000222;

		public static final int ep_contract_color = 0x00000223;

		public static final int ep_contract_text = 0x00000224;

		public static final int ep_end_color = 0x00000225;

		public static final int ep_expand_color = 0x00000226;

		public static final int ep_expand_text = 0x00000227;

		public static final int ep_link_color = 0x00000228;

		public static final int ep_link_res = 0x00000229;

		public static final int ep_max_line = 0x0000022a;

		public static final int ep_mention_color = 0x0000022b;

		public static final int ep_need_always_showright = 0x0000022c;

		public static final int ep_need_animation = 0x0000022d;

		public static final int ep_need_contract = 0x0000022e;

		public static final int ep_need_expand = 0x0000022f;

		public static final int ep_need_link = 0x00000230;

		public static final int ep_need_mention = 0x00000231;

		public static final int ep_need_self = 0x00000232;

		public static final int ep_need_show_expand_text = 0x00000233;

		public static final int ep_self_color = 0x00000234;

		public static final int errorContentDescription = 0x00000235;

		public static final int errorEnabled = 0x00000236;

		public static final int errorIconDrawable = 0x00000237;

		public static final int errorIconTint = 0x00000238;

		public static final int errorIconTintMode = 0x00000239;

		public static final int errorTextAppearance = 0x0000023a;

		public static final int errorTextColor = 0x0000023b;

		public static final int error_view = 0x0000023c;

		public static final int expandActivityOverflowButtonDrawable = 0x0000023d;

		public static final int expanded = 0x0000023e;

		public static final int expandedHintEnabled = 0x0000023f;

		public static final int expandedTitleGravity = 0x00000240;

		public static final int expandedTitleMargin = 0x00000241;

		public static final int expandedTitleMarginBottom = 0x00000242;

		public static final int expandedTitleMarginEnd = 0x00000243;

		public static final int expandedTitleMarginStart = 0x00000244;

		public static final int expandedTitleMarginTop = 0x00000245;

		public static final int expandedTitleTextAppearance = 0x00000246;

		public static final int extendMotionSpec = 0x00000247;

		public static final int extendedFloatingActionButtonStyle = 0x00000248;

		public static final int extraMultilineHeightEnabled = 0x00000249;

		public static final int fabAlignmentMode = 0x0000024a;

		public static final int fabAnimationMode = 0x0000024b;

		public static final int fabCradleMargin = 0x0000024c;

		public static final int fabCradleRoundedCornerRadius = 0x0000024d;

		public static final int fabCradleVerticalOffset = 0x0000024e;

		public static final int fabCustomSize = 0x0000024f;

		public static final int fabSize = 0x00000250;

		public static final int fastScrollEnabled = 0x00000251;

		public static final int fastScrollHorizontalThumbDrawable = 0x00000252;

		public static final int fastScrollHorizontalTrackDrawable = 0x00000253;

		public static final int fastScrollVerticalThumbDrawable = 0x00000254;

		public static final int fastScrollVerticalTrackDrawable = 0x00000255;

		public static final int fc_is_linked_child = 0x00000256;

		public static final int fc_is_linked_parent = 0x00000257;

		public static final int fc_is_nested_scroll_enabled = 0x00000258;

		public static final int fc_is_pull_refresh_intercept = 0x00000259;

		/**
		 * fc_scroll_mode is 0x25a, that is 602. It is one attr field against three styleable
		 * fields with that suffix.
		 */
		public static final int fc_scroll_mode = 0x0000025a;

		public static final int figures = 0x0000025b;

		public static final int fillColor = 0x0000025c;

		public static final int fillMode = 0x0000025d;

		public static final int firstBaselineToTopHeight = 0x0000025e;

		public static final int flexDirection = 0x0000025f;

		public static final int flexWrap = 0x00000260;

		public static final int floatingActionButtonStyle = 0x00000261;

		public static final int flow_firstHorizontalBias = 0x00000262;

		public static final int flow_firstHorizontalStyle = 0x00000263;

		public static final int flow_firstVerticalBias = 0x00000264;

		public static final int flow_firstVerticalStyle = 0x00000265;

		public static final int flow_horizontalAlign = 0x00000266;

		public static final int flow_horizontalBias = 0x00000267;

		public static final int flow_horizontalGap = 0x00000268;

		public static final int flow_horizontalStyle = 0x00000269;

		public static final int flow_lastHorizontalBias = 0x0000026a;

		public static final int flow_lastHorizontalStyle = 0x0000026b;

		public static final int flow_lastVerticalBias = 0x0000026c;

		public static final int flow_lastVerticalStyle = 0x0000026d;

		public static final int flow_maxElementsWrap = 0x0000026e;

		public static final int flow_padding = 0x0000026f;

		public static final int flow_verticalAlign = 0x00000270;

		public static final int flow_verticalBias = 0x00000271;

		public static final int flow_verticalGap = 0x00000272;

		public static final int flow_verticalStyle = 0x00000273;

		public static final int flow_wrapMode = 0x00000274;

		/**
		 * font is 0x275, that is 629, one below fontFamily at 0x276 (630).
		 */
		public static final int font = 0x00000275;

		public static final int fontFamily = 0x00000276;

		public static final int fontProviderAuthority = 0x00000277;

		public static final int fontProviderCerts = 0x00000278;

		public static final int fontProviderFetchStrategy = 0x00000279;

		public static final int fontProviderFetchTimeout = 0x0000027a;

		public static final int fontProviderPackage = 0x0000027b;

		public static final int fontProviderQuery = 0x0000027c;

		public static final int fontProviderSystemFontFamily = 0x0000027d;

		public static final int fontStyle = 0x0000027e;

		public static final int fontVariationSettings = 0x0000027f;

		public static final int fontWeight = 0x00000280;

		public static final int forceApplySystemWindowInsetTop = 0x00000281;

		public static final int foreground = 0x00000282;

		public static final int foregroundInsidePadding = 0x00000283;

		public static final int framePosition = 0x00000284;

		public static final int gapBetweenBars = 0x00000285;

		public static final int gestureInsetBottomIgnored = 0x00000286;

		public static final int glide_blur = 0x00000287;

		public static final int glide_round = 0x00000288;

		public static final int glide_round_corners = 0x00000289;

		public static final int glide_round_corners_bl = 0x0000028a;

		public static final int glide_round_corners_br = 0x0000028b;

		public static final int glide_round_corners_tl = 0x0000028c;

		public static final int glide_round_corners_tr = 0x0000028d;

		public static final int glide_src = 0x0000028e;

		public static final int goIcon = 0x0000028f;

		public static final int haloColor = 0x00000290;

		public static final int haloRadius = 0x00000291;

		public static final int handle_bar_color = 0x00000292;

		public static final int headerLayout = 0x00000293;

		public static final int header_bg = 0x00000294;

		public static final int header_bg_width = 0x00000295;

		public static final int header_size = 0x00000296;

		public static final int height = 0x00000297;

		public static final int helperText = 0x00000298;

		public static final int helperTextEnabled = 0x00000299;

		/**
		 * helperTextTextAppearance is 0x29a, that is 666, the largest hex attr value in these
		 * lines.
		 */
		public static final int helperTextTextAppearance = 0x0000029a;

        

        /**
         * Back to decimal and eight-space indentation, still inside attr. The values here run from
         * 1644 to 1668, 25 fields.
         */
        public static final int wheelview_gravity = 1644;
        public static final int wheelview_lineSpacingMultiplier = 1645;
        public static final int wheelview_textColorCenter = 1646;
        public static final int wheelview_textColorOut = 1647;
        public static final int wheelview_textSize = 1648;
        public static final int windowActionBar = 1649;
        public static final int windowActionBarOverlay = 1650;
        public static final int windowActionModeOverlay = 1651;
        public static final int windowFixedHeightMajor = 1652;
        public static final int windowFixedHeightMinor = 1653;
        public static final int windowFixedWidthMajor = 1654;
        public static final int windowFixedWidthMinor = 1655;
        public static final int windowMinWidthMajor = 1656;
        public static final int windowMinWidthMinor = 1657;
        public static final int windowNoTitle = 1658;
        public static final int wvCenterLineColor = 1659;
        public static final int wvCenterLineWidth = 1660;
        public static final int wvLineColor = 1661;
        public static final int wvLineSpace = 1662;
        public static final int wvLineWidth = 1663;
        public static final int wvType = 1664;
        public static final int yearSelectedStyle = 1665;
        public static final int yearStyle = 1666;
        public static final int yearTodayStyle = 1667;
        /**
         * zoomEnabled is 1668, the largest attr value. bool starts at 1669.
         */
        public static final int zoomEnabled = 1668;
    }


    /**
     * Static nested class with eleven values, 1669 to 1679, continuing from attr's 1668.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1669;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1670;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1671;
        public static final int abc_allow_stacked_button_bar = 1672;
        public static final int abc_config_actionMenuItemAllCaps = 1673;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1674;
        public static final int abc_config_closeDialogWhenTouchOutside = 1675;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1676;
        /**
         * default_circle_indicator_centered is 1677, styleable CirclePageIndicator_centered is
         * 7595 and attr.centered is 0x134, that is 308.
         */
        public static final int default_circle_indicator_centered = 1677;
        public static final int default_circle_indicator_snap = 1678;
        public static final int mtrl_btn_textappearance_all_caps = 1679;
    }


    /**
     * Static nested class with 391 values, 2054 to 2444, one per line.
     */
    public static final class color {
        /**
         * easy_photos_fg_primary is 2054, the smallest color value.
         */
        public static final int easy_photos_fg_primary = 2054;
        public static final int easy_photos_fg_primary_dark = 2055;
        public static final int easy_photos_status_bar = 2056;
        public static final int edit_color = 2057;
        public static final int eighty_black = 2058;
        public static final int emui_color_bg = 2059;
        public static final int emui_color_gray_1 = 2060;
        public static final int emui_color_gray_10 = 2061;
        public static final int emui_color_gray_7 = 2062;
        public static final int emui_color_list_divider = 2063;
        public static final int emui_color_subheader_divider = 2064;
        public static final int emui_color_text_primary = 2065;
        public static final int emui_color_text_secondary = 2066;
        public static final int emui_primary = 2067;
        public static final int emui_text_disabled = 2068;
        public static final int emui_white = 2069;
        public static final int error_color_material = 2070;
        public static final int error_color_material_dark = 2071;
        public static final int error_color_material_light = 2072;
        public static final int external_circle = 2073;
        public static final int foreground_material_dark = 2074;
        public static final int foreground_material_light = 2075;
        public static final int gray = 2076;
        public static final int gray_v2 = 2077;
        public static final int gray_v3 = 2078;
        public static final int green = 2079;
        public static final int gt_one_login_auth_dialog_disagree_btn_normal = 2080;
        public static final int gt_one_login_auth_dialog_disagree_btn_pressed = 2081;
        public static final int gt_one_login_bg_color = 2082;
        public static final int gt_one_login_btn_normal_color = 2083;
        public static final int gt_one_login_btn_pressed_color = 2084;
        public static final int gt_one_login_btn_unchecked_normal_color = 2085;
        public static final int gt_one_login_btn_unchecked_pressed_color = 2086;
        public static final int gt_one_login_nav_color = 2087;
        public static final int gt_one_login_nav_text_color = 2088;
        public static final int gt_one_login_number_color = 2089;
        public static final int gt_one_login_slogan_text_color = 2090;
        public static final int gt_one_login_switch_text_color = 2091;
        public static final int half_black = 2092;
        public static final int half_white = 2093;
        public static final int highlighted_text_material_dark = 2094;
        public static final int highlighted_text_material_light = 2095;
        public static final int hint_foreground_material_dark = 2096;
        public static final int hint_foreground_material_light = 2097;
        public static final int hw_cloud_dialog_bg = 2098;
        public static final int hw_cloud_dialog_button_error = 2099;
        public static final int hw_cloud_dialog_button_normal = 2100;
        public static final int hw_cloud_dialog_button_pressed = 2101;
        public static final int hw_cloud_dialog_button_strong = 2102;
        public static final int hw_cloud_dialog_button_strong_text_color = 2103;
        public static final int hw_cloud_dialog_button_text_color = 2104;
        public static final int hw_cloud_dialog_list_divider = 2105;
        public static final int hw_cloud_dialog_msg = 2106;
        public static final int hw_cloud_dialog_subtitle_text_color = 2107;
        public static final int hw_cloud_dialog_title_text_color = 2108;
        public static final int hw_cloud_watch_dialog_button_normal = 2109;
        public static final int hw_cloud_watch_dialog_button_pressed = 2110;
        public static final int hw_cloud_watch_dialog_button_text_color = 2111;
        public static final int hwid_auth_button_color_black = 2112;
        public static final int hwid_auth_button_color_border = 2113;
        public static final int hwid_auth_button_color_gray = 2114;
        public static final int hwid_auth_button_color_red = 2115;
        public static final int hwid_auth_button_color_text_black = 2116;
        public static final int hwid_auth_button_color_text_white = 2117;
        public static final int hwid_auth_button_color_white = 2118;
        public static final int hwpay_white = 2119;
        public static final int iap_basic_button_no_click = 2120;
        public static final int iap_basic_button_normal = 2121;
        public static final int iap_basic_button_press = 2122;
        public static final int iap_colorPrimary = 2123;
        public static final int iap_common_black_5 = 2124;
        public static final int iap_common_transparent = 2125;
        public static final int iap_cp3_btn_textcolor_emui = 2126;
        public static final int iap_cp3_button_text_emui = 2127;
        public static final int iap_emui_selector_text_primary = 2128;
        public static final int iap_wrap_progress_background_color = 2129;
        public static final int ic_back_press = 2130;
        public static final int img_def = 2131;
        public static final int intimacy_color = 2132;
        public static final int ip_camera_pre = 2133;
        public static final int ip_color_accent = 2134;
        public static final int ip_color_press = 2135;
        public static final int ip_color_primary = 2136;
        public static final int ip_color_primary_dark = 2137;
        public static final int ip_text_primary_inverted = 2138;
        public static final int ip_text_secondary_inverted = 2139;
        public static final int label_color = 2140;
        public static final int layout_back_color = 2141;
        public static final int light_gray_v4 = 2142;
        public static final int line_square_bg = 2143;
        public static final int luck_color1 = 2144;
        public static final int luck_color2 = 2145;
        public static final int lyric_color = 2146;
        public static final int lyric_select_color = 2147;
        public static final int lyric_wave_color = 2148;
        public static final int m_blue = 2149;
        public static final int m_light_blue = 2150;
        public static final int m_yellow = 2151;
        public static final int mainColor = 2152;
        public static final int mainColorOrange = 2153;
        public static final int mainColorPink = 2154;
        public static final int mainColorStrong = 2155;
        public static final int mainColorYellow = 2156;
        public static final int mainText = 2157;
        public static final int material_blue_grey_800 = 2158;
        public static final int material_blue_grey_900 = 2159;
        public static final int material_blue_grey_950 = 2160;
        public static final int material_cursor_color = 2161;
        public static final int material_deep_teal_200 = 2162;
        public static final int material_deep_teal_500 = 2163;
        public static final int material_grey_100 = 2164;
        public static final int material_grey_300 = 2165;
        public static final int material_grey_50 = 2166;
        public static final int material_grey_600 = 2167;
        public static final int material_grey_800 = 2168;
        public static final int material_grey_850 = 2169;
        public static final int material_grey_900 = 2170;
        public static final int material_on_background_disabled = 2171;
        public static final int material_on_background_emphasis_high_type = 2172;
        public static final int material_on_background_emphasis_medium = 2173;
        public static final int material_on_primary_disabled = 2174;
        public static final int material_on_primary_emphasis_high_type = 2175;
        public static final int material_on_primary_emphasis_medium = 2176;
        public static final int material_on_surface_disabled = 2177;
        public static final int material_on_surface_emphasis_high_type = 2178;
        public static final int material_on_surface_emphasis_medium = 2179;
        public static final int material_on_surface_stroke = 2180;
        public static final int material_slider_active_tick_marks_color = 2181;
        public static final int material_slider_active_track_color = 2182;
        public static final int material_slider_halo_color = 2183;
        public static final int material_slider_inactive_tick_marks_color = 2184;
        public static final int material_slider_inactive_track_color = 2185;
        public static final int material_slider_thumb_color = 2186;
        public static final int material_timepicker_button_background = 2187;
        public static final int material_timepicker_button_stroke = 2188;
        public static final int material_timepicker_clock_text_color = 2189;
        public static final int material_timepicker_clockface = 2190;
        public static final int material_timepicker_modebutton_tint = 2191;
        public static final int menu_text_easy_photos = 2192;
        public static final int mode_text = 2193;
        public static final int more_color = 2194;
        public static final int mtrl_bottom_nav_colored_item_tint = 2195;
        public static final int mtrl_bottom_nav_colored_ripple_color = 2196;
        public static final int mtrl_bottom_nav_item_tint = 2197;
        public static final int mtrl_bottom_nav_ripple_color = 2198;
        public static final int mtrl_btn_bg_color_disabled = 2199;
        public static final int mtrl_btn_bg_color_selector = 2200;
        public static final int mtrl_btn_ripple_color = 2201;
        public static final int mtrl_btn_stroke_color_selector = 2202;
        public static final int mtrl_btn_text_btn_bg_color_selector = 2203;
        public static final int mtrl_btn_text_btn_ripple_color = 2204;
        public static final int mtrl_btn_text_color_disabled = 2205;
        public static final int mtrl_btn_text_color_selector = 2206;
        public static final int mtrl_btn_transparent_bg_color = 2207;
        public static final int mtrl_calendar_item_stroke_color = 2208;
        public static final int mtrl_calendar_selected_range = 2209;
        public static final int mtrl_card_view_foreground = 2210;
        public static final int mtrl_card_view_ripple = 2211;
        public static final int mtrl_chip_background_color = 2212;
        public static final int mtrl_chip_close_icon_tint = 2213;
        public static final int mtrl_chip_ripple_color = 2214;
        public static final int mtrl_chip_surface_color = 2215;
        public static final int mtrl_chip_text_color = 2216;
        public static final int mtrl_choice_chip_background_color = 2217;
        public static final int mtrl_choice_chip_ripple_color = 2218;
        public static final int mtrl_choice_chip_text_color = 2219;
        public static final int mtrl_error = 2220;
        public static final int mtrl_extended_fab_bg_color_selector = 2221;
        public static final int mtrl_extended_fab_ripple_color = 2222;
        public static final int mtrl_extended_fab_text_color_selector = 2223;
        public static final int mtrl_fab_bg_color_selector = 2224;
        public static final int mtrl_fab_icon_text_color_selector = 2225;
        public static final int mtrl_fab_ripple_color = 2226;
        public static final int mtrl_filled_background_color = 2227;
        public static final int mtrl_filled_icon_tint = 2228;
        public static final int mtrl_filled_stroke_color = 2229;
        public static final int mtrl_indicator_text_color = 2230;
        public static final int mtrl_navigation_bar_colored_item_tint = 2231;
        public static final int mtrl_navigation_bar_colored_ripple_color = 2232;
        public static final int mtrl_navigation_bar_item_tint = 2233;
        public static final int mtrl_navigation_bar_ripple_color = 2234;
        public static final int mtrl_navigation_item_background_color = 2235;
        public static final int mtrl_navigation_item_icon_tint = 2236;
        public static final int mtrl_navigation_item_text_color = 2237;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 2238;
        public static final int mtrl_on_surface_ripple_color = 2239;
        public static final int mtrl_outlined_icon_tint = 2240;
        public static final int mtrl_outlined_stroke_color = 2241;
        public static final int mtrl_popupmenu_overlay_color = 2242;
        public static final int mtrl_scrim_color = 2243;
        public static final int mtrl_tabs_colored_ripple_color = 2244;
        public static final int mtrl_tabs_icon_color_selector = 2245;
        public static final int mtrl_tabs_icon_color_selector_colored = 2246;
        public static final int mtrl_tabs_legacy_text_color_selector = 2247;
        public static final int mtrl_tabs_ripple_color = 2248;
        public static final int mtrl_text_btn_text_color_selector = 2249;
        public static final int mtrl_textinput_default_box_stroke_color = 2250;
        public static final int mtrl_textinput_disabled_color = 2251;
        public static final int mtrl_textinput_filled_box_default_background_color = 2252;
        public static final int mtrl_textinput_focused_box_stroke_color = 2253;
        public static final int mtrl_textinput_hovered_box_stroke_color = 2254;
        public static final int navigation_bar_back_color = 2255;
        public static final int new_block_role = 2256;
        public static final int new_button_expand = 2257;
        public static final int notification_action_color_filter = 2258;
        public static final int notification_icon_bg_color = 2259;
        public static final int notification_material_background_media_default_color = 2260;
        public static final int past_due_color = 2261;
        public static final int pay_activity_button_text_color = 2262;
        public static final int pay_result_desc_text_color = 2263;
        public static final int pay_result_ok_text_back_color = 2264;
        public static final int pay_result_ok_text_color = 2265;
        public static final int pay_result_product_name_text_color = 2266;
        public static final int pay_result_product_price_text_color = 2267;
        public static final int pick_color = 2268;
        public static final int pick_from_color = 2269;
        public static final int pickerview_bgColor_default = 2270;
        public static final int pickerview_bgColor_overlay = 2271;
        public static final int pickerview_bg_topbar = 2272;
        public static final int pickerview_timebtn_nor = 2273;
        public static final int pickerview_timebtn_pre = 2274;
        public static final int pickerview_topbar_title = 2275;
        public static final int pickerview_wheelview_textcolor_center = 2276;
        public static final int pickerview_wheelview_textcolor_divider = 2277;
        public static final int pickerview_wheelview_textcolor_out = 2278;
        public static final int pledge_award_left_color = 2279;
        public static final int pledge_award_level_color = 2280;
        public static final int pledge_award_line_check_color = 2281;
        public static final int pledge_award_line_default_color = 2282;
        public static final int pledge_award_right_check_color = 2283;
        public static final int pledge_award_right_default_color = 2284;
        public static final int pledge_level_color = 2285;
        public static final int primary_dark_material_dark = 2286;
        public static final int primary_dark_material_light = 2287;
        public static final int primary_material_dark = 2288;
        public static final int primary_material_light = 2289;
        public static final int primary_text_default_material_dark = 2290;
        public static final int primary_text_default_material_light = 2291;
        public static final int primary_text_disabled_material_dark = 2292;
        public static final int primary_text_disabled_material_light = 2293;
        public static final int process_color = 2294;
        public static final int program_setting_color_default = 2295;
        public static final int program_setting_color_selected = 2296;
        public static final int progress_bg_color = 2297;
        /**
         * Letters and digits inside names such as ps_color_0077F6 are part of the identifier only.
         * This field's value is 2298.
         */
        public static final int ps_color_0077F6 = 2298;
        public static final int ps_color_20 = 2299;
        public static final int ps_color_20c064 = 2300;
        public static final int ps_color_33 = 2301;
        public static final int ps_color_394a3e = 2302;
        public static final int ps_color_4d = 2303;
        public static final int ps_color_4e4d4e = 2304;
        public static final int ps_color_529BeA = 2305;
        public static final int ps_color_53575e = 2306;
        public static final int ps_color_66 = 2307;
        public static final int ps_color_70 = 2308;
        public static final int ps_color_80 = 2309;
        public static final int ps_color_8D57FC = 2310;
        public static final int ps_color_99_black = 2311;
        public static final int ps_color_9b = 2312;
        public static final int ps_color_E4E4E4 = 2313;
        public static final int ps_color_a83 = 2314;
        public static final int ps_color_aab2bd = 2315;
        public static final int ps_color_ba3 = 2316;
        public static final int ps_color_bd = 2317;
        public static final int ps_color_bfe85d = 2318;
        public static final int ps_color_black = 2319;
        public static final int ps_color_blue = 2320;
        public static final int ps_color_e = 2321;
        public static final int ps_color_e0ff6100 = 2322;
        public static final int ps_color_eb = 2323;
        public static final int ps_color_ec = 2324;
        public static final int ps_color_f0 = 2325;
        public static final int ps_color_f2 = 2326;
        public static final int ps_color_fa = 2327;
        public static final int ps_color_fa632d = 2328;
        public static final int ps_color_ff572e = 2329;
        public static final int ps_color_ffd042 = 2330;
        public static final int ps_color_ffe85d = 2331;
        public static final int ps_color_grey = 2332;
        public static final int ps_color_grey_3e = 2333;
        public static final int ps_color_half_grey = 2334;
        public static final int ps_color_half_white = 2335;
        public static final int ps_color_light_grey = 2336;
        public static final int ps_color_transparent = 2337;
        public static final int ps_color_transparent_e0db = 2338;
        public static final int ps_color_transparent_white = 2339;
        public static final int ps_color_white = 2340;
        public static final int radiobutton_themeable_attribute_color = 2341;
        public static final int record_title_color = 2342;
        public static final int red = 2343;
        public static final int red_packet_color = 2344;
        public static final int red_point = 2345;
        public static final int remain_draw_clue_times = 2346;
        public static final int reward_color = 2347;
        public static final int ripple_grey = 2348;
        public static final int ripple_grey_fill = 2349;
        public static final int ripple_material_dark = 2350;
        public static final int ripple_material_light = 2351;
        public static final int role_man_color = 2352;
        public static final int role_woman_color = 2353;
        public static final int room_bg_color = 2354;
        public static final int secondary_text_default_material_dark = 2355;
        public static final int secondary_text_default_material_light = 2356;
        public static final int secondary_text_disabled_material_dark = 2357;
        public static final int secondary_text_disabled_material_light = 2358;
        public static final int select_change_clarity_color = 2359;
        public static final int select_color = 2360;
        public static final int select_role_color = 2361;
        public static final int song_edit_color = 2362;
        public static final int sound_color = 2363;
        public static final int stage_current_stage = 2364;
        public static final int stage_pass_stage = 2365;
        public static final int subTitleText = 2366;
        public static final int switch_thumb_disabled_material_dark = 2367;
        public static final int switch_thumb_disabled_material_light = 2368;
        public static final int switch_thumb_material_dark = 2369;
        public static final int switch_thumb_material_light = 2370;
        public static final int switch_thumb_normal_material_dark = 2371;
        public static final int switch_thumb_normal_material_light = 2372;
        public static final int tab_color = 2373;
        public static final int tab_title_bg = 2374;
        public static final int tagText = 2375;
        public static final int test_mtrl_calendar_day = 2376;
        public static final int test_mtrl_calendar_day_selected = 2377;
        public static final int text_default_color = 2378;
        public static final int text_sticker_black_easy_photos = 2379;
        public static final int text_sticker_blue_easy_photos = 2380;
        public static final int text_sticker_cyan_easy_photos = 2381;
        public static final int text_sticker_editor_fragment_bar_easy_photos = 2382;
        public static final int text_sticker_editor_fragment_bg_easy_photos = 2383;
        public static final int text_sticker_gray_easy_photos = 2384;
        public static final int text_sticker_green_easy_photos = 2385;
        public static final int text_sticker_orange_easy_photos = 2386;
        public static final int text_sticker_purple_easy_photos = 2387;
        public static final int text_sticker_red_easy_photos = 2388;
        public static final int text_sticker_white_easy_photos = 2389;
        public static final int text_sticker_yellow_easy_photos = 2390;
        public static final int thirty_black = 2391;
        public static final int toolbar_color = 2392;
        public static final int tooltip_background_dark = 2393;
        public static final int tooltip_background_light = 2394;
        public static final int total_draw_clue_times = 2395;
        public static final int translate = 2396;
        public static final int translate2 = 2397;
        public static final int transparent = 2398;
        public static final int transparent_easy_photos = 2399;
        public static final int ucrop_color_20 = 2400;
        public static final int ucrop_color_80 = 2401;
        public static final int ucrop_color_active_aspect_ratio = 2402;
        public static final int ucrop_color_active_controls_color = 2403;
        public static final int ucrop_color_black = 2404;
        public static final int ucrop_color_blaze_orange = 2405;
        public static final int ucrop_color_crop_background = 2406;
        public static final int ucrop_color_default_crop_frame = 2407;
        public static final int ucrop_color_default_crop_grid = 2408;
        public static final int ucrop_color_default_dimmed = 2409;
        public static final int ucrop_color_default_logo = 2410;
        public static final int ucrop_color_divider_line = 2411;
        public static final int ucrop_color_ebony_clay = 2412;
        public static final int ucrop_color_heather = 2413;
        public static final int ucrop_color_inactive_aspect_ratio = 2414;
        public static final int ucrop_color_inactive_controls_color = 2415;
        public static final int ucrop_color_progress_wheel_line = 2416;
        public static final int ucrop_color_statusbar = 2417;
        public static final int ucrop_color_toolbar = 2418;
        public static final int ucrop_color_toolbar_widget = 2419;
        public static final int ucrop_color_white = 2420;
        public static final int ucrop_color_widget = 2421;
        public static final int ucrop_color_widget_active = 2422;
        public static final int ucrop_color_widget_background = 2423;
        public static final int ucrop_color_widget_rotate_angle = 2424;
        public static final int ucrop_color_widget_rotate_mid_line = 2425;
        public static final int ucrop_color_widget_text = 2426;
        public static final int ucrop_scale_text_view_selector = 2427;
        public static final int upsdk_blue_text_007dff = 2428;
        public static final int upsdk_category_button_select_pressed = 2429;
        public static final int upsdk_color_gray_1 = 2430;
        public static final int upsdk_color_gray_10 = 2431;
        public static final int upsdk_color_gray_7 = 2432;
        public static final int upsdk_white = 2433;
        public static final int video_volume_color = 2434;
        public static final int vip_color = 2435;
        /**
         * white is 2436, and white_easy_photos is 2437; the two names give two ints.
         */
        public static final int white = 2436;
        public static final int white_easy_photos = 2437;
        public static final int x_recycler_color_loading_color1 = 2438;
        public static final int x_recycler_color_loading_color2 = 2439;
        public static final int x_recycler_color_loading_color3 = 2440;
        public static final int x_recycler_color_text_gray = 2441;
        public static final int yellow_fff545 = 2442;
        public static final int yellow_main = 2443;
        /**
         * yellow_v2 is 2444, the largest color value.
         */
        public static final int yellow_v2 = 2444;
    }


    /**
     * Static nested class with 126 values, 1 to 126. It is written without spaces around the
     * equals signs, which Java treats the same.
     */
    public static final class anim {
        /**
         * abc_fade_in is 1, the smallest value in the file.
         */
        public static final int abc_fade_in=1;
        public static final int abc_fade_out=2;
        public static final int abc_grow_fade_in_from_bottom=3;
        public static final int abc_popup_enter=4;
        public static final int abc_popup_exit=5;
        public static final int abc_shrink_fade_out_from_bottom=6;
        public static final int abc_slide_in_bottom=7;
        public static final int abc_slide_in_top=8;
        public static final int abc_slide_out_bottom=9;
        public static final int abc_slide_out_top=10;
        public static final int abc_tooltip_enter=11;
        public static final int abc_tooltip_exit=12;
        public static final int anim_enter_login=13;
        public static final int anim_like_scale=14;
        public static final int anim_scroll_in=15;
        public static final int anim_scroll_out=16;
        public static final int anim_slide_down=17;
        public static final int anim_slide_down_dismiss=18;
        public static final int anim_slide_down_from_top=19;
        public static final int anim_slide_down_with_alpha=20;
        public static final int anim_slide_left_in_totally=21;
        public static final int anim_slide_right_in_totally=22;
        public static final int anim_slide_up_lottery=23;
        public static final int anim_slide_up_show=24;
        public static final int anim_slide_up_to_top=25;
        public static final int anim_slide_up_with_alpha=26;
        public static final int anim_view_down_hide=27;
        public static final int anim_view_down_show=28;
        public static final int anim_view_up_hide=29;
        public static final int anim_view_up_show=30;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation=31;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation=32;
        public static final int btn_checkbox_to_checked_icon_null_animation=33;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=34;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation=35;
        public static final int btn_checkbox_to_unchecked_icon_null_animation=36;
        public static final int btn_radio_to_off_mtrl_dot_group_animation=37;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation=38;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=39;
        public static final int btn_radio_to_on_mtrl_dot_group_animation=40;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation=41;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=42;
        public static final int design_bottom_sheet_slide_in=43;
        public static final int design_bottom_sheet_slide_out=44;
        public static final int design_snackbar_in=45;
        public static final int design_snackbar_out=46;
        public static final int dialog_bag_in=47;
        public static final int dialog_enter=48;
        public static final int dialog_exit=49;
        public static final int dialog_scale_in=50;
        public static final int dialog_scale_out=51;
        public static final int fade_in=52;
        public static final int fade_in_150=53;
        public static final int fade_out=54;
        public static final int fade_out_150=55;
        public static final int fragment_close_enter=56;
        public static final int fragment_close_exit=57;
        public static final int fragment_fade_enter=58;
        public static final int fragment_fade_exit=59;
        public static final int fragment_fast_out_extra_slow_in=60;
        public static final int fragment_open_enter=61;
        public static final int fragment_open_exit=62;
        public static final int gift_scale_in=63;
        public static final int gift_scale_out=64;
        public static final int gt_onelogin_protocol_shake_interpolator=65;
        public static final int gt_onelogin_protocol_shake_style_h=66;
        public static final int gt_onelogin_protocol_shake_style_v=67;
        public static final int hold=68;
        public static final int hw_cloud_dialog_in=69;
        public static final int hw_cloud_dialog_out=70;
        public static final int info_dialog_in=71;
        public static final int info_dialog_out=72;
        public static final int layout_anim_default=73;
        public static final int layout_right_anim_default=74;
        public static final int mtrl_bottom_sheet_slide_in=75;
        public static final int mtrl_bottom_sheet_slide_out=76;
        public static final int mtrl_card_lowers_interpolator=77;
        public static final int pickerview_dialog_scale_in=78;
        public static final int pickerview_dialog_scale_out=79;
        public static final int pickerview_slide_in_bottom=80;
        public static final int pickerview_slide_out_bottom=81;
        public static final int ps_anim_album_dismiss=82;
        public static final int ps_anim_album_show=83;
        public static final int ps_anim_alpha_enter=84;
        public static final int ps_anim_alpha_exit=85;
        public static final int ps_anim_anticipate_interpolator=86;
        public static final int ps_anim_down_out=87;
        public static final int ps_anim_enter=88;
        public static final int ps_anim_exit=89;
        public static final int ps_anim_fade_in=90;
        public static final int ps_anim_fade_out=91;
        public static final int ps_anim_fall_enter=92;
        public static final int ps_anim_layout_fall_enter=93;
        public static final int ps_anim_modal_in=94;
        public static final int ps_anim_modal_out=95;
        public static final int ps_anim_overshoot_interpolator=96;
        public static final int ps_anim_up_in=97;
        public static final int push_bottom_in=98;
        public static final int push_bottom_in2=99;
        public static final int push_bottom_out=100;
        public static final int push_bottom_out2=101;
        public static final int push_top_in=102;
        public static final int push_top_out=103;
        public static final int rotate_anim=104;
        public static final int rotation=105;
        public static final int scale_down=106;
        public static final int scale_in=107;
        public static final int scale_out=108;
        public static final int scale_up=109;
        public static final int slide_in_from_bottom=110;
        public static final int slide_in_from_left=111;
        public static final int slide_in_from_left_stand=112;
        public static final int slide_in_from_right=113;
        public static final int slide_out_to_bottom=114;
        public static final int slide_out_to_left=115;
        public static final int slide_out_to_left_stand=116;
        public static final int slide_out_to_right=117;
        public static final int tooltip_enter=118;
        public static final int tooltip_exit=119;
        public static final int top_in=120;
        public static final int top_out=121;
        public static final int ucrop_item_animation_fall_down=122;
        public static final int ucrop_layout_animation_fall_down=123;
        public static final int ucrop_loader_circle_path=124;
        public static final int ucrop_loader_circle_scale=125;
        /**
         * un_sign_rotation is 126. array's only field, 127, follows it by one.
         */
        public static final int un_sign_rotation=126;
    }


    /**
     * Static nested class with a single field.
     */
    public static final class array {
        /**
         * 127 sits between anim's 126 and attr's 128, so anim, array and attr form one rising run
         * from 1 to 149.
         */
        public static final int huawei_module_network_services=127;
    }
}
