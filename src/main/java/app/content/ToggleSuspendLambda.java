/*
 * Coroutine body with no suspension point that flips expandedState when the entry for the selected
 * period lacks what the current mode needs: a trial when the flag is true, an offer when false.
 * The period itself is left alone. invoke builds a copy through create and runs it at once,
 * returning Unit.
 */
package app.content;

import androidx.compose.runtime.MutableState;

import app.billing.BillingPeriod;

import app.subscription.PeriodUtilsKt;

import app.subscription.ResultUtilsKt;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ToggleSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List items;

    public final MutableState expandedState;

    public final MutableState selectedState;

    public ToggleSuspendLambda(List items, MutableState selectedState, MutableState expandedState, Continuation continuation) {
        super(2, continuation);

        this.items = items;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ToggleSuspendLambda(this.items, this.selectedState, this.expandedState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ToggleSuspendLambda toggleSuspendLambda = (ToggleSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;

        toggleSuspendLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtilsKt.throwOnFailure(result);

        BillingPeriod billingPeriod = ((BillingPeriod) this.selectedState.getValue());
        // Dereferenced unguarded, so the list needs an entry for the selected period.
        OfferItem entry = PeriodUtilsKt.findEntryForPeriod(this.items, billingPeriod);
        MutableState mutableState = this.expandedState;

        // Flip the flag when the selected period has nothing for the current mode
        if (((Boolean) mutableState.getValue()).booleanValue() && entry.trial == null || !((Boolean) mutableState.getValue()).booleanValue() && entry.offer == null) {
            // Example: flag true with a null trial becomes false; the flip happens once, so if the
            // offer is also null the flag stays false without another check.
            mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
        }

        return Unit.INSTANCE;
    }
}
