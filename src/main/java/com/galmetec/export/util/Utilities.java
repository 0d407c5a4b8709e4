/*
 * Supplies the UI resource bundle and remembers, per key, the last directory and the last file
 * name used, in two static maps shared by the whole process.
 */
package com.galmetec.export.util;

import java.util.HashMap;
import java.util.ResourceBundle;

public class Utilities {

    private static HashMap<String, String> curFileDir = new HashMap<String, String>();
    private static HashMap<String, String> curFile = new HashMap<String, String>();

    public static ResourceBundle getBundle() {
        return ResourceBundle.getBundle("com/galmetec/export/ui/Bundle");
    }

    public static String getCurrentFileDir(String subPath) {
        String o = curFileDir.get(subPath);
        // A missing or blank entry falls back to the user's home directory and stores it, so later
        // calls return it directly.
        if (o == null || "".equals(o.trim())) {
            String path = System.getProperty("user.home");
            curFileDir.put(subPath, path);
            return path;
        }
        return o;
    }

    public static void setCurrentFileDir(String subPath, String fileDir) {
        curFileDir.put(subPath, fileDir);
    }

    public static String getCurrentFile(String type, String defaultFileName) {
        String o = curFile.get(type);
        // Unlike directories, the default name is returned without being stored, and a stored
        // empty name is returned as it is.
        if (o == null) {
            return defaultFileName;
        }
        return o;
    }

    public static void setCurrentFile(String type, String fileName) {
        curFile.put(type, fileName);
    }

}
