package com.nornetec.eevee;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Map;

/**
 * The app as the Eevee libraries see it: one activity, and the components registered on it by
 * type, such as the EeveeAdmob that EeveeAdmob.getInstance creates.
 */
public class EeveeApp {

    private final Activity activity;

    @GuardedBy("components")
    private final Map<Class<?>, Object> components = new ArrayMap<>();

    public EeveeApp(@NonNull Activity activity) {
        this.activity = activity;
    }

    @NonNull
    public Activity getActivity() {
        return activity;
    }

    @NonNull
    public Context getApplicationContext() {
        return activity.getApplicationContext();
    }

    /**
     * @return the component registered under the type, or null if none is
     */
    @Nullable
    public Object get(@NonNull Class<?> type) {
        synchronized (components) {
            return components.get(type);
        }
    }

    /**
     * Registers the component under the type, replacing any registered before.
     */
    public void registerComponent(@NonNull Class<?> type, @NonNull Object component) {
        synchronized (components) {
            components.put(type, component);
        }
    }
}
