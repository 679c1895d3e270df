/*
 * An immutable record of a member element, its int index, and whether it is mutable, all set once
 * by the constructor.
 */
package qualifiers;

import members.MemberElement;

public final class MemberEntry {

    public final MemberElement member;
    public final int index;
    public final boolean mutable;

    public MemberEntry(MemberElement member, int index, boolean mutable) {
        this.member = member;
        this.index = index;
        this.mutable = mutable;
    }
}
