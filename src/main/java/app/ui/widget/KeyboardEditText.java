/*
 * EditText that calls setRandomBackgroundColor whenever Backspace is pressed, by wrapping the
 * input connection the keyboard uses. Soft keyboards can report a Backspace either as a DEL key
 * event or as a request to delete one character before the cursor. The wrapper turns the second
 * form into a DEL down/up pair sent through its own sendKeyEvent, so both paths meet at one check.
 * That check runs the hook on each DEL down event before passing the event on to the wrapped
 * connection.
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

public class KeyboardEditText extends AppCompatEditText {
    public KeyboardEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public KeyboardEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardEditText(@NonNull Context context) {
        super(context);
    }
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new CustomInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    /**
     * Non-static so it can call the enclosing view's setRandomBackgroundColor.
     */
    private class CustomInputConnection extends InputConnectionWrapper {

        public CustomInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only ACTION_DOWN is matched, so a synthesized down/up pair triggers the hook once.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                setRandomBackgroundColor(); // Вызов метода при нажатии Backspace
            }
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Only a one-character deletion before the cursor is converted. Other requests, such
            // as (2, 0) or (0, 1), are forwarded unchanged.
            if (beforeLength == 1 && afterLength == 0) {
                // Генерация событий нажатия клавиш Backspace
                if (sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                        sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))) {
                    // The && short-circuits: if the down event is rejected, the up event is never
                    // sent and false is returned.
                    return true;
                } else {
                    return false;
                }
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }

    /**
     * Runs before the DEL key event is forwarded to the editor.
     */
    public void setRandomBackgroundColor() {
    }

}
