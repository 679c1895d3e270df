/*
 * Runs as a coroutine body that subscribes the Hijri calendar fragment to the trackers LiveData of
 * its tracker view model. Updates pass through a CalendarCallback in mode 2 inside an
 * ObserverAdapter of kind 0. The fragment's view lifecycle owner bounds the subscription. invoke
 * creates a fresh instance bound to the continuation, runs it immediately with Unit and returns
 * Unit. The body never suspends.
 */
package app.tracker2;

import kotlin.ResultKt;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Same pattern as the first collector, but observes the tracker view model's liveData with handler mode
 * 2.
 */
public final class SecondStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HijriCalendarFragment this_placeMultipleObservers;
    
    public SecondStateCollector(HijriCalendarFragment paramHijriCalendarFragment, Continuation paramContinuation) {
		super(2, paramContinuation);
		this.this_placeMultipleObservers = paramHijriCalendarFragment;
    }
    
    @Override
    public final Object invokeSuspend(Object paramObject) {
		ResultKt.throwOnFailure(paramObject);
		HijriCalendarFragment fragment = this.this_placeMultipleObservers;
		LiveData trackers = fragment.getTrackerViewModel().getTrackers();

		LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();

		// Mode 2 sets these values apart from the error messages that the first collector feeds
		// into the same callback class in mode 1.
		CalendarCallback callback = new CalendarCallback(fragment, 2);
		trackers.observe(viewLifecycleOwner, new ObserverAdapter(0, callback));

		return Unit.INSTANCE;
    }
    
    @Override
    public final Continuation create(Object param1Object, Continuation param1Continuation) {
		// The new instance shares this fragment, and the first argument is discarded.
		return new SecondStateCollector(this.this_placeMultipleObservers, param1Continuation);
    }
    
    @Override
    public final Object invoke(Object param1Object, Object param1Continuation) {
		// Each call registers another observer on the trackers LiveData, so repeated calls deliver
		// each value more than once.
		SecondStateCollector collector = (SecondStateCollector) create((CoroutineScope) param1Object, (Continuation) param1Continuation);
		Unit unit = Unit.INSTANCE;
		collector.invokeSuspend(unit);
		return unit;
    }
}
