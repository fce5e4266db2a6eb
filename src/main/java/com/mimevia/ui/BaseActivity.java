package com.mimevia.ui;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;

import com.mimevia.androidjs.R;

/**
 * Base of the app's plain screens. Subclasses set their content view first and then call
 * setToolbarTitle, which wires the toolbar of the included app bar (id toolbar) as the action bar.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Uses the layout's toolbar when there is one: it becomes the support action bar with a back
     * arrow that closes the screen. Without a toolbar the title goes to the theme's action bar,
     * or to the window title when the theme has none.
     */
    public void setToolbarTitle(String title) {
        View view = findViewById(R.id.toolbar);
        if (view instanceof Toolbar) {
            Toolbar toolbar = (Toolbar) view;
            // Setting the support action bar again for the same toolbar is harmless; it is only
            // done once so later title changes keep the existing menu.
            if (getSupportActionBar() == null) {
                setSupportActionBar(toolbar);
                toolbar.setNavigationOnClickListener(v -> onBackPressed());
            }
            toolbar.setTitle(title);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        } else {
            setTitle(title);
        }
    }

    /**
     * Tints the icon and the title of one menu item, for toolbars whose background makes the
     * default colours unreadable. An id that is not in the menu is ignored.
     */
    public void setMenuColor(Menu menu, int id, int color) {
        MenuItem item = menu.findItem(id);
        if (item == null) {
            return;
        }
        Drawable icon = item.getIcon();
        if (icon != null) {
            // The drawable is mutated, so other users of the same resource keep their colour.
            Drawable wrapped = DrawableCompat.wrap(icon.mutate());
            DrawableCompat.setTint(wrapped, color);
            DrawableCompat.setTintMode(wrapped, PorterDuff.Mode.SRC_IN);
            item.setIcon(wrapped);
        }
        CharSequence title = item.getTitle();
        if (title != null) {
            SpannableString spannable = new SpannableString(title);
            spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), 0);
            item.setTitle(spannable);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow of the action bar behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
