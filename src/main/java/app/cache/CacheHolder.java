package app.cache;

import androidx.lifecycle.ViewModelStore;

/**
 * Each holder creates and owns its own ViewModelStore.
 */
public final class CacheHolder {

    public final ViewModelStore store = new ViewModelStore();
}
