/*
 * Implements a coroutine body that makes the calendar fragment observe its repository's
 * error-message LiveData for as long as its view lifecycle lasts. Updates go through a
 * ListStateHandler in mode 5, wrapped in an ObserverAdapter of kind 1. invoke creates a fresh copy
 * bound to the given continuation and runs the body synchronously, returning Unit.
 */
package app.home.tasks;

import kotlin.ResultKt;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.index.IndexViewModel;
import app.tracker2.ObserverAdapter;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import typeargs.ListStateHandler;

import kotlin.Unit;

public final class ListStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public ListStateCollector(CalendarFragment calendarFragment, Continuation completion) {
        super(2, completion);
        this.fragment = calendarFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CalendarFragment fragment = this.fragment;
        LiveData errorMessage = fragment.getRepository().getErrorMessage();
        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
        // Mode 5 selects how the handler treats the values it receives from this LiveData.
        ListStateHandler handler = new ListStateHandler(fragment, 5);
        // Every run registers a separate adapter, so repeated runs stack observers on the same
        // LiveData.
        errorMessage.observe(lifecycleOwner, new ObserverAdapter(1, handler));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored, and the new instance keeps the same fragment.
        ListStateCollector listStateCollector = new ListStateCollector(fragment, completion);
        return listStateCollector;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        ListStateCollector listStateCollector = (ListStateCollector) create((CoroutineScope) a, (Continuation) b);
        Unit unit = Unit.INSTANCE;
        listStateCollector.invokeSuspend(unit);
        return unit;
    }

    /**
     * The fragment supplies the repository, the lifecycle owner and the handler's target.
     */
    public final CalendarFragment fragment;

}
