package x8;

import android.widget.EditText;

/** Stand-in for Material's ClearTextEndIconDelegate, package-private there: i its field, q refreshes the icon. */
public class f_2 {
    public EditText i;

    public void q() {
    }
}
