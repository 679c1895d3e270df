/*
 * An immutable pair of a member and an int index; the constructor accepts only a ConcreteMember
 * but stores it as a Member.
 */
package qualifiers;

import members.ConcreteMember;
import members.Member;

public final class IndexedMember {

    public final Member member;
    public final int index;

    public IndexedMember(ConcreteMember member, int index) {
        this.member = member;
        this.index = index;
    }
}
