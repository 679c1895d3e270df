// Stand-in for In-App Update's manager factory (R8 merged class a.a_2).
package a;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static q1.f l(Context context) {
        return new q1.f(context.getApplicationContext());
    }
}
