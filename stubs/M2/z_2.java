// Stand-in (R8 name M2.z_2): the PDF viewer's document source (the prayer book asset).
package M2;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;

public class z_2 {
    /** The prayer book shipped in the app's assets. */
    static final String ASSET = "book.pdf";

    /** Opens the book for K.f; IOException when the asset is missing. */
    public InputStream a(Context context) throws IOException {
        return context.getAssets().open(ASSET);
    }
}
