/*
 * Holds one named command. addHeadCmd copies the name with a trailing NUL and decodes the value's
 * escapes and bracket codes into raw bytes. Each call replaces the previous name and value, and
 * before the first call the arrays are null and the length is 0.
 */
package com.galmetec.export.print;

public class PrintCmdHead {


	byte[] CmdsNames = null;
	byte[] CmdsVals = null;
	/**
	 * Count of decoded bytes; CmdsVals is longer (lenVal+21) and has a NUL after them, so callers
	 * must use this count instead of the array length.
	 */
	int CmdValLens = 0;

	public void addHeadCmd(byte[] name, int lenName, byte[] val, int lenVal) {
		CmdsNames = new byte[lenName + 1];
		int i;
		for (i = 0; i < lenName; i++)
			CmdsNames[i] = name[i];
		CmdsNames[lenName] = 0;
		CmdsVals = new byte[lenVal + 21];

		// decode "\n"/"\r" escapes and bracketed codes into raw bytes
		boolean afterBackslash = false;
		boolean inBrackets = false;
		int strLen = 0;
		String str = "";
		int cnt = 0;
		for (i = 0; i < lenVal; i++) {
			byte b = val[i];

			if (afterBackslash) {
				if (b == 'n' || b == 'N')
					b = 10;
				else if (b == 'r' || b == 'R')
					b = 13;
				CmdsVals[cnt] = b;
				cnt++;
				afterBackslash = false;
			} else if (inBrackets) {
				// Same bracket decoding as PrintCfgParser.getCommandBytes: hex, decimal and the
				// markers p, d, b, w and h. Unlike PrintCmdBody, "[bb]" emits nothing here.
				if (b == ']') {
					if (strLen > 2 && (byte) str.charAt(0) == '0'
							&& (byte) str.charAt(1) == 'x') {
						b = (byte) Integer.parseInt(str.substring(2), 16);
						CmdsVals[cnt] = b;
						cnt++;
					} else if (strLen >= 1 && (byte) str.charAt(0) >= '0'
							&& (byte) str.charAt(0) <= '9') {
						b = (byte) Integer.parseInt(str);
						CmdsVals[cnt] = b;
						cnt++;
					} else if (strLen >= 1) {
						if (str.equals("p")) {
							CmdsVals[cnt] = -1;
							cnt++;
						} else if (str.equals("d")) {
							CmdsVals[cnt] = -2;
							cnt++;
						} else if (str.equals("b")) {
							CmdsVals[cnt] = -3;
							cnt++;
						} else if (str.equals("w")) {
							CmdsVals[cnt] = -4;
							cnt++;
						} else if (str.equals("h")) {
							CmdsVals[cnt] = -5;
							cnt++;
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
				CmdsVals[cnt] = b;
				cnt++;
			}
		}
		CmdsVals[cnt] = 0;
		CmdValLens = cnt;
	}

	public int getCmdValLens() {
		return CmdValLens;
	}

	/**
	 * Both getters hand out the stored arrays directly, not copies.
	 */
	public byte[] getCmdsNames() {
		return CmdsNames;
	}

	public byte[] getCmdsVals() {
		return CmdsVals;
	}

}
