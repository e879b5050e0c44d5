/*
 * Runs a text translation screen: the user picks a source and a target language from two spinners,
 * then supplies text by typing, pasting, speech recognition or a string extra on the launching
 * intent. A background task sends that text to a web translate endpoint and, when the reply cannot
 * be parsed, starts a second task against another service. The chosen language codes live in
 * static fields of ItemListCache, so the spinner listeners write them and the translation tasks,
 * the recognizer and the text-to-speech callbacks read them. Spinner positions and codes are
 * persisted in default shared preferences. Each non-empty result is stored through the database
 * helper as a history row, while the favorites button stores the current pair with a different
 * flag.
 */
package com.lanritia.cameratranslator;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One activity is its own click listener for the search button, its own text watcher and its own
 * editor-action listener for the input field. The text-watcher and editor-action callbacks below
 * do nothing or return false, so typing alone never starts a translation.
 */
public class TranslatorActivity extends AppCompatActivity implements TextWatcher, View.OnClickListener, TextView.OnEditorActionListener {
    ImageButton btn_swap;
    ImageView btn_paste, btn_mic, btn_speak, btn_speak_output, btn_copy, btn_share, btn_add_to_favorites, btn_remove;
    FloatingActionButton btn_search;
    EditText et_search;
    TextView tv_output;
    ProgressBar progressBar;
    /**
     * Request code passed to startActivityForResult for speech input; onActivityResult only acts
     * on results that carry this same value.
     */
    private final int SPEECH_REQUEST_CODE = 100;
    /**
     * Reassigned in onCreate, where the instance built from the application context replaces the
     * first one; every listener and task reaches it through this field.
     */
    DatabaseHelper db;
    /**
     * Recreated on each speak request and shut down in onDestroy, so at most one engine is held by
     * this field at a time.
     */
    private TextToSpeech tts;
    private Context appContext;
    private SharedPreferences sp;
    /**
     * Display labels for both spinners. Entry i pairs with entry i of LANGUAGE_CODES, because the
     * spinner listeners turn the selected position straight into a code, so both arrays must keep
     * the same length and order whenever either is edited.
     */
    private static final String[] LANGUAGE_NAMES = {
            "Afrikaans",
            "Afrikaans (Namibia)",
            "Afrikaans (South Africa)",
            "Aghem",
            "Aghem (Cameroon)",
            "Akan",
            "Akan (Ghana)",
            "Amharic",
            "Amharic (Ethiopia)",
            "Arabic",
            "Arabic (World)",
            "Arabic (United Arab Emirates)",
            "Arabic (Bahrain)",
            "Arabic (Algeria)",
            "Arabic (Egypt)",
            "Arabic (Iraq)",
            "Arabic (Jordan)",
            "Arabic (Kuwait)",
            "Arabic (Lebanon)",
            "Arabic (Libya)",
            "Arabic (Morocco)",
            "Arabic (Oman)",
            "Arabic (Qatar)",
            "Arabic (Saudi Arabia)",
            "Arabic (Sudan)",
            "Arabic (Syria)",
            "Arabic (Tunisia)",
            "Arabic (Yemen)",
            "Assamese",
            "Assamese (India)",
            "Asu",
            "Asu (Tanzania)",
            "Azerbaijani",
            "Azerbaijani (Cyrillic)",
            "Azerbaijani (Cyrillic, Azerbaijan)",
            "Azerbaijani (Latin)",
            "Azerbaijani (Latin, Azerbaijan)",
            "Basaa",
            "Basaa (Cameroon)",
            "Belarusian",
            "Belarusian (Belarus)",
            "Bemba",
            "Bemba (Zambia)",
            "Bena",
            "Bena (Tanzania)",
            "Bulgarian",
            "Bulgarian (Bulgaria)",
            "Bambara",
            "Bambara (Mali)",
            "Bengali",
            "Bengali (Bangladesh)",
            "Bengali (India)",
            "Tibetan",
            "Tibetan (China)",
            "Tibetan (India)",
            "Breton",
            "Breton (France)",
            "Bodo",
            "Bodo (India)",
            "Bosnian",
            "Bosnian (Bosnia and Herzegovina)",
            "Catalan",
            "Catalan (Spain)",
            "Chiga",
            "Chiga (Uganda)",
            "Cherokee",
            "Cherokee (United States)",
            "Czech",
            "Czech (Czech Republic)",
            "Welsh",
            "Welsh (United Kingdom)",
            "Danish",
            "Danish (Denmark)",
            "Taita",
            "Taita (Kenya)",
            "German",
            "German (Austria)",
            "German (Belgium)",
            "German (Switzerland)",
            "German (Germany)",
            "German (Liechtenstein)",
            "German (Luxembourg)",
            "Zarma",
            "Zarma (Niger)",
            "Duala",
            "Duala (Cameroon)",
            "Jola-Fonyi",
            "Jola-Fonyi (Senegal)",
            "Embu",
            "Embu (Kenya)",
            "Ewe",
            "Ewe (Ghana)",
            "Ewe (Togo)",
            "Greek",
            "Greek (Cyprus)",
            "Greek (Greece)",
            "English",
            "English (American Samoa)",
            "English (Australia)",
            "English (Barbados)",
            "English (Belgium)",
            "English (Bermuda)",
            "English (Botswana)",
            "English (Belize)",
            "English (Canada)",
            "English (United Kingdom)",
            "English (Guam)",
            "English (Guyana)",
            "English (Hong Kong SAR China)",
            "English (Ireland)",
            "English (India)",
            "English (Jamaica)",
            "English (Marshall Islands)",
            "English (Northern Mariana Islands)",
            "English (Malta)",
            "English (Mauritius)",
            "English (Namibia)",
            "English (New Zealand)",
            "English (Philippines)",
            "English (Pakistan)",
            "English (Singapore)",
            "English (Trinidad and Tobago)",
            "English (U.S. Minor Outlying Islands)",
            "English (United States)",
            "English (United States, Computer)",
            "English (U.S. Virgin Islands)",
            "English (South Africa)",
            "English (Zimbabwe)",
            "Esperanto",
            "Spanish",
            "Spanish (Latin America)",
            "Spanish (Argentina)",
            "Spanish (Bolivia)",
            "Spanish (Chile)",
            "Spanish (Colombia)",
            "Spanish (Costa Rica)",
            "Spanish (Dominican Republic)",
            "Spanish (Ecuador)",
            "Spanish (Spain)",
            "Spanish (Equatorial Guinea)",
            "Spanish (Guatemala)",
            "Spanish (Honduras)",
            "Spanish (Mexico)",
            "Spanish (Nicaragua)",
            "Spanish (Panama)",
            "Spanish (Peru)",
            "Spanish (Puerto Rico)",
            "Spanish (Paraguay)",
            "Spanish (El Salvador)",
            "Spanish (United States)",
            "Spanish (Uruguay)",
            "Spanish (Venezuela)",
            "Estonian",
            "Estonian (Estonia)",
            "Basque",
            "Basque (Spain)",
            "Ewondo",
            "Ewondo (Cameroon)",
            "Persian",
            "Persian (Afghanistan)",
            "Persian (Iran)",
            "Fulah",
            "Fulah (Senegal)",
            "Finnish",
            "Finnish (Finland)",
            "Filipino",
            "Filipino (Philippines)",
            "Faroese",
            "Faroese (Faroe Islands)",
            "French",
            "French (Belgium)",
            "French (Burkina Faso)",
            "French (Burundi)",
            "French (Benin)",
            "French (Saint Barth\u00e9lemy)",
            "French (Canada)",
            "French (Congo - Kinshasa)",
            "French (Central African Republic)",
            "French (Congo - Brazzaville)",
            "French (Switzerland)",
            "French (C\u00f4te d\u2019Ivoire)",
            "French (Cameroon)",
            "French (Djibouti)",
            "French (France)",
            "French (Gabon)",
            "French (French Guiana)",
            "French (Guinea)",
            "French (Guadeloupe)",
            "French (Equatorial Guinea)",
            "French (Comoros)",
            "French (Luxembourg)",
            "French (Monaco)",
            "French (Saint Martin)",
            "French (Madagascar)",
            "French (Mali)",
            "French (Martinique)",
            "French (Niger)",
            "French (R\u00e9union)",
            "French (Rwanda)",
            "French (Senegal)",
            "French (Chad)",
            "French (Togo)",
            "French (Mayotte)",
            "Irish",
            "Irish (Ireland)",
            "Galician",
            "Galician (Spain)",
            "Swiss German",
            "Swiss German (Switzerland)",
            "Gujarati",
            "Gujarati (India)",
            "Gusii",
            "Gusii (Kenya)",
            "Manx",
            "Manx (United Kingdom)",
            "Hausa",
            "Hausa (Latin)",
            "Hausa (Latin, Ghana)",
            "Hausa (Latin, Niger)",
            "Hausa (Latin, Nigeria)",
            "Hawaiian",
            "Hawaiian (United States)",
            "Hebrew",
            "Hebrew (Israel)",
            "Hindi",
            "Hindi (India)",
            "Croatian",
            "Croatian (Croatia)",
            "Hungarian",
            "Hungarian (Hungary)",
            "Armenian",
            "Armenian (Armenia)",
            "Indonesian",
            "Indonesian (Indonesia)",
            "Igbo",
            "Igbo (Nigeria)",
            "Sichuan Yi",
            "Sichuan Yi (China)",
            "Icelandic",
            "Icelandic (Iceland)",
            "Italian",
            "Italian (Switzerland)",
            "Italian (Italy)",
            "Japanese",
            "Japanese (Japan)",
            "Machame",
            "Machame (Tanzania)",
            "Georgian",
            "Georgian (Georgia)",
            "Kabyle",
            "Kabyle (Algeria)",
            "Kamba",
            "Kamba (Kenya)",
            "Makonde",
            "Makonde (Tanzania)",
            "abuverdianu",
            "Kabuverdianu (Cape Verde)",
            "Koyra Chiini",
            "Koyra Chiini (Mali)",
            "Kikuyu",
            "Kikuyu (Kenya)",
            "Kazakh",
            "Kazakh (Cyrillic)",
            "Kazakh (Cyrillic, Kazakhstan)",
            "Kalaallisut",
            "Kalaallisut (Greenland)",
            "Kalenjin",
            "Kalenjin (Kenya)",
            "Khmer",
            "Khmer (Cambodia)",
            "Kannada",
            "Kannada (India)",
            "Korean",
            "Korean (South Korea)",
            "Konkani",
            "Konkani (India)",
            "Shambala",
            "Shambala (Tanzania)",
            "Bafia",
            "Bafia (Cameroon)",
            "Cornish",
            "Cornish (United Kingdom)",
            "Langi",
            "Langi (Tanzania)",
            "Ganda",
            "Ganda (Uganda)",
            "Lingala",
            "Lingala (Congo - Kinshasa)",
            "Lingala (Congo - Brazzaville)",
            "Lithuanian",
            "Lithuanian (Lithuania)",
            "Luba-Katanga",
            "Luba-Katanga (Congo - Kinshasa)",
            "Luo",
            "Luo (Kenya)",
            "Luyia",
            "Luyia (Kenya)",
            "Latvian",
            "Latvian (Latvia)",
            "Masai",
            "Masai (Kenya)",
            "Masai (Tanzania)",
            "Meru",
            "Meru (Kenya)",
            "Morisyen",
            "Morisyen (Mauritius)",
            "Malagasy",
            "Malagasy (Madagascar)",
            "Makhuwa-Meetto",
            "Makhuwa-Meetto (Mozambique)",
            "Macedonian",
            "Macedonian (Macedonia)",
            "Malayalam",
            "Malayalam (India)",
            "Marathi",
            "Marathi (India)",
            "Malay",
            "Malay (Brunei)",
            "Malay (Malaysia)",
            "Maltese",
            "Maltese (Malta)",
            "Mundang",
            "Mundang (Cameroon)",
            "Burmese",
            "Burmese (Myanmar [Burma])",
            "Nama",
            "Nama (Namibia)",
            "Norwegian Bokm\u00e5l",
            "Norwegian Bokm\u00e5l (Norway)",
            "North Ndebele",
            "North Ndebele (Zimbabwe)",
            "Nepali",
            "Nepali (India)",
            "Nepali (Nepal)",
            "Dutch",
            "Dutch (Aruba)",
            "Dutch (Belgium)",
            "Dutch (Cura\u00e7ao)",
            "Dutch (Netherlands)",
            "Dutch (Sint Maarten)",
            "Kwasio",
            "Kwasio (Cameroon)",
            "Norwegian Nynorsk",
            "Norwegian Nynorsk (Norway)",
            "Nuer",
            "Nuer (Sudan)",
            "Nyankole",
            "Nyankole (Uganda)",
            "Oromo",
            "Oromo (Ethiopia)",
            "Oromo (Kenya)",
            "Oriya",
            "Oriya (India)",
            "Punjabi",
            "Punjabi (Arabic)",
            "Punjabi (Arabic, Pakistan)",
            "Punjabi (Gurmukhi)",
            "Punjabi (Gurmukhi, India)",
            "Polish",
            "Polish (Poland)",
            "Pashto",
            "Pashto (Afghanistan)",
            "Portuguese",
            "Portuguese (Angola)",
            "Portuguese (Brazil)",
            "Portuguese (Guinea-Bissau)",
            "Portuguese (Mozambique)",
            "Portuguese (Portugal)",
            "Portuguese (S\u00e3o Tom\u00e9 and Pr\u00edncipe)",
            "Romansh",
            "Romansh (Switzerland)",
            "Rundi",
            "Rundi (Burundi)",
            "Romanian",
            "Romanian (Moldova)",
            "Romanian (Romania)",
            "Rombo",
            "Rombo (Tanzania)",
            "Russian",
            "Russian (Moldova)",
            "Russian (Russia)",
            "Russian (Ukraine)",
            "Kinyarwanda",
            "Kinyarwanda (Rwanda)",
            "Rwa",
            "Rwa (Tanzania)",
            "Samburu",
            "Samburu (Kenya)",
            "Sangu",
            "Sangu (Tanzania)",
            "Sena",
            "Sena (Mozambique)",
            "Koyraboro Senni",
            "Koyraboro Senni (Mali)",
            "Sango",
            "Sango (Central African Republic)",
            "Tachelhit",
            "Tachelhit (Latin)",
            "Tachelhit (Latin, Morocco)",
            "Tachelhit (Tifinagh)",
            "Tachelhit (Tifinagh, Morocco)",
            "Sinhala",
            "Sinhala (Sri Lanka)",
            "Slovak",
            "Slovak (Slovakia)",
            "Slovenian",
            "Slovenian (Slovenia)",
            "Shona",
            "Shona (Zimbabwe)",
            "Somali",
            "Somali (Djibouti)",
            "Somali (Ethiopia)",
            "Somali (Kenya)",
            "Somali (Somalia)",
            "Albanian",
            "Albanian (Albania)",
            "Serbian",
            "Serbian (Cyrillic)",
            "Serbian (Cyrillic, Bosnia and Herzegovina)",
            "Serbian (Cyrillic, Montenegro)",
            "Serbian (Cyrillic, Serbia)",
            "Serbian (Latin)",
            "Serbian (Latin, Bosnia and Herzegovina)",
            "Serbian (Latin, Montenegro)",
            "Serbian (Latin, Serbia)",
            "Swedish",
            "Swedish (Finland)",
            "Swedish (Sweden)",
            "Swahili",
            "Swahili (Kenya)",
            "Swahili (Tanzania)",
            "Congo Swahili",
            "Congo Swahili (Congo - Kinshasa)",
            "Tamil",
            "Tamil (India)",
            "Tamil (Sri Lanka)",
            "Telugu",
            "Telugu (India)",
            "Teso",
            "Teso (Kenya)",
            "Teso (Uganda)",
            "Thai",
            "Thai (Thailand)",
            "Tigrinya",
            "Tigrinya (Eritrea)",
            "Tigrinya (Ethiopia)",
            "Tongan",
            "Tongan (Tonga)",
            "Turkish",
            "Turkish (Turkey)",
            "\tTasawaq",
            "Tasawaq (Niger)",
            "Central Morocco Tamazight",
            "Central Morocco Tamazight (Latin)",
            "Central Morocco Tamazight (Latin, Morocco)",
            "Ukrainian",
            "Ukrainian (Ukraine)",
            "Urdu",
            "Urdu (India)",
            "Urdu (Pakistan)",
            "Uzbek",
            "Uzbek (Arabic)",
            "Uzbek (Arabic, Afghanistan)",
            "Uzbek (Cyrillic)",
            "Uzbek (Cyrillic, Uzbekistan)",
            "Uzbek (Latin)",
            "Uzbek (Latin, Uzbekistan)",
            "Vai",
            "Vai (Latin)",
            "Vai (Latin, Liberia)",
            "Vai (Vai)",
            "Vai (Vai, Liberia)",
            "Vietnamese",
            "Vietnamese (Vietnam)",
            "Vunjo",
            "Vunjo (Tanzania)",
            "Soga",
            "Soga (Uganda)",
            "Yangben",
            "Yangben (Cameroon)",
            "Yoruba",
            "Yoruba (Nigeria)",
            "Chinese",
            "Chinese (Simplified)",
            "Chinese (Simplified, China)",
            "Chinese (Simplified, Hong Kong SAR China)",
            "Chinese (Simplified, Macau SAR China)",
            "Chinese (Simplified, Singapore)",
            "Chinese (Traditional)",
            "Chinese (Traditional, Hong Kong SAR China)",
            "Chinese (Traditional, Macau SAR China)",
            "Chinese (Traditional, Taiwan)",
            "Zulu",
            "Zulu (South Africa)"
    };
    /**
     * Codes stored and sent for the label at the same index, written as language, optional script
     * and optional region joined by underscores, e.g. "az_Latn_AZ". They are passed unchanged as
     * the sl/tl query values, the MyMemory langpair and the Locale language for speech and
     * text-to-speech.
     */
    private static final String[] LANGUAGE_CODES = new String[]{
            "af",
            "af_NA",
            "af_ZA",
            "agq",
            "agq_CM",
            "ak",
            "ak_GH",
            "am",
            "am_ET",
            "ar",
            "ar_001",
            "ar_AE",
            "ar_BH",
            "ar_DZ",
            "ar_EG",
            "ar_IQ",
            "ar_JO",
            "ar_KW",
            "ar_LB",
            "ar_LY",
            "ar_MA",
            "ar_OM",
            "ar_QA",
            "ar_SA",
            "ar_SD",
            "ar_SY",
            "ar_TN",
            "ar_YE",
            "as",
            "as_IN",
            "asa",
            "asa_TZ",
            "az",
            "az_Cyrl",
            "az_Cyrl_AZ",
            "az_Latn",
            "az_Latn_AZ",
            "bas",
            "bas_CM",
            "be",
            "be_BY",
            "bem",
            "bem_ZM",
            "bez",
            "bez_TZ",
            "bg",
            "bg_BG",
            "bm",
            "bm_ML",
            "bn",
            "bn_BD",
            "bn_IN",
            "bo",
            "bo_CN",
            "bo_IN",
            "br",
            "br_FR",
            "brx",
            "brx_IN",
            "bs",
            "bs_BA",
            "ca",
            "ca_ES",
            "cgg",
            "cgg_UG",
            "chr",
            "chr_US",
            "cs",
            "cs_CZ",
            "cy",
            "cy_GB",
            "da",
            "da_DK",
            "dav",
            "dav_KE",
            "de",
            "de_AT",
            "de_BE",
            "de_CH",
            "de_DE",
            "de_LI",
            "de_LU",
            "dje",
            "dje_NE",
            "dua",
            "dua_CM",
            "dyo",
            "dyo_SN",
            "ebu",
            "ebu_KE",
            "ee",
            "ee_GH",
            "ee_TG",
            "el",
            "el_CY",
            "el_GR",
            "en",
            "en_AS",
            "en_AU",
            "en_BB",
            "en_BE",
            "en_BM",
            "en_BW",
            "en_BZ",
            "en_CA",
            "en_GB",
            "en_GU",
            "en_GY",
            "en_HK",
            "en_IE",
            "en_IN",
            "en_JM",
            "en_MH",
            "en_MP",
            "en_MT",
            "en_MU",
            "en_NA",
            "en_NZ",
            "en_PH",
            "en_PK",
            "en_SG",
            "en_TT",
            "en_UM",
            "en_US",
            "en_US_POSIX",
            "en_VI",
            "en_ZA",
            "en_ZW",
            "eo",
            "es",
            "es_419",
            "es_AR",
            "es_BO",
            "es_CL",
            "es_CO",
            "es_CR",
            "es_DO",
            "es_EC",
            "es_ES",
            "es_GQ",
            "es_GT",
            "es_HN",
            "es_MX",
            "es_NI",
            "es_PA",
            "es_PE",
            "es_PR",
            "es_PY",
            "es_SV",
            "es_US",
            "es_UY",
            "es_VE",
            "et",
            "et_EE",
            "eu",
            "eu_ES",
            "ewo",
            "ewo_CM",
            "fa",
            "fa_AF",
            "fa_IR",
            "ff",
            "ff_SN",
            "fi",
            "fi_FI",
            "fil",
            "fil_PH",
            "fo",
            "fo_FO",
            "fr",
            "fr_BE",
            "fr_BF",
            "fr_BI",
            "fr_BJ",
            "fr_BL",
            "fr_CA",
            "fr_CD",
            "fr_CF",
            "fr_CG",
            "fr_CH",
            "fr_CI",
            "fr_CM",
            "fr_DJ",
            "fr_FR",
            "fr_GA",
            "fr_GF",
            "fr_GN",
            "fr_GP",
            "fr_GQ",
            "fr_KM",
            "fr_LU",
            "fr_MC",
            "fr_MF",
            "fr_MG",
            "fr_ML",
            "fr_MQ",
            "fr_NE",
            "fr_RE",
            "fr_RW",
            "fr_SN",
            "fr_TD",
            "fr_TG",
            "fr_YT",
            "ga",
            "ga_IE",
            "gl",
            "gl_ES",
            "gsw",
            "gsw_CH",
            "gu",
            "gu_IN",
            "guz",
            "guz_KE",
            "gv",
            "gv_GB",
            "ha",
            "ha_Latn",
            "ha_Latn_GH",
            "ha_Latn_NE",
            "ha_Latn_NG",
            "haw",
            "haw_US",
            "he",
            "he_IL",
            "hi",
            "hi_IN",
            "hr",
            "hr_HR",
            "hu",
            "hu_HU",
            "hy",
            "hy_AM",
            "id",
            "id_ID",
            "ig",
            "ig_NG",
            "ii",
            "ii_CN",
            "is",
            "is_IS",
            "it",
            "it_CH",
            "it_IT",
            "ja",
            "ja_JP",
            "jmc",
            "jmc_TZ",
            "ka",
            "ka_GE",
            "kab",
            "kab_DZ",
            "kam",
            "kam_KE",
            "kde",
            "kde_TZ",
            "kea",
            "kea_CV",
            "khq",
            "khq_ML",
            "ki",
            "ki_KE",
            "kk",
            "kk_Cyrl",
            "kk_Cyrl_KZ",
            "kl",
            "kl_GL",
            "kln",
            "kln_KE",
            "km",
            "km_KH",
            "kn",
            "kn_IN",
            "ko",
            "ko_KR",
            "kok",
            "kok_IN",
            "ksb",
            "ksb_TZ",
            "ksf",
            "ksf_CM",
            "kw",
            "kw_GB",
            "lag",
            "lag_TZ",
            "lg",
            "lg_UG",
            "ln",
            "ln_CD",
            "ln_CG",
            "lt",
            "lt_LT",
            "lu",
            "lu_CD",
            "luo",
            "luo_KE",
            "luy",
            "luy_KE",
            "lv",
            "lv_LV",
            "mas",
            "mas_KE",
            "mas_TZ",
            "mer",
            "mer_KE",
            "mfe",
            "mfe_MU",
            "mg",
            "mg_MG",
            "mgh",
            "mgh_MZ",
            "mk",
            "mk_MK",
            "ml",
            "ml_IN",
            "mr",
            "mr_IN",
            "ms",
            "ms_BN",
            "ms_MY",
            "mt",
            "mt_MT",
            "mua",
            "mua_CM",
            "my",
            "my_MM",
            "naq",
            "naq_NA",
            "nb",
            "nb_NO",
            "nd",
            "nd_ZW",
            "ne",
            "ne_IN",
            "ne_NP",
            "nl",
            "nl_AW",
            "nl_BE",
            "nl_CW",
            "nl_NL",
            "nl_SX",
            "nmg",
            "nmg_CM",
            "nn",
            "nn_NO",
            "nus",
            "nus_SD",
            "nyn",
            "nyn_UG",
            "om",
            "om_ET",
            "om_KE",
            "or",
            "or_IN",
            "pa",
            "pa_Arab",
            "pa_Arab_PK",
            "pa_Guru",
            "pa_Guru_IN",
            "pl",
            "pl_PL",
            "ps",
            "ps_AF",
            "pt",
            "pt_AO",
            "pt_BR",
            "pt_GW",
            "pt_MZ",
            "pt_PT",
            "pt_ST",
            "rm",
            "rm_CH",
            "rn",
            "rn_BI",
            "ro",
            "ro_MD",
            "ro_RO",
            "rof",
            "rof_TZ",
            "ru",
            "ru_MD",
            "ru_RU",
            "ru_UA",
            "rw",
            "rw_RW",
            "rwk",
            "rwk_TZ",
            "saq",
            "saq_KE",
            "sbp",
            "sbp_TZ",
            "seh",
            "seh_MZ",
            "ses",
            "ses_ML",
            "sg",
            "sg_CF",
            "shi",
            "shi_Latn",
            "shi_Latn_MA",
            "shi_Tfng",
            "shi_Tfng_MA",
            "si",
            "si_LK",
            "sk",
            "sk_SK",
            "sl",
            "sl_SI",
            "sn",
            "sn_ZW",
            "so",
            "so_DJ",
            "so_ET",
            "so_KE",
            "so_SO",
            "sq",
            "sq_AL",
            "sr",
            "sr_Cyrl",
            "sr_Cyrl_BA",
            "sr_Cyrl_ME",
            "sr_Cyrl_RS",
            "sr_Latn",
            "sr_Latn_BA",
            "sr_Latn_ME",
            "sr_Latn_RS",
            "sv",
            "sv_FI",
            "sv_SE",
            "sw",
            "sw_KE",
            "sw_TZ",
            "swc",
            "swc_CD",
            "ta",
            "ta_IN",
            "ta_LK",
            "te",
            "te_IN",
            "teo",
            "teo_KE",
            "teo_UG",
            "th",
            "th_TH",
            "ti",
            "ti_ER",
            "ti_ET",
            "to",
            "to_TO",
            "tr",
            "tr_TR",
            "twq",
            "twq_NE",
            "tzm",
            "tzm_Latn",
            "tzm_Latn_MA",
            "uk",
            "uk_UA",
            "ur",
            "ur_IN",
            "ur_PK",
            "uz",
            "uz_Arab",
            "uz_Arab_AF",
            "uz_Cyrl",
            "uz_Cyrl_UZ",
            "uz_Latn",
            "uz_Latn_UZ",
            "vai",
            "vai_Latn",
            "vai_Latn_LR",
            "vai_Vaii",
            "vai_Vaii_LR",
            "vi",
            "vi_VN",
            "vun",
            "vun_TZ",
            "xog",
            "xog_UG",
            "yav",
            "yav_CM",
            "yo",
            "yo_NG",
            "zh",
            "zh_Hans",
            "zh_Hans_CN",
            "zh_Hans_HK",
            "zh_Hans_MO",
            "zh_Hans_SG",
            "zh_Hant",
            "zh_Hant_HK",
            "zh_Hant_MO",
            "zh_Hant_TW",
            "zu",
            "zu_ZA"
    };
    private Locale locale;

    /**
     * Switches the app's resource locale to the language chosen in settings; onCreate calls it
     * before building views and ignores any exception it throws.
     */
    private void applyStoredLanguage() {
        // Get preference from the apps Shared preferences using the prefs key
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The stored value is expected to look like "Name (code)"; when nothing is stored,
        // "English (en)" is used.
        ItemListCache.lastText = sp.getString(getString(R.string.sp_key_selectlanguage), "English (en)");
        // Cuts everything up to and including the first "(", so "English (en)" becomes "en)". A
        // value with no "(" stays whole, because indexOf returns -1 and -1 + 1 is 0.
        ItemListCache.lastText = ItemListCache.lastText.substring(ItemListCache.lastText.indexOf("(") + 1);
        // Keeps the text before the first ")", so "en)" becomes "en". Without a ")", indexOf gives
        // -1 and substring(0, -1) throws StringIndexOutOfBoundsException, which the try block in
        // onCreate swallows.
        ItemListCache.lastText = ItemListCache.lastText.substring(0, ItemListCache.lastText.indexOf(")"));
        System.out.println(ItemListCache.lastText);
        // Change locale settings in the app.
        Resources res = getApplicationContext().getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Configuration.locale is assigned in place and then pushed to the resources with
        // updateConfiguration, which changes the strings that getString returns for the rest of
        // onCreate.
        conf.locale = new Locale(ItemListCache.lastText);
        locale = new Locale(ItemListCache.lastText);
        res.updateConfiguration(conf, dm);
    }

    /**
     * Speaks the input field text. It is only called from the onInit callback after setLanguage
     * succeeded. QUEUE_FLUSH drops any utterance still queued on the engine.
     */
    private void speakInputText() {
        tts.speak(et_search.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);

    }

    // shows an interstitial ad once the shared counter has reached 5, otherwise counts up
    private void updateAdCounter() {
        // ItemListCache.adCounter is static, so the count survives across instances of this
        // activity. onCreate calls this method once per creation: from 0 the calls raise the
        // counter to 1, 2, 3, 4 and 5, and the next call loads an ad and resets it to 0, so one
        // creation in six triggers an ad.
        if (ItemListCache.adCounter == 5) {
            ItemListCache.adCounter = 0;
            // A new interstitial object is built each time the threshold is reached, and this
            // field keeps the latest one.
            this.interstitialAd = new InterstitialAd(this, interstitialPlacementId);
                    this.interstitialAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Shows the ad as soon as it has loaded; if loading fails, onError
                            // does nothing and the screen continues without an ad.
                            TranslatorActivity.this.interstitialAd.show();
                        }

                        @Override
                        public void onError(Ad ad, AdError error) {

                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {}

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }
                    });
            // Loading is asynchronous, and display happens later in onAdLoaded.
            this.interstitialAd.loadAd();
            Log.d("Global.count", "....." + ItemListCache.adCounter);
        } else if (ItemListCache.adCounter == 4) {
            // The branch for 4 and the final else both add one; from 4 this brings the counter to
            // 5, so the next call takes the show branch.
            ItemListCache.adCounter = ItemListCache.adCounter + 1;
            Log.d("Global.count", "....." + ItemListCache.adCounter);
        } else {
            ItemListCache.adCounter = ItemListCache.adCounter + 1;
            Log.d("Global.count", "....." + ItemListCache.adCounter);
        }
    }

    /**
     * Returns true only when the system reports an active network that is also connected. It is
     * checked before each translation request so that the user gets a toast instead of a failed
     * HTTP call.
     */
    public boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is called twice, and the null test on the first call guards the
        // isConnected call on the second.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }


    @Override
    public void afterTextChanged(Editable arg0) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    /**
     * Reads the result aloud in the target language. The engine binds asynchronously, so speaking
     * has to wait for onInit instead of following the constructor.
     */
    protected void initTtsAndSpeakOutput() {
        // Shuts down the previous engine, from either speak button, before replacing the field, so
        // repeated taps do not leave engines bound.
        if (tts != null) tts.shutdown();
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // Inside onInit, tts already refers to the engine created just below, because
                    // the callback runs after construction has returned and the field has been
                    // assigned.
                    int result = tts.setLanguage(new Locale(ItemListCache.targetLang));
                    // With missing voice data or an unsupported language, a toast is shown and
                    // nothing is spoken; any other result, including a partly matching locale,
                    // goes on to speak.
                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "This Language is not supported");
                        Toast.makeText(getApplicationContext(), TranslatorActivity.this.getResources().getString(R.string.language_not_supported), Toast.LENGTH_SHORT).show();
                    } else {
                        speakOutputText();
                    }
                } else {
                    Log.e("TTS", "Initilization Failed!");
                }
            }
        });
    }

    /**
     * Speaks the translated output text. It is only called from the onInit callback after
     * setLanguage for the target language succeeded.
     */
    protected void speakOutputText() {
        tts.speak(tv_output.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Same flow as initTtsAndSpeakOutput, but the engine is set to the source language and speaks
     * the input field.
     */
    protected void initTtsAndSpeakInput() {
        if (tts != null) tts.shutdown();
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = tts.setLanguage(new Locale(ItemListCache.sourceLang));
                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "This Language is not supported");
                        Toast.makeText(getApplicationContext(), TranslatorActivity.this.getResources().getString(R.string.language_not_supported), Toast.LENGTH_SHORT).show();
                    } else {
                        speakInputText();
                    }
                } else {
                    Log.e("TTS", "Initilization Failed!");
                }
            }
        });
    }

    /**
     * Launches the system speech recognizer for the source language with a free-form model; the
     * recognized text comes back through onActivityResult.
     */
    protected void startSpeechRecognition() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, new Locale(ItemListCache.sourceLang));
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        // When no activity handles ACTION_RECOGNIZE_SPEECH, startActivityForResult throws
        // ActivityNotFoundException, and the user sees the not-supported toast instead of a crash.
        try {
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Puts the first recognition result into the input field; the recognizer returns its
     * candidates in EXTRA_RESULTS, and only entry 0 is used. The text is not translated
     * automatically.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SPEECH_REQUEST_CODE: {
                // A cancelled recognition returns a non-OK result or no data, and the input field
                // is then left as the mic button cleared it.
                if (resultCode == RESULT_OK && null != data) {

                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    et_search.setText(result.get(0));
                }
                break;
            }

        }
    }

    /**
     * Handles the floating search button, the only view registered with this listener. Empty
     * input, input of 1499 or more characters and an offline device each end in a toast; other
     * input starts GoogleTranslateTask. The keyboard is hidden in every case.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSearch:
                if (et_search.getText().toString().length() > 0) {
                    // Inputs of 1498 characters or fewer pass. The same 1499 bound is checked
                    // again in showResult before a history row is written.
                    if (et_search.getText().toString().length() >= 1499) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.text_limkt_over), Toast.LENGTH_SHORT).show();
                    } else {
                        if (isNetworkAvailable(this)) {
                            try {
                                // A fresh task is needed for each request, because an AsyncTask
                                // instance can only be executed once.
                                GoogleTranslateTask task = new GoogleTranslateTask();
                                task.execute(et_search.getText().toString());
                            } catch (Exception e) {
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Check Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.enter_text), Toast.LENGTH_SHORT).show();
                }
                // Hides the keyboard from whichever view has focus, so the output is not covered
                // after a tap.
                View view1 = getCurrentFocus();
                if (view1 != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                }
                break;

        }
    }

    /**
     * The banner is created and loaded at the end of onCreate; the interstitial field is filled by
     * updateAdCounter.
     */
    private AdView bannerAd;
    private InterstitialAd interstitialAd;
    String bannerPlacementId = "YOUR_BANNER_PLACEMENT_ID";
    String interstitialPlacementId = "YOUR_INTERSTITIAL_PLACEMENT_ID";

    /**
     * Order matters: the stored UI language is applied before the toolbar and spinner labels read
     * string resources, and shared preferences are loaded before the spinners restore their
     * positions. Views are found before the intent text is placed in the input and before the
     * listeners are attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translator);

        db = new DatabaseHelper(this);
        try {
            // Any failure while parsing or applying the stored language is ignored, and the screen
            // keeps the current resource locale.
            applyStoredLanguage();
        } catch (Exception e1) {

        }

        Intent intent = getIntent();
        // Text handed over by the launching activity, written into the input field once the views
        // are bound. A missing extra gives null, which setText shows as an empty field.
        final String str = intent.getStringExtra("cameratranslatordata");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);


        toolbar.setTitle(getResources().getString(R.string.history_list));

        // The two-color linear gradient is only applied from Jelly Bean on; older devices keep the
        // toolbar's layout background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            GradientDrawable shape = new GradientDrawable();

            shape.setColors(new int[]{Color.parseColor("#358cee"), Color.parseColor("#55cbf2")});
            shape.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            shape.setShape(GradientDrawable.RECTANGLE);

            // setBackgroundDrawable is the older name for setBackground and accepts the gradient
            // shape built above.
            toolbar.setBackgroundDrawable(shape);

        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        db = new DatabaseHelper(getApplicationContext());
        appContext = getApplicationContext();
        sp = PreferenceManager.getDefaultSharedPreferences(appContext);
        AdManager.configure(new AdManager.AdSettings(7, 7));
        // Runs once per creation of this screen, which is what drives the one-in-six interstitial
        // count.
        updateAdCounter();
        Spinner spinner_left = (Spinner) findViewById(R.id.spinner);
        // The adapter colors its rows black, both in the dropdown and in the closed spinner. The
        // selection listener then turns the closed spinner's visible text white. getDropDownView
        // reuses getView's layout instead of a separate dropdown layout.
        ArrayAdapter<String> adp2 = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, LANGUAGE_NAMES) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = (TextView) view.findViewById(android.R.id.text1);
                textView.setTextColor(Color.BLACK);
                return view;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = (TextView) view.findViewById(android.R.id.text1);
                textView.setTextColor(Color.BLACK);
                return view;
            }
        };
        spinner_left.setAdapter(adp2);
        // Restores the last source position, or index 117 when none is stored. Setting the
        // selection makes the spinner report it to the listener once laid out, so
        // ItemListCache.sourceLang is filled without a user tap.
        spinner_left.setSelection(sp.getInt("Leftposition", 117));
        spinner_left.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // Child 0 of the spinner is the view showing the current choice; it can be null
                // before layout, hence the check.
                TextView tv = (TextView) parent.getChildAt(0);
                if (tv != null)
                    tv.setTextColor(Color.WHITE);
                SharedPreferences.Editor ed = sp.edit();
                ed.putString("Left", LANGUAGE_CODES[position]);
                ed.putInt("Leftposition", position);
                // apply writes to disk asynchronously but updates the in-memory values at once, so
                // the getString just below already returns the code written here.
                ed.apply();
                ItemListCache.sourceLang = LANGUAGE_CODES[position];
                // The read-back code, which is never empty for an entry of LANGUAGE_CODES, becomes
                // ItemListCache.sourceLang; the empty branch would only store a default code and
                // leave sourceLang as assigned above.
                String name = sp.getString("Left", "");
                if (name.equalsIgnoreCase("")) {
                    ed.putString("Left", LANGUAGE_CODES[117]);
                    ed.apply();
                } else {
                    ItemListCache.sourceLang = name;
                    Log.d(ItemListCache.sourceLang, ItemListCache.sourceLang);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Spinner spinner_right = (Spinner) findViewById(R.id.spinner1);
        ArrayAdapter<String> adp3 = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_dropdown_item_1line, LANGUAGE_NAMES) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = (TextView) view.findViewById(android.R.id.text1);
                textView.setTextColor(Color.BLACK);
                return view;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = (TextView) view.findViewById(android.R.id.text1);
                textView.setTextColor(Color.BLACK);
                return view;
            }
        };
        spinner_right.setAdapter(adp3);
        // Restores the last target position, or index 144 by default; as with the left spinner,
        // this makes the listener set ItemListCache.targetLang once the spinner is laid out.
        spinner_right.setSelection(sp.getInt("Rightposition", 144));
        spinner_right.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                TextView tv = (TextView) parent.getChildAt(0);
                if (tv != null)
                    tv.setTextColor(Color.WHITE);
                SharedPreferences.Editor ed = sp.edit();
                ed.putString("Right", LANGUAGE_CODES[position]);
                ed.putInt("Rightposition", position);
                ed.apply();
                // Unlike the left listener, targetLang is set only from this read-back value and
                // not directly from the array.
                String name = sp.getString("Right", "");
                if (name.equalsIgnoreCase("")) {
                    ed.putString("Right", LANGUAGE_CODES[144]);
                    ed.apply();
                } else {
                    ItemListCache.targetLang = name;
                    Log.d(ItemListCache.targetLang, ItemListCache.targetLang);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btn_swap = (ImageButton) findViewById(R.id.btnSwap);
        // The swap button is found but disabled and gets no listener here, so it cannot be used.
        btn_swap.setEnabled(false);
        btn_paste = (ImageView) findViewById(R.id.btnPaste);
        btn_remove = (ImageView) findViewById(R.id.btnRemove);
        btn_search = (FloatingActionButton) findViewById(R.id.btnSearch);
        btn_mic = (ImageView) findViewById(R.id.btnMicrohpone);
        btn_speak = (ImageView) findViewById(R.id.btnToSpeach1);
        btn_copy = (ImageView) findViewById(R.id.btnCopy);
        btn_share = (ImageView) findViewById(R.id.btnShare);
        btn_add_to_favorites = (ImageView) findViewById(R.id.btnAddToFavorites);
        btn_speak_output = (ImageView) findViewById(R.id.btnToSpeach2);
        et_search = (EditText) findViewById(R.id.etInput);
        tv_output = (TextView) findViewById(R.id.tvOutput);
        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        btn_search.setOnClickListener(this);
        // Fills the input with the intent text only after et_search has been bound. This is done
        // before the text watcher is attached, although that watcher does nothing.
        et_search.setText(str);
        btn_add_to_favorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the current input and output with flag "1" through updateFavorite, using
                // the current language pair. Nothing is stored while the output is empty. The
                // database is opened for writing here and not closed in this listener.
                db.openWritable();
                if (tv_output.getText().toString().length() > 0) {
                    db.updateFavorite(et_search.getText().toString().trim(), tv_output.getText().toString().trim(), ItemListCache.sourceLang, ItemListCache.targetLang, "1");
                    Toast.makeText(TranslatorActivity.this, getResources().getString(R.string.add_favorite_succ), Toast.LENGTH_SHORT).show();
                }
            }
        });
        et_search.addTextChangedListener(this);
        et_search.setOnEditorActionListener(this);
        btn_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the translated text as plain text to the primary clip, replacing whatever
                // the clipboard held.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Text Label", tv_output.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
            }
        });
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the translated text through the system chooser as plain text, with a
                // subject taken from a string resource.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.share_transllate));
                sendIntent.putExtra(Intent.EXTRA_TEXT, tv_output.getText().toString());
                startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.app_name)));
            }
        });
        btn_speak_output.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTtsAndSpeakOutput();
            }
        });
        btn_paste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Log.d("paste", "paste");
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    // getText returns null when the clipboard holds no text, so toString throws.
                    // The outer catch turns that into the "please copy text" toast.
                    et_search.setText(clipboard.getText().toString());
                    if (et_search.getText().toString().length() > 0) {
                        // After pasting, the same empty, length and network checks as the search
                        // button run, and a translation starts at once without a tap on search.
                        if (et_search.getText().toString().length() >= 1499) {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.text_limkt_over), Toast.LENGTH_SHORT).show();
                        } else {
                            if (isNetworkAvailable(getApplicationContext())) {
                                try {
                                    GoogleTranslateTask task = new GoogleTranslateTask();
                                    task.execute(et_search.getText().toString());
                                } catch (Exception e) {
                                }
                            } else {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.check_internet_connnection), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.enter_text), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.please_copy_text), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Clears both fields. It does not touch the history or favorites already stored.
        btn_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search.setText("");
                tv_output.setText("");
            }
        });
        btn_speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTtsAndSpeakInput();
            }
        });
        btn_mic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is cleared before listening, so a cancelled recognition leaves an
                // empty field instead of old text.
                et_search.setText("");
                startSpeechRecognition();
            }
        });

        // The banner is 90 dp tall and created with the banner placement id above. Its listener
        // callbacks are empty, so load errors are ignored and the container simply stays empty.
        this.bannerAd = new AdView(this, this.bannerPlacementId, AdSize.BANNER_HEIGHT_90);
        this.bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // The banner is added to the layout's container before loading, so it can draw as soon as
        // content arrives.
        LinearLayout adView = (LinearLayout) findViewById(R.id.banner_container);
        adView.addView(bannerAd);
        bannerAd.loadAd();
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop ends any speech in progress and shutdown releases the engine. Leaving it bound
            // past onDestroy would keep the engine connection held after the activity is gone.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Returning false lets the keyboard action keep its default handling; this activity starts no
     * translation from the editor action.
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem id) {

        // The toolbar's up arrow, enabled in onCreate, finishes this activity and returns to the
        // previous screen.
        switch (id.getItemId()) {
            case android.R.id.home:
                this.finish();
                break;

        }
        return super.onOptionsItemSelected(id);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Translates through Google's translate_a/t endpoint and shows the result. When the response
     * cannot be parsed, it starts MyMemoryTask as a fallback.
     */
    private class GoogleTranslateTask extends AsyncTask<String, Void, String> {
        /**
         * Runs translate on a worker thread with the input text. The argument array is passed
         * along, but translate reads the text again from et_search.
         */
        @Override
        protected String doInBackground(String... objects) {

            return translate(objects);
        }

        /**
         * Runs on the UI thread with the string returned by translate; an empty string means the
         * request or parsing failed.
         */
        @Override
        protected void onPostExecute(String o) {

            showResult(o);
        }

        /**
         * Shows the spinner on the UI thread before the request starts; showResult hides it again.
         */
        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * Builds the request, reads a single line of the reply and parses it as JSON. Translated
         * sentence pieces are joined, and dictionary terms are appended when the reply includes
         * them. It returns "" when there is no reply or it is not JSON, and also when both
         * sentence parses fail, in which case the fallback task has been started.
         */
        protected String translate(String... arr) {
            // This runs off the main thread, so the visibility change is posted to the view's
            // UI-thread queue instead of called directly.
            progressBar.post(() -> progressBar.setVisibility(View.VISIBLE));
            String result = "";
            DefaultHttpClient client = new DefaultHttpClient();
            HttpParams params = client.getParams();
            // Both the connect timeout and the socket read timeout are 10000 ms, so a stalled
            // server ends in an IOException after about ten seconds, leaving responseStr null.
            params.setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 10000);
            params.setParameter(CoreConnectionPNames.SO_TIMEOUT, 10000);
            params.setParameter(CoreProtocolPNames.HTTP_CONTENT_CHARSET, "UTF-8");
            HttpProtocolParams.setUserAgent(params, "AndroidTranslate/2.5.3 2.5.3 (gzip)");
            String responseStr = null;

            try {
                // The base URL comes from the "translate_service_url" preference, with a built-in
                // default. Source and target codes go in sl and tl, and the trimmed input is
                // URL-encoded into text. For example, "hello world" becomes text=hello+world.
                HttpPost post = new HttpPost(sp.getString("translate_service_url", "https://translate.google.com") + "/translate_a/t?client=at&sc=1&v=2.0&sl=" + ItemListCache.sourceLang + "&tl=" + ItemListCache.targetLang + "&ie=UTF-8&oe=UTF-8&text=" + URLEncoder.encode(et_search.getText().toString().trim(), "UTF-8"));

                HttpResponse response = client.execute(post);

                // The reader decodes the body as UTF-8, and 8 is its buffer size in characters;
                // readLine still returns the whole first line.
                BufferedReader rd = new BufferedReader
                        (new InputStreamReader(response.getEntity().getContent(), "utf-8"), 8);

                // Only the first line is read, so the JSON must fit on one line for the parse
                // below to see all of it.
                responseStr = rd.readLine();

            } catch (IOException e) {
                e.printStackTrace();
            }
            // Shut down after the read, so the connection is released whether or not the request
            // threw.
            client.getConnectionManager().shutdown();
            System.out.println(responseStr);
            JSONObject json = null;
            try {
                if (responseStr != null) {
                    json = new JSONObject(responseStr);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // No reply or unparsable JSON returns "", which showResult shows as the not-available
            // message and does not write to history.
            if (json == null) {
                return result;
            }
            String w = null;
            String dictTerm = null;
            JSONArray dict;
            // The loop counts the top-level keys of the reply, and only the passes with i 0 and 1
            // do anything. So a reply with a single key gets no second-entry terms, even if it has
            // a "dict" array.
            for (int i = 0; i < json.length(); i++) {
                // Joins every sentence's "trans" value, e.g. [{"trans":"Hola "},{"trans":"mundo"}]
                // gives "Hola mundo". If "dict" is present, the first term of its first entry
                // follows after a blank line, e.g. "Hola mundo\n\nhola".
                if (i == 0) {
                    try {
                        JSONArray sentArray = json.getJSONArray("sentences");
                        StringBuilder s = new StringBuilder();
                        Log.d("w.length()", "......" + sentArray.length());
                        for (int j = 0; j < sentArray.length(); j++) {
                            s.append(sentArray.getJSONObject(j).getString("trans"));
                        }
                        w = s.toString();

                        // Without "dict" the result is just the joined sentences, and dictTerm
                        // stays null.
                        if (json.has("dict")) {
                            JSONArray dictArray = json.getJSONArray("dict");
                            JSONObject object = dictArray.getJSONObject(0);
                            JSONArray resultArray = object.getJSONArray("terms");
                            dictTerm = resultArray.getString(0);
                            result = w + "\n\n" + dictTerm;
                        } else
                            result = w;
                        Log.d("i", "....." + i);
                        System.out.println(w);

                    } catch (Exception e2) {
                        // retry without the last sentence entry
                        try {
                            JSONArray sentArray = json.getJSONArray("sentences");
                            StringBuilder s = new StringBuilder();
                            Log.d("w.length()", "......" + sentArray.length());
                            // Retry after any failure above: the last sentence entry is skipped,
                            // so a reply whose final element has no "trans" still yields the
                            // earlier sentences.
                            for (int j = 0; j < sentArray.length() - 1; j++) {
                                s.append(sentArray.getJSONObject(j).getString("trans"));
                            }
                            w = s.toString();

                            if (json.has("dict")) {
                                JSONArray dictArray = json.getJSONArray("dict");
                                JSONObject object = dictArray.getJSONObject(0);
                                JSONArray resultArray = object.getJSONArray("terms");
                                dictTerm = resultArray.getString(0);
                                result = w + "\n\n" + dictTerm;
                            } else
                                result = w;
                            Log.d("i", "....." + i);
                            System.out.println(w);

                        } catch (Exception e) {
                            e.printStackTrace();

                            // fall back to the MyMemory service
                            try {
                                // If the retry also fails, the fallback task is started and this
                                // method returns "", because result was not assigned. This task's
                                // showResult then shows the not-available message, and the
                                // fallback's showResult overwrites it when its own reply arrives.
                                MyMemoryTask memory = new MyMemoryTask();
                                memory.execute(et_search.getText().toString());
                            } catch (Exception e1) {

                            }
                            // Set so that a later pass with i equal to 1 appends an empty string
                            // rather than the text "null".
                            dictTerm = "";
                        }

                    }

                } else if (i == 1) {

                    // append the second dictionary entry's terms
                    try {
                        // Second pass: every term of the second "dict" entry is appended on its
                        // own line, e.g. terms ["a","b"] turn "Hola mundo\n\nhola" into "Hola
                        // mundo\n\nhola\na\nb\n". Missing "dict" or a single entry throws here,
                        // and the result from the first pass is kept.
                        dict = json.getJSONArray("dict");
                        JSONObject object = dict.getJSONObject(1);
                        JSONArray resultArray = object.getJSONArray("terms");

                        StringBuilder s = new StringBuilder();

                        for (int j = 0; j < resultArray.length(); j++) {
                            s.append(resultArray.getString(j) + "\n");
                        }

                        // Rebuilds the whole string from w and dictTerm rather than appending to
                        // result, so the first-pass text is repeated once, not twice.
                        result = w + "\n\n" + dictTerm + "\n" + s;
                        Log.d("i", "....." + i);

                    } catch (Exception e) {

                    }


                }
            }

            return result;
        }

        /**
         * Shows the result, or the not-available message when it is empty. The pair is written as
         * a history row with flag "0" only when the input is under 1499 characters and the result
         * is non-empty. The database is closed only inside that branch.
         */
        protected void showResult(String result) {

            // An empty result here means a failed request or parse; a null cannot arrive, since
            // translate starts with "" and only assigns strings.
            if (!result.isEmpty())
                tv_output.setText(result);
            else
                tv_output.setText(getResources().getString(R.string.language_not));

            db.openWritable();
            if (et_search.getText().toString().length() < 1499 && result.length() > 0) {
                db.insertTranslation(et_search.getText().toString().trim(), result.trim(), ItemListCache.sourceLang, ItemListCache.targetLang, "0");
                db.close();
            }
            // Hiding the spinner here ends the progress shown by onPreExecute, whether translate
            // succeeded or failed.
            progressBar.setVisibility(View.GONE);

        }
    }

    /**
     * Fallback translator, started by GoogleTranslateTask when its reply cannot be parsed. It
     * sends one GET to the MyMemory API and shows responseData.translatedText. It follows the same
     * pre/post steps and history rule as the first task.
     */
    private class MyMemoryTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... objects) {

            return translate(objects);
        }

        @Override
        protected void onPostExecute(String o) {

            showResult(o);
        }

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * Returns the translated text, or null when the status is not 200 or when anything in the
         * request or JSON parsing throws; showResult treats null like an empty result.
         */
        protected String translate(String... arr) {
            progressBar.post(() -> progressBar.setVisibility(View.VISIBLE));


            String translatedText = null;
            try {
                // set up an HTTP GET request
                String text = URLEncoder.encode(et_search.getText().toString(), "UTF-8");
                // The pair is "source|target" and is URL-encoded as a whole, so "en|es" is sent as
                // "en%7Ces".
                String langpair = URLEncoder.encode(ItemListCache.sourceLang + "|" + ItemListCache.targetLang, "UTF-8");

                // The base URL comes from the "fallback_service_url" preference, with a built-in
                // default. The untrimmed input is sent as q, unlike the first task, which trims
                // it.
                HttpGet httpGet = new HttpGet(sp.getString("fallback_service_url", "http://mymemory.translated.net") + "/api/get?q=" + text + "&langpair=" + langpair);

                HttpClient httpClient = new DefaultHttpClient();
                HttpResponse response = httpClient.execute(httpGet);
                // get status code -- should be 200 OK
                int status = response.getStatusLine().getStatusCode();

                // Only a 200 reply is parsed. Any other status leaves translatedText null, and the
                // output shows the not-available message.
                if (status == 200) {

                    // get response body
                    HttpEntity entity = response.getEntity();
                    // get response content and convert it to json string
                    String data = EntityUtils.toString(entity);
                    // initialize json object from data string
                    JSONObject responseData = new JSONObject(data);
                    Log.d("response", "..........." + responseData);
                    // The text is read from responseData.translatedText; a reply without these
                    // keys throws JSONException, which the catch below turns into a null result.
                    JSONObject matchObject = responseData.getJSONObject("responseData");
                    translatedText = matchObject.getString("translatedText");

                }
                // Reached only when no exception occurred; on a failure the jump to the catch
                // skips this shutdown.
                httpClient.getConnectionManager().shutdown();
                System.out.println(translatedText);
            } catch (Exception e) {
                e.printStackTrace();

            }


            return translatedText;
        }

        /**
         * Same display and history rules as GoogleTranslateTask.showResult, with extra null checks
         * because translate can return null here.
         */
        protected void showResult(String result) {

            if (result != null && !result.isEmpty())
                tv_output.setText(result);
            else
                tv_output.setText(getResources().getString(R.string.language_not));

            db.openWritable();
            // A null or empty result skips the insert, so failed fallbacks leave no history row,
            // and the database stays open for writing in that case.
            if (et_search.getText().toString().length() < 1499 && result != null && result.length() > 0) {
                db.insertTranslation(et_search.getText().toString().trim(), result.trim(), ItemListCache.sourceLang, ItemListCache.targetLang, "0");
                db.close();
            }
            progressBar.setVisibility(View.GONE);
        }
    }
}
