package app.content;

import androidx.compose.runtime.Composer;
import app.subscription.ListLayout;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.UpdateChangedFlagsKt;

/**
 * Compose lambda that calls ListLayout.Layout again with the arguments it captured.
 */
public final class ContentInvoker implements Function2 {

    public final int changed;

    public final boolean selected;

    public final List items;

    public final boolean enabled;

    public final Function1 onSelect;

    public final int defaultFlags;

    public final Function0 onDismiss;

    public ContentInvoker(List list, Function1 clickCallback, Function0 function0, boolean z8, boolean z9, int i8, int i9) {

        this.items = list;
        this.onSelect = clickCallback;
        this.onDismiss = function0;
        this.enabled = z8;
        this.selected = z9;
        this.changed = i8;
        this.defaultFlags = i9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();

        Composer composer = (Composer) obj;
        // Only changed gets its lowest bit set; defaultFlags is passed through unchanged.
        int updateChangedFlags = UpdateChangedFlagsKt.updateChangedFlags(this.changed | 1);
        boolean z8 = this.selected;

        ListLayout.Layout(this.items, this.onSelect, this.onDismiss, this.enabled, z8, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
