// Stand-in for measurement's log channels (error, warning, info).
package app.measurement.internal;

public class Diagnostics {
    public final LogChannel error = new LogChannel(6);
    public final LogChannel warning = new LogChannel(5);
    public final LogChannel info = new LogChannel(4);
}
