/*
 * Factory with no members besides the one shared INSTANCE.
 */
package app.holder;

import androidx.lifecycle.ViewModelProvider;

public final class DefaultHolder implements ViewModelProvider.Factory {

    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
