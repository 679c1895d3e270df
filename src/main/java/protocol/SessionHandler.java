package protocol;

import containers.DeclarationContainer;

import proto.PropertyProto;

import types.TypeRef;

public interface SessionHandler extends QueryService {
    /**
     * Both methods take the same container, property and type triple and return an untyped result.
     */
    Object handleReply(DeclarationContainer container, PropertyProto property, TypeRef type);

    Object handleRequest(DeclarationContainer container, PropertyProto property, TypeRef type);
}
