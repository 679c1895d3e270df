package protocol;

import proto.TypeProto;

import types.SimpleTypeRef;
import types.TypeRef;

public interface Factory {
    /**
     * The two simple type parts are passed in order and the name is passed alongside the proto.
     */
    TypeRef create(TypeProto proto, String name, SimpleTypeRef first, SimpleTypeRef second);
}
