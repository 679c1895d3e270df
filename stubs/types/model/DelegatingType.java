// Stand-in for kotlin-reflect's DelegatingSimpleTypeImpl: a simple type answering from its delegate, base of types.model.SubstitutedType.
package types.model;

import java.util.List;

import D3.TypeRefiner;
import v3.MemberScope;

public abstract class DelegatingType extends SimpleTypeBase {
    public final SimpleType delegate;

    public DelegatingType(SimpleType delegate) {
        this.delegate = delegate;
    }

    public abstract SimpleTypeBase replaceDelegate(SimpleType delegate);

    @Override
    public TypeBase refine(TypeRefiner typeRefiner) {
        return replaceDelegate((SimpleType) delegate.refine(typeRefiner));
    }

    @Override
    public TypeConstructorInfo getTypeConstructorInfo() {
        return delegate.getTypeConstructorInfo();
    }

    @Override
    public List getArguments() {
        return delegate.getArguments();
    }

    @Override
    public TypeAnnotationList getAttributes() {
        return delegate.getAttributes();
    }

    @Override
    public MemberScope getMemberScope() {
        return delegate.getMemberScope();
    }

    @Override
    public TypeConstructor getConstructor() {
        return delegate.getConstructor();
    }
}
