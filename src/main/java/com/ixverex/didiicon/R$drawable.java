/*
 * Maps drawable names to the integer ids that Android resource APIs, such as
 * Resources.getDrawable, take as arguments. There is one public static final int per drawable and
 * no methods or shared state. Each value follows the Android resource id layout 0xPPTTEEEE: 0x7f
 * in the top byte marks the application package, 0x07 in the next byte marks this resource type,
 * and the low 16 bits hold the entry index. For example, 0x7f070006 is entry 6. Every field gets
 * its value from a literal in its declaration except app_second_icon, which the static initializer
 * assigns.
 */
package com.ixverex.didiicon;

/**
 * Final, with a private constructor, so it cannot be subclassed and has no instances; callers only
 * read its static fields. In declaration order each value is larger than the one before, running
 * from 0x7f070006 to 0x7f070377, so no two fields share an id. Because of that, every field except
 * app_second_icon can serve as a case label in one switch statement without a duplicate-label
 * error.
 */
public final class R$drawable {
  /**
   * Smallest id in the table: 0x7f070006 minus the 0x7f070000 base leaves entry 6. This
   * literal-initialized final is a compile-time constant, so javac copies the number into each
   * class that reads it. A changed value reaches those readers only after they are compiled again.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;

  /**
   * The abc_ fields from here through abc_vector_test take every entry from 0x07 to 0x5b with no
   * gap, 86 fields counting the one above. Along this stretch each id is the previous one plus 1.
   */
  public static final int abc_action_bar_item_background_material = 0x7f070007;

  public static final int abc_btn_borderless_material = 0x7f070008;

  public static final int abc_btn_check_material = 0x7f070009;

  /**
   * This name extends the one above it with a suffix, and its id is the next entry: 0x7f070009
   * becomes 0x7f07000a. Within this table, a name and its suffixed form sit side by side in both
   * order and numbering.
   */
  public static final int abc_btn_check_material_anim = 0x7f07000a;

  /**
   * The zero-padded suffixes _000 and _015 put the two frames at entries 0x0b and 0x0c. With
   * equal-width suffixes, text order matches numeric order.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;

  public static final int abc_btn_colored_material = 0x7f07000d;

  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;

  public static final int abc_btn_radio_material = 0x7f07000f;

  public static final int abc_btn_radio_material_anim = 0x7f070010;

  /**
   * Another pair of frame suffixes: _000 at entry 0x11 and _015 at 0x12, right after the radio
   * anim entry 0x10.
   */
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;

  /**
   * The five-digit suffixes _00001 and _00012 give entries 0x13 and 0x14. As with the three-digit
   * pairs, the equal width keeps the lower number first.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;

  /**
   * Three cab_background names follow at 0x15, 0x16 and 0x17, with _internal_bg first and the two
   * _top names after it.
   */
  public static final int abc_cab_background_internal_bg = 0x7f070015;

  public static final int abc_cab_background_top_material = 0x7f070016;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;

  public static final int abc_control_background_material = 0x7f070018;

  public static final int abc_dialog_material_background = 0x7f070019;

  public static final int abc_edit_text_material = 0x7f07001a;

  /**
   * The abc_ic_ names start at entry 0x1b and continue to abc_ic_voice_search_api_material at
   * 0x2d, which is 19 consecutive ids.
   */
  public static final int abc_ic_ab_back_material = 0x7f07001b;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;

  public static final int abc_ic_clear_material = 0x7f07001d;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;

  public static final int abc_ic_go_search_api_material = 0x7f07001f;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;

  public static final int abc_ic_menu_overflow_material = 0x7f070022;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;

  public static final int abc_ic_search_api_material = 0x7f070026;

  /**
   * Three sizes of one star name sit at 0x27, 0x28 and 0x29. The _half_ variants that follow
   * repeat the same three sizes at 0x2a to 0x2c, so a size's half variant is 3 entries after its
   * full one. For example, 16dp moves from 0x27 to 0x2a.
   */
  public static final int abc_ic_star_black_16dp = 0x7f070027;

  public static final int abc_ic_star_black_36dp = 0x7f070028;

  public static final int abc_ic_star_black_48dp = 0x7f070029;

  public static final int abc_ic_star_half_black_16dp = 0x7f07002a;

  public static final int abc_ic_star_half_black_36dp = 0x7f07002b;

  public static final int abc_ic_star_half_black_48dp = 0x7f07002c;

  public static final int abc_ic_voice_search_api_material = 0x7f07002d;

  /**
   * The _holo_dark and _holo_light pairs in this group are numbered dark first, light next, as
   * with 0x2e and 0x2f here and 0x34 and 0x35 below.
   */
  public static final int abc_item_background_holo_dark = 0x7f07002e;

  public static final int abc_item_background_holo_light = 0x7f07002f;

  public static final int abc_list_divider_material = 0x7f070030;

  public static final int abc_list_divider_mtrl_alpha = 0x7f070031;

  public static final int abc_list_focused_holo = 0x7f070032;

  public static final int abc_list_longpressed_holo = 0x7f070033;

  public static final int abc_list_pressed_holo_dark = 0x7f070034;

  public static final int abc_list_pressed_holo_light = 0x7f070035;

  /**
   * The longest abc_ names still follow the same rule: the transition pair sits at 0x36 and 0x37,
   * and the disabled pair at 0x38 and 0x39.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070039;

  public static final int abc_list_selector_holo_dark = 0x7f07003a;

  public static final int abc_list_selector_holo_light = 0x7f07003b;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;

  public static final int abc_popup_background_mtrl_mult = 0x7f07003d;

  /**
   * Three ratingbar names at 0x3e, 0x3f and 0x40. This is where the low byte carries past 0x3f
   * into 0x40 while the 0x7f07 upper half stays fixed.
   */
  public static final int abc_ratingbar_indicator_material = 0x7f07003e;

  public static final int abc_ratingbar_material = 0x7f07003f;

  public static final int abc_ratingbar_small_material = 0x7f070040;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;

  /**
   * Frames _000 and _005 are numbered 0x42 and 0x43, one apart, even though their suffixes differ
   * by 5. Suffix digits say nothing about the id gap.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;

  public static final int abc_seekbar_thumb_material = 0x7f070046;

  public static final int abc_seekbar_tick_mark_material = 0x7f070047;

  public static final int abc_seekbar_track_material = 0x7f070048;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;

  public static final int abc_spinner_textfield_background_material = 0x7f07004a;

  public static final int abc_switch_thumb_material = 0x7f07004b;

  public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;

  public static final int abc_tab_indicator_material = 0x7f07004d;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;

  public static final int abc_text_cursor_material = 0x7f07004f;

  /**
   * Six text_select_handle names, left, middle and right, each as a dark and light pair, take 0x50
   * through 0x55.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;

  public static final int abc_textfield_search_material = 0x7f07005a;

  /**
   * Last abc_ entry at 0x5b, which ends the gap-free run that began at 0x06.
   */
  public static final int abc_vector_test = 0x7f07005b;

  // Assigned in the static block, so it is not inlined as a compile-time constant.
  public static final int app_second_icon;

  /**
   * Entry 0x5e follows app_second_icon's 0x5d, which the static initializer below sets. The avd_
   * hide and show pair takes 0x5e and 0x5f.
   */
  public static final int avd_hide_password = 0x7f07005e;

  public static final int avd_show_password = 0x7f07005f;

  /**
   * Numbering resumes at 0x61 after 0x5f and jumps again from 0x62 to 0x7b at btn_bg_creative. A
   * field's position in the list therefore does not give its id; read the value.
   */
  public static final int bd_bg_square_round_corner_blue = 0x7f070061;

  public static final int bd_progress_bar_horizontal_blue = 0x7f070062;

  /**
   * btn_ names run from 0x7b to 0x83 without a break. The checked, unchecked and animation names
   * interleave by text order, not by any state grouping.
   */
  public static final int btn_bg_creative = 0x7f07007b;

  public static final int btn_checkbox_checked_mtrl = 0x7f07007c;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07007d;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f07007e;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07007f;

  public static final int btn_radio_off_mtrl = 0x7f070080;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070081;

  public static final int btn_radio_on_mtrl = 0x7f070082;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070083;

  /**
   * The corner_ names are used exactly as written. Their ids are 0x8c and 0x8d, then 0x94 to 0x98,
   * so the group holds two separate runs.
   */
  public static final int corner_12_solid_0084ff = 0x7f07008c;

  public static final int corner_12_solid_ffffff = 0x7f07008d;

  public static final int corner_8_00d99c = 0x7f070094;

  public static final int corner_8_fff = 0x7f070095;

  public static final int corner_9_0084ff = 0x7f070096;

  public static final int corner_9_ffffff = 0x7f070097;

  public static final int corner_9_solid_0084ff = 0x7f070098;

  public static final int cover_btn_begin_bg = 0x7f07009e;

  /**
   * A single csj_ entry at 0x9f, sitting between cover_btn_begin_bg at 0x9e and the design_ group
   * at 0xa1.
   */
  public static final int csj_ad_tag = 0x7f07009f;

  /**
   * design_ names fill 0xa1 through 0xa6. The visibility pair at 0xa3 and 0xa4 again shows the
   * base name before its _off form.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0700a1;

  public static final int design_fab_background = 0x7f0700a2;

  public static final int design_ic_visibility = 0x7f0700a3;

  public static final int design_ic_visibility_off = 0x7f0700a4;

  public static final int design_password_eye = 0x7f0700a5;

  public static final int design_snackbar_background = 0x7f0700a6;

  /**
   * Four didi_header_icon_ names at 0xa7 to 0xaa, followed by didi_icon_close at 0xab, in text
   * order because "header" sorts before "icon".
   */
  public static final int didi_header_icon_battery = 0x7f0700a7;

  public static final int didi_header_icon_finish = 0x7f0700a8;

  public static final int didi_header_icon_warning = 0x7f0700a9;

  public static final int didi_header_icon_wifi = 0x7f0700aa;

  public static final int didi_icon_close = 0x7f0700ab;

  /**
   * Entry 0xac. The gdt_ group begins at 0xae, not 0xad.
   */
  public static final int dislike_icon = 0x7f0700ac;

  /**
   * The 28 gdt_ fields fill every entry from 0xae to 0xc9. Check: 0xc9 − 0xae + 1 = 28, which
   * matches the field count.
   */
  public static final int gdt_ic_back = 0x7f0700ae;

  public static final int gdt_ic_browse = 0x7f0700af;

  public static final int gdt_ic_download = 0x7f0700b0;

  public static final int gdt_ic_enter_fullscreen = 0x7f0700b1;

  public static final int gdt_ic_exit_fullscreen = 0x7f0700b2;

  /**
   * The gdt_ic_express_ names run from 0xb3 to 0xb9, and the gdt_ic_native_ names from 0xbd to
   * 0xc0, each inside the gdt_ block.
   */
  public static final int gdt_ic_express_back_to_port = 0x7f0700b3;

  public static final int gdt_ic_express_close = 0x7f0700b4;

  public static final int gdt_ic_express_enter_fullscreen = 0x7f0700b5;

  public static final int gdt_ic_express_pause = 0x7f0700b6;

  public static final int gdt_ic_express_play = 0x7f0700b7;

  public static final int gdt_ic_express_volume_off = 0x7f0700b8;

  public static final int gdt_ic_express_volume_on = 0x7f0700b9;

  public static final int gdt_ic_gesture_arrow_down = 0x7f0700ba;

  public static final int gdt_ic_gesture_arrow_right = 0x7f0700bb;

  public static final int gdt_ic_gesture_hand = 0x7f0700bc;

  public static final int gdt_ic_native_back = 0x7f0700bd;

  public static final int gdt_ic_native_download = 0x7f0700be;

  public static final int gdt_ic_native_volume_off = 0x7f0700bf;

  public static final int gdt_ic_native_volume_on = 0x7f0700c0;

  public static final int gdt_ic_pause = 0x7f0700c1;

  public static final int gdt_ic_play = 0x7f0700c2;

  public static final int gdt_ic_progress_thumb_normal = 0x7f0700c3;

  public static final int gdt_ic_replay = 0x7f0700c4;

  public static final int gdt_ic_seekbar_background = 0x7f0700c5;

  public static final int gdt_ic_seekbar_progress = 0x7f0700c6;

  public static final int gdt_ic_video_detail_close = 0x7f0700c7;

  public static final int gdt_ic_volume_off = 0x7f0700c8;

  public static final int gdt_ic_volume_on = 0x7f0700c9;

  /**
   * The plain ic_ names are scattered: 0xcb, 0xcc, 0xcf, 0xf5, 0xfa to 0xfd, then 0x111 and 0x112.
   * Neighbouring names can be far apart in value.
   */
  public static final int ic_check_white_24dp = 0x7f0700cb;

  public static final int ic_clear_white_24dp = 0x7f0700cc;

  public static final int ic_error_outline_white_24dp = 0x7f0700cf;

  public static final int ic_info_outline_white_24dp = 0x7f0700f5;

  /**
   * The four ic_mtrl_ names take consecutive ids 0xfa to 0xfd, the only unbroken run among the ic_
   * fields.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0700fa;

  public static final int ic_mtrl_chip_checked_black = 0x7f0700fb;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0700fc;

  public static final int ic_mtrl_chip_close_circle = 0x7f0700fd;

  /**
   * Entry 0x111 is 273 decimal, so 0x7f070111 = 0x7f070000 + 273.
   */
  public static final int ic_stat_bd_notif_download = 0x7f070111;

  public static final int ic_transparent = 0x7f070112;

  /**
   * The two icon_setting names sit at 0x128 and 0x129; the suffixed form again comes directly
   * after its stem.
   */
  public static final int icon_setting = 0x7f070128;

  public static final int icon_setting_as = 0x7f070129;

  /**
   * The four img_popup names run 0x139 to 0x13c, with the popupfinal name last because "popupf"
   * sorts after "popup_".
   */
  public static final int img_popup_recommend_clean = 0x7f070139;

  public static final int img_popup_recommend_cooldown = 0x7f07013a;

  public static final int img_popup_recommend_speedup = 0x7f07013b;

  public static final int img_popupfinal_done = 0x7f07013c;

  /**
   * Entry 0x13f, on its own between the img_ block at 0x13c and the klevin_ block starting at
   * 0x146.
   */
  public static final int iv_midas_task_affinity_icon = 0x7f07013f;

  /**
   * The 13 klevin_ fields take 0x146 through 0x152 consecutively: 0x152 − 0x146 + 1 = 13.
   */
  public static final int klevin_back = 0x7f070146;

  public static final int klevin_dialog_bg = 0x7f070147;

  public static final int klevin_dialog_bottom_bg = 0x7f070148;

  public static final int klevin_dialog_negative = 0x7f070149;

  public static final int klevin_dialog_positive = 0x7f07014a;

  public static final int klevin_download_bg = 0x7f07014b;

  public static final int klevin_interaction_top_bg = 0x7f07014c;

  public static final int klevin_notification_progress = 0x7f07014d;

  public static final int klevin_rewardad_skip_bg = 0x7f07014e;

  public static final int klevin_skip_bg = 0x7f07014f;

  public static final int klevin_splashad_close = 0x7f070150;

  public static final int klevin_splashad_compliance_button_bg = 0x7f070151;

  public static final int klevin_text_underline = 0x7f070152;

  /**
   * Start of the ksad_ block. Its 342 fields fill 0x153 through 0x2a8 with no gap, because 0x2a8 −
   * 0x153 + 1 = 0x156 = 342. Inside this block the id of the n-th ksad_ field, counting from 0, is
   * 0x7f070153 + n.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f070153;

  public static final int ksad_ad_dislike_gray = 0x7f070154;

  public static final int ksad_ad_dislike_white = 0x7f070155;

  public static final int ksad_ad_hand = 0x7f070156;

  /**
   * Three app_score names at 0x157 to 0x159, ordered gray, half, yellow by text.
   */
  public static final int ksad_app_score_gray = 0x7f070157;

  public static final int ksad_app_score_half = 0x7f070158;

  public static final int ksad_app_score_yellow = 0x7f070159;

  public static final int ksad_arrow_left = 0x7f07015a;

  public static final int ksad_author_icon_bg = 0x7f07015b;

  public static final int ksad_click_wave_bg = 0x7f07015c;

  public static final int ksad_compliance_view_bg = 0x7f07015d;

  public static final int ksad_compliance_white_bg = 0x7f07015e;

  /**
   * Two coupon_dialog names at 0x15f and 0x160; the _action_btn_bg name sorts before the plain _bg
   * name.
   */
  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f07015f;

  public static final int ksad_coupon_dialog_bg = 0x7f070160;

  public static final int ksad_default_app_icon = 0x7f070161;

  public static final int ksad_download_progress_mask_bg = 0x7f070162;

  public static final int ksad_draw_bottom_bg = 0x7f070163;

  public static final int ksad_draw_card_close = 0x7f070164;

  public static final int ksad_draw_card_white_bg = 0x7f070165;

  public static final int ksad_draw_concert_light_bg = 0x7f070166;

  /**
   * The press and unpress pair at 0x167 and 0x168 follows the concert_light_bg name at 0x166, in
   * text order.
   */
  public static final int ksad_draw_convert_light_press = 0x7f070167;

  public static final int ksad_draw_convert_light_unpress = 0x7f070168;

  public static final int ksad_draw_convert_normal_bg = 0x7f070169;

  public static final int ksad_draw_download_progress = 0x7f07016a;

  public static final int ksad_feed_app_download_before_bg = 0x7f07016b;

  public static final int ksad_feed_download_progress = 0x7f07016c;

  public static final int ksad_feed_immerse_image_bg = 0x7f07016d;

  public static final int ksad_ic_arrow_right = 0x7f07016e;

  public static final int ksad_ic_fire = 0x7f07016f;

  public static final int ksad_ic_reflux_recommend = 0x7f070170;

  public static final int ksad_ic_rotate_line = 0x7f070171;

  public static final int ksad_ic_rotate_phone = 0x7f070172;

  public static final int ksad_ic_shake_hand = 0x7f070173;

  public static final int ksad_ic_shake_phone = 0x7f070174;

  public static final int ksad_icon_auto_close = 0x7f070175;

  public static final int ksad_install_tips_bg = 0x7f070176;

  public static final int ksad_install_tips_btn_install_bg = 0x7f070177;

  public static final int ksad_install_tips_ic_close = 0x7f070178;

  /**
   * The ksad_interstitial_ names span 0x179 to 0x182, which is ten consecutive entries.
   */
  public static final int ksad_interstitial_actionbar_app_progress = 0x7f070179;

  public static final int ksad_interstitial_btn_bg = 0x7f07017a;

  public static final int ksad_interstitial_btn_voice = 0x7f07017b;

  public static final int ksad_interstitial_close = 0x7f07017c;

  public static final int ksad_interstitial_mute = 0x7f07017d;

  public static final int ksad_interstitial_playable_timer_bg = 0x7f07017e;

  public static final int ksad_interstitial_toast_bg = 0x7f07017f;

  public static final int ksad_interstitial_toast_logo = 0x7f070180;

  public static final int ksad_interstitial_unmute = 0x7f070181;

  public static final int ksad_interstitial_video_play = 0x7f070182;

  public static final int ksad_jinniu_light_sweep = 0x7f070183;

  /**
   * The doubled prefix is part of the name as written. It sorts after ksad_jinniu_light_sweep at
   * 0x183, so it takes 0x184.
   */
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f070184;

  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f070185;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f070186;

  /**
   * Four kwai_loading_view names take 0x187 to 0x18a.
   */
  public static final int ksad_kwai_loading_view_gradient = 0x7f070187;

  public static final int ksad_kwai_loading_view_gray = 0x7f070188;

  public static final int ksad_kwai_loading_view_live = 0x7f070189;

  public static final int ksad_kwai_loading_view_white = 0x7f07018a;

  public static final int ksad_live_top_back = 0x7f07018b;

  public static final int ksad_loading_entry = 0x7f07018c;

  public static final int ksad_logo_gray = 0x7f07018d;

  public static final int ksad_logo_white = 0x7f07018e;

  public static final int ksad_message_toast_2_bg = 0x7f07018f;

  public static final int ksad_message_toast_bg = 0x7f070190;

  public static final int ksad_native_video_duration_bg = 0x7f070191;

  /**
   * The navi and navigation names interleave by text: the two _selector names at 0x192 and 0x193,
   * then back, back_pressed, close and close_pressed at 0x194 to 0x197.
   */
  public static final int ksad_navi_back_selector = 0x7f070192;

  public static final int ksad_navi_close_selector = 0x7f070193;

  public static final int ksad_navigation_back = 0x7f070194;

  public static final int ksad_navigation_back_pressed = 0x7f070195;

  public static final int ksad_navigation_close = 0x7f070196;

  public static final int ksad_navigation_close_pressed = 0x7f070197;

  /**
   * The notification names run 0x198 to 0x19d. The btn_bg pair is checked first, unchecked second.
   */
  public static final int ksad_notification_control_btn_bg_checked = 0x7f070198;

  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f070199;

  public static final int ksad_notification_default_icon = 0x7f07019a;

  public static final int ksad_notification_install_bg = 0x7f07019b;

  public static final int ksad_notification_progress = 0x7f07019c;

  public static final int ksad_notification_small_icon = 0x7f07019d;

  public static final int ksad_page_close = 0x7f07019e;

  public static final int ksad_photo_default_author_icon = 0x7f07019f;

  public static final int ksad_photo_video_play_icon_2 = 0x7f0701a0;

  public static final int ksad_play_again_dialog_img = 0x7f0701a1;

  public static final int ksad_play_again_dialog_img_bg = 0x7f0701a2;

  public static final int ksad_playable_pre_tips_bg = 0x7f0701a3;

  /**
   * The reflux_ names take 0x1a4 through 0x1ab. Right after them the four 40-frame refresh
   * sequences begin.
   */
  public static final int ksad_reflux_actionbar_bg = 0x7f0701a4;

  public static final int ksad_reflux_card_cover = 0x7f0701a5;

  public static final int ksad_reflux_card_divider = 0x7f0701a6;

  public static final int ksad_reflux_left_app_download_before_bg = 0x7f0701a7;

  public static final int ksad_reflux_left_download_progress = 0x7f0701a8;

  public static final int ksad_reflux_title_bg = 0x7f0701a9;

  public static final int ksad_reflux_top_app_download_before_bg = 0x7f0701aa;

  public static final int ksad_reflux_top_download_progress = 0x7f0701ab;

  /**
   * First of 40 gradient frames, _000 to _039, at 0x1ac through 0x1d3. Frame n is 0x7f0701ac + n,
   * so _010 is 0x7f0701ac + 10 = 0x7f0701b6, which matches the field below.
   */
  public static final int ksad_refresh_gradient_000 = 0x7f0701ac;

  public static final int ksad_refresh_gradient_001 = 0x7f0701ad;

  public static final int ksad_refresh_gradient_002 = 0x7f0701ae;

  public static final int ksad_refresh_gradient_003 = 0x7f0701af;

  public static final int ksad_refresh_gradient_004 = 0x7f0701b0;

  public static final int ksad_refresh_gradient_005 = 0x7f0701b1;

  public static final int ksad_refresh_gradient_006 = 0x7f0701b2;

  public static final int ksad_refresh_gradient_007 = 0x7f0701b3;

  public static final int ksad_refresh_gradient_008 = 0x7f0701b4;

  public static final int ksad_refresh_gradient_009 = 0x7f0701b5;

  public static final int ksad_refresh_gradient_010 = 0x7f0701b6;

  public static final int ksad_refresh_gradient_011 = 0x7f0701b7;

  /**
   * Mid-sequence check: _012 = 0x1ac + 12 = 0x1b8, and _025 below = 0x1ac + 25 = 0x1c5, both
   * matching their literals.
   */
  public static final int ksad_refresh_gradient_012 = 0x7f0701b8;

  public static final int ksad_refresh_gradient_013 = 0x7f0701b9;

  public static final int ksad_refresh_gradient_014 = 0x7f0701ba;

  public static final int ksad_refresh_gradient_015 = 0x7f0701bb;

  public static final int ksad_refresh_gradient_016 = 0x7f0701bc;

  public static final int ksad_refresh_gradient_017 = 0x7f0701bd;

  public static final int ksad_refresh_gradient_018 = 0x7f0701be;

  public static final int ksad_refresh_gradient_019 = 0x7f0701bf;

  public static final int ksad_refresh_gradient_020 = 0x7f0701c0;

  public static final int ksad_refresh_gradient_021 = 0x7f0701c1;

  public static final int ksad_refresh_gradient_022 = 0x7f0701c2;

  public static final int ksad_refresh_gradient_023 = 0x7f0701c3;

  public static final int ksad_refresh_gradient_024 = 0x7f0701c4;

  public static final int ksad_refresh_gradient_025 = 0x7f0701c5;

  public static final int ksad_refresh_gradient_026 = 0x7f0701c6;

  public static final int ksad_refresh_gradient_027 = 0x7f0701c7;

  public static final int ksad_refresh_gradient_028 = 0x7f0701c8;

  public static final int ksad_refresh_gradient_029 = 0x7f0701c9;

  public static final int ksad_refresh_gradient_030 = 0x7f0701ca;

  public static final int ksad_refresh_gradient_031 = 0x7f0701cb;

  public static final int ksad_refresh_gradient_032 = 0x7f0701cc;

  public static final int ksad_refresh_gradient_033 = 0x7f0701cd;

  public static final int ksad_refresh_gradient_034 = 0x7f0701ce;

  public static final int ksad_refresh_gradient_035 = 0x7f0701cf;

  public static final int ksad_refresh_gradient_036 = 0x7f0701d0;

  public static final int ksad_refresh_gradient_037 = 0x7f0701d1;

  public static final int ksad_refresh_gradient_038 = 0x7f0701d2;

  /**
   * Last gradient frame: 0x1ac + 39 = 0x1d3. The grey frames start at the very next entry.
   */
  public static final int ksad_refresh_gradient_039 = 0x7f0701d3;

  /**
   * Grey frames _000 to _039 start at 0x1d4, exactly 40 (0x28) above the gradient start 0x1ac.
   * Frame n is 0x7f0701d4 + n, ending at 0x1fb.
   */
  public static final int ksad_refresh_grey_000 = 0x7f0701d4;

  public static final int ksad_refresh_grey_001 = 0x7f0701d5;

  public static final int ksad_refresh_grey_002 = 0x7f0701d6;

  public static final int ksad_refresh_grey_003 = 0x7f0701d7;

  public static final int ksad_refresh_grey_004 = 0x7f0701d8;

  public static final int ksad_refresh_grey_005 = 0x7f0701d9;

  public static final int ksad_refresh_grey_006 = 0x7f0701da;

  public static final int ksad_refresh_grey_007 = 0x7f0701db;

  public static final int ksad_refresh_grey_008 = 0x7f0701dc;

  public static final int ksad_refresh_grey_009 = 0x7f0701dd;

  public static final int ksad_refresh_grey_010 = 0x7f0701de;

  public static final int ksad_refresh_grey_011 = 0x7f0701df;

  public static final int ksad_refresh_grey_012 = 0x7f0701e0;

  public static final int ksad_refresh_grey_013 = 0x7f0701e1;

  public static final int ksad_refresh_grey_014 = 0x7f0701e2;

  public static final int ksad_refresh_grey_015 = 0x7f0701e3;

  public static final int ksad_refresh_grey_016 = 0x7f0701e4;

  public static final int ksad_refresh_grey_017 = 0x7f0701e5;

  public static final int ksad_refresh_grey_018 = 0x7f0701e6;

  public static final int ksad_refresh_grey_019 = 0x7f0701e7;

  public static final int ksad_refresh_grey_020 = 0x7f0701e8;

  public static final int ksad_refresh_grey_021 = 0x7f0701e9;

  public static final int ksad_refresh_grey_022 = 0x7f0701ea;

  public static final int ksad_refresh_grey_023 = 0x7f0701eb;

  public static final int ksad_refresh_grey_024 = 0x7f0701ec;

  public static final int ksad_refresh_grey_025 = 0x7f0701ed;

  public static final int ksad_refresh_grey_026 = 0x7f0701ee;

  public static final int ksad_refresh_grey_027 = 0x7f0701ef;

  public static final int ksad_refresh_grey_028 = 0x7f0701f0;

  public static final int ksad_refresh_grey_029 = 0x7f0701f1;

  public static final int ksad_refresh_grey_030 = 0x7f0701f2;

  public static final int ksad_refresh_grey_031 = 0x7f0701f3;

  public static final int ksad_refresh_grey_032 = 0x7f0701f4;

  public static final int ksad_refresh_grey_033 = 0x7f0701f5;

  public static final int ksad_refresh_grey_034 = 0x7f0701f6;

  public static final int ksad_refresh_grey_035 = 0x7f0701f7;

  public static final int ksad_refresh_grey_036 = 0x7f0701f8;

  public static final int ksad_refresh_grey_037 = 0x7f0701f9;

  public static final int ksad_refresh_grey_038 = 0x7f0701fa;

  public static final int ksad_refresh_grey_039 = 0x7f0701fb;

  /**
   * Live frames start at 0x1fc = 0x1d4 + 0x28 and end at 0x223. For example, _020 is 0x1fc + 20 =
   * 0x210.
   */
  public static final int ksad_refresh_live_000 = 0x7f0701fc;

  public static final int ksad_refresh_live_001 = 0x7f0701fd;

  public static final int ksad_refresh_live_002 = 0x7f0701fe;

  public static final int ksad_refresh_live_003 = 0x7f0701ff;

  public static final int ksad_refresh_live_004 = 0x7f070200;

  public static final int ksad_refresh_live_005 = 0x7f070201;

  public static final int ksad_refresh_live_006 = 0x7f070202;

  public static final int ksad_refresh_live_007 = 0x7f070203;

  public static final int ksad_refresh_live_008 = 0x7f070204;

  public static final int ksad_refresh_live_009 = 0x7f070205;

  public static final int ksad_refresh_live_010 = 0x7f070206;

  public static final int ksad_refresh_live_011 = 0x7f070207;

  public static final int ksad_refresh_live_012 = 0x7f070208;

  public static final int ksad_refresh_live_013 = 0x7f070209;

  public static final int ksad_refresh_live_014 = 0x7f07020a;

  public static final int ksad_refresh_live_015 = 0x7f07020b;

  public static final int ksad_refresh_live_016 = 0x7f07020c;

  public static final int ksad_refresh_live_017 = 0x7f07020d;

  public static final int ksad_refresh_live_018 = 0x7f07020e;

  public static final int ksad_refresh_live_019 = 0x7f07020f;

  public static final int ksad_refresh_live_020 = 0x7f070210;

  public static final int ksad_refresh_live_021 = 0x7f070211;

  public static final int ksad_refresh_live_022 = 0x7f070212;

  public static final int ksad_refresh_live_023 = 0x7f070213;

  public static final int ksad_refresh_live_024 = 0x7f070214;

  public static final int ksad_refresh_live_025 = 0x7f070215;

  public static final int ksad_refresh_live_026 = 0x7f070216;

  public static final int ksad_refresh_live_027 = 0x7f070217;

  public static final int ksad_refresh_live_028 = 0x7f070218;

  public static final int ksad_refresh_live_029 = 0x7f070219;

  public static final int ksad_refresh_live_030 = 0x7f07021a;

  public static final int ksad_refresh_live_031 = 0x7f07021b;

  public static final int ksad_refresh_live_032 = 0x7f07021c;

  public static final int ksad_refresh_live_033 = 0x7f07021d;

  public static final int ksad_refresh_live_034 = 0x7f07021e;

  public static final int ksad_refresh_live_035 = 0x7f07021f;

  public static final int ksad_refresh_live_036 = 0x7f070220;

  public static final int ksad_refresh_live_037 = 0x7f070221;

  public static final int ksad_refresh_live_038 = 0x7f070222;

  public static final int ksad_refresh_live_039 = 0x7f070223;

  /**
   * White frames start at 0x224 = 0x1fc + 0x28 and end at 0x24b. The four sequences together cover
   * 160 consecutive entries from 0x1ac.
   */
  public static final int ksad_refresh_white_000 = 0x7f070224;

  public static final int ksad_refresh_white_001 = 0x7f070225;

  public static final int ksad_refresh_white_002 = 0x7f070226;

  public static final int ksad_refresh_white_003 = 0x7f070227;

  public static final int ksad_refresh_white_004 = 0x7f070228;

  public static final int ksad_refresh_white_005 = 0x7f070229;

  public static final int ksad_refresh_white_006 = 0x7f07022a;

  public static final int ksad_refresh_white_007 = 0x7f07022b;

  public static final int ksad_refresh_white_008 = 0x7f07022c;

  public static final int ksad_refresh_white_009 = 0x7f07022d;

  public static final int ksad_refresh_white_010 = 0x7f07022e;

  public static final int ksad_refresh_white_011 = 0x7f07022f;

  public static final int ksad_refresh_white_012 = 0x7f070230;

  public static final int ksad_refresh_white_013 = 0x7f070231;

  public static final int ksad_refresh_white_014 = 0x7f070232;

  public static final int ksad_refresh_white_015 = 0x7f070233;

  public static final int ksad_refresh_white_016 = 0x7f070234;

  public static final int ksad_refresh_white_017 = 0x7f070235;

  public static final int ksad_refresh_white_018 = 0x7f070236;

  public static final int ksad_refresh_white_019 = 0x7f070237;

  public static final int ksad_refresh_white_020 = 0x7f070238;

  public static final int ksad_refresh_white_021 = 0x7f070239;

  public static final int ksad_refresh_white_022 = 0x7f07023a;

  public static final int ksad_refresh_white_023 = 0x7f07023b;

  public static final int ksad_refresh_white_024 = 0x7f07023c;

  public static final int ksad_refresh_white_025 = 0x7f07023d;

  public static final int ksad_refresh_white_026 = 0x7f07023e;

  public static final int ksad_refresh_white_027 = 0x7f07023f;

  public static final int ksad_refresh_white_028 = 0x7f070240;

  public static final int ksad_refresh_white_029 = 0x7f070241;

  public static final int ksad_refresh_white_030 = 0x7f070242;

  public static final int ksad_refresh_white_031 = 0x7f070243;

  public static final int ksad_refresh_white_032 = 0x7f070244;

  public static final int ksad_refresh_white_033 = 0x7f070245;

  public static final int ksad_refresh_white_034 = 0x7f070246;

  public static final int ksad_refresh_white_035 = 0x7f070247;

  public static final int ksad_refresh_white_036 = 0x7f070248;

  public static final int ksad_refresh_white_037 = 0x7f070249;

  public static final int ksad_refresh_white_038 = 0x7f07024a;

  /**
   * Final white frame: 0x224 + 39 = 0x24b. The ksad_reward_ names continue from 0x24c.
   */
  public static final int ksad_refresh_white_039 = 0x7f07024b;

  /**
   * The ksad_reward_ names span 0x24c to 0x267. The follow_arrow_down pair at 0x259 and 0x25a
   * again puts the stem before its _orange form.
   */
  public static final int ksad_reward_apk_rating_bar = 0x7f07024c;

  public static final int ksad_reward_apk_stars_divider = 0x7f07024d;

  public static final int ksad_reward_apk_tags_divider = 0x7f07024e;

  public static final int ksad_reward_btn_for_live_bg = 0x7f07024f;

  public static final int ksad_reward_call_bg = 0x7f070250;

  public static final int ksad_reward_card_bg = 0x7f070251;

  public static final int ksad_reward_card_close = 0x7f070252;

  public static final int ksad_reward_card_tag_bg = 0x7f070253;

  public static final int ksad_reward_card_tag_white_bg = 0x7f070254;

  public static final int ksad_reward_deep_task_icon_bg = 0x7f070255;

  public static final int ksad_reward_deep_task_view_bg = 0x7f070256;

  public static final int ksad_reward_end_replay = 0x7f070257;

  public static final int ksad_reward_follow_add = 0x7f070258;

  public static final int ksad_reward_follow_arrow_down = 0x7f070259;

  public static final int ksad_reward_follow_arrow_down_orange = 0x7f07025a;

  public static final int ksad_reward_icon_detail = 0x7f07025b;

  public static final int ksad_reward_install_btn_bg = 0x7f07025c;

  public static final int ksad_reward_jinniu_close = 0x7f07025d;

  public static final int ksad_reward_live_app_download_bg = 0x7f07025e;

  public static final int ksad_reward_live_download_progress = 0x7f07025f;

  public static final int ksad_reward_open_land_page_time_bg = 0x7f070260;

  public static final int ksad_reward_order_card_coupon_divider = 0x7f070261;

  public static final int ksad_reward_reflux_recommand = 0x7f070262;

  public static final int ksad_reward_reflux_title_close = 0x7f070263;

  /**
   * The three reward_step names take 0x264 to 0x266, in text order: big_icon, icon_bg,
   * icon_checked.
   */
  public static final int ksad_reward_step_big_icon_forground = 0x7f070264;

  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f070265;

  public static final int ksad_reward_step_icon_checked = 0x7f070266;

  public static final int ksad_reward_task_dialog_bg = 0x7f070267;

  public static final int ksad_rotate_layout_bg = 0x7f070268;

  public static final int ksad_sdk_logo = 0x7f070269;

  public static final int ksad_seekbar_btn_slider = 0x7f07026a;

  public static final int ksad_seekbar_btn_slider_gray = 0x7f07026b;

  public static final int ksad_shake_bg = 0x7f07026c;

  public static final int ksad_shake_layout_bg = 0x7f07026d;

  public static final int ksad_skip_view_bg = 0x7f07026e;

  public static final int ksad_splash_actionbar_bg = 0x7f07026f;

  public static final int ksad_splash_bg_slide = 0x7f070270;

  public static final int ksad_splash_float_white_bg = 0x7f070271;

  /**
   * The splash_hand names: the base at 0x272, then the _lb, _lt, _rb and _rt forms at 0x273 to
   * 0x276, each suffix sorted as text.
   */
  public static final int ksad_splash_hand = 0x7f070272;

  public static final int ksad_splash_hand_lb = 0x7f070273;

  public static final int ksad_splash_hand_lt = 0x7f070274;

  public static final int ksad_splash_hand_rb = 0x7f070275;

  public static final int ksad_splash_hand_rt = 0x7f070276;

  public static final int ksad_splash_logo = 0x7f070277;

  public static final int ksad_splash_logo_bg = 0x7f070278;

  /**
   * The mute and unmute names take 0x279 to 0x27f. Each has a _pressed form at the next id, and
   * the sound_selector at 0x27d falls between them by text order.
   */
  public static final int ksad_splash_mute = 0x7f070279;

  public static final int ksad_splash_mute_pressed = 0x7f07027a;

  public static final int ksad_splash_preload = 0x7f07027b;

  public static final int ksad_splash_side_bg = 0x7f07027c;

  public static final int ksad_splash_sound_selector = 0x7f07027d;

  public static final int ksad_splash_unmute = 0x7f07027e;

  public static final int ksad_splash_unmute_pressed = 0x7f07027f;

  public static final int ksad_splash_vplus_close = 0x7f070280;

  /**
   * The checked and unchecked star pair at 0x281 and 0x282.
   */
  public static final int ksad_star_checked = 0x7f070281;

  public static final int ksad_star_unchecked = 0x7f070282;

  public static final int ksad_toast_corner_bg = 0x7f070283;

  public static final int ksad_toast_text = 0x7f070284;

  public static final int ksad_trend_panel_item_cover_bg = 0x7f070285;

  public static final int ksad_tube_cover_bg = 0x7f070286;

  public static final int ksad_tube_episode_cover_bg = 0x7f070287;

  public static final int ksad_video_actionbar_app_progress = 0x7f070288;

  public static final int ksad_video_actionbar_app_progress_new = 0x7f070289;

  public static final int ksad_video_actionbar_cover_bg = 0x7f07028a;

  public static final int ksad_video_actionbar_cover_normal = 0x7f07028b;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f07028c;

  public static final int ksad_video_actionbar_h5_bg = 0x7f07028d;

  /**
   * Suffixes _12, _16 and _20 have equal width, so text order equals numeric order, giving 0x28e,
   * 0x28f and 0x290.
   */
  public static final int ksad_video_app_12_bg = 0x7f07028e;

  public static final int ksad_video_app_16_bg = 0x7f07028f;

  public static final int ksad_video_app_20_bg = 0x7f070290;

  public static final int ksad_video_btn_bg = 0x7f070291;

  public static final int ksad_video_closedialog_bg = 0x7f070292;

  public static final int ksad_video_install_bg = 0x7f070293;

  public static final int ksad_video_play = 0x7f070294;

  /**
   * The video_player names run 0x295 to 0x29b. Pause and play each come in a _btn and a _center
   * form, and the _btn form sorts first.
   */
  public static final int ksad_video_player_back_btn = 0x7f070295;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f070296;

  public static final int ksad_video_player_fullscreen_btn = 0x7f070297;

  public static final int ksad_video_player_pause_btn = 0x7f070298;

  public static final int ksad_video_player_pause_center = 0x7f070299;

  public static final int ksad_video_player_play_btn = 0x7f07029a;

  public static final int ksad_video_player_play_center = 0x7f07029b;

  public static final int ksad_video_progress = 0x7f07029c;

  public static final int ksad_video_progress_normal = 0x7f07029d;

  public static final int ksad_video_reward_deep_task_icon = 0x7f07029e;

  public static final int ksad_video_reward_icon = 0x7f07029f;

  public static final int ksad_video_skip_icon = 0x7f0702a0;

  public static final int ksad_video_sound_close = 0x7f0702a1;

  public static final int ksad_video_sound_open = 0x7f0702a2;

  public static final int ksad_video_sound_selector = 0x7f0702a3;

  public static final int ksad_wallpaper_icon = 0x7f0702a4;

  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0702a5;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0702a6;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0702a7;

  /**
   * End of the ksad_ block at 0x2a8, matching 0x153 + 341 for the 342nd field.
   */
  public static final int ksad_web_tip_bar_close_button = 0x7f0702a8;

  /**
   * Seven material_ic_ names at 0x2aa to 0x2b0; no field here takes entry 0x2a9.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f0702aa;

  public static final int material_ic_clear_black_24dp = 0x7f0702ab;

  public static final int material_ic_edit_black_24dp = 0x7f0702ac;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0702ad;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0702ae;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0702af;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0702b0;

  /**
   * Start of the mbridge_ block. Its 110 fields run 0x2b1 through 0x31e with no gap, because 0x31e
   * − 0x2b1 + 1 = 0x6e = 110.
   */
  public static final int mbridge_banner_close = 0x7f0702b1;

  /**
   * The cm_alertview names take 0x2b2 to 0x2b8: cancel and confirm, each as a base name followed
   * by _nor and _pressed forms.
   */
  public static final int mbridge_cm_alertview_bg = 0x7f0702b2;

  public static final int mbridge_cm_alertview_cancel_bg = 0x7f0702b3;

  public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f0702b4;

  public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f0702b5;

  public static final int mbridge_cm_alertview_confirm_bg = 0x7f0702b6;

  public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f0702b7;

  public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f0702b8;

  /**
   * The cm_backward, cm_exits, cm_forward and cm_refresh names each list the base first and the
   * state suffixes after it, in text order.
   */
  public static final int mbridge_cm_backward = 0x7f0702b9;

  public static final int mbridge_cm_backward_disabled = 0x7f0702ba;

  public static final int mbridge_cm_backward_nor = 0x7f0702bb;

  public static final int mbridge_cm_backward_selected = 0x7f0702bc;

  public static final int mbridge_cm_circle_50black = 0x7f0702bd;

  public static final int mbridge_cm_end_animation = 0x7f0702be;

  public static final int mbridge_cm_exits = 0x7f0702bf;

  public static final int mbridge_cm_exits_nor = 0x7f0702c0;

  public static final int mbridge_cm_exits_selected = 0x7f0702c1;

  public static final int mbridge_cm_feedback_btn_bg = 0x7f0702c2;

  public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f0702c3;

  public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f0702c4;

  public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f0702c5;

  public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f0702c6;

  public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f0702c7;

  public static final int mbridge_cm_forward = 0x7f0702c8;

  public static final int mbridge_cm_forward_disabled = 0x7f0702c9;

  public static final int mbridge_cm_forward_nor = 0x7f0702ca;

  public static final int mbridge_cm_forward_selected = 0x7f0702cb;

  public static final int mbridge_cm_head = 0x7f0702cc;

  public static final int mbridge_cm_highlight = 0x7f0702cd;

  public static final int mbridge_cm_progress = 0x7f0702ce;

  public static final int mbridge_cm_progress_drawable = 0x7f0702cf;

  public static final int mbridge_cm_progress_icon = 0x7f0702d0;

  public static final int mbridge_cm_refresh = 0x7f0702d1;

  public static final int mbridge_cm_refresh_nor = 0x7f0702d2;

  public static final int mbridge_cm_refresh_selected = 0x7f0702d3;

  public static final int mbridge_cm_tail = 0x7f0702d4;

  public static final int mbridge_cpb_background = 0x7f0702d5;

  public static final int mbridge_demo_star_nor = 0x7f0702d6;

  public static final int mbridge_demo_star_sel = 0x7f0702d7;

  /**
   * The download_message_dialog names and the dilaog name are used as spelled. Text order puts the
   * latter at 0x2de, after 0x2dd.
   */
  public static final int mbridge_download_message_dialog_button_shape = 0x7f0702d8;

  public static final int mbridge_download_message_dialog_close = 0x7f0702d9;

  public static final int mbridge_download_message_dialog_expand = 0x7f0702da;

  public static final int mbridge_download_message_dialog_hide = 0x7f0702db;

  public static final int mbridge_download_message_dialog_line_shape = 0x7f0702dc;

  public static final int mbridge_download_message_dialog_star_sel = 0x7f0702dd;

  public static final int mbridge_download_message_dilaog_star_nor = 0x7f0702de;

  public static final int mbridge_download_notice_content_icon_download = 0x7f0702df;

  /**
   * 0x2e0 and 0x2e1. The downlod_ name sorts after download_ because "downloa" precedes "downlod".
   */
  public static final int mbridge_download_progress_drawable = 0x7f0702e0;

  public static final int mbridge_downlod_diaolog_background = 0x7f0702e1;

  public static final int mbridge_ic_action_accept = 0x7f0702e2;

  public static final int mbridge_ic_action_cancel = 0x7f0702e3;

  public static final int mbridge_interstitial_close = 0x7f0702e4;

  public static final int mbridge_interstitial_over = 0x7f0702e5;

  public static final int mbridge_native_advanced_close_icon = 0x7f0702e6;

  public static final int mbridge_native_bg_loading_camera = 0x7f0702e7;

  public static final int mbridge_nativex_close = 0x7f0702e8;

  public static final int mbridge_nativex_cta_land_nor = 0x7f0702e9;

  public static final int mbridge_nativex_cta_land_pre = 0x7f0702ea;

  public static final int mbridge_nativex_cta_por_nor = 0x7f0702eb;

  public static final int mbridge_nativex_cta_por_pre = 0x7f0702ec;

  public static final int mbridge_nativex_full_land_close = 0x7f0702ed;

  public static final int mbridge_nativex_full_protial_close = 0x7f0702ee;

  public static final int mbridge_nativex_fullview_background = 0x7f0702ef;

  public static final int mbridge_nativex_pause = 0x7f0702f0;

  public static final int mbridge_nativex_play = 0x7f0702f1;

  public static final int mbridge_nativex_play_bg = 0x7f0702f2;

  public static final int mbridge_nativex_play_progress = 0x7f0702f3;

  /**
   * Eight sound names, 1 to 8, at 0x2f4 through 0x2fb. Sound n is 0x7f0702f3 + n, so sound5 is
   * 0x2f8.
   */
  public static final int mbridge_nativex_sound1 = 0x7f0702f4;

  public static final int mbridge_nativex_sound2 = 0x7f0702f5;

  public static final int mbridge_nativex_sound3 = 0x7f0702f6;

  public static final int mbridge_nativex_sound4 = 0x7f0702f7;

  public static final int mbridge_nativex_sound5 = 0x7f0702f8;

  public static final int mbridge_nativex_sound6 = 0x7f0702f9;

  public static final int mbridge_nativex_sound7 = 0x7f0702fa;

  public static final int mbridge_nativex_sound8 = 0x7f0702fb;

  public static final int mbridge_nativex_sound_animation = 0x7f0702fc;

  public static final int mbridge_nativex_sound_bg = 0x7f0702fd;

  public static final int mbridge_nativex_sound_close = 0x7f0702fe;

  public static final int mbridge_nativex_sound_open = 0x7f0702ff;

  /**
   * The mbridge_reward_ names span 0x300 to 0x313, twenty consecutive entries.
   */
  public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f070300;

  public static final int mbridge_reward_close = 0x7f070301;

  public static final int mbridge_reward_close_ec = 0x7f070302;

  public static final int mbridge_reward_end_close_shape_oval = 0x7f070303;

  public static final int mbridge_reward_end_land_shape = 0x7f070304;

  public static final int mbridge_reward_end_pager_logo = 0x7f070305;

  public static final int mbridge_reward_end_shape_oval = 0x7f070306;

  public static final int mbridge_reward_flag_cn = 0x7f070307;

  public static final int mbridge_reward_flag_en = 0x7f070308;

  public static final int mbridge_reward_notice = 0x7f070309;

  public static final int mbridge_reward_shape_end_pager = 0x7f07030a;

  public static final int mbridge_reward_shape_progress = 0x7f07030b;

  public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f07030c;

  public static final int mbridge_reward_sound_close = 0x7f07030d;

  public static final int mbridge_reward_sound_open = 0x7f07030e;

  public static final int mbridge_reward_user = 0x7f07030f;

  public static final int mbridge_reward_vast_end_close = 0x7f070310;

  public static final int mbridge_reward_vast_end_ok = 0x7f070311;

  public static final int mbridge_reward_video_progressbar_bg = 0x7f070312;

  public static final int mbridge_reward_video_time_count_num_bg = 0x7f070313;

  public static final int mbridge_shape_btn = 0x7f070314;

  public static final int mbridge_shape_corners_bg = 0x7f070315;

  public static final int mbridge_shape_line = 0x7f070316;

  /**
   * Splash names run 0x317 to 0x31b; the _en form directly follows its stem at 0x318.
   */
  public static final int mbridge_splash_ad = 0x7f070317;

  public static final int mbridge_splash_ad_en = 0x7f070318;

  public static final int mbridge_splash_close_bg = 0x7f070319;

  public static final int mbridge_splash_popview_close = 0x7f07031a;

  public static final int mbridge_splash_popview_default = 0x7f07031b;

  public static final int mbridge_video_common_full_star = 0x7f07031c;

  public static final int mbridge_video_common_full_while_star = 0x7f07031d;

  /**
   * Last mbridge_ entry at 0x31e, which equals 0x2b1 + 109.
   */
  public static final int mbridge_video_common_half_star = 0x7f07031e;

  /**
   * mtrl_ names take 0x323 to 0x32b. The popupmenu_background pair at 0x329 and 0x32a puts the
   * stem before _dark.
   */
  public static final int mtrl_dialog_background = 0x7f070323;

  public static final int mtrl_dropdown_arrow = 0x7f070324;

  public static final int mtrl_ic_arrow_drop_down = 0x7f070325;

  public static final int mtrl_ic_arrow_drop_up = 0x7f070326;

  public static final int mtrl_ic_cancel = 0x7f070327;

  public static final int mtrl_ic_error = 0x7f070328;

  public static final int mtrl_popupmenu_background = 0x7f070329;

  public static final int mtrl_popupmenu_background_dark = 0x7f07032a;

  public static final int mtrl_tabs_default_indicator = 0x7f07032b;

  /**
   * Entry 0x32c, between the mtrl_ block ending at 0x32b and the notification_ block starting at
   * 0x32e.
   */
  public static final int navigation_empty_icon = 0x7f07032c;

  /**
   * The notification_ names fill 0x32e to 0x338. The bg_low and bg_normal names each list the base
   * before its suffixed forms.
   */
  public static final int notification_action_background = 0x7f07032e;

  public static final int notification_bg = 0x7f07032f;

  public static final int notification_bg_low = 0x7f070330;

  public static final int notification_bg_low_normal = 0x7f070331;

  public static final int notification_bg_low_pressed = 0x7f070332;

  public static final int notification_bg_normal = 0x7f070333;

  public static final int notification_bg_normal_pressed = 0x7f070334;

  public static final int notification_icon_background = 0x7f070335;

  public static final int notification_template_icon_bg = 0x7f070336;

  public static final int notification_template_icon_low_bg = 0x7f070337;

  public static final int notification_tile_bg = 0x7f070338;

  /**
   * Entry 0x339, right after notification_tile_bg, because "notify" sorts after "notification".
   */
  public static final int notify_panel_notification_icon_bg = 0x7f070339;

  /**
   * The 17 sig_ fields take 0x342 through 0x352: 0x352 − 0x342 + 1 = 17.
   */
  public static final int sig_cta_bg = 0x7f070342;

  public static final int sig_dislike_layout_background = 0x7f070343;

  public static final int sig_dislike_suggest_ev = 0x7f070344;

  public static final int sig_image_shake = 0x7f070345;

  /**
   * The sig_image_video_ names fill 0x346 to 0x350; back_left is followed by its _black form, then
   * back_right.
   */
  public static final int sig_image_video_back_left = 0x7f070346;

  public static final int sig_image_video_back_left_black = 0x7f070347;

  public static final int sig_image_video_back_right = 0x7f070348;

  public static final int sig_image_video_background_block = 0x7f070349;

  public static final int sig_image_video_background_white = 0x7f07034a;

  public static final int sig_image_video_fullscreen = 0x7f07034b;

  public static final int sig_image_video_mute = 0x7f07034c;

  public static final int sig_image_video_play = 0x7f07034d;

  public static final int sig_image_video_replay = 0x7f07034e;

  public static final int sig_image_video_small = 0x7f07034f;

  public static final int sig_image_video_unmute = 0x7f070350;

  public static final int sig_shake_layout_background = 0x7f070351;

  public static final int sig_video_bottom_progress = 0x7f070352;

  /**
   * Entry 0x35c; the next four names continue one step each through 0x360.
   */
  public static final int test_custom_background = 0x7f07035c;

  public static final int toast_frame = 0x7f07035d;

  /**
   * Dark and light pair at 0x35e and 0x35f.
   */
  public static final int tooltip_frame_dark = 0x7f07035e;

  public static final int tooltip_frame_light = 0x7f07035f;

  public static final int translut_icon = 0x7f070360;

  /**
   * Seven tt_appdownloader_ names at 0x361 to 0x367. The three horizontal progress-bar names
   * follow their stem in text order.
   */
  public static final int tt_appdownloader_action_bg = 0x7f070361;

  public static final int tt_appdownloader_action_new_bg = 0x7f070362;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f070363;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f070364;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f070365;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f070366;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f070367;

  /**
   * Eleven ttdownloader_ names at 0x368 through 0x372: 0x372 − 0x368 + 1 = 11.
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f070368;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f070369;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f07036a;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f07036b;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f07036c;

  public static final int ttdownloader_bg_transparent = 0x7f07036d;

  public static final int ttdownloader_bg_white_corner = 0x7f07036e;

  public static final int ttdownloader_dash_line = 0x7f07036f;

  public static final int ttdownloader_icon_back_arrow = 0x7f070370;

  public static final int ttdownloader_icon_download = 0x7f070371;

  public static final int ttdownloader_icon_yes = 0x7f070372;

  /**
   * Largest id in the table, entry 0x377 = 887 decimal.
   */
  public static final int utils_toast_bg = 0x7f070377;

  static {
    // app_second_icon is a blank final, so Java requires this block to assign it exactly once;
    // removing or repeating the assignment does not compile. Readers get 0x7f07005d only when this
    // class is initialized. Because it is not a constant expression, it cannot be a switch case
    // label or an annotation value. Its entry, 0x5d, falls between abc_vector_test (0x5b) and
    // avd_hide_password (0x5e).
    app_second_icon = 0x7f07005d;
  }

  /**
   * Private and empty, so no code outside this class can create an instance; all access goes
   * through the static fields.
   */
  private R$drawable() {}
}
