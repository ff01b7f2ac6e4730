/*
 * Maps each name to a fixed int identifier, with one public static final field per entry and no
 * methods. Values rise in the same order as the names sort, from abc_action_bar_home_description
 * at 2131886365 to zxing_msg_default_status at 2131887120, so no two fields share a value. The
 * class is final and its only constructor is private, so it is neither subclassed nor
 * instantiated, and callers only read its fields. Only the number for each entry is held here; the
 * text behind a name such as btn_txt_save does not appear in this class.
 */
package com.bm.commonutil;

/**
 * Each field is a static final int set from a literal, so Java treats it as a constant variable
 * and copies its value into every class that reads it. A value changed here reaches those classes
 * only after they are compiled again as well.
 */
public final class R$string {
    /**
     * The abc_ fields run with no gaps from 2131886365 here to 2131886391 at
     * abc_toolbar_collapse_description, one value for each field in name order.
     */
    public static final int abc_action_bar_home_description = 2131886365;
    public static final int abc_action_bar_up_description = 2131886366;
    public static final int abc_action_menu_overflow_description = 2131886367;
    public static final int abc_action_mode_done = 2131886368;
    public static final int abc_activity_chooser_view_see_all = 2131886369;
    public static final int abc_activitychooserview_choose_application = 2131886370;
    public static final int abc_capital_off = 2131886371;
    public static final int abc_capital_on = 2131886372;
    public static final int abc_menu_alt_shortcut_label = 2131886373;
    public static final int abc_menu_ctrl_shortcut_label = 2131886374;
    public static final int abc_menu_delete_shortcut_label = 2131886375;
    public static final int abc_menu_enter_shortcut_label = 2131886376;
    public static final int abc_menu_function_shortcut_label = 2131886377;
    public static final int abc_menu_meta_shortcut_label = 2131886378;
    public static final int abc_menu_shift_shortcut_label = 2131886379;
    public static final int abc_menu_space_shortcut_label = 2131886380;
    public static final int abc_menu_sym_shortcut_label = 2131886381;
    public static final int abc_prepend_shortcut_label = 2131886382;
    public static final int abc_search_hint = 2131886383;
    public static final int abc_searchview_description_clear = 2131886384;
    public static final int abc_searchview_description_query = 2131886385;
    public static final int abc_searchview_description_search = 2131886386;
    public static final int abc_searchview_description_submit = 2131886387;
    public static final int abc_searchview_description_voice = 2131886388;
    public static final int abc_shareactionprovider_share_with = 2131886389;
    public static final int abc_shareactionprovider_share_with_application = 2131886390;
    public static final int abc_toolbar_collapse_description = 2131886391;
    /**
     * The value jumps from 2131886391 on the line above to 2131886406 here, so an identifier
     * cannot be found by adding an offset to its neighbour. Refer to each field by its name.
     */
    public static final int androidx_camera_default_config_provider = 2131886406;
    /**
     * app_name (2131886409) and zxing_app_name (2131887117) are separate entries, so using one in
     * place of the other selects a different identifier.
     */
    public static final int app_name = 2131886409;
    public static final int appbar_scrolling_view_behavior = 2131886410;
    /**
     * bottom_sheet_behavior and bottomsheet_action_expand_halfway differ in more than the
     * underscore: their values, 2131886431 and 2131886432, name two separate entries.
     */
    public static final int bottom_sheet_behavior = 2131886431;
    public static final int bottomsheet_action_expand_halfway = 2131886432;
    /**
     * The four brvah_ fields take consecutive values from 2131886433 to 2131886436. The btn_txt_
     * fields carry straight on from 2131886437.
     */
    public static final int brvah_load_complete = 2131886433;
    public static final int brvah_load_end = 2131886434;
    public static final int brvah_load_failed = 2131886435;
    public static final int brvah_loading = 2131886436;
    /**
     * The seven btn_txt_ fields follow without a gap and end with btn_txt_submit at 2131886443.
     * The next value, at character_counter_content_description, is 2131886464.
     */
    public static final int btn_txt_agree = 2131886437;
    /**
     * btn_txt_cancel (2131886438) is one of four cancel-named fields here, with mtrl_picker_cancel
     * (2131886807), pickerview_cancel (2131886866) and picture_cancel (2131886881). Each holds its
     * own value.
     */
    public static final int btn_txt_cancel = 2131886438;
    /**
     * btn_txt_confirm (2131886439), mtrl_picker_confirm (2131886808) and picture_confirm
     * (2131886886) are likewise three distinct identifiers despite the shared word.
     */
    public static final int btn_txt_confirm = 2131886439;
    public static final int btn_txt_del = 2131886440;
    public static final int btn_txt_reject = 2131886441;
    public static final int btn_txt_save = 2131886442;
    public static final int btn_txt_submit = 2131886443;
    public static final int character_counter_content_description = 2131886464;
    public static final int character_counter_overflowed_content_description = 2131886465;
    public static final int character_counter_pattern = 2131886466;
    public static final int chip_text = 2131886495;
    public static final int clear_text_end_icon_content_description = 2131886500;
    /**
     * data_parse_exception (2131886542) is a different entry from picture_data_exception
     * (2131886887) and picture_data_null (2131886888) further down.
     */
    public static final int data_parse_exception = 2131886542;
    public static final int error_icon_content_description = 2131886567;
    /**
     * The exo_ fields are contiguous from 2131886570 here to exo_track_unknown at 2131886620, so
     * inside this run each field is exactly one more than the field above it.
     */
    public static final int exo_controls_cc_disabled_description = 2131886570;
    public static final int exo_controls_cc_enabled_description = 2131886571;
    public static final int exo_controls_custom_playback_speed = 2131886572;
    public static final int exo_controls_fastforward_description = 2131886573;
    public static final int exo_controls_fullscreen_enter_description = 2131886574;
    public static final int exo_controls_fullscreen_exit_description = 2131886575;
    public static final int exo_controls_hide = 2131886576;
    public static final int exo_controls_next_description = 2131886577;
    public static final int exo_controls_overflow_hide_description = 2131886578;
    public static final int exo_controls_overflow_show_description = 2131886579;
    public static final int exo_controls_pause_description = 2131886580;
    public static final int exo_controls_play_description = 2131886581;
    public static final int exo_controls_playback_speed = 2131886582;
    public static final int exo_controls_playback_speed_normal = 2131886583;
    public static final int exo_controls_previous_description = 2131886584;
    public static final int exo_controls_repeat_all_description = 2131886585;
    public static final int exo_controls_repeat_off_description = 2131886586;
    public static final int exo_controls_repeat_one_description = 2131886587;
    public static final int exo_controls_rewind_description = 2131886588;
    public static final int exo_controls_seek_bar_description = 2131886589;
    public static final int exo_controls_settings_description = 2131886590;
    public static final int exo_controls_show = 2131886591;
    public static final int exo_controls_shuffle_off_description = 2131886592;
    public static final int exo_controls_shuffle_on_description = 2131886593;
    public static final int exo_controls_stop_description = 2131886594;
    public static final int exo_controls_time_placeholder = 2131886595;
    public static final int exo_controls_vr_description = 2131886596;
    public static final int exo_download_completed = 2131886597;
    public static final int exo_download_description = 2131886598;
    public static final int exo_download_downloading = 2131886599;
    public static final int exo_download_failed = 2131886600;
    public static final int exo_download_notification_channel_name = 2131886601;
    public static final int exo_download_removing = 2131886602;
    public static final int exo_item_list = 2131886603;
    public static final int exo_track_bitrate = 2131886604;
    public static final int exo_track_mono = 2131886605;
    public static final int exo_track_resolution = 2131886606;
    public static final int exo_track_role_alternate = 2131886607;
    public static final int exo_track_role_closed_captions = 2131886608;
    public static final int exo_track_role_commentary = 2131886609;
    public static final int exo_track_role_supplementary = 2131886610;
    public static final int exo_track_selection_auto = 2131886611;
    public static final int exo_track_selection_none = 2131886612;
    public static final int exo_track_selection_title_audio = 2131886613;
    public static final int exo_track_selection_title_text = 2131886614;
    public static final int exo_track_selection_title_video = 2131886615;
    public static final int exo_track_stereo = 2131886616;
    public static final int exo_track_surround = 2131886617;
    public static final int exo_track_surround_5_point_1 = 2131886618;
    public static final int exo_track_surround_7_point_1 = 2131886619;
    public static final int exo_track_unknown = 2131886620;
    public static final int exposed_dropdown_menu_content_description = 2131886621;
    public static final int fab_transformation_scrim_behavior = 2131886622;
    public static final int fab_transformation_sheet_behavior = 2131886623;
    /**
     * The seven fgh_ fields span 2131886628 to 2131886634 without a gap. The value just before
     * them, at fab_transformation_sheet_behavior, is 2131886623, so they do not follow on from it.
     */
    public static final int fgh_mask_bottom = 2131886628;
    public static final int fgh_mask_top_pull = 2131886629;
    public static final int fgh_mask_top_release = 2131886630;
    public static final int fgh_text_game_over = 2131886631;
    public static final int fgh_text_loading = 2131886632;
    public static final int fgh_text_loading_failed = 2131886633;
    public static final int fgh_text_loading_finish = 2131886634;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886701;
    public static final int icon_content_description = 2131886709;
    public static final int item_view_role_description = 2131886717;
    /**
     * login_expired sits at 2131886756, between item_view_role_description at 2131886717 and the
     * material_ fields at 2131886760, which shows how uneven the spacing between neighbours can
     * be.
     */
    public static final int login_expired = 2131886756;
    /**
     * The twenty material_ fields are contiguous from 2131886760 to 2131886779.
     */
    public static final int material_clock_display_divider = 2131886760;
    public static final int material_clock_toggle_content_description = 2131886761;
    public static final int material_hour_selection = 2131886762;
    public static final int material_hour_suffix = 2131886763;
    public static final int material_minute_selection = 2131886764;
    public static final int material_minute_suffix = 2131886765;
    public static final int material_motion_easing_accelerated = 2131886766;
    public static final int material_motion_easing_decelerated = 2131886767;
    public static final int material_motion_easing_emphasized = 2131886768;
    public static final int material_motion_easing_linear = 2131886769;
    public static final int material_motion_easing_standard = 2131886770;
    public static final int material_slider_range_end = 2131886771;
    public static final int material_slider_range_start = 2131886772;
    public static final int material_timepicker_am = 2131886773;
    public static final int material_timepicker_clock_mode_description = 2131886774;
    public static final int material_timepicker_hour = 2131886775;
    public static final int material_timepicker_minute = 2131886776;
    public static final int material_timepicker_pm = 2131886777;
    public static final int material_timepicker_select_time = 2131886778;
    public static final int material_timepicker_text_input_mode_description = 2131886779;
    /**
     * The mtrl_ fields run from 2131886800 to 2131886834. network_error and network_time_out carry
     * on at 2131886835 and 2131886836 with no gap, even though the prefix changes.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886800;
    public static final int mtrl_chip_close_icon_content_description = 2131886801;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886802;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886803;
    public static final int mtrl_picker_a11y_next_month = 2131886804;
    public static final int mtrl_picker_a11y_prev_month = 2131886805;
    public static final int mtrl_picker_announce_current_selection = 2131886806;
    public static final int mtrl_picker_cancel = 2131886807;
    public static final int mtrl_picker_confirm = 2131886808;
    public static final int mtrl_picker_date_header_selected = 2131886809;
    public static final int mtrl_picker_date_header_title = 2131886810;
    public static final int mtrl_picker_date_header_unselected = 2131886811;
    public static final int mtrl_picker_day_of_week_column_header = 2131886812;
    public static final int mtrl_picker_invalid_format = 2131886813;
    public static final int mtrl_picker_invalid_format_example = 2131886814;
    public static final int mtrl_picker_invalid_format_use = 2131886815;
    public static final int mtrl_picker_invalid_range = 2131886816;
    public static final int mtrl_picker_navigate_to_year_description = 2131886817;
    public static final int mtrl_picker_out_of_range = 2131886818;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886819;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886820;
    public static final int mtrl_picker_range_header_selected = 2131886821;
    public static final int mtrl_picker_range_header_title = 2131886822;
    public static final int mtrl_picker_range_header_unselected = 2131886823;
    public static final int mtrl_picker_save = 2131886824;
    public static final int mtrl_picker_text_input_date_hint = 2131886825;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886826;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886827;
    public static final int mtrl_picker_text_input_day_abbr = 2131886828;
    public static final int mtrl_picker_text_input_month_abbr = 2131886829;
    public static final int mtrl_picker_text_input_year_abbr = 2131886830;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886831;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886832;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886833;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886834;
    /**
     * network_error, network_time_out and server_error (2131887010) are three separate entries, as
     * are un_authorized and unauthorized_forbidden below.
     */
    public static final int network_error = 2131886835;
    public static final int network_time_out = 2131886836;
    /**
     * password_toggle_content_description and the four path_ fields occupy 2131886857 to
     * 2131886861 in a row.
     */
    public static final int password_toggle_content_description = 2131886857;
    public static final int path_password_eye = 2131886858;
    public static final int path_password_eye_mask_strike_through = 2131886859;
    public static final int path_password_eye_mask_visible = 2131886860;
    public static final int path_password_strike_through = 2131886861;
    /**
     * The pickerview_ fields span 2131886866 to 2131886873, and the picture_ fields begin right
     * after them at 2131886874.
     */
    public static final int pickerview_cancel = 2131886866;
    public static final int pickerview_day = 2131886867;
    public static final int pickerview_hours = 2131886868;
    public static final int pickerview_minutes = 2131886869;
    public static final int pickerview_month = 2131886870;
    public static final int pickerview_seconds = 2131886871;
    public static final int pickerview_submit = 2131886872;
    public static final int pickerview_year = 2131886873;
    /**
     * Within the picture_ fields the values are consecutive except between picture_error at
     * 2131886894 and picture_gif_tag at 2131886896, where 2131886895 is skipped. Even inside one
     * prefix, counting fields does not give a value.
     */
    public static final int picture_all_audio = 2131886874;
    public static final int picture_audio = 2131886875;
    public static final int picture_audio_empty = 2131886876;
    public static final int picture_audio_error = 2131886877;
    public static final int picture_camera = 2131886878;
    public static final int picture_camera_roll = 2131886879;
    public static final int picture_camera_roll_num = 2131886880;
    public static final int picture_cancel = 2131886881;
    public static final int picture_choose_limit_seconds = 2131886882;
    public static final int picture_choose_max_seconds = 2131886883;
    public static final int picture_choose_min_seconds = 2131886884;
    public static final int picture_completed = 2131886885;
    public static final int picture_confirm = 2131886886;
    public static final int picture_data_exception = 2131886887;
    public static final int picture_data_null = 2131886888;
    public static final int picture_done = 2131886889;
    public static final int picture_done_front_num = 2131886890;
    public static final int picture_empty = 2131886891;
    public static final int picture_empty_audio_title = 2131886892;
    public static final int picture_empty_title = 2131886893;
    public static final int picture_error = 2131886894;
    /**
     * picture_gif_tag (2131886896) and ucrop_gif_tag (2131887073) share a suffix but are different
     * identifiers.
     */
    public static final int picture_gif_tag = 2131886896;
    public static final int picture_go_setting = 2131886897;
    public static final int picture_jurisdiction = 2131886898;
    public static final int picture_know = 2131886899;
    public static final int picture_long_chart = 2131886900;
    /**
     * The five count fields from picture_message_audio_max_num to picture_min_video_num take
     * consecutive values, 2131886901 to 2131886905, one for each field.
     */
    public static final int picture_message_audio_max_num = 2131886901;
    public static final int picture_message_max_num = 2131886902;
    public static final int picture_message_video_max_num = 2131886903;
    public static final int picture_min_img_num = 2131886904;
    public static final int picture_min_video_num = 2131886905;
    public static final int picture_not_crop_data = 2131886906;
    public static final int picture_original_image = 2131886907;
    public static final int picture_pause_audio = 2131886908;
    public static final int picture_photo_camera = 2131886909;
    public static final int picture_photo_pictures = 2131886910;
    public static final int picture_photo_recording = 2131886911;
    public static final int picture_photograph = 2131886912;
    public static final int picture_play_audio = 2131886913;
    public static final int picture_please = 2131886914;
    public static final int picture_please_select = 2131886915;
    public static final int picture_preview = 2131886916;
    public static final int picture_preview_image_num = 2131886917;
    public static final int picture_preview_num = 2131886918;
    public static final int picture_prompt = 2131886919;
    public static final int picture_prompt_content = 2131886920;
    public static final int picture_quit_audio = 2131886921;
    public static final int picture_record_video = 2131886922;
    public static final int picture_recording_time_is_short = 2131886923;
    public static final int picture_rule = 2131886924;
    public static final int picture_save_error = 2131886925;
    public static final int picture_save_success = 2131886926;
    public static final int picture_select = 2131886927;
    public static final int picture_send = 2131886928;
    public static final int picture_send_num = 2131886929;
    public static final int picture_stop_audio = 2131886930;
    public static final int picture_take_picture = 2131886931;
    public static final int picture_tape = 2131886932;
    public static final int picture_video_error = 2131886933;
    public static final int picture_video_toast = 2131886934;
    public static final int picture_warning = 2131886935;
    /**
     * After picture_warning at 2131886935 the next value is 2131887001 here, a jump of 66.
     */
    public static final int search_menu_title = 2131887001;
    public static final int server_error = 2131887010;
    /**
     * srl_footer_ fields hold 2131887025 to 2131887031 and srl_header_ fields hold 2131887032 to
     * 2131887039. The two runs meet with no gap and are split only by name order.
     */
    public static final int srl_component_falsify = 2131887023;
    public static final int srl_content_empty = 2131887024;
    public static final int srl_footer_failed = 2131887025;
    public static final int srl_footer_finish = 2131887026;
    public static final int srl_footer_loading = 2131887027;
    public static final int srl_footer_nothing = 2131887028;
    public static final int srl_footer_pulling = 2131887029;
    public static final int srl_footer_refreshing = 2131887030;
    public static final int srl_footer_release = 2131887031;
    public static final int srl_header_failed = 2131887032;
    public static final int srl_header_finish = 2131887033;
    public static final int srl_header_loading = 2131887034;
    public static final int srl_header_pulling = 2131887035;
    public static final int srl_header_refreshing = 2131887036;
    public static final int srl_header_release = 2131887037;
    public static final int srl_header_secondary = 2131887038;
    public static final int srl_header_update = 2131887039;
    public static final int status_bar_notification_info_overflow = 2131887043;
    /**
     * txt_back_to_main and txt_no_data take the adjacent values 2131887068 and 2131887069.
     */
    public static final int txt_back_to_main = 2131887068;
    public static final int txt_no_data = 2131887069;
    /**
     * The nine ucrop_ fields run without a gap from 2131887071 to 2131887079.
     */
    public static final int ucrop_crop = 2131887071;
    public static final int ucrop_error_input_data_is_absent = 2131887072;
    public static final int ucrop_gif_tag = 2131887073;
    public static final int ucrop_label_edit_photo = 2131887074;
    public static final int ucrop_label_original = 2131887075;
    public static final int ucrop_menu_crop = 2131887076;
    public static final int ucrop_mutate_exception_hint = 2131887077;
    public static final int ucrop_rotate = 2131887078;
    public static final int ucrop_scale = 2131887079;
    /**
     * un_authorized (2131887083) and unauthorized_forbidden (2131887085) differ in name only by an
     * underscore and the suffix. They are two entries, and 2131887084 lies between them with no
     * field here.
     */
    public static final int un_authorized = 2131887083;
    public static final int unauthorized_forbidden = 2131887085;
    /**
     * zxing_msg_default_status at 2131887120 is the largest value in this class. Every value here
     * lies between 2131886365 and 2131887120, below Integer.MAX_VALUE of 2147483647, so each is a
     * positive int.
     */
    public static final int zxing_app_name = 2131887117;
    public static final int zxing_button_ok = 2131887118;
    public static final int zxing_msg_camera_framework_bug = 2131887119;
    public static final int zxing_msg_default_status = 2131887120;

    /**
     * No other constructor is declared, so this private one stops code outside the class from
     * creating an instance. The class serves only as a holder of static fields.
     */
    private R$string() {
    }
}
