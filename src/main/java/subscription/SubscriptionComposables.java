/*
 * Draws the buy-subscription screen with Jetpack Compose. SubscriptionsScreen lays out a centered
 * full-size column and, from the UiState, shows a loading screen, an error screen wired to the
 * retry callback, or SubscriptionDetails with the Done payload. SubscriptionDetails derives a
 * status message from the offer, the parking session and the paid-until date, then builds a padded
 * column with the title, session or offer info, and a scrolling column holding the message row,
 * auto-renew switch, payment-type list and pay button. Both functions keep group starts and ends
 * balanced and register a restart lambda carrying their arguments.
 */
package subscription;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.VerticalAlignElement;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.card.BankCard;
import app.clip.TypedWrapper;
import app.compose.resources.ComposeUpdater;
import app.compose.util.OfferTexts;
import app.compose.util.UiUtils;
import app.flow.PaymentPredicates;
import subscription2.BillingType;
import subscription2.SubscriptionOffer;
import app.restart.DetailsRestartLambda;
import app.results.Done;
import app.results.Failure;
import app.results.JoinUiStateInitial;
import app.results.UiState;
import app.session2.FreeTimeRule;
import app.session2.ParkingSession;
import app.theme2.HippoColors;
import app.ui.components.Checks;
import app.ui.composite.TextComposable;
import app.ui.dimens.CoroutineBuilders;
import app.ui.widgets.BundleFactory;

import com.callavo.R;

import composehelpers.ComposeHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import layouthelpers.HashCodeHelper;

import org.threeten.bp.LocalDateTime;

import theme.AppTheme;

import ui.compose.TextAlignment;

import widgets.CommonWidgets;

public abstract class SubscriptionComposables {

    /**
     * Shared day.month.year formatter, used only for the extended paid-until date in
     * SubscriptionDetails.
     */
    public static final TypedWrapper dateFormatter;
    static {
        dateFormatter = new TypedWrapper("dd.MM.yyyy");
    }

    /**
     * Callbacks may be null; in defaults, bits 2, 4, 8 and 16 force onRetry,
     * onPaymentTypeSelected, onPayClick and onSessionClick to null. changed holds Compose's
     * per-parameter change flags, three bits per parameter, and is forwarded to children after
     * moving each callback's bits to its slot there.
     */
    public static final void SubscriptionsScreen(UiState uiState, Function0 onRetry, Function1 onPaymentTypeSelected, Function0 onPayClick, Function0 onSessionClick, Composer composer, int changed, int defaults) {
        Checks.checkNotNullParameter(uiState, "uiState");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-861213128);
        Function0 retry;
        if ((defaults & 2) != 0) {
            retry = null;
        } else {
            retry = onRetry;
        }
        Function1 paymentTypeSelected;
        if ((defaults & 4) != 0) {
            paymentTypeSelected = null;
        } else {
            paymentTypeSelected = onPaymentTypeSelected;
        }
        Function0 payClick;
        if ((defaults & 8) != 0) {
            payClick = null;
        } else {
            payClick = onPayClick;
        }
        Function0 sessionClick;
        if ((defaults & 0x10) != 0) {
            sessionClick = null;
        } else {
            sessionClick = onSessionClick;
        }
        Modifier fillMaxSize = androidx.compose.foundation.layout.e_2.c;
        composerImpl.startReplaceableGroup(-955251281);
        // Reads the app color set from the LocalAppColors composition local; its surfaceDim color
        // is combined with the full-size modifier to form the screen modifier.
        HippoColors colors = (HippoColors) composerImpl.consume(AppTheme.LocalAppColors);
        composerImpl.endReplaceableGroup();
        Modifier screenModifier = androidx.compose.foundation.a_2.f(fillMaxSize, colors.surfaceDim);
        // Column policy that centers children both vertically and horizontally.
        MeasurePolicy measurePolicy = HashCodeHelper.columnPolicy(composerImpl, -483455358, Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composerImpl, -1323940314);
        int compositeKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3 content = androidx.compose.ui.layout.a_2.k(screenModifier);
        // Emitting a layout node needs an Applier; invalidApplier throws before the next statement
        // runs.
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        // On first composition a new layout node is created from the factory; on recomposition the
        // existing node is reused.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The compound key hash is written to the node only on insertion or when it differs from
        // the remembered value, avoiding redundant updates.
        if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
            UiUtils.storeAndApply(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        UiUtils.invokeContentWithKey(0, content, composerImpl, composerImpl, 2058660585);
        // Each state kind gets its own replaceable group, so switching state swaps the old content
        // out instead of mixing slots.
        if (uiState instanceof JoinUiStateInitial) {
            composerImpl.startReplaceableGroup(-1987932569);
            Checks.LoadingScreen(composerImpl, 0);
            composerImpl.endReplaceableGroup();
        } else if (uiState instanceof Failure) {
            composerImpl.startReplaceableGroup(-1987932520);
            // changed & 0x70 passes onRetry's flags from its second-parameter slot straight into
            // ErrorScreen's second parameter, the retry callback.
            BundleFactory.ErrorScreen(null, retry, composerImpl, changed & 0x70, 1);
            composerImpl.endReplaceableGroup();
        } else if (uiState instanceof Done) {
            composerImpl.startReplaceableGroup(-1987932442);
            // Done must carry a BuySubscriptionsUiState here; any other payload fails the cast.
            BuySubscriptionsUiState state = (BuySubscriptionsUiState) ((Done) uiState).data;
            int shifted = changed >> 3;
            // Shifting by 3 moves each callback one slot down because SubscriptionDetails has no
            // onRetry: onPaymentTypeSelected's 0x380 becomes 0x70, onPayClick's 0x1c00 becomes
            // 0x380, and onSessionClick's 0xe000 becomes 0x1c00, while 8 is a fixed flag in the
            // state's slot.
            SubscriptionDetails(state, paymentTypeSelected, payClick, sessionClick, composerImpl, shifted & 0x70 | 8 | shifted & 0x380 | shifted & 0x1c00, 0);
            composerImpl.endReplaceableGroup();
        } else {
            // Any other UiState draws nothing but still opens and closes a group, keeping the slot
            // structure consistent across states.
            composerImpl.startReplaceableGroup(-1987932182);
            composerImpl.endReplaceableGroup();
        }
        // Only a non-null scope gets a restart lambda, tagged 10, which captures the resolved
        // arguments so this function can be re-run on its own during recomposition.
        ScopeUpdateScope scopeUpdateScope = HashCodeHelper.closeGroups(composerImpl, false, true, false, false);
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new DetailsRestartLambda(uiState, retry, paymentTypeSelected, payClick, sessionClick, changed, defaults, 10));
        }
    }

    /**
     * Uses the same defaults scheme one bit lower: bits 2, 4 and 8 null onPaymentTypeSelected,
     * onPayClick and onSessionClick. subscriptionsState and its subscriptionModel are dereferenced
     * without checks, so both must be non-null.
     */
    public static final void SubscriptionDetails(BuySubscriptionsUiState subscriptionsState, Function1 onPaymentTypeSelected, Function0 onPayClick, Function0 onSessionClick, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2070287451);
        Function1 paymentTypeSelected = (defaults & 2) != 0 ? null : onPaymentTypeSelected;
        Function0 payClick = (defaults & 4) != 0 ? null : onPayClick;
        Function0 sessionClick;
        if ((defaults & 8) != 0) {
            sessionClick = null;
        } else {
            sessionClick = onSessionClick;
        }
        ParkingSession currentSession = subscriptionsState.session;
        int freeUntil;
        // freeUntil is 1 only when a session exists and its parking period type is FREE_UNTIL; a
        // null session gives 0.
        if ((currentSession != null ? currentSession.parkingPeriodType : null) == FreeTimeRule.FREE_UNTIL) {
            freeUntil = 1;
        } else {
            freeUntil = 0;
        }
        SubscriptionOffer offer = subscriptionsState.subscriptionModel;
        long interval = offer.interval;
        int intervalType = offer.intervalType.ordinal();
        LocalDateTime localDate = subscriptionsState.paidUntil;
        // Projects the paid-until date one offer interval ahead by the interval type's ordinal: 0
        // adds interval days, 1 adds interval months to the date part and keeps the time of day, 2
        // leaves it as is, and any other ordinal throws. A null paidUntil stays null in every
        // branch. Example: 10:00 on the 31st with interval 1 under ordinal 1 lands at 10:00 on the
        // last day of a shorter next month, since plusMonths clamps the day.
        switch (intervalType) {
            case 0:
                if (localDate != null) localDate = localDate.plusDays(interval);
                break;
            case 1:
                if (localDate != null) localDate = LocalDateTime.of(localDate.toLocalDate().plusMonths(interval), localDate.toLocalTime());
                break;
            case 2:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        boolean extend = subscriptionsState.extend;
        ParkingSession session = subscriptionsState.session;
        String str6;
        // When extending, the projected date has to exist: requireNotNull fails if paidUntil was
        // null.
        if (extend) {
            composerImpl.startReplaceableGroup(2121712617);
            Object[] arr = new Object[1];
            TypedWrapper formatter = dateFormatter;
            Checks.requireNotNull(localDate);
            arr[0] = formatter.formatDateTime(localDate);
            str6 = StringResources_androidKt.stringResource(R.string.subscription_extend_until, arr, composerImpl, 0);
            composerImpl.endReplaceableGroup();
        } else {
            BillingType fixedPeriod = BillingType.FIXED_PERIOD;
            BillingType typeWork = offer.typeWork;
            // A fixed-period offer with no session or a free session shows its start date.
            // Otherwise a free session gives the free-session text, a paid session on a
            // fixed-period offer gives the pay-session text, any other session gives the
            // paid-session text, and no session, reachable here only for non-fixed offers, gives
            // the no-session text.
            if (typeWork == fixedPeriod && (session == null || freeUntil != 0)) {
                composerImpl.startReplaceableGroup(2121712874);
                str6 = StringResources_androidKt.stringResource(R.string.subscription_start_from, new Object[]{offer.fixedPeriodFrom}, composerImpl, 0);
                composerImpl.endReplaceableGroup();
            } else {
                str6 = session != null && freeUntil != 0 ? ComposeHelpers.groupString(composerImpl, 2121713044, R.string.subscription_free_session_text, composerImpl, false)
                        : session != null && typeWork == fixedPeriod
                        ? ComposeHelpers.groupString(composerImpl, 2121713212, R.string.subscription_pay_session_for_buy_subscription, composerImpl, false)
                        : session != null ? ComposeHelpers.groupString(composerImpl, 2121713341, R.string.subscription_paid_session_text, composerImpl, false)
                        : ComposeHelpers.groupString(composerImpl, 2121713419, R.string.subscription_no_session_text, composerImpl, false);
            }
        }
        Modifier.Companion modifiers = Modifier.Companion;
        Modifier fillMaxSize = androidx.compose.foundation.layout.e_2.c;
        float contentPadding = CoroutineBuilders.contentPadding;
        // The outer column combines the full-size modifier with contentPadding and stacks its
        // children from the top start.
        Modifier columnModifier = androidx.compose.foundation.layout.a_2.o(fillMaxSize, contentPadding);
        composerImpl.startReplaceableGroup(-483455358);
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal start = Alignment.Companion.getStart();
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int columnHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3 columnContent = androidx.compose.ui.layout.a_2.k(columnModifier);
        // The applier check is made once and reused for the scrolling column and the row below,
        // which share this composer.
        boolean validApplier = composerImpl.getApplier() instanceof Applier;
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
        Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeUpdater.set(composerImpl, columnLocals, setCompositionLocalMap);
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), columnHash)) {
            UiUtils.storeAndApply(columnHash, composerImpl, columnHash, setCompositeKeyHash);
        }
        UiUtils.invokeContentWithKey(0, columnContent, composerImpl, composerImpl, 2058660585);
        // The offer name is the title, drawn in the title typography.
        String title = offer.name;
        Modifier titleModifier = androidx.compose.foundation.layout.e_2.e(modifiers);
        TextStyle titleStyle = CommonWidgets.typography(composerImpl).getTitle();
        TextComposable.Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0,
                65020);
        SpacerKt.Spacer(androidx.compose.foundation.layout.e_2.f(modifiers, contentPadding), composerImpl, 0);
        // With a session, session-linked info is shown; changed & 0x1c00 forwards onSessionClick's
        // flags unshifted because the callback sits in the same fourth slot of
        // SessionSubscriptionInfo.
        if (session != null) {
            composerImpl.startReplaceableGroup(134815999);
            SubscriptionOffer subscriptionModel = subscriptionsState.subscriptionModel;
            ParkingSession stateSession = subscriptionsState.session;
            Checks.SessionSubscriptionInfo(null, subscriptionModel, stateSession, sessionClick, composerImpl, changed & 0x1c00 | 0x240, 1);
            composerImpl.endReplaceableGroup();
        } else {
            // Without a session, the offer's own terms are shown: fixed-period bounds, billing
            // type, period text and amount.
            composerImpl.startReplaceableGroup(134816204);
            String fixedFrom = offer.fixedPeriodFrom;
            String fixedTo = offer.fixedPeriodTo;
            BillingType billingType = offer.typeWork;
            Checks.OfferSubscriptionInfo(fixedFrom, fixedTo, billingType, OfferTexts.periodText(offer, composerImpl), offer.amount, composerImpl, 0);
            composerImpl.endReplaceableGroup();
        }
        float sectionSpacing = CoroutineBuilders.sectionSpacing;
        SpacerKt.Spacer(androidx.compose.foundation.layout.e_2.f(modifiers, sectionSpacing), composerImpl, 0);
        // The scroll state is remembered across recompositions, so the scroll position is kept
        // while everything below scrolls inside a nested column.
        Modifier scrollModifier = ScrollKt.verticalScroll(modifiers, ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int scrollHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap scrollLocals = composerImpl.getCurrentCompositionLocalMap();
        Function3 scrollContent = androidx.compose.ui.layout.a_2.k(scrollModifier);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeUpdater.set(composerImpl, scrollPolicy, setMeasurePolicy);
        ComposeUpdater.set(composerImpl, scrollLocals, setCompositionLocalMap);
        if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), scrollHash)) {
            UiUtils.storeAndApply(scrollHash, composerImpl, scrollHash, setCompositeKeyHash);
        }
        // The nested column's content starts, then a row group opens for the warning icon beside
        // the status message.
        UiUtils.invokeContentWithKey(0, scrollContent, composerImpl, composerImpl, 2058660585); composerImpl.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int rowHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
        Function3 rowContent = androidx.compose.ui.layout.a_2.k(modifiers);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
        ComposeUpdater.set(composerImpl, rowLocals, setCompositionLocalMap);
        if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), rowHash)) {
            UiUtils.storeAndApply(rowHash, composerImpl, rowHash, setCompositeKeyHash);
        }
        UiUtils.invokeContentWithKey(0, rowContent, composerImpl, composerImpl, 2058660585);
        // Warning icon without a content description, placed before the message in the row.
        ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_warning, composerImpl, 0), null,
                androidx.compose.foundation.layout.a_2.s(modifiers, 0.0F, 0.0F, contentPadding, 0.0F, 11), null, null, 0.0F, null, composerImpl, 56,
                120);
        Modifier textModifier = androidx.compose.foundation.layout.e_2.e(modifiers);
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        // The message chosen above (str6) is centered vertically in the row next to the icon.
        Modifier alignedTextModifier = textModifier.then(new VerticalAlignElement(centerVertically));
        TextStyle bodyStyle = CommonWidgets.typography(composerImpl).getBody();
        TextComposable.Text(str6, alignedTextModifier, 0L, 0L, null, null, null, 0L, null, new TextAlignment(5), 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 65020);
        // Closes the row; the scrolling column stays open for the remaining content.
        ComposeHelpers.endGroups(composerImpl, false, true, false, false);
        SpacerKt.Spacer(androidx.compose.foundation.layout.e_2.f(modifiers, sectionSpacing), composerImpl, 0);
        String autoText = StringResources_androidKt.stringResource(R.string.subscription_auto, composerImpl, 0);
        TextStyle labelStyle = CommonWidgets.typography(composerImpl).getSubtitle();
        TextComposable.Text(autoText, null, CommonWidgets.colors(composerImpl).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0,
                65530);
        SpacerKt.Spacer(androidx.compose.foundation.layout.e_2.f(modifiers, contentPadding), composerImpl, 0);
        // Auto-renew switch driven by carUiModel, shown under its label.
        BundleFactory.AutoRenewSwitch(subscriptionsState.carUiModel, composerImpl, 8);
        SpacerKt.Spacer(androidx.compose.foundation.layout.e_2.f(modifiers, contentPadding), composerImpl, 0);
        TextComposable.Text(StringResources_androidKt.stringResource(R.string.choose_payment_type, composerImpl, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, CommonWidgets.typography(composerImpl).getSubtitle(), composerImpl, 0, 0, 65534);
        float itemSpacing = CoroutineBuilders.itemSpacing;
        SpacerKt.Spacer(androidx.compose.foundation.layout.e_2.f(modifiers, itemSpacing), composerImpl, 0);
        composerImpl.startReplaceableGroup(-1883547731);
        // bankCards holds pairs of an optional BankCard and a selected flag; each pair renders one
        // PaymentTypeItem after its own spacer. A null card gives null id, payment system and pan,
        // and a null flag would fail when unboxed.
        List paymentTypes = subscriptionsState.bankCards;
        Iterable iterable = paymentTypes;
        ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Pair pair : (Iterable<Pair>) iterable) {
            SpacerKt.Spacer(androidx.compose.foundation.layout.e_2.f(modifiers, itemSpacing), composerImpl, 0);
            BankCard card = (BankCard) pair.getFirst();
            Integer cardId = card != null ? Integer.valueOf(card.id) : null;
            boolean selected = (Boolean) pair.getSecond();
            BankCard bankCard = (BankCard) pair.getFirst();
            // changed << 9 & 0xe000 moves onPaymentTypeSelected's flags from slot 1 (0x70) into
            // slot 4 (0xe000), where PaymentTypeItem takes its callback.
            CoroutineBuilders.PaymentTypeItem(cardId, selected, bankCard != null ? bankCard.paymentSystem : null, bankCard != null ? bankCard.pan : null, paymentTypeSelected, composerImpl, changed << 9 & 0xe000,
                    0);
            results.add(Unit.INSTANCE);
        }
        composerImpl.endReplaceableGroup();
        SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(modifiers, 1.0F, true), composerImpl, 0);
        String buttonText;
        // The button shows an amount only if some entry matches IS_PAYABLE; the amount is the
        // offer price plus the session amount, or 0 without a session. Example: an offer of 300
        // with a session of 50 passes 350.0. Otherwise the button reads next.
        if (CollectionsKt.any(paymentTypes, PaymentPredicates.IS_PAYABLE)) {
            composerImpl.startReplaceableGroup(-1883547255);
            Object[] args = new Object[1];
            double sessionAmount = session != null ? session.amount : 0.0F;
            args[0] = offer.amount + sessionAmount;
            buttonText = StringResources_androidKt.stringResource(R.string.payment, args, composerImpl, 0);
            composerImpl.endReplaceableGroup();
        } else {
            buttonText = ComposeHelpers.groupString(composerImpl, -1883547058, R.string.next, composerImpl, false);
        }
        Modifier buttonModifier = androidx.compose.foundation.layout.e_2.e(androidx.compose.foundation.layout.a_2.s(modifiers, 0.0F,
                CoroutineBuilders.contentPadding, 0.0F, 0.0F, 13));
        Function3 buttonContent = SubscriptionButtonContent.content;
        composerImpl.startReplaceableGroup(-1883546364);
        // Recreate the click lambda only when the pay callback changed.
        int invalid = (changed & 0x380 ^ 0x180) > 256 && composerImpl.changed(payClick) || (changed & 0x180) == 256 ? 1 : 0;
        // The test reads payClick's flags (0x380): the composer is asked only when those bits
        // leave the change undecided, and the value 256 in that slot forces a new action without
        // asking.
        Object remembered = composerImpl.rememberedValue();
        // A new action from storeNullableAction(21, ...) is built when invalid or when nothing is
        // remembered yet; otherwise the remembered action is reused.
        Function0 onClick = (Function0) (invalid != 0 || remembered == Composer.Companion.getEmpty() ? UiUtils.storeNullableAction(21, payClick, composerImpl) : remembered);
        composerImpl.endReplaceableGroup();
        CommonWidgets.actionButton(buttonModifier, buttonText, false, false, buttonContent, onClick, composerImpl, 24576, 12);
        // These two closing calls end the scrolling column, the outer column and the restart
        // group, mirroring the order they were opened.
        ComposeHelpers.endGroups(composerImpl, false, true, false, false);
        ScopeUpdateScope scopeUpdateScope = HashCodeHelper.closeGroups(composerImpl, false, true, false, false);
        if (scopeUpdateScope != null) {
            // Restart lambda tagged 11 re-runs this function with the same state, callbacks and
            // flags.
            scopeUpdateScope.updateScope(new DetailsRestartLambda(subscriptionsState, paymentTypeSelected, payClick, sessionClick, changed, defaults, 11));
        }
    }
}
