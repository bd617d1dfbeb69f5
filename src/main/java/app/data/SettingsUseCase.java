package app.data;

import app.card.CardResult;

import bankcard.PayWithNumberFlow;

import kotlinx.coroutines.flow.Flow;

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

    /** Pays for the subscription for the car with the number, with the current card. */
    public final Flow<CardResult> createFlow(String subscriptionId, String number) {
        return new PayWithNumberFlow(this.repository, subscriptionId, number).invoke();
    }
}
