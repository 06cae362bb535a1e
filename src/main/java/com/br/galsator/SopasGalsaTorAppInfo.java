/*
 * Supplies fixed application metadata to the Titanium runtime through the ITiAppInfo interface.
 * Every getter returns a literal and the constructor ignores its argument, so changing any app
 * detail means editing the values here.
 */
package com.br.galsator;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class SopasGalsaTorAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	public SopasGalsaTorAppInfo(TiApplication app) {
	}

	/**
	 * Deploy type is fixed to production, whatever build produced the app.
	 */
	@Override public String getDeployType() { return "production"; }
	/**
	 * Matches the package name and the prefix of the MAPS_RECEIVE permission constant.
	 */
	@Override public String getId() { return "com.br.galsator"; }
	@Override public String getName() { return "Sample Kitchen"; }
	@Override public String getVersion() { return "9.19.6"; }
	@Override public String getPublisher() { return "samplepublisher"; }
	@Override public String getUrl() { return "http://www.publisher.example"; }
	@Override public String getCopyright() { return "2016 by samplepublisher"; }
	@Override public String getDescription() { return "undefined"; }
	@Override public String getIcon() { return "appicon.png"; }
	/**
	 * Reports analytics as off to the runtime.
	 */
	@Override public boolean isAnalyticsEnabled() { return false; }
	@Override public String getGUID() { return "APP_GUID_PLACEHOLDER"; }
	/**
	 * Tells the runtime the app does not run fullscreen.
	 */
	@Override public boolean isFullscreen() { return false; }
	@Override public String getBuildType() { return ""; }
}
