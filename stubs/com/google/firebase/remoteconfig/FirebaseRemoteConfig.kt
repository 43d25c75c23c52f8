// Stand-in for Firebase Remote Config (not served by the registry): only the members the app calls.
// Each value is a setting read at run time: the system property "remoteconfig.<key>", else the
// "<key>" entry of the properties file named by the system property "remoteconfig.file" (or the
// REMOTE_CONFIG_FILE environment variable), else "". Nothing is fetched from a network.
package com.google.firebase.remoteconfig

import java.io.File
import java.util.Properties

class FirebaseRemoteConfig private constructor() {

    fun getString(key: String): String =
        System.getProperty("remoteconfig.$key") ?: fileValues().getProperty(key) ?: ""

    private fun fileValues(): Properties {
        val path = System.getProperty("remoteconfig.file") ?: System.getenv("REMOTE_CONFIG_FILE")
        val properties = Properties()
        path?.let { File(it) }?.takeIf { it.isFile }?.reader()?.use { properties.load(it) }
        return properties
    }

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
