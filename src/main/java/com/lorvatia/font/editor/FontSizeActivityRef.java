package com.lorvatia.font.editor;

/**
 * Negative callback that keeps a reference to its
 * {@link FontSizeTabProActivity}.
 */
final class FontSizeActivityRef implements NegativeCallback {
    /**
     * Set once here; the callback keeps this activity reachable for as long as the callback itself
     * is held.
     */
    final FontSizeTabProActivity activity;

    FontSizeActivityRef(FontSizeTabProActivity activity) {
        this.activity = activity;
    }
}
