package com.callavo.main_page.presentation.open_promotion_license

import androidx.compose.runtime.Composable
import app.promotionscreen.PromotionScreen
import app.webview.BackClickAdapter
import app.webview.PromotionViewModel
import app.webview.TargetLinkSuccess

/** The licence page: the link that the fragment was opened with, in the promotion's web view. */
@Composable
fun OpenPromotionLicenseFragment.PromotionLicenseContent(viewModel: PromotionViewModel) {
    PromotionScreen(TargetLinkSuccess(arguments?.getString("arg_promotion_license_url").orEmpty()), BackClickAdapter(viewModel))
}
