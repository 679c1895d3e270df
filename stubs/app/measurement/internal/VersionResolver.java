// Stand-in for Play services' DynamiteModule.VersionPolicy: picks a module version from the two lookups.
package app.measurement.internal;

import android.content.Context;
import app.resources.ResolveResult;
import app.resources.ResourceLookup;

public interface VersionResolver {
    ResolveResult resolveVersion(Context context, String resourceName, ResourceLookup lookup);
}
