// Stand-in for the outcome a CompletionListener is told; nothing of it is read here.
package callbacks;

public class Outcome {}
