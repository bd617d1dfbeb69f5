/*
 * Builds a payment request from profile fields and pays a subscription with it. Fields whose names
 * contain "passport" are nested inside one passport_data entry, and the rest are sent flat. Every
 * value first passes through repository.mapProfileField.
 */
package bankcard

import app.card.CardResult
import app.compose.util.toCardResult
import com.callavo.payment.data.entity.SingleFieldApiModel
import com.callavo.payment.data.entity.SubscriptionWithAdditionalFieldsApiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import obtelio.PassportField

class PayWithPassportFlow(
    private val fields: List<PassportField>,
    private val repository: ProfileFieldMapper,
    private val subscriptionId: String,
    private val productId: String
) {

    operator fun invoke(): Flow<CardResult> = flow {

        // Passport fields are sent grouped under a single "passport_data" field
        val (passportFields, otherFields) = fields.partition { it.name.contains("passport") }

        // This entry is always built, so with no matching fields it is still sent with an empty
        // list as its value.
        val passportDataField = listOf(
            SingleFieldApiModel(
                key = "passport_data",
                value = passportFields.map { field ->
                    SingleFieldApiModel(
                        key = field.name,
                        value = repository.mapProfileField(field.name, field.value)
                    )
                }
            )
        )

        // passport_data comes first, and the other fields follow in their input order.
        val apiFields = passportDataField + otherFields.map { field ->
            SingleFieldApiModel(
                key = field.name,
                value = repository.mapProfileField(field.name, field.value)
            )
        }

        // productId goes in the body, while subscriptionId goes into the path.
        val payRequest = SubscriptionWithAdditionalFieldsApiModel(productId, apiFields)
        val payResult = repository.paymentApi.payWithFields(subscriptionId, payRequest)
        emit(payResult.toCardResult())
    }
}
