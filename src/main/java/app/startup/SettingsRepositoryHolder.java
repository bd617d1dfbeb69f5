/*
 * Checks the ApiHolder for null at construction and keeps it as its only state.
 */
package app.startup;

import app.ui.components.Checks;

import app.version.ApiHolder;

public final class SettingsRepositoryHolder {
    public final ApiHolder repository;

    public SettingsRepositoryHolder(ApiHolder apiHolder) {
        Checks.checkNotNull(apiHolder, "repository");
        this.repository = apiHolder;
    }
}
