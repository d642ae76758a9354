/*
 * Coroutine body with no suspension point that keeps the selected billing period usable under the
 * current filter. It looks up the OfferItem for the period in selectedState; when filterState is
 * true and that entry has no trial, or false and it has no offer, selectedState moves to the
 * period of the first item whose period differs. invoke builds a copy through create and runs it
 * at once, returning Unit.
 */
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

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SelectSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List items;

    public final MutableState filterState;

    public final MutableState selectedState;

    public SelectSuspendLambda(List items, MutableState selectedState, MutableState filterState, Continuation continuation) {
        super(2, continuation);

        this.items = items;
        this.selectedState = selectedState;
        this.filterState = filterState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelectSuspendLambda(this.items, this.selectedState, this.filterState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SelectSuspendLambda selectSuspendLambda = (SelectSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;

        selectSuspendLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtilsKt.throwOnFailure(result);
        MutableState mutableState = this.selectedState;

        BillingPeriod billingPeriod = (BillingPeriod) mutableState.getValue();
        List list = this.items;
        // The result is dereferenced without a null check, so the list needs an entry for the
        // selected period.
        OfferItem current = PeriodUtilsKt.findEntryForPeriod(list, billingPeriod);
        State filterState = this.filterState;

        // Example: with the filter true and the selected entry's trial null the condition holds;
        // with the filter false only a null offer triggers it.
        if (((Boolean) filterState.getValue()).booleanValue() && current.trial == null || !((Boolean) filterState.getValue()).booleanValue() && current.offer == null) {
            Iterator iterator = list.iterator();

            // Move to the first entry whose period differs from the selected one
            Object next = null;
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                // Reference comparison against the state value read afresh on each step.
                if (((OfferItem) candidate).period != ((BillingPeriod) mutableState.getValue())) {
                    next = candidate;
                    break;
                }
            }
            // If every item shares the selected period, no other period exists and
            // NoSuchElementException is thrown. The replacement is not checked for a trial or
            // offer itself.
            if (next == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            OfferItem entry = (OfferItem) next;

            mutableState.setValue(entry.period);
        }
        return Unit.INSTANCE;
    }
}
