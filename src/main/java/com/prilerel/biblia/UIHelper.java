/*
 * Derives UI sizes from stored preferences; a title is the font-size preference plus 4, e.g. 14
 * gives 18.
 */
package com.prilerel.biblia;

public class UIHelper {
    PreferenceHelper preferenceHelper;

    public UIHelper(PreferenceHelper preferenceHelper){
        this.preferenceHelper = preferenceHelper;
    }

    public float GetTitleFontSize(){
        return preferenceHelper.getFontSizePreference() + 4f;
    }
}
