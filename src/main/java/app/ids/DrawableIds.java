/*
 * Holds drawable resource ids as static final int fields and nothing else: there are no methods,
 * no other state and no call order. The fields fall into prefix runs (abc_, emoji_, ic_,
 * keyboard_, notification_ and notify_, orca_, selector_emoji_, smiley, sym_, tooltip_). Values
 * climb with name order, with gaps between some runs and inside the ic_ run.
 */
package app.ids;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {
    /**
     * Every value shares the upper half 0x7f07 and differs only in the low 16 bits. Under the
     * platform's resource id layout that is one package byte, one type byte and a 16-bit entry
     * index. For example, 0x7f070466 splits into 0x7f, 0x07 and entry 0x0466 (1126). The 0x7f high
     * byte keeps every value below 0x80000000, so all ids are positive Java ints and signed
     * comparison orders them the same as unsigned. None of them is 0. Each field is a compile-time
     * constant, so javac copies its value into every class that reads it. A changed value here
     * does not reach code compiled against the old one until that code is rebuilt. Sorting the
     * field names character by character gives strictly ascending values across the whole class.
     * No two fields share a value, so any of them can appear together as switch case labels. This
     * first run, abc_ab_share_pack_mtrl_alpha through abc_vector_test, holds 84 consecutive ids,
     * 0x7f070008 to 0x7f07005b.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 0x7f070008;
    /**
     * abc_ab_share_pack_mtrl_alpha comes before this name because 'b' precedes 'c' after the
     * shared abc_a, so this entry takes 0x7f070009.
     */
    public final static int abc_action_bar_item_background_material = 0x7f070009;
    /**
     * The abc_btn_ names start here at 0x7f07000a and run to abc_btn_switch_to_on_mtrl_00012 at
     * 0x7f070014, eleven ids with no gap.
     */
    public final static int abc_btn_borderless_material = 0x7f07000a;
    public final static int abc_btn_check_material = 0x7f07000b;
    /**
     * Numeric suffixes are compared as text, digit by digit. _000 sorts before _015, so _000 is
     * 0x7f07000c and _015 is 0x7f07000d. abc_btn_check_material, at 0x7f07000b, sorts first
     * because 'm' precedes 't'.
     */
    public final static int abc_btn_check_to_on_mtrl_000 = 0x7f07000c;
    public final static int abc_btn_check_to_on_mtrl_015 = 0x7f07000d;
    public final static int abc_btn_colored_material = 0x7f07000e;
    public final static int abc_btn_default_mtrl_shape = 0x7f07000f;
    public final static int abc_btn_radio_material = 0x7f070010;
    /**
     * Each radio id is the matching check id plus 5: 0x7f07000c plus 5 is 0x7f070011. This holds
     * only because exactly two names, abc_btn_colored_material and abc_btn_default_mtrl_shape,
     * sort between the check and radio groups.
     */
    public final static int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public final static int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    /**
     * The switch suffixes have five digits, not three like the check and radio suffixes. As text,
     * _00001 sorts before _00012, so they take 0x7f070013 and 0x7f070014.
     */
    public final static int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
    public final static int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
    /**
     * The three abc_cab_ ids run from 0x7f070015 to 0x7f070017. _internal_bg sorts before _top_,
     * and _top_material comes before _top_mtrl_alpha because 'a' precedes 't' after the shared
     * 'm'.
     */
    public final static int abc_cab_background_internal_bg = 0x7f070015;
    public final static int abc_cab_background_top_material = 0x7f070016;
    public final static int abc_cab_background_top_mtrl_alpha = 0x7f070017;
    /**
     * abc_control_background_material, at 0x7f070018, follows the cab entries because co sorts
     * after ca. abc_dialog_ and abc_edit_ take the next two ids.
     */
    public final static int abc_control_background_material = 0x7f070018;
    public final static int abc_dialog_material_background = 0x7f070019;
    public final static int abc_edit_text_material = 0x7f07001a;
    /**
     * The abc_ic_ names begin here at 0x7f07001b and end at abc_ic_voice_search_api_material,
     * 0x7f07002d, 19 consecutive ids. ab sorts before ar, so this is the first of them.
     */
    public final static int abc_ic_ab_back_material = 0x7f07001b;
    public final static int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
    public final static int abc_ic_clear_material = 0x7f07001d;
    public final static int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
    /**
     * abc_ic_go_search_api_material (0x7f07001f) and abc_ic_search_api_material (0x7f070026) are
     * seven apart because the six menu names sort between go and search.
     */
    public final static int abc_ic_go_search_api_material = 0x7f07001f;
    /**
     * The six abc_ic_menu_ ids run from 0x7f070020 to 0x7f070025 in text order: copy, cut,
     * overflow, paste, selectall, share. selectall comes before share because 'e' precedes 'h'.
     */
    public final static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
    public final static int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
    public final static int abc_ic_menu_overflow_material = 0x7f070022;
    public final static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
    public final static int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
    public final static int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
    public final static int abc_ic_search_api_material = 0x7f070026;
    /**
     * The star ids form two rows of three sizes. The full stars are 0x7f070027 to 0x7f070029, and
     * the half forms follow because 'b' sorts before 'h'. Each half id is therefore its full
     * partner plus 3: abc_ic_star_black_36dp, 0x7f070028, plus 3 gives
     * abc_ic_star_half_black_36dp, 0x7f07002b.
     */
    public final static int abc_ic_star_black_16dp = 0x7f070027;
    public final static int abc_ic_star_black_36dp = 0x7f070028;
    public final static int abc_ic_star_black_48dp = 0x7f070029;
    public final static int abc_ic_star_half_black_16dp = 0x7f07002a;
    public final static int abc_ic_star_half_black_36dp = 0x7f07002b;
    public final static int abc_ic_star_half_black_48dp = 0x7f07002c;
    /**
     * This name ends the abc_ic_ names. abc_item_background_holo_ follows because 'c' precedes 't'
     * after abc_i.
     */
    public final static int abc_ic_voice_search_api_material = 0x7f07002d;
    /**
     * Each holo_dark and holo_light pair is adjacent, with dark one below light. Here that is
     * 0x7f07002e and 0x7f07002f; the list_pressed, selector_background_transition,
     * selector_disabled and selector pairs below follow the same pattern.
     */
    public final static int abc_item_background_holo_dark = 0x7f07002e;
    public final static int abc_item_background_holo_light = 0x7f07002f;
    /**
     * abc_list_divider_material (0x7f070030) sorts before abc_list_divider_mtrl_alpha (0x7f070031)
     * for the same reason material precedes mtrl among the cab ids: 'a' before 't'.
     */
    public final static int abc_list_divider_material = 0x7f070030;
    public final static int abc_list_divider_mtrl_alpha = 0x7f070031;
    /**
     * abc_list_focused_holo and abc_list_longpressed_holo, 0x7f070032 and 0x7f070033, are the only
     * abc_list_ names that have no dark and light forms.
     */
    public final static int abc_list_focused_holo = 0x7f070032;
    public final static int abc_list_longpressed_holo = 0x7f070033;
    public final static int abc_list_pressed_holo_dark = 0x7f070034;
    public final static int abc_list_pressed_holo_light = 0x7f070035;
    public final static int abc_list_selector_background_transition_holo_dark = 0x7f070036;
    public final static int abc_list_selector_background_transition_holo_light = 0x7f070037;
    public final static int abc_list_selector_disabled_holo_dark = 0x7f070038;
    public final static int abc_list_selector_disabled_holo_light = 0x7f070039;
    /**
     * The plain selector pair comes after selector_background_transition and selector_disabled
     * because, after selector_, 'h' sorts after 'b' and 'd'.
     */
    public final static int abc_list_selector_holo_dark = 0x7f07003a;
    public final static int abc_list_selector_holo_light = 0x7f07003b;
    /**
     * Two _mtrl_mult names sit between the list and ratingbar ids: abc_menu_hardkey_panel at
     * 0x7f07003c and abc_popup_background at 0x7f07003d.
     */
    public final static int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;
    public final static int abc_popup_background_mtrl_mult = 0x7f07003d;
    /**
     * The three ratingbar ids, 0x7f07003e to 0x7f070040, follow plain alphabetical order of the
     * word after ratingbar_: indicator, material, small.
     */
    public final static int abc_ratingbar_indicator_material = 0x7f07003e;
    public final static int abc_ratingbar_material = 0x7f07003f;
    public final static int abc_ratingbar_small_material = 0x7f070040;
    /**
     * The five abc_scrubber_ ids run from 0x7f070041 to 0x7f070045. control_off sorts before
     * control_to because 'o' precedes 't', and the _000 and _005 forms take adjacent ids as text.
     */
    public final static int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
    public final static int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
    public final static int abc_scrubber_track_mtrl_alpha = 0x7f070045;
    /**
     * The seekbar ids, 0x7f070046 to 0x7f070048, run thumb, tick_mark, track, because ti sorts
     * before tr.
     */
    public final static int abc_seekbar_thumb_material = 0x7f070046;
    public final static int abc_seekbar_tick_mark_material = 0x7f070047;
    public final static int abc_seekbar_track_material = 0x7f070048;
    /**
     * abc_spinner_mtrl_am_alpha (0x7f070049) comes before
     * abc_spinner_textfield_background_material (0x7f07004a) because 'm' precedes 't'.
     */
    public final static int abc_spinner_mtrl_am_alpha = 0x7f070049;
    public final static int abc_spinner_textfield_background_material = 0x7f07004a;
    /**
     * The switch thumb and track, 0x7f07004b and 0x7f07004c, are separate ids from the
     * abc_btn_switch_to_on_mtrl_ ids at 0x7f070013 and 0x7f070014.
     */
    public final static int abc_switch_thumb_material = 0x7f07004b;
    public final static int abc_switch_track_mtrl_alpha = 0x7f07004c;
    /**
     * abc_tab_indicator_material and _mtrl_alpha, 0x7f07004d and 0x7f07004e, again put material
     * before mtrl.
     */
    public final static int abc_tab_indicator_material = 0x7f07004d;
    public final static int abc_tab_indicator_mtrl_alpha = 0x7f07004e;
    /**
     * abc_text_cursor_material, at 0x7f07004f, sorts before the text_select_handle names because
     * 'c' precedes 's'.
     */
    public final static int abc_text_cursor_material = 0x7f07004f;
    /**
     * The text select handles run left, middle, right, each as a dark then light pair, filling
     * 0x7f070050 to 0x7f070055 with no gap.
     */
    public final static int abc_text_select_handle_left_mtrl_dark = 0x7f070050;
    public final static int abc_text_select_handle_left_mtrl_light = 0x7f070051;
    public final static int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
    public final static int abc_text_select_handle_middle_mtrl_light = 0x7f070053;
    public final static int abc_text_select_handle_right_mtrl_dark = 0x7f070054;
    public final static int abc_text_select_handle_right_mtrl_light = 0x7f070055;
    /**
     * The abc_textfield_ ids come after every abc_text_ name because '_' sorts before 'f' at the
     * character after text. They run from 0x7f070056 to 0x7f07005a: activated, default, then the
     * three search forms.
     */
    public final static int abc_textfield_activated_mtrl_alpha = 0x7f070056;
    public final static int abc_textfield_default_mtrl_alpha = 0x7f070057;
    /**
     * search_activated and search_default mirror activated and default two ids earlier: 0x7f070058
     * is 0x7f070056 plus 2. search_material, at 0x7f07005a, has no plain counterpart.
     */
    public final static int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
    public final static int abc_textfield_search_default_mtrl_alpha = 0x7f070059;
    public final static int abc_textfield_search_material = 0x7f07005a;
    /**
     * abc_vector_test ends the abc_ run at 0x7f07005b. The next declared id is 114 higher.
     */
    public final static int abc_vector_test = 0x7f07005b;
    /**
     * Values jump here from 0x7f07005b to 0x7f0700cd, a step of 0x72 (114). An id therefore cannot
     * be stepped across from the abc_ run into this one. From here to emoji_x the 1383 emoji_
     * entries are consecutive, 0x7f0700cd through 0x7f070633.
     */
    public final static int emoji_0023 = 0x7f0700cd;
    /**
     * This entry sorts after emoji_0023 because 'a' follows '3', and before emoji_0030 because '2'
     * precedes '3'. Its id, 0x7f0700ce, lies between theirs to match.
     */
    public final static int emoji_002a_20e3 = 0x7f0700ce;
    /**
     * emoji_0030 to emoji_0039 are ten consecutive ids, 0x7f0700cf to 0x7f0700d8, whose names
     * differ only in the last digit.
     */
    public final static int emoji_0030 = 0x7f0700cf;
    public final static int emoji_0031 = 0x7f0700d0;
    public final static int emoji_0032 = 0x7f0700d1;
    public final static int emoji_0033 = 0x7f0700d2;
    public final static int emoji_0034 = 0x7f0700d3;
    public final static int emoji_0035 = 0x7f0700d4;
    public final static int emoji_0036 = 0x7f0700d5;
    public final static int emoji_0037 = 0x7f0700d6;
    public final static int emoji_0038 = 0x7f0700d7;
    public final static int emoji_0039 = 0x7f0700d8;
    /**
     * emoji_00a9 and emoji_00ae, 0x7f0700d9 and 0x7f0700da, follow the 003 names because '3' sorts
     * before 'a' at the third character.
     */
    public final static int emoji_00a9 = 0x7f0700d9;
    public final static int emoji_00ae = 0x7f0700da;
    /**
     * emoji_1655 sits between emoji_00ae and emoji_1f004 because names are compared as text, not
     * as numbers: "16" sorts below "1f". Its id, 0x7f0700db, is one above emoji_00ae's 0x7f0700da.
     */
    public final static int emoji_1655 = 0x7f0700db;
    /**
     * emoji_1f004 (0x7f0700dc) sorts before emoji_1f0cf (0x7f0700dd) because '0' precedes 'c' at
     * the fourth character.
     */
    public final static int emoji_1f004 = 0x7f0700dc;
    public final static int emoji_1f0cf = 0x7f0700dd;
    /**
     * Names can skip values while ids do not. emoji_1f171 is 0x7f0700df, and the next name,
     * emoji_1f17e, is 0x7f0700e0. An id cannot be found by arithmetic on the hex digits in a name.
     */
    public final static int emoji_1f170 = 0x7f0700de;
    public final static int emoji_1f171 = 0x7f0700df;
    public final static int emoji_1f17e = 0x7f0700e0;
    public final static int emoji_1f17f = 0x7f0700e1;
    public final static int emoji_1f18e = 0x7f0700e2;
    /**
     * emoji_1f191 to emoji_1f19a take ten ids in a row, 0x7f0700e3 to 0x7f0700ec. 1f199 comes
     * before 1f19a because digits sort before letters.
     */
    public final static int emoji_1f191 = 0x7f0700e3;
    public final static int emoji_1f192 = 0x7f0700e4;
    public final static int emoji_1f193 = 0x7f0700e5;
    public final static int emoji_1f194 = 0x7f0700e6;
    public final static int emoji_1f195 = 0x7f0700e7;
    public final static int emoji_1f196 = 0x7f0700e8;
    public final static int emoji_1f197 = 0x7f0700e9;
    public final static int emoji_1f198 = 0x7f0700ea;
    public final static int emoji_1f199 = 0x7f0700eb;
    public final static int emoji_1f19a = 0x7f0700ec;
    /**
     * emoji_1f201 and emoji_1f202 are 0x7f0700ed and 0x7f0700ee. emoji_1f21a comes next at
     * 0x7f0700ef because '0' sorts before '1' at the fourth character.
     */
    public final static int emoji_1f201 = 0x7f0700ed;
    public final static int emoji_1f202 = 0x7f0700ee;
    public final static int emoji_1f21a = 0x7f0700ef;
    public final static int emoji_1f22f = 0x7f0700f0;
    /**
     * emoji_1f232 through emoji_1f23a are nine names on nine ids, 0x7f0700f1 to 0x7f0700f9.
     */
    public final static int emoji_1f232 = 0x7f0700f1;
    public final static int emoji_1f233 = 0x7f0700f2;
    public final static int emoji_1f234 = 0x7f0700f3;
    public final static int emoji_1f235 = 0x7f0700f4;
    public final static int emoji_1f236 = 0x7f0700f5;
    public final static int emoji_1f237 = 0x7f0700f6;
    public final static int emoji_1f238 = 0x7f0700f7;
    public final static int emoji_1f239 = 0x7f0700f8;
    public final static int emoji_1f23a = 0x7f0700f9;
    public final static int emoji_1f250 = 0x7f0700fa;
    public final static int emoji_1f251 = 0x7f0700fb;
    public final static int emoji_1f300 = 0x7f0700fc;
    public final static int emoji_1f301 = 0x7f0700fd;
    public final static int emoji_1f302 = 0x7f0700fe;
    public final static int emoji_1f303 = 0x7f0700ff;
    /**
     * The low 16 bits pass from 0x00ff to 0x0100 between emoji_1f303 and emoji_1f304. The upper
     * half stays 0x7f07, so the step is still exactly 1 in int arithmetic.
     */
    public final static int emoji_1f304 = 0x7f070100;
    public final static int emoji_1f305 = 0x7f070101;
    public final static int emoji_1f306 = 0x7f070102;
    public final static int emoji_1f307 = 0x7f070103;
    public final static int emoji_1f308 = 0x7f070104;
    public final static int emoji_1f309 = 0x7f070105;
    public final static int emoji_1f30a = 0x7f070106;
    public final static int emoji_1f30b = 0x7f070107;
    public final static int emoji_1f30c = 0x7f070108;
    public final static int emoji_1f30d = 0x7f070109;
    public final static int emoji_1f30e = 0x7f07010a;
    public final static int emoji_1f30f = 0x7f07010b;
    public final static int emoji_1f310 = 0x7f07010c;
    public final static int emoji_1f311 = 0x7f07010d;
    public final static int emoji_1f312 = 0x7f07010e;
    public final static int emoji_1f313 = 0x7f07010f;
    public final static int emoji_1f314 = 0x7f070110;
    public final static int emoji_1f315 = 0x7f070111;
    public final static int emoji_1f316 = 0x7f070112;
    public final static int emoji_1f317 = 0x7f070113;
    public final static int emoji_1f318 = 0x7f070114;
    public final static int emoji_1f319 = 0x7f070115;
    public final static int emoji_1f31a = 0x7f070116;
    public final static int emoji_1f31b = 0x7f070117;
    public final static int emoji_1f31c = 0x7f070118;
    public final static int emoji_1f31d = 0x7f070119;
    public final static int emoji_1f31e = 0x7f07011a;
    public final static int emoji_1f31f = 0x7f07011b;
    public final static int emoji_1f320 = 0x7f07011c;
    /**
     * emoji_1f321 (0x7f07011d) is followed by emoji_1f324 (0x7f07011e). The names skip two values;
     * the ids do not.
     */
    public final static int emoji_1f321 = 0x7f07011d;
    public final static int emoji_1f324 = 0x7f07011e;
    public final static int emoji_1f325 = 0x7f07011f;
    public final static int emoji_1f326 = 0x7f070120;
    public final static int emoji_1f327 = 0x7f070121;
    public final static int emoji_1f328 = 0x7f070122;
    public final static int emoji_1f329 = 0x7f070123;
    public final static int emoji_1f32a = 0x7f070124;
    public final static int emoji_1f32b = 0x7f070125;
    public final static int emoji_1f32c = 0x7f070126;
    public final static int emoji_1f32d = 0x7f070127;
    public final static int emoji_1f32e = 0x7f070128;
    public final static int emoji_1f32f = 0x7f070129;
    public final static int emoji_1f330 = 0x7f07012a;
    public final static int emoji_1f331 = 0x7f07012b;
    public final static int emoji_1f332 = 0x7f07012c;
    public final static int emoji_1f333 = 0x7f07012d;
    public final static int emoji_1f334 = 0x7f07012e;
    public final static int emoji_1f335 = 0x7f07012f;
    public final static int emoji_1f336 = 0x7f070130;
    public final static int emoji_1f337 = 0x7f070131;
    public final static int emoji_1f338 = 0x7f070132;
    public final static int emoji_1f339 = 0x7f070133;
    public final static int emoji_1f33a = 0x7f070134;
    public final static int emoji_1f33b = 0x7f070135;
    public final static int emoji_1f33c = 0x7f070136;
    public final static int emoji_1f33d = 0x7f070137;
    public final static int emoji_1f33e = 0x7f070138;
    public final static int emoji_1f33f = 0x7f070139;
    public final static int emoji_1f340 = 0x7f07013a;
    public final static int emoji_1f341 = 0x7f07013b;
    public final static int emoji_1f342 = 0x7f07013c;
    public final static int emoji_1f343 = 0x7f07013d;
    public final static int emoji_1f344 = 0x7f07013e;
    public final static int emoji_1f345 = 0x7f07013f;
    public final static int emoji_1f346 = 0x7f070140;
    public final static int emoji_1f347 = 0x7f070141;
    public final static int emoji_1f348 = 0x7f070142;
    public final static int emoji_1f349 = 0x7f070143;
    public final static int emoji_1f34a = 0x7f070144;
    public final static int emoji_1f34b = 0x7f070145;
    public final static int emoji_1f34c = 0x7f070146;
    public final static int emoji_1f34d = 0x7f070147;
    public final static int emoji_1f34e = 0x7f070148;
    public final static int emoji_1f34f = 0x7f070149;
    public final static int emoji_1f350 = 0x7f07014a;
    public final static int emoji_1f351 = 0x7f07014b;
    public final static int emoji_1f352 = 0x7f07014c;
    public final static int emoji_1f353 = 0x7f07014d;
    public final static int emoji_1f354 = 0x7f07014e;
    public final static int emoji_1f355 = 0x7f07014f;
    public final static int emoji_1f356 = 0x7f070150;
    public final static int emoji_1f357 = 0x7f070151;
    public final static int emoji_1f358 = 0x7f070152;
    public final static int emoji_1f359 = 0x7f070153;
    public final static int emoji_1f35a = 0x7f070154;
    public final static int emoji_1f35b = 0x7f070155;
    public final static int emoji_1f35c = 0x7f070156;
    public final static int emoji_1f35d = 0x7f070157;
    public final static int emoji_1f35e = 0x7f070158;
    public final static int emoji_1f35f = 0x7f070159;
    public final static int emoji_1f360 = 0x7f07015a;
    public final static int emoji_1f361 = 0x7f07015b;
    public final static int emoji_1f362 = 0x7f07015c;
    public final static int emoji_1f363 = 0x7f07015d;
    public final static int emoji_1f364 = 0x7f07015e;
    public final static int emoji_1f365 = 0x7f07015f;
    public final static int emoji_1f366 = 0x7f070160;
    public final static int emoji_1f367 = 0x7f070161;
    public final static int emoji_1f368 = 0x7f070162;
    public final static int emoji_1f369 = 0x7f070163;
    public final static int emoji_1f36a = 0x7f070164;
    public final static int emoji_1f36b = 0x7f070165;
    public final static int emoji_1f36c = 0x7f070166;
    public final static int emoji_1f36d = 0x7f070167;
    public final static int emoji_1f36e = 0x7f070168;
    public final static int emoji_1f36f = 0x7f070169;
    public final static int emoji_1f370 = 0x7f07016a;
    public final static int emoji_1f371 = 0x7f07016b;
    public final static int emoji_1f372 = 0x7f07016c;
    public final static int emoji_1f373 = 0x7f07016d;
    public final static int emoji_1f374 = 0x7f07016e;
    public final static int emoji_1f375 = 0x7f07016f;
    public final static int emoji_1f376 = 0x7f070170;
    public final static int emoji_1f377 = 0x7f070171;
    public final static int emoji_1f378 = 0x7f070172;
    public final static int emoji_1f379 = 0x7f070173;
    public final static int emoji_1f37a = 0x7f070174;
    public final static int emoji_1f37b = 0x7f070175;
    public final static int emoji_1f37c = 0x7f070176;
    public final static int emoji_1f37d = 0x7f070177;
    public final static int emoji_1f37e = 0x7f070178;
    public final static int emoji_1f37f = 0x7f070179;
    public final static int emoji_1f380 = 0x7f07017a;
    public final static int emoji_1f381 = 0x7f07017b;
    public final static int emoji_1f382 = 0x7f07017c;
    public final static int emoji_1f383 = 0x7f07017d;
    public final static int emoji_1f384 = 0x7f07017e;
    public final static int emoji_1f385 = 0x7f07017f;
    /**
     * This is the first group where a base name is followed by the same five suffixes, _1f3fb to
     * _1f3ff. The base here is 0x7f07017f and the suffixed entries are 0x7f070180 to 0x7f070184,
     * each 1 to 5 above the base. That spacing holds only because no other name sorts between
     * them. It follows from the ordering, not from any separate rule.
     */
    public final static int emoji_1f385_1f3fb = 0x7f070180;
    public final static int emoji_1f385_1f3fc = 0x7f070181;
    public final static int emoji_1f385_1f3fd = 0x7f070182;
    public final static int emoji_1f385_1f3fe = 0x7f070183;
    public final static int emoji_1f385_1f3ff = 0x7f070184;
    /**
     * The 1f385 group fills six ids, so emoji_1f386 is 0x7f070185, six above emoji_1f385 rather
     * than one.
     */
    public final static int emoji_1f386 = 0x7f070185;
    public final static int emoji_1f387 = 0x7f070186;
    public final static int emoji_1f388 = 0x7f070187;
    public final static int emoji_1f389 = 0x7f070188;
    public final static int emoji_1f38a = 0x7f070189;
    public final static int emoji_1f38b = 0x7f07018a;
    public final static int emoji_1f38c = 0x7f07018b;
    public final static int emoji_1f38d = 0x7f07018c;
    public final static int emoji_1f38e = 0x7f07018d;
    public final static int emoji_1f38f = 0x7f07018e;
    public final static int emoji_1f390 = 0x7f07018f;
    public final static int emoji_1f391 = 0x7f070190;
    public final static int emoji_1f392 = 0x7f070191;
    public final static int emoji_1f393 = 0x7f070192;
    /**
     * The names here skip 1f394, 1f395, 1f398, 1f39c and 1f39d. Even so, emoji_1f393 to
     * emoji_1f39f take the eight ids 0x7f070192 to 0x7f070199 with no gap.
     */
    public final static int emoji_1f396 = 0x7f070193;
    public final static int emoji_1f397 = 0x7f070194;
    public final static int emoji_1f399 = 0x7f070195;
    public final static int emoji_1f39a = 0x7f070196;
    public final static int emoji_1f39b = 0x7f070197;
    public final static int emoji_1f39e = 0x7f070198;
    public final static int emoji_1f39f = 0x7f070199;
    public final static int emoji_1f3a0 = 0x7f07019a;
    public final static int emoji_1f3a1 = 0x7f07019b;
    public final static int emoji_1f3a2 = 0x7f07019c;
    public final static int emoji_1f3a3 = 0x7f07019d;
    public final static int emoji_1f3a4 = 0x7f07019e;
    public final static int emoji_1f3a5 = 0x7f07019f;
    public final static int emoji_1f3a6 = 0x7f0701a0;
    public final static int emoji_1f3a7 = 0x7f0701a1;
    public final static int emoji_1f3a8 = 0x7f0701a2;
    public final static int emoji_1f3a9 = 0x7f0701a3;
    public final static int emoji_1f3aa = 0x7f0701a4;
    public final static int emoji_1f3ab = 0x7f0701a5;
    public final static int emoji_1f3ac = 0x7f0701a6;
    public final static int emoji_1f3ad = 0x7f0701a7;
    public final static int emoji_1f3ae = 0x7f0701a8;
    public final static int emoji_1f3af = 0x7f0701a9;
    public final static int emoji_1f3b0 = 0x7f0701aa;
    public final static int emoji_1f3b1 = 0x7f0701ab;
    public final static int emoji_1f3b2 = 0x7f0701ac;
    public final static int emoji_1f3b3 = 0x7f0701ad;
    public final static int emoji_1f3b4 = 0x7f0701ae;
    public final static int emoji_1f3b5 = 0x7f0701af;
    public final static int emoji_1f3b6 = 0x7f0701b0;
    public final static int emoji_1f3b7 = 0x7f0701b1;
    public final static int emoji_1f3b8 = 0x7f0701b2;
    public final static int emoji_1f3b9 = 0x7f0701b3;
    public final static int emoji_1f3ba = 0x7f0701b4;
    public final static int emoji_1f3bb = 0x7f0701b5;
    public final static int emoji_1f3bc = 0x7f0701b6;
    public final static int emoji_1f3bd = 0x7f0701b7;
    public final static int emoji_1f3be = 0x7f0701b8;
    public final static int emoji_1f3bf = 0x7f0701b9;
    public final static int emoji_1f3c0 = 0x7f0701ba;
    public final static int emoji_1f3c1 = 0x7f0701bb;
    /**
     * emoji_1f3c2, at 0x7f0701bc, is the last plain entry before the 1f3c3 and 1f3c4 groups, which
     * together fill 0x7f0701bd to 0x7f0701c8.
     */
    public final static int emoji_1f3c2 = 0x7f0701bc;
    /**
     * This entry is declared before emoji_1f3c3 but numbered after it: it is 0x7f0701be, and
     * emoji_1f3c3 below is 0x7f0701bd. The ids follow name order, and the source order breaks from
     * it here. Anything that assumes a variant always appears after its base in this file will be
     * wrong at this point, so go by the values. The five suffixed entries still run 0x7f0701be to
     * 0x7f0701c2, one to five above the base.
     */
    public final static int emoji_1f3c3_1f3fb = 0x7f0701be;
    public final static int emoji_1f3c3 = 0x7f0701bd;
    public final static int emoji_1f3c3_1f3fc = 0x7f0701bf;
    public final static int emoji_1f3c3_1f3fd = 0x7f0701c0;
    public final static int emoji_1f3c3_1f3fe = 0x7f0701c1;
    public final static int emoji_1f3c3_1f3ff = 0x7f0701c2;
    /**
     * The same inversion as in the emoji_1f3c3 group: this entry is 0x7f0701c4, and the base
     * declared after it is 0x7f0701c3. The variants end at 0x7f0701c8.
     */
    public final static int emoji_1f3c4_1f3fb = 0x7f0701c4;
    public final static int emoji_1f3c4 = 0x7f0701c3;
    public final static int emoji_1f3c4_1f3fc = 0x7f0701c5;
    public final static int emoji_1f3c4_1f3fd = 0x7f0701c6;
    public final static int emoji_1f3c4_1f3fe = 0x7f0701c7;
    public final static int emoji_1f3c4_1f3ff = 0x7f0701c8;
    /**
     * emoji_1f3c5 and emoji_1f3c6, 0x7f0701c9 and 0x7f0701ca, sit between the 1f3c4 and 1f3c7
     * groups and have no variants.
     */
    public final static int emoji_1f3c5 = 0x7f0701c9;
    public final static int emoji_1f3c6 = 0x7f0701ca;
    /**
     * The variant is declared first but numbered second: 0x7f0701cc here against 0x7f0701cb for
     * emoji_1f3c7. The group ends at 0x7f0701d0.
     */
    public final static int emoji_1f3c7_1f3fb = 0x7f0701cc;
    public final static int emoji_1f3c7 = 0x7f0701cb;
    public final static int emoji_1f3c7_1f3fc = 0x7f0701cd;
    public final static int emoji_1f3c7_1f3fd = 0x7f0701ce;
    public final static int emoji_1f3c7_1f3fe = 0x7f0701cf;
    public final static int emoji_1f3c7_1f3ff = 0x7f0701d0;
    /**
     * emoji_1f3c8 and emoji_1f3c9, at 0x7f0701d1 and 0x7f0701d2, separate the 1f3c7 group from the
     * 1f3ca group, whose base is six below the 1f3cb base.
     */
    public final static int emoji_1f3c8 = 0x7f0701d1;
    public final static int emoji_1f3c9 = 0x7f0701d2;
    /**
     * The variant is declared ahead of its base, which is 0x7f0701d3; this one is 0x7f0701d4, and
     * the group ends at 0x7f0701d8.
     */
    public final static int emoji_1f3ca_1f3fb = 0x7f0701d4;
    public final static int emoji_1f3ca = 0x7f0701d3;
    public final static int emoji_1f3ca_1f3fc = 0x7f0701d5;
    public final static int emoji_1f3ca_1f3fd = 0x7f0701d6;
    public final static int emoji_1f3ca_1f3fe = 0x7f0701d7;
    public final static int emoji_1f3ca_1f3ff = 0x7f0701d8;
    /**
     * The variant is declared ahead of its base, which is 0x7f0701d9; this one is 0x7f0701da, and
     * the group ends at 0x7f0701de.
     */
    public final static int emoji_1f3cb_1f3fb = 0x7f0701da;
    public final static int emoji_1f3cb = 0x7f0701d9;
    public final static int emoji_1f3cb_1f3fc = 0x7f0701db;
    public final static int emoji_1f3cb_1f3fd = 0x7f0701dc;
    public final static int emoji_1f3cb_1f3fe = 0x7f0701dd;
    public final static int emoji_1f3cb_1f3ff = 0x7f0701de;
    /**
     * From emoji_1f3cc to emoji_1f3fa, 44 plain entries take 44 consecutive ids, 0x7f0701df to
     * 0x7f07020a, with no variant groups.
     */
    public final static int emoji_1f3cc = 0x7f0701df;
    public final static int emoji_1f3cd = 0x7f0701e0;
    public final static int emoji_1f3ce = 0x7f0701e1;
    public final static int emoji_1f3cf = 0x7f0701e2;
    public final static int emoji_1f3d0 = 0x7f0701e3;
    public final static int emoji_1f3d1 = 0x7f0701e4;
    public final static int emoji_1f3d2 = 0x7f0701e5;
    public final static int emoji_1f3d3 = 0x7f0701e6;
    public final static int emoji_1f3d4 = 0x7f0701e7;
    public final static int emoji_1f3d5 = 0x7f0701e8;
    public final static int emoji_1f3d6 = 0x7f0701e9;
    public final static int emoji_1f3d7 = 0x7f0701ea;
    public final static int emoji_1f3d8 = 0x7f0701eb;
    public final static int emoji_1f3d9 = 0x7f0701ec;
    public final static int emoji_1f3da = 0x7f0701ed;
    public final static int emoji_1f3db = 0x7f0701ee;
    public final static int emoji_1f3dc = 0x7f0701ef;
    public final static int emoji_1f3dd = 0x7f0701f0;
    public final static int emoji_1f3de = 0x7f0701f1;
    public final static int emoji_1f3df = 0x7f0701f2;
    public final static int emoji_1f3e0 = 0x7f0701f3;
    public final static int emoji_1f3e1 = 0x7f0701f4;
    public final static int emoji_1f3e2 = 0x7f0701f5;
    public final static int emoji_1f3e3 = 0x7f0701f6;
    public final static int emoji_1f3e4 = 0x7f0701f7;
    public final static int emoji_1f3e5 = 0x7f0701f8;
    public final static int emoji_1f3e6 = 0x7f0701f9;
    public final static int emoji_1f3e7 = 0x7f0701fa;
    public final static int emoji_1f3e8 = 0x7f0701fb;
    public final static int emoji_1f3e9 = 0x7f0701fc;
    public final static int emoji_1f3ea = 0x7f0701fd;
    public final static int emoji_1f3eb = 0x7f0701fe;
    public final static int emoji_1f3ec = 0x7f0701ff;
    public final static int emoji_1f3ed = 0x7f070200;
    public final static int emoji_1f3ee = 0x7f070201;
    public final static int emoji_1f3ef = 0x7f070202;
    public final static int emoji_1f3f0 = 0x7f070203;
    /**
     * From emoji_1f3f0 (0x7f070203) to emoji_1f3f3 (0x7f070204), the names skip two values and the
     * ids move by one.
     */
    public final static int emoji_1f3f3 = 0x7f070204;
    public final static int emoji_1f3f4 = 0x7f070205;
    public final static int emoji_1f3f5 = 0x7f070206;
    public final static int emoji_1f3f7 = 0x7f070207;
    public final static int emoji_1f3f8 = 0x7f070208;
    public final static int emoji_1f3f9 = 0x7f070209;
    public final static int emoji_1f3fa = 0x7f07020a;
    /**
     * The five suffix strings also exist as standalone names, with ids 0x7f07020b to 0x7f07020f.
     * These ids belong to these fields only and have no fixed offset to any variant group.
     */
    public final static int emoji_1f3fb = 0x7f07020b;
    public final static int emoji_1f3fc = 0x7f07020c;
    public final static int emoji_1f3fd = 0x7f07020d;
    public final static int emoji_1f3fe = 0x7f07020e;
    public final static int emoji_1f3ff = 0x7f07020f;
    /**
     * emoji_1f400 starts at 0x7f070210, right after the standalone suffix ids. The 64 names 1f400
     * to 1f43f are all present, and each takes the next id, ending at 0x7f07024f.
     */
    public final static int emoji_1f400 = 0x7f070210;
    public final static int emoji_1f401 = 0x7f070211;
    public final static int emoji_1f402 = 0x7f070212;
    public final static int emoji_1f403 = 0x7f070213;
    public final static int emoji_1f404 = 0x7f070214;
    public final static int emoji_1f405 = 0x7f070215;
    public final static int emoji_1f406 = 0x7f070216;
    public final static int emoji_1f407 = 0x7f070217;
    public final static int emoji_1f408 = 0x7f070218;
    public final static int emoji_1f409 = 0x7f070219;
    public final static int emoji_1f40a = 0x7f07021a;
    public final static int emoji_1f40b = 0x7f07021b;
    public final static int emoji_1f40c = 0x7f07021c;
    public final static int emoji_1f40d = 0x7f07021d;
    public final static int emoji_1f40e = 0x7f07021e;
    public final static int emoji_1f40f = 0x7f07021f;
    public final static int emoji_1f410 = 0x7f070220;
    public final static int emoji_1f411 = 0x7f070221;
    public final static int emoji_1f412 = 0x7f070222;
    public final static int emoji_1f413 = 0x7f070223;
    public final static int emoji_1f414 = 0x7f070224;
    public final static int emoji_1f415 = 0x7f070225;
    public final static int emoji_1f416 = 0x7f070226;
    public final static int emoji_1f417 = 0x7f070227;
    public final static int emoji_1f418 = 0x7f070228;
    public final static int emoji_1f419 = 0x7f070229;
    public final static int emoji_1f41a = 0x7f07022a;
    public final static int emoji_1f41b = 0x7f07022b;
    public final static int emoji_1f41c = 0x7f07022c;
    public final static int emoji_1f41d = 0x7f07022d;
    public final static int emoji_1f41e = 0x7f07022e;
    public final static int emoji_1f41f = 0x7f07022f;
    public final static int emoji_1f420 = 0x7f070230;
    public final static int emoji_1f421 = 0x7f070231;
    public final static int emoji_1f422 = 0x7f070232;
    public final static int emoji_1f423 = 0x7f070233;
    public final static int emoji_1f424 = 0x7f070234;
    public final static int emoji_1f425 = 0x7f070235;
    public final static int emoji_1f426 = 0x7f070236;
    public final static int emoji_1f427 = 0x7f070237;
    public final static int emoji_1f428 = 0x7f070238;
    public final static int emoji_1f429 = 0x7f070239;
    public final static int emoji_1f42a = 0x7f07023a;
    public final static int emoji_1f42b = 0x7f07023b;
    public final static int emoji_1f42c = 0x7f07023c;
    public final static int emoji_1f42d = 0x7f07023d;
    public final static int emoji_1f42e = 0x7f07023e;
    public final static int emoji_1f42f = 0x7f07023f;
    public final static int emoji_1f430 = 0x7f070240;
    public final static int emoji_1f431 = 0x7f070241;
    public final static int emoji_1f432 = 0x7f070242;
    public final static int emoji_1f433 = 0x7f070243;
    public final static int emoji_1f434 = 0x7f070244;
    public final static int emoji_1f435 = 0x7f070245;
    public final static int emoji_1f436 = 0x7f070246;
    public final static int emoji_1f437 = 0x7f070247;
    public final static int emoji_1f438 = 0x7f070248;
    public final static int emoji_1f439 = 0x7f070249;
    public final static int emoji_1f43a = 0x7f07024a;
    public final static int emoji_1f43b = 0x7f07024b;
    public final static int emoji_1f43c = 0x7f07024c;
    public final static int emoji_1f43d = 0x7f07024d;
    public final static int emoji_1f43e = 0x7f07024e;
    public final static int emoji_1f43f = 0x7f07024f;
    /**
     * emoji_1f440 and emoji_1f441, 0x7f070250 and 0x7f070251, have no variants.
     */
    public final static int emoji_1f440 = 0x7f070250;
    public final static int emoji_1f441 = 0x7f070251;
    public final static int emoji_1f442 = 0x7f070252;
    /**
     * Here the variants follow their base in both source and id order: the base is 0x7f070252, and
     * the variants are 0x7f070253 to 0x7f070257.
     */
    public final static int emoji_1f442_1f3fb = 0x7f070253;
    public final static int emoji_1f442_1f3fc = 0x7f070254;
    public final static int emoji_1f442_1f3fd = 0x7f070255;
    public final static int emoji_1f442_1f3fe = 0x7f070256;
    public final static int emoji_1f442_1f3ff = 0x7f070257;
    /**
     * emoji_1f443 is 0x7f070258, six above emoji_1f442, because the 1f442 group takes six ids.
     * This stride of 6 lasts only while each name in turn has variants.
     */
    public final static int emoji_1f443 = 0x7f070258;
    public final static int emoji_1f443_1f3fb = 0x7f070259;
    public final static int emoji_1f443_1f3fc = 0x7f07025a;
    public final static int emoji_1f443_1f3fd = 0x7f07025b;
    public final static int emoji_1f443_1f3fe = 0x7f07025c;
    public final static int emoji_1f443_1f3ff = 0x7f07025d;
    /**
     * emoji_1f444 and emoji_1f445 (0x7f07025e, 0x7f07025f) have no variants, so the stride of 6
     * breaks here: emoji_1f446 is only 2 above emoji_1f444.
     */
    public final static int emoji_1f444 = 0x7f07025e;
    public final static int emoji_1f445 = 0x7f07025f;
    /**
     * emoji_1f446 to emoji_1f450 are eleven groups in a row of six ids each, so their bases step
     * by 6 from 0x7f070260. emoji_1f44b, the sixth, is 0x7f070260 + 5 × 6 = 0x7f07027e. The rule
     * holds only within this run.
     */
    public final static int emoji_1f446 = 0x7f070260;
    public final static int emoji_1f446_1f3fb = 0x7f070261;
    public final static int emoji_1f446_1f3fc = 0x7f070262;
    public final static int emoji_1f446_1f3fd = 0x7f070263;
    public final static int emoji_1f446_1f3fe = 0x7f070264;
    public final static int emoji_1f446_1f3ff = 0x7f070265;
    public final static int emoji_1f447 = 0x7f070266;
    public final static int emoji_1f447_1f3fb = 0x7f070267;
    public final static int emoji_1f447_1f3fc = 0x7f070268;
    public final static int emoji_1f447_1f3fd = 0x7f070269;
    public final static int emoji_1f447_1f3fe = 0x7f07026a;
    public final static int emoji_1f447_1f3ff = 0x7f07026b;
    /**
     * Within a group, _1f3fb to _1f3ff add 1 to 5 to the base. emoji_1f448 is 0x7f07026c, so
     * emoji_1f448_1f3fd, the third suffix, is 0x7f07026f.
     */
    public final static int emoji_1f448 = 0x7f07026c;
    public final static int emoji_1f448_1f3fb = 0x7f07026d;
    public final static int emoji_1f448_1f3fc = 0x7f07026e;
    public final static int emoji_1f448_1f3fd = 0x7f07026f;
    public final static int emoji_1f448_1f3fe = 0x7f070270;
    public final static int emoji_1f448_1f3ff = 0x7f070271;
    public final static int emoji_1f449 = 0x7f070272;
    public final static int emoji_1f449_1f3fb = 0x7f070273;
    public final static int emoji_1f449_1f3fc = 0x7f070274;
    public final static int emoji_1f449_1f3fd = 0x7f070275;
    public final static int emoji_1f449_1f3fe = 0x7f070276;
    public final static int emoji_1f449_1f3ff = 0x7f070277;
    public final static int emoji_1f44a = 0x7f070278;
    public final static int emoji_1f44a_1f3fb = 0x7f070279;
    public final static int emoji_1f44a_1f3fc = 0x7f07027a;
    public final static int emoji_1f44a_1f3fd = 0x7f07027b;
    public final static int emoji_1f44a_1f3fe = 0x7f07027c;
    public final static int emoji_1f44a_1f3ff = 0x7f07027d;
    public final static int emoji_1f44b = 0x7f07027e;
    public final static int emoji_1f44b_1f3fb = 0x7f07027f;
    public final static int emoji_1f44b_1f3fc = 0x7f070280;
    public final static int emoji_1f44b_1f3fd = 0x7f070281;
    public final static int emoji_1f44b_1f3fe = 0x7f070282;
    public final static int emoji_1f44b_1f3ff = 0x7f070283;
    public final static int emoji_1f44c = 0x7f070284;
    public final static int emoji_1f44c_1f3fb = 0x7f070285;
    public final static int emoji_1f44c_1f3fc = 0x7f070286;
    public final static int emoji_1f44c_1f3fd = 0x7f070287;
    public final static int emoji_1f44c_1f3fe = 0x7f070288;
    public final static int emoji_1f44c_1f3ff = 0x7f070289;
    public final static int emoji_1f44d = 0x7f07028a;
    public final static int emoji_1f44d_1f3fb = 0x7f07028b;
    public final static int emoji_1f44d_1f3fc = 0x7f07028c;
    public final static int emoji_1f44d_1f3fd = 0x7f07028d;
    public final static int emoji_1f44d_1f3fe = 0x7f07028e;
    public final static int emoji_1f44d_1f3ff = 0x7f07028f;
    public final static int emoji_1f44e = 0x7f070290;
    public final static int emoji_1f44e_1f3fb = 0x7f070291;
    public final static int emoji_1f44e_1f3fc = 0x7f070292;
    public final static int emoji_1f44e_1f3fd = 0x7f070293;
    public final static int emoji_1f44e_1f3fe = 0x7f070294;
    public final static int emoji_1f44e_1f3ff = 0x7f070295;
    public final static int emoji_1f44f = 0x7f070296;
    public final static int emoji_1f44f_1f3fb = 0x7f070297;
    public final static int emoji_1f44f_1f3fc = 0x7f070298;
    public final static int emoji_1f44f_1f3fd = 0x7f070299;
    public final static int emoji_1f44f_1f3fe = 0x7f07029a;
    public final static int emoji_1f44f_1f3ff = 0x7f07029b;
    public final static int emoji_1f450 = 0x7f07029c;
    public final static int emoji_1f450_1f3fb = 0x7f07029d;
    public final static int emoji_1f450_1f3fc = 0x7f07029e;
    public final static int emoji_1f450_1f3fd = 0x7f07029f;
    public final static int emoji_1f450_1f3fe = 0x7f0702a0;
    public final static int emoji_1f450_1f3ff = 0x7f0702a1;
    /**
     * emoji_1f451, at 0x7f0702a2, ends the eleven-group run. 1f451 to 1f465 are 21 plain entries
     * on 0x7f0702a2 to 0x7f0702b6.
     */
    public final static int emoji_1f451 = 0x7f0702a2;
    public final static int emoji_1f452 = 0x7f0702a3;
    public final static int emoji_1f453 = 0x7f0702a4;
    public final static int emoji_1f454 = 0x7f0702a5;
    public final static int emoji_1f455 = 0x7f0702a6;
    public final static int emoji_1f456 = 0x7f0702a7;
    public final static int emoji_1f457 = 0x7f0702a8;
    public final static int emoji_1f458 = 0x7f0702a9;
    public final static int emoji_1f459 = 0x7f0702aa;
    public final static int emoji_1f45a = 0x7f0702ab;
    public final static int emoji_1f45b = 0x7f0702ac;
    public final static int emoji_1f45c = 0x7f0702ad;
    public final static int emoji_1f45d = 0x7f0702ae;
    public final static int emoji_1f45e = 0x7f0702af;
    public final static int emoji_1f45f = 0x7f0702b0;
    public final static int emoji_1f460 = 0x7f0702b1;
    public final static int emoji_1f461 = 0x7f0702b2;
    public final static int emoji_1f462 = 0x7f0702b3;
    public final static int emoji_1f463 = 0x7f0702b4;
    public final static int emoji_1f464 = 0x7f0702b5;
    public final static int emoji_1f465 = 0x7f0702b6;
    /**
     * emoji_1f466, 1f467 and 1f468 are three groups whose bases are 0x7f0702b7, 0x7f0702bd and
     * 0x7f0702c3, six apart.
     */
    public final static int emoji_1f466 = 0x7f0702b7;
    public final static int emoji_1f466_1f3fb = 0x7f0702b8;
    public final static int emoji_1f466_1f3fc = 0x7f0702b9;
    public final static int emoji_1f466_1f3fd = 0x7f0702ba;
    public final static int emoji_1f466_1f3fe = 0x7f0702bb;
    public final static int emoji_1f466_1f3ff = 0x7f0702bc;
    public final static int emoji_1f467 = 0x7f0702bd;
    public final static int emoji_1f467_1f3fb = 0x7f0702be;
    public final static int emoji_1f467_1f3fc = 0x7f0702bf;
    public final static int emoji_1f467_1f3fd = 0x7f0702c0;
    public final static int emoji_1f467_1f3fe = 0x7f0702c1;
    public final static int emoji_1f467_1f3ff = 0x7f0702c2;
    public final static int emoji_1f468 = 0x7f0702c3;
    public final static int emoji_1f468_1f3fb = 0x7f0702c4;
    public final static int emoji_1f468_1f3fc = 0x7f0702c5;
    public final static int emoji_1f468_1f3fd = 0x7f0702c6;
    public final static int emoji_1f468_1f3fe = 0x7f0702c7;
    public final static int emoji_1f468_1f3ff = 0x7f0702c8;
    /**
     * Each multi-part name is a single field with one id. This one, 0x7f0702c9, follows
     * emoji_1f468_1f3ff (0x7f0702c8) because "_1f" sorts before "_20". The twelve names beginning
     * emoji_1f468_200d run 0x7f0702c9 to 0x7f0702d4, ahead of emoji_1f469 at 0x7f0702d5.
     */
    public final static int emoji_1f468_200d_1f468_200d_1f466 = 0x7f0702c9;
    /**
     * A name that is a prefix of another sorts first, so the shorter name above is 0x7f0702c9 and
     * this longer name extending it is 0x7f0702ca.
     */
    public final static int emoji_1f468_200d_1f468_200d_1f466_200d_1f466 = 0x7f0702ca;
    /**
     * This name sorts after the longer one above because, at the first character where they
     * differ, '6' precedes '7' (1f466 against 1f467). Length decides nothing.
     */
    public final static int emoji_1f468_200d_1f468_200d_1f467 = 0x7f0702cb;
    public final static int emoji_1f468_200d_1f468_200d_1f467_200d_1f466 = 0x7f0702cc;
    public final static int emoji_1f468_200d_1f468_200d_1f467_200d_1f467 = 0x7f0702cd;
    /**
     * The second part changes from 1f468 to 1f469 here. The five names with 1f469 in that place
     * take 0x7f0702ce to 0x7f0702d2, each exactly five above its counterpart in the five names
     * before.
     */
    public final static int emoji_1f468_200d_1f469_200d_1f466 = 0x7f0702ce;
    public final static int emoji_1f468_200d_1f469_200d_1f466_200d_1f466 = 0x7f0702cf;
    public final static int emoji_1f468_200d_1f469_200d_1f467 = 0x7f0702d0;
    public final static int emoji_1f468_200d_1f469_200d_1f467_200d_1f466 = 0x7f0702d1;
    public final static int emoji_1f468_200d_1f469_200d_1f467_200d_1f467 = 0x7f0702d2;
    /**
     * Names in this group are ordered by their first differing part: "_2764" sorts after "_1f469",
     * so this entry takes 0x7f0702d3, after the 0x7f0702d2 above.
     */
    public final static int emoji_1f468_200d_2764_fe0f_200d_1f468 = 0x7f0702d3;
    /**
     * This name follows the one ending _1f468 because, after _200d_1f4, '6' sorts before '8'. That
     * gives 0x7f0702d3 and then 0x7f0702d4.
     */
    public final static int emoji_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 0x7f0702d4;
    /**
     * emoji_1f469 is 18 above emoji_1f468 (0x7f0702d5 - 0x7f0702c3), not six, because its variants
     * and the twelve multi-part names sort between the two bases.
     */
    public final static int emoji_1f469 = 0x7f0702d5;
    public final static int emoji_1f469_1f3fb = 0x7f0702d6;
    public final static int emoji_1f469_1f3fc = 0x7f0702d7;
    public final static int emoji_1f469_1f3fd = 0x7f0702d8;
    public final static int emoji_1f469_1f3fe = 0x7f0702d9;
    public final static int emoji_1f469_1f3ff = 0x7f0702da;
    /**
     * The seven names beginning emoji_1f469_200d take 0x7f0702db to 0x7f0702e1. They come after
     * the emoji_1f469 variants, which end at 0x7f0702da, because "_1f3" sorts before "_200".
     */
    public final static int emoji_1f469_200d_1f469_200d_1f466 = 0x7f0702db;
    /**
     * The emoji_1f469_200d names use only 1f469 as the second part: five names on 0x7f0702db to
     * 0x7f0702df, followed by two 2764 names.
     */
    public final static int emoji_1f469_200d_1f469_200d_1f466_200d_1f466 = 0x7f0702dc;
    public final static int emoji_1f469_200d_1f469_200d_1f467 = 0x7f0702dd;
    public final static int emoji_1f469_200d_1f469_200d_1f467_200d_1f466 = 0x7f0702de;
    public final static int emoji_1f469_200d_1f469_200d_1f467_200d_1f467 = 0x7f0702df;
    /**
     * These two mirror the 1f468 pair at 0x7f0702d3 and 0x7f0702d4, each exactly thirteen higher.
     */
    public final static int emoji_1f469_200d_2764_fe0f_200d_1f469 = 0x7f0702e0;
    public final static int emoji_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469 = 0x7f0702e1;
    /**
     * emoji_1f46a to emoji_1f46d, 0x7f0702e2 to 0x7f0702e5, are four plain entries before the
     * 1f46e group.
     */
    public final static int emoji_1f46a = 0x7f0702e2;
    public final static int emoji_1f46b = 0x7f0702e3;
    public final static int emoji_1f46c = 0x7f0702e4;
    public final static int emoji_1f46d = 0x7f0702e5;
    public final static int emoji_1f46e = 0x7f0702e6;
    public final static int emoji_1f46e_1f3fb = 0x7f0702e7;
    public final static int emoji_1f46e_1f3fc = 0x7f0702e8;
    public final static int emoji_1f46e_1f3fd = 0x7f0702e9;
    public final static int emoji_1f46e_1f3fe = 0x7f0702ea;
    public final static int emoji_1f46e_1f3ff = 0x7f0702eb;
    /**
     * emoji_1f46f, at 0x7f0702ec, has no variants and separates the 1f46e group from the groups
     * starting at 1f470.
     */
    public final static int emoji_1f46f = 0x7f0702ec;
    /**
     * emoji_1f470 to emoji_1f478 are nine groups in a row with bases six apart, from 0x7f0702ed to
     * 0x7f07031d. For instance, emoji_1f474 is 0x7f0702ed + 4 × 6 = 0x7f070305.
     */
    public final static int emoji_1f470 = 0x7f0702ed;
    public final static int emoji_1f470_1f3fb = 0x7f0702ee;
    public final static int emoji_1f470_1f3fc = 0x7f0702ef;
    public final static int emoji_1f470_1f3fd = 0x7f0702f0;
    public final static int emoji_1f470_1f3fe = 0x7f0702f1;
    public final static int emoji_1f470_1f3ff = 0x7f0702f2;
    public final static int emoji_1f471 = 0x7f0702f3;
    public final static int emoji_1f471_1f3fb = 0x7f0702f4;
    public final static int emoji_1f471_1f3fc = 0x7f0702f5;
    public final static int emoji_1f471_1f3fd = 0x7f0702f6;
    public final static int emoji_1f471_1f3fe = 0x7f0702f7;
    public final static int emoji_1f471_1f3ff = 0x7f0702f8;
    public final static int emoji_1f472 = 0x7f0702f9;
    public final static int emoji_1f472_1f3fb = 0x7f0702fa;
    public final static int emoji_1f472_1f3fc = 0x7f0702fb;
    public final static int emoji_1f472_1f3fd = 0x7f0702fc;
    public final static int emoji_1f472_1f3fe = 0x7f0702fd;
    public final static int emoji_1f472_1f3ff = 0x7f0702fe;
    public final static int emoji_1f473 = 0x7f0702ff;
    public final static int emoji_1f473_1f3fb = 0x7f070300;
    public final static int emoji_1f473_1f3fc = 0x7f070301;
    public final static int emoji_1f473_1f3fd = 0x7f070302;
    public final static int emoji_1f473_1f3fe = 0x7f070303;
    public final static int emoji_1f473_1f3ff = 0x7f070304;
    public final static int emoji_1f474 = 0x7f070305;
    public final static int emoji_1f474_1f3fb = 0x7f070306;
    public final static int emoji_1f474_1f3fc = 0x7f070307;
    public final static int emoji_1f474_1f3fd = 0x7f070308;
    public final static int emoji_1f474_1f3fe = 0x7f070309;
    public final static int emoji_1f474_1f3ff = 0x7f07030a;
    public final static int emoji_1f475 = 0x7f07030b;
    public final static int emoji_1f475_1f3fb = 0x7f07030c;
    public final static int emoji_1f475_1f3fc = 0x7f07030d;
    public final static int emoji_1f475_1f3fd = 0x7f07030e;
    public final static int emoji_1f475_1f3fe = 0x7f07030f;
    public final static int emoji_1f475_1f3ff = 0x7f070310;
    public final static int emoji_1f476 = 0x7f070311;
    public final static int emoji_1f476_1f3fb = 0x7f070312;
    public final static int emoji_1f476_1f3fc = 0x7f070313;
    public final static int emoji_1f476_1f3fd = 0x7f070314;
    public final static int emoji_1f476_1f3fe = 0x7f070315;
    public final static int emoji_1f476_1f3ff = 0x7f070316;
    public final static int emoji_1f477 = 0x7f070317;
    public final static int emoji_1f477_1f3fb = 0x7f070318;
    public final static int emoji_1f477_1f3fc = 0x7f070319;
    public final static int emoji_1f477_1f3fd = 0x7f07031a;
    public final static int emoji_1f477_1f3fe = 0x7f07031b;
    public final static int emoji_1f477_1f3ff = 0x7f07031c;
    public final static int emoji_1f478 = 0x7f07031d;
    public final static int emoji_1f478_1f3fb = 0x7f07031e;
    public final static int emoji_1f478_1f3fc = 0x7f07031f;
    public final static int emoji_1f478_1f3fd = 0x7f070320;
    public final static int emoji_1f478_1f3fe = 0x7f070321;
    public final static int emoji_1f478_1f3ff = 0x7f070322;
    /**
     * emoji_1f479, 1f47a and 1f47b (0x7f070323 to 0x7f070325) are plain, and emoji_1f47c then
     * heads a group at 0x7f070326.
     */
    public final static int emoji_1f479 = 0x7f070323;
    public final static int emoji_1f47a = 0x7f070324;
    public final static int emoji_1f47b = 0x7f070325;
    public final static int emoji_1f47c = 0x7f070326;
    public final static int emoji_1f47c_1f3fb = 0x7f070327;
    public final static int emoji_1f47c_1f3fc = 0x7f070328;
    public final static int emoji_1f47c_1f3fd = 0x7f070329;
    public final static int emoji_1f47c_1f3fe = 0x7f07032a;
    public final static int emoji_1f47c_1f3ff = 0x7f07032b;
    /**
     * emoji_1f47d to emoji_1f480 are four plain ids, 0x7f07032c to 0x7f07032f.
     */
    public final static int emoji_1f47d = 0x7f07032c;
    public final static int emoji_1f47e = 0x7f07032d;
    public final static int emoji_1f47f = 0x7f07032e;
    public final static int emoji_1f480 = 0x7f07032f;
    /**
     * 1f481, 1f482 and 1f483 are groups with bases 0x7f070330, 0x7f070336 and 0x7f07033c.
     */
    public final static int emoji_1f481 = 0x7f070330;
    public final static int emoji_1f481_1f3fb = 0x7f070331;
    public final static int emoji_1f481_1f3fc = 0x7f070332;
    public final static int emoji_1f481_1f3fd = 0x7f070333;
    public final static int emoji_1f481_1f3fe = 0x7f070334;
    public final static int emoji_1f481_1f3ff = 0x7f070335;
    public final static int emoji_1f482 = 0x7f070336;
    public final static int emoji_1f482_1f3fb = 0x7f070337;
    public final static int emoji_1f482_1f3fc = 0x7f070338;
    public final static int emoji_1f482_1f3fd = 0x7f070339;
    public final static int emoji_1f482_1f3fe = 0x7f07033a;
    public final static int emoji_1f482_1f3ff = 0x7f07033b;
    public final static int emoji_1f483 = 0x7f07033c;
    public final static int emoji_1f483_1f3fb = 0x7f07033d;
    public final static int emoji_1f483_1f3fc = 0x7f07033e;
    public final static int emoji_1f483_1f3fd = 0x7f07033f;
    public final static int emoji_1f483_1f3fe = 0x7f070340;
    public final static int emoji_1f483_1f3ff = 0x7f070341;
    /**
     * emoji_1f484, at 0x7f070342, is plain. The 1f485, 1f486 and 1f487 groups then restore the
     * stride of 6, with bases 0x7f070343, 0x7f070349 and 0x7f07034f.
     */
    public final static int emoji_1f484 = 0x7f070342;
    public final static int emoji_1f485 = 0x7f070343;
    public final static int emoji_1f485_1f3fb = 0x7f070344;
    public final static int emoji_1f485_1f3fc = 0x7f070345;
    public final static int emoji_1f485_1f3fd = 0x7f070346;
    public final static int emoji_1f485_1f3fe = 0x7f070347;
    public final static int emoji_1f485_1f3ff = 0x7f070348;
    public final static int emoji_1f486 = 0x7f070349;
    public final static int emoji_1f486_1f3fb = 0x7f07034a;
    public final static int emoji_1f486_1f3fc = 0x7f07034b;
    public final static int emoji_1f486_1f3fd = 0x7f07034c;
    public final static int emoji_1f486_1f3fe = 0x7f07034d;
    public final static int emoji_1f486_1f3ff = 0x7f07034e;
    public final static int emoji_1f487 = 0x7f07034f;
    public final static int emoji_1f487_1f3fb = 0x7f070350;
    public final static int emoji_1f487_1f3fc = 0x7f070351;
    public final static int emoji_1f487_1f3fd = 0x7f070352;
    public final static int emoji_1f487_1f3fe = 0x7f070353;
    public final static int emoji_1f487_1f3ff = 0x7f070354;
    /**
     * From emoji_1f488 to emoji_1f4a9 every name is plain: 34 names on 0x7f070355 to 0x7f070376.
     */
    public final static int emoji_1f488 = 0x7f070355;
    public final static int emoji_1f489 = 0x7f070356;
    public final static int emoji_1f48a = 0x7f070357;
    public final static int emoji_1f48b = 0x7f070358;
    public final static int emoji_1f48c = 0x7f070359;
    public final static int emoji_1f48d = 0x7f07035a;
    public final static int emoji_1f48e = 0x7f07035b;
    public final static int emoji_1f48f = 0x7f07035c;
    public final static int emoji_1f490 = 0x7f07035d;
    public final static int emoji_1f491 = 0x7f07035e;
    public final static int emoji_1f492 = 0x7f07035f;
    public final static int emoji_1f493 = 0x7f070360;
    public final static int emoji_1f494 = 0x7f070361;
    public final static int emoji_1f495 = 0x7f070362;
    public final static int emoji_1f496 = 0x7f070363;
    public final static int emoji_1f497 = 0x7f070364;
    public final static int emoji_1f498 = 0x7f070365;
    public final static int emoji_1f499 = 0x7f070366;
    public final static int emoji_1f49a = 0x7f070367;
    public final static int emoji_1f49b = 0x7f070368;
    public final static int emoji_1f49c = 0x7f070369;
    public final static int emoji_1f49d = 0x7f07036a;
    public final static int emoji_1f49e = 0x7f07036b;
    public final static int emoji_1f49f = 0x7f07036c;
    public final static int emoji_1f4a0 = 0x7f07036d;
    public final static int emoji_1f4a1 = 0x7f07036e;
    public final static int emoji_1f4a2 = 0x7f07036f;
    public final static int emoji_1f4a3 = 0x7f070370;
    public final static int emoji_1f4a4 = 0x7f070371;
    public final static int emoji_1f4a5 = 0x7f070372;
    public final static int emoji_1f4a6 = 0x7f070373;
    public final static int emoji_1f4a7 = 0x7f070374;
    public final static int emoji_1f4a8 = 0x7f070375;
    public final static int emoji_1f4a9 = 0x7f070376;
    /**
     * emoji_1f4aa is the only variant group between 1f488 and 1f4ff, taking 0x7f070377 to
     * 0x7f07037c.
     */
    public final static int emoji_1f4aa = 0x7f070377;
    public final static int emoji_1f4aa_1f3fb = 0x7f070378;
    public final static int emoji_1f4aa_1f3fc = 0x7f070379;
    public final static int emoji_1f4aa_1f3fd = 0x7f07037a;
    public final static int emoji_1f4aa_1f3fe = 0x7f07037b;
    public final static int emoji_1f4aa_1f3ff = 0x7f07037c;
    public final static int emoji_1f4ab = 0x7f07037d;
    public final static int emoji_1f4ac = 0x7f07037e;
    public final static int emoji_1f4ad = 0x7f07037f;
    public final static int emoji_1f4ae = 0x7f070380;
    public final static int emoji_1f4af = 0x7f070381;
    public final static int emoji_1f4b0 = 0x7f070382;
    public final static int emoji_1f4b1 = 0x7f070383;
    public final static int emoji_1f4b2 = 0x7f070384;
    public final static int emoji_1f4b3 = 0x7f070385;
    public final static int emoji_1f4b4 = 0x7f070386;
    public final static int emoji_1f4b5 = 0x7f070387;
    public final static int emoji_1f4b6 = 0x7f070388;
    public final static int emoji_1f4b7 = 0x7f070389;
    public final static int emoji_1f4b8 = 0x7f07038a;
    public final static int emoji_1f4b9 = 0x7f07038b;
    public final static int emoji_1f4ba = 0x7f07038c;
    public final static int emoji_1f4bb = 0x7f07038d;
    public final static int emoji_1f4bc = 0x7f07038e;
    public final static int emoji_1f4bd = 0x7f07038f;
    public final static int emoji_1f4be = 0x7f070390;
    public final static int emoji_1f4bf = 0x7f070391;
    public final static int emoji_1f4c0 = 0x7f070392;
    public final static int emoji_1f4c1 = 0x7f070393;
    public final static int emoji_1f4c2 = 0x7f070394;
    public final static int emoji_1f4c3 = 0x7f070395;
    public final static int emoji_1f4c4 = 0x7f070396;
    public final static int emoji_1f4c5 = 0x7f070397;
    public final static int emoji_1f4c6 = 0x7f070398;
    public final static int emoji_1f4c7 = 0x7f070399;
    public final static int emoji_1f4c8 = 0x7f07039a;
    public final static int emoji_1f4c9 = 0x7f07039b;
    public final static int emoji_1f4ca = 0x7f07039c;
    public final static int emoji_1f4cb = 0x7f07039d;
    public final static int emoji_1f4cc = 0x7f07039e;
    public final static int emoji_1f4cd = 0x7f07039f;
    public final static int emoji_1f4ce = 0x7f0703a0;
    public final static int emoji_1f4cf = 0x7f0703a1;
    public final static int emoji_1f4d0 = 0x7f0703a2;
    public final static int emoji_1f4d1 = 0x7f0703a3;
    public final static int emoji_1f4d2 = 0x7f0703a4;
    public final static int emoji_1f4d3 = 0x7f0703a5;
    public final static int emoji_1f4d4 = 0x7f0703a6;
    public final static int emoji_1f4d5 = 0x7f0703a7;
    public final static int emoji_1f4d6 = 0x7f0703a8;
    public final static int emoji_1f4d7 = 0x7f0703a9;
    public final static int emoji_1f4d8 = 0x7f0703aa;
    public final static int emoji_1f4d9 = 0x7f0703ab;
    public final static int emoji_1f4da = 0x7f0703ac;
    public final static int emoji_1f4db = 0x7f0703ad;
    public final static int emoji_1f4dc = 0x7f0703ae;
    public final static int emoji_1f4dd = 0x7f0703af;
    public final static int emoji_1f4de = 0x7f0703b0;
    public final static int emoji_1f4df = 0x7f0703b1;
    public final static int emoji_1f4e0 = 0x7f0703b2;
    public final static int emoji_1f4e1 = 0x7f0703b3;
    public final static int emoji_1f4e2 = 0x7f0703b4;
    public final static int emoji_1f4e3 = 0x7f0703b5;
    public final static int emoji_1f4e4 = 0x7f0703b6;
    public final static int emoji_1f4e5 = 0x7f0703b7;
    public final static int emoji_1f4e6 = 0x7f0703b8;
    public final static int emoji_1f4e7 = 0x7f0703b9;
    public final static int emoji_1f4e8 = 0x7f0703ba;
    public final static int emoji_1f4e9 = 0x7f0703bb;
    public final static int emoji_1f4ea = 0x7f0703bc;
    public final static int emoji_1f4eb = 0x7f0703bd;
    public final static int emoji_1f4ec = 0x7f0703be;
    public final static int emoji_1f4ed = 0x7f0703bf;
    public final static int emoji_1f4ee = 0x7f0703c0;
    public final static int emoji_1f4ef = 0x7f0703c1;
    public final static int emoji_1f4f0 = 0x7f0703c2;
    public final static int emoji_1f4f1 = 0x7f0703c3;
    public final static int emoji_1f4f2 = 0x7f0703c4;
    public final static int emoji_1f4f3 = 0x7f0703c5;
    public final static int emoji_1f4f4 = 0x7f0703c6;
    public final static int emoji_1f4f5 = 0x7f0703c7;
    public final static int emoji_1f4f6 = 0x7f0703c8;
    public final static int emoji_1f4f7 = 0x7f0703c9;
    public final static int emoji_1f4f8 = 0x7f0703ca;
    public final static int emoji_1f4f9 = 0x7f0703cb;
    public final static int emoji_1f4fa = 0x7f0703cc;
    public final static int emoji_1f4fb = 0x7f0703cd;
    public final static int emoji_1f4fc = 0x7f0703ce;
    public final static int emoji_1f4fd = 0x7f0703cf;
    /**
     * emoji_1f4fd (0x7f0703cf) is followed by emoji_1f4ff (0x7f0703d0); the missing name 1f4fe
     * costs no id.
     */
    public final static int emoji_1f4ff = 0x7f0703d0;
    /**
     * emoji_1f500 to emoji_1f53d are 62 names with every value present, on 0x7f0703d1 to
     * 0x7f07040e.
     */
    public final static int emoji_1f500 = 0x7f0703d1;
    public final static int emoji_1f501 = 0x7f0703d2;
    public final static int emoji_1f502 = 0x7f0703d3;
    public final static int emoji_1f503 = 0x7f0703d4;
    public final static int emoji_1f504 = 0x7f0703d5;
    public final static int emoji_1f505 = 0x7f0703d6;
    public final static int emoji_1f506 = 0x7f0703d7;
    public final static int emoji_1f507 = 0x7f0703d8;
    public final static int emoji_1f508 = 0x7f0703d9;
    public final static int emoji_1f509 = 0x7f0703da;
    public final static int emoji_1f50a = 0x7f0703db;
    public final static int emoji_1f50b = 0x7f0703dc;
    public final static int emoji_1f50c = 0x7f0703dd;
    public final static int emoji_1f50d = 0x7f0703de;
    public final static int emoji_1f50e = 0x7f0703df;
    public final static int emoji_1f50f = 0x7f0703e0;
    public final static int emoji_1f510 = 0x7f0703e1;
    public final static int emoji_1f511 = 0x7f0703e2;
    public final static int emoji_1f512 = 0x7f0703e3;
    public final static int emoji_1f513 = 0x7f0703e4;
    public final static int emoji_1f514 = 0x7f0703e5;
    public final static int emoji_1f515 = 0x7f0703e6;
    public final static int emoji_1f516 = 0x7f0703e7;
    public final static int emoji_1f517 = 0x7f0703e8;
    public final static int emoji_1f518 = 0x7f0703e9;
    public final static int emoji_1f519 = 0x7f0703ea;
    public final static int emoji_1f51a = 0x7f0703eb;
    public final static int emoji_1f51b = 0x7f0703ec;
    public final static int emoji_1f51c = 0x7f0703ed;
    public final static int emoji_1f51d = 0x7f0703ee;
    public final static int emoji_1f51e = 0x7f0703ef;
    public final static int emoji_1f51f = 0x7f0703f0;
    public final static int emoji_1f520 = 0x7f0703f1;
    public final static int emoji_1f521 = 0x7f0703f2;
    public final static int emoji_1f522 = 0x7f0703f3;
    public final static int emoji_1f523 = 0x7f0703f4;
    public final static int emoji_1f524 = 0x7f0703f5;
    public final static int emoji_1f525 = 0x7f0703f6;
    public final static int emoji_1f526 = 0x7f0703f7;
    public final static int emoji_1f527 = 0x7f0703f8;
    public final static int emoji_1f528 = 0x7f0703f9;
    public final static int emoji_1f529 = 0x7f0703fa;
    public final static int emoji_1f52a = 0x7f0703fb;
    public final static int emoji_1f52b = 0x7f0703fc;
    public final static int emoji_1f52c = 0x7f0703fd;
    public final static int emoji_1f52d = 0x7f0703fe;
    public final static int emoji_1f52e = 0x7f0703ff;
    public final static int emoji_1f52f = 0x7f070400;
    public final static int emoji_1f530 = 0x7f070401;
    public final static int emoji_1f531 = 0x7f070402;
    public final static int emoji_1f532 = 0x7f070403;
    public final static int emoji_1f533 = 0x7f070404;
    public final static int emoji_1f534 = 0x7f070405;
    public final static int emoji_1f535 = 0x7f070406;
    public final static int emoji_1f536 = 0x7f070407;
    public final static int emoji_1f537 = 0x7f070408;
    public final static int emoji_1f538 = 0x7f070409;
    public final static int emoji_1f539 = 0x7f07040a;
    public final static int emoji_1f53a = 0x7f07040b;
    public final static int emoji_1f53b = 0x7f07040c;
    public final static int emoji_1f53c = 0x7f07040d;
    public final static int emoji_1f53d = 0x7f07040e;
    /**
     * The names jump from 1f53d to 1f549 here, skipping eleven values, while the id moves only
     * from 0x7f07040e to 0x7f07040f.
     */
    public final static int emoji_1f549 = 0x7f07040f;
    public final static int emoji_1f54a = 0x7f070410;
    public final static int emoji_1f54b = 0x7f070411;
    public final static int emoji_1f54c = 0x7f070412;
    public final static int emoji_1f54d = 0x7f070413;
    public final static int emoji_1f54e = 0x7f070414;
    /**
     * emoji_1f550 to emoji_1f567 take 24 ids, 0x7f070415 to 0x7f07042c.
     */
    public final static int emoji_1f550 = 0x7f070415;
    public final static int emoji_1f551 = 0x7f070416;
    public final static int emoji_1f552 = 0x7f070417;
    public final static int emoji_1f553 = 0x7f070418;
    public final static int emoji_1f554 = 0x7f070419;
    public final static int emoji_1f555 = 0x7f07041a;
    public final static int emoji_1f556 = 0x7f07041b;
    public final static int emoji_1f557 = 0x7f07041c;
    public final static int emoji_1f558 = 0x7f07041d;
    public final static int emoji_1f559 = 0x7f07041e;
    public final static int emoji_1f55a = 0x7f07041f;
    public final static int emoji_1f55b = 0x7f070420;
    public final static int emoji_1f55c = 0x7f070421;
    public final static int emoji_1f55d = 0x7f070422;
    public final static int emoji_1f55e = 0x7f070423;
    public final static int emoji_1f55f = 0x7f070424;
    public final static int emoji_1f560 = 0x7f070425;
    public final static int emoji_1f561 = 0x7f070426;
    public final static int emoji_1f562 = 0x7f070427;
    public final static int emoji_1f563 = 0x7f070428;
    public final static int emoji_1f564 = 0x7f070429;
    public final static int emoji_1f565 = 0x7f07042a;
    public final static int emoji_1f566 = 0x7f07042b;
    public final static int emoji_1f567 = 0x7f07042c;
    /**
     * From here the names are sparse: 1f56f, 1f570, then 1f573 to 1f579. All of them sit on
     * consecutive ids, 0x7f07042d to 0x7f070435.
     */
    public final static int emoji_1f56f = 0x7f07042d;
    public final static int emoji_1f570 = 0x7f07042e;
    public final static int emoji_1f573 = 0x7f07042f;
    public final static int emoji_1f574 = 0x7f070430;
    public final static int emoji_1f575 = 0x7f070431;
    public final static int emoji_1f576 = 0x7f070432;
    public final static int emoji_1f577 = 0x7f070433;
    public final static int emoji_1f578 = 0x7f070434;
    public final static int emoji_1f579 = 0x7f070435;
    /**
     * emoji_1f587 (0x7f070436) follows emoji_1f579 (0x7f070435): a jump of 0x0e in the name is one
     * step in the id.
     */
    public final static int emoji_1f587 = 0x7f070436;
    public final static int emoji_1f58a = 0x7f070437;
    public final static int emoji_1f58b = 0x7f070438;
    public final static int emoji_1f58c = 0x7f070439;
    public final static int emoji_1f58d = 0x7f07043a;
    /**
     * emoji_1f590, 1f595 and 1f596 are groups whose bases, 0x7f07043b, 0x7f070441 and 0x7f070447,
     * are six apart even though the names jump from 590 to 595.
     */
    public final static int emoji_1f590 = 0x7f07043b;
    public final static int emoji_1f590_1f3fb = 0x7f07043c;
    public final static int emoji_1f590_1f3fc = 0x7f07043d;
    public final static int emoji_1f590_1f3fd = 0x7f07043e;
    public final static int emoji_1f590_1f3fe = 0x7f07043f;
    public final static int emoji_1f590_1f3ff = 0x7f070440;
    public final static int emoji_1f595 = 0x7f070441;
    public final static int emoji_1f595_1f3fb = 0x7f070442;
    public final static int emoji_1f595_1f3fc = 0x7f070443;
    public final static int emoji_1f595_1f3fd = 0x7f070444;
    public final static int emoji_1f595_1f3fe = 0x7f070445;
    public final static int emoji_1f595_1f3ff = 0x7f070446;
    public final static int emoji_1f596 = 0x7f070447;
    public final static int emoji_1f596_1f3fb = 0x7f070448;
    public final static int emoji_1f596_1f3fc = 0x7f070449;
    public final static int emoji_1f596_1f3fd = 0x7f07044a;
    public final static int emoji_1f596_1f3fe = 0x7f07044b;
    public final static int emoji_1f596_1f3ff = 0x7f07044c;
    /**
     * emoji_1f5a5 to emoji_1f5ff are 25 sparse names on 25 consecutive ids, 0x7f07044d to
     * 0x7f070465.
     */
    public final static int emoji_1f5a5 = 0x7f07044d;
    public final static int emoji_1f5a8 = 0x7f07044e;
    public final static int emoji_1f5b1 = 0x7f07044f;
    public final static int emoji_1f5b2 = 0x7f070450;
    public final static int emoji_1f5bc = 0x7f070451;
    public final static int emoji_1f5c2 = 0x7f070452;
    public final static int emoji_1f5c3 = 0x7f070453;
    public final static int emoji_1f5c4 = 0x7f070454;
    public final static int emoji_1f5d1 = 0x7f070455;
    public final static int emoji_1f5d2 = 0x7f070456;
    public final static int emoji_1f5d3 = 0x7f070457;
    public final static int emoji_1f5dc = 0x7f070458;
    public final static int emoji_1f5dd = 0x7f070459;
    public final static int emoji_1f5de = 0x7f07045a;
    public final static int emoji_1f5e1 = 0x7f07045b;
    public final static int emoji_1f5e3 = 0x7f07045c;
    public final static int emoji_1f5e8 = 0x7f07045d;
    public final static int emoji_1f5ef = 0x7f07045e;
    public final static int emoji_1f5f3 = 0x7f07045f;
    public final static int emoji_1f5fa = 0x7f070460;
    public final static int emoji_1f5fb = 0x7f070461;
    public final static int emoji_1f5fc = 0x7f070462;
    public final static int emoji_1f5fd = 0x7f070463;
    public final static int emoji_1f5fe = 0x7f070464;
    public final static int emoji_1f5ff = 0x7f070465;
    /**
     * emoji_1f600 to emoji_1f644 are 69 plain names on 0x7f070466 to 0x7f0704aa, with no variants
     * among them.
     */
    public final static int emoji_1f600 = 0x7f070466;
    public final static int emoji_1f601 = 0x7f070467;
    public final static int emoji_1f602 = 0x7f070468;
    public final static int emoji_1f603 = 0x7f070469;
    public final static int emoji_1f604 = 0x7f07046a;
    public final static int emoji_1f605 = 0x7f07046b;
    public final static int emoji_1f606 = 0x7f07046c;
    public final static int emoji_1f607 = 0x7f07046d;
    public final static int emoji_1f608 = 0x7f07046e;
    public final static int emoji_1f609 = 0x7f07046f;
    public final static int emoji_1f60a = 0x7f070470;
    public final static int emoji_1f60b = 0x7f070471;
    public final static int emoji_1f60c = 0x7f070472;
    public final static int emoji_1f60d = 0x7f070473;
    public final static int emoji_1f60e = 0x7f070474;
    public final static int emoji_1f60f = 0x7f070475;
    public final static int emoji_1f610 = 0x7f070476;
    public final static int emoji_1f611 = 0x7f070477;
    public final static int emoji_1f612 = 0x7f070478;
    public final static int emoji_1f613 = 0x7f070479;
    public final static int emoji_1f614 = 0x7f07047a;
    public final static int emoji_1f615 = 0x7f07047b;
    public final static int emoji_1f616 = 0x7f07047c;
    public final static int emoji_1f617 = 0x7f07047d;
    public final static int emoji_1f618 = 0x7f07047e;
    public final static int emoji_1f619 = 0x7f07047f;
    public final static int emoji_1f61a = 0x7f070480;
    public final static int emoji_1f61b = 0x7f070481;
    public final static int emoji_1f61c = 0x7f070482;
    public final static int emoji_1f61d = 0x7f070483;
    public final static int emoji_1f61e = 0x7f070484;
    public final static int emoji_1f61f = 0x7f070485;
    public final static int emoji_1f620 = 0x7f070486;
    public final static int emoji_1f621 = 0x7f070487;
    public final static int emoji_1f622 = 0x7f070488;
    public final static int emoji_1f623 = 0x7f070489;
    public final static int emoji_1f624 = 0x7f07048a;
    public final static int emoji_1f625 = 0x7f07048b;
    public final static int emoji_1f626 = 0x7f07048c;
    public final static int emoji_1f627 = 0x7f07048d;
    public final static int emoji_1f628 = 0x7f07048e;
    public final static int emoji_1f629 = 0x7f07048f;
    public final static int emoji_1f62a = 0x7f070490;
    public final static int emoji_1f62b = 0x7f070491;
    public final static int emoji_1f62c = 0x7f070492;
    public final static int emoji_1f62d = 0x7f070493;
    public final static int emoji_1f62e = 0x7f070494;
    public final static int emoji_1f62f = 0x7f070495;
    public final static int emoji_1f630 = 0x7f070496;
    public final static int emoji_1f631 = 0x7f070497;
    public final static int emoji_1f632 = 0x7f070498;
    public final static int emoji_1f633 = 0x7f070499;
    public final static int emoji_1f634 = 0x7f07049a;
    public final static int emoji_1f635 = 0x7f07049b;
    public final static int emoji_1f636 = 0x7f07049c;
    public final static int emoji_1f637 = 0x7f07049d;
    public final static int emoji_1f638 = 0x7f07049e;
    public final static int emoji_1f639 = 0x7f07049f;
    public final static int emoji_1f63a = 0x7f0704a0;
    public final static int emoji_1f63b = 0x7f0704a1;
    public final static int emoji_1f63c = 0x7f0704a2;
    public final static int emoji_1f63d = 0x7f0704a3;
    public final static int emoji_1f63e = 0x7f0704a4;
    public final static int emoji_1f63f = 0x7f0704a5;
    public final static int emoji_1f640 = 0x7f0704a6;
    public final static int emoji_1f641 = 0x7f0704a7;
    public final static int emoji_1f642 = 0x7f0704a8;
    public final static int emoji_1f643 = 0x7f0704a9;
    public final static int emoji_1f644 = 0x7f0704aa;
    /**
     * emoji_1f645, 1f646 and 1f647 are groups at 0x7f0704ab, 0x7f0704b1 and 0x7f0704b7. Then three
     * plain names, 1f648 to 1f64a, fill 0x7f0704bd to 0x7f0704bf.
     */
    public final static int emoji_1f645 = 0x7f0704ab;
    public final static int emoji_1f645_1f3fb = 0x7f0704ac;
    public final static int emoji_1f645_1f3fc = 0x7f0704ad;
    public final static int emoji_1f645_1f3fd = 0x7f0704ae;
    public final static int emoji_1f645_1f3fe = 0x7f0704af;
    public final static int emoji_1f645_1f3ff = 0x7f0704b0;
    public final static int emoji_1f646 = 0x7f0704b1;
    public final static int emoji_1f646_1f3fb = 0x7f0704b2;
    public final static int emoji_1f646_1f3fc = 0x7f0704b3;
    public final static int emoji_1f646_1f3fd = 0x7f0704b4;
    public final static int emoji_1f646_1f3fe = 0x7f0704b5;
    public final static int emoji_1f646_1f3ff = 0x7f0704b6;
    public final static int emoji_1f647 = 0x7f0704b7;
    public final static int emoji_1f647_1f3fb = 0x7f0704b8;
    public final static int emoji_1f647_1f3fc = 0x7f0704b9;
    public final static int emoji_1f647_1f3fd = 0x7f0704ba;
    public final static int emoji_1f647_1f3fe = 0x7f0704bb;
    public final static int emoji_1f647_1f3ff = 0x7f0704bc;
    public final static int emoji_1f648 = 0x7f0704bd;
    public final static int emoji_1f649 = 0x7f0704be;
    public final static int emoji_1f64a = 0x7f0704bf;
    /**
     * emoji_1f64b to emoji_1f64f are five groups in a row, with bases 0x7f0704c0, 0x7f0704c6,
     * 0x7f0704cc, 0x7f0704d2 and 0x7f0704d8. The last group ends at 0x7f0704dd.
     */
    public final static int emoji_1f64b = 0x7f0704c0;
    public final static int emoji_1f64b_1f3fb = 0x7f0704c1;
    public final static int emoji_1f64b_1f3fc = 0x7f0704c2;
    public final static int emoji_1f64b_1f3fd = 0x7f0704c3;
    public final static int emoji_1f64b_1f3fe = 0x7f0704c4;
    public final static int emoji_1f64b_1f3ff = 0x7f0704c5;
    public final static int emoji_1f64c = 0x7f0704c6;
    public final static int emoji_1f64c_1f3fb = 0x7f0704c7;
    public final static int emoji_1f64c_1f3fc = 0x7f0704c8;
    public final static int emoji_1f64c_1f3fd = 0x7f0704c9;
    public final static int emoji_1f64c_1f3fe = 0x7f0704ca;
    public final static int emoji_1f64c_1f3ff = 0x7f0704cb;
    public final static int emoji_1f64d = 0x7f0704cc;
    public final static int emoji_1f64d_1f3fb = 0x7f0704cd;
    public final static int emoji_1f64d_1f3fc = 0x7f0704ce;
    public final static int emoji_1f64d_1f3fd = 0x7f0704cf;
    public final static int emoji_1f64d_1f3fe = 0x7f0704d0;
    public final static int emoji_1f64d_1f3ff = 0x7f0704d1;
    public final static int emoji_1f64e = 0x7f0704d2;
    public final static int emoji_1f64e_1f3fb = 0x7f0704d3;
    public final static int emoji_1f64e_1f3fc = 0x7f0704d4;
    public final static int emoji_1f64e_1f3fd = 0x7f0704d5;
    public final static int emoji_1f64e_1f3fe = 0x7f0704d6;
    public final static int emoji_1f64e_1f3ff = 0x7f0704d7;
    public final static int emoji_1f64f = 0x7f0704d8;
    public final static int emoji_1f64f_1f3fb = 0x7f0704d9;
    public final static int emoji_1f64f_1f3fc = 0x7f0704da;
    public final static int emoji_1f64f_1f3fd = 0x7f0704db;
    public final static int emoji_1f64f_1f3fe = 0x7f0704dc;
    public final static int emoji_1f64f_1f3ff = 0x7f0704dd;
    /**
     * emoji_1f680 follows at 0x7f0704de. 1f680 to 1f6a2 are 35 plain entries ending at 0x7f070500.
     */
    public final static int emoji_1f680 = 0x7f0704de;
    public final static int emoji_1f681 = 0x7f0704df;
    public final static int emoji_1f682 = 0x7f0704e0;
    public final static int emoji_1f683 = 0x7f0704e1;
    public final static int emoji_1f684 = 0x7f0704e2;
    public final static int emoji_1f685 = 0x7f0704e3;
    public final static int emoji_1f686 = 0x7f0704e4;
    public final static int emoji_1f687 = 0x7f0704e5;
    public final static int emoji_1f688 = 0x7f0704e6;
    public final static int emoji_1f689 = 0x7f0704e7;
    public final static int emoji_1f68a = 0x7f0704e8;
    public final static int emoji_1f68b = 0x7f0704e9;
    public final static int emoji_1f68c = 0x7f0704ea;
    public final static int emoji_1f68d = 0x7f0704eb;
    public final static int emoji_1f68e = 0x7f0704ec;
    public final static int emoji_1f68f = 0x7f0704ed;
    public final static int emoji_1f690 = 0x7f0704ee;
    public final static int emoji_1f691 = 0x7f0704ef;
    public final static int emoji_1f692 = 0x7f0704f0;
    public final static int emoji_1f693 = 0x7f0704f1;
    public final static int emoji_1f694 = 0x7f0704f2;
    public final static int emoji_1f695 = 0x7f0704f3;
    public final static int emoji_1f696 = 0x7f0704f4;
    public final static int emoji_1f697 = 0x7f0704f5;
    public final static int emoji_1f698 = 0x7f0704f6;
    public final static int emoji_1f699 = 0x7f0704f7;
    public final static int emoji_1f69a = 0x7f0704f8;
    public final static int emoji_1f69b = 0x7f0704f9;
    public final static int emoji_1f69c = 0x7f0704fa;
    public final static int emoji_1f69d = 0x7f0704fb;
    public final static int emoji_1f69e = 0x7f0704fc;
    public final static int emoji_1f69f = 0x7f0704fd;
    public final static int emoji_1f6a0 = 0x7f0704fe;
    public final static int emoji_1f6a1 = 0x7f0704ff;
    public final static int emoji_1f6a2 = 0x7f070500;
    /**
     * Source order again differs from id order: this entry is 0x7f070502, and emoji_1f6a3 below is
     * 0x7f070501. The variants run to 0x7f070506.
     */
    public final static int emoji_1f6a3_1f3fb = 0x7f070502;
    public final static int emoji_1f6a3 = 0x7f070501;
    public final static int emoji_1f6a3_1f3fc = 0x7f070503;
    public final static int emoji_1f6a3_1f3fd = 0x7f070504;
    public final static int emoji_1f6a3_1f3fe = 0x7f070505;
    public final static int emoji_1f6a3_1f3ff = 0x7f070506;
    /**
     * emoji_1f6a4 to emoji_1f6b3 are 16 plain ids, 0x7f070507 to 0x7f070516.
     */
    public final static int emoji_1f6a4 = 0x7f070507;
    public final static int emoji_1f6a5 = 0x7f070508;
    public final static int emoji_1f6a6 = 0x7f070509;
    public final static int emoji_1f6a7 = 0x7f07050a;
    public final static int emoji_1f6a8 = 0x7f07050b;
    public final static int emoji_1f6a9 = 0x7f07050c;
    public final static int emoji_1f6aa = 0x7f07050d;
    public final static int emoji_1f6ab = 0x7f07050e;
    public final static int emoji_1f6ac = 0x7f07050f;
    public final static int emoji_1f6ad = 0x7f070510;
    public final static int emoji_1f6ae = 0x7f070511;
    public final static int emoji_1f6af = 0x7f070512;
    public final static int emoji_1f6b0 = 0x7f070513;
    public final static int emoji_1f6b1 = 0x7f070514;
    public final static int emoji_1f6b2 = 0x7f070515;
    public final static int emoji_1f6b3 = 0x7f070516;
    /**
     * Declared before its base but one above it: 0x7f070518 here, 0x7f070517 for emoji_1f6b4, and
     * the variants run to 0x7f07051c.
     */
    public final static int emoji_1f6b4_1f3fb = 0x7f070518;
    public final static int emoji_1f6b4 = 0x7f070517;
    public final static int emoji_1f6b4_1f3fc = 0x7f070519;
    public final static int emoji_1f6b4_1f3fd = 0x7f07051a;
    public final static int emoji_1f6b4_1f3fe = 0x7f07051b;
    public final static int emoji_1f6b4_1f3ff = 0x7f07051c;
    /**
     * Declared before its base but one above it: 0x7f07051e here, 0x7f07051d for emoji_1f6b5, and
     * the variants run to 0x7f070522.
     */
    public final static int emoji_1f6b5_1f3fb = 0x7f07051e;
    public final static int emoji_1f6b5 = 0x7f07051d;
    public final static int emoji_1f6b5_1f3fc = 0x7f07051f;
    public final static int emoji_1f6b5_1f3fd = 0x7f070520;
    public final static int emoji_1f6b5_1f3fe = 0x7f070521;
    public final static int emoji_1f6b5_1f3ff = 0x7f070522;
    /**
     * Declared before its base but one above it: 0x7f070524 here, 0x7f070523 for emoji_1f6b6, and
     * the variants run to 0x7f070528.
     */
    public final static int emoji_1f6b6_1f3fb = 0x7f070524;
    public final static int emoji_1f6b6 = 0x7f070523;
    public final static int emoji_1f6b6_1f3fc = 0x7f070525;
    public final static int emoji_1f6b6_1f3fd = 0x7f070526;
    public final static int emoji_1f6b6_1f3fe = 0x7f070527;
    public final static int emoji_1f6b6_1f3ff = 0x7f070528;
    /**
     * emoji_1f6b7 to emoji_1f6bf are nine plain ids between the 1f6b6 and 1f6c0 groups, 0x7f070529
     * to 0x7f070531.
     */
    public final static int emoji_1f6b7 = 0x7f070529;
    public final static int emoji_1f6b8 = 0x7f07052a;
    public final static int emoji_1f6b9 = 0x7f07052b;
    public final static int emoji_1f6ba = 0x7f07052c;
    public final static int emoji_1f6bb = 0x7f07052d;
    public final static int emoji_1f6bc = 0x7f07052e;
    public final static int emoji_1f6bd = 0x7f07052f;
    public final static int emoji_1f6be = 0x7f070530;
    public final static int emoji_1f6bf = 0x7f070531;
    /**
     * This is the last of the ten entries declared ahead of their base. It is 0x7f070533, the base
     * emoji_1f6c0 is 0x7f070532, and the variants run to 0x7f070537.
     */
    public final static int emoji_1f6c0_1f3fb = 0x7f070533;
    public final static int emoji_1f6c0 = 0x7f070532;
    public final static int emoji_1f6c0_1f3fc = 0x7f070534;
    public final static int emoji_1f6c0_1f3fd = 0x7f070535;
    public final static int emoji_1f6c0_1f3fe = 0x7f070536;
    public final static int emoji_1f6c0_1f3ff = 0x7f070537;
    /**
     * emoji_1f6c1 to emoji_1f6c5 take 0x7f070538 to 0x7f07053c; the names then skip to 1f6cb at
     * the next id.
     */
    public final static int emoji_1f6c1 = 0x7f070538;
    public final static int emoji_1f6c2 = 0x7f070539;
    public final static int emoji_1f6c3 = 0x7f07053a;
    public final static int emoji_1f6c4 = 0x7f07053b;
    public final static int emoji_1f6c5 = 0x7f07053c;
    public final static int emoji_1f6cb = 0x7f07053d;
    public final static int emoji_1f6cc = 0x7f07053e;
    public final static int emoji_1f6cd = 0x7f07053f;
    public final static int emoji_1f6ce = 0x7f070540;
    public final static int emoji_1f6cf = 0x7f070541;
    /**
     * emoji_1f6d0 (0x7f070542) is followed directly by emoji_1f6e0 (0x7f070543).
     */
    public final static int emoji_1f6d0 = 0x7f070542;
    public final static int emoji_1f6e0 = 0x7f070543;
    public final static int emoji_1f6e1 = 0x7f070544;
    public final static int emoji_1f6e2 = 0x7f070545;
    public final static int emoji_1f6e3 = 0x7f070546;
    public final static int emoji_1f6e4 = 0x7f070547;
    public final static int emoji_1f6e5 = 0x7f070548;
    public final static int emoji_1f6e9 = 0x7f070549;
    public final static int emoji_1f6eb = 0x7f07054a;
    public final static int emoji_1f6ec = 0x7f07054b;
    /**
     * emoji_1f6f0 and emoji_1f6f3, 0x7f07054c and 0x7f07054d, are the last 1f6 names.
     */
    public final static int emoji_1f6f0 = 0x7f07054c;
    public final static int emoji_1f6f3 = 0x7f07054d;
    /**
     * emoji_1f910 to emoji_1f918 are nine names on 0x7f07054e to 0x7f070556. The last of them is
     * the base of a group.
     */
    public final static int emoji_1f910 = 0x7f07054e;
    public final static int emoji_1f911 = 0x7f07054f;
    public final static int emoji_1f912 = 0x7f070550;
    public final static int emoji_1f913 = 0x7f070551;
    public final static int emoji_1f914 = 0x7f070552;
    public final static int emoji_1f915 = 0x7f070553;
    public final static int emoji_1f916 = 0x7f070554;
    public final static int emoji_1f917 = 0x7f070555;
    /**
     * emoji_1f918 is the only variant group among the 1f9 names, at 0x7f070556 to 0x7f07055b.
     */
    public final static int emoji_1f918 = 0x7f070556;
    public final static int emoji_1f918_1f3fb = 0x7f070557;
    public final static int emoji_1f918_1f3fc = 0x7f070558;
    public final static int emoji_1f918_1f3fd = 0x7f070559;
    public final static int emoji_1f918_1f3fe = 0x7f07055a;
    public final static int emoji_1f918_1f3ff = 0x7f07055b;
    /**
     * emoji_1f980 to emoji_1f984 take 0x7f07055c to 0x7f070560, right after the 1f918 group.
     */
    public final static int emoji_1f980 = 0x7f07055c;
    public final static int emoji_1f981 = 0x7f07055d;
    public final static int emoji_1f982 = 0x7f07055e;
    public final static int emoji_1f983 = 0x7f07055f;
    public final static int emoji_1f984 = 0x7f070560;
    public final static int emoji_1f9c0 = 0x7f070561;
    /**
     * Names with four characters after emoji_ sort here, after every 1f name, because ordering is
     * character by character and '2' follows '1' at the first character. Length does not matter.
     */
    public final static int emoji_203c = 0x7f070562;
    public final static int emoji_2049 = 0x7f070563;
    public final static int emoji_2122 = 0x7f070564;
    public final static int emoji_2139 = 0x7f070565;
    public final static int emoji_2194 = 0x7f070566;
    public final static int emoji_2195 = 0x7f070567;
    public final static int emoji_2196 = 0x7f070568;
    public final static int emoji_2197 = 0x7f070569;
    public final static int emoji_2198 = 0x7f07056a;
    public final static int emoji_2199 = 0x7f07056b;
    /**
     * emoji_21a9 and emoji_21aa (0x7f07056c, 0x7f07056d) follow emoji_2199 because '9' sorts
     * before 'a' at the third character.
     */
    public final static int emoji_21a9 = 0x7f07056c;
    public final static int emoji_21aa = 0x7f07056d;
    public final static int emoji_231a = 0x7f07056e;
    public final static int emoji_231b = 0x7f07056f;
    public final static int emoji_2328 = 0x7f070570;
    /**
     * The names 23e9 to 23f3 fill 0x7f070571 to 0x7f07057b, and 23f8 to 23fa take the next three
     * ids.
     */
    public final static int emoji_23e9 = 0x7f070571;
    public final static int emoji_23ea = 0x7f070572;
    public final static int emoji_23eb = 0x7f070573;
    public final static int emoji_23ec = 0x7f070574;
    public final static int emoji_23ed = 0x7f070575;
    public final static int emoji_23ee = 0x7f070576;
    public final static int emoji_23ef = 0x7f070577;
    public final static int emoji_23f0 = 0x7f070578;
    public final static int emoji_23f1 = 0x7f070579;
    public final static int emoji_23f2 = 0x7f07057a;
    public final static int emoji_23f3 = 0x7f07057b;
    public final static int emoji_23f8 = 0x7f07057c;
    public final static int emoji_23f9 = 0x7f07057d;
    public final static int emoji_23fa = 0x7f07057e;
    /**
     * emoji_24c2 (0x7f07057f) and the 25 names that follow take one id each; emoji_25fe ends that
     * run at 0x7f070587.
     */
    public final static int emoji_24c2 = 0x7f07057f;
    public final static int emoji_25aa = 0x7f070580;
    public final static int emoji_25ab = 0x7f070581;
    public final static int emoji_25b6 = 0x7f070582;
    public final static int emoji_25c0 = 0x7f070583;
    public final static int emoji_25fb = 0x7f070584;
    public final static int emoji_25fc = 0x7f070585;
    public final static int emoji_25fd = 0x7f070586;
    public final static int emoji_25fe = 0x7f070587;
    /**
     * emoji_2600 to emoji_2604 are 0x7f070588 to 0x7f07058c. The 26 names below are sparse, but
     * their ids are not.
     */
    public final static int emoji_2600 = 0x7f070588;
    public final static int emoji_2601 = 0x7f070589;
    public final static int emoji_2602 = 0x7f07058a;
    public final static int emoji_2603 = 0x7f07058b;
    public final static int emoji_2604 = 0x7f07058c;
    public final static int emoji_260e = 0x7f07058d;
    public final static int emoji_2611 = 0x7f07058e;
    public final static int emoji_2614 = 0x7f07058f;
    public final static int emoji_2615 = 0x7f070590;
    public final static int emoji_2618 = 0x7f070591;
    /**
     * emoji_261d is the first group among the four-character names: base 0x7f070592, variants
     * 0x7f070593 to 0x7f070597.
     */
    public final static int emoji_261d = 0x7f070592;
    public final static int emoji_261d_1f3fb = 0x7f070593;
    public final static int emoji_261d_1f3fc = 0x7f070594;
    public final static int emoji_261d_1f3fd = 0x7f070595;
    public final static int emoji_261d_1f3fe = 0x7f070596;
    public final static int emoji_261d_1f3ff = 0x7f070597;
    public final static int emoji_2620 = 0x7f070598;
    public final static int emoji_2622 = 0x7f070599;
    public final static int emoji_2623 = 0x7f07059a;
    public final static int emoji_2626 = 0x7f07059b;
    public final static int emoji_262a = 0x7f07059c;
    public final static int emoji_262e = 0x7f07059d;
    public final static int emoji_262f = 0x7f07059e;
    public final static int emoji_2638 = 0x7f07059f;
    public final static int emoji_2639 = 0x7f0705a0;
    public final static int emoji_263a = 0x7f0705a1;
    /**
     * The twelve names emoji_2648 to emoji_2653 take 0x7f0705a2 to 0x7f0705ad.
     */
    public final static int emoji_2648 = 0x7f0705a2;
    public final static int emoji_2649 = 0x7f0705a3;
    public final static int emoji_264a = 0x7f0705a4;
    public final static int emoji_264b = 0x7f0705a5;
    public final static int emoji_264c = 0x7f0705a6;
    public final static int emoji_264d = 0x7f0705a7;
    public final static int emoji_264e = 0x7f0705a8;
    public final static int emoji_264f = 0x7f0705a9;
    public final static int emoji_2650 = 0x7f0705aa;
    public final static int emoji_2651 = 0x7f0705ab;
    public final static int emoji_2652 = 0x7f0705ac;
    public final static int emoji_2653 = 0x7f0705ad;
    /**
     * The four 266 names at 0x7f0705ae to 0x7f0705b1 skip 2661, 2662 and 2664 in the names only.
     */
    public final static int emoji_2660 = 0x7f0705ae;
    public final static int emoji_2663 = 0x7f0705af;
    public final static int emoji_2665 = 0x7f0705b0;
    public final static int emoji_2666 = 0x7f0705b1;
    public final static int emoji_2668 = 0x7f0705b2;
    public final static int emoji_267b = 0x7f0705b3;
    public final static int emoji_267f = 0x7f0705b4;
    public final static int emoji_2692 = 0x7f0705b5;
    public final static int emoji_2693 = 0x7f0705b6;
    public final static int emoji_2694 = 0x7f0705b7;
    public final static int emoji_2696 = 0x7f0705b8;
    public final static int emoji_2697 = 0x7f0705b9;
    public final static int emoji_2699 = 0x7f0705ba;
    public final static int emoji_269b = 0x7f0705bb;
    public final static int emoji_269c = 0x7f0705bc;
    public final static int emoji_26a0 = 0x7f0705bd;
    public final static int emoji_26a1 = 0x7f0705be;
    /**
     * emoji_26aa and emoji_26ab (0x7f0705bf, 0x7f0705c0) sort after emoji_26a1 because '1'
     * precedes 'a'.
     */
    public final static int emoji_26aa = 0x7f0705bf;
    public final static int emoji_26ab = 0x7f0705c0;
    public final static int emoji_26b0 = 0x7f0705c1;
    public final static int emoji_26b1 = 0x7f0705c2;
    public final static int emoji_26bd = 0x7f0705c3;
    public final static int emoji_26be = 0x7f0705c4;
    public final static int emoji_26c4 = 0x7f0705c5;
    public final static int emoji_26c5 = 0x7f0705c6;
    public final static int emoji_26c8 = 0x7f0705c7;
    public final static int emoji_26ce = 0x7f0705c8;
    public final static int emoji_26cf = 0x7f0705c9;
    public final static int emoji_26d1 = 0x7f0705ca;
    public final static int emoji_26d3 = 0x7f0705cb;
    public final static int emoji_26d4 = 0x7f0705cc;
    public final static int emoji_26e9 = 0x7f0705cd;
    public final static int emoji_26ea = 0x7f0705ce;
    public final static int emoji_26f0 = 0x7f0705cf;
    public final static int emoji_26f1 = 0x7f0705d0;
    public final static int emoji_26f2 = 0x7f0705d1;
    public final static int emoji_26f3 = 0x7f0705d2;
    public final static int emoji_26f4 = 0x7f0705d3;
    public final static int emoji_26f5 = 0x7f0705d4;
    public final static int emoji_26f7 = 0x7f0705d5;
    public final static int emoji_26f8 = 0x7f0705d6;
    /**
     * emoji_26f9 is a group at 0x7f0705d7 to 0x7f0705dc, between plain emoji_26f8 and emoji_26fa.
     */
    public final static int emoji_26f9 = 0x7f0705d7;
    public final static int emoji_26f9_1f3fb = 0x7f0705d8;
    public final static int emoji_26f9_1f3fc = 0x7f0705d9;
    public final static int emoji_26f9_1f3fd = 0x7f0705da;
    public final static int emoji_26f9_1f3fe = 0x7f0705db;
    public final static int emoji_26f9_1f3ff = 0x7f0705dc;
    public final static int emoji_26fa = 0x7f0705dd;
    public final static int emoji_26fd = 0x7f0705de;
    /**
     * emoji_2702 (0x7f0705df) opens the 27 names right after emoji_26fd at 0x7f0705de.
     */
    public final static int emoji_2702 = 0x7f0705df;
    public final static int emoji_2705 = 0x7f0705e0;
    public final static int emoji_2708 = 0x7f0705e1;
    public final static int emoji_2709 = 0x7f0705e2;
    /**
     * emoji_270a to emoji_270d are four groups with bases 0x7f0705e3, 0x7f0705e9, 0x7f0705ef and
     * 0x7f0705f5. For example, emoji_270c_1f3fb is 0x7f0705ef + 1 = 0x7f0705f0.
     */
    public final static int emoji_270a = 0x7f0705e3;
    public final static int emoji_270a_1f3fb = 0x7f0705e4;
    public final static int emoji_270a_1f3fc = 0x7f0705e5;
    public final static int emoji_270a_1f3fd = 0x7f0705e6;
    public final static int emoji_270a_1f3fe = 0x7f0705e7;
    public final static int emoji_270a_1f3ff = 0x7f0705e8;
    public final static int emoji_270b = 0x7f0705e9;
    public final static int emoji_270b_1f3fb = 0x7f0705ea;
    public final static int emoji_270b_1f3fc = 0x7f0705eb;
    public final static int emoji_270b_1f3fd = 0x7f0705ec;
    public final static int emoji_270b_1f3fe = 0x7f0705ed;
    public final static int emoji_270b_1f3ff = 0x7f0705ee;
    public final static int emoji_270c = 0x7f0705ef;
    public final static int emoji_270c_1f3fb = 0x7f0705f0;
    public final static int emoji_270c_1f3fc = 0x7f0705f1;
    public final static int emoji_270c_1f3fd = 0x7f0705f2;
    public final static int emoji_270c_1f3fe = 0x7f0705f3;
    public final static int emoji_270c_1f3ff = 0x7f0705f4;
    public final static int emoji_270d = 0x7f0705f5;
    public final static int emoji_270d_1f3fb = 0x7f0705f6;
    public final static int emoji_270d_1f3fc = 0x7f0705f7;
    public final static int emoji_270d_1f3fd = 0x7f0705f8;
    public final static int emoji_270d_1f3fe = 0x7f0705f9;
    public final static int emoji_270d_1f3ff = 0x7f0705fa;
    /**
     * emoji_270f, at 0x7f0705fb, directly follows the last id of the 270d group, 0x7f0705fa.
     */
    public final static int emoji_270f = 0x7f0705fb;
    public final static int emoji_2712 = 0x7f0705fc;
    public final static int emoji_2714 = 0x7f0705fd;
    public final static int emoji_2716 = 0x7f0705fe;
    public final static int emoji_271d = 0x7f0705ff;
    public final static int emoji_2721 = 0x7f070600;
    /**
     * emoji_2728 at 0x7f070601 is followed by 2733, 2734 and 2744, and the ids stay one apart.
     */
    public final static int emoji_2728 = 0x7f070601;
    public final static int emoji_2733 = 0x7f070602;
    public final static int emoji_2734 = 0x7f070603;
    public final static int emoji_2744 = 0x7f070604;
    public final static int emoji_2747 = 0x7f070605;
    public final static int emoji_274c = 0x7f070606;
    public final static int emoji_274e = 0x7f070607;
    public final static int emoji_2753 = 0x7f070608;
    public final static int emoji_2754 = 0x7f070609;
    public final static int emoji_2755 = 0x7f07060a;
    public final static int emoji_2757 = 0x7f07060b;
    /**
     * emoji_2763 and emoji_2764 (0x7f07060c and 0x7f07060d) are separate fields from the
     * multi-part names that contain 2764, each of which has its own id.
     */
    public final static int emoji_2763 = 0x7f07060c;
    public final static int emoji_2764 = 0x7f07060d;
    public final static int emoji_2795 = 0x7f07060e;
    public final static int emoji_2796 = 0x7f07060f;
    public final static int emoji_2797 = 0x7f070610;
    public final static int emoji_27a1 = 0x7f070611;
    public final static int emoji_27b0 = 0x7f070612;
    public final static int emoji_27bf = 0x7f070613;
    /**
     * emoji_2934 and emoji_2935, at 0x7f070614 and 0x7f070615, come after the 27 names and before
     * the 2b names.
     */
    public final static int emoji_2934 = 0x7f070614;
    public final static int emoji_2935 = 0x7f070615;
    /**
     * emoji_2b05 comes after emoji_2935 because '9' sorts before 'b' at the second character.
     */
    public final static int emoji_2b05 = 0x7f070616;
    public final static int emoji_2b06 = 0x7f070617;
    public final static int emoji_2b07 = 0x7f070618;
    public final static int emoji_2b1b = 0x7f070619;
    public final static int emoji_2b1c = 0x7f07061a;
    public final static int emoji_2b50 = 0x7f07061b;
    public final static int emoji_2b55 = 0x7f07061c;
    /**
     * emoji_3030 and emoji_303d (0x7f07061d, 0x7f07061e) open the names starting with 3;
     * emoji_3297 and emoji_3299 follow.
     */
    public final static int emoji_3030 = 0x7f07061d;
    public final static int emoji_303d = 0x7f07061e;
    public final static int emoji_3297 = 0x7f07061f;
    public final static int emoji_3299 = 0x7f070620;
    /**
     * emoji_871 comes after emoji_3299 because its first character, '8', sorts after '3'; name
     * length plays no part. It takes the next id, 0x7f070621. The lettered names that follow
     * continue from 0x7f070622, since digits sort before lowercase letters.
     */
    public final static int emoji_871 = 0x7f070621;
    /**
     * The category ids come in pairs one step apart: emoji_activity is 0x7f070622 and
     * emoji_activity_focus is 0x7f070623. The same +1 holds for food, nature, objects, people,
     * recent, symbols and travel. emoji_flags, at 0x7f070624, has no _focus entry, so any mapping
     * from a category to its _focus id has nothing to return for flags.
     */
    public final static int emoji_activity = 0x7f070622;
    public final static int emoji_activity_focus = 0x7f070623;
    public final static int emoji_flags = 0x7f070624;
    /**
     * emoji_food sorts after emoji_flags because 'l' precedes 'o'. The +1 pairing therefore
     * resumes at 0x7f070625 and 0x7f070626, after flags takes 0x7f070624.
     */
    public final static int emoji_food = 0x7f070625;
    public final static int emoji_food_focus = 0x7f070626;
    public final static int emoji_nature = 0x7f070627;
    public final static int emoji_nature_focus = 0x7f070628;
    public final static int emoji_objects = 0x7f070629;
    public final static int emoji_objects_focus = 0x7f07062a;
    public final static int emoji_people = 0x7f07062b;
    public final static int emoji_people_focus = 0x7f07062c;
    /**
     * emoji_recent and emoji_recent_focus are 0x7f07062d and 0x7f07062e. As in every pair, the
     * plain name sorts first because it is a prefix of the _focus name.
     */
    public final static int emoji_recent = 0x7f07062d;
    public final static int emoji_recent_focus = 0x7f07062e;
    public final static int emoji_symbols = 0x7f07062f;
    public final static int emoji_symbols_focus = 0x7f070630;
    /**
     * emoji_travel and emoji_travel_focus, 0x7f070631 and 0x7f070632, are the last category pair.
     */
    public final static int emoji_travel = 0x7f070631;
    public final static int emoji_travel_focus = 0x7f070632;
    /**
     * emoji_x closes the contiguous emoji_ block at 0x7f070633. Like emoji_flags, it has no _focus
     * partner.
     */
    public final static int emoji_x = 0x7f070633;
    /**
     * The ic_ entries are not consecutive. This one is 0x7f07066b, 0x38 (56) above emoji_x, and
     * later ones skip again, for example ic_backspace at 0x7f07066d to ic_car at 0x7f070671. In
     * this part of the class, one entry's id cannot be computed from its neighbour's.
     */
    public final static int ic_action_keyboard = 0x7f07066b;
    /**
     * ic_action_send_now is 0x7f07066c, one above ic_action_keyboard, because 'k' sorts before
     * 's'.
     */
    public final static int ic_action_send_now = 0x7f07066c;
    /**
     * ic_backspace (0x7f07066d), orca_emoji_backspace_front_normal (0x7f070703) and
     * sym_keyboard_delete_holo_dark (0x7f07078f) are three distinct ids. Swapping one for another
     * changes which drawable is loaded.
     */
    public final static int ic_backspace = 0x7f07066d;
    /**
     * ic_car is 0x7f070671, four above ic_backspace; the three values between them are not
     * declared in this class.
     */
    public final static int ic_car = 0x7f070671;
    /**
     * ic_cocktail (0x7f070678) and ic_cocktail_selected (0x7f070679) are the only plain and
     * _selected pair among the ic_ names. ic_coffee_cup follows at 0x7f07067a because "cock" sorts
     * before "coff".
     */
    public final static int ic_cocktail = 0x7f070678;
    public final static int ic_cocktail_selected = 0x7f070679;
    public final static int ic_coffee_cup = 0x7f07067a;
    /**
     * ic_dog (0x7f070682) and ic_football (0x7f07068a) are each eight above the entry before them.
     */
    public final static int ic_dog = 0x7f070682;
    public final static int ic_football = 0x7f07068a;
    /**
     * ic_happiness is 0x7f070690 and ic_happy is 0x7f070691, because happi sorts before happy ('i'
     * precedes 'y').
     */
    public final static int ic_happiness = 0x7f070690;
    public final static int ic_happy = 0x7f070691;
    /**
     * ic_history (0x7f070694) sorts after ic_happy because 'i' follows 'a', and before ic_in_love
     * because 'h' precedes 'i'.
     */
    public final static int ic_history = 0x7f070694;
    public final static int ic_in_love = 0x7f070698;
    /**
     * ic_keyboard (0x7f070699) and ic_action_keyboard (0x7f07066b) are separate ids 0x2e (46)
     * apart, and neither stands in for the other.
     */
    public final static int ic_keyboard = 0x7f070699;
    /**
     * ic_light_bulb is 0x7f07069d, four above ic_keyboard.
     */
    public final static int ic_light_bulb = 0x7f07069d;
    /**
     * ic_margarita_glass, at 0x7f0706a4, is seven above ic_light_bulb and is a separate id from
     * ic_cocktail and ic_cocktail_selected.
     */
    public final static int ic_margarita_glass = 0x7f0706a4;
    /**
     * ic_symbol is 0x7f0706c7, 0x23 (35) above ic_margarita_glass at 0x7f0706a4. This is the
     * widest skip between two ic_ entries.
     */
    public final static int ic_symbol = 0x7f0706c7;
    /**
     * keyboard_background_holo is 0x7f0706cd, six above ic_symbol. It is the only keyboard_ name,
     * sorting between ic_ and notification_.
     */
    public final static int keyboard_background_holo = 0x7f0706cd;
    /**
     * The notification_ entries start 0x15 (21) above keyboard_background_holo. They run
     * consecutively from 0x7f0706e2 to 0x7f0706e8, then skip one value to
     * notification_icon_background at 0x7f0706ea.
     */
    public final static int notification_action_background = 0x7f0706e2;
    /**
     * notification_bg (0x7f0706e3) sorts before notification_bg_low (0x7f0706e4) because it is a
     * prefix of it. The low forms then come before the normal ones, 'l' before 'n'.
     */
    public final static int notification_bg = 0x7f0706e3;
    public final static int notification_bg_low = 0x7f0706e4;
    /**
     * The two pressed forms are not named alike: _low_pressed sits at 0x7f0706e6, and the normal
     * one is notification_bg_normal_pressed at 0x7f0706e8. A name built from one pattern will not
     * match the other.
     */
    public final static int notification_bg_low_normal = 0x7f0706e5;
    public final static int notification_bg_low_pressed = 0x7f0706e6;
    public final static int notification_bg_normal = 0x7f0706e7;
    public final static int notification_bg_normal_pressed = 0x7f0706e8;
    /**
     * From here to orca_emoji_more_front_pressed, 35 ids run without a break, 0x7f0706ea to
     * 0x7f07070c, across the notification_, notify_ and orca_ prefixes.
     */
    public final static int notification_icon_background = 0x7f0706ea;
    /**
     * notification_template_icon_bg (0x7f0706eb) sorts before notification_template_icon_low_bg
     * (0x7f0706ec) because 'b' precedes 'l'.
     */
    public final static int notification_template_icon_bg = 0x7f0706eb;
    public final static int notification_template_icon_low_bg = 0x7f0706ec;
    public final static int notification_tile_bg = 0x7f0706ed;
    /**
     * notify_panel_notification_icon_bg, at 0x7f0706ee, sorts after every notification_ name
     * because, after notif, 'y' follows 'i'.
     */
    public final static int notify_panel_notification_icon_bg = 0x7f0706ee;
    /**
     * The orca_attach_ entries come in _normal and _pressed pairs, with _normal one below
     * _pressed. The pairs are camera at 0x7f0706ef/0x7f0706f0, location at 0x7f0706f1/0x7f0706f2,
     * and photo at 0x7f0706f3/0x7f0706f4.
     */
    public final static int orca_attach_camera_normal = 0x7f0706ef;
    public final static int orca_attach_camera_pressed = 0x7f0706f0;
    public final static int orca_attach_location_normal = 0x7f0706f1;
    public final static int orca_attach_location_pressed = 0x7f0706f2;
    public final static int orca_attach_photo_normal = 0x7f0706f3;
    public final static int orca_attach_photo_pressed = 0x7f0706f4;
    /**
     * This entry follows orca_attach_photo_pressed (0x7f0706f4) at 0x7f0706f5, because '_' sorts
     * before 'm' at the character after "orca_attach".
     */
    public final static int orca_attachments_arrow = 0x7f0706f5;
    /**
     * orca_attachments_arrow_reversed is one above orca_attachments_arrow because the shorter name
     * is a prefix of it.
     */
    public final static int orca_attachments_arrow_reversed = 0x7f0706f6;
    /**
     * The orca_composer_ ids run from 0x7f0706f7 to 0x7f070701: the divider pair, four popup ids,
     * four tab ids, then top_divider, eleven in all.
     */
    public final static int orca_composer_divider_horizontal = 0x7f0706f7;
    public final static int orca_composer_divider_vertical = 0x7f0706f8;
    /**
     * In the popup group, the _active_ names sort before plain _normal and _pressed, so
     * popup_active_normal is 0x7f0706f9 and popup_normal is two higher, at 0x7f0706fb.
     */
    public final static int orca_composer_popup_active_normal = 0x7f0706f9;
    public final static int orca_composer_popup_active_pressed = 0x7f0706fa;
    public final static int orca_composer_popup_normal = 0x7f0706fb;
    public final static int orca_composer_popup_pressed = 0x7f0706fc;
    /**
     * orca_composer_tab has four states in text order: plain, _active, _dark and _pressed, at
     * 0x7f0706fd to 0x7f070700.
     */
    public final static int orca_composer_tab = 0x7f0706fd;
    public final static int orca_composer_tab_active = 0x7f0706fe;
    public final static int orca_composer_tab_dark = 0x7f0706ff;
    public final static int orca_composer_tab_pressed = 0x7f070700;
    /**
     * orca_composer_top_divider, at 0x7f070701, comes after the tab ids because 'a' precedes 'o'
     * after 't'.
     */
    public final static int orca_composer_top_divider = 0x7f070701;
    /**
     * The backspace and more pairs have a pressed id only for the front layer. Backspace has
     * back_normal at 0x7f070702, front_normal at 0x7f070703 and front_pressed at 0x7f070704. The
     * more ids repeat the pattern at 0x7f07070a to 0x7f07070c. There is no back_pressed for
     * either.
     */
    public final static int orca_emoji_backspace_back_normal = 0x7f070702;
    public final static int orca_emoji_backspace_front_normal = 0x7f070703;
    public final static int orca_emoji_backspace_front_pressed = 0x7f070704;
    /**
     * There are five orca_emoji_category_ ids, 0x7f070705 to 0x7f070709: cars, nature, objects,
     * people and punctuation. Only nature, objects and people share a name with the emoji_
     * categories, so the two sets do not map one to one.
     */
    public final static int orca_emoji_category_cars = 0x7f070705;
    public final static int orca_emoji_category_nature = 0x7f070706;
    public final static int orca_emoji_category_objects = 0x7f070707;
    public final static int orca_emoji_category_people = 0x7f070708;
    public final static int orca_emoji_category_punctuation = 0x7f070709;
    /**
     * The more ids are the backspace ids plus 8: back_normal 0x7f070702 + 8 = 0x7f07070a, and the
     * two front ids follow the same offset.
     */
    public final static int orca_emoji_more_back_normal = 0x7f07070a;
    public final static int orca_emoji_more_front_normal = 0x7f07070b;
    public final static int orca_emoji_more_front_pressed = 0x7f07070c;
    /**
     * The eight selector_emoji_ ids run 0x7f07076f to 0x7f070776, starting 0x63 (99) above
     * orca_emoji_more_front_pressed. They cover the same eight categories that have _focus pairs,
     * in the same order, and flags is absent here too.
     */
    public final static int selector_emoji_activity = 0x7f07076f;
    /**
     * Selector ids sit no fixed distance from the emoji_ category ids: activity is 0x14d apart
     * (0x7f07076f - 0x7f070622), food only 0x14b. The _focus entries and emoji_flags fall between
     * the emoji_ categories but not between the selectors.
     */
    public final static int selector_emoji_food = 0x7f070770;
    public final static int selector_emoji_nature = 0x7f070771;
    public final static int selector_emoji_objects = 0x7f070772;
    public final static int selector_emoji_people = 0x7f070773;
    public final static int selector_emoji_recent = 0x7f070774;
    public final static int selector_emoji_symbols = 0x7f070775;
    /**
     * selector_emoji_travel, at 0x7f070776, is the last selector, matching emoji_travel as the
     * last category.
     */
    public final static int selector_emoji_travel = 0x7f070776;
    /**
     * smiley is 0x7f07077c, six above selector_emoji_travel at 0x7f070776.
     */
    public final static int smiley = 0x7f07077c;
    /**
     * This entry is 0x7f07078f, 0x13 (19) above smiley.
     */
    public final static int sym_keyboard_delete_holo_dark = 0x7f07078f;
    /**
     * The tooltip pair holds the two highest ids in the class: _dark at 0x7f0707a0 and _light at
     * 0x7f0707a1, 0x11 (17) above sym_keyboard_delete_holo_dark. As in the abc_ pairs, _dark comes
     * first by text order.
     */
    public final static int tooltip_frame_dark = 0x7f0707a0;
    public final static int tooltip_frame_light = 0x7f0707a1;
}
