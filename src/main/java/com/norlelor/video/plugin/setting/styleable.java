/*
 * Maps each named set of view attributes to an array of resource ids, plus one int constant per
 * attribute giving that attribute's position in the array. A view passes an array such as
 * HaloSeekBar to obtainStyledAttributes, and the TypedArray it gets back holds the values in the
 * same order. It then reads each value with the matching constant, such as HaloSeekBar_progress.
 * Each array and the constants sharing its name prefix work only as a pair. The same attribute id
 * can sit at different positions in different arrays, so a constant is never valid for another
 * array.
 */
package com.norlelor.video.plugin.setting;

/**
 * Holds only static members and is never instantiated. The index constants are compile-time
 * constants, so Java copies their values into every class that reads them. If an index here
 * changes, each of those callers must be recompiled, or it keeps reading the old position.
 */
public final class styleable {
    /**
     * Four ids read in order, so BadgeImage_badge_size, which is 3, selects the last entry,
     * 2130968655. Every index here must stay below the array length of four.
     */
    public static final int[] BadgeImage = {2130968652, 2130968653, 2130968654, 2130968655};
    /**
     * Index 0 selects 2130968652; a lookup such as getInt(BadgeImage_badge_gravity, fallback)
     * returns the fallback when the layout does not set that attribute.
     */
    public static final int BadgeImage_badge_gravity = 0;
    public static final int BadgeImage_badge_icon = 1;
    public static final int BadgeImage_badge_margin_right = 2;
    public static final int BadgeImage_badge_size = 3;
    /**
     * Forty-one ids, so the valid indices run from 0 to 40. The six android_ constants pick the
     * first six entries. The action_bar_item_ constants pick the rest, from borderColor at 6
     * (2130968615) to useSystemFont at 40 (2130968649).
     */
    public static final int[] BaseTopBarItemView = {16842766, 16842901, 16842903, 16843087, 16843660, 16843692, 2130968615, 2130968616, 2130968617, 2130968618, 2130968619, 2130968620, 2130968621, 2130968622, 2130968623, 2130968624, 2130968625, 2130968626, 2130968627, 2130968628, 2130968629, 2130968630, 2130968631, 2130968632, 2130968633, 2130968634, 2130968635, 2130968636, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649};
    /**
     * The action_bar_item_ entries from 6 to 40 hold ids that rise by one per index. For these,
     * the index is the id minus 2130968609: textSize is 38 and reads 2130968647.
     */
    public static final int BaseTopBarItemView_action_bar_item_borderColor = 6;
    public static final int BaseTopBarItemView_action_bar_item_borderWidth = 7;
    public static final int BaseTopBarItemView_action_bar_item_defaultColor = 8;
    public static final int BaseTopBarItemView_action_bar_item_disabledBorderColor = 9;
    public static final int BaseTopBarItemView_action_bar_item_disabledColor = 10;
    public static final int BaseTopBarItemView_action_bar_item_disabledTextColor = 11;
    public static final int BaseTopBarItemView_action_bar_item_focusEndColor = 12;
    public static final int BaseTopBarItemView_action_bar_item_focusStartColor = 13;
    public static final int BaseTopBarItemView_action_bar_item_fontIconResource = 14;
    public static final int BaseTopBarItemView_action_bar_item_fontIconSize = 15;
    public static final int BaseTopBarItemView_action_bar_item_ghost = 16;
    public static final int BaseTopBarItemView_action_bar_item_iconColor = 17;
    public static final int BaseTopBarItemView_action_bar_item_iconFont = 18;
    public static final int BaseTopBarItemView_action_bar_item_iconPaddingBottom = 19;
    public static final int BaseTopBarItemView_action_bar_item_iconPaddingLeft = 20;
    public static final int BaseTopBarItemView_action_bar_item_iconPaddingRight = 21;
    public static final int BaseTopBarItemView_action_bar_item_iconPaddingTop = 22;
    public static final int BaseTopBarItemView_action_bar_item_iconPosition = 23;
    public static final int BaseTopBarItemView_action_bar_item_iconResource = 24;
    public static final int BaseTopBarItemView_action_bar_item_messageDrawable = 25;
    public static final int BaseTopBarItemView_action_bar_item_radius = 26;
    public static final int BaseTopBarItemView_action_bar_item_radiusBottomLeft = 27;
    public static final int BaseTopBarItemView_action_bar_item_radiusBottomRight = 28;
    public static final int BaseTopBarItemView_action_bar_item_radiusTopLeft = 29;
    public static final int BaseTopBarItemView_action_bar_item_radiusTopRight = 30;
    public static final int BaseTopBarItemView_action_bar_item_text = 31;
    public static final int BaseTopBarItemView_action_bar_item_textAllCaps = 32;
    public static final int BaseTopBarItemView_action_bar_item_textColor = 33;
    public static final int BaseTopBarItemView_action_bar_item_textFont = 34;
    public static final int BaseTopBarItemView_action_bar_item_textFontRes = 35;
    public static final int BaseTopBarItemView_action_bar_item_textGravity = 36;
    public static final int BaseTopBarItemView_action_bar_item_textPosition = 37;
    public static final int BaseTopBarItemView_action_bar_item_textSize = 38;
    public static final int BaseTopBarItemView_action_bar_item_txt_left_margin = 39;
    public static final int BaseTopBarItemView_action_bar_item_useSystemFont = 40;
    /**
     * The android_ constants are not in array order: enabled is 0, textSize 1, textStyle 2, text
     * 3, textAllCaps 4 and fontFamily 5, even though the names are listed alphabetically.
     */
    public static final int BaseTopBarItemView_android_enabled = 0;
    public static final int BaseTopBarItemView_android_fontFamily = 5;
    public static final int BaseTopBarItemView_android_text = 3;
    public static final int BaseTopBarItemView_android_textAllCaps = 4;
    /**
     * Index 1 reads 2130968901's framework counterpart 16842901. KiwiText holds the same id at
     * index 0 (KiwiText_android_textSize), which shows why a constant only applies to its own
     * array.
     */
    public static final int BaseTopBarItemView_android_textSize = 1;
    public static final int BaseTopBarItemView_android_textStyle = 2;
    /**
     * Three entries; both alpha constants exist because the array holds two different ids,
     * 16843551 at index 1 and 2130968650 at index 2. A caller reading one of them must use the
     * matching index.
     */
    public static final int[] ColorStateListItem = {16843173, 16843551, 2130968650};
    public static final int ColorStateListItem_alpha = 2;
    public static final int ColorStateListItem_android_alpha = 1;
    public static final int ColorStateListItem_android_color = 0;
    /**
     * Three entries read by position: empty at 0, error at 1, loading at 2. Adding an id anywhere
     * but the end would shift every later constant.
     */
    public static final int[] ContentView = {2130968801, 2130968802, 2130968803};
    public static final int ContentView_layout_empty = 0;
    public static final int ContentView_layout_error = 1;
    public static final int ContentView_layout_loading = 2;
    /**
     * canExpand reads index 0 (2130968656), dis index 1 (2130968661) and src index 2 (2130968864);
     * the ids are not consecutive, so the index cannot be worked out from the id.
     */
    public static final int[] DetailExpandButton = {2130968656, 2130968661, 2130968864};
    public static final int DetailExpandButton_canExpand = 0;
    public static final int DetailExpandButton_dis = 1;
    public static final int DetailExpandButton_src = 2;
    /**
     * A single-entry array; its only valid index is 0, used by DetailExpandLayout_direction.
     */
    public static final int[] DetailExpandLayout = {2130968660};
    public static final int DetailExpandLayout_direction = 0;
    /**
     * Fragment and FragmentContainerView share two ids but not their positions. 16842961 is index
     * 2 in Fragment (Fragment_android_tag) and index 1 in FragmentContainerView
     * (FragmentContainerView_android_tag).
     */
    public static final int[] Fragment = {16842755, 16842960, 16842961};
    public static final int[] FragmentContainerView = {16842755, 16842961};
    /**
     * Index 1 reads 16842960, the id that FragmentContainerView does not hold, so no
     * FragmentContainerView_android_id constant exists.
     */
    public static final int Fragment_android_id = 1;
    public static final int Fragment_android_name = 0;
    public static final int Fragment_android_tag = 2;
    public static final int FragmentContainerView_android_name = 0;
    public static final int FragmentContainerView_android_tag = 1;
    /**
     * Six entries read with the FontFamily_ constants declared further down. Source order does not
     * tie a constant to the nearest array; only the name prefix does.
     */
    public static final int[] FontFamily = {2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674};
    /**
     * These ten constants index FontFamilyFont, declared after them, not the FontFamily array
     * above. Indices 0 to 4 read the android_ ids and 5 to 9 read the unprefixed ones, so
     * fontWeight is 8 while android_fontWeight is 1.
     */
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int FontFamilyFont_font = 5;
    public static final int FontFamilyFont_fontStyle = 6;
    public static final int FontFamilyFont_fontVariationSettings = 7;
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamilyFont_ttcIndex = 9;
    /**
     * Ten entries, matching indices 0 through 9 of the FontFamilyFont_ constants; ttcIndex at 9
     * reads 2130968881, the last and largest id.
     */
    public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968668, 2130968675, 2130968676, 2130968677, 2130968881};
    /**
     * FontFamily_ indices 0 to 5 read 2130968669 up to 2130968674 in order, one id per step.
     */
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    /**
     * Eight entries that share ids with HalfButton at different positions. icon_height is 0 here
     * but 1 in HalfButton, and title_color is 4 here but 8 in HalfButton, both reading 2130968872
     * for title_color.
     */
    public static final int[] FullAvatarButton = {2130968682, 2130968684, 2130968685, 2130968686, 2130968872, 2130968874, 2130968875, 2130968878};
    public static final int FullAvatarButton_icon_height = 0;
    public static final int FullAvatarButton_icon_margin_left = 1;
    public static final int FullAvatarButton_icon_margin_top = 2;
    public static final int FullAvatarButton_icon_width = 3;
    public static final int FullAvatarButton_title_color = 4;
    public static final int FullAvatarButton_title_margin_right = 5;
    public static final int FullAvatarButton_title_margin_top = 6;
    public static final int FullAvatarButton_title_text_size = 7;
    /**
     * GifTextureView and GifView each hold two ids, and each constant is 0 or 1 for its own array
     * only.
     */
    public static final int[] GifTextureView = {2130968680, 2130968716};
    public static final int GifTextureView_gifSource = 0;
    public static final int GifTextureView_isOpaque = 1;
    public static final int[] GifView = {2130968678, 2130968808};
    public static final int GifView_freezesAnimation = 0;
    public static final int GifView_loopCount = 1;
    /**
     * Twelve entries for gradient settings. The index constants are listed alphabetically, but the
     * array order differs, for example startColor is 0, endColor 1, type 2 and endY 11 (16844051).
     */
    public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    /**
     * Two entries; color at index 0 holds 16843173, the same id as ColorStateListItem at index 0.
     */
    public static final int[] GradientColorItem = {16843173, 16844052};
    public static final int GradientColorItem_android_color = 0;
    public static final int GradientColorItem_android_offset = 1;
    public static final int GradientColor_android_centerColor = 7;
    public static final int GradientColor_android_centerX = 3;
    public static final int GradientColor_android_centerY = 4;
    public static final int GradientColor_android_endColor = 1;
    public static final int GradientColor_android_endX = 10;
    public static final int GradientColor_android_endY = 11;
    public static final int GradientColor_android_gradientRadius = 5;
    public static final int GradientColor_android_startColor = 0;
    public static final int GradientColor_android_startX = 8;
    public static final int GradientColor_android_startY = 9;
    public static final int GradientColor_android_tileMode = 6;
    public static final int GradientColor_android_type = 2;
    /**
     * fromColor, orientation and toColor read indices 0, 1 and 2, which hold 2130968679,
     * 2130968840 and 2130968880.
     */
    public static final int[] GradientTextView = {2130968679, 2130968840, 2130968880};
    public static final int GradientTextView_fromColor = 0;
    public static final int GradientTextView_orientation = 1;
    public static final int GradientTextView_toColor = 2;
    /**
     * Fifteen entries, indices 0 to 14. title_text_size at 14 reads 2130968878, the same id
     * FullAvatarButton reads at its index 7.
     */
    public static final int[] HalfButton = {2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968867, 2130968868, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130968878};
    public static final int HalfButton_icon_badge_size = 0;
    public static final int HalfButton_icon_height = 1;
    public static final int HalfButton_icon_image = 2;
    public static final int HalfButton_icon_margin_left = 3;
    public static final int HalfButton_icon_margin_top = 4;
    public static final int HalfButton_icon_width = 5;
    public static final int HalfButton_subtitle_color = 6;
    public static final int HalfButton_subtitle_enabled = 7;
    public static final int HalfButton_title_color = 8;
    public static final int HalfButton_title_margin_left = 9;
    public static final int HalfButton_title_margin_right = 10;
    public static final int HalfButton_title_margin_top = 11;
    public static final int HalfButton_title_marquee_enabled = 12;
    public static final int HalfButton_title_max_width = 13;
    public static final int HalfButton_title_text_size = 14;
    /**
     * Eight entries. backgroud at 0 reads 2130968651, and thumbOffset at 7 reads 2130968871; the
     * name backgroud is used as it stands by any caller.
     */
    public static final int[] HaloSeekBar = {2130968651, 2130968829, 2130968842, 2130968843, 2130968858, 2130968859, 2130968870, 2130968871};
    public static final int HaloSeekBar_backgroud = 0;
    public static final int HaloSeekBar_max = 1;
    public static final int HaloSeekBar_progress = 2;
    public static final int HaloSeekBar_progressColor = 3;
    public static final int HaloSeekBar_secondaryProgress = 4;
    public static final int HaloSeekBar_secondaryProgressColor = 5;
    public static final int HaloSeekBar_thumb = 6;
    public static final int HaloSeekBar_thumbOffset = 7;
    /**
     * Twenty-eight entries, indices 0 to 27. One framework id sits at 0 for android_gravity, and
     * the rest rise from 2130968576. The run skips 2130968591, so from index 16 on the index is no
     * longer the id minus 2130968575. For example, backgroundColor at 18 reads 2130968594.
     */
    public static final int[] IQButton = {16842927, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603};
    public static final int IQButton_android_gravity = 0;
    /**
     * Index 18 holds 2130968594; the ids before it include the default and focus gradient colors
     * at 14 to 17, interleaved as default start, focus start, default end, focus end.
     */
    public static final int IQButton_iqui_backgroundColor = 18;
    public static final int IQButton_iqui_button_size = 6;
    public static final int IQButton_iqui_button_style = 7;
    public static final int IQButton_iqui_default_backgroundEndColor = 16;
    public static final int IQButton_iqui_default_backgroundStartColor = 14;
    public static final int IQButton_iqui_duration = 26;
    public static final int IQButton_iqui_enabled = 2;
    public static final int IQButton_iqui_focus_backgroundEndColor = 17;
    public static final int IQButton_iqui_focus_backgroundStartColor = 15;
    public static final int IQButton_iqui_focused = 3;
    public static final int IQButton_iqui_height = 24;
    public static final int IQButton_iqui_icon = 5;
    public static final int IQButton_iqui_iconPadding = 23;
    public static final int IQButton_iqui_iconSize = 22;
    public static final int IQButton_iqui_isRound = 21;
    public static final int IQButton_iqui_padding = 13;
    public static final int IQButton_iqui_paddingBottom = 12;
    public static final int IQButton_iqui_paddingLeft = 9;
    public static final int IQButton_iqui_paddingRight = 11;
    public static final int IQButton_iqui_paddingTop = 10;
    public static final int IQButton_iqui_scale = 27;
    /**
     * Index 8 reads 2130968583. IQMarqueeText holds the same id at index 0 as
     * IQMarqueeText_iqui_text, so the two constants are not interchangeable.
     */
    public static final int IQButton_iqui_text = 8;
    public static final int IQButton_iqui_textColor = 19;
    public static final int IQButton_iqui_textSize = 20;
    public static final int IQButton_iqui_theme = 1;
    public static final int IQButton_iqui_width = 4;
    public static final int IQButton_iqui_zoomAnimationEnable = 25;
    /**
     * IQLabelButton and IQLabelView hold the same thirteen ids in the same order, and their
     * constants match one for one. Either array yields the same TypedArray layout, but each set of
     * constants stays tied to its own name.
     */
    public static final int[] IQLabelButton = {2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705};
    public static final int IQLabelButton_iqui_label_background = 0;
    public static final int IQLabelButton_iqui_label_height = 1;
    public static final int IQLabelButton_iqui_label_marginBottom = 2;
    public static final int IQLabelButton_iqui_label_marginLeft = 3;
    public static final int IQLabelButton_iqui_label_marginRight = 4;
    public static final int IQLabelButton_iqui_label_marginTop = 5;
    public static final int IQLabelButton_iqui_label_orientation = 6;
    public static final int IQLabelButton_iqui_label_text = 7;
    public static final int IQLabelButton_iqui_label_textColor = 8;
    public static final int IQLabelButton_iqui_label_textSize = 9;
    public static final int IQLabelButton_iqui_label_textStyle = 10;
    public static final int IQLabelButton_iqui_label_visible = 11;
    public static final int IQLabelButton_iqui_label_width = 12;
    public static final int[] IQLabelView = {2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705};
    public static final int IQLabelView_iqui_label_background = 0;
    public static final int IQLabelView_iqui_label_height = 1;
    public static final int IQLabelView_iqui_label_marginBottom = 2;
    public static final int IQLabelView_iqui_label_marginLeft = 3;
    public static final int IQLabelView_iqui_label_marginRight = 4;
    public static final int IQLabelView_iqui_label_marginTop = 5;
    public static final int IQLabelView_iqui_label_orientation = 6;
    public static final int IQLabelView_iqui_label_text = 7;
    public static final int IQLabelView_iqui_label_textColor = 8;
    public static final int IQLabelView_iqui_label_textSize = 9;
    public static final int IQLabelView_iqui_label_textStyle = 10;
    public static final int IQLabelView_iqui_label_visible = 11;
    public static final int IQLabelView_iqui_label_width = 12;
    /**
     * Three entries; maxEms at 1 reads 2130968707 and repeatLimit at 2 reads 2130968710.
     */
    public static final int[] IQMarqueeText = {2130968583, 2130968707, 2130968710};
    public static final int IQMarqueeText_iqui_maxEms = 1;
    public static final int IQMarqueeText_iqui_repeatLimit = 2;
    public static final int IQMarqueeText_iqui_text = 0;
    /**
     * Two entries, icon at 0 and text at 1.
     */
    public static final int[] IQPageTitle = {2130968607, 2130968608};
    public static final int IQPageTitle_iqui_pageTitleIcon = 0;
    public static final int IQPageTitle_iqui_pageTitleText = 1;
    /**
     * gradientOrientation at 0, textEndColor at 1 and textStartColor at 2; the end color comes
     * before the start color because the ids are ordered that way.
     */
    public static final int[] IQText = {2130968692, 2130968713, 2130968715};
    public static final int IQText_iqui_gradientOrientation = 0;
    public static final int IQText_iqui_textEndColor = 1;
    public static final int IQText_iqui_textStartColor = 2;
    /**
     * Five entries from ellipsize at 0 (2130968691) to textEndIcon at 4 (2130968714).
     */
    public static final int[] IQWrapText = {2130968691, 2130968706, 2130968708, 2130968709, 2130968714};
    public static final int IQWrapText_iqui_ellipsize = 0;
    public static final int IQWrapText_iqui_lineSpace = 1;
    public static final int IQWrapText_iqui_maxLines = 2;
    public static final int IQWrapText_iqui_maxWidth = 3;
    public static final int IQWrapText_iqui_textEndIcon = 4;
    /**
     * Ten entries. The two capitalised names read indices 0 and 1 (2130968612, 2130968613), ahead
     * of the lowercase kiwiBubble names at 2 to 9.
     */
    public static final int[] KiwiBubbleStyleIds = {2130968612, 2130968613, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726};
    public static final int KiwiBubbleStyleIds_KiwiBubbleBgEndColor = 0;
    public static final int KiwiBubbleStyleIds_KiwiBubbleType = 1;
    public static final int KiwiBubbleStyleIds_kiwiBubbleArrowHeight = 2;
    public static final int KiwiBubbleStyleIds_kiwiBubbleArrowWidth = 3;
    public static final int KiwiBubbleStyleIds_kiwiBubbleBgColor = 4;
    public static final int KiwiBubbleStyleIds_kiwiBubbleDividerHeight = 5;
    public static final int KiwiBubbleStyleIds_kiwiBubbleFontColor = 6;
    public static final int KiwiBubbleStyleIds_kiwiBubbleFontSize = 7;
    public static final int KiwiBubbleStyleIds_kiwiBubbleHeight = 8;
    public static final int KiwiBubbleStyleIds_kiwiBubblePadding = 9;
    /**
     * Index 0 of KiwiButton, declared below; KiwiCircleButton and KiwiStyle also read the same id,
     * 16842970, at index 0.
     */
    public static final int KiwiButton_android_focusable = 0;
    /**
     * Three color ids. kiwiTitleColor is 2 here but 1 in KiwiSelectColorIds and KiwiTagColorIds
     * and 5 in KiwiVerticalTabIds, all reading 2130968790.
     */
    public static final int[] KiwiButtonColorIds = {2130968718, 2130968767, 2130968790};
    public static final int KiwiButtonColorIds_kiwiBackground = 0;
    public static final int KiwiButtonColorIds_kiwiSubTitleColor = 1;
    public static final int KiwiButtonColorIds_kiwiTitleColor = 2;
    /**
     * Ten size ids from cornerRadius at 0 to width at 9 (2130968792). kiwiHeight, 2130968750, is
     * at 1 here, 0 in KiwiSwitchSizeIds and 2 in KiwiVerticalTabIds.
     */
    public static final int[] KiwiButtonSizeIds = {2130968730, 2130968750, 2130968753, 2130968754, 2130968755, 2130968758, 2130968759, 2130968768, 2130968791, 2130968792};
    public static final int KiwiButtonSizeIds_kiwiCornerRadius = 0;
    public static final int KiwiButtonSizeIds_kiwiHeight = 1;
    public static final int KiwiButtonSizeIds_kiwiIconPadding = 2;
    public static final int KiwiButtonSizeIds_kiwiIconPos = 3;
    public static final int KiwiButtonSizeIds_kiwiIconSize = 4;
    public static final int KiwiButtonSizeIds_kiwiPaddingLeft = 5;
    public static final int KiwiButtonSizeIds_kiwiPaddingRight = 6;
    public static final int KiwiButtonSizeIds_kiwiSubTitleSize = 7;
    public static final int KiwiButtonSizeIds_kiwiTitleSize = 8;
    public static final int KiwiButtonSizeIds_kiwiWidth = 9;
    /**
     * A single id; kiwiLabelStyle is the only valid index, 0.
     */
    public static final int[] KiwiButtonTypeIds = {2130968757};
    public static final int KiwiButtonTypeIds_kiwiLabelStyle = 0;
    /**
     * Five entries. kiwiStyle, 2130968610, is at index 1 here and in KiwiCircleButton and
     * KiwiStyle, but at 0 in KiwiHorizontalTab, KiwiQRCode, KiwiSelect, KiwiSwitch, KiwiTag,
     * KiwiVerticalTab and LoginKiwiQRCodeView.
     */
    public static final int[] KiwiButton = {16842970, 2130968610, 2130968752, 2130968766, 2130968789};
    public static final int KiwiButton_kiwiIcon = 2;
    public static final int KiwiButton_kiwiStyle = 1;
    public static final int KiwiButton_kiwiSubTitle = 3;
    public static final int KiwiButton_kiwiTitle = 4;
    public static final int KiwiCircleButton_android_focusable = 0;
    /**
     * The first three entries of KiwiButton in the same order, so focusable 0, kiwiStyle 1 and
     * kiwiIcon 2 match the KiwiButton indices.
     */
    public static final int[] KiwiCircleButton = {16842970, 2130968610, 2130968752};
    public static final int KiwiCircleButton_kiwiIcon = 2;
    public static final int KiwiCircleButton_kiwiStyle = 1;
    /**
     * Fifteen consecutive ids, 2130968731 to 2130968745, so each index is the id minus 2130968731;
     * kiwiCountdownSecMargin at 14 reads the last one.
     */
    public static final int[] KiwiCountdownStyleIds = {2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745};
    public static final int KiwiCountdownStyleIds_kiwiCountdownAccuracy = 0;
    public static final int KiwiCountdownStyleIds_kiwiCountdownDay = 1;
    public static final int KiwiCountdownStyleIds_kiwiCountdownDescFontColor = 2;
    public static final int KiwiCountdownStyleIds_kiwiCountdownDescFontSize = 3;
    public static final int KiwiCountdownStyleIds_kiwiCountdownFirMargin = 4;
    public static final int KiwiCountdownStyleIds_kiwiCountdownHour = 5;
    public static final int KiwiCountdownStyleIds_kiwiCountdownNumBackgroundBigW = 6;
    public static final int KiwiCountdownStyleIds_kiwiCountdownNumBackgroundColor = 7;
    public static final int KiwiCountdownStyleIds_kiwiCountdownNumBackgroundHeight = 8;
    public static final int KiwiCountdownStyleIds_kiwiCountdownNumBackgroundWidth = 9;
    public static final int KiwiCountdownStyleIds_kiwiCountdownNumFontColor = 10;
    public static final int KiwiCountdownStyleIds_kiwiCountdownNumFontSize = 11;
    public static final int KiwiCountdownStyleIds_kiwiCountdownNumTextBold = 12;
    public static final int KiwiCountdownStyleIds_kiwiCountdownNumbHaveShadow = 13;
    public static final int KiwiCountdownStyleIds_kiwiCountdownSecMargin = 14;
    /**
     * Four consecutive ids, indices 0 to 3, from button style to show-top-image.
     */
    public static final int[] KiwiDialog = {2130968746, 2130968747, 2130968748, 2130968749};
    public static final int KiwiDialog_kiwiDialogButtonStyle = 0;
    public static final int KiwiDialog_kiwiDialogMarginTop = 1;
    public static final int KiwiDialog_kiwiDialogPaddingTop = 2;
    public static final int KiwiDialog_kiwiDialogShowTopImage = 3;
    /**
     * Four entries: kiwiStyle at 0, kiwiHeight at 1, horizontal margin at 2 and tab divider height
     * at 3 (2130968780).
     */
    public static final int[] KiwiHorizontalTab = {2130968610, 2130968750, 2130968751, 2130968780};
    public static final int KiwiHorizontalTab_kiwiHeight = 1;
    public static final int KiwiHorizontalTab_kiwiHorizontalTabMargin = 2;
    public static final int KiwiHorizontalTab_kiwiStyle = 0;
    public static final int KiwiHorizontalTab_kiwiTabDividerHeight = 3;
    /**
     * A single id; kiwiIconColor reads index 0.
     */
    public static final int[] KiwiIcon = {2130968611};
    public static final int KiwiIcon_kiwiIconColor = 0;
    /**
     * autoStart at 0 reads 2130968717 and kiwiColor at 1 reads 2130968727.
     */
    public static final int[] KiwiPlayingMarker = {2130968717, 2130968727};
    public static final int KiwiPlayingMarker_kiwiAutoStart = 0;
    public static final int KiwiPlayingMarker_kiwiColor = 1;
    /**
     * kiwiStyle at 0 and kiwiTitle at 1 (2130968789, the same id KiwiButton reads at 4).
     */
    public static final int[] KiwiQRCode = {2130968610, 2130968789};
    public static final int KiwiQRCode_kiwiStyle = 0;
    public static final int KiwiQRCode_kiwiTitle = 1;
    /**
     * kiwiStyle at 0 and kiwiSelectColumn at 1 (2130968763).
     */
    public static final int[] KiwiSelect = {2130968610, 2130968763};
    public static final int KiwiSelect_kiwiSelectColumn = 1;
    public static final int KiwiSelect_kiwiStyle = 0;
    public static final int[] KiwiSelectColorIds = {2130968718, 2130968790};
    public static final int KiwiSelectColorIds_kiwiBackground = 0;
    public static final int KiwiSelectColorIds_kiwiTitleColor = 1;
    /**
     * Seven size ids. kiwiSelectColumnSpace at 4 pushes kiwiTitleSize to 5 and kiwiWidth to 6,
     * where KiwiButtonSizeIds has them at 8 and 9.
     */
    public static final int[] KiwiSelectSizeIds = {2130968730, 2130968750, 2130968758, 2130968759, 2130968764, 2130968791, 2130968792};
    public static final int KiwiSelectSizeIds_kiwiCornerRadius = 0;
    public static final int KiwiSelectSizeIds_kiwiHeight = 1;
    public static final int KiwiSelectSizeIds_kiwiPaddingLeft = 2;
    public static final int KiwiSelectSizeIds_kiwiPaddingRight = 3;
    public static final int KiwiSelectSizeIds_kiwiSelectColumnSpace = 4;
    public static final int KiwiSelectSizeIds_kiwiTitleSize = 5;
    public static final int KiwiSelectSizeIds_kiwiWidth = 6;
    /**
     * Two entries, focusable at 0 and kiwiStyle at 1, the same pair that opens KiwiButton and
     * KiwiCircleButton.
     */
    public static final int[] KiwiStyle = {16842970, 2130968610};
    public static final int KiwiStyle_android_focusable = 0;
    public static final int KiwiStyle_kiwiStyle = 1;
    /**
     * kiwiStyle at 0 and kiwiSwitchStatus at 1 (2130968779).
     */
    public static final int[] KiwiSwitch = {2130968610, 2130968779};
    public static final int KiwiSwitch_kiwiStyle = 0;
    public static final int KiwiSwitch_kiwiSwitchStatus = 1;
    /**
     * Nine consecutive ids, 2130968769 to 2130968777, from kiwiSwitchColorOff at 0 to
     * kiwiSwitchForegroundColor at 8.
     */
    public static final int[] KiwiSwitchColorIds = {2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777};
    public static final int KiwiSwitchColorIds_kiwiSwitchColorOff = 0;
    public static final int KiwiSwitchColorIds_kiwiSwitchColorOffFs = 1;
    public static final int KiwiSwitchColorIds_kiwiSwitchColorOffFsStroke = 2;
    public static final int KiwiSwitchColorIds_kiwiSwitchColorOffStroke = 3;
    public static final int KiwiSwitchColorIds_kiwiSwitchColorOn = 4;
    public static final int KiwiSwitchColorIds_kiwiSwitchColorOnFs = 5;
    public static final int KiwiSwitchColorIds_kiwiSwitchColorOnFsStroke = 6;
    public static final int KiwiSwitchColorIds_kiwiSwitchColorOnStroke = 7;
    public static final int KiwiSwitchColorIds_kiwiSwitchForegroundColor = 8;
    /**
     * Three entries with kiwiHeight at 0, kiwiSwitchPadding at 1 and kiwiWidth at 2.
     */
    public static final int[] KiwiSwitchSizeIds = {2130968750, 2130968778, 2130968792};
    public static final int KiwiSwitchSizeIds_kiwiHeight = 0;
    public static final int KiwiSwitchSizeIds_kiwiSwitchPadding = 1;
    public static final int KiwiSwitchSizeIds_kiwiWidth = 2;
    /**
     * Five entries: style 0, coloring 1, icon 2, image 3, title 4. Icon and title hold the same
     * ids as KiwiButton's at 2 and 4.
     */
    public static final int[] KiwiTag = {2130968610, 2130968729, 2130968752, 2130968756, 2130968789};
    /**
     * Index into KiwiTagColorIds on the next line, which holds the same two ids as
     * KiwiSelectColorIds with the same indices.
     */
    public static final int KiwiTagColorIds_kiwiBackground = 0;
    public static final int[] KiwiTagColorIds = {2130968718, 2130968790};
    public static final int KiwiTagColorIds_kiwiTitleColor = 1;
    /**
     * These constants index KiwiTagSizeIds, declared after them. It is KiwiSelectSizeIds without
     * the column-space and width ids, so kiwiTitleSize drops to 4.
     */
    public static final int KiwiTagSizeIds_kiwiCornerRadius = 0;
    public static final int KiwiTagSizeIds_kiwiHeight = 1;
    public static final int KiwiTagSizeIds_kiwiPaddingLeft = 2;
    public static final int KiwiTagSizeIds_kiwiPaddingRight = 3;
    public static final int KiwiTagSizeIds_kiwiTitleSize = 4;
    public static final int[] KiwiTagSizeIds = {2130968730, 2130968750, 2130968758, 2130968759, 2130968791};
    public static final int KiwiTag_kiwiColoring = 1;
    public static final int KiwiTag_kiwiIcon = 2;
    public static final int KiwiTag_kiwiImage = 3;
    public static final int KiwiTag_kiwiStyle = 0;
    public static final int KiwiTag_kiwiTitle = 4;
    /**
     * Eight entries for text settings. textSize is 0, gravity 4 (16842927, the id IQButton reads
     * at 0) and text 7 (16843087, the id BaseTopBarItemView reads at 3).
     */
    public static final int[] KiwiText = {16842901, 16842903, 16842904, 16842923, 16842927, 16843039, 16843040, 16843087};
    public static final int KiwiText_android_ellipsize = 3;
    public static final int KiwiText_android_gravity = 4;
    public static final int KiwiText_android_maxHeight = 6;
    public static final int KiwiText_android_maxWidth = 5;
    public static final int KiwiText_android_text = 7;
    public static final int KiwiText_android_textColor = 2;
    public static final int KiwiText_android_textSize = 0;
    public static final int KiwiText_android_textStyle = 1;
    /**
     * Eight consecutive ids, 2130968781 to 2130968788, from countdown style at 0 to tip text size
     * at 7.
     */
    public static final int[] KiwiTipStyleIds = {2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788};
    public static final int KiwiTipStyleIds_kiwiTipCountdownStyle = 0;
    public static final int KiwiTipStyleIds_kiwiTipGapSize = 1;
    public static final int KiwiTipStyleIds_kiwiTipHeight = 2;
    public static final int KiwiTipStyleIds_kiwiTipIconSize = 3;
    public static final int KiwiTipStyleIds_kiwiTipNumSize = 4;
    public static final int KiwiTipStyleIds_kiwiTipPadding = 5;
    public static final int KiwiTipStyleIds_kiwiTipTextColor = 6;
    public static final int KiwiTipStyleIds_kiwiTipTextSize = 7;
    /**
     * Two entries, color style at 0 and size style at 1.
     */
    public static final int[] KiwiUIEnum = {2130968728, 2130968765};
    public static final int KiwiUIEnum_kiwiColorStyle = 0;
    public static final int KiwiUIEnum_kiwiSizeStyle = 1;
    /**
     * kiwiStyle at 0 and kiwiTitle at 1, the same layout as KiwiQRCode.
     */
    public static final int[] KiwiVerticalTab = {2130968610, 2130968789};
    public static final int KiwiVerticalTab_kiwiStyle = 0;
    public static final int KiwiVerticalTab_kiwiTitle = 1;
    /**
     * Eight entries combining color and size ids. Background at 0, title color at 5 and width at 7
     * (2130968792).
     */
    public static final int[] KiwiVerticalTabIds = {2130968718, 2130968730, 2130968750, 2130968758, 2130968759, 2130968790, 2130968791, 2130968792};
    public static final int KiwiVerticalTabIds_kiwiBackground = 0;
    public static final int KiwiVerticalTabIds_kiwiCornerRadius = 1;
    public static final int KiwiVerticalTabIds_kiwiHeight = 2;
    public static final int KiwiVerticalTabIds_kiwiPaddingLeft = 3;
    public static final int KiwiVerticalTabIds_kiwiPaddingRight = 4;
    public static final int KiwiVerticalTabIds_kiwiTitleColor = 5;
    public static final int KiwiVerticalTabIds_kiwiTitleSize = 6;
    public static final int KiwiVerticalTabIds_kiwiWidth = 7;
    /**
     * kiwiStyle at 0 and qrImgSize at 1 (2130968844).
     */
    public static final int[] LoginKiwiQRCodeView = {2130968610, 2130968844};
    public static final int LoginKiwiQRCodeView_kiwiStyle = 0;
    public static final int LoginKiwiQRCodeView_qrImgSize = 1;
    /**
     * Twelve consecutive ids, 2130968809 to 2130968820, from autoPlay at 0 to url at 11.
     */
    public static final int[] LottieAnimationView = {2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820};
    public static final int LottieAnimationView_lottie_autoPlay = 0;
    public static final int LottieAnimationView_lottie_colorFilter = 1;
    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 2;
    public static final int LottieAnimationView_lottie_fileName = 3;
    public static final int LottieAnimationView_lottie_imageAssetsFolder = 4;
    public static final int LottieAnimationView_lottie_loop = 5;
    public static final int LottieAnimationView_lottie_progress = 6;
    public static final int LottieAnimationView_lottie_rawRes = 7;
    public static final int LottieAnimationView_lottie_repeatCount = 8;
    public static final int LottieAnimationView_lottie_repeatMode = 9;
    public static final int LottieAnimationView_lottie_scale = 10;
    public static final int LottieAnimationView_lottie_url = 11;
    /**
     * Four consecutive ids, 2130968835 to 2130968838, indices 0 to 3.
     */
    public static final int[] NewGiantAdToolItemView = {2130968835, 2130968836, 2130968837, 2130968838};
    public static final int NewGiantAdToolItemView_ngiant_ad_auto_fix = 0;
    public static final int NewGiantAdToolItemView_ngiant_ad_iconResource = 1;
    public static final int NewGiantAdToolItemView_ngiant_ad_text = 2;
    public static final int NewGiantAdToolItemView_ngiant_ad_textSize = 3;
    /**
     * A single id; show_menu_tip reads index 0.
     */
    public static final int[] OffLightLayer = {2130968860};
    public static final int OffLightLayer_show_menu_tip = 0;
    /**
     * Six entries. The two android_ ids come first, with orientation at 0 and
     * descendantFocusability at 1, followed by layoutManager at 2 to stackFromEnd at 5.
     */
    public static final int[] RecyclerView = {16842948, 16842993, 2130968800, 2130968845, 2130968861, 2130968865};
    public static final int RecyclerView_android_descendantFocusability = 1;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_layoutManager = 2;
    public static final int RecyclerView_reverseLayout = 3;
    public static final int RecyclerView_spanCount = 4;
    public static final int RecyclerView_stackFromEnd = 5;
    /**
     * Thirteen entries. android_scaleType at 0 (16843037) comes first, then riv_ ids 2130968846 to
     * 2130968857 at 1 to 12, so each riv_ index is the id minus 2130968845.
     */
    public static final int[] RoundedImageView = {16843037, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857};
    public static final int RoundedImageView_android_scaleType = 0;
    public static final int RoundedImageView_riv_border_color = 1;
    public static final int RoundedImageView_riv_border_width = 2;
    public static final int RoundedImageView_riv_corner_radius = 3;
    public static final int RoundedImageView_riv_corner_radius_bottom_left = 4;
    public static final int RoundedImageView_riv_corner_radius_bottom_right = 5;
    public static final int RoundedImageView_riv_corner_radius_top_left = 6;
    public static final int RoundedImageView_riv_corner_radius_top_right = 7;
    public static final int RoundedImageView_riv_mutate_background = 8;
    public static final int RoundedImageView_riv_oval = 9;
    public static final int RoundedImageView_riv_tile_mode = 10;
    public static final int RoundedImageView_riv_tile_mode_x = 11;
    public static final int RoundedImageView_riv_tile_mode_y = 12;
    /**
     * corner_radius at 0 (2130968657), then light_image, its height and its width at 1, 2 and 3.
     */
    public static final int[] SimpleFlashView = {2130968657, 2130968804, 2130968805, 2130968806};
    public static final int SimpleFlashView_corner_radius = 0;
    public static final int SimpleFlashView_light_image = 1;
    public static final int SimpleFlashView_light_image_height = 2;
    public static final int SimpleFlashView_light_image_width = 3;
    /**
     * A single id; orientationpage reads index 0.
     */
    public static final int[] SmartViewPager = {2130968841};
    public static final int SmartViewPager_orientationpage = 0;
    /**
     * A single id, 1594097687; titletext is its only index, 0.
     */
    public static final int[] SwitchButton = {1594097687};
    public static final int SwitchButton_titletext = 0;
    /**
     * WaveAnimLayer at 0, focusView at 1 and offLightLayer at 2 (2130968839).
     */
    public static final int[] TopLayers = {2130968614, 2130968667, 2130968839};
    public static final int TopLayers_WaveAnimLayer = 0;
    public static final int TopLayers_focusView = 1;
    public static final int TopLayers_offLightLayer = 2;
    /**
     * A single id; max_line_is reads index 0.
     */
    public static final int[] alignmenttextview = {2130968830};
    public static final int alignmenttextview_max_line_is = 0;
    /**
     * Twenty-four entries, indices 0 to 23. lineHeight reads the first entry, 2130968609, at 0.
     * The other constants read 1594097664 to 1594097686 at 1 to 23, so each of those indices is
     * the id minus 1594097663.
     */
    public static final int[] chatview = {2130968609, 1594097664, 1594097665, 1594097666, 1594097667, 1594097668, 1594097669, 1594097670, 1594097671, 1594097672, 1594097673, 1594097674, 1594097675, 1594097676, 1594097677, 1594097678, 1594097679, 1594097680, 1594097681, 1594097682, 1594097683, 1594097684, 1594097685, 1594097686};
    public static final int chatview_coverColor = 1;
    public static final int chatview_cover_panel = 2;
    public static final int chatview_dividerLines = 3;
    public static final int chatview_divider_line_margin_left = 4;
    public static final int chatview_divider_line_margin_right = 5;
    public static final int chatview_dividerlineColor = 6;
    public static final int chatview_labelTextColor = 7;
    public static final int chatview_labelTextSize = 8;
    public static final int chatview_labelTxtMaginLeft = 9;
    public static final int chatview_labelWidth = 10;
    public static final int chatview_label_cover_panel = 11;
    public static final int chatview_label_selected_image = 12;
    public static final int chatview_labeltext = 13;
    /**
     * Index 0 is the only chatview constant that reads an id outside the 1594097664 run;
     * lineWitdh, spelled as it stands, is at 14.
     */
    public static final int chatview_lineHeight = 0;
    public static final int chatview_lineWitdh = 14;
    public static final int chatview_main_panel_height = 15;
    public static final int chatview_main_panel_width = 16;
    public static final int chatview_netSpeedtextColor = 17;
    public static final int chatview_netSpeedtextSize = 18;
    public static final int chatview_net_speed_current = 19;
    public static final int chatview_net_speed_recorded = 20;
    public static final int chatview_speedlineEndColor = 21;
    public static final int chatview_speedlineStartColor = 22;
    public static final int chatview_textBackground = 23;
    /**
     * Three entries, but the constants are not alphabetical by index: max_line is 0, line_space 1
     * and text_align 2.
     */
    public static final int[] icontext = {2130968604, 2130968605, 2130968606};
    public static final int icontext_line_space = 1;
    public static final int icontext_max_line = 0;
    public static final int icontext_text_align = 2;
    /**
     * Three consecutive ids, 2130968760 to 2130968762: background color at 0, container padding at
     * 1, layout at 2.
     */
    public static final int[] kiwiQRCodeStyleIds = {2130968760, 2130968761, 2130968762};
    public static final int kiwiQRCodeStyleIds_kiwiQRCodeBgColor = 0;
    public static final int kiwiQRCodeStyleIds_kiwiQRCodeContainerPadding = 1;
    public static final int kiwiQRCodeStyleIds_kiwiQRCodeLayout = 2;
    /**
     * Six consecutive ids, 2130968823 to 2130968828, from marquee_auto at 0 to marquee_step at 5.
     * Each array object is shared by every caller, so a change to an element would be seen by
     * every later lookup.
     */
    public static final int[] player_marqueeTextView = {2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828};
    public static final int player_marqueeTextView_marquee_auto = 0;
    public static final int player_marqueeTextView_marquee_first_delay = 1;
    public static final int player_marqueeTextView_marquee_interval = 2;
    public static final int player_marqueeTextView_marquee_repeat_count = 3;
    public static final int player_marqueeTextView_marquee_separator_count = 4;
    public static final int player_marqueeTextView_marquee_step = 5;

    /**
     * Private and empty so no instance can be created; all access goes through the static fields.
     */
    private styleable() {
    }
}
