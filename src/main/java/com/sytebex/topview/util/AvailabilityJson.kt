package com.sytebex.topview.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytebex.topview.model.brcp.Availability
import com.sytebex.topview.model.brcp.PassengerDependentAvailability
import com.sytebex.topview.model.brcp.PassengerIndependentAvailability

/** Reads the BRCP proxy's availability answer: a JSON array of start times. */
fun Utils.convertJsonToPassengerDependentAvailability(json: String): List<Availability> =
    Gson().fromJson(json, object : TypeToken<List<PassengerDependentAvailability>>() {}.type)

fun Utils.convertJsonToPassengerIndependentAvailability(json: String): List<Availability> =
    Gson().fromJson(json, object : TypeToken<List<PassengerIndependentAvailability>>() {}.type)
