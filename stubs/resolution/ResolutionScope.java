// Stand-in for Koin's Scope as this tree's Koin registry copy passes it.
package resolution;

public class ResolutionScope {}
