/*
 * Closed int range over the inherited start and last; it is empty when start is above last, as in
 * EMPTY. Equality and hashing ignore step and treat all empty ranges alike.
 */
package util.progression;

public final class IntRange extends IntProgression implements ClosedRange {
    public static final IntRange EMPTY = new IntRange( 1, 0, 1 );

    // INITIALIZATION

    public IntRange( int start, int endInclusive, int step ) {
        super( start, endInclusive, step );
    }

    // FUNCTIONS

    public final boolean contains( int value ) {
        return start <= value && value <= last;
    }

    @Override
    public boolean equals( Object other ) {
        if( other instanceof IntRange ) {
            // Two empty ranges are equal whatever their bounds; otherwise start and last must
            // match.
            if( !isEmpty() || !( ( IntRange ) other ).isEmpty() ) {
                final IntRange that = ( IntRange ) other;
                if( start != that.start || last != that.last ) {
                    return false;
                }
            }
            return true;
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
        // Empty ranges hash to -1, matching their shared equality; 2..5 hashes to 31*2+5 = 67.
        return isEmpty() ? -1 : ( 31 * start + last );
    }

    @Override
    public final boolean isEmpty() {
        return start > last;
    }

    @Override
    public String toString() {
        return start + ".." + last;
    }
}
