// Stand-in for measurement's flag supplier: the value of one flag.
package app.providers;

public interface ValueProvider {
    Object getFlagValue();
}
