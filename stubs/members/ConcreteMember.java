// Stand-in for the Kotlin-reflection concrete member that qualifiers.IndexedMember takes.
package members;

public interface ConcreteMember extends Member {
}
