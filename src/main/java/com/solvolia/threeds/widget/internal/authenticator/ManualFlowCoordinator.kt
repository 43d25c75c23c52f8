/*
 * Runs a manual 3DS flow in two steps that share the stored transaction state. First,
 * createThreeDsTransaction asks TransactionController for an EMV transaction and keeps it together
 * with the caller's server transaction ID. The caller can then read request parameters and a
 * progress dialog from that transaction. Later, doManualChallenge gives the transaction and values
 * from an authentication response to a ChallengeController. The endpoint is split once into host
 * and pathname, and both steps report INVALID_ENDPOINT if either part is null.
 */
package com.solvolia.threeds.widget.internal.authenticator

import android.app.Activity
import android.app.ProgressDialog

import com.solvolia.connectionfactory.INdsConnectionFactory
import com.solvolia.nudetect.AuthenticationResponse
import com.solvolia.nudetect.EMVAuthenticationRequestParameters
import com.solvolia.nudetect.internal.StatusMsg
import com.solvolia.threeds.core.EMVChallengeParameters
import com.solvolia.threeds.core.EMVTransaction
import com.solvolia.threeds.core.ThreeDSSDK
import com.solvolia.threeds.widget.ThreeDSCallbacks
import com.solvolia.threeds.widget.ThreeDSChallengeResponse
import com.solvolia.threeds.widget.internal.NetworkService
import com.solvolia.threeds.widget.internal.UrlParser

import java.lang.ref.WeakReference

class ManualFlowCoordinator {
    private val networkService: NetworkService
    private val authCallbacks: ThreeDSCallbacks
    /**
     * Filled from the endpoint's origin in both constructors, and checked for null before either
     * step builds its configs.
     */
    private var host: String? = null
    /**
     * Set only when transaction creation succeeds, and copied into the request parameters by
     * getAuthReqParams.
     */
    private var threeDSServerTransID: String? = null
    /**
     * Non-null only between a successful createThreeDsTransaction and the next call to it;
     * doManualChallenge fails with CREATE_TRANSACTION_FAILURE while it is null.
     */
    private var currentTransaction: EMVTransaction? = null
    private val activity: WeakReference<Activity>
    private val pathname: String?
    private var timeout: Long = 30L

    constructor(
        activity: WeakReference<Activity>,
        authCallbacks: ThreeDSCallbacks,
        endpoint: String,
        httpFactory: INdsConnectionFactory
    ) {
        this.activity = activity
        networkService = NetworkService(httpFactory)
        this.authCallbacks = authCallbacks
        val parser = UrlParser(endpoint)
        host = parser.origin
        pathname = parser.pathname
    }

    /**
     * Same as the other constructor, but it replaces the 30 default timeout that goes into both
     * configs and into sdkMaxTimeout.
     */
    constructor(
        activity: WeakReference<Activity>,
        authCallbacks: ThreeDSCallbacks,
        endpoint: String,
        timeout: Long,
        httpFactory: INdsConnectionFactory
    ) {
        this.activity = activity
        networkService = NetworkService(httpFactory)
        this.authCallbacks = authCallbacks
        val parser = UrlParser(endpoint)
        host = parser.origin
        pathname = parser.pathname
        this.timeout = timeout
    }

    fun createThreeDsTransaction(
        dsId: String,
        threeDSServerTransID: String,
        sdk: ThreeDSSDK,
        completion: ThreeDSCallbacks.Completion
    ) {
        // Clears the previous state before anything else, so the old transaction is closed even
        // when this creation fails, and no stale ID survives.
        this.clearManualFlowCoordinator()
        // The config is built only when both host and pathname are non-null; otherwise the else
        // branch below reports INVALID_ENDPOINT.
        val config = host?.let {
            pathname?.let { it1 ->
                Authenticator.AuthenticationConfigs(
                    networkService,
                    sdk,
                    it,
                    it1,
                    timeout
                )
            }
        }
        if (config != null) {
            val transController = TransactionController(config, authCallbacks, activity)

            transController.createEmvTransaction(
                sdk,
                dsId,
                // Keeps the created transaction for the later manual challenge
                object : ThreeDSCallbacks.ResponseCompletion<EMVTransaction> {
                    override fun onComplete(response: EMVTransaction) {
                        currentTransaction = response
                        // Stores the ID passed by the caller, not a value taken from the SDK, and
                        // only after creation has succeeded.
                        this@ManualFlowCoordinator.threeDSServerTransID = threeDSServerTransID
                        completion.onComplete()
                    }

                    override fun onError(error: com.solvolia.nudetect.Error) {
                        completion.onError(error)
                    }
                }
            )
        } else {
            completion.onError(Authenticator.generateError(StatusMsg.INVALID_ENDPOINT))
        }
    }

    fun doManualChallenge(
        activity: WeakReference<Activity>,
        sdk: ThreeDSSDK,
        aRes: AuthenticationResponse,
        challengeCallback: ThreeDSCallbacks.ResponseCompletion<ThreeDSChallengeResponse>
    ) {
        // The same endpoint check as in createThreeDsTransaction is repeated here, because the
        // host and pathname come from the constructor and can be null.
        if (pathname != null && host != null) {
            // A local copy gives the null check below a stable value to test.
            val currentTransaction = this.currentTransaction
            if (currentTransaction != null) {
                val config = Authenticator.AuthenticationConfigs(
                    networkService,
                    sdk,
                    host.toString(),
                    pathname,
                    timeout
                )
                val challengeController = ChallengeController(
                    config,
                    authCallbacks,
                    activity,
                    null,
                    currentTransaction
                )
                challengeController.generateChallenge(
                    createAuthResParameters(aRes),
                    challengeCallback
                )
            } else {
                challengeCallback.onError(Authenticator.generateError(StatusMsg.CREATE_TRANSACTION_FAILURE))
            }
        } else {
            challengeCallback.onError(Authenticator.generateError(StatusMsg.INVALID_ENDPOINT))
        }
    }

    /**
     * Returns null when no transaction has been created yet.
     */
    fun buildAuthProgressDialog(activity: Activity): ProgressDialog? {
        return currentTransaction?.getProgressView(activity)
    }

    /**
     * Returns null without a transaction; otherwise it overwrites two fields with this
     * coordinator's values, so a timeout of 30 is sent as sdkMaxTimeout "30".
     */
    fun getAuthReqParams(): EMVAuthenticationRequestParameters? {
        val authRec: EMVAuthenticationRequestParameters? =
            currentTransaction?.getAuthenticationRequestParameters()
        authRec?.threeDSServerTransID = this.threeDSServerTransID
        authRec?.sdkMaxTimeout = timeout.toString()
        return authRec
    }

    /**
     * Closes the transaction before dropping the reference.
     */
    private fun clearManualFlowCoordinator() {
        currentTransaction?.close()
        currentTransaction = null
        threeDSServerTransID = null
    }

    /**
     * Copies the ACS and server IDs out of the response; the two transaction IDs are wrapped, so
     * getValue unwraps them into the challenge parameters.
     */
    private fun createAuthResParameters(aRes: AuthenticationResponse): EMVChallengeParameters {
        val authParam = EMVChallengeParameters()
        authParam.acsTransactionID = aRes.acsTransID.getValue()
        authParam.acsRefNumber = aRes.acsReferenceNumber
        authParam.threeDSServerTransactionID = aRes.threeDSServerTransID.getValue()
        authParam.setAcsSignedContent(aRes.acsSignedContent)

        return authParam
    }
}
