/*
 * Fetches one subscription's info from the API and emits it to a flow collector as a single
 * Questionnaire. The offer's id, name, description and the area's two agreement links are copied
 * straight across. Each server field descriptor is matched by its exact name against a fixed table
 * that builds a plain text, masked or choice field with Russian titles and options, passing the
 * server's required flag through. The result has no state beyond the constructor's repository and
 * subscription id, and each call makes one network request.
 */
package app.subscription

import inputmask.DateMaskFormatters
import kotlinx.coroutines.flow.FlowCollector
import obtelio.ChoiceField
import obtelio.MaskedField
import obtelio.PassportField
import obtelio.TextField
import questionnaire.Questionnaire
import torrelio.DateFormats
import torrelio.SubscriptionOfferMapper

/**
 * Loads subscription info from the API and maps it to a [Questionnaire], turning the raw field
 * descriptors into typed [PassportField] entries; fields with unknown names are skipped.
 */
internal class QuestionnaireFetcher(
    private val source: SubscriptionRepository,
    private val subscriptionId: String,
) {
    /**
     * Suspends for the API call and then emits exactly one value; any exception thrown by the
     * request propagates out before anything is emitted, so the collector sees either one
     * Questionnaire or an error.
     */
    suspend operator fun invoke(collector: FlowCollector<Questionnaire>) {
        // Only the payload under data is used; the response envelope is discarded.
        val model = source.subscriptionApi.getSubscriptionInfo(subscriptionId).data
        val isoOffsetFormat = DateFormats.isoOffsetFormat
        // Missing agreement links in the area become empty strings rather than nulls, so consumers
        // of the questionnaire never see null links.
        val questionnaire = Questionnaire(
            id = model.id,
            offerName = model.name,
            description = model.description,
            personalAgreement = model.area.personalDataLink ?: "",
            parkingAgreement = model.area.parkingRulesLink ?: "",
            fields = model.fields.mapNotNull { field ->
                val isoOffsetFormat = SubscriptionOfferMapper.isoOffsetFormat
                // Matching is case-sensitive and exact, and the fields keep the server's order.
                // Unmatched names return null and mapNotNull drops them, so the form can have
                // fewer entries than the server listed; for example server fields phone, nickname,
                // gender yield two entries, a MaskedField and a ChoiceField. To support a new
                // server field, add a branch here. Masked entries pair a display example with the
                // formatter chosen from DateMaskFormatters for that field.
                when (field.name) {
                    "full_name" -> TextField(title = "ФИО", name = field.name, isRequired = field.isRequired)
                    "organization" -> TextField(
                        title = "Организация",
                        name = field.name,
                        isRequired = field.isRequired
                    )

                    "phone" -> MaskedField(
                        title = "Телефон",
                        name = field.name,
                        isRequired = field.isRequired,
                        example = "+7(XXX)XXX-XX-XX",
                        formatter = DateMaskFormatters.phoneFormatter
                    )

                    "birthday" -> MaskedField(
                        title = "День рождения",
                        name = field.name,
                        isRequired = field.isRequired,
                        example = "XX.XX.XXXX",
                        formatter = DateMaskFormatters.birthdayFormatter
                    )

                    "address" -> TextField(title = "Адрес", name = field.name, isRequired = field.isRequired)
                    "passport_number" -> TextField(
                        title = "Номер паспорта",
                        name = field.name,
                        isRequired = field.isRequired
                    )

                    "passport_date" -> MaskedField(
                        title = "Дата выдачи",
                        name = field.name,
                        isRequired = field.isRequired,
                        example = "XX.XX.XXXX",
                        formatter = DateMaskFormatters.issueDateFormatter
                    )

                    "passport_who_gave" -> TextField(
                        title = "Кем выдан",
                        name = field.name,
                        isRequired = field.isRequired
                    )

                    "source" -> ChoiceField(
                        title = "Откуда узнали",
                        name = field.name,
                        isRequired = field.isRequired,
                        options = listOf(
                            "Наружная реклама",
                            "Авито",
                            "СМС рассылка",
                            "Интернет"
                        )
                    )

                    "gender" -> ChoiceField(
                        title = "Пол",
                        name = field.name,
                        isRequired = field.isRequired,
                        options = listOf("Мужской", "Женский")
                    )

                    "car_color" -> TextField(
                        title = "Цвет машины",
                        name = field.name,
                        isRequired = field.isRequired
                    )

                    "car_brand" -> TextField(
                        title = "Марка машины",
                        name = field.name,
                        isRequired = field.isRequired
                    )

                    "has_young_children" -> ChoiceField(
                        title = "Есть ли дети до 18 лет",
                        name = field.name,
                        isRequired = field.isRequired,
                        options = listOf("Да", "Нет")
                    )

                    else -> null
                }
            }
        )
        // The single emission happens only after every field has been mapped.
        collector.emit(questionnaire)
    }
}
