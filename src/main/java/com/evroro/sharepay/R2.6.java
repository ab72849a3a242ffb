package com.evroro.sharepay;

/**
 * Holds only compile-time int constants in three nested groups: attr, bool and color. Because
 * every field is static final with a literal value, Java copies the number into each class that
 * reads it when that class is compiled. If a value here changes, any reader compiled earlier keeps
 * the old number until it is rebuilt. The same rule lets these fields be used wherever Java
 * demands a constant expression, such as annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * Values run without gaps from 128 to 608, which is 481 entries, one per line. Each value is
     * one more than the one before, and the names are in ascending order. Adding a name while
     * keeping both orders means renumbering every entry after it. Appending at the end keeps
     * existing numbers, but the next value, 609, must not collide with another group.
     */
    public static final class attr {
        /**
         * This name sorts first because ordering is by character code, and upper-case letters come
         * before lower-case ones. That is why a capitalised name leads a list that is otherwise in
         * lower-case order.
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
        public static final int alpha = 173;
        public static final int alphabeticModifiers = 174;
        public static final int altSrc = 175;
        public static final int animate_relativeTo = 176;
        /**
         * animation (177), animationMode (178) and animation_duration (179) show the byte-wise
         * ordering: 'M' is 77 and '_' is 95, so the capital comes first. A case-insensitive or
         * underscore-blind sort would put these three in a different order, so do not re-sort by
         * hand with such a rule.
         */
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
         * A name that is a prefix of others sorts before them, so background (206) comes before
         * backgroundColor (207).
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
        /**
         * cv_top_Left_radius (481) sorts before cv_top_right_radius (482) only because 'L' is 76
         * and 'r' is 114. Keep the name exactly as written: changing its case changes both its
         * position and every reference to it.
         */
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
         * Last attr entry. Its value, 608, is the top of this group's range.
         */
        public static final int flexWrap = 608;
    }

    /**
     * The range 1669 to 1679 holds 11 entries, kept in the same character-code order as attr. It
     * does not overlap attr (128 to 608) or color (2430 to 2444). Among these three groups, a
     * number alone therefore shows which group it belongs to. Any new value must stay clear of the
     * other two ranges for that to remain true.
     */
    public static final class bool {
        /**
         * The lowest value in this group, 1669. The gap between it and the end of attr at 608 is
         * large, but nothing in this class fills that gap.
         */
        public static final int abc_action_bar_embed_tabs = 1669;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1670;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1671;
        public static final int abc_allow_stacked_button_bar = 1672;
        public static final int abc_config_actionMenuItemAllCaps = 1673;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1674;
        public static final int abc_config_closeDialogWhenTouchOutside = 1675;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1676;
        /**
         * These two names share a prefix and differ only in the final word. They sort as centered
         * (1677) before snap (1678), in line with the character-code rule.
         */
        public static final int default_circle_indicator_centered = 1677;
        public static final int default_circle_indicator_snap = 1678;
        /**
         * Last bool entry, at 1679. Adding a bool entry after it takes 1680 onward. That stays
         * well below where color starts at 2430.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1679;
    }

    /**
     * The range 2430 to 2444 holds 15 entries, in character-code order, and starts at 2430, well
     * above bool's end at 1679. Equal values in two different groups would still compile. However,
     * a switch or lookup that mixes groups would then confuse them, so every value must stay
     * unique across all three groups.
     */
    public static final class color {
        /**
         * Names ending in a number sort as text, not by numeric value. upsdk_color_gray_1 (2430)
         * comes before gray_10 (2431), which comes before gray_7 (2432), because '1' sorts before
         * '7' no matter how many digits follow. Do not reorder these three by their numeric
         * suffix.
         */
        public static final int upsdk_color_gray_1 = 2430;
        public static final int upsdk_color_gray_10 = 2431;
        public static final int upsdk_color_gray_7 = 2432;
        public static final int upsdk_white = 2433;
        public static final int video_volume_color = 2434;
        public static final int vip_color = 2435;
        /**
         * white (2436) comes right before white_easy_photos (2437) because a name that is a prefix
         * of another sorts first.
         */
        public static final int white = 2436;
        public static final int white_easy_photos = 2437;
        /**
         * The three loading colour entries are numbered 2438, 2439 and 2440 by their final digit.
         * A single-digit suffix sorts as text the same way it sorts as a number, so here the two
         * orders agree.
         */
        public static final int x_recycler_color_loading_color1 = 2438;
        public static final int x_recycler_color_loading_color2 = 2439;
        public static final int x_recycler_color_loading_color3 = 2440;
        public static final int x_recycler_color_text_gray = 2441;
        public static final int yellow_fff545 = 2442;
        public static final int yellow_main = 2443;
        /**
         * Last color entry and highest value in the class, 2444. Any value added after it must
         * still avoid every number used in attr and bool.
         */
        public static final int yellow_v2 = 2444;
    }
}
