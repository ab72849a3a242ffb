package com.obneno.app.lib_base;

/**
 * Every field in this class is a static final int set to a literal, so each is a compile-time
 * constant that Java copies into any class that reads it. Changing a value here has no effect on
 * an already compiled caller until that caller is rebuilt. Mixing old and new builds can make two
 * modules disagree about the same name.
 */
public final class R2 {

    /**
     * The names follow the pattern Owner_attribute, and the values rise by exactly one as the
     * names go up in plain character order. Uppercase sorts before lowercase, and letters sort
     * before the underscore. So CommonToolBar_titleColor (7700) comes before
     * Common_Header_header_bg (7701), and ColorStateListItem (7680-7684) comes before
     * ColorfulProgressbar (7685-7692). Adding a name in its sorted place without renumbering
     * everything after it would give two names the same value.
     */
    public static final class styleable {
        /**
         * This block starts partway through the B names at 7493, so values below that belong to
         * names not listed in this nested class.
         */
        public static final int BottomNavigationView_itemRippleColor = 7493;
        public static final int BottomNavigationView_itemTextAppearanceActive = 7494;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 7495;
        public static final int BottomNavigationView_itemTextColor = 7496;
        public static final int BottomNavigationView_labelVisibilityMode = 7497;
        public static final int BottomNavigationView_menu = 7498;
        /**
         * These 18 constants, 7499 to 7516, are one owner's group. An owner's entries are always
         * contiguous, so a group's size is its last value minus its first plus one.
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
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 7517;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 7518;
        public static final int ButtonBarLayout_allowStacking = 7519;
        public static final int Capability_queryPatterns = 7520;
        public static final int Capability_shortcutMatchRequired = 7521;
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
        public static final int CheckedTextView_android_checkMark = 7535;
        public static final int CheckedTextView_checkMarkCompat = 7536;
        public static final int CheckedTextView_checkMarkTint = 7537;
        public static final int CheckedTextView_checkMarkTintMode = 7538;
        /**
         * The Chip group runs from 7539 to 7580, which is 42 consecutive values. ChipGroup is a
         * separate owner and starts right after it at 7581.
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
         * ChipGroup_ is a different prefix from Chip_, so these are separate constants even where
         * the attribute part resembles one in the Chip group.
         */
        public static final int ChipGroup_checkedChip = 7581;
        public static final int ChipGroup_chipSpacing = 7582;
        public static final int ChipGroup_chipSpacingHorizontal = 7583;
        public static final int ChipGroup_chipSpacingVertical = 7584;
        public static final int ChipGroup_selectionRequired = 7585;
        public static final int ChipGroup_singleLine = 7586;
        public static final int ChipGroup_singleSelection = 7587;

        /**
         * The blank line above marks no change in numbering: 7587 is followed directly by 7588.
         */
        public static final int CircleImageView_civ_border_color = 7588;
        public static final int CircleImageView_civ_border_overlay = 7589;
        public static final int CircleImageView_civ_border_width = 7590;
        public static final int CircleImageView_civ_circle_background_color = 7591;
        public static final int CircleImageView_civ_fill_color = 7592;
        public static final int CirclePageIndicator_android_background = 7593;
        public static final int CirclePageIndicator_android_orientation = 7594;
        public static final int CirclePageIndicator_centered = 7595;
        public static final int CirclePageIndicator_fillColor = 7596;
        public static final int CirclePageIndicator_pageColor = 7597;
        public static final int CirclePageIndicator_radius = 7598;
        public static final int CirclePageIndicator_snap = 7599;
        public static final int CirclePageIndicator_strokeColor = 7600;
        public static final int CirclePageIndicator_strokeWidth = 7601;
        public static final int CircleTextProgressbar_in_circle_color = 7602;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 7603;
        public static final int CircularProgressIndicator_indicatorInset = 7604;
        public static final int CircularProgressIndicator_indicatorSize = 7605;
        public static final int CircularProgressView_backColor = 7606;
        public static final int CircularProgressView_backWidth = 7607;
        public static final int CircularProgressView_cir_progress = 7608;
        public static final int CircularProgressView_progColor = 7609;
        public static final int CircularProgressView_progFirstColor = 7610;
        public static final int CircularProgressView_progStartColor = 7611;
        public static final int CircularProgressView_progWidth = 7612;
        /**
         * ClassicsHeader below declares many of the same attribute names, such as srlAccentColor,
         * with different values (7613 here, 7631 there). A constant is only meaningful for its own
         * owner, so one owner's constant must not be used to look up the other's attribute.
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
         * This group has entries that the footer group does not, such as srlEnableLastTime and
         * srlTextTimeMarginTop, and lacks srlTextNothing. That is why the two groups have
         * different sizes: 20 here and 18 in the footer.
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
        public static final int ClockFaceView_clockFaceBackgroundColor = 7653;
        public static final int ClockFaceView_clockNumberTextColor = 7654;
        public static final int ClockHandView_clockHandColor = 7655;
        public static final int ClockHandView_materialCircleRadius = 7656;
        public static final int ClockHandView_selectorSize = 7657;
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
         * The _Layout_ suffix makes CollapsingToolbarLayout_Layout its own owner. It sorts right
         * after CollapsingToolbarLayout, which ends at 7677, and continues at 7678.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 7678;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 7679;
        /**
         * Both alpha and android_alpha, and both lStar and android_lStar, exist as separate
         * constants with separate values. Picking the wrong one of a pair refers to a different
         * attribute.
         */
        public static final int ColorStateListItem_alpha = 7680;
        public static final int ColorStateListItem_android_alpha = 7681;
        public static final int ColorStateListItem_android_color = 7682;
        public static final int ColorStateListItem_android_lStar = 7683;
        public static final int ColorStateListItem_lStar = 7684;
        /**
         * The lowercase f in Colorful sorts after the uppercase S in ColorStateListItem. That is
         * why this group follows it despite reading alphabetically earlier.
         */
        public static final int ColorfulProgressbar_animation = 7685;
        public static final int ColorfulProgressbar_max = 7686;
        public static final int ColorfulProgressbar_progress = 7687;
        public static final int ColorfulProgressbar_progressBackground = 7688;
        public static final int ColorfulProgressbar_progressColor1 = 7689;
        public static final int ColorfulProgressbar_progressColor2 = 7690;
        public static final int ColorfulProgressbar_secondProgress = 7691;
        public static final int ColorfulProgressbar_style = 7692;
        public static final int CommentScoreViewGroup_start_size = 7693;
        public static final int CommonToolBar_back = 7694;
        public static final int CommonToolBar_backVisible = 7695;
        public static final int CommonToolBar_leftAction = 7696;
        public static final int CommonToolBar_rightAction = 7697;
        public static final int CommonToolBar_rightImage = 7698;
        public static final int CommonToolBar_title = 7699;
        public static final int CommonToolBar_titleColor = 7700;
        /**
         * The underscore inside Common_Header is part of the owner name, not a separator. The
         * attribute parts are header_bg, header_bg_width and header_size.
         */
        public static final int Common_Header_header_bg = 7701;
        public static final int Common_Header_header_bg_width = 7702;
        public static final int Common_Header_header_size = 7703;
        public static final int CompoundButton_android_button = 7704;
        public static final int CompoundButton_buttonCompat = 7705;
        public static final int CompoundButton_buttonTint = 7706;
        public static final int CompoundButton_buttonTintMode = 7707;
        /**
         * The numbering jumps here from 7707 to 7818, a gap of 110 values. Nothing in this class
         * uses 7708 to 7817, so the rise-by-one rule holds within each run but not across this
         * point.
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
        public static final int ConstraintLayout_Layout_layoutDescription = 7857;
        /**
         * Within ConstraintLayout_Layout the android_ entries come first only because of sorting,
         * not because of any grouping rule. The whole group spans 7818 to 7908, 91 values.
         */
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
        /**
         * The editor_absoluteX and editor_absoluteY entries are ordinary constants here and are
         * numbered like every other entry in the group.
         */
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
         * ConstraintLayout_placeholder is an owner distinct from ConstraintLayout_Layout. It
         * follows it because uppercase L sorts before lowercase p.
         */
        public static final int ConstraintLayout_placeholder_content = 7909;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 7910;
        /**
         * This name and the one above differ only by a repeated placeholder_ segment. They hold
         * different values, 7910 and 7911, and are not interchangeable.
         */
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 7911;
        /**
         * ConstraintSet starts at 7912, one past the placeholder group, and the list stops at 7919
         * partway through its android_layout_ margin entries.
         */
        public static final int ConstraintSet_android_alpha = 7912;
        public static final int ConstraintSet_android_elevation = 7913;
        public static final int ConstraintSet_android_id = 7914;
        public static final int ConstraintSet_android_layout_height = 7915;
        public static final int ConstraintSet_android_layout_marginBottom = 7916;
        public static final int ConstraintSet_android_layout_marginEnd = 7917;
        public static final int ConstraintSet_android_layout_marginLeft = 7918;
        public static final int ConstraintSet_android_layout_marginRight = 7919;
    }



}
