/*
 * Wraps the zip download-and-save use case so that callers receive it as one value.
 */
package com.sytebex.topview.usecases.media

data class MediaUseCases(
    val downloadAndSaveZipUseCase: DownloadAndSaveZipUseCase
)
