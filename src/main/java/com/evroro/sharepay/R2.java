package com.evroro.sharepay;

/**
 * Every field here is a static final int set from a literal, which makes it a compile-time
 * constant. Java copies such values into each class that reads them, so a class compiled against
 * an older copy keeps the old number until it is recompiled. The same property is what lets these
 * names appear as annotation arguments or switch case labels.
 */
public final class R2 {

    /**
     * The names follow the pattern Group_attribute, where Group is the text before the first
     * underscore that is not part of a nested group name such as AppBarLayout_Layout. Values run
     * in one unbroken sequence across all groups, from 7249 to 7583, which is 335 constants with
     * no gaps and no repeats. Numbering does not restart per group, so a number by itself points
     * to exactly one name here. The same attribute name under two groups always gets two different
     * numbers.
     */
    public static final class styleable {

        /**
         * First value of the sequence. AVLoadingIndicatorView takes 7249 through 7254, six names,
         * and the next group continues at 7254 + 1 = 7255. Inserting, removing or renaming an
         * entry anywhere shifts every later value by one. Any code holding an inlined copy of a
         * later value would then mismatch this class.
         */
        public static final int AVLoadingIndicatorView_indicatorColor = 7249;
        public static final int AVLoadingIndicatorView_indicatorName = 7250;
        public static final int AVLoadingIndicatorView_maxHeight = 7251;
        public static final int AVLoadingIndicatorView_maxWidth = 7252;
        public static final int AVLoadingIndicatorView_minHeight = 7253;
        public static final int AVLoadingIndicatorView_minWidth = 7254;

        /**
         * ActionBar_background (7255) and ActionMode_background (7286) share an attribute name but
         * not a value. The group prefix decides which one is meant, and the two are not
         * interchangeable. ActionBar spans 7255 to 7283, 29 entries, in alphabetical order of the
         * attribute part.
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
        public static final int ActionBar_elevation = 7267;
        public static final int ActionBar_height = 7268;
        public static final int ActionBar_hideOnContentScroll = 7269;
        /**
         * The same attribute under AppCompatTheme is 7436. Code reading a theme must use the
         * AppCompatTheme name, not this one.
         */
        public static final int ActionBar_homeAsUpIndicator = 7270;
        public static final int ActionBar_homeLayout = 7271;
        public static final int ActionBar_icon = 7272;
        public static final int ActionBar_indeterminateProgressStyle = 7273;
        public static final int ActionBar_itemPadding = 7274;
        public static final int ActionBar_logo = 7275;
        public static final int ActionBar_navigationMode = 7276;
        public static final int ActionBar_popupTheme = 7277;
        public static final int ActionBar_progressBarPadding = 7278;
        public static final int ActionBar_progressBarStyle = 7279;
        public static final int ActionBar_subtitle = 7280;
        public static final int ActionBar_subtitleTextStyle = 7281;
        public static final int ActionBar_title = 7282;
        public static final int ActionBar_titleTextStyle = 7283;

        /**
         * A group may hold a single entry. This one and ActionMenuItemView_android_minWidth below
         * each take exactly one number, 7284 and 7285. Groups are ordered by their full group
         * name, so ActionBar sorts before ActionBarLayout even though the underscore would sort
         * after the letter L in plain character order.
         */
        public static final int ActionBarLayout_android_layout_gravity = 7284;

        public static final int ActionMenuItemView_android_minWidth = 7285;

        public static final int ActionMode_background = 7286;
        public static final int ActionMode_backgroundSplit = 7287;
        public static final int ActionMode_closeItemLayout = 7288;
        public static final int ActionMode_height = 7289;
        public static final int ActionMode_subtitleTextStyle = 7290;
        public static final int ActionMode_titleTextStyle = 7291;

        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 7292;
        public static final int ActivityChooserView_initialActivityCount = 7293;

        /**
         * The android_ part marks an attribute named by the Android platform rather than by an app
         * or library. Inside a group it is sorted as ordinary text, so android_layout comes before
         * buttonIconDimen here.
         */
        public static final int AlertDialog_android_layout = 7294;
        public static final int AlertDialog_buttonIconDimen = 7295;
        public static final int AlertDialog_buttonPanelSideLayout = 7296;
        public static final int AlertDialog_listItemLayout = 7297;
        public static final int AlertDialog_listLayout = 7298;
        public static final int AlertDialog_multiChoiceItemLayout = 7299;
        public static final int AlertDialog_showTitle = 7300;
        public static final int AlertDialog_singleChoiceItemLayout = 7301;

        public static final int AnimatedStateListDrawableCompat_android_constantSize = 7302;
        public static final int AnimatedStateListDrawableCompat_android_dither = 7303;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 7304;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 7305;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 7306;
        public static final int AnimatedStateListDrawableCompat_android_visible = 7307;

        public static final int AnimatedStateListDrawableItem_android_drawable = 7308;
        public static final int AnimatedStateListDrawableItem_android_id = 7309;

        public static final int AnimatedStateListDrawableTransition_android_drawable = 7310;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 7311;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 7312;
        public static final int AnimatedStateListDrawableTransition_android_toId = 7313;

        /**
         * Within this group the android_ entries happen to sort first, 7314 through 7316, followed
         * by the unprefixed ones from 7317.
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
         * AppBarLayout, AppBarLayoutStates and AppBarLayout_Layout are three separate groups,
         * ordered by group name. Their ranges are 7314–7321, 7322–7325 and 7326–7327. The Layout
         * group's full prefix is AppBarLayout_Layout, so its attribute parts are
         * layout_scrollFlags and layout_scrollInterpolator.
         */
        public static final int AppBarLayoutStates_state_collapsed = 7322;
        public static final int AppBarLayoutStates_state_collapsible = 7323;
        public static final int AppBarLayoutStates_state_liftable = 7324;
        public static final int AppBarLayoutStates_state_lifted = 7325;

        public static final int AppBarLayout_Layout_layout_scrollFlags = 7326;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 7327;

        public static final int AppCompatImageView_android_src = 7328;
        public static final int AppCompatImageView_srcCompat = 7329;
        public static final int AppCompatImageView_tint = 7330;
        public static final int AppCompatImageView_tintMode = 7331;

        public static final int AppCompatSeekBar_android_thumb = 7332;
        public static final int AppCompatSeekBar_tickMark = 7333;
        public static final int AppCompatSeekBar_tickMarkTint = 7334;
        public static final int AppCompatSeekBar_tickMarkTintMode = 7335;

        public static final int AppCompatTextHelper_android_drawableBottom = 7336;
        public static final int AppCompatTextHelper_android_drawableEnd = 7337;
        public static final int AppCompatTextHelper_android_drawableLeft = 7338;
        public static final int AppCompatTextHelper_android_drawableRight = 7339;
        public static final int AppCompatTextHelper_android_drawableStart = 7340;
        public static final int AppCompatTextHelper_android_drawableTop = 7341;
        public static final int AppCompatTextHelper_android_textAppearance = 7342;

        /**
         * AppCompatTextHelper_android_textAppearance (7342) and this entry (7343) name the same
         * platform attribute under adjacent groups. They differ by one only because the groups are
         * neighbours, and each must still be used with its own group.
         */
        public static final int AppCompatTextView_android_textAppearance = 7343;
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
        public static final int AppCompatTextView_emojiCompatEnabled = 7357;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 7358;
        public static final int AppCompatTextView_fontFamily = 7359;
        public static final int AppCompatTextView_fontVariationSettings = 7360;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 7361;
        public static final int AppCompatTextView_lineHeight = 7362;
        public static final int AppCompatTextView_textAllCaps = 7363;
        public static final int AppCompatTextView_textLocale = 7364;

        /**
         * The largest group, 7365 through 7491, 127 entries. One insertion here moves every value
         * from Badge onward. Entries with the android_ part are sorted among the rest rather than
         * first, which is why windowAnimationStyle and windowIsFloating appear between
         * alertDialogTheme and autoCompleteTextViewStyle.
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
        public static final int AppCompatTheme_viewInflaterClass = 7481;
        public static final int AppCompatTheme_windowActionBar = 7482;
        public static final int AppCompatTheme_windowActionBarOverlay = 7483;
        public static final int AppCompatTheme_windowActionModeOverlay = 7484;
        public static final int AppCompatTheme_windowFixedHeightMajor = 7485;
        public static final int AppCompatTheme_windowFixedHeightMinor = 7486;
        public static final int AppCompatTheme_windowFixedWidthMajor = 7487;
        public static final int AppCompatTheme_windowFixedWidthMinor = 7488;
        public static final int AppCompatTheme_windowMinWidthMajor = 7489;
        public static final int AppCompatTheme_windowMinWidthMinor = 7490;
        public static final int AppCompatTheme_windowNoTitle = 7491;

        /**
         * Badge begins at 7492, one past AppCompatTheme_windowNoTitle (7491), and runs to 7498.
         */
        public static final int Badge_backgroundColor = 7492;
        public static final int Badge_badgeGravity = 7493;
        public static final int Badge_badgeTextColor = 7494;
        public static final int Badge_horizontalOffset = 7495;
        public static final int Badge_maxCharacterCount = 7496;
        public static final int Badge_number = 7497;
        public static final int Badge_verticalOffset = 7498;

        public static final int BallPulseFooter_srlAnimatingColor = 7499;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 7500;
        public static final int BallPulseFooter_srlNormalColor = 7501;

        /**
         * Banner (7502–7523, 22 entries) and BannerView (7524–7540, 17 entries) are distinct
         * groups with different attribute sets. Names such as banner_indicator_gravity and
         * indicator_gravity are not aliases of each other.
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
        public static final int Banner_banner_loop_time = 7517;
        public static final int Banner_banner_orientation = 7518;
        public static final int Banner_banner_radius = 7519;
        public static final int Banner_banner_round_bottom_left = 7520;
        public static final int Banner_banner_round_bottom_right = 7521;
        public static final int Banner_banner_round_top_left = 7522;
        public static final int Banner_banner_round_top_right = 7523;

        public static final int BannerView_banner_anim = 7524;
        public static final int BannerView_banner_bg = 7525;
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
        public static final int BannerView_ratio_screen_width = 7537;
        public static final int BannerView_ratio_x = 7538;
        public static final int BannerView_ratio_y = 7539;
        public static final int BannerView_select_icon = 7540;

        public static final int BaseProgressIndicator_android_indeterminate = 7541;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 7542;
        /**
         * AVLoadingIndicatorView_indicatorColor is 7249. Picking the wrong group's constant for
         * the same attribute name gives a different number without any compile error.
         */
        public static final int BaseProgressIndicator_indicatorColor = 7543;
        public static final int BaseProgressIndicator_minHideDelay = 7544;
        public static final int BaseProgressIndicator_showAnimationBehavior = 7545;
        public static final int BaseProgressIndicator_showDelay = 7546;
        public static final int BaseProgressIndicator_trackColor = 7547;
        public static final int BaseProgressIndicator_trackCornerRadius = 7548;
        public static final int BaseProgressIndicator_trackThickness = 7549;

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

        public static final int BezierRadarHeader_srlAccentColor = 7563;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 7564;
        public static final int BezierRadarHeader_srlPrimaryColor = 7565;

        public static final int BottomAppBar_backgroundTint = 7566;
        /**
         * elevation occurs in four groups with four values: ActionBar 7267, AppBarLayout 7317,
         * this one 7567 and BottomNavigationView 7578.
         */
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

        public static final int BottomNavigationView_backgroundTint = 7577;
        public static final int BottomNavigationView_elevation = 7578;
        public static final int BottomNavigationView_itemBackground = 7579;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 7580;
        public static final int BottomNavigationView_itemIconSize = 7581;
        public static final int BottomNavigationView_itemIconTint = 7582;
        /**
         * Last value of the sequence, 7583. A new group sorting after BottomNavigationView would
         * continue at 7584 without moving any existing value. A group sorting earlier would move
         * all later ones.
         */
        public static final int BottomNavigationView_itemRippleColor = 7583;

    }

}
