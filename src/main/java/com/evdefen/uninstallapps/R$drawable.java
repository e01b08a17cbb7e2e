package com.evdefen.uninstallapps;

/**
 * Each field is a resource ID for the drawable type, passed to calls such as setImageResource or
 * getDrawable. The number selects an entry and is never image data. For example, 2130837504 is
 * 0x7F020000: package 0x7F, type 0x02, entry 0. The type byte differs from the other R classes
 * here. An ID from another class passed to a drawable getter does not resolve to a drawable, or
 * lands on an unrelated resource.
 */
public final class R$drawable {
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
}
