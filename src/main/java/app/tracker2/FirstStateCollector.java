/*
 * Implements a coroutine body that hooks the Hijri calendar fragment to the error-message LiveData
 * of its index view model. It delivers updates through a CalendarCallback in mode 1 inside an
 * ObserverAdapter of kind 0. The fragment's view lifecycle owner bounds the subscription. invoke
 * makes a fresh instance via create, executes it at once with Unit and returns Unit, so each call
 * adds one more observer.
 */
package app.tracker2;

import kotlin.ResultKt;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.index.IndexViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FirstStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
	public final HijriCalendarFragment this_placeMultipleObservers;
    
    public FirstStateCollector(HijriCalendarFragment paramHijriCalendarFragment, Continuation paramContinuation) {
		super(2, paramContinuation);
		this.this_placeMultipleObservers = paramHijriCalendarFragment;
    }
    
    
    @Override
    public final Object invokeSuspend(Object paramObject) {
		ResultKt.throwOnFailure(paramObject);
		HijriCalendarFragment fragment = this.this_placeMultipleObservers;
		// The view model is read lazily through indexViewModel, so this is the first touch if nothing
		// else resolved it.
		LiveData liveData = fragment.getIndexViewModel().getErrorMessage();
		LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();

		// Mode 1 tells the shared callback class that these values are error messages;
		// SecondStateCollector uses mode 2 for trackers.
		CalendarCallback callback = new CalendarCallback(fragment, 1);
		// Adapter kind 0 is shared with SecondStateCollector, and only the callback mode tells the
		// two apart.
		liveData.observe(lifecycleOwner, new ObserverAdapter(0, callback));
	    return Unit.INSTANCE;
    }
	
	@Override
    public final Continuation create(Object param1Object, Continuation param1Continuation) {
		// Only the fragment is copied into the new instance; the first argument is unused.
		return new FirstStateCollector(this.this_placeMultipleObservers, param1Continuation);
    }
    
    @Override
    public final Object invoke(Object param1Object, Object param1Continuation) {
		// The arguments must be a CoroutineScope and a Continuation, or the casts throw
		// ClassCastException.
		FirstStateCollector collector = (FirstStateCollector) create((CoroutineScope) param1Object, (Continuation) param1Continuation);
		Unit unit = Unit.INSTANCE;
		collector.invokeSuspend(unit);
		return unit;
    }
}
