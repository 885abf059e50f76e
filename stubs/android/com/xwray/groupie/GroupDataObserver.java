// Stand-in for the Groupie library's com.xwray.groupie.GroupDataObserver: what a group tells when
// its rows change.
package com.xwray.groupie;

/**
 * Lacks the library's per-item and per-range callbacks.
 */
public interface GroupDataObserver {

    void onChanged(Group group);
}
