/*
 * Boots the app's Titanium runtime. After the base setup it publishes the fixed app metadata and
 * installs asset decryption, then registers each native module's bootstrap class with a new V8
 * runtime and starts that runtime. Next it calls each module's static onAppCreate hook and records
 * the module's descriptive info. The steps run in a fixed order: all registrations come before
 * KrollRuntime.init, and the hooks come after postOnCreate. Every module class is looked up by
 * name, so a missing or failing module stops onCreate with a RuntimeException instead of being
 * skipped.
 */
package com.br.galsator;

import android.util.Log;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class SopasGalsaTorApplication extends TiApplication
{
	private static final String TAG = "SopasGalsaTorApplication";

	/**
	 * Silences the unchecked warnings raised by passing raw Class casts to the typed registration
	 * methods.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onCreate() {
		// Superclass setup runs before appInfo is assigned and published.
		super.onCreate();

		// appInfo is an inherited field; it is assigned before postAppInfo, so the posted metadata
		// is the fixed set from SopasGalsaTorAppInfo.
		appInfo = new SopasGalsaTorAppInfo(this);
		postAppInfo();
		// Hands KrollAssetHelper an AssetCryptImpl instance before any runtime is created or
		// started.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		// This single runtime collects every module registration and is passed to
		// KrollRuntime.init below.
		V8Runtime v8Runtime = new V8Runtime();
		try {
			// The raw Class cast lets a bootstrap loaded by name be passed without a compile-time
			// dependency on the module; ClassNotFoundException or any other Throwable is logged,
			// then rethrown.
			v8Runtime.addExternalModule("facebook", (Class) Class.forName("facebook.FacebookBootstrap"));
		} catch (Throwable ex) {
			Log.e(TAG, "Failed to add external module: " + "facebook.FacebookBootstrap");
			// Checked exceptions and Errors are wrapped so onCreate can rethrow them without
			// declaring any; a RuntimeException passes through unchanged.
			throw ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex);
		}
		try {
			// Each later module repeats this register-or-fail block with its own exposed name and
			// bootstrap class.
			v8Runtime.addExternalModule("ti.animation", (Class) Class.forName("ti.animation.TiAnimationBootstrap"));
		} catch (Throwable ex) {
			Log.e(TAG, "Failed to add external module: " + "ti.animation.TiAnimationBootstrap");
			throw ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex);
		}
		try {
			v8Runtime.addExternalModule("com.williamrijksen.onesignal", (Class) Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
		} catch (Throwable ex) {
			Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
			throw ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex);
		}
		try {
			v8Runtime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.ImageviewAndroidBootstrap"));
		} catch (Throwable ex) {
			Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
			throw ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex);
		}
		try {
			v8Runtime.addExternalModule("ti.barcode", (Class) Class.forName("ti.barcode.BarcodeBootstrap"));
		} catch (Throwable ex) {
			Log.e(TAG, "Failed to add external module: " + "ti.barcode.BarcodeBootstrap");
			throw ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex);
		}
		try {
			v8Runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable ex) {
			Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
			throw ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex);
		}
		try {
			// This is a static call, unlike the instance registrations above; it adds a CommonJS
			// source provider under the same ti.playservices name that already has a native
			// bootstrap.
			V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable ex) {
			Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
			throw ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex);
		}
		// Starts the runtime after all seven registrations are in place.
		KrollRuntime.init(this, v8Runtime);
		// postOnCreate runs after the runtime starts and before any module hook.
		postOnCreate();
		try {
			// Calls the static onAppCreate(TiApplication) by reflection; passing null as the
			// receiver to invoke works only because the method is static.
			Class.forName("facebook.TiFacebookModule")
				.getMethod("onAppCreate", new Class[] { TiApplication.class })
				.invoke(null, new Object[] { this });
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "facebook.TiFacebookModule" + "." + "onAppCreate" + "()");
			// InvocationTargetException wraps whatever onAppCreate itself threw. Unwrapping it
			// means the hook's own exception surfaces instead of the reflection wrapper.
			if (t instanceof java.lang.reflect.InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		// Module info is recorded only after its hook succeeds, because a failing hook throws
		// before reaching this line.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "8.0.0", "facebook", "Alex Sample and Jordan Example (Appcelerator)", "Apache License Version 2.0", "Copyright (c) 2014 by Alex Sample, Copyright (c) 2009-present by Appcelerator"));
		try {
			Class.forName("ti.animation.TiAnimationModule")
				.getMethod("onAppCreate", new Class[] { TiApplication.class })
				.invoke(null, new Object[] { this });
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "ti.animation.TiAnimationModule" + "." + "onAppCreate" + "()");
			if (t instanceof java.lang.reflect.InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti.animation", "ti.animation", "0af214dd-5fa0-4cc7-b8c3-268fb78a03d5", "3.0.0", "ti.animation", "Casey Example", "Apache 2.0", "Copyright (c) 2016-present by Casey Example"));
		try {
			Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule")
				.getMethod("onAppCreate", new Class[] { TiApplication.class })
				.invoke(null, new Object[] { this });
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "." + "onAppCreate" + "()");
			if (t instanceof java.lang.reflect.InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "2.0.1", "com.williamrijksen.onesignal", "Morgan Sample", "Specify your license", "Copyright (c) 2018 by Morgan Sample"));
		try {
			Class.forName("av.imageview.ImageViewModule")
				.getMethod("onAppCreate", new Class[] { TiApplication.class })
				.invoke(null, new Object[] { this });
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
			if (t instanceof java.lang.reflect.InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Riley Example", "MIT", "Copyright (c) 2016-present by Riley Example"));
		// The barcode module gets info but no onAppCreate call, unlike the four modules above.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("barcode", "ti.barcode", "fe2e658e-0eaf-44a6-b6d1-c074d6b986a3", "4.0.2", "Lets you process 1D/2D barcodes.", "Taylor Sample & Jamie Example", "Apache License, Version 2.0", "Copyright (c) 2010-2016 by Appcelerator, Inc."));
		// This module also has no onAppCreate call.
		KrollModuleInfo playServicesInfo = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
		// The JS-module flag matches the CommonJS provider registered under the same name earlier.
		playServicesInfo.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(playServicesInfo);
	}

	/**
	 * Replaces the root activity's custom module check with a no-op for this app.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
