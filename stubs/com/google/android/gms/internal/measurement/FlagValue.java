// Stand-in for measurement's phenotype flag (R8-renamed in the real jar): a named flag read as its default.
package com.google.android.gms.internal.measurement;

public class FlagValue {
    public final String name;
    public final Object defaultValue;

    public FlagValue(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object a() {
        return defaultValue;
    }
}
