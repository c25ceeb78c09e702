// Stand-in for chauthai's ViewBinderHelper (com.chauthai.swipereveallayout), which no registry here
// serves. Remembers, per row id, whether that row's SwipeRevealLayout is open, so a recycled layout
// shows the state of the row it is bound to; with setOpenOnlyOne(true), opening one row closes the
// others that are open.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private final Set<String> openIds = new HashSet<>();
    private final Map<String, SwipeRevealLayout> layoutsById = new HashMap<>();
    private final Map<SwipeRevealLayout, String> idsByLayout = new HashMap<>();
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    /** Ties the layout to the row id and shows that row's open or closed state. */
    public void bind(SwipeRevealLayout layout, String id) {
        String oldId = idsByLayout.remove(layout);
        if (oldId != null) {
            layoutsById.remove(oldId);
        }
        SwipeRevealLayout oldLayout = layoutsById.put(id, layout);
        if (oldLayout != null && oldLayout != layout) {
            idsByLayout.remove(oldLayout);
        }
        idsByLayout.put(layout, id);
        // Restore without telling the listener: the state comes from here.
        layout.setStateListener(null);
        if (openIds.contains(id)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.setStateListener((l, open) -> onStateChanged(l, open));
    }

    private void onStateChanged(SwipeRevealLayout layout, boolean open) {
        String id = idsByLayout.get(layout);
        if (id == null) {
            return;
        }
        if (!open) {
            openIds.remove(id);
            return;
        }
        if (openOnlyOne) {
            for (String other : new HashSet<>(openIds)) {
                openIds.remove(other);
                SwipeRevealLayout otherLayout = layoutsById.get(other);
                if (otherLayout != null && otherLayout != layout) {
                    otherLayout.close(true);
                }
            }
        }
        openIds.add(id);
    }
}
