/*
 * Maps view names to fixed int ids, so Java code can find, compare or tag a view through a named
 * constant instead of a bare number. Every member is a public static final int with a literal
 * value, and the class has no methods, no changing state and no required call order. Callers just
 * read a field and pass it wherever a view id is expected, such as a lookup or a branch on a
 * clicked view's id. Down the list the values climb from 2131361793 to 2131363929 in the
 * character-code order of the names, and some numbers in between have no name.
 */
package com.bm.personal;

/**
 * Final, with only a private constructor, so nothing can subclass or instantiate it and every use
 * goes through the static fields. Each field is a constant variable under Java's rules, so the
 * compiler copies its value into every class that reads it. Changing a number here without
 * recompiling those readers leaves them holding the old one. Because the fields are constant
 * expressions, they are also legal as switch case labels and as annotation element values.
 */
public final class R$id {
  /**
   * First and lowest value in the list. The values climb from here to zxing_viewfinder_view at
   * 2131363929, a span of 2136, which leaves only 16119718 of room below Integer.MAX_VALUE.
   * Arithmetic on these ids overflows quickly: doubling this one gives 4262723586, which wraps to
   * -32243710 as an int. Treat every value as an opaque key, never as a quantity to scale or add.
   */
  public static final int BLOCK = 2131361793;
  
  /**
   * At 2131361794, one above BLOCK. Being numeric neighbours only makes two constants neighbours
   * in the list; nothing in this class ties the views they mark together.
   */
  public static final int BOTH = 2131361794;
  
  /**
   * Not the same field as the lowercase bottom further down, which holds 2131361921, 126 higher.
   * Java names are case-sensitive, so using one where a layout used the other makes a lookup miss
   * or find a different view.
   */
  public static final int BOTTOM = 2131361795;
  
  public static final int BOTTOM_END = 2131361796;
  
  public static final int BOTTOM_START = 2131361797;
  
  /**
   * The four BaseQuickAdapter_ names take the consecutive values 2131361798 to 2131361801. Despite
   * names that read like feature switches, each is only an int: reading it turns nothing on, and
   * any behaviour tied to it lives in the code that compares ids against it.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131361798;
  
  public static final int BaseQuickAdapter_dragging_support = 2131361799;
  
  public static final int BaseQuickAdapter_swiping_support = 2131361800;
  
  public static final int BaseQuickAdapter_viewholder_support = 2131361801;
  
  /**
   * Jumps to 2131361804 straight after BaseQuickAdapter_viewholder_support at 2131361801, so no
   * constant here holds 2131361802 or 2131361803. A loop over every integer from the lowest id to
   * the highest will meet such numbers and must not assume each one has a field.
   */
  public static final int FixedBehind = 2131361804;
  
  public static final int FixedFront = 2131361805;
  
  /**
   * Differs from the lowercase left (2131362646) and from the platform's Gravity.LEFT, which is 3.
   * Passing this value to a gravity or alignment setter does not mean left; it only identifies a
   * view.
   */
  public static final int LEFT = 2131361806;
  
  /**
   * Holds 2131361808 and skips 2131361807, so even names that sit side by side in the list can
   * leave a number unused between them.
   */
  public static final int MatchLayout = 2131361808;
  
  /**
   * NONE (2131361809) and the lowercase none (2131362834) are separate constants. Neither equals
   * View.NO_ID, which is -1, so neither can mark "no view" in code that tests for that value.
   */
  public static final int NONE = 2131361809;
  
  /**
   * Its lowercase twin normal holds 2131362835, so any comparison has to use the exact spelling
   * and case the layout used.
   */
  public static final int NORMAL = 2131361810;
  
  public static final int NO_DEBUG = 2131361811;
  
  /**
   * Unrelated to the lowercase right (2131363043) and to Gravity.RIGHT, which is 5. It can only
   * serve as a view id.
   */
  public static final int RIGHT = 2131361812;
  
  public static final int SELECT = 2131361813;
  
  /**
   * Holds 2131361815, with no constant at 2131361814 between it and SELECT.
   */
  public static final int SHOW_ALL = 2131361815;
  
  public static final int SHOW_PATH = 2131361816;
  
  public static final int SHOW_PROGRESS = 2131361817;
  
  /**
   * Sorts after SHOW_PROGRESS because the list follows character codes: uppercase H is 72 and
   * lowercase c is 99, so "SH" comes before "Sc". The lowercase scale at 2131363068 is a different
   * constant.
   */
  public static final int Scale = 2131361819;
  
  /**
   * Not the lowercase top (2131363305) and not Gravity.TOP, which is 48; a gravity setter given
   * this value would not align anything to the top.
   */
  public static final int TOP = 2131361820;
  
  public static final int TOP_END = 2131361821;
  
  public static final int TOP_START = 2131361822;
  
  /**
   * Sorts ahead of Translate because uppercase R (82) comes before lowercase r (114). The
   * lowercase triangle at 2131363316 is a separate id.
   */
  public static final int TRIANGLE = 2131361823;
  
  /**
   * Names above this one begin with an uppercase letter and names below begin with a lowercase
   * one, because uppercase character codes are lower. The next entry, accelerate, holds
   * 2131361825.
   */
  public static final int Translate = 2131361824;
  
  public static final int accelerate = 2131361825;
  
  /**
   * accept_friend_send_btn, add_friend_send_btn (2131361881) and refuse_friend_send_btn
   * (2131363020) are three separate ids. A handler that branches on the clicked view's id has to
   * compare against the id the layout actually gave that button.
   */
  public static final int accept_friend_send_btn = 2131361826;
  
  public static final int accessibility_action_clickable_span = 2131361827;
  
  /**
   * The 32 accessibility_custom_action_ ids fill 2131361828 to 2131361859 without a hole, but in
   * string order, not numeric order: _1 is 2131361829, _10 is 2131361830 and _2 is 2131361840. So
   * the id for action n is not this value plus n: for n = 2 that sum gives 2131361830, which is
   * _10. Map an index to its constant through an explicit table.
   */
  public static final int accessibility_custom_action_0 = 2131361828;
  
  public static final int accessibility_custom_action_1 = 2131361829;
  
  public static final int accessibility_custom_action_10 = 2131361830;
  
  public static final int accessibility_custom_action_11 = 2131361831;
  
  public static final int accessibility_custom_action_12 = 2131361832;
  
  public static final int accessibility_custom_action_13 = 2131361833;
  
  public static final int accessibility_custom_action_14 = 2131361834;
  
  public static final int accessibility_custom_action_15 = 2131361835;
  
  public static final int accessibility_custom_action_16 = 2131361836;
  
  public static final int accessibility_custom_action_17 = 2131361837;
  
  public static final int accessibility_custom_action_18 = 2131361838;
  
  public static final int accessibility_custom_action_19 = 2131361839;
  
  /**
   * Twelve above _0 (2131361840 against 2131361828), because _10 through _19 sort between _1 and
   * _2.
   */
  public static final int accessibility_custom_action_2 = 2131361840;
  
  public static final int accessibility_custom_action_20 = 2131361841;
  
  public static final int accessibility_custom_action_21 = 2131361842;
  
  public static final int accessibility_custom_action_22 = 2131361843;
  
  public static final int accessibility_custom_action_23 = 2131361844;
  
  public static final int accessibility_custom_action_24 = 2131361845;
  
  public static final int accessibility_custom_action_25 = 2131361846;
  
  public static final int accessibility_custom_action_26 = 2131361847;
  
  public static final int accessibility_custom_action_27 = 2131361848;
  
  public static final int accessibility_custom_action_28 = 2131361849;
  
  public static final int accessibility_custom_action_29 = 2131361850;
  
  public static final int accessibility_custom_action_3 = 2131361851;
  
  /**
   * _30 (2131361852) and _31 (2131361853) sort between _3 and _4, so the highest index in the
   * series does not hold the highest value; _9 does, at 2131361859.
   */
  public static final int accessibility_custom_action_30 = 2131361852;
  
  public static final int accessibility_custom_action_31 = 2131361853;
  
  public static final int accessibility_custom_action_4 = 2131361854;
  
  public static final int accessibility_custom_action_5 = 2131361855;
  
  public static final int accessibility_custom_action_6 = 2131361856;
  
  public static final int accessibility_custom_action_7 = 2131361857;
  
  public static final int accessibility_custom_action_8 = 2131361858;
  
  public static final int accessibility_custom_action_9 = 2131361859;
  
  public static final int action0 = 2131361860;
  
  public static final int action_bar = 2131361861;
  
  public static final int action_bar_activity_content = 2131361862;
  
  public static final int action_bar_container = 2131361863;
  
  public static final int action_bar_root = 2131361864;
  
  public static final int action_bar_spinner = 2131361865;
  
  public static final int action_bar_subtitle = 2131361866;
  
  public static final int action_bar_title = 2131361867;
  
  public static final int action_container = 2131361868;
  
  public static final int action_context_bar = 2131361869;
  
  public static final int action_divider = 2131361870;
  
  public static final int action_image = 2131361871;
  
  public static final int action_menu_divider = 2131361872;
  
  public static final int action_menu_presenter = 2131361873;
  
  public static final int action_mode_bar = 2131361874;
  
  public static final int action_mode_bar_stub = 2131361875;
  
  public static final int action_mode_close_button = 2131361876;
  
  public static final int action_text = 2131361877;
  
  public static final int actions = 2131361878;
  
  public static final int activity_chooser_view_content = 2131361879;
  
  public static final int add = 2131361880;
  
  public static final int add_friend_send_btn = 2131361881;
  
  public static final int add_friend_titlebar = 2131361882;
  
  public static final int add_friend_verify_area = 2131361883;
  
  public static final int add_wording_edit = 2131361884;
  
  /**
   * Holds 2131361887, which leaves 2131361885 and 2131361886 unnamed after add_wording_edit.
   * cb_agree (2131361948) and tv_agree (2131363346) are further, separate ids, so each needs its
   * own check.
   */
  public static final int agree = 2131361887;
  
  public static final int alertTitle = 2131361888;
  
  public static final int aligned = 2131361889;
  
  /**
   * always, never (2131362829) and forever (2131362317) are plain ints. They carry no boolean or
   * time meaning and work only as view ids.
   */
  public static final int always = 2131361891;
  
  public static final int animateToEnd = 2131361892;
  
  public static final int animateToStart = 2131361893;
  
  public static final int arc = 2131361894;
  
  public static final int arrow_icon = 2131361895;
  
  public static final int asConfigured = 2131361896;
  
  public static final int async = 2131361897;
  
  public static final int audio_content_ll = 2131361898;
  
  public static final int audio_play_iv = 2131361899;
  
  public static final int audio_time_tv = 2131361900;
  
  public static final int audio_unread = 2131361901;
  
  public static final int auto = 2131361902;
  
  public static final int autoComplete = 2131361903;
  
  public static final int autoCompleteToEnd = 2131361904;
  
  public static final int autoCompleteToStart = 2131361905;
  
  public static final int av_video_loading = 2131361906;
  
  public static final int avatar = 2131361907;
  
  public static final int avatar_img = 2131361908;
  
  public static final int avloading = 2131361909;
  
  public static final int back = 2131361910;
  
  public static final int banner_img = 2131361911;
  
  public static final int banner_pager = 2131361912;
  
  public static final int barrier = 2131361913;
  
  public static final int baseline = 2131361914;
  
  /**
   * blackList (2131361917) and black_list (2131361918) differ only in case and an underscore, and
   * black_list_titlebar follows at 2131361919. A lookup with the wrong spelling returns another
   * view or none at all.
   */
  public static final int blackList = 2131361917;
  
  public static final int black_list = 2131361918;
  
  public static final int black_list_titlebar = 2131361919;
  
  public static final int blocking = 2131361920;
  
  /**
   * This lowercase bottom (2131361921) and the uppercase BOTTOM (2131361795) are independent; code
   * has to match the spelling the layout chose.
   */
  public static final int bottom = 2131361921;
  
  /**
   * bottomLine (2131361922) and bottom_line (2131361923) are adjacent, distinct ids that look
   * nearly alike.
   */
  public static final int bottomLine = 2131361922;
  
  public static final int bottom_line = 2131361923;
  
  public static final int bounce = 2131361924;
  
  /**
   * btnCancel, btn_cancel (2131361930), cancel_button (2131361945) and tv_cancel (2131363393) are
   * four separate ids for similar-sounding controls. A cancel handler must test the one that is
   * actually assigned.
   */
  public static final int btnCancel = 2131361925;
  
  public static final int btnCheck = 2131361926;
  
  public static final int btnOk = 2131361927;
  
  public static final int btnSubmit = 2131361928;
  
  public static final int btnSwitch = 2131361929;
  
  public static final int btn_cancel = 2131361930;
  
  public static final int btn_chat = 2131361931;
  
  public static final int btn_commit = 2131361932;
  
  public static final int btn_delete = 2131361933;
  
  public static final int btn_msg_ok = 2131361934;
  
  public static final int btn_neg = 2131361935;
  
  public static final int btn_pos = 2131361936;
  
  public static final int btn_video = 2131361937;
  
  public static final int btn_voice = 2131361938;
  
  public static final int buttonPanel = 2131361939;
  
  public static final int calling_layout = 2131361941;
  
  public static final int cameraView = 2131361942;
  
  public static final int camera_capture_button = 2131361943;
  
  public static final int cancel_action = 2131361944;
  
  public static final int cancel_button = 2131361945;
  
  public static final int capture_layout = 2131361946;
  
  public static final int card_map = 2131361947;
  
  public static final int cb_agree = 2131361948;
  
  public static final int cb_original = 2131361949;
  
  /**
   * Not Gravity.CENTER, which is 17; this value only identifies a view and is meaningless as a
   * gravity flag.
   */
  public static final int center = 2131361950;
  
  public static final int centerCrop = 2131361951;
  
  public static final int chain = 2131361954;
  
  public static final int chart_face_gv = 2131361956;
  
  public static final int chat_group_apply_layout = 2131361957;
  
  public static final int chat_input_layout = 2131361958;
  
  public static final int chat_layout = 2131361959;
  
  public static final int chat_message_input = 2131361960;
  
  public static final int chat_message_layout = 2131361961;
  
  public static final int chat_notice_layout = 2131361962;
  
  public static final int chat_pop_menu_content_view = 2131361963;
  
  public static final int chat_tips_tv = 2131361964;
  
  public static final int chat_title_bar = 2131361965;
  
  public static final int chat_to_top = 2131361966;
  
  public static final int chat_to_top_switch = 2131361967;
  
  public static final int chat_voice_input = 2131361968;
  
  /**
   * check (2131361969), checkbox (2131361970) and checked (2131361971) are three ids. checkbox is
   * also a different field from the platform's android.R.id.checkbox, so the two cannot be swapped
   * in a lookup.
   */
  public static final int check = 2131361969;
  
  public static final int checkbox = 2131361970;
  
  public static final int checked = 2131361971;
  
  public static final int chip = 2131361972;
  
  /**
   * chip1 to chip3 follow chip at 2131361972 as 2131361973 to 2131361975. chip plus n happens to
   * work here for n from 1 to 3, but the divider series further down shows the same pattern with a
   * hole, so no series should be indexed by arithmetic.
   */
  public static final int chip1 = 2131361973;
  
  public static final int chip2 = 2131361974;
  
  public static final int chip3 = 2131361975;
  
  public static final int chip_group = 2131361976;
  
  public static final int chronometer = 2131361977;
  
  public static final int circle_center = 2131361978;
  
  public static final int clear_text = 2131361979;
  
  public static final int clockwise = 2131361982;
  
  public static final int close_button = 2131361983;
  
  public static final int column = 2131361985;
  
  public static final int column_reverse = 2131361986;
  
  public static final int compatible = 2131361987;
  
  public static final int confirm_button = 2131361988;
  
  public static final int contact_check_box = 2131361989;
  
  public static final int contact_indexBar = 2131361990;
  
  public static final int contact_layout = 2131361991;
  
  /**
   * contact_list_view (2131361992) and contact_listview (2131361993) differ only by an underscore
   * and are separate ids.
   */
  public static final int contact_list_view = 2131361992;
  
  public static final int contact_listview = 2131361993;
  
  public static final int contact_loading_bar = 2131361994;
  
  public static final int contact_member_list = 2131361995;
  
  public static final int contact_tvSideBarHint = 2131361996;
  
  public static final int container = 2131361997;
  
  /**
   * Distinct from the platform's android.R.id.content, which is 16908290, while this one is
   * 2131361998. A lookup with one never finds a view tagged with the other.
   */
  public static final int content = 2131361998;
  
  public static final int contentPanel = 2131361999;
  
  public static final int contentText = 2131362000;
  
  public static final int content_container = 2131362001;
  
  public static final int content_image_iv = 2131362002;
  
  public static final int contiguous = 2131362003;
  
  public static final int controls_shadow = 2131362004;
  
  public static final int controls_wrapper = 2131362005;
  
  public static final int conversation_at_msg = 2131362006;
  
  public static final int conversation_extra = 2131362007;
  
  public static final int conversation_icon = 2131362008;
  
  public static final int conversation_last_msg = 2131362009;
  
  public static final int conversation_layout = 2131362010;
  
  public static final int conversation_list = 2131362011;
  
  public static final int conversation_time = 2131362012;
  
  public static final int conversation_title = 2131362013;
  
  public static final int conversation_unread = 2131362014;
  
  public static final int conversation_user_icon_view = 2131362015;
  
  public static final int coordinator = 2131362016;
  
  /**
   * cos (2131362017) and sin (2131363119) are only ids; they compute nothing.
   */
  public static final int cos = 2131362017;
  
  public static final int counterclockwise = 2131362018;
  
  /**
   * csl_advantage holds 2131362019 and csl_authorize holds 2131362021, so 2131362020 has no name.
   * The csl_ names have several such holes, for example csl_collection at 2131362031 and
   * csl_company_img at 2131362033.
   */
  public static final int csl_advantage = 2131362019;
  
  public static final int csl_authorize = 2131362021;
  
  public static final int csl_banner = 2131362022;
  
  public static final int csl_birthdate = 2131362024;
  
  public static final int csl_bottom_action = 2131362025;
  
  public static final int csl_bottom_bar = 2131362026;
  
  public static final int csl_browse = 2131362027;
  
  public static final int csl_change = 2131362028;
  
  public static final int csl_circle_hint = 2131362029;
  
  public static final int csl_city = 2131362030;
  
  public static final int csl_collection = 2131362031;
  
  public static final int csl_company_img = 2131362033;
  
  public static final int csl_company_introduce = 2131362034;
  
  public static final int csl_customer_content = 2131362037;
  
  public static final int csl_cv_root = 2131362038;
  
  public static final int csl_dialog_root = 2131362039;
  
  public static final int csl_edit_cv = 2131362041;
  
  public static final int csl_famous_company = 2131362042;
  
  public static final int csl_file_cv = 2131362043;
  
  public static final int csl_function_root = 2131362044;
  
  public static final int csl_gov_info = 2131362045;
  
  public static final int csl_gov_introduce = 2131362046;
  
  public static final int csl_gov_recruitment = 2131362047;
  
  public static final int csl_history_group = 2131362050;
  
  public static final int csl_hr_extra_bar = 2131362052;
  
  public static final int csl_info_root = 2131362053;
  
  public static final int csl_instruction = 2131362055;
  
  public static final int csl_job_agent = 2131362056;
  
  public static final int csl_job_easyinfo = 2131362057;
  
  public static final int csl_job_idea = 2131362059;
  
  public static final int csl_job_summary = 2131362060;
  
  public static final int csl_job_welfare = 2131362061;
  
  public static final int csl_jobcard = 2131362064;
  
  public static final int csl_jobidea = 2131362065;
  
  public static final int csl_joined = 2131362066;
  
  public static final int csl_left = 2131362067;
  
  public static final int csl_left_group = 2131362068;
  
  public static final int csl_letter_root = 2131362069;
  
  public static final int csl_manager_summary = 2131362071;
  
  public static final int csl_middle = 2131362072;
  
  public static final int csl_msg_root = 2131362073;
  
  public static final int csl_news_root = 2131362074;
  
  public static final int csl_nodata_group = 2131362075;
  
  public static final int csl_online_cv = 2131362076;
  
  public static final int csl_partTime_workPlace = 2131362077;
  
  public static final int csl_personal_extra_bar = 2131362078;
  
  public static final int csl_preview = 2131362079;
  
  public static final int csl_recruitment_root = 2131362080;
  
  public static final int csl_register_friend = 2131362081;
  
  public static final int csl_right = 2131362082;
  
  public static final int csl_right_group = 2131362083;
  
  public static final int csl_rocket = 2131362084;
  
  public static final int csl_root = 2131362085;
  
  public static final int csl_search = 2131362086;
  
  public static final int csl_search_bar = 2131362087;
  
  public static final int csl_tag = 2131362092;
  
  public static final int csl_tag_layout = 2131362093;
  
  public static final int csl_top_condition = 2131362096;
  
  public static final int csl_url = 2131362099;
  
  public static final int csl_user_info = 2131362100;
  
  public static final int csl_video = 2131362101;
  
  public static final int csl_web = 2131362102;
  
  public static final int csl_worktime = 2131362103;
  
  public static final int custom = 2131362104;
  
  public static final int customPanel = 2131362105;
  
  public static final int cut = 2131362106;
  
  public static final int cv_space_1 = 2131362107;
  
  public static final int cv_space_2 = 2131362108;
  
  /**
   * Only an int. It switches on no binding; any meaning comes from code that compares view ids
   * against it.
   */
  public static final int dataBinding = 2131362109;
  
  public static final int date_picker_actions = 2131362110;
  
  public static final int day = 2131362111;
  
  public static final int decelerate = 2131362112;
  
  public static final int decelerateAndComplete = 2131362113;
  
  public static final int decor_content_parent = 2131362114;
  
  public static final int default_activity_button = 2131362115;
  
  public static final int delete_button = 2131362116;
  
  public static final int deltaRelative = 2131362117;
  
  public static final int description = 2131362119;
  
  public static final int design_bottom_sheet = 2131362120;
  
  public static final int design_menu_item_action_area = 2131362121;
  
  public static final int design_menu_item_action_area_stub = 2131362122;
  
  public static final int design_menu_item_text = 2131362123;
  
  public static final int design_navigation_view = 2131362124;
  
  public static final int dialog_button = 2131362125;
  
  public static final int dialog_cancel_btn = 2131362126;
  
  public static final int dialog_content = 2131362127;
  
  public static final int dialog_editor = 2131362128;
  
  public static final int dialog_sure_btn = 2131362129;
  
  public static final int dialog_title = 2131362130;
  
  /**
   * Holds 2131362136, which leaves the five numbers from 2131362131 to 2131362135 without a name
   * after dialog_title at 2131362130.
   */
  public static final int disjoint = 2131362136;
  
  /**
   * divide_line (2131362137), divide_line2 (2131362138) and the plain divider (2131362139) are
   * three ids despite their similar names.
   */
  public static final int divide_line = 2131362137;
  
  public static final int divide_line2 = 2131362138;
  
  public static final int divider = 2131362139;
  
  /**
   * divider1 is 2131362140 but divider2 is 2131362143; after that, divider3 to divider9 run
   * 2131362144 to 2131362150. The rule "value = 2131362141 + n" fits divider2 to divider9 but
   * gives 2131362142 for divider1, a number no constant holds. Index these dividers through a
   * table, not by arithmetic.
   */
  public static final int divider1 = 2131362140;
  
  public static final int divider2 = 2131362143;
  
  public static final int divider3 = 2131362144;
  
  public static final int divider4 = 2131362145;
  
  public static final int divider5 = 2131362146;
  
  public static final int divider6 = 2131362147;
  
  public static final int divider7 = 2131362148;
  
  public static final int divider8 = 2131362149;
  
  public static final int divider9 = 2131362150;
  
  /**
   * Holds 2131362152, two above divider9 (2131362150), with no constant at 2131362151.
   */
  public static final int divider_army = 2131362152;
  
  public static final int divider_h = 2131362155;
  
  public static final int divider_v = 2131362158;
  
  public static final int download_button = 2131362159;
  
  public static final int dragDown = 2131362160;
  
  public static final int dragEnd = 2131362161;
  
  public static final int dragLeft = 2131362162;
  
  public static final int dragRight = 2131362163;
  
  public static final int dragStart = 2131362164;
  
  public static final int dragUp = 2131362165;
  
  public static final int dropdown_menu = 2131362166;
  
  public static final int easeIn = 2131362167;
  
  public static final int easeInOut = 2131362168;
  
  public static final int easeOut = 2131362169;
  
  public static final int edit_content_et = 2131362170;
  
  public static final int edit_query = 2131362171;
  
  public static final int edit_title_bar = 2131362172;
  
  public static final int elastic = 2131362173;
  
  /**
   * empty_text (2131362174), empty_view (2131362175) and tv_empty (2131363488) are distinct ids.
   * Code that shows or hides an empty state has to pick the one its layout uses.
   */
  public static final int empty_text = 2131362174;
  
  public static final int empty_view = 2131362175;
  
  public static final int end = 2131362176;
  
  public static final int endToStart = 2131362177;
  
  public static final int end_padder = 2131362178;
  
  public static final int et_advantage = 2131362182;
  
  public static final int et_code = 2131362183;
  
  public static final int et_company_name = 2131362187;
  
  public static final int et_cv_name = 2131362193;
  
  public static final int et_edit = 2131362194;
  
  public static final int et_editremark = 2131362195;
  
  public static final int et_introduce = 2131362198;
  
  public static final int et_mobile = 2131362201;
  
  public static final int et_name = 2131362202;
  
  public static final int et_new_mobile = 2131362203;
  
  public static final int et_phonenumber = 2131362204;
  
  public static final int et_project_name = 2131362209;
  
  public static final int et_project_summary = 2131362210;
  
  public static final int et_school_name = 2131362214;
  
  public static final int et_search = 2131362215;
  
  public static final int et_specialized_name = 2131362216;
  
  public static final int et_vcode = 2131362219;
  
  public static final int et_work_summary = 2131362220;
  
  public static final int et_wx = 2131362221;
  
  /**
   * The exo_ names form an unbroken run: 49 names hold the values 2131362223 to 2131362271, one
   * each in list order, so here a number between those bounds does map to a name. That holds only
   * inside this run.
   */
  public static final int exo_ad_overlay = 2131362223;
  
  public static final int exo_artwork = 2131362224;
  
  public static final int exo_audio_track = 2131362225;
  
  public static final int exo_basic_controls = 2131362226;
  
  public static final int exo_bottom_bar = 2131362227;
  
  public static final int exo_buffering = 2131362228;
  
  public static final int exo_center_controls = 2131362229;
  
  public static final int exo_check = 2131362230;
  
  public static final int exo_content_frame = 2131362231;
  
  public static final int exo_controller = 2131362232;
  
  public static final int exo_controller_placeholder = 2131362233;
  
  public static final int exo_controls_background = 2131362234;
  
  public static final int exo_duration = 2131362235;
  
  public static final int exo_error_message = 2131362236;
  
  public static final int exo_extra_controls = 2131362237;
  
  public static final int exo_extra_controls_scroll_view = 2131362238;
  
  public static final int exo_ffwd = 2131362239;
  
  public static final int exo_ffwd_with_amount = 2131362240;
  
  public static final int exo_fullscreen = 2131362241;
  
  public static final int exo_icon = 2131362242;
  
  public static final int exo_main_text = 2131362243;
  
  public static final int exo_minimal_controls = 2131362244;
  
  public static final int exo_minimal_fullscreen = 2131362245;
  
  public static final int exo_next = 2131362246;
  
  public static final int exo_overflow_hide = 2131362247;
  
  public static final int exo_overflow_show = 2131362248;
  
  public static final int exo_overlay = 2131362249;
  
  /**
   * exo_pause (2131362250), exo_play (2131362251) and exo_play_pause (2131362252) are three ids. A
   * toggle handler that tests only one of them will not react to a press on the other two.
   */
  public static final int exo_pause = 2131362250;
  
  public static final int exo_play = 2131362251;
  
  public static final int exo_play_pause = 2131362252;
  
  public static final int exo_playback_speed = 2131362253;
  
  public static final int exo_position = 2131362254;
  
  public static final int exo_prev = 2131362255;
  
  public static final int exo_progress = 2131362256;
  
  public static final int exo_progress_placeholder = 2131362257;
  
  public static final int exo_repeat_toggle = 2131362258;
  
  public static final int exo_rew = 2131362259;
  
  public static final int exo_rew_with_amount = 2131362260;
  
  public static final int exo_settings = 2131362261;
  
  public static final int exo_settings_listview = 2131362262;
  
  public static final int exo_shuffle = 2131362263;
  
  public static final int exo_shutter = 2131362264;
  
  public static final int exo_sub_text = 2131362265;
  
  public static final int exo_subtitle = 2131362266;
  
  public static final int exo_subtitles = 2131362267;
  
  public static final int exo_text = 2131362268;
  
  public static final int exo_time = 2131362269;
  
  public static final int exo_track_selection_view = 2131362270;
  
  public static final int exo_vr = 2131362271;
  
  public static final int expand_activities_button = 2131362272;
  
  public static final int expanded_menu = 2131362273;
  
  public static final int face_btn = 2131362274;
  
  public static final int face_first_set = 2131362275;
  
  public static final int face_grid = 2131362276;
  
  public static final int face_grid_ll = 2131362277;
  
  public static final int face_group_tab_icon = 2131362278;
  
  public static final int face_image = 2131362279;
  
  public static final int face_indicator = 2131362280;
  
  public static final int face_iv = 2131362281;
  
  public static final int face_viewPager = 2131362282;
  
  public static final int face_view_group = 2131362283;
  
  public static final int fade = 2131362284;
  
  public static final int famous_company_y = 2131362285;
  
  public static final int file_icon_iv = 2131362286;
  
  public static final int file_msg_area = 2131362287;
  
  public static final int file_msg_icon_iv = 2131362288;
  
  public static final int file_msg_layout = 2131362289;
  
  public static final int file_msg_name_tv = 2131362290;
  
  public static final int file_name_tv = 2131362291;
  
  public static final int file_size_tv = 2131362292;
  
  public static final int file_status_tv = 2131362293;
  
  /**
   * filecvTv, img_filecv (2131362501), recy_filecv (2131362975) and tv_filecv_hint (2131363499)
   * are separate ids with related names.
   */
  public static final int filecvTv = 2131362294;
  
  public static final int fill = 2131362295;
  
  public static final int fillCenter = 2131362296;
  
  public static final int fillEnd = 2131362297;
  
  public static final int fillStart = 2131362298;
  
  public static final int filled = 2131362301;
  
  public static final int first_image = 2131362302;
  
  public static final int fit = 2131362303;
  
  public static final int fitCenter = 2131362304;
  
  public static final int fitEnd = 2131362305;
  
  public static final int fitStart = 2131362306;
  
  /**
   * Holds 2131362308, with no constant at 2131362307 after fitStart (2131362306).
   */
  public static final int fitXY = 2131362308;
  
  public static final int fixed = 2131362309;
  
  public static final int fixed_height = 2131362310;
  
  public static final int fixed_width = 2131362311;
  
  public static final int flex_end = 2131362312;
  
  public static final int flex_start = 2131362313;
  
  public static final int flip = 2131362314;
  
  public static final int floating = 2131362315;
  
  public static final int folder_list = 2131362316;
  
  public static final int forever = 2131362317;
  
  public static final int forward_arrow = 2131362318;
  
  public static final int forward_contact_select_list = 2131362319;
  
  public static final int forward_contact_select_list_layout = 2131362320;
  
  public static final int forward_conversation_layout = 2131362321;
  
  public static final int forward_label = 2131362322;
  
  public static final int forward_layout = 2131362323;
  
  public static final int forward_merge = 2131362324;
  
  public static final int forward_merge_button = 2131362325;
  
  public static final int forward_msg_layout = 2131362326;
  
  public static final int forward_one_by_one = 2131362327;
  
  public static final int forward_one_by_one_button = 2131362328;
  
  public static final int forward_select_layout = 2131362329;
  
  public static final int forward_select_list = 2131362330;
  
  public static final int forward_select_list_layout = 2131362331;
  
  public static final int forward_title = 2131362332;
  
  public static final int fouce_view = 2131362333;
  
  public static final int fragment_container_view_tag = 2131362334;
  
  public static final int friend_account = 2131362336;
  
  public static final int friend_account_tag = 2131362337;
  
  public static final int friend_application_add_wording = 2131362338;
  
  public static final int friend_application_verify_area = 2131362339;
  
  public static final int friend_detail_area = 2131362340;
  
  public static final int friend_group_lv = 2131362341;
  
  public static final int friend_icon = 2131362342;
  
  public static final int friend_nick_name = 2131362343;
  
  public static final int friend_profile = 2131362344;
  
  public static final int friend_remark_lv = 2131362345;
  
  public static final int friend_signature = 2131362346;
  
  public static final int friend_signature_tag = 2131362347;
  
  public static final int friend_titlebar = 2131362348;
  
  public static final int front = 2131362349;
  
  public static final int gallery_pager = 2131362350;
  
  public static final int ghost_view = 2131362351;
  
  public static final int ghost_view_holder = 2131362352;
  
  public static final int glide_custom_view_target_tag = 2131362353;
  
  /**
   * Not View.GONE, which is 8. Passing this id to setVisibility would not hide a view; it only
   * names one.
   */
  public static final int gone = 2131362354;
  
  public static final int gov_info_y = 2131362355;
  
  public static final int gov_introduce_y = 2131362356;
  
  public static final int gov_recruitment_y = 2131362357;
  
  public static final int group_account = 2131362360;
  
  public static final int group_account_tag = 2131362361;
  
  public static final int group_advantage = 2131362362;
  
  public static final int group_all_members = 2131362363;
  
  public static final int group_apply_accept = 2131362364;
  
  public static final int group_apply_manager_layout = 2131362365;
  
  public static final int group_apply_member_icon = 2131362366;
  
  public static final int group_apply_member_name = 2131362367;
  
  public static final int group_apply_members = 2131362368;
  
  public static final int group_apply_reason = 2131362369;
  
  public static final int group_apply_refuse = 2131362370;
  
  public static final int group_apply_title_bar = 2131362371;
  
  public static final int group_certificate = 2131362374;
  
  public static final int group_change_owner_button = 2131362375;
  
  public static final int group_clear_msg_button = 2131362376;
  
  public static final int group_create_member_list = 2131362379;
  
  public static final int group_create_title_bar = 2131362380;
  
  public static final int group_cv = 2131362381;
  
  public static final int group_detail_area = 2131362382;
  
  public static final int group_detail_arrow = 2131362383;
  
  public static final int group_dissolve_button = 2131362384;
  
  public static final int group_divider = 2131362385;
  
  public static final int group_download = 2131362386;
  
  public static final int group_hint = 2131362388;
  
  public static final int group_icon = 2131362389;
  
  public static final int group_info_layout = 2131362390;
  
  public static final int group_info_title_bar = 2131362391;
  
  public static final int group_list = 2131362393;
  
  public static final int group_list_titlebar = 2131362394;
  
  public static final int group_manage = 2131362395;
  
  public static final int group_manage_add_mute_member = 2131362396;
  
  public static final int group_manage_mute_all = 2131362397;
  
  public static final int group_manage_muted_member_list = 2131362398;
  
  public static final int group_manage_name = 2131362399;
  
  public static final int group_manage_set_manager = 2131362400;
  
  public static final int group_manage_title_bar = 2131362401;
  
  public static final int group_manager_base = 2131362402;
  
  public static final int group_manager_face = 2131362403;
  
  public static final int group_map = 2131362404;
  
  public static final int group_member_bar = 2131362405;
  
  public static final int group_member_check_box = 2131362406;
  
  public static final int group_member_grid_layout = 2131362407;
  
  public static final int group_member_icon = 2131362408;
  
  public static final int group_member_name = 2131362409;
  
  public static final int group_member_title_bar = 2131362410;
  
  public static final int group_members = 2131362411;
  
  public static final int group_name = 2131362412;
  
  public static final int group_notice = 2131362413;
  
  public static final int group_notice_text = 2131362414;
  
  public static final int group_notice_title_bar = 2131362415;
  
  public static final int group_process = 2131362418;
  
  public static final int group_read_details = 2131362419;
  
  public static final int group_type = 2131362422;
  
  public static final int group_type_bar = 2131362423;
  
  public static final int group_type_join = 2131362424;
  
  public static final int group_type_tag = 2131362425;
  
  /**
   * guide_line (2131362429) and guideline (2131362430) differ only by an underscore and are
   * separate ids.
   */
  public static final int guide_line = 2131362429;
  
  public static final int guideline = 2131362430;
  
  public static final int header_title = 2131362431;
  
  /**
   * The platform's android.R.id.home is 16908332, while this field is 2131362434. A menu check for
   * the up button that tests this constant compares against a different number from the
   * platform's.
   */
  public static final int home = 2131362434;
  
  public static final int honorRequest = 2131362436;
  
  /**
   * LinearLayout.HORIZONTAL is 0; this value is an id, not an orientation, and must not be passed
   * where an orientation is expected.
   */
  public static final int horizontal = 2131362437;
  
  public static final int hot_job_divider = 2131362438;
  
  public static final int hour = 2131362439;
  
  public static final int ib_delete = 2131362440;
  
  public static final int icon = 2131362441;
  
  public static final int icon_group = 2131362442;
  
  public static final int id_label = 2131362443;
  
  public static final int id_recycler = 2131362444;
  
  public static final int ignore = 2131362446;
  
  public static final int ignoreRequest = 2131362447;
  
  public static final int im_pager = 2131362448;
  
  public static final int image = 2131362449;
  
  public static final int imageView = 2131362450;
  
  public static final int image_flash = 2131362451;
  
  public static final int image_msg_iv = 2131362452;
  
  public static final int image_msg_layout = 2131362453;
  
  public static final int image_photo = 2131362454;
  
  public static final int image_preview = 2131362455;
  
  public static final int image_switch = 2131362456;
  
  public static final int image_video_msg_area = 2131362457;
  
  public static final int image_view_crop = 2131362458;
  
  public static final int image_view_logo = 2131362459;
  
  public static final int image_view_state_aspect_ratio = 2131362460;
  
  public static final int image_view_state_rotate = 2131362461;
  
  public static final int image_view_state_scale = 2131362462;
  
  /**
   * img (2131362463), image (2131362449) and imageView (2131362450) are three separate ids for
   * image-like views.
   */
  public static final int img = 2131362463;
  
  public static final int img_about_arrow = 2131362464;
  
  public static final int img_add = 2131362465;
  
  /**
   * img_arrow, img_arrow1 and img_arrow2 hold the consecutive values 2131362467 to 2131362469,
   * while img_arrow_city, img_arrow_left and img_arrow_right further down skip numbers.
   */
  public static final int img_arrow = 2131362467;
  
  public static final int img_arrow1 = 2131362468;
  
  public static final int img_arrow2 = 2131362469;
  
  public static final int img_arrow_city = 2131362470;
  
  public static final int img_arrow_left = 2131362472;
  
  public static final int img_arrow_right = 2131362476;
  
  public static final int img_back = 2131362483;
  
  public static final int img_baseinfo_edit = 2131362484;
  
  public static final int img_bind_arrow = 2131362485;
  
  public static final int img_change = 2131362486;
  
  public static final int img_circle_exit = 2131362487;
  
  public static final int img_citycircle_add = 2131362488;
  
  public static final int img_close = 2131362489;
  
  public static final int img_company_arrow = 2131362490;
  
  public static final int img_company_logo = 2131362491;
  
  public static final int img_contact_arrow = 2131362492;
  
  public static final int img_cover = 2131362497;
  
  public static final int img_cv_process = 2131362498;
  
  public static final int img_cv_type = 2131362499;
  
  public static final int img_filecv = 2131362501;
  
  public static final int img_friend_status = 2131362502;
  
  public static final int img_head = 2131362503;
  
  public static final int img_head_arrow = 2131362504;
  
  public static final int img_history_clear = 2131362506;
  
  public static final int img_info_nodata = 2131362512;
  
  public static final int img_introduce_arrow = 2131362513;
  
  public static final int img_introduce_nodata = 2131362515;
  
  public static final int img_jobidea_edit = 2131362516;
  
  public static final int img_left_user_head = 2131362517;
  
  public static final int img_line = 2131362520;
  
  public static final int img_logo = 2131362521;
  
  public static final int img_logout = 2131362522;
  
  public static final int img_manager_head = 2131362524;
  
  public static final int img_map_center = 2131362525;
  
  public static final int img_map_mask = 2131362526;
  
  public static final int img_mine = 2131362527;
  
  public static final int img_mobile_del = 2131362528;
  
  public static final int img_msg = 2131362533;
  
  public static final int img_my_location = 2131362534;
  
  public static final int img_news = 2131362536;
  
  public static final int img_nomsg = 2131362538;
  
  public static final int img_number_del = 2131362539;
  
  public static final int img_onlinecv = 2131362540;
  
  public static final int img_partTime_banner = 2131362541;
  
  public static final int img_phone_arrow = 2131362543;
  
  public static final int img_position = 2131362547;
  
  public static final int img_project_arrow = 2131362549;
  
  public static final int img_project_experience = 2131362550;
  
  public static final int img_protect = 2131362551;
  
  public static final int img_protocol_arrow = 2131362552;
  
  public static final int img_recommend_arrow = 2131362554;
  
  public static final int img_recruitment_nodata = 2131362555;
  
  public static final int img_replacement = 2131362556;
  
  public static final int img_report = 2131362557;
  
  public static final int img_right_user_head = 2131362558;
  
  public static final int img_rocket = 2131362559;
  
  public static final int img_scan = 2131362561;
  
  public static final int img_select_file = 2131362562;
  
  public static final int img_selected = 2131362566;
  
  public static final int img_setting = 2131362568;
  
  public static final int img_share = 2131362569;
  
  public static final int img_share_circle = 2131362570;
  
  public static final int img_share_copy = 2131362571;
  
  public static final int img_share_edit = 2131362572;
  
  public static final int img_share_qq = 2131362573;
  
  public static final int img_share_weibo = 2131362574;
  
  public static final int img_show_mode = 2131362575;
  
  public static final int img_star = 2131362576;
  
  public static final int img_study_arrow = 2131362578;
  
  public static final int img_study_experience = 2131362579;
  
  public static final int img_terms_arrow = 2131362580;
  
  public static final int img_to_company = 2131362581;
  
  public static final int img_to_personal = 2131362582;
  
  public static final int img_upload = 2131362583;
  
  /**
   * img_user_head (2131362585) and img_userhead (2131362588) differ only by an underscore;
   * img_head (2131362503) is a third id.
   */
  public static final int img_user_head = 2131362585;
  
  public static final int img_user_type = 2131362586;
  
  public static final int img_userbg = 2131362587;
  
  public static final int img_userhead = 2131362588;
  
  public static final int img_usertype_arrow = 2131362589;
  
  public static final int img_vcode_del = 2131362590;
  
  public static final int img_video_frame = 2131362593;
  
  public static final int img_video_play = 2131362595;
  
  public static final int img_workPlace_arrow = 2131362596;
  
  public static final int img_work_arrow = 2131362597;
  
  public static final int img_work_experience = 2131362598;
  
  public static final int img_wx_arrow = 2131362599;
  
  public static final int img_wx_login = 2131362600;
  
  public static final int img_zan = 2131362601;
  
  public static final int imgv_delete = 2131362602;
  
  /**
   * The three immersion_ ids run 2131362603 to 2131362605 without a gap.
   */
  public static final int immersion_fits_layout_overlap = 2131362603;
  
  public static final int immersion_navigation_bar_view = 2131362604;
  
  public static final int immersion_status_bar_view = 2131362605;
  
  public static final int indicator = 2131362607;
  
  public static final int info = 2131362608;
  
  public static final int info_divider_1 = 2131362609;
  
  public static final int info_divider_2 = 2131362610;
  
  public static final int input_extra_area = 2131362611;
  
  /**
   * Not View.INVISIBLE, which is 4; this constant only names a view.
   */
  public static final int invisible = 2131362615;
  
  public static final int inward = 2131362616;
  
  public static final int is_read_tv = 2131362617;
  
  /**
   * Typeface.ITALIC is 2; this field is a view id and sets no text style.
   */
  public static final int italic = 2131362618;
  
  public static final int item_left = 2131362619;
  
  public static final int item_list = 2131362620;
  
  public static final int item_touch_helper_previous_elevation = 2131362621;
  
  public static final int ivArrow = 2131362622;
  
  public static final int ivAvatar = 2131362623;
  
  public static final int ivImage = 2131362624;
  
  public static final int ivPicture = 2131362625;
  
  public static final int ivPlay = 2131362626;
  
  public static final int iv_dot = 2131362627;
  
  public static final int iv_photo = 2131362628;
  
  public static final int iv_play = 2131362629;
  
  public static final int iv_tab_icon = 2131362630;
  
  public static final int iv_video = 2131362631;
  
  public static final int jcameraview = 2131362632;
  
  public static final int job_mapview = 2131362633;
  
  public static final int job_scroll = 2131362634;
  
  public static final int join_type_bar = 2131362635;
  
  public static final int jumpToEnd = 2131362636;
  
  public static final int jumpToStart = 2131362637;
  
  public static final int jump_message_content = 2131362638;
  
  public static final int jump_message_layout = 2131362639;
  
  public static final int labeled = 2131362640;
  
  public static final int lay_down = 2131362641;
  
  public static final int layout = 2131362642;
  
  public static final int layout_aspect_ratio = 2131362643;
  
  public static final int layout_rotate_wheel = 2131362644;
  
  public static final int layout_scale_wheel = 2131362645;
  
  public static final int left = 2131362646;
  
  public static final int leftToRight = 2131362647;
  
  public static final int left_back = 2131362648;
  
  public static final int left_icon = 2131362649;
  
  public static final int left_user_icon_view = 2131362651;
  
  public static final int lin_agreement = 2131362653;
  
  public static final int lin_assistant_bar = 2131362654;
  
  public static final int lin_assistant_mobile = 2131362655;
  
  public static final int lin_assistant_name = 2131362656;
  
  public static final int lin_bottom = 2131362657;
  
  public static final int lin_bottom_bar = 2131362658;
  
  public static final int lin_cc = 2131362659;
  
  public static final int lin_condition_city = 2131362661;
  
  public static final int lin_condition_more = 2131362662;
  
  public static final int lin_condition_type = 2131362663;
  
  public static final int lin_findwork = 2131362664;
  
  public static final int lin_hot_company = 2131362666;
  
  public static final int lin_hot_job = 2131362667;
  
  public static final int lin_hrbar = 2131362668;
  
  public static final int lin_other_cv = 2131362672;
  
  public static final int lin_other_mobile = 2131362673;
  
  public static final int lin_other_name = 2131362674;
  
  public static final int lin_other_wx = 2131362675;
  
  public static final int lin_root = 2131362678;
  
  public static final int lin_search_bar = 2131362679;
  
  public static final int lin_share = 2131362680;
  
  public static final int lin_single_unbind = 2131362681;
  
  public static final int lin_status_error = 2131362682;
  
  public static final int lin_talk_position = 2131362683;
  
  public static final int lin_unbind = 2131362685;
  
  /**
   * line1 (2131362690) and line3 (2131362691) are adjacent values even though the names skip 2.
   * Adjacent numbers say nothing about the digits in the names.
   */
  public static final int line1 = 2131362690;
  
  public static final int line3 = 2131362691;
  
  public static final int linear = 2131362692;
  
  public static final int link_tv = 2131362693;
  
  public static final int listMode = 2131362694;
  
  public static final int list_item = 2131362695;
  
  public static final int ll_alert = 2131362696;
  
  public static final int ll_background = 2131362697;
  
  public static final int ll_code = 2131362698;
  
  public static final int ll_footer = 2131362699;
  
  /**
   * The four ll_tab_ ids run 2131362700 to 2131362703 in name order: mine, msg, news, position.
   * Any other order on screen has to be mapped explicitly, not derived from these values.
   */
  public static final int ll_tab_mine = 2131362700;
  
  public static final int ll_tab_msg = 2131362701;
  
  public static final int ll_tab_news = 2131362702;
  
  public static final int ll_tab_position = 2131362703;
  
  public static final int ll_tap = 2131362704;
  
  /**
   * The four load_more_ ids take the consecutive values 2131362705 to 2131362708. Each state view
   * needs its own lookup.
   */
  public static final int load_more_load_complete_view = 2131362705;
  
  public static final int load_more_load_end_view = 2131362706;
  
  public static final int load_more_load_fail_view = 2131362707;
  
  public static final int load_more_loading_view = 2131362708;
  
  public static final int loading = 2131362709;
  
  public static final int loadingRoot = 2131362710;
  
  public static final int loading_progress = 2131362711;
  
  public static final int loading_text = 2131362712;
  
  public static final int longImg = 2131362714;
  
  public static final int mapview = 2131362716;
  
  public static final int masked = 2131362717;
  
  /**
   * The material_ names form a gap-free run from 2131362718 to 2131362736, 19 names in list order.
   */
  public static final int material_clock_display = 2131362718;
  
  public static final int material_clock_face = 2131362719;
  
  public static final int material_clock_hand = 2131362720;
  
  public static final int material_clock_period_am_button = 2131362721;
  
  public static final int material_clock_period_pm_button = 2131362722;
  
  public static final int material_clock_period_toggle = 2131362723;
  
  public static final int material_hour_text_input = 2131362724;
  
  public static final int material_hour_tv = 2131362725;
  
  public static final int material_label = 2131362726;
  
  public static final int material_minute_text_input = 2131362727;
  
  public static final int material_minute_tv = 2131362728;
  
  public static final int material_textinput_timepicker = 2131362729;
  
  public static final int material_timepicker_cancel_button = 2131362730;
  
  public static final int material_timepicker_container = 2131362731;
  
  public static final int material_timepicker_edit_text = 2131362732;
  
  public static final int material_timepicker_mode_button = 2131362733;
  
  public static final int material_timepicker_ok_button = 2131362734;
  
  public static final int material_timepicker_view = 2131362735;
  
  public static final int material_value_index = 2131362736;
  
  public static final int media_actions = 2131362737;
  
  public static final int media_controller_compat_view_tag = 2131362738;
  
  public static final int menu_content_layout = 2131362742;
  
  public static final int menu_crop = 2131362743;
  
  public static final int menu_icon = 2131362744;
  
  public static final int menu_loader = 2131362745;
  
  public static final int menu_pop_list = 2131362747;
  
  public static final int menu_title = 2131362748;
  
  public static final int merge_msg_content = 2131362749;
  
  public static final int merge_msg_layout = 2131362750;
  
  public static final int merge_msg_title = 2131362751;
  
  public static final int message = 2131362752;
  
  public static final int message_long_time = 2131362753;
  
  public static final int message_sending_pb = 2131362754;
  
  public static final int message_status_failed = 2131362755;
  
  public static final int message_status_iv = 2131362756;
  
  public static final int message_status_layout = 2131362757;
  
  public static final int message_status_sending = 2131362758;
  
  public static final int message_top_time_tv = 2131362759;
  
  public static final int message_view = 2131362760;
  
  public static final int messsage_content_layout = 2131362761;
  
  public static final int middle = 2131362762;
  
  public static final int min = 2131362763;
  
  public static final int mini = 2131362764;
  
  public static final int mixed = 2131362765;
  
  public static final int month = 2131362766;
  
  public static final int month_grid = 2131362767;
  
  public static final int month_navigation_bar = 2131362768;
  
  public static final int month_navigation_fragment_toggle = 2131362769;
  
  public static final int month_navigation_next = 2131362770;
  
  public static final int month_navigation_previous = 2131362771;
  
  public static final int month_title = 2131362772;
  
  public static final int more_btn = 2131362773;
  
  public static final int more_groups = 2131362774;
  
  public static final int motion_base = 2131362775;
  
  public static final int msg_abstract = 2131362776;
  
  public static final int msg_abstract_area = 2131362777;
  
  public static final int msg_abstract_iv = 2131362778;
  
  public static final int msg_abstract_tv = 2131362779;
  
  public static final int msg_area = 2131362780;
  
  public static final int msg_area_and_reply = 2131362781;
  
  public static final int msg_body_tv = 2131362782;
  
  public static final int msg_content_fl = 2131362783;
  
  public static final int msg_content_ll = 2131362784;
  
  public static final int msg_detail_time_tv = 2131362785;
  
  public static final int msg_forward_content = 2131362786;
  
  public static final int msg_forward_title = 2131362787;
  
  public static final int msg_image_iv = 2131362788;
  
  public static final int msg_play_iv = 2131362789;
  
  public static final int msg_reply_detail_fl = 2131362790;
  
  /**
   * msg_rev_opt (2131362791) and msg_rev_option (2131362792) are separate ids whose names differ
   * only by a suffix.
   */
  public static final int msg_rev_opt = 2131362791;
  
  public static final int msg_rev_option = 2131362792;
  
  public static final int msg_time = 2131362793;
  
  public static final int msg_tv_live_name = 2131362794;
  
  public static final int msg_tv_live_status = 2131362795;
  
  /**
   * The mtrl_ names occupy 2131362796 to 2131362818 without a hole, 23 names in list order.
   */
  public static final int mtrl_anchor_parent = 2131362796;
  
  public static final int mtrl_calendar_day_selector_frame = 2131362797;
  
  public static final int mtrl_calendar_days_of_week = 2131362798;
  
  public static final int mtrl_calendar_frame = 2131362799;
  
  public static final int mtrl_calendar_main_pane = 2131362800;
  
  public static final int mtrl_calendar_months = 2131362801;
  
  public static final int mtrl_calendar_selection_frame = 2131362802;
  
  public static final int mtrl_calendar_text_input_frame = 2131362803;
  
  public static final int mtrl_calendar_year_selector_frame = 2131362804;
  
  public static final int mtrl_card_checked_layer_id = 2131362805;
  
  public static final int mtrl_child_content_container = 2131362806;
  
  public static final int mtrl_internal_children_alpha_tag = 2131362807;
  
  public static final int mtrl_motion_snapshot_view = 2131362808;
  
  public static final int mtrl_picker_fullscreen = 2131362809;
  
  public static final int mtrl_picker_header = 2131362810;
  
  public static final int mtrl_picker_header_selection_text = 2131362811;
  
  public static final int mtrl_picker_header_title_and_selection = 2131362812;
  
  public static final int mtrl_picker_header_toggle = 2131362813;
  
  public static final int mtrl_picker_text_input_date = 2131362814;
  
  public static final int mtrl_picker_text_input_range_end = 2131362815;
  
  public static final int mtrl_picker_text_input_range_start = 2131362816;
  
  public static final int mtrl_picker_title_text = 2131362817;
  
  public static final int mtrl_view_tag_bottom_padding = 2131362818;
  
  public static final int multiply = 2131362819;
  
  public static final int musicSeekBar = 2131362820;
  
  public static final int name = 2131362821;
  
  public static final int name_tv = 2131362822;
  
  public static final int navigation_bar_item_icon_view = 2131362823;
  
  public static final int navigation_bar_item_labels_group = 2131362824;
  
  public static final int navigation_bar_item_large_label_view = 2131362825;
  
  public static final int navigation_bar_item_small_label_view = 2131362826;
  
  public static final int navigation_header_container = 2131362827;
  
  public static final int negative_btn = 2131362828;
  
  public static final int never = 2131362829;
  
  public static final int new_friend_list = 2131362830;
  
  public static final int new_friend_titlebar = 2131362831;
  
  public static final int new_message_total_unread = 2131362832;
  
  public static final int none = 2131362834;
  
  public static final int normal = 2131362835;
  
  public static final int not_disturb = 2131362836;
  
  public static final int not_found_tip = 2131362837;
  
  public static final int notice_content = 2131362838;
  
  public static final int notice_content_extra = 2131362839;
  
  public static final int notification_background = 2131362840;
  
  public static final int notification_main_column = 2131362841;
  
  public static final int notification_main_column_container = 2131362842;
  
  public static final int nowrap = 2131362843;
  
  /**
   * off (2131362844) and on (2131362845) are ids, not booleans; comparing a switch state against
   * them never tells on from off.
   */
  public static final int off = 2131362844;
  
  public static final int on = 2131362845;
  
  /**
   * Named like a listener type but holds only the int 2131362846; it carries no listener and fires
   * nothing.
   */
  public static final int onAttachStateChangeListener = 2131362846;
  
  /**
   * Also just an int (2131362847); nothing here reacts to dates.
   */
  public static final int onDateChanged = 2131362847;
  
  public static final int onlinecvTv = 2131362849;
  
  public static final int openCameraTv = 2131362850;
  
  public static final int openGalleryTv = 2131362851;
  
  public static final int openVideoTv = 2131362852;
  
  /**
   * options1 to options3 run 2131362853 to 2131362855, and optionspicker follows at 2131362856.
   */
  public static final int options1 = 2131362853;
  
  public static final int options2 = 2131362854;
  
  public static final int options3 = 2131362855;
  
  public static final int optionspicker = 2131362856;
  
  public static final int origin_msg_abs_layout = 2131362857;
  
  public static final int outline = 2131362858;
  
  public static final int outmost_container = 2131362859;
  
  public static final int outward = 2131362860;
  
  public static final int packed = 2131362861;
  
  public static final int page_title = 2131362862;
  
  public static final int page_title_layout = 2131362863;
  
  public static final int page_title_left_group = 2131362864;
  
  public static final int page_title_left_icon = 2131362865;
  
  public static final int page_title_left_text = 2131362866;
  
  public static final int page_title_right_group = 2131362867;
  
  public static final int page_title_right_icon = 2131362868;
  
  public static final int page_title_right_text = 2131362869;
  
  public static final int parallax = 2131362870;
  
  /**
   * An id like the others; it does not stand for a parent view or a layout keyword in code.
   */
  public static final int parent = 2131362871;
  
  public static final int parentPanel = 2131362872;
  
  public static final int parentRelative = 2131362873;
  
  public static final int parent_matrix = 2131362874;
  
  public static final int password_toggle = 2131362875;
  
  public static final int path = 2131362876;
  
  public static final int pathRelative = 2131362877;
  
  public static final int pause_button_center = 2131362878;
  
  /**
   * Holds 2131362880, leaving 2131362879 unnamed after pause_button_center.
   */
  public static final int percent = 2131362880;
  
  public static final int performance = 2131362881;
  
  public static final int permission_icon = 2131362882;
  
  public static final int permission_reason = 2131362883;
  
  public static final int permission_reason_title = 2131362884;
  
  public static final int phoneCode = 2131362885;
  
  public static final int photo_view = 2131362888;
  
  public static final int photo_view_layout = 2131362889;
  
  public static final int picture = 2131362890;
  
  public static final int pictureLeftBack = 2131362891;
  
  public static final int picture_id_preview = 2131362892;
  
  public static final int picture_recycler = 2131362893;
  
  public static final int picture_right = 2131362894;
  
  public static final int picture_title = 2131362895;
  
  public static final int picture_tv_cancel = 2131362896;
  
  public static final int picture_tv_ok = 2131362897;
  
  public static final int picture_tv_photo = 2131362898;
  
  public static final int picture_tv_video = 2131362899;
  
  public static final int pin = 2131362900;
  
  public static final int play_button = 2131362902;
  
  public static final int play_control_layout = 2131362903;
  
  public static final int play_seek = 2131362904;
  
  public static final int player_view = 2131362905;
  
  public static final int point = 2131362906;
  
  public static final int pop_dialog_text = 2131362907;
  
  public static final int pop_menu_icon = 2131362908;
  
  public static final int pop_menu_label = 2131362909;
  
  public static final int pop_menu_list = 2131362910;
  
  public static final int pop_text = 2131362911;
  
  public static final int popup_card_description = 2131362912;
  
  public static final int popup_card_edit = 2131362913;
  
  public static final int popup_card_positive_btn = 2131362914;
  
  public static final int popup_card_title = 2131362915;
  
  public static final int position = 2131362916;
  
  public static final int positive_btn = 2131362918;
  
  public static final int postLayout = 2131362919;
  
  public static final int preview_image = 2131362920;
  
  public static final int preview_pager = 2131362921;
  
  public static final int profile_icon = 2131362922;
  
  public static final int profile_icon_group = 2131362923;
  
  public static final int progress_circular = 2131362924;
  
  public static final int progress_horizontal = 2131362925;
  
  public static final int pull_out = 2131362926;
  
  public static final int quote_content_fl = 2131362927;
  
  public static final int quote_frame_layout = 2131362928;
  
  /**
   * Holds 2131362929; the next name, rb_female, is 2131362939, so nine numbers in between belong
   * to no constant.
   */
  public static final int radio = 2131362929;
  
  public static final int rb_female = 2131362939;
  
  public static final int rb_male = 2131362940;
  
  /**
   * rb_no (2131362942) and rb_yes (2131362947) are not consecutive, so their values cannot be
   * treated as an ordered choice.
   */
  public static final int rb_no = 2131362942;
  
  public static final int rb_yes = 2131362947;
  
  public static final int re_edit = 2131362948;
  
  public static final int reacts_view = 2131362949;
  
  public static final int read_list = 2131362950;
  
  public static final int read_title = 2131362951;
  
  public static final int read_title_line = 2131362952;
  
  public static final int read_title_tv = 2131362953;
  
  public static final int receipt_title = 2131362954;
  
  public static final int recent_faces = 2131362955;
  
  public static final int recording_icon = 2131362956;
  
  public static final int recording_tips = 2131362957;
  
  public static final int recruitment_divider_1 = 2131362958;
  
  public static final int recruitment_divider_2 = 2131362959;
  
  public static final int rectangles = 2131362960;
  
  public static final int recy = 2131362961;
  
  public static final int recy_child = 2131362966;
  
  public static final int recy_circle = 2131362967;
  
  public static final int recy_city = 2131362968;
  
  public static final int recy_default_logo = 2131362972;
  
  public static final int recy_famous_company = 2131362974;
  
  public static final int recy_filecv = 2131362975;
  
  public static final int recy_friends = 2131362976;
  
  public static final int recy_govlist = 2131362978;
  
  public static final int recy_history_tag = 2131362979;
  
  public static final int recy_hot_company = 2131362980;
  
  public static final int recy_info = 2131362982;
  
  public static final int recy_invlist = 2131362983;
  
  public static final int recy_job = 2131362984;
  
  /**
   * recy_job_list (2131362985) and recy_joblist (2131362986) differ only by an underscore and mark
   * different views.
   */
  public static final int recy_job_list = 2131362985;
  
  public static final int recy_joblist = 2131362986;
  
  public static final int recy_jobmanager = 2131362987;
  
  public static final int recy_jobtag = 2131362988;
  
  public static final int recy_joined_citycircle = 2131362989;
  
  public static final int recy_keyword = 2131362990;
  
  public static final int recy_letter = 2131362991;
  
  public static final int recy_meeting = 2131362992;
  
  public static final int recy_meetinglist = 2131362993;
  
  public static final int recy_news_list = 2131362994;
  
  public static final int recy_pic = 2131362998;
  
  public static final int recy_poi = 2131363000;
  
  public static final int recy_project_experience = 2131363002;
  
  public static final int recy_recruitment = 2131363004;
  
  public static final int recy_smartjob = 2131363009;
  
  public static final int recy_study_experience = 2131363010;
  
  public static final int recy_type_value = 2131363015;
  
  public static final int recy_welfare = 2131363016;
  
  public static final int recy_work_experience = 2131363018;
  
  /**
   * recycler (2131363019), recy (2131362961), id_recycler (2131362444) and picture_recycler
   * (2131362893) are four separate list ids.
   */
  public static final int recycler = 2131363019;
  
  public static final int refuse_friend_send_btn = 2131363020;
  
  public static final int reject = 2131363021;
  
  public static final int remark = 2131363022;
  
  public static final int remark_and_group_tip = 2131363023;
  
  public static final int replies_detail = 2131363024;
  
  public static final int reply_close_btn = 2131363025;
  
  public static final int reply_container = 2131363026;
  
  public static final int reply_content_tv = 2131363027;
  
  public static final int reply_input_layout = 2131363028;
  
  public static final int reply_line = 2131363029;
  
  public static final int reply_num = 2131363030;
  
  public static final int reply_preview_bar = 2131363031;
  
  public static final int reply_text = 2131363032;
  
  public static final int reply_title = 2131363033;
  
  public static final int result_tv = 2131363034;
  
  public static final int reverseSawtooth = 2131363035;
  
  public static final int rg_army = 2131363036;
  
  public static final int rg_gender = 2131363039;
  
  public static final int right = 2131363043;
  
  public static final int rightArrow = 2131363044;
  
  public static final int rightToLeft = 2131363045;
  
  public static final int right_group_layout = 2131363046;
  
  public static final int right_icon = 2131363047;
  
  public static final int right_side = 2131363049;
  
  public static final int right_user_icon_view = 2131363050;
  
  public static final int rlAlbum = 2131363051;
  
  public static final int rlSeekBar = 2131363052;
  
  public static final int rl_scroll_content = 2131363053;
  
  public static final int rootView = 2131363055;
  
  public static final int rootViewBg = 2131363056;
  
  public static final int rotate_scroll_wheel = 2131363057;
  
  public static final int rounded = 2131363058;
  
  public static final int row = 2131363059;
  
  public static final int row_index_key = 2131363060;
  
  public static final int row_reverse = 2131363061;
  
  public static final int rtv_msg_tip = 2131363062;
  
  public static final int rv_gallery = 2131363063;
  
  public static final int rv_topbar = 2131363064;
  
  public static final int save_non_transition_alpha = 2131363065;
  
  public static final int save_overlay_view = 2131363066;
  
  public static final int sawtooth = 2131363067;
  
  /**
   * This lowercase scale is 2131363068, far from the uppercase Scale at 2131361819.
   */
  public static final int scale = 2131363068;
  
  public static final int scale_scroll_wheel = 2131363069;
  
  public static final int screen = 2131363070;
  
  public static final int scroll = 2131363071;
  
  public static final int scrollIndicatorDown = 2131363072;
  
  public static final int scrollIndicatorUp = 2131363073;
  
  /**
   * scrollView (2131363074) and scroll_view (2131363076) are different ids, with no constant at
   * 2131363075 between them.
   */
  public static final int scrollView = 2131363074;
  
  public static final int scroll_view = 2131363076;
  
  public static final int scrollable = 2131363077;
  
  public static final int search_badge = 2131363078;
  
  public static final int search_bar = 2131363079;
  
  public static final int search_button = 2131363080;
  
  public static final int search_close_btn = 2131363081;
  
  public static final int search_edit = 2131363082;
  
  public static final int search_edit_frame = 2131363083;
  
  public static final int search_go_btn = 2131363084;
  
  public static final int search_mag_icon = 2131363085;
  
  public static final int search_plate = 2131363086;
  
  public static final int search_src_text = 2131363087;
  
  public static final int search_voice_btn = 2131363088;
  
  public static final int second = 2131363089;
  
  public static final int selectCancleTv = 2131363090;
  
  public static final int select_bar_layout = 2131363091;
  
  public static final int select_checkbox = 2131363092;
  
  public static final int select_dialog_listview = 2131363093;
  
  public static final int select_list = 2131363094;
  
  public static final int selectable_contact_item = 2131363095;
  
  public static final int selected = 2131363096;
  
  public static final int selected_icon = 2131363097;
  
  public static final int selected_tag = 2131363098;
  
  public static final int selection_type = 2131363099;
  
  public static final int self_nickname_bar = 2131363100;
  
  public static final int send_btn = 2131363101;
  
  public static final int sender_name_tv = 2131363102;
  
  public static final int sender_tv = 2131363103;
  
  public static final int set_group_manager_add_manager = 2131363104;
  
  public static final int set_group_manager_group_owner = 2131363105;
  
  public static final int set_group_manager_manager_label = 2131363106;
  
  public static final int set_group_manager_manager_list = 2131363107;
  
  public static final int set_group_manager_owner_face = 2131363108;
  
  public static final int set_group_manager_owner_label = 2131363109;
  
  public static final int set_group_manager_owner_name = 2131363110;
  
  public static final int set_group_manager_title_bar = 2131363111;
  
  public static final int sheet_item = 2131363113;
  
  public static final int shortcut = 2131363115;
  
  public static final int sin = 2131363119;
  
  public static final int slide = 2131363121;
  
  public static final int smart_joblist = 2131363122;
  
  public static final int smart_refresh = 2131363123;
  
  public static final int snackbar_action = 2131363124;
  
  public static final int snackbar_text = 2131363125;
  
  public static final int sound_msg_area = 2131363128;
  
  public static final int sound_msg_icon_iv = 2131363129;
  
  public static final int sound_msg_layout = 2131363130;
  
  public static final int sound_msg_time_tv = 2131363131;
  
  public static final int space_around = 2131363135;
  
  public static final int space_between = 2131363136;
  
  public static final int space_evenly = 2131363137;
  
  public static final int spacer = 2131363138;
  
  public static final int special_effects_controller_view_tag = 2131363139;
  
  public static final int spherical_gl_surface_view = 2131363140;
  
  public static final int spline = 2131363141;
  
  public static final int split_action_bar = 2131363142;
  
  public static final int spread = 2131363143;
  
  public static final int spread_inside = 2131363144;
  
  public static final int square = 2131363145;
  
  /**
   * src_atop, src_in and src_over are the consecutive ints 2131363146 to 2131363148. They are view
   * ids only and pick no blend mode.
   */
  public static final int src_atop = 2131363146;
  
  public static final int src_in = 2131363147;
  
  public static final int src_over = 2131363148;
  
  /**
   * Holds 2131363150, leaving 2131363149 unnamed after src_over. The st_ names skip numbers too,
   * for example st_age then st_army at 2131363153.
   */
  public static final int st_age = 2131363150;
  
  public static final int st_army = 2131363153;
  
  public static final int st_category_job = 2131363156;
  
  public static final int st_city = 2131363157;
  
  public static final int st_city_job = 2131363158;
  
  public static final int st_company_name = 2131363162;
  
  public static final int st_education_time = 2131363168;
  
  public static final int st_end_time = 2131363169;
  
  public static final int st_expect_job = 2131363170;
  
  public static final int st_industry = 2131363174;
  
  public static final int st_industry_job = 2131363175;
  
  public static final int st_injob_time = 2131363176;
  
  public static final int st_instruction = 2131363177;
  
  public static final int st_mobile = 2131363180;
  
  public static final int st_name = 2131363181;
  
  public static final int st_outjob_time = 2131363182;
  
  public static final int st_position_type = 2131363185;
  
  public static final int st_project_name = 2131363187;
  
  public static final int st_project_summary = 2131363188;
  
  public static final int st_salary = 2131363191;
  
  public static final int st_salary_job = 2131363192;
  
  public static final int st_school_name = 2131363195;
  
  public static final int st_sexy = 2131363198;
  
  public static final int st_specialized_name = 2131363199;
  
  public static final int st_start_time = 2131363200;
  
  public static final int st_type_job = 2131363202;
  
  public static final int st_vcode = 2131363205;
  
  public static final int st_work_summary = 2131363207;
  
  public static final int st_worktime = 2131363209;
  
  public static final int st_wx = 2131363210;
  
  public static final int standard = 2131363211;
  
  /**
   * start is 2131363212 while end is 2131362176, so start is the larger number. Never use the pair
   * as bounds of a range.
   */
  public static final int start = 2131363212;
  
  public static final int startHorizontal = 2131363213;
  
  public static final int startToEnd = 2131363214;
  
  public static final int startVertical = 2131363215;
  
  public static final int start_c2c_chat_title = 2131363216;
  
  public static final int state_aspect_ratio = 2131363217;
  
  public static final int state_rotate = 2131363218;
  
  public static final int state_scale = 2131363219;
  
  public static final int staticLayout = 2131363220;
  
  public static final int staticPostLayout = 2131363221;
  
  public static final int status_bar_latest_event_content = 2131363222;
  
  public static final int stop = 2131363224;
  
  public static final int stretch = 2131363225;
  
  public static final int submenuarrow = 2131363226;
  
  public static final int submit_area = 2131363227;
  
  public static final int surface_view = 2131363228;
  
  public static final int swipe = 2131363229;
  
  /**
   * switch_blacklist, switch_msg and switch_recommend_job run 2131363230 to 2131363232. A shared
   * change handler has to compare the source view's id against each one.
   */
  public static final int switch_blacklist = 2131363230;
  
  public static final int switch_msg = 2131363231;
  
  public static final int switch_recommend_job = 2131363232;
  
  public static final int tabMode = 2131363233;
  
  public static final int tab_content = 2131363234;
  
  /**
   * The tag_ names start at 2131363238, three above tab_content (2131363234), and then run 13
   * names without a hole up to 2131363250.
   */
  public static final int tag_accessibility_actions = 2131363238;
  
  public static final int tag_accessibility_clickable_spans = 2131363239;
  
  public static final int tag_accessibility_heading = 2131363240;
  
  public static final int tag_accessibility_pane_title = 2131363241;
  
  public static final int tag_on_apply_window_listener = 2131363242;
  
  public static final int tag_on_receive_content_listener = 2131363243;
  
  public static final int tag_on_receive_content_mime_types = 2131363244;
  
  public static final int tag_screen_reader_focusable = 2131363245;
  
  public static final int tag_state_description = 2131363246;
  
  public static final int tag_transition_group = 2131363247;
  
  public static final int tag_unhandled_key_event_manager = 2131363248;
  
  public static final int tag_unhandled_key_listeners = 2131363249;
  
  public static final int tag_window_insets_animation_callback = 2131363250;
  
  public static final int test_checkbox_android_button_tint = 2131363251;
  
  public static final int test_checkbox_app_button_tint = 2131363252;
  
  public static final int test_custom_message_tv = 2131363253;
  
  public static final int test_radiobutton_android_button_tint = 2131363254;
  
  public static final int test_radiobutton_app_button_tint = 2131363255;
  
  public static final int test_send_message_btn1 = 2131363256;
  
  public static final int test_send_message_btn2 = 2131363257;
  
  /**
   * text (2131363258) and text2 (2131363259) are app ids; text2 is a separate field from the
   * platform's android.R.id.text2.
   */
  public static final int text = 2131363258;
  
  public static final int text2 = 2131363259;
  
  public static final int textSpacerNoButtons = 2131363261;
  
  public static final int textSpacerNoTitle = 2131363262;
  
  public static final int textView = 2131363265;
  
  /**
   * Holds only the int 2131363266; no watcher is attached through this class.
   */
  public static final int textWatcher = 2131363266;
  
  public static final int text_frame = 2131363267;
  
  public static final int text_input_end_icon = 2131363268;
  
  public static final int text_input_error_icon = 2131363269;
  
  public static final int text_input_start_icon = 2131363270;
  
  public static final int text_msg_area = 2131363271;
  
  public static final int text_quote_tv = 2131363272;
  
  public static final int text_view_crop = 2131363273;
  
  public static final int text_view_rotate = 2131363274;
  
  public static final int text_view_scale = 2131363275;
  
  public static final int textinput_counter = 2131363276;
  
  public static final int textinput_error = 2131363277;
  
  public static final int textinput_helper_text = 2131363278;
  
  public static final int textinput_placeholder = 2131363279;
  
  public static final int textinput_prefix_text = 2131363280;
  
  public static final int textinput_suffix_text = 2131363281;
  
  public static final int texture_view = 2131363282;
  
  public static final int time = 2131363283;
  
  public static final int time_begin = 2131363284;
  
  public static final int time_end = 2131363285;
  
  public static final int time_tv = 2131363286;
  
  public static final int timepicker = 2131363287;
  
  public static final int tips = 2131363288;
  
  public static final int tips_title = 2131363289;
  
  /**
   * title (2131363290), titleBar (2131363291), tv_title (2131363789), toolbar_title and page_title
   * are all separate ids, and title is also distinct from the platform's android.R.id.title.
   */
  public static final int title = 2131363290;
  
  public static final int titleBar = 2131363291;
  
  public static final int titleDividerNoCustom = 2131363292;
  
  public static final int title_back_image = 2131363293;
  
  public static final int title_menu_image = 2131363294;
  
  public static final int title_menu_sub_image = 2131363295;
  
  public static final int title_menu_text = 2131363296;
  
  public static final int title_shadow_line = 2131363297;
  
  public static final int title_template = 2131363298;
  
  public static final int title_text = 2131363299;
  
  public static final int title_text_icon = 2131363300;
  
  public static final int title_view = 2131363301;
  
  public static final int toolbar = 2131363303;
  
  public static final int toolbar_title = 2131363304;
  
  public static final int top = 2131363305;
  
  public static final int topPanel = 2131363306;
  
  public static final int top_line = 2131363307;
  
  public static final int touch_outside = 2131363308;
  
  public static final int transition_current_scene = 2131363311;
  
  public static final int transition_layout_save = 2131363312;
  
  public static final int transition_position = 2131363313;
  
  public static final int transition_scene_layoutid_cache = 2131363314;
  
  public static final int transition_transform = 2131363315;
  
  public static final int triangle = 2131363316;
  
  public static final int tvCamera = 2131363317;
  
  public static final int tvCheck = 2131363318;
  
  public static final int tvCity = 2131363319;
  
  public static final int tvTitle = 2131363320;
  
  /**
   * Sorts after tvTitle (2131363320) and before tv_about (2131363327), because the underscore (95)
   * sits between uppercase letters (65 to 90) and lowercase letters (97 to 122) in character
   * codes.
   */
  public static final int tv_PlayPause = 2131363324;
  
  public static final int tv_Quit = 2131363325;
  
  public static final int tv_Stop = 2131363326;
  
  public static final int tv_about = 2131363327;
  
  public static final int tv_account_status = 2131363329;
  
  public static final int tv_add = 2131363330;
  
  public static final int tv_address = 2131363333;
  
  public static final int tv_address_more = 2131363335;
  
  public static final int tv_advantage = 2131363337;
  
  public static final int tv_advantage_key = 2131363338;
  
  public static final int tv_advantage_summary = 2131363339;
  
  public static final int tv_advantage_value = 2131363340;
  
  public static final int tv_age = 2131363341;
  
  public static final int tv_agent = 2131363342;
  
  public static final int tv_agent_summary = 2131363345;
  
  public static final int tv_agree = 2131363346;
  
  public static final int tv_agreement_content = 2131363347;
  
  public static final int tv_appeal = 2131363350;
  
  public static final int tv_appeal_remark = 2131363351;
  
  public static final int tv_appeal_status = 2131363352;
  
  public static final int tv_army_key = 2131363358;
  
  public static final int tv_army_no = 2131363359;
  
  public static final int tv_army_yes = 2131363360;
  
  public static final int tv_around = 2131363361;
  
  public static final int tv_assistant_mobile = 2131363362;
  
  public static final int tv_assistant_name = 2131363363;
  
  public static final int tv_author = 2131363367;
  
  public static final int tv_authorize_hint = 2131363369;
  
  public static final int tv_authorize_name_mobile = 2131363370;
  
  public static final int tv_authorize_time = 2131363371;
  
  public static final int tv_back = 2131363372;
  
  public static final int tv_baidu = 2131363373;
  
  public static final int tv_ban_hint = 2131363374;
  
  public static final int tv_ban_reason = 2131363375;
  
  public static final int tv_ban_time = 2131363376;
  
  public static final int tv_beinv_name_key = 2131363378;
  
  public static final int tv_beinv_name_value = 2131363379;
  
  public static final int tv_bind_hint = 2131363384;
  
  public static final int tv_bind_hint2 = 2131363385;
  
  public static final int tv_bind_status = 2131363386;
  
  public static final int tv_bind_wx = 2131363387;
  
  public static final int tv_birthdate_key = 2131363388;
  
  public static final int tv_birthdate_value = 2131363389;
  
  public static final int tv_browse = 2131363390;
  
  public static final int tv_browse_count = 2131363391;
  
  public static final int tv_call = 2131363392;
  
  public static final int tv_cancel = 2131363393;
  
  public static final int tv_category_job = 2131363394;
  
  public static final int tv_certificate_key = 2131363395;
  
  public static final int tv_certificate_value = 2131363396;
  
  public static final int tv_change = 2131363397;
  
  public static final int tv_change_logo = 2131363398;
  
  public static final int tv_change_type = 2131363399;
  
  public static final int tv_choose_head = 2131363400;
  
  public static final int tv_circle1 = 2131363401;
  
  public static final int tv_circle2 = 2131363402;
  
  public static final int tv_circle_hint1 = 2131363403;
  
  public static final int tv_circle_hint2 = 2131363404;
  
  public static final int tv_circle_name = 2131363405;
  
  public static final int tv_circle_summary = 2131363406;
  
  public static final int tv_city = 2131363407;
  
  public static final int tv_city_circle = 2131363408;
  
  public static final int tv_city_job = 2131363409;
  
  public static final int tv_city_key = 2131363410;
  
  public static final int tv_city_letter = 2131363411;
  
  public static final int tv_city_name = 2131363412;
  
  public static final int tv_city_value = 2131363413;
  
  public static final int tv_close = 2131363414;
  
  /**
   * tv_code1 to tv_code4 run 2131363415 to 2131363418 without a gap, so all four fields must be
   * looked up in turn; no wider series here can be assumed to behave the same way.
   */
  public static final int tv_code1 = 2131363415;
  
  public static final int tv_code2 = 2131363416;
  
  public static final int tv_code3 = 2131363417;
  
  public static final int tv_code4 = 2131363418;
  
  public static final int tv_collection_count = 2131363420;
  
  /**
   * tv_company, tv_company1 and tv_company2 are the consecutive values 2131363424 to 2131363426.
   */
  public static final int tv_company = 2131363424;
  
  public static final int tv_company1 = 2131363425;
  
  public static final int tv_company2 = 2131363426;
  
  public static final int tv_company_base_info = 2131363427;
  
  public static final int tv_company_industry = 2131363429;
  
  public static final int tv_company_name = 2131363430;
  
  public static final int tv_company_summary = 2131363431;
  
  public static final int tv_company_welfare = 2131363432;
  
  public static final int tv_condition_city = 2131363433;
  
  public static final int tv_condition_more = 2131363434;
  
  public static final int tv_condition_type = 2131363435;
  
  public static final int tv_confirm = 2131363436;
  
  public static final int tv_contact = 2131363445;
  
  public static final int tv_content = 2131363446;
  
  public static final int tv_contract_key = 2131363449;
  
  public static final int tv_contract_value = 2131363450;
  
  public static final int tv_copy_url = 2131363451;
  
  public static final int tv_countdown = 2131363452;
  
  public static final int tv_create_time = 2131363453;
  
  public static final int tv_current_city = 2131363454;
  
  public static final int tv_cv_hint = 2131363456;
  
  public static final int tv_cv_key = 2131363457;
  
  public static final int tv_cv_name = 2131363458;
  
  public static final int tv_cv_name_hint = 2131363459;
  
  public static final int tv_cv_remark = 2131363460;
  
  public static final int tv_cv_title = 2131363461;
  
  public static final int tv_cv_value = 2131363462;
  
  public static final int tv_del = 2131363463;
  
  public static final int tv_dialog_close = 2131363464;
  
  public static final int tv_distance = 2131363465;
  
  public static final int tv_dividend_key = 2131363466;
  
  public static final int tv_dividend_value = 2131363467;
  
  public static final int tv_download_hb = 2131363469;
  
  public static final int tv_download_progress = 2131363471;
  
  public static final int tv_duration = 2131363472;
  
  public static final int tv_edit = 2131363476;
  
  public static final int tv_edit_limit = 2131363478;
  
  public static final int tv_editname = 2131363479;
  
  public static final int tv_editremark = 2131363480;
  
  public static final int tv_education = 2131363484;
  
  public static final int tv_empty = 2131363488;
  
  public static final int tv_end_time = 2131363489;
  
  public static final int tv_exchange_agree = 2131363490;
  
  public static final int tv_exchange_reject = 2131363491;
  
  public static final int tv_expect_job = 2131363493;
  
  public static final int tv_experience = 2131363494;
  
  public static final int tv_extra_cv = 2131363496;
  
  public static final int tv_famous_company_key = 2131363498;
  
  public static final int tv_filecv_hint = 2131363499;
  
  public static final int tv_filecv_hint2 = 2131363500;
  
  /**
   * tv_find_work (2131363503) and tv_findwork (2131363504) differ only by an underscore;
   * lin_findwork (2131362664) is yet another id.
   */
  public static final int tv_find_work = 2131363503;
  
  public static final int tv_findwork = 2131363504;
  
  public static final int tv_finish = 2131363505;
  
  public static final int tv_folder_name = 2131363506;
  
  public static final int tv_function_hint = 2131363511;
  
  public static final int tv_function_title = 2131363512;
  
  public static final int tv_gaode = 2131363513;
  
  public static final int tv_get_location = 2131363514;
  
  public static final int tv_get_vcode = 2131363516;
  
  public static final int tv_gif = 2131363517;
  
  public static final int tv_gov_info_key = 2131363518;
  
  public static final int tv_gov_introduce_key = 2131363519;
  
  /**
   * tv_hint, tv_hint1 and tv_hint2 run 2131363520 to 2131363522. Each is its own view.
   */
  public static final int tv_hint = 2131363520;
  
  public static final int tv_hint1 = 2131363521;
  
  public static final int tv_hint2 = 2131363522;
  
  public static final int tv_history = 2131363526;
  
  public static final int tv_hot = 2131363527;
  
  public static final int tv_img_call = 2131363531;
  
  public static final int tv_img_cv = 2131363532;
  
  public static final int tv_img_video = 2131363533;
  
  public static final int tv_img_wx = 2131363534;
  
  public static final int tv_index = 2131363535;
  
  public static final int tv_industry = 2131363536;
  
  public static final int tv_industry_job = 2131363537;
  
  public static final int tv_info = 2131363541;
  
  public static final int tv_info_more = 2131363542;
  
  public static final int tv_info_time = 2131363544;
  
  public static final int tv_injob_time = 2131363545;
  
  public static final int tv_introduce = 2131363547;
  
  public static final int tv_inv_close = 2131363550;
  
  public static final int tv_inv_content = 2131363551;
  
  public static final int tv_inv_hint = 2131363552;
  
  public static final int tv_inv_list = 2131363553;
  
  public static final int tv_inv_register = 2131363554;
  
  public static final int tv_inv_title = 2131363555;
  
  public static final int tv_inv_url = 2131363556;
  
  public static final int tv_isGif = 2131363557;
  
  /**
   * tv_jobIncome (2131363559) and tv_job_income (2131363567) differ in case and underscores; they
   * are different ids.
   */
  public static final int tv_jobIncome = 2131363559;
  
  /**
   * tv_jobName (2131363560), tv_job_name (2131363571) and tv_jobname (2131363585) are three
   * different ids that differ only in case and underscores.
   */
  public static final int tv_jobName = 2131363560;
  
  public static final int tv_job_address = 2131363561;
  
  public static final int tv_job_city = 2131363562;
  
  public static final int tv_job_company_summary = 2131363563;
  
  public static final int tv_job_idea = 2131363564;
  
  public static final int tv_job_idea_key = 2131363565;
  
  public static final int tv_job_idea_value = 2131363566;
  
  public static final int tv_job_income = 2131363567;
  
  public static final int tv_job_location = 2131363568;
  
  public static final int tv_job_look = 2131363569;
  
  public static final int tv_job_more = 2131363570;
  
  public static final int tv_job_name = 2131363571;
  
  public static final int tv_job_position = 2131363572;
  
  public static final int tv_job_position_industry = 2131363573;
  
  public static final int tv_job_position_summary = 2131363574;
  
  public static final int tv_job_settleMethod = 2131363578;
  
  public static final int tv_jobidea_key = 2131363583;
  
  public static final int tv_jobidea_value = 2131363584;
  
  public static final int tv_jobname = 2131363585;
  
  public static final int tv_jobrequire = 2131363586;
  
  public static final int tv_jobtag = 2131363587;
  
  public static final int tv_jobtreatment = 2131363588;
  
  public static final int tv_join = 2131363589;
  
  public static final int tv_last_mobile = 2131363592;
  
  public static final int tv_lastjob = 2131363593;
  
  public static final int tv_left_main_content = 2131363595;
  
  /**
   * tv_licence (2131363599) and tv_license (2131363600) differ by one letter and are separate ids.
   */
  public static final int tv_licence = 2131363599;
  
  public static final int tv_license = 2131363600;
  
  public static final int tv_loading = 2131363601;
  
  public static final int tv_location = 2131363602;
  
  public static final int tv_login_hint1 = 2131363603;
  
  public static final int tv_login_hint2 = 2131363604;
  
  public static final int tv_logout = 2131363606;
  
  public static final int tv_long_chart = 2131363607;
  
  /**
   * tv_main_title (2131363609) and tv_maintitle (2131363610) are adjacent, distinct ids.
   */
  public static final int tv_main_title = 2131363609;
  
  public static final int tv_maintitle = 2131363610;
  
  public static final int tv_man = 2131363611;
  
  public static final int tv_manager = 2131363612;
  
  public static final int tv_manager_key = 2131363613;
  
  public static final int tv_manager_name = 2131363614;
  
  public static final int tv_manager_type = 2131363616;
  
  public static final int tv_map_hint = 2131363617;
  
  public static final int tv_media_num = 2131363618;
  
  public static final int tv_meeting = 2131363619;
  
  public static final int tv_middle_content = 2131363622;
  
  public static final int tv_mine = 2131363623;
  
  public static final int tv_mobile = 2131363624;
  
  public static final int tv_modify_hint = 2131363630;
  
  public static final int tv_modify_mobile = 2131363631;
  
  public static final int tv_more_city = 2131363632;
  
  public static final int tv_more_condition = 2131363633;
  
  public static final int tv_msg = 2131363634;
  
  public static final int tv_msg_new = 2131363635;
  
  public static final int tv_musicStatus = 2131363636;
  
  public static final int tv_musicTime = 2131363637;
  
  public static final int tv_musicTotal = 2131363638;
  
  public static final int tv_name = 2131363639;
  
  public static final int tv_name_key = 2131363640;
  
  public static final int tv_name_mobile = 2131363642;
  
  public static final int tv_nearby = 2131363646;
  
  public static final int tv_new = 2131363647;
  
  public static final int tv_news = 2131363648;
  
  public static final int tv_next = 2131363649;
  
  public static final int tv_nodata = 2131363650;
  
  public static final int tv_ok = 2131363653;
  
  public static final int tv_operate_name = 2131363654;
  
  public static final int tv_other_name = 2131363656;
  
  public static final int tv_outjob_time = 2131363657;
  
  /**
   * Holds 2131363679, which leaves the 21 numbers from 2131363658 to 2131363678 without a name
   * after tv_outjob_time at 2131363657.
   */
  public static final int tv_pic_hint = 2131363679;
  
  public static final int tv_position = 2131363681;
  
  public static final int tv_position_summary = 2131363685;
  
  public static final int tv_position_type = 2131363686;
  
  public static final int tv_project = 2131363689;
  
  public static final int tv_project_experience = 2131363690;
  
  public static final int tv_project_name = 2131363691;
  
  public static final int tv_project_summary = 2131363692;
  
  public static final int tv_project_time = 2131363693;
  
  public static final int tv_prompt = 2131363694;
  
  public static final int tv_protect_sub_title = 2131363695;
  
  public static final int tv_protect_title = 2131363696;
  
  public static final int tv_protocol = 2131363697;
  
  public static final int tv_recommend = 2131363702;
  
  public static final int tv_recruitment_key = 2131363704;
  
  public static final int tv_recruitment_more = 2131363705;
  
  public static final int tv_register = 2131363708;
  
  public static final int tv_registertime_key = 2131363709;
  
  public static final int tv_registertime_value = 2131363710;
  
  public static final int tv_remark = 2131363713;
  
  public static final int tv_rename = 2131363716;
  
  public static final int tv_report = 2131363717;
  
  public static final int tv_reset = 2131363718;
  
  public static final int tv_reupload = 2131363719;
  
  public static final int tv_reward = 2131363721;
  
  public static final int tv_salary = 2131363725;
  
  public static final int tv_salary_job = 2131363726;
  
  public static final int tv_save = 2131363730;
  
  public static final int tv_school_name_education = 2131363733;
  
  public static final int tv_scroll_content = 2131363734;
  
  public static final int tv_search = 2131363735;
  
  public static final int tv_search_tag = 2131363736;
  
  public static final int tv_see_more = 2131363737;
  
  public static final int tv_selected = 2131363740;
  
  public static final int tv_self_summary = 2131363741;
  
  public static final int tv_send_vcode = 2131363742;
  
  public static final int tv_sex = 2131363752;
  
  public static final int tv_sex_key = 2131363753;
  
  public static final int tv_sign = 2131363757;
  
  public static final int tv_signUp = 2131363758;
  
  public static final int tv_skip = 2131363759;
  
  public static final int tv_specialized = 2131363760;
  
  public static final int tv_start_time = 2131363763;
  
  public static final int tv_status = 2131363764;
  
  public static final int tv_status_key = 2131363765;
  
  public static final int tv_status_value = 2131363766;
  
  public static final int tv_study = 2131363768;
  
  public static final int tv_study_experience = 2131363769;
  
  public static final int tv_study_summary = 2131363770;
  
  /**
   * tv_sub_title (2131363773) and tv_subtitle (2131363775) are separate ids.
   */
  public static final int tv_sub_title = 2131363773;
  
  public static final int tv_submit = 2131363774;
  
  public static final int tv_subtitle = 2131363775;
  
  public static final int tv_summary = 2131363776;
  
  public static final int tv_summary_key = 2131363777;
  
  public static final int tv_summary_value = 2131363779;
  
  public static final int tv_tab_title = 2131363781;
  
  public static final int tv_talk = 2131363782;
  
  public static final int tv_talk_position = 2131363783;
  
  public static final int tv_terms = 2131363784;
  
  public static final int tv_time = 2131363785;
  
  /**
   * Once boxed as Integer, ids this large sit outside the range Java must cache (-128 to 127), so
   * two boxed copies of 2131363789 may be different objects. Compare boxed ids with equals or
   * unbox them first; == on the boxes can report false for equal values.
   */
  public static final int tv_title = 2131363789;
  
  public static final int tv_to_company = 2131363790;
  
  public static final int tv_to_personal = 2131363792;
  
  public static final int tv_type = 2131363795;
  
  public static final int tv_type_job = 2131363796;
  
  public static final int tv_type_name = 2131363797;
  
  public static final int tv_type_value = 2131363799;
  
  public static final int tv_unbind = 2131363801;
  
  public static final int tv_update = 2131363802;
  
  public static final int tv_update_content = 2131363803;
  
  public static final int tv_upload = 2131363804;
  
  /**
   * tv_user_name (2131363806) and tv_username (2131363810) are different ids, four apart.
   */
  public static final int tv_user_name = 2131363806;
  
  public static final int tv_user_type = 2131363808;
  
  public static final int tv_username = 2131363810;
  
  public static final int tv_vcode = 2131363812;
  
  public static final int tv_verify_hint1 = 2131363813;
  
  public static final int tv_verify_hint2 = 2131363814;
  
  public static final int tv_verify_result = 2131363815;
  
  public static final int tv_version = 2131363816;
  
  public static final int tv_version_name = 2131363817;
  
  public static final int tv_video_cv = 2131363818;
  
  public static final int tv_video_upload = 2131363820;
  
  public static final int tv_welfare = 2131363822;
  
  public static final int tv_welfare_name = 2131363823;
  
  public static final int tv_woman = 2131363824;
  
  public static final int tv_work = 2131363825;
  
  public static final int tv_workPlace_key = 2131363826;
  
  public static final int tv_workPlace_value = 2131363827;
  
  public static final int tv_work_experience = 2131363828;
  
  public static final int tv_work_summary = 2131363830;
  
  public static final int tv_worktime = 2131363832;
  
  public static final int tv_worktime_key = 2131363833;
  
  public static final int tv_worktime_value = 2131363834;
  
  public static final int tv_wx_hint = 2131363838;
  
  public static final int tv_zan_count = 2131363842;
  
  /**
   * ucrop, ucrop_frame and ucrop_photobox are the consecutive values 2131363843 to 2131363845.
   */
  public static final int ucrop = 2131363843;
  
  public static final int ucrop_frame = 2131363844;
  
  public static final int ucrop_photobox = 2131363845;
  
  public static final int unchecked = 2131363846;
  
  public static final int uniform = 2131363847;
  
  public static final int unlabeled = 2131363848;
  
  public static final int unread_list = 2131363849;
  
  public static final int unread_title = 2131363850;
  
  public static final int unread_title_line = 2131363851;
  
  public static final int unread_title_tv = 2131363852;
  
  public static final int up = 2131363853;
  
  public static final int user_face = 2131363855;
  
  public static final int user_icon = 2131363856;
  
  public static final int user_name_tv = 2131363857;
  
  public static final int user_read_detail = 2131363858;
  
  public static final int user_read_status = 2131363859;
  
  public static final int users_tv = 2131363860;
  
  public static final int utvBottomIconView = 2131363861;
  
  public static final int utvLeftIconView = 2131363862;
  
  public static final int utvRightIconView = 2131363863;
  
  public static final int utvTopIconView = 2131363864;
  
  /**
   * LinearLayout.VERTICAL is 1; this value is only a view id and sets no orientation.
   */
  public static final int vertical = 2131363865;
  
  public static final int video = 2131363866;
  
  public static final int video_decoder_gl_surface_view = 2131363867;
  
  public static final int video_duration_tv = 2131363868;
  
  public static final int video_line = 2131363869;
  
  public static final int video_play_btn = 2131363870;
  
  public static final int video_play_iv = 2131363871;
  
  public static final int video_play_preview = 2131363872;
  
  public static final int video_play_view = 2131363873;
  
  public static final int video_preview = 2131363874;
  
  public static final int video_view = 2131363875;
  
  public static final int video_view_layout = 2131363876;
  
  /**
   * viewBorder, viewClickMask, viewFinder and viewPager run 2131363877 to 2131363880. The view_
   * names that follow skip numbers, for example view_line at 2131363885 after view_index_tag at
   * 2131363883.
   */
  public static final int viewBorder = 2131363877;
  
  public static final int viewClickMask = 2131363878;
  
  public static final int viewFinder = 2131363879;
  
  public static final int viewPager = 2131363880;
  
  public static final int view_advantage_tag = 2131363881;
  
  public static final int view_count_tag = 2131363882;
  
  public static final int view_index_tag = 2131363883;
  
  public static final int view_line = 2131363885;
  
  public static final int view_more_group_members = 2131363887;
  
  public static final int view_offset_helper = 2131363888;
  
  public static final int view_original_btn = 2131363889;
  
  public static final int view_overlay = 2131363890;
  
  public static final int view_tag = 2131363892;
  
  public static final int view_tree_lifecycle_owner = 2131363893;
  
  public static final int view_tree_saved_state_registry_owner = 2131363894;
  
  public static final int view_tree_view_model_store_owner = 2131363895;
  
  /**
   * Not View.VISIBLE, which is 0; passing 2131363897 to setVisibility would not show a view.
   */
  public static final int visible = 2131363897;
  
  public static final int visible_removing_fragment_view_tag = 2131363898;
  
  public static final int voice_input_switch = 2131363899;
  
  public static final int voice_recording_view = 2131363900;
  
  public static final int vp_main_pager = 2131363901;
  
  public static final int web_pb = 2131363902;
  
  public static final int web_view = 2131363903;
  
  public static final int when_playing = 2131363904;
  
  public static final int withinBounds = 2131363906;
  
  public static final int wrap = 2131363907;
  
  /**
   * ViewGroup.LayoutParams.WRAP_CONTENT is -2, while this field is 2131363908. Used as a width or
   * height it would request a size, not wrap. wrap (2131363907) and wrap_reverse (2131363909) are
   * further separate ids.
   */
  public static final int wrap_content = 2131363908;
  
  public static final int wrap_reverse = 2131363909;
  
  public static final int wrapper_controls = 2131363910;
  
  public static final int wrapper_reset_rotate = 2131363911;
  
  public static final int wrapper_rotate_by_angle = 2131363912;
  
  public static final int wrapper_states = 2131363913;
  
  public static final int year = 2131363914;
  
  public static final int zero_corner_chip = 2131363915;
  
  public static final int zoom = 2131363916;
  
  /**
   * The zxing_ names form a gap-free run of 13, from 2131363917 to 2131363929, and close the list.
   */
  public static final int zxing_back_button = 2131363917;
  
  public static final int zxing_barcode_scanner = 2131363918;
  
  public static final int zxing_barcode_surface = 2131363919;
  
  public static final int zxing_camera_closed = 2131363920;
  
  public static final int zxing_camera_error = 2131363921;
  
  public static final int zxing_decode = 2131363922;
  
  public static final int zxing_decode_failed = 2131363923;
  
  public static final int zxing_decode_succeeded = 2131363924;
  
  public static final int zxing_possible_result_points = 2131363925;
  
  public static final int zxing_preview_failed = 2131363926;
  
  public static final int zxing_prewiew_size_ready = 2131363927;
  
  public static final int zxing_status_view = 2131363928;
  
  /**
   * Highest value in the class, 2131363929, 2136 above BLOCK.
   */
  public static final int zxing_viewfinder_view = 2131363929;
  
  /**
   * Empty and private, so no instance can be made; every use of the class goes through its static
   * fields.
   */
  private R$id() {}
}
