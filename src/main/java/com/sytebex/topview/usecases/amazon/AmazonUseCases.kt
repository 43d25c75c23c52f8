/*
 * Wraps the app settings use case so that callers receive it as one value.
 */
package com.sytebex.topview.usecases.amazon

data class AmazonUseCases(
    val appSettingsUseCase: AppSettingsUseCase
)
