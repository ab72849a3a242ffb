package com.obneno.app.lib_base;

// This file is an excerpt of the R2 class. It shows one slice of its nested resource-ID holders:
// the color, bool and attr constants, each given as a fixed integer identifier.
public final class R2 {

    /**
     * Within each holder, entries are listed in ascending character-code order of their names, and
     * the numbers rise by exactly one per entry. Uppercase letters sort before lowercase ones,
     * which is why HwCloudAlertDialogStyle comes first and takes the lowest value, 128. Inserting
     * a name in the middle of a holder shifts every later number in it by one. Any int stored
     * outside compiled code, such as in saved data, would then point at a different entry.
     */
    public static final class attr {
        /**
         * Every field here is a static final int set from a literal, so under Java rules it is a
         * compile-time constant. A class that reads it gets the number copied into its own
         * bytecode and does not look it up at run time. A changed value here therefore has no
         * effect on such a class until it is rebuilt. The same property lets these names be used
         * as switch case labels and as annotation element values.
         */
        public static final int HwCloudAlertDialogStyle = 128;
        /**
         * The attr block runs from 128 to 149 in this slice, with no gaps: 149 - 128 + 1 = 22
         * entries.
         */
        public static final int actionBarDivider = 129;
        public static final int actionBarItemBackground = 130;
        public static final int actionBarPopupTheme = 131;
        public static final int actionBarSize = 132;
        public static final int actionBarSplitStyle = 133;
        public static final int actionBarStyle = 134;
        public static final int actionBarTabBarStyle = 135;
        public static final int actionBarTabStyle = 136;
        public static final int actionBarTabTextStyle = 137;
        public static final int actionBarTheme = 138;
        public static final int actionBarWidgetTheme = 139;
        public static final int actionButtonStyle = 140;
        public static final int actionDropDownStyle = 141;
        public static final int actionLayout = 142;
        public static final int actionMenuTextAppearance = 143;
        public static final int actionMenuTextColor = 144;
        public static final int actionModeBackground = 145;
        public static final int actionModeCloseButtonStyle = 146;
        public static final int actionModeCloseContentDescription = 147;
        public static final int actionModeCloseDrawable = 148;
        public static final int actionModeCopyDrawable = 149;
    }

    /**
     * Every holder uses plain int, so the compiler cannot tell a bool identifier from a color or
     * attr identifier. Passing one where another is expected still compiles; only the holder name
     * shows which kind is meant. The bool block covers 1669 to 1679, which is 11 consecutive
     * values. That range does not overlap attr (128-149) or color (2054-2444), so within this
     * slice a number alone shows which holder it came from.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1669;
        /**
         * A name that is a prefix of another sorts first. That is why abc_action_bar_embed_tabs
         * (1669) comes just before this entry, gray comes before gray_v2, and red comes before
         * red_packet_color.
         */
        public static final int abc_action_bar_embed_tabs_pre_jb = 1670;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1671;
        public static final int abc_allow_stacked_button_bar = 1672;
        public static final int abc_config_actionMenuItemAllCaps = 1673;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1674;
        public static final int abc_config_closeDialogWhenTouchOutside = 1675;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1676;
        public static final int default_circle_indicator_centered = 1677;
        public static final int default_circle_indicator_snap = 1678;
        public static final int mtrl_btn_textappearance_all_caps = 1679;
    }

    /**
     * The color block holds 391 entries, from 2054 to 2444 inclusive (2444 - 2054 + 1 = 391). As
     * in the other holders, each number is an identifier assigned by position in the list, not a
     * color value.
     */
    public static final class color {
        /**
         * No two constants in these holders share a value. Two names with the same number used as
         * labels in one switch would fail to compile. Any map keyed by these ints would also merge
         * their entries.
         */
        public static final int easy_photos_fg_primary = 2054;
        public static final int easy_photos_fg_primary_dark = 2055;
        public static final int easy_photos_status_bar = 2056;
        public static final int edit_color = 2057;
        public static final int eighty_black = 2058;
        public static final int emui_color_bg = 2059;
        public static final int emui_color_gray_1 = 2060;
        /**
         * Ordering compares characters, not numeric values, so emui_color_gray_10 falls between
         * gray_1 and gray_7 and takes 2061. The same rule orders material_grey_100, 300, 50, 600,
         * 800, 850 and 900 as 2164 through 2170.
         */
        public static final int emui_color_gray_10 = 2061;
        public static final int emui_color_gray_7 = 2062;
        public static final int emui_color_list_divider = 2063;
        public static final int emui_color_subheader_divider = 2064;
        public static final int emui_color_text_primary = 2065;
        public static final int emui_color_text_secondary = 2066;
        public static final int emui_primary = 2067;
        public static final int emui_text_disabled = 2068;
        public static final int emui_white = 2069;
        public static final int error_color_material = 2070;
        public static final int error_color_material_dark = 2071;
        public static final int error_color_material_light = 2072;
        public static final int external_circle = 2073;
        public static final int foreground_material_dark = 2074;
        public static final int foreground_material_light = 2075;
        public static final int gray = 2076;
        public static final int gray_v2 = 2077;
        public static final int gray_v3 = 2078;
        public static final int green = 2079;
        public static final int gt_one_login_auth_dialog_disagree_btn_normal = 2080;
        public static final int gt_one_login_auth_dialog_disagree_btn_pressed = 2081;
        public static final int gt_one_login_bg_color = 2082;
        public static final int gt_one_login_btn_normal_color = 2083;
        public static final int gt_one_login_btn_pressed_color = 2084;
        public static final int gt_one_login_btn_unchecked_normal_color = 2085;
        public static final int gt_one_login_btn_unchecked_pressed_color = 2086;
        public static final int gt_one_login_nav_color = 2087;
        public static final int gt_one_login_nav_text_color = 2088;
        public static final int gt_one_login_number_color = 2089;
        public static final int gt_one_login_slogan_text_color = 2090;
        public static final int gt_one_login_switch_text_color = 2091;
        public static final int half_black = 2092;
        public static final int half_white = 2093;
        public static final int highlighted_text_material_dark = 2094;
        public static final int highlighted_text_material_light = 2095;
        public static final int hint_foreground_material_dark = 2096;
        public static final int hint_foreground_material_light = 2097;
        public static final int hw_cloud_dialog_bg = 2098;
        public static final int hw_cloud_dialog_button_error = 2099;
        public static final int hw_cloud_dialog_button_normal = 2100;
        public static final int hw_cloud_dialog_button_pressed = 2101;
        public static final int hw_cloud_dialog_button_strong = 2102;
        public static final int hw_cloud_dialog_button_strong_text_color = 2103;
        public static final int hw_cloud_dialog_button_text_color = 2104;
        public static final int hw_cloud_dialog_list_divider = 2105;
        public static final int hw_cloud_dialog_msg = 2106;
        public static final int hw_cloud_dialog_subtitle_text_color = 2107;
        public static final int hw_cloud_dialog_title_text_color = 2108;
        public static final int hw_cloud_watch_dialog_button_normal = 2109;
        public static final int hw_cloud_watch_dialog_button_pressed = 2110;
        public static final int hw_cloud_watch_dialog_button_text_color = 2111;
        public static final int hwid_auth_button_color_black = 2112;
        public static final int hwid_auth_button_color_border = 2113;
        public static final int hwid_auth_button_color_gray = 2114;
        public static final int hwid_auth_button_color_red = 2115;
        public static final int hwid_auth_button_color_text_black = 2116;
        public static final int hwid_auth_button_color_text_white = 2117;
        public static final int hwid_auth_button_color_white = 2118;
        public static final int hwpay_white = 2119;
        public static final int iap_basic_button_no_click = 2120;
        public static final int iap_basic_button_normal = 2121;
        public static final int iap_basic_button_press = 2122;
        public static final int iap_colorPrimary = 2123;
        public static final int iap_common_black_5 = 2124;
        public static final int iap_common_transparent = 2125;
        public static final int iap_cp3_btn_textcolor_emui = 2126;
        public static final int iap_cp3_button_text_emui = 2127;
        public static final int iap_emui_selector_text_primary = 2128;
        public static final int iap_wrap_progress_background_color = 2129;
        public static final int ic_back_press = 2130;
        public static final int img_def = 2131;
        public static final int intimacy_color = 2132;
        public static final int ip_camera_pre = 2133;
        public static final int ip_color_accent = 2134;
        public static final int ip_color_press = 2135;
        public static final int ip_color_primary = 2136;
        public static final int ip_color_primary_dark = 2137;
        public static final int ip_text_primary_inverted = 2138;
        public static final int ip_text_secondary_inverted = 2139;
        public static final int label_color = 2140;
        public static final int layout_back_color = 2141;
        public static final int light_gray_v4 = 2142;
        public static final int line_square_bg = 2143;
        public static final int luck_color1 = 2144;
        public static final int luck_color2 = 2145;
        public static final int lyric_color = 2146;
        public static final int lyric_select_color = 2147;
        public static final int lyric_wave_color = 2148;
        public static final int m_blue = 2149;
        public static final int m_light_blue = 2150;
        public static final int m_yellow = 2151;
        /**
         * mainColor follows m_yellow because the underscore (code 95) sorts before lowercase 'a'
         * (code 97). The same comparison puts hw_cloud_* before hwid_* and pick_* before
         * pickerview_*.
         */
        public static final int mainColor = 2152;
        public static final int mainColorOrange = 2153;
        public static final int mainColorPink = 2154;
        public static final int mainColorStrong = 2155;
        public static final int mainColorYellow = 2156;
        public static final int mainText = 2157;
        public static final int material_blue_grey_800 = 2158;
        public static final int material_blue_grey_900 = 2159;
        public static final int material_blue_grey_950 = 2160;
        public static final int material_cursor_color = 2161;
        public static final int material_deep_teal_200 = 2162;
        public static final int material_deep_teal_500 = 2163;
        public static final int material_grey_100 = 2164;
        public static final int material_grey_300 = 2165;
        public static final int material_grey_50 = 2166;
        public static final int material_grey_600 = 2167;
        public static final int material_grey_800 = 2168;
        public static final int material_grey_850 = 2169;
        public static final int material_grey_900 = 2170;
        public static final int material_on_background_disabled = 2171;
        public static final int material_on_background_emphasis_high_type = 2172;
        public static final int material_on_background_emphasis_medium = 2173;
        public static final int material_on_primary_disabled = 2174;
        public static final int material_on_primary_emphasis_high_type = 2175;
        public static final int material_on_primary_emphasis_medium = 2176;
        public static final int material_on_surface_disabled = 2177;
        public static final int material_on_surface_emphasis_high_type = 2178;
        public static final int material_on_surface_emphasis_medium = 2179;
        public static final int material_on_surface_stroke = 2180;
        public static final int material_slider_active_tick_marks_color = 2181;
        public static final int material_slider_active_track_color = 2182;
        public static final int material_slider_halo_color = 2183;
        public static final int material_slider_inactive_tick_marks_color = 2184;
        public static final int material_slider_inactive_track_color = 2185;
        public static final int material_slider_thumb_color = 2186;
        public static final int material_timepicker_button_background = 2187;
        public static final int material_timepicker_button_stroke = 2188;
        public static final int material_timepicker_clock_text_color = 2189;
        public static final int material_timepicker_clockface = 2190;
        public static final int material_timepicker_modebutton_tint = 2191;
        public static final int menu_text_easy_photos = 2192;
        public static final int mode_text = 2193;
        public static final int more_color = 2194;
        public static final int mtrl_bottom_nav_colored_item_tint = 2195;
        public static final int mtrl_bottom_nav_colored_ripple_color = 2196;
        public static final int mtrl_bottom_nav_item_tint = 2197;
        public static final int mtrl_bottom_nav_ripple_color = 2198;
        public static final int mtrl_btn_bg_color_disabled = 2199;
        public static final int mtrl_btn_bg_color_selector = 2200;
        public static final int mtrl_btn_ripple_color = 2201;
        public static final int mtrl_btn_stroke_color_selector = 2202;
        public static final int mtrl_btn_text_btn_bg_color_selector = 2203;
        public static final int mtrl_btn_text_btn_ripple_color = 2204;
        public static final int mtrl_btn_text_color_disabled = 2205;
        public static final int mtrl_btn_text_color_selector = 2206;
        public static final int mtrl_btn_transparent_bg_color = 2207;
        public static final int mtrl_calendar_item_stroke_color = 2208;
        public static final int mtrl_calendar_selected_range = 2209;
        public static final int mtrl_card_view_foreground = 2210;
        public static final int mtrl_card_view_ripple = 2211;
        public static final int mtrl_chip_background_color = 2212;
        public static final int mtrl_chip_close_icon_tint = 2213;
        public static final int mtrl_chip_ripple_color = 2214;
        public static final int mtrl_chip_surface_color = 2215;
        public static final int mtrl_chip_text_color = 2216;
        public static final int mtrl_choice_chip_background_color = 2217;
        public static final int mtrl_choice_chip_ripple_color = 2218;
        public static final int mtrl_choice_chip_text_color = 2219;
        public static final int mtrl_error = 2220;
        public static final int mtrl_extended_fab_bg_color_selector = 2221;
        public static final int mtrl_extended_fab_ripple_color = 2222;
        public static final int mtrl_extended_fab_text_color_selector = 2223;
        public static final int mtrl_fab_bg_color_selector = 2224;
        public static final int mtrl_fab_icon_text_color_selector = 2225;
        public static final int mtrl_fab_ripple_color = 2226;
        public static final int mtrl_filled_background_color = 2227;
        public static final int mtrl_filled_icon_tint = 2228;
        public static final int mtrl_filled_stroke_color = 2229;
        public static final int mtrl_indicator_text_color = 2230;
        public static final int mtrl_navigation_bar_colored_item_tint = 2231;
        public static final int mtrl_navigation_bar_colored_ripple_color = 2232;
        public static final int mtrl_navigation_bar_item_tint = 2233;
        public static final int mtrl_navigation_bar_ripple_color = 2234;
        public static final int mtrl_navigation_item_background_color = 2235;
        public static final int mtrl_navigation_item_icon_tint = 2236;
        public static final int mtrl_navigation_item_text_color = 2237;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 2238;
        public static final int mtrl_on_surface_ripple_color = 2239;
        public static final int mtrl_outlined_icon_tint = 2240;
        public static final int mtrl_outlined_stroke_color = 2241;
        public static final int mtrl_popupmenu_overlay_color = 2242;
        public static final int mtrl_scrim_color = 2243;
        public static final int mtrl_tabs_colored_ripple_color = 2244;
        public static final int mtrl_tabs_icon_color_selector = 2245;
        public static final int mtrl_tabs_icon_color_selector_colored = 2246;
        public static final int mtrl_tabs_legacy_text_color_selector = 2247;
        public static final int mtrl_tabs_ripple_color = 2248;
        public static final int mtrl_text_btn_text_color_selector = 2249;
        public static final int mtrl_textinput_default_box_stroke_color = 2250;
        public static final int mtrl_textinput_disabled_color = 2251;
        public static final int mtrl_textinput_filled_box_default_background_color = 2252;
        public static final int mtrl_textinput_focused_box_stroke_color = 2253;
        public static final int mtrl_textinput_hovered_box_stroke_color = 2254;
        public static final int navigation_bar_back_color = 2255;
        public static final int new_block_role = 2256;
        public static final int new_button_expand = 2257;
        public static final int notification_action_color_filter = 2258;
        public static final int notification_icon_bg_color = 2259;
        public static final int notification_material_background_media_default_color = 2260;
        public static final int past_due_color = 2261;
        public static final int pay_activity_button_text_color = 2262;
        public static final int pay_result_desc_text_color = 2263;
        public static final int pay_result_ok_text_back_color = 2264;
        public static final int pay_result_ok_text_color = 2265;
        public static final int pay_result_product_name_text_color = 2266;
        public static final int pay_result_product_price_text_color = 2267;
        public static final int pick_color = 2268;
        public static final int pick_from_color = 2269;
        public static final int pickerview_bgColor_default = 2270;
        public static final int pickerview_bgColor_overlay = 2271;
        public static final int pickerview_bg_topbar = 2272;
        public static final int pickerview_timebtn_nor = 2273;
        public static final int pickerview_timebtn_pre = 2274;
        public static final int pickerview_topbar_title = 2275;
        public static final int pickerview_wheelview_textcolor_center = 2276;
        public static final int pickerview_wheelview_textcolor_divider = 2277;
        public static final int pickerview_wheelview_textcolor_out = 2278;
        public static final int pledge_award_left_color = 2279;
        public static final int pledge_award_level_color = 2280;
        public static final int pledge_award_line_check_color = 2281;
        public static final int pledge_award_line_default_color = 2282;
        public static final int pledge_award_right_check_color = 2283;
        public static final int pledge_award_right_default_color = 2284;
        public static final int pledge_level_color = 2285;
        public static final int primary_dark_material_dark = 2286;
        public static final int primary_dark_material_light = 2287;
        public static final int primary_material_dark = 2288;
        public static final int primary_material_light = 2289;
        public static final int primary_text_default_material_dark = 2290;
        public static final int primary_text_default_material_light = 2291;
        public static final int primary_text_disabled_material_dark = 2292;
        public static final int primary_text_disabled_material_light = 2293;
        public static final int process_color = 2294;
        public static final int program_setting_color_default = 2295;
        public static final int program_setting_color_selected = 2296;
        public static final int progress_bg_color = 2297;
        /**
         * The text after ps_color_ is only part of each name. The ints simply count up from 2298
         * and are not computed from it. Renaming one of these constants can still move it within
         * the order and renumber the entries around it.
         */
        public static final int ps_color_0077F6 = 2298;
        public static final int ps_color_20 = 2299;
        public static final int ps_color_20c064 = 2300;
        public static final int ps_color_33 = 2301;
        public static final int ps_color_394a3e = 2302;
        public static final int ps_color_4d = 2303;
        public static final int ps_color_4e4d4e = 2304;
        public static final int ps_color_529BeA = 2305;
        public static final int ps_color_53575e = 2306;
        public static final int ps_color_66 = 2307;
        public static final int ps_color_70 = 2308;
        public static final int ps_color_80 = 2309;
        public static final int ps_color_8D57FC = 2310;
        public static final int ps_color_99_black = 2311;
        public static final int ps_color_9b = 2312;
        /**
         * ps_color_E4E4E4 sorts ahead of ps_color_a83 because uppercase 'E' has a lower code than
         * lowercase 'a'. It therefore takes 2313, one less than ps_color_a83.
         */
        public static final int ps_color_E4E4E4 = 2313;
        public static final int ps_color_a83 = 2314;
        public static final int ps_color_aab2bd = 2315;
        public static final int ps_color_ba3 = 2316;
        public static final int ps_color_bd = 2317;
        public static final int ps_color_bfe85d = 2318;
        public static final int ps_color_black = 2319;
        public static final int ps_color_blue = 2320;
        public static final int ps_color_e = 2321;
        public static final int ps_color_e0ff6100 = 2322;
        public static final int ps_color_eb = 2323;
        public static final int ps_color_ec = 2324;
        public static final int ps_color_f0 = 2325;
        public static final int ps_color_f2 = 2326;
        public static final int ps_color_fa = 2327;
        public static final int ps_color_fa632d = 2328;
        public static final int ps_color_ff572e = 2329;
        public static final int ps_color_ffd042 = 2330;
        public static final int ps_color_ffe85d = 2331;
        public static final int ps_color_grey = 2332;
        public static final int ps_color_grey_3e = 2333;
        public static final int ps_color_half_grey = 2334;
        public static final int ps_color_half_white = 2335;
        public static final int ps_color_light_grey = 2336;
        public static final int ps_color_transparent = 2337;
        public static final int ps_color_transparent_e0db = 2338;
        public static final int ps_color_transparent_white = 2339;
        public static final int ps_color_white = 2340;
        public static final int radiobutton_themeable_attribute_color = 2341;
        public static final int record_title_color = 2342;
        public static final int red = 2343;
        public static final int red_packet_color = 2344;
        public static final int red_point = 2345;
        public static final int remain_draw_clue_times = 2346;
        public static final int reward_color = 2347;
        public static final int ripple_grey = 2348;
        public static final int ripple_grey_fill = 2349;
        public static final int ripple_material_dark = 2350;
        public static final int ripple_material_light = 2351;
        public static final int role_man_color = 2352;
        public static final int role_woman_color = 2353;
        public static final int room_bg_color = 2354;
        public static final int secondary_text_default_material_dark = 2355;
        public static final int secondary_text_default_material_light = 2356;
        public static final int secondary_text_disabled_material_dark = 2357;
        public static final int secondary_text_disabled_material_light = 2358;
        public static final int select_change_clarity_color = 2359;
        public static final int select_color = 2360;
        public static final int select_role_color = 2361;
        public static final int song_edit_color = 2362;
        public static final int sound_color = 2363;
        public static final int stage_current_stage = 2364;
        public static final int stage_pass_stage = 2365;
        public static final int subTitleText = 2366;
        public static final int switch_thumb_disabled_material_dark = 2367;
        public static final int switch_thumb_disabled_material_light = 2368;
        public static final int switch_thumb_material_dark = 2369;
        public static final int switch_thumb_material_light = 2370;
        public static final int switch_thumb_normal_material_dark = 2371;
        public static final int switch_thumb_normal_material_light = 2372;
        public static final int tab_color = 2373;
        public static final int tab_title_bg = 2374;
        public static final int tagText = 2375;
        public static final int test_mtrl_calendar_day = 2376;
        public static final int test_mtrl_calendar_day_selected = 2377;
        public static final int text_default_color = 2378;
        public static final int text_sticker_black_easy_photos = 2379;
        public static final int text_sticker_blue_easy_photos = 2380;
        public static final int text_sticker_cyan_easy_photos = 2381;
        public static final int text_sticker_editor_fragment_bar_easy_photos = 2382;
        public static final int text_sticker_editor_fragment_bg_easy_photos = 2383;
        public static final int text_sticker_gray_easy_photos = 2384;
        public static final int text_sticker_green_easy_photos = 2385;
        public static final int text_sticker_orange_easy_photos = 2386;
        public static final int text_sticker_purple_easy_photos = 2387;
        public static final int text_sticker_red_easy_photos = 2388;
        public static final int text_sticker_white_easy_photos = 2389;
        public static final int text_sticker_yellow_easy_photos = 2390;
        public static final int thirty_black = 2391;
        public static final int toolbar_color = 2392;
        public static final int tooltip_background_dark = 2393;
        public static final int tooltip_background_light = 2394;
        public static final int total_draw_clue_times = 2395;
        public static final int translate = 2396;
        public static final int translate2 = 2397;
        public static final int transparent = 2398;
        public static final int transparent_easy_photos = 2399;
        public static final int ucrop_color_20 = 2400;
        public static final int ucrop_color_80 = 2401;
        public static final int ucrop_color_active_aspect_ratio = 2402;
        public static final int ucrop_color_active_controls_color = 2403;
        public static final int ucrop_color_black = 2404;
        public static final int ucrop_color_blaze_orange = 2405;
        public static final int ucrop_color_crop_background = 2406;
        public static final int ucrop_color_default_crop_frame = 2407;
        public static final int ucrop_color_default_crop_grid = 2408;
        public static final int ucrop_color_default_dimmed = 2409;
        public static final int ucrop_color_default_logo = 2410;
        public static final int ucrop_color_divider_line = 2411;
        public static final int ucrop_color_ebony_clay = 2412;
        public static final int ucrop_color_heather = 2413;
        public static final int ucrop_color_inactive_aspect_ratio = 2414;
        public static final int ucrop_color_inactive_controls_color = 2415;
        public static final int ucrop_color_progress_wheel_line = 2416;
        public static final int ucrop_color_statusbar = 2417;
        public static final int ucrop_color_toolbar = 2418;
        public static final int ucrop_color_toolbar_widget = 2419;
        public static final int ucrop_color_white = 2420;
        public static final int ucrop_color_widget = 2421;
        public static final int ucrop_color_widget_active = 2422;
        public static final int ucrop_color_widget_background = 2423;
        public static final int ucrop_color_widget_rotate_angle = 2424;
        public static final int ucrop_color_widget_rotate_mid_line = 2425;
        public static final int ucrop_color_widget_text = 2426;
        public static final int ucrop_scale_text_view_selector = 2427;
        public static final int upsdk_blue_text_007dff = 2428;
        public static final int upsdk_category_button_select_pressed = 2429;
        public static final int upsdk_color_gray_1 = 2430;
        public static final int upsdk_color_gray_10 = 2431;
        public static final int upsdk_color_gray_7 = 2432;
        public static final int upsdk_white = 2433;
        public static final int video_volume_color = 2434;
        public static final int vip_color = 2435;
        public static final int white = 2436;
        public static final int white_easy_photos = 2437;
        public static final int x_recycler_color_loading_color1 = 2438;
        public static final int x_recycler_color_loading_color2 = 2439;
        public static final int x_recycler_color_loading_color3 = 2440;
        public static final int x_recycler_color_text_gray = 2441;
        public static final int yellow_fff545 = 2442;
        public static final int yellow_main = 2443;
        public static final int yellow_v2 = 2444;
    }


}
