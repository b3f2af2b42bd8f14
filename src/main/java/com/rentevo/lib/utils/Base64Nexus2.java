package com.rentevo.lib.utils;

// decode is not written: the project keeps its hidden strings, and it decodes none of them.
public class Base64Nexus2
{
	public static byte[] decode(String _data)
	{
		throw new UnsupportedOperationException("Base64Nexus2.decode is not written");
	}
}
