/*
 * Checks GvUtils helpers under Robolectric, feeding each one fake state through shadows of the
 * telephony, Wi-Fi, connectivity, alarm, account and settings services. Each test sets that state,
 * calls the helper and asserts the string, number, dialog or intent it gets back. Static fields in
 * GvUtils and GvProfileData carry settings across calls, so tearDown returns them to their
 * defaults after every test.
 */
package com.rentevo.lib.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.rentevo.lib.profile.GvProfileData;

import java.net.InetAddress;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAccountManager;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class GvUtilsTest
{
	private Application			app;
	private ShadowTelephonyManager	phone;
	
	@Before
	public void setUp()
	{
		app = RuntimeEnvironment.getApplication();
		// The telephony shadow is fetched again for each test, and most tests set network and line
		// values on it before calling a helper.
		phone = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
	}
	
	@After
	public void tearDown()
	{
		// These are static, so a test that turns on logging, disables an option or sets a key
		// would otherwise leak that setting into the next test.
		GvUtils.setDebugLogEnable(false);
		GvProfileData.disabledOptions = 0;
		GvProfileData.bundleData = null;
	}
	
	@Test
	public void logWritesOnlyWhenEnabled()
	{
		GvUtils.tail = "-app";
		// Logging is still off here, so this call must leave no entry; the count of 1 below
		// depends on it.
		GvUtils.log("off");
		GvUtils.setDebugLogEnable(true);
		GvUtils.log("on");
		assertEquals(1, ShadowLog.getLogsForTag("#GvLib##").size());
		assertEquals(Log.INFO, ShadowLog.getLogsForTag("#GvLib##").get(0).type);
		// The message is a fixed prefix, then tail ("-app"), then ">> " and the text.
		assertEquals("v2.1.4-app>> on", ShadowLog.getLogsForTag("#GvLib##").get(0).msg);
	}
	
	@Test
	public void phoneNumberIsRewrittenToDomesticForm()
	{
		phone.setNetworkOperator("45005");
		phone.setLine1Number("+821012345678");
		// A "+82" number on a 450 network comes back with a leading 0, as "01012345678".
		assertEquals("01012345678", GvUtils.getPhoneNumber(app));
		phone.setLine1Number("+82111234567");
		assertEquals("0111234567", GvUtils.getPhoneNumber(app));
		// For "+82111234567" the two getters differ: getPhoneNumber gives "0111234567", while
		// getOldPhoneNumber gives "01111234567".
		assertEquals("01111234567", GvUtils.getOldPhoneNumber(app));
		phone.setLine1Number("+5555555555");
		assertEquals("01555555555", GvUtils.getPhoneNumber(app));
		phone.setLine1Number("01098765432");
		// A number that is already in domestic form comes back unchanged.
		assertEquals("01098765432", GvUtils.getPhoneNumber(app));
	}
	
	@Test
	public void phoneNumberIsZeroWhenShortForeignOrDisabled()
	{
		phone.setNetworkOperator("45005");
		phone.setLine1Number("1234");
		// "0" is the value for a number that is too short, missing or not allowed.
		assertEquals("0", GvUtils.getPhoneNumber(app));
		assertEquals("0", GvUtils.getOldPhoneNumber(app));
		phone.setLine1Number(null);
		assertEquals("0", GvUtils.getPhoneNumber(app));
		phone.setLine1Number("+821012345678");
		phone.setNetworkOperator("310260");
		// On a 310 network getPhoneNumber gives "0", but getOldPhoneNumber still returns the
		// rewritten number.
		assertEquals("0", GvUtils.getPhoneNumber(app));
		assertEquals("01012345678", GvUtils.getOldPhoneNumber(app));
		phone.setNetworkOperator("45005");
		// Setting the OPT_PHONE_NUMBER bit makes isDisabled true, and both getters then return
		// "0".
		GvProfileData.disabledOptions = GvProfileData.OPT_PHONE_NUMBER;
		assertEquals("0", GvUtils.getPhoneNumber(app));
		assertEquals("0", GvUtils.getOldPhoneNumber(app));
	}
	
	@Test
	public void deviceIdentity()
	{
		ShadowBuild.setModel("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
		// A 26-letter model comes back as its first 20 letters.
		assertEquals("ABCDEFGHIJKLMNOPQRST", GvUtils.getPhoneModel());
		WifiInfo wifi = ShadowWifiInfo.newInstance();
		shadowOf(wifi).setMacAddress("12:34:56:78:9a:bc");
		shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
		assertEquals("12:34:56:78:9a:bc", GvUtils.getMacAddress(app));
		phone.setDeviceId("356938035643809");
		phone.setSimSerialNumber("8982050000123456789");
		assertEquals("356938035643809", GvUtils.getUDID(app));
		assertEquals("8982050000123456789", GvUtils.getSimSerialNumber(app));
		assertEquals("AD OS_35", GvUtils.getOsVersion());
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
		assertEquals("a1b2c3d4e5f60718", GvUtils.getUUID(app));
	}
	
	@Test
	public void androidIdFallsBackToDeviceId()
	{
		phone.setDeviceId("356938035643809");
		// This Android ID is not accepted, and getAndroidID falls back to the device id.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
		assertEquals("356938035643809", GvUtils.getAndroidID(app));
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
		// An ID this short is also not accepted, and the device id is used again.
		assertEquals("356938035643809", GvUtils.getAndroidID(app));
		phone.setDeviceId("123");
		phone.setSimSerialNumber(null);
		// With a three-digit device id there is no usable fallback either, so the result is "0"; a
		// null SIM serial also gives "0".
		assertEquals("0", GvUtils.getAndroidID(app));
		assertEquals("0", GvUtils.getSimSerialNumber(app));
	}
	
	@Test
	public void localeAndTime()
	{
		Locale locale = Locale.getDefault();
		TimeZone zone = TimeZone.getDefault();
		try
		{
			Locale.setDefault(Locale.KOREA);
			// Locale and zone are process-wide defaults, so they are saved above and restored in
			// finally.
			TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
			assertEquals("ko_KR", GvUtils.getLanguageCode());
			assertEquals("ko_KR", GvUtils.getLanguage(app));
			Locale.setDefault(Locale.US);
			assertEquals("UTC", GvUtils.getTimeZone(app));
			assertEquals("02:05", GvUtils.getTimeString(125000));
			// 125000 ms gives "02:05", one hour gives "00:00", and 5400000 ms gives "01:30".
			assertEquals("00:00", GvUtils.getTimeString(3600000));
			assertEquals("01:30", GvUtils.getTimeString(5400000));
			TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
			// A zone with a half-hour offset gives the same text for this input as UTC, so the
			// result does not shift with the default zone.
			assertEquals("01:30", GvUtils.getTimeString(5400000));
		}
		finally
		{
			Locale.setDefault(locale);
			TimeZone.setDefault(zone);
		}
	}
	
	@Test
	public void networkAvailability() throws Exception
	{
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
		        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// A connected network returns its type constant; a disconnected network or no active
		// network returns -1.
		assertEquals(ConnectivityManager.TYPE_WIFI, GvUtils.isNetAvailable(app));
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
		        ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
		assertEquals(-1, GvUtils.isNetAvailable(app));
		shadowOf(cm).setActiveNetworkInfo(null);
		assertEquals(-1, GvUtils.isNetAvailable(app));
		assertTrue(InetAddress.getByName(GvUtils.getInetHostAddress("localhost")).isLoopbackAddress());
		// "[1" cannot be parsed as a host, so null comes back instead of an exception.
		assertNull(GvUtils.getInetHostAddress("[1"));
	}
	
	@Test
	public void carrierRules()
	{
		phone.setNetworkOperator("450008");
		// The six-digit operator "450008" comes back as "45008" and counts as both domestic and
		// Asian.
		assertEquals("45008", GvUtils.getCarrierName(app));
		assertTrue(GvUtils.isDomestic(app));
		assertTrue(GvUtils.isAsiaClient(app));
		phone.setNetworkOperator("45011");
		assertFalse(GvUtils.isDomestic(app));
		phone.setNetworkOperator("310260");
		// A non-450 operator keeps all six digits, and its first three digits are the MCC.
		assertEquals("310260", GvUtils.getCarrierName(app));
		assertEquals("310", GvUtils.getNetworkMcc(app));
		assertFalse(GvUtils.isAsiaClient(app));
		phone.setNetworkOperator("4401");
		// A four-digit operator is too short, so both the carrier and the MCC come back as "0".
		assertEquals("0", GvUtils.getCarrierName(app));
		assertEquals("0", GvUtils.getNetworkMcc(app));
		assertFalse(GvUtils.isAsiaClient(app));
	}
	
	@Test
	public void androidPlayerHasNoRadioOrSim()
	{
		phone.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
		phone.setSimState(TelephonyManager.SIM_STATE_READY);
		assertFalse(GvUtils.isAndroidPlayer(app));
		phone.setSimState(TelephonyManager.SIM_STATE_ABSENT);
		// Either an absent SIM or a phone type of NONE makes isAndroidPlayer true.
		assertTrue(GvUtils.isAndroidPlayer(app));
		phone.setSimState(TelephonyManager.SIM_STATE_READY);
		phone.setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
		assertTrue(GvUtils.isAndroidPlayer(app));
	}
	
	@Test
	public void localPushIsScheduledAndCancelled()
	{
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		long now = System.currentTimeMillis();
		GvUtils.setLocalPushNotification(app, 7, "title", "sender", "msg", "app://back", 60);
		// The longer overload also takes a push type and two button labels, which end up as extras
		// in the intent.
		GvUtils.setLocalPushNotification(app, 8, "t2", "s2", "m2", "app://two", "2", "No", "Yes", 120);
		assertEquals(2, alarms.getScheduledAlarms().size());
		ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
		Intent intent = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
		// A delay of 60 is read as seconds, so the trigger time falls in the minute that starts
		// 60000 ms after now.
		assertTrue(alarm.triggerAtTime >= now + 60000 && alarm.triggerAtTime < now + 120000);
		assertEquals("com.rentevo.push.intent.LOCAL", intent.getAction());
		assertTrue(intent.hasCategory(app.getPackageName()));
		assertEquals("msg", intent.getStringExtra("msg"));
		assertEquals("app://back", intent.getStringExtra("callback"));
		// The short overload adds no pushtype extra.
		assertFalse(intent.hasExtra("pushtype"));
		intent = shadowOf(alarms.getScheduledAlarms().get(1).operation).getSavedIntent();
		assertEquals("2", intent.getStringExtra("pushtype"));
		assertEquals("No", intent.getStringExtra("leftbtn"));
		assertEquals("Yes", intent.getStringExtra("rightbtn"));
		GvUtils.cancelLocalPushNotification(app, 7);
		// Cancelling id 7 removes only that alarm; id 8's alarm stays, and its title is still
		// "t2".
		assertEquals(1, alarms.getScheduledAlarms().size());
		assertEquals("t2", shadowOf(alarms.getScheduledAlarms().get(0).operation).getSavedIntent().getStringExtra("title"));
	}
	
	@Test
	public void stringFromBytesJoinsDecimalValues()
	{
		// Each byte is written as a signed decimal with no separator, so 1, -23, 0 and 7 become
		// "1-2307".
		assertEquals("1-2307", GvUtils.getStringFromBytes(new byte[] { 1, -23, 0, 7 }));
	}
	
	@Test
	public void configIsItsOwnInverseUnderTheKey()
	{
		GvProfileData.bundleData = "k3y".toCharArray();
		String hidden = GvUtils.getConfig("java.lang.String".toCharArray());
		assertNotEquals("java.lang.String", hidden);
		// Running getConfig twice with the same key gives back the input, so one call both hides
		// and restores a string.
		assertEquals("java.lang.String", GvUtils.getConfig(hidden.toCharArray()));
		assertNull(GvUtils.getConfig(null));
		GvProfileData.bundleData = new char[0];
		// A null input, or an empty key, makes getConfig return null.
		assertNull(GvUtils.getConfig("abc".toCharArray()));
	}
	
	@Test
	public void alertDialogCannotBeCancelled()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AlertDialog dialog = GvUtils.getNonCancelalbeAlertDialog(activity, "Error", "Closing");
		ShadowAlertDialog shadow = shadowOf(dialog);
		assertFalse(shadow.isCancelable());
		assertEquals("Error", shadow.getTitle().toString());
		assertEquals("Closing", shadow.getMessage().toString());
		// The dialog cannot be cancelled, shows the given title and message, and is owned by the
		// activity passed in.
		assertSame(activity, dialog.getOwnerActivity());
	}
	
	@Test
	public void openUrlStartsViewActivity()
	{
		GvUtils.openUrl(app, "http://localhost/page");
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// openUrl starts an ACTION_VIEW activity whose data is the URL string as given.
		assertEquals("http://localhost/page", intent.getDataString());
	}
	
	@Test
	public void googleAccountIsFirstOfItsType()
	{
		ShadowAccountManager accounts = shadowOf(AccountManager.get(app));
		assertNull(GvUtils.getGoogleAccount(app));
		accounts.addAccount(new Account("other@example.com", "com.example"));
		accounts.addAccount(new Account("first@gmail.com", "com.google"));
		accounts.addAccount(new Account("second@gmail.com", "com.google"));
		// getGoogleAccount skips accounts of other types and returns the first "com.google"
		// account, by order of adding; with none it returns null.
		assertEquals("first@gmail.com", GvUtils.getGoogleAccount(app));
	}
	
	@Test
	public void fileRoundTrip()
	{
		byte[] data = { 3, 1, 4, 1, 5 };
		assertEquals(5, GvUtils.saveDataToFile(app, "gv.dat", data));
		assertArrayEquals(data, GvUtils.readDataFromFile(app, "gv.dat"));
		// Saving returns the number of bytes written, and a second save replaces the file, so
		// reading back gives only { 9 }.
		assertEquals(1, GvUtils.saveDataToFile(app, "gv.dat", new byte[] { 9 }));
		assertArrayEquals(new byte[] { 9 }, GvUtils.readDataFromFile(app, "gv.dat"));
		// Reading a file that was never saved returns null rather than throwing.
		assertNull(GvUtils.readDataFromFile(app, "missing.dat"));
	}
}
