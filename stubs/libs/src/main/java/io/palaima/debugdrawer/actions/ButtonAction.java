// Stand-in for the debugdrawer-actions library (io.palaima.debugdrawer.actions), not the library
// itself. Written from the app's calls: the debug drawer builder in app.main.debug creates
// ButtonAction(name, Listener).
package io.palaima.debugdrawer.actions;

import android.content.Context;
import android.view.View;
import android.widget.Button;

/**
 * A named button in the {@link ActionsModule}; a click calls the listener.
 */
public class ButtonAction {

    public interface Listener {
        void onClick();
    }

    private final String name;
    private final Listener listener;

    public ButtonAction(String name, Listener listener) {
        this.name = name;
        this.listener = listener;
    }

    Button createButton(Context context) {
        Button button = new Button(context);
        button.setText(name);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
        return button;
    }
}
