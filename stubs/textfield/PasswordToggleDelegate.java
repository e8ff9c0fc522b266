package textfield;

import android.widget.EditText;

/** Stand-in for Material's PasswordToggleEndIconDelegate, package-private there. */
public class PasswordToggleDelegate {
    public EditText editText;

    public void refreshIconState() {
    }
}
