/*
 * Exercises registerChartBoost under Robolectric with the app's private preferences, checking
 * which app id and signature it chooses and which keys it writes back.
 */
package com.ixdanix.spilsdk;

import static org.junit.Assert.*;
import android.content.Context;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpilSdkAdvancedBaseTest {
	Context context = RuntimeEnvironment.getApplication();
	SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
	/**
	 * startChartboost is stubbed out so only the getters and stored preferences are checked.
	 */
	SpilSdkAdvancedBase sdk = new SpilSdkAdvancedBase(context) {
		public void startChartboost(String appId, String appSignature) {
		}
	};

	@Test
	public void emptyStoredIdFallsBackToConfigAndBothAreStored() {
		// An empty stored id is treated as absent, so the test expects configId from the game
		// config while the stored sig is kept.
		prefs.edit().putString("chartBoostAppIdTemp", "").putString("chartBoostAppSignatureTemp", "sig").apply();
		sdk.registerChartBoost(context);
		assertEquals("configId", sdk.getChartBoostAppId());
		assertEquals("sig", sdk.getChartboostSignature());
		assertEquals("configId", prefs.getString("chartboostAppId", null));
		assertEquals("sig", prefs.getString("chartboostAppSignature", null));
		assertEquals("configId", prefs.getString("chartBoostAppIdTemp", null));
	}

	@Test
	public void storedIdWinsAndNothingIsStoredWithoutSignature() {
		// Only an id is stored, so the signature stays null and nothing is written under
		// chartboostAppId.
		prefs.edit().putString("chartBoostAppIdTemp", "storedId").apply();
		sdk.registerChartBoost(context);
		assertEquals("storedId", sdk.getChartBoostAppId());
		assertNull(sdk.getChartboostSignature());
		assertNull(prefs.getString("chartboostAppId", null));
	}
}
