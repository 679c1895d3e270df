/*
 * Implements a coroutine body that subscribes the home fragment to one of five view-model lists,
 * picked by the stored region index. invoke builds a fresh instance through create and runs
 * invokeSuspend at once, returning Unit. The body has no suspension point. The observer is tied to
 * the fragment's view lifecycle, so LiveData stops delivering once that view is destroyed. Each
 * run adds a new observer, so a second run delivers every value twice.
 */
package app.home.tasks;

import kotlin.ResultKt;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.garrilin.ui.main_home.HomeFragment;

import app.tracker2.ObserverAdapter;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class HomeTabObserver extends SuspendLambda implements Function2<Object, Object, Object> {
	public final HomeFragment homeFragment;
	
    public HomeTabObserver(HomeFragment homeFragment, Continuation completion) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, completion);
        this.homeFragment = homeFragment;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with one; otherwise the value is
        // ignored.
        ResultKt.throwOnFailure(result);
        HomeFragment fragment = this.homeFragment;
        // Index order does not follow list order: 0 uses the first list, 1 the third, 2 the
        // second, 3 the fifth and 4 the fourth. Any other index registers nothing.
        switch (fragment.getPreferences().getRegionIndex()) {
            default:
                break;
            case 0:
		        LiveData firstList = fragment.getViewModel().getFirstList();
		        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
		        LiveDataCallback eventStore = new LiveDataCallback(fragment, 0);
		        // LiveDataCallback's second argument matches the mode, so it knows which list it
		        // receives.
		        firstList.observe(viewLifecycleOwner, new ObserverAdapter(2, eventStore));
		        break;
	        case 1:
		        LiveData thirdList = fragment.getViewModel().getThirdList();
		        LifecycleOwner viewLifecycleOwner1 = fragment.getViewLifecycleOwner();
		        LiveDataCallback eventStore1 = new LiveDataCallback(fragment, 1);
		        thirdList.observe(viewLifecycleOwner1, new ObserverAdapter(2, eventStore1));
		        break;
	        case 2:
		        LiveData secondList = fragment.getViewModel().getSecondList();
		        LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
		        LiveDataCallback eventStore2 = new LiveDataCallback(fragment, 2);
		        secondList.observe(viewLifecycleOwner2, new ObserverAdapter(2, eventStore2));
		        break;
	        case 3:
		        LiveData fifthList = fragment.getViewModel().getFifthList();
		        LifecycleOwner viewLifecycleOwner3 = fragment.getViewLifecycleOwner();
		        LiveDataCallback eventStore3 = new LiveDataCallback(fragment, 3);
		        fifthList.observe(viewLifecycleOwner3, new ObserverAdapter(2, eventStore3));
		        break;
	        case 4:
		        LiveData fourthList = fragment.getViewModel().getFourthList();
		        LifecycleOwner viewLifecycleOwner4 = fragment.getViewLifecycleOwner();
		        LiveDataCallback eventStore4 = new LiveDataCallback(fragment, 4);
		        fourthList.observe(viewLifecycleOwner4, new ObserverAdapter(2, eventStore4));
		        break;
        }
        return Unit.INSTANCE;
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only the fragment reference is carried over; the value argument is ignored.
        HomeTabObserver homeTabObserver = new HomeTabObserver(this.homeFragment, completion);
        return homeTabObserver;
    }
    
    @Override
    public final Object invoke(Object a, Object b) {
		// The first argument must be a CoroutineScope and the second a Continuation, or the casts
		// throw.
		HomeTabObserver homeTabObserver = (HomeTabObserver) create((CoroutineScope) a, (Continuation) b);
		Unit unit = Unit.INSTANCE;
		homeTabObserver.invokeSuspend(unit);
		return unit;
    }
}
