package com.evroro.sharepay;

/**
 * Every field here is a public static final int set to a literal, so each one is a compile-time
 * constant. Java copies such values into each class that reads them when that class is compiled.
 * If a number here changes, every class that uses it must be recompiled, or it keeps the old
 * number.
 */
public final class R2 {

    /**
     * The nested class names layout, menu, plurals and string match Android resource type names.
     * Each group keeps its own consecutive block of numbers.
     */
    public final static class layout {
        /**
         * Names are sorted by character code, and the numbers rise in that same order. Underscore
         * comes before every lowercase letter, so this leading-underscore name is first and gets
         * the lowest value, 5321.
         */
        public final static int _xpopup_adapter_text = 5321;
        public final static int _xpopup_adapter_text_match = 5322;
        public final static int _xpopup_attach_impl_list = 5323;
        public final static int _xpopup_attach_popup_view = 5324;
        public final static int _xpopup_bottom_impl_list = 5325;
        public final static int _xpopup_bottom_popup_view = 5326;
        public final static int _xpopup_bubble_attach_popup_view = 5327;
        public final static int _xpopup_center_impl_confirm = 5328;
        public final static int _xpopup_center_impl_list = 5329;
        public final static int _xpopup_center_impl_loading = 5330;
        public final static int _xpopup_center_popup_view = 5331;
        public final static int _xpopup_divider = 5332;
        public final static int _xpopup_drawer_popup_view = 5333;
        public final static int _xpopup_fullscreen_popup_view = 5334;
        public final static int _xpopup_image_viewer_popup_view = 5335;
        public final static int _xpopup_partshadow_popup_view = 5336;
        public final static int _xpopup_position_popup_view = 5337;
        /**
         * The abc_ names start right after the _xpopup_ names because '_' sorts before 'a'.
         * Numbering carries on at 5338 with no gap.
         */
        public final static int abc_action_bar_title_item = 5338;
        public final static int abc_action_bar_up_container = 5339;
        public final static int abc_action_bar_view_list_nav_layout = 5340;
        public final static int abc_action_menu_item_layout = 5341;
        public final static int abc_action_menu_layout = 5342;
        public final static int abc_action_mode_bar = 5343;
        public final static int abc_action_mode_close_item_material = 5344;
        public final static int abc_activity_chooser_view = 5345;
        public final static int abc_activity_chooser_view_list_item = 5346;
        public final static int abc_alert_dialog_button_bar_material = 5347;
        public final static int abc_alert_dialog_material = 5348;
        public final static int abc_alert_dialog_title_material = 5349;
        public final static int abc_cascading_menu_item_layout = 5350;
        public final static int abc_dialog_title_material = 5351;
        public final static int abc_expanded_menu_layout = 5352;
        public final static int abc_list_menu_item_checkbox = 5353;
        public final static int abc_list_menu_item_icon = 5354;
        public final static int abc_list_menu_item_layout = 5355;
        public final static int abc_list_menu_item_radio = 5356;
        public final static int abc_popup_menu_header_item_layout = 5357;
        public final static int abc_popup_menu_item_layout = 5358;
        public final static int abc_screen_content_include = 5359;
        public final static int abc_screen_simple = 5360;
        public final static int abc_screen_simple_overlay_action_mode = 5361;
        public final static int abc_screen_toolbar = 5362;
        public final static int abc_search_dropdown_item_icons_2line = 5363;
        public final static int abc_search_view = 5364;
        public final static int abc_select_dialog_material = 5365;
        public final static int abc_tooltip = 5366;
        /**
         * After abc_tooltip (5366) comes activity_easy_photos (5367), because 'b' sorts before 'c'
         * in the second character.
         */
        public final static int activity_easy_photos = 5367;
        public final static int activity_endisable_service = 5368;
        public final static int activity_float_editor = 5369;
        public final static int activity_float_input = 5370;
        public final static int activity_hw_pay = 5371;
        public final static int activity_image_crop = 5372;
        public final static int activity_image_grid = 5373;
        public final static int activity_image_preview = 5374;
        public final static int activity_pay = 5375;
        public final static int activity_preview_easy_photos = 5376;
        public final static int activity_puzzle_easy_photos = 5377;
        public final static int activity_puzzle_selector_easy_photos = 5378;
        public final static int activity_webpay = 5379;
        public final static int adapter_camera_item = 5380;
        public final static int adapter_folder_list_item = 5381;
        public final static int adapter_image_list_item = 5382;
        public final static int agentweb_error_page = 5383;
        public final static int banner_ad_item = 5384;
        public final static int banner_item = 5385;
        public final static int base_quick_load_more = 5386;
        public final static int base_title_bar = 5387;
        public final static int brvah_quick_view_load_more = 5388;
        public final static int common_title_center_icon_view = 5389;
        public final static int common_title_icon_view = 5390;
        public final static int common_toolbar = 5391;
        public final static int common_view_item_empty = 5392;
        public final static int common_view_load_more = 5393;
        public final static int custom_dialog = 5394;
        public final static int default_player_controller = 5395;
        public final static int design_bottom_navigation_item = 5396;
        public final static int design_bottom_sheet_dialog = 5397;
        public final static int design_layout_snackbar = 5398;
        public final static int design_layout_snackbar_include = 5399;
        public final static int design_layout_tab_icon = 5400;
        public final static int design_layout_tab_text = 5401;
        public final static int design_menu_item_action_area = 5402;
        public final static int design_navigation_item = 5403;
        public final static int design_navigation_item_header = 5404;
        public final static int design_navigation_item_separator = 5405;
        public final static int design_navigation_item_subheader = 5406;
        public final static int design_navigation_menu = 5407;
        public final static int design_navigation_menu_item = 5408;
        public final static int design_text_input_end_icon = 5409;
        public final static int design_text_input_password_icon = 5410;
        public final static int design_text_input_start_icon = 5411;
        public final static int dialog_app_update = 5412;
        public final static int dialog_cancelable_select = 5413;
        public final static int dialog_chat_limit_gift = 5414;
        public final static int dialog_common_alert = 5415;
        public final static int dialog_common_confirm = 5416;
        public final static int dialog_common_confirm_cancel = 5417;
        public final static int dialog_common_container_alert = 5418;
        public final static int dialog_common_import_confirm = 5419;
        public final static int dialog_confirm = 5420;
        public final static int dialog_download_bgm = 5421;
        public final static int dialog_download_file = 5422;
        public final static int dialog_edit_alert = 5423;
        public final static int dialog_force_exit_room = 5424;
        public final static int dialog_full_receive_gift = 5425;
        public final static int dialog_gender_select = 5426;
        public final static int dialog_item_function = 5427;
        public final static int dialog_loading_easy_photos = 5428;
        public final static int dialog_loading_view = 5429;
        public final static int dialog_month_ticket = 5430;
        public final static int dialog_month_ticket_sure = 5431;
        public final static int dialog_net_request = 5432;
        public final static int dialog_open_common_dialog = 5433;
        public final static int dialog_pay = 5434;
        public final static int dialog_permisstion_confirm_cancel = 5435;
        public final static int dialog_pop_select = 5436;
        public final static int dialog_preview_gift = 5437;
        public final static int dialog_prop_not_enough = 5438;
        public final static int dialog_receive_fashion_show_list = 5439;
        public final static int dialog_receive_gift = 5440;
        public final static int dialog_receive_gift_list = 5441;
        public final static int dialog_receive_prop_list = 5442;
        public final static int dialog_room_remind = 5443;
        public final static int dialog_search_room = 5444;
        public final static int dialog_select = 5445;
        public final static int dialog_share = 5446;
        public final static int dialog_share_common_dialog = 5447;
        public final static int dialog_show_gift_list = 5448;
        public final static int dialog_teenager_tips = 5449;
        public final static int dialog_user_info = 5450;
        public final static int dialog_video_player_common = 5451;
        public final static int dynamic_player_controller = 5452;
        public final static int fragment_live_emotion_pager = 5453;
        public final static int fragment_pay = 5454;
        public final static int fragment_preview_easy_photos = 5455;
        public final static int fragment_text_sticker_easy_photos = 5456;
        public final static int fragment_trade_pay_result = 5457;
        public final static int fragment_trade_sign_result = 5458;
        public final static int game_gift_item_layout = 5459;
        public final static int gift_item_layout = 5460;
        public final static int gt_activity_one_login = 5461;
        public final static int gt_activity_one_login_scroll = 5462;
        public final static int gt_activity_one_login_web = 5463;
        public final static int gt_dialog_one_login = 5464;
        public final static int gt_dialog_one_login_privacy = 5465;
        public final static int gt_one_login_content = 5466;
        public final static int gt_one_login_nav = 5467;
        public final static int hms_download_progress = 5468;
        public final static int hms_installer_progress_dialog_watch = 5469;
        public final static int hms_installer_update_dialog_watch = 5470;
        public final static int hw_cloud_alert_dialog_button_bar_material = 5471;
        public final static int hw_cloud_alert_dialog_material = 5472;
        public final static int hw_cloud_alert_dialog_title_material = 5473;
        public final static int hw_cloud_select_dialog_item_material = 5474;
        public final static int hw_cloud_select_dialog_material = 5475;
        public final static int hw_cloud_select_dialog_multichoice_material = 5476;
        public final static int hw_cloud_select_dialog_singlechoice_material = 5477;
        public final static int hwpay_custom_actionbar = 5478;
        public final static int hwpush_trans_activity = 5479;
        public final static int icon_center_layout = 5480;
        public final static int icon_title_layout = 5481;
        public final static int include_pickerview_topbar = 5482;
        public final static int include_top_bar = 5483;
        public final static int item_ad_easy_photos = 5484;
        public final static int item_at_select = 5485;
        public final static int item_audience_member = 5486;
        public final static int item_avatar = 5487;
        public final static int item_camera_easy_photos = 5488;
        public final static int item_common_reward = 5489;
        public final static int item_common_reward_title = 5490;
        public final static int item_common_share = 5491;
        public final static int item_description = 5492;
        public final static int item_dialog_album_items_easy_photos = 5493;
        public final static int item_dialog_limit_gift = 5494;
        public final static int item_drama_main_item_drama = 5495;
        public final static int item_dub_select_role = 5496;
        public final static int item_gift_animator_gift = 5497;
        public final static int item_gift_animator_msg = 5498;
        public final static int item_give = 5499;
        public final static int item_hall_chat_add = 5500;
        /**
         * A name that is a prefix of another sorts first. So item_list_footer (5501) comes just
         * before item_list_footer_horizontal (5502).
         */
        public final static int item_list_footer = 5501;
        public final static int item_list_footer_horizontal = 5502;
        public final static int item_live_emotion = 5503;
        public final static int item_luck_user = 5504;
        public final static int item_mine_gift = 5505;
        public final static int item_preview_photo_easy_photos = 5506;
        public final static int item_preview_selected_photos_easy_photos = 5507;
        public final static int item_prop = 5508;
        public final static int item_puzzle_easy_photos = 5509;
        public final static int item_puzzle_selector_easy_photos = 5510;
        public final static int item_puzzle_selector_preview_easy_photos = 5511;
        public final static int item_rank_all_type = 5512;
        public final static int item_receive_fashion_show = 5513;
        public final static int item_receive_fashion_show_empty = 5514;
        public final static int item_receive_gift_prop = 5515;
        public final static int item_reward_share = 5516;
        public final static int item_rv_photos_easy_photos = 5517;
        public final static int item_select_text = 5518;
        public final static int item_share_friends = 5519;
        public final static int item_share_user = 5520;
        public final static int item_sign_calendar_day = 5521;
        public final static int item_sign_gift = 5522;
        public final static int item_sign_reward = 5523;
        public final static int item_simple_role = 5524;
        public final static int item_text_sticker_easy_photos = 5525;
        public final static int item_vocable_list = 5526;
        public final static int layout_basepickerview = 5527;
        public final static int layout_common_item_empty = 5528;
        public final static int layout_drama_game_coupon_show = 5529;
        public final static int layout_drama_game_coupon_use = 5530;
        public final static int layout_draw_send_gift = 5531;
        public final static int layout_empty = 5532;
        public final static int layout_fresh_header = 5533;
        public final static int layout_game_mp4_svga_view = 5534;
        public final static int layout_item_empty = 5535;
        public final static int layout_month_ticket_head = 5536;
        public final static int layout_month_ticket_record = 5537;
        public final static int layout_mp4_layout = 5538;
        public final static int layout_mp4_svga_view = 5539;
        public final static int layout_private_room_msg_setting = 5540;
        public final static int layout_rank_all_item_type = 5541;
        public final static int layout_recyclerview_empty = 5542;
        public final static int layout_square_publish_picture_add = 5543;
        public final static int layout_ticket_detail_info = 5544;
        public final static int layout_ticket_person_info = 5545;
        public final static int layout_toolbar_common = 5546;
        public final static int layout_top = 5547;
        public final static int layout_vote_numb_item = 5548;
        public final static int load_more_end = 5549;
        public final static int load_more_fail = 5550;
        public final static int load_more_loading = 5551;
        public final static int material_chip_input_combo = 5552;
        public final static int material_clock_display = 5553;
        public final static int material_clock_display_divider = 5554;
        public final static int material_clock_period_toggle = 5555;
        public final static int material_clock_period_toggle_land = 5556;
        public final static int material_clockface_textview = 5557;
        public final static int material_clockface_view = 5558;
        public final static int material_radial_view_group = 5559;
        public final static int material_textinput_timepicker = 5560;
        public final static int material_time_chip = 5561;
        public final static int material_time_input = 5562;
        public final static int material_timepicker = 5563;
        public final static int material_timepicker_dialog = 5564;
        public final static int material_timepicker_textinput_display = 5565;
        public final static int mfr_message_layout = 5566;
        public final static int mtrl_alert_dialog = 5567;
        public final static int mtrl_alert_dialog_actions = 5568;
        public final static int mtrl_alert_dialog_title = 5569;
        public final static int mtrl_alert_select_dialog_item = 5570;
        public final static int mtrl_alert_select_dialog_multichoice = 5571;
        public final static int mtrl_alert_select_dialog_singlechoice = 5572;
        public final static int mtrl_calendar_day = 5573;
        public final static int mtrl_calendar_day_of_week = 5574;
        public final static int mtrl_calendar_days_of_week = 5575;
        public final static int mtrl_calendar_horizontal = 5576;
        public final static int mtrl_calendar_month = 5577;
        public final static int mtrl_calendar_month_labeled = 5578;
        public final static int mtrl_calendar_month_navigation = 5579;
        public final static int mtrl_calendar_months = 5580;
        public final static int mtrl_calendar_vertical = 5581;
        public final static int mtrl_calendar_year = 5582;
        public final static int mtrl_layout_snackbar = 5583;
        public final static int mtrl_layout_snackbar_include = 5584;
        public final static int mtrl_navigation_rail_item = 5585;
        public final static int mtrl_picker_actions = 5586;
        public final static int mtrl_picker_dialog = 5587;
        public final static int mtrl_picker_fullscreen = 5588;
        public final static int mtrl_picker_header_dialog = 5589;
        public final static int mtrl_picker_header_fullscreen = 5590;
        public final static int mtrl_picker_header_selection_text = 5591;
        public final static int mtrl_picker_header_title_text = 5592;
        public final static int mtrl_picker_header_toggle = 5593;
        public final static int mtrl_picker_text_input_date = 5594;
        public final static int mtrl_picker_text_input_date_range = 5595;
        public final static int new_dialog_show_gift_single = 5596;
        public final static int new_room_share_user_head = 5597;
        public final static int notification_action = 5598;
        public final static int notification_action_tombstone = 5599;
        public final static int notification_media_action = 5600;
        public final static int notification_media_cancel_action = 5601;
        public final static int notification_template_big_media = 5602;
        public final static int notification_template_big_media_custom = 5603;
        public final static int notification_template_big_media_narrow = 5604;
        public final static int notification_template_big_media_narrow_custom = 5605;
        public final static int notification_template_custom_big = 5606;
        public final static int notification_template_icon_group = 5607;
        public final static int notification_template_lines = 5608;
        public final static int notification_template_lines_media = 5609;
        public final static int notification_template_media = 5610;
        public final static int notification_template_media_custom = 5611;
        public final static int notification_template_part_chronometer = 5612;
        public final static int notification_template_part_time = 5613;
        public final static int pager_empty = 5614;
        public final static int pager_error = 5615;
        public final static int pager_loading = 5616;
        public final static int pager_navigator_layout = 5617;
        public final static int pager_navigator_layout_no_scroll = 5618;
        public final static int pay_order_info = 5619;
        public final static int pay_type_channel_full_item = 5620;
        public final static int pickerview_options = 5621;
        public final static int pickerview_time = 5622;
        public final static int player_item_change_clarity = 5623;
        public final static int player_tx_video_palyer_controller = 5624;
        public final static int pop_common_no_title = 5625;
        public final static int pop_common_one_btn_no_title = 5626;
        public final static int pop_common_one_btn_title = 5627;
        public final static int pop_common_title = 5628;
        public final static int pop_folder = 5629;
        public final static int pop_gift_review = 5630;
        public final static int pop_share_luck = 5631;
        public final static int pop_sign_reward = 5632;
        public final static int popup_common_share = 5633;
        public final static int popup_gift_play = 5634;
        public final static int popup_new_room_common_share = 5635;
        public final static int ppw_box_content = 5636;
        public final static int ppw_download = 5637;
        public final static int ppw_menu = 5638;
        public final static int ppw_menu_item = 5639;
        public final static int progress_horizontal = 5640;
        public final static int ps_activity_container = 5641;
        public final static int ps_album_folder_item = 5642;
        public final static int ps_alert_dialog = 5643;
        public final static int ps_bottom_nav_bar = 5644;
        public final static int ps_common_dialog = 5645;
        public final static int ps_complete_selected_layout = 5646;
        public final static int ps_custom_preview_image = 5647;
        public final static int ps_dialog_camera_selected = 5648;
        public final static int ps_empty = 5649;
        public final static int ps_fragment_preview = 5650;
        public final static int ps_fragment_selector = 5651;
        public final static int ps_item_grid_audio = 5652;
        public final static int ps_item_grid_camera = 5653;
        public final static int ps_item_grid_image = 5654;
        public final static int ps_item_grid_video = 5655;
        public final static int ps_preview_audio = 5656;
        public final static int ps_preview_gallery_item = 5657;
        public final static int ps_preview_image = 5658;
        public final static int ps_preview_video = 5659;
        public final static int ps_remind_dialog = 5660;
        public final static int ps_title_bar = 5661;
        public final static int ps_window_folder = 5662;
        public final static int push_expandable_big_image_notification = 5663;
        public final static int push_expandable_big_text_notification = 5664;
        public final static int push_pure_pic_notification_f6 = 5665;
        public final static int push_pure_pic_notification_f7 = 5666;
        public final static int push_pure_pic_notification_f8 = 5667;
        public final static int push_pure_pic_notification_f9 = 5668;
        /**
         * This name extends push_pure_pic_notification_f9 with an extra suffix, so it sorts right
         * after it and takes the next value.
         */
        public final static int push_pure_pic_notification_f9_275 = 5669;
        public final static int refresh_header = 5670;
        public final static int rich_expression_gridview = 5671;
        public final static int rich_layout_emoji_container = 5672;
        public final static int rich_smile_image_row_expression = 5673;
        public final static int select_dialog_item_material = 5674;
        public final static int select_dialog_multichoice_material = 5675;
        public final static int select_dialog_singlechoice_material = 5676;
        public final static int sensors_analytics_debug_mode_dialog_content = 5677;
        public final static int sensors_analytics_dialog_loading = 5678;
        public final static int sensors_analytics_verification_code = 5679;
        public final static int sh_default_progress_layout = 5680;
        public final static int sh_item_photoview = 5681;
        public final static int sh_layout_preview = 5682;
        public final static int srl_classics_footer = 5683;
        public final static int srl_classics_header = 5684;
        public final static int super_or_vip_name = 5685;
        public final static int support_simple_spinner_dropdown_item = 5686;
        public final static int test_action_chip = 5687;
        public final static int test_chip_zero_corner_radius = 5688;
        public final static int test_design_checkbox = 5689;
        public final static int test_design_radiobutton = 5690;
        public final static int test_navigation_bar_item_layout = 5691;
        public final static int test_reflow_chipgroup = 5692;
        public final static int test_toolbar = 5693;
        public final static int test_toolbar_custom_background = 5694;
        public final static int test_toolbar_elevation = 5695;
        public final static int test_toolbar_surface = 5696;
        public final static int text_view_with_line_height_from_appearance = 5697;
        public final static int text_view_with_line_height_from_layout = 5698;
        public final static int text_view_with_line_height_from_style = 5699;
        /**
         * In this name, "with_" sorts before "witho" because '_' is lower than 'o'. That is why
         * this field (5700) comes before text_view_without_line_height (5701).
         */
        public final static int text_view_with_theme_line_height = 5700;
        public final static int text_view_without_line_height = 5701;
        public final static int title_bar = 5702;
        public final static int tooltip = 5703;
        public final static int ucrop_activity_multiple = 5704;
        public final static int ucrop_activity_photobox = 5705;
        public final static int ucrop_aspect_ratio = 5706;
        public final static int ucrop_controls = 5707;
        public final static int ucrop_fragment_photobox = 5708;
        public final static int ucrop_gallery_adapter_item = 5709;
        public final static int ucrop_layout_rotate_wheel = 5710;
        public final static int ucrop_layout_scale_wheel = 5711;
        public final static int ucrop_view = 5712;
        public final static int upsdk_app_dl_progress_dialog = 5713;
        public final static int upsdk_ota_update_view = 5714;
        public final static int upush_bar_image_notification = 5715;
        public final static int upush_notification = 5716;
        public final static int upush_notification_banner_layout = 5717;
        public final static int utils_toast_view = 5718;
        public final static int view_all_broadcast = 5719;
        public final static int view_common_title = 5720;
        public final static int vp_item_shop = 5721;
        public final static int widget_progress_empty_view = 5722;
        public final static int widget_progress_error_view = 5723;
        public final static int widget_progress_loading_view = 5724;
        /**
         * x_recycler_ names come before xj_ names because '_' sorts before 'j'. That keeps 5725
         * and 5726 ahead of 5727.
         */
        public final static int x_recycler_view_item = 5725;
        public final static int x_recycler_view_load_more = 5726;
        public final static int xj_video_item_controller = 5727;
        public final static int xj_video_play_controller = 5728;
        public final static int yd_dialog_captcha = 5729;
        public final static int yd_dialog_captcha_bottom = 5730;
        public final static int yd_dialog_captcha_tip = 5731;
        /**
         * 5732 is the highest layout value. The menu group goes on at 5733 with no number skipped
         * between the two groups.
         */
        public final static int yd_dialog_captcha_tip_bottom = 5732;
    }

    /**
     * Menu holds three values, 5733 to 5735, in the same character-code order as the other groups.
     */
    public final static class menu {
        public final static int example_menu = 5733;
        public final static int example_menu2 = 5734;
        public final static int ucrop_menu_activity = 5735;
    }

    /**
     * Plurals holds one value, 5736, the next number after the last menu value. Nothing in this
     * class uses 5737 through 6367.
     */
    public final static class plurals {
        public final static int mtrl_badge_content_description = 5736;
    }

    /**
     * String values start at 6368 and run without a gap to 6391, which is 24 constants. They
     * follow the same sort rule.
     */
    public final static class string {
        /**
         * 6368 is the lowest string value here. An entry added before this name would push every
         * string value up by one.
         */
        public final static int upsdk_third_app_dl_sure_cancel_download = 6368;
        public final static int upsdk_update_check_no_new_version = 6369;
        public final static int upsdk_updating = 6370;
        public final static int video_easy_photos = 6371;
        public final static int video_selection_easy_photos = 6372;
        public final static int vote_remark = 6373;
        /**
         * This name sits between vote_remark and x_recycler_click_load_more by character order.
         * Its value, 6374, comes only from that position.
         */
        public final static int wolaikaiche = 6374;
        /**
         * x_recycler_ names come before xpopup_ names because '_' sorts before 'p'. So these five
         * take 6375 to 6379.
         */
        public final static int x_recycler_click_load_more = 6375;
        public final static int x_recycler_data_empty = 6376;
        public final static int x_recycler_load_error = 6377;
        public final static int x_recycler_load_more_message = 6378;
        public final static int x_recycler_more_not = 6379;
        public final static int xpopup_cancel = 6380;
        public final static int xpopup_image_not_exist = 6381;
        public final static int xpopup_ok = 6382;
        public final static int xpopup_save = 6383;
        public final static int xpopup_saved_fail = 6384;
        public final static int xpopup_saved_to_gallery = 6385;
        /**
         * The yd_tip_ names are last because 'y' is the highest leading letter used in this group.
         * They take 6386 through 6391.
         */
        public final static int yd_tip_close = 6386;
        public final static int yd_tip_init_timeout = 6387;
        public final static int yd_tip_load_failed = 6388;
        public final static int yd_tip_loading = 6389;
        public final static int yd_tip_no_network = 6390;
        /**
         * 6391 is the highest value in the class. The string block is the only group that does not
         * start right after the group above it.
         */
        public final static int yd_tip_validate_timeout = 6391;
    }
}
