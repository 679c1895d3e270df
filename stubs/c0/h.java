// Stand-in for datatransport's SQLiteEventStore.Function (R8 name c0.h): maps one value to a result.
package c0;

public interface h {
    Object apply(Object value);
}
