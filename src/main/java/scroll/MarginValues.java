/*
 * An immutable value type for four integer margins, with field-by-field equality, a matching hash
 * and a readable string.
 */
package scroll;

/**
 * Represents a margin rectangle
 */
public final class MarginValues {

    public final int start;
    public final int top;
    public final int end;
    public final int bottom;

    /**
     * This is the only constructor and it sets every side to 0, so all instances are equal and
     * hash alike.
     */
    public MarginValues() {
        this.start = 0;
        this.top = 0;
        this.end = 0;
        this.bottom = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof MarginValues)) {
            return false;
        }

        MarginValues o = (MarginValues) other;
        if (start != o.start) return false;
        if (top != o.top) return false;
        if (end != o.end) return false;
        if (bottom != o.bottom) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash multiplies by 31 at each step; start=1, top=2, end=3, bottom=4 would give
        // ((1*31+2)*31+3)*31+4 = 31810.
        int h = start;
        h = 31 * h + top;
        h = 31 * h + end;
        h = 31 * h + bottom;
        return h;
    }

    @Override
    public final String toString() {
        return "MarginValues(start=" + start
                + ", top=" + top
                + ", end=" + end
                + ", bottom=" + bottom + ')';
    }
}
