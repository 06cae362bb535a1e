// Stand-in for the image view Titanium module, which no registry here serves: its start-up hook only logs that it ran.
package av.imageview;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class ImageViewModule
{
	public static void onAppCreate(TiApplication app) {
		Log.i("ImageViewModule", "onAppCreate");
	}
}
