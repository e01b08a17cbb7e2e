package com.evdefen.uninstallapps;

/**
 * These are IDs for views and menu items, passed to findViewById or compared with getId() and
 * getItemId(). The type byte is 0x0B: 2131427328 is 0x7F0B0000, entry 0. Unlike the other R
 * classes here, numeric order does not follow field order. A field's position and its neighbours'
 * values say nothing about its own value.
 */
public final class R$id {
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
}
