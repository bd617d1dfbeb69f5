/*
 * Holds ready-made composable lambdas that mostly render one component or screen with fixed sample
 * data and no parameters of their own. Screen entries build their ui state from sample objects
 * such as Car.samples, SubscriptionOffer and ParkingSession constants and wrap it in Done before
 * passing it on. Colors come from LocalColors when the lambda composes, and the entries share no
 * state.
 */
package app.previews

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import builders.CoroutineBuilders
import app.card.BankCard
import carlist.CarListItem
import app.models.Car
import com.callavo.R
import app.ui.components.Checks
import drawables.DrawableIds
import factory.BundleFactory
import subscription2.SubscriptionOffer
import parking.ChooseCarScreen
import app.parking.ui.ChooseCarUiState
import parking.ConfirmDialog
import app.results.Done
import app.compose.util.ButtonRow
import app.session2.ParkingSession
import state.Timeout
import subscription.BuySubscriptionsUiState
import subscription.OldBuySubscriptionsUiState
import subscription.SubscriptionsScreen
import theme.LocalColors
import ui.controls.Button
import ui.controls.ControlStyles

/**
 * The null contentDescription marks the icon as decorative for accessibility services, and the
 * start padding uses the same CoroutineBuilders.spacing value as the placeholder icons below.
 */
val QrScanIconPreview: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_scan_qr),
        contentDescription = null,
        modifier = Modifier.padding(start = CoroutineBuilders.spacing)
    )
}

/**
 * This entry and the next five differ only in the ParkingSession constant given to
 * ButtonRow.SessionRow, so any visual difference between them comes from the session data.
 */
val DefaultSessionPreview: @Composable () -> Unit = {
    ButtonRow
        .SessionRow(ParkingSession.DEFAULT)
}

val SubscriptionSessionPreview: @Composable () -> Unit = {
    ButtonRow.SessionRow(ParkingSession.SUBSCRIPTION_SESSION)
}

val PaidSessionPreview: @Composable () -> Unit = {
    ButtonRow.SessionRow(ParkingSession.PAID_SESSION)
}

val PaidLongSessionPreview: @Composable () -> Unit = {
    ButtonRow.SessionRow(ParkingSession.PAID_LONG_SESSION)
}

val WhitelistSessionPreview: @Composable () -> Unit = {
    ButtonRow.SessionRow(ParkingSession.WHITELIST_SESSION)
}

val FreeUntilSessionPreview: @Composable () -> Unit = {
    ButtonRow.SessionRow(ParkingSession.FREE_UNTIL_SESSION)
}

/**
 * copy keeps every other field of SUBSCRIPTION_SESSION and replaces only maxDurationMillis, a
 * Float here, so this shows the same session with a changed maximum duration.
 */
val SubscriptionSessionCopyPreview: @Composable () -> Unit = {
    ButtonRow.SessionRow(
        ParkingSession.SUBSCRIPTION_SESSION.copy(
            maxDurationMillis = 100f
        )
    )
}

val ToolbarPreview: @Composable () -> Unit = {
    Checks.Toolbar()
}

/**
 * Renders nothing, and the same holds for IdlePreview, NoOpPreview and BlankPreview.
 */
val EmptyContentPreview: @Composable () -> Unit = {
}

/**
 * ProfileHeaderPreview, AvatarPreview and LogoPreview have identical bodies: the placeholder
 * drawable, padded and sized by one spacing value and tinted with onPrimary, which
 * LocalColors.current resolves from the enclosing composition.
 */
val ProfileHeaderPreview: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = DrawableIds.placeholderImage),
        contentDescription = null,
        modifier = Modifier
            .padding(start = CoroutineBuilders.spacing)
            .size(CoroutineBuilders.spacing),
        tint = LocalColors.current.onPrimary
    )
}

/**
 * The list holds six identical items, each built from Car.samples through je.u_2.R1 with isActive
 * false, and the whole state is wrapped in Done before ChooseCarScreen gets it.
 */
val SubscriptionListPreview: @Composable () -> Unit = {
    ChooseCarScreen(
        Done(
            ChooseCarUiState(
                SubscriptionOffer.fixedPeriodOffer,
                listOf(
                    CarListItem(car = je.u_2.R1(Car.samples), isActive = false),
                    CarListItem(car = je.u_2.R1(Car.samples), isActive = false),
                    CarListItem(car = je.u_2.R1(Car.samples), isActive = false),
                    CarListItem(car = je.u_2.R1(Car.samples), isActive = false),
                    CarListItem(car = je.u_2.R1(Car.samples), isActive = false),
                    CarListItem(car = je.u_2.R1(Car.samples), isActive = false)
                )
            )
        )
    )
}

val AvatarPreview: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = DrawableIds.placeholderImage),
        contentDescription = null,
        modifier = Modifier
            .padding(start = CoroutineBuilders.spacing)
            .size(CoroutineBuilders.spacing),
        tint = LocalColors.current.onPrimary
    )
}

/**
 * The card list pairs BankCard.Visa with false, and the last argument adds 5L to Timeout.now() on
 * each composition, so it moves with the clock rather than being fixed.
 */
val BuySubscriptionsPreview: @Composable () -> Unit = {
    SubscriptionsScreen(
        uiState = Done(
            BuySubscriptionsUiState(
                SubscriptionOffer.longNameOffer,
                ParkingSession.DEFAULT,
                listOf(BankCard.Visa to false),
                CarListItem(car = je.u_2.R1(Car.samples), isActive = false),
                true,
                Timeout.now().plus(5L)
            )
        )
    )
}

val LogoPreview: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = DrawableIds.placeholderImage),
        contentDescription = null,
        modifier = Modifier
            .padding(start = CoroutineBuilders.spacing)
            .size(CoroutineBuilders.spacing),
        tint = LocalColors.current.onPrimary
    )
}

/**
 * Uses the older state type, built from the offer, a one-item car list and a one-item card list,
 * and renders it through ButtonRow.ButtonRowContent instead of SubscriptionsScreen.
 */
val OldBuySubscriptionsPreview: @Composable () -> Unit = {
    ButtonRow.ButtonRowContent(
        Done(
            OldBuySubscriptionsUiState(
                SubscriptionOffer.longNameOffer,
                listOf(
                    CarListItem(car = je.u_2.R1(Car.samples), isActive = false)
                ),
                listOf(
                    BankCard.Visa to false
                )
            )
        )
    )
}

/**
 * Unlike the placeholder icons it has no padding, is sized by largeIconSize and is tinted with
 * onSurface.
 */
val LogoutButtonPreview: @Composable () -> Unit = {
    Icon(
        modifier = Modifier.size(CoroutineBuilders.largeIconSize),
        painter = painterResource(id = R.drawable.ic_logout),
        contentDescription = null,
        tint = LocalColors.current.onSurface
    )
}

/**
 * This entry and PhoneNumberPreview differ in value and flag and both pass an empty composable,
 * while PhoneFieldPreview leaves composable out and so gets textItem's default.
 */
val NameTextPreview: @Composable () -> Unit = {
    BundleFactory.textItem(
        value = "Ivan Petrov",
        flag = false,
        composable = {}
    )
}

/**
 * Surface supplies the background and content color the Button draws on, and the primary,
 * secondary and tertiary entries differ only in style.
 */
val PrimaryControlPreview: @Composable () -> Unit = {
    Surface {
        Button(
            text = "Сохранить",
            style = ControlStyles.primary,
            onClick = {}
        )
    }
}

val PhoneNumberPreview: @Composable () -> Unit = {
    BundleFactory.textItem(
        value = "+70001112233",
        flag = true,
        composable = {}
    )
}

val SecondaryControlPreview: @Composable () -> Unit = {
    Surface {
        Button(
            text = "Сохранить",
            style = ControlStyles.secondary,
            onClick = {}
        )
    }
}

val PhoneFieldPreview: @Composable () -> Unit = {
    BundleFactory.textItem(value = "+70001112233", flag = true)
}

val TertiaryControlPreview: @Composable () -> Unit = {
    Surface {
        Button(
            text = "Сохранить",
            style = ControlStyles.tertiary,
            onClick = {}
        )
    }
}

val IdlePreview: @Composable () -> Unit = {
}

val ErrorTextPreview: @Composable () -> Unit = {
    BundleFactory.ErrorText(
        text = "Произошел технический сбой. Повторите попытку входа позже"
    )
}

/**
 * The onCheckedChange handler ignores its argument, so toggling updates no state held by this
 * entry.
 */
val TestBarPreview: @Composable () -> Unit = {
    Checks.LabelCheck(
        labelText = "Test bar title",
        onCheckedChange = {}
    )
}

/**
 * Uses ControlStyles.small with a short label inside the same Surface wrapper as the other control
 * entries.
 */
val ControlSizePreview: @Composable () -> Unit = {
    Surface {
        Button(
            text = "Button",
            style = ControlStyles.small,
            onClick = { }
        )
    }
}

val NoOpPreview: @Composable () -> Unit = {
}

val BlankPreview: @Composable () -> Unit = {
}

/**
 * Only the four texts are passed, so any handler parameters ConfirmDialog has must have defaults
 * for this call to compile.
 */
val DialogPreview: @Composable () -> Unit = {
    ConfirmDialog(
        title = "Заголовок. Большой такой!",
        description = "Тестовое сообщение. Согласны?",
        confirmButtonText = "Подтверждаю!",
        dismissButtonText = "Ещё чего!"
    )
}
