package com.sytebex.topview.usecases.amazon

import com.sytebex.topview.network.amazon.TopViewAmazonRepository
import io.paperdb.Book
import io.paperdb.Paper
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Загрузка настроек приложения с Amazon
 */
@Singleton
class AppSettingsUseCase @Inject constructor(
    private val topViewAmazonRepository: TopViewAmazonRepository
) {

    /**
     * Получение настроек и их сохранение в Paper
     */
    suspend fun getAndSaveAppSettings() {
        val settingsResult = topViewAmazonRepository.getAppSettings()
        val settings = settingsResult.data
        // Stays null only when no settings came back, because a successful Paper write returns the
        // book.
        var savedBook: Book? = null
        if (settings != null) {
            // The old value is removed first, so the fetched hours always replace it.
            Paper.book().delete("hide_qr_code_duration_hours")
            savedBook = Paper.book().write("hide_qr_code_duration_hours", settings.hideQRCodeDurationHours)
        }
        // без полученных настроек сохраняется значение по умолчанию, если его ещё нет
        if (savedBook == null && !Paper.book().contains("hide_qr_code_duration_hours")) {
            // Same 24 hours as the read fallback below, so a missing key and this default behave
            // alike.
            Paper.book().write("hide_qr_code_duration_hours", 24)
        }

    }

    /**
     * Чтение из Paper, сколько часов нужно скрывать QR-код
     */
    fun loadHideQRCodeDurationHours() = Paper.book().read<Int>("hide_qr_code_duration_hours", 24)
}
