/*
 * An EditText with only the constructor used for XML inflation, so it can be declared in a layout
 * but not built with just a Context.
 */
package android.core.exoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The password input of the sign-up and delete-account forms.
 */
public class JennyEditText extends EditText {

    public JennyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
