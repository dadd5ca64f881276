package npdcc0.hidden;

/**
 * Stand-in for the native loader's per-class initializers, whose library is not in this source.
 * Each one does nothing.
 */
public class Hidden0 {
	public static void special_clinit_0_20(Class<?> type) {}
	public static void special_clinit_10_20(Class<?> type) {}
	public static void special_clinit_11_20(Class<?> type) {}
	public static void special_clinit_12_20(Class<?> type) {}
	public static void special_clinit_13_20(Class<?> type) {}
	public static void special_clinit_14_20(Class<?> type) {}
	public static void special_clinit_15_20(Class<?> type) {}
	public static void special_clinit_16_20(Class<?> type) {}
	public static void special_clinit_17_20(Class<?> type) {}
	public static void special_clinit_18_20(Class<?> type) {}
	public static void special_clinit_19_20(Class<?> type) {}
	public static void special_clinit_20_20(Class<?> type) {}
	public static void special_clinit_21_20(Class<?> type) {}
	public static void special_clinit_22_20(Class<?> type) {}
	public static void special_clinit_23_20(Class<?> type) {}
	public static void special_clinit_24_90(Class<?> type) {}
	public static void special_clinit_25_80(Class<?> type) {}
	public static void special_clinit_26_20(Class<?> type) {}
	public static void special_clinit_27_20(Class<?> type) {}
	public static void special_clinit_28_50(Class<?> type) {}
	public static void special_clinit_29_00(Class<?> type) {}
	public static void special_clinit_2_20(Class<?> type) {}
	public static void special_clinit_3_00(Class<?> type) {}
	public static void special_clinit_4_30(Class<?> type) {}
	public static void special_clinit_5_30(Class<?> type) {}
	public static void special_clinit_6_30(Class<?> type) {}
	public static void special_clinit_7_30(Class<?> type) {}
	public static void special_clinit_8_40(Class<?> type) {}
	public static void special_clinit_9_40(Class<?> type) {}
}
