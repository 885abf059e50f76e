/*
 * Maps each symbolic name to a fixed int and holds no state, methods or logic, so code elsewhere
 * refers to an id by name rather than by a bare number. Every field is a public static final int
 * set from a literal, which makes it a compile-time constant. Java copies such constants into each
 * class that reads them, so those classes go on using the old number until they are recompiled.
 * The values rise by exactly one per field in declaration order, from 0x7f0a0000 for the first to
 * 0x7f0a0234 for the last, which gives 565 distinct ids with no gaps. The fields follow plain
 * character-code order of their names, not dictionary or numeric order.
 */
package app.base;

/** Список Id вьюшек, фрагментов и навигационных действий. */
public final class ViewIds {
    /**
     * First field and base of the sequence, at offset zero. Any value here equals 0x7f0a0000 plus
     * the zero-based position of its field, so the fifth field, FUNCTION, is 0x7f0a0000 + 4 =
     * 0x7f0a0004. All values are below Integer.MAX_VALUE, so they are positive and a plain int
     * comparison or subtraction between two of them cannot overflow.
     */
    public static final int ALT = 0x7f0a0000;
    public static final int BOTTOM_END = 0x7f0a0001;
    public static final int BOTTOM_START = 0x7f0a0002;
    public static final int CTRL = 0x7f0a0003;
    public static final int FUNCTION = 0x7f0a0004;
    public static final int META = 0x7f0a0005;
    public static final int NO_DEBUG = 0x7f0a0006;
    /**
     * The all-capital names come first because upper-case letters have lower character codes than
     * lower-case ones. SHIFT falls between NO_DEBUG and SHOW_ALL because 'I' sorts before 'O',
     * which keeps positions 6, 7 and 8 in name order.
     */
    public static final int SHIFT = 0x7f0a0007;
    public static final int SHOW_ALL = 0x7f0a0008;
    public static final int SHOW_PATH = 0x7f0a0009;
    public static final int SHOW_PROGRESS = 0x7f0a000a;
    public static final int SYM = 0x7f0a000b;
    public static final int TOP_END = 0x7f0a000c;
    /**
     * TOP_START closes the upper-case run at offset 0x0d, and the lower-case run starts at the
     * very next value with accelerate at 0x0e. There is no gap or reserved block between the two
     * groups.
     */
    public static final int TOP_START = 0x7f0a000d;
    public static final int accelerate = 0x7f0a000e;
    public static final int accessibility_action_clickable_span = 0x7f0a000f;
    /**
     * The numeric suffixes sort as text, one character at a time. Suffix 10 comes right after 1,
     * and suffix 2 comes only after 19. So accessibility_custom_action_0 is 0x7f0a0010, _1 is
     * 0x7f0a0011 and _10 is 0x7f0a0012. An id for index N therefore cannot be computed as base +
     * N. Code that needs all 32 of them by index has to list the fields in its own order.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0010;
    public static final int accessibility_custom_action_1 = 0x7f0a0011;
    public static final int accessibility_custom_action_10 = 0x7f0a0012;
    public static final int accessibility_custom_action_11 = 0x7f0a0013;
    public static final int accessibility_custom_action_12 = 0x7f0a0014;
    public static final int accessibility_custom_action_13 = 0x7f0a0015;
    public static final int accessibility_custom_action_14 = 0x7f0a0016;
    public static final int accessibility_custom_action_15 = 0x7f0a0017;
    public static final int accessibility_custom_action_16 = 0x7f0a0018;
    public static final int accessibility_custom_action_17 = 0x7f0a0019;
    public static final int accessibility_custom_action_18 = 0x7f0a001a;
    public static final int accessibility_custom_action_19 = 0x7f0a001b;
    /**
     * Worked case for the text ordering: suffix 2 sits at offset 0x1c, twelve places after suffix
     * 0 at 0x10, because suffixes 1 and 10 through 19 come before it. The 32 suffixes 0 to 31
     * still fill one unbroken range, 0x7f0a0010 to 0x7f0a002f.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a001c;
    public static final int accessibility_custom_action_20 = 0x7f0a001d;
    public static final int accessibility_custom_action_21 = 0x7f0a001e;
    public static final int accessibility_custom_action_22 = 0x7f0a001f;
    public static final int accessibility_custom_action_23 = 0x7f0a0020;
    public static final int accessibility_custom_action_24 = 0x7f0a0021;
    public static final int accessibility_custom_action_25 = 0x7f0a0022;
    public static final int accessibility_custom_action_26 = 0x7f0a0023;
    public static final int accessibility_custom_action_27 = 0x7f0a0024;
    public static final int accessibility_custom_action_28 = 0x7f0a0025;
    public static final int accessibility_custom_action_29 = 0x7f0a0026;
    public static final int accessibility_custom_action_3 = 0x7f0a0027;
    public static final int accessibility_custom_action_30 = 0x7f0a0028;
    public static final int accessibility_custom_action_31 = 0x7f0a0029;
    public static final int accessibility_custom_action_4 = 0x7f0a002a;
    public static final int accessibility_custom_action_5 = 0x7f0a002b;
    public static final int accessibility_custom_action_6 = 0x7f0a002c;
    public static final int accessibility_custom_action_7 = 0x7f0a002d;
    public static final int accessibility_custom_action_8 = 0x7f0a002e;
    public static final int accessibility_custom_action_9 = 0x7f0a002f;
    /**
     * The navigation-action names share the action_ prefix with names such as action_bar and
     * action_text. Since the whole name decides the order, these groups interleave instead of
     * forming one block. action_bar, at 0x7f0a0034, sits between
     * action_auth_fragment_to_time_tracking_fragment at 0x33 and
     * action_change_password_fragment_to_auth_fragment at 0x3b.
     */
    public static final int action_add_fragment_to_projects_fragment = 0x7f0a0030;
    public static final int action_add_fragment_to_time_tracking_fragment = 0x7f0a0031;
    public static final int action_auth_fragment_to_recovery_fragment = 0x7f0a0032;
    public static final int action_auth_fragment_to_time_tracking_fragment = 0x7f0a0033;
    /**
     * The action_bar names, action_bar through action_bar_title, take seven consecutive values,
     * 0x34 to 0x3a. action_bar is placed first because a name that is a prefix of another sorts
     * before it.
     */
    public static final int action_bar = 0x7f0a0034;
    public static final int action_bar_activity_content = 0x7f0a0035;
    public static final int action_bar_container = 0x7f0a0036;
    public static final int action_bar_root = 0x7f0a0037;
    public static final int action_bar_spinner = 0x7f0a0038;
    public static final int action_bar_subtitle = 0x7f0a0039;
    public static final int action_bar_title = 0x7f0a003a;
    public static final int action_change_password_fragment_to_auth_fragment = 0x7f0a003b;
    public static final int action_container = 0x7f0a003c;
    public static final int action_context_bar = 0x7f0a003d;
    public static final int action_description = 0x7f0a003e;
    public static final int action_divider = 0x7f0a003f;
    public static final int action_edit_fragment_to_time_tracking_fragment = 0x7f0a0040;
    public static final int action_filters_fragment_to_verification_fragment = 0x7f0a0041;
    public static final int action_image = 0x7f0a0042;
    public static final int action_menu_divider = 0x7f0a0043;
    public static final int action_menu_presenter = 0x7f0a0044;
    public static final int action_mode_bar = 0x7f0a0045;
    public static final int action_mode_bar_stub = 0x7f0a0046;
    public static final int action_mode_close_button = 0x7f0a0047;
    public static final int action_profile_fragment_to_auth_fragment = 0x7f0a0048;
    public static final int action_projects_fragment_to_add_fragment = 0x7f0a0049;
    public static final int action_projects_fragment_to_time_tracking_fragment = 0x7f0a004a;
    public static final int action_recovery_fragment_to_auth_fragment = 0x7f0a004b;
    public static final int action_splash_fragment_to_auth_fragment = 0x7f0a004c;
    public static final int action_splash_fragment_to_change_password_fragment = 0x7f0a004d;
    public static final int action_splash_fragment_to_time_tracking_fragment = 0x7f0a004e;
    public static final int action_text = 0x7f0a004f;
    /**
     * Three destination parts here are spelled in camel case: editFragment, profileFragment, and
     * commentFragment further down. The similar-looking ids below use underscores: edit_fragment,
     * profile_fragment and comment_fragment. A text search for one spelling will not find the
     * other.
     */
    public static final int action_time_tracking_fragment_to_editFragment = 0x7f0a0050;
    public static final int action_time_tracking_fragment_to_profileFragment = 0x7f0a0051;
    public static final int action_time_tracking_fragment_to_projects_fragment = 0x7f0a0052;
    public static final int action_title = 0x7f0a0053;
    /**
     * This is the only action_ name without a "from" part before _to_. It sorts after action_title
     * because the 'o' in "to" comes after the 'i' in "title".
     */
    public static final int action_to_change_password_fragment = 0x7f0a0054;
    public static final int action_verification_fragment_to_commentFragment = 0x7f0a0055;
    public static final int action_verification_fragment_to_filters_fragment = 0x7f0a0056;
    public static final int action_verification_fragment_to_profile_fragment = 0x7f0a0057;
    /**
     * actions comes after every action_ name because '_' has a lower character code than 's'. That
     * puts it at offset 0x58, right after the last action_verification name at 0x57.
     */
    public static final int actions = 0x7f0a0058;
    public static final int activity_chooser_view_content = 0x7f0a0059;
    public static final int activity_container = 0x7f0a005a;
    public static final int add = 0x7f0a005b;
    /**
     * add_fragment, at 0x7f0a005c, is the id that the names
     * action_add_fragment_to_projects_fragment and action_projects_fragment_to_add_fragment spell
     * out in full. Its value is unrelated to theirs (0x30 and 0x49), because each field is placed
     * only by its own name.
     */
    public static final int add_fragment = 0x7f0a005c;
    public static final int adjust_height = 0x7f0a005d;
    public static final int adjust_width = 0x7f0a005e;
    public static final int alertTitle = 0x7f0a005f;
    public static final int aligned = 0x7f0a0060;
    public static final int all = 0x7f0a0061;
    public static final int all_text = 0x7f0a0062;
    public static final int always = 0x7f0a0063;
    public static final int animateToEnd = 0x7f0a0064;
    public static final int animateToStart = 0x7f0a0065;
    public static final int app_bar = 0x7f0a0066;
    public static final int app_bar_layout = 0x7f0a0067;
    public static final int approve = 0x7f0a0068;
    public static final int asConfigured = 0x7f0a0069;
    public static final int async = 0x7f0a006a;
    public static final int auth_button_google = 0x7f0a006b;
    /**
     * auth_fragment is 0x7f0a006c: its zero-based position is 108, which is 0x6c. The same offset
     * rule gives every other field here, so a number seen at runtime can be traced back to its
     * name.
     */
    public static final int auth_fragment = 0x7f0a006c;
    public static final int auto = 0x7f0a006d;
    public static final int autoComplete = 0x7f0a006e;
    public static final int autoCompleteToEnd = 0x7f0a006f;
    public static final int autoCompleteToStart = 0x7f0a0070;
    public static final int back_auth = 0x7f0a0071;
    public static final int barrier = 0x7f0a0072;
    /**
     * base_fragment falls between barrier and baseline. "base_" sorts before "basel" because '_'
     * comes before 'l', so base_fragment is 0x73 and baseline is 0x74.
     */
    public static final int base_fragment = 0x7f0a0073;
    public static final int baseline = 0x7f0a0074;
    public static final int beginning = 0x7f0a0075;
    public static final int blocking = 0x7f0a0076;
    public static final int bottom = 0x7f0a0077;
    public static final int bottom_navigation_view = 0x7f0a0078;
    public static final int bounce = 0x7f0a0079;
    public static final int button = 0x7f0a007a;
    public static final int buttonPanel = 0x7f0a007b;
    /**
     * button_action begins the button_ run. Thirteen fields, button_action through button_tune,
     * take one block from 0x7f0a007c to 0x7f0a0088. button and buttonPanel come just before it,
     * because a bare prefix sorts first and 'P' sorts before '_'.
     */
    public static final int button_action = 0x7f0a007c;
    public static final int button_add = 0x7f0a007d;
    public static final int button_approve = 0x7f0a007e;
    public static final int button_clean_filters = 0x7f0a007f;
    public static final int button_copy = 0x7f0a0080;
    public static final int button_delete_record = 0x7f0a0081;
    public static final int button_last_week = 0x7f0a0082;
    public static final int button_logout = 0x7f0a0083;
    public static final int button_next_week = 0x7f0a0084;
    public static final int button_reject = 0x7f0a0085;
    public static final int button_repeat = 0x7f0a0086;
    public static final int button_today = 0x7f0a0087;
    public static final int button_tune = 0x7f0a0088;
    public static final int calendar = 0x7f0a0089;
    public static final int cancel_button = 0x7f0a008a;
    public static final int center = 0x7f0a008b;
    public static final int center_horizontal = 0x7f0a008c;
    public static final int center_vertical = 0x7f0a008d;
    public static final int chain = 0x7f0a008e;
    public static final int chains = 0x7f0a008f;
    public static final int change = 0x7f0a0090;
    public static final int change_part = 0x7f0a0091;
    public static final int change_password_fragment = 0x7f0a0092;
    public static final int checkbox = 0x7f0a0093;
    public static final int checked = 0x7f0a0094;
    public static final int checked_item = 0x7f0a0095;
    public static final int checked_verification = 0x7f0a0096;
    public static final int checked_verification_project = 0x7f0a0097;
    public static final int chip = 0x7f0a0098;
    /**
     * chip1 sorts before chip_group because the digit '1' has a lower code than '_'. The run is
     * chip 0x98, chip1 0x99, chip2 0x9a, chip3 0x9b, chip_group 0x9c.
     */
    public static final int chip1 = 0x7f0a0099;
    public static final int chip2 = 0x7f0a009a;
    public static final int chip3 = 0x7f0a009b;
    public static final int chip_group = 0x7f0a009c;
    public static final int choose_count = 0x7f0a009d;
    public static final int choose_item = 0x7f0a009e;
    public static final int chronometer = 0x7f0a009f;
    public static final int clear_text = 0x7f0a00a0;
    public static final int clip_horizontal = 0x7f0a00a1;
    public static final int clip_vertical = 0x7f0a00a2;
    public static final int collapseActionView = 0x7f0a00a3;
    /**
     * comment_fragment is 0x7f0a00a4. The destination part of
     * action_verification_fragment_to_commentFragment spells this name in camel case, so searching
     * for either form alone finds only one of them.
     */
    public static final int comment_fragment = 0x7f0a00a4;
    public static final int comment_manager = 0x7f0a00a5;
    public static final int company = 0x7f0a00a6;
    public static final int confirm_button = 0x7f0a00a7;
    public static final int container = 0x7f0a00a8;
    public static final int content = 0x7f0a00a9;
    public static final int contentPanel = 0x7f0a00aa;
    public static final int coordinator = 0x7f0a00ab;
    public static final int cos = 0x7f0a00ac;
    public static final int custom = 0x7f0a00ad;
    public static final int customPanel = 0x7f0a00ae;
    public static final int cut = 0x7f0a00af;
    public static final int dark = 0x7f0a00b0;
    public static final int date = 0x7f0a00b1;
    public static final int date_panel = 0x7f0a00b2;
    public static final int date_picker_actions = 0x7f0a00b3;
    public static final int day_data = 0x7f0a00b4;
    public static final int day_week = 0x7f0a00b5;
    public static final int decelerate = 0x7f0a00b6;
    public static final int decelerateAndComplete = 0x7f0a00b7;
    public static final int decor_content_parent = 0x7f0a00b8;
    public static final int default_activity_button = 0x7f0a00b9;
    public static final int delete = 0x7f0a00ba;
    public static final int deltaRelative = 0x7f0a00bb;
    public static final int description = 0x7f0a00bc;
    public static final int description_hint = 0x7f0a00bd;
    public static final int description_place = 0x7f0a00be;
    public static final int description_warming_text = 0x7f0a00bf;
    public static final int design_bottom_sheet = 0x7f0a00c0;
    public static final int design_menu_item_action_area = 0x7f0a00c1;
    public static final int design_menu_item_action_area_stub = 0x7f0a00c2;
    public static final int design_menu_item_text = 0x7f0a00c3;
    public static final int design_navigation_view = 0x7f0a00c4;
    public static final int dialog_button = 0x7f0a00c5;
    public static final int dimensions = 0x7f0a00c6;
    public static final int direct = 0x7f0a00c7;
    public static final int disableHome = 0x7f0a00c8;
    public static final int dragDown = 0x7f0a00c9;
    public static final int dragLeft = 0x7f0a00ca;
    public static final int dragRight = 0x7f0a00cb;
    public static final int dragUp = 0x7f0a00cc;
    public static final int dropdown_image = 0x7f0a00cd;
    public static final int dropdown_menu = 0x7f0a00ce;
    public static final int easeIn = 0x7f0a00cf;
    public static final int easeInOut = 0x7f0a00d0;
    public static final int easeOut = 0x7f0a00d1;
    /**
     * edit_fragment is 0x7f0a00d2, and edit_query follows at 0xd3. Two ids whose names share a
     * prefix often differ by only one, so a value off by one still names a real field and will not
     * stand out as invalid.
     */
    public static final int edit_fragment = 0x7f0a00d2;
    public static final int edit_query = 0x7f0a00d3;
    public static final int email = 0x7f0a00d4;
    public static final int email_hint = 0x7f0a00d5;
    public static final int email_panel = 0x7f0a00d6;
    public static final int email_place = 0x7f0a00d7;
    public static final int email_user = 0x7f0a00d8;
    public static final int email_user_place = 0x7f0a00d9;
    public static final int end = 0x7f0a00da;
    public static final int enterAlways = 0x7f0a00db;
    public static final int enterAlwaysCollapsed = 0x7f0a00dc;
    public static final int exitUntilCollapsed = 0x7f0a00dd;
    public static final int expand_activities_button = 0x7f0a00de;
    public static final int expanded_menu = 0x7f0a00df;
    public static final int fade = 0x7f0a00e0;
    public static final int feedback_fragment = 0x7f0a00e1;
    public static final int fill = 0x7f0a00e2;
    public static final int fill_horizontal = 0x7f0a00e3;
    public static final int fill_vertical = 0x7f0a00e4;
    public static final int filled = 0x7f0a00e5;
    public static final int filters_fragment = 0x7f0a00e6;
    public static final int fitToContents = 0x7f0a00e7;
    public static final int fixed = 0x7f0a00e8;
    public static final int flip = 0x7f0a00e9;
    public static final int floating = 0x7f0a00ea;
    public static final int forever = 0x7f0a00eb;
    public static final int forget_password_button = 0x7f0a00ec;
    /**
     * fragment_container (0xed) and fragment_container_view_tag (0xee) are adjacent because the
     * shorter name is a prefix of the longer. Adding a field such as fragment_containerX would
     * take 0xee and push the tag and every later field up by one.
     */
    public static final int fragment_container = 0x7f0a00ed;
    public static final int fragment_container_view_tag = 0x7f0a00ee;
    public static final int frameLayout2 = 0x7f0a00ef;
    public static final int ghost_view = 0x7f0a00f0;
    public static final int ghost_view_holder = 0x7f0a00f1;
    public static final int gone = 0x7f0a00f2;
    public static final int graph = 0x7f0a00f3;
    public static final int graph_wrap = 0x7f0a00f4;
    public static final int group_divider = 0x7f0a00f5;
    public static final int groups = 0x7f0a00f6;
    public static final int hideable = 0x7f0a00f7;
    public static final int home = 0x7f0a00f8;
    public static final int homeAsUp = 0x7f0a00f9;
    public static final int honorRequest = 0x7f0a00fa;
    public static final int hour = 0x7f0a00fb;
    public static final int hours_left = 0x7f0a00fc;
    public static final int hours_panel = 0x7f0a00fd;
    public static final int icon = 0x7f0a00fe;
    public static final int icon_group = 0x7f0a00ff;
    public static final int icon_only = 0x7f0a0100;
    public static final int icon_type_action = 0x7f0a0101;
    public static final int ifRoom = 0x7f0a0102;
    public static final int ignore = 0x7f0a0103;
    public static final int ignoreRequest = 0x7f0a0104;
    public static final int image = 0x7f0a0105;
    public static final int indeterminate = 0x7f0a0106;
    public static final int info = 0x7f0a0107;
    public static final int info_panel = 0x7f0a0108;
    public static final int instruction_fragment = 0x7f0a0109;
    public static final int invisible = 0x7f0a010a;
    public static final int is_holiday = 0x7f0a010b;
    public static final int italic = 0x7f0a010c;
    public static final int item_name = 0x7f0a010d;
    public static final int item_touch_helper_previous_elevation = 0x7f0a010e;
    public static final int jumpToEnd = 0x7f0a010f;
    public static final int jumpToStart = 0x7f0a0110;
    public static final int labeled = 0x7f0a0111;
    public static final int largeLabel = 0x7f0a0112;
    public static final int layout = 0x7f0a0113;
    public static final int left = 0x7f0a0114;
    public static final int light = 0x7f0a0115;
    public static final int line = 0x7f0a0116;
    /**
     * line1, line3, line_with_or and linear run in that order because '1' < '3' < '_' < 'e' in
     * character codes. This is why names ending in digits or underscores can sit away from their
     * alphabetical neighbours.
     */
    public static final int line1 = 0x7f0a0117;
    public static final int line3 = 0x7f0a0118;
    public static final int line_with_or = 0x7f0a0119;
    public static final int linear = 0x7f0a011a;
    public static final int linearLayout = 0x7f0a011b;
    public static final int linearLayout2 = 0x7f0a011c;
    public static final int list = 0x7f0a011d;
    public static final int listMode = 0x7f0a011e;
    public static final int list_employee = 0x7f0a011f;
    public static final int list_item = 0x7f0a0120;
    public static final int list_project = 0x7f0a0121;
    public static final int markwon_drawables_scheduler = 0x7f0a0122;
    public static final int markwon_drawables_scheduler_last_text_hashcode = 0x7f0a0123;
    public static final int markwon_tables_scheduler = 0x7f0a0124;
    public static final int masked = 0x7f0a0125;
    /**
     * The mdtp_ names form one unbroken run of thirty values, 0x7f0a0126 through 0x7f0a0143, from
     * mdtp_am_label to mdtp_time_picker_header. The run holds together because no name outside it
     * starts with a string that sorts inside it.
     */
    public static final int mdtp_am_label = 0x7f0a0126;
    public static final int mdtp_ampm_layout = 0x7f0a0127;
    public static final int mdtp_animator = 0x7f0a0128;
    public static final int mdtp_cancel = 0x7f0a0129;
    public static final int mdtp_center_view = 0x7f0a012a;
    public static final int mdtp_date_picker_day = 0x7f0a012b;
    public static final int mdtp_date_picker_header = 0x7f0a012c;
    public static final int mdtp_date_picker_month = 0x7f0a012d;
    public static final int mdtp_date_picker_month_and_day = 0x7f0a012e;
    public static final int mdtp_date_picker_year = 0x7f0a012f;
    public static final int mdtp_day_picker_selected_date_layout = 0x7f0a0130;
    public static final int mdtp_done_background = 0x7f0a0131;
    public static final int mdtp_hour_space = 0x7f0a0132;
    public static final int mdtp_hours = 0x7f0a0133;
    public static final int mdtp_minutes = 0x7f0a0134;
    public static final int mdtp_minutes_space = 0x7f0a0135;
    public static final int mdtp_month_text_view = 0x7f0a0136;
    public static final int mdtp_next_month_arrow = 0x7f0a0137;
    public static final int mdtp_ok = 0x7f0a0138;
    public static final int mdtp_pm_label = 0x7f0a0139;
    public static final int mdtp_previous_month_arrow = 0x7f0a013a;
    public static final int mdtp_seconds = 0x7f0a013b;
    public static final int mdtp_seconds_space = 0x7f0a013c;
    public static final int mdtp_separator = 0x7f0a013d;
    public static final int mdtp_separator_seconds = 0x7f0a013e;
    public static final int mdtp_time_display = 0x7f0a013f;
    public static final int mdtp_time_display_background = 0x7f0a0140;
    public static final int mdtp_time_picker = 0x7f0a0141;
    public static final int mdtp_time_picker_dialog = 0x7f0a0142;
    public static final int mdtp_time_picker_header = 0x7f0a0143;
    public static final int message = 0x7f0a0144;
    public static final int middle = 0x7f0a0145;
    public static final int mini = 0x7f0a0146;
    public static final int month_grid = 0x7f0a0147;
    public static final int month_navigation_bar = 0x7f0a0148;
    public static final int month_navigation_fragment_toggle = 0x7f0a0149;
    public static final int month_navigation_next = 0x7f0a014a;
    public static final int month_navigation_previous = 0x7f0a014b;
    public static final int month_title = 0x7f0a014c;
    public static final int motion_base = 0x7f0a014d;
    /**
     * The mtrl_ names occupy twenty consecutive values, 0x7f0a014e through 0x7f0a0161. They come
     * after motion_base because 't' sorts after 'o', and before multiply because 't' sorts before
     * 'u'.
     */
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a014e;
    public static final int mtrl_calendar_days_of_week = 0x7f0a014f;
    public static final int mtrl_calendar_frame = 0x7f0a0150;
    public static final int mtrl_calendar_main_pane = 0x7f0a0151;
    public static final int mtrl_calendar_months = 0x7f0a0152;
    public static final int mtrl_calendar_selection_frame = 0x7f0a0153;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a0154;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a0155;
    public static final int mtrl_card_checked_layer_id = 0x7f0a0156;
    public static final int mtrl_child_content_container = 0x7f0a0157;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a0158;
    public static final int mtrl_picker_fullscreen = 0x7f0a0159;
    public static final int mtrl_picker_header = 0x7f0a015a;
    public static final int mtrl_picker_header_selection_text = 0x7f0a015b;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a015c;
    public static final int mtrl_picker_header_toggle = 0x7f0a015d;
    public static final int mtrl_picker_text_input_date = 0x7f0a015e;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a015f;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a0160;
    public static final int mtrl_picker_title_text = 0x7f0a0161;
    public static final int multiply = 0x7f0a0162;
    public static final int name_manager = 0x7f0a0163;
    public static final int name_project = 0x7f0a0164;
    public static final int name_worker = 0x7f0a0165;
    /**
     * nav_controller_view_tag and nav_host_fragment_container are 0x166 and 0x167, and
     * navigation_graph follows at 0x168. "nav_" sorts before "navi" because '_' comes before 'i'.
     */
    public static final int nav_controller_view_tag = 0x7f0a0166;
    public static final int nav_host_fragment_container = 0x7f0a0167;
    public static final int navigation_graph = 0x7f0a0168;
    public static final int navigation_header_container = 0x7f0a0169;
    public static final int need_time_text = 0x7f0a016a;
    public static final int never = 0x7f0a016b;
    public static final int new_password = 0x7f0a016c;
    public static final int new_password_panel = 0x7f0a016d;
    public static final int new_password_title = 0x7f0a016e;
    public static final int noScroll = 0x7f0a016f;
    public static final int none = 0x7f0a0170;
    public static final int normal = 0x7f0a0171;
    public static final int notification_background = 0x7f0a0172;
    public static final int notification_main_column = 0x7f0a0173;
    public static final int notification_main_column_container = 0x7f0a0174;
    public static final int off = 0x7f0a0175;
    public static final int on = 0x7f0a0176;
    public static final int outline = 0x7f0a0177;
    public static final int packed = 0x7f0a0178;
    public static final int panel_choose = 0x7f0a0179;
    public static final int panel_left_time = 0x7f0a017a;
    public static final int panel_week = 0x7f0a017b;
    /**
     * The panel_ names, panel_choose, panel_left_time and panel_week at 0x179 to 0x17b, come
     * before parallax because "pan" sorts before "par".
     */
    public static final int parallax = 0x7f0a017c;
    public static final int parent = 0x7f0a017d;
    public static final int parentPanel = 0x7f0a017e;
    public static final int parentRelative = 0x7f0a017f;
    public static final int parent_matrix = 0x7f0a0180;
    public static final int password = 0x7f0a0181;
    public static final int password_hint = 0x7f0a0182;
    public static final int password_panel = 0x7f0a0183;
    public static final int password_place = 0x7f0a0184;
    public static final int password_title = 0x7f0a0185;
    public static final int password_toggle = 0x7f0a0186;
    public static final int path = 0x7f0a0187;
    public static final int pathRelative = 0x7f0a0188;
    public static final int peekHeight = 0x7f0a0189;
    public static final int percent = 0x7f0a018a;
    public static final int pin = 0x7f0a018b;
    public static final int place_week = 0x7f0a018c;
    public static final int position = 0x7f0a018d;
    public static final int postLayout = 0x7f0a018e;
    public static final int profile = 0x7f0a018f;
    /**
     * profile_fragment is 0x7f0a0190: position 400, which is 0x190. It sits right after profile at
     * 0x18f, because the bare name is a prefix of it.
     */
    public static final int profile_fragment = 0x7f0a0190;
    public static final int progress_bar = 0x7f0a0191;
    public static final int progress_circular = 0x7f0a0192;
    public static final int progress_horizontal = 0x7f0a0193;
    public static final int project = 0x7f0a0194;
    public static final int project_name = 0x7f0a0195;
    public static final int projects_fragment = 0x7f0a0196;
    public static final int radio = 0x7f0a0197;
    public static final int ratio = 0x7f0a0198;
    public static final int recovery_description = 0x7f0a0199;
    public static final int recovery_fragment = 0x7f0a019a;
    public static final int recovery_title = 0x7f0a019b;
    public static final int rectangles = 0x7f0a019c;
    public static final int recycler = 0x7f0a019d;
    public static final int reject = 0x7f0a019e;
    public static final int reverseSawtooth = 0x7f0a019f;
    public static final int right = 0x7f0a01a0;
    public static final int right_icon = 0x7f0a01a1;
    public static final int right_side = 0x7f0a01a2;
    public static final int role = 0x7f0a01a3;
    public static final int rounded = 0x7f0a01a4;
    /**
     * row_index_key is 0x1a5. It lies between rounded and save_non_transition_alpha, so it is
     * placed only by its name and not next to any other key-like field.
     */
    public static final int row_index_key = 0x7f0a01a5;
    public static final int save_non_transition_alpha = 0x7f0a01a6;
    public static final int save_overlay_view = 0x7f0a01a7;
    public static final int sawtooth = 0x7f0a01a8;
    public static final int scale = 0x7f0a01a9;
    public static final int screen = 0x7f0a01aa;
    public static final int scroll = 0x7f0a01ab;
    /**
     * The scroll names show all three orderings at once. scrollIndicatorDown, scrollIndicatorUp
     * and scrollView use capital letters, which sort before the underscore in scroll_view, and
     * that sorts before the lower-case 'a' in scrollable. Together they take 0x1ac to 0x1b0.
     */
    public static final int scrollIndicatorDown = 0x7f0a01ac;
    public static final int scrollIndicatorUp = 0x7f0a01ad;
    public static final int scrollView = 0x7f0a01ae;
    public static final int scroll_view = 0x7f0a01af;
    public static final int scrollable = 0x7f0a01b0;
    public static final int search_badge = 0x7f0a01b1;
    public static final int search_bar = 0x7f0a01b2;
    public static final int search_button = 0x7f0a01b3;
    public static final int search_close_btn = 0x7f0a01b4;
    public static final int search_edit_frame = 0x7f0a01b5;
    public static final int search_go_btn = 0x7f0a01b6;
    public static final int search_mag_icon = 0x7f0a01b7;
    public static final int search_plate = 0x7f0a01b8;
    public static final int search_project = 0x7f0a01b9;
    public static final int search_src_text = 0x7f0a01ba;
    public static final int search_voice_btn = 0x7f0a01bb;
    public static final int select_dialog_listview = 0x7f0a01bc;
    public static final int selected = 0x7f0a01bd;
    public static final int shortcut = 0x7f0a01be;
    public static final int showCustom = 0x7f0a01bf;
    public static final int showHome = 0x7f0a01c0;
    public static final int showTitle = 0x7f0a01c1;
    public static final int sin = 0x7f0a01c2;
    public static final int skipCollapsed = 0x7f0a01c3;
    public static final int slide = 0x7f0a01c4;
    public static final int smallLabel = 0x7f0a01c5;
    public static final int snackbar_action = 0x7f0a01c6;
    public static final int snackbar_text = 0x7f0a01c7;
    public static final int snap = 0x7f0a01c8;
    public static final int snapMargins = 0x7f0a01c9;
    /**
     * some_approve and some_reject are 0x1ca and 0x1cb. approve at 0x68 and reject at 0x19e are
     * separate fields whose values are unrelated to these, even though the names overlap.
     */
    public static final int some_approve = 0x7f0a01ca;
    public static final int some_reject = 0x7f0a01cb;
    public static final int spacer = 0x7f0a01cc;
    public static final int spent_hours = 0x7f0a01cd;
    /**
     * splash_fragment is 0x7f0a01ce, position 462. The three action_splash_fragment_to_* names are
     * at 0x4c to 0x4e, since every action_ name sorts far earlier.
     */
    public static final int splash_fragment = 0x7f0a01ce;
    public static final int spline = 0x7f0a01cf;
    public static final int split_action_bar = 0x7f0a01d0;
    public static final int spread = 0x7f0a01d1;
    public static final int spread_inside = 0x7f0a01d2;
    public static final int square = 0x7f0a01d3;
    public static final int src_atop = 0x7f0a01d4;
    public static final int src_in = 0x7f0a01d5;
    public static final int src_over = 0x7f0a01d6;
    public static final int standard = 0x7f0a01d7;
    public static final int start = 0x7f0a01d8;
    public static final int startHorizontal = 0x7f0a01d9;
    public static final int startVertical = 0x7f0a01da;
    public static final int staticLayout = 0x7f0a01db;
    public static final int staticPostLayout = 0x7f0a01dc;
    public static final int status_verification = 0x7f0a01dd;
    public static final int stop = 0x7f0a01de;
    public static final int stretch = 0x7f0a01df;
    public static final int submenuarrow = 0x7f0a01e0;
    public static final int submit_area = 0x7f0a01e1;
    public static final int support_email = 0x7f0a01e2;
    public static final int tabMode = 0x7f0a01e3;
    /**
     * The tag_ names make a block of eight values, 0x1e4 through 0x1eb. Each is a distinct int, so
     * any of them can be a case label in a switch alongside any other field here without a
     * duplicate-label compile error.
     */
    public static final int tag_accessibility_actions = 0x7f0a01e4;
    public static final int tag_accessibility_clickable_spans = 0x7f0a01e5;
    public static final int tag_accessibility_heading = 0x7f0a01e6;
    public static final int tag_accessibility_pane_title = 0x7f0a01e7;
    public static final int tag_screen_reader_focusable = 0x7f0a01e8;
    public static final int tag_transition_group = 0x7f0a01e9;
    public static final int tag_unhandled_key_event_manager = 0x7f0a01ea;
    public static final int tag_unhandled_key_listeners = 0x7f0a01eb;
    public static final int task_description = 0x7f0a01ec;
    public static final int task_hour = 0x7f0a01ed;
    public static final int task_project_name = 0x7f0a01ee;
    public static final int test_checkbox_android_button_tint = 0x7f0a01ef;
    public static final int test_checkbox_app_button_tint = 0x7f0a01f0;
    /**
     * The text names follow the same code-unit rule. text, text2, textEnd, textSpacerNoButtons,
     * textSpacerNoTitle, textStart, text_error, text_input_end_icon and text_input_start_icon come
     * before the textinput_ run. That is because '2' < 'E' < 'S' < '_' < 'i', and they span 0x1f1
     * to 0x1f9.
     */
    public static final int text = 0x7f0a01f1;
    public static final int text2 = 0x7f0a01f2;
    public static final int textEnd = 0x7f0a01f3;
    public static final int textSpacerNoButtons = 0x7f0a01f4;
    public static final int textSpacerNoTitle = 0x7f0a01f5;
    public static final int textStart = 0x7f0a01f6;
    public static final int text_error = 0x7f0a01f7;
    public static final int text_input_end_icon = 0x7f0a01f8;
    public static final int text_input_start_icon = 0x7f0a01f9;
    public static final int textinput_counter = 0x7f0a01fa;
    public static final int textinput_error = 0x7f0a01fb;
    public static final int textinput_helper_text = 0x7f0a01fc;
    public static final int textinput_placeholder = 0x7f0a01fd;
    public static final int textinput_prefix_text = 0x7f0a01fe;
    public static final int textinput_suffix_text = 0x7f0a01ff;
    public static final int time = 0x7f0a0200;
    public static final int time_spent_progress = 0x7f0a0201;
    /**
     * time_tracking_fragment is 0x7f0a0202, position 514. It is the destination named in five
     * action_*_to_time_tracking_fragment fields and the source in three
     * action_time_tracking_fragment_to_* fields.
     */
    public static final int time_tracking_fragment = 0x7f0a0202;
    public static final int title = 0x7f0a0203;
    public static final int titleDividerNoCustom = 0x7f0a0204;
    public static final int title_comment = 0x7f0a0205;
    public static final int title_email_user = 0x7f0a0206;
    public static final int title_error = 0x7f0a0207;
    public static final int title_items = 0x7f0a0208;
    public static final int title_template = 0x7f0a0209;
    public static final int toggle = 0x7f0a020a;
    public static final int top = 0x7f0a020b;
    public static final int topPanel = 0x7f0a020c;
    public static final int touch_outside = 0x7f0a020d;
    public static final int transitionToEnd = 0x7f0a020e;
    public static final int transitionToStart = 0x7f0a020f;
    public static final int transition_current_scene = 0x7f0a0210;
    public static final int transition_layout_save = 0x7f0a0211;
    public static final int transition_position = 0x7f0a0212;
    public static final int transition_scene_layoutid_cache = 0x7f0a0213;
    public static final int transition_transform = 0x7f0a0214;
    public static final int triangle = 0x7f0a0215;
    public static final int unchecked = 0x7f0a0216;
    public static final int uniform = 0x7f0a0217;
    public static final int unlabeled = 0x7f0a0218;
    public static final int up = 0x7f0a0219;
    public static final int useLogo = 0x7f0a021a;
    public static final int user_company = 0x7f0a021b;
    public static final int user_email = 0x7f0a021c;
    public static final int user_name = 0x7f0a021d;
    public static final int user_role = 0x7f0a021e;
    public static final int user_time_vs_need_time_text = 0x7f0a021f;
    public static final int valid_description = 0x7f0a0220;
    public static final int verification_filter_title = 0x7f0a0221;
    /**
     * verification_fragment is 0x7f0a0222, position 546, between verification_filter_title and
     * verified_filter. "verification_" sorts before "verified" because 'a' comes before 'e' in the
     * ninth character.
     */
    public static final int verification_fragment = 0x7f0a0222;
    public static final int verified_filter = 0x7f0a0223;
    public static final int view_offset_helper = 0x7f0a0224;
    public static final int view_pager = 0x7f0a0225;
    public static final int visible = 0x7f0a0226;
    public static final int visible_removing_fragment_view_tag = 0x7f0a0227;
    /**
     * warming_new_password_text, warming_password_text and warming_text sit together at 0x228 to
     * 0x22a because they share the prefix warming_. Their names are used exactly as declared.
     */
    public static final int warming_new_password_text = 0x7f0a0228;
    public static final int warming_password_text = 0x7f0a0229;
    public static final int warming_text = 0x7f0a022a;
    public static final int watcher_logo = 0x7f0a022b;
    public static final int week_panel = 0x7f0a022c;
    public static final int wide = 0x7f0a022d;
    public static final int withText = 0x7f0a022e;
    public static final int withinBounds = 0x7f0a022f;
    /**
     * worked_hour is 0x230. wrap and wrap_content follow at 0x231 and 0x232, the shorter name
     * first.
     */
    public static final int worked_hour = 0x7f0a0230;
    public static final int wrap = 0x7f0a0231;
    public static final int wrap_content = 0x7f0a0232;
    public static final int zero_screen = 0x7f0a0233;
    /**
     * zero_verification_screen is the last and largest value, 0x7f0a0234, at position 564, so the
     * class holds 565 ids. A field added at the end would continue the pattern at 0x7f0a0235. A
     * field inserted anywhere earlier would shift every later value by one, and classes compiled
     * against the old numbers would keep those until they are recompiled.
     */
    public static final int zero_verification_screen = 0x7f0a0234;
}
