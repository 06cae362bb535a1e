// Stand-in for the Lottie animation Titanium module, which no registry here serves: its start-up hook only logs that it ran.
package ti.animation;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class TiAnimationModule
{
	public static void onAppCreate(TiApplication app) {
		Log.i("TiAnimationModule", "onAppCreate");
	}
}
