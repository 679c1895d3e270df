// Stand-in for kotlin-reflect's MemberScope, the type types.model.TypeBase.getMemberScope returns.
package v3;

public interface MemberScope {
}
