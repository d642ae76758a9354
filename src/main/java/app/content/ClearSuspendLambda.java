/*
 * Coroutine body with no suspension point that disposes the captured NavigationController when
 * run. invoke builds a fresh copy through create, bound to the given continuation, runs
 * invokeSuspend on it at once with Unit, and returns Unit. The resumed result goes to
 * ResultUtilsKt.throwOnFailure before dispose is called.
 */
package app.content;

import app.subscription.ResultUtilsKt;

import app.video.NavigationController;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NavigationController controller;

    public ClearSuspendLambda(NavigationController controller, Continuation continuation) {
        super(2, continuation);

        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is ignored; only the controller carries over, so each run gets its own
        // instance.
        return new ClearSuspendLambda(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClearSuspendLambda clearSuspendLambda = (ClearSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;

        clearSuspendLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtilsKt.throwOnFailure(result);

        this.controller.dispose();

        return Unit.INSTANCE;
    }
}
