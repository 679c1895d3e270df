/*
 * Extends NoArgFunction and declares no members of its own.
 */
package util.recursion;

import functions.NoArgFunction;

public interface Computation extends NoArgFunction {}
