package com.obneno.app.lib_base;

/**
 * Every constant here is a static final int with a literal value, so it is a compile-time
 * constant. That makes it legal in annotation arguments and switch case labels. It also means the
 * compiler copies the number into each class that reads it, so changing a value only reaches
 * callers once they are recompiled.
 */
public final class R2 {
    /**
     * Callers refer to these as R2.styleable.Name. Renaming this nested class, or moving a
     * constant out of it, breaks every such reference at compile time.
     */
    public static final class styleable {

        /**
         * The values in this block run without gaps or repeats from 7159 here to 7492 at the end:
         * 334 constants for 334 distinct numbers. Adding or changing one must keep that. Two
         * constants with the same value cannot both label cases of one switch, and code that maps
         * a number back to a name would become ambiguous.
         */
        public static final int AVLoadingIndicatorView_indicatorColor = 7159;
        public static final int AVLoadingIndicatorView_indicatorName = 7160;
        public static final int AVLoadingIndicatorView_maxHeight = 7161;
        public static final int AVLoadingIndicatorView_maxWidth = 7162;
        public static final int AVLoadingIndicatorView_minHeight = 7163;
        public static final int AVLoadingIndicatorView_minWidth = 7164;
        /**
         * Declaration order does not follow value order. This entry is 7194, listed above the
         * ActionBar group (7165 to 7193). Values are assigned per group: the whole ActionBar group
         * comes first, then ActionBarLayout. Do not infer a value from a constant's position in
         * the file.
         */
        public static final int ActionBarLayout_android_layout_gravity = 7194;
        /**
         * Each constant is keyed by group plus attribute, not by attribute alone. The background
         * attribute is 7165 in ActionBar and 7196 in ActionMode. Elevation appears as 7177, 7227,
         * 7477 and 7488 in four different groups. Reading one group's attribute with another
         * group's constant picks up a different entry.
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
         * A group may hold a single attribute. ActionMenuItemView has only android_minWidth, at
         * 7195, directly after ActionBarLayout's single value 7194.
         */
        public static final int ActionMenuItemView_android_minWidth = 7195;
        public static final int ActionMode_background = 7196;
        public static final int ActionMode_backgroundSplit = 7197;
        public static final int ActionMode_closeItemLayout = 7198;
        public static final int ActionMode_height = 7199;
        public static final int ActionMode_subtitleTextStyle = 7200;
        public static final int ActionMode_titleTextStyle = 7201;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 7202;
        public static final int ActivityChooserView_initialActivityCount = 7203;
        public static final int AlertDialog_android_layout = 7204;
        public static final int AlertDialog_buttonIconDimen = 7205;
        public static final int AlertDialog_buttonPanelSideLayout = 7206;
        public static final int AlertDialog_listItemLayout = 7207;
        public static final int AlertDialog_listLayout = 7208;
        public static final int AlertDialog_multiChoiceItemLayout = 7209;
        public static final int AlertDialog_showTitle = 7210;
        public static final int AlertDialog_singleChoiceItemLayout = 7211;
        /**
         * An android_ segment in a name marks an attribute from the platform namespace. It is
         * ordered by its full attribute name among the other attributes of its group, not
         * collected at the start or end. Here it sorts first because the group has no other
         * attributes.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 7212;
        public static final int AnimatedStateListDrawableCompat_android_dither = 7213;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 7214;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 7215;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 7216;
        public static final int AnimatedStateListDrawableCompat_android_visible = 7217;
        public static final int AnimatedStateListDrawableItem_android_drawable = 7218;
        public static final int AnimatedStateListDrawableItem_android_id = 7219;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 7220;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 7221;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 7222;
        public static final int AnimatedStateListDrawableTransition_android_toId = 7223;
        /**
         * Another spot where file order and value order differ. AppBarLayoutStates (7232 to 7235)
         * is listed before AppBarLayout_android_background, which is 7224. The values show three
         * separate groups in this order: AppBarLayout 7224 to 7231, AppBarLayoutStates 7232 to
         * 7235, and AppBarLayout_Layout 7236 to 7237.
         */
        public static final int AppBarLayoutStates_state_collapsed = 7232;
        public static final int AppBarLayoutStates_state_collapsible = 7233;
        public static final int AppBarLayoutStates_state_liftable = 7234;
        public static final int AppBarLayoutStates_state_lifted = 7235;
        /**
         * AppBarLayout_Layout is its own group, not part of AppBarLayout, even though the names
         * share a prefix. Its two values, 7236 and 7237, come after the AppBarLayoutStates block.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 7236;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 7237;
        public static final int AppBarLayout_android_background = 7224;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 7225;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 7226;
        public static final int AppBarLayout_elevation = 7227;
        public static final int AppBarLayout_expanded = 7228;
        public static final int AppBarLayout_liftOnScroll = 7229;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 7230;
        public static final int AppBarLayout_statusBarForeground = 7231;
        public static final int AppCompatImageView_android_src = 7238;
        public static final int AppCompatImageView_srcCompat = 7239;
        public static final int AppCompatImageView_tint = 7240;
        public static final int AppCompatImageView_tintMode = 7241;
        public static final int AppCompatSeekBar_android_thumb = 7242;
        public static final int AppCompatSeekBar_tickMark = 7243;
        public static final int AppCompatSeekBar_tickMarkTint = 7244;
        public static final int AppCompatSeekBar_tickMarkTintMode = 7245;
        public static final int AppCompatTextHelper_android_drawableBottom = 7246;
        public static final int AppCompatTextHelper_android_drawableEnd = 7247;
        public static final int AppCompatTextHelper_android_drawableLeft = 7248;
        public static final int AppCompatTextHelper_android_drawableRight = 7249;
        public static final int AppCompatTextHelper_android_drawableStart = 7250;
        public static final int AppCompatTextHelper_android_drawableTop = 7251;
        public static final int AppCompatTextHelper_android_textAppearance = 7252;
        /**
         * AppCompatTextView has its own android_textAppearance (7253), distinct from
         * AppCompatTextHelper_android_textAppearance (7252). Each group gets its own value even
         * for the same platform attribute.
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
         * AppCompatTheme is the largest group here: 127 values from 7275 to 7401, one per
         * attribute, in alphabetical order of attribute name. Inserting an attribute in the middle
         * shifts every later number in this class.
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
         * The rule that android_ attributes sort by their full name, shown with numbers.
         * alertDialogTheme is 7311, android_windowAnimationStyle is 7312, android_windowIsFloating
         * is 7313, and autoCompleteTextViewStyle is 7314. Within a group, values rise with the
         * attribute name in alphabetical order.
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
        public static final int AppCompatTheme_windowNoTitle = 7401;
        public static final int Badge_backgroundColor = 7402;
        public static final int Badge_badgeGravity = 7403;
        public static final int Badge_badgeTextColor = 7404;
        public static final int Badge_horizontalOffset = 7405;
        public static final int Badge_maxCharacterCount = 7406;
        public static final int Badge_number = 7407;
        public static final int Badge_verticalOffset = 7408;
        /**
         * The srl prefix here is part of the attribute names. The same attribute names appear
         * again in other groups with different values: srlPrimaryColor is 7475 in
         * BezierRadarHeader.
         */
        public static final int BallPulseFooter_srlAnimatingColor = 7409;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 7410;
        public static final int BallPulseFooter_srlNormalColor = 7411;
        /**
         * Banner and BannerView are separate groups with adjacent ranges. Banner runs from 7412 to
         * 7433 and BannerView starts at 7434. Both are listed here in value order.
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
         * This is the first value of the BannerView group, one past Banner_banner_round_top_right
         * (7433). BannerView has 17 constants, 7434 to 7450.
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
        public static final int BaseProgressIndicator_android_indeterminate = 7451;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 7452;
        /**
         * The indicatorColor attribute also appears in AVLoadingIndicatorView as 7159. This one is
         * 7453, so the two are not interchangeable.
         */
        public static final int BaseProgressIndicator_indicatorColor = 7453;
        public static final int BaseProgressIndicator_minHideDelay = 7454;
        public static final int BaseProgressIndicator_showAnimationBehavior = 7455;
        public static final int BaseProgressIndicator_showDelay = 7456;
        public static final int BaseProgressIndicator_trackColor = 7457;
        public static final int BaseProgressIndicator_trackCornerRadius = 7458;
        public static final int BaseProgressIndicator_trackThickness = 7459;
        /**
         * The BaseRatingBar group spans 7460 to 7472, 13 values. Its attributes share the srb_
         * prefix, which is part of the attribute name and is kept as written.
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
        public static final int BezierRadarHeader_srlAccentColor = 7473;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 7474;
        public static final int BezierRadarHeader_srlPrimaryColor = 7475;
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
        public static final int BottomNavigationView_backgroundTint = 7487;
        public static final int BottomNavigationView_elevation = 7488;
        public static final int BottomNavigationView_itemBackground = 7489;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 7490;
        public static final int BottomNavigationView_itemIconSize = 7491;
        /**
         * 7492 is the highest value in this class. It closes the BottomNavigationView group, which
         * starts at 7487.
         */
        public static final int BottomNavigationView_itemIconTint = 7492;
    }
}
