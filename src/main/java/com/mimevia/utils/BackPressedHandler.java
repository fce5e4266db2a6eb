package com.mimevia.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Something that may consume a back press. Returns true when it handled the press.
 */
public interface BackPressedHandler {

    boolean onBackPressed(Activity activity);

    /**
     * Offers a back press to its registered handlers, the last registered first, and stops at the
     * first one that consumes it.
     */
    class Observer implements BackPressedHandler {

        private final List<BackPressedHandler> mHandlers = new ArrayList<>();

        @Override
        public boolean onBackPressed(Activity activity) {
            for (int i = mHandlers.size() - 1; i >= 0; i--) {
                if (mHandlers.get(i).onBackPressed(activity)) {
                    return true;
                }
            }
            return false;
        }

        public void registerHandler(BackPressedHandler handler) {
            if (!mHandlers.contains(handler)) mHandlers.add(handler);
        }

        public void unregisterHandler(BackPressedHandler handler) {
            mHandlers.remove(handler);
        }
    }
}
