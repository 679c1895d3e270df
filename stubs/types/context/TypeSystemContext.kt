// Stand-in for the type parameter that kotlin-reflect's raw projection computer erases: its built-ins and whether its variance allows erasure.
package types.context

abstract class TypeSystemContext {
    abstract val options: Options

    abstract val builtIns: J2.BuiltIns

    class Options(val allowsTypeErasure: Boolean)
}
