/*
 * Holds integer resource ids as constants, grouped into nested classes by resource kind:
 * attributes, booleans, colors, drawables, dimensions, view ids, integers, layouts, strings and
 * styles. Within each group the values are in ascending order. Styleable pairs arrays of attribute
 * ids with index constants into those arrays, so a value read at a given index can be matched to
 * its attribute. Those arrays are written in hex while the other groups use decimal, but their
 * entries equal the Attr values.
 */
package unnamed;

public final class ResourceIds {
	/**
	 * Font attribute ids. Each one appears again, in hex, in one of the Styleable arrays.
	 */
	public static final class Attr
	{

		/**
		 * 2130968807 equals 0x7f0400e7, entry 0 of Styleable.FontFamilyFont.
		 */
		public static final int font=2130968807;
		/**
		 * The six fontProvider ids run from 2130968809 to 2130968814 in the same order as the
		 * Styleable.FontFamily array.
		 */
		public static final int fontProviderAuthority=2130968809;
		public static final int fontProviderCerts=2130968810;
		public static final int fontProviderFetchStrategy=2130968811;
		public static final int fontProviderFetchTimeout=2130968812;
		public static final int fontProviderPackage=2130968813;
		public static final int fontProviderQuery=2130968814;
		/**
		 * fontStyle and fontWeight, 2130968815 and 2130968816, equal 0x7f0400ef and 0x7f0400f0,
		 * which are entries 1 and 2 of FontFamilyFont.
		 */
		public static final int fontStyle=2130968815;
		public static final int fontWeight=2130968816;
	}
	public static final class Bool
	{

		public static final int abc_action_bar_embed_tabs=2131034112;
	}
	public static final class Color2
	{

		public static final int notification_action_color_filter=2131099939;
		public static final int notification_icon_bg_color=2131099940;
		public static final int ripple_material_light=2131099994;
		public static final int secondary_text_default_material_light=2131099997;
	}
	public static final class Drawable2
	{

		public static final int notification_action_background=2131231088;
		public static final int notification_bg=2131231089;
		public static final int notification_bg_low=2131231090;
		public static final int notification_bg_low_normal=2131231091;
		public static final int notification_bg_low_pressed=2131231092;
		public static final int notification_bg_normal=2131231093;
		public static final int notification_bg_normal_pressed=2131231094;
		public static final int notification_icon_background=2131231095;
		public static final int notification_template_icon_bg=2131231096;
		public static final int notification_template_icon_low_bg=2131231097;
		public static final int notification_tile_bg=2131231098;
		public static final int notify_panel_notification_icon_bg=2131231099;
	}
	/**
	 * Dimension ids fall in two runs, 2131165310 to 2131165314 and 2131165452 to 2131165466, with
	 * each run increasing by one per name.
	 */
	public static final class Dimen
	{

		public static final int compat_button_inset_horizontal_material=2131165310;
		public static final int compat_button_inset_vertical_material=2131165311;
		public static final int compat_button_padding_horizontal_material=2131165312;
		public static final int compat_button_padding_vertical_material=2131165313;
		public static final int compat_control_corner_material=2131165314;
		public static final int notification_action_icon_size=2131165452;
		public static final int notification_action_text_size=2131165453;
		public static final int notification_big_circle_margin=2131165454;
		public static final int notification_content_margin_start=2131165455;
		public static final int notification_large_icon_height=2131165456;
		public static final int notification_large_icon_width=2131165457;
		public static final int notification_main_column_padding_top=2131165458;
		public static final int notification_media_narrow_margin=2131165459;
		public static final int notification_right_icon_size=2131165460;
		public static final int notification_right_side_padding_top=2131165461;
		public static final int notification_small_icon_background_padding=2131165462;
		public static final int notification_small_icon_size_as_large=2131165463;
		public static final int notification_subtext_size=2131165464;
		public static final int notification_top_pad=2131165465;
		public static final int notification_top_pad_large_text=2131165466;
	}
	/**
	 * View ids are in ascending order but are not consecutive: action_container is 2131296292 and
	 * action_divider is 2131296294. One id therefore cannot be derived from another by adding one.
	 */
	public static final class Id
	{

		public static final int action_container=2131296292;
		public static final int action_divider=2131296294;
		public static final int action_image=2131296295;
		public static final int action_text=2131296301;
		public static final int actions=2131296302;
		public static final int async=2131296322;
		public static final int blocking=2131296339;
		public static final int chronometer=2131296466;
		public static final int forever=2131296651;
		public static final int icon=2131296767;
		public static final int icon_group=2131296770;
		public static final int info=2131296784;
		public static final int italic=2131296787;
		public static final int line1=2131297111;
		public static final int line3=2131297113;
		public static final int normal=2131297287;
		public static final int notification_background=2131297292;
		public static final int notification_main_column=2131297293;
		public static final int notification_main_column_container=2131297294;
		public static final int right_icon=2131297407;
		public static final int right_side=2131297408;
		public static final int text=2131297593;
		public static final int text2=2131297594;
		public static final int time=2131297612;
		public static final int title=2131297613;
	}
	public static final class IntegerRes
	{

		public static final int status_bar_notification_info_maxnum=2131361807;
	}
	public static final class Layout2
	{

		public static final int notification_action=2131427737;
		public static final int notification_action_tombstone=2131427738;
		public static final int notification_template_custom_big=2131427745;
		public static final int notification_template_icon_group=2131427746;
		public static final int notification_template_part_chronometer=2131427750;
		public static final int notification_template_part_time=2131427751;
	}
	public static final class StringRes
	{

		public static final int status_bar_notification_info_overflow=2131690889;
	}
	public static final class Style
	{

		public static final int TextAppearance_Compat_Notification=2131755334;
		public static final int TextAppearance_Compat_Notification_Info=2131755335;
		public static final int TextAppearance_Compat_Notification_Line2=2131755337;
		public static final int TextAppearance_Compat_Notification_Time=2131755340;
		public static final int TextAppearance_Compat_Notification_Title=2131755342;
		public static final int Widget_Compat_NotificationActionContainer=2131755468;
		public static final int Widget_Compat_NotificationActionText=2131755469;
	}
	public static final class Styleable
	{

		/**
		 * Entry i pairs with the FontFamilyFont_ constant equal to i. Entry 0, 0x7f0400e7, is
		 * Attr.font, entry 1 is Attr.fontStyle and entry 2 is Attr.fontWeight.
		 */
		public static final int[] FontFamilyFont = {
			0x7f0400e7, 0x7f0400ef, 0x7f0400f0
		};
		/**
		 * These indexes must stay in step with the array order above. If the array were reordered
		 * alone, a lookup at FontFamilyFont_fontStyle would return a different attribute's value.
		 */
		public static final int FontFamilyFont_font = 0;
		public static final int FontFamilyFont_fontStyle = 1;
		public static final int FontFamilyFont_fontWeight = 2;
		/**
		 * The six entries 0x7f0400e9 to 0x7f0400ee equal Attr.fontProviderAuthority (2130968809)
		 * through Attr.fontProviderQuery (2130968814), in that order.
		 */
		public static final int[] FontFamily = {
			0x7f0400e9, 0x7f0400ea, 0x7f0400eb, 0x7f0400ec,
			0x7f0400ed, 0x7f0400ee
		};
		public static final int FontFamily_fontProviderAuthority = 0;
		public static final int FontFamily_fontProviderCerts = 1;
		public static final int FontFamily_fontProviderFetchStrategy = 2;
		/**
		 * Example: FontFamily[3] is 0x7f0400ec, which is 2130968576 + 236 = 2130968812, the value
		 * of Attr.fontProviderFetchTimeout.
		 */
		public static final int FontFamily_fontProviderFetchTimeout = 3;
		public static final int FontFamily_fontProviderPackage = 4;
		/**
		 * The last index is 5, one less than the six entries in FontFamily. Any index of 6 or more
		 * would fall outside the array.
		 */
		public static final int FontFamily_fontProviderQuery = 5;
	}
}
