/*
 * Tests the application's start-up under Robolectric. The first test reads the log and the static
 * runtime registries after Robolectric has created and started the app, checking the app-info
 * line, the hook order, the asset decryption and the registered module ids. The second test builds
 * new app instances in a class loader that can hide a class or swap in rewritten bytecode, and
 * checks that start-up throws and logs the step that failed.
 */
package com.br.galsator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SopasGalsaTorApplicationTest
{
	@Test
	public void startUpWiresTheRuntimeAndRunsTheHooksInOrder() {
		List<String> lines = new ArrayList<>();
		// ShadowLog holds everything logged since the app was created. The filter keeps only the
		// app-info line and each hook's "onAppCreate".
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.tag.equals("TiApplication") || item.msg.equals("onAppCreate")) {
				lines.add(item.tag + ": " + item.msg);
			}
		}
		assertEquals(Arrays.asList("TiApplication: App: Sample Kitchen 9.19.6 com.br.galsator", "TiFacebookModule: onAppCreate",
			"TiAnimationModule: onAppCreate", "ComWilliamrijksenOnesignalModule: onAppCreate", "ImageViewModule: onAppCreate"), lines);
		assertSame(AssetCryptImpl.class, KrollAssetHelper.getAssetCrypt().getClass());
		// The map is a LinkedHashMap, so toString follows insertion order and pins the order in
		// which all six bootstraps were registered, including the two modules that have no hook.
		assertEquals("{facebook=class facebook.FacebookBootstrap, ti.animation=class ti.animation.TiAnimationBootstrap, "
			+ "com.williamrijksen.onesignal=class com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap, "
			+ "av.imageview=class av.imageview.ImageviewAndroidBootstrap, ti.barcode=class ti.barcode.BarcodeBootstrap, "
			+ "ti.playservices=class ti.playservices.PlayServicesBootstrap}",
			((V8Runtime) KrollRuntime.getInstance()).getExternalModules().toString());
		assertSame(ti.playservices.CommonJsSourceProvider.class, V8Runtime.getExternalCommonJsModules().get("ti.playservices"));

		List<KrollModuleInfo> infos = KrollModule.getCustomModuleInfos();
		List<String> added = new ArrayList<>();
		// The list is static and can hold earlier entries, so only its last six are compared; of
		// these, only ti.playservices is flagged as a JS module.
		for (KrollModuleInfo info : infos.subList(infos.size() - 6, infos.size())) {
			added.add(info.getId() + (info.isJSModule() ? " (JS)" : ""));
		}
		assertEquals(Arrays.asList("facebook", "ti.animation", "com.williamrijksen.onesignal", "av.imageview",
			"ti.barcode", "ti.playservices (JS)"), added);
	}

	@Test
	public void startUpAbortsOnAMissingModuleOrAFailingHook() throws Exception {
		Map<String, byte[]> install = new HashMap<>();
		// A null entry makes the loader report this bootstrap as missing. createWith also adds the
		// app class to this same map.
		install.put("facebook.FacebookBootstrap", null);
		assertSame(ClassNotFoundException.class, createWith(install).getCause().getClass());
		assertEquals("Failed to add external module: facebook.FacebookBootstrap", lastError());

		// Flags of 0 compute no frames or max values; the reader's own are copied, and they stay
		// valid because the class is only renamed.
		ClassWriter hook = new ClassWriter(0);
		// The FailingHook bytecode is renamed to facebook/TiFacebookModule, so start-up finds a
		// static onAppCreate(TiApplication) that throws in place of the logging stub.
		new ClassReader(FailingHook.class.getName()).accept(new ClassRemapper(hook,
			new SimpleRemapper(FailingHook.class.getName().replace('.', '/'), "facebook/TiFacebookModule")), 0);
		// With the null entry removed, the bootstrap again loads from the parent and start-up gets
		// as far as the hooks.
		install.remove("facebook.FacebookBootstrap");
		install.put("facebook.TiFacebookModule", hook.toByteArray());
		int infos = KrollModule.getCustomModuleInfos().size();
		assertEquals("hook failed", createWith(install).getMessage());
		assertEquals("Error invoking: facebook.TiFacebookModule.onAppCreate()", lastError());
		// KrollModule comes from the parent loader, so its static list is shared; an unchanged
		// count shows a failing hook leaves no module info added.
		assertEquals(infos, KrollModule.getCustomModuleInfos().size());
	}

	/**
	 * This takes the newest message under the app's tag, and get throws if nothing was logged
	 * there.
	 */
	private static String lastError() {
		List<ShadowLog.LogItem> errors = ShadowLog.getLogsForTag("SopasGalsaTorApplication");
		return errors.get(errors.size() - 1).msg;
	}

	/**
	 * Creates the app in a loader that lacks each class mapped to null and holds the others as given,
	 * as a broken install would, and answers the error that aborted it.
	 */
	private static Throwable createWith(Map<String, byte[]> install) throws Exception {
		ClassLoader parent = SopasGalsaTorApplicationTest.class.getClassLoader();
		String app = SopasGalsaTorApplication.class.getName();
		// The app class itself is defined by the new loader, so the classes it references are
		// resolved through that loader and not the parent.
		install.put(app, parent.getResourceAsStream(app.replace('.', '/') + ".class").readAllBytes());
		ClassLoader loader = new ClassLoader(parent) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				// Returning the class already defined avoids a second defineClass for the same
				// name, which would throw a LinkageError.
				Class<?> loaded = findLoadedClass(name);
				if (loaded != null) {
					return loaded;
				}
				if (!install.containsKey(name)) {
					return super.loadClass(name, resolve);
				}
				byte[] bytes = install.get(name);
				if (bytes == null) {
					throw new ClassNotFoundException(name);
				}
				return defineClass(name, bytes, 0, bytes.length);
			}
		};
		// onCreate is called directly on a new instance, not through Robolectric's application
		// set-up.
		Application created = (Application) loader.loadClass(app).getDeclaredConstructor().newInstance();
		// assertThrows fails the test if onCreate returns normally; otherwise it returns the error
		// that was thrown.
		return assertThrows(RuntimeException.class, created::onCreate);
	}

	public static class FailingHook
	{
		public static void onAppCreate(org.appcelerator.titanium.TiApplication app) {
			throw new IllegalStateException("hook failed");
		}
	}
}
