// Stand-in for dagger's Provider (R8-renamed): hands out one value.
package providers;

public interface ValueProvider {
    Object provide();
}
