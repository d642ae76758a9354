package app.content;

import app.subscription.ResultUtilsKt;

import app.video.NavigationController;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that disposes the navigation controller once, when launched, and never suspends.
 */
public final class ClearSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NavigationController controller;

    public ClearSuspendLambda(NavigationController navigationController, Continuation continuation) {
        super(2, continuation);

        this.controller = navigationController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearSuspendLambda(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearSuspendLambda clearSuspendLambda = (ClearSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;

        clearSuspendLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtilsKt.throwOnFailure(obj);

        // Dispose runs only after the throwOnFailure check on the incoming result.
        this.controller.dispose();

        return Unit.INSTANCE;
    }
}
