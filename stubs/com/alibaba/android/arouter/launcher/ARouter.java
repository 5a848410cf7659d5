package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IUnitInterceptor;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Stand-in for the maker's router fork, which no registry serves. A small working router:
 * init finds the @Route classes of the app's namespace; navigation runs the path's unit
 * interceptors, then starts the path's activity with the postcard's extras. A path with no route
 * here is logged and left.
 */
public final class ARouter {
    private static final String TAG = "ARouter";
    /** The namespace whose classes are searched for routes. */
    private static final String ROOT = "com/norlelor";
    private static final ARouter sInstance = new ARouter();

    private Application mApplication;
    private final Map<String, Class<?>> mRoutes = new HashMap<>();
    private final Map<String, List<Class<?>>> mInterceptors = new HashMap<>();

    public static ARouter getInstance() {
        return sInstance;
    }

    public static void init(Application application) {
        sInstance.mApplication = application;
        sInstance.mRoutes.clear();
        sInstance.mInterceptors.clear();
        ClassLoader loader = ARouter.class.getClassLoader();
        try {
            // A class loader may list the same root twice; each class registers once.
            Set<String> names = new LinkedHashSet<>();
            Enumeration<URL> roots = loader.getResources(ROOT);
            while (roots.hasMoreElements()) {
                names.addAll(classNames(roots.nextElement()));
            }
            for (String name : names) {
                sInstance.register(loader, name);
            }
        } catch (IOException | URISyntaxException e) {
            Log.e(TAG, "init: cannot list the app's classes", e);
        }
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /**
     * The uri's path is the route; its query parameters become string extras.
     */
    public Postcard build(Uri uri) {
        Postcard postcard = new Postcard(uri.getPath());
        for (String key : uri.getQueryParameterNames()) {
            postcard.withString(key, uri.getQueryParameter(key));
        }
        return postcard;
    }

    public Object navigation(Context context, Postcard postcard) {
        Context from = context != null ? context : mApplication;
        List<Class<?>> interceptors = mInterceptors.get(postcard.getPath());
        if (interceptors != null) {
            for (Class<?> type : interceptors) {
                try {
                    ((IUnitInterceptor) type.getDeclaredConstructor().newInstance()).onIntercept(from, postcard);
                } catch (ReflectiveOperationException e) {
                    Log.e(TAG, "cannot run interceptor " + type.getName(), e);
                }
                if (postcard.isIntercepted()) {
                    Log.i(TAG, "navigation to " + postcard.getPath() + " intercepted by " + type.getName());
                    return null;
                }
            }
        }
        Class<?> target = mRoutes.get(postcard.getPath());
        if (target == null || !Activity.class.isAssignableFrom(target)) {
            Log.w(TAG, "no route for path " + postcard.getPath());
            return null;
        }
        Intent intent = new Intent(from, target);
        intent.putExtras(postcard.getExtras());
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
        return null;
    }

    private void register(ClassLoader loader, String name) {
        Class<?> type;
        try {
            type = Class.forName(name, false, loader);
        } catch (ClassNotFoundException | LinkageError e) {
            return;
        }
        Route route = type.getAnnotation(Route.class);
        if (route == null) {
            return;
        }
        if (IUnitInterceptor.class.isAssignableFrom(type)) {
            mInterceptors.computeIfAbsent(route.path(), path -> new ArrayList<>()).add(type);
        } else {
            mRoutes.put(route.path(), type);
        }
    }

    private static List<String> classNames(URL root) throws IOException, URISyntaxException {
        List<String> names = new ArrayList<>();
        if ("jar".equals(root.getProtocol())) {
            try (JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile()) {
                Enumeration<JarEntry> entries = jar.entries();
                while (entries.hasMoreElements()) {
                    String entry = entries.nextElement().getName();
                    if (entry.startsWith(ROOT) && entry.endsWith(".class")) {
                        names.add(className(entry));
                    }
                }
            }
        } else if ("file".equals(root.getProtocol())) {
            File dir = new File(root.toURI());
            String base = dir.getPath().substring(0, dir.getPath().length() - ROOT.length());
            addClassFiles(dir, base, names);
        }
        return names;
    }

    private static void addClassFiles(File dir, String base, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                addClassFiles(file, base, names);
            } else if (file.getName().endsWith(".class")) {
                names.add(className(file.getPath().substring(base.length()).replace(File.separatorChar, '/')));
            }
        }
    }

    private static String className(String entry) {
        return entry.substring(0, entry.length() - ".class".length()).replace('/', '.');
    }
}
