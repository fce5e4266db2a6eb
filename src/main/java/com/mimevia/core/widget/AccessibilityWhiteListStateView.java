/*
 * Shows one settings switch whose state is read from Pref.isAccessibilityWhite and written back
 * through Pref.setAccessibilityWhite when the row is clicked. Its settings action opens
 * Actions.showAccessibilityWhite.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimevia.Actions;
import com.mimevia.Pref;
import com.mimevia.androidjs.R;

public class AccessibilityWhiteListStateView extends SettingSwitchListView {

  public AccessibilityWhiteListStateView(@NonNull Context context) {
    this(context, null);
  }

  public AccessibilityWhiteListStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected String getIcon() {return null;}

  @Override protected boolean isEventBus() {
    return false;
  }

  @Override protected boolean isOpen() {
    return Pref.isAccessibilityWhite();
  }

  @Override protected String getDesc() {
    return getContext().getString(R.string.desc_accessibilityactionwhite);
  }

  @Override protected String getTitle() {
    return getContext().getString(R.string.title_accessibilitactionwhite);
  }

  @Override protected void showSettings() {
    Actions.showAccessibilityWhite();
  }

  /**
   * The stored flag follows the switch's checked state at the moment of the click, not the toggle
   * listener.
   */
  @Override public void onClick(View v) {
    Pref.setAccessibilityWhite(binding.swButton.isChecked());
  }

  /**
   * Left empty, so checking the switch from code never writes the preference.
   */
  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {}
}
