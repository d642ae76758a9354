/*
 * Adapts one of four composable calls to the Function2 shape of a Composer plus a changed Integer,
 * so it can be passed as a composable body. mode is read at invoke time and decides the target and
 * how content and action are cast: 0 a List with a Function1, 1 a String with a Function0, 2 a
 * Modifier with a Function1, and any other value a FeatureItem with a Function0. Each branch
 * passes enabled as given and flags with bit 1 set through updateChangedFlags.
 */
package app.content;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.files.ui2.FeatureItem;

import app.result.ListItemContent;

import app.subscription.ButtonContent;

import app.subscription.SubscriptionScreenKt;

import app.video.SwitchKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.UpdateChangedFlagsKt;

public final class ComposeWrapper implements Function2 {

    public final int mode;

    public final Object content;

    public final boolean enabled;

    /**
     * Typed as the base Function because its arity depends on mode; a callback that does not match
     * the mode throws ClassCastException in invoke.
     */
    public final Function action;

    public final int flags;
    public ComposeWrapper(Object content, boolean enabled, Function action, int flags, int mode) {
        this.mode = mode;
        this.content = content;
        this.enabled = enabled;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        Composer composer = (Composer) composerArgument;
        Integer num = (Integer) changedArgument;
        switch (this.mode) {
            case 0:
                // getClass and intValue only dereference the Integer, so a null changed argument
                // throws NullPointerException; its value is otherwise unused.
                num.getClass();
                // OR-ing 1 into flags sets the low bit, so flags 6 becomes 7 before the update.
                int updateChangedFlags = UpdateChangedFlagsKt.updateChangedFlags(this.flags | 1);
                SubscriptionScreenKt.SubscriptionOffers((List) this.content, this.enabled, (Function1) this.action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                int updateChangedFlags2 = UpdateChangedFlagsKt.updateChangedFlags(this.flags | 1);
                ButtonContent.Content((String) this.content, this.enabled, (Function0) this.action, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                int updateChangedFlags3 = UpdateChangedFlagsKt.updateChangedFlags(this.flags | 1);
                SwitchKt.Switch((Modifier) this.content, this.enabled, (Function1) this.action, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            // Any mode other than 0, 1 or 2, negatives included, lands here.
            default:
                num.intValue();
                int updateChangedFlags4 = UpdateChangedFlagsKt.updateChangedFlags(this.flags | 1);
                ListItemContent.Content((FeatureItem) this.content, this.enabled, (Function0) this.action, composer, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
