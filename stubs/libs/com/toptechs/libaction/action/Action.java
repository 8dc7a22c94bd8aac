// Stand-in for LibAction (com.toptechs.libaction, not served by Maven Central): only the members this app calls.
package com.toptechs.libaction.action;

/** The work to run once every condition holds. */
public interface Action {
    void call();
}
