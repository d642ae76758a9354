package app.cache;

import app.store.ViewStore;

/**
 * Each holder creates and owns its own ViewStore.
 */
public final class CacheHolder {

    public final ViewStore store = new ViewStore();
}
