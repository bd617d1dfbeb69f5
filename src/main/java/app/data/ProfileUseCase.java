/*
 * Wraps a ProfileFieldMapper and turns questionnaire fields, a subscription id and a number into
 * the payment flow of a newly built PayWithPassportFlow.
 */
package app.data;

import app.card.CardResult;

import bankcard.PayWithPassportFlow;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import obtelio.PassportField;

import app.ui.components.Checks;

import bankcard.ProfileFieldMapper;

public final class ProfileUseCase {
    public final ProfileFieldMapper repository;

    public ProfileUseCase(ProfileFieldMapper profileFieldMapper) {
        Checks.checkNotNull(profileFieldMapper, "repository");
        this.repository = profileFieldMapper;
    }

    /** Pays for the subscription with the questionnaire's answers, with the current card. */
    public final Flow<CardResult> createFlow(List<PassportField> fields, String subscriptionId, String number) {
        // PayWithPassportFlow takes its arguments in a different order from createFlow: the fields
        // come first and the repository second, before the subscription id and the number.
        return new PayWithPassportFlow(fields, this.repository, subscriptionId, number).invoke();
    }
}
