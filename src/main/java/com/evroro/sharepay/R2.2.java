package com.evroro.sharepay;

/**
 * Every field in this class is a static final int with a constant initializer, so each is a
 * compile-time constant. Java copies such values into the classes that use them when those classes
 * are compiled. If a value here changes, every user has to be recompiled, or it keeps the old
 * number. Being constants, these fields can also be used as annotation values and switch case
 * labels.
 */
public final class R2 {
    /**
     * Holds 127 values, 6392 through 6518, with no gaps. Each constant is one more than the line
     * before it, and the names run in byte-wise order. Adding or removing a name in the middle
     * would shift every value after it, and code compiled against the old numbers would then point
     * at the wrong style.
     */
    public static final class style {
        /**
         * This is the lowest value in this group. The suffixed variants that follow take the next
         * numbers, for example _Large is 6393 and _Small is 6394.
         */
        public static final int AVLoadingIndicatorView = 6392;
        public static final int AVLoadingIndicatorView_Large = 6393;
        public static final int AVLoadingIndicatorView_Small = 6394;
        public static final int ActivityTranslucent = 6395;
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
         * Names are compared byte by byte, so a capital letter sorts before an underscore, and
         * lower-case letters sort after both. That is why AppTheme_Base (6410) comes after the
         * Animation_ entries and before AtSelectTheme (6412).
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
        /**
         * The same byte order puts ...TitleBackground_AppCompat (6419) before ...Title_AppCompat
         * (6420), because 'B' sorts before '_'.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 6419;
        public static final int Base_DialogWindowTitle_AppCompat = 6420;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 6421;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 6422;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 6423;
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
        /**
         * The ThemeOverlay names (6476 to 6487) come before the plain Theme_ names that start at
         * 6488, because 'O' sorts before '_'.
         */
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
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 6518;
    }

    /**
     * Holds 202 values, 9290 through 9491, each used once. Within any one prefix group the values
     * are consecutive and follow the order of the attribute names. Across the whole block, though,
     * the declaration order does not always match the numeric order (see the View_ entries). Never
     * assume the next line holds the next number.
     */
    public static final class styleable {
        /**
         * This is the lowest value in the block. The TextInputLayout_ group runs through 9316, and
         * the ThemeEnforcement_ group picks up at 9317.
         */
        public static final int TextInputLayout_helperTextTextAppearance = 9290;
        public static final int TextInputLayout_helperTextTextColor = 9291;
        public static final int TextInputLayout_hintAnimationEnabled = 9292;
        public static final int TextInputLayout_hintEnabled = 9293;
        public static final int TextInputLayout_hintTextAppearance = 9294;
        public static final int TextInputLayout_hintTextColor = 9295;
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
        public static final int ThemeEnforcement_android_textAppearance = 9317;
        public static final int ThemeEnforcement_enforceMaterialTheme = 9318;
        public static final int ThemeEnforcement_enforceTextAppearance = 9319;
        /**
         * The ToastView_ group takes 11 consecutive values, 9320 through 9330. Its tv_ attributes
         * are in alphabetical order, so tv_time is last.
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
         * The Toolbar_ group takes 30 values, 9331 through 9360. Its android_ attributes come
         * first only because 'a' sorts before the other names.
         */
        public static final int Toolbar_android_gravity = 9331;
        public static final int Toolbar_android_minHeight = 9332;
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
        public static final int Toolbar_titleMargin = 9353;
        public static final int Toolbar_titleMarginBottom = 9354;
        public static final int Toolbar_titleMarginEnd = 9355;
        public static final int Toolbar_titleMarginStart = 9356;
        public static final int Toolbar_titleMarginTop = 9357;
        public static final int Toolbar_titleMargins = 9358;
        public static final int Toolbar_titleTextAppearance = 9359;
        public static final int Toolbar_titleTextColor = 9360;
        /**
         * In the Tooltip_ group, backgroundTint (9367) follows the six android_ attributes, again
         * by alphabetical order.
         */
        public static final int Tooltip_android_layout_margin = 9361;
        public static final int Tooltip_android_minHeight = 9362;
        public static final int Tooltip_android_minWidth = 9363;
        public static final int Tooltip_android_padding = 9364;
        public static final int Tooltip_android_text = 9365;
        public static final int Tooltip_android_textAppearance = 9366;
        public static final int Tooltip_backgroundTint = 9367;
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
         * In the TwoLevelHeader_ group, the srl attributes follow alphabetical order, 9390 through
         * 9397.
         */
        public static final int TwoLevelHeader_srlBottomPullUpToCloseRate = 9390;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 9391;
        public static final int TwoLevelHeader_srlEnableRefresh = 9392;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 9393;
        public static final int TwoLevelHeader_srlFloorDuration = 9394;
        public static final int TwoLevelHeader_srlFloorRate = 9395;
        public static final int TwoLevelHeader_srlMaxRate = 9396;
        public static final int TwoLevelHeader_srlRefreshRate = 9397;
        public static final int Variant_constraints = 9398;
        public static final int Variant_region_heightLessThan = 9399;
        public static final int Variant_region_heightMoreThan = 9400;
        public static final int Variant_region_widthLessThan = 9401;
        public static final int Variant_region_widthMoreThan = 9402;
        public static final int VerCodeEditText_bottomLineHeight = 9403;
        public static final int VerCodeEditText_bottomLineNormalColor = 9404;
        public static final int VerCodeEditText_bottomLineSelectedColor = 9405;
        public static final int VerCodeEditText_figures = 9406;
        public static final int VerCodeEditText_selectedBackgroundColor = 9407;
        public static final int VerCodeEditText_unSelectedBackgroundColor = 9408;
        public static final int VerCodeEditText_verBackgroundRadius = 9409;
        public static final int VerCodeEditText_verCodeMargin = 9410;
        public static final int VerticalScrollLayout_vsl_animDuration = 9411;
        public static final int VerticalScrollLayout_vsl_isCusDuration = 9412;
        /**
         * The numbering jumps from 9413 here to 9419 on the next line. The five values in between
         * belong to the View_ group, which is declared further down.
         */
        public static final int VerticalScrollLayout_vsl_sleepTime = 9413;
        /**
         * The ViewBackgroundHelper_ group is numbered 9419 to 9421. It is numbered after the View_
         * group even though it is declared before it.
         */
        public static final int ViewBackgroundHelper_android_background = 9419;
        public static final int ViewBackgroundHelper_backgroundTint = 9420;
        public static final int ViewBackgroundHelper_backgroundTintMode = 9421;
        public static final int ViewPager2_android_orientation = 9422;
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 9423;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 9424;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 9425;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 9426;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 9427;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 9428;
        public static final int ViewStubCompat_android_id = 9429;
        public static final int ViewStubCompat_android_inflatedId = 9430;
        public static final int ViewStubCompat_android_layout = 9431;
        /**
         * These five values (9414 to 9418) fall between VerticalScrollLayout_ and
         * ViewBackgroundHelper_ in the numbering. The numbering treats the group name "View" as
         * sorting before the longer names that begin with it. The declaration order compares full
         * field names, and there "View_" lands after "ViewStubCompat_", because '_' sorts after
         * capital letters.
         */
        public static final int View_android_focusable = 9414;
        public static final int View_android_theme = 9415;
        public static final int View_paddingEnd = 9416;
        public static final int View_paddingStart = 9417;
        public static final int View_theme = 9418;
        /**
         * The numbering resumes at 9432, one past ViewStubCompat_android_layout (9431), because
         * the View_ group filled the earlier gap.
         */
        public static final int WaveSpreadView_wave_Duration = 9432;
        public static final int WaveSpreadView_wave_InitialRadius = 9433;
        public static final int WaveSpreadView_wave_Speed = 9434;
        public static final int WaveSpreadView_wave_Stroke_width = 9435;
        public static final int WaveSpreadView_wave_color = 9436;
        public static final int WaveView_wvCenterLineColor = 9437;
        public static final int WaveView_wvCenterLineWidth = 9438;
        public static final int WaveView_wvLineColor = 9439;
        public static final int WaveView_wvLineSpace = 9440;
        public static final int WaveView_wvLineWidth = 9441;
        public static final int WaveView_wvType = 9442;
        /**
         * Groups whose names start with a lower-case letter come after all the capitalised ones,
         * both in the declarations and in the numbering, because lower-case letters sort after
         * upper-case ones.
         */
        public static final int avatarLayout_avatarF = 9443;
        public static final int avatarLayout_avatarPadding = 9444;
        public static final int avatarLayout_avatar_def_bg = 9445;
        public static final int avatarLayout_show_bottom = 9446;
        /**
         * The common_title_style_ group takes 9447 through 9450, in alphabetical order of the
         * attribute part.
         */
        public static final int common_title_style_rightIvBg = 9447;
        public static final int common_title_style_rightTvColor = 9448;
        public static final int common_title_style_rightTvText = 9449;
        public static final int common_title_style_titleName = 9450;
        public static final int giftView_marqueeMarginTop = 9451;
        public static final int giftView_overallMarginTop = 9452;
        public static final int giftView_toastMarginBottom = 9453;
        public static final int icon_title_view_title_view_name = 9454;
        public static final int pickerview_wheelview_dividerColor = 9455;
        public static final int pickerview_wheelview_gravity = 9456;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 9457;
        public static final int pickerview_wheelview_textColorCenter = 9458;
        public static final int pickerview_wheelview_textColorOut = 9459;
        public static final int pickerview_wheelview_textSize = 9460;
        public static final int recordButton_arcWidth = 9461;
        public static final int recordButton_arcWidthColor = 9462;
        public static final int recordButton_circleWidth = 9463;
        public static final int recordButton_coverSrc = 9464;
        public static final int recordButton_lineWidth = 9465;
        public static final int recordButton_recordedSrc = 9466;
        public static final int recordButton_recordingSrc = 9467;
        public static final int skin_enableChangeSkin = 9468;
        /**
         * Both ucrop_ groups keep their attributes in alphabetical order. The AspectRatioTextView
         * group is numbered 9469 to 9471, and the UCropView group continues from 9472 to 9484.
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
        public static final int vip_super_name_hideIcon = 9485;
        public static final int vip_super_name_iconSize = 9486;
        public static final int vip_super_name_normalColor = 9487;
        public static final int vip_super_name_normalNameText = 9488;
        public static final int vip_super_name_showBold = 9489;
        public static final int vip_super_name_showMaxWidth = 9490;
        /**
         * This is the highest value in the block, so the count works out as 9491 - 9290 + 1 = 202,
         * which matches the number of fields declared. No value is repeated. Two case labels with
         * the same constant value in one switch would not compile.
         */
        public static final int vip_super_name_superNameText = 9491;
    }
}
