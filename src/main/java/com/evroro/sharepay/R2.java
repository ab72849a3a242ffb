/*
 * Holds named int constants for the com.evroro.sharepay package, sorted into thirteen nested
 * classes whose names match Android resource kinds such as layout, string and drawable. Every
 * member is a public static final int with a literal initializer, so each is a compile-time
 * constant that javac copies into every class that reads it; a changed number only reaches callers
 * once they are recompiled. There are no methods, no mutable state and no call order to respect.
 * Within each kind the numbers form runs, and the runs of different kinds lie in separate ranges,
 * so no two fields in the file share a value.
 */
package com.evroro.sharepay;

/**
 * Final, so it cannot be subclassed. It declares no constructor, so Java supplies an implicit
 * public no-argument one, but an instance would carry nothing: every field lives in a static
 * nested class. Callers write R2.kind.name, for example R2.layout.title_bar, which is 5702, and
 * never need an object.
 */
public final class R2 {

    /**
     * Names here are built as a group prefix, an underscore and an attribute part, as in
     * Badge_number. The value does not follow from the matching name in attr:
     * Badge_backgroundColor is 7492 while R2.attr.backgroundColor is 207. Pass the field from the
     * class that the receiving code expects.
     */
    public static final class styleable {

        /**
         * The six AVLoadingIndicatorView entries run 7249 to 7254. 7249 is one above the last
         * style value, 0x1c50 (7248), so the style and styleable ranges meet with no gap.
         * R2.style.AVLoadingIndicatorView is 6392, so the nested class, not the shared prefix,
         * decides which number a reference gets.
         */
        public static final int AVLoadingIndicatorView_indicatorColor = 7249;
        public static final int AVLoadingIndicatorView_indicatorName = 7250;
        public static final int AVLoadingIndicatorView_maxHeight = 7251;
        public static final int AVLoadingIndicatorView_maxWidth = 7252;
        public static final int AVLoadingIndicatorView_minHeight = 7253;
        /**
         * The same attribute part under a different group gives a different number.
         * AVLoadingIndicatorView_minWidth is 7254, ActionMenuItemView_android_minWidth is 7285 and
         * Tooltip_android_minWidth is 9363. Code reading several groups must therefore use each
         * group's own field.
         */
        public static final int AVLoadingIndicatorView_minWidth = 7254;

        /**
         * ActionBar fills 7255 to 7283, twenty-nine values in a row. Toolbar further down repeats
         * many of the same attribute parts with its own numbers. ActionBar_contentInsetEnd is
         * 7258, Toolbar_contentInsetEnd is 9336 and R2.attr.contentInsetEnd is 420: three distinct
         * ints behind one attribute part.
         */
        public static final int ActionBar_background = 7255;
        public static final int ActionBar_backgroundSplit = 7256;
        public static final int ActionBar_backgroundStacked = 7257;
        public static final int ActionBar_contentInsetEnd = 7258;
        public static final int ActionBar_contentInsetEndWithActions = 7259;
        public static final int ActionBar_contentInsetLeft = 7260;
        public static final int ActionBar_contentInsetRight = 7261;
        public static final int ActionBar_contentInsetStart = 7262;
        public static final int ActionBar_contentInsetStartWithNavigation = 7263;
        public static final int ActionBar_customNavigationLayout = 7264;
        public static final int ActionBar_displayOptions = 7265;
        public static final int ActionBar_divider = 7266;
        /**
         * Five fields in this class end in elevation, and each has its own value.
         * ActionBar_elevation is 7267, AppBarLayout_elevation 7317, BottomAppBar_elevation 7567
         * and BottomNavigationView_elevation 7578. The plain R2.attr.elevation is 528. A search by
         * suffix alone finds all five plus the attr entry.
         */
        public static final int ActionBar_elevation = 7267;
        public static final int ActionBar_height = 7268;
        public static final int ActionBar_hideOnContentScroll = 7269;
        public static final int ActionBar_homeAsUpIndicator = 7270;
        public static final int ActionBar_homeLayout = 7271;
        public static final int ActionBar_icon = 7272;
        public static final int ActionBar_indeterminateProgressStyle = 7273;
        public static final int ActionBar_itemPadding = 7274;
        public static final int ActionBar_logo = 7275;
        public static final int ActionBar_navigationMode = 7276;
        /**
         * ActionBar_popupTheme is 7277 and Toolbar_popupTheme is 9348.
         * AppCompatTheme_actionBarPopupTheme is 7367, a third field whose name also ends in
         * PopupTheme. Pick the field by its full name, not by its ending.
         */
        public static final int ActionBar_popupTheme = 7277;
        public static final int ActionBar_progressBarPadding = 7278;
        public static final int ActionBar_progressBarStyle = 7279;
        public static final int ActionBar_subtitle = 7280;
        public static final int ActionBar_subtitleTextStyle = 7281;
        /**
         * ActionBar_title is 7282 and Toolbar_title is 9352. ActionBar_titleTextStyle, 7283, is
         * the last value of this group. The next group starts at 7284 with nothing between the two
         * runs.
         */
        public static final int ActionBar_title = 7282;
        public static final int ActionBar_titleTextStyle = 7283;

        /**
         * ActionBarLayout has a single entry. Its value 7284 sits between ActionBar's last value
         * 7283 and ActionMenuItemView's 7285, so the run has no free number. A new entry in any
         * group inside this stretch needs the following numbers moved up, or it would collide with
         * an existing field.
         */
        public static final int ActionBarLayout_android_layout_gravity = 7284;

        /**
         * The android_ segment is part of the field name. This field,
         * ActionMenuItemView_android_minWidth (7285), is a different constant from any field
         * ending in plain minWidth, so the two spellings cannot be swapped.
         */
        public static final int ActionMenuItemView_android_minWidth = 7285;

        /**
         * ActionMode repeats four attribute parts that ActionBar also uses, each with a new value.
         * ActionMode_background is 7286 against ActionBar_background 7255, and ActionMode_height
         * is 7289 against ActionBar_height 7268. A difference of 31 here says nothing about other
         * pairs: ActionMode_subtitleTextStyle, 7290, is 9 above ActionBar_subtitleTextStyle, 7281.
         */
        public static final int ActionMode_background = 7286;
        public static final int ActionMode_backgroundSplit = 7287;
        /**
         * ActionMode_closeItemLayout is 7288, while R2.attr.closeItemLayout is 373. The styleable
         * and attr classes have no fixed distance between matching names.
         */
        public static final int ActionMode_closeItemLayout = 7288;
        public static final int ActionMode_height = 7289;
        public static final int ActionMode_subtitleTextStyle = 7290;
        public static final int ActionMode_titleTextStyle = 7291;

        /**
         * ActivityChooserView has two entries, 7292 and 7293. The first pairs by name with
         * R2.attr.expandActivityOverflowButtonDrawable, which is 573.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 7292;
        public static final int ActivityChooserView_initialActivityCount = 7293;

        /**
         * AlertDialog covers 7294 to 7301. R2.style.AlertDialog_AppCompat, 6396, shares the prefix
         * but lives in another class. AlertDialog_android_layout, 7294, is also distinct from
         * ViewStubCompat_android_layout, 9431.
         */
        public static final int AlertDialog_android_layout = 7294;
        /**
         * AlertDialog_buttonIconDimen (7295) and AlertDialog_buttonPanelSideLayout (7296) pair by
         * name with R2.attr.buttonIconDimen (291) and R2.attr.buttonPanelSideLayout (292). Both
         * pairs differ by 7004, but that holds only for these two neighbours, not across the
         * class.
         */
        public static final int AlertDialog_buttonIconDimen = 7295;
        public static final int AlertDialog_buttonPanelSideLayout = 7296;
        public static final int AlertDialog_listItemLayout = 7297;
        public static final int AlertDialog_listLayout = 7298;
        public static final int AlertDialog_multiChoiceItemLayout = 7299;
        public static final int AlertDialog_showTitle = 7300;
        public static final int AlertDialog_singleChoiceItemLayout = 7301;

        /**
         * All six AnimatedStateListDrawableCompat fields carry the android_ segment and run 7302
         * to 7307. The values only continue the running count; they carry no grouping flag.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 7302;
        public static final int AnimatedStateListDrawableCompat_android_dither = 7303;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 7304;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 7305;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 7306;
        public static final int AnimatedStateListDrawableCompat_android_visible = 7307;

        /**
         * AnimatedStateListDrawableItem and AnimatedStateListDrawableTransition both have an
         * android_drawable field, 7308 and 7310. The android_id parts differ too: Item's is 7309,
         * while Transition_android_id further down is 9379 and ViewStubCompat_android_id is 9429.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 7308;
        public static final int AnimatedStateListDrawableItem_android_id = 7309;

        public static final int AnimatedStateListDrawableTransition_android_drawable = 7310;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 7311;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 7312;
        /**
         * AnimatedStateListDrawableTransition_android_toId is 7313, and android_fromId is 7311.
         * The android_reversible field, 7312, sits between them because the run follows line
         * order.
         */
        public static final int AnimatedStateListDrawableTransition_android_toId = 7313;

        /**
         * The eight AppBarLayout fields run 7314 to 7321. AppBarLayout_expanded, 7318, pairs by
         * name with R2.attr.expanded, 574.
         */
        public static final int AppBarLayout_android_background = 7314;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 7315;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 7316;
        public static final int AppBarLayout_elevation = 7317;
        public static final int AppBarLayout_expanded = 7318;
        public static final int AppBarLayout_liftOnScroll = 7319;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 7320;
        public static final int AppBarLayout_statusBarForeground = 7321;

        /**
         * These four state_ fields, 7322 to 7325, interrupt the AppBarLayout values. Fields
         * beginning AppBarLayout_ appear on both sides: AppBarLayout_statusBarForeground is 7321
         * and AppBarLayout_Layout_layout_scrollFlags is 7326. A shared name start therefore does
         * not mean one unbroken range of values.
         */
        public static final int AppBarLayoutStates_state_collapsed = 7322;
        public static final int AppBarLayoutStates_state_collapsible = 7323;
        public static final int AppBarLayoutStates_state_liftable = 7324;
        public static final int AppBarLayoutStates_state_lifted = 7325;

        /**
         * Splitting this name at its first underscore would give the attribute part
         * Layout_layout_scrollFlags. Code that derives a group from a field name cannot assume one
         * fixed split point. AppBarLayout_Layout_layout_scrollInterpolator is 7327.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 7326;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 7327;

        /**
         * AppCompatImageView_android_src (7328) and AppCompatImageView_srcCompat (7329) are
         * adjacent but separate constants. AppCompatImageView_tint, 7330, differs from
         * AppCompatTextView_drawableTint, 7354.
         */
        public static final int AppCompatImageView_android_src = 7328;
        public static final int AppCompatImageView_srcCompat = 7329;
        public static final int AppCompatImageView_tint = 7330;
        public static final int AppCompatImageView_tintMode = 7331;

        /**
         * AppCompatSeekBar has four fields, 7332 to 7335. Its android_thumb field is the only one
         * here carrying the android_ segment.
         */
        public static final int AppCompatSeekBar_android_thumb = 7332;
        public static final int AppCompatSeekBar_tickMark = 7333;
        public static final int AppCompatSeekBar_tickMarkTint = 7334;
        public static final int AppCompatSeekBar_tickMarkTintMode = 7335;

        /**
         * AppCompatTextHelper's drawable fields use the android_ form, while AppCompatTextView's
         * use a Compat suffix. AppCompatTextHelper_android_drawableBottom is 7336,
         * AppCompatTextView_drawableBottomCompat is 7349 and R2.attr.drawableBottomCompat is 508.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 7336;
        public static final int AppCompatTextHelper_android_drawableEnd = 7337;
        public static final int AppCompatTextHelper_android_drawableLeft = 7338;
        public static final int AppCompatTextHelper_android_drawableRight = 7339;
        public static final int AppCompatTextHelper_android_drawableStart = 7340;
        public static final int AppCompatTextHelper_android_drawableTop = 7341;
        /**
         * Four groups carry an android_textAppearance field: AppCompatTextHelper at 7342,
         * AppCompatTextView at 7343, ThemeEnforcement at 9317 and Tooltip at 9366. The first two
         * are adjacent only because one group ends where the other begins.
         */
        public static final int AppCompatTextHelper_android_textAppearance = 7342;

        public static final int AppCompatTextView_android_textAppearance = 7343;
        /**
         * The five autoSize fields, 7344 to 7348, match R2.attr entries 193 to 197 at a steady
         * distance of 7151. The distance breaks on the next field: drawableBottomCompat is 7349
         * here and 508 in attr, a gap of 6841. Never convert between the classes by adding an
         * offset.
         */
        public static final int AppCompatTextView_autoSizeMaxTextSize = 7344;
        public static final int AppCompatTextView_autoSizeMinTextSize = 7345;
        public static final int AppCompatTextView_autoSizePresetSizes = 7346;
        public static final int AppCompatTextView_autoSizeStepGranularity = 7347;
        public static final int AppCompatTextView_autoSizeTextType = 7348;
        public static final int AppCompatTextView_drawableBottomCompat = 7349;
        public static final int AppCompatTextView_drawableEndCompat = 7350;
        public static final int AppCompatTextView_drawableLeftCompat = 7351;
        public static final int AppCompatTextView_drawableRightCompat = 7352;
        public static final int AppCompatTextView_drawableStartCompat = 7353;
        public static final int AppCompatTextView_drawableTint = 7354;
        public static final int AppCompatTextView_drawableTintMode = 7355;
        public static final int AppCompatTextView_drawableTopCompat = 7356;
        /**
         * AppCompatTextView_emojiCompatEnabled is 7357, and R2.attr.emojiCompatEnabled is 531.
         */
        public static final int AppCompatTextView_emojiCompatEnabled = 7357;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 7358;
        public static final int AppCompatTextView_fontFamily = 7359;
        public static final int AppCompatTextView_fontVariationSettings = 7360;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 7361;
        public static final int AppCompatTextView_lineHeight = 7362;
        public static final int AppCompatTextView_textAllCaps = 7363;
        /**
         * AppCompatTextView_textLocale, 7364, ends the group. AppCompatTheme starts at 7365 on the
         * next run.
         */
        public static final int AppCompatTextView_textLocale = 7364;

        /**
         * AppCompatTheme is the largest group, 127 values from 7365 to 7491. Its first field,
         * actionBarDivider, sits 7236 above R2.attr.actionBarDivider, 129. The distance holds
         * through actionDropDownStyle (7377 against 141) and then drops to 7235 at
         * actionMenuTextAppearance (7378 against 143). The cause is attr's actionLayout at 142,
         * which has no AppCompatTheme counterpart.
         */
        public static final int AppCompatTheme_actionBarDivider = 7365;
        public static final int AppCompatTheme_actionBarItemBackground = 7366;
        public static final int AppCompatTheme_actionBarPopupTheme = 7367;
        public static final int AppCompatTheme_actionBarSize = 7368;
        public static final int AppCompatTheme_actionBarSplitStyle = 7369;
        public static final int AppCompatTheme_actionBarStyle = 7370;
        public static final int AppCompatTheme_actionBarTabBarStyle = 7371;
        public static final int AppCompatTheme_actionBarTabStyle = 7372;
        public static final int AppCompatTheme_actionBarTabTextStyle = 7373;
        public static final int AppCompatTheme_actionBarTheme = 7374;
        public static final int AppCompatTheme_actionBarWidgetTheme = 7375;
        public static final int AppCompatTheme_actionButtonStyle = 7376;
        public static final int AppCompatTheme_actionDropDownStyle = 7377;
        public static final int AppCompatTheme_actionMenuTextAppearance = 7378;
        public static final int AppCompatTheme_actionMenuTextColor = 7379;
        public static final int AppCompatTheme_actionModeBackground = 7380;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 7381;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 7382;
        public static final int AppCompatTheme_actionModeCloseDrawable = 7383;
        public static final int AppCompatTheme_actionModeCopyDrawable = 7384;
        public static final int AppCompatTheme_actionModeCutDrawable = 7385;
        public static final int AppCompatTheme_actionModeFindDrawable = 7386;
        public static final int AppCompatTheme_actionModePasteDrawable = 7387;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 7388;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 7389;
        public static final int AppCompatTheme_actionModeShareDrawable = 7390;
        public static final int AppCompatTheme_actionModeSplitBackground = 7391;
        public static final int AppCompatTheme_actionModeStyle = 7392;
        public static final int AppCompatTheme_actionModeTheme = 7393;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 7394;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 7395;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 7396;
        public static final int AppCompatTheme_activityChooserViewStyle = 7397;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 7398;
        public static final int AppCompatTheme_alertDialogCenterButtons = 7399;
        public static final int AppCompatTheme_alertDialogStyle = 7400;
        public static final int AppCompatTheme_alertDialogTheme = 7401;
        /**
         * Two android_ fields, android_windowAnimationStyle (7402) and android_windowIsFloating
         * (7403), stand among names starting with a. They are numbered in line order like their
         * neighbours.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 7402;
        public static final int AppCompatTheme_android_windowIsFloating = 7403;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 7404;
        public static final int AppCompatTheme_borderlessButtonStyle = 7405;
        public static final int AppCompatTheme_buttonBarButtonStyle = 7406;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 7407;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 7408;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 7409;
        public static final int AppCompatTheme_buttonBarStyle = 7410;
        public static final int AppCompatTheme_buttonStyle = 7411;
        public static final int AppCompatTheme_buttonStyleSmall = 7412;
        public static final int AppCompatTheme_checkboxStyle = 7413;
        public static final int AppCompatTheme_checkedTextViewStyle = 7414;
        /**
         * AppCompatTheme_colorAccent is 7415 and R2.attr.colorAccent is 381. The nine color fields
         * here, 7415 to 7424, are not in the same order as the color names in attr. For example,
         * attr places colorOnBackground (388) before colorPrimary (394), and this group has no
         * colorOnBackground field.
         */
        public static final int AppCompatTheme_colorAccent = 7415;
        public static final int AppCompatTheme_colorBackgroundFloating = 7416;
        public static final int AppCompatTheme_colorButtonNormal = 7417;
        public static final int AppCompatTheme_colorControlActivated = 7418;
        public static final int AppCompatTheme_colorControlHighlight = 7419;
        public static final int AppCompatTheme_colorControlNormal = 7420;
        public static final int AppCompatTheme_colorError = 7421;
        public static final int AppCompatTheme_colorPrimary = 7422;
        public static final int AppCompatTheme_colorPrimaryDark = 7423;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 7424;
        public static final int AppCompatTheme_controlBackground = 7425;
        /**
         * AppCompatTheme_dialogCornerRadius is 7426, while R2.attr.dialogCornerRadius is 493.
         */
        public static final int AppCompatTheme_dialogCornerRadius = 7426;
        public static final int AppCompatTheme_dialogPreferredPadding = 7427;
        public static final int AppCompatTheme_dialogTheme = 7428;
        public static final int AppCompatTheme_dividerHorizontal = 7429;
        public static final int AppCompatTheme_dividerVertical = 7430;
        public static final int AppCompatTheme_dropDownListViewStyle = 7431;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 7432;
        public static final int AppCompatTheme_editTextBackground = 7433;
        public static final int AppCompatTheme_editTextColor = 7434;
        public static final int AppCompatTheme_editTextStyle = 7435;
        public static final int AppCompatTheme_homeAsUpIndicator = 7436;
        public static final int AppCompatTheme_imageButtonStyle = 7437;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 7438;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 7439;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 7440;
        public static final int AppCompatTheme_listDividerAlertDialog = 7441;
        public static final int AppCompatTheme_listMenuViewStyle = 7442;
        public static final int AppCompatTheme_listPopupWindowStyle = 7443;
        public static final int AppCompatTheme_listPreferredItemHeight = 7444;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 7445;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 7446;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 7447;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 7448;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 7449;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 7450;
        public static final int AppCompatTheme_panelBackground = 7451;
        public static final int AppCompatTheme_panelMenuListTheme = 7452;
        public static final int AppCompatTheme_panelMenuListWidth = 7453;
        public static final int AppCompatTheme_popupMenuStyle = 7454;
        public static final int AppCompatTheme_popupWindowStyle = 7455;
        public static final int AppCompatTheme_radioButtonStyle = 7456;
        public static final int AppCompatTheme_ratingBarStyle = 7457;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 7458;
        public static final int AppCompatTheme_ratingBarStyleSmall = 7459;
        public static final int AppCompatTheme_searchViewStyle = 7460;
        public static final int AppCompatTheme_seekBarStyle = 7461;
        public static final int AppCompatTheme_selectableItemBackground = 7462;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 7463;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 7464;
        public static final int AppCompatTheme_spinnerStyle = 7465;
        public static final int AppCompatTheme_switchStyle = 7466;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 7467;
        public static final int AppCompatTheme_textAppearanceListItem = 7468;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 7469;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 7470;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 7471;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 7472;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 7473;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 7474;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 7475;
        public static final int AppCompatTheme_textColorSearchUrl = 7476;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 7477;
        public static final int AppCompatTheme_toolbarStyle = 7478;
        public static final int AppCompatTheme_tooltipForegroundColor = 7479;
        public static final int AppCompatTheme_tooltipFrameBackground = 7480;
        /**
         * AppCompatTheme_viewInflaterClass is 7481. Its attr namesake is written in hex as 0x0654,
         * which is 1620.
         */
        public static final int AppCompatTheme_viewInflaterClass = 7481;
        /**
         * The ten window fields, 7482 to 7491, match the attr window entries 0x0671 to 0x067a,
         * that is 1649 to 1658. For windowActionBar the distance is 7482 minus 1649, or 5833.
         */
        public static final int AppCompatTheme_windowActionBar = 7482;
        public static final int AppCompatTheme_windowActionBarOverlay = 7483;
        public static final int AppCompatTheme_windowActionModeOverlay = 7484;
        public static final int AppCompatTheme_windowFixedHeightMajor = 7485;
        public static final int AppCompatTheme_windowFixedHeightMinor = 7486;
        public static final int AppCompatTheme_windowFixedWidthMajor = 7487;
        public static final int AppCompatTheme_windowFixedWidthMinor = 7488;
        public static final int AppCompatTheme_windowMinWidthMajor = 7489;
        public static final int AppCompatTheme_windowMinWidthMinor = 7490;
        /**
         * AppCompatTheme_windowNoTitle, 7491, closes the group. R2.attr.windowNoTitle is 0x067a
         * (1658), keeping the 5833 distance, which still does not apply outside this run.
         */
        public static final int AppCompatTheme_windowNoTitle = 7491;

        /**
         * Badge runs 7492 to 7498. Badge_verticalOffset (7498) pairs with R2.attr.verticalOffset,
         * 0x0652 (1618), and Badge_badgeGravity (7493) pairs with R2.attr.badgeGravity (217), two
         * different distances within one group.
         */
        public static final int Badge_backgroundColor = 7492;
        public static final int Badge_badgeGravity = 7493;
        public static final int Badge_badgeTextColor = 7494;
        public static final int Badge_horizontalOffset = 7495;
        public static final int Badge_maxCharacterCount = 7496;
        public static final int Badge_number = 7497;
        public static final int Badge_verticalOffset = 7498;

        /**
         * BallPulseFooter has three srl-prefixed fields, 7499 to 7501. BezierRadarHeader (7563 to
         * 7565) and TwoLevelHeader (9390 to 9397) also use the srl prefix, each group with its own
         * numbers.
         */
        public static final int BallPulseFooter_srlAnimatingColor = 7499;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 7500;
        public static final int BallPulseFooter_srlNormalColor = 7501;

        /**
         * Banner holds 22 fields, 7502 to 7523, each matching an attr entry named banner_
         * something. Banner_banner_auto_loop sits 7281 above attr's 221, but
         * Banner_banner_indicator_gravity sits only 7280 above attr's 223. Attr's banner_bg at 222
         * belongs to BannerView, not Banner.
         */
        public static final int Banner_banner_auto_loop = 7502;
        public static final int Banner_banner_indicator_gravity = 7503;
        public static final int Banner_banner_indicator_height = 7504;
        public static final int Banner_banner_indicator_margin = 7505;
        public static final int Banner_banner_indicator_marginBottom = 7506;
        public static final int Banner_banner_indicator_marginLeft = 7507;
        public static final int Banner_banner_indicator_marginRight = 7508;
        public static final int Banner_banner_indicator_marginTop = 7509;
        public static final int Banner_banner_indicator_normal_color = 7510;
        public static final int Banner_banner_indicator_normal_width = 7511;
        public static final int Banner_banner_indicator_radius = 7512;
        public static final int Banner_banner_indicator_selected_color = 7513;
        public static final int Banner_banner_indicator_selected_width = 7514;
        public static final int Banner_banner_indicator_space = 7515;
        public static final int Banner_banner_infinite_loop = 7516;
        /**
         * Banner_banner_loop_time is 7517, while R2.attr.banner_loop_time is 237. Keep the two
         * apart when an attribute value and a group index both appear in the same code.
         */
        public static final int Banner_banner_loop_time = 7517;
        public static final int Banner_banner_orientation = 7518;
        public static final int Banner_banner_radius = 7519;
        public static final int Banner_banner_round_bottom_left = 7520;
        public static final int Banner_banner_round_bottom_right = 7521;
        public static final int Banner_banner_round_top_left = 7522;
        public static final int Banner_banner_round_top_right = 7523;

        /**
         * BannerView is its own group with 17 fields, 7524 to 7540, separate from Banner despite
         * the shared start. BannerView_banner_anim (7524) and BannerView_banner_bg (7525) pair
         * with attr entries 220 and 222, which sit in the middle of the attr banner_ run.
         */
        public static final int BannerView_banner_anim = 7524;
        public static final int BannerView_banner_bg = 7525;
        /**
         * BannerView_bv_background is 7526 and pairs with R2.attr.bv_background, 298. It is also
         * distinct from BannerView_banner_bg right above it.
         */
        public static final int BannerView_bv_background = 7526;
        public static final int BannerView_foreground = 7527;
        public static final int BannerView_image_margin_bottom = 7528;
        public static final int BannerView_image_margin_left = 7529;
        public static final int BannerView_image_margin_right = 7530;
        public static final int BannerView_image_margin_top = 7531;
        public static final int BannerView_image_radius = 7532;
        public static final int BannerView_indicator_gravity = 7533;
        public static final int BannerView_indicator_margin_bottom = 7534;
        public static final int BannerView_indicator_margin_edge = 7535;
        public static final int BannerView_page_margin = 7536;
        /**
         * The three ratio fields, ratio_screen_width, ratio_x and ratio_y, hold 7537 to 7539. The
         * ints number the fields only; they do not encode any ratio.
         */
        public static final int BannerView_ratio_screen_width = 7537;
        public static final int BannerView_ratio_x = 7538;
        public static final int BannerView_ratio_y = 7539;
        public static final int BannerView_select_icon = 7540;

        /**
         * BaseProgressIndicator covers 7541 to 7549. Its indicatorColor field, 7543, differs from
         * AVLoadingIndicatorView_indicatorColor, 7249.
         */
        public static final int BaseProgressIndicator_android_indeterminate = 7541;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 7542;
        public static final int BaseProgressIndicator_indicatorColor = 7543;
        public static final int BaseProgressIndicator_minHideDelay = 7544;
        public static final int BaseProgressIndicator_showAnimationBehavior = 7545;
        public static final int BaseProgressIndicator_showDelay = 7546;
        public static final int BaseProgressIndicator_trackColor = 7547;
        public static final int BaseProgressIndicator_trackCornerRadius = 7548;
        public static final int BaseProgressIndicator_trackThickness = 7549;

        /**
         * BaseRatingBar's thirteen srb_ fields run 7550 to 7562. BaseRatingBar_srb_numStars, 7556,
         * is a field number and not a star count.
         */
        public static final int BaseRatingBar_srb_clearRatingEnabled = 7550;
        public static final int BaseRatingBar_srb_clickable = 7551;
        public static final int BaseRatingBar_srb_drawableEmpty = 7552;
        public static final int BaseRatingBar_srb_drawableFilled = 7553;
        public static final int BaseRatingBar_srb_isIndicator = 7554;
        public static final int BaseRatingBar_srb_minimumStars = 7555;
        public static final int BaseRatingBar_srb_numStars = 7556;
        public static final int BaseRatingBar_srb_rating = 7557;
        public static final int BaseRatingBar_srb_scrollable = 7558;
        public static final int BaseRatingBar_srb_starHeight = 7559;
        public static final int BaseRatingBar_srb_starPadding = 7560;
        public static final int BaseRatingBar_srb_starWidth = 7561;
        public static final int BaseRatingBar_srb_stepSize = 7562;

        /**
         * BezierRadarHeader holds three fields, 7563 to 7565. BezierRadarHeader_srlPrimaryColor
         * (7565) and BallPulseFooter_srlNormalColor (7501) are both srl-prefixed yet unrelated
         * values.
         */
        public static final int BezierRadarHeader_srlAccentColor = 7563;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 7564;
        public static final int BezierRadarHeader_srlPrimaryColor = 7565;

        /**
         * BottomAppBar covers 7566 to 7576. Its five fab fields, 7568 to 7572, sit at a steady
         * 6982 above R2.attr.fabAlignmentMode (586) through fabCradleVerticalOffset (590), because
         * attr lists the same five names in the same order.
         */
        public static final int BottomAppBar_backgroundTint = 7566;
        public static final int BottomAppBar_elevation = 7567;
        public static final int BottomAppBar_fabAlignmentMode = 7568;
        public static final int BottomAppBar_fabAnimationMode = 7569;
        public static final int BottomAppBar_fabCradleMargin = 7570;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 7571;
        public static final int BottomAppBar_fabCradleVerticalOffset = 7572;
        public static final int BottomAppBar_hideOnScroll = 7573;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 7574;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 7575;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 7576;

        /**
         * BottomNavigationView, 7577 to 7583, ends the first run of this class.
         * BottomNavigationView_backgroundTint (7577) is one of four backgroundTint fields:
         * BottomAppBar's is 7566, Tooltip's is 9367 and ViewBackgroundHelper's is 9420.
         */
        public static final int BottomNavigationView_backgroundTint = 7577;
        public static final int BottomNavigationView_elevation = 7578;
        public static final int BottomNavigationView_itemBackground = 7579;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 7580;
        public static final int BottomNavigationView_itemIconSize = 7581;
        public static final int BottomNavigationView_itemIconTint = 7582;
        public static final int BottomNavigationView_itemRippleColor = 7583;


        /**
         * The numbering jumps here from 7583 on the line above to 9290, a step of 1707. Code must
         * not take a field's neighbour to be one higher across a group break.
         */
        public static final int TextInputLayout_helperTextTextAppearance = 9290;
        public static final int TextInputLayout_helperTextTextColor = 9291;
        public static final int TextInputLayout_hintAnimationEnabled = 9292;
        public static final int TextInputLayout_hintEnabled = 9293;
        public static final int TextInputLayout_hintTextAppearance = 9294;
        public static final int TextInputLayout_hintTextColor = 9295;
        /**
         * The five passwordToggle fields, 9296 to 9300, sit in the middle of TextInputLayout.
         * Their values rise with line order like the rest of the group.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 9296;
        public static final int TextInputLayout_passwordToggleDrawable = 9297;
        public static final int TextInputLayout_passwordToggleEnabled = 9298;
        public static final int TextInputLayout_passwordToggleTint = 9299;
        public static final int TextInputLayout_passwordToggleTintMode = 9300;
        public static final int TextInputLayout_placeholderText = 9301;
        public static final int TextInputLayout_placeholderTextAppearance = 9302;
        public static final int TextInputLayout_placeholderTextColor = 9303;
        public static final int TextInputLayout_prefixText = 9304;
        public static final int TextInputLayout_prefixTextAppearance = 9305;
        public static final int TextInputLayout_prefixTextColor = 9306;
        /**
         * TextInputLayout_shapeAppearance (9307) and TextInputLayout_shapeAppearanceOverlay (9308)
         * are adjacent separate constants. The Overlay suffix makes a new field, not a variant of
         * the first.
         */
        public static final int TextInputLayout_shapeAppearance = 9307;
        public static final int TextInputLayout_shapeAppearanceOverlay = 9308;
        public static final int TextInputLayout_startIconCheckable = 9309;
        public static final int TextInputLayout_startIconContentDescription = 9310;
        public static final int TextInputLayout_startIconDrawable = 9311;
        public static final int TextInputLayout_startIconTint = 9312;
        public static final int TextInputLayout_startIconTintMode = 9313;
        public static final int TextInputLayout_suffixText = 9314;
        public static final int TextInputLayout_suffixTextAppearance = 9315;
        public static final int TextInputLayout_suffixTextColor = 9316;
        /**
         * ThemeEnforcement, 9317 to 9319, follows TextInputLayout with no blank line between them.
         * Blank lines and grouping in this class have no effect on any value.
         * ThemeEnforcement_enforceMaterialTheme, 9318, pairs with R2.attr.enforceMaterialTheme,
         * 544.
         */
        public static final int ThemeEnforcement_android_textAppearance = 9317;
        public static final int ThemeEnforcement_enforceMaterialTheme = 9318;
        public static final int ThemeEnforcement_enforceTextAppearance = 9319;
        /**
         * ToastView's eleven tv_ fields run 9320 to 9330. ToastView_tv_time (9330) pairs with
         * R2.attr.tv_time, 0x063b (1595).
         */
        public static final int ToastView_tv_background = 9320;
        public static final int ToastView_tv_display = 9321;
        public static final int ToastView_tv_marginBottom = 9322;
        public static final int ToastView_tv_marginLeft = 9323;
        public static final int ToastView_tv_marginRight = 9324;
        public static final int ToastView_tv_marginTop = 9325;
        public static final int ToastView_tv_paddingBottom = 9326;
        public static final int ToastView_tv_paddingLeft = 9327;
        public static final int ToastView_tv_paddingRight = 9328;
        public static final int ToastView_tv_paddingTop = 9329;
        public static final int ToastView_tv_time = 9330;
        /**
         * Toolbar holds thirty fields, 9331 to 9360, many of which share attribute parts with
         * ActionBar. Toolbar_contentInsetStart (9340) and ActionBar_contentInsetStart (7262)
         * differ by 2078, but that distance does not carry to other shared names. Toolbar_logo is
         * 9342 against ActionBar_logo 7275, a distance of 2067.
         */
        public static final int Toolbar_android_gravity = 9331;
        public static final int Toolbar_android_minHeight = 9332;
        /**
         * Toolbar_buttonGravity, 9333, pairs with R2.attr.buttonGravity, 290. The next two fields,
         * collapseContentDescription (9334) and collapseIcon (9335), pair with attr's 374 and 375.
         */
        public static final int Toolbar_buttonGravity = 9333;
        public static final int Toolbar_collapseContentDescription = 9334;
        public static final int Toolbar_collapseIcon = 9335;
        public static final int Toolbar_contentInsetEnd = 9336;
        public static final int Toolbar_contentInsetEndWithActions = 9337;
        public static final int Toolbar_contentInsetLeft = 9338;
        public static final int Toolbar_contentInsetRight = 9339;
        public static final int Toolbar_contentInsetStart = 9340;
        public static final int Toolbar_contentInsetStartWithNavigation = 9341;
        public static final int Toolbar_logo = 9342;
        public static final int Toolbar_logoDescription = 9343;
        public static final int Toolbar_maxButtonHeight = 9344;
        public static final int Toolbar_menu = 9345;
        public static final int Toolbar_navigationContentDescription = 9346;
        public static final int Toolbar_navigationIcon = 9347;
        public static final int Toolbar_popupTheme = 9348;
        public static final int Toolbar_subtitle = 9349;
        public static final int Toolbar_subtitleTextAppearance = 9350;
        public static final int Toolbar_subtitleTextColor = 9351;
        public static final int Toolbar_title = 9352;
        /**
         * Toolbar_titleMargin (9353) and Toolbar_titleMargins (9358) differ only by a trailing s
         * and are separate constants. The four side-specific titleMargin fields, 9354 to 9357, lie
         * between them.
         */
        public static final int Toolbar_titleMargin = 9353;
        public static final int Toolbar_titleMarginBottom = 9354;
        public static final int Toolbar_titleMarginEnd = 9355;
        public static final int Toolbar_titleMarginStart = 9356;
        public static final int Toolbar_titleMarginTop = 9357;
        public static final int Toolbar_titleMargins = 9358;
        public static final int Toolbar_titleTextAppearance = 9359;
        public static final int Toolbar_titleTextColor = 9360;
        /**
         * Tooltip runs 9361 to 9367. Six of its fields carry the android_ segment;
         * Tooltip_backgroundTint, 9367, does not.
         */
        public static final int Tooltip_android_layout_margin = 9361;
        public static final int Tooltip_android_minHeight = 9362;
        public static final int Tooltip_android_minWidth = 9363;
        public static final int Tooltip_android_padding = 9364;
        public static final int Tooltip_android_text = 9365;
        public static final int Tooltip_android_textAppearance = 9366;
        public static final int Tooltip_backgroundTint = 9367;
        /**
         * Transform has eleven android_ fields, 9368 to 9378. The fields are numbered in line
         * order, so rotation (9369) precedes rotationX and rotationY (9370 and 9371).
         */
        public static final int Transform_android_elevation = 9368;
        public static final int Transform_android_rotation = 9369;
        public static final int Transform_android_rotationX = 9370;
        public static final int Transform_android_rotationY = 9371;
        public static final int Transform_android_scaleX = 9372;
        public static final int Transform_android_scaleY = 9373;
        public static final int Transform_android_transformPivotX = 9374;
        public static final int Transform_android_transformPivotY = 9375;
        public static final int Transform_android_translationX = 9376;
        public static final int Transform_android_translationY = 9377;
        public static final int Transform_android_translationZ = 9378;
        /**
         * Transition covers 9379 to 9389. Transition_constraintSetEnd (9381) and
         * Transition_constraintSetStart (9382) pair with R2.attr.constraintSetEnd (405) and
         * constraintSetStart (406), End ahead of Start in both classes.
         */
        public static final int Transition_android_id = 9379;
        public static final int Transition_autoTransition = 9380;
        public static final int Transition_constraintSetEnd = 9381;
        public static final int Transition_constraintSetStart = 9382;
        public static final int Transition_duration = 9383;
        public static final int Transition_layoutDuringTransition = 9384;
        public static final int Transition_motionInterpolator = 9385;
        public static final int Transition_pathMotionArc = 9386;
        public static final int Transition_staggered = 9387;
        public static final int Transition_transitionDisable = 9388;
        public static final int Transition_transitionFlags = 9389;
        /**
         * TwoLevelHeader's eight srl fields run 9390 to 9397. TwoLevelHeader_srlEnableRefresh
         * (9392) and TwoLevelHeader_srlEnableTwoLevel (9393) are neighbours but separate
         * constants.
         */
        public static final int TwoLevelHeader_srlBottomPullUpToCloseRate = 9390;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 9391;
        public static final int TwoLevelHeader_srlEnableRefresh = 9392;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 9393;
        public static final int TwoLevelHeader_srlFloorDuration = 9394;
        public static final int TwoLevelHeader_srlFloorRate = 9395;
        public static final int TwoLevelHeader_srlMaxRate = 9396;
        public static final int TwoLevelHeader_srlRefreshRate = 9397;
        /**
         * Variant has five fields, 9398 to 9402. Variant_constraints (9398) pairs with
         * R2.attr.constraints (409).
         */
        public static final int Variant_constraints = 9398;
        public static final int Variant_region_heightLessThan = 9399;
        public static final int Variant_region_heightMoreThan = 9400;
        public static final int Variant_region_widthLessThan = 9401;
        public static final int Variant_region_widthMoreThan = 9402;
        /**
         * VerCodeEditText covers 9403 to 9410. Its matching attr entries are scattered:
         * bottomLineHeight is 266, figures is 603 and verCodeMargin is 0x0651 (1617). There is no
         * single offset between the classes.
         */
        public static final int VerCodeEditText_bottomLineHeight = 9403;
        public static final int VerCodeEditText_bottomLineNormalColor = 9404;
        public static final int VerCodeEditText_bottomLineSelectedColor = 9405;
        public static final int VerCodeEditText_figures = 9406;
        public static final int VerCodeEditText_selectedBackgroundColor = 9407;
        public static final int VerCodeEditText_unSelectedBackgroundColor = 9408;
        public static final int VerCodeEditText_verBackgroundRadius = 9409;
        public static final int VerCodeEditText_verCodeMargin = 9410;
        /**
         * VerticalScrollLayout's three vsl_ fields are 9411 to 9413. The next line jumps to 9419.
         * The five values in between belong to the View_ fields placed further down.
         */
        public static final int VerticalScrollLayout_vsl_animDuration = 9411;
        public static final int VerticalScrollLayout_vsl_isCusDuration = 9412;
        public static final int VerticalScrollLayout_vsl_sleepTime = 9413;
        /**
         * ViewBackgroundHelper starts at 9419, although the View_ fields below it hold 9414 to
         * 9418. Line order and value order part ways here. Searching for the next free number by
         * reading only the last line above would pick a value already taken.
         */
        public static final int ViewBackgroundHelper_android_background = 9419;
        public static final int ViewBackgroundHelper_backgroundTint = 9420;
        public static final int ViewBackgroundHelper_backgroundTintMode = 9421;
        /**
         * ViewPager2_android_orientation, 9422, is the only field of its group.
         */
        public static final int ViewPager2_android_orientation = 9422;
        /**
         * The six ViewPagerIndicator fields, 9423 to 9428, match attr entries 0x0657 to 0x065c,
         * that is 1623 to 1628, a steady 7800 apart within this run.
         */
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 9423;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 9424;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 9425;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 9426;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 9427;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 9428;
        /**
         * ViewStubCompat has three fields, 9429 to 9431. ViewStubCompat_android_id (9429) is
         * distinct from Transition_android_id (9379) and AnimatedStateListDrawableItem_android_id
         * (7309).
         */
        public static final int ViewStubCompat_android_id = 9429;
        public static final int ViewStubCompat_android_inflatedId = 9430;
        public static final int ViewStubCompat_android_layout = 9431;
        /**
         * The five View_ fields, 9414 to 9418, fill exactly the gap between 9413 and 9419 above.
         * View_android_theme (9415) and View_theme (9418) are two different constants that differ
         * only in the android_ segment.
         */
        public static final int View_android_focusable = 9414;
        public static final int View_android_theme = 9415;
        public static final int View_paddingEnd = 9416;
        public static final int View_paddingStart = 9417;
        public static final int View_theme = 9418;
        /**
         * WaveSpreadView resumes the sequence at 9432, right after ViewStubCompat's 9431.
         * WaveSpreadView_wave_Duration pairs with R2.attr.wave_Duration, 0x0666 (1638).
         */
        public static final int WaveSpreadView_wave_Duration = 9432;
        public static final int WaveSpreadView_wave_InitialRadius = 9433;
        public static final int WaveSpreadView_wave_Speed = 9434;
        public static final int WaveSpreadView_wave_Stroke_width = 9435;
        public static final int WaveSpreadView_wave_color = 9436;
        /**
         * WaveView's six wv fields, 9437 to 9442, pair with attr 0x067b to 0x0680, that is 1659 to
         * 1664. WaveView_wvType is 9442 and R2.attr.wvType is 1664.
         */
        public static final int WaveView_wvCenterLineColor = 9437;
        public static final int WaveView_wvCenterLineWidth = 9438;
        public static final int WaveView_wvLineColor = 9439;
        public static final int WaveView_wvLineSpace = 9440;
        public static final int WaveView_wvLineWidth = 9441;
        public static final int WaveView_wvType = 9442;
        /**
         * Groups whose names start in lower case follow, still counting up from 9443.
         * avatarLayout_avatarF (9443) pairs with R2.attr.avatarF (199).
         */
        public static final int avatarLayout_avatarF = 9443;
        public static final int avatarLayout_avatarPadding = 9444;
        public static final int avatarLayout_avatar_def_bg = 9445;
        public static final int avatarLayout_show_bottom = 9446;
        /**
         * common_title_style holds four fields, 9447 to 9450. No attr entry with these attribute
         * parts is declared here, so no pairing can be checked.
         */
        public static final int common_title_style_rightIvBg = 9447;
        public static final int common_title_style_rightTvColor = 9448;
        public static final int common_title_style_rightTvText = 9449;
        public static final int common_title_style_titleName = 9450;
        /**
         * giftView has three fields, 9451 to 9453. icon_title_view_title_view_name, right after it
         * at 9454, is a one-field group.
         */
        public static final int giftView_marqueeMarginTop = 9451;
        public static final int giftView_overallMarginTop = 9452;
        public static final int giftView_toastMarginBottom = 9453;
        public static final int icon_title_view_title_view_name = 9454;
        /**
         * The six pickerview_wheelview_ fields, 9455 to 9460, sit a steady 7812 above attr's
         * wheelview_ entries 0x066b to 0x0670, that is 1643 to 1648.
         */
        public static final int pickerview_wheelview_dividerColor = 9455;
        public static final int pickerview_wheelview_gravity = 9456;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 9457;
        public static final int pickerview_wheelview_textColorCenter = 9458;
        public static final int pickerview_wheelview_textColorOut = 9459;
        public static final int pickerview_wheelview_textSize = 9460;
        /**
         * recordButton runs 9461 to 9467. recordButton_arcWidth (9461) and
         * recordButton_arcWidthColor (9462) pair with attr 184 and 185, while
         * recordButton_circleWidth (9463) pairs with attr 351.
         */
        public static final int recordButton_arcWidth = 9461;
        public static final int recordButton_arcWidthColor = 9462;
        public static final int recordButton_circleWidth = 9463;
        public static final int recordButton_coverSrc = 9464;
        public static final int recordButton_lineWidth = 9465;
        public static final int recordButton_recordedSrc = 9466;
        public static final int recordButton_recordingSrc = 9467;
        /**
         * skin_enableChangeSkin (9468) pairs with R2.attr.enableChangeSkin (536). The group name
         * is skin and the attribute part is enableChangeSkin.
         */
        public static final int skin_enableChangeSkin = 9468;
        /**
         * The two ucrop groups run 9469 to 9484. ucrop_AspectRatioTextView_ucrop_artv_ratio_title
         * (9469) sits 7873 above R2.attr.ucrop_artv_ratio_title, 0x063c (1596). The names hold the
         * ucrop prefix twice: once in the group and once in the attribute part.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 9469;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 9470;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 9471;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 9472;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 9473;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 9474;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 9475;
        public static final int ucrop_UCropView_ucrop_frame_color = 9476;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 9477;
        public static final int ucrop_UCropView_ucrop_grid_color = 9478;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 9479;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 9480;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 9481;
        public static final int ucrop_UCropView_ucrop_show_frame = 9482;
        public static final int ucrop_UCropView_ucrop_show_grid = 9483;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 9484;
        /**
         * vip_super_name's seven fields, 9485 to 9491, end the class. 9491 is the highest value in
         * the whole file.
         */
        public static final int vip_super_name_hideIcon = 9485;
        public static final int vip_super_name_iconSize = 9486;
        public static final int vip_super_name_normalColor = 9487;
        public static final int vip_super_name_normalNameText = 9488;
        public static final int vip_super_name_showBold = 9489;
        public static final int vip_super_name_showMaxWidth = 9490;
        public static final int vip_super_name_superNameText = 9491;
    }

    /**
     * The style class has two runs: decimal 6392 to 6518, then hex 0x1bbf to 0x1c50, that is 7103
     * to 7248. 6392 follows the last string value, 6391, and 7248 sits just below styleable's
     * first value, 7249.
     */
    public static final class style {
        /**
         * R2.style.AVLoadingIndicatorView (6392) and its _Large and _Small variants (6393, 6394)
         * are three separate constants. Their names do not make them sizes of one value.
         */
        public static final int AVLoadingIndicatorView = 6392;
        public static final int AVLoadingIndicatorView_Large = 6393;
        public static final int AVLoadingIndicatorView_Small = 6394;
        public static final int ActivityTranslucent = 6395;
        /**
         * AlertDialog_AppCompat (6396) and Base_AlertDialog_AppCompat (6413) differ by the Base_
         * prefix and by 17 in value. The prefix yields a distinct field, not an alias.
         */
        public static final int AlertDialog_AppCompat = 6396;
        public static final int AlertDialog_AppCompat_Light = 6397;
        public static final int AndroidThemeColorAccentYellow = 6398;
        public static final int AnimBottom = 6399;
        public static final int AnimBottom2 = 6400;
        public static final int AnimBottomDialog = 6401;
        public static final int AnimFade = 6402;
        public static final int AnimFadeActivity = 6403;
        public static final int AnimTop = 6404;
        public static final int Animation_AppCompat_Dialog = 6405;
        public static final int Animation_AppCompat_DropDownUp = 6406;
        public static final int Animation_AppCompat_Tooltip = 6407;
        public static final int Animation_Design_BottomSheetDialog = 6408;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 6409;
        /**
         * AppTheme_Base (6410) and AppTheme_v4 (6411) are adjacent constants. The v4 suffix is
         * part of the name and adds nothing to the number.
         */
        public static final int AppTheme_Base = 6410;
        public static final int AppTheme_v4 = 6411;
        public static final int AtSelectTheme = 6412;
        public static final int Base_AlertDialog_AppCompat = 6413;
        public static final int Base_AlertDialog_AppCompat_Light = 6414;
        public static final int Base_Animation_AppCompat_Dialog = 6415;
        public static final int Base_Animation_AppCompat_DropDownUp = 6416;
        public static final int Base_Animation_AppCompat_Tooltip = 6417;
        public static final int Base_CardView = 6418;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 6419;
        public static final int Base_DialogWindowTitle_AppCompat = 6420;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 6421;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 6422;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 6423;
        /**
         * The Base_TextAppearance_AppCompat fields run from 6424. Each variant suffix, such as
         * Body1 at 6425 or Display4 at 6432, is its own field.
         */
        public static final int Base_TextAppearance_AppCompat = 6424;
        public static final int Base_TextAppearance_AppCompat_Body1 = 6425;
        public static final int Base_TextAppearance_AppCompat_Body2 = 6426;
        public static final int Base_TextAppearance_AppCompat_Button = 6427;
        public static final int Base_TextAppearance_AppCompat_Caption = 6428;
        public static final int Base_TextAppearance_AppCompat_Display1 = 6429;
        public static final int Base_TextAppearance_AppCompat_Display2 = 6430;
        public static final int Base_TextAppearance_AppCompat_Display3 = 6431;
        public static final int Base_TextAppearance_AppCompat_Display4 = 6432;
        public static final int Base_TextAppearance_AppCompat_Headline = 6433;
        public static final int Base_TextAppearance_AppCompat_Inverse = 6434;
        public static final int Base_TextAppearance_AppCompat_Large = 6435;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 6436;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 6437;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 6438;
        public static final int Base_TextAppearance_AppCompat_Medium = 6439;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 6440;
        public static final int Base_TextAppearance_AppCompat_Menu = 6441;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 6442;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 6443;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 6444;
        public static final int Base_TextAppearance_AppCompat_Small = 6445;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 6446;
        public static final int Base_TextAppearance_AppCompat_Subhead = 6447;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 6448;
        public static final int Base_TextAppearance_AppCompat_Title = 6449;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 6450;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 6451;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 6452;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 6453;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 6454;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 6455;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 6456;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 6457;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 6458;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 6459;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 6460;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 6461;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 6462;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 6463;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 6464;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 6465;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 6466;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 6467;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 6468;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 6469;
        public static final int Base_TextAppearance_MaterialComponents_Button = 6470;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 6471;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 6472;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 6473;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 6474;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 6475;
        public static final int Base_ThemeOverlay_AppCompat = 6476;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 6477;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 6478;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 6479;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 6480;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 6481;
        public static final int Base_ThemeOverlay_AppCompat_Light = 6482;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 6483;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 6484;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 6485;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 6486;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 6487;
        /**
         * Base_Theme_AppCompat (6488) starts a run of Base_Theme fields that continues to 6518.
         * Within the run, Dialog variants such as Base_Theme_AppCompat_Dialog_Alert (6492) hold
         * their own values.
         */
        public static final int Base_Theme_AppCompat = 6488;
        public static final int Base_Theme_AppCompat_CompactMenu = 6489;
        public static final int Base_Theme_AppCompat_Dialog = 6490;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 6491;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 6492;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 6493;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 6494;
        public static final int Base_Theme_AppCompat_Light = 6495;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 6496;
        public static final int Base_Theme_AppCompat_Light_Dialog = 6497;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 6498;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 6499;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 6500;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 6501;
        public static final int Base_Theme_MaterialComponents = 6502;
        public static final int Base_Theme_MaterialComponents_Bridge = 6503;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 6504;
        public static final int Base_Theme_MaterialComponents_Dialog = 6505;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 6506;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 6507;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 6508;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 6509;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 6510;
        public static final int Base_Theme_MaterialComponents_Light = 6511;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 6512;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 6513;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6514;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 6515;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 6516;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 6517;
        /**
         * Base_Theme_MaterialComponents_Light_Dialog_Bridge, 6518, is the last decimal style
         * value. The next line starts at 0x1bbf, that is 7103, a jump of 585.
         */
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 6518;

        /**
         * From here the literals are hex. Java gives 0x1bbf the same int type as a decimal
         * literal, so mixed notation changes nothing for callers. 0x1bbf is 7103.
         */
        public static final int Widget_MaterialComponents_BottomNavigationView = 0x1bbf;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0x1bc0;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 0x1bc1;
        public static final int Widget_MaterialComponents_BottomSheet = 0x1bc2;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x1bc3;
        public static final int Widget_MaterialComponents_Button = 0x1bc4;
        public static final int Widget_MaterialComponents_Button_Icon = 0x1bc5;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x1bc6;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x1bc7;
        public static final int Widget_MaterialComponents_Button_TextButton = 0x1bc8;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0x1bc9;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 0x1bca;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x1bcb;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0x1bcc;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 0x1bcd;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0x1bce;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x1bcf;
        public static final int Widget_MaterialComponents_CardView = 0x1bd0;
        public static final int Widget_MaterialComponents_CheckedTextView = 0x1bd1;
        public static final int Widget_MaterialComponents_ChipGroup = 0x1bd2;
        public static final int Widget_MaterialComponents_Chip_Action = 0x1bd3;
        public static final int Widget_MaterialComponents_Chip_Choice = 0x1bd4;
        public static final int Widget_MaterialComponents_Chip_Entry = 0x1bd5;
        public static final int Widget_MaterialComponents_Chip_Filter = 0x1bd6;
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 0x1bd7;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 0x1bd8;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 0x1bd9;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 0x1bda;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 0x1bdb;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 0x1bdc;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 0x1bdd;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 0x1bde;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 0x1bdf;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 0x1be0;
        /**
         * Widget_MaterialComponents_FloatingActionButton is 0x1be1, which is 7137, 34 lines and 34
         * values after 0x1bbf. The hex run climbs by one per line.
         */
        public static final int Widget_MaterialComponents_FloatingActionButton = 0x1be1;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 0x1be2;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 0x1be3;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 0x1be4;
        public static final int Widget_MaterialComponents_MaterialCalendar = 0x1be5;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 0x1be6;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 0x1be7;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 0x1be8;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x1be9;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 0x1bea;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x1beb;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 0x1bec;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x1bed;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x1bee;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x1bef;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x1bf0;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x1bf1;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x1bf2;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x1bf3;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x1bf4;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 0x1bf5;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 0x1bf6;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x1bf7;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 0x1bf8;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x1bf9;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x1bfa;
        public static final int Widget_MaterialComponents_NavigationRailView = 0x1bfb;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 0x1bfc;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 0x1bfd;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 0x1bfe;
        /**
         * 0x1bff (7167) here is followed by 0x1c00 (7168) on the next line. The hex carry is an
         * ordinary increment and no boundary in the numbering.
         */
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 0x1bff;
        public static final int Widget_MaterialComponents_NavigationView = 0x1c00;
        public static final int Widget_MaterialComponents_PopupMenu = 0x1c01;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x1c02;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x1c03;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x1c04;
        public static final int Widget_MaterialComponents_ProgressIndicator = 0x1c05;
        public static final int Widget_MaterialComponents_ShapeableImageView = 0x1c06;
        public static final int Widget_MaterialComponents_Slider = 0x1c07;
        public static final int Widget_MaterialComponents_Snackbar = 0x1c08;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x1c09;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 0x1c0a;
        public static final int Widget_MaterialComponents_TabLayout = 0x1c0b;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 0x1c0c;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x1c0d;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x1c0e;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x1c0f;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x1c10;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x1c11;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x1c12;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x1c13;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x1c14;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x1c15;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x1c16;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x1c17;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x1c18;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x1c19;
        public static final int Widget_MaterialComponents_TextView = 0x1c1a;
        public static final int Widget_MaterialComponents_TimePicker = 0x1c1b;
        public static final int Widget_MaterialComponents_TimePicker_Button = 0x1c1c;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 0x1c1d;
        public static final int Widget_MaterialComponents_TimePicker_Display = 0x1c1e;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 0x1c1f;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 0x1c20;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 0x1c21;
        public static final int Widget_MaterialComponents_Toolbar = 0x1c22;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 0x1c23;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x1c24;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 0x1c25;
        public static final int Widget_MaterialComponents_Tooltip = 0x1c26;
        public static final int Widget_Support_CoordinatorLayout = 0x1c27;
        /**
         * _XPopup_TransparentDialog (0x1c28) begins with an underscore, which Java allows at the
         * start of an identifier. Callers write it as R2.style._XPopup_TransparentDialog.
         */
        public static final int _XPopup_TransparentDialog = 0x1c28;
        /**
         * Style names beginning in lower case start here at 0x1c29 (7209) and continue the same
         * hex run.
         */
        public static final int actionActivity = 0x1c29;
        public static final int blackDialog = 0x1c2a;
        public static final int blackKeyMapDialog = 0x1c2b;
        public static final int blackNoBgDialog = 0x1c2c;
        public static final int blackShowSoftDialog = 0x1c2d;
        public static final int bottomDialog = 0x1c2e;
        public static final int bottomStyle = 0x1c2f;
        public static final int chat_content_date_style = 0x1c30;
        public static final int chat_text_date_style = 0x1c31;
        public static final int chat_text_name_style = 0x1c32;
        public static final int common_dialog = 0x1c33;
        public static final int common_trunsluct_activity = 0x1c34;
        public static final int cp3_DialogWindowTitle = 0x1c35;
        public static final int custom_dialog2 = 0x1c36;
        public static final int dialog_change_clarity = 0x1c37;
        public static final int dialog_video = 0x1c38;
        public static final int fullScreenDialog2 = 0x1c39;
        public static final int fullSheetDialog = 0x1c3a;
        public static final int gift_dialog = 0x1c3b;
        public static final int gt4_captcha_dialog_style = 0x1c3c;
        public static final int hwpay_order_detail_layout_style = 0x1c3d;
        public static final int hwpay_order_detail_style = 0x1c3e;
        public static final int hwpay_order_info_style = 0x1c3f;
        public static final int keyboard_show_blackDialog = 0x1c40;
        public static final int keyboard_show_square_dialog = 0x1c41;
        public static final int keyboard_show_translateDialog = 0x1c42;
        public static final int loading_dialog = 0x1c43;
        public static final int picker_view_scale_anim = 0x1c44;
        public static final int picker_view_slide_anim = 0x1c45;
        public static final int shape_point_red = 0x1c46;
        public static final int square_keyboard_show_translateDialog = 0x1c47;
        public static final int translateDialog = 0x1c48;
        public static final int ucrop_ImageViewWidgetIcon = 0x1c49;
        public static final int ucrop_TextViewCropAspectRatio = 0x1c4a;
        public static final int ucrop_TextViewWidget = 0x1c4b;
        public static final int ucrop_TextViewWidgetText = 0x1c4c;
        public static final int ucrop_WrapperIconState = 0x1c4d;
        public static final int ucrop_WrapperRotateButton = 0x1c4e;
        public static final int upsdkDlDialog = 0x1c4f;
        /**
         * yd_CaptchaDialogStyle, 0x1c50 (7248), is the highest style value. It abuts styleable's
         * first value, 7249.
         */
        public static final int yd_CaptchaDialogStyle = 0x1c50;
    }

    /**
     * The string class also has two runs: hex 0x1669 to 0x1744, that is 5737 to 5956, then decimal
     * 6368 to 6391. 5737 is one above plurals' single value, 5736.
     */
    public static final class string {
        public static final int BaiDuApiKey = 0x1669;
        public static final int EASEMOB_APPKEY = 0x166a;
        public static final int MobAppKey = 0x166b;
        public static final int MobAppSecret = 0x166c;
        /**
         * The five PERMISSION_NOTICE_ fields, 0x166d to 0x1671, are upper-case names. Case is
         * significant in Java, so a lower-case spelling would be a different, undeclared field.
         */
        public static final int PERMISSION_NOTICE_CAMERA = 0x166d;
        public static final int PERMISSION_NOTICE_LOCATION = 0x166e;
        public static final int PERMISSION_NOTICE_MIC = 0x166f;
        public static final int PERMISSION_NOTICE_OVERLAY = 0x1670;
        public static final int PERMISSION_NOTICE_WRITE_STORAGE = 0x1671;
        public static final int TD_APP_ID = 0x1672;
        public static final int TD_CHANNEL_ID = 0x1673;
        /**
         * The abc_ string fields start at 0x1674 (5748). Like every field here, each holds a
         * number that refers to an entry; none holds text.
         */
        public static final int abc_action_bar_home_description = 0x1674;
        public static final int abc_action_bar_home_description_format = 0x1675;
        public static final int abc_action_bar_home_subtitle_description_format = 0x1676;
        public static final int abc_action_bar_up_description = 0x1677;
        public static final int abc_action_menu_overflow_description = 0x1678;
        public static final int abc_action_mode_done = 0x1679;
        public static final int abc_activity_chooser_view_see_all = 0x167a;
        public static final int abc_activitychooserview_choose_application = 0x167b;
        public static final int abc_capital_off = 0x167c;
        public static final int abc_capital_on = 0x167d;
        public static final int abc_font_family_body_1_material = 0x167e;
        public static final int abc_font_family_body_2_material = 0x167f;
        public static final int abc_font_family_button_material = 0x1680;
        public static final int abc_font_family_caption_material = 0x1681;
        public static final int abc_font_family_display_1_material = 0x1682;
        public static final int abc_font_family_display_2_material = 0x1683;
        public static final int abc_font_family_display_3_material = 0x1684;
        public static final int abc_font_family_display_4_material = 0x1685;
        public static final int abc_font_family_headline_material = 0x1686;
        public static final int abc_font_family_menu_material = 0x1687;
        public static final int abc_font_family_subhead_material = 0x1688;
        public static final int abc_font_family_title_material = 0x1689;
        public static final int abc_menu_alt_shortcut_label = 0x168a;
        public static final int abc_menu_ctrl_shortcut_label = 0x168b;
        public static final int abc_menu_delete_shortcut_label = 0x168c;
        public static final int abc_menu_enter_shortcut_label = 0x168d;
        public static final int abc_menu_function_shortcut_label = 0x168e;
        public static final int abc_menu_meta_shortcut_label = 0x168f;
        public static final int abc_menu_shift_shortcut_label = 0x1690;
        public static final int abc_menu_space_shortcut_label = 0x1691;
        public static final int abc_menu_sym_shortcut_label = 0x1692;
        public static final int abc_prepend_shortcut_label = 0x1693;
        public static final int abc_search_hint = 0x1694;
        public static final int abc_searchview_description_clear = 0x1695;
        public static final int abc_searchview_description_query = 0x1696;
        public static final int abc_searchview_description_search = 0x1697;
        public static final int abc_searchview_description_submit = 0x1698;
        public static final int abc_searchview_description_voice = 0x1699;
        public static final int abc_shareactionprovider_share_with = 0x169a;
        public static final int abc_shareactionprovider_share_with_application = 0x169b;
        public static final int abc_toolbar_collapse_description = 0x169c;
        public static final int add_friend_price_remark = 0x169d;
        public static final int ag_sdk_cbg_root = 0x169e;
        public static final int agentweb_camera = 0x169f;
        public static final int agentweb_cancel = 0x16a0;
        public static final int agentweb_click_open = 0x16a1;
        public static final int agentweb_coming_soon_download = 0x16a2;
        public static final int agentweb_current_downloaded_length = 0x16a3;
        public static final int agentweb_current_downloading_progress = 0x16a4;
        public static final int agentweb_default_page_error = 0x16a5;
        public static final int agentweb_download = 0x16a6;
        public static final int agentweb_download_fail = 0x16a7;
        public static final int agentweb_download_task_has_been_exist = 0x16a8;
        public static final int agentweb_file_chooser = 0x16a9;
        public static final int agentweb_file_download = 0x16aa;
        public static final int agentweb_honeycomblow = 0x16ab;
        public static final int agentweb_leave = 0x16ac;
        public static final int agentweb_leave_app_and_go_other_page = 0x16ad;
        public static final int agentweb_loading = 0x16ae;
        public static final int agentweb_max_file_length_limit = 0x16af;
        public static final int agentweb_tips = 0x16b0;
        public static final int agentweb_trickter = 0x16b1;
        public static final int aimodule_exclude_domain = 0x16b2;
        /**
         * app_name is 0x16b3, that is 5811, seventy-four lines below 0x1669. It is a numbered
         * entry like its neighbours, with no special slot.
         */
        public static final int app_name = 0x16b3;
        public static final int appbar_scrolling_view_behavior = 0x16b4;
        public static final int areaCodeList = 0x16b5;
        public static final int areaData = 0x16b6;
        public static final int banner_adapter_null_error = 0x16b7;
        public static final int basepopup_error_decorview = 0x16b8;
        public static final int basepopup_error_destroyed = 0x16b9;
        public static final int basepopup_error_non_act_context = 0x16ba;
        public static final int basepopup_error_thread = 0x16bb;
        public static final int basepopup_has_been_shown = 0x16bc;
        public static final int basepopup_host = 0x16bd;
        public static final int basepopup_host_destroyed = 0x16be;
        public static final int basepopup_shown_successful = 0x16bf;
        public static final int basepopup_window_not_prepare = 0x16c0;
        public static final int basepopup_window_prepared = 0x16c1;
        public static final int book_drama_comment = 0x16c2;
        public static final int bottom_sheet_behavior = 0x16c3;
        public static final int bottomsheet_action_expand_halfway = 0x16c4;
        public static final int brvah_load_complete = 0x16c5;
        public static final int brvah_load_end = 0x16c6;
        public static final int brvah_load_failed = 0x16c7;
        public static final int brvah_loading = 0x16c8;
        public static final int btn_original = 0x16c9;
        public static final int buyAllDrama = 0x16ca;
        public static final int buyDrama = 0x16cb;
        public static final int buyDramaAll = 0x16cc;
        public static final int camera_temp_file_error_easy_photos = 0x16cd;
        public static final int cancel_easy_photos = 0x16ce;
        public static final int character_counter_content_description = 0x16cf;
        public static final int character_counter_overflowed_content_description = 0x16d0;
        public static final int character_counter_pattern = 0x16d1;
        public static final int chip_text = 0x16d2;
        public static final int clear_text_end_icon_content_description = 0x16d3;
        public static final int commodity_buy_fail = 0x16d4;
        public static final int commodity_buy_success = 0x16d5;
        public static final int common_google_play_services_enable_button = 0x16d6;
        public static final int common_google_play_services_enable_text = 0x16d7;
        public static final int common_google_play_services_enable_title = 0x16d8;
        public static final int common_google_play_services_install_button = 0x16d9;
        public static final int common_google_play_services_install_text = 0x16da;
        public static final int common_google_play_services_install_title = 0x16db;
        public static final int common_google_play_services_notification_channel_name = 0x16dc;
        public static final int common_google_play_services_notification_ticker = 0x16dd;
        public static final int common_google_play_services_unknown_issue = 0x16de;
        public static final int common_google_play_services_unsupported_text = 0x16df;
        public static final int common_google_play_services_update_button = 0x16e0;
        public static final int common_google_play_services_update_text = 0x16e1;
        public static final int common_google_play_services_update_title = 0x16e2;
        public static final int common_google_play_services_updating_text = 0x16e3;
        public static final int common_google_play_services_wear_update_text = 0x16e4;
        public static final int common_open_on_phone = 0x16e5;
        public static final int common_signin_button_text = 0x16e6;
        public static final int common_signin_button_text_long = 0x16e7;
        public static final int contacts_content = 0x16e8;
        public static final int define_roundedimageview = 0x16e9;
        public static final int deposit_drama_remark = 0x16ea;
        public static final int done_easy_photos = 0x16eb;
        public static final int drama_buy_way = 0x16ec;
        public static final int draw_paint_game_rule = 0x16ed;
        public static final int edit_easy_photos = 0x16ee;
        public static final int empty_easy_photos = 0x16ef;
        public static final int error_icon_content_description = 0x16f0;
        public static final int explore_remark = 0x16f1;
        public static final int exposed_dropdown_menu_content_description = 0x16f2;
        public static final int fab_transformation_scrim_behavior = 0x16f3;
        public static final int fab_transformation_sheet_behavior = 0x16f4;
        public static final int fcm_fallback_notification_channel_label = 0x16f5;
        public static final int feedback_app_response = 0x16f6;
        public static final int feedback_drama_comment = 0x16f7;
        public static final int forest_ps_send = 0x16f8;
        public static final int forest_ps_send_num = 0x16f9;
        public static final int gif_easy_photos = 0x16fa;
        public static final int gt4_device_not_supported = 0x16fb;
        public static final int gt4_parameter_config_error = 0x16fc;
        public static final int gt4_user_cancel = 0x16fd;
        public static final int gt4_web_callback_error = 0x16fe;
        public static final int gt4_web_view_load_error = 0x16ff;
        public static final int gt4_web_view_ssl_error = 0x1700;
        public static final int gt_one_login_auth_btn = 0x1701;
        public static final int gt_one_login_back = 0x1702;
        public static final int gt_one_login_checked = 0x1703;
        public static final int gt_one_login_slogan_cm = 0x1704;
        public static final int gt_one_login_slogan_ct = 0x1705;
        public static final int gt_one_login_slogan_cu = 0x1706;
        public static final int gt_one_login_switch_account = 0x1707;
        public static final int gt_one_login_term_agree = 0x1708;
        public static final int gt_one_login_term_connect_1 = 0x1709;
        public static final int gt_one_login_term_connect_2 = 0x170a;
        public static final int gt_one_login_term_connect_3 = 0x170b;
        public static final int gt_one_login_term_connect_4 = 0x170c;
        public static final int gt_one_login_term_disagree = 0x170d;
        public static final int gt_one_login_term_guidelines = 0x170e;
        public static final int gt_one_login_term_name_cm = 0x170f;
        public static final int gt_one_login_term_name_ct = 0x1710;
        public static final int gt_one_login_term_name_cu = 0x1711;
        public static final int gt_one_login_terms_unchecked_toast = 0x1712;
        public static final int gt_one_login_unchecked = 0x1713;
        public static final int hide_bottom_view_on_scroll_behavior = 0x1714;
        public static final int hms_abort = 0x1715;
        public static final int hms_abort_message = 0x1716;
        public static final int hms_apk_not_installed_hints = 0x1717;
        public static final int hms_base_google = 0x1718;
        public static final int hms_base_vmall = 0x1719;
        public static final int hms_bindfaildlg_message = 0x171a;
        public static final int hms_bindfaildlg_title = 0x171b;
        public static final int hms_cancel = 0x171c;
        public static final int hms_cancel_after_cancel = 0x171d;
        public static final int hms_cancel_install_message = 0x171e;
        public static final int hms_check_failure = 0x171f;
        public static final int hms_check_no_update = 0x1720;
        public static final int hms_checking = 0x1721;
        public static final int hms_confirm = 0x1722;
        public static final int hms_download_failure = 0x1723;
        public static final int hms_download_no_space = 0x1724;
        public static final int hms_download_retry = 0x1725;
        public static final int hms_downloading = 0x1726;
        public static final int hms_downloading_loading = 0x1727;
        public static final int hms_downloading_new = 0x1728;
        public static final int hms_gamebox_name = 0x1729;
        public static final int hms_install = 0x172a;
        public static final int hms_install_after_cancel = 0x172b;
        public static final int hms_install_confirm_message = 0x172c;
        public static final int hms_install_message = 0x172d;
        public static final int hms_is_spoof = 0x172e;
        public static final int hms_push_channel = 0x172f;
        public static final int hms_push_google = 0x1730;
        public static final int hms_push_vmall = 0x1731;
        public static final int hms_retry = 0x1732;
        public static final int hms_spoof_hints = 0x1733;
        public static final int hms_update = 0x1734;
        public static final int hms_update_continue = 0x1735;
        public static final int hms_update_message = 0x1736;
        public static final int hms_update_message_new = 0x1737;
        public static final int hms_update_nettype = 0x1738;
        public static final int hms_update_title = 0x1739;
        public static final int hms_update_title_new = 0x173a;
        public static final int hwid_huawei_login_button_text = 0x173b;
        public static final int hwpay_ali_pay_sign_err_tips = 0x173c;
        public static final int hwpay_alipay = 0x173d;
        public static final int hwpay_alipay_app_not_found = 0x173e;
        public static final int hwpay_amount = 0x173f;
        public static final int hwpay_channel_title_overseas = 0x1740;
        public static final int hwpay_check_to_cancel_pay = 0x1741;
        public static final int hwpay_confirm = 0x1742;
        public static final int hwpay_continue = 0x1743;
        /**
         * hwpay_exitpay_no, 0x1744 (5956), closes the hex string run. The next field,
         * upsdk_third_app_dl_sure_cancel_download, is 6368, a jump of 412.
         */
        public static final int hwpay_exitpay_no = 0x1744;

        /**
         * From here the modifiers read public final static and the literals are decimal. Java
         * accepts modifiers in any order, so these fields behave exactly like the public static
         * final ones above.
         */
        public final static int upsdk_third_app_dl_sure_cancel_download = 6368;
        public final static int upsdk_update_check_no_new_version = 6369;
        public final static int upsdk_updating = 6370;
        public final static int video_easy_photos = 6371;
        public final static int video_selection_easy_photos = 6372;
        public final static int vote_remark = 6373;
        public final static int wolaikaiche = 6374;
        public final static int x_recycler_click_load_more = 6375;
        public final static int x_recycler_data_empty = 6376;
        public final static int x_recycler_load_error = 6377;
        public final static int x_recycler_load_more_message = 6378;
        public final static int x_recycler_more_not = 6379;
        public final static int xpopup_cancel = 6380;
        public final static int xpopup_image_not_exist = 6381;
        public final static int xpopup_ok = 6382;
        public final static int xpopup_save = 6383;
        public final static int xpopup_saved_fail = 6384;
        public final static int xpopup_saved_to_gallery = 6385;
        public final static int yd_tip_close = 6386;
        public final static int yd_tip_init_timeout = 6387;
        public final static int yd_tip_load_failed = 6388;
        public final static int yd_tip_loading = 6389;
        public final static int yd_tip_no_network = 6390;
        /**
         * yd_tip_validate_timeout, 6391, ends the string class. The style class picks up at 6392.
         */
        public final static int yd_tip_validate_timeout = 6391;
    }

    /**
     * The layout class is one unbroken run of 412 values, 5321 to 5732, rising by one per line. It
     * is declared public final static, which means the same as static final for a nested class.
     */
    public final static class layout {
        /**
         * _xpopup_adapter_text (5321) begins with an underscore like the style _XPopup_ entry. The
         * two are separate fields in separate classes.
         */
        public final static int _xpopup_adapter_text = 5321;
        public final static int _xpopup_adapter_text_match = 5322;
        public final static int _xpopup_attach_impl_list = 5323;
        public final static int _xpopup_attach_popup_view = 5324;
        public final static int _xpopup_bottom_impl_list = 5325;
        public final static int _xpopup_bottom_popup_view = 5326;
        public final static int _xpopup_bubble_attach_popup_view = 5327;
        public final static int _xpopup_center_impl_confirm = 5328;
        public final static int _xpopup_center_impl_list = 5329;
        public final static int _xpopup_center_impl_loading = 5330;
        public final static int _xpopup_center_popup_view = 5331;
        public final static int _xpopup_divider = 5332;
        public final static int _xpopup_drawer_popup_view = 5333;
        public final static int _xpopup_fullscreen_popup_view = 5334;
        public final static int _xpopup_image_viewer_popup_view = 5335;
        public final static int _xpopup_partshadow_popup_view = 5336;
        public final static int _xpopup_position_popup_view = 5337;
        public final static int abc_action_bar_title_item = 5338;
        public final static int abc_action_bar_up_container = 5339;
        public final static int abc_action_bar_view_list_nav_layout = 5340;
        public final static int abc_action_menu_item_layout = 5341;
        public final static int abc_action_menu_layout = 5342;
        public final static int abc_action_mode_bar = 5343;
        public final static int abc_action_mode_close_item_material = 5344;
        public final static int abc_activity_chooser_view = 5345;
        public final static int abc_activity_chooser_view_list_item = 5346;
        public final static int abc_alert_dialog_button_bar_material = 5347;
        public final static int abc_alert_dialog_material = 5348;
        public final static int abc_alert_dialog_title_material = 5349;
        public final static int abc_cascading_menu_item_layout = 5350;
        public final static int abc_dialog_title_material = 5351;
        public final static int abc_expanded_menu_layout = 5352;
        public final static int abc_list_menu_item_checkbox = 5353;
        public final static int abc_list_menu_item_icon = 5354;
        public final static int abc_list_menu_item_layout = 5355;
        public final static int abc_list_menu_item_radio = 5356;
        public final static int abc_popup_menu_header_item_layout = 5357;
        public final static int abc_popup_menu_item_layout = 5358;
        public final static int abc_screen_content_include = 5359;
        public final static int abc_screen_simple = 5360;
        public final static int abc_screen_simple_overlay_action_mode = 5361;
        public final static int abc_screen_toolbar = 5362;
        public final static int abc_search_dropdown_item_icons_2line = 5363;
        public final static int abc_search_view = 5364;
        public final static int abc_select_dialog_material = 5365;
        public final static int abc_tooltip = 5366;
        /**
         * The activity_ layout fields start at 5367. Each is an int constant and carries no
         * reference to any Activity class.
         */
        public final static int activity_easy_photos = 5367;
        public final static int activity_endisable_service = 5368;
        public final static int activity_float_editor = 5369;
        public final static int activity_float_input = 5370;
        public final static int activity_hw_pay = 5371;
        public final static int activity_image_crop = 5372;
        public final static int activity_image_grid = 5373;
        public final static int activity_image_preview = 5374;
        public final static int activity_pay = 5375;
        public final static int activity_preview_easy_photos = 5376;
        public final static int activity_puzzle_easy_photos = 5377;
        public final static int activity_puzzle_selector_easy_photos = 5378;
        public final static int activity_webpay = 5379;
        public final static int adapter_camera_item = 5380;
        public final static int adapter_folder_list_item = 5381;
        public final static int adapter_image_list_item = 5382;
        public final static int agentweb_error_page = 5383;
        public final static int banner_ad_item = 5384;
        public final static int banner_item = 5385;
        public final static int base_quick_load_more = 5386;
        public final static int base_title_bar = 5387;
        public final static int brvah_quick_view_load_more = 5388;
        public final static int common_title_center_icon_view = 5389;
        public final static int common_title_icon_view = 5390;
        public final static int common_toolbar = 5391;
        public final static int common_view_item_empty = 5392;
        public final static int common_view_load_more = 5393;
        public final static int custom_dialog = 5394;
        public final static int default_player_controller = 5395;
        public final static int design_bottom_navigation_item = 5396;
        public final static int design_bottom_sheet_dialog = 5397;
        public final static int design_layout_snackbar = 5398;
        public final static int design_layout_snackbar_include = 5399;
        public final static int design_layout_tab_icon = 5400;
        public final static int design_layout_tab_text = 5401;
        public final static int design_menu_item_action_area = 5402;
        public final static int design_navigation_item = 5403;
        public final static int design_navigation_item_header = 5404;
        public final static int design_navigation_item_separator = 5405;
        public final static int design_navigation_item_subheader = 5406;
        public final static int design_navigation_menu = 5407;
        public final static int design_navigation_menu_item = 5408;
        public final static int design_text_input_end_icon = 5409;
        public final static int design_text_input_password_icon = 5410;
        public final static int design_text_input_start_icon = 5411;
        /**
         * The dialog_ layout fields run 5412 to 5451. dialog_common_confirm (5416) and
         * dialog_common_confirm_cancel (5417) are adjacent but separate.
         */
        public final static int dialog_app_update = 5412;
        public final static int dialog_cancelable_select = 5413;
        public final static int dialog_chat_limit_gift = 5414;
        public final static int dialog_common_alert = 5415;
        public final static int dialog_common_confirm = 5416;
        public final static int dialog_common_confirm_cancel = 5417;
        public final static int dialog_common_container_alert = 5418;
        public final static int dialog_common_import_confirm = 5419;
        public final static int dialog_confirm = 5420;
        public final static int dialog_download_bgm = 5421;
        public final static int dialog_download_file = 5422;
        public final static int dialog_edit_alert = 5423;
        public final static int dialog_force_exit_room = 5424;
        public final static int dialog_full_receive_gift = 5425;
        public final static int dialog_gender_select = 5426;
        public final static int dialog_item_function = 5427;
        public final static int dialog_loading_easy_photos = 5428;
        public final static int dialog_loading_view = 5429;
        public final static int dialog_month_ticket = 5430;
        public final static int dialog_month_ticket_sure = 5431;
        public final static int dialog_net_request = 5432;
        public final static int dialog_open_common_dialog = 5433;
        public final static int dialog_pay = 5434;
        public final static int dialog_permisstion_confirm_cancel = 5435;
        public final static int dialog_pop_select = 5436;
        public final static int dialog_preview_gift = 5437;
        public final static int dialog_prop_not_enough = 5438;
        public final static int dialog_receive_fashion_show_list = 5439;
        public final static int dialog_receive_gift = 5440;
        public final static int dialog_receive_gift_list = 5441;
        public final static int dialog_receive_prop_list = 5442;
        public final static int dialog_room_remind = 5443;
        public final static int dialog_search_room = 5444;
        public final static int dialog_select = 5445;
        public final static int dialog_share = 5446;
        public final static int dialog_share_common_dialog = 5447;
        public final static int dialog_show_gift_list = 5448;
        public final static int dialog_teenager_tips = 5449;
        public final static int dialog_user_info = 5450;
        public final static int dialog_video_player_common = 5451;
        public final static int dynamic_player_controller = 5452;
        public final static int fragment_live_emotion_pager = 5453;
        public final static int fragment_pay = 5454;
        public final static int fragment_preview_easy_photos = 5455;
        public final static int fragment_text_sticker_easy_photos = 5456;
        public final static int fragment_trade_pay_result = 5457;
        public final static int fragment_trade_sign_result = 5458;
        public final static int game_gift_item_layout = 5459;
        public final static int gift_item_layout = 5460;
        public final static int gt_activity_one_login = 5461;
        public final static int gt_activity_one_login_scroll = 5462;
        public final static int gt_activity_one_login_web = 5463;
        public final static int gt_dialog_one_login = 5464;
        public final static int gt_dialog_one_login_privacy = 5465;
        public final static int gt_one_login_content = 5466;
        public final static int gt_one_login_nav = 5467;
        public final static int hms_download_progress = 5468;
        public final static int hms_installer_progress_dialog_watch = 5469;
        public final static int hms_installer_update_dialog_watch = 5470;
        public final static int hw_cloud_alert_dialog_button_bar_material = 5471;
        public final static int hw_cloud_alert_dialog_material = 5472;
        public final static int hw_cloud_alert_dialog_title_material = 5473;
        public final static int hw_cloud_select_dialog_item_material = 5474;
        public final static int hw_cloud_select_dialog_material = 5475;
        public final static int hw_cloud_select_dialog_multichoice_material = 5476;
        public final static int hw_cloud_select_dialog_singlechoice_material = 5477;
        public final static int hwpay_custom_actionbar = 5478;
        public final static int hwpush_trans_activity = 5479;
        public final static int icon_center_layout = 5480;
        public final static int icon_title_layout = 5481;
        public final static int include_pickerview_topbar = 5482;
        public final static int include_top_bar = 5483;
        public final static int item_ad_easy_photos = 5484;
        public final static int item_at_select = 5485;
        public final static int item_audience_member = 5486;
        public final static int item_avatar = 5487;
        public final static int item_camera_easy_photos = 5488;
        public final static int item_common_reward = 5489;
        public final static int item_common_reward_title = 5490;
        public final static int item_common_share = 5491;
        public final static int item_description = 5492;
        public final static int item_dialog_album_items_easy_photos = 5493;
        public final static int item_dialog_limit_gift = 5494;
        public final static int item_drama_main_item_drama = 5495;
        public final static int item_dub_select_role = 5496;
        public final static int item_gift_animator_gift = 5497;
        public final static int item_gift_animator_msg = 5498;
        public final static int item_give = 5499;
        public final static int item_hall_chat_add = 5500;
        public final static int item_list_footer = 5501;
        public final static int item_list_footer_horizontal = 5502;
        public final static int item_live_emotion = 5503;
        public final static int item_luck_user = 5504;
        public final static int item_mine_gift = 5505;
        public final static int item_preview_photo_easy_photos = 5506;
        public final static int item_preview_selected_photos_easy_photos = 5507;
        public final static int item_prop = 5508;
        public final static int item_puzzle_easy_photos = 5509;
        public final static int item_puzzle_selector_easy_photos = 5510;
        public final static int item_puzzle_selector_preview_easy_photos = 5511;
        public final static int item_rank_all_type = 5512;
        public final static int item_receive_fashion_show = 5513;
        public final static int item_receive_fashion_show_empty = 5514;
        public final static int item_receive_gift_prop = 5515;
        public final static int item_reward_share = 5516;
        public final static int item_rv_photos_easy_photos = 5517;
        public final static int item_select_text = 5518;
        public final static int item_share_friends = 5519;
        public final static int item_share_user = 5520;
        public final static int item_sign_calendar_day = 5521;
        public final static int item_sign_gift = 5522;
        public final static int item_sign_reward = 5523;
        public final static int item_simple_role = 5524;
        public final static int item_text_sticker_easy_photos = 5525;
        public final static int item_vocable_list = 5526;
        /**
         * layout_basepickerview (5527) starts the layout_-prefixed names. The repeated word means
         * R2.layout.layout_empty is written with layout twice.
         */
        public final static int layout_basepickerview = 5527;
        public final static int layout_common_item_empty = 5528;
        public final static int layout_drama_game_coupon_show = 5529;
        public final static int layout_drama_game_coupon_use = 5530;
        public final static int layout_draw_send_gift = 5531;
        public final static int layout_empty = 5532;
        public final static int layout_fresh_header = 5533;
        public final static int layout_game_mp4_svga_view = 5534;
        public final static int layout_item_empty = 5535;
        public final static int layout_month_ticket_head = 5536;
        public final static int layout_month_ticket_record = 5537;
        public final static int layout_mp4_layout = 5538;
        public final static int layout_mp4_svga_view = 5539;
        public final static int layout_private_room_msg_setting = 5540;
        public final static int layout_rank_all_item_type = 5541;
        public final static int layout_recyclerview_empty = 5542;
        public final static int layout_square_publish_picture_add = 5543;
        public final static int layout_ticket_detail_info = 5544;
        public final static int layout_ticket_person_info = 5545;
        public final static int layout_toolbar_common = 5546;
        public final static int layout_top = 5547;
        public final static int layout_vote_numb_item = 5548;
        public final static int load_more_end = 5549;
        public final static int load_more_fail = 5550;
        public final static int load_more_loading = 5551;
        public final static int material_chip_input_combo = 5552;
        public final static int material_clock_display = 5553;
        public final static int material_clock_display_divider = 5554;
        public final static int material_clock_period_toggle = 5555;
        public final static int material_clock_period_toggle_land = 5556;
        public final static int material_clockface_textview = 5557;
        public final static int material_clockface_view = 5558;
        public final static int material_radial_view_group = 5559;
        public final static int material_textinput_timepicker = 5560;
        public final static int material_time_chip = 5561;
        public final static int material_time_input = 5562;
        public final static int material_timepicker = 5563;
        public final static int material_timepicker_dialog = 5564;
        public final static int material_timepicker_textinput_display = 5565;
        public final static int mfr_message_layout = 5566;
        public final static int mtrl_alert_dialog = 5567;
        public final static int mtrl_alert_dialog_actions = 5568;
        public final static int mtrl_alert_dialog_title = 5569;
        public final static int mtrl_alert_select_dialog_item = 5570;
        public final static int mtrl_alert_select_dialog_multichoice = 5571;
        public final static int mtrl_alert_select_dialog_singlechoice = 5572;
        public final static int mtrl_calendar_day = 5573;
        public final static int mtrl_calendar_day_of_week = 5574;
        public final static int mtrl_calendar_days_of_week = 5575;
        public final static int mtrl_calendar_horizontal = 5576;
        public final static int mtrl_calendar_month = 5577;
        public final static int mtrl_calendar_month_labeled = 5578;
        public final static int mtrl_calendar_month_navigation = 5579;
        public final static int mtrl_calendar_months = 5580;
        public final static int mtrl_calendar_vertical = 5581;
        public final static int mtrl_calendar_year = 5582;
        public final static int mtrl_layout_snackbar = 5583;
        public final static int mtrl_layout_snackbar_include = 5584;
        public final static int mtrl_navigation_rail_item = 5585;
        public final static int mtrl_picker_actions = 5586;
        public final static int mtrl_picker_dialog = 5587;
        public final static int mtrl_picker_fullscreen = 5588;
        public final static int mtrl_picker_header_dialog = 5589;
        public final static int mtrl_picker_header_fullscreen = 5590;
        public final static int mtrl_picker_header_selection_text = 5591;
        public final static int mtrl_picker_header_title_text = 5592;
        public final static int mtrl_picker_header_toggle = 5593;
        public final static int mtrl_picker_text_input_date = 5594;
        public final static int mtrl_picker_text_input_date_range = 5595;
        public final static int new_dialog_show_gift_single = 5596;
        public final static int new_room_share_user_head = 5597;
        public final static int notification_action = 5598;
        public final static int notification_action_tombstone = 5599;
        public final static int notification_media_action = 5600;
        public final static int notification_media_cancel_action = 5601;
        public final static int notification_template_big_media = 5602;
        public final static int notification_template_big_media_custom = 5603;
        public final static int notification_template_big_media_narrow = 5604;
        public final static int notification_template_big_media_narrow_custom = 5605;
        public final static int notification_template_custom_big = 5606;
        public final static int notification_template_icon_group = 5607;
        public final static int notification_template_lines = 5608;
        public final static int notification_template_lines_media = 5609;
        public final static int notification_template_media = 5610;
        public final static int notification_template_media_custom = 5611;
        public final static int notification_template_part_chronometer = 5612;
        public final static int notification_template_part_time = 5613;
        public final static int pager_empty = 5614;
        public final static int pager_error = 5615;
        public final static int pager_loading = 5616;
        public final static int pager_navigator_layout = 5617;
        public final static int pager_navigator_layout_no_scroll = 5618;
        public final static int pay_order_info = 5619;
        public final static int pay_type_channel_full_item = 5620;
        public final static int pickerview_options = 5621;
        public final static int pickerview_time = 5622;
        public final static int player_item_change_clarity = 5623;
        public final static int player_tx_video_palyer_controller = 5624;
        public final static int pop_common_no_title = 5625;
        public final static int pop_common_one_btn_no_title = 5626;
        public final static int pop_common_one_btn_title = 5627;
        public final static int pop_common_title = 5628;
        public final static int pop_folder = 5629;
        public final static int pop_gift_review = 5630;
        public final static int pop_share_luck = 5631;
        public final static int pop_sign_reward = 5632;
        public final static int popup_common_share = 5633;
        public final static int popup_gift_play = 5634;
        public final static int popup_new_room_common_share = 5635;
        public final static int ppw_box_content = 5636;
        public final static int ppw_download = 5637;
        public final static int ppw_menu = 5638;
        public final static int ppw_menu_item = 5639;
        public final static int progress_horizontal = 5640;
        public final static int ps_activity_container = 5641;
        public final static int ps_album_folder_item = 5642;
        public final static int ps_alert_dialog = 5643;
        public final static int ps_bottom_nav_bar = 5644;
        public final static int ps_common_dialog = 5645;
        public final static int ps_complete_selected_layout = 5646;
        public final static int ps_custom_preview_image = 5647;
        public final static int ps_dialog_camera_selected = 5648;
        public final static int ps_empty = 5649;
        public final static int ps_fragment_preview = 5650;
        public final static int ps_fragment_selector = 5651;
        public final static int ps_item_grid_audio = 5652;
        public final static int ps_item_grid_camera = 5653;
        public final static int ps_item_grid_image = 5654;
        public final static int ps_item_grid_video = 5655;
        public final static int ps_preview_audio = 5656;
        public final static int ps_preview_gallery_item = 5657;
        public final static int ps_preview_image = 5658;
        public final static int ps_preview_video = 5659;
        public final static int ps_remind_dialog = 5660;
        public final static int ps_title_bar = 5661;
        public final static int ps_window_folder = 5662;
        public final static int push_expandable_big_image_notification = 5663;
        public final static int push_expandable_big_text_notification = 5664;
        public final static int push_pure_pic_notification_f6 = 5665;
        public final static int push_pure_pic_notification_f7 = 5666;
        public final static int push_pure_pic_notification_f8 = 5667;
        public final static int push_pure_pic_notification_f9 = 5668;
        public final static int push_pure_pic_notification_f9_275 = 5669;
        public final static int refresh_header = 5670;
        public final static int rich_expression_gridview = 5671;
        public final static int rich_layout_emoji_container = 5672;
        public final static int rich_smile_image_row_expression = 5673;
        public final static int select_dialog_item_material = 5674;
        public final static int select_dialog_multichoice_material = 5675;
        public final static int select_dialog_singlechoice_material = 5676;
        public final static int sensors_analytics_debug_mode_dialog_content = 5677;
        public final static int sensors_analytics_dialog_loading = 5678;
        public final static int sensors_analytics_verification_code = 5679;
        public final static int sh_default_progress_layout = 5680;
        public final static int sh_item_photoview = 5681;
        public final static int sh_layout_preview = 5682;
        public final static int srl_classics_footer = 5683;
        public final static int srl_classics_header = 5684;
        public final static int super_or_vip_name = 5685;
        public final static int support_simple_spinner_dropdown_item = 5686;
        public final static int test_action_chip = 5687;
        public final static int test_chip_zero_corner_radius = 5688;
        public final static int test_design_checkbox = 5689;
        public final static int test_design_radiobutton = 5690;
        public final static int test_navigation_bar_item_layout = 5691;
        public final static int test_reflow_chipgroup = 5692;
        public final static int test_toolbar = 5693;
        public final static int test_toolbar_custom_background = 5694;
        public final static int test_toolbar_elevation = 5695;
        public final static int test_toolbar_surface = 5696;
        public final static int text_view_with_line_height_from_appearance = 5697;
        public final static int text_view_with_line_height_from_layout = 5698;
        public final static int text_view_with_line_height_from_style = 5699;
        public final static int text_view_with_theme_line_height = 5700;
        public final static int text_view_without_line_height = 5701;
        public final static int title_bar = 5702;
        public final static int tooltip = 5703;
        public final static int ucrop_activity_multiple = 5704;
        public final static int ucrop_activity_photobox = 5705;
        public final static int ucrop_aspect_ratio = 5706;
        public final static int ucrop_controls = 5707;
        public final static int ucrop_fragment_photobox = 5708;
        public final static int ucrop_gallery_adapter_item = 5709;
        public final static int ucrop_layout_rotate_wheel = 5710;
        public final static int ucrop_layout_scale_wheel = 5711;
        public final static int ucrop_view = 5712;
        public final static int upsdk_app_dl_progress_dialog = 5713;
        public final static int upsdk_ota_update_view = 5714;
        public final static int upush_bar_image_notification = 5715;
        public final static int upush_notification = 5716;
        public final static int upush_notification_banner_layout = 5717;
        public final static int utils_toast_view = 5718;
        public final static int view_all_broadcast = 5719;
        public final static int view_common_title = 5720;
        public final static int vp_item_shop = 5721;
        public final static int widget_progress_empty_view = 5722;
        public final static int widget_progress_error_view = 5723;
        public final static int widget_progress_loading_view = 5724;
        public final static int x_recycler_view_item = 5725;
        public final static int x_recycler_view_load_more = 5726;
        public final static int xj_video_item_controller = 5727;
        public final static int xj_video_play_controller = 5728;
        public final static int yd_dialog_captcha = 5729;
        public final static int yd_dialog_captcha_bottom = 5730;
        public final static int yd_dialog_captcha_tip = 5731;
        /**
         * yd_dialog_captcha_tip_bottom, 5732, is the last layout value. The menu class continues
         * at 5733.
         */
        public final static int yd_dialog_captcha_tip_bottom = 5732;
    }

    /**
     * The menu class holds three fields, 5733 to 5735, squeezed between layout's 5732 and plurals'
     * 5736. Adding a menu field there would require renumbering one of the neighbours to avoid a
     * clash.
     */
    public final static class menu {
        public final static int example_menu = 5733;
        public final static int example_menu2 = 5734;
        public final static int ucrop_menu_activity = 5735;
    }

    /**
     * plurals has one field, 5736, the only value between menu's 5735 and the string class's 5737.
     */
    public final static class plurals {
        public final static int mtrl_badge_content_description = 5736;
    }

    /**
     * The dimen class runs 2445 to 2619 without a gap, 175 values. It starts one above color's
     * last value, 2444.
     */
    public static final class dimen {
        public static final int abc_action_bar_content_inset_material = 2445;
        public static final int abc_action_bar_content_inset_with_nav = 2446;
        public static final int abc_action_bar_default_height_material = 2447;
        public static final int abc_action_bar_default_padding_end_material = 2448;
        public static final int abc_action_bar_default_padding_start_material = 2449;
        public static final int abc_action_bar_elevation_material = 2450;
        public static final int abc_action_bar_icon_vertical_padding_material = 2451;
        public static final int abc_action_bar_overflow_padding_end_material = 2452;
        public static final int abc_action_bar_overflow_padding_start_material = 2453;
        public static final int abc_action_bar_progress_bar_size = 2454;
        public static final int abc_action_bar_stacked_max_height = 2455;
        public static final int abc_action_bar_stacked_tab_max_width = 2456;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2457;
        public static final int abc_action_bar_subtitle_top_margin_material = 2458;
        public static final int abc_action_button_min_height_material = 2459;
        public static final int abc_action_button_min_width_material = 2460;
        public static final int abc_action_button_min_width_overflow_material = 2461;
        public static final int abc_alert_dialog_button_bar_height = 2462;
        public static final int abc_alert_dialog_button_dimen = 2463;
        public static final int abc_button_inset_horizontal_material = 2464;
        public static final int abc_button_inset_vertical_material = 2465;
        public static final int abc_button_padding_horizontal_material = 2466;
        public static final int abc_button_padding_vertical_material = 2467;
        public static final int abc_cascading_menus_min_smallest_width = 2468;
        public static final int abc_config_prefDialogWidth = 2469;
        public static final int abc_control_corner_material = 2470;
        public static final int abc_control_inset_material = 2471;
        public static final int abc_control_padding_material = 2472;
        public static final int abc_dialog_corner_radius_material = 2473;
        public static final int abc_dialog_fixed_height_major = 2474;
        public static final int abc_dialog_fixed_height_minor = 2475;
        public static final int abc_dialog_fixed_width_major = 2476;
        public static final int abc_dialog_fixed_width_minor = 2477;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2478;
        public static final int abc_dialog_list_padding_top_no_title = 2479;
        public static final int abc_dialog_list_padding_vertical_material = 2480;
        public static final int abc_dialog_min_width_major = 2481;
        public static final int abc_dialog_min_width_minor = 2482;
        public static final int abc_dialog_padding_material = 2483;
        public static final int abc_dialog_padding_top_material = 2484;
        public static final int abc_dialog_title_divider_material = 2485;
        public static final int abc_disabled_alpha_material_dark = 2486;
        public static final int abc_disabled_alpha_material_light = 2487;
        public static final int abc_dropdownitem_icon_width = 2488;
        public static final int abc_dropdownitem_text_padding_left = 2489;
        public static final int abc_dropdownitem_text_padding_right = 2490;
        public static final int abc_edit_text_inset_bottom_material = 2491;
        public static final int abc_edit_text_inset_horizontal_material = 2492;
        public static final int abc_edit_text_inset_top_material = 2493;
        public static final int abc_floating_window_z = 2494;
        public static final int abc_list_item_height_large_material = 2495;
        public static final int abc_list_item_height_material = 2496;
        public static final int abc_list_item_height_small_material = 2497;
        public static final int abc_list_item_padding_horizontal_material = 2498;
        public static final int abc_panel_menu_list_width = 2499;
        public static final int abc_progress_bar_height_material = 2500;
        public static final int abc_search_view_preferred_height = 2501;
        public static final int abc_search_view_preferred_width = 2502;
        public static final int abc_search_view_text_min_width = 2503;
        public static final int abc_seekbar_track_background_height_material = 2504;
        public static final int abc_seekbar_track_progress_height_material = 2505;
        public static final int abc_select_dialog_padding_start_material = 2506;
        public static final int abc_star_big = 2507;
        public static final int abc_star_medium = 2508;
        public static final int abc_star_small = 2509;
        public static final int abc_switch_padding = 2510;
        public static final int abc_text_size_body_1_material = 2511;
        public static final int abc_text_size_body_2_material = 2512;
        public static final int abc_text_size_button_material = 2513;
        public static final int abc_text_size_caption_material = 2514;
        public static final int abc_text_size_display_1_material = 2515;
        public static final int abc_text_size_display_2_material = 2516;
        public static final int abc_text_size_display_3_material = 2517;
        public static final int abc_text_size_display_4_material = 2518;
        public static final int abc_text_size_headline_material = 2519;
        public static final int abc_text_size_large_material = 2520;
        public static final int abc_text_size_medium_material = 2521;
        public static final int abc_text_size_menu_header_material = 2522;
        public static final int abc_text_size_menu_material = 2523;
        public static final int abc_text_size_small_material = 2524;
        public static final int abc_text_size_subhead_material = 2525;
        public static final int abc_text_size_subtitle_material_toolbar = 2526;
        public static final int abc_text_size_title_material = 2527;
        public static final int abc_text_size_title_material_toolbar = 2528;
        public static final int action_bar_size = 2529;
        public static final int appcompat_dialog_background_inset = 2530;
        /**
         * backgound_radius_8dp and backgound_stroke_width_1dp are spelled as written. Callers must
         * use that spelling, and the 8 or 1 in a name has no link to its value, 2531 or 2532.
         */
        public static final int backgound_radius_8dp = 2531;
        public static final int backgound_stroke_width_1dp = 2532;
        public static final int bankcardInfoInput_spacing_check_box_text_to_left = 2533;
        public static final int cancel_pay_item_tip_margin_bottom = 2534;
        public static final int cancel_pay_item_tip_text_size = 2535;
        public static final int cancel_pay_tip_center_line_height = 2536;
        public static final int cancel_pay_tip_center_line_width = 2537;
        public static final int cancel_pay_tip_item_margin_left_right = 2538;
        public static final int cancel_pay_tip_no_text_size = 2539;
        public static final int cardview_compat_inset_shadow = 2540;
        public static final int cardview_default_elevation = 2541;
        public static final int cardview_default_radius = 2542;
        public static final int clock_face_margin_start = 2543;
        public static final int common_margin_16dp = 2544;
        public static final int common_margin_24dp = 2545;
        public static final int common_margin_4_dp = 2546;
        public static final int common_margin_8dp = 2547;
        public static final int compat_button_inset_horizontal_material = 2548;
        public static final int compat_button_inset_vertical_material = 2549;
        public static final int compat_button_padding_horizontal_material = 2550;
        public static final int compat_button_padding_vertical_material = 2551;
        public static final int compat_control_corner_material = 2552;
        public static final int compat_notification_large_icon_max_height = 2553;
        public static final int compat_notification_large_icon_max_width = 2554;
        public static final int confirm_btn_corner = 2555;
        public static final int coupon_bottom_loading_height = 2556;
        public static final int cp3_alert_dialog_button_bar_height_emui = 2557;
        public static final int cp3_emui_button_text_size = 2558;
        public static final int cp3_emui_min_height = 2559;
        public static final int cp3_emui_preference_item_padding_bottom = 2560;
        public static final int cross_image_height = 2561;
        public static final int custom_actionbar_title_size = 2562;
        public static final int def_height = 2563;
        public static final int default_circle_indicator_radius = 2564;
        public static final int default_circle_indicator_stroke_width = 2565;
        public static final int default_dimension = 2566;
        public static final int default_under_block = 2567;
        public static final int default_under_line = 2568;
        public static final int design_appbar_elevation = 2569;
        public static final int design_bottom_navigation_active_item_max_width = 2570;
        public static final int design_bottom_navigation_active_item_min_width = 2571;
        public static final int design_bottom_navigation_active_text_size = 2572;
        public static final int design_bottom_navigation_elevation = 2573;
        public static final int design_bottom_navigation_height = 2574;
        public static final int design_bottom_navigation_icon_size = 2575;
        public static final int design_bottom_navigation_item_max_width = 2576;
        public static final int design_bottom_navigation_item_min_width = 2577;
        public static final int design_bottom_navigation_label_padding = 2578;
        public static final int design_bottom_navigation_margin = 2579;
        public static final int design_bottom_navigation_shadow_height = 2580;
        public static final int design_bottom_navigation_text_size = 2581;
        public static final int design_bottom_sheet_elevation = 2582;
        public static final int design_bottom_sheet_modal_elevation = 2583;
        public static final int design_bottom_sheet_peek_height_min = 2584;
        public static final int design_fab_border_width = 2585;
        public static final int design_fab_elevation = 2586;
        public static final int design_fab_image_size = 2587;
        public static final int design_fab_size_mini = 2588;
        public static final int design_fab_size_normal = 2589;
        public static final int design_fab_translation_z_hovered_focused = 2590;
        public static final int design_fab_translation_z_pressed = 2591;
        public static final int design_navigation_elevation = 2592;
        public static final int design_navigation_icon_padding = 2593;
        public static final int design_navigation_icon_size = 2594;
        public static final int design_navigation_item_horizontal_padding = 2595;
        public static final int design_navigation_item_icon_padding = 2596;
        public static final int design_navigation_max_width = 2597;
        public static final int design_navigation_padding_bottom = 2598;
        public static final int design_navigation_separator_vertical_padding = 2599;
        public static final int design_snackbar_action_inline_max_width = 2600;
        public static final int design_snackbar_action_text_color_alpha = 2601;
        public static final int design_snackbar_background_corner_radius = 2602;
        public static final int design_snackbar_elevation = 2603;
        public static final int design_snackbar_extra_spacing_horizontal = 2604;
        public static final int design_snackbar_max_width = 2605;
        public static final int design_snackbar_min_width = 2606;
        public static final int design_snackbar_padding_horizontal = 2607;
        public static final int design_snackbar_padding_vertical = 2608;
        public static final int design_snackbar_padding_vertical_2lines = 2609;
        public static final int design_snackbar_text_size = 2610;
        public static final int design_tab_max_width = 2611;
        public static final int design_tab_scrollable_min_width = 2612;
        public static final int design_tab_text_size = 2613;
        public static final int design_tab_text_size_2line = 2614;
        public static final int design_textinput_caption_translate_y = 2615;
        public static final int disabled_alpha_material_dark = 2616;
        public static final int disabled_alpha_material_light = 2617;
        /**
         * dp_10 (2618) comes before dp_4 (2619) because the names are placed as text, where '1'
         * precedes '4'. The digits in a name predict neither the order nor the value.
         */
        public static final int dp_10 = 2618;
        public static final int dp_4 = 2619;
    }

    /**
     * The drawable class runs 3710 to 3960 without a gap, 251 values. The names often contain hex
     * colour codes, as in radius_10_6031bc, but each value is only a running number.
     */
    public static final class drawable {

        public static final int ps_ic_selected = 3710;
        public static final int ps_ic_shadow_bg = 3711;
        public static final int ps_ic_slow_audio = 3712;
        public static final int ps_ic_trans_1px = 3713;
        public static final int ps_ic_video = 3714;
        public static final int ps_ic_video_play = 3715;
        public static final int ps_image_placeholder = 3716;
        public static final int ps_item_select_bg = 3717;
        public static final int ps_layer_progress = 3718;
        public static final int ps_num_oval = 3719;
        public static final int ps_orange_oval = 3720;
        public static final int ps_original_checkbox = 3721;
        public static final int ps_original_wechat_normal = 3722;
        public static final int ps_original_wechat_selected = 3723;
        public static final int ps_preview_checkbox_selector = 3724;
        public static final int ps_preview_gallery_bg = 3725;
        public static final int ps_preview_gallery_frame = 3726;
        public static final int ps_seek_bar_thumb_normal = 3727;
        public static final int ps_seek_bar_thumb_pressed = 3728;
        public static final int ps_select_complete_bg = 3729;
        public static final int ps_select_complete_normal_bg = 3730;
        public static final int ps_transparent_space = 3731;
        public static final int ps_view_normal = 3732;
        public static final int ps_view_press = 3733;
        public static final int publish_emoji_delete = 3734;
        public static final int push_pure_close = 3735;
        /**
         * radius_10_000000 is 3736. The six hex digits in the name have no numeric relation to the
         * field value.
         */
        public static final int radius_10_000000 = 3736;
        public static final int radius_10_6031bc = 3737;
        public static final int radius_10_80ffffff = 3738;
        public static final int radius_10_99000000 = 3739;
        public static final int radius_10_a972ff = 3740;
        public static final int radius_10_ffeb6f = 3741;
        public static final int radius_10_ffffff = 3742;
        public static final int radius_18_ffffff = 3743;
        public static final int radius_5_fafafa_stroke = 3744;
        public static final int radius_box_bg_app_main = 3745;
        public static final int radius_checked_btn_bg = 3746;
        public static final int radius_default_btn_bg = 3747;
        public static final int radius_dialog_select_bg = 3748;
        public static final int radius_import_confirm = 3749;
        public static final int radius_mine_bg = 3750;
        public static final int radius_search_btn_checked = 3751;
        public static final int radius_search_btn_default = 3752;
        public static final int radius_vip_dialog_bg = 3753;
        public static final int real_name_edit_bg = 3754;
        public static final int rectangle_f3f3f3_e8e7e7 = 3755;
        public static final int report_not_select_bg = 3756;
        public static final int result_ok_back = 3757;
        public static final int rich_page_indicator_focused = 3758;
        public static final int rich_page_indicator_unfocused = 3759;
        public static final int room_dialog_function_1 = 3760;
        public static final int room_dialog_function_2 = 3761;
        public static final int room_dialog_function_3 = 3762;
        public static final int room_dialog_function_4 = 3763;
        public static final int round_white_close = 3764;
        public static final int seek_progress = 3765;
        public static final int seek_thumb = 3766;
        public static final int seek_thumb_normal = 3767;
        public static final int seek_thumb_pressed = 3768;
        public static final int select_change_clarity = 3769;
        public static final int selector_back_press = 3770;
        public static final int selector_grid_camera_bg = 3771;
        public static final int selector_item_checked = 3772;
        public static final int selector_pickerview_btn = 3773;
        public static final int selector_radio_text = 3774;
        public static final int selector_rank_item_bg = 3775;
        public static final int selector_top_ok = 3776;
        /**
         * elrolor_log_tv sits between selector_top_ok and set_switch_thumb and gets 3777, the next
         * number in line. Values here follow line position, not any ordering of the names.
         */
        public static final int elrolor_log_tv = 3777;
        public static final int set_switch_thumb = 3778;
        public static final int set_switch_track = 3779;
        public static final int shadow_shape_white_bg = 3780;
        public static final int shape_2f000000_18 = 3781;
        public static final int shape_avatar_cp = 3782;
        public static final int shape_bottom_dialog_bg = 3783;
        public static final int shape_cfff6f7fa_ltrb_24 = 3784;
        public static final int shape_corner_12_stroke = 3785;
        public static final int shape_corner_16_stroke = 3786;
        public static final int shape_cp_sign_dialog = 3787;
        public static final int shape_create_label_select = 3788;
        public static final int shape_create_label_unselect = 3789;
        public static final int shape_game_continue = 3790;
        public static final int shape_game_continue2 = 3791;
        public static final int shape_game_filter_select = 3792;
        public static final int shape_game_filter_unselect = 3793;
        public static final int shape_game_new_filter_select = 3794;
        public static final int shape_game_new_filter_unselect = 3795;
        public static final int shape_game_reward_bt = 3796;
        public static final int shape_header_corner_bg = 3797;
        public static final int shape_indicator_bg = 3798;
        public static final int shape_mine_ship_cp = 3799;
        public static final int shape_mine_ship_foot = 3800;
        public static final int shape_mine_ship_guimi = 3801;
        public static final int shape_mine_ship_jiyou = 3802;
        public static final int shape_mine_ship_sh_tag = 3803;
        public static final int shape_mine_ship_sidang = 3804;
        public static final int shape_month_ticket_input_bg = 3805;
        public static final int shape_month_vote_stroke_bg = 3806;
        public static final int shape_rank_all_item_bg_check = 3807;
        public static final int shape_rank_item_bg_un_check = 3808;
        public static final int shape_red_point = 3809;
        public static final int shape_un_sign = 3810;
        public static final int shape_user_detail_bg = 3811;
        public static final int shape_video_channel_bg = 3812;
        public static final int shape_video_game_filter_select = 3813;
        public static final int shape_video_game_filter_unselect = 3814;
        public static final int shape_wait_sign = 3815;
        public static final int shape_white_cicle_bg = 3816;
        public static final int shape_white_round = 3817;
        public static final int shape_white_solid_12 = 3818;
        public static final int shape_white_solid_17 = 3819;
        public static final int shape_white_solid_3 = 3820;
        public static final int shape_white_solid_6 = 3821;
        public static final int shape_white_solid_6_bottom = 3822;
        public static final int shape_white_solid_6_top = 3823;
        public static final int shape_white_white_18 = 3824;
        public static final int share_board_bg = 3825;
        public static final int share_friend_icon = 3826;
        public static final int share_qq_cion = 3827;
        public static final int share_qq_zone_icon = 3828;
        public static final int share_wechat_friend_icon = 3829;
        public static final int share_wechat_icon = 3830;
        public static final int ship_divider = 3831;
        public static final int shop_diamond_icon_36 = 3832;
        public static final int shop_diamond_icon_48 = 3833;
        public static final int shop_diamond_icon_54 = 3834;
        public static final int shop_diamond_icon_72 = 3835;
        public static final int shop_gold_icon_81 = 3836;
        public static final int shop_goldcoin_icon = 3837;
        public static final int shop_goldcoin_icon_36 = 3838;
        public static final int shop_goldcoin_icon_48 = 3839;
        public static final int shop_mining_icon_78 = 3840;
        public static final int shop_realmoney_bg = 3841;
        public static final int sign_gift_item_bg = 3842;
        public static final int sign_reward_content_icon = 3843;
        public static final int sign_reward_top_icon = 3844;
        public static final int square_publish_picture_add_bg = 3845;
        public static final int square_tag_botc = 3846;
        public static final int square_tag_drama = 3847;
        public static final int square_tag_draw = 3848;
        public static final int square_tag_forest = 3849;
        public static final int square_tag_living = 3850;
        public static final int square_tag_lr = 3851;
        public static final int square_tag_online = 3852;
        public static final int square_tag_pia = 3853;
        public static final int square_tag_wd = 3854;
        public static final int stat_sys_third_app_notify = 3855;
        public static final int static_seek_bar_bg = 3856;
        public static final int stoke_adv = 3857;
        public static final int sx_master_layout_item_normal = 3858;
        public static final int sx_master_layout_item_select = 3859;
        public static final int tag_board = 3860;
        public static final int tag_botc_icon = 3861;
        public static final int tag_draw_icon = 3862;
        public static final int tag_living_icon = 3863;
        public static final int tag_monopoly = 3864;
        public static final int tag_new_hudong = 3865;
        public static final int tag_new_xianliao = 3866;
        public static final int tag_pia_icon = 3867;
        public static final int tag_wd_icon = 3868;
        public static final int task_done_icon = 3869;
        public static final int teenager_des_dot = 3870;
        public static final int test_custom_background = 3871;
        public static final int test_label = 3872;
        public static final int test_level_drawable = 3873;
        public static final int thumb_piaxi_song = 3874;
        public static final int thumb_seek_bar_alpha_easy_photos = 3875;
        public static final int thumb_video_play = 3876;
        public static final int title_bar_right_more = 3877;
        public static final int title_text_view_right_icon = 3878;
        public static final int tooltip_frame_dark = 3879;
        public static final int tooltip_frame_light = 3880;
        public static final int tvpay_iaplite_background = 3881;
        public static final int ucrop_crop = 3882;
        public static final int ucrop_gallery_bg = 3883;
        public static final int ucrop_gallery_current = 3884;
        public static final int ucrop_ic_angle = 3885;
        public static final int ucrop_ic_crop = 3886;
        public static final int ucrop_ic_crop_unselected = 3887;
        public static final int ucrop_ic_cross = 3888;
        public static final int ucrop_ic_done = 3889;
        public static final int ucrop_ic_next = 3890;
        public static final int ucrop_ic_reset = 3891;
        public static final int ucrop_ic_rotate = 3892;
        public static final int ucrop_ic_rotate_unselected = 3893;
        public static final int ucrop_ic_scale = 3894;
        public static final int ucrop_ic_scale_unselected = 3895;
        public static final int ucrop_rotate = 3896;
        public static final int ucrop_scale = 3897;
        public static final int ucrop_shadow_upside = 3898;
        public static final int ucrop_vector_ic_crop = 3899;
        public static final int ucrop_vector_loader = 3900;
        public static final int ucrop_vector_loader_animated = 3901;
        public static final int ucrop_wrapper_controls_shape = 3902;
        public static final int umcsdk_load_dot_white = 3903;
        public static final int underline_bg = 3904;
        public static final int upsdk_btn_emphasis_normal_layer = 3905;
        public static final int upsdk_cancel_bg = 3906;
        public static final int upsdk_cancel_normal = 3907;
        public static final int upsdk_cancel_pressed_bg = 3908;
        public static final int upsdk_third_download_bg = 3909;
        public static final int upsdk_update_all_button = 3910;
        public static final int user_dialog_ind_bg = 3911;
        public static final int user_dialog_ind_right_bg = 3912;
        public static final int user_dialog_vp_ind_bg = 3913;
        public static final int user_info_top_shadow = 3914;
        public static final int user_teenager_des_img = 3915;
        public static final int utils_toast_bg = 3916;
        public static final int vip_bg_white_14 = 3917;
        public static final int vip_dialog_item_bg = 3918;
        public static final int vip_dialog_item_select_bg = 3919;
        public static final int vip_mrbx_bg = 3920;
        public static final int vip_top_gradident = 3921;
        public static final int vip_tq_bg = 3922;
        public static final int voice_activity_close = 3923;
        public static final int white_back_icon = 3924;
        public static final int white_live_list_hot_anima = 3925;
        public static final int white_round_close_96_close = 3926;
        /**
         * yd_a1 is 3927, yd_a10 is 3928, and yd_a2 is 3938, eleven above yd_a1. The names are
         * placed as text, so code cannot reach yd_aN by adding N to a base value.
         */
        public static final int yd_a1 = 3927;
        public static final int yd_a10 = 3928;
        public static final int yd_a11 = 3929;
        public static final int yd_a12 = 3930;
        public static final int yd_a13 = 3931;
        public static final int yd_a14 = 3932;
        public static final int yd_a15 = 3933;
        public static final int yd_a16 = 3934;
        public static final int yd_a17 = 3935;
        public static final int yd_a18 = 3936;
        public static final int yd_a19 = 3937;
        public static final int yd_a2 = 3938;
        public static final int yd_a20 = 3939;
        public static final int yd_a21 = 3940;
        public static final int yd_a22 = 3941;
        public static final int yd_a23 = 3942;
        public static final int yd_a24 = 3943;
        public static final int yd_a25 = 3944;
        public static final int yd_a26 = 3945;
        public static final int yd_a27 = 3946;
        public static final int yd_a3 = 3947;
        public static final int yd_a4 = 3948;
        public static final int yd_a5 = 3949;
        public static final int yd_a6 = 3950;
        public static final int yd_a7 = 3951;
        public static final int yd_a8 = 3952;
        public static final int yd_a9 = 3953;
        public static final int yd_captcha_anim_loading = 3954;
        public static final int yd_ic_close = 3955;
        public static final int yd_ic_error = 3956;
        public static final int yd_rectangle = 3957;
        /**
         * yindao_wsm_picture, 3958, comes before the last two entries, zc_nan_xz_icon (3959) and
         * zc_nv_xz_icon (3960). The drawable run ends at 3960.
         */
        public static final int yindao_wsm_picture = 3958;
        public static final int zc_nan_xz_icon = 3959;
        public static final int zc_nv_xz_icon = 3960;
    }

    /**
     * The attr class starts at 128, one above array's single value 127. It runs in decimal to 608,
     * then continues in hex from 0x063b, that is 1595, to 0x0684, that is 1668. Bool begins at
     * 1669.
     */
    public static final class attr {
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
        public static final int actionModeCopyDrawable = 149;
        public static final int actionModeCutDrawable = 150;
        public static final int actionModeFindDrawable = 151;
        public static final int actionModePasteDrawable = 152;
        public static final int actionModePopupWindowStyle = 153;
        public static final int actionModeSelectAllDrawable = 154;
        public static final int actionModeShareDrawable = 155;
        public static final int actionModeSplitBackground = 156;
        public static final int actionModeStyle = 157;
        public static final int actionModeTheme = 158;
        public static final int actionModeWebSearchDrawable = 159;
        public static final int actionOverflowButtonStyle = 160;
        public static final int actionOverflowMenuStyle = 161;
        public static final int actionProviderClass = 162;
        public static final int actionTextColorAlpha = 163;
        public static final int actionViewClass = 164;
        public static final int activityChooserViewStyle = 165;
        public static final int alertDialogButtonGroupStyle = 166;
        public static final int alertDialogCenterButtons = 167;
        public static final int alertDialogStyle = 168;
        public static final int alertDialogTheme = 169;
        public static final int alignContent = 170;
        public static final int alignItems = 171;
        public static final int allowStacking = 172;
        /**
         * alpha is 173. The number refers to the entry and does not encode any transparency value.
         */
        public static final int alpha = 173;
        public static final int alphabeticModifiers = 174;
        public static final int altSrc = 175;
        public static final int animate_relativeTo = 176;
        public static final int animation = 177;
        public static final int animationMode = 178;
        public static final int animation_duration = 179;
        public static final int antiAlias = 180;
        public static final int appBarLayoutStyle = 181;
        public static final int applyMotionScene = 182;
        public static final int arcMode = 183;
        public static final int arcWidth = 184;
        public static final int arcWidthColor = 185;
        public static final int arrowHeadLength = 186;
        public static final int arrowShaftLength = 187;
        public static final int assetName = 188;
        public static final int atColor = 189;
        public static final int attributeName = 190;
        public static final int autoCompleteTextViewStyle = 191;
        public static final int autoPlay = 192;
        public static final int autoSizeMaxTextSize = 193;
        public static final int autoSizeMinTextSize = 194;
        public static final int autoSizePresetSizes = 195;
        public static final int autoSizeStepGranularity = 196;
        public static final int autoSizeTextType = 197;
        public static final int autoTransition = 198;
        public static final int avatarF = 199;
        public static final int avatarPadding = 200;
        public static final int avatar_def_bg = 201;
        public static final int back = 202;
        public static final int backColor = 203;
        public static final int backVisible = 204;
        public static final int backWidth = 205;
        /**
         * R2.attr.background is 206. Three styleable fields end in _background and hold their own
         * values: ActionBar_background 7255, ActionMode_background 7286 and
         * AppBarLayout_android_background 7314.
         */
        public static final int background = 206;
        public static final int backgroundColor = 207;
        public static final int backgroundInsetBottom = 208;
        public static final int backgroundInsetEnd = 209;
        public static final int backgroundInsetStart = 210;
        public static final int backgroundInsetTop = 211;
        public static final int backgroundOverlayColorAlpha = 212;
        public static final int backgroundSplit = 213;
        public static final int backgroundStacked = 214;
        public static final int backgroundTint = 215;
        public static final int backgroundTintMode = 216;
        public static final int badgeGravity = 217;
        public static final int badgeStyle = 218;
        public static final int badgeTextColor = 219;
        public static final int banner_anim = 220;
        public static final int banner_auto_loop = 221;
        public static final int banner_bg = 222;
        public static final int banner_indicator_gravity = 223;
        public static final int banner_indicator_height = 224;
        public static final int banner_indicator_margin = 225;
        public static final int banner_indicator_marginBottom = 226;
        public static final int banner_indicator_marginLeft = 227;
        public static final int banner_indicator_marginRight = 228;
        public static final int banner_indicator_marginTop = 229;
        public static final int banner_indicator_normal_color = 230;
        public static final int banner_indicator_normal_width = 231;
        public static final int banner_indicator_radius = 232;
        public static final int banner_indicator_selected_color = 233;
        public static final int banner_indicator_selected_width = 234;
        public static final int banner_indicator_space = 235;
        public static final int banner_infinite_loop = 236;
        public static final int banner_loop_time = 237;
        public static final int banner_orientation = 238;
        public static final int banner_radius = 239;
        public static final int banner_round_bottom_left = 240;
        public static final int banner_round_bottom_right = 241;
        public static final int banner_round_top_left = 242;
        public static final int banner_round_top_right = 243;
        public static final int barLength = 244;
        public static final int barrierAllowsGoneWidgets = 245;
        public static final int barrierDirection = 246;
        public static final int barrierMargin = 247;
        public static final int behavior_autoHide = 248;
        public static final int behavior_autoShrink = 249;
        public static final int behavior_draggable = 250;
        public static final int behavior_expandedOffset = 251;
        public static final int behavior_fitToContents = 252;
        public static final int behavior_halfExpandedRatio = 253;
        public static final int behavior_hideable = 254;
        public static final int behavior_overlapTop = 255;
        public static final int behavior_peekHeight = 256;
        public static final int behavior_saveFlags = 257;
        public static final int behavior_skipCollapsed = 258;
        public static final int boardHorizontal = 259;
        public static final int boardVertical = 260;
        public static final int borderWidth = 261;
        public static final int border_color = 262;
        public static final int border_width = 263;
        public static final int borderlessButtonStyle = 264;
        public static final int bottomAppBarStyle = 265;
        public static final int bottomLineHeight = 266;
        public static final int bottomLineNormalColor = 267;
        public static final int bottomLineSelectedColor = 268;
        public static final int bottomNavigationStyle = 269;
        public static final int bottomSheetDialogTheme = 270;
        public static final int bottomSheetStyle = 271;
        public static final int boxBackgroundColor = 272;
        public static final int boxBackgroundMode = 273;
        public static final int boxCollapsedPaddingTop = 274;
        public static final int boxCornerRadiusBottomEnd = 275;
        public static final int boxCornerRadiusBottomStart = 276;
        public static final int boxCornerRadiusTopEnd = 277;
        public static final int boxCornerRadiusTopStart = 278;
        public static final int boxStrokeColor = 279;
        public static final int boxStrokeErrorColor = 280;
        public static final int boxStrokeWidth = 281;
        public static final int boxStrokeWidthFocused = 282;
        public static final int brightness = 283;
        public static final int buttonBarButtonStyle = 284;
        public static final int buttonBarNegativeButtonStyle = 285;
        public static final int buttonBarNeutralButtonStyle = 286;
        public static final int buttonBarPositiveButtonStyle = 287;
        public static final int buttonBarStyle = 288;
        public static final int buttonCompat = 289;
        public static final int buttonGravity = 290;
        public static final int buttonIconDimen = 291;
        public static final int buttonPanelSideLayout = 292;
        public static final int buttonSize = 293;
        public static final int buttonStyle = 294;
        public static final int buttonStyleSmall = 295;
        public static final int buttonTint = 296;
        public static final int buttonTintMode = 297;
        public static final int bv_background = 298;
        public static final int cardBackgroundColor = 299;
        public static final int cardCornerRadius = 300;
        public static final int cardElevation = 301;
        public static final int cardForegroundColor = 302;
        public static final int cardMaxElevation = 303;
        public static final int cardPreventCornerOverlap = 304;
        public static final int cardUseCompatPadding = 305;
        public static final int cardViewStyle = 306;
        public static final int cdcp_text_color = 307;
        public static final int centered = 308;
        public static final int chainUseRtl = 309;
        public static final int checkMarkCompat = 310;
        public static final int checkMarkTint = 311;
        public static final int checkMarkTintMode = 312;
        public static final int checkboxStyle = 313;
        public static final int checkedButton = 314;
        public static final int checkedChip = 315;
        public static final int checkedIcon = 316;
        public static final int checkedIconEnabled = 317;
        public static final int checkedIconMargin = 318;
        public static final int checkedIconSize = 319;
        public static final int checkedIconTint = 320;
        public static final int checkedIconVisible = 321;
        public static final int checkedTextViewStyle = 322;
        public static final int child_margin_bottom = 323;
        public static final int child_margin_left = 324;
        public static final int child_margin_right = 325;
        public static final int child_margin_top = 326;
        public static final int chipBackgroundColor = 327;
        public static final int chipCornerRadius = 328;
        public static final int chipEndPadding = 329;
        public static final int chipGroupStyle = 330;
        public static final int chipIcon = 331;
        public static final int chipIconEnabled = 332;
        public static final int chipIconSize = 333;
        public static final int chipIconTint = 334;
        public static final int chipIconVisible = 335;
        public static final int chipMinHeight = 336;
        public static final int chipMinTouchTargetSize = 337;
        public static final int chipSpacing = 338;
        public static final int chipSpacingHorizontal = 339;
        public static final int chipSpacingVertical = 340;
        public static final int chipStandaloneStyle = 341;
        public static final int chipStartPadding = 342;
        public static final int chipStrokeColor = 343;
        public static final int chipStrokeWidth = 344;
        public static final int chipStyle = 345;
        public static final int chipSurfaceColor = 346;
        public static final int cir_progress = 347;
        public static final int circleColor = 348;
        public static final int circleCrop = 349;
        public static final int circleRadius = 350;
        public static final int circleWidth = 351;
        public static final int circularProgressIndicatorStyle = 352;
        public static final int civ_border_color = 353;
        public static final int civ_border_overlay = 354;
        public static final int civ_border_width = 355;
        public static final int civ_circle_background_color = 356;
        public static final int civ_fill_color = 357;
        public static final int clearsAfterDetached = 358;
        public static final int clearsAfterStop = 359;
        public static final int clickAction = 360;
        public static final int clip_background = 361;
        public static final int clockFaceBackgroundColor = 362;
        public static final int clockHandColor = 363;
        public static final int clockIcon = 364;
        public static final int clockNumberTextColor = 365;
        public static final int closeIcon = 366;
        public static final int closeIconEnabled = 367;
        public static final int closeIconEndPadding = 368;
        public static final int closeIconSize = 369;
        public static final int closeIconStartPadding = 370;
        public static final int closeIconTint = 371;
        public static final int closeIconVisible = 372;
        public static final int closeItemLayout = 373;
        public static final int collapseContentDescription = 374;
        public static final int collapseIcon = 375;
        public static final int collapsedSize = 376;
        public static final int collapsedTitleGravity = 377;
        public static final int collapsedTitleTextAppearance = 378;
        public static final int collapsingToolbarLayoutStyle = 379;
        /**
         * attr declares a field named color (380), and R2 also declares a nested class named
         * color. Java keeps the two apart: R2.attr.color is an int and R2.color.white is a field
         * of the other class.
         */
        public static final int color = 380;
        public static final int colorAccent = 381;
        public static final int colorBackgroundFloating = 382;
        public static final int colorButtonNormal = 383;
        public static final int colorControlActivated = 384;
        public static final int colorControlHighlight = 385;
        public static final int colorControlNormal = 386;
        public static final int colorError = 387;
        public static final int colorOnBackground = 388;
        public static final int colorOnError = 389;
        public static final int colorOnPrimary = 390;
        public static final int colorOnPrimarySurface = 391;
        public static final int colorOnSecondary = 392;
        public static final int colorOnSurface = 393;
        public static final int colorPrimary = 394;
        public static final int colorPrimaryDark = 395;
        public static final int colorPrimarySurface = 396;
        public static final int colorPrimaryVariant = 397;
        public static final int colorScheme = 398;
        public static final int colorSecondary = 399;
        public static final int colorSecondaryVariant = 400;
        public static final int colorSurface = 401;
        public static final int colorSwitchThumbNormal = 402;
        public static final int commitIcon = 403;
        public static final int constraintSet = 404;
        public static final int constraintSetEnd = 405;
        public static final int constraintSetStart = 406;
        public static final int constraint_referenced_ids = 407;
        public static final int constraint_referenced_tags = 408;
        public static final int constraints = 409;
        public static final int container_background_color = 410;
        public static final int container_border_color = 411;
        public static final int container_border_radius = 412;
        public static final int container_border_width = 413;
        public static final int container_drag_sensitivity = 414;
        public static final int container_enable_drag = 415;
        public static final int container_gravity = 416;
        public static final int container_max_lines = 417;
        public static final int content = 418;
        public static final int contentDescription = 419;
        public static final int contentInsetEnd = 420;
        public static final int contentInsetEndWithActions = 421;
        public static final int contentInsetLeft = 422;
        public static final int contentInsetRight = 423;
        public static final int contentInsetStart = 424;
        public static final int contentInsetStartWithNavigation = 425;
        public static final int contentPadding = 426;
        public static final int contentPaddingBottom = 427;
        public static final int contentPaddingEnd = 428;
        public static final int contentPaddingLeft = 429;
        public static final int contentPaddingRight = 430;
        public static final int contentPaddingStart = 431;
        public static final int contentPaddingTop = 432;
        public static final int contentScrim = 433;
        public static final int contentViewId = 434;
        public static final int contrast = 435;
        public static final int controlBackground = 436;
        public static final int coordinatorLayoutStyle = 437;
        public static final int cornerFamily = 438;
        public static final int cornerFamilyBottomLeft = 439;
        public static final int cornerFamilyBottomRight = 440;
        public static final int cornerFamilyTopLeft = 441;
        public static final int cornerFamilyTopRight = 442;
        public static final int cornerRadius = 443;
        public static final int cornerSize = 444;
        public static final int cornerSizeBottomLeft = 445;
        public static final int cornerSizeBottomRight = 446;
        public static final int cornerSizeTopLeft = 447;
        public static final int cornerSizeTopRight = 448;
        public static final int corner_bottom_left_radius = 449;
        public static final int corner_bottom_right_radius = 450;
        public static final int corner_radius = 451;
        public static final int corner_top_left_radius = 452;
        public static final int corner_top_right_radius = 453;
        public static final int counterEnabled = 454;
        public static final int counterMaxLength = 455;
        public static final int counterOverflowTextAppearance = 456;
        public static final int counterOverflowTextColor = 457;
        public static final int counterTextAppearance = 458;
        public static final int counterTextColor = 459;
        public static final int coverSrc = 460;
        public static final int cropBorderColor = 461;
        public static final int cropBorderWidth = 462;
        public static final int cropFocusHeight = 463;
        public static final int cropFocusWidth = 464;
        public static final int cropMaskColor = 465;
        public static final int cropStyle = 466;
        public static final int crossfade = 467;
        public static final int currentState = 468;
        public static final int curveFit = 469;
        public static final int customBoolean = 470;
        public static final int customColorDrawableValue = 471;
        public static final int customColorValue = 472;
        public static final int customDimension = 473;
        public static final int customFloatValue = 474;
        public static final int customIntegerValue = 475;
        public static final int customNavigationLayout = 476;
        public static final int customPixelDimension = 477;
        public static final int customStringValue = 478;
        public static final int cv_bottom_left_radius = 479;
        public static final int cv_bottom_right_radius = 480;
        public static final int cv_top_Left_radius = 481;
        public static final int cv_top_right_radius = 482;
        public static final int dayInvalidStyle = 483;
        public static final int daySelectedStyle = 484;
        public static final int dayStyle = 485;
        public static final int dayTodayStyle = 486;
        public static final int defaultDuration = 487;
        public static final int defaultQueryHint = 488;
        public static final int defaultState = 489;
        public static final int deltaPolarAngle = 490;
        public static final int deltaPolarRadius = 491;
        public static final int deriveConstraintsFrom = 492;
        public static final int dialogCornerRadius = 493;
        public static final int dialogPreferredPadding = 494;
        public static final int dialogTheme = 495;
        public static final int displayOptions = 496;
        public static final int divider = 497;
        public static final int dividerDrawable = 498;
        public static final int dividerDrawableHorizontal = 499;
        public static final int dividerDrawableVertical = 500;
        public static final int dividerHorizontal = 501;
        public static final int dividerPadding = 502;
        public static final int dividerVertical = 503;
        public static final int dragDirection = 504;
        public static final int dragScale = 505;
        public static final int dragThreshold = 506;
        public static final int drawPath = 507;
        public static final int drawableBottomCompat = 508;
        public static final int drawableEndCompat = 509;
        public static final int drawableLeftCompat = 510;
        public static final int drawableRightCompat = 511;
        public static final int drawableSize = 512;
        public static final int drawableStartCompat = 513;
        public static final int drawableTint = 514;
        public static final int drawableTintMode = 515;
        public static final int drawableTopCompat = 516;
        public static final int drawerArrowStyle = 517;
        public static final int dropDownListViewStyle = 518;
        public static final int dropdownListPreferredItemHeight = 519;
        /**
         * duration is 520. Transition_duration in styleable is 9383, so the two namesakes are far
         * apart.
         */
        public static final int duration = 520;
        public static final int editTextAtUtilJumpListener = 521;
        public static final int editTextBackground = 522;
        public static final int editTextColor = 523;
        public static final int editTextStyle = 524;
        public static final int el_duration = 525;
        public static final int el_expanded = 526;
        public static final int el_parallax = 527;
        public static final int elevation = 528;
        public static final int elevationOverlayColor = 529;
        public static final int elevationOverlayEnabled = 530;
        public static final int emojiCompatEnabled = 531;
        public static final int emojiSize = 532;
        public static final int emojiVerticalAlignment = 533;
        public static final int emptyVisibility = 534;
        public static final int empty_view = 535;
        public static final int enableChangeSkin = 536;
        public static final int enableEdgeToEdge = 537;
        public static final int endIconCheckable = 538;
        public static final int endIconContentDescription = 539;
        public static final int endIconDrawable = 540;
        public static final int endIconMode = 541;
        public static final int endIconTint = 542;
        public static final int endIconTintMode = 543;
        public static final int enforceMaterialTheme = 544;
        public static final int enforceTextAppearance = 545;
        public static final int ensureMinTouchTargetSize = 546;
        public static final int ep_contract_color = 547;
        public static final int ep_contract_text = 548;
        public static final int ep_end_color = 549;
        public static final int ep_expand_color = 550;
        public static final int ep_expand_text = 551;
        public static final int ep_link_color = 552;
        public static final int ep_link_res = 553;
        public static final int ep_max_line = 554;
        public static final int ep_mention_color = 555;
        public static final int ep_need_always_showright = 556;
        public static final int ep_need_animation = 557;
        public static final int ep_need_contract = 558;
        public static final int ep_need_expand = 559;
        public static final int ep_need_link = 560;
        public static final int ep_need_mention = 561;
        public static final int ep_need_self = 562;
        public static final int ep_need_show_expand_text = 563;
        public static final int ep_self_color = 564;
        public static final int errorContentDescription = 565;
        public static final int errorEnabled = 566;
        public static final int errorIconDrawable = 567;
        public static final int errorIconTint = 568;
        public static final int errorIconTintMode = 569;
        public static final int errorTextAppearance = 570;
        public static final int errorTextColor = 571;
        public static final int error_view = 572;
        public static final int expandActivityOverflowButtonDrawable = 573;
        public static final int expanded = 574;
        public static final int expandedHintEnabled = 575;
        public static final int expandedTitleGravity = 576;
        public static final int expandedTitleMargin = 577;
        public static final int expandedTitleMarginBottom = 578;
        public static final int expandedTitleMarginEnd = 579;
        public static final int expandedTitleMarginStart = 580;
        public static final int expandedTitleMarginTop = 581;
        public static final int expandedTitleTextAppearance = 582;
        public static final int extendMotionSpec = 583;
        public static final int extendedFloatingActionButtonStyle = 584;
        public static final int extraMultilineHeightEnabled = 585;
        public static final int fabAlignmentMode = 586;
        public static final int fabAnimationMode = 587;
        public static final int fabCradleMargin = 588;
        public static final int fabCradleRoundedCornerRadius = 589;
        public static final int fabCradleVerticalOffset = 590;
        public static final int fabCustomSize = 591;
        public static final int fabSize = 592;
        public static final int fastScrollEnabled = 593;
        public static final int fastScrollHorizontalThumbDrawable = 594;
        public static final int fastScrollHorizontalTrackDrawable = 595;
        public static final int fastScrollVerticalThumbDrawable = 596;
        public static final int fastScrollVerticalTrackDrawable = 597;
        public static final int fc_is_linked_child = 598;
        public static final int fc_is_linked_parent = 599;
        public static final int fc_is_nested_scroll_enabled = 600;
        public static final int fc_is_pull_refresh_intercept = 601;
        public static final int fc_scroll_mode = 602;
        public static final int figures = 603;
        public static final int fillColor = 604;
        public static final int fillMode = 605;
        public static final int firstBaselineToTopHeight = 606;
        public static final int flexDirection = 607;
        /**
         * flexWrap, 608, is the last decimal attr value. The following entries jump to 0x063b,
         * that is 1595.
         */
        public static final int flexWrap = 608;

        /**
          * @attr name com.evroro.sharepay:tv_time
          */
        public static final int tv_time=0x063b;
        /**
          * @attr name com.evroro.sharepay:ucrop_artv_ratio_title
          */
        public static final int ucrop_artv_ratio_title=0x063c;
        /**
          * @attr name com.evroro.sharepay:ucrop_artv_ratio_x
          */
        public static final int ucrop_artv_ratio_x=0x063d;
        /**
          * @attr name com.evroro.sharepay:ucrop_artv_ratio_y
          */
        public static final int ucrop_artv_ratio_y=0x063e;
        /**
          * @attr name com.evroro.sharepay:ucrop_aspect_ratio_x
          */
        public static final int ucrop_aspect_ratio_x=0x063f;
        /**
          * @attr name com.evroro.sharepay:ucrop_aspect_ratio_y
          */
        public static final int ucrop_aspect_ratio_y=0x0640;
        /**
          * @attr name com.evroro.sharepay:ucrop_circle_dimmed_layer
          */
        public static final int ucrop_circle_dimmed_layer=0x0641;
        /**
          * @attr name com.evroro.sharepay:ucrop_dimmed_color
          */
        public static final int ucrop_dimmed_color=0x0642;
        /**
          * @attr name com.evroro.sharepay:ucrop_frame_color
          */
        public static final int ucrop_frame_color=0x0643;
        /**
          * @attr name com.evroro.sharepay:ucrop_frame_stroke_size
          */
        public static final int ucrop_frame_stroke_size=0x0644;
        /**
          * @attr name com.evroro.sharepay:ucrop_grid_color
          */
        public static final int ucrop_grid_color=0x0645;
        /**
          * @attr name com.evroro.sharepay:ucrop_grid_column_count
          */
        public static final int ucrop_grid_column_count=0x0646;
        /**
          * @attr name com.evroro.sharepay:ucrop_grid_row_count
          */
        public static final int ucrop_grid_row_count=0x0647;
        /**
          * @attr name com.evroro.sharepay:ucrop_grid_stroke_size
          */
        public static final int ucrop_grid_stroke_size=0x0648;
        /**
          * @attr name com.evroro.sharepay:ucrop_show_frame
          */
        public static final int ucrop_show_frame=0x0649;
        /**
          * @attr name com.evroro.sharepay:ucrop_show_grid
          */
        public static final int ucrop_show_grid=0x064a;
        /**
          * @attr name com.evroro.sharepay:ucrop_show_oval_crop_frame
          */
        public static final int ucrop_show_oval_crop_frame=0x064b;
        /**
          * @attr name com.evroro.sharepay:unSelectedBackgroundColor
          */
        public static final int unSelectedBackgroundColor=0x064c;
        /**
          * @attr name com.evroro.sharepay:useCompatPadding
          */
        public static final int useCompatPadding=0x064d;
        /**
          * @attr name com.evroro.sharepay:useMaterialThemeColors
          */
        public static final int useMaterialThemeColors=0x064e;
        /**
          * @attr name com.evroro.sharepay:values
          */
        public static final int values=0x064f;
        /**
          * @attr name com.evroro.sharepay:verBackgroundRadius
          */
        public static final int verBackgroundRadius=0x0650;
        /**
          * @attr name com.evroro.sharepay:verCodeMargin
          */
        public static final int verCodeMargin=0x0651;
        /**
          * @attr name com.evroro.sharepay:verticalOffset
          */
        public static final int verticalOffset=0x0652;
        /**
          * @attr name com.evroro.sharepay:vertical_interval
          */
        public static final int vertical_interval=0x0653;
        /**
          * @attr name com.evroro.sharepay:viewInflaterClass
          */
        public static final int viewInflaterClass=0x0654;
        /**
          * @attr name com.evroro.sharepay:visibilityMode
          */
        public static final int visibilityMode=0x0655;
        /**
          * @attr name com.evroro.sharepay:voiceIcon
          */
        public static final int voiceIcon=0x0656;
        /**
          * @attr name com.evroro.sharepay:vpiCirclePageIndicatorStyle
          */
        public static final int vpiCirclePageIndicatorStyle=0x0657;
        /**
          * @attr name com.evroro.sharepay:vpiIconPageIndicatorStyle
          */
        public static final int vpiIconPageIndicatorStyle=0x0658;
        /**
          * @attr name com.evroro.sharepay:vpiLinePageIndicatorStyle
          */
        public static final int vpiLinePageIndicatorStyle=0x0659;
        /**
          * @attr name com.evroro.sharepay:vpiTabPageIndicatorStyle
          */
        public static final int vpiTabPageIndicatorStyle=0x065a;
        /**
          * @attr name com.evroro.sharepay:vpiTitlePageIndicatorStyle
          */
        public static final int vpiTitlePageIndicatorStyle=0x065b;
        /**
          * @attr name com.evroro.sharepay:vpiUnderlinePageIndicatorStyle
          */
        public static final int vpiUnderlinePageIndicatorStyle=0x065c;
        /**
          * @attr name com.evroro.sharepay:vsl_animDuration
          */
        public static final int vsl_animDuration=0x065d;
        /**
          * @attr name com.evroro.sharepay:vsl_isCusDuration
          */
        public static final int vsl_isCusDuration=0x065e;
        /**
          * @attr name com.evroro.sharepay:vsl_sleepTime
          */
        public static final int vsl_sleepTime=0x065f;
        /**
          * @attr name com.evroro.sharepay:warmth
          */
        public static final int warmth=0x0660;
        /**
          * @attr name com.evroro.sharepay:waveDecay
          */
        public static final int waveDecay=0x0661;
        /**
          * @attr name com.evroro.sharepay:waveOffset
          */
        public static final int waveOffset=0x0662;
        /**
          * @attr name com.evroro.sharepay:wavePeriod
          */
        public static final int wavePeriod=0x0663;
        /**
          * @attr name com.evroro.sharepay:waveShape
          */
        public static final int waveShape=0x0664;
        /**
          * @attr name com.evroro.sharepay:waveVariesBy
          */
        public static final int waveVariesBy=0x0665;
        /**
          * @attr name com.evroro.sharepay:wave_Duration
          */
        public static final int wave_Duration=0x0666;
        /**
          * @attr name com.evroro.sharepay:wave_InitialRadius
          */
        public static final int wave_InitialRadius=0x0667;
        /**
          * @attr name com.evroro.sharepay:wave_Speed
          */
        public static final int wave_Speed=0x0668;
        /**
          * @attr name com.evroro.sharepay:wave_Stroke_width
          */
        public static final int wave_Stroke_width=0x0669;
        /**
          * @attr name com.evroro.sharepay:wave_color
          */
        public static final int wave_color=0x066a;
        /**
          * @attr name com.evroro.sharepay:wheelview_dividerColor
          */
        public static final int wheelview_dividerColor=0x066b;
        /**
          * @attr name com.evroro.sharepay:wheelview_gravity
          */
        public static final int wheelview_gravity=0x066c;
        /**
          * @attr name com.evroro.sharepay:wheelview_lineSpacingMultiplier
          */
        public static final int wheelview_lineSpacingMultiplier=0x066d;
        /**
          * @attr name com.evroro.sharepay:wheelview_textColorCenter
          */
        public static final int wheelview_textColorCenter=0x066e;
        /**
          * @attr name com.evroro.sharepay:wheelview_textColorOut
          */
        public static final int wheelview_textColorOut=0x066f;
        /**
          * @attr name com.evroro.sharepay:wheelview_textSize
          */
        public static final int wheelview_textSize=0x0670;
        /**
          * @attr name com.evroro.sharepay:windowActionBar
          */
        public static final int windowActionBar=0x0671;
        /**
          * @attr name com.evroro.sharepay:windowActionBarOverlay
          */
        public static final int windowActionBarOverlay=0x0672;
        /**
          * @attr name com.evroro.sharepay:windowActionModeOverlay
          */
        public static final int windowActionModeOverlay=0x0673;
        /**
          * @attr name com.evroro.sharepay:windowFixedHeightMajor
          */
        public static final int windowFixedHeightMajor=0x0674;
        /**
          * @attr name com.evroro.sharepay:windowFixedHeightMinor
          */
        public static final int windowFixedHeightMinor=0x0675;
        /**
          * @attr name com.evroro.sharepay:windowFixedWidthMajor
          */
        public static final int windowFixedWidthMajor=0x0676;
        /**
          * @attr name com.evroro.sharepay:windowFixedWidthMinor
          */
        public static final int windowFixedWidthMinor=0x0677;
        /**
          * @attr name com.evroro.sharepay:windowMinWidthMajor
          */
        public static final int windowMinWidthMajor=0x0678;
        /**
          * @attr name com.evroro.sharepay:windowMinWidthMinor
          */
        public static final int windowMinWidthMinor=0x0679;
        /**
          * @attr name com.evroro.sharepay:windowNoTitle
          */
        public static final int windowNoTitle=0x067a;
        /**
          * @attr name com.evroro.sharepay:wvCenterLineColor
          */
        public static final int wvCenterLineColor=0x067b;
        /**
          * @attr name com.evroro.sharepay:wvCenterLineWidth
          */
        public static final int wvCenterLineWidth=0x067c;
        /**
          * @attr name com.evroro.sharepay:wvLineColor
          */
        public static final int wvLineColor=0x067d;
        /**
          * @attr name com.evroro.sharepay:wvLineSpace
          */
        public static final int wvLineSpace=0x067e;
        /**
          * @attr name com.evroro.sharepay:wvLineWidth
          */
        public static final int wvLineWidth=0x067f;
        /**
          * @attr name com.evroro.sharepay:wvType
          */
        public static final int wvType=0x0680;
        /**
          * @attr name com.evroro.sharepay:yearSelectedStyle
          */
        public static final int yearSelectedStyle=0x0681;
        /**
          * @attr name com.evroro.sharepay:yearStyle
          */
        public static final int yearStyle=0x0682;
        /**
          * @attr name com.evroro.sharepay:yearTodayStyle
          */
        public static final int yearTodayStyle=0x0683;
        /**
          * @attr name com.evroro.sharepay:zoomEnabled
          */
        public static final int zoomEnabled=0x0684;
    }

    /**
     * The bool class runs 1669 to 1679, starting one above attr's last value, 0x0684 (1668). Each
     * field is an int that names an entry; none holds a true or false value itself.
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
         * default_circle_indicator_centered (1677) and default_circle_indicator_snap (1678) are
         * neighbours. R2.dimen.default_circle_indicator_radius, 2564, shares the name start but
         * belongs to the dimen class.
         */
        public static final int default_circle_indicator_centered = 1677;
        public static final int default_circle_indicator_snap = 1678;
        public static final int mtrl_btn_textappearance_all_caps = 1679;
    }

    /**
     * The color class runs 2430 to 2444, ending one below dimen's first value, 2445. Its fields
     * hold running numbers, not packed colours: white is 2436.
     */
    public static final class color {
        public static final int upsdk_color_gray_1 = 2430;
        public static final int upsdk_color_gray_10 = 2431;
        public static final int upsdk_color_gray_7 = 2432;
        public static final int upsdk_white = 2433;
        public static final int video_volume_color = 2434;
        public static final int vip_color = 2435;
        public static final int white = 2436;
        public static final int white_easy_photos = 2437;
        public static final int x_recycler_color_loading_color1 = 2438;
        public static final int x_recycler_color_loading_color2 = 2439;
        public static final int x_recycler_color_loading_color3 = 2440;
        public static final int x_recycler_color_text_gray = 2441;
        /**
         * yellow_fff545 is 2442. The hex digits in the name are unrelated to the field value, so a
         * colour cannot be read from the name.
         */
        public static final int yellow_fff545 = 2442;
        public static final int yellow_main = 2443;
        public static final int yellow_v2 = 2444;
    }

    /**
     * array holds one field, 0x007f (127), exactly between anim's last value 0x007e (126) and
     * attr's first (128). It is written without spaces around the equals sign, which changes
     * nothing.
     */
    public static final class array {
        public static final int huawei_module_network_services=0x007f;
    }

    /**
     * The anim class holds the lowest values, 0x0001 to 0x007e, that is 1 to 126, one per line
     * without a gap. Its 126 values come just before array's 127.
     */
    public static final class anim {
        public static final int abc_fade_in = 0x0001;
        public static final int abc_fade_out = 0x0002;
        public static final int abc_grow_fade_in_from_bottom = 0x0003;
        public static final int abc_popup_enter = 0x0004;
        public static final int abc_popup_exit = 0x0005;
        public static final int abc_shrink_fade_out_from_bottom = 0x0006;
        public static final int abc_slide_in_bottom = 0x0007;
        public static final int abc_slide_in_top = 0x0008;
        public static final int abc_slide_out_bottom = 0x0009;
        public static final int abc_slide_out_top = 0x000a;
        public static final int abc_tooltip_enter = 0x000b;
        public static final int abc_tooltip_exit = 0x000c;
        public static final int anim_enter_login = 0x000d;
        public static final int anim_like_scale = 0x000e;
        public static final int anim_scroll_in = 0x000f;
        public static final int anim_scroll_out = 0x0010;
        public static final int anim_slide_down = 0x0011;
        public static final int anim_slide_down_dismiss = 0x0012;
        public static final int anim_slide_down_from_top = 0x0013;
        public static final int anim_slide_down_with_alpha = 0x0014;
        public static final int anim_slide_left_in_totally = 0x0015;
        public static final int anim_slide_right_in_totally = 0x0016;
        public static final int anim_slide_up_lottery = 0x0017;
        public static final int anim_slide_up_show = 0x0018;
        public static final int anim_slide_up_to_top = 0x0019;
        public static final int anim_slide_up_with_alpha = 0x001a;
        public static final int anim_view_down_hide = 0x001b;
        public static final int anim_view_down_show = 0x001c;
        public static final int anim_view_up_hide = 0x001d;
        public static final int anim_view_up_show = 0x001e;
        /**
         * The btn_checkbox and btn_radio fields, 0x001f to 0x002a (31 to 42), are twelve separate
         * constants. Their long names carry no structure the values reflect.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x001f;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x0020;
        public static final int btn_checkbox_to_checked_icon_null_animation = 0x0021;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x0022;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x0023;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x0024;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x0025;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x0026;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x0027;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x0028;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x0029;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x002a;
        public static final int design_bottom_sheet_slide_in = 0x002b;
        public static final int design_bottom_sheet_slide_out = 0x002c;
        public static final int design_snackbar_in = 0x002d;
        public static final int design_snackbar_out = 0x002e;
        public static final int dialog_bag_in = 0x002f;
        public static final int dialog_enter = 0x0030;
        public static final int dialog_exit = 0x0031;
        public static final int dialog_scale_in = 0x0032;
        public static final int dialog_scale_out = 0x0033;
        public static final int fade_in = 0x0034;
        public static final int fade_in_150 = 0x0035;
        public static final int fade_out = 0x0036;
        public static final int fade_out_150 = 0x0037;
        public static final int fragment_close_enter = 0x0038;
        public static final int fragment_close_exit = 0x0039;
        public static final int fragment_fade_enter = 0x003a;
        public static final int fragment_fade_exit = 0x003b;
        public static final int fragment_fast_out_extra_slow_in = 0x003c;
        public static final int fragment_open_enter = 0x003d;
        public static final int fragment_open_exit = 0x003e;
        public static final int gift_scale_in = 0x003f;
        public static final int gift_scale_out = 0x0040;
        public static final int gt_onelogin_protocol_shake_interpolator = 0x0041;
        public static final int gt_onelogin_protocol_shake_style_h = 0x0042;
        public static final int gt_onelogin_protocol_shake_style_v = 0x0043;
        public static final int hold = 0x0044;
        public static final int hw_cloud_dialog_in = 0x0045;
        public static final int hw_cloud_dialog_out = 0x0046;
        public static final int info_dialog_in = 0x0047;
        public static final int info_dialog_out = 0x0048;
        public static final int layout_anim_default = 0x0049;
        public static final int layout_right_anim_default = 0x004a;
        public static final int mtrl_bottom_sheet_slide_in = 0x004b;
        public static final int mtrl_bottom_sheet_slide_out = 0x004c;
        public static final int mtrl_card_lowers_interpolator = 0x004d;
        public static final int pickerview_dialog_scale_in = 0x004e;
        public static final int pickerview_dialog_scale_out = 0x004f;
        public static final int pickerview_slide_in_bottom = 0x0050;
        public static final int pickerview_slide_out_bottom = 0x0051;
        /**
         * The ps_anim fields run 0x0052 to 0x0061, that is 82 to 97, in line order.
         */
        public static final int ps_anim_album_dismiss = 0x0052;
        public static final int ps_anim_album_show = 0x0053;
        public static final int ps_anim_alpha_enter = 0x0054;
        public static final int ps_anim_alpha_exit = 0x0055;
        public static final int ps_anim_anticipate_interpolator = 0x0056;
        public static final int ps_anim_down_out = 0x0057;
        public static final int ps_anim_enter = 0x0058;
        public static final int ps_anim_exit = 0x0059;
        public static final int ps_anim_fade_in = 0x005a;
        public static final int ps_anim_fade_out = 0x005b;
        public static final int ps_anim_fall_enter = 0x005c;
        public static final int ps_anim_layout_fall_enter = 0x005d;
        public static final int ps_anim_modal_in = 0x005e;
        public static final int ps_anim_modal_out = 0x005f;
        public static final int ps_anim_overshoot_interpolator = 0x0060;
        public static final int ps_anim_up_in = 0x0061;
        public static final int push_bottom_in = 0x0062;
        public static final int push_bottom_in2 = 0x0063;
        public static final int push_bottom_out = 0x0064;
        public static final int push_bottom_out2 = 0x0065;
        public static final int push_top_in = 0x0066;
        public static final int push_top_out = 0x0067;
        public static final int rotate_anim = 0x0068;
        public static final int rotation = 0x0069;
        public static final int scale_down = 0x006a;
        public static final int scale_in = 0x006b;
        public static final int scale_out = 0x006c;
        public static final int scale_up = 0x006d;
        public static final int slide_in_from_bottom = 0x006e;
        public static final int slide_in_from_left = 0x006f;
        public static final int slide_in_from_left_stand = 0x0070;
        public static final int slide_in_from_right = 0x0071;
        public static final int slide_out_to_bottom = 0x0072;
        public static final int slide_out_to_left = 0x0073;
        public static final int slide_out_to_left_stand = 0x0074;
        public static final int slide_out_to_right = 0x0075;
        public static final int tooltip_enter = 0x0076;
        public static final int tooltip_exit = 0x0077;
        public static final int top_in = 0x0078;
        public static final int top_out = 0x0079;
        public static final int ucrop_item_animation_fall_down = 0x007a;
        public static final int ucrop_layout_animation_fall_down = 0x007b;
        public static final int ucrop_loader_circle_path = 0x007c;
        public static final int ucrop_loader_circle_scale = 0x007d;
        /**
         * un_sign_rotation, 0x007e (126), is the last anim value. Array's 0x007f follows it.
         */
        public static final int un_sign_rotation = 0x007e;
    }
}
