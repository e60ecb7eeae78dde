/*
 * Looks up string settings in a bundled JSON asset, reparsing it on every call.
 */
package com.ixdanix.spilsdk;

import android.content.Context;
import java.io.InputStream;
import java.util.Scanner;
import org.json.JSONObject;

public class SpilSdkBase {
	Context context;

	public SpilSdkBase(Context context) {
		this.context = context;
	}

	public String getConfigValue(String key) {
		try (InputStream stream = context.getAssets().open("defaultGameConfig.json")) {
			// The \\A delimiter makes next() return the whole file; a missing key yields null.
			return new JSONObject(new Scanner(stream, "UTF-8").useDelimiter("\\A").next()).optString(key, null);
		} catch (Exception e) {
			return null;
		}
	}
}
