/*
 * Int constants, one per string, that code passes to getString on an activity, as FontApplyManager
 * does for its dialog texts and the auto-reboot preference. Because they are static final ints,
 * they are copied into each caller at compile time, so a changed value reaches callers only after
 * they are recompiled. Look values up by name, since declaration order and value order differ in
 * places and some values in the range are not used.
 */
package com.lorvatia.font.editor;

public final class StringResources {
    /**
     * From here to abc_shareactionprovider_share_with_application the values rise by one per line,
     * 2131492864 through 2131492876.
     */
    public static final int abc_action_bar_home_description = 2131492864;
    public static final int abc_action_bar_up_description = 2131492865;
    public static final int abc_action_menu_overflow_description = 2131492866;
    public static final int abc_action_mode_done = 2131492867;
    public static final int abc_activity_chooser_view_see_all = 2131492868;
    public static final int abc_activitychooserview_choose_application = 2131492869;
    public static final int abc_searchview_description_clear = 2131492870;
    public static final int abc_searchview_description_query = 2131492871;
    public static final int abc_searchview_description_search = 2131492872;
    public static final int abc_searchview_description_submit = 2131492873;
    public static final int abc_searchview_description_voice = 2131492874;
    public static final int abc_shareactionprovider_share_with = 2131492875;
    public static final int abc_shareactionprovider_share_with_application = 2131492876;
    public static final int action_settings = 2131492878;

    /**
     * about_text (2131492877) is declared after action_settings (2131492878), so declaration order
     * is not value order; no constant here uses 2131492879.
     */
    public static final int about_text = 2131492877;
    /**
     * app_name at 2131492880 and apply_size at 2131492882 leave 2131492881 unused.
     */
    public static final int app_name = 2131492880;
    public static final int apply_size = 2131492882;
    public static final int attention = 2131492883;
    public static final int auth_client_needs_enabling_title = 2131492884;
    public static final int auth_client_needs_installation_title = 2131492885;
    public static final int auth_client_needs_update_title = 2131492886;
    public static final int auth_client_play_services_err_notification_msg = 2131492887;
    public static final int auth_client_requested_by_msg = 2131492888;
    public static final int auth_client_using_bad_version_title = 2131492889;
    public static final int back_toast = 2131492890;
    public static final int bind_sina = 2131492892;
    public static final int bind_tencent = 2131492893;
    public static final int cancel = 2131492895;
    public static final int changelog_close = 2131492896;
    public static final int check_intnet = 2131492897;
    public static final int choose_file = 2131492900;
    public static final int clean_sina = 2131492901;
    public static final int clean_tencent = 2131492902;
    public static final int close = 2131492903;
    public static final int common_google_play_services_enable_button = 2131492904;
    public static final int common_google_play_services_enable_text = 2131492905;
    public static final int common_google_play_services_enable_title = 2131492906;
    public static final int common_google_play_services_install_button = 2131492907;
    public static final int common_google_play_services_install_text_phone = 2131492908;
    public static final int common_google_play_services_install_text_tablet = 2131492909;
    public static final int common_google_play_services_install_title = 2131492910;
    public static final int common_google_play_services_invalid_account_text = 2131492911;
    public static final int common_google_play_services_invalid_account_title = 2131492912;
    public static final int common_google_play_services_network_error_text = 2131492913;
    public static final int common_google_play_services_network_error_title = 2131492914;
    public static final int common_google_play_services_unknown_issue = 2131492915;
    public static final int common_google_play_services_unsupported_text = 2131492916;
    public static final int common_google_play_services_unsupported_title = 2131492917;
    public static final int common_google_play_services_update_button = 2131492918;
    public static final int common_google_play_services_update_text = 2131492919;
    public static final int common_google_play_services_update_title = 2131492920;
    public static final int common_signin_button_text = 2131492921;
    public static final int common_signin_button_text_long = 2131492922;
    public static final int confirm_apply_message = 2131492923;
    public static final int confirm_apply_success = 2131492924;
    public static final int confirm_apply_title = 2131492925;
    /**
     * showLoadingDialog reads this only when it builds a new dialog, so a changed text appears
     * only after dismissLoadingDialog has cleared the old one.
     */
    public static final int confirm_loading_message = 2131492926;
    /**
     * Message of the confirmation dialog that promptReboot shows when auto reboot is off.
     */
    public static final int confirm_reboot_apply_message = 2131492927;
    public static final int confirm_reboot_message = 2131492928;
    /**
     * Shared title for that confirmation and for showRebootFailure's notice, so editing its text
     * changes both.
     */
    public static final int confirm_reboot_title = 2131492929;
    public static final int confirm_restore_summary = 2131492930;
    public static final int confirm_restore_title = 2131492931;
    public static final int contact_hint = 2131492932;
    public static final int contact_title = 2131492933;
    public static final int copyright_text = 2131492934;
    public static final int cur_font_size = 2131492935;
    public static final int del_pic = 2131492936;
    public static final int delete_all = 2131492937;
    public static final int drawer_close = 2131492940;
    public static final int drawer_open = 2131492941;
    public static final int empty_directory = 2131492942;
    public static final int error_selecting_file = 2131492943;
    public static final int feedack_button = 2131492944;
    public static final int feedack_sending = 2131492945;
    public static final int feedack_title = 2131492946;
    public static final int feedback_send_fail = 2131492947;
    public static final int feedback_send_success = 2131492948;
    public static final int fill_all = 2131492949;
    public static final int fill_contact = 2131492950;
    public static final int fill_suggestions = 2131492951;
    public static final int font_display_cn = 2131492952;
    public static final int font_display_en = 2131492953;
    public static final int font_display_en_lower = 2131492954;
    public static final int font_display_en_number = 2131492955;
    public static final int font_display_en_upper = 2131492956;
    public static final int font_display_jp = 2131492957;
    public static final int font_display_kr = 2131492958;
    public static final int font_empty = 2131492959;
    public static final int font_en = 2131492960;
    public static final int font_other = 2131492961;
    public static final int font_size = 2131492962;
    public static final int font_zh = 2131492963;
    public static final int hello = 2131492965;
    public static final int hello_world = 2131492966;
    public static final int idea_hint = 2131492967;
    public static final int idea_title = 2131492968;
    public static final int label_current = 2131492969;
    public static final int loading = 2131492971;
    public static final int loading_font = 2131492972;
    public static final int mail_config = 2131492973;
    public static final int mail_to_title = 2131492974;
    public static final int market_channel = 2131492975;
    public static final int meizu_no_root = 2131492981;
    public static final int menu_about = 2131492982;
    public static final int menu_buy = 2131492983;
    public static final int menu_changelog = 2131492984;
    public static final int menu_evaluate = 2131492985;
    public static final int menu_feedback = 2131492986;
    public static final int menu_help = 2131492987;
    public static final int menu_more = 2131492988;
    public static final int menu_reboot = 2131492989;
    public static final int menu_sd_font = 2131492990;
    public static final int menu_settings = 2131492991;
    public static final int msg_auto_reboot = 2131492992;
    public static final int msg_no_root = 2131492993;
    public static final int msg_nomarket = 2131492994;
    /**
     * Message shown by showRebootFailure, which promptReboot calls when FontInstaller.reboot()
     * returns false.
     */
    public static final int msg_reboot_fail = 2131492995;
    public static final int msg_sign_error = 2131492996;
    public static final int new_font_size = 2131492997;
    public static final int ok = 2131492998;
    public static final int onekey_root_url = 2131492999;
    public static final int please_login = 2131493000;
    public static final int pref_about_key = 2131493001;
    public static final int pref_about_summary = 2131493002;
    public static final int pref_about_title = 2131493003;
    /**
     * Its text is the fallback for the auto-reboot setting and goes through Boolean.parseBoolean:
     * True or TRUE turns the setting on, while empty text, yes or 1 turns it off.
     */
    public static final int pref_auto_reboot_default = 2131493004;
    /**
     * promptReboot passes the text behind this id, not the int itself, as the preference key to
     * getBooleanPreference.
     */
    public static final int pref_auto_reboot_key = 2131493005;
    public static final int pref_auto_reboot_summary = 2131493006;
    public static final int pref_auto_reboot_title = 2131493007;
    public static final int pref_base_key = 2131493008;
    public static final int pref_based = 2131493009;
    public static final int pref_faq_key = 2131493010;
    public static final int pref_faq_summary = 2131493011;
    public static final int pref_faq_title = 2131493012;
    public static final int pref_faq_url = 2131493013;
    public static final int pref_force_modify_default = 2131493014;
    public static final int pref_force_modify_key = 2131493015;
    public static final int pref_force_modify_summary = 2131493016;
    public static final int pref_force_modify_title = 2131493017;
    public static final int pref_more_app_key = 2131493018;
    public static final int pref_more_app_summary = 2131493019;
    public static final int pref_more_app_title = 2131493020;
    public static final int pref_other_key = 2131493021;
    public static final int pref_other_title = 2131493022;
    public static final int pref_root_url = 2131493023;
    public static final int pref_update_pro_key = 2131493024;
    public static final int pref_update_pro_summary = 2131493025;
    public static final int pref_update_pro_title = 2131493026;
    public static final int restore_size = 2131493029;
    public static final int send = 2131493031;
    public static final int send_failed = 2131493032;
    public static final int send_share_fail = 2131493033;
    public static final int send_sucess = 2131493034;
    public static final int share_choose_weibo = 2131493035;
    public static final int share_dialog_message = 2131493036;
    public static final int share_dialog_title = 2131493037;
    public static final int share_facebook = 2131493038;
    public static final int share_message = 2131493039;
    public static final int share_noitem = 2131493040;
    public static final int share_other = 2131493041;
    public static final int share_sina = 2131493042;
    public static final int share_tencent = 2131493043;
    public static final int share_title = 2131493044;
    public static final int share_twitter = 2131493045;
    public static final int share_weibo = 2131493046;
    public static final int sina_send_fail = 2131493047;
    public static final int sina_send_success = 2131493048;
    public static final int storage_removed = 2131493049;
    public static final int tab_custom = 2131493050;
    public static final int tab_meizu = 2131493051;
    public static final int tab_miui = 2131493052;
    public static final int tab_samsung = 2131493053;
    public static final int tab_system = 2131493054;
    public static final int tencent_send_fail = 2131493055;
    public static final int tencent_send_success = 2131493056;
    public static final int title_activity_setting = 2131493058;
    public static final int title_changelog = 2131493059;
    /**
     * update_pro at 2131493065 sits six above title_changelog's 2131493059, leaving values between
     * them unused.
     */
    public static final int update_pro = 2131493065;
}
