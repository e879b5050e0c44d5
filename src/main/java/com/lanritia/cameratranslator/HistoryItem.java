/*
 * Holds one saved translation row in public fields that the accessors read and write directly.
 * Source text and tag map to strLang1 and tagLang1, and translated text and target tag map to
 * strLang2 and tagLang2.
 */
package com.lanritia.cameratranslator;

public class HistoryItem {

   public String strLang1;
    public String strLang2;
    public   String tagLang1;
    public  String tagLang2;
    public  String fav;
    public  String id;


    public String getSourceText() {
        return strLang1;
    }

    public void setSourceText(String strLang1) {
        this.strLang1 = strLang1;
    }

    public String getTranslatedText() {
        return strLang2;
    }

    public void setTranslatedText(String strLang2) {
        this.strLang2 = strLang2;
    }

    public String getSourceTag() {
        return tagLang1;
    }

    public void setSourceTag(String tagLang1) {
        this.tagLang1 = tagLang1;
    }

    public void setTargetTag(String tagLang2) {
        this.tagLang2 = tagLang2;
    }

    public void setFavorite(String fav) {
        this.fav = fav;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
