/*
 * Shows the settings screen built from the settings XML and attaches listeners to three of its
 * entries: a click on "ordem", or a new value for "letraTamanho" or "font_face". Each listener
 * calls restartApp, which finishes this activity and starts it again with the same intent, so the
 * screen is rebuilt after every such action.
 */
package com.prilerel.biblia;

import android.content.Intent;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;

public class Prefs extends PreferenceActivity {

       @Override
       protected void onCreate(Bundle savedInstanceState) {
              super.onCreate(savedInstanceState);
              addPreferencesFromResource(R.xml.settings);

              // add a listner for preference change of ordem
              Preference orderPref = findPreference("ordem");
              // This listener fires on any tap of the entry, not only when its stored value
              // changes, so merely touching it relaunches the screen.
              orderPref
                           .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {                  	
						@Override
						public boolean onPreferenceClick(Preference preference) {
							return restartApp();
							
						}
					});
              
              // add a listener for the preference change of font size
              ListPreference listPref = (ListPreference) findPreference("letraTamanho");
              // The cast needs "letraTamanho" to be declared as a list preference in the settings
              // XML. Returning true from the change listener lets the chosen value be saved.
              listPref
                          .setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                                public boolean onPreferenceChange(Preference preference, Object newValue) {
                                	return restartApp();
                                }
                          });
              
              // add a listener for the preference change of font face
              ListPreference listFontFacePref = (ListPreference) findPreference("font_face");
              listFontFacePref
                          .setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                                public boolean onPreferenceChange(Preference preference, Object newValue) {
                                	return restartApp();
                                }
                          });
       }
       
        /**
         * It always returns true, which marks the click as handled and accepts the change. finish
         * runs before startActivity, and the intent passed to startActivity is the one that
         * launched this screen.
         */
        private boolean restartApp()
       {
       	Intent intent = getIntent();
        finish();
        startActivity(intent);
        return true;
       }
}
