package com.lanritia.cameratranslator;

/**
 * Process-wide thresholds of the rate prompt, like ItemListCache's fields. Until configure is
 * called, AppLaunchHelper prompts nothing.
 */
public class AdManager {

    static AdSettings settings;

    public static void configure(AdSettings adSettings) {
        settings = adSettings;
    }

    /**
     * Days since the first launch and number of launches; reaching either one prompts.
     */
    public static class AdSettings {
        final int days;
        final int launches;

        public AdSettings(int days, int launches) {
            this.days = days;
            this.launches = launches;
        }
    }
}
