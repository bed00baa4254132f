/*
 * Keeps the registry's allowingSavingState flag in step with the owner's lifecycle: it is set true
 * on ON_START and false on ON_STOP.
 */
package androidx.savedstate;

import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import libs.savedstate.SavedStateRegistry;

/**
 * Follows the owner that performRestore registers it with: saving state is allowed from its start
 * to its stop.
 */
public class SavingStateObserver implements GenericLifecycleObserver {
    public final SavedStateRegistry registry;

    public SavingStateObserver(SavedStateRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Other events, such as ON_CREATE or ON_DESTROY, leave the flag alone, so it keeps its
        // last value.
        if (event == Lifecycle.Event.ON_START) {
            registry.allowingSavingState = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.allowingSavingState = false;
        }
    }
}
