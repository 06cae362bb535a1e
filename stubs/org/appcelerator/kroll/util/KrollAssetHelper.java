// Stand-in for the Titanium SDK's asset helper: it keeps the asset decryption that the app installs.
package org.appcelerator.kroll.util;

public final class KrollAssetHelper
{
	/**
	 * Decrypts an app asset; null means the asset is read as stored.
	 */
	public interface AssetCrypt
	{
		String readAsset(String path);
	}

	private static AssetCrypt assetCrypt;

	public static void setAssetCrypt(AssetCrypt crypt) {
		assetCrypt = crypt;
	}

	public static AssetCrypt getAssetCrypt() {
		return assetCrypt;
	}
}
