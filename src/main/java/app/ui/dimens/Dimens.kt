package app.ui.dimens

import androidx.compose.ui.unit.dp

val AppBarIconSize = 24.dp

val ContentSpacing = 8.dp
