// Stand-in for measurement's service logger: its verbose channel.
package app.measurement.internal;

public class Logger {
    public final LogChannel verbose = new LogChannel(2);
}
