package com.obneno.app.lib_base;

/**
 * Every field in this class is a static final int set from a literal, so each one is a
 * compile-time constant. The compiler copies the number into each class that reads it instead of
 * loading it at run time. If a value here changes, every class that uses it must be recompiled, or
 * it keeps the old number. Because they are constants, these fields can also be used where Java
 * requires a constant expression, such as annotation arguments and switch case labels.
 */
public final class R2 {
  /**
   * The fields are named Group_attribute, and each group's values are consecutive. The fields are
   * listed in plain character order of the full name. The numbers, however, rise by group name
   * first, so listing order and numeric order differ wherever one group name is a prefix of
   * another. Moving lines around changes no value. Renaming a field breaks every caller that
   * refers to it by name.
   */
  public static final class styleable {
    /**
     * This is the smallest value in the block. From here the numbers rise through
     * MaterialComponentsTheme_textAppearanceCaption = 8490. No two fields share a value, so code
     * may match on these names in a switch without duplicate case labels.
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

    public static final int FloatingActionButton_useCompatPadding = 8153;

    public static final int FlowLayout_itemSpacing = 8155;

    public static final int FlowLayout_lineSpacing = 8156;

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
     * These FontFamily values (8157 to 8163) are lower than the FontFamilyFont values listed above
     * them (8164 to 8173). In character order, "FontFamilyF..." sorts before "FontFamily_",
     * because 'F' comes before '_'. The numbering, though, puts the shorter group name FontFamily
     * first.
     */
    public static final int FontFamily_fontProviderAuthority = 8157;

    public static final int FontFamily_fontProviderCerts = 8158;

    public static final int FontFamily_fontProviderFetchStrategy = 8159;

    public static final int FontFamily_fontProviderFetchTimeout = 8160;

    public static final int FontFamily_fontProviderPackage = 8161;

    public static final int FontFamily_fontProviderQuery = 8162;

    public static final int FontFamily_fontProviderSystemFontFamily = 8163;

    public static final int ForegroundLinearLayout_android_foreground = 8174;

    public static final int ForegroundLinearLayout_android_foregroundGravity = 8175;

    public static final int ForegroundLinearLayout_foregroundInsidePadding = 8176;

    /**
     * Same pattern as FontFamily above. FragmentContainerView is listed first but holds 8180 and
     * 8181, which come after Fragment's 8177 to 8179.
     */
    public static final int FragmentContainerView_android_name = 8180;

    public static final int FragmentContainerView_android_tag = 8181;

    /**
     * Fragment_android_id through Fragment_android_tag are three consecutive values, 8177, 8178
     * and 8179. They sit directly below the FragmentContainerView pair in number.
     */
    public static final int Fragment_android_id = 8177;

    public static final int Fragment_android_name = 8178;

    public static final int Fragment_android_tag = 8179;

    public static final int GlideImageView_glide_blur = 8182;

    public static final int GlideImageView_glide_round = 8183;

    public static final int GlideImageView_glide_round_corners = 8184;

    public static final int GlideImageView_glide_round_corners_bl = 8185;

    public static final int GlideImageView_glide_round_corners_br = 8186;

    public static final int GlideImageView_glide_round_corners_tl = 8187;

    public static final int GlideImageView_glide_round_corners_tr = 8188;

    public static final int GlideImageView_glide_src = 8189;

    /**
     * GradientColorItem takes 8202 and 8203. Those follow the last GradientColor value, 8201, even
     * though these two fields are listed first.
     */
    public static final int GradientColorItem_android_color = 8202;

    public static final int GradientColorItem_android_offset = 8203;

    /**
     * The GradientColor group runs from 8190 to 8201, twelve consecutive values with one per
     * field. Within the group, every attribute here carries the android_ prefix, so the group is
     * sorted purely by the remaining attribute name.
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

    public static final int HuaweiIdAuthButton_hwid_button_theme = 8204;

    public static final int HuaweiIdAuthButton_hwid_color_policy = 8205;

    public static final int HuaweiIdAuthButton_hwid_corner_radius = 8206;

    public static final int HwCloudAlertDialog_buttonIconDimen = 8207;

    public static final int HwCloudAlertDialog_buttonPanelSideLayout = 8208;

    public static final int HwCloudAlertDialog_layout = 8209;

    public static final int HwCloudAlertDialog_listItemLayout = 8210;

    public static final int HwCloudAlertDialog_listLayout = 8211;

    public static final int HwCloudAlertDialog_multiChoiceItemLayout = 8212;

    public static final int HwCloudAlertDialog_showTitle = 8213;

    public static final int HwCloudAlertDialog_singleChoiceItemLayout = 8214;

    public static final int HwCloudButtonBarLayout_allowStacking = 8215;

    public static final int HwCloudRecycleListView_paddingBottomNoButtons = 8216;

    public static final int HwCloudRecycleListView_paddingTopNoTitle = 8217;

    public static final int ImageFilterView_altSrc = 8218;

    public static final int ImageFilterView_brightness = 8219;

    public static final int ImageFilterView_contrast = 8220;

    public static final int ImageFilterView_crossfade = 8221;

    public static final int ImageFilterView_overlay = 8222;

    public static final int ImageFilterView_round = 8223;

    public static final int ImageFilterView_roundPercent = 8224;

    public static final int ImageFilterView_saturation = 8225;

    public static final int ImageFilterView_warmth = 8226;

    public static final int Insets_paddingBottomSystemWindowInsets = 8227;

    public static final int Insets_paddingLeftSystemWindowInsets = 8228;

    public static final int Insets_paddingRightSystemWindowInsets = 8229;

    public static final int Insets_paddingTopSystemWindowInsets = 8230;

    /**
     * The KeyAttribute group runs from 8231 to 8248, eighteen values. Its android_* entries take
     * 8231 to 8242, and the rest follow from 8243. This is the same android_-first order seen in
     * the other groups.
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
     * KeyCycle covers 8249 to 8268, twenty values. It begins right after KeyAttribute's last
     * value, 8248.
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
     * KeyTimeCycle also spans twenty values, 8281 to 8300. It shares attribute names with
     * KeyCycle, yet every field has its own number. A KeyCycle constant therefore cannot be used
     * in place of the KeyTimeCycle one with the same suffix.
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
     * KeyTrigger holds ten values, 8301 to 8310. The names with the motion_ prefix fall between
     * motionTarget and onCross because the order is character by character.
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

    public static final int LabelView_margin = 8311;

    /**
     * The Layout group is the longest run here, 8312 to 8379. That is 68 consecutive values, from
     * android_layout_height to minWidth.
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

    public static final int Layout_maxHeight = 8376;

    public static final int Layout_maxWidth = 8377;

    public static final int Layout_minHeight = 8378;

    public static final int Layout_minWidth = 8379;

    public static final int LinearConstraintLayout_android_orientation = 8380;

    /**
     * LinearLayoutCompat_Layout holds 8390 to 8393, after all of LinearLayoutCompat (8381 to
     * 8389). It is still listed first because 'L' sorts before 'a' in "LinearLayoutCompat_a...".
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 8390;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 8391;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 8392;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 8393;

    /**
     * LinearLayoutCompat spans 8381 to 8389. Its five android_* attributes come first, at 8381 to
     * 8385.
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

    public static final int LinearProgressIndicator_indeterminateAnimationType = 8394;

    public static final int LinearProgressIndicator_indicatorDirectionLinear = 8395;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 8396;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 8397;

    public static final int LoadingImageView_circleCrop = 8398;

    public static final int LoadingImageView_imageAspectRatio = 8399;

    public static final int LoadingImageView_imageAspectRatioAdjust = 8400;

    /**
     * MaterialAlertDialogTheme takes 8405 to 8409, directly after MaterialAlertDialog's 8401 to
     * 8404. It appears earlier in the listing because the longer name sorts first character by
     * character.
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 8405;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 8406;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 8407;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 8408;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 8409;

    /**
     * MaterialAlertDialog holds the four backgroundInset values, 8401 to 8404, ordered Bottom,
     * End, Start, Top.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom = 8401;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 8402;

    public static final int MaterialAlertDialog_backgroundInsetStart = 8403;

    public static final int MaterialAlertDialog_backgroundInsetTop = 8404;

    public static final int MaterialAutoCompleteTextView_android_inputType = 8410;

    /**
     * MaterialButtonToggleGroup holds 8432 to 8434, right after the last MaterialButton value,
     * 8431. The listing puts it ahead of MaterialButton for the same prefix reason as the other
     * groups.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 8432;

    public static final int MaterialButtonToggleGroup_selectionRequired = 8433;

    public static final int MaterialButtonToggleGroup_singleSelection = 8434;

    /**
     * MaterialButton spans 8411 to 8431, twenty-one values. Its six android_* attributes take 8411
     * to 8416.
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
     * Here the names do not share a prefix with a later group in a way that reverses order.
     * MaterialCalendar (8435 to 8444) is both listed and numbered before MaterialCalendarItem
     * (8445 to 8454).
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

    public static final int MaterialCheckBox_buttonTint = 8467;

    public static final int MaterialCheckBox_useMaterialThemeColors = 8468;

    /**
     * MaterialComponentsTheme starts at 8469 and continues past the last field in this block,
     * MaterialComponentsTheme_textAppearanceCaption = 8490.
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

    public static final int MaterialComponentsTheme_textAppearanceCaption = 8490;
  }
}
