package com.evroro.sharepay;

/**
 * Every field below is a public static final int set from a literal, so each one is a compile-time
 * constant. Java copies such values into any class that reads them. A changed number therefore
 * only reaches a caller after that caller is recompiled as well. The same property lets these
 * fields serve as case labels in a switch and as annotation arguments, where a plain int field
 * would not compile.
 */
public final class R2 {
  /**
   * Values here rise by exactly one per field, in plain character-code order of the names. They
   * run from 0x063b for tv_time to 0x0684 for zoomEnabled, 74 entries in all. Upper-case letters
   * and the underscore sort by code, not alphabetically: wave_Stroke_width comes before wave_color
   * because 'S' sorts below 'c'. Adding or removing a name in the middle shifts every later value
   * by one, so a number stored or written out elsewhere would then point at a different entry.
   * Each field's doc tag gives the attribute name with the package prefix, and the part after the
   * colon always matches the field name.
   */
  public static final class attr {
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
   * The only entry, 0x007f, is one past the last anim value, 0x007e. So array and anim share no
   * number, and neither reaches the attr range that starts at 0x063b. Keep the ranges apart when
   * entries are added to either class. Otherwise two names would share a value, and a switch
   * listing both would be rejected for duplicate case labels.
   */
  public static final class array {
    public static final int huawei_module_network_services=0x007f;
  }
  /**
   * Values start at 0x0001 and rise by one per name in the same character-code order, ending at
   * 0x007e. That gives 126 entries. A shorter name sorts before a longer name it prefixes, so
   * fade_in is 0x0034 and fade_in_150 is 0x0035. Zero is never used, so an int still holding its
   * default of 0 cannot be mistaken for any of these constants.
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
     * This is the highest anim value. A new name sorting after it would take 0x007f, which
     * array.huawei_module_network_services already holds.
     */
    public static final int un_sign_rotation = 0x007e;
  }
}
