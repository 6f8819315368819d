/*
 * EditText that routes all keyboard input through its own input connection wrapper. The wrapper
 * sits between the soft keyboard and the editor, and its key-event and text-deletion methods
 * currently pass every call straight to the connection built by AppCompatEditText. Editing
 * therefore behaves exactly as in the base class, while giving a single place to intercept these
 * two calls.
 */
package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class EnterEditText extends AppCompatEditText {
    public EnterEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EnterEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EnterEditText(@NonNull Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // mutable true allows the wrapped target to be replaced later via setTarget.
        return new CustomInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    /**
     * Static, so it holds no reference to the enclosing view.
     */
    private static class CustomInputConnection extends InputConnectionWrapper {

        public CustomInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }
}
