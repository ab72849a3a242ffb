package com.obneno.app.lib_base;

/**
 * Every member is a static final int set from a literal, so each is a compile-time constant. javac
 * copies the number into any class that reads it. A class compiled against an older value keeps
 * that old number until it is recompiled itself, so changing a value here means rebuilding every
 * class that uses it.
 */
public final class R2 {
  /**
   * Each name is a group prefix, an underscore, then the attribute name, as in
   * FlexboxLayout_flexWrap. The same attribute under two prefixes gets two different numbers, so a
   * constant from one group can never stand in for the same-named one of another. All values shown
   * here are distinct.
   */
  public static final class styleable {
    /**
     * Because these are constant expressions, they can serve as switch case labels and annotation
     * arguments, which a value looked up at run time could not. The ConstraintSet group runs from
     * 7920 to 8023, rising by one per line in the order listed. It appears above the Constraint
     * group even though its numbers are higher, so position in the file is not numeric order. Sort
     * or search by value, never by where a line sits.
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
    public static final int ConstraintSet_transitionPathRotate = 8023;
    /**
     * The Constraint group runs from 7708 to 7817, which is 110 values. It mirrors most
     * ConstraintSet names but with other numbers: Constraint_android_orientation is 7723 while
     * ConstraintSet_android_orientation is 7927. The two groups are not identical.
     * Constraint_visibilityMode has no ConstraintSet counterpart here, and
     * ConstraintSet_deriveConstraintsFrom and ConstraintSet_android_pivotX have no Constraint one.
     * Any name-based mapping between them must cope with a name that is absent.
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
    public static final int Constraint_visibilityMode = 7817;
    /**
     * From here the values rise by exactly one per line, from 8024 up to 8141, with no gap across
     * the group boundaries. CoordinatorLayout itself has only two members, 8024 and 8025.
     */
    public static final int CoordinatorLayout_keylines = 8024;
    public static final int CoordinatorLayout_statusBarBackground = 8025;
    /**
     * CoordinatorLayout_Layout is a prefix of its own, separate from CoordinatorLayout. Its seven
     * members, 8026 to 8032, follow the two CoordinatorLayout ones directly. FlexboxLayout_Layout
     * at 8125 and the two Behavior_Layout groups are likewise distinct from the groups whose names
     * they extend.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 8026;
    public static final int CoordinatorLayout_Layout_layout_anchor = 8027;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 8028;
    public static final int CoordinatorLayout_Layout_layout_behavior = 8029;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 8030;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 8031;
    public static final int CoordinatorLayout_Layout_layout_keyline = 8032;
    public static final int CountDownCircularProgressView_cdcp_text_color = 8033;
    public static final int CountDownCircularProgressView_circleColor = 8034;
    public static final int CountDownCircularProgressView_radius = 8035;
    public static final int CountDownCircularProgressView_ringBgColor = 8036;
    public static final int CountDownCircularProgressView_ringColor = 8037;
    public static final int CountDownCircularProgressView_strokeWidth = 8038;
    public static final int CropImageView_cropBorderColor = 8039;
    public static final int CropImageView_cropBorderWidth = 8040;
    public static final int CropImageView_cropFocusHeight = 8041;
    public static final int CropImageView_cropFocusWidth = 8042;
    public static final int CropImageView_cropMaskColor = 8043;
    public static final int CropImageView_cropStyle = 8044;
    public static final int CustomAttribute_attributeName = 8045;
    public static final int CustomAttribute_customBoolean = 8046;
    public static final int CustomAttribute_customColorDrawableValue = 8047;
    public static final int CustomAttribute_customColorValue = 8048;
    public static final int CustomAttribute_customDimension = 8049;
    public static final int CustomAttribute_customFloatValue = 8050;
    public static final int CustomAttribute_customIntegerValue = 8051;
    public static final int CustomAttribute_customPixelDimension = 8052;
    public static final int CustomAttribute_customStringValue = 8053;
    public static final int DesignTheme_bottomSheetDialogTheme = 8054;
    public static final int DesignTheme_bottomSheetStyle = 8055;
    public static final int DrawableIndicator_normal_drawable = 8056;
    public static final int DrawableIndicator_selected_drawable = 8057;
    public static final int DrawerArrowToggle_arrowHeadLength = 8058;
    public static final int DrawerArrowToggle_arrowShaftLength = 8059;
    public static final int DrawerArrowToggle_barLength = 8060;
    public static final int DrawerArrowToggle_color = 8061;
    public static final int DrawerArrowToggle_drawableSize = 8062;
    public static final int DrawerArrowToggle_gapBetweenBars = 8063;
    public static final int DrawerArrowToggle_spinBars = 8064;
    public static final int DrawerArrowToggle_thickness = 8065;
    public static final int EmojiLayout_richDeleteIconName = 8066;
    public static final int EmojiLayout_richIndicatorFocus = 8067;
    public static final int EmojiLayout_richIndicatorUnFocus = 8068;
    public static final int EmojiLayout_richLayoutNumColumns = 8069;
    public static final int EmojiLayout_richLayoutNumRows = 8070;
    public static final int EmojiLayout_richMarginBottom = 8071;
    public static final int EmojiLayout_richMarginTop = 8072;
    /**
     * This is a third number for android_orientation: 8073 here, against 7723 under Constraint and
     * 7927 under ConstraintSet.
     */
    public static final int ExpandableLayout_android_orientation = 8073;
    public static final int ExpandableLayout_el_duration = 8074;
    public static final int ExpandableLayout_el_expanded = 8075;
    public static final int ExpandableLayout_el_parallax = 8076;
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
    public static final int ExtendedFloatingActionButton_collapsedSize = 8096;
    /**
     * ExtendedFloatingActionButton_elevation is 8097. FloatingActionButton_elevation is 8141, and
     * the two are not interchangeable.
     */
    public static final int ExtendedFloatingActionButton_elevation = 8097;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 8098;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 8099;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 8100;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 8101;
    /**
     * behavior_autoHide under this prefix is 8102. The FloatingActionButton_Behavior_Layout one is
     * 8154, so the attribute name alone does not identify the constant.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 8102;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 8103;
    /**
     * The fc_ attributes repeat across prefixes with a different number each time. fc_scroll_mode
     * is 8106, 8108 and 8112. fc_is_linked_parent is 8105 and 8107. fc_is_linked_child is 8104 and
     * 8109.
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
     * FlexboxLayout has twelve members, 8113 to 8124. FlexboxLayout_Layout follows with ten, 8125
     * to 8134.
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
     * FloatViewGroup is listed before FloatingActionButton and also numbered lower. The unbroken
     * run continues through to 8141.
     */
    public static final int FloatViewGroup_boardHorizontal = 8135;
    public static final int FloatViewGroup_boardVertical = 8136;
    public static final int FloatingActionButton_android_enabled = 8137;
    public static final int FloatingActionButton_backgroundTint = 8138;
    public static final int FloatingActionButton_backgroundTintMode = 8139;
    public static final int FloatingActionButton_borderWidth = 8140;
    public static final int FloatingActionButton_elevation = 8141;
    /**
     * The numbering jumps here from 8141 to 8154. This value cannot be derived as the previous
     * constant plus one, so refer to it by name.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 8154;
  }
}
