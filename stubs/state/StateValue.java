// Stand-in for the library state value that transients.TransientProvider and TransientWrapper carry.
package state;

public interface StateValue {
}
