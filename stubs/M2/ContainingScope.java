// Stand-in for kotlin-reflect's classifier descriptor, the type types.model.TypeConstructor.getContainingScope returns.
package M2;

public interface ContainingScope {
}
