// Stand-in for the datatransport store's source (its database schema provider).
package storage;

public class StoreSource {}
