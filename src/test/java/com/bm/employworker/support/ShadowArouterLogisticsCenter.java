/*
 * Replaces LogisticsCenter.loadRouterMap so that registration comes from a scan of the class path
 * instead of the app's dex files. generatedClasses collects every directory and jar named in
 * java.class.path and by each URLClassLoader up the loader chain, keeps the entries that add
 * accepts, and caches the list. loadRouterMap then passes each name to LogisticsCenter's private
 * register method.
 */
package com.bm.employworker.support;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Does under Robolectric what ARouter's Gradle plugin does in an APK: registers every generated
 * Root, Providers and Interceptors class found on the class path, so init never scans a dex file.
 */
@Implements(value = LogisticsCenter.class, isInAndroidSdk = false)
public class ShadowArouterLogisticsCenter {
    private static final String PREFIX = "com/alibaba/android/arouter/routes/ARouter$$";
    /**
     * The result of the first scan, reused by every later loadRouterMap call; it stays null until
     * that first scan ends.
     */
    private static List<String> found;

    @Implementation
    protected static void loadRouterMap() throws Exception {
        // register is private in LogisticsCenter, so it is looked up by reflection and opened
        // before it is called with each class name.
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String name : generatedClasses()) {
            register.invoke(null, name);
        }
    }

    /**
     * Synchronized so that only one scan runs at a time; the list is published in found only once
     * it is complete.
     */
    private static synchronized List<String> generatedClasses() throws IOException {
        if (found != null) {
            return found;
        }
        List<String> names = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        // A path can appear both here and among the loader URLs, and add drops the duplicates this
        // causes.
        for (String p : System.getProperty("java.class.path").split(File.pathSeparator)) {
            paths.add(p);
        }
        ClassLoader cl = ShadowArouterLogisticsCenter.class.getClassLoader();
        // Climbs from this class's loader to the root, whose parent is null, and takes the URLs of
        // each URLClassLoader on the way.
        for (; cl != null; cl = cl.getParent()) {
            if (cl instanceof URLClassLoader) {
                for (URL u : ((URLClassLoader) cl).getURLs()) {
                    paths.add(u.getPath());
                }
            }
        }
        for (String p : paths) {
            File f = new File(p);
            // In a directory, only the routes package folder is listed, and subfolders are later
            // rejected for lacking .class. A jar is enumerated in full and filtered by add.
            if (f.isDirectory()) {
                File dir = new File(f, "com/alibaba/android/arouter/routes");
                String[] list = dir.list();
                if (list != null) {
                    for (String n : list) {
                        add(names, "com/alibaba/android/arouter/routes/" + n);
                    }
                }
            } else if (f.isFile() && p.endsWith(".jar")) {
                try (JarFile jar = new JarFile(f)) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        add(names, e.nextElement().getName());
                    }
                }
            }
        }
        found = names;
        return found;
    }

    private static void add(List<String> names, String entry) {
        // Keeps only class files named with PREFIX and one of the three kinds, such as
        // com/alibaba/android/arouter/routes/ARouter$$Root$$app.class; a Group class or any other
        // class is skipped.
        if (entry.startsWith(PREFIX) && entry.endsWith(".class")
                && (entry.contains("$$Root$$") || entry.contains("$$Providers$$") || entry.contains("$$Interceptors$$"))) {
            // Strips the six characters of .class and turns slashes into dots, so the example
            // above becomes com.alibaba.android.arouter.routes.ARouter$$Root$$app.
            String name = entry.substring(0, entry.length() - 6).replace('/', '.');
            if (!names.contains(name)) {
                names.add(name);
            }
        }
    }
}
