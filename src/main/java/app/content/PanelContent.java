/*
 * Composable body that fills the available size, pads it by the system bar insets wrapped in a
 * LimitedInsets with topAndBottomSides, and passes that modifier to boxWithConstraints. The box
 * content is a remembered PanelLambda built from the captured list, both callbacks, both flags and
 * the MutableState, so the panel's behaviour lives in PanelLambda and this class only supplies
 * layout and skipping.
 */
package app.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import java.util.List;

import java.util.WeakHashMap;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import z.LimitedInsets;

import androidx.compose.foundation.layout.WindowInsets;

import z.WindowInsetsHolder;

import androidx.compose.foundation.layout.WindowInsetsPaddingKt;

public final class PanelContent implements Function2 {

    public final List items;

    public final Function0 onSelect;

    public final Function1 onDismiss;

    public final boolean expanded;

    public final boolean visible;

    public final MutableState state;

    public PanelContent(List items, Function0 onSelect, boolean expanded, boolean visible, Function1 onDismiss, MutableState state) {

        this.items = items;
        this.onSelect = onSelect;
        this.expanded = expanded;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        Composer composer = (Composer) composerArgument;

        // The content is skipped only when the low two bits of the Integer equal 2 and
        // composer.getSkipping() is true; composer.skipToGroupEnd() then runs instead.
        if ((((Number) changedArgument).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier fillElement = androidx.compose.foundation.layout.SizeModifiers.fillMaxSize;
            WeakHashMap viewMap = WindowInsetsHolder.viewMap;
            // Insets are read from the composer on every run, so a change in system bars is picked
            // up on the next composition.
            WindowInsets insets = z.InsetsAccess.current(composer).systemBars;
            int sides = z.BoxWithConstraintsComposables.topAndBottomSides;
            Modifier modifier = WindowInsetsPaddingKt.windowInsetsPadding(fillElement, new LimitedInsets(insets, sides));

            // rememberComposableLambda gets a fixed key and a fresh PanelLambda holding the
            // current captured values; 3072 and 6 are passed through unchanged.
            z.BoxWithConstraintsComposables.boxWithConstraints(modifier, null, false, V.ComposableLambdas.rememberComposableLambda(832149982, new PanelLambda(this.items, this.onSelect, this.expanded, this.visible, this.onDismiss, this.state), composer), composer, 3072, 6);
        } else {
            // When skipped, skipToGroupEnd moves the composer past this group so the earlier
            // output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
