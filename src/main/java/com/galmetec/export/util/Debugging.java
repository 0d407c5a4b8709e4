/*
 * Writes debug images as PNG files into a .debug folder under the user's home directory. Loading
 * the class prepares that folder: it deletes earlier files whose names start with the image
 * prefix, or creates the folder if it is missing. The numbered writer builds each name from a
 * shared counter and passes it to the named writer. All state is static.
 */
package com.galmetec.export.util;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.apache.commons.lang.StringUtils;

public class Debugging {

    private static File debugDirFile           = null;
    private static String imageFormat        = "%s%04d%s";
    private static String imagePrefix        = "image_temp_";
    /**
     * Next sequence number; it wraps to 0 at numberLimit, so with a limit of 10 the files 0000 to
     * 0009 are reused in turn.
     */
    private static int imageNumber = 0;
    private static int numberLimit     = Integer.MAX_VALUE;
    private static String imageType          = "png";
    private static String imageSuffix        = ".png";

    static {
        String basePath = System.getProperty("user.home");
        String debugDir = ".debug";

        debugDirFile = new File(basePath, debugDir);
        if (debugDirFile.exists()) {
            cleanDirectory(debugDirFile, imagePrefix);
        } else {
            debugDirFile.mkdirs();
        }
    }

    private Debugging() {
    }

    public static int getNumberLimit() {
        return numberLimit;
    }

    public static void setNumberLimit(int numberLimit) {
        Debugging.numberLimit = numberLimit;
    }

    public static void writeToUserDir(BufferedImage image) {
        if (image == null) {
            return;
        }
        String fileName = String.format(imageFormat, imagePrefix, imageNumber, imageSuffix);
        writeToUserDir(image, fileName);
        // The limit must be positive, since it is the modulus here.
        imageNumber = (imageNumber + 1) % numberLimit;
    }

    public static void writeToUserDir(BufferedImage image, String fileName) {
        // The suffix test is case-insensitive, so "a.PNG" is kept as it is while "a" becomes
        // "a.png".
        if (!fileName.toLowerCase().endsWith(imageSuffix)) {
            fileName += imageSuffix;
        }
        File imageFile = new File(debugDirFile, fileName);
        // Any existing file is removed first; a failed write only prints a message.
        imageFile.delete();
        try {
            ImageIO.write(image, imageType, imageFile);
        } catch (IOException ex) {
            System.err.println("Failed to write to file : " + fileName);
        }
    }

    private static boolean cleanDirectory(final File directory,
                                          String prefix) {
        // The result is false when the path is not a directory or cannot be listed; subdirectory
        // results are combined with AND, and file deletions do not affect it.
        boolean result = false;
        if (directory.isDirectory()) {
            if (StringUtils.isBlank(prefix)) {
                // A blank prefix becomes empty, which every name starts with, so all files are
                // deleted; the subdirectories themselves are kept.
                prefix = "";
            }
            File[] listFiles = directory.listFiles();
            if (listFiles != null) {
                result = true;
                for (File child : listFiles) {
                    if (child.isDirectory()) {
                        result &= cleanDirectory(child, prefix);
                    } else {
                        if (child.getName().startsWith(prefix)) {
                            child.delete();
                        }
                    }
                }
            }
        }
        return result;
    }
}
