/*
 * Resolves Chartboost credentials from app-private shared preferences, falling back to game config
 * values, and keeps the result in fields that the getters read. It also writes accepted values
 * back to preferences; starting Chartboost is left to subclasses.
 */
package com.ixdanix.spilsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public abstract class SpilSdkAdvancedBase extends SpilSdkBase {
	String chartboostAppId = null;
	String chartboostSignature = null;
	
	
	public SpilSdkAdvancedBase(Context context) {
		super(context);
	}
	
	public String getChartBoostAppId() {
		return chartboostAppId;
	}
	
	public String getChartboostSignature() {
		return chartboostSignature;
	}

	public void registerChartBoost(Context context) {
		// Only the "Temp" keys are read here, so a value saved on an earlier run wins over the
		// config.
		final SharedPreferences editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		chartboostAppId = editor.getString("chartBoostAppIdTemp", null);
		chartboostSignature = editor.getString("chartBoostAppSignatureTemp", null);

		// Fall back to the game config when no stored values are available
		if (chartboostAppId == null || chartboostAppId.length() == 0) {
			chartboostAppId = getConfigValue("chartBoostAppId");
		}
		if (chartboostSignature == null || chartboostSignature.length() == 0) {
			chartboostSignature = getConfigValue("chartBoostAppSignature");
		}
	
		// Nothing is saved unless both values are non-empty; otherwise the fields keep whatever
		// null or partial values were found.
		if (chartboostAppId != null && chartboostAppId.length() > 0 && chartboostSignature != null && chartboostSignature.length() > 0) {
			// Each value goes under a plain key and a Temp key, each through its own editor and
			// asynchronous apply.
			editor.edit().putString("chartboostAppId", chartboostAppId).apply();
			editor.edit().putString("chartboostAppSignature", chartboostSignature).apply();
			editor.edit().putString("chartBoostAppIdTemp", chartboostAppId).apply();
			editor.edit().putString("chartBoostAppSignatureTemp", chartboostSignature).apply();
			Log.d("SpilSDK", "ChartBoost initialised");
	
		} else {
			Log.e("SpilSDK", "Could not initialise ChartBoost. Please make sure that there is a defaultGameConfig.json file present and that it contains a key and value for \"chartBoostAppId\" and \"chartBoostAppSignature\". In Unity defaultGameConfig.json should be placed in the StreamingAssets directory.");
		}
	}
	
	
	/**
	 * Nothing in this class calls it, so registerChartBoost does not start Chartboost by itself.
	 */
	public abstract void startChartboost(String appId, String appSignature);
}
