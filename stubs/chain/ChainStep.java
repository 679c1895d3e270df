// Stand-in for the chain step that BookBinding kind 1 keeps in state.
package chain;

public interface ChainStep {
}
