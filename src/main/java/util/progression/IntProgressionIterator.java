/*
 * Yields ints from first to last in step increments and stops when the value equals last, so last
 * must be reachable from first by whole steps.
 */
package util.progression;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int end;
    public int next;
    public boolean hasElements;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        end = last;
        if (step > 0) {
            if (first > last) {
                hasElements = false;
            } else {
                hasElements = true;
            }
        } else {
            if (first < last) {
                hasElements = false;
            } else {
                hasElements = true;
            }
        }
        if (!hasElements) {
            // An empty progression parks next on end with hasElements false, so the first nextInt
            // throws NoSuchElementException.
            first = last;
        }
        next = first;
    }

    @Override
    public boolean hasNext() {
        return hasElements;
    }

    @Override
    public int nextInt() {
        int a = next;
        if (a != end) {
            next += step;
        } else {
            if (!hasElements) {
                throw new NoSuchElementException();
            }
            // Reaching end returns it and ends iteration; first 1, last 7, step 3 yields 1, 4, 7.
            hasElements = false;
        }
        return a;
    }
}
