// Stand-in for LibAction (com.toptechs.libaction, not served by Maven Central): only the members this app calls.
package com.toptechs.libaction.action;

/** A condition guarding an Action: check() tells if it holds, doValid() goes to make it hold. */
public interface Valid {
    boolean check();

    void doValid();
}
