/*
 * Compares objects with one of seven fixed strategies chosen by an integer kind given at
 * construction. The instance holds only that kind, and every strategy is a shared static lambda.
 * compare casts both arguments to the type the kind expects: prayer times by day of month, Long
 * ids, methods by name, named reflection elements by name, rows, ranks, or views by top edge.
 * Passing objects of another type throws ClassCastException.
 */
package app.home.tasks;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaElement;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaNamedElement;

import rows.Row;
import rows.RowComparators;

import ranks.Rank;

import prayer.times.PrayerTimes;

import kotlin.comparisons.ComparisonsKt;

import android.view.View;

import java.lang.reflect.Method;
import java.util.Comparator;

public final class ElementComparator implements Comparator {
    
	// a missing result counts as equal
	private final static Comparator<Object> rowComparator = (e1, e2) -> {
        Integer diff = RowComparators.compare((Row) e1, (Row) e2);
		return diff == null ? 0 : diff.intValue();
	};
	
	private final static Comparator<Object> rankComparator = (e1, e2) -> {
        int r1 = ((Rank)e1).rank;
		int r2 = ((Rank)e2).rank;
	    // Uses explicit three-way branches and returns exactly -1, 0 or 1; for example, ranks 3
	    // and 5 give -1.
	    return r1 == r2 ? 0 : r1 > r2 ? 1 : -1;
	};
	
	private final static Comparator<Object> traceComparator = (e1, e2) -> {
        // Both arguments must be non-null Long values; null fails on unboxing and any other type
        // fails on the cast.
        long id1 = (long) (Long) e1;
		long id2 = (long) (Long) e2;
        return Long.compare(id1, id2);
    };
	
	/**
	 * Kotlin's compareValues orders a null day before any non-null one instead of throwing.
	 */
	private final static Comparator<Object> prayerComparator = (e1, e2) -> ComparisonsKt.compareValues(((PrayerTimes)e1).getDayOfMonth(),
																										 ((PrayerTimes)e2).getDayOfMonth());
	private final static Comparator<Object> methodComparator = (e1, e2) -> ComparisonsKt.compareValues(((Method)e1).getName(), ((Method)e2).getName());
	
	/**
	 * Each element must be both a ReflectJavaElement and a JavaNamedElement, or one of the two
	 * casts throws.
	 */
	private final static Comparator<Object> namedComparator = (e1, e2) -> ComparisonsKt.compareValues(((JavaNamedElement) (ReflectJavaElement) e1).getName(),
	                                                                                                 ((JavaNamedElement) (ReflectJavaElement) e2).getName());
	
	// orders views by their top edge
	private final static Comparator<Object> declaringComparator = (frame1, frame2) -> ((View) frame1).getTop() - ((View) frame2).getTop();
	
    /**
     * Kinds 0 to 5 select the named strategies, and any other value, including a negative one,
     * falls through to the view comparison.
     */
    public ElementComparator(int comparisonKind) {
        this.comparisonKind = comparisonKind;
    }
	
    @Override
    public final int compare(Object tracker1, Object tracker2) {
		switch (comparisonKind) {
			case 0:
				return prayerComparator.compare(tracker1, tracker2);
			case 1:
				return traceComparator.compare(tracker1, tracker2);
			case 2:
				return methodComparator.compare(tracker1, tracker2);
			case 3:
				return namedComparator.compare(tracker1, tracker2);
			case 4:
				return rowComparator.compare(tracker1, tracker2);
			case 5:
				return rankComparator.compare(tracker1, tracker2);
			default:
				return declaringComparator.compare(tracker1, tracker2);
			}
    }
    
    public final int comparisonKind;
}
