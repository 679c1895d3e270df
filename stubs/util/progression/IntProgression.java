// Stand-in for kotlin.ranges.IntProgression, with the start/last/step fields that util.progression.IntRange reads.
package util.progression;

import kotlin.internal.ProgressionUtilKt;

public class IntProgression {
    public final int start;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        // Unlike Kotlin's IntProgression, which also throws for a step of Int.MIN_VALUE, this stub
        // accepts it.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.start = start;
        this.last = ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? start > last : start < last;
    }
}
