// Stand-in for datatransport's EventStoreConfig.
package storage;

public class StoreConfig {}
