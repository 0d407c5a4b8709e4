/*
 * Maps each Chinese character to a pinyin initial by looking it up in a table of one byte per
 * character, loaded once from the unicode.bin resource when the class initialises. toInitial does
 * the lookup for one character and has a special case for the zero character. getInitials applies
 * it to every character of a string, and getInitialsCutTailNumber first trims a '|' suffix and any
 * trailing digits.
 */
package com.galmetec.util;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * 拼音获取工具类(单字转为拼音首字母)</br> <Font color="red"><B>注意：需要拼音资源文件unicode.bin</b><FONT>
 * 
 * 从unicode.bin文件中，直接读取拼音首字母。
 * 
 */
public class PinyinInitials
{
	/**
	 * 零的unicode 12295
	 */
	private static int zero = 12295;
	/**
	 * 零的拼音字母
	 */
	private static char zeroChar = 'l';
	/**
	 * 拼音数据表
	 */
	private static byte[] unicodeInitialBytes;
	/**
	 * The table covers code points 0x4E00 through 0x9FA5 inclusive, which is 0x9FA5 - 0x4E00 + 1 =
	 * 20902 entries, the same as the buffer size below.
	 */
	private final static int start = 0x4E00;
	private final static int end = 0x9FA5;

	private PinyinInitials()
	{
	}

	/**
	 * 缓存静态块初始化加载
	 */
	static
	{
		InputStream inputStream = PinyinInitials.class.getResourceAsStream( "unicode.bin" );
		BufferedInputStream bufferedInputStream = new BufferedInputStream( inputStream );
		byte[] buffer = new byte[20902];// start 到 end 每个字符一个字节
		try
		{
			bufferedInputStream.read( buffer );
		}
		catch ( IOException e )
		{
			// A read failure aborts class initialisation, so every later use of the class fails
			// instead of working with an empty table.
			throw new ExceptionInInitializerError( e );
		}
		unicodeInitialBytes = buffer;
	}

	/**
	 * 返回汉字拼音首字母
	 */
	public final static char toInitial( char ch )
	{
		// The index is the offset from start, so 0x4E01 reads byte 1, and the stored byte is cast
		// to char. Characters outside the range pass through unchanged, except the zero character.
		if ( ch >= start && ch <= end )
			return (char) unicodeInitialBytes[( (int) ch - start )];
		else
		{
			if ( ch == zero )
				return zeroChar;
		}
		return ch;
	}

	/**
	 * 返回汉字拼音首字母
	 */
	public final static char toInitial( int ch )
	{
		if ( ch >= start && ch <= end )
			return (char) unicodeInitialBytes[( ch - start )];
		else
		{
			if ( ch == zero )
				return zeroChar;
		}
		return (char) ch;
	}

	/**
	 * 获取词语拼音首字母简称,非汉字字符保持原样
	 */
	public final static String getInitials( String word )
	{
		char[] wordChar = word.toCharArray();
		for ( int i = 0; i < wordChar.length; i++ )
			wordChar[i] = toInitial( wordChar[i] );
		return new String( wordChar );
	}

	/**
	 * 获取词语拼音首字母简称,去掉|号及其后内容和末尾的数字,非汉字字符保持原样
	 */
	public final static String getInitialsCutTailNumber( String word )
	{
		// 先找到|号标记所在位置
		char[] wordChar = word.toCharArray();
		int len = wordChar.length;
		// For "ab12|cd" this scan stops at index 4 and sets len to 4. The digit loop below then
		// trims len to 2, and only "ab" is converted.
		for( int i = 0; i < len; i++ )
		{
			if( wordChar[i] == '|' )
			{
				len = i;
				break;
			}
		}
		for( int i = len-1; i >=0; i-- )
		{
			if( Character.isDigit( wordChar[i] ) )
			{
				len = i;
			}
			else
			{
				break;
			}
		}
		// len is 0 when the word is empty, starts with '|', or has only digits before any '|'. In
		// that case the original word is returned as it is, with no conversion.
		if(len == 0 )
		{
			return word;
		}
		else if( len < wordChar.length )
		{
			char[] temp = Arrays.copyOf( wordChar, len );
			wordChar = temp;
		}
		for ( int i = 0; i < wordChar.length; i++ )
			wordChar[i] = toInitial( wordChar[i] );
		return new String( wordChar );
	}

}
