package com.mimevia.core.ui.nativeview;

import android.view.View;

import com.mimevia.core.debug.eventloop.EventEmitter;
import com.mimevia.runtime.ScriptBridges;

/**
 * The script-side companion of a view built by the layout inflater. Its prototype carries the
 * view's events: the script registers listeners with on(...), the view code fires them with
 * emit(...) (for example a list's "item_bind").
 */
public class NativeView {

    /**
     * The event part of the prototype.
     */
    public static class ViewPrototype {
        private final EventEmitter eventEmitter;

        public ViewPrototype(EventEmitter eventEmitter) {
            this.eventEmitter = eventEmitter;
        }

        public EventEmitter getEventEmitter() {
            return eventEmitter;
        }

        public ViewPrototype on(String eventName, Object listener) {
            eventEmitter.on(eventName, listener);
            return this;
        }

        public ViewPrototype off(String eventName, Object listener) {
            eventEmitter.off(eventName, listener);
            return this;
        }

        public boolean emit(String eventName, Object... args) {
            return eventEmitter.emit(eventName, args);
        }
    }

    private final View view;
    private final ViewPrototype viewPrototype;

    public NativeView(View view, ScriptBridges bridges) {
        this.view = view;
        this.viewPrototype = new ViewPrototype(new EventEmitter(bridges));
    }

    public View getView() {
        return view;
    }

    public ViewPrototype getViewPrototype() {
        return viewPrototype;
    }
}
