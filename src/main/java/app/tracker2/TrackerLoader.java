/*
 * Implements a coroutine body that logs a start line to standard output and then asks the tracker
 * view model to refresh. invoke creates a fresh instance for the given continuation, runs it
 * synchronously with Unit and returns Unit.
 */
package app.tracker2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TrackerLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrackerViewModel loader;

    public TrackerLoader(TrackerViewModel loader, Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        System.out.println("starting loadTrackerList");
        // Any exception from refresh propagates out of invokeSuspend and so out of invoke.
        loader.refresh();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TrackerLoader(loader, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw.
        TrackerLoader me = (TrackerLoader) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        me.invokeSuspend(unit);
        return unit;
    }
}
