// Stand-in for Koin's BeanDefinition: the type it defines.
package definitions;

public class Definition {
    public final Class<?> primaryType;

    public Definition(Class<?> primaryType) {
        this.primaryType = primaryType;
    }

    @Override
    public String toString() {
        return "[Factory:'" + primaryType.getName() + "']";
    }
}
