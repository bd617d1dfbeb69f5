/*
 * Checks the ProfileFieldMapper for null, keeps it as the repository, and offers no operation of
 * its own.
 */
package app.data;

import app.ui.components.Checks;

import bankcard.ProfileFieldMapper;

public final class CatalogUseCase {
    public final ProfileFieldMapper repository;

    public CatalogUseCase(ProfileFieldMapper profileFieldMapper) {
        Checks.checkNotNull(profileFieldMapper, "repository");
        this.repository = profileFieldMapper;
    }
}
