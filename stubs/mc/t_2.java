// Stand-in for Material's password-toggle end-icon delegate (f: its EditText, q: refresh the icon) under the shrunk name the app's click router casts to; nothing creates one here.
package mc;

import android.widget.EditText;

public class t_2 {
    public EditText f;

    public void q() {
    }
}
