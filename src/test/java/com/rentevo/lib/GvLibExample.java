/*
 * Runs GvLib's device helpers inside a Robolectric application and prints what they return, so the
 * library can be seen working without a real phone. It fakes the telephony state first, then reads
 * carrier, phone number, language and a time string. Next it schedules and cancels one local push,
 * counting alarms through the alarm manager's shadow, and it ends by saving a small file and
 * reading it back.
 */
package com.rentevo.lib;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.rentevo.lib.utils.GvUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Example: an app calling GvLib, with Robolectric as its host. Run it with: mvn -B test -Dtest=GvLibExample
@RunWith(RobolectricTestRunner.class)
public class GvLibExample
{
	@Test
	public void run()
	{
		Context context = RuntimeEnvironment.getApplication();
		// A Korean phone line, as a device on the 45005 network would report it.
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Network and line number are set before any GvUtils call, because the carrier and phone
		// number helpers take their results from this telephony state.
		shadowOf(tm).setNetworkOperator("45005");
		shadowOf(tm).setLine1Number("+821012345678");
		
		System.out.println("OS version:   " + GvUtils.getOsVersion());
		System.out.println("carrier:      " + GvUtils.getCarrierName(context));
		System.out.println("phone number: " + GvUtils.getPhoneNumber(context));
		System.out.println("language:     " + GvUtils.getLanguage(context));
		// 95000 ms is 95 seconds; the unit test shows 125000 printing as "02:05".
		System.out.println("time string:  " + GvUtils.getTimeString(95000));
		
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// The last argument is a delay in seconds: the unit test shows that 60 puts the alarm at
		// least a minute ahead.
		GvUtils.setLocalPushNotification(context, 1, "Hello", "GvLib", "Back in a minute", "app://home", 60);
		System.out.println("pushes scheduled: " + shadowOf(am).getScheduledAlarms().size());
		// Cancelling with the same id 1 removes that alarm, so the second count drops back.
		GvUtils.cancelLocalPushNotification(context, 1);
		System.out.println("pushes after cancel: " + shadowOf(am).getScheduledAlarms().size());
		
		System.out.println("bytes saved:  " + GvUtils.saveDataToFile(context, "example.dat", "saved by GvLib".getBytes()));
		// The read returns null for a file that was never saved, so this line relies on the save
		// above.
		System.out.println("read back:    " + new String(GvUtils.readDataFromFile(context, "example.dat")));
	}
}
