// Stand-in for Kotlin reflection's storage manager type that ComponentInsetsHelper's kind-12 constructor takes.
package util.recursion;

public class RecursionStorage {}
