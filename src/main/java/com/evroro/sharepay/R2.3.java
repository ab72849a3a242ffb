package com.evroro.sharepay;

/**
 * Holds only nested classes of int constants and is final, so it is never instantiated or
 * extended. Every field is static final and set from a literal, which makes it a compile-time
 * constant. The compiler copies such values into each class that reads them, so a changed number
 * reaches a caller only when that caller is recompiled too. Because they are constants, they can
 * also serve as switch case labels and annotation arguments.
 */
public final class R2 {
    /**
     * The class name is lowercase and is read as R2.style. Each field is an int identifier for a
     * style, not the style itself. Values run from 0x1bbf to 0x1c50, which is 7103 to 7248. That
     * gives 146 names, one number each, with none skipped or reused.
     */
    public static final class style {
        /**
         * Numbering starts here and rises by exactly one per line in name order. A name inserted
         * in the middle therefore needs every later value moved up by one. Otherwise it would
         * share a number with its neighbour.
         */
        public static final int Widget_MaterialComponents_BottomNavigationView = 0x1bbf;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0x1bc0;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 0x1bc1;
        public static final int Widget_MaterialComponents_BottomSheet = 0x1bc2;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x1bc3;
        public static final int Widget_MaterialComponents_Button = 0x1bc4;
        public static final int Widget_MaterialComponents_Button_Icon = 0x1bc5;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x1bc6;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x1bc7;
        public static final int Widget_MaterialComponents_Button_TextButton = 0x1bc8;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0x1bc9;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 0x1bca;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x1bcb;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0x1bcc;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 0x1bcd;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0x1bce;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x1bcf;
        public static final int Widget_MaterialComponents_CardView = 0x1bd0;
        public static final int Widget_MaterialComponents_CheckedTextView = 0x1bd1;
        public static final int Widget_MaterialComponents_ChipGroup = 0x1bd2;
        /**
         * Name order is by character code and is case-sensitive. Uppercase letters sort before
         * '_', so ChipGroup comes before Chip_Action even though the shorter prefix differs only
         * at that character.
         */
        public static final int Widget_MaterialComponents_Chip_Action = 0x1bd3;
        public static final int Widget_MaterialComponents_Chip_Choice = 0x1bd4;
        public static final int Widget_MaterialComponents_Chip_Entry = 0x1bd5;
        public static final int Widget_MaterialComponents_Chip_Filter = 0x1bd6;
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 0x1bd7;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 0x1bd8;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 0x1bd9;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 0x1bda;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 0x1bdb;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 0x1bdc;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 0x1bdd;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 0x1bde;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 0x1bdf;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 0x1be0;
        public static final int Widget_MaterialComponents_FloatingActionButton = 0x1be1;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 0x1be2;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 0x1be3;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 0x1be4;
        public static final int Widget_MaterialComponents_MaterialCalendar = 0x1be5;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 0x1be6;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 0x1be7;
        /**
         * The same rule places DayTextView before Day_Invalid, since 'T' sorts before '_'.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 0x1be8;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x1be9;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 0x1bea;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x1beb;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 0x1bec;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x1bed;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x1bee;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x1bef;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x1bf0;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x1bf1;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x1bf2;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x1bf3;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x1bf4;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 0x1bf5;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 0x1bf6;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x1bf7;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 0x1bf8;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x1bf9;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x1bfa;
        public static final int Widget_MaterialComponents_NavigationRailView = 0x1bfb;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 0x1bfc;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 0x1bfd;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 0x1bfe;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 0x1bff;
        public static final int Widget_MaterialComponents_NavigationView = 0x1c00;
        public static final int Widget_MaterialComponents_PopupMenu = 0x1c01;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x1c02;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x1c03;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x1c04;
        public static final int Widget_MaterialComponents_ProgressIndicator = 0x1c05;
        public static final int Widget_MaterialComponents_ShapeableImageView = 0x1c06;
        public static final int Widget_MaterialComponents_Slider = 0x1c07;
        public static final int Widget_MaterialComponents_Snackbar = 0x1c08;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x1c09;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 0x1c0a;
        public static final int Widget_MaterialComponents_TabLayout = 0x1c0b;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 0x1c0c;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x1c0d;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x1c0e;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x1c0f;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x1c10;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x1c11;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x1c12;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x1c13;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x1c14;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x1c15;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x1c16;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x1c17;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x1c18;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x1c19;
        public static final int Widget_MaterialComponents_TextView = 0x1c1a;
        public static final int Widget_MaterialComponents_TimePicker = 0x1c1b;
        public static final int Widget_MaterialComponents_TimePicker_Button = 0x1c1c;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 0x1c1d;
        public static final int Widget_MaterialComponents_TimePicker_Display = 0x1c1e;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 0x1c1f;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 0x1c20;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 0x1c21;
        public static final int Widget_MaterialComponents_Toolbar = 0x1c22;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 0x1c23;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x1c24;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 0x1c25;
        public static final int Widget_MaterialComponents_Tooltip = 0x1c26;
        /**
         * This is the last name starting with an uppercase letter. The next one starts with '_'
         * and the one after with a lowercase letter. That follows the code-point order uppercase,
         * then '_', then lowercase, not a case-insensitive sort.
         */
        public static final int Widget_Support_CoordinatorLayout = 0x1c27;
        /**
         * The leading underscore is part of the field name. It places this entry after every
         * uppercase-led name and before every lowercase-led one.
         */
        public static final int _XPopup_TransparentDialog = 0x1c28;
        /**
         * From here on, names are camelCase and snake_case mixed together, but they still follow
         * the same strict character-code order. For example, actionActivity precedes blackDialog,
         * and keyboard_show_translateDialog precedes loading_dialog.
         */
        public static final int actionActivity = 0x1c29;
        public static final int blackDialog = 0x1c2a;
        public static final int blackKeyMapDialog = 0x1c2b;
        public static final int blackNoBgDialog = 0x1c2c;
        public static final int blackShowSoftDialog = 0x1c2d;
        public static final int bottomDialog = 0x1c2e;
        public static final int bottomStyle = 0x1c2f;
        public static final int chat_content_date_style = 0x1c30;
        public static final int chat_text_date_style = 0x1c31;
        public static final int chat_text_name_style = 0x1c32;
        public static final int common_dialog = 0x1c33;
        public static final int common_trunsluct_activity = 0x1c34;
        public static final int cp3_DialogWindowTitle = 0x1c35;
        public static final int custom_dialog2 = 0x1c36;
        public static final int dialog_change_clarity = 0x1c37;
        public static final int dialog_video = 0x1c38;
        public static final int fullScreenDialog2 = 0x1c39;
        public static final int fullSheetDialog = 0x1c3a;
        public static final int gift_dialog = 0x1c3b;
        public static final int gt4_captcha_dialog_style = 0x1c3c;
        public static final int hwpay_order_detail_layout_style = 0x1c3d;
        public static final int hwpay_order_detail_style = 0x1c3e;
        public static final int hwpay_order_info_style = 0x1c3f;
        public static final int keyboard_show_blackDialog = 0x1c40;
        public static final int keyboard_show_square_dialog = 0x1c41;
        public static final int keyboard_show_translateDialog = 0x1c42;
        public static final int loading_dialog = 0x1c43;
        public static final int picker_view_scale_anim = 0x1c44;
        public static final int picker_view_slide_anim = 0x1c45;
        /**
         * This name reads like a drawable but sits in style, and its value is counted in the style
         * sequence. Moving it to another nested class would leave a gap here and shift nothing
         * else.
         */
        public static final int shape_point_red = 0x1c46;
        public static final int square_keyboard_show_translateDialog = 0x1c47;
        public static final int translateDialog = 0x1c48;
        public static final int ucrop_ImageViewWidgetIcon = 0x1c49;
        public static final int ucrop_TextViewCropAspectRatio = 0x1c4a;
        public static final int ucrop_TextViewWidget = 0x1c4b;
        public static final int ucrop_TextViewWidgetText = 0x1c4c;
        public static final int ucrop_WrapperIconState = 0x1c4d;
        public static final int ucrop_WrapperRotateButton = 0x1c4e;
        public static final int upsdkDlDialog = 0x1c4f;
        /**
         * This is the highest style value, 0x1c50. 0x1c50 - 0x1bbf = 0x91 = 145, and adding one
         * for the first entry gives the 146 names. A new last entry would take 0x1c51.
         */
        public static final int yd_CaptchaDialogStyle = 0x1c50;
    }

    /**
     * The class name is lowercase and is read as R2.string. It is a nested class, distinct from
     * java.lang.String by case, so String inside R2 still means the standard type. Each field is
     * an int identifier for a string, not the text of the string.
     */
    public static final class string {
        /**
         * Numbering starts at 0x1669 (5737) and rises by one per name in the same case-sensitive
         * order used for style. These values sit below the style range. The two ranges do not
         * overlap, since the highest string value here, 0x1744, is less than 0x1bbf, so a number
         * identifies at most one name across both classes.
         */
        public static final int BaiDuApiKey = 0x1669;
        public static final int EASEMOB_APPKEY = 0x166a;
        public static final int MobAppKey = 0x166b;
        public static final int MobAppSecret = 0x166c;
        public static final int PERMISSION_NOTICE_CAMERA = 0x166d;
        public static final int PERMISSION_NOTICE_LOCATION = 0x166e;
        public static final int PERMISSION_NOTICE_MIC = 0x166f;
        public static final int PERMISSION_NOTICE_OVERLAY = 0x1670;
        public static final int PERMISSION_NOTICE_WRITE_STORAGE = 0x1671;
        /**
         * TD_APP_ID and TD_CHANNEL_ID follow PERMISSION_NOTICE_WRITE_STORAGE because 'T' sorts
         * after 'P'. Among these two, "A" sorts before "C".
         */
        public static final int TD_APP_ID = 0x1672;
        public static final int TD_CHANNEL_ID = 0x1673;
        /**
         * This is the first lowercase-led name. Every all-caps or capitalised name above it has a
         * lower value, which matches code-point order where all uppercase letters precede
         * lowercase ones.
         */
        public static final int abc_action_bar_home_description = 0x1674;
        public static final int abc_action_bar_home_description_format = 0x1675;
        public static final int abc_action_bar_home_subtitle_description_format = 0x1676;
        public static final int abc_action_bar_up_description = 0x1677;
        public static final int abc_action_menu_overflow_description = 0x1678;
        public static final int abc_action_mode_done = 0x1679;
        public static final int abc_activity_chooser_view_see_all = 0x167a;
        public static final int abc_activitychooserview_choose_application = 0x167b;
        public static final int abc_capital_off = 0x167c;
        public static final int abc_capital_on = 0x167d;
        public static final int abc_font_family_body_1_material = 0x167e;
        public static final int abc_font_family_body_2_material = 0x167f;
        public static final int abc_font_family_button_material = 0x1680;
        public static final int abc_font_family_caption_material = 0x1681;
        public static final int abc_font_family_display_1_material = 0x1682;
        public static final int abc_font_family_display_2_material = 0x1683;
        public static final int abc_font_family_display_3_material = 0x1684;
        public static final int abc_font_family_display_4_material = 0x1685;
        public static final int abc_font_family_headline_material = 0x1686;
        public static final int abc_font_family_menu_material = 0x1687;
        public static final int abc_font_family_subhead_material = 0x1688;
        public static final int abc_font_family_title_material = 0x1689;
        public static final int abc_menu_alt_shortcut_label = 0x168a;
        public static final int abc_menu_ctrl_shortcut_label = 0x168b;
        public static final int abc_menu_delete_shortcut_label = 0x168c;
        public static final int abc_menu_enter_shortcut_label = 0x168d;
        public static final int abc_menu_function_shortcut_label = 0x168e;
        public static final int abc_menu_meta_shortcut_label = 0x168f;
        public static final int abc_menu_shift_shortcut_label = 0x1690;
        public static final int abc_menu_space_shortcut_label = 0x1691;
        public static final int abc_menu_sym_shortcut_label = 0x1692;
        public static final int abc_prepend_shortcut_label = 0x1693;
        public static final int abc_search_hint = 0x1694;
        public static final int abc_searchview_description_clear = 0x1695;
        public static final int abc_searchview_description_query = 0x1696;
        public static final int abc_searchview_description_search = 0x1697;
        public static final int abc_searchview_description_submit = 0x1698;
        public static final int abc_searchview_description_voice = 0x1699;
        public static final int abc_shareactionprovider_share_with = 0x169a;
        public static final int abc_shareactionprovider_share_with_application = 0x169b;
        public static final int abc_toolbar_collapse_description = 0x169c;
        public static final int add_friend_price_remark = 0x169d;
        public static final int ag_sdk_cbg_root = 0x169e;
        public static final int agentweb_camera = 0x169f;
        public static final int agentweb_cancel = 0x16a0;
        public static final int agentweb_click_open = 0x16a1;
        public static final int agentweb_coming_soon_download = 0x16a2;
        public static final int agentweb_current_downloaded_length = 0x16a3;
        public static final int agentweb_current_downloading_progress = 0x16a4;
        public static final int agentweb_default_page_error = 0x16a5;
        public static final int agentweb_download = 0x16a6;
        public static final int agentweb_download_fail = 0x16a7;
        public static final int agentweb_download_task_has_been_exist = 0x16a8;
        public static final int agentweb_file_chooser = 0x16a9;
        public static final int agentweb_file_download = 0x16aa;
        public static final int agentweb_honeycomblow = 0x16ab;
        public static final int agentweb_leave = 0x16ac;
        public static final int agentweb_leave_app_and_go_other_page = 0x16ad;
        public static final int agentweb_loading = 0x16ae;
        public static final int agentweb_max_file_length_limit = 0x16af;
        public static final int agentweb_tips = 0x16b0;
        public static final int agentweb_trickter = 0x16b1;
        public static final int aimodule_exclude_domain = 0x16b2;
        public static final int app_name = 0x16b3;
        public static final int appbar_scrolling_view_behavior = 0x16b4;
        /**
         * areaCodeList and areaData sit between appbar_scrolling_view_behavior and
         * banner_adapter_null_error. 'p' sorts before 'r', and camelCase capitals inside a name
         * only matter once the earlier characters tie.
         */
        public static final int areaCodeList = 0x16b5;
        public static final int areaData = 0x16b6;
        public static final int banner_adapter_null_error = 0x16b7;
        public static final int basepopup_error_decorview = 0x16b8;
        public static final int basepopup_error_destroyed = 0x16b9;
        public static final int basepopup_error_non_act_context = 0x16ba;
        public static final int basepopup_error_thread = 0x16bb;
        public static final int basepopup_has_been_shown = 0x16bc;
        public static final int basepopup_host = 0x16bd;
        public static final int basepopup_host_destroyed = 0x16be;
        public static final int basepopup_shown_successful = 0x16bf;
        public static final int basepopup_window_not_prepare = 0x16c0;
        public static final int basepopup_window_prepared = 0x16c1;
        public static final int book_drama_comment = 0x16c2;
        public static final int bottom_sheet_behavior = 0x16c3;
        public static final int bottomsheet_action_expand_halfway = 0x16c4;
        public static final int brvah_load_complete = 0x16c5;
        public static final int brvah_load_end = 0x16c6;
        public static final int brvah_load_failed = 0x16c7;
        public static final int brvah_loading = 0x16c8;
        /**
         * btn_original follows brvah_loading because 't' sorts after 'r' at the second character.
         * Prefix groups such as brvah_ are not kept apart from other names.
         */
        public static final int btn_original = 0x16c9;
        /**
         * buyAllDrama, buyDrama and buyDramaAll are ordered by their first differing character,
         * 'A' before 'D'. A shorter name sorts before a longer one it is a prefix of, so buyDrama
         * comes before buyDramaAll.
         */
        public static final int buyAllDrama = 0x16ca;
        public static final int buyDrama = 0x16cb;
        public static final int buyDramaAll = 0x16cc;
        public static final int camera_temp_file_error_easy_photos = 0x16cd;
        public static final int cancel_easy_photos = 0x16ce;
        public static final int character_counter_content_description = 0x16cf;
        public static final int character_counter_overflowed_content_description = 0x16d0;
        public static final int character_counter_pattern = 0x16d1;
        public static final int chip_text = 0x16d2;
        public static final int clear_text_end_icon_content_description = 0x16d3;
        public static final int commodity_buy_fail = 0x16d4;
        public static final int commodity_buy_success = 0x16d5;
        public static final int common_google_play_services_enable_button = 0x16d6;
        public static final int common_google_play_services_enable_text = 0x16d7;
        public static final int common_google_play_services_enable_title = 0x16d8;
        public static final int common_google_play_services_install_button = 0x16d9;
        public static final int common_google_play_services_install_text = 0x16da;
        public static final int common_google_play_services_install_title = 0x16db;
        public static final int common_google_play_services_notification_channel_name = 0x16dc;
        public static final int common_google_play_services_notification_ticker = 0x16dd;
        public static final int common_google_play_services_unknown_issue = 0x16de;
        public static final int common_google_play_services_unsupported_text = 0x16df;
        public static final int common_google_play_services_update_button = 0x16e0;
        public static final int common_google_play_services_update_text = 0x16e1;
        public static final int common_google_play_services_update_title = 0x16e2;
        public static final int common_google_play_services_updating_text = 0x16e3;
        public static final int common_google_play_services_wear_update_text = 0x16e4;
        public static final int common_open_on_phone = 0x16e5;
        public static final int common_signin_button_text = 0x16e6;
        public static final int common_signin_button_text_long = 0x16e7;
        public static final int contacts_content = 0x16e8;
        public static final int define_roundedimageview = 0x16e9;
        public static final int deposit_drama_remark = 0x16ea;
        public static final int done_easy_photos = 0x16eb;
        public static final int drama_buy_way = 0x16ec;
        public static final int draw_paint_game_rule = 0x16ed;
        public static final int edit_easy_photos = 0x16ee;
        public static final int empty_easy_photos = 0x16ef;
        public static final int error_icon_content_description = 0x16f0;
        public static final int explore_remark = 0x16f1;
        public static final int exposed_dropdown_menu_content_description = 0x16f2;
        public static final int fab_transformation_scrim_behavior = 0x16f3;
        public static final int fab_transformation_sheet_behavior = 0x16f4;
        public static final int fcm_fallback_notification_channel_label = 0x16f5;
        public static final int feedback_app_response = 0x16f6;
        public static final int feedback_drama_comment = 0x16f7;
        /**
         * forest_ps_send comes before forest_ps_send_num because a name sorts before any longer
         * name that starts with it. The longer one takes the next number, 0x16f9.
         */
        public static final int forest_ps_send = 0x16f8;
        public static final int forest_ps_send_num = 0x16f9;
        public static final int gif_easy_photos = 0x16fa;
        public static final int gt4_device_not_supported = 0x16fb;
        public static final int gt4_parameter_config_error = 0x16fc;
        public static final int gt4_user_cancel = 0x16fd;
        public static final int gt4_web_callback_error = 0x16fe;
        public static final int gt4_web_view_load_error = 0x16ff;
        public static final int gt4_web_view_ssl_error = 0x1700;
        public static final int gt_one_login_auth_btn = 0x1701;
        public static final int gt_one_login_back = 0x1702;
        public static final int gt_one_login_checked = 0x1703;
        public static final int gt_one_login_slogan_cm = 0x1704;
        public static final int gt_one_login_slogan_ct = 0x1705;
        public static final int gt_one_login_slogan_cu = 0x1706;
        public static final int gt_one_login_switch_account = 0x1707;
        public static final int gt_one_login_term_agree = 0x1708;
        public static final int gt_one_login_term_connect_1 = 0x1709;
        public static final int gt_one_login_term_connect_2 = 0x170a;
        public static final int gt_one_login_term_connect_3 = 0x170b;
        public static final int gt_one_login_term_connect_4 = 0x170c;
        public static final int gt_one_login_term_disagree = 0x170d;
        public static final int gt_one_login_term_guidelines = 0x170e;
        public static final int gt_one_login_term_name_cm = 0x170f;
        public static final int gt_one_login_term_name_ct = 0x1710;
        public static final int gt_one_login_term_name_cu = 0x1711;
        public static final int gt_one_login_terms_unchecked_toast = 0x1712;
        public static final int gt_one_login_unchecked = 0x1713;
        public static final int hide_bottom_view_on_scroll_behavior = 0x1714;
        public static final int hms_abort = 0x1715;
        public static final int hms_abort_message = 0x1716;
        public static final int hms_apk_not_installed_hints = 0x1717;
        public static final int hms_base_google = 0x1718;
        public static final int hms_base_vmall = 0x1719;
        public static final int hms_bindfaildlg_message = 0x171a;
        public static final int hms_bindfaildlg_title = 0x171b;
        public static final int hms_cancel = 0x171c;
        public static final int hms_cancel_after_cancel = 0x171d;
        public static final int hms_cancel_install_message = 0x171e;
        public static final int hms_check_failure = 0x171f;
        public static final int hms_check_no_update = 0x1720;
        public static final int hms_checking = 0x1721;
        public static final int hms_confirm = 0x1722;
        public static final int hms_download_failure = 0x1723;
        public static final int hms_download_no_space = 0x1724;
        public static final int hms_download_retry = 0x1725;
        public static final int hms_downloading = 0x1726;
        public static final int hms_downloading_loading = 0x1727;
        public static final int hms_downloading_new = 0x1728;
        public static final int hms_gamebox_name = 0x1729;
        public static final int hms_install = 0x172a;
        public static final int hms_install_after_cancel = 0x172b;
        public static final int hms_install_confirm_message = 0x172c;
        public static final int hms_install_message = 0x172d;
        public static final int hms_is_spoof = 0x172e;
        public static final int hms_push_channel = 0x172f;
        public static final int hms_push_google = 0x1730;
        public static final int hms_push_vmall = 0x1731;
        public static final int hms_retry = 0x1732;
        public static final int hms_spoof_hints = 0x1733;
        public static final int hms_update = 0x1734;
        public static final int hms_update_continue = 0x1735;
        public static final int hms_update_message = 0x1736;
        public static final int hms_update_message_new = 0x1737;
        public static final int hms_update_nettype = 0x1738;
        public static final int hms_update_title = 0x1739;
        public static final int hms_update_title_new = 0x173a;
        public static final int hwid_huawei_login_button_text = 0x173b;
        public static final int hwpay_ali_pay_sign_err_tips = 0x173c;
        public static final int hwpay_alipay = 0x173d;
        public static final int hwpay_alipay_app_not_found = 0x173e;
        public static final int hwpay_amount = 0x173f;
        public static final int hwpay_channel_title_overseas = 0x1740;
        public static final int hwpay_check_to_cancel_pay = 0x1741;
        public static final int hwpay_confirm = 0x1742;
        public static final int hwpay_continue = 0x1743;
        /**
         * This is the highest string value, 0x1744 (5956). 0x1744 - 0x1669 = 0xdb = 219, so there
         * are 220 names. A new name sorting after this one would take 0x1745, still well below the
         * first style value.
         */
        public static final int hwpay_exitpay_no = 0x1744;
    }
}
