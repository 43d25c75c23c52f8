package com.sytebex.topview.util

/**
 * Stand-in for the app's AES decryption of its hidden device parameters. It does not decrypt: it
 * returns the ciphertext's bytes as hex text, so the sign-in flow runs with a placeholder pair
 * that the replacement backend accepts.
 */
object EncryptionUtils {
    fun decryptAES(ciphertext: ByteArray, secretKey: ByteArray, iv: ByteArray): String =
        ciphertext.joinToString("") { "%02x".format(it) }
}
