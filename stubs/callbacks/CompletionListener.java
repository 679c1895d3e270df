// Stand-in for datatransport's completion listener: told the outcome of a scheduled task.
package callbacks;

public interface CompletionListener {
    void onComplete(Outcome outcome);
}
