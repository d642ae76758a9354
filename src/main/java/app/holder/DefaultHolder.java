package app.holder;

public final class DefaultHolder implements A1.ComponentFactory {

    /**
     * Single shared instance; the class keeps no state of its own.
     */
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
