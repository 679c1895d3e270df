// Stand-in for kotlin.time.Duration's plus on its raw value (R8 name P3.a_2; the raw form is internal to the stdlib): nanoseconds in the even values, milliseconds in the odd ones.
package P3;

public final class a_2 {
    private static final long MAX_NANOS = 4611686018426999999L;
    private static final long MAX_MILLIS = 4611686018427387903L;

    /** The sum of two raw durations, kept in nanoseconds while it fits and in milliseconds after. */
    public static long f(long first, long second) {
        boolean firstInMillis = (first & 1L) == 1L;
        boolean secondInMillis = (second & 1L) == 1L;
        long firstValue = first >> 1;
        long secondValue = second >> 1;
        if (!firstInMillis && !secondInMillis) {
            long sum = firstValue + secondValue;
            if (sum >= -MAX_NANOS && sum <= MAX_NANOS) {
                return sum << 1;
            }
            return millis(sum / 1000000L);
        }
        // Infinite operands get no special case here; Duration.plus keeps an infinite one and
        // throws for opposite infinities.
        long firstMillis = firstInMillis ? firstValue : firstValue / 1000000L;
        long secondMillis = secondInMillis ? secondValue : secondValue / 1000000L;
        long sum = firstMillis + secondMillis;
        // An overflow of the sum means both are huge and of one sign.
        if (((firstMillis ^ sum) & (secondMillis ^ sum)) < 0) {
            sum = firstMillis < 0 ? -MAX_MILLIS : MAX_MILLIS;
        }
        if (sum >= -4611686018426L && sum <= 4611686018426L) {
            return (sum * 1000000L) << 1;
        }
        return millis(sum);
    }

    private static long millis(long value) {
        long clamped = Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, value));
        return (clamped << 1) + 1L;
    }
}
