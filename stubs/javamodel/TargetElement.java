// Stand-in for the Kotlin-reflection Java-model element that qualifiers.TypeMapping holds as its target.
package javamodel;

public interface TargetElement {
}
