// Stand-in for Firebase encoders' encoder context: the output and the encoders it may use.
package encoding;

import encoders.ObjectEncoder;
import java.io.OutputStream;
import java.util.Map;

public class EncodingWriter {
    public final OutputStream output;
    public final Map<Class<?>, ObjectEncoder<Object>> encoders;
    public final Map<Class<?>, Object> valueEncoders;
    public final ObjectEncoder<Object> fallback;

    public EncodingWriter(OutputStream output, Map<Class<?>, ObjectEncoder<Object>> encoders, Map<Class<?>, Object> valueEncoders, ObjectEncoder<Object> fallback) {
        this.output = output;
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }
}
