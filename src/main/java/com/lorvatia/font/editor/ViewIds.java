/*
 * Gives public int names for view and menu ids, each copied from the same-named entry in R.id so
 * that callers can refer to ids through this class. Every field is public static final, so each is
 * set once when the class initializes and is never reassigned.
 */
package com.lorvatia.font.editor;

import com.lorvatia.font.editor.pro.R;

/**
 * A collection of resource-ids.
 */
public final class ViewIds {
    /** Menu items. */
    public static final int menu_more = R.id.menu_more;
    /**
     * Each menu field takes its R.id value unchanged. Since the fields are public, renaming one
     * means updating every class that reads it by that name.
     */
    public static final int menu_feedback = R.id.menu_feedback;
    public static final int menu_evaluate = R.id.menu_evaluate;
    public static final int menu_about = R.id.menu_about;
    public static final int menu_changelog = R.id.menu_changelog;
    public static final int menu_help = R.id.menu_help;
    public static final int menu_setting = R.id.menu_setting;
    public static final int menu_reboot = R.id.menu_reboot;
    public static final int menu_buy = R.id.menu_buy;
    public static final int menu_sd_font = R.id.menu_sd_font;
    public static final int menu_share = R.id.menu_share;
    public static final int menu_update = R.id.menu_update;
    /**
     * action_settings keeps the same one-to-one rule as the menu fields above it: the field name
     * matches the R.id entry it copies.
     */
    public static final int action_settings = R.id.action_settings;

    /**
     * A field here is a constant variable only when its R.id initializer is itself a constant
     * expression, and only then can it serve as a case label in a switch.
     */
    public static final int drawer_layout = R.id.drawer_layout;
    public static final int content = R.id.content;
    public static final int left_drawer = R.id.left_drawer;

    /**
     * Blank lines only group the fields for reading and change nothing about their values.
     */
    public static final int menu_title = R.id.menu_title;
    public static final int menu_icon = R.id.menu_icon;

    /**
     * Every right-hand name must exist in R.id, or this class fails to compile, so removing an id
     * there means removing its field here too.
     */
    public static final int loading_layout = R.id.loading_layout;

    public static final int apply_button = R.id.apply_button;

    public static final int pager_header = R.id.pager_header;
    /**
     * pager is only an int here. TabPagerAdapter takes a ViewPager object and does not read this
     * id.
     */
    public static final int pager = R.id.pager;

    public static final int update_button = R.id.update_button;
    public static final int restore_button = R.id.restore_button;

    /**
     * font_size below holds an R.id value and is separate from ArrayIds.entryvalues_font_size,
     * which comes from R.array instead.
     */
    public static final int current_title = R.id.current_title;
    public static final int font_prev = R.id.font_prev;
    public static final int dec_size = R.id.dec_size;
    public static final int seekbar_size = R.id.seekbar_size;
    public static final int inc_size = R.id.inc_size;
    public static final int font_size = R.id.font_size;

    public static final int explorer_fragment = R.id.explorer_fragment;

    /**
     * The title field is an int id and is unrelated to the "title" string key that
     * AlertDialogFragment stores in its arguments.
     */
    public static final int title = R.id.title;
    public static final int author = R.id.author;

    public static final int btnClose = R.id.btnClose;

    /**
     * Field names keep the R.id spelling as it stands, whether camelCase or snake_case, so one
     * text search finds both the field and its source.
     */
    public static final int llImage = R.id.llImage;


    public static final int ivImage = R.id.ivImage;
    public static final int ivDelPic = R.id.ivDelPic;
    public static final int flPic = R.id.flPic;
    public static final int etEdit = R.id.etEdit;
    public static final int tv_text_limit = R.id.tv_text_limit;
    public static final int ll_text_limit_unit = R.id.ll_text_limit_unit;
    public static final int rlTotal = R.id.rlTotal;

    public static final int rlTitle = R.id.rlTitle;


    public static final int btnSend = R.id.btnSend;

    /**
     * Because the fields are public and static, any class can read these ids without creating a
     * ViewIds object.
     */
    public static final int header_layout = R.id.header_layout;
    public static final int header_text = R.id.header_text;

    public static final int extend_layout = R.id.extend_layout;

    public static final int tencent_weibo_button = R.id.tencent_weibo_button;
    public static final int tencent_checkbox = R.id.tencent_checkbox;

    public static final int sina_weibo_button = R.id.sina_weibo_button;
    public static final int sina_checkbox = R.id.sina_checkbox;

    public static final int twitter_button = R.id.twitter_button;
    public static final int facebook_button = R.id.facebook_button;
    public static final int google_plus_button = R.id.google_plus_button;
    public static final int message_button = R.id.message_button;
    public static final int other_button = R.id.other_button;


    /**
     * Values here are whatever R.id holds, and this class never checks that two fields carry
     * different ids.
     */
    public static final int image_layout = R.id.image_layout;
    public static final int edit = R.id.edit;
    public static final int screenshot = R.id.screenshot;
    public static final int use_image = R.id.use_image;


    public static final int cancelSina = R.id.cancelSina;
    public static final int cancelTencent = R.id.cancelTencent;

    /**
     * From here to the end the fields run in ASCII order of their names. Keeping new entries in
     * that order makes any one easy to find.
     */
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_overlay_layout = R.id.action_bar_overlay_layout;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    public static final int always = R.id.always;
    public static final int beginning = R.id.beginning;
    public static final int bottom = R.id.bottom;
    public static final int checkbox = R.id.checkbox;
    public static final int collapseActionView = R.id.collapseActionView;
    public static final int contact_edit = R.id.contact_edit;
    public static final int custom_title = R.id.custom_title;
    public static final int default_activity_button = R.id.default_activity_button;
    /**
     * The dialog field is a plain int id and is not related to the AlertDialogFragment fields
     * named dialog in the listener classes.
     */
    public static final int dialog = R.id.dialog;
    public static final int disableHome = R.id.disableHome;
    public static final int dropdown = R.id.dropdown;
    public static final int edit_query = R.id.edit_query;
    public static final int end = R.id.end;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int file_icon = R.id.file_icon;
    public static final int file_name = R.id.file_name;
    public static final int home = R.id.home;
    public static final int homeAsUp = R.id.homeAsUp;
    public static final int hybrid = R.id.hybrid;
    /**
     * icon here is an int id and is distinct from the Drawable field of the same name in TabInfo.
     */
    public static final int icon = R.id.icon;
    public static final int idea_edit = R.id.idea_edit;
    public static final int ifRoom = R.id.ifRoom;
    public static final int image = R.id.image;
    public static final int label = R.id.label;
    public static final int left_icon = R.id.left_icon;
    public static final int listMode = R.id.listMode;
    public static final int list_item = R.id.list_item;
    public static final int locale = R.id.locale;
    public static final int middle = R.id.middle;
    public static final int never = R.id.never;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    public static final int plus_one_standard_ann_button = R.id.plus_one_standard_ann_button;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int radio = R.id.radio;
    public static final int right_container = R.id.right_container;
    public static final int right_icon = R.id.right_icon;
    public static final int satellite = R.id.satellite;
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int send_button = R.id.send_button;
    public static final int shortcut = R.id.shortcut;
    public static final int showCustom = R.id.showCustom;
    public static final int showHome = R.id.showHome;
    public static final int showTitle = R.id.showTitle;
    public static final int split_action_bar = R.id.split_action_bar;
    public static final int submit_area = R.id.submit_area;
    public static final int tabMode = R.id.tabMode;
    public static final int terrain = R.id.terrain;
    public static final int title_container = R.id.title_container;
    public static final int top = R.id.top;
    public static final int top_action_bar = R.id.top_action_bar;
    public static final int triangle = R.id.triangle;
    public static final int underline = R.id.underline;
    public static final int up = R.id.up;
    public static final int useLogo = R.id.useLogo;
    /**
     * withText closes the sorted run, so a name that comes later in ASCII order belongs after it.
     */
    public static final int withText = R.id.withText;
}
