// Stand-in for Koin's ParametersHolder as this tree's Koin registry copy passes it.
package parameters;

public class ParameterValues {}
