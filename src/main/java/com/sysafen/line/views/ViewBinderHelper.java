package com.sysafen.line.views;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the open or closed state of SwipeRevealLayout rows by item id, so a recycled row shows
 * the state of the item it is bound to. With setOpenOnlyOne(true), opening a row closes the
 * others.
 */
public class ViewBinderHelper {
    private static final String BUNDLE_OPEN_IDS = "ViewBinderHelper_open_ids";

    private final Set<String> openIds = Collections.synchronizedSet(new HashSet<String>());
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void bind(final SwipeRevealLayout layout, final String id) {
        // A recycled layout drops the id it was bound to before.
        layouts.values().remove(layout);
        layouts.put(id, layout);
        layout.setDragStateListener(new SwipeRevealLayout.DragStateListener() {
            @Override
            public void onOpened(SwipeRevealLayout view) {
                openIds.add(id);
                if (openOnlyOne) {
                    for (Map.Entry<String, SwipeRevealLayout> e : layouts.entrySet()) {
                        if (!e.getKey().equals(id) && e.getValue() != view) {
                            openIds.remove(e.getKey());
                            e.getValue().close(true);
                        }
                    }
                    openIds.retainAll(Collections.singleton(id));
                }
            }

            @Override
            public void onClosed(SwipeRevealLayout view) {
                openIds.remove(id);
            }
        });
        if (openIds.contains(id)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
    }

    public void saveStates(Bundle outState) {
        if (outState != null) {
            outState.putStringArray(BUNDLE_OPEN_IDS, openIds.toArray(new String[0]));
        }
    }

    public void restoreStates(Bundle inState) {
        if (inState != null && inState.containsKey(BUNDLE_OPEN_IDS)) {
            openIds.clear();
            String[] ids = inState.getStringArray(BUNDLE_OPEN_IDS);
            if (ids != null) {
                Collections.addAll(openIds, ids);
            }
        }
    }
}
