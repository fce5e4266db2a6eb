/*
 * Implements the Callback methods with empty bodies, so a subclass overrides only the events it
 * needs.
 */
package com.mimevia.core.shell;

public class SimpleCallback implements Callback {
    @Override
    public void onInitialized() {

    }

    @Override
    public void onNewLine(String line) {

    }

    @Override
    public void onOutput(String output) {

    }

    @Override
    public void onInterrupted(InterruptedException e) {

    }
}
