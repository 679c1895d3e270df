package util.progression;

import java.util.Iterator;

import kotlin.internal.ProgressionUtilKt;
import kotlin.ranges.CharProgressionIterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/** Represents a progression from a start value to an end value with a constant step. */
public abstract class CharProgression implements Iterable, KMappedMarker {

    public final char start;
    public final int step;

    /** The last element of the progression. This number is always included in the progression. */
    public final char last;

    public CharProgression(char start, char end) {
        this.start = start;
        this.last = (char) ProgressionUtilKt.getProgressionLastElement(start, end, 1);
        // The step is always one; no constructor takes another step.
        this.step = 1;
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a fresh iterator over start through last, so the progression can be
        // walked again.
        return new CharProgressionIterator(start, last, step);
    }
}
