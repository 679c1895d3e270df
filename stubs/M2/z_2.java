// Stand-in (R8 name M2.z_2): Play core's log-line formatter, and the PDF viewer's document source (the prayer book asset).
package M2;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class z_2 {
    /** The prayer book shipped in the app's assets. */
    static final String ASSET = "book.pdf";

    /**
     * Opens the book for K.f. The platform renderer needs a seekable file, so the asset is copied
     * into the cache first; IOException when the asset is missing or cannot be copied.
     */
    public ParcelFileDescriptor a(Context context) throws IOException {
        File file = new File(context.getCacheDir(), ASSET);
        try (InputStream in = context.getAssets().open(ASSET); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /** "tag : message", the message formatted with its arguments. */
    public static String e(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }
}
