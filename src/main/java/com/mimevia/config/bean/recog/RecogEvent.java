package com.mimevia.config.bean.recog;

/**
 * A speech recognition result posted on EventBus: bestResult is the top candidate and results all
 * candidates, best first.
 */
public class RecogEvent {
    public String bestResult;
    public String[] results;
    public boolean isFinal;

    public RecogEvent() {
    }

    public RecogEvent(String bestResult, String[] results, boolean isFinal) {
        this.bestResult = bestResult;
        this.results = results;
        this.isFinal = isFinal;
    }

    public String getBestResult() {
        return bestResult;
    }

    public String[] getResults() {
        return results;
    }
}
