// Stand-in for Play services' DynamiteModule.VersionPolicy.SelectionResult: both versions and the choice.
package app.resources;

public class ResolveResult {
    public int resourceId;
    public int version;
    public int status;
}
