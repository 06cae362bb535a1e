/*
 * Holds the app's MAPS_RECEIVE permission name as a compile-time string constant.
 */
package com.br.galsator;

public final class Manifest {
public static final class permission {
	public static final java.lang.String MAPS_RECEIVE="com.br.galsator.permission.MAPS_RECEIVE";
}
}
