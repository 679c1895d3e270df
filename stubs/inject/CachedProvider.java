// Stand-in for dagger's DoubleCheck: wraps a provider so it is asked only once.
package inject;

/**
 * This stub only holds the provider; DoubleCheck also calls it once and caches the value.
 */
public final class CachedProvider {
    public final Object provider;

    private CachedProvider(Object provider) {
        this.provider = provider;
    }

    public static CachedProvider of(Object provider) {
        return provider instanceof CachedProvider ? (CachedProvider) provider : new CachedProvider(provider);
    }
}
