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

    public PanelContent(List list, Function0 function0, boolean z8, boolean z9, Function1 clickCallback, MutableState mutableState) {

        this.items = list;
        this.onSelect = function0;
        this.expanded = z8;
        this.visible = z9;
        this.onDismiss = clickCallback;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // The content is skipped only when the low two bits of the Integer equal 2 and
        // composer.getSkipping() is true; composer.skipToGroupEnd() then runs instead.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier fillElement = androidx.compose.foundation.layout.c_2.c;
            WeakHashMap viewMap = WindowInsetsHolder.viewMap;
            WindowInsets insets = z.InsetsAccess.current(composer).systemBars;
            int sides = z.BoxWithConstraintsComposables.topAndBottomSides;
            Modifier modifier = WindowInsetsPaddingKt.windowInsetsPadding(fillElement, new LimitedInsets(insets, sides));

            Function1 clickCallback = this.onDismiss;

            List list = this.items;
            MutableState mutableState = this.state;
            Function0 function0 = this.onSelect;

            boolean z8 = this.expanded;
            boolean z9 = this.visible;

            // Each pass through this branch builds a new PanelLambda carrying all the captured
            // fields.
            z.BoxWithConstraintsComposables.boxWithConstraints(modifier, null, false, V.ComposableLambdas.rememberComposableLambda(832149982, new PanelLambda(list, function0, z8, z9, clickCallback, mutableState), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
