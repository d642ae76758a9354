/*
 * Captures the arguments of one ListLayout.Layout call and replays them each time it is invoked
 * with a Composer. The changed Integer is only dereferenced, not used; the flags handed on come
 * from the stored changed value with bit 1 set, while defaultFlags pass through unchanged.
 */
package app.content;

import androidx.compose.runtime.Composer;
import app.subscription.ListLayout;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.UpdateChangedFlagsKt;

public final class ContentInvoker implements Function2 {

    public final int changed;

    public final boolean selected;

    public final List items;

    public final boolean enabled;

    public final Function1 onSelect;

    public final int defaultFlags;

    public final Function0 onDismiss;

    public ContentInvoker(List items, Function1 onSelect, Function0 onDismiss, boolean enabled, boolean selected, int changed, int defaultFlags) {

        this.items = items;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.selected = selected;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        ((Integer) changedArgument).getClass();

        Composer composer = (Composer) composerArgument;
        // For example a stored changed of 4 becomes 5 before updateChangedFlags.
        int updateChangedFlags = UpdateChangedFlagsKt.updateChangedFlags(this.changed | 1);
        ListLayout.Layout(this.items, this.onSelect, this.onDismiss, this.enabled, this.selected, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
