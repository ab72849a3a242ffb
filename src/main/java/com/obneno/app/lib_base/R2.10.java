package com.obneno.app.lib_base;

/**
 * Holds int constants keyed by name. Each field is a static final int set to a literal, so it is a
 * compile-time constant. Code that reads one gets the literal copied in when that code is
 * compiled. If a value here changes, every class that uses it must be recompiled too, or it keeps
 * the old number. Because the fields are constant expressions, they can be used as switch case
 * labels and as annotation arguments.
 */
public final class R2 {
	/**
	 * Attribute names run in strict ASCII order, and the values rise by exactly one per name with
	 * no gaps or repeats. Uppercase letters sort before '_', and '_' sorts before lowercase
	 * letters. That is why animate_relativeTo comes before animation, and why avatarF,
	 * avatarPadding and avatar_def_bg appear in that order. Adding or removing a name in the
	 * middle shifts the value of every name after it. Any stored or compared number then points at
	 * a different attribute. The sequence covers 0x96 through 0x29a, which is 150 through 666, so
	 * 517 names in all.
	 */
	public static final class attr {
		/**
		 * The first value is 0x96, which is 150. The next name always gets the previous value plus
		 * one. For example, actionModeFindDrawable is 0x97, or 151.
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
		 * A few single-word names such as alpha, color, content, duration, height and font share
		 * this one namespace with prefixed names like banner_ or glide_. A lookup by the plain
		 * word gets only the single entry listed here.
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

		/**
		 * back, backColor, backVisible and backWidth are four separate constants, 0xca through
		 * 0xcd. They are not variants of one value, so code that switches on them needs a case for
		 * each one it handles.
		 */
		public static final int back = 0x000000ca;

		public static final int backColor = 0x000000cb;

		public static final int backVisible = 0x000000cc;

		public static final int backWidth = 0x000000cd;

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

		public static final int behavior_overlapTop = 0x000000ff;

		/**
		 * The values cross 0xff (255) to 0x100 (256) here with no break in the sequence. Java ints
		 * carry them unchanged, but code that packs these values into a single byte would wrap
		 * from this entry on.
		 */
		public static final int behavior_peekHeight = 0x00000100;

		public static final int behavior_saveFlags = 0x00000101;

		public static final int behavior_skipCollapsed = 0x00000102;

		public static final int boardHorizontal = 0x00000103;

		public static final int boardVertical = 0x00000104;

		/**
		 * borderWidth (0x105), border_width (0x107), civ_border_width (0x163) and
		 * container_border_width (0x19d) are four distinct constants. The names differ only in
		 * case style or prefix. Swapping one for another compiles fine but reads a different
		 * attribute.
		 */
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

		/**
		 * bv_background (0x12a) is a separate entry from background (0xce) and from
		 * clip_background (0x169).
		 */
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

		/**
		 * corner_radius (0x1c3), cornerRadius (0x1bb) and cornerSize (0x1bc) all exist with
		 * different values. The same holds for the four corner_*_radius names next to the four
		 * cornerSize* names. Callers must use the exact name.
		 */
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

		/**
		 * The names are used exactly as written, including cv_top_Left_radius with its capital L.
		 * Because ASCII ordering puts uppercase first, it would sort before a lowercase spelling.
		 * Renaming it would also change its place in the sequence.
		 */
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

		public static final int elevation = 0x00000210;

		public static final int elevationOverlayColor = 0x00000211;

		public static final int elevationOverlayEnabled = 0x00000212;

		public static final int emojiCompatEnabled = 0x00000213;

		public static final int emojiSize = 0x00000214;

		public static final int emojiVerticalAlignment = 0x00000215;

		public static final int emptyVisibility = 0x00000216;

		public static final int empty_view = 0x00000217;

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

		/**
		 * glide_round_corners and its four corner variants (bl, br, tl, tr) take consecutive
		 * values, 0x289 through 0x28d. Code that depends on this order or spacing relies on the
		 * ASCII rule above staying in place.
		 */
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
		 * This is the last attribute, at 0x29a (666). A name added after it in ASCII order would
		 * take 0x29b. A name added before it moves this entry and all the ones before it that sort
		 * after the new name.
		 */
		public static final int helperTextTextAppearance = 0x0000029a;
	}
}
