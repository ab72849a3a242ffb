package com.obneno.app.lib_base;

/**
 * Every field is a static final int set from a literal, so each one is a compile-time constant. It
 * can appear in switch cases and annotation arguments. Its value is copied into each class that
 * reads it when that class is compiled, so changing a number here does not reach callers until
 * they are rebuilt.
 */
public final class R2 {

    /**
     * Values run from 1 to 126 with no gaps or repeats, in alphabetical order of name. Adding a
     * name in the middle shifts every later number. Any stored or hard-coded number would then
     * match a different entry.
     */
    public static final class anim{
        public static final int abc_fade_in=1;
        public static final int abc_fade_out=2;
        public static final int abc_grow_fade_in_from_bottom=3;
        public static final int abc_popup_enter=4;
        public static final int abc_popup_exit=5;
        public static final int abc_shrink_fade_out_from_bottom=6;
        public static final int abc_slide_in_bottom=7;
        public static final int abc_slide_in_top=8;
        public static final int abc_slide_out_bottom=9;
        public static final int abc_slide_out_top=10;
        public static final int abc_tooltip_enter=11;
        public static final int abc_tooltip_exit=12;
        public static final int anim_enter_login=13;
        public static final int anim_like_scale=14;
        public static final int anim_scroll_in=15;
        public static final int anim_scroll_out=16;
        public static final int anim_slide_down=17;
        public static final int anim_slide_down_dismiss=18;
        public static final int anim_slide_down_from_top=19;
        public static final int anim_slide_down_with_alpha=20;
        public static final int anim_slide_left_in_totally=21;
        public static final int anim_slide_right_in_totally=22;
        public static final int anim_slide_up_lottery=23;
        public static final int anim_slide_up_show=24;
        public static final int anim_slide_up_to_top=25;
        public static final int anim_slide_up_with_alpha=26;
        public static final int anim_view_down_hide=27;
        public static final int anim_view_down_show=28;
        public static final int anim_view_up_hide=29;
        public static final int anim_view_up_show=30;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation=31;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation=32;
        public static final int btn_checkbox_to_checked_icon_null_animation=33;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=34;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation=35;
        public static final int btn_checkbox_to_unchecked_icon_null_animation=36;
        public static final int btn_radio_to_off_mtrl_dot_group_animation=37;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation=38;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=39;
        public static final int btn_radio_to_on_mtrl_dot_group_animation=40;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation=41;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=42;
        public static final int design_bottom_sheet_slide_in=43;
        public static final int design_bottom_sheet_slide_out=44;
        public static final int design_snackbar_in=45;
        public static final int design_snackbar_out=46;
        public static final int dialog_bag_in=47;
        public static final int dialog_enter=48;
        public static final int dialog_exit=49;
        public static final int dialog_scale_in=50;
        public static final int dialog_scale_out=51;
        public static final int fade_in=52;
        public static final int fade_in_150=53;
        public static final int fade_out=54;
        public static final int fade_out_150=55;
        public static final int fragment_close_enter=56;
        public static final int fragment_close_exit=57;
        public static final int fragment_fade_enter=58;
        public static final int fragment_fade_exit=59;
        public static final int fragment_fast_out_extra_slow_in=60;
        public static final int fragment_open_enter=61;
        public static final int fragment_open_exit=62;
        public static final int gift_scale_in=63;
        public static final int gift_scale_out=64;
        /**
         * Interpolator entries such as this one and ps_anim_overshoot_interpolator are numbered in
         * the same alphabetical run as the animations. The class does not mark them apart, so the
         * name is the only hint of what an entry holds.
         */
        public static final int gt_onelogin_protocol_shake_interpolator=65;
        public static final int gt_onelogin_protocol_shake_style_h=66;
        public static final int gt_onelogin_protocol_shake_style_v=67;
        public static final int hold=68;
        public static final int hw_cloud_dialog_in=69;
        public static final int hw_cloud_dialog_out=70;
        public static final int info_dialog_in=71;
        public static final int info_dialog_out=72;
        public static final int layout_anim_default=73;
        public static final int layout_right_anim_default=74;
        public static final int mtrl_bottom_sheet_slide_in=75;
        public static final int mtrl_bottom_sheet_slide_out=76;
        public static final int mtrl_card_lowers_interpolator=77;
        public static final int pickerview_dialog_scale_in=78;
        public static final int pickerview_dialog_scale_out=79;
        public static final int pickerview_slide_in_bottom=80;
        public static final int pickerview_slide_out_bottom=81;
        public static final int ps_anim_album_dismiss=82;
        public static final int ps_anim_album_show=83;
        public static final int ps_anim_alpha_enter=84;
        public static final int ps_anim_alpha_exit=85;
        public static final int ps_anim_anticipate_interpolator=86;
        public static final int ps_anim_down_out=87;
        public static final int ps_anim_enter=88;
        public static final int ps_anim_exit=89;
        public static final int ps_anim_fade_in=90;
        public static final int ps_anim_fade_out=91;
        public static final int ps_anim_fall_enter=92;
        public static final int ps_anim_layout_fall_enter=93;
        public static final int ps_anim_modal_in=94;
        public static final int ps_anim_modal_out=95;
        public static final int ps_anim_overshoot_interpolator=96;
        public static final int ps_anim_up_in=97;
        public static final int push_bottom_in=98;
        public static final int push_bottom_in2=99;
        public static final int push_bottom_out=100;
        public static final int push_bottom_out2=101;
        public static final int push_top_in=102;
        public static final int push_top_out=103;
        public static final int rotate_anim=104;
        /**
         * rotation, rotate_anim and un_sign_rotation are three separate entries with different
         * numbers. Code that switches on these values must list each one it handles.
         */
        public static final int rotation=105;
        public static final int scale_down=106;
        public static final int scale_in=107;
        public static final int scale_out=108;
        public static final int scale_up=109;
        public static final int slide_in_from_bottom=110;
        public static final int slide_in_from_left=111;
        public static final int slide_in_from_left_stand=112;
        public static final int slide_in_from_right=113;
        public static final int slide_out_to_bottom=114;
        public static final int slide_out_to_left=115;
        public static final int slide_out_to_left_stand=116;
        public static final int slide_out_to_right=117;
        public static final int tooltip_enter=118;
        public static final int tooltip_exit=119;
        public static final int top_in=120;
        public static final int top_out=121;
        public static final int ucrop_item_animation_fall_down=122;
        public static final int ucrop_layout_animation_fall_down=123;
        public static final int ucrop_loader_circle_path=124;
        public static final int ucrop_loader_circle_scale=125;
        public static final int un_sign_rotation=126;
    }

    /**
     * Continues the count where anim stops, so 127 differs from every anim value and the two
     * classes together keep one sequence with no duplicates.
     */
    public static final class array {
        /**
         * The only entry in its class. A new array name added before it alphabetically would take
         * 127 and push this one to 128.
         */
        public static final int huawei_module_network_services=127;
    }

    /**
     * Starts at 1644 instead of following on from 127, then stays consecutive and alphabetical up
     * to 1668. The values from 128 to 1643 are not given to any name in this class, so anim, array
     * and attr share no number.
     */
    public static final class attr {
        public static final int wheelview_gravity = 1644;
        public static final int wheelview_lineSpacingMultiplier = 1645;
        public static final int wheelview_textColorCenter = 1646;
        public static final int wheelview_textColorOut = 1647;
        public static final int wheelview_textSize = 1648;
        public static final int windowActionBar = 1649;
        public static final int windowActionBarOverlay = 1650;
        public static final int windowActionModeOverlay = 1651;
        public static final int windowFixedHeightMajor = 1652;
        public static final int windowFixedHeightMinor = 1653;
        public static final int windowFixedWidthMajor = 1654;
        public static final int windowFixedWidthMinor = 1655;
        public static final int windowMinWidthMajor = 1656;
        public static final int windowMinWidthMinor = 1657;
        public static final int windowNoTitle = 1658;
        public static final int wvCenterLineColor = 1659;
        public static final int wvCenterLineWidth = 1660;
        public static final int wvLineColor = 1661;
        public static final int wvLineSpace = 1662;
        public static final int wvLineWidth = 1663;
        public static final int wvType = 1664;
        public static final int yearSelectedStyle = 1665;
        public static final int yearStyle = 1666;
        public static final int yearTodayStyle = 1667;
        public static final int zoomEnabled = 1668;
    }
}
