package com.br.galsator;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * Asset decryption that the application installs. This build ships no encrypted assets, so no
 * decoder is written: every path answers null, and each asset is read as stored.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	@Override
	public String readAsset(String path) {
		return null;
	}
}
