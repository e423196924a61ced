package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.JsonElement;
import com.tornevo.core.model.ConfigurationModel;

/** App settings: the server configuration (kept as CONFIGURATION_MODEL, read by AppConfig) and the app language. */
public class SettingViewModel extends BaseViewModel {
    public SettingViewModel(Application application) {
        super(application);
        fetchConfiguration();
    }

    public void fetchConfiguration() {
        call(getApi().getConfiguration(), body -> {
            JsonElement data = tree(body).get("data");
            if (data != null && data.isJsonObject()) {
                getPrefs().edit().putString("CONFIGURATION_MODEL", data.toString()).apply();
            }
        });
    }

    public ConfigurationModel getConfiguration() {
        return readObject("CONFIGURATION_MODEL", ConfigurationModel.class);
    }

    public void language(String language) {
        getPrefs().edit().putString("language", language).apply();
    }

    public String getLanguage() {
        return getPrefs().getString("language", "en");
    }
}
