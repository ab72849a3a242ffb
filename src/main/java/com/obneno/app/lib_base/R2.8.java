package com.obneno.app.lib_base;

/**
 * Nested holder classes that group resource identifier constants for strings,
 * plurals, menus and layouts.
 */
public final class R2 {

    /**
     * The lowercase nested class names are legal Java and form part of each reference, as in
     * R2.string.xpopup_ok. The fields are reached only through the nested class, never through R2
     * directly. String values run from 0x1880 to 0x189e: 0x189e - 0x1880 = 30, so there are 31
     * fields at one step each. That range lies wholly above 0x1482 to 0x1615, so no string value
     * equals a layout, menu or plurals value.
     */
    public static final class string {
        /**
         * Because it is a compile-time constant, this field and every other one here can serve as
         * a switch case label or an annotation element value. An int computed at run time could
         * not. If two fields in one switch shared a value, Java would reject the duplicate case
         * labels at compile time.
         */
        public static final int upsdk_ota_force_cancel_new = 0x1880;
        public static final int upsdk_ota_notify_updatebtn = 0x1881;
        public static final int upsdk_ota_title = 0x1882;
        public static final int upsdk_storage_utils = 0x1883;
        public static final int upsdk_store_url = 0x1884;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x1885;
        public static final int upsdk_third_app_dl_install_failed = 0x1886;
        public static final int upsdk_third_app_dl_sure_cancel_download = 0x1887;
        public static final int upsdk_update_check_no_new_version = 0x1888;
        public static final int upsdk_updating = 0x1889;
        public static final int video_easy_photos = 0x188a;
        public static final int video_selection_easy_photos = 0x188b;
        public static final int vote_remark = 0x188c;
        public static final int wolaikaiche = 0x188d;
        public static final int x_recycler_click_load_more = 0x188e;
        /**
         * x_recycler_data_empty (0x188f) sorts before x_recycler_load_error (0x1890) because 'd'
         * comes before 'l'. Only character order decides the position, not how the names relate to
         * each other.
         */
        public static final int x_recycler_data_empty = 0x188f;
        public static final int x_recycler_load_error = 0x1890;
        public static final int x_recycler_load_more_message = 0x1891;
        public static final int x_recycler_more_not = 0x1892;
        public static final int xpopup_cancel = 0x1893;
        public static final int xpopup_image_not_exist = 0x1894;
        public static final int xpopup_ok = 0x1895;
        public static final int xpopup_save = 0x1896;
        public static final int xpopup_saved_fail = 0x1897;
        public static final int xpopup_saved_to_gallery = 0x1898;
        /**
         * The yd_tip names follow the x_recycler and xpopup names because 'y' sorts after 'x'.
         * Within the group, close (0x1899) comes before init_timeout (0x189a) by the same
         * character order.
         */
        public static final int yd_tip_close = 0x1899;
        public static final int yd_tip_init_timeout = 0x189a;
        public static final int yd_tip_load_failed = 0x189b;
        public static final int yd_tip_loading = 0x189c;
        public static final int yd_tip_no_network = 0x189d;
        /**
         * This is the last string value, 0x189e, and the highest number anywhere in this class.
         * The values from 0x1880 up to here increase by one per field in name order, as in the
         * layout group.
         */
        public static final int yd_tip_validate_timeout = 0x189e;
    }

    /**
     * Plurals holds a single field whose value, 0x1615, is the highest among the layout, menu and
     * plurals groups. Only the string group goes above it.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 0x1615;
    }

    /**
     * Menu carries on the layout run. Its first value, 0x1612, is one above the last layout value,
     * 0x1611, and plurals then takes 0x1615, one above the last menu value, 0x1614. Layout, menu
     * and plurals together cover the unbroken range 0x1482 to 0x1615, and no number in it is used
     * twice.
     */
    public static final class menu {
        /**
         * The prefix rule applies here as well: example_menu takes 0x1612 and example_menu2 the
         * next value, 0x1613, followed by ucrop_menu_activity at 0x1614.
         */
        public static final int example_menu = 0x1612;
        public static final int example_menu2 = 0x1613;
        public static final int ucrop_menu_activity = 0x1614;
    }

    /**
     * Layout values rise by exactly one per field, in name order, from 0x1482 to 0x1611. That
     * gives 0x1611 - 0x1482 + 1 = 0x190, or 400 fields with one number each. The run has no holes,
     * so a name sorted between two neighbours falls between numbers that already differ by one.
     * The pattern only holds if every later value moves up.
     */
    public static final class layout {
        /**
         * A leading underscore is legal in a Java identifier, and '_' (0x5F) sorts before every
         * lowercase letter. That is why the seventeen _xpopup fields take the lowest layout
         * numbers, 0x1482 to 0x1492, ahead of abc_action_bar_title_item at 0x1493.
         */
        public static final int _xpopup_adapter_text = 0x1482;
        public static final int _xpopup_adapter_text_match = 0x1483;
        public static final int _xpopup_attach_impl_list = 0x1484;
        public static final int _xpopup_attach_popup_view = 0x1485;
        public static final int _xpopup_bottom_impl_list = 0x1486;
        public static final int _xpopup_bottom_popup_view = 0x1487;
        public static final int _xpopup_bubble_attach_popup_view = 0x1488;
        public static final int _xpopup_center_impl_confirm = 0x1489;
        public static final int _xpopup_center_impl_list = 0x148a;
        public static final int _xpopup_center_impl_loading = 0x148b;
        public static final int _xpopup_center_popup_view = 0x148c;
        public static final int _xpopup_divider = 0x148d;
        public static final int _xpopup_drawer_popup_view = 0x148e;
        public static final int _xpopup_fullscreen_popup_view = 0x148f;
        public static final int _xpopup_image_viewer_popup_view = 0x1490;
        public static final int _xpopup_partshadow_popup_view = 0x1491;
        public static final int _xpopup_position_popup_view = 0x1492;
        public static final int abc_action_bar_title_item = 0x1493;
        public static final int abc_action_bar_up_container = 0x1494;
        public static final int abc_action_bar_view_list_nav_layout = 0x1495;
        public static final int abc_action_menu_item_layout = 0x1496;
        public static final int abc_action_menu_layout = 0x1497;
        public static final int abc_action_mode_bar = 0x1498;
        public static final int abc_action_mode_close_item_material = 0x1499;
        public static final int abc_activity_chooser_view = 0x149a;
        public static final int abc_activity_chooser_view_list_item = 0x149b;
        public static final int abc_alert_dialog_button_bar_material = 0x149c;
        public static final int abc_alert_dialog_material = 0x149d;
        public static final int abc_alert_dialog_title_material = 0x149e;
        public static final int abc_cascading_menu_item_layout = 0x149f;
        public static final int abc_dialog_title_material = 0x14a0;
        public static final int abc_expanded_menu_layout = 0x14a1;
        public static final int abc_list_menu_item_checkbox = 0x14a2;
        public static final int abc_list_menu_item_icon = 0x14a3;
        public static final int abc_list_menu_item_layout = 0x14a4;
        public static final int abc_list_menu_item_radio = 0x14a5;
        public static final int abc_popup_menu_header_item_layout = 0x14a6;
        public static final int abc_popup_menu_item_layout = 0x14a7;
        public static final int abc_screen_content_include = 0x14a8;
        public static final int abc_screen_simple = 0x14a9;
        public static final int abc_screen_simple_overlay_action_mode = 0x14aa;
        public static final int abc_screen_toolbar = 0x14ab;
        public static final int abc_search_dropdown_item_icons_2line = 0x14ac;
        public static final int abc_search_view = 0x14ad;
        public static final int abc_select_dialog_material = 0x14ae;
        public static final int abc_tooltip = 0x14af;
        public static final int activity_easy_photos = 0x14b0;
        public static final int activity_endisable_service = 0x14b1;
        public static final int activity_float_editor = 0x14b2;
        public static final int activity_float_input = 0x14b3;
        public static final int activity_image_crop = 0x14b4;
        public static final int activity_image_grid = 0x14b5;
        public static final int activity_image_preview = 0x14b6;
        public static final int activity_pay = 0x14b7;
        public static final int activity_preview_easy_photos = 0x14b8;
        public static final int activity_puzzle_easy_photos = 0x14b9;
        public static final int activity_puzzle_selector_easy_photos = 0x14ba;
        public static final int activity_webpay = 0x14bb;
        public static final int adapter_camera_item = 0x14bc;
        public static final int adapter_folder_list_item = 0x14bd;
        public static final int adapter_image_list_item = 0x14be;
        public static final int agentweb_error_page = 0x14bf;
        public static final int banner_ad_item = 0x14c0;
        public static final int banner_item = 0x14c1;
        public static final int base_quick_load_more = 0x14c2;
        public static final int base_title_bar = 0x14c3;
        public static final int brvah_quick_view_load_more = 0x14c4;
        public static final int common_title_center_icon_view = 0x14c5;
        public static final int common_title_icon_view = 0x14c6;
        public static final int common_toolbar = 0x14c7;
        public static final int common_view_item_empty = 0x14c8;
        public static final int common_view_load_more = 0x14c9;
        public static final int custom_dialog = 0x14ca;
        public static final int default_player_controller = 0x14cb;
        public static final int design_bottom_navigation_item = 0x14cc;
        public static final int design_bottom_sheet_dialog = 0x14cd;
        public static final int design_layout_snackbar = 0x14ce;
        public static final int design_layout_snackbar_include = 0x14cf;
        public static final int design_layout_tab_icon = 0x14d0;
        public static final int design_layout_tab_text = 0x14d1;
        public static final int design_menu_item_action_area = 0x14d2;
        public static final int design_navigation_item = 0x14d3;
        public static final int design_navigation_item_header = 0x14d4;
        public static final int design_navigation_item_separator = 0x14d5;
        public static final int design_navigation_item_subheader = 0x14d6;
        public static final int design_navigation_menu = 0x14d7;
        public static final int design_navigation_menu_item = 0x14d8;
        public static final int design_text_input_end_icon = 0x14d9;
        public static final int design_text_input_password_icon = 0x14da;
        public static final int design_text_input_start_icon = 0x14db;
        public static final int dialog_app_update = 0x14dc;
        public static final int dialog_cancelable_select = 0x14dd;
        public static final int dialog_chat_limit_gift = 0x14de;
        public static final int dialog_common_alert = 0x14df;
        public static final int dialog_common_confirm = 0x14e0;
        public static final int dialog_common_confirm_cancel = 0x14e1;
        public static final int dialog_common_container_alert = 0x14e2;
        public static final int dialog_common_import_confirm = 0x14e3;
        public static final int dialog_confirm = 0x14e4;
        public static final int dialog_download_bgm = 0x14e5;
        public static final int dialog_download_file = 0x14e6;
        public static final int dialog_edit_alert = 0x14e7;
        public static final int dialog_force_exit_room = 0x14e8;
        public static final int dialog_full_receive_gift = 0x14e9;
        public static final int dialog_gender_select = 0x14ea;
        public static final int dialog_item_function = 0x14eb;
        public static final int dialog_loading_easy_photos = 0x14ec;
        public static final int dialog_loading_view = 0x14ed;
        public static final int dialog_month_ticket = 0x14ee;
        public static final int dialog_month_ticket_sure = 0x14ef;
        public static final int dialog_net_request = 0x14f0;
        public static final int dialog_open_common_dialog = 0x14f1;
        public static final int dialog_permisstion_confirm_cancel = 0x14f2;
        public static final int dialog_pop_select = 0x14f3;
        public static final int dialog_preview_gift = 0x14f4;
        public static final int dialog_prop_not_enough = 0x14f5;
        public static final int dialog_receive_fashion_show_list = 0x14f6;
        public static final int dialog_receive_gift = 0x14f7;
        public static final int dialog_receive_gift_list = 0x14f8;
        public static final int dialog_receive_prop_list = 0x14f9;
        public static final int dialog_room_remind = 0x14fa;
        public static final int dialog_search_room = 0x14fb;
        public static final int dialog_select = 0x14fc;
        public static final int dialog_share_common_dialog = 0x14fd;
        public static final int dialog_show_gift_list = 0x14fe;
        public static final int dialog_teenager_tips = 0x14ff;
        public static final int dialog_user_info = 0x1500;
        public static final int dialog_video_player_common = 0x1501;
        public static final int dynamic_player_controller = 0x1502;
        public static final int fragment_live_emotion_pager = 0x1503;
        public static final int fragment_pay = 0x1504;
        public static final int fragment_preview_easy_photos = 0x1505;
        public static final int fragment_text_sticker_easy_photos = 0x1506;
        public static final int fragment_trade_pay_result = 0x1507;
        public static final int fragment_trade_sign_result = 0x1508;
        public static final int game_gift_item_layout = 0x1509;
        public static final int gift_item_layout = 0x150a;
        public static final int gt_activity_one_login = 0x150b;
        public static final int gt_activity_one_login_scroll = 0x150c;
        public static final int gt_activity_one_login_web = 0x150d;
        public static final int gt_dialog_one_login = 0x150e;
        public static final int gt_dialog_one_login_privacy = 0x150f;
        public static final int gt_one_login_content = 0x1510;
        public static final int gt_one_login_nav = 0x1511;
        public static final int hms_download_progress = 0x1512;
        public static final int hms_installer_progress_dialog_watch = 0x1513;
        public static final int hms_installer_update_dialog_watch = 0x1514;
        public static final int hw_cloud_alert_dialog_button_bar_material = 0x1515;
        public static final int hw_cloud_alert_dialog_material = 0x1516;
        public static final int hw_cloud_alert_dialog_title_material = 0x1517;
        public static final int hw_cloud_select_dialog_item_material = 0x1518;
        public static final int hw_cloud_select_dialog_material = 0x1519;
        public static final int hw_cloud_select_dialog_multichoice_material = 0x151a;
        public static final int hw_cloud_select_dialog_singlechoice_material = 0x151b;
        public static final int hwpay_custom_actionbar = 0x151c;
        public static final int hwpush_trans_activity = 0x151d;
        public static final int icon_center_layout = 0x151e;
        public static final int icon_title_layout = 0x151f;
        public static final int include_pickerview_topbar = 0x1520;
        public static final int include_top_bar = 0x1521;
        public static final int item_ad_easy_photos = 0x1522;
        public static final int item_at_select = 0x1523;
        public static final int item_audience_member = 0x1524;
        public static final int item_avatar = 0x1525;
        public static final int item_camera_easy_photos = 0x1526;
        public static final int item_common_reward = 0x1527;
        public static final int item_common_reward_title = 0x1528;
        public static final int item_description = 0x1529;
        public static final int item_dialog_album_items_easy_photos = 0x152a;
        public static final int item_dialog_limit_gift = 0x152b;
        public static final int item_drama_main_item_drama = 0x152c;
        public static final int item_dub_select_role = 0x152d;
        public static final int item_gift_animator_gift = 0x152e;
        public static final int item_gift_animator_msg = 0x152f;
        public static final int item_give = 0x1530;
        public static final int item_hall_chat_add = 0x1531;
        public static final int item_list_footer = 0x1532;
        public static final int item_list_footer_horizontal = 0x1533;
        public static final int item_live_emotion = 0x1534;
        public static final int item_mine_gift = 0x1535;
        public static final int item_preview_photo_easy_photos = 0x1536;
        public static final int item_preview_selected_photos_easy_photos = 0x1537;
        public static final int item_prop = 0x1538;
        public static final int item_puzzle_easy_photos = 0x1539;
        public static final int item_puzzle_selector_easy_photos = 0x153a;
        public static final int item_puzzle_selector_preview_easy_photos = 0x153b;
        public static final int item_rank_all_type = 0x153c;
        public static final int item_receive_fashion_show = 0x153d;
        public static final int item_receive_fashion_show_empty = 0x153e;
        public static final int item_receive_gift_prop = 0x153f;
        public static final int item_rv_photos_easy_photos = 0x1540;
        public static final int item_select_text = 0x1541;
        public static final int item_sign_calendar_day = 0x1542;
        public static final int item_sign_gift = 0x1543;
        public static final int item_sign_reward = 0x1544;
        public static final int item_simple_role = 0x1545;
        public static final int item_text_sticker_easy_photos = 0x1546;
        public static final int item_vocable_list = 0x1547;
        public static final int layout_basepickerview = 0x1548;
        public static final int layout_common_item_empty = 0x1549;
        public static final int layout_drama_game_coupon_show = 0x154a;
        public static final int layout_drama_game_coupon_use = 0x154b;
        public static final int layout_draw_send_gift = 0x154c;
        public static final int layout_empty = 0x154d;
        public static final int layout_fresh_header = 0x154e;
        public static final int layout_game_mp4_svga_view = 0x154f;
        public static final int layout_item_empty = 0x1550;
        public static final int layout_month_ticket_head = 0x1551;
        public static final int layout_month_ticket_record = 0x1552;
        public static final int layout_mp4_layout = 0x1553;
        public static final int layout_mp4_svga_view = 0x1554;
        public static final int layout_private_room_msg_setting = 0x1555;
        public static final int layout_rank_all_item_type = 0x1556;
        public static final int layout_recyclerview_empty = 0x1557;
        public static final int layout_square_publish_picture_add = 0x1558;
        public static final int layout_ticket_detail_info = 0x1559;
        public static final int layout_ticket_person_info = 0x155a;
        public static final int layout_toolbar_common = 0x155b;
        public static final int layout_top = 0x155c;
        public static final int layout_vote_numb_item = 0x155d;
        public static final int load_more_end = 0x155e;
        public static final int load_more_fail = 0x155f;
        public static final int load_more_loading = 0x1560;
        public static final int material_chip_input_combo = 0x1561;
        public static final int material_clock_display = 0x1562;
        public static final int material_clock_display_divider = 0x1563;
        public static final int material_clock_period_toggle = 0x1564;
        public static final int material_clock_period_toggle_land = 0x1565;
        public static final int material_clockface_textview = 0x1566;
        public static final int material_clockface_view = 0x1567;
        public static final int material_radial_view_group = 0x1568;
        public static final int material_textinput_timepicker = 0x1569;
        public static final int material_time_chip = 0x156a;
        public static final int material_time_input = 0x156b;
        public static final int material_timepicker = 0x156c;
        public static final int material_timepicker_dialog = 0x156d;
        public static final int material_timepicker_textinput_display = 0x156e;
        public static final int mfr_message_layout = 0x156f;
        public static final int mtrl_alert_dialog = 0x1570;
        public static final int mtrl_alert_dialog_actions = 0x1571;
        public static final int mtrl_alert_dialog_title = 0x1572;
        public static final int mtrl_alert_select_dialog_item = 0x1573;
        public static final int mtrl_alert_select_dialog_multichoice = 0x1574;
        public static final int mtrl_alert_select_dialog_singlechoice = 0x1575;
        public static final int mtrl_calendar_day = 0x1576;
        public static final int mtrl_calendar_day_of_week = 0x1577;
        public static final int mtrl_calendar_days_of_week = 0x1578;
        public static final int mtrl_calendar_horizontal = 0x1579;
        public static final int mtrl_calendar_month = 0x157a;
        public static final int mtrl_calendar_month_labeled = 0x157b;
        public static final int mtrl_calendar_month_navigation = 0x157c;
        public static final int mtrl_calendar_months = 0x157d;
        public static final int mtrl_calendar_vertical = 0x157e;
        public static final int mtrl_calendar_year = 0x157f;
        public static final int mtrl_layout_snackbar = 0x1580;
        public static final int mtrl_layout_snackbar_include = 0x1581;
        public static final int mtrl_navigation_rail_item = 0x1582;
        public static final int mtrl_picker_actions = 0x1583;
        public static final int mtrl_picker_dialog = 0x1584;
        public static final int mtrl_picker_fullscreen = 0x1585;
        public static final int mtrl_picker_header_dialog = 0x1586;
        public static final int mtrl_picker_header_fullscreen = 0x1587;
        public static final int mtrl_picker_header_selection_text = 0x1588;
        public static final int mtrl_picker_header_title_text = 0x1589;
        public static final int mtrl_picker_header_toggle = 0x158a;
        public static final int mtrl_picker_text_input_date = 0x158b;
        public static final int mtrl_picker_text_input_date_range = 0x158c;
        public static final int new_dialog_show_gift_single = 0x158d;
        public static final int notification_action = 0x158e;
        public static final int notification_action_tombstone = 0x158f;
        public static final int notification_media_action = 0x1590;
        public static final int notification_media_cancel_action = 0x1591;
        public static final int notification_template_big_media = 0x1592;
        public static final int notification_template_big_media_custom = 0x1593;
        public static final int notification_template_big_media_narrow = 0x1594;
        public static final int notification_template_big_media_narrow_custom = 0x1595;
        public static final int notification_template_custom_big = 0x1596;
        public static final int notification_template_icon_group = 0x1597;
        public static final int notification_template_lines = 0x1598;
        public static final int notification_template_lines_media = 0x1599;
        public static final int notification_template_media = 0x159a;
        public static final int notification_template_media_custom = 0x159b;
        public static final int notification_template_part_chronometer = 0x159c;
        public static final int notification_template_part_time = 0x159d;
        public static final int pager_empty = 0x159e;
        public static final int pager_error = 0x159f;
        public static final int pager_loading = 0x15a0;
        public static final int pager_navigator_layout = 0x15a1;
        public static final int pager_navigator_layout_no_scroll = 0x15a2;
        public static final int pay_order_info = 0x15a3;
        public static final int pay_type_channel_full_item = 0x15a4;
        public static final int pickerview_options = 0x15a5;
        public static final int pickerview_time = 0x15a6;
        public static final int player_item_change_clarity = 0x15a7;
        public static final int player_tx_video_palyer_controller = 0x15a8;
        public static final int pop_common_no_title = 0x15a9;
        public static final int pop_common_one_btn_no_title = 0x15aa;
        public static final int pop_common_one_btn_title = 0x15ab;
        public static final int pop_common_title = 0x15ac;
        public static final int pop_folder = 0x15ad;
        public static final int pop_gift_review = 0x15ae;
        public static final int pop_sign_reward = 0x15af;
        public static final int popup_gift_play = 0x15b0;
        public static final int ppw_box_content = 0x15b1;
        public static final int ppw_download = 0x15b2;
        public static final int ppw_menu = 0x15b3;
        public static final int ppw_menu_item = 0x15b4;
        public static final int progress_horizontal = 0x15b5;
        public static final int ps_activity_container = 0x15b6;
        public static final int ps_album_folder_item = 0x15b7;
        public static final int ps_alert_dialog = 0x15b8;
        public static final int ps_bottom_nav_bar = 0x15b9;
        public static final int ps_common_dialog = 0x15ba;
        public static final int ps_complete_selected_layout = 0x15bb;
        public static final int ps_custom_preview_image = 0x15bc;
        public static final int ps_dialog_camera_selected = 0x15bd;
        public static final int ps_empty = 0x15be;
        public static final int ps_fragment_preview = 0x15bf;
        public static final int ps_fragment_selector = 0x15c0;
        public static final int ps_item_grid_audio = 0x15c1;
        public static final int ps_item_grid_camera = 0x15c2;
        public static final int ps_item_grid_image = 0x15c3;
        public static final int ps_item_grid_video = 0x15c4;
        public static final int ps_preview_audio = 0x15c5;
        public static final int ps_preview_gallery_item = 0x15c6;
        public static final int ps_preview_image = 0x15c7;
        public static final int ps_preview_video = 0x15c8;
        public static final int ps_remind_dialog = 0x15c9;
        public static final int ps_title_bar = 0x15ca;
        public static final int ps_window_folder = 0x15cb;
        public static final int push_expandable_big_image_notification = 0x15cc;
        public static final int push_expandable_big_text_notification = 0x15cd;
        public static final int push_pure_pic_notification_f6 = 0x15ce;
        public static final int push_pure_pic_notification_f7 = 0x15cf;
        public static final int push_pure_pic_notification_f8 = 0x15d0;
        public static final int push_pure_pic_notification_f9 = 0x15d1;
        /**
         * Names are ordered by character code, so a name comes before any longer name that begins
         * with it. push_pure_pic_notification_f9 has 0x15d1, and push_pure_pic_notification_f9_275
         * has the next value, 0x15d2.
         */
        public static final int push_pure_pic_notification_f9_275 = 0x15d2;
        public static final int refresh_header = 0x15d3;
        public static final int rich_expression_gridview = 0x15d4;
        public static final int rich_layout_emoji_container = 0x15d5;
        public static final int rich_smile_image_row_expression = 0x15d6;
        public static final int select_dialog_item_material = 0x15d7;
        public static final int select_dialog_multichoice_material = 0x15d8;
        public static final int select_dialog_singlechoice_material = 0x15d9;
        public static final int sensors_analytics_debug_mode_dialog_content = 0x15da;
        public static final int sensors_analytics_dialog_loading = 0x15db;
        public static final int sensors_analytics_verification_code = 0x15dc;
        public static final int sh_default_progress_layout = 0x15dd;
        public static final int sh_item_photoview = 0x15de;
        public static final int sh_layout_preview = 0x15df;
        public static final int srl_classics_footer = 0x15e0;
        public static final int srl_classics_header = 0x15e1;
        public static final int super_or_vip_name = 0x15e2;
        public static final int support_simple_spinner_dropdown_item = 0x15e3;
        public static final int test_action_chip = 0x15e4;
        public static final int test_chip_zero_corner_radius = 0x15e5;
        public static final int test_design_checkbox = 0x15e6;
        public static final int test_design_radiobutton = 0x15e7;
        public static final int test_navigation_bar_item_layout = 0x15e8;
        public static final int test_reflow_chipgroup = 0x15e9;
        public static final int test_toolbar = 0x15ea;
        public static final int test_toolbar_custom_background = 0x15eb;
        public static final int test_toolbar_elevation = 0x15ec;
        public static final int test_toolbar_surface = 0x15ed;
        public static final int text_view_with_line_height_from_appearance = 0x15ee;
        public static final int text_view_with_line_height_from_layout = 0x15ef;
        public static final int text_view_with_line_height_from_style = 0x15f0;
        public static final int text_view_with_theme_line_height = 0x15f1;
        /**
         * The same character order puts "with_" before "witho", because '_' (0x5F) is below 'o'
         * (0x6F). That is why text_view_with_theme_line_height (0x15f1) comes before
         * text_view_without_line_height (0x15f2), even though the second name reads as the shorter
         * phrase.
         */
        public static final int text_view_without_line_height = 0x15f2;
        public static final int title_bar = 0x15f3;
        public static final int tooltip = 0x15f4;
        public static final int ucrop_activity_multiple = 0x15f5;
        public static final int ucrop_activity_photobox = 0x15f6;
        public static final int ucrop_aspect_ratio = 0x15f7;
        public static final int ucrop_controls = 0x15f8;
        public static final int ucrop_fragment_photobox = 0x15f9;
        public static final int ucrop_gallery_adapter_item = 0x15fa;
        public static final int ucrop_layout_rotate_wheel = 0x15fb;
        public static final int ucrop_layout_scale_wheel = 0x15fc;
        public static final int ucrop_view = 0x15fd;
        public static final int upsdk_app_dl_progress_dialog = 0x15fe;
        public static final int upsdk_ota_update_view = 0x15ff;
        public static final int upush_bar_image_notification = 0x1600;
        public static final int upush_notification = 0x1601;
        public static final int upush_notification_banner_layout = 0x1602;
        public static final int utils_toast_view = 0x1603;
        public static final int view_all_broadcast = 0x1604;
        public static final int view_common_title = 0x1605;
        public static final int vp_item_shop = 0x1606;
        public static final int widget_progress_empty_view = 0x1607;
        public static final int widget_progress_error_view = 0x1608;
        public static final int widget_progress_loading_view = 0x1609;
        public static final int x_recycler_view_item = 0x160a;
        public static final int x_recycler_view_load_more = 0x160b;
        public static final int xj_video_item_controller = 0x160c;
        public static final int xj_video_play_controller = 0x160d;
        public static final int yd_dialog_captcha = 0x160e;
        public static final int yd_dialog_captcha_bottom = 0x160f;
        public static final int yd_dialog_captcha_tip = 0x1610;
        /**
         * This is the last layout value, 0x1611. The menu group starts at the very next number,
         * 0x1612, so a layout value one higher would equal example_menu.
         */
        public static final int yd_dialog_captcha_tip_bottom = 0x1611;
    }
}
