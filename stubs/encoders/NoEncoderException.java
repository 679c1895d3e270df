// Stand-in for Firebase encoders' EncodingException: no encoder for a type.
package encoders;

public class NoEncoderException extends RuntimeException {
    public NoEncoderException(String message) {
        super(message);
    }
}
