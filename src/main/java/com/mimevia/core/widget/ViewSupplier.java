/*
 * Declares a serializable callback that builds a View from a Context.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * 构造View的接口
 */
public interface ViewSupplier extends Serializable {

    View inflateView(Context context);

}
