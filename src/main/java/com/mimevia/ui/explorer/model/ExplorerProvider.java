/*
 * Supplies an explorer page for a given root page asynchronously, as an RxJava Single.
 */
package com.mimevia.ui.explorer.model;

import io.reactivex.Single;

/**
 * Provides explorer pages.
 */
public interface ExplorerProvider {

    Single<? extends ExplorerPage> getExplorerPage(ExplorerPage rootPage);
}
