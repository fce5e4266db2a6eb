/*
 * Hosts the settings screen: the activity places a preference fragment built from an XML resource
 * under a toolbar whose back arrow closes it. The fragment turns preference clicks into actions by
 * matching each preference's title against string resources. One action lists this app's own
 * accessibility services in a popup and stores the chosen class in a static field of
 * AccessibilityServiceTool. The other action delegates to Actions. The title-to-action map is
 * built in onStart, so click handling relies on onStart having run first.
 */
package com.mimevia.core.setting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.mimevia.Actions;
import com.mimevia.androidjs.R;
import com.mimevia.core.accessibility.AccessibilityServiceTool;
import com.mimevia.utils.MapBuilder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings UI for androidJs.
 */
public class AndroidJsSettingsActivity extends AppCompatActivity {

    /**
     * Starts the screen with no extras or flags.
     */
    public static void go(Context context) {
        context.startActivity(new Intent(context, AndroidJsSettingsActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        if (savedInstanceState == null) {
            // The fragment is added only on first creation, because after a recreation the
            // fragment manager restores the existing one and adding it again would stack a second
            // copy.
            getSupportFragmentManager().beginTransaction().replace(R.id.settings, new SettingsFragment()).commit();
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.setting);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // 显示返回图标
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {
        /**
         * Keys are the localized titles of the clickable preferences, and values are what a click
         * on that preference runs.
         */
        private Map<String, Runnable> ACTION_MAP;

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.androidjssetting_preferences, rootKey);
        }

        @Override
        public void onStart() {
            super.onStart();
            // Built here rather than in a field initializer because getString needs the fragment
            // attached to a context, which holds by onStart.
            ACTION_MAP = new MapBuilder<String, Runnable>()
                    .put(getString(R.string.text_select_accessibility), () -> selectAccessibilityService())
                    .put(getString(R.string.accessibilitywhite), () -> Actions.showAccessibilityWhite())
                    .build();
        }


        /**
         * Collects this app's services that declare accessibility meta-data, maps a display label
         * to each class, and shows the labels in a center list popup. Picking one replaces the
         * static service class used by AccessibilityServiceTool.
         */
        private void selectAccessibilityService() {
            Map<String, Class<?>> servicemap = new HashMap<>();
            try {
                PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(
                        getActivity().getPackageName(), PackageManager.GET_SERVICES | PackageManager.GET_META_DATA);
                if (packageInfo.services != null) {
                    for (ServiceInfo service : packageInfo.services) {
                        Bundle meta = service.metaData;
                        // Services without meta-data, or without this key, are ignored, so
                        // ordinary services never appear in the list.
                        if (meta != null && meta.containsKey("android.accessibilityservice")) {
                            try {
                                String name = meta.getString("name");
                                Class<?> cls = Class.forName(service.name);
                                // The optional "name" meta-data entry is the label, and otherwise
                                // the fully qualified class name is shown. Two services with the
                                // same label collapse to one entry, with the later one winning in
                                // the HashMap.
                                if (name != null) {
                                    servicemap.put(name, cls);
                                } else {
                                    servicemap.put(service.name, cls);
                                }
                            } catch (ClassNotFoundException e) {
                                // services whose class cannot be loaded are skipped
                            }
                        }
                    }
                }
                // List order follows HashMap key iteration rather than manifest order, and with no
                // matching services the popup opens empty.
                new XPopup.Builder(getActivity())
                        .asCenterList(getContext().getString(R.string.firstaccessibilityservice), servicemap.keySet().toArray(new String[0]), new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // The tapped text is one of the map's keys, so the lookup returns
                                // that service's class.
                                AccessibilityServiceTool.sAccessibilityServiceClass = (Class) servicemap.get(text);

                            }

                        }).show();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        }


        @Override
        public boolean onPreferenceTreeClick(Preference preference) {
            // Matching is on the displayed title, so a preference whose title is not one of these
            // strings falls through to default handling. Returning true marks the click as
            // consumed.
            final Runnable runnable = ACTION_MAP.get(preference.getTitle().toString());
            if (runnable != null) {
                runnable.run();
                return true;
            }
            return super.onPreferenceTreeClick(preference);
        }

    }
}
