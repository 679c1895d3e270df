package protocol;

import declarations.ClassDeclaration;
import declarations.MemberDeclaration;

import java.util.ArrayList;

public interface Listener {
    /**
     * Interface constants are implicitly static and final, so every implementer shares this one
     * instance.
     */
    DefaultImpl DEFAULT = new DefaultImpl(6);

    void onEvent(MemberDeclaration member);

    /**
     * Batch form of onEvent, taking the declaration the listed events belong to.
     */
    void onEvents(ClassDeclaration declaration, ArrayList list);
}
