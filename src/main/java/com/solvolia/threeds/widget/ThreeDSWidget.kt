/*
 * Drives 3DS authentication through one shared ThreeDSSDK instance, either in a single call or as
 * a manual sequence. start checks the configured endpoint, initializes the SDK if needed and hands
 * off to an Authenticator. The manual path must begin with initThreeDsSdk, which creates a
 * ManualFlowCoordinator. createThreeDsTransaction and performThreeDSChallenge report
 * THREE_DSSDK_INITIALIZATION_FAILURE when that coordinator is missing, and the two getters return
 * null. Every SDK lookup goes through the companion's lazily built singleton, so builder settings
 * only take effect on the call that first builds it.
 */
package com.solvolia.threeds.widget

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context

import com.solvolia.nudetect.AuthenticationResponse
import com.solvolia.nudetect.EMVAuthenticationRequestParameters
import com.solvolia.nudetect.SupportedVersionsResponse
import com.solvolia.nudetect.internal.StatusMsg
import com.solvolia.threeds.core.EMVConfigParameters
import com.solvolia.threeds.core.EMVDirectoryServer
import com.solvolia.threeds.core.EMVSDKNotInitializedException
import com.solvolia.threeds.core.ThreeDSInitializationCallback
import com.solvolia.threeds.core.ThreeDSSDK
import com.solvolia.threeds.widget.internal.normalizedMessage
import com.solvolia.threeds.widget.internal.UrlParser
import com.solvolia.threeds.widget.internal.authenticator.Authenticator
import com.solvolia.threeds.widget.internal.authenticator.Authenticator.Companion.generateError
import com.solvolia.threeds.widget.internal.authenticator.ManualFlowCoordinator

import java.lang.ref.WeakReference

/**
 *
 * The ThreeDSWidget provides a convenient interface to handle authentication
 * requests for 3D secure payment authorization.
 *
 */
class ThreeDSWidget constructor(private val config: Configuration) {

    /**
     * Errors are reported through the transaction error callback, never thrown; each failure path
     * returns right after reporting.
     */
    fun start() {
        val urlParser = UrlParser(config.endpoint)
        val dsIdentifier = urlParser.getOrigin()
        val threeDsSuffix = urlParser.getPathname()
        val callbacks = normalizedCallbacks.transaction

        // An endpoint is rejected if the parser marks it invalid or cannot extract either an
        // origin or a path.
        if (!urlParser.isValidAddress || dsIdentifier == null || threeDsSuffix == null ) {
            callbacks.error.accept(generateError(StatusMsg.INVALID_ENDPOINT))
            return
        }

        // If the held activity is gone, ACTIVITY_NOT_FOUND is reported; the return inside the
        // elvis returns the Unit from accept.
        val appContext =
            config.placeHolder.get()?.applicationContext ?: return callbacks.error.accept(generateError(
                StatusMsg.ACTIVITY_NOT_FOUND))
        initSdkAndStartAuth(appContext, dsIdentifier, threeDsSuffix)

    }

    /**
     * Set only by initThreeDsSdk; while null, the manual-flow methods answer with an
     * initialization error or null.
     */
    private var manualFlowCoordinator: ManualFlowCoordinator? = null

    fun initThreeDsSdk(completion: ThreeDSCallbacks.ManualCompletion){
        val activity =
            config.placeHolder.get() ?: return completion.onError(
                generateError(
                    StatusMsg.ACTIVITY_NOT_FOUND
                )
            )

        // SDK initialization starts before the endpoint check, so an invalid endpoint still starts
        // initialization and leaves the coordinator null; completion may then see both onComplete
        // and an error.
        manualInitSdk(activity, completion)

        val urlParser = UrlParser(config.endpoint)
        val dsIdentifier = urlParser.getOrigin()
        val threeDsSuffix = urlParser.getPathname()

        if (!urlParser.isValidAddress || dsIdentifier == null || threeDsSuffix == null ) {
            return completion.onError(
              generateError(StatusMsg.INVALID_ENDPOINT))
        }

        val callbacks: ThreeDSCallbacks = normalizedCallbacks

        // The coordinator is created even while asynchronous SDK initialization is still pending;
        // later calls check isServiceInitialized themselves.
        manualFlowCoordinator = ManualFlowCoordinator(
            config.placeHolder,
            callbacks,
            config.endpoint,
            config.timeout,
            config.httpFactory
        )
    }

    fun createThreeDsTransaction(svResponse: SupportedVersionsResponse, transactionCompletion: ThreeDSCallbacks.Completion) {
        // If the activity is gone, the inner let yields null, which also reaches the trailing
        // elvis, so the caller gets the same initialization error as with no coordinator.
        manualFlowCoordinator?.let { flowCoordinator ->
            val builder: ThreeDSSDK.Builder = configureThreeDsBuilder()

            config.placeHolder.get()?.let { activity ->
                val sdk = getInstance(activity, builder)

                if (sdk.isServiceInitialized) {
                    val dsIdentifier = svResponse.dsIdentifier
                    val serverTxnId = svResponse.threeDSServerTransID

                    flowCoordinator.createThreeDsTransaction(dsIdentifier, serverTxnId.uuid, sdk, transactionCompletion)
                } else {
                    transactionCompletion.onError(generateError(StatusMsg.THREE_DSSDK_INITIALIZATION_FAILURE))
                }
            }
        } ?: transactionCompletion.onError(generateError(StatusMsg.THREE_DSSDK_INITIALIZATION_FAILURE))
    }

    fun getAuthenticationRequestParams(): EMVAuthenticationRequestParameters? {
        return manualFlowCoordinator?.authReqParams
    }

    fun buildAuthProgressFragment(activity: Activity): ProgressDialog? {
        return manualFlowCoordinator?.buildAuthProgressDialog(activity)
    }

    fun performThreeDSChallenge(activity: Activity, aRes: AuthenticationResponse, challengeCallback: ThreeDSCallbacks.ResponseCompletion<ThreeDSChallengeResponse>) {
        manualFlowCoordinator?.let { flowCoordinator ->
            val builder: ThreeDSSDK.Builder = configureThreeDsBuilder()
            // Without an application, this returns from the whole function without calling
            // challengeCallback.
            val sdk = activity.application?.let {  getInstance(it, builder) } ?: return
            if (sdk.isServiceInitialized) {
                flowCoordinator.doManualChallenge(WeakReference(activity), sdk, aRes, challengeCallback)
            } else {
                challengeCallback.onError(generateError(StatusMsg.THREE_DSSDK_INITIALIZATION_FAILURE))
            }
        } ?: challengeCallback.onError(generateError(StatusMsg.THREE_DSSDK_INITIALIZATION_FAILURE))
    }

    /**
     * Builds or reuses the SDK and runs the Authenticator once the SDK reports success; an
     * initialization failure goes to the transaction error callback.
     */
    private fun initSdkAndStartAuth(
        appContext: Context,
        dsIdentifier: String,
        threeDsSuffix: String
    ) {
        val builder: ThreeDSSDK.Builder = configureThreeDsBuilder()
        val sdk = getInstance(appContext.applicationContext, builder)
        val callbacks: ThreeDSCallbacks = normalizedCallbacks
        val errorCallback = callbacks.transaction.error
        val callback = object : ThreeDSInitializationCallback {
            override fun success() {
                //Create and start ThreeDSAuthenticator
                Authenticator(dsIdentifier, config.placeHolder, callbacks, config.httpFactory).authenticate(sdk, threeDsSuffix,
                    config.dsIdentifier, config.timeout)
            }
            override fun error(e: Exception?) {
                // A null exception, or one without a normalized message, falls back to the generic
                // initialization status text.
                val errorMessage = e?.normalizedMessage ?: StatusMsg.THREE_DSSDK_INITIALIZATION_FAILURE.toString()
                errorCallback.accept(generateError(errorMessage))
            }
        }
        // When the SDK is already initialized, success runs synchronously on the calling thread;
        // otherwise it runs whenever initialize calls back.
        if (sdk.isServiceInitialized) {
            callback.success()
        } else {
            sdk.initialize(callback)
        }

    }

    /**
     * Same initialize-or-skip logic as initSdkAndStartAuth, but it only signals completion and
     * does not start authentication.
     */
    private fun manualInitSdk(appContext: Context, initCompletion: ThreeDSCallbacks.ManualCompletion) {
        val builder: ThreeDSSDK.Builder = configureThreeDsBuilder()
        val sdk = getInstance(appContext.applicationContext, builder)
        val callback = object : ThreeDSInitializationCallback {
            override fun success() {
                initCompletion.onComplete()
            }
            override fun error(e: Exception?) {
                val errorMessage = e?.normalizedMessage ?: StatusMsg.THREE_DSSDK_INITIALIZATION_FAILURE.toString()
                initCompletion.onError(generateError(errorMessage))
            }
        }

        if (sdk.isServiceInitialized) {
            initCompletion.onComplete()
        } else {
            sdk.initialize(callback)
        }

    }

    /**
     * Each call builds a fresh builder, but getInstance ignores it once the singleton exists.
     */
    private fun configureThreeDsBuilder(): ThreeDSSDK.Builder {
        val builder = ThreeDSSDK.Builder()

        config.config?.let {
            val emvConfigParams = EMVConfigParameters()
            val directoryServers = it.getDirectoryServers()
            directoryServers?.let {
                for (directoryServer: EMVDirectoryServer in it) {
                    // Only servers with a valid DS key are kept: with three servers where one key
                    // is invalid, two are added. If none pass, an empty EMVConfigParameters is
                    // still set.
                    if (directoryServer.isDsKeyValid) {
                        emvConfigParams.addDirectoryServer(directoryServer)
                    }
                }
            }

            builder.setConfigParameters(emvConfigParams)
        }

        config.uiCustomization?.let {
            builder.setUiCustomization(it)
        }

        return builder
    }


    /**
     * Creates a default ThreeDSCallbacks on first access and stores it back into config, so later
     * reads share that object.
     */
    private val normalizedCallbacks: ThreeDSCallbacks
        get() = config.callbacks ?: ThreeDSCallbacks().also { config.callbacks = it }

    companion object {

        /**
         * Volatile so the unsynchronized first read in getInstance sees an instance published by
         * another thread.
         */
        @Volatile
        internal var sdkINSTANCE: ThreeDSSDK? = null

        const val TAG = "Android 3DS Widget"

        private fun getInstance(appContext: Context, builder: ThreeDSSDK.Builder): ThreeDSSDK {
            var instance = sdkINSTANCE
            if (instance != null) {
                return instance
            }


            // The second read under the lock stops two threads that both saw null from each
            // building an SDK.
            synchronized(this) {
                instance = sdkINSTANCE
                instance?.let {
                    return it
                } ?:
                    run {
                        instance = initSDKInstance(appContext, builder)
                        sdkINSTANCE = instance

                    }

                // Non-null here because the run block has just assigned it.
                return sdkINSTANCE!!
            }
        }

        private fun initSDKInstance(appContext: Context, builder: ThreeDSSDK.Builder): ThreeDSSDK {
            val sdk = builder.build(appContext.applicationContext)
            return sdk
        }

        /**
         * Throws when no SDK has been built or its threeDS2Service returns null. sdkINSTANCE is
         * not cleared, so later getInstance calls return the same SDK.
         */
        @Throws(EMVSDKNotInitializedException::class)
        fun cleanup(applicationContext: Context) {
            sdkINSTANCE?.let { sdk ->
                sdk.threeDS2Service()?.let { threeDS2Service ->
                    threeDS2Service.cleanup(applicationContext)
                    return
                }
            }
            throw EMVSDKNotInitializedException()

        }
    }
}
