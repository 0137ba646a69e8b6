/*
 * Resolves resource ids from names at run time for the application's own package. Each public
 * getter checks for a non-null context and a non-empty name, then fills a shared static cache of
 * application context, resources and package name through build. Most getters then ask
 * Resources.getIdentifier for a given type, while the two array getters read int[] fields from the
 * generated R class by reflection. Bad input gives -1 for single ids and null for arrays; a name
 * that is simply not found gives 0 from getIdentifier, or null from reflection.
 */
package com.sysafen.line.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.lang.reflect.Field;

public class Resourceutils {

    private static String TAG = "Resourceutils.class";
    private static Context appContext;
    private static Resources resources;
    private static String packName;

    private static void build(Context context) {
        // The cache is filled from the first caller and refilled in full if any of the three parts
        // is missing. It keeps the application context rather than the caller's own context.
        if (appContext == null || resources == null || TextUtils.isEmpty(packName)) {
            appContext = context.getApplicationContext();
            resources = appContext.getResources();
            packName = appContext.getPackageName();
        }
    }


    public static int[] getMipmapID(Context context, String resourceName) {
        if (context != null && !TextUtils.isEmpty(resourceName)) {
            build(context);
            return getResourceIDsByName(resourceName, "mipmap", packName);
        }
        return null;
    }

    public static int getLayoutID(Context context, String resourceName) {
        if (context != null && !TextUtils.isEmpty(resourceName)) {
            build(context);
            // getIdentifier returns 0 when no such resource exists, so callers see 0 for an
            // unknown name, and -1 only for a null context or empty name.
            return resources.getIdentifier(resourceName, "layout", packName);
        }
        return -1;
    }

    public static int getDrawableID(Context context, String resourceName) {
        if (context != null && !TextUtils.isEmpty(resourceName)) {
            build(context);
            return resources.getIdentifier(resourceName, "drawable", packName);
        }
        return -1;
    }

    public static int getAnimID(Context context, String resourceName) {
        if (context != null && !TextUtils.isEmpty(resourceName)) {
            build(context);
            return resources.getIdentifier(resourceName, "anim", packName);
        }
        return -1;
    }

    public static int getID(Context context, String resourceName) {
        if (context != null && !TextUtils.isEmpty(resourceName)) {
            build(context);
            return resources.getIdentifier(resourceName, "id", packName);
        }
        return -1;
    }

    public static int getRawID(Context context, String resourceName) {
        if (context != null && !TextUtils.isEmpty(resourceName)) {
            build(context);
            return resources.getIdentifier(resourceName, "raw", packName);
        }
        return -1;
    }

    public static int getColorID(Context context, String resourceName) {
        if (context != null && !TextUtils.isEmpty(resourceName)) {
            build(context);
            return resources.getIdentifier(resourceName, "color", packName);
        }
        return -1;
    }

    public static int getColorsID(Context context, String resourceName) {
        if (context != null && !TextUtils.isEmpty(resourceName)) {
            build(context);
            return resources.getIdentifier(resourceName, "colors", packName);
        }
        return -1;
    }

    public static int getArrayID(Context context, String resourceName) {
        if (context != null && !TextUtils.isEmpty(resourceName)) {
            build(context);
            return resources.getIdentifier(resourceName, "array", packName);
        }
        return -1;
    }

    public static int getStringID(Context context, String resourceName) {
        if (context != null && !TextUtils.isEmpty(resourceName)) {
            build(context);
            return resources.getIdentifier(resourceName, "string", packName);
        }
        return -1;
    }

    public static int getDimenID(Context context, String resourceName) {
        if (context != null && !TextUtils.isEmpty(resourceName)) {
            build(context);
            return resources.getIdentifier(resourceName, "dimen", packName);
        }
        return -1;
    }

    public static int getStyleID(Context context, String resourceName) {
        if (context != null && !TextUtils.isEmpty(resourceName)) {
            build(context);
            return resources.getIdentifier(resourceName, "style", packName);
        }
        return -1;
    }

    public static int[] getStyleableArray(Context context, String resourceName) {
        if (context != null && !TextUtils.isEmpty(resourceName)) {
            build(context);
            // Styleable entries in R include int[] attribute arrays, which this reflective path
            // returns as they are.
            return getResourceIDsByName(resourceName, "styleable", packName);
        }
        return null;
    }

    public static int getStyleableID(Context context, String resourceName) {
        if (context != null && !TextUtils.isEmpty(resourceName)) {
            build(context);
            return resources.getIdentifier(resourceName, "styleable", packName);
        }
        return -1;
    }

    private static int[] getResourceIDsByName(String resName, String defType, String pkgName) {
        int[] buffer = null;
        try {

            // R is loaded by the application package name, so this finds it only when the
            // generated class lives in that package.
            Class c = Class.forName(pkgName + ".R");//获取R文件

            Class[] inner = c.getClasses();
            Class curClass = null;
            for (int i = 0; i < inner.length; i++) {
                String name = inner[i].getName();
                // Nested class names look like "pkg.R$array"; the part after '$' is compared with
                // defType to pick the matching class.
                String[] s = name.split("\\$");
                if (s.length >= 2) {
                    String n = s[1];
                    if (n.equals(defType)) {
                        curClass = inner[i];
                        break;
                    }
                }
            }
            if (curClass != null) {
                Field field = curClass.getField(resName);
                // The argument to get is ignored for a static field. A missing field, or a value
                // that is not int[], throws, and the empty catch leaves buffer null.
                buffer = (int[]) field.get(resName);
            }
        } catch (Exception e) {
        }
        return buffer;
    }
}
