/*
 * Long progression with step one whose iterator walks from start through last inclusive.
 */
package util.progression;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class LongProgression implements Iterable, KMappedMarker {

    public final long start;
    public final long step;

    public final long last;

    public LongProgression( long start, long end ) {
        this.start = start;

        // align the last element to the step of one
        if( start < end ) {
            long e = end % 1L;
            if( e < 0 ) {
                e += 1L;
            }
            long s = start % 1L;
            if( s < 0 ) {
                s += 1L;
            }
            long d = ( e - s ) % 1L;
            if( d < 0 ) {
                d += 1L;
            }
            end -= d;
        }

        // When start is not below end, end is kept unchanged: 5 to 5 yields one element, 5 to 2
        // none.
        this.last = end;
        step = 1L;
    }

    @Override
    public final Iterator iterator() {
        return new LongProgressionIterator( this.start, this.last, step );
    }
}
