// Stand-in for the default substitution held in types.model.TypeSubstitutor.DEFAULT.
package types.model;

public final class SubstitutorDefault {
}
