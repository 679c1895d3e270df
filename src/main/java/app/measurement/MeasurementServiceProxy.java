/*
 * Implements MeasurementService by wrapping one m0_2 and handing every call to its b method as a
 * newly built task object. Methods that return void only build and submit the task. Methods that
 * return a value also create a Y_2 receiver and pass it inside the task. They then call d with a
 * per-method limit and convert the resulting bundle to the expected type with Y_2.e. requestInt,
 * requestId, requestList and requestValues replace a null result with a fallback, while the string
 * methods pass on whatever Y_2.e yields.
 */
package app.measurement;

import internal.MeasurementService;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.t0_2;
import com.google.android.gms.internal.measurement.u0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class MeasurementServiceProxy implements MeasurementService {

    /**
     * Every method reads this one instance; requestId's fallback also increments its e counter, so
     * proxies sharing a delegate share that counter.
     */
    public final m0_2 delegate;

    public MeasurementServiceProxy(m0_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int requestInt(String appId) {
        m0_2 delegate = this.delegate;
        // getClass() is called only for its side effect: it throws NullPointerException when
        // delegate is null, before any receiver or task is built.
        delegate.getClass();
        Y_2 receiver = new Y_2();
        delegate.b(new t0_2(delegate, appId, receiver));
        // d gets 10000, the largest limit in this class; a null result from Y_2.e falls back to 25
        // on the next line.
        Integer num = (Integer) Y_2.e(Integer.class, receiver.d(10000L));
        return num == null ? 25 : num.intValue();
    }

    @Override
    public final void runStringTask(String value) {
        m0_2 delegate = this.delegate;
        delegate.getClass();
        delegate.b(new r0_2(delegate, value, 0));
    }

    @Override
    public final String requestFourthString() {
        m0_2 delegate = this.delegate;
        delegate.getClass();
        Y_2 receiver = new Y_2();
        // The five s0_2 requests differ only in this trailing integer (0 to 4) and in the limit
        // passed to d, so each method's number is all that tells their tasks apart here.
        delegate.b(new s0_2(delegate, receiver, 4));
        return (String) Y_2.e(String.class, receiver.d(500L));
    }

    @Override
    public final void runBundleTask(Bundle bundle) {
        m0_2 delegate = this.delegate;
        delegate.getClass();
        delegate.b(new r0_2(delegate, bundle, 2));
    }

    @Override
    public final long requestId() {
        m0_2 delegate = this.delegate;
        delegate.getClass();
        Y_2 receiver = new Y_2();
        delegate.b(new s0_2(delegate, receiver, 3));
        Long result = (Long) Y_2.e(Long.class, receiver.d(500L));
        if (result == null) {
            // No answer in time: generate a random value locally, offset by a running counter.
            long nanoTime = System.nanoTime();
            // Null-checks the delegate's b field the same way as above.
            delegate.b.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            // Example: with e at 4, the pre-increment stores 5 in delegate.e and adds 5 to the
            // random long, and the sum wraps on overflow as Java long arithmetic does.
            return new Random(nanoTime ^ currentTimeMillis).nextLong() + ++delegate.e;
        }
        return result.longValue();
    }

    @Override
    public final void runKeyedBundleTask(String name, String stringParam, Bundle bundle) {
        m0_2 delegate = this.delegate;
        delegate.getClass();
        // The same p0_2 class also serves requestList, which passes a receiver with 0 where this
        // passes a bundle with 1.
        delegate.b(new p0_2(delegate, name, stringParam, bundle, 1));
    }

    @Override
    public final List requestList(String name, String stringParam) {
        m0_2 delegate = this.delegate;
        delegate.getClass();
        Y_2 receiver = new Y_2();
        delegate.b(new p0_2(delegate, name, stringParam, receiver, 0));
        List list = (List) Y_2.e(List.class, receiver.d(5000L));
        // A null result becomes an immutable empty list, so callers never get null but must not
        // add to it.
        return list == null ? Collections.emptyList() : list;
    }

    @Override
    public final void runSecondStringTask(String value) {
        m0_2 delegate = this.delegate;
        delegate.getClass();
        delegate.b(new r0_2(delegate, value, 1));
    }

    @Override
    public final String requestFirstString() {
        m0_2 delegate = this.delegate;
        delegate.getClass();
        Y_2 receiver = new Y_2();
        delegate.b(new s0_2(delegate, receiver, 1));
        return (String) Y_2.e(String.class, receiver.d(500L));
    }

    @Override
    public final Map requestValues(String name, String description, boolean flag) {
        m0_2 delegate = this.delegate;
        delegate.getClass();
        Y_2 receiver = new Y_2();
        delegate.b(new o0_2(delegate, name, description, flag, receiver));
        BaseBundle bundle = receiver.d(5000L);
        // Null and empty bundles both give an immutable empty map; any other case returns a new
        // mutable HashMap.
        if (bundle == null || bundle.size() == 0) {
            return Collections.emptyMap();
        }
        // Only Double, Long and String values are copied.
        HashMap hashMap = new HashMap(bundle.size());
        // Other value types are skipped: {a=1.5, b=true} yields {a=1.5}. Null values are dropped
        // too, because instanceof is false for null.
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Double) {
                hashMap.put(key, value);
            } else if (value instanceof Long) {
                hashMap.put(key, value);
            } else if (value instanceof String) {
                hashMap.put(key, value);
            }
        }
        return hashMap;
    }

    @Override
    public final String requestSecondString() {
        m0_2 delegate = this.delegate;
        delegate.getClass();
        Y_2 receiver = new Y_2();
        delegate.b(new s0_2(delegate, receiver, 2));
        return (String) Y_2.e(String.class, receiver.d(500L));
    }

    @Override
    public final void runNamedBundleTask(String name, String description, Bundle bundle) {
        m0_2 delegate = this.delegate;
        delegate.getClass();
        delegate.b(new u0_2(delegate, name, description, bundle));
    }

    @Override
    public final String requestQuickString() {
        m0_2 delegate = this.delegate;
        delegate.getClass();
        Y_2 receiver = new Y_2();
        delegate.b(new s0_2(delegate, receiver, 0));
        // Uses the smallest limit in the class, 50.
        return (String) Y_2.e(String.class, receiver.d(50L));
    }
}
