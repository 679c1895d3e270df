/*
 * Closed long range over the start and last computed by LongProgression; it is empty when start is
 * above last. All empty ranges are equal and hash to -1.
 */
package util.progression;

public final class LongRange extends LongProgression implements ClosedRange {
    static {
        new LongRange( 1L, 0L );
    }

    public LongRange( long start, long endInclusive ) {
        super( start, endInclusive );
    }

    // FUNCTIONS

    public final boolean contains( long value ) {
        // Both bounds are inclusive: 1..3 contains 1 and 3 but not 4.
        return start <= value && value <= last;
    }

    @Override
    public boolean equals( Object other ) {
        if( other instanceof LongRange ) {
            long _start = start;
            long _last = last;
            if( _start > _last ) {
                final LongRange that = ( LongRange ) other;
                if( that.start > that.last ) {
                    return true;
                }
            }

            final LongRange that = ( LongRange ) other;
            // Otherwise equality needs identical start and last.
            return _start == that.start && _last == that.last;
        }

        return false;
    }

    @Override
    public Comparable getEndInclusive() {
        return last;
    }

    @Override
    public Comparable getStart() {
        return start;
    }

    @Override
    public int hashCode() {
        long _start = start;
        long x = _start;
        long _last = last;
        // Each bound folds its high 32 bits into its low ones, as Long.hashCode does, before
        // combining; 1..3 gives 31*1+3 = 34.
        return _start > _last ? -1 : ( int ) ( 31 * ( x ^ ( x >>> 32 ) ) + ( _last ^ ( _last >>> 32 ) ) );
    }

    @Override
    public String toString() {
        return start + ".." + last;
    }

    public LongRange( long start, long endInclusive, int unused ) {
        super( start, endInclusive );
    }
}
