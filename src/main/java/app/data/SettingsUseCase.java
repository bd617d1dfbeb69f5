package app.data;

import app.ui.components.Checks;

import bankcard.ProfileFieldMapper;

/**
 * Holds a required ProfileFieldMapper, fixed for the object's lifetime.
 */
public final class SettingsUseCase {
    public final ProfileFieldMapper repository;

    public SettingsUseCase(ProfileFieldMapper profileFieldMapper) {
        Checks.checkNotNull(profileFieldMapper, "repository");
        this.repository = profileFieldMapper;
    }
}
