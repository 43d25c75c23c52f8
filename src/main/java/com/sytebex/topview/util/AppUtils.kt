/*
 * Supplies device and app identity values: a per-install UUID persisted in a Paper book, the SDK
 * label, a fixed version name, and two network ids decrypted from a bundled byte array.
 */
package com.sytebex.topview.util

import android.os.Build
import io.paperdb.Paper
import io.paperdb.PaperDbException
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppUtils @Inject constructor() {

    fun getDeviceUniqueIdentifier(): String {
        var installationId: String? = null
        try {
            installationId = Paper.book(INSTALLATIONS).read(INSTALLATION_ID)
        }
        catch (pe : PaperDbException)
        {
            // An identical read is tried once more; a second PaperDbException leaves the method.
            installationId = Paper.book(INSTALLATIONS).read<String?>(INSTALLATION_ID)
        }
        // Null means nothing was stored yet, so a random UUID is created and written, and later
        // calls read it back.
        if (installationId == null) {
            // Generate a new UUID and store it
            installationId = UUID.randomUUID().toString()
            Paper.book(INSTALLATIONS).write(INSTALLATION_ID, installationId)
        }
        return installationId
    }

    fun getOsVersionRequestString(): String {
        return "Android ${Build.VERSION.SDK_INT}"
    }

    fun getAppVersionName(): String {
        return "2.4.1"
    }

    fun getNetDeviceIds(): Pair<String, String> {
        // The byte layout is 0–31 key, 32–47 IV, and 48 to the end ciphertext; copyOfRange
        // excludes its end index.
        val secretKey = Const.NETWORK_DEVICE_PARAMS.copyOfRange(0, 32)
        val iv = Const.NETWORK_DEVICE_PARAMS.copyOfRange(32, 48)
        val ciphertext = Const.NETWORK_DEVICE_PARAMS.copyOfRange(48, Const.NETWORK_DEVICE_PARAMS.size)

        val decryptedMessage = EncryptionUtils.decryptAES(ciphertext, secretKey, iv)

        // The first 18 characters of the plaintext become the chain id and the rest the device id;
        // a shorter plaintext makes substring throw.
        val chainId = decryptedMessage.substring(0, 18)
        val deviceId = decryptedMessage.substring(18, decryptedMessage.length)
        return Pair(chainId, deviceId)
    }


    companion object {
        private const val INSTALLATIONS = "installations"
        private const val INSTALLATION_ID = "installationId"
    }
}
