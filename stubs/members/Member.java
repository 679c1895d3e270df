// Stand-in for the Kotlin-reflection member type that qualifiers.IndexedMember exposes.
package members;

public interface Member {
}
