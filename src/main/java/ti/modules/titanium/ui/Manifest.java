package ti.modules.titanium.ui;

/**
 * Repeats the app's MAPS_RECEIVE value; keep it equal to com.br.galsator.Manifest.
 */
public final class Manifest {
public static final class permission {
	public static final java.lang.String MAPS_RECEIVE="com.br.galsator.permission.MAPS_RECEIVE";
}
}
