// Stand-in for the Titanium SDK's application base class: no JavaScript engine, only what the app calls.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public abstract class TiApplication extends Application
{
	private static final String TAG = "TiApplication";

	protected ITiAppInfo appInfo;

	/**
	 * Posts the app's metadata; here it is logged, so that the start shows it.
	 */
	protected void postAppInfo() {
		Log.i(TAG, "App: " + appInfo.getName() + " " + appInfo.getVersion() + " " + appInfo.getId());
	}

	/**
	 * Nothing is left to run once the runtime exists, as no JavaScript engine stands behind it.
	 */
	protected void postOnCreate() {
	}

	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
