// Stand-in for lifecycle-process's ProcessLifecycleOwner: ON_START when the app's first activity starts, ON_STOP when its last one stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static ProcessLifecycleOwner instance;

    private final Application application;
    private final ProcessLifecycle lifecycle = new ProcessLifecycle();
    /** Activities seen starting and not yet stopped. */
    private final Set<Activity> started = new HashSet<>();

    private ProcessLifecycleOwner(Application application) {
        this.application = application;
        // Activities that started before the first get() were not seen, so the process state
        // tells whether the app is already in the foreground.
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        lifecycle.state = info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
                ? Lifecycle.State.STARTED : Lifecycle.State.CREATED;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                started.add(activity);
                if (lifecycle.state != Lifecycle.State.STARTED) {
                    lifecycle.move(Lifecycle.State.STARTED, Lifecycle.Event.ON_START);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started.remove(activity);
                if (started.isEmpty() && lifecycle.state == Lifecycle.State.STARTED) {
                    // Here ON_STOP is sent as soon as the last activity stops; the library waits a
                    // short delay (700 ms) so that an activity being recreated does not stop the
                    // process lifecycle.
                    lifecycle.move(Lifecycle.State.CREATED, Lifecycle.Event.ON_STOP);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** The owner of the running Application; the activity callbacks are registered on first use. */
    public static ProcessLifecycleOwner get() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || instance.application != application) {
            instance = new ProcessLifecycleOwner(application);
        }
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Hands each observer to lifecycle-common's Lifecycling, which calls its @OnLifecycleEvent methods. */
    private final class ProcessLifecycle extends Lifecycle {
        final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
        State state;

        @Override
        public void addObserver(LifecycleObserver observer) {
            LifecycleEventObserver eventObserver = Lifecycling.lifecycleEventObserver(observer);
            observers.put(observer, eventObserver);
            if (state == State.STARTED) {
                // A late observer gets only ON_START here, while the library's LifecycleRegistry
                // first sends ON_CREATE and then ON_START.
                eventObserver.onStateChanged(ProcessLifecycleOwner.this, Event.ON_START);
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        void move(State next, Event event) {
            state = next;
            for (LifecycleEventObserver observer : new ArrayList<>(observers.values())) {
                observer.onStateChanged(ProcessLifecycleOwner.this, event);
            }
        }
    }
}
