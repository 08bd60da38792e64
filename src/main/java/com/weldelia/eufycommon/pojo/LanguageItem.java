package com.weldelia.eufycommon.pojo;

/**
 * One row of the language list: the language's own name, its code and whether it is chosen.
 */
public class LanguageItem {
    private String localName;
    private String language;
    private String diffName;
    private boolean selected;

    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getDiffName() {
        return diffName;
    }

    public void setDiffName(String diffName) {
        this.diffName = diffName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
