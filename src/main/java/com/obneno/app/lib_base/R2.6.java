package com.obneno.app.lib_base;

/**
 * Holds int constants for Android resource names, grouped by resource type in the nested classes.
 * Every field is static final with a literal initializer, so each one is a compile-time constant.
 * That lets it appear in annotation arguments and switch case labels. It also means the number is
 * copied into every class compiled against it. A changed value reaches those classes only when
 * they are recompiled.
 */
public final class R2 {

    /**
     * Each name is a styleable group name, an underscore, then an attribute name. An android_ part
     * marks a platform attribute, as in Toolbar_android_gravity, while Toolbar_buttonGravity has
     * no prefix. The values here run without gaps from 9194 to 9401, and each number is used once.
     * A new entry should take an unused number: two equal constants as labels in one switch do not
     * compile.
     */
    public static final class styleable {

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
         * ThemeEnforcement_android_textAppearance and the two entries after it belong to one
         * group. The android_ form sorts before the unprefixed attributes because lines are
         * ordered by raw character code.
         */
        public static final int ThemeEnforcement_android_textAppearance = 9227;
        public static final int ThemeEnforcement_enforceMaterialTheme = 9228;
        public static final int ThemeEnforcement_enforceTextAppearance = 9229;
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
        public static final int Tooltip_android_layout_margin = 9271;
        public static final int Tooltip_android_minHeight = 9272;
        public static final int Tooltip_android_minWidth = 9273;
        public static final int Tooltip_android_padding = 9274;
        public static final int Tooltip_android_text = 9275;
        public static final int Tooltip_android_textAppearance = 9276;
        public static final int Tooltip_backgroundTint = 9277;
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
        public static final int TwoLevelHeader_srlBottomPullUpToCloseRate = 9300;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 9301;
        public static final int TwoLevelHeader_srlEnableRefresh = 9302;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 9303;
        public static final int TwoLevelHeader_srlFloorDuration = 9304;
        public static final int TwoLevelHeader_srlFloorRate = 9305;
        public static final int TwoLevelHeader_srlMaxRate = 9306;
        public static final int TwoLevelHeader_srlRefreshRate = 9307;
        public static final int Variant_constraints = 9308;
        public static final int Variant_region_heightLessThan = 9309;
        public static final int Variant_region_heightMoreThan = 9310;
        public static final int Variant_region_widthLessThan = 9311;
        public static final int Variant_region_widthMoreThan = 9312;
        public static final int VerCodeEditText_bottomLineHeight = 9313;
        public static final int VerCodeEditText_bottomLineNormalColor = 9314;
        public static final int VerCodeEditText_bottomLineSelectedColor = 9315;
        public static final int VerCodeEditText_figures = 9316;
        public static final int VerCodeEditText_selectedBackgroundColor = 9317;
        public static final int VerCodeEditText_unSelectedBackgroundColor = 9318;
        public static final int VerCodeEditText_verBackgroundRadius = 9319;
        public static final int VerCodeEditText_verCodeMargin = 9320;
        public static final int VerticalScrollLayout_vsl_animDuration = 9321;
        public static final int VerticalScrollLayout_vsl_isCusDuration = 9322;
        public static final int VerticalScrollLayout_vsl_sleepTime = 9323;
        /**
         * The numbers jump here from 9323 to 9329. The five View_ entries further down fill 9324
         * to 9328.
         */
        public static final int ViewBackgroundHelper_android_background = 9329;
        public static final int ViewBackgroundHelper_backgroundTint = 9330;
        public static final int ViewBackgroundHelper_backgroundTintMode = 9331;
        public static final int ViewPager2_android_orientation = 9332;
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 9333;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 9334;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 9335;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 9336;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 9337;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 9338;
        public static final int ViewStubCompat_android_id = 9339;
        public static final int ViewStubCompat_android_inflatedId = 9340;
        public static final int ViewStubCompat_android_layout = 9341;
        /**
         * In character-code order an underscore sorts after every capital letter and digit, so
         * View_ lines come after ViewStubCompat. Their numbers, 9324 to 9328, still sit before
         * ViewBackgroundHelper at 9329. Line position and value order do not match in this spot,
         * so look a constant up by name, not by its neighbours.
         */
        public static final int View_android_focusable = 9324;
        public static final int View_android_theme = 9325;
        public static final int View_paddingEnd = 9326;
        public static final int View_paddingStart = 9327;
        public static final int View_theme = 9328;
        public static final int WaveSpreadView_wave_Duration = 9342;
        public static final int WaveSpreadView_wave_InitialRadius = 9343;
        public static final int WaveSpreadView_wave_Speed = 9344;
        public static final int WaveSpreadView_wave_Stroke_width = 9345;
        public static final int WaveSpreadView_wave_color = 9346;
        public static final int WaveView_wvCenterLineColor = 9347;
        public static final int WaveView_wvCenterLineWidth = 9348;
        public static final int WaveView_wvLineColor = 9349;
        public static final int WaveView_wvLineSpace = 9350;
        public static final int WaveView_wvLineWidth = 9351;
        public static final int WaveView_wvType = 9352;
        /**
         * Lower-case group names sort after all upper-case ones, so this lower-case block begins
         * here and runs to the end of the class. Their numbers continue from 9353 upward in the
         * same order as the lines.
         */
        public static final int avatarLayout_avatarF = 9353;
        public static final int avatarLayout_avatarPadding = 9354;
        public static final int avatarLayout_avatar_def_bg = 9355;
        public static final int avatarLayout_show_bottom = 9356;
        public static final int common_title_style_rightIvBg = 9357;
        public static final int common_title_style_rightTvColor = 9358;
        public static final int common_title_style_rightTvText = 9359;
        public static final int common_title_style_titleName = 9360;
        public static final int giftView_marqueeMarginTop = 9361;
        public static final int giftView_overallMarginTop = 9362;
        public static final int giftView_toastMarginBottom = 9363;
        public static final int icon_title_view_title_view_name = 9364;
        public static final int pickerview_wheelview_dividerColor = 9365;
        public static final int pickerview_wheelview_gravity = 9366;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 9367;
        public static final int pickerview_wheelview_textColorCenter = 9368;
        public static final int pickerview_wheelview_textColorOut = 9369;
        public static final int pickerview_wheelview_textSize = 9370;
        public static final int recordButton_arcWidth = 9371;
        public static final int recordButton_arcWidthColor = 9372;
        public static final int recordButton_circleWidth = 9373;
        public static final int recordButton_coverSrc = 9374;
        public static final int recordButton_lineWidth = 9375;
        public static final int recordButton_recordedSrc = 9376;
        public static final int recordButton_recordingSrc = 9377;
        public static final int skin_enableChangeSkin = 9378;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 9379;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 9380;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 9381;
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
        public static final int vip_super_name_hideIcon = 9395;
        public static final int vip_super_name_iconSize = 9396;
        public static final int vip_super_name_normalColor = 9397;
        public static final int vip_super_name_normalNameText = 9398;
        public static final int vip_super_name_showBold = 9399;
        public static final int vip_super_name_showMaxWidth = 9400;
        public static final int vip_super_name_superNameText = 9401;

    }

    /**
     * Style names use underscores where the resource name has dots, so Base_Theme_AppCompat_Light
     * stands for Base.Theme.AppCompat.Light. The values cover 6303 to 6424 without gaps, and none
     * of them overlaps the styleable range. The lines are not in numeric order: this first block
     * holds 6374 to 6424. Each field has its own literal, so moving lines around never changes a
     * value.
     */
    public static final class style {
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 6374;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 6375;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 6376;

        /**
         * This entry picks up where the line above stopped, at 6377, and the block continues
         * unbroken to 6424. The empty line carries no meaning.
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
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 6424;

        /**
         * The second block holds 6323 to 6373. In value order it comes before the block above, and
         * it carries the names that sort ahead of
         * Base_TextAppearance_AppCompat_Widget_DropDownItem.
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
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 6373;

        /**
         * The last block holds the lowest numbers, from 6303 to 6322. By value, AppTheme_v4 at
         * 6322 falls between AppTheme_Base at 6321 and AtSelectTheme at 6323. Across the whole
         * class, numbers follow character-code name order even where the lines do not.
         */
        public static final int AppTheme_v4 = 6322;
        /**
         * AVLoadingIndicatorView sorts before ActivityTranslucent because the capital V has a
         * lower character code than the lower-case c. It therefore takes the first number, 6303.
         */
        public static final int AVLoadingIndicatorView = 6303;
        public static final int AVLoadingIndicatorView_Large = 6304;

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
         * AppTheme_Base at 6321 closes this block. The remaining neighbour by value, AppTheme_v4,
         * is declared at the top of the block.
         */
        public static final int AppTheme_Base = 6321;

    }

}
