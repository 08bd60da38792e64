/*
 * Pairs a language value with the text shown for it. It is used as the entry type of
 * GenieGetLanguagesResponse.
 */
package com.dortevex.core2.netscene.respond;

public class GenieLanguage {
    public String language;
    public String display_text;
}
