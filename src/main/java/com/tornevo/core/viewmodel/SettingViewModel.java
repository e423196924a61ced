package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.ConfigurationModel;

/**
 * App settings: the server configuration (kept as CONFIGURATION_MODEL, read by AppConfig), the home tiles (TILES_CONFIG), the
 * currency conversion rates (CURRENCY_CONVERSION_DATA, the currencies the profile offers) and the app language.
 */
public class SettingViewModel extends BaseViewModel {
    public SettingViewModel(Application application) {
        super(application);
        fetchConfiguration();
    }

    public void fetchConfiguration() {
        call(getApi().getConfiguration(), body -> {
            if (body.data != null) {
                getPrefs().edit().putString("CONFIGURATION_MODEL", gson.toJson(body.data)).apply();
                app.alerts.AppConfig.configuration = body.data;
            }
        });
        call(getApi().getAppSettingsTiles(), body -> {
            if (body.data != null && !body.data.isEmpty()) {
                getPrefs().edit().putString("TILES_CONFIG", gson.toJson(body.data.get(0))).apply();
            }
        });
        call(getApi().getCurrencyConversion(), body -> {
            if (body.data != null && body.data.isJsonObject()) {
                getPrefs().edit().putString("CURRENCY_CONVERSION_DATA", gson.toJson(body.data)).apply();
            }
        });
    }

    public ConfigurationModel getConfiguration() {
        return readObject("CONFIGURATION_MODEL", ConfigurationModel.class);
    }

    public ConfigurationModel getConfigurationModel() {
        return getConfiguration();
    }

    public void setLanguage(String language) {
        language(language);
    }

    public void language(String language) {
        getPrefs().edit().putString("language", language).apply();
    }

    public String getLanguage() {
        return getPrefs().getString("language", "en");
    }
}
