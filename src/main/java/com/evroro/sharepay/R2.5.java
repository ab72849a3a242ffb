package com.evroro.sharepay;

/**
 * Holds only int constants, grouped by resource kind in the nested classes. Every field is static
 * final and set from a literal, so it is a compile-time constant. javac copies the number into
 * each class that reads it, and a changed value reaches those classes only when they are
 * recompiled as well. Because they are constant expressions, the fields can also appear in switch
 * case labels and annotation arguments, where a non-final field would not compile.
 */
public final class R2 {

	/**
	 * Values run from 2445 to 2619 with no gap and no repeat, one per field. They rise in the same
	 * order as the field names sorted as plain strings. Adding, removing or renaming a field in
	 * the middle shifts every later value by one. Any place that holds one of these numbers by
	 * value instead of by name then points at a different field.
	 */
	public static final class dimen {
		/**
		 * First value of the range. The 175 fields from here down take 2445 up to 2619 (2619 -
		 * 2445 + 1 = 175).
		 */
		public static final int abc_action_bar_content_inset_material = 2445;
		public static final int abc_action_bar_content_inset_with_nav = 2446;
		public static final int abc_action_bar_default_height_material = 2447;
		public static final int abc_action_bar_default_padding_end_material = 2448;
		public static final int abc_action_bar_default_padding_start_material = 2449;
		public static final int abc_action_bar_elevation_material = 2450;
		public static final int abc_action_bar_icon_vertical_padding_material = 2451;
		public static final int abc_action_bar_overflow_padding_end_material = 2452;
		public static final int abc_action_bar_overflow_padding_start_material = 2453;
		public static final int abc_action_bar_progress_bar_size = 2454;
		public static final int abc_action_bar_stacked_max_height = 2455;
		public static final int abc_action_bar_stacked_tab_max_width = 2456;
		public static final int abc_action_bar_subtitle_bottom_margin_material = 2457;
		public static final int abc_action_bar_subtitle_top_margin_material = 2458;
		public static final int abc_action_button_min_height_material = 2459;
		public static final int abc_action_button_min_width_material = 2460;
		public static final int abc_action_button_min_width_overflow_material = 2461;
		public static final int abc_alert_dialog_button_bar_height = 2462;
		public static final int abc_alert_dialog_button_dimen = 2463;
		public static final int abc_button_inset_horizontal_material = 2464;
		public static final int abc_button_inset_vertical_material = 2465;
		public static final int abc_button_padding_horizontal_material = 2466;
		public static final int abc_button_padding_vertical_material = 2467;
		public static final int abc_cascading_menus_min_smallest_width = 2468;
		public static final int abc_config_prefDialogWidth = 2469;
		public static final int abc_control_corner_material = 2470;
		public static final int abc_control_inset_material = 2471;
		public static final int abc_control_padding_material = 2472;
		public static final int abc_dialog_corner_radius_material = 2473;
		public static final int abc_dialog_fixed_height_major = 2474;
		public static final int abc_dialog_fixed_height_minor = 2475;
		public static final int abc_dialog_fixed_width_major = 2476;
		public static final int abc_dialog_fixed_width_minor = 2477;
		public static final int abc_dialog_list_padding_bottom_no_buttons = 2478;
		public static final int abc_dialog_list_padding_top_no_title = 2479;
		public static final int abc_dialog_list_padding_vertical_material = 2480;
		public static final int abc_dialog_min_width_major = 2481;
		public static final int abc_dialog_min_width_minor = 2482;
		public static final int abc_dialog_padding_material = 2483;
		public static final int abc_dialog_padding_top_material = 2484;
		public static final int abc_dialog_title_divider_material = 2485;
		public static final int abc_disabled_alpha_material_dark = 2486;
		public static final int abc_disabled_alpha_material_light = 2487;
		public static final int abc_dropdownitem_icon_width = 2488;
		public static final int abc_dropdownitem_text_padding_left = 2489;
		public static final int abc_dropdownitem_text_padding_right = 2490;
		public static final int abc_edit_text_inset_bottom_material = 2491;
		public static final int abc_edit_text_inset_horizontal_material = 2492;
		public static final int abc_edit_text_inset_top_material = 2493;
		public static final int abc_floating_window_z = 2494;
		public static final int abc_list_item_height_large_material = 2495;
		public static final int abc_list_item_height_material = 2496;
		public static final int abc_list_item_height_small_material = 2497;
		public static final int abc_list_item_padding_horizontal_material = 2498;
		public static final int abc_panel_menu_list_width = 2499;
		public static final int abc_progress_bar_height_material = 2500;
		public static final int abc_search_view_preferred_height = 2501;
		public static final int abc_search_view_preferred_width = 2502;
		public static final int abc_search_view_text_min_width = 2503;
		public static final int abc_seekbar_track_background_height_material = 2504;
		public static final int abc_seekbar_track_progress_height_material = 2505;
		public static final int abc_select_dialog_padding_start_material = 2506;
		public static final int abc_star_big = 2507;
		public static final int abc_star_medium = 2508;
		public static final int abc_star_small = 2509;
		public static final int abc_switch_padding = 2510;
		public static final int abc_text_size_body_1_material = 2511;
		public static final int abc_text_size_body_2_material = 2512;
		public static final int abc_text_size_button_material = 2513;
		public static final int abc_text_size_caption_material = 2514;
		public static final int abc_text_size_display_1_material = 2515;
		public static final int abc_text_size_display_2_material = 2516;
		public static final int abc_text_size_display_3_material = 2517;
		public static final int abc_text_size_display_4_material = 2518;
		public static final int abc_text_size_headline_material = 2519;
		public static final int abc_text_size_large_material = 2520;
		public static final int abc_text_size_medium_material = 2521;
		public static final int abc_text_size_menu_header_material = 2522;
		public static final int abc_text_size_menu_material = 2523;
		public static final int abc_text_size_small_material = 2524;
		public static final int abc_text_size_subhead_material = 2525;
		public static final int abc_text_size_subtitle_material_toolbar = 2526;
		public static final int abc_text_size_title_material = 2527;
		public static final int abc_text_size_title_material_toolbar = 2528;
		public static final int action_bar_size = 2529;
		public static final int appcompat_dialog_background_inset = 2530;
		public static final int backgound_radius_8dp = 2531;
		public static final int backgound_stroke_width_1dp = 2532;
		public static final int bankcardInfoInput_spacing_check_box_text_to_left = 2533;
		public static final int cancel_pay_item_tip_margin_bottom = 2534;
		public static final int cancel_pay_item_tip_text_size = 2535;
		public static final int cancel_pay_tip_center_line_height = 2536;
		public static final int cancel_pay_tip_center_line_width = 2537;
		public static final int cancel_pay_tip_item_margin_left_right = 2538;
		public static final int cancel_pay_tip_no_text_size = 2539;
		public static final int cardview_compat_inset_shadow = 2540;
		public static final int cardview_default_elevation = 2541;
		public static final int cardview_default_radius = 2542;
		public static final int clock_face_margin_start = 2543;
		public static final int common_margin_16dp = 2544;
		public static final int common_margin_24dp = 2545;
		/**
		 * Names are ordered character by character, not by the number in them. "24dp" comes before
		 * "4_dp" because '2' sorts before '4', so common_margin_24dp gets 2545 and this field gets
		 * 2546.
		 */
		public static final int common_margin_4_dp = 2546;
		public static final int common_margin_8dp = 2547;
		public static final int compat_button_inset_horizontal_material = 2548;
		public static final int compat_button_inset_vertical_material = 2549;
		public static final int compat_button_padding_horizontal_material = 2550;
		public static final int compat_button_padding_vertical_material = 2551;
		public static final int compat_control_corner_material = 2552;
		public static final int compat_notification_large_icon_max_height = 2553;
		public static final int compat_notification_large_icon_max_width = 2554;
		public static final int confirm_btn_corner = 2555;
		public static final int coupon_bottom_loading_height = 2556;
		public static final int cp3_alert_dialog_button_bar_height_emui = 2557;
		public static final int cp3_emui_button_text_size = 2558;
		public static final int cp3_emui_min_height = 2559;
		public static final int cp3_emui_preference_item_padding_bottom = 2560;
		public static final int cross_image_height = 2561;
		public static final int custom_actionbar_title_size = 2562;
		public static final int def_height = 2563;
		public static final int default_circle_indicator_radius = 2564;
		public static final int default_circle_indicator_stroke_width = 2565;
		public static final int default_dimension = 2566;
		public static final int default_under_block = 2567;
		public static final int default_under_line = 2568;
		public static final int design_appbar_elevation = 2569;
		public static final int design_bottom_navigation_active_item_max_width = 2570;
		public static final int design_bottom_navigation_active_item_min_width = 2571;
		public static final int design_bottom_navigation_active_text_size = 2572;
		public static final int design_bottom_navigation_elevation = 2573;
		public static final int design_bottom_navigation_height = 2574;
		public static final int design_bottom_navigation_icon_size = 2575;
		public static final int design_bottom_navigation_item_max_width = 2576;
		public static final int design_bottom_navigation_item_min_width = 2577;
		public static final int design_bottom_navigation_label_padding = 2578;
		public static final int design_bottom_navigation_margin = 2579;
		public static final int design_bottom_navigation_shadow_height = 2580;
		public static final int design_bottom_navigation_text_size = 2581;
		public static final int design_bottom_sheet_elevation = 2582;
		public static final int design_bottom_sheet_modal_elevation = 2583;
		public static final int design_bottom_sheet_peek_height_min = 2584;
		public static final int design_fab_border_width = 2585;
		public static final int design_fab_elevation = 2586;
		public static final int design_fab_image_size = 2587;
		public static final int design_fab_size_mini = 2588;
		public static final int design_fab_size_normal = 2589;
		public static final int design_fab_translation_z_hovered_focused = 2590;
		public static final int design_fab_translation_z_pressed = 2591;
		public static final int design_navigation_elevation = 2592;
		public static final int design_navigation_icon_padding = 2593;
		public static final int design_navigation_icon_size = 2594;
		public static final int design_navigation_item_horizontal_padding = 2595;
		public static final int design_navigation_item_icon_padding = 2596;
		public static final int design_navigation_max_width = 2597;
		public static final int design_navigation_padding_bottom = 2598;
		public static final int design_navigation_separator_vertical_padding = 2599;
		public static final int design_snackbar_action_inline_max_width = 2600;
		public static final int design_snackbar_action_text_color_alpha = 2601;
		public static final int design_snackbar_background_corner_radius = 2602;
		public static final int design_snackbar_elevation = 2603;
		public static final int design_snackbar_extra_spacing_horizontal = 2604;
		public static final int design_snackbar_max_width = 2605;
		public static final int design_snackbar_min_width = 2606;
		public static final int design_snackbar_padding_horizontal = 2607;
		public static final int design_snackbar_padding_vertical = 2608;
		public static final int design_snackbar_padding_vertical_2lines = 2609;
		public static final int design_snackbar_text_size = 2610;
		public static final int design_tab_max_width = 2611;
		public static final int design_tab_scrollable_min_width = 2612;
		public static final int design_tab_text_size = 2613;
		public static final int design_tab_text_size_2line = 2614;
		public static final int design_textinput_caption_translate_y = 2615;
		public static final int disabled_alpha_material_dark = 2616;
		public static final int disabled_alpha_material_light = 2617;
		/**
		 * Same string ordering as above: dp_10 precedes dp_4 since '1' sorts before '4', which
		 * gives 2618 here and 2619 for dp_4.
		 */
		public static final int dp_10 = 2618;
		/**
		 * Last value of the dimen range. It sits well below the first drawable value, 3710, so the
		 * two ranges never touch.
		 */
		public static final int dp_4 = 2619;

	}

	/**
	 * Values run from 3710 to 3960, contiguous and without repeats, following the same string
	 * order of names as in dimen. The range does not overlap 2445..2619. A single switch can
	 * therefore hold case labels from both classes without a duplicate-label compile error, and a
	 * raw number identifies its field uniquely across both classes.
	 */
	public static final class drawable {

		/**
		 * First value of the range. The 251 fields from here down take 3710 up to 3960 (3960 -
		 * 3710 + 1 = 251).
		 */
		public static final int ps_ic_selected = 3710;
		public static final int ps_ic_shadow_bg = 3711;
		public static final int ps_ic_slow_audio = 3712;
		public static final int ps_ic_trans_1px = 3713;
		public static final int ps_ic_video = 3714;
		public static final int ps_ic_video_play = 3715;
		public static final int ps_image_placeholder = 3716;
		public static final int ps_item_select_bg = 3717;
		public static final int ps_layer_progress = 3718;
		public static final int ps_num_oval = 3719;
		public static final int ps_orange_oval = 3720;
		public static final int ps_original_checkbox = 3721;
		public static final int ps_original_wechat_normal = 3722;
		public static final int ps_original_wechat_selected = 3723;
		public static final int ps_preview_checkbox_selector = 3724;
		public static final int ps_preview_gallery_bg = 3725;
		public static final int ps_preview_gallery_frame = 3726;
		public static final int ps_seek_bar_thumb_normal = 3727;
		public static final int ps_seek_bar_thumb_pressed = 3728;
		public static final int ps_select_complete_bg = 3729;
		public static final int ps_select_complete_normal_bg = 3730;
		public static final int ps_transparent_space = 3731;
		public static final int ps_view_normal = 3732;
		public static final int ps_view_press = 3733;
		public static final int publish_emoji_delete = 3734;
		public static final int push_pure_close = 3735;
		/**
		 * The suffix is part of the name only. Sorting treats it as text, so the radius_10_*
		 * fields are ordered by their characters after "radius_10_".
		 */
		public static final int radius_10_000000 = 3736;
		public static final int radius_10_6031bc = 3737;
		public static final int radius_10_80ffffff = 3738;
		public static final int radius_10_99000000 = 3739;
		public static final int radius_10_a972ff = 3740;
		public static final int radius_10_ffeb6f = 3741;
		public static final int radius_10_ffffff = 3742;
		public static final int radius_18_ffffff = 3743;
		public static final int radius_5_fafafa_stroke = 3744;
		public static final int radius_box_bg_app_main = 3745;
		public static final int radius_checked_btn_bg = 3746;
		public static final int radius_default_btn_bg = 3747;
		public static final int radius_dialog_select_bg = 3748;
		public static final int radius_import_confirm = 3749;
		public static final int radius_mine_bg = 3750;
		public static final int radius_search_btn_checked = 3751;
		public static final int radius_search_btn_default = 3752;
		public static final int radius_vip_dialog_bg = 3753;
		public static final int real_name_edit_bg = 3754;
		public static final int rectangle_f3f3f3_e8e7e7 = 3755;
		public static final int report_not_select_bg = 3756;
		public static final int result_ok_back = 3757;
		public static final int rich_page_indicator_focused = 3758;
		public static final int rich_page_indicator_unfocused = 3759;
		public static final int room_dialog_function_1 = 3760;
		public static final int room_dialog_function_2 = 3761;
		public static final int room_dialog_function_3 = 3762;
		public static final int room_dialog_function_4 = 3763;
		public static final int round_white_close = 3764;
		public static final int seek_progress = 3765;
		public static final int seek_thumb = 3766;
		public static final int seek_thumb_normal = 3767;
		public static final int seek_thumb_pressed = 3768;
		public static final int select_change_clarity = 3769;
		public static final int selector_back_press = 3770;
		public static final int selector_grid_camera_bg = 3771;
		public static final int selector_item_checked = 3772;
		public static final int selector_pickerview_btn = 3773;
		public static final int selector_radio_text = 3774;
		public static final int selector_rank_item_bg = 3775;
		public static final int selector_top_ok = 3776;
		public static final int elrolor_log_tv = 3777;
		public static final int set_switch_thumb = 3778;
		public static final int set_switch_track = 3779;
		public static final int shadow_shape_white_bg = 3780;
		/**
		 * Underscores and digits sort before lowercase letters, so shape_2f000000_18 comes ahead
		 * of shape_avatar_cp and takes 3781.
		 */
		public static final int shape_2f000000_18 = 3781;
		public static final int shape_avatar_cp = 3782;
		public static final int shape_bottom_dialog_bg = 3783;
		public static final int shape_cfff6f7fa_ltrb_24 = 3784;
		public static final int shape_corner_12_stroke = 3785;
		public static final int shape_corner_16_stroke = 3786;
		public static final int shape_cp_sign_dialog = 3787;
		public static final int shape_create_label_select = 3788;
		public static final int shape_create_label_unselect = 3789;
		public static final int shape_game_continue = 3790;
		public static final int shape_game_continue2 = 3791;
		public static final int shape_game_filter_select = 3792;
		public static final int shape_game_filter_unselect = 3793;
		public static final int shape_game_new_filter_select = 3794;
		public static final int shape_game_new_filter_unselect = 3795;
		public static final int shape_game_reward_bt = 3796;
		public static final int shape_header_corner_bg = 3797;
		public static final int shape_indicator_bg = 3798;
		public static final int shape_mine_ship_cp = 3799;
		public static final int shape_mine_ship_foot = 3800;
		public static final int shape_mine_ship_guimi = 3801;
		public static final int shape_mine_ship_jiyou = 3802;
		public static final int shape_mine_ship_sh_tag = 3803;
		public static final int shape_mine_ship_sidang = 3804;
		public static final int shape_month_ticket_input_bg = 3805;
		public static final int shape_month_vote_stroke_bg = 3806;
		public static final int shape_rank_all_item_bg_check = 3807;
		public static final int shape_rank_item_bg_un_check = 3808;
		public static final int shape_red_point = 3809;
		public static final int shape_un_sign = 3810;
		public static final int shape_user_detail_bg = 3811;
		public static final int shape_video_channel_bg = 3812;
		public static final int shape_video_game_filter_select = 3813;
		public static final int shape_video_game_filter_unselect = 3814;
		public static final int shape_wait_sign = 3815;
		public static final int shape_white_cicle_bg = 3816;
		public static final int shape_white_round = 3817;
		public static final int shape_white_solid_12 = 3818;
		public static final int shape_white_solid_17 = 3819;
		public static final int shape_white_solid_3 = 3820;
		public static final int shape_white_solid_6 = 3821;
		public static final int shape_white_solid_6_bottom = 3822;
		public static final int shape_white_solid_6_top = 3823;
		public static final int shape_white_white_18 = 3824;
		public static final int share_board_bg = 3825;
		public static final int share_friend_icon = 3826;
		public static final int share_qq_cion = 3827;
		public static final int share_qq_zone_icon = 3828;
		public static final int share_wechat_friend_icon = 3829;
		public static final int share_wechat_icon = 3830;
		public static final int ship_divider = 3831;
		public static final int shop_diamond_icon_36 = 3832;
		public static final int shop_diamond_icon_48 = 3833;
		public static final int shop_diamond_icon_54 = 3834;
		public static final int shop_diamond_icon_72 = 3835;
		public static final int shop_gold_icon_81 = 3836;
		public static final int shop_goldcoin_icon = 3837;
		public static final int shop_goldcoin_icon_36 = 3838;
		public static final int shop_goldcoin_icon_48 = 3839;
		public static final int shop_mining_icon_78 = 3840;
		public static final int shop_realmoney_bg = 3841;
		public static final int sign_gift_item_bg = 3842;
		public static final int sign_reward_content_icon = 3843;
		public static final int sign_reward_top_icon = 3844;
		public static final int square_publish_picture_add_bg = 3845;
		public static final int square_tag_botc = 3846;
		public static final int square_tag_drama = 3847;
		public static final int square_tag_draw = 3848;
		public static final int square_tag_forest = 3849;
		public static final int square_tag_living = 3850;
		public static final int square_tag_lr = 3851;
		public static final int square_tag_online = 3852;
		public static final int square_tag_pia = 3853;
		public static final int square_tag_wd = 3854;
		public static final int stat_sys_third_app_notify = 3855;
		public static final int static_seek_bar_bg = 3856;
		public static final int stoke_adv = 3857;
		public static final int sx_master_layout_item_normal = 3858;
		public static final int sx_master_layout_item_select = 3859;
		public static final int tag_board = 3860;
		public static final int tag_botc_icon = 3861;
		public static final int tag_draw_icon = 3862;
		public static final int tag_living_icon = 3863;
		public static final int tag_monopoly = 3864;
		public static final int tag_new_hudong = 3865;
		public static final int tag_new_xianliao = 3866;
		public static final int tag_pia_icon = 3867;
		public static final int tag_wd_icon = 3868;
		public static final int task_done_icon = 3869;
		public static final int teenager_des_dot = 3870;
		public static final int test_custom_background = 3871;
		public static final int test_label = 3872;
		public static final int test_level_drawable = 3873;
		public static final int thumb_piaxi_song = 3874;
		public static final int thumb_seek_bar_alpha_easy_photos = 3875;
		public static final int thumb_video_play = 3876;
		public static final int title_bar_right_more = 3877;
		public static final int title_text_view_right_icon = 3878;
		public static final int tooltip_frame_dark = 3879;
		public static final int tooltip_frame_light = 3880;
		public static final int tvpay_iaplite_background = 3881;
		public static final int ucrop_crop = 3882;
		public static final int ucrop_gallery_bg = 3883;
		public static final int ucrop_gallery_current = 3884;
		public static final int ucrop_ic_angle = 3885;
		public static final int ucrop_ic_crop = 3886;
		public static final int ucrop_ic_crop_unselected = 3887;
		public static final int ucrop_ic_cross = 3888;
		public static final int ucrop_ic_done = 3889;
		public static final int ucrop_ic_next = 3890;
		public static final int ucrop_ic_reset = 3891;
		public static final int ucrop_ic_rotate = 3892;
		public static final int ucrop_ic_rotate_unselected = 3893;
		public static final int ucrop_ic_scale = 3894;
		public static final int ucrop_ic_scale_unselected = 3895;
		public static final int ucrop_rotate = 3896;
		public static final int ucrop_scale = 3897;
		public static final int ucrop_shadow_upside = 3898;
		public static final int ucrop_vector_ic_crop = 3899;
		public static final int ucrop_vector_loader = 3900;
		public static final int ucrop_vector_loader_animated = 3901;
		public static final int ucrop_wrapper_controls_shape = 3902;
		public static final int umcsdk_load_dot_white = 3903;
		public static final int underline_bg = 3904;
		public static final int upsdk_btn_emphasis_normal_layer = 3905;
		public static final int upsdk_cancel_bg = 3906;
		public static final int upsdk_cancel_normal = 3907;
		public static final int upsdk_cancel_pressed_bg = 3908;
		public static final int upsdk_third_download_bg = 3909;
		public static final int upsdk_update_all_button = 3910;
		public static final int user_dialog_ind_bg = 3911;
		public static final int user_dialog_ind_right_bg = 3912;
		public static final int user_dialog_vp_ind_bg = 3913;
		public static final int user_info_top_shadow = 3914;
		public static final int user_teenager_des_img = 3915;
		public static final int utils_toast_bg = 3916;
		public static final int vip_bg_white_14 = 3917;
		public static final int vip_dialog_item_bg = 3918;
		public static final int vip_dialog_item_select_bg = 3919;
		public static final int vip_mrbx_bg = 3920;
		public static final int vip_top_gradident = 3921;
		public static final int vip_tq_bg = 3922;
		public static final int voice_activity_close = 3923;
		public static final int white_back_icon = 3924;
		public static final int white_live_list_hot_anima = 3925;
		public static final int white_round_close_96_close = 3926;
		/**
		 * The numbered yd_a* fields are not in numeric order. yd_a1 is 3927 and yd_a1 + 1 is 3928,
		 * which is yd_a10, not yd_a2. Arithmetic on these values to step through the series would
		 * pick the wrong entries, so each one has to be read by name.
		 */
		public static final int yd_a1 = 3927;
		public static final int yd_a10 = 3928;
		public static final int yd_a11 = 3929;
		public static final int yd_a12 = 3930;
		public static final int yd_a13 = 3931;
		public static final int yd_a14 = 3932;
		public static final int yd_a15 = 3933;
		public static final int yd_a16 = 3934;
		public static final int yd_a17 = 3935;
		public static final int yd_a18 = 3936;
		public static final int yd_a19 = 3937;
		/**
		 * yd_a2 is 3938. It sits after yd_a19 (3937) and before yd_a20 (3939), because "2" and
		 * "20" share the prefix and the shorter name sorts first.
		 */
		public static final int yd_a2 = 3938;
		public static final int yd_a20 = 3939;
		public static final int yd_a21 = 3940;
		public static final int yd_a22 = 3941;
		public static final int yd_a23 = 3942;
		public static final int yd_a24 = 3943;
		public static final int yd_a25 = 3944;
		public static final int yd_a26 = 3945;
		public static final int yd_a27 = 3946;
		/**
		 * yd_a3 through yd_a9 come after yd_a27 and take 3947 to 3953, one per name, in that
		 * order.
		 */
		public static final int yd_a3 = 3947;
		public static final int yd_a4 = 3948;
		public static final int yd_a5 = 3949;
		public static final int yd_a6 = 3950;
		public static final int yd_a7 = 3951;
		public static final int yd_a8 = 3952;
		public static final int yd_a9 = 3953;
		/**
		 * Non-digit suffixes sort after every numbered yd_a* name, since "a" plus a digit precedes
		 * "c" and "i". That puts this field at 3954, right after yd_a9.
		 */
		public static final int yd_captcha_anim_loading = 3954;
		public static final int yd_ic_close = 3955;
		public static final int yd_ic_error = 3956;
		public static final int yd_rectangle = 3957;
		public static final int yindao_wsm_picture = 3958;
		public static final int zc_nan_xz_icon = 3959;
		/**
		 * Last value of the drawable range, 3960. It is the highest number in the class, and no
		 * field in either nested class shares it.
		 */
		public static final int zc_nv_xz_icon = 3960;

	}
}
