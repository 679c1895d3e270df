// Stand-in for datatransport's dependency configuration that ContextDependency carries.
package support;

public class DependencyConfig {
}
