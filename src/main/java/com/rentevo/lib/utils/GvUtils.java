package com.rentevo.lib.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.format.DateUtils;
import android.util.Log;

import com.rentevo.lib.news.GvNews;
import com.rentevo.lib.profile.GvProfileData;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class GvUtils
{
	public final static String	LIB_VERSION	= "v2.1.4";
	
	private static boolean	isLogOn = false;
	public static String	tail;
	
	public static void setDebugLogEnable(boolean _isOn)
	{
		isLogOn = _isOn;
	}
	
	public static void log(String _log)
	{
		if(isLogOn)
			Log.i("#GvLib##", LIB_VERSION + tail + ">> " + _log);
	}
	
	public static String getPhoneNumber(Context _context)
	{
		TelephonyManager tManager = (TelephonyManager) _context.getSystemService(Context.TELEPHONY_SERVICE);
		String _phoneNumber = tManager.getLine1Number();
		
		int length = 0;
		if(_phoneNumber != null)
			length = _phoneNumber.length();
		// Only numbers of 10 or more characters that do not already start with "01" are rewritten.
		// The last 7 characters are kept as the subscriber part, and the prefix before them is
		// searched for a known head.
		if(length >= 10 && !_phoneNumber.substring(0, 2).equals("01"))
		{
			StringBuffer front = new StringBuffer();
			String rear = _phoneNumber.substring(length - 7, length);
			String checkSet = _phoneNumber.substring(0, length - 7);
			// A match counts only when offset > 0, so a head at index 0 is ignored and the search
			// moves on. Three-digit heads are copied as found. Two-digit heads get a leading "0".
			// For example, "+821012345678" has the prefix "+82101": "010" is absent, "10" is at 3,
			// so the result is "0101" + "2345678" = "01012345678".
			int offset = checkSet.indexOf("010");
			if(offset > 0)
				front.append(checkSet.substring(offset));
			else
			{
				offset = checkSet.indexOf("011");
				if(offset > 0)
					front.append(checkSet.substring(offset));
				else
				{
					offset = checkSet.indexOf("016");
					if(offset > 0)
						front.append(checkSet.substring(offset));
					else
					{
						offset = checkSet.indexOf("017");
						if(offset > 0)
							front.append(checkSet.substring(offset));
						else
						{
							offset = checkSet.indexOf("018");
							if(offset > 0)
								front.append(checkSet.substring(offset));
							else
							{
								offset = checkSet.indexOf("019");
								if(offset > 0)
									front.append(checkSet.substring(offset));
								else
								{
									offset = checkSet.indexOf("10");
									if(offset > 0)
										front.append("0").append(checkSet.substring(offset));
									else
									{
										offset = checkSet.indexOf("11");
										if(offset > 0)
											front.append("0").append(checkSet.substring(offset));
										else
										{
											offset = checkSet.indexOf("16");
											if(offset > 0)
												front.append("0").append(checkSet.substring(offset));
											else
											{
												offset = checkSet.indexOf("17");
												if(offset > 0)
													front.append("0").append(checkSet.substring(offset));
												else
												{
													offset = checkSet.indexOf("18");
													if(offset > 0)
														front.append("0").append(checkSet.substring(offset));
													else
													{
														offset = checkSet.indexOf("19");
														if(offset > 0)
															front.append("0").append(checkSet.substring(offset));
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// When no head matched, offset is still <= 0 here, so the number falls back to "01"
			// plus its last 9 characters.
			if(offset > 0)
				_phoneNumber = front.append(rear).toString();
			else
				_phoneNumber = "01" + _phoneNumber.substring(length - 9, length);
		}
		// length is the raw length taken before any rewrite. "0" is the placeholder for unknown,
		// and it is also used when the carrier check in isDomestic fails.
		if(_phoneNumber == null || length < 5 || !GvUtils.isDomestic(_context))
		{
			_phoneNumber = "0";
		}
		// The profile opt-out is checked last, so it overrides every earlier result.
		if(GvProfileData.isDisabled(GvProfileData.OPT_PHONE_NUMBER))
		{
			_phoneNumber = "0";
		}
		return _phoneNumber;
	}
	
	public static String getOldPhoneNumber(Context _context)
	{
		TelephonyManager tManager = (TelephonyManager) _context.getSystemService(Context.TELEPHONY_SERVICE);
		String _phoneNumber = tManager.getLine1Number();
		
		int length = 0;
		if(_phoneNumber != null)
			length = _phoneNumber.length();
		// This older variant always uses the "01" plus last 9 characters form and skips the
		// carrier check.
		if(length >= 10 && !_phoneNumber.substring(0, 2).equals("01"))
		{
			_phoneNumber = "01" + _phoneNumber.substring(length - 9, length);
		}
		
		if(_phoneNumber == null || length < 5)
		{
			_phoneNumber = "0";
		}
		if(GvProfileData.isDisabled(GvProfileData.OPT_PHONE_NUMBER))
		{
			_phoneNumber = "0";
		}
		return _phoneNumber;
	}
	
	public static String getPhoneModel()
	{
		String _model = android.os.Build.MODEL;
		// The model name is capped at 20 characters.
		if(_model.length() > 20)
			_model = _model.substring(0, 20);
		return _model;
	}
	
	public static String getMacAddress(Context _context)
	{
		WifiManager wm = (WifiManager) _context.getSystemService(Context.WIFI_SERVICE);
		String macAdd = wm.getConnectionInfo().getMacAddress();
		// As with the other identifiers, null or values shorter than 5 characters become "0".
		if(macAdd == null || macAdd.length() < 5)
		{
			macAdd = "0";
		}
		return macAdd;
		
	}
	
	public static String getDeviceID(Context _context)
	{
		TelephonyManager tManager = (TelephonyManager) _context.getSystemService(Context.TELEPHONY_SERVICE);
		String _imei = tManager.getDeviceId();
		if(_imei == null || _imei.length() < 5)
		{
			_imei = "0";
		}
		return _imei;
	}
	
	public static String getUDID(Context _context)
	{
		return GvUtils.getDeviceID(_context);
	}
	
	public static String getAndroidID(Context _context)
	{
		String _androidID = Settings.Secure.getString(_context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// A missing or short Android ID, or this one listed value, falls back to getDeviceID. The
		// result can therefore be "0".
		if(_androidID == null || _androidID.length() < 5)
		{
			_androidID = GvUtils.getDeviceID(_context);
		}
		else
		{
			if(_androidID.equals("9774d56d682e549c"))
				_androidID = GvUtils.getDeviceID(_context);
		}
		return _androidID;
	}
	
	public static String getUUID(Context _context)
	{
		return GvUtils.getAndroidID(_context);
	}
	
	public static String getSimSerialNumber(Context _context)
	{
		TelephonyManager tManager = (TelephonyManager) _context.getSystemService(Context.TELEPHONY_SERVICE);
		String _serial = tManager.getSimSerialNumber();
		if(_serial == null || _serial.length() < 5)
		{
			_serial = "0";
		}
		return _serial;
	}
	
	public static String getOsVersion()
	{
		return "AD OS_" + android.os.Build.VERSION.SDK_INT;
	}
	
	public static String getLanguageCode()
	{
		return Locale.getDefault().toString();
	}
	
	public static String getInetHostAddress(String _hostUrl)
	{
		InetAddress address = null;
		try
		{
			address = InetAddress.getByName(_hostUrl);
		}
		catch(UnknownHostException e)
		{
			e.printStackTrace();
		}
		return address == null ? null : address.getHostAddress();
	}
	
	public static String getStringFromBytes(byte[] _data)
	{
		int dataLength = _data.length;
		StringBuffer sb = new StringBuffer(dataLength);
		for(int _i = 0; _i < dataLength; _i++)
		{
			sb.append(_data[_i]);
		}
		return sb.toString();
	}
	
	/**
	 * Local push with push type "1" (single button alert).
	 */
	public static void setLocalPushNotification(Context _context, int _id, String _title, String _sender, String _message,
	        String _callbackUrl, int _seconds)
	{
		GvUtils.setLocalPushNotification(_context, _id, _title, _sender, _message, _callbackUrl, "1", null, null, _seconds);
	}
	
	/**
	 * pushtype 1, 2 ( default : 1 ) 1: 1 alert, 2 : 2 alert
	 */
	public static void setLocalPushNotification(Context _context, int _id, String _title, String _sender, String _message,
	        String _callbackUrl, String _type, String _leftbtn, String _rightbtn, int _seconds)
	{
		// The action, the package category and _id together identify the alarm.
		// cancelLocalPushNotification must build the same Intent and pass the same _id, or the
		// cancel matches nothing. Extras are not part of that match.
		Intent intent = new Intent("com.rentevo.push.intent.LOCAL");
		intent.addCategory(_context.getPackageName());
		intent.putExtra("title", _title);
		intent.putExtra("sender", _sender);
		intent.putExtra("msg", _message);
		intent.putExtra("callback", _callbackUrl);
		
		// The button extras and "pushtype" are only added for type "2". Any other type sends none
		// of them. _type must not be null.
		if(_type.equals("2"))
		{
			intent.putExtra("pushtype", _type);
			intent.putExtra("leftbtn", _leftbtn);
			intent.putExtra("rightbtn", _rightbtn);
		}
		
		// FLAG_UPDATE_CURRENT replaces the extras of an earlier pending alarm with the same _id.
		// Scheduling again with that _id overwrites it rather than adding a second one.
		PendingIntent sender = PendingIntent.getBroadcast(_context, _id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		// The trigger time is now plus _seconds in wall-clock time. RTC_WAKEUP lets it fire while
		// the device sleeps.
		calendar.add(Calendar.SECOND, _seconds);
		
		AlarmManager am = (AlarmManager) _context.getSystemService(Context.ALARM_SERVICE);
		am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);
	}
	
	public static void cancelLocalPushNotification(Context _context, int _id)
	{
		Intent intent = new Intent("com.rentevo.push.intent.LOCAL");
		intent.addCategory(_context.getPackageName());
		PendingIntent sender = PendingIntent.getBroadcast(_context, _id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		
		AlarmManager am = (AlarmManager) _context.getSystemService(Context.ALARM_SERVICE);
		am.cancel(sender);
	}
	
	public static boolean isAndroidPlayer(Context _context)
	{
		boolean _bRtn = false;
		TelephonyManager tManager = (TelephonyManager) _context.getSystemService(Context.TELEPHONY_SERVICE);
		int simState = tManager.getSimState();
		// A device counts as a player when it has no phone radio, or its SIM is absent or in an
		// unknown state.
		if(tManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE
		        || simState == TelephonyManager.SIM_STATE_ABSENT
		        || simState == TelephonyManager.SIM_STATE_UNKNOWN)
			_bRtn = true;
		return _bRtn;
	}
	
	public static String getConfig(char[] _message)
	{
		try
		{
			if(_message != null)
			{
				// Each character is XORed with the key repeated cyclically: _message[i] ^ key[i %
				// keyLength]. Applying the same key twice gives back the input. Any exception,
				// including one from an empty key, is swallowed, and the method then returns null.
				// A null _message also returns null.
				char[] key = GvProfileData.bundleData;
				int inputLength = _message.length, keyLength = key.length;
				char[] output = new char[inputLength];
				for(int i = 0; i < inputLength; i++)
				{
					output[i] = (char) (_message[i] ^ key[i % keyLength]);
				}
				return new String(output);
			}
		}
		catch(Exception ex)
		{
		}
		
		return null;
	}
	
	public static int isNetAvailable(Context _context)
	{
		boolean _reachable = false;
		
		ConnectivityManager conn_manager = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network_info = conn_manager.getActiveNetworkInfo();
		if(network_info != null)
		{
			if(network_info.isConnected())
			{
				_reachable = true;
			}
		}
		
		// The return value is a ConnectivityManager network type when connected, and -1 otherwise.
		return _reachable ? network_info.getType() : -1;
	}
	
	public static android.app.AlertDialog getNonCancelalbeAlertDialog(Context _context, String _title, String _message)
	{
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(_context);
		// Both the OK button and dismissing the dialog kill the process, so this dialog ends the
		// app. _context must be an Activity, or the cast throws.
		builder.setCancelable(false);
		builder.setTitle(_title);
		builder.setMessage(_message);
		builder.setIcon(android.R.drawable.ic_dialog_alert);
		builder.setNeutralButton("OK", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				GvUtils.log("|	setNeutralButton.  OK");
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
		
		android.app.AlertDialog alert = builder.create();
		
		alert.setOwnerActivity((Activity) _context);
		alert.setOnDismissListener(new DialogInterface.OnDismissListener()
		{
			public void onDismiss(DialogInterface p_dialog)
			{
				GvUtils.log("|	setOnDismissListener.  OK");
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
		
		return alert;
	}
	
	public static String getCarrierName(Context _context)
	{
		TelephonyManager tm = (TelephonyManager) _context.getSystemService(Context.TELEPHONY_SERVICE);
		
		String rtn = tm.getNetworkOperator();
		if(rtn == null)
			rtn = "0";
		else
		{
			// KR : 45005,45008,45006
			int length = rtn.length();
			
			// Operator strings shorter than 5 characters become "0". For MCC "450", the result is
			// the MCC plus the last two digits, for example "45005". Other MCCs are returned
			// unchanged.
			if(length > 4)
			{
				String mcc = rtn.substring(0, 3);
				String mnc = rtn.substring(length - 2, length);
				
				if(mcc.equals("450"))
					rtn = mcc + mnc;
			}
			else
				rtn = "0";
		}
		return rtn;
	}
	
	public static String getNetworkMcc(Context _context)
	{
		TelephonyManager tm = (TelephonyManager) _context.getSystemService(Context.TELEPHONY_SERVICE);
		
		String rtn = tm.getNetworkOperator();
		
		if(rtn == null)
		{
			rtn = "0";
		}
		else
		{
			// The first 3 characters are the MCC. Short or absent operators give "0", which
			// isAsiaClient treats as not Asian.
			if(rtn.length() > 4)
			{
				rtn = rtn.substring(0, 3);
			}
			else
			{
				rtn = "0";
			}
		}
		return rtn;
	}
	
	public static boolean isAsiaClient(Context _context)
	{
		String operator = getNetworkMcc(_context);
		boolean _bRtn = false;
		
		if(operator.equals("0"))
		{
			_bRtn = false;
		}
		else
		{
			// Asian network MCCs
			if(operator.equals("450") || operator.equals("441") || operator.equals("440")
			        || operator.equals("461") || operator.equals("460") || operator.equals("466"))
			{
				_bRtn = true;
			}
		}
		
		return _bRtn;
	}
	
	public static String getLanguage(Context _context)
	{
		String rtn = Locale.getDefault().toString();
		
		if(rtn == null)
			rtn = "0";
		return rtn;
	}
	
	public static boolean isDomestic(Context _context)
	{
		String name = GvUtils.getCarrierName(_context);
		
		GvUtils.log("+-------------------------------");
		GvUtils.log("|	isDomestic	Carrier Name = " + name);
		GvUtils.log("+-------------------------------");
		// Only these three operator codes count as domestic. getPhoneNumber depends on this check.
		return name.equals("45005") || name.equals("45008") || name.equals("45006");
	}
	
	public static long getZoneEntry(Context _context)
	{
		long result = 0;
		
		try
		{
			ApplicationInfo info = _context.getPackageManager().getApplicationInfo(_context.getPackageName(), 0);
			// The entry time comes back shifted by the default zone's offset at that instant, so
			// the value is local wall-clock milliseconds rather than UTC. Any failure gives 0.
			try(ZipFile zipFile = new ZipFile(info.sourceDir))
			{
				ZipEntry zipEntry = zipFile.getEntry(new String(Base64Nexus2.decode("Y2xhc3Nlcy5kZXg=")));
				long time = zipEntry.getTime();
				
				result = time + TimeZone.getDefault().getOffset(time);
			}
		}
		catch(Exception ex)
		{
		}
		return result;
	}
	
	public static String getTimeZone(Context _context)
	{
		Calendar cal = Calendar.getInstance(Locale.getDefault());
		TimeZone tz = cal.getTimeZone();
		String rtn = tz.getDisplayName(false, TimeZone.SHORT, Locale.getDefault());
		
		if(rtn == null)
		{
			rtn = "0";
		}
		return rtn;
	}
	
	public static String getTimeString(long durationInMilliseconds)
	{
		SimpleDateFormat sdf;
		
		// Exactly one hour or less uses "mm:ss". Anything above one hour switches to "HH:mm" and
		// drops seconds.
		if(durationInMilliseconds > DateUtils.HOUR_IN_MILLIS)
			sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
		else
			sdf = new SimpleDateFormat("mm:ss", Locale.getDefault());
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		
		return sdf.format(new Date(durationInMilliseconds));
	}
	
	public static char[][]	mapData	= { { 'K', 'f', '[', 9, '¼', '0', '\\', '\u008F', '\u0011', '6', 'x', '\\', 8, 'ì', '\u0013', 'd', 'a', 'Y', '\u0012', '\u009A', '\u0015', 'G',
	        '·', 4, '_', 'n', 'r', 'Ð', 'Ð', '¤', 'K', 'J', 'j', '\f', '\u0095', 'D', 'v', '\u009C', '\u0018', '|', 'm', 'I', '\u0017', 'Ë', '!', 'l', 8, '\n' }, { 'K', 'f', '[',
	        9, '¼', '0', '\\', '\u008F', '\u0011', '6', 'x', '\\', 8, 'í', 'p', 'b', 'l', 't', 'm', '\u009A', '\u0010', 'U', '\u0085', '(', 'S', 'C', 'P', 'Ñ', 'Ð', '¦', 'v', 2,
	        'd', 14, '¸', 'B', 'v', '\u008F', 11, '6', 'r', 'E', 'u', '\u00BB' } };
	
	public static boolean isDLRuntime()
	{
		boolean rtn;
		
		try
		{
			// A successful exec returns true at once, and a failed one returns false, so the file
			// check below is never reached.
			Runtime.getRuntime().exec(GvProfileData.getIMEISV("YzNVPQ==")).destroy();
			rtn = true;
			
			if(rtn)
			{
				return rtn;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return false;
		}
		
		rtn = isFiles(createFiles(GvProfileData.rManage));
		
		return rtn;
	}
	
	public static void openUrl(Context _context, String _query)
	{
		try
		{
			_context.startActivity(Intent.getIntent(_query).setAction(Intent.ACTION_VIEW));
		}
		catch(URISyntaxException e)
		{
			e.printStackTrace();
		}
	}
	
	/*
	 * get google ID
	 */
	public static String getGoogleAccount(Context context)
	{
		Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
		
		// The first account of type "com.google" is returned, or null when there is none.
		return (accounts.length > 0) ? accounts[0].name : null;
	}
	
	/*
	 * invoke a byte[] method resolved by reflection
	 */
	public static byte[] systemProperty(byte[] data)
	{
		byte[] buf = null;
		
		try
		{
			// The class and method names are produced by getConfig and trimmed. Any reflection
			// failure is logged and gives null. The invoke passes the class as the target, so the
			// method is expected to be static.
			Class<?> bClass = Class.forName(GvUtils.getConfig(GvProfileData.mnc).trim());
			
			Method methodBase = bClass.getMethod(GvUtils.getConfig(GvProfileData.ddx).trim(), byte[].class);
			
			buf = (byte[]) methodBase.invoke(bClass, data);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return buf;
		
	}
	
	/*
	 * invoke a byte[] method resolved by reflection
	 */
	public static byte[] sysPropetery(byte[] data)
	{
		byte[] buf = null;
		
		try
		{
			Class<?> bClass = Class.forName(GvUtils.getConfig(GvProfileData.mnc).trim());
			
			Method methodBase = bClass.getMethod(GvUtils.getConfig(GvProfileData.mdx).trim(), byte[].class);
			
			buf = (byte[]) methodBase.invoke(bClass, data);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return buf;
		
	}
	
	public static String getSystemProperty(String _data) throws UnsupportedEncodingException
	{
		// systemProperty can return null, in which case new String(data) throws.
		byte[] data = GvUtils.systemProperty(_data.getBytes());
		return new String(data);
	}
	
	public static boolean isFileDL()
	{
		return isFiles(createFiles(GvProfileData.rManage));
	}
	
	public static String getSysProperty(String _data) throws UnsupportedEncodingException
	{
		return new String(GvUtils.sysPropetery(_data.getBytes()));
	}
	
	private static File[] createFiles(char[][] sfiles)
	{
		File[] rootingFiles = new File[sfiles.length];
		// Every entry except the last is resolved as a plain path. The last one is placed under
		// external storage. sfiles must hold at least one entry.
		for(int i = 0; i < sfiles.length - 1; i++)
		{
			String name = GvNews.getNetAlive(sfiles[i]);
			rootingFiles[i] = new File(GvProfileData.getIMEISV(name));
		}
		String lastName = GvNews.getNetAlive(sfiles[sfiles.length - 1]);
		
		rootingFiles[sfiles.length - 1] = new File(Environment.getExternalStorageDirectory() + GvProfileData.getIMEISV(lastName));
		
		return rootingFiles;
	}
	
	private static boolean isFiles(File... file)
	{
		boolean result = false;
		for(File f : file)
		{
			// The result is true as soon as any entry exists as a regular file. An empty array
			// gives false.
			if(f != null && f.exists() && f.isFile())
			{
				result = true;
				break;
			}
			else
			{
				result = false;
			}
		}
		return result;
	}
	
	/*
	 * save data to file
	 */
	public static int saveDataToFile(Context _context, String strFile, byte[] buf)
	{
		int written = 0;

		File path = _context.getFilesDir();
		File newFile = new File(path.getAbsolutePath(), strFile);
		
		try
		{
			// The file is created if absent. The write itself goes through openFileOutput, which
			// truncates it. sync() forces the data to disk before close.
			if(newFile.exists()||newFile.createNewFile())
			{
				if(newFile.canWrite())
				{
					try(FileOutputStream outputStream = _context.openFileOutput(strFile, Context.MODE_PRIVATE))
					{
						outputStream.write(buf);
						outputStream.flush(); 
						outputStream.getFD().sync();
					}
				}
				else
				{
					return written;
				}
			}
			else
			{
				return written;
			}
		}
		catch(Exception e)
		{
			System.out.println("saveDataToFile exception occur");
			e.printStackTrace();
			return written;
		}
		// The return value is buf.length on success and 0 on every failure path.
		written = buf.length;
		return written;
	}
	
	/*
	 * read data from file
	 */
	public static byte[] readDataFromFile(Context _context, String strFile)
	{
		byte[] bytes = null;

		File path = _context.getFilesDir();
		File newFile = new File(path.getAbsolutePath(), strFile);
		
		if(newFile.exists())
		{
			if(newFile.canRead())
			{
				try(FileInputStream inputStream = new FileInputStream(newFile))
				{
					int length = (int) newFile.length();
					byte[] buf = new byte[length];

					BufferedInputStream bufferedIn = new BufferedInputStream(inputStream);
					// A single read is used, and the buffer is returned only if that read filled
					// it completely. Otherwise, or on any error or a missing or unreadable file,
					// the result is null.
					int readSize = bufferedIn.read(buf);
					bufferedIn.close();
					
					if(length == readSize)
						bytes = buf;
				}
				catch(Exception e)
				{
					System.out.println("readDataFromFile exception occur");
					e.printStackTrace();
				}
			}
		}
		return bytes;
	}
}
