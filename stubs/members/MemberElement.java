// Stand-in for the Kotlin-reflection member element that qualifiers.MemberEntry holds.
package members;

public interface MemberElement {
}
