package com.lanritia.cameratranslator;

/**
 * One translator row in memory. Every field is a String, including id, which the table stores as
 * the integer _id.
 */
public class HistoryItem {

   public String strLang1;
    public String strLang2;
    public   String tagLang1;
    public  String tagLang2;
    public  String fav;
    public  String id;


    public String getStrLang1() {
        return strLang1;
    }

    public void setStrLang1(String strLang1) {
        this.strLang1 = strLang1;
    }

    public String getStrLang2() {
        return strLang2;
    }

    public void setStrLang2(String strLang2) {
        this.strLang2 = strLang2;
    }

    public String getTagLang1() {
        return tagLang1;
    }

    public void setTagLang1(String tagLang1) {
        this.tagLang1 = tagLang1;
    }

    public void setTagLang2(String tagLang2) {
        this.tagLang2 = tagLang2;
    }

    public void setFav(String fav) {
        this.fav = fav;
    }

    public void setId(String id) {
        this.id = id;
    }

}
