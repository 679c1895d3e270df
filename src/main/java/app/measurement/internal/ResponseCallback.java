/*
 * Callback receiving a named response's status, error, body and headers.
 */
package app.measurement.internal;

import java.io.IOException;
import java.util.Map;

public interface ResponseCallback {
    void onResponse(String name, int status, IOException error, byte[] body, Map headers);
}
