package app.content;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.billing.BillingPeriod;

import app.subscription.PeriodUtilsKt;

import app.subscription.ResultUtilsKt;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that finishes without suspending. Where the toggle version flips the flag, this
 * one moves the selection to a different billing period.
 */
public final class SelectSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List items;

    public final MutableState filterState;

    public final MutableState selectedState;

    public SelectSuspendLambda(List list, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);

        this.items = list;
        this.selectedState = mutableState;
        this.filterState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.selectedState;
        MutableState mutableState2 = this.filterState;

        return new SelectSuspendLambda(this.items, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectSuspendLambda selectSuspendLambda = (SelectSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;

        selectSuspendLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultUtilsKt.throwOnFailure(obj);
        MutableState mutableState = this.selectedState;

        BillingPeriod billingPeriod = (BillingPeriod) mutableState.getValue();
        List list = this.items;
        OfferItem findEntryForPeriod = PeriodUtilsKt.findEntryForPeriod(list, billingPeriod);
        State mutableState2 = this.filterState;

        // The same test as the toggle version: true needs a trial, false needs an offer. The
        // selection moves only when the needed one is null.
        if (((Boolean) mutableState2.getValue()).booleanValue() && findEntryForPeriod.trial == null || !((Boolean) mutableState2.getValue()).booleanValue() && findEntryForPeriod.offer == null) {
            Iterator iterator = list.iterator();

            // Move to the first entry whose period differs from the selected one
            Object next = null;
            // Takes the first entry in list order whose period differs. That entry need not have
            // the missing trial or offer.
            while (iterator.hasNext()) {
                Object next2 = iterator.next();
                if (((OfferItem) next2).period != ((BillingPeriod) mutableState.getValue())) {
                    next = next2;
                    break;
                }
            }
            // If every entry has the selected period, this throws instead of leaving the selection
            // unchanged.
            if (next == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            OfferItem entry = (OfferItem) next;

            mutableState.setValue(entry.period);
        }
        return Unit.INSTANCE;
    }
}
