/*
 * Maps drawable resource names to the int IDs that Android's resource system uses to look
 * drawables up, and holds nothing else. Each field is a public static final int with a constant
 * initializer, so Java treats it as a compile-time constant: any class that reads one has the
 * number copied into its own bytecode, and a changed value only reaches that class when it is
 * recompiled. Fields are in alphabetical order and their values rise in the same order, but the
 * run of values has gaps. There is no state and no instance, only names to be read statically.
 */
package me.hgj.mvvmhelper;

/**
 * Final with a private constructor, so it cannot be subclassed or instantiated and serves only as
 * a namespace for the constants below. Nothing in it runs at load time beyond assigning constants,
 * so reading a field never fails or has side effects.
 */
public final class R$drawable
{
    /**
     * Android resource IDs pack three parts into one int: the top byte is the package, the next
     * byte the resource type, and the low 16 bits the entry index. For this value that gives
     * package 0x7f, type 0x07 and entry 0x0155. Every field in this class shares the 0x7f07
     * prefix, so only the low half differs between them.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070155;
    public static final int abc_action_bar_item_background_material = 0x7f070156;
    public static final int abc_btn_borderless_material = 0x7f070157;
    public static final int abc_btn_check_material = 0x7f070158;
    public static final int abc_btn_check_material_anim = 0x7f070159;
    /**
     * This field and the next differ by one in their IDs, 0x7f07015a and 0x7f07015b, but adjacency
     * here comes from alphabetical order of the names. The numbers say nothing about how the two
     * drawables relate, so code must not step from one ID to another by arithmetic.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07015a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07015b;
    public static final int abc_btn_colored_material = 0x7f07015c;
    public static final int abc_btn_default_mtrl_shape = 0x7f07015d;
    public static final int abc_btn_radio_material = 0x7f07015e;
    public static final int abc_btn_radio_material_anim = 0x7f07015f;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070160;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070161;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070162;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070163;
    public static final int abc_cab_background_internal_bg = 0x7f070164;
    public static final int abc_cab_background_top_material = 0x7f070165;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070166;
    public static final int abc_control_background_material = 0x7f070167;
    public static final int abc_dialog_material_background = 0x7f070168;
    public static final int abc_edit_text_material = 0x7f070169;
    public static final int abc_ic_ab_back_material = 0x7f07016a;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07016b;
    public static final int abc_ic_clear_material = 0x7f07016c;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07016d;
    public static final int abc_ic_go_search_api_material = 0x7f07016e;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07016f;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070170;
    public static final int abc_ic_menu_overflow_material = 0x7f070171;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070172;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070173;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070174;
    public static final int abc_ic_search_api_material = 0x7f070175;
    public static final int abc_ic_voice_search_api_material = 0x7f070176;
    public static final int abc_item_background_holo_dark = 0x7f070177;
    public static final int abc_item_background_holo_light = 0x7f070178;
    public static final int abc_list_divider_material = 0x7f070179;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07017a;
    public static final int abc_list_focused_holo = 0x7f07017b;
    public static final int abc_list_longpressed_holo = 0x7f07017c;
    public static final int abc_list_pressed_holo_dark = 0x7f07017d;
    public static final int abc_list_pressed_holo_light = 0x7f07017e;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f07017f;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070180;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070181;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070182;
    public static final int abc_list_selector_holo_dark = 0x7f070183;
    public static final int abc_list_selector_holo_light = 0x7f070184;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070185;
    public static final int abc_popup_background_mtrl_mult = 0x7f070186;
    public static final int abc_ratingbar_indicator_material = 0x7f070187;
    public static final int abc_ratingbar_material = 0x7f070188;
    public static final int abc_ratingbar_small_material = 0x7f070189;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07018a;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07018b;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07018c;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07018d;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f07018e;
    public static final int abc_seekbar_thumb_material = 0x7f07018f;
    public static final int abc_seekbar_tick_mark_material = 0x7f070190;
    public static final int abc_seekbar_track_material = 0x7f070191;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070192;
    public static final int abc_spinner_textfield_background_material = 0x7f070193;
    public static final int abc_star_black_48dp = 0x7f070194;
    public static final int abc_star_half_black_48dp = 0x7f070195;
    public static final int abc_switch_thumb_material = 0x7f070196;
    public static final int abc_switch_track_mtrl_alpha = 0x7f070197;
    public static final int abc_tab_indicator_material = 0x7f070198;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f070199;
    public static final int abc_text_cursor_material = 0x7f07019a;
    public static final int abc_text_select_handle_left_mtrl = 0x7f07019b;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f07019c;
    public static final int abc_text_select_handle_right_mtrl = 0x7f07019d;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f07019e;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f07019f;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0701a0;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0701a1;
    public static final int abc_textfield_search_material = 0x7f0701a2;
    /**
     * A name containing "test" sits among the others with an ordinary ID. The class gives it no
     * different treatment from any other field.
     */
    public static final int abc_vector_test = 0x7f0701a3;
    public static final int avd_hide_password = 0x7f0701a4;
    public static final int avd_show_password = 0x7f0701a5;
    /**
     * The ID jumps here from 0x7f0701a5 on the line above to 0x7f070202, a gap of 0x5d entries.
     * The IDs in between are not declared in this class, so a lookup by any number in that gap has
     * no matching field here.
     */
    public static final int brvah_sample_footer_loading = 0x7f070202;
    public static final int brvah_sample_footer_loading_progress = 0x7f070203;
    public static final int btn_checkbox_checked_mtrl = 0x7f070204;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070205;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f070206;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070207;
    public static final int btn_radio_off_mtrl = 0x7f070208;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070209;
    public static final int btn_radio_on_mtrl = 0x7f07020a;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07020b;
    /**
     * Another gap: the previous value is 0x7f07020b and this one is 0x7f07020d, so 0x7f07020c has
     * no name in this class. Tables built by looping over a numeric range would hit such holes,
     * which is why lookups should go through the named fields.
     */
    public static final int design_fab_background = 0x7f07020d;
    public static final int design_ic_visibility = 0x7f07020e;
    public static final int design_ic_visibility_off = 0x7f07020f;
    public static final int design_password_eye = 0x7f070210;
    public static final int design_snackbar_background = 0x7f070211;
    /**
     * The value skips from 0x7f070211 to 0x7f070214 here, and the next field skips 0x7f070215.
     * Names stay in alphabetical order across the skips.
     */
    public static final int ic_back = 0x7f070214;
    public static final int ic_clock_black_24dp = 0x7f070216;
    public static final int ic_keyboard_black_24dp = 0x7f070217;
    public static final int ic_m3_chip_check = 0x7f070218;
    public static final int ic_m3_chip_checked_circle = 0x7f070219;
    public static final int ic_m3_chip_close = 0x7f07021a;
    public static final int ic_mtrl_checked_circle = 0x7f07021b;
    public static final int ic_mtrl_chip_checked_black = 0x7f07021c;
    public static final int ic_mtrl_chip_checked_circle = 0x7f07021d;
    public static final int ic_mtrl_chip_close_circle = 0x7f07021e;
    /**
     * The largest jump in the class: from 0x7f07021e to 0x7f07031e, exactly 0x100 entries apart.
     * The equal low bytes are a result of counting, not a link between the two fields.
     */
    public static final int load_empty = 0x7f07031e;
    public static final int load_error = 0x7f07031f;
    public static final int m3_appbar_background = 0x7f070320;
    public static final int m3_popupmenu_background_overlay = 0x7f070321;
    public static final int m3_radiobutton_ripple = 0x7f070322;
    public static final int m3_selection_control_ripple = 0x7f070323;
    public static final int m3_tabs_background = 0x7f070324;
    public static final int m3_tabs_line_indicator = 0x7f070325;
    public static final int m3_tabs_rounded_line_indicator = 0x7f070326;
    public static final int m3_tabs_transparent_background = 0x7f070327;
    public static final int material_cursor_drawable = 0x7f070328;
    public static final int material_ic_calendar_black_24dp = 0x7f070329;
    public static final int material_ic_clear_black_24dp = 0x7f07032a;
    public static final int material_ic_edit_black_24dp = 0x7f07032b;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f07032c;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f07032d;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f07032e;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f07032f;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070330;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070331;
    public static final int md_btn_selected = 0x7f070332;
    public static final int md_btn_selected_dark = 0x7f070333;
    public static final int md_btn_selector = 0x7f070334;
    public static final int md_btn_selector_dark = 0x7f070335;
    public static final int md_btn_shape = 0x7f070336;
    public static final int md_item_selected = 0x7f070337;
    public static final int md_item_selected_dark = 0x7f070338;
    public static final int md_item_selector = 0x7f070339;
    public static final int md_item_selector_dark = 0x7f07033a;
    public static final int md_item_shape = 0x7f07033b;
    public static final int md_nav_back = 0x7f07033c;
    /**
     * Values from here to notify_panel_notification_icon_bg run without a hole, 0x7f07033d up to
     * 0x7f070354. Even within such a run, the order only reflects the names, so new entries added
     * in the middle would shift every later ID.
     */
    public static final int md_transparent = 0x7f07033d;
    public static final int mtrl_dialog_background = 0x7f07033e;
    public static final int mtrl_dropdown_arrow = 0x7f07033f;
    public static final int mtrl_ic_arrow_drop_down = 0x7f070340;
    public static final int mtrl_ic_arrow_drop_up = 0x7f070341;
    public static final int mtrl_ic_cancel = 0x7f070342;
    public static final int mtrl_ic_error = 0x7f070343;
    public static final int mtrl_navigation_bar_item_background = 0x7f070344;
    public static final int mtrl_popupmenu_background = 0x7f070345;
    public static final int mtrl_popupmenu_background_overlay = 0x7f070346;
    public static final int mtrl_tabs_default_indicator = 0x7f070347;
    public static final int navigation_empty_icon = 0x7f070348;
    public static final int notification_action_background = 0x7f070349;
    public static final int notification_bg = 0x7f07034a;
    public static final int notification_bg_low = 0x7f07034b;
    public static final int notification_bg_low_normal = 0x7f07034c;
    public static final int notification_bg_low_pressed = 0x7f07034d;
    public static final int notification_bg_normal = 0x7f07034e;
    public static final int notification_bg_normal_pressed = 0x7f07034f;
    public static final int notification_icon_background = 0x7f070350;
    public static final int notification_template_icon_bg = 0x7f070351;
    public static final int notification_template_icon_low_bg = 0x7f070352;
    public static final int notification_tile_bg = 0x7f070353;
    public static final int notify_panel_notification_icon_bg = 0x7f070354;
    /**
     * The IDs jump again, from 0x7f070354 to 0x7f0703a6. Like every field here, this value is
     * inlined into callers at compile time, so callers compiled against an older table keep the
     * old number until they are rebuilt.
     */
    public static final int test_custom_background = 0x7f0703a6;
    public static final int test_level_drawable = 0x7f0703a7;
    public static final int tooltip_frame_dark = 0x7f0703a8;
    /**
     * Last and highest ID in the class, 0x7f0703a9. Any check that an int falls in this class's
     * range must still confirm it matches a declared field, because the range between the lowest
     * and highest values contains unnamed numbers.
     */
    public static final int tooltip_frame_light = 0x7f0703a9;
    
    /**
     * Private and empty, so no code outside the class can create an instance. Every member is
     * static, so an instance would serve no purpose.
     */
    private R$drawable() {
    }
}
