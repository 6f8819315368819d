// Stand-in for the debugdrawer-actions library (io.palaima.debugdrawer.actions), not the library
// itself. Written from the app's calls: the debug drawer builder in app.main.debug passes an
// ActionsModule of ButtonActions to DebugDrawer.Builder.modules, which takes the served
// debugdrawer-base DebugModule.
package io.palaima.debugdrawer.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

/**
 * A debug drawer module that shows its actions as a column of buttons.
 */
public class ActionsModule extends DebugModuleAdapter {

    private final ButtonAction[] actions;

    public ActionsModule(ButtonAction... actions) {
        this.actions = actions;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        for (ButtonAction action : actions) {
            layout.addView(action.createButton(parent.getContext()),
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return layout;
    }
}
