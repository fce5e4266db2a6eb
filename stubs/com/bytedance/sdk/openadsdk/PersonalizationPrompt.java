package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle (CSJ) ad SDK: the "why this ad" entry of the dislike dialog.
 */
public final class PersonalizationPrompt {
    private final String name;

    PersonalizationPrompt(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
