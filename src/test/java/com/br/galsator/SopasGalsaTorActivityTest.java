/*
 * Checks under Robolectric that the package's launch intent opens SopasGalsaTorActivity, that
 * building and setting up that activity leaves it running, and that the package both declares and
 * requests the maps-receive permission.
 */
package com.br.galsator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SopasGalsaTorActivityTest
{
	@Test
	public void launcherOpensTheActivityOfAnAppThatRequestsMapsReceive() throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		Intent intent = pm.getLaunchIntentForPackage("com.br.galsator");
		assertEquals(SopasGalsaTorActivity.class.getName(), intent.getComponent().getClassName());
		// setup() drives the activity through create, start and resume, so isFinishing being false
		// means it did not close itself during start-up.
		assertFalse(Robolectric.buildActivity(SopasGalsaTorActivity.class, intent).setup().get().isFinishing());

		PackageInfo info = pm.getPackageInfo("com.br.galsator", PackageManager.GET_PERMISSIONS);
		// permissions lists what the package itself declares and is filled only because
		// GET_PERMISSIONS was passed; requestedPermissions, checked next, is the separate list of
		// permissions the manifest uses.
		assertEquals(Manifest.permission.MAPS_RECEIVE, info.permissions[0].name);
		assertTrue(Arrays.asList(info.requestedPermissions).contains(Manifest.permission.MAPS_RECEIVE));
	}
}
