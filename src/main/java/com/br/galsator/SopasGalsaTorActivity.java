/*
 * Declares the app's root activity, which takes all of its launch behaviour from TiRootActivity
 * unchanged.
 */
package com.br.galsator;

import org.appcelerator.titanium.TiRootActivity;

public final class SopasGalsaTorActivity extends TiRootActivity
{
}
