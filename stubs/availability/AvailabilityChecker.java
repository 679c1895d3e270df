// Stand-in for Play services' availability checker: the default instance BookBinding kind 8 keeps.
package availability;

public class AvailabilityChecker {
    public static final AvailabilityChecker DEFAULT = new AvailabilityChecker();
}
