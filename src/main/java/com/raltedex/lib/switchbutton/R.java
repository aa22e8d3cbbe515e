package com.raltedex.lib.switchbutton;

public final class R {

	public static final class attr {
		public static final int sbImageChecked = 0x7f030269;
		public static final int sbImageNormal = 0x7f03026a;
		public static final int sbImageThumb = 0x7f03026b;
		public static final int sbIsChecked = 0x7f03026c;
		public static final int sbIsDebug = 0x7f03026d;
		public static final int sbIsNeedToggleAnim = 0x7f03026e;
		public static final int sbMarginBottom = 0x7f03026f;
		public static final int sbMarginLeft = 0x7f030270;
		public static final int sbMarginRight = 0x7f030271;
		public static final int sbMarginTop = 0x7f030272;
		public static final int sbMargins = 0x7f030273;
	}

	public static final class color {
		public static final int lib_sb_color_checked_view = 0x7f0500dd;
		public static final int lib_sb_color_normal_view = 0x7f0500de;
		public static final int lib_sb_color_thumb_view = 0x7f0500df;
		public static final int lib_sb_stroke_color_checked_view = 0x7f0500e0;
		public static final int lib_sb_stroke_color_normal_view = 0x7f0500e1;
		public static final int lib_sb_stroke_color_thumb_view = 0x7f0500e2;
	}

	public static final class dimen {
		public static final int lib_sb_corner = 0x7f06008b;
		public static final int lib_sb_margins = 0x7f06008c;
		public static final int lib_sb_stroke_width_checked_view = 0x7f06008d;
		public static final int lib_sb_stroke_width_normal_view = 0x7f06008e;
		public static final int lib_sb_stroke_width_thumb_view = 0x7f06008f;
	}

	public static final class drawable {
		public static final int lib_sb_layer_checked_view = 0x7f070197;
		public static final int lib_sb_layer_normal_view = 0x7f070198;
		public static final int lib_sb_layer_thumb_view = 0x7f070199;
	}

	public static final class string {
		public static final int app_name = 0x7f0e0026;
	}

	public static final class styleable {
		public static final int LibSwitchButton_sbImageChecked = 0;
		public static final int LibSwitchButton_sbImageNormal = 1;
		public static final int LibSwitchButton_sbImageThumb = 2;
		public static final int LibSwitchButton_sbIsChecked = 3;
		public static final int LibSwitchButton_sbIsDebug = 4;
		public static final int LibSwitchButton_sbIsNeedToggleAnim = 5;
		public static final int LibSwitchButton_sbMarginBottom = 6;
		public static final int LibSwitchButton_sbMarginLeft = 7;
		public static final int LibSwitchButton_sbMarginRight = 8;
		public static final int LibSwitchButton_sbMarginTop = 9;
		public static final int LibSwitchButton_sbMargins = 10;
		public static final int[] LibSwitchButton = {
			0x7f030269, 0x7f03026a, 0x7f03026b, 0x7f03026c,
			0x7f03026d, 0x7f03026e, 0x7f03026f, 0x7f030270,
			0x7f030271, 0x7f030272, 0x7f030273
		};
	}
}
