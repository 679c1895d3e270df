// Stand-in for an R8-merged static class (u.a_2): the stdlib's duration unit conversions (internal there) Firebase Messaging's preferences,
// and Play services tasks' failed task.
package u;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

import kotlin.time.DurationUnit;

public final class a_2 {
    /** A whole value from one unit to another; TimeUnit saturates at the Long bounds. */
    public static long k(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        return timeUnit(targetUnit).convert(value, timeUnit(sourceUnit));
    }

    /** A fractional value from one unit to another. */
    public static double j(double value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        long targetsPerSource = timeUnit(targetUnit).convert(1L, timeUnit(sourceUnit));
        if (targetsPerSource > 0) {
            return value * targetsPerSource;
        }
        return value / timeUnit(sourceUnit).convert(1L, timeUnit(targetUnit));
    }

    /** Firebase Messaging's own preferences file. */
    public static SharedPreferences D(Context context) {
        Context applicationContext = context.getApplicationContext();
        return (applicationContext != null ? applicationContext : context)
                .getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }

    /** A task failed at once. */
    public static K0.p_2 v(Exception failure) {
        K0.i_2 source = new K0.i_2();
        source.b(failure);
        return source.a;
    }

    private static TimeUnit timeUnit(DurationUnit unit) {
        return TimeUnit.valueOf(unit.name());
    }
}
