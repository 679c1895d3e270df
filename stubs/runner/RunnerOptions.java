// Stand-in for Play services' runner options that BookBinding kind 2 accepts and does not keep.
package runner;

public class RunnerOptions {
}
