// Stand-in for datatransport's Provider: hands out one value.
package app.resources;

public interface ResourceHandle {
    Object get();
}
