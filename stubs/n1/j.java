// Stand-in for Material's dropdown end-icon delegate (R8 name n1.j): its text field and end-icon view.
package n1;

import android.view.View;
import android.widget.EditText;

public class j {
    public EditText h;
    public View d;
}
