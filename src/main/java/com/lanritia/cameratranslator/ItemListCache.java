/*
 * Holds app-wide state in static fields: cached history and favorite lists, a mode, an
 * English-to-Spanish default language pair, the last text and an ad counter.
 */
package com.lanritia.cameratranslator;

import android.app.Application;

import java.util.ArrayList;

public class ItemListCache extends Application {


    public static ArrayList<HistoryItem> historyList;

    public static ArrayList<HistoryItem> favoriteList;

    public static int mode=2;
    public static String sourceLang="en";

    public static String targetLang="es";
    public static String lastText="" ;

    public static int adCounter=0;

}
