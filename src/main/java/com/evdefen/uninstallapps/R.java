package com.evdefen.uninstallapps;

public final class R {
	/**
	 * Each field is a resource ID for the dimen type. It indexes the compiled resource table and is
	 * not the size itself. An ID packs package, type and entry: 2131361792 is 0x7F0A0000, so package
	 * 0x7F, type 0x0A, entry 0. Read the actual size at runtime through Resources, for example
	 * getDimensionPixelSize(id).
	 */
	public static final class dimen {
		/**
		 * Entry numbers here rise by one per field, starting from 0. This first field ends in 0x0000,
		 * and each field after it adds one.
		 */
		public static final int abc_action_bar_content_inset_material = 2131361792;
		public static final int abc_action_bar_default_height_material = 2131361793;
		public static final int abc_action_bar_default_padding_material = 2131361794;
		public static final int abc_action_bar_icon_vertical_padding_material = 2131361795;
		public static final int abc_action_bar_navigation_padding_start_material = 2131361796;
		public static final int abc_action_bar_overflow_padding_end_material = 2131361797;
		public static final int abc_action_bar_overflow_padding_start_material = 2131361798;
		public static final int abc_action_bar_progress_bar_size = 2131361799;
		public static final int abc_action_bar_stacked_max_height = 2131361800;
		public static final int abc_action_bar_stacked_tab_max_width = 2131361801;
		public static final int abc_action_bar_subtitle_bottom_margin_material = 2131361802;
		public static final int abc_action_bar_subtitle_top_margin_material = 2131361803;
		public static final int abc_action_button_min_height_material = 2131361804;
		public static final int abc_action_button_min_width_material = 2131361805;
		public static final int abc_action_button_min_width_overflow_material = 2131361806;
		public static final int abc_alert_dialog_button_bar_height = 2131361807;
		public static final int abc_button_inset_horizontal_material = 2131361808;
		public static final int abc_button_inset_vertical_material = 2131361809;
		public static final int abc_button_padding_horizontal_material = 2131361810;
		public static final int abc_button_padding_vertical_material = 2131361811;
		public static final int abc_config_prefDialogWidth = 2131361812;
		public static final int abc_control_corner_material = 2131361813;
		public static final int abc_control_inset_material = 2131361814;
		public static final int abc_control_padding_material = 2131361815;
		public static final int abc_dialog_list_padding_vertical_material = 2131361816;
		public static final int abc_dialog_min_width_major = 2131361817;
		public static final int abc_dialog_min_width_minor = 2131361818;
		public static final int abc_dialog_padding_material = 2131361819;
		public static final int abc_dialog_padding_top_material = 2131361820;
		public static final int abc_disabled_alpha_material_dark = 2131361821;
		public static final int abc_disabled_alpha_material_light = 2131361822;
		public static final int abc_dropdownitem_icon_width = 2131361823;
		public static final int abc_dropdownitem_text_padding_left = 2131361824;
		public static final int abc_dropdownitem_text_padding_right = 2131361825;
		public static final int abc_edit_text_inset_bottom_material = 2131361826;
		public static final int abc_edit_text_inset_horizontal_material = 2131361827;
		public static final int abc_edit_text_inset_top_material = 2131361828;
		public static final int abc_floating_window_z = 2131361829;
		public static final int abc_list_item_padding_horizontal_material = 2131361830;
		public static final int abc_panel_menu_list_width = 2131361831;
		public static final int abc_search_view_preferred_width = 2131361832;
		public static final int abc_search_view_text_min_width = 2131361833;
		public static final int abc_switch_padding = 2131361834;
		public static final int abc_text_size_body_1_material = 2131361835;
		public static final int abc_text_size_body_2_material = 2131361836;
		public static final int abc_text_size_button_material = 2131361837;
		public static final int abc_text_size_caption_material = 2131361838;
		public static final int abc_text_size_display_1_material = 2131361839;
		public static final int abc_text_size_display_2_material = 2131361840;
		public static final int abc_text_size_display_3_material = 2131361841;
		public static final int abc_text_size_display_4_material = 2131361842;
		public static final int abc_text_size_headline_material = 2131361843;
		public static final int abc_text_size_large_material = 2131361844;
		public static final int abc_text_size_medium_material = 2131361845;
		public static final int abc_text_size_menu_material = 2131361846;
		public static final int abc_text_size_small_material = 2131361847;
		public static final int abc_text_size_subhead_material = 2131361848;
		public static final int abc_text_size_subtitle_material_toolbar = 2131361849;
		public static final int abc_text_size_title_material = 2131361850;
		public static final int abc_text_size_title_material_toolbar = 2131361851;
		public static final int activity_horizontal_margin = 2131361852;
		public static final int activity_vertical_margin = 2131361853;
		public static final int dialog_fixed_height_major = 2131361854;
		public static final int dialog_fixed_height_minor = 2131361855;
		public static final int dialog_fixed_width_major = 2131361856;
		public static final int dialog_fixed_width_minor = 2131361857;
		public static final int disabled_alpha_material_dark = 2131361858;
		public static final int disabled_alpha_material_light = 2131361859;
		public static final int item_height = 2131361860;
		public static final int item_touch_helper_max_drag_scroll_per_frame = 2131361861;
		public static final int item_width = 2131361862;
		public static final int notification_large_icon_height = 2131361863;
		public static final int notification_large_icon_width = 2131361864;
		public static final int notification_subtext_size = 2131361865;
		/**
		 * This is the last entry: 2131361866 is 0x7F0A004A, entry 74, so there are 75 dimens in all.
		 * Every field is a static final compile-time constant, so callers hold a copy of the number.
		 * If a value here changes without rebuilding all callers, they keep pointing at the old entry.
		 */
		public static final int spacing_large = 2131361866;
	}
	/**
	 * Each field is a resource ID for the drawable type, passed to calls such as setImageResource or
	 * getDrawable. The number selects an entry and is never image data. For example, 2130837504 is
	 * 0x7F020000: package 0x7F, type 0x02, entry 0. The type byte differs from the other R classes
	 * here. An ID from another class passed to a drawable getter does not resolve to a drawable, or
	 * lands on an unrelated resource.
	 */
	public static final class drawable {
		/**
		 * Entries count up by one per field from entry 0, until the final field.
		 */
		public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
		public static final int abc_btn_borderless_material = 2130837505;
		public static final int abc_btn_check_material = 2130837506;
		public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
		public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
		public static final int abc_btn_default_mtrl_shape = 2130837509;
		public static final int abc_btn_radio_material = 2130837510;
		public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
		public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
		public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
		public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
		public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
		public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
		public static final int abc_cab_background_internal_bg = 2130837517;
		public static final int abc_cab_background_top_material = 2130837518;
		public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
		public static final int abc_dialog_material_background_dark = 2130837520;
		public static final int abc_dialog_material_background_light = 2130837521;
		public static final int abc_edit_text_material = 2130837522;
		public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837523;
		public static final int abc_ic_clear_mtrl_alpha = 2130837524;
		public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837525;
		public static final int abc_ic_go_search_api_mtrl_alpha = 2130837526;
		public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837527;
		public static final int abc_ic_menu_cut_mtrl_alpha = 2130837528;
		public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837529;
		public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837530;
		public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837531;
		public static final int abc_ic_menu_share_mtrl_alpha = 2130837532;
		public static final int abc_ic_search_api_mtrl_alpha = 2130837533;
		public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837534;
		public static final int abc_item_background_holo_dark = 2130837535;
		public static final int abc_item_background_holo_light = 2130837536;
		public static final int abc_list_divider_mtrl_alpha = 2130837537;
		public static final int abc_list_focused_holo = 2130837538;
		public static final int abc_list_longpressed_holo = 2130837539;
		public static final int abc_list_pressed_holo_dark = 2130837540;
		public static final int abc_list_pressed_holo_light = 2130837541;
		public static final int abc_list_selector_background_transition_holo_dark = 2130837542;
		public static final int abc_list_selector_background_transition_holo_light = 2130837543;
		public static final int abc_list_selector_disabled_holo_dark = 2130837544;
		public static final int abc_list_selector_disabled_holo_light = 2130837545;
		public static final int abc_list_selector_holo_dark = 2130837546;
		public static final int abc_list_selector_holo_light = 2130837547;
		public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837548;
		public static final int abc_popup_background_mtrl_mult = 2130837549;
		public static final int abc_ratingbar_full_material = 2130837550;
		public static final int abc_spinner_mtrl_am_alpha = 2130837551;
		public static final int abc_spinner_textfield_background_material = 2130837552;
		public static final int abc_switch_thumb_material = 2130837553;
		public static final int abc_switch_track_mtrl_alpha = 2130837554;
		public static final int abc_tab_indicator_material = 2130837555;
		public static final int abc_tab_indicator_mtrl_alpha = 2130837556;
		public static final int abc_text_cursor_mtrl_alpha = 2130837557;
		public static final int abc_textfield_activated_mtrl_alpha = 2130837558;
		public static final int abc_textfield_default_mtrl_alpha = 2130837559;
		public static final int abc_textfield_search_activated_mtrl_alpha = 2130837560;
		public static final int abc_textfield_search_default_mtrl_alpha = 2130837561;
		public static final int abc_textfield_search_material = 2130837562;
		public static final int action_clear = 2130837563;
		public static final int action_close = 2130837564;
		public static final int action_search = 2130837565;
		public static final int action_sort = 2130837566;
		/**
		 * Code that references a field compiles in its number, not a link to this class. The value
		 * must stay in step with the resource table packaged in the same build, or lookups return a
		 * different drawable.
		 */
		public static final int action_uninstall = 2130837567;
		public static final int app_default = 2130837568;
		public static final int bg_button = 2130837569;
		public static final int bg_button2 = 2130837570;
		public static final int common_full_open_on_phone = 2130837571;
		public static final int common_ic_googleplayservices = 2130837572;
		public static final int common_signin_btn_icon_dark = 2130837573;
		public static final int common_signin_btn_icon_disabled_dark = 2130837574;
		public static final int common_signin_btn_icon_disabled_focus_dark = 2130837575;
		public static final int common_signin_btn_icon_disabled_focus_light = 2130837576;
		public static final int common_signin_btn_icon_disabled_light = 2130837577;
		public static final int common_signin_btn_icon_focus_dark = 2130837578;
		public static final int common_signin_btn_icon_focus_light = 2130837579;
		public static final int common_signin_btn_icon_light = 2130837580;
		public static final int common_signin_btn_icon_normal_dark = 2130837581;
		public static final int common_signin_btn_icon_normal_light = 2130837582;
		public static final int common_signin_btn_icon_pressed_dark = 2130837583;
		public static final int common_signin_btn_icon_pressed_light = 2130837584;
		public static final int common_signin_btn_text_dark = 2130837585;
		public static final int common_signin_btn_text_disabled_dark = 2130837586;
		public static final int common_signin_btn_text_disabled_focus_dark = 2130837587;
		public static final int common_signin_btn_text_disabled_focus_light = 2130837588;
		public static final int common_signin_btn_text_disabled_light = 2130837589;
		public static final int common_signin_btn_text_focus_dark = 2130837590;
		public static final int common_signin_btn_text_focus_light = 2130837591;
		public static final int common_signin_btn_text_light = 2130837592;
		public static final int common_signin_btn_text_normal_dark = 2130837593;
		public static final int common_signin_btn_text_normal_light = 2130837594;
		public static final int common_signin_btn_text_pressed_dark = 2130837595;
		public static final int common_signin_btn_text_pressed_light = 2130837596;
		public static final int drawer_shadow = 2130837597;
		public static final int fab_shape = 2130837598;
		public static final int floating_button = 2130837599;
		public static final int floating_uninstall = 2130837600;
		public static final int home_button = 2130837601;
		public static final int home_button_selected = 2130837602;
		public static final int ic_ab_drawer = 2130837603;
		public static final int ic_action_back = 2130837604;
		public static final int ic_action_overflow = 2130837605;
		public static final int ic_action_search = 2130837606;
		public static final int ic_launcher = 2130837607;
		public static final int ic_plusone_medium_off_client = 2130837608;
		public static final int ic_plusone_small_off_client = 2130837609;
		public static final int ic_plusone_standard_off_client = 2130837610;
		public static final int ic_plusone_tall_off_client = 2130837611;
		public static final int list_hover = 2130837612;
		public static final int list_hover_nav = 2130837613;
		public static final int list_normal = 2130837614;
		public static final int list_normal_nav = 2130837615;
		public static final int list_selector = 2130837616;
		public static final int list_selector_nav = 2130837617;
		public static final int list_selector_rcv = 2130837618;
		public static final int list_selector_trans = 2130837619;
		public static final int list_selector_transition = 2130837620;
		public static final int list_view_shape = 2130837621;
		public static final int list_view_shape_act = 2130837622;
		public static final int list_view_shape_sel = 2130837623;
		public static final int memory_bar = 2130837624;
		public static final int memory_bar_blue = 2130837625;
		public static final int memory_bar_green = 2130837626;
		public static final int mobile = 2130837627;
		public static final int mobiletosd = 2130837628;
		public static final int more = 2130837629;
		public static final int powered_by_google_dark = 2130837630;
		public static final int powered_by_google_light = 2130837631;
		public static final int sd = 2130837632;
		public static final int uninstall_history = 2130837633;
		public static final int uninstaller = 2130837634;
		/**
		 * This field breaks the name order of the list above but keeps the numbering. 2130837635 is
		 * 0x7F020083, entry 131, one past uninstaller at entry 130. Field order is therefore no guide
		 * to sort order. Look drawables up by field name, never by position or by arithmetic on a
		 * neighbour's value.
		 */
		public static final int notification_template_icon_bg = 2130837635;
		/**
		 * Drawables added for the code that names them, from entry 132 (0x84) on.
		 */
		public static final int app_list_row_dark = 2130837636;
		public static final int app_list_row_dark_selected = 2130837637;
		public static final int app_panel_icn = 2130837638;
		public static final int background_uninstalled_app = 2130837639;
		public static final int backgrounda_checked = 2130837640;
		public static final int backgrounda_selected = 2130837641;
		public static final int history_panel_icn = 2130837642;
		public static final int ic_launcher_free = 2130837643;
		public static final int ico_app_default = 2130837644;
		public static final int icon_move = 2130837645;
		public static final int icon_onsd = 2130837646;
		public static final int icon_sd_unmovable = 2130837647;
		public static final int reveal_card_item_background_dark = 2130837648;
		public static final int white_panel_bx_bg = 2130837649;
	}
	/**
	 * These are IDs for views and menu items, passed to findViewById or compared with getId() and
	 * getItemId(). The type byte is 0x0B: 2131427328 is 0x7F0B0000, entry 0. Unlike the other R
	 * classes here, numeric order does not follow field order. A field's position and its neighbours'
	 * values say nothing about its own value.
	 */
	public static final class id {
		/**
		 * 2131427430 is 0x7F0B0066, entry 102. The other four abt fields take 103 to 106 in an order
		 * unlike their names: abtTitle 103, abtText 104, abtTextlow 105, abtTextCopy 106.
		 */
		public static final int abtLogo = 2131427430;
		public static final int abtText = 2131427432;
		public static final int abtTextCopy = 2131427434;
		public static final int abtTextlow = 2131427433;
		public static final int abtTitle = 2131427431;
		public static final int action0 = 2131427472;
		public static final int action_bar = 2131427413;
		/**
		 * This is the lowest value in the class, entry 0. The highest is action_showSystemApps at
		 * 2131427510, entry 182 (0xB6). Values must stay unique within the class. A switch with two
		 * equal constants as case labels does not compile, and two views sharing an ID make
		 * findViewById ambiguous.
		 */
		public static final int action_bar_activity_content = 2131427328;
		public static final int action_bar_container = 2131427412;
		public static final int action_bar_root = 2131427408;
		public static final int action_bar_spinner = 2131427329;
		public static final int action_bar_subtitle = 2131427385;
		public static final int action_bar_title = 2131427384;
		public static final int action_clearCache = 2131427508;
		public static final int action_context_bar = 2131427414;
		public static final int action_divider = 2131427476;
		public static final int action_menu_divider = 2131427330;
		public static final int action_menu_presenter = 2131427331;
		public static final int action_mode_bar = 2131427410;
		public static final int action_mode_bar_stub = 2131427409;
		public static final int action_mode_close_button = 2131427386;
		public static final int action_refresh = 2131427507;
		public static final int action_search = 2131427506;
		/**
		 * Menu handlers that compare getItemId() with these constants rely on this number matching the
		 * one the menu resource assigns in the same build. The constant is inlined into those
		 * handlers.
		 */
		public static final int action_showSystemApps = 2131427510;
		public static final int action_sortBy = 2131427509;
		public static final int activity_chooser_view_content = 2131427387;
		public static final int adMobLayout = 2131427442;
		public static final int adView = 2131427443;
		public static final int adjust_height = 2131427351;
		public static final int adjust_width = 2131427352;
		public static final int alertTitle = 2131427397;
		public static final int always = 2131427356;
		public static final int appDetail = 2131427471;
		public static final int appList = 2131427467;
		public static final int appName = 2131427459;
		public static final int appOpen = 2131427504;
		public static final int appSD = 2131427464;
		public static final int appViewInMarket = 2131427505;
		public static final int beginning = 2131427348;
		public static final int book_now = 2131427377;
		public static final int btnLater = 2131427489;
		public static final int btnNever = 2131427490;
		public static final int btnNow = 2131427488;
		public static final int buttonLayout = 2131427497;
		public static final int buttonPanel = 2131427403;
		public static final int buyButton = 2131427374;
		public static final int buyPro = 2131427437;
		public static final int buy_now = 2131427378;
		public static final int buy_with_google = 2131427379;
		public static final int cacheInfo = 2131427450;
		public static final int cancel_action = 2131427473;
		public static final int checkbox = 2131427405;
		public static final int chronometer = 2131427479;
		public static final int classic = 2131427381;
		public static final int clearHistory = 2131427502;
		public static final int collapseActionView = 2131427357;
		public static final int content = 2131427454;
		public static final int contentPanel = 2131427398;
		public static final int content_frame = 2131427441;
		public static final int content_wrapper = 2131427491;
		public static final int custom = 2131427402;
		public static final int customPanel = 2131427401;
		public static final int date = 2131427463;
		public static final int decor_content_parent = 2131427411;
		public static final int default_activity_button = 2131427390;
		public static final int dialog = 2131427361;
		public static final int disableHome = 2131427341;
		public static final int divider1 = 2131427453;
		public static final int divider2 = 2131427455;
		public static final int donate_with_google = 2131427380;
		public static final int drawer = 2131427439;
		public static final int drawerView = 2131427444;
		public static final int dropdown = 2131427362;
		public static final int edit_query = 2131427415;
		public static final int empty_view = 2131427494;
		public static final int end = 2131427349;
		public static final int end_padder = 2131427484;
		public static final int expand_activities_button = 2131427388;
		public static final int expanded_menu = 2131427404;
		public static final int floatingUninstall = 2131427495;
		public static final int grayscale = 2131427382;
		public static final int holo_dark = 2131427369;
		public static final int holo_light = 2131427370;
		public static final int home = 2131427332;
		public static final int homeAsUp = 2131427342;
		public static final int hybrid = 2131427353;
		public static final int icon = 2131427392;
		public static final int ifRoom = 2131427358;
		public static final int image = 2131427389;
		public static final int info = 2131427483;
		public static final int install = 2131427500;
		public static final int item_touch_helper_previous_elevation = 2131427333;
		public static final int left_drawer = 2131427449;
		public static final int line1 = 2131427477;
		public static final int line3 = 2131427481;
		public static final int listMode = 2131427338;
		public static final int listView = 2131427493;
		public static final int list_item = 2131427391;
		public static final int lnprefbtns = 2131427435;
		public static final int lview1 = 2131427429;
		public static final int main_content = 2131427466;
		public static final int match_parent = 2131427376;
		public static final int media_actions = 2131427475;
		public static final int middle = 2131427350;
		public static final int monochrome = 2131427383;
		public static final int moreApps = 2131427438;
		public static final int multiply = 2131427364;
		public static final int nav_free_memory = 2131427447;
		public static final int nav_memory_bar = 2131427445;
		public static final int nav_memory_bar_green = 2131427446;
		public static final int nav_total_memory = 2131427448;
		public static final int never = 2131427359;
		public static final int no = 2131427452;
		public static final int no_connection = 2131427468;
		public static final int none = 2131427343;
		public static final int normal = 2131427339;
		public static final int ok = 2131427499;
		public static final int options = 2131427465;
		public static final int packageName = 2131427461;
		public static final int parentPanel = 2131427394;
		public static final int production = 2131427371;
		public static final int progressBar = 2131427470;
		public static final int progress_circular = 2131427334;
		public static final int progress_horizontal = 2131427335;
		public static final int progress_spinner = 2131427492;
		public static final int radio = 2131427407;
		public static final int rate5Stars = 2131427458;
		public static final int rateit = 2131427436;
		public static final int ratemeBtns = 2131427487;
		public static final int ratemeTitle = 2131427485;
		public static final int reatemeDesc = 2131427486;
		public static final int reload = 2131427469;
		public static final int remove = 2131427501;
		public static final int sandbox = 2131427372;
		public static final int satellite = 2131427354;
		public static final int screen = 2131427365;
		public static final int scrollView = 2131427399;
		public static final int scrollView1 = 2131427428;
		public static final int search_badge = 2131427417;
		public static final int search_bar = 2131427416;
		public static final int search_button = 2131427418;
		public static final int search_close_btn = 2131427423;
		public static final int search_edit_frame = 2131427419;
		public static final int search_go_btn = 2131427425;
		public static final int search_mag_icon = 2131427420;
		public static final int search_plate = 2131427421;
		public static final int search_src_text = 2131427422;
		public static final int search_voice_btn = 2131427426;
		public static final int select_dialog_listview = 2131427427;
		public static final int selectionDetails = 2131427375;
		public static final int shortcut = 2131427406;
		public static final int showCustom = 2131427344;
		public static final int showHome = 2131427345;
		public static final int showTitle = 2131427346;
		public static final int size = 2131427460;
		public static final int split_action_bar = 2131427336;
		public static final int src_atop = 2131427366;
		public static final int src_in = 2131427367;
		public static final int src_over = 2131427368;
		public static final int status_bar_latest_event_content = 2131427474;
		public static final int strict_sandbox = 2131427373;
		public static final int submit_area = 2131427424;
		public static final int suggestionBug = 2131427457;
		public static final int tabMode = 2131427340;
		public static final int terrain = 2131427355;
		public static final int text = 2131427482;
		public static final int text2 = 2131427480;
		public static final int textSpacerNoButtons = 2131427400;
		public static final int time = 2131427478;
		public static final int title = 2131427393;
		public static final int title_template = 2131427396;
		public static final int toolbar = 2131427440;
		public static final int topPanel = 2131427395;
		public static final int uninstall = 2131427503;
		public static final int up = 2131427337;
		public static final int useLogo = 2131427347;
		public static final int version = 2131427462;
		public static final int warningInfo = 2131427456;
		public static final int webViewLoader = 2131427498;
		public static final int withText = 2131427360;
		public static final int wrap_content = 2131427363;
		public static final int wvWhatsNew = 2131427496;
		public static final int yes = 2131427451;
		/**
		 * Ids added for the layouts and menus that the code names, from entry 183 (0xB7) on; the
		 * highest is now webView, entry 229 (0xE5).
		 */
		public static final int action1 = 2131427511;
		public static final int action2 = 2131427512;
		public static final int action_clear_cache = 2131427513;
		public static final int action_show_system = 2131427514;
		public static final int action_sort = 2131427515;
		public static final int action_uninstall = 2131427516;
		public static final int action_uninstall_history_clear = 2131427517;
		public static final int action_uninstall_history_item_remove = 2131427518;
		public static final int action_uninstall_history_item_removetobrowser = 2131427519;
		public static final int ad_view = 2131427520;
		public static final int app_name = 2131427521;
		public static final int btn_action = 2131427522;
		public static final int btn_cancel = 2131427523;
		public static final int btn_options = 2131427524;
		public static final int btn_reload = 2131427525;
		public static final int buttonCancel = 2131427526;
		public static final int buttonOk = 2131427527;
		public static final int buttonRate = 2131427528;
		public static final int drawerLayout = 2131427529;
		public static final int emptyView = 2131427530;
		public static final int freeMemInfoTxtView = 2131427531;
		public static final int heading = 2131427532;
		public static final int install_date = 2131427533;
		public static final int layout = 2131427534;
		public static final int loader = 2131427535;
		public static final int main_list = 2131427536;
		public static final int memWrapperImgView = 2131427537;
		public static final int mesage1 = 2131427538;
		public static final int on_storage = 2131427539;
		public static final int open_app = 2131427540;
		public static final int open_in_market = 2131427541;
		public static final int pkg_name = 2131427542;
		public static final int progress = 2131427543;
		public static final int sorting_separator = 2131427544;
		public static final int textNoApps = 2131427545;
		public static final int toolbar_actionbar = 2131427546;
		public static final int totalMemInfoTxtView = 2131427547;
		public static final int txt_message = 2131427548;
		public static final int uninstall_action_options = 2131427549;
		public static final int uninstall_app_icon = 2131427550;
		public static final int uninstall_app_label = 2131427551;
		public static final int uninstall_button = 2131427552;
		public static final int uninstall_date_label = 2131427553;
		public static final int uninstall_history_list_view_Apps = 2131427554;
		public static final int uninstall_pkg_label = 2131427555;
		public static final int view_details = 2131427556;
		public static final int webView = 2131427557;
	}
	/**
	 * These are resource IDs, not the integers themselves; read the values with
	 * Resources.getInteger(id).
	 */
	public static final class integer {
		public static final int abc_config_activityDefaultDur = 2131492864;
		public static final int abc_config_activityShortDur = 2131492865;
		public static final int abc_max_action_buttons = 2131492866;
		public static final int cancel_button_image_alpha = 2131492867;
		public static final int google_play_services_version = 2131492868;
		public static final int status_bar_notification_info_maxnum = 2131492869;
	}
	public static final class anim {
		public static final int abc_fade_in = 2130968576;
		public static final int abc_fade_out = 2130968577;
	}
	public static final class array {
		public static final int menu_list_array = 2131099648;
		public static final int sort_options_list = 2131099649;
	}
	public static final class color {
		public static final int status_bar = 2131296287;
	}
	public static final class layout {
		public static final int row_uninstall_history = 2130903073;
		public static final int activity_settings = 2130903088;
		public static final int about_dialog = 2130903089;
		public static final int activity_history = 2130903090;
		public static final int activity_home = 2130903091;
		public static final int dialog = 2130903092;
		public static final int dialog_custom_ok_cancel = 2130903093;
		public static final int drawer_list_heading = 2130903094;
		public static final int drawer_list_item = 2130903095;
		public static final int drawer_list_items = 2130903096;
		public static final int feedback_dialog = 2130903097;
		public static final int main_layout_list = 2130903098;
		public static final int rate_me_dialog = 2130903099;
		public static final int row_layout = 2130903100;
		public static final int whats_new_lite = 2130903101;
	}
	public static final class menu {
		public static final int menu_history_actions = 2131165184;
		public static final int menu_uninstall_history = 2131165185;
		public static final int options_menu = 2131165186;
		public static final int uninstaller = 2131165187;
	}
	public static final class string {
		public static final int title_activity_settings = 2131558423;
		public static final int notification_title = 2131558433;
		public static final int cancel = 2131558521;
		public static final int action_cancel = 2131558522;
		public static final int app_name = 2131558523;
		public static final int banner_ad_unit_id = 2131558524;
		public static final int cannot_open_msg = 2131558525;
		public static final int email_chooser = 2131558526;
		public static final int email_postfix = 2131558527;
		public static final int err_no_apps_selected = 2131558528;
		public static final int err_no_uninstall_history = 2131558529;
		public static final int err_uninstall_history_off = 2131558530;
		public static final int feedback_subject = 2131558531;
		public static final int free = 2131558532;
		public static final int help_n_tips = 2131558533;
		public static final int hint_search_apps = 2131558534;
		public static final int interstitial_ad_unit_id = 2131558535;
		public static final int loading = 2131558536;
		public static final int message_cache_size_unknown = 2131558537;
		public static final int message_clear_cache = 2131558538;
		public static final int message_loading_progress = 2131558539;
		public static final int message_multiUninstall_none = 2131558540;
		public static final int message_refreshed = 2131558541;
		public static final int message_sortby = 2131558542;
		public static final int title_clear_cache = 2131558543;
		public static final int title_clear_cache_report = 2131558544;
		public static final int title_clear_uninstall_history = 2131558545;
		public static final int title_clear_uninstall_history_msg = 2131558546;
		public static final int title_remove_uninstall_history = 2131558547;
		public static final int total = 2131558548;
	}
	public static final class style {
		public static final int Theme_Transparent = 2131623936;
		public static final int Theme_desgin_demo = 2131623937;
	}
	public static final class xml {
		public static final int preferences = 2131034112;
	}
}
