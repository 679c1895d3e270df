// Stand-in for Firebase Messaging's message (R8 name V1.x_2): its data bundle and its notification, if any.
package V1;

import android.os.Bundle;

public class x_2 {
    public final Bundle m;
    public m n;

    public x_2(Bundle data) {
        this.m = data;
    }
}
