package com.galmetec.export.print;

import com.galmetec.export.util.Utilities;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

public class PrintCfgParser {
	public static String[]	qulityLevelCmd		= {
			"QL0", "QL50", "QL"
	};
	public static String[]	qulityLevelName		= {
			Utilities.getBundle().getString("PlotCfg.QL0"),
			Utilities.getBundle().getString("PlotCfg.QL50"),
			Utilities.getBundle().getString("PlotCfg.QL")
	};

	/**
	 * Index of the separator, or lenSrc when there is none, found by the most recent getSubStr
	 * call; each call overwrites it for every caller.
	 */
	static int	PosTmp;

	public static void memset(byte[] buf, byte val, int len) {
		Arrays.fill(buf, 0, len, val);
	}

	/**
	 * Returns the difference of the first unequal pair of bytes, or 0 when all len bytes match;
	 * with bIgnoreCase only ASCII 'A' to 'Z' are folded to lower case.
	 */
	public static int memcmp(
			byte[] buf1, int pos1, byte[] buf2, int pos2, int len,
			boolean bIgnoreCase) {
		int i = 0;
		while (i < len) {
			byte b1 = buf1[pos1 + i], b2 = buf2[pos2 + i];
			if (bIgnoreCase) {
				if (b1 >= 'A' && b1 <= 'Z')
					b1 += 32;
				if (b2 >= 'A' && b2 <= 'Z')
					b2 += 32;
			}
			if (b1 != b2)
				return b1 - b2;
			i++;
		}
		return 0;
	}

	public static int memcmp(
			byte[] buf1, int pos1, String str2, int pos2, int len,
			boolean bIgnoreCase) {
		int i = 0;
		while (i < len) {
			byte b1 = buf1[pos1 + i], b2 = (byte) str2.charAt(pos2 + i);
			if (bIgnoreCase) {
				if (b1 >= 'A' && b1 <= 'Z')
					b1 += 32;
				if (b2 >= 'A' && b2 <= 'Z')
					b2 += 32;
			}
			if (b1 != b2)
				return b1 - b2;
			i++;
		}
		return 0;
	}

	/**
	 * True only for an exact match of the NUL-terminated buf1. A NUL before str2 ends, or any
	 * non-NUL byte at buf1[str2.length()], gives false, so buf1 needs at least str2.length()+1
	 * bytes.
	 */
	public static boolean memcmp(byte[] buf1, String str2, boolean bIgnoreCase) {
		int len = str2.length();
		int i = 0;
		while (i < len) {
			byte b1 = buf1[i];

			if (b1 == 0)
				return false;

			byte b2 = (byte) str2.charAt(i);
			if (bIgnoreCase) {
				if (b1 >= 'A' && b1 <= 'Z')
					b1 += 32;
				if (b2 >= 'A' && b2 <= 'Z')
					b2 += 32;
			}
			if (b1 != b2)
				return false;
			i++;
		}
		if (buf1[i] != 0)
			return false;
		return true;
	}

	public static String toString(byte[] buf, int pos, int len) {
		String str = "";
		int i = 0;
		while (i < len) {
			str += (char) buf[pos + i];
			i++;
		}
		return str;
	}

	public static String toString(byte[] buf) {
		String str = "";
		int i = 0;
		while (buf[i] != 0) {
			str += (char) buf[i];
			i++;
		}
		return str;
	}

	/**
	 * Rounds half away from zero by adding 0.0005 before truncating, then keeps at most three
	 * decimals. Example: -0.25 gives n1 0 and n2 250, so str1 is forced to "-0" to keep the sign
	 * and the result is "-0.25"; 2.5 gives n2 500, trimmed to "2.5".
	 */
	public static String toString3(double dVal) {
		final double ESP1 = 0.0005;
		double dd = (dVal >= 0.0) ? (dVal + ESP1) : (dVal - ESP1);
		int n1 = (int) dd;
		dd = dd - n1;
		if (dd < 0.0)
			dd = -dd;
		int n2 = (int) (dd * 1000);
		String str1 = (n1 == 0 && dVal < 0.0 && n2 > 0) ? "-0" : String.valueOf(n1);
		String str2 = String.valueOf(n2);
		if (str2.length() < 3) {
			for (int i = str2.length(); i < 3; i++) {
				str2 = "0" + str2;
			}
		}
		// drop trailing zeros of the three fraction digits
		int cnt = 3;
		for (int i = 2; i >= 0; i--) {
			if (str2.charAt(i) != '0')
				break;
			cnt--;
		}
		if (cnt == 0) {
			return str1;
		} else {
			return str1 + "." + str2.substring(0, cnt);
		}
	}

	public static int toInteger(byte[] buf, int pos, int len, int radix) {
		if (len == 0)
			return 0;
		String str = "";
		int i = 0;
		while (i < len) {
			str += (char) buf[pos + i];
			i++;
		}
		return Integer.parseInt(str, radix);
	}

	public static int toInteger(String str, int radix) {
		if (str.isEmpty())
			return 0;
		return Integer.parseInt(str, radix);
	}

	public static double toDouble(String str) {
		if (str.isEmpty())
			return 0.0;
		return Double.parseDouble(str);
	}

	// Reads the next non-empty, trimmed line; lines starting with "//" are skipped.
	public static int getOneRowText(RandomAccessFile file, byte[] buf, int len) {
		// Returns the line length, with a NUL written after the line. At end of file it returns 0,
		// and it also returns 0 when the last line is a "//" comment. A read error counts as end
		// of file. Bytes past len-1 are dropped, but the rest of the line is still consumed.
		int cnt = 0;
		byte[] oneByte = new byte[1];

		while (true) {
			int nRead;
			try {
				nRead = file.read(oneByte);
			} catch (IOException e) {
				nRead = 0;
			}
			if (nRead <= 0) {
				int i = cnt - 1;
				while (i >= 0 && buf[i] <= 32 && buf[i] >= 0)
					i--;
				if (i >= 1 && buf[0] == '/' && buf[1] == '/') {
					buf[0] = 0;
					return 0;
				}
				buf[i + 1] = 0;
				return i + 1;
			}

			// CR and LF both end a line. For CR LF, the LF arrives with cnt 0, has nothing to
			// trim, and is skipped by the leading-whitespace check below, so blank lines never
			// return.
			if (oneByte[0] == 13 || oneByte[0] == 10) {
				int i = cnt - 1;
				while (i >= 0 && buf[i] <= 32 && buf[i] >= 0)
					i--;
				if (i >= 0) {
					if (i >= 1 && buf[0] == '/' && buf[1] == '/') {
						cnt = 0;
						continue;
					}
					buf[i + 1] = 0;
					return i + 1;
				}
			}

			if (cnt == 0 && oneByte[0] <= 32 && oneByte[0] >= 0)
				continue;
			if (cnt >= len - 1)
				continue;
			buf[cnt] = oneByte[0];
			cnt++;
		}
	}

	/**
	 * Copies the field from nStart up to chSepa or lenSrc, trimmed of bytes 0 to 32, into bufDest
	 * with a trailing NUL, and returns its length. Example: for "  ab , cd" with ',', a call from
	 * 0 gives "ab", length 2 and PosTmp 5; a call from PosTmp+1 gives "cd" with PosTmp 9.
	 */
	public static int getSubStr(
			byte[] bufDest, int lenDest, byte[] bufSrc, int lenSrc,
			char chSepa, int nStart) {
		int i = nStart;
		while (i < lenSrc && bufSrc[i] >= 0 && bufSrc[i] <= 32)
			i++;

		int j = i;
		while (j < lenSrc && bufSrc[j] != chSepa)
			j++;
		PosTmp = j;
		j--;
		while (j >= i && bufSrc[j] >= 0 && bufSrc[j] <= 32)
			j--;
		if (j < i) {
			bufDest[0] = 0;
			return 0;
		}

		int lenAct = 0;
		while (i <= j) {
			bufDest[lenAct] = bufSrc[i];
			lenAct++;
			i++;
		}
		bufDest[lenAct] = 0;

		return lenAct;
	}

	/**
	 * For "C:\out\plot.plt" this gives "C:\out\" with the separator kept, getFileFromPath gives
	 * "plot.plt" and getExtFromPath gives ".plt". The dot is searched only in the file part, so
	 * "a.b/c" has no extension.
	 */
	public static String getDirFromPath(String strPath) {
		int cnt = strPath.length();
		int i = cnt - 1;
		while (i >= 0) {
			char ch = strPath.charAt(i);
			if (ch == '\\' || ch == '/' || ch == ':')
				break;
			i--;
		}
		if (i < 0)
			return "";
		return strPath.substring(0, i + 1);
	}

	public static String getFileFromPath(String strPath) {
		int cnt = strPath.length();
		int i = cnt - 1;
		while (i >= 0) {
			char ch = strPath.charAt(i);
			if (ch == '\\' || ch == '/' || ch == ':')
				break;
			i--;
		}
		if (i < 0)
			return strPath;
		return strPath.substring(i + 1);
	}

	public static String getExtFromPath(String strPath) {
		String strFile;
		int cnt = strPath.length();

		int i = cnt - 1;
		while (i >= 0) {
			char ch = strPath.charAt(i);
			if (ch == '\\' || ch == '/' || ch == ':')
				break;
			i--;
		}
		if (i < 0)
			strFile = strPath;
		else
			strFile = strPath.substring(i + 1);

		cnt = strFile.length();
		i = cnt - 1;
		while (i >= 0) {
			char ch = strFile.charAt(i);
			if (ch == '.')
				break;
			i--;
		}
		if (i < 0)
			return "";
		return strFile.substring(i);
	}

	// Decodes "\n"/"\r" escapes and bracketed codes like [0x1b], [27] or [p].
	public static byte[] getCommandBytes(byte[] values, int length) {
		byte[] commandBytes = new byte[length + 21];
		boolean afterBackslash = false;
		boolean inBrackets = false;
		int strLen = 0;
		String str = "";
		int count = 0;
		for (int i = 0; i < length; i++) {
			byte b = values[i];

			// After a backslash, n or N becomes LF (10) and r or R becomes CR (13); any other
			// byte, including '\' or '[', is emitted unchanged.
			if (afterBackslash) {
				if (b == 'n' || b == 'N') {
					b = 10;
				} else if (b == 'r' || b == 'R') {
					b = 13;
				}
				commandBytes[count] = b;
				count++;
				afterBackslash = false;
			} else if (inBrackets) {

				// Bracket text is lower-cased, has bytes 0 to 32 dropped, and is capped at 9
				// characters. "0x1b" is read as hex, text starting with a digit as decimal, and p,
				// d, b, w and h become the markers -1 to -5; anything else emits nothing. Numbers
				// keep their low 8 bits, so [300] yields 44.
				if (b == ']') {
					if (strLen > 2 && (byte) str.charAt(0) == '0'
							&& (byte) str.charAt(1) == 'x') {
						b = (byte) Integer.parseInt(str.substring(2), 16);
						commandBytes[count] = b;
						count++;
					} else
					if (strLen >= 1 && (byte) str.charAt(0) >= '0'
							&& (byte) str.charAt(0) <= '9') {
						b = (byte) Integer.parseInt(str);
						commandBytes[count] = b;
						count++;
					} else if (strLen >= 1) {
						if (str.equals("p")) {
							commandBytes[count] = -1;
							count++;
						} else if (str.equals("d")) {
							commandBytes[count] = -2;
							count++;
						} else if (str.equals("b")) {
							commandBytes[count] = -3;
							count++;
						} else if (str.equals("w")) {
							commandBytes[count] = -4;
							count++;
						} else if (str.equals("h")) {
							commandBytes[count] = -5;
							count++;
						}
					}
					inBrackets = false;
				} else {
					if (!(strLen >= 9 || (b >= 0 && b <= 32))) {
						if (b >= 'A' && b <= 'Z')
							b += 32;
						str += (char) b;
						strLen++;
					}
				}
			} else if (b == '\\' && !inBrackets) {
				afterBackslash = true;
			} else if (b == '[') {
				str = "";
				strLen = 0;
				inBrackets = true;
			} else {
				commandBytes[count] = b;
				count++;
			}
		}
		commandBytes[count] = 0;
		return Arrays.copyOf(commandBytes, count);
	}

}
