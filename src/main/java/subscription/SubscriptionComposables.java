package subscription;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

import app.callbacks.Applier;
import app.callbacks.ComposeRecomposer;
import app.callbacks.ComposeScopeSlot;
import app.callbacks.Composer;
import app.callbacks.ComposerImpl;
import app.callbacks.RecomposeScope;
import app.card.BankCard;
import app.clip.TypedWrapper;
import app.compose.TextStyle;
import app.compose.errors.ComposeFlagsKt;
import app.compose.groups.HashCodeHelper;
import app.compose.helpers.ComposeHelpers;
import app.compose.lambdas.Layout2;
import app.compose.resources.ComposeUpdater;
import app.compose.runtime.ComposerCompanion;
import app.compose.util.OfferTexts;
import app.compose.util.UiUtils;
import app.coroutine.SheetArgsLambda;
import app.datetime.DateTime;
import app.flow.PaymentPredicates;
import app.functions.ClickCallback;
import app.functions.Function1Lambda;
import app.lang.Pair;
import app.lang.Unit;
import app.lang.collections.CollectionUtils;
import app.layout.policy.LayoutNodeFactory;
import app.layout.policy.MeasurePolicy;
import app.layout2.ComposeNodeSetters;
import subscription2.BillingType;
import subscription2.SubscriptionOffer;
import app.restart.DetailsRestartLambda;
import app.results.Done;
import app.results.Failure;
import app.results.JoinUiStateInitial;
import app.results.UiState;
import app.session2.FreeTimeRule;
import app.session2.ParkingSession;
import app.theme2.AppColors;
import app.theme2.AppTheme;
import app.ui.components.Checks;
import app.ui.compose.ColumnLayout;
import app.ui.compose.HorizontalArrangement;
import app.ui.compose.RowLayout;
import app.ui.compose.RowScope;
import app.ui.compose.VerticalArrangement;
import app.ui.composite.ColorProvider;
import app.ui.composite.TextComposable;
import app.ui.dimens.CoroutineBuilders;
import app.ui.modifier.Alignment;
import app.ui.modifier.HorizontalAlignment;
import app.ui.modifier.Modifier;
import app.ui.modifier.Modifiers;
import app.ui.modifier.VerticalAlignment;
import app.ui.widgets.BundleFactory;

import com.callavo.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ui.compose.TextAlignment;

public abstract class SubscriptionComposables {

    /**
     * The extend text uses this pattern: two-digit day, two-digit month and four-digit year,
     * separated by dots.
     */
    public static final TypedWrapper dateFormatter;
    static {
        dateFormatter = new TypedWrapper("dd.MM.yyyy");
    }

    /**
     * Root screen that chooses loading, error or details content from uiState. Default bits 2, 4,
     * 8 and 0x10 turn the four callbacks into null. Within changed, each parameter i uses three
     * bits starting at bit 3i+1.
     */
    public static final void SubscriptionsScreen(UiState uiState, ClickCallback onRetry, Function1Lambda onPaymentTypeSelected, ClickCallback onPayClick, ClickCallback onSessionClick, Composer composer, int changed, int defaults) {
        Checks.checkNotNullParameter(uiState, "uiState");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-861213128);
        ClickCallback retry;
        if ((defaults & 2) != 0) {
            retry = null;
        } else {
            retry = onRetry;
        }
        Function1Lambda paymentTypeSelected;
        if ((defaults & 4) != 0) {
            paymentTypeSelected = null;
        } else {
            paymentTypeSelected = onPaymentTypeSelected;
        }
        ClickCallback payClick;
        if ((defaults & 8) != 0) {
            payClick = null;
        } else {
            payClick = onPayClick;
        }
        ClickCallback sessionClick;
        if ((defaults & 0x10) != 0) {
            sessionClick = null;
        } else {
            sessionClick = onSessionClick;
        }
        FillElement fillMaxSize = androidx.compose.foundation.layout.e_2.c;
        composerImpl.startReplaceableGroup(-955251281);
        AppColors colors = (AppColors) composerImpl.consume(AppTheme.lightLocal);
        composerImpl.end(false);
        Modifier screenModifier = androidx.compose.foundation.a_2.f(fillMaxSize, colors.surfaceBright);
        MeasurePolicy measurePolicy = HashCodeHelper.columnMeasurePolicy(composerImpl, -483455358, HorizontalArrangement.center, Alignment.centerHorizontally, composerImpl, -1323940314);
        int compositeKeyHash = composerImpl.compoundKeyHash;
        ComposeScopeSlot localMap = composerImpl.currentCompositionLocalMap();
        LayoutNodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
        Layout2 content = androidx.compose.ui.layout.a_2.k(screenModifier);
        // Layout nodes only work with the expected applier. Any other applier aborts composition.
        if (!(composerImpl.applier instanceof Applier)) {
            ComposeFlagsKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        // The first composition creates the node, and later passes reuse it.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeUpdater.set(composerImpl, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
        ComposeUpdater.set(composerImpl, localMap, ComposeNodeSetters.setCompositionLocalMap);
        ColorProvider setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
        // The key hash is written only when the node is inserted or the hash differs from the
        // remembered one.
        if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
            UiUtils.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        UiUtils.invokeMaterialized(0, content, new ComposeRecomposer(composerImpl), composerImpl, 2058660585);
        // Each state branch has its own group key, so switching states does not reuse another
        // branch's slots.
        if (uiState instanceof JoinUiStateInitial) {
            composerImpl.startReplaceableGroup(-1987932569);
            Checks.LoadingScreen(composerImpl, 0);
            composerImpl.end(false);
        } else if (uiState instanceof Failure) {
            composerImpl.startReplaceableGroup(-1987932520);
            // The mask 0x70 keeps onRetry's change bits in the same slot, because retry is also
            // ErrorScreen's second parameter.
            BundleFactory.ErrorScreen(null, retry, composerImpl, changed & 0x70, 1);
            composerImpl.end(false);
        } else if (uiState instanceof Done) {
            composerImpl.startReplaceableGroup(-1987932442);
            // A Done state here must hold BuySubscriptionsUiState. Any other payload fails the
            // cast.
            BuySubscriptionsUiState state = (BuySubscriptionsUiState) ((Done) uiState).data;
            // Shifting by 3 moves each callback one slot lower to match SubscriptionDetails'
            // order. For example, onPaymentTypeSelected moves from 0x380 to 0x70 and onPayClick
            // moves from 0x1c00 to 0x380.
            int shifted = changed >> 3;
            SubscriptionDetails(state, paymentTypeSelected, payClick, sessionClick, composerImpl, shifted & 0x70 | 8 | shifted & 0x380 | shifted & 0x1c00, 0);
            composerImpl.end(false);
        } else {
            composerImpl.startReplaceableGroup(-1987932182);
            composerImpl.end(false);
        }
        // The restart block lets this screen recompose alone with the same arguments and masks.
        RecomposeScope scopeUpdateScope = HashCodeHelper.endRestartScope(composerImpl, false, true, false, false);
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new SheetArgsLambda(uiState, retry, paymentTypeSelected, payClick, sessionClick, changed, defaults, 10);
        }
    }

    /**
     * Shows the offer title, session or offer info, a status line, the auto-renew switch, the
     * payment types and the pay button. Default bits 2, 4 and 8 turn the three callbacks into
     * null.
     */
    public static final void SubscriptionDetails(BuySubscriptionsUiState subscriptionsState, Function1Lambda onPaymentTypeSelected, ClickCallback onPayClick, ClickCallback onSessionClick, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2070287451);
        Function1Lambda paymentTypeSelected = (defaults & 2) != 0 ? null : onPaymentTypeSelected;
        ClickCallback payClick = (defaults & 4) != 0 ? null : onPayClick;
        ClickCallback sessionClick;
        if ((defaults & 8) != 0) {
            sessionClick = null;
        } else {
            sessionClick = onSessionClick;
        }
        ParkingSession currentSession = subscriptionsState.session;
        int freeUntil;
        // freeUntil is 1 only when a session exists and its free-time rule is FREE_UNTIL. Having
        // no session gives 0.
        if ((currentSession != null ? currentSession.freeTimeRule : null) == FreeTimeRule.FREE_UNTIL) {
            freeUntil = 1;
        } else {
            freeUntil = 0;
        }
        SubscriptionOffer offer = subscriptionsState.subscriptionModel;
        long interval = offer.interval;
        int intervalType = offer.intervalType.ordinal();
        DateTime localDate = subscriptionsState.paidUntil;
        // Branches on the raw ordinal. Ordinal 0 adds interval days, 1 adds interval months and
        // keeps the time, 2 leaves the date unchanged, and any other ordinal throws. For example,
        // interval 3 with ordinal 1 moves paidUntil three months ahead.
        switch (intervalType) {
            case 0:
                localDate = localDate.plusDays(interval);
                break;
            case 1:
                localDate = localDate.withDateAndTime(localDate.date.plusMonths(interval), localDate.time);
                break;
            case 2:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        boolean extend = subscriptionsState.extend;
        ParkingSession session = subscriptionsState.session;
        String str6;
        // Status line priority: the extend text comes first. A fixed-period offer with no session,
        // or with a free-until session, shows its start date. Otherwise the texts are tried in
        // this order: free session, fixed-period offer with a paid session, paid session, no
        // session.
        if (extend) {
            composerImpl.startReplaceableGroup(2121712617);
            Object[] arr = new Object[1];
            TypedWrapper formatter = dateFormatter;
            // The date is only formatted in the extend text, and a null date fails here first.
            Checks.checkNotNull(localDate);
            arr[0] = formatter.formatDateTime(localDate);
            str6 = ComposeUpdater.formattedStringResource(R.string.subscription_extend_until, arr, composerImpl);
            composerImpl.end(false);
        } else {
            BillingType fixedPeriod = BillingType.FIXED_PERIOD;
            BillingType typeWork = offer.typeWork;
            if (typeWork == fixedPeriod && (session == null || freeUntil != 0)) {
                composerImpl.startReplaceableGroup(2121712874);
                str6 = ComposeUpdater.formattedStringResource(R.string.subscription_start_from, new Object[]{offer.fixedPeriodFrom}, composerImpl);
                composerImpl.end(false);
            } else {
                str6 = session != null && freeUntil != 0 ? ComposeHelpers.stringResourceGroup(composerImpl, 2121713044, R.string.subscription_free_session_text, composerImpl, false)
                        : session != null && typeWork == fixedPeriod
                        ? ComposeHelpers.stringResourceGroup(composerImpl, 2121713212, R.string.subscription_pay_session_for_buy_subscription, composerImpl, false)
                        : session != null ? ComposeHelpers.stringResourceGroup(composerImpl, 2121713341, R.string.subscription_paid_session_text, composerImpl, false)
                        : ComposeHelpers.stringResourceGroup(composerImpl, 2121713419, R.string.subscription_no_session_text, composerImpl, false);
            }
        }
        Modifiers modifiers = Modifiers.INSTANCE;
        FillElement fillMaxSize = androidx.compose.foundation.layout.e_2.c;
        float contentPadding = CoroutineBuilders.contentPadding;
        Modifier columnModifier = androidx.compose.foundation.layout.a_2.o(fillMaxSize, contentPadding);
        composerImpl.startReplaceableGroup(-483455358);
        VerticalArrangement top = HorizontalArrangement.top;
        HorizontalAlignment start = Alignment.start;
        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int columnHash = composerImpl.compoundKeyHash;
        ComposeScopeSlot columnLocals = composerImpl.currentCompositionLocalMap();
        LayoutNodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
        Layout2 columnContent = androidx.compose.ui.layout.a_2.k(columnModifier);
        // Checked once here and reused for the nested scroll column and row below.
        boolean validApplier = composerImpl.applier instanceof Applier;
        if (!validApplier) {
            ComposeFlagsKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        ColorProvider setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
        ComposeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
        ColorProvider setCompositionLocalMap = ComposeNodeSetters.setCompositionLocalMap;
        ComposeUpdater.set(composerImpl, columnLocals, setCompositionLocalMap);
        ColorProvider setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
        if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), columnHash)) {
            UiUtils.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setCompositeKeyHash);
        }
        UiUtils.invokeMaterialized(0, columnContent, new ComposeRecomposer(composerImpl), composerImpl, 2058660585);
        String title = offer.title.text;
        Modifier titleModifier = androidx.compose.foundation.layout.e_2.e(modifiers);
        TextStyle titleStyle = BundleFactory.typography(composerImpl).headline;
        TextComposable.Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0,
                65020);
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.e_2.f(modifiers, contentPadding), composerImpl);
        // With a session, its subscription details are shown. Otherwise the offer's period, dates
        // and price are shown.
        if (session != null) {
            composerImpl.startReplaceableGroup(134815999);
            SubscriptionOffer subscriptionModel = subscriptionsState.subscriptionModel;
            ParkingSession stateSession = subscriptionsState.session;
            // The mask 0x1c00 keeps sessionClick's bits in place, because it is the fourth
            // parameter here as well.
            Checks.SessionSubscriptionInfo(null, subscriptionModel, stateSession, sessionClick, composerImpl, changed & 0x1c00 | 0x240, 1);
            composerImpl.end(false);
        } else {
            composerImpl.startReplaceableGroup(134816204);
            String fixedFrom = offer.fixedPeriodFrom;
            String fixedTo = offer.fixedPeriodTo;
            BillingType billingType = offer.typeWork;
            Checks.OfferSubscriptionInfo(fixedFrom, fixedTo, billingType, OfferTexts.periodText(offer, composerImpl), offer.price, composerImpl, 0);
            composerImpl.end(false);
        }
        float sectionSpacing = CoroutineBuilders.sectionSpacing;
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.e_2.f(modifiers, sectionSpacing), composerImpl);
        // The title and info block stay fixed. The status row and everything after it scroll.
        Modifier scrollModifier = androidx.compose.foundation.a_2.n(modifiers, androidx.compose.foundation.a_2.l(composerImpl));
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy scrollPolicy = ColumnLayout.measurePolicy(top, start, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int scrollHash = composerImpl.compoundKeyHash;
        ComposeScopeSlot scrollLocals = composerImpl.currentCompositionLocalMap();
        Layout2 scrollContent = androidx.compose.ui.layout.a_2.k(scrollModifier);
        if (!validApplier) {
            ComposeFlagsKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeUpdater.set(composerImpl, scrollPolicy, setMeasurePolicy);
        ComposeUpdater.set(composerImpl, scrollLocals, setCompositionLocalMap);
        if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), scrollHash)) {
            UiUtils.updateCompositeKeyHash(scrollHash, composerImpl, scrollHash, setCompositeKeyHash);
        }
        HashCodeHelper.invokeMaterializedThenGroup(0, scrollContent, new ComposeRecomposer(composerImpl), composerImpl, 2058660585, 693286680);
        // This row pairs the warning icon with the status text.
        MeasurePolicy rowPolicy = RowLayout.measurePolicy(HorizontalArrangement.start, Alignment.top, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int rowHash = composerImpl.compoundKeyHash;
        ComposeScopeSlot rowLocals = composerImpl.currentCompositionLocalMap();
        Layout2 rowContent = androidx.compose.ui.layout.a_2.k(modifiers);
        if (!validApplier) {
            ComposeFlagsKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
        ComposeUpdater.set(composerImpl, rowLocals, setCompositionLocalMap);
        if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), rowHash)) {
            UiUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setCompositeKeyHash);
        }
        UiUtils.invokeMaterialized(0, rowContent, new ComposeRecomposer(composerImpl), composerImpl, 2058660585);
        androidx.compose.foundation.a_2.c(ComposeUpdater.painterResource(R.drawable.ic_warning, composerImpl), null,
                androidx.compose.foundation.layout.a_2.s(modifiers, 0.0F, 0.0F, contentPadding, 0.0F, 11), null, null, 0.0F, null, composerImpl, 56,
                120);
        Modifier textModifier = androidx.compose.foundation.layout.e_2.e(modifiers);
        VerticalAlignment centerVertically = Alignment.centerVertically;
        // The status text takes the full width and is centered vertically against the icon.
        Modifier alignedTextModifier = textModifier.then(new VerticalAlignElement(centerVertically));
        TextStyle bodyStyle = BundleFactory.typography(composerImpl).body;
        TextComposable.Text(str6, alignedTextModifier, 0L, 0L, null, null, null, 0L, null, new TextAlignment(5), 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 65020);
        ComposeHelpers.endNodes(composerImpl, false, true, false, false);
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.e_2.f(modifiers, sectionSpacing), composerImpl);
        String autoText = ComposeUpdater.stringResource(R.string.subscription_auto, composerImpl);
        TextStyle labelStyle = BundleFactory.typography(composerImpl).label;
        TextComposable.Text(autoText, null, BundleFactory.colors(composerImpl).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0,
                65530);
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.e_2.f(modifiers, contentPadding), composerImpl);
        BundleFactory.AutoRenewSwitch(subscriptionsState.autoRenew, composerImpl, 8);
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.e_2.f(modifiers, contentPadding), composerImpl);
        TextComposable.Text(ComposeUpdater.stringResource(R.string.choose_payment_type, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, BundleFactory.typography(composerImpl).label, composerImpl, 0, 0, 65534);
        float itemSpacing = CoroutineBuilders.itemSpacing;
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.e_2.f(modifiers, itemSpacing), composerImpl);
        composerImpl.startReplaceableGroup(-1883547731);
        List paymentTypes = subscriptionsState.paymentTypes;
        Iterable iterable = paymentTypes;
        ArrayList results = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable));
        // Each pair holds an optional card and a selected flag. A null card passes a null id,
        // title and subtitle. A spacer comes before every item, including the first.
        for (Pair pair : (Iterable<Pair>) iterable) {
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.e_2.f(modifiers, itemSpacing), composerImpl);
            BankCard card = (BankCard) pair.first;
            Integer cardId = card != null ? Integer.valueOf(card.id) : null;
            boolean selected = (Boolean) pair.second;
            BankCard bankCard = (BankCard) pair.first;
            // Shifting left by 9 moves onPaymentTypeSelected's bits from 0x70 to 0xe000, its slot
            // as PaymentTypeItem's fifth parameter.
            CoroutineBuilders.PaymentTypeItem(cardId, selected, bankCard != null ? bankCard.title : null, bankCard != null ? bankCard.subtitle : null, paymentTypeSelected, composerImpl, changed << 9 & 0xe000,
                    0);
            results.add(Unit.INSTANCE);
        }
        composerImpl.end(false);
        // A weighted spacer takes the remaining height so the button sits below all items.
        androidx.compose.foundation.layout.a_2.d(RowScope.weight(modifiers, 1.0F), composerImpl);
        String buttonText;
        // If any payment type is payable, the button shows a total of offer price plus session
        // amount, for example 300.0 + 50.0 = 350.0. Otherwise it shows the next label.
        if (BundleFactory.any(paymentTypes, PaymentPredicates.IS_PAYABLE)) {
            composerImpl.startReplaceableGroup(-1883547255);
            Object[] args = new Object[1];
            // With no session, nothing is added to the price.
            double sessionAmount = session != null ? session.amount : 0.0F;
            args[0] = offer.price + sessionAmount;
            buttonText = ComposeUpdater.formattedStringResource(R.string.payment, args, composerImpl);
            composerImpl.end(false);
        } else {
            buttonText = ComposeHelpers.stringResourceGroup(composerImpl, -1883547058, R.string.next, composerImpl, false);
        }
        Modifier buttonModifier = androidx.compose.foundation.layout.e_2.e(androidx.compose.foundation.layout.a_2.s(modifiers, 0.0F,
                CoroutineBuilders.contentPadding, 0.0F, 0.0F, 13));
        Layout2 buttonContent = SubscriptionButtonContent.content;
        composerImpl.startReplaceableGroup(-1883546364);
        // Recreate the click lambda only when the pay callback changed.
        int invalid = (changed & 0x380 ^ 0x180) > 256 && composerImpl.changed(payClick) || (changed & 0x180) == 256 ? 1 : 0;
        // EMPTY means nothing has been remembered yet, so the first composition always builds the
        // lambda.
        Object remembered = composerImpl.rememberedValue();
        ClickCallback onClick = (ClickCallback) (invalid != 0 || remembered == ComposerCompanion.EMPTY ? UiUtils.rememberLambda(21, payClick, composerImpl) : remembered);
        composerImpl.end(false);
        BundleFactory.PrimaryButton(buttonModifier, buttonText, false, false, buttonContent, onClick, composerImpl, 24576, 12);
        ComposeHelpers.endNodes(composerImpl, false, true, false, false);
        RecomposeScope scopeUpdateScope = HashCodeHelper.endRestartScope(composerImpl, false, true, false, false);
        if (scopeUpdateScope != null) {
            // The restart block re-runs this composable with the same state, callbacks and masks.
            scopeUpdateScope.block = new DetailsRestartLambda(subscriptionsState, paymentTypeSelected, payClick, sessionClick, changed, defaults, 11);
        }
    }
}
