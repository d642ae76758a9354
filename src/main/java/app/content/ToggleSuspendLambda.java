package app.content;

import androidx.compose.runtime.MutableState;

import app.billing.BillingPeriod;

import app.subscription.PeriodUtilsKt;

import app.subscription.ResultUtilsKt;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that finishes without suspending. It keeps the boolean state consistent with the
 * offer found for the selected billing period.
 */
public final class ToggleSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List items;

    public final MutableState expandedState;

    public final MutableState selectedState;

    public ToggleSuspendLambda(List list, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);

        this.items = list;
        this.selectedState = mutableState;
        this.expandedState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.selectedState;
        MutableState mutableState2 = this.expandedState;

        return new ToggleSuspendLambda(this.items, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh instance on each call, so only the constructor arguments carry
        // over.
        ToggleSuspendLambda toggleSuspendLambda = (ToggleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;

        toggleSuspendLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtilsKt.throwOnFailure(obj);

        // The selected state must hold a BillingPeriod, or this cast throws.
        BillingPeriod billingPeriod = ((BillingPeriod) this.selectedState.getValue());
        OfferItem findEntryForPeriod = PeriodUtilsKt.findEntryForPeriod(this.items, billingPeriod);
        MutableState mutableState = this.expandedState;

        // Flip the flag when the selected period has nothing for the current mode
        if (((Boolean) mutableState.getValue()).booleanValue() && findEntryForPeriod.trial == null || !((Boolean) mutableState.getValue()).booleanValue() && findEntryForPeriod.offer == null) {
            mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
        }

        return Unit.INSTANCE;
    }
}
