package com.android.solvovan.health.lib.base.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Activity 栈管理。Screens register themselves with add() and leave with remove(); the order of
 * registration is the stack order, oldest first. A registered activity is also dropped when it is
 * destroyed.
 */
public class ActivityStackManager {

    private static volatile ActivityStackManager sInstance;

    private final List<Activity> mActivities = new ArrayList<>();
    private boolean mCallbacksRegistered = false;

    private final Application.ActivityLifecycleCallbacks mLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityDestroyed(Activity activity) {
            remove(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    };

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        if (sInstance == null) {
            synchronized (ActivityStackManager.class) {
                if (sInstance == null) {
                    sInstance = new ActivityStackManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Puts the activity on top of the stack. An activity already in the stack is not added twice.
     */
    public synchronized void add(Activity activity) {
        if (activity != null && !mActivities.contains(activity)) {
            mActivities.add(activity);
            if (!mCallbacksRegistered) {
                activity.getApplication().registerActivityLifecycleCallbacks(mLifecycleCallbacks);
                mCallbacksRegistered = true;
            }
        }
    }

    public synchronized void remove(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * True when a registered activity of exactly this class is still alive (not finishing).
     */
    public synchronized boolean isContains(Class<?> cls) {
        for (Activity activity : mActivities) {
            if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes every registered activity of this class and drops it from the stack.
     */
    public synchronized void finish(Class<?> cls) {
        Iterator<Activity> iterator = mActivities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                iterator.remove();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Finishes every registered activity below the given one (registered before it) and drops
     * them from the stack. The given activity itself stays open. If it is not registered, nothing
     * is finished.
     */
    public synchronized void finishBefore(Activity activity) {
        int index = mActivities.indexOf(activity);
        if (index <= 0) {
            return;
        }
        List<Activity> before = new ArrayList<>(mActivities.subList(0, index));
        mActivities.removeAll(before);
        for (Activity item : before) {
            if (!item.isFinishing()) {
                item.finish();
            }
        }
    }
}
