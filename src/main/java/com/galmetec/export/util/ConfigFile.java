package com.galmetec.export.util;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * Locates the configuration files. They live in sub-directories ("draw" for the plotter
 * configuration) of one root: the directory named by the system property
 * {@value #ROOT_PROPERTY}, or else the configuration directory shipped on the class path.
 */
public class ConfigFile {

    public static final String ROOT_PROPERTY = "com.galmetec.export.config";

    private static final String SHIPPED_ROOT = "/com/galmetec/export/config";

    /**
     * @return the path of fileName in subDir under the configuration root; with an empty
     *         fileName, the path of subDir itself
     */
    public String getConfigFilePath(String subDir, String fileName) {
        File dir = new File(getRoot(), subDir);
        return fileName.isEmpty() ? dir.getPath() : new File(dir, fileName).getPath();
    }

    private File getRoot() {
        String root = System.getProperty(ROOT_PROPERTY);
        if (root != null && !root.trim().isEmpty()) {
            return new File(root);
        }
        URL url = ConfigFile.class.getResource(SHIPPED_ROOT);
        // Only a directory on the file system can be opened as a file; inside a jar the property
        // has to name one.
        if (url != null && "file".equals(url.getProtocol())) {
            try {
                return new File(url.toURI());
            } catch (URISyntaxException ex) {
                // fall through to the working directory
            }
        }
        return new File(System.getProperty("user.dir"), "config");
    }
}
