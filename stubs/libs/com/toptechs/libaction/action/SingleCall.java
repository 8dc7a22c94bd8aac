// Stand-in for LibAction (com.toptechs.libaction, not served by Maven Central): only the members this app calls.
package com.toptechs.libaction.action;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one pending action with its conditions. doCall() runs the action once every condition
 * holds; otherwise it starts the first failing condition's doValid() and keeps the action for a
 * later doCall().
 */
public class SingleCall {
    private static final SingleCall INSTANCE = new SingleCall();

    private Action action;
    private final List<Valid> valids = new ArrayList<>();

    public static SingleCall getInstance() {
        return INSTANCE;
    }

    /** Starts a new call: replaces any pending action and drops its conditions. */
    public SingleCall addAction(Action action) {
        clear();
        this.action = action;
        return this;
    }

    public SingleCall addValid(Valid valid) {
        valids.add(valid);
        return this;
    }

    public void doCall() {
        if (action == null) {
            return;
        }
        for (Valid valid : valids) {
            if (!valid.check()) {
                valid.doValid();
                return;
            }
        }
        Action pending = action;
        clear();
        pending.call();
    }

    public void clear() {
        action = null;
        valids.clear();
    }
}
