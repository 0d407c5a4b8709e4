/*
 * Standalone entry point that does nothing except show one modal information dialog with a fixed
 * notice text.
 */
package com.galnevan.riped.ws;

import javax.swing.JOptionPane;

public class TestClass {
	public static void main(String[] args) {
		JOptionPane.showMessageDialog(null, "服务器参数设置不完整或端口参数格式不符！", "提示", JOptionPane.INFORMATION_MESSAGE);
	}
}
