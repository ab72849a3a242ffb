package com.obneno.app.lib_base;

/**
 * This class is final and holds only a nested class of constants. Nothing here is ever
 * instantiated or extended; all access goes through the static fields.
 */
public final class R2 {

    /**
     * Each entry's value is one more than the entry above it, and the names are in sorted order.
     * Entry n (counting from 0) therefore holds 5862 + n. For example, hwpay_alipay is entry 2, so
     * 5862 + 2 = 5864. Adding a name in the middle shifts every later value by one, so any
     * hard-coded expectation of a later number would then be off.
     */
    public static final class string {

        /**
         * This is the first entry and sets the base of the sequence, 5862. Every other value in
         * this class is derived from it by position.
         */
        public static final int hwid_huawei_login_button_text = 5862;
        public static final int hwpay_ali_pay_sign_err_tips = 5863;
        public static final int hwpay_alipay = 5864;
        public static final int hwpay_alipay_app_not_found = 5865;
        public static final int hwpay_amount = 5866;
        public static final int hwpay_channel_title_overseas = 5867;
        public static final int hwpay_check_to_cancel_pay = 5868;
        public static final int hwpay_confirm = 5869;
        public static final int hwpay_continue = 5870;
        public static final int hwpay_exitpay_no = 5871;
        public static final int hwpay_exitpay_yes = 5872;
        public static final int hwpay_goods_amount = 5873;
        public static final int hwpay_iap_payment_not_available = 5874;
        public static final int hwpay_jump_to_third = 5875;
        public static final int hwpay_loading = 5876;
        public static final int hwpay_out_of_service = 5877;
        public static final int hwpay_pay_confirm_pay = 5878;
        public static final int hwpay_pay_fail = 5879;
        public static final int hwpay_pay_normal_pay = 5880;
        public static final int hwpay_pay_order_number = 5881;
        public static final int hwpay_pay_product_name = 5882;
        public static final int hwpay_pay_result = 5883;
        public static final int hwpay_pay_root_tips_new = 5884;
        public static final int hwpay_pay_success = 5885;
        /**
         * The digits and letters in these names are part of the identifiers as written. The
         * constants' values still follow only their position in the list, 5886 through 5892.
         */
        public static final int hwpay_returnCode6des = 5886;
        public static final int hwpay_returnCode900000des = 5887;
        public static final int hwpay_returnCode900001des = 5888;
        public static final int hwpay_returnCode900002des = 5889;
        public static final int hwpay_returnCode900013des = 5890;
        public static final int hwpay_returnCodeE200999des = 5891;
        public static final int hwpay_returnCodeclient10003des = 5892;
        public static final int hwpay_select_title = 5893;
        public static final int hwpay_server_busy_tip = 5894;
        public static final int hwpay_sign_fail = 5895;
        public static final int hwpay_subscribe_network_error_tips = 5896;
        public static final int hwpay_type = 5897;
        public static final int hwpay_wechat_pay = 5898;
        public static final int hwpay_wechat_pay_err_tips = 5899;
        public static final int hwpay_withhold_confirm_open = 5900;
        public static final int hwpay_withhold_sign_success = 5901;
        public static final int icon_content_description = 5902;
        public static final int indicator = 5903;
        public static final int indicator_color_error = 5904;
        public static final int ip_all_images = 5905;
        public static final int ip_complete = 5906;
        public static final int ip_folder_image_count = 5907;
        public static final int ip_origin = 5908;
        public static final int ip_origin_size = 5909;
        public static final int ip_photo_crop = 5910;
        public static final int ip_preview = 5911;
        public static final int ip_preview_count = 5912;
        public static final int ip_preview_image_count = 5913;
        public static final int ip_select_complete = 5914;
        public static final int ip_select_limit = 5915;
        public static final int item_view_role_description = 5916;
        public static final int library_roundedimageview_author = 5917;
        public static final int library_roundedimageview_authorWebsite = 5918;
        public static final int library_roundedimageview_isOpenSource = 5919;
        public static final int library_roundedimageview_libraryDescription = 5920;
        public static final int library_roundedimageview_libraryName = 5921;
        public static final int library_roundedimageview_libraryVersion = 5922;
        public static final int library_roundedimageview_libraryWebsite = 5923;
        public static final int library_roundedimageview_licenseId = 5924;
        public static final int library_roundedimageview_repositoryLink = 5925;
        public static final int material_clock_display_divider = 5926;
        public static final int material_clock_toggle_content_description = 5927;
        public static final int material_hour_selection = 5928;
        public static final int material_hour_suffix = 5929;
        public static final int material_minute_selection = 5930;
        public static final int material_minute_suffix = 5931;
        public static final int material_motion_easing_accelerated = 5932;
        public static final int material_motion_easing_decelerated = 5933;
        public static final int material_motion_easing_emphasized = 5934;
        public static final int material_motion_easing_linear = 5935;
        public static final int material_motion_easing_standard = 5936;
        public static final int material_slider_range_end = 5937;
        public static final int material_slider_range_start = 5938;
        public static final int material_timepicker_am = 5939;
        public static final int material_timepicker_clock_mode_description = 5940;
        public static final int material_timepicker_hour = 5941;
        public static final int material_timepicker_minute = 5942;
        public static final int material_timepicker_pm = 5943;
        public static final int material_timepicker_select_time = 5944;
        public static final int material_timepicker_text_input_mode_description = 5945;
        /**
         * Names ending in easy_photos are spread through the list by alphabetical order rather
         * than grouped. Their values are not contiguous, for example 5946 here and 5986 for
         * no_photos_easy_photos.
         */
        public static final int msg_no_camera_easy_photos = 5946;
        public static final int mtrl_badge_numberless_content_description = 5947;
        public static final int mtrl_chip_close_icon_content_description = 5948;
        public static final int mtrl_exceed_max_badge_number_content_description = 5949;
        public static final int mtrl_exceed_max_badge_number_suffix = 5950;
        public static final int mtrl_picker_a11y_next_month = 5951;
        public static final int mtrl_picker_a11y_prev_month = 5952;
        public static final int mtrl_picker_announce_current_selection = 5953;
        public static final int mtrl_picker_cancel = 5954;
        public static final int mtrl_picker_confirm = 5955;
        public static final int mtrl_picker_date_header_selected = 5956;
        public static final int mtrl_picker_date_header_title = 5957;
        public static final int mtrl_picker_date_header_unselected = 5958;
        public static final int mtrl_picker_day_of_week_column_header = 5959;
        public static final int mtrl_picker_invalid_format = 5960;
        public static final int mtrl_picker_invalid_format_example = 5961;
        public static final int mtrl_picker_invalid_format_use = 5962;
        public static final int mtrl_picker_invalid_range = 5963;
        public static final int mtrl_picker_navigate_to_year_description = 5964;
        public static final int mtrl_picker_out_of_range = 5965;
        public static final int mtrl_picker_range_header_only_end_selected = 5966;
        public static final int mtrl_picker_range_header_only_start_selected = 5967;
        public static final int mtrl_picker_range_header_selected = 5968;
        public static final int mtrl_picker_range_header_title = 5969;
        public static final int mtrl_picker_range_header_unselected = 5970;
        public static final int mtrl_picker_save = 5971;
        public static final int mtrl_picker_text_input_date_hint = 5972;
        public static final int mtrl_picker_text_input_date_range_end_hint = 5973;
        public static final int mtrl_picker_text_input_date_range_start_hint = 5974;
        public static final int mtrl_picker_text_input_day_abbr = 5975;
        public static final int mtrl_picker_text_input_month_abbr = 5976;
        public static final int mtrl_picker_text_input_year_abbr = 5977;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 5978;
        public static final int mtrl_picker_toggle_to_day_selection = 5979;
        public static final int mtrl_picker_toggle_to_text_input_mode = 5980;
        public static final int mtrl_picker_toggle_to_year_selection = 5981;
        public static final int net_voice_bad = 5982;
        public static final int net_voice_lost = 5983;
        public static final int networkkit_dnkeeper_domain = 5984;
        public static final int networkkit_httpdns_domain = 5985;
        public static final int no_photos_easy_photos = 5986;
        public static final int no_videos_easy_photos = 5987;
        public static final int original_easy_photos = 5988;
        public static final int password_toggle_content_description = 5989;
        public static final int path_password_eye = 5990;
        public static final int path_password_eye_mask_strike_through = 5991;
        public static final int path_password_eye_mask_visible = 5992;
        public static final int path_password_strike_through = 5993;
        /**
         * Names sharing a prefix are contiguous only when nothing else sorts between them. Here
         * the pay_drama entries run 5994 to 5996 and pay_ensure_string follows at 5997.
         */
        public static final int pay_drama_invest_remark = 5994;
        public static final int pay_drama_invest_remark_take_car = 5995;
        public static final int pay_drama_remark = 5996;
        public static final int pay_ensure_string = 5997;
        public static final int permissions_again_easy_photos = 5998;
        public static final int permissions_die_easy_photos = 5999;
        public static final int pic_wall_total_count = 6000;
        public static final int pickerview_cancel = 6001;
        public static final int pickerview_day = 6002;
        public static final int pickerview_hours = 6003;
        public static final int pickerview_minutes = 6004;
        public static final int pickerview_month = 6005;
        public static final int pickerview_seconds = 6006;
        public static final int pickerview_submit = 6007;
        public static final int pickerview_year = 6008;
        public static final int picture_selection_easy_photos = 6009;
        public static final int plot_remark = 6010;
        public static final int preview_current_number_easy_photos = 6011;
        public static final int ps_all_audio = 6012;
        public static final int ps_audio = 6013;
        public static final int ps_audio_empty = 6014;
        public static final int ps_audio_error = 6015;
        public static final int ps_camera = 6016;
        public static final int ps_camera_roll = 6017;
        public static final int ps_camera_roll_num = 6018;
        public static final int ps_cancel = 6019;
        public static final int ps_choose_limit_seconds = 6020;
        public static final int ps_choose_max_seconds = 6021;
        public static final int ps_choose_min_seconds = 6022;
        public static final int ps_completed = 6023;
        public static final int ps_confirm = 6024;
        public static final int ps_current_month = 6025;
        public static final int ps_current_week = 6026;
        public static final int ps_data_exception = 6027;
        public static final int ps_data_null = 6028;
        public static final int ps_default_original_image = 6029;
        public static final int ps_done = 6030;
        public static final int ps_done_front_num = 6031;
        public static final int ps_editor = 6032;
        public static final int ps_empty = 6033;
        public static final int ps_empty_audio_title = 6034;
        public static final int ps_empty_title = 6035;
        public static final int ps_error = 6036;
        public static final int ps_gif_tag = 6037;
        public static final int ps_go_setting = 6038;
        public static final int ps_jurisdiction = 6039;
        public static final int ps_know = 6040;
        public static final int ps_long_chart = 6041;
        public static final int ps_message_audio_max_num = 6042;
        public static final int ps_message_max_num = 6043;
        public static final int ps_message_video_max_num = 6044;
        public static final int ps_min_audio_num = 6045;
        public static final int ps_min_img_num = 6046;
        public static final int ps_min_video_num = 6047;
        public static final int ps_not_crop_data = 6048;
        public static final int ps_original_image = 6049;
        public static final int ps_pause_audio = 6050;
        public static final int ps_photograph = 6051;
        public static final int ps_play_audio = 6052;
        public static final int ps_please = 6053;
        public static final int ps_please_select = 6054;
        public static final int ps_preview = 6055;
        public static final int ps_preview_image_num = 6056;
        public static final int ps_preview_num = 6057;
        public static final int ps_prompt = 6058;
        public static final int ps_prompt_audio_content = 6059;
        public static final int ps_prompt_image_content = 6060;
        public static final int ps_prompt_video_content = 6061;
        public static final int ps_quit_audio = 6062;
        public static final int ps_record_video = 6063;
        public static final int ps_rule = 6064;
        public static final int ps_save_audio_error = 6065;
        public static final int ps_save_image_error = 6066;
        public static final int ps_save_success = 6067;
        public static final int ps_save_video_error = 6068;
        public static final int ps_select = 6069;
        public static final int ps_select_audio_max_second = 6070;
        public static final int ps_select_audio_min_second = 6071;
        public static final int ps_select_max_size = 6072;
        public static final int ps_select_min_size = 6073;
        public static final int ps_select_no_support = 6074;
        public static final int ps_select_video_max_second = 6075;
        public static final int ps_select_video_min_second = 6076;
        public static final int ps_send = 6077;
        public static final int ps_send_num = 6078;
        public static final int ps_stop_audio = 6079;
        public static final int ps_take_picture = 6080;
        public static final int ps_tape = 6081;
        public static final int ps_use_camera = 6082;
        public static final int ps_use_sound = 6083;
        public static final int ps_video_error = 6084;
        public static final int ps_video_toast = 6085;
        public static final int ps_warning = 6086;
        public static final int ps_webp_tag = 6087;
        public static final int push_cat_body = 6088;
        public static final int push_cat_head = 6089;
        public static final int puzzle_easy_photos = 6090;
        public static final int reward_string = 6091;
        public static final int search_menu_title = 6092;
        public static final int select_puzzle_photos = 6093;
        public static final int selector_action_done_easy_photos = 6094;
        public static final int selector_easy_photos = 6095;
        public static final int selector_folder_all_easy_photos = 6096;
        public static final int selector_folder_all_video_photo_easy_photos = 6097;
        public static final int selector_folder_video_easy_photos = 6098;
        public static final int selector_image_size_error_easy_photos = 6099;
        public static final int selector_image_type_error_easy_photos = 6100;
        public static final int selector_permission_error_easy_photos = 6101;
        public static final int selector_preview_easy_photos = 6102;
        public static final int selector_reach_max_hint_easy_photos = 6103;
        public static final int selector_reach_max_image_hint_easy_photos = 6104;
        public static final int selector_reach_max_video_hint_easy_photos = 6105;
        public static final int selector_single_type_hint_easy_photos = 6106;
        /**
         * This block sorts after the selector names, so it starts at 6107. Its values stay
         * contiguous through 6208 only while no name is added that sorts between its first and
         * last entries.
         */
        public static final int sensors_analytics_ad_channel = 6107;
        public static final int sensors_analytics_ad_create_link_callback_missing = 6108;
        public static final int sensors_analytics_ad_create_link_channel_name_missing = 6109;
        public static final int sensors_analytics_ad_create_link_common_redirect_url_missing = 6110;
        public static final int sensors_analytics_ad_create_link_custom_url_error = 6111;
        public static final int sensors_analytics_ad_create_link_no_network = 6112;
        public static final int sensors_analytics_ad_create_link_response_data_error = 6113;
        public static final int sensors_analytics_ad_create_link_success = 6114;
        public static final int sensors_analytics_ad_create_link_template_id_missing = 6115;
        public static final int sensors_analytics_ad_create_link_token_missing = 6116;
        public static final int sensors_analytics_ad_dialog_activate = 6117;
        public static final int sensors_analytics_ad_dialog_cancel = 6118;
        public static final int sensors_analytics_ad_dialog_content = 6119;
        public static final int sensors_analytics_ad_dialog_ok = 6120;
        public static final int sensors_analytics_ad_dialog_starting = 6121;
        public static final int sensors_analytics_ad_dialog_title = 6122;
        public static final int sensors_analytics_ad_error_debug_fail_content = 6123;
        public static final int sensors_analytics_ad_error_debug_fail_title = 6124;
        public static final int sensors_analytics_ad_error_network = 6125;
        public static final int sensors_analytics_ad_error_project = 6126;
        public static final int sensors_analytics_ad_error_request = 6127;
        public static final int sensors_analytics_ad_error_retry = 6128;
        public static final int sensors_analytics_ad_error_url = 6129;
        /**
         * The modifier order "final static" means exactly the same as "static final" used
         * elsewhere. This field is still a compile-time constant and numbered in sequence, 6130
         * between 6129 and 6131.
         */
        public final static int sensors_analytics_ad_error_whitelist = 6130;
        /**
         * Same meaning as "static final". This is entry 269, so 5862 + 269 = 6131, matching the
         * ascending sequence.
         */
        public final static int sensors_analytics_ad_listener = 6131;
        public static final int sensors_analytics_ad_whitelist_platform_error = 6132;
        public static final int sensors_analytics_ad_whitelist_project_error = 6133;
        public static final int sensors_analytics_ad_whitelist_request_falied = 6134;
        public static final int sensors_analytics_ad_whitelist_request_success = 6135;
        public static final int sensors_analytics_carrier = 6136;
        /**
         * The numeric suffixes in carrier1 and carrier2 do not feed into the values. They sit at
         * 6137 and 6138 simply because they sort right after sensors_analytics_carrier at 6136.
         */
        public static final int sensors_analytics_carrier1 = 6137;
        public static final int sensors_analytics_carrier2 = 6138;
        public static final int sensors_analytics_carrier_mobile = 6139;
        public static final int sensors_analytics_carrier_satellite = 6140;
        public static final int sensors_analytics_carrier_telecom = 6141;
        public static final int sensors_analytics_carrier_tietong = 6142;
        public static final int sensors_analytics_carrier_unicom = 6143;
        public static final int sensors_analytics_carrier_unknown = 6144;
        public static final int sensors_analytics_common_cancel = 6145;
        public static final int sensors_analytics_common_continue = 6146;
        public static final int sensors_analytics_common_no = 6147;
        public static final int sensors_analytics_common_ok = 6148;
        public static final int sensors_analytics_common_title = 6149;
        public static final int sensors_analytics_debug_and_track = 6150;
        public static final int sensors_analytics_debug_name_default = 6151;
        public static final int sensors_analytics_debug_name_only = 6152;
        public static final int sensors_analytics_debug_name_track = 6153;
        public static final int sensors_analytics_debug_only = 6154;
        public static final int sensors_analytics_debug_tip_off = 6155;
        public static final int sensors_analytics_debug_tip_only = 6156;
        public static final int sensors_analytics_debug_tip_track = 6157;
        public static final int sensors_analytics_debug_view_title = 6158;
        public static final int sensors_analytics_encrypt_disable = 6159;
        public static final int sensors_analytics_encrypt_fail = 6160;
        public static final int sensors_analytics_encrypt_key_null = 6161;
        public static final int sensors_analytics_encrypt_pass = 6162;
        public static final int sensors_analytics_encrypt_verify_fail_type = 6163;
        public static final int sensors_analytics_encrypt_verify_fail_version = 6164;
        public static final int sensors_analytics_heatmap = 6165;
        public static final int sensors_analytics_heatmap_dialog_error = 6166;
        public static final int sensors_analytics_heatmap_mobile_name = 6167;
        public static final int sensors_analytics_heatmap_network_fail = 6168;
        public static final int sensors_analytics_heatmap_sdk_fail = 6169;
        public static final int sensors_analytics_heatmap_wifi_name = 6170;
        public static final int sensors_analytics_popwindow_fail = 6171;
        public static final int sensors_analytics_remote_config = 6172;
        public static final int sensors_analytics_remote_fail = 6173;
        public static final int sensors_analytics_remote_other_error = 6174;
        public static final int sensors_analytics_remote_succeed = 6175;
        public static final int sensors_analytics_remote_tip_error_appid = 6176;
        public static final int sensors_analytics_remote_tip_error_disable_network = 6177;
        public static final int sensors_analytics_remote_tip_error_disable_remote = 6178;
        public static final int sensors_analytics_remote_tip_error_network = 6179;
        public static final int sensors_analytics_remote_tip_error_os = 6180;
        public static final int sensors_analytics_remote_tip_error_project = 6181;
        public static final int sensors_analytics_remote_tip_error_qrcode = 6182;
        public static final int sensors_analytics_remote_version_error = 6183;
        public static final int sensors_analytics_remote_version_tip = 6184;
        public static final int sensors_analytics_visual = 6185;
        public static final int sensors_analytics_visual_appid_error = 6186;
        public static final int sensors_analytics_visual_cache_error = 6187;
        public static final int sensors_analytics_visual_cache_no_property_error = 6188;
        public static final int sensors_analytics_visual_code_loading = 6189;
        public static final int sensors_analytics_visual_code_title = 6190;
        public static final int sensors_analytics_visual_config_error = 6191;
        public static final int sensors_analytics_visual_dialog_error = 6192;
        public static final int sensors_analytics_visual_event_error = 6193;
        public static final int sensors_analytics_visual_getProperty_error = 6194;
        public static final int sensors_analytics_visual_mobile_name = 6195;
        public static final int sensors_analytics_visual_network_fail = 6196;
        public static final int sensors_analytics_visual_other_error = 6197;
        public static final int sensors_analytics_visual_parseProperty_error = 6198;
        public static final int sensors_analytics_visual_property_error = 6199;
        public static final int sensors_analytics_visual_property_switch_error = 6200;
        public static final int sensors_analytics_visual_regex_error = 6201;
        public static final int sensors_analytics_visual_sa_flutter_error = 6202;
        public static final int sensors_analytics_visual_sa_h5 = 6203;
        public static final int sensors_analytics_visual_sa_h5_error = 6204;
        public static final int sensors_analytics_visual_sa_h5_error_link = 6205;
        public static final int sensors_analytics_visual_sdk_fail = 6206;
        public static final int sensors_analytics_visual_switch_error = 6207;
        public static final int sensors_analytics_visual_wifi_name = 6208;
        public static final int social_contract = 6209;
        public static final int social_expend = 6210;
        /**
         * The three spec_ip entries happen to be adjacent, 6211 to 6213, since their names differ
         * only in the final digit. That adjacency lasts only while no new name sorts between them.
         */
        public static final int spec_ip_0 = 6211;
        public static final int spec_ip_1 = 6212;
        public static final int spec_ip_2 = 6213;
        public static final int srl_component_falsify = 6214;
        public static final int srl_content_empty = 6215;
        public static final int srl_footer_failed = 6216;
        public static final int srl_footer_finish = 6217;
        public static final int srl_footer_loading = 6218;
        public static final int srl_footer_nothing = 6219;
        public static final int srl_footer_pulling = 6220;
        public static final int srl_footer_refreshing = 6221;
        public static final int srl_footer_release = 6222;
        public static final int srl_header_failed = 6223;
        public static final int srl_header_finish = 6224;
        public static final int srl_header_loading = 6225;
        public static final int srl_header_pulling = 6226;
        public static final int srl_header_refreshing = 6227;
        public static final int srl_header_release = 6228;
        public static final int srl_header_secondary = 6229;
        public static final int srl_header_update = 6230;
        public static final int start_game_notify = 6231;
        public static final int status_bar_notification_info_overflow = 6232;
        public static final int system_default_channel = 6233;
        public static final int template_easy_photos = 6234;
        public static final int text_sticker_date_easy_photos = 6235;
        public static final int text_sticker_easy_photos = 6236;
        public static final int text_sticker_hint_easy_photos = 6237;
        public static final int text_sticker_hint_name_easy_photos = 6238;
        public static final int toast_deny_permission_save_failed = 6239;
        public static final int toast_load_failed = 6240;
        public static final int toast_save_failed = 6241;
        public static final int toast_save_success = 6242;
        public static final int toast_start_download = 6243;
        public static final int ucrop_crop = 6244;
        public static final int ucrop_error_input_data_is_absent = 6245;
        public static final int ucrop_gif_tag = 6246;
        public static final int ucrop_label_edit_photo = 6247;
        public static final int ucrop_label_original = 6248;
        public static final int ucrop_menu_crop = 6249;
        public static final int ucrop_mutate_exception_hint = 6250;
        public static final int ucrop_not_crop = 6251;
        public static final int ucrop_rotate = 6252;
        public static final int ucrop_scale = 6253;
        public static final int union_expand_remark = 6254;
        /**
         * The upsdk entries occupy the tail of the range, 6255 to 6271. Removing any earlier entry
         * would lower each of these by one.
         */
        public static final int upsdk_app_dl_installing = 6255;
        public static final int upsdk_app_download_info_new = 6256;
        public static final int upsdk_app_download_installing = 6257;
        public static final int upsdk_app_size = 6258;
        public static final int upsdk_app_version = 6259;
        public static final int upsdk_appstore_install = 6260;
        public static final int upsdk_cancel = 6261;
        public static final int upsdk_checking_update_prompt = 6262;
        public static final int upsdk_choice_update = 6263;
        public static final int upsdk_connect_server_fail_prompt_toast = 6264;
        public static final int upsdk_detail = 6265;
        public static final int upsdk_getting_message_fail_prompt_toast = 6266;
        public static final int upsdk_install = 6267;
        public static final int upsdk_mobile_dld_warn = 6268;
        public static final int upsdk_no_available_network_prompt_toast = 6269;
        public static final int upsdk_ota_app_name = 6270;
        /**
         * This is the last entry and the top of the range. It is entry 409, so 5862 + 409 = 6271.
         * An entry appended after it would get 6272 without disturbing any existing value, unlike
         * one inserted earlier in sorted order.
         */
        public static final int upsdk_ota_cancel = 6271;
    }
}
