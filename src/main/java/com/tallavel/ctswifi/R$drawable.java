/*
 * Maps drawable names to the integer identifiers that Android resource lookups, such as
 * Resources.getDrawable or ImageView.setImageResource, accept. There is no behaviour or shared
 * mutable state, and no call order matters. Each field is a public static final int initialised
 * with a literal, so it is a compile-time constant. Java copies such constants into every class
 * that reads them, so a changed value only reaches a caller once that caller is recompiled.
 */
package com.tallavel.ctswifi;

/**
 * Final and given only a private constructor, so the class can be neither subclassed nor
 * instantiated. Every use goes through the static fields by name, for example
 * R$drawable.toast_frame.
 */
public final class R$drawable {
    /**
     * The values follow the standard Android resource ID layout 0xPPTTEEEE. For 0x7f070006 the top
     * byte 0x7f is the application package, the next byte 0x07 is the resource type, and the low
     * 16 bits 0x0006 are the entry index within that type. Every field in this class carries the
     * same 0x7f07 prefix, so only the entry part tells two drawables apart.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public final static int abc_action_bar_item_background_material = 0x7f070007;
    public final static int abc_btn_borderless_material = 0x7f070008;
    public final static int abc_btn_check_material = 0x7f070009;
    public final static int abc_btn_check_material_anim = 0x7f07000a;
    public final static int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    public final static int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    public final static int abc_btn_colored_material = 0x7f07000d;
    public final static int abc_btn_default_mtrl_shape = 0x7f07000e;
    public final static int abc_btn_radio_material = 0x7f07000f;
    public final static int abc_btn_radio_material_anim = 0x7f070010;
    public final static int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public final static int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    /**
     * A digit suffix in a name has no link to the value. Here the suffix 00001 gets entry 0x0013,
     * and the next field's suffix 00012 gets entry 0x0014, one step higher.
     */
    public final static int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
    public final static int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
    public final static int abc_cab_background_internal_bg = 0x7f070015;
    public final static int abc_cab_background_top_material = 0x7f070016;
    public final static int abc_cab_background_top_mtrl_alpha = 0x7f070017;
    public final static int abc_control_background_material = 0x7f070018;
    public final static int abc_dialog_material_background = 0x7f070019;
    public final static int abc_edit_text_material = 0x7f07001a;
    public final static int abc_ic_ab_back_material = 0x7f07001b;
    public final static int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
    public final static int abc_ic_clear_material = 0x7f07001d;
    public final static int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
    public final static int abc_ic_go_search_api_material = 0x7f07001f;
    public final static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
    public final static int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
    public final static int abc_ic_menu_overflow_material = 0x7f070022;
    public final static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
    public final static int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
    public final static int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
    public final static int abc_ic_search_api_material = 0x7f070026;
    public final static int abc_ic_star_black_16dp = 0x7f070027;
    public final static int abc_ic_star_black_36dp = 0x7f070028;
    public final static int abc_ic_star_black_48dp = 0x7f070029;
    public final static int abc_ic_star_half_black_16dp = 0x7f07002a;
    public final static int abc_ic_star_half_black_36dp = 0x7f07002b;
    public final static int abc_ic_star_half_black_48dp = 0x7f07002c;
    public final static int abc_ic_voice_search_api_material = 0x7f07002d;
    public final static int abc_item_background_holo_dark = 0x7f07002e;
    public final static int abc_item_background_holo_light = 0x7f07002f;
    public final static int abc_list_divider_material = 0x7f070030;
    public final static int abc_list_divider_mtrl_alpha = 0x7f070031;
    public final static int abc_list_focused_holo = 0x7f070032;
    public final static int abc_list_longpressed_holo = 0x7f070033;
    public final static int abc_list_pressed_holo_dark = 0x7f070034;
    public final static int abc_list_pressed_holo_light = 0x7f070035;
    public final static int abc_list_selector_background_transition_holo_dark = 0x7f070036;
    public final static int abc_list_selector_background_transition_holo_light = 0x7f070037;
    public final static int abc_list_selector_disabled_holo_dark = 0x7f070038;
    public final static int abc_list_selector_disabled_holo_light = 0x7f070039;
    public final static int abc_list_selector_holo_dark = 0x7f07003a;
    public final static int abc_list_selector_holo_light = 0x7f07003b;
    public final static int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;
    public final static int abc_popup_background_mtrl_mult = 0x7f07003d;
    public final static int abc_ratingbar_indicator_material = 0x7f07003e;
    public final static int abc_ratingbar_material = 0x7f07003f;
    public final static int abc_ratingbar_small_material = 0x7f070040;
    public final static int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
    public final static int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
    public final static int abc_scrubber_track_mtrl_alpha = 0x7f070045;
    public final static int abc_seekbar_thumb_material = 0x7f070046;
    public final static int abc_seekbar_tick_mark_material = 0x7f070047;
    public final static int abc_seekbar_track_material = 0x7f070048;
    public final static int abc_spinner_mtrl_am_alpha = 0x7f070049;
    public final static int abc_spinner_textfield_background_material = 0x7f07004a;
    public final static int abc_switch_thumb_material = 0x7f07004b;
    public final static int abc_switch_track_mtrl_alpha = 0x7f07004c;
    public final static int abc_tab_indicator_material = 0x7f07004d;
    public final static int abc_tab_indicator_mtrl_alpha = 0x7f07004e;
    public final static int abc_text_cursor_material = 0x7f07004f;
    public final static int abc_text_select_handle_left_mtrl_dark = 0x7f070050;
    public final static int abc_text_select_handle_left_mtrl_light = 0x7f070051;
    public final static int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
    public final static int abc_text_select_handle_middle_mtrl_light = 0x7f070053;
    public final static int abc_text_select_handle_right_mtrl_dark = 0x7f070054;
    public final static int abc_text_select_handle_right_mtrl_light = 0x7f070055;
    public final static int abc_textfield_activated_mtrl_alpha = 0x7f070056;
    public final static int abc_textfield_default_mtrl_alpha = 0x7f070057;
    public final static int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
    public final static int abc_textfield_search_default_mtrl_alpha = 0x7f070059;
    public final static int abc_textfield_search_material = 0x7f07005a;
    public final static int abc_vector_test = 0x7f07005b;
    /**
     * Values rise strictly down the list but are not consecutive. abc_vector_test above ends at
     * entry 0x005b while this one ends at 0x005e, so an identifier cannot be found by adding one
     * to its neighbour's. Each must be read from its own field.
     */
    public final static int avd_hide_password = 0x7f07005e;
    public final static int avd_show_password = 0x7f07005f;
    /**
     * Because the values strictly increase, no two names share an identifier. Being compile-time
     * constants, they can serve as distinct case labels in a switch statement without a
     * duplicate-label error.
     */
    public final static int btn_checkbox_checked_mtrl = 0x7f07007c;
    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07007d;
    public final static int btn_checkbox_unchecked_mtrl = 0x7f07007e;
    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07007f;
    public final static int btn_radio_off_mtrl = 0x7f070080;
    public final static int btn_radio_off_to_on_mtrl_animation = 0x7f070081;
    public final static int btn_radio_on_mtrl = 0x7f070082;
    public final static int btn_radio_on_to_off_mtrl_animation = 0x7f070083;
    /**
     * Like every name in this class, this one is only a lookup key. Any colour-like digits in it
     * have no bearing on the int value, which is an ordinary entry index in the 0x7f07 range.
     */
    public final static int corners_8_gradient_t_389bff_b_2758ff = 0x7f07009b;
    public final static int corners_8_gradient_t_ff8326_b_ff601d = 0x7f07009c;
    public final static int design_bottom_navigation_item_background = 0x7f0700a1;
    public final static int design_fab_background = 0x7f0700a2;
    public final static int design_ic_visibility = 0x7f0700a3;
    public final static int design_ic_visibility_off = 0x7f0700a4;
    public final static int design_password_eye = 0x7f0700a5;
    public final static int design_snackbar_background = 0x7f0700a6;
    /**
     * The entry index jumps here from 0x00a6 on the field above to 0x00cb. Gaps between neighbours
     * carry no meaning, because the platform resolves a drawable only by the exact number stored
     * in the field.
     */
    public final static int ic_check_white_24dp = 0x7f0700cb;
    public final static int ic_clear_white_24dp = 0x7f0700cc;
    public final static int ic_error_outline_white_24dp = 0x7f0700cf;
    public final static int ic_info_outline_white_24dp = 0x7f0700f5;
    public final static int ic_mtrl_checked_circle = 0x7f0700fa;
    public final static int ic_mtrl_chip_checked_black = 0x7f0700fb;
    public final static int ic_mtrl_chip_checked_circle = 0x7f0700fc;
    public final static int ic_mtrl_chip_close_circle = 0x7f0700fd;
    /**
     * Lookups match on the number alone. Hand-editing a value such as 0x7f07013d makes this name
     * point at whichever drawable owns the new number, or at none, in which case the lookup
     * typically throws Resources.NotFoundException.
     */
    public final static int img_wallpaper = 0x7f07013d;
    public final static int material_ic_calendar_black_24dp = 0x7f0702aa;
    public final static int material_ic_clear_black_24dp = 0x7f0702ab;
    public final static int material_ic_edit_black_24dp = 0x7f0702ac;
    public final static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0702ad;
    public final static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0702ae;
    public final static int material_ic_menu_arrow_down_black_24dp = 0x7f0702af;
    public final static int material_ic_menu_arrow_up_black_24dp = 0x7f0702b0;
    /**
     * The entries climb from 0x02b0 on the field above to 0x0323 here, another wide gap. Code that
     * stores these identifiers, for instance in saved state, keeps the raw int, so it stays tied
     * to these exact values.
     */
    public final static int mtrl_dialog_background = 0x7f070323;
    public final static int mtrl_dropdown_arrow = 0x7f070324;
    public final static int mtrl_ic_arrow_drop_down = 0x7f070325;
    public final static int mtrl_ic_arrow_drop_up = 0x7f070326;
    public final static int mtrl_ic_cancel = 0x7f070327;
    public final static int mtrl_ic_error = 0x7f070328;
    public final static int mtrl_popupmenu_background = 0x7f070329;
    public final static int mtrl_popupmenu_background_dark = 0x7f07032a;
    public final static int mtrl_tabs_default_indicator = 0x7f07032b;
    public final static int navigation_empty_icon = 0x7f07032c;
    /**
     * Names sharing a prefix, such as the notification_ run that starts here, are ordinary
     * independent constants. Nothing in the class groups them, and code that wants a set of them
     * must list each field itself.
     */
    public final static int notification_action_background = 0x7f07032e;
    public final static int notification_bg = 0x7f07032f;
    public final static int notification_bg_low = 0x7f070330;
    public final static int notification_bg_low_normal = 0x7f070331;
    public final static int notification_bg_low_pressed = 0x7f070332;
    public final static int notification_bg_normal = 0x7f070333;
    public final static int notification_bg_normal_pressed = 0x7f070334;
    public final static int notification_icon_background = 0x7f070335;
    public final static int notification_template_icon_bg = 0x7f070336;
    public final static int notification_template_icon_low_bg = 0x7f070337;
    public final static int notification_tile_bg = 0x7f070338;
    public final static int notify_panel_notification_icon_bg = 0x7f070339;
    /**
     * Like every field here, this value is a plain int with no type tag. Java therefore accepts it
     * anywhere an int is expected, including APIs that take string or layout identifiers, and only
     * the 0x07 type byte shows that it names a drawable.
     */
    public final static int splash_screen_default_bg = 0x7f070353;
    public final static int test_custom_background = 0x7f07035c;
    public final static int toast_frame = 0x7f07035d;
    public final static int tooltip_frame_dark = 0x7f07035e;
    public final static int tooltip_frame_light = 0x7f07035f;
    /**
     * This is the highest entry here, 0x0377. With 148 fields spread over entries 0x0006 to
     * 0x0377, the identifiers are sparse, and their order or count cannot stand in for their
     * values.
     */
    public final static int utils_toast_bg = 0x7f070377;

    /**
     * Keeps Java from adding a public default constructor, so no instance of the class can be
     * created from outside it. The fields are all static and never need an instance.
     */
    private R$drawable() {}
}
