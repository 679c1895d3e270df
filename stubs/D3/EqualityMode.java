// Stand-in for the type-checker equality mode that types.model.TypeBase.equals passes (DEFAULT).
package D3;

public enum EqualityMode {
    DEFAULT
}
