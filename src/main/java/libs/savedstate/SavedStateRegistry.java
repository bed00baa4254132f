/*
 * Plain state shared by the saved-state code: providers stored by key, the Bundle given at
 * restore, whether restore has run, and whether saving is allowed right now.
 */
package libs.savedstate;

import android.os.Bundle;

import androidx.arch.core.internal.SafeIterableMap;

/**
 * The components whose state is saved, by key, and the state restored for them.
 */
public final class SavedStateRegistry {
    /**
     * SafeIterableMap lets providers be added or removed while the map is being iterated.
     */
    public final SafeIterableMap<String, SavedStateProvider> components = new SafeIterableMap<>();
    public Bundle restoredState;
    public boolean isRestored;
    /** True between the owner's start and stop. */
    public boolean allowingSavingState;

    /** Gives the state of one component when the registry is saved. */
    public interface SavedStateProvider {
        Bundle saveState();
    }
}
