package npdcc0;

/**
 * Stand-in for the native-method loader, whose library is not in this source. It binds nothing:
 * the methods that the app needs have Java bodies, and the rest stay unbound.
 */
public class DtcLoader {
	public static void registerNativesForClass(int index, Class<?> type) {
	}
}
