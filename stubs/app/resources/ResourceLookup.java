// Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions: the local and remote version lookups.
package app.resources;

import android.content.Context;

public interface ResourceLookup {
    int getResourceId(Context context, String resourceName);

    int getResourceIdFor(Context context, String resourceName, boolean forceStaging);
}
