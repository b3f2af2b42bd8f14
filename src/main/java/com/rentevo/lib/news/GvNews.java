package com.rentevo.lib.news;

// getNetAlive is not written: the project keeps its hidden strings, and it decodes none of them.
public class GvNews
{
	public static String getNetAlive(char[] _data)
	{
		throw new UnsupportedOperationException("GvNews.getNetAlive is not written");
	}
}
