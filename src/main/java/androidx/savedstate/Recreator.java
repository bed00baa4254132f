/*
 * Re-creates lifecycle observers after a restore. Once added to a lifecycle, it waits for that
 * lifecycle's single ON_CREATE and then removes itself. It reads the class names saved under the
 * restarter key of the registry's restoredState and adds a new instance of each as an observer.
 * This only works if restoredState has been filled before ON_CREATE arrives.
 */
package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import libs.savedstate.SavedStateOwner;

import java.util.ArrayList;

/**
 * Watches the owner's create once: each observer class listed in the restored state under
 * "androidx.savedstate.Restarter" is made again and observes the owner.
 */
public final class Recreator implements GenericLifecycleObserver {
    public final SavedStateOwner owner;

    public Recreator(SavedStateOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // It must be added before the owner is created, so the first event it sees is ON_CREATE;
        // any other first event is an assertion error.
        if (event != Lifecycle.Event.ON_CREATE) {
            throw new AssertionError("Next event must be ON_CREATE");
        }
        // It removes itself before anything else, so it runs at most once, even if one of the
        // re-created observers below throws.
        source.getLifecycle().removeObserver(this);
        Bundle restored = owner.getSavedStateRegistry().restoredState;
        // Each level may be missing: no restored state, no restarter bundle, or no list. Any null
        // carries through as null, and the method returns without adding anything.
        Bundle restarter = restored == null ? null : restored.getBundle("androidx.savedstate.Restarter");
        ArrayList<String> classes = restarter == null ? null : restarter.getStringArrayList("classes_to_restore");
        if (classes == null) {
            return;
        }
        for (String className : classes) {
            try {
                // Every listed class needs an accessible no-argument constructor and must
                // implement LifecycleObserver; otherwise the cast below throws ClassCastException,
                // which is not caught here.
                Object observer = Class.forName(className).getDeclaredConstructor().newInstance();
                source.getLifecycle().addObserver((LifecycleObserver) observer);
            } catch (ReflectiveOperationException e) {
                // Reflection failures are rethrown unchecked with the class name, so one bad entry
                // stops the create.
                throw new RuntimeException("Failed to instantiate " + className, e);
            }
        }
    }
}
