package com.mimevia.rhino.debug;

/**
 * Debugger callback object for evaluating code during a break.
 */
public interface CodeEvaluator {

    /**
     * Takes the expression text typed while execution is paused and returns its result as a
     * string.
     */
    String eval(String expr);
}
