/*
 * Lazily created singleton that keeps weak references to activities as they are added. Before each
 * add it drops references whose activity has been garbage-collected.
 */
package com.draletro.core.base;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 记录已打开的 Activity（弱引用，不阻止回收）
 */
public class ActivityManager {
    private static ActivityManager instance;
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Pruning on each add keeps cleared references from piling up in the list.
        activities.removeIf(ref -> ref.get() == null);
        activities.add(new WeakReference<>(activity));
    }
}
