/*
 * Reads the app's display and book-order settings from the context's default shared preferences;
 * each getter supplies its own default when the key has never been saved.
 */
package com.prilerel.biblia;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceHelper {
	private static final String LETRA_TAMANHO = "letraTamanho";
	private static final String FONT_FACE = "font_face";
	private static final String ORDEM_OPTION = "ordem";
	private static final String LUZ_OPTION = "luz";
	SharedPreferences preferences = null;

	public PreferenceHelper(Context context) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public boolean economizarLuz() {
		return preferences.getBoolean(LUZ_OPTION, true);
	}

	public float getFontSizePreference() {
		// The size is stored as a string, so it is parsed here: a missing key gives "16" and so
		// 16.0, while an unparsable value such as "abc" is logged and falls back to 12.
		String fontSize = preferences.getString(LETRA_TAMANHO, "16");
		float f = 12;
		try {
			f = Float.parseFloat(fontSize);
		} catch (Exception e) {
			DebugHelper.LogError("Can't Get FontSize from Preferences: ", e);
		}

		return f;
	}

	public boolean getOrdemDosLivros() {
		return preferences.getBoolean(ORDEM_OPTION, false);
	}

	public String getFontFacePreference() {
		return preferences.getString(FONT_FACE, "Sans");
	}
}
