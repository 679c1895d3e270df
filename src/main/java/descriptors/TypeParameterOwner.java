/*
 * A declaration that returns its type parameters as an ArrayList.
 */
package descriptors;

import java.util.ArrayList;

public interface TypeParameterOwner extends DeclarationDescriptor {

    public abstract ArrayList getTypeParameters();
}
