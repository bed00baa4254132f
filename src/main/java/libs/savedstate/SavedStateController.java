/*
 * Restores and saves the state of a SavedStateRegistry for its owner, all under one bundle key.
 * performRestore must run once, while the owner's lifecycle is still INITIALIZED. It attaches the
 * Recreator and SavingStateObserver and keeps the nested bundle as restoredState. performSave
 * writes that restored state back together with a fresh bundle from each registered provider.
 */
package libs.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavingStateObserver;

import java.util.Iterator;
import java.util.Map;

public final class SavedStateController {
    public final SavedStateOwner owner;
    public final SavedStateRegistry registry;

    public void performRestore(Bundle bundle) {
        Lifecycle lifecycle = owner.getLifecycle();
        // The cast assumes the owner's lifecycle is a LifecycleRegistry; anything else throws
        // ClassCastException.
        if (((LifecycleRegistry) lifecycle).getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        lifecycle.addObserver(new Recreator(owner));
        SavedStateRegistry registry = this.registry;
        // A second call finds isRestored set and throws; a null bundle still marks the registry
        // restored, leaving restoredState as it was.
        if (!registry.isRestored) {
            if (bundle != null) {
                registry.restoredState = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            }
            lifecycle.addObserver(new SavingStateObserver(registry));
            registry.isRestored = true;
            return;
        }
        throw new IllegalStateException("SavedStateRegistry was already restored.");
    }

    public void performSave(Bundle bundle) {
        SavedStateRegistry registry = this.registry;
        Bundle state = new Bundle();
        Bundle restored = registry.restoredState;
        if (restored != null) {
            // Restored entries go in first, so a provider under the same key overwrites them with
            // its fresh state.
            state.putAll(restored);
        }
        // iteratorWithAdditions also yields providers registered while the loop runs.
        Iterator<Map.Entry<String, SavedStateRegistry.SavedStateProvider>> entryIterator = registry.components.iteratorWithAdditions();
        while (entryIterator.hasNext()) {
            Map.Entry<String, SavedStateRegistry.SavedStateProvider> entry = entryIterator.next();
            state.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
    }

    public SavedStateController(SavedStateOwner savedStateOwner) {
        this.owner = savedStateOwner;
        this.registry = new SavedStateRegistry();
    }
}
