package com.elrario.mvvmlibrary.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 打开的Activity
 */
public class ActivityUtils {

    private static final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static void add(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    public static void remove(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a == null || a == activity) activities.remove(i);
        }
    }

    public static void finishAll() {
        for (WeakReference<Activity> ref : new ArrayList<>(activities)) {
            Activity a = ref.get();
            if (a != null && !a.isFinishing()) a.finish();
        }
        activities.clear();
    }

    public static void finishActivityclass(Class<?> cls) {
        for (WeakReference<Activity> ref : new ArrayList<>(activities)) {
            Activity a = ref.get();
            if (a != null && a.getClass() == cls && !a.isFinishing()) a.finish();
        }
    }
}
