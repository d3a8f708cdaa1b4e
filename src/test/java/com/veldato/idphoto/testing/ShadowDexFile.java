/*
 * Robolectric shadow for DexFile whose entries() lists the class names under the ARouter routes
 * folder on the test class path, read from directories and jars alike, so ARouter's dex scan finds
 * its generated route tables on the JVM.
 */
package com.veldato.idphoto.testing;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;
import java.util.jar.JarFile;

import dalvik.system.DexFile;

/**
 * Plays the device's dex file for ARouter: lists the route tables that arouter-compiler made, as
 * ARouter's scan of the app's dex would find them.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected Enumeration<String> entries() throws Exception {
        Vector<String> names = new Vector<>();
        // getResources gives every class-path root holding that folder, so tables spread over
        // several directories or jars are all listed.
        for (URL url : Collections.list(ShadowDexFile.class.getClassLoader().getResources(ROUTES))) {
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(url.toURI()).list();
                if (files != null) for (String file : files) add(names, ROUTES + "/" + file);
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (String entry : Collections.list(jar.entries()).stream().map(e -> e.getName()).toArray(String[]::new)) {
                    if (entry.startsWith(ROUTES + "/")) add(names, entry);
                }
            }
        }
        return names.elements();
    }

    private static void add(Vector<String> names, String path) {
        // Turns a class-file path into a class name, e.g.
        // com/alibaba/android/arouter/routes/Foo.class becomes
        // com.alibaba.android.arouter.routes.Foo; entries not ending in .class are skipped.
        if (path.endsWith(".class")) names.add(path.substring(0, path.length() - 6).replace('/', '.'));
    }
}
