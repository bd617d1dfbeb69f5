package app.compose.util

import app.card.CardResult
import app.card.Failure
import app.card.Initial
import app.status.ResultStatus
import com.callavo.payment.data.entity.PaymentResultApiModel

/** The bank's answer: an accepted payment is [Initial], a refused one a [Failure] with its reason. */
fun PaymentResultApiModel.toCardResult(): CardResult = when (payment.status) {
    ResultStatus.SUCCESS -> Initial.Initial
    ResultStatus.ERROR -> Failure(payment.description)
}
