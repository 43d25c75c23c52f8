package com.sytebex.topview.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.sytebex.topview.BuildConfig

private val Context.dmDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

object Const {
    const val OS = "Android"
    const val APP_IDENTIFIER = BuildConfig.APPLICATION_ID
    const val EXPLORE_URL = "https://shop.example.com/"
    const val UPDATE_URL = "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID

    /**
     * The server (Server.name) the last downloaded order belongs to.
     */
    val SERVER_PREF_KEY: Preferences.Key<String> = stringPreferencesKey("server")

    /**
     * Key (32 bytes), IV (16 bytes) and cipher text for AppUtils.getNetDeviceIds. Placeholder
     * bytes: no credential is kept in the code.
     */
    val NETWORK_DEVICE_PARAMS: ByteArray = ByteArray(48) + ByteArray(16)

    fun getDmDataStore(context: Context): DataStore<Preferences> = context.applicationContext.dmDataStore
}
