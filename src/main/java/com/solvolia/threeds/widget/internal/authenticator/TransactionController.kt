/*
 * Creates an EMV transaction from a ThreeDSSDK for a directory server ID, using
 * Authenticator.MESSAGE_VERSION. It offers two styles. createEmvTransaction passes the result or
 * the error to a callback given for each call and stores nothing. runTransaction stores the result
 * in a field and, on success, hands it to TransactionSuccessBridge, with failures going to
 * authCallback.transaction.error. In both paths, an uninitialized SDK becomes a fixed
 * CREATE_TRANSACTION_FAILURE, while the two other caught exception types pass on their own
 * message.
 */
package com.solvolia.threeds.widget.internal.authenticator

import android.app.Activity

import com.solvolia.nudetect.UUID
import com.solvolia.nudetect.internal.StatusMsg
import com.solvolia.threeds.core.EMVInvalidInputException
import com.solvolia.threeds.core.EMVSDKNotInitializedException
import com.solvolia.threeds.core.EMVSDKRuntimeException
import com.solvolia.threeds.core.EMVTransaction
import com.solvolia.threeds.core.ThreeDSSDK
import com.solvolia.threeds.widget.ThreeDSCallbacks

import java.lang.ref.WeakReference

internal class TransactionController(
    private val authConfigs: Authenticator.AuthenticationConfigs,
    private val authCallback: ThreeDSCallbacks,
    private val activityRef: WeakReference<Activity>
) {
    /**
     * Written only by createTransaction and read only by runTransaction.
     */
    private var transaction: EMVTransaction? = null

    /**
     * The server transaction ID may be null and is passed to the bridge unchanged; if creation
     * fails, the error has already been reported and nothing else happens.
     */
    fun runTransaction(dsId: String, threeDSServerTransID: UUID?) {
        if (createTransaction(authConfigs.sdk, dsId)) {
            if (transaction != null) {
                val transBridge = TransactionSuccessBridge(authConfigs, authCallback, activityRef)
                transBridge.continueTransaction(transaction!!, threeDSServerTransID)
            }
        }
    }

    /**
     * Leaves the transaction field untouched, so ManualFlowCoordinator keeps the result it
     * receives through the callback.
     */
    fun createEmvTransaction(sdk: ThreeDSSDK, dsId: String, transCallback: ThreeDSCallbacks.ResponseCompletion<EMVTransaction>) {
        try {
            val threeDSTransaction = sdk.threeDS2Service().createTransaction(dsId, Authenticator.MESSAGE_VERSION)
            transCallback.onComplete(threeDSTransaction)
        } catch (e: EMVSDKNotInitializedException) {
            transCallback.onError(Authenticator.generateError(StatusMsg.CREATE_TRANSACTION_FAILURE))
        } catch (e: EMVInvalidInputException) {
            transCallback.onError(Authenticator.generateError(e.message))
        } catch (e: EMVSDKRuntimeException) {
            transCallback.onError(Authenticator.generateError(e.message))
        }
    }

    /**
     * Returns true only when the SDK call did not throw, so the caller can tell success from a
     * failure that has already been reported.
     */
    private fun createTransaction(sdk: ThreeDSSDK, dsId: String): Boolean {
        try {
            transaction = sdk.threeDS2Service().createTransaction(dsId, Authenticator.MESSAGE_VERSION)
            return true
        } catch (e: EMVSDKNotInitializedException) {
            authCallback.transaction.error.accept(Authenticator.generateError(StatusMsg.CREATE_TRANSACTION_FAILURE))
        } catch (e: EMVInvalidInputException) {
            authCallback.transaction.error.accept(Authenticator.generateError(e.message))
        } catch (e: EMVSDKRuntimeException) {
            authCallback.transaction.error.accept(Authenticator.generateError(e.message))
        }
        // Reached only after one of the three exception types above has been caught and sent to
        // the error callback.
        return false
    }
}
