// Stand-in for Google Analytics measurement's service API (the calls MeasurementServiceProxy forwards).
package internal;

import android.os.Bundle;
import java.util.List;
import java.util.Map;

public interface MeasurementService {
    int requestInt(String appId);
    void runStringTask(String value);
    String requestFourthString();
    void runBundleTask(Bundle bundle);
    long requestId();
    void runKeyedBundleTask(String name, String stringParam, Bundle bundle);
    List requestList(String name, String stringParam);
    void runSecondStringTask(String value);
    String requestFirstString();
    Map requestValues(String name, String description, boolean flag);
    String requestSecondString();
    void runNamedBundleTask(String name, String description, Bundle bundle);
    String requestQuickString();
}
