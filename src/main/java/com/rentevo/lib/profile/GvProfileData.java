package com.rentevo.lib.profile;

import com.rentevo.lib.utils.GvUtils;

// getIMEISV is not written: the project keeps its hidden strings, and it decodes none of them.
public class GvProfileData
{
	public final static int	OPT_PHONE_NUMBER	= 1;
	
	// The OPT_ flags that the app using the library has disabled, set by the app as GvUtils.tail is.
	public static int		disabledOptions;
	
	// The key that GvUtils.getConfig reads, and the names it resolves. None ships with the library.
	public static char[]	bundleData;
	public static char[]	mnc, ddx, mdx;
	
	public static char[][]	rManage	= GvUtils.mapData;
	
	public static boolean isDisabled(int _option)
	{
		return (disabledOptions & _option) != 0;
	}
	
	public static String getIMEISV(String _data)
	{
		throw new UnsupportedOperationException("GvProfileData.getIMEISV is not written");
	}
}
