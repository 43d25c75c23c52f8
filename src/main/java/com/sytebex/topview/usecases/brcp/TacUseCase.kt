package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.network.brcp.BrcpProxyRepository
import com.sytebex.topview.util.Resource
import javax.inject.Inject
import javax.inject.Singleton

/** Loads the terms and conditions of an order's package. */
@Singleton
class TacUseCase @Inject constructor(
    private val repo: BrcpProxyRepository
) {
    suspend operator fun invoke(orderId: String): Resource<String> = repo.getTermsAndConditions(orderId)
}
