/*
 * Converts column values that Room cannot store directly to and from text. Lists of strings,
 * reservations, usages and tour rules, single tour rules and active statuses are written as Gson
 * JSON, and the channel type is written as its enum constant name. Room calls the matching method
 * of each pair when it binds query parameters and when it reads rows, so text written by a
 * from-method has to parse back through its to-method.
 */
package com.sytebex.topview.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytebex.topview.model.ChannelType
import com.sytebex.topview.model.TourRule
import com.sytebex.topview.model.brcp.ActiveStatus
import com.sytebex.topview.model.brcp.Reservation
import com.sytebex.topview.model.brcp.Usage
import com.sytebex.topview.util.Utils

class Converters {

    @TypeConverter
    fun fromListString(values: List<String>?): String {
        // A null list becomes Gson's JSON text null rather than SQL NULL, because this method
        // always returns a non-null String.
        val gson = Gson()
        return gson.toJson(values)
    }

    @TypeConverter
    fun toListString(values: String?): List<String>? {
        val gson = Gson()
        val type = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(values, type)
    }

    @TypeConverter
    fun fromListReservation(values: List<Reservation>?): String {
        val gson = Gson()
        return gson.toJson(values)
    }

    @TypeConverter
    fun toListReservation(values: String?): List<Reservation> {
        // When Utils.isJson rejects the stored text, the method returns an empty list and does not
        // parse. The usage and tour-rule readers below follow the same rule.
        if (!Utils.isJson(values)) return emptyList()
        val gson = Gson()
        // The TypeToken keeps the element type at runtime. Without it, generic erasure would make
        // Gson build maps instead of Reservation objects.
        val type = object : TypeToken<List<Reservation>>() {}.type
        return gson.fromJson(values, type)
    }

    @TypeConverter
    fun fromListUsage(values: List<Usage>?): String {
        val gson = Gson()
        return gson.toJson(values)
    }

    @TypeConverter
    fun toListUsage(values: String?): List<Usage> {
        if (!Utils.isJson(values)) return emptyList()
        val gson = Gson()
        val type = object : TypeToken<List<Usage>>() {}.type
        return gson.fromJson(values, type)
    }

    @TypeConverter
    fun toChannelType(value: String?): ChannelType? {
        // A null column stays null. A stored name that matches no ChannelType constant makes
        // valueOf throw IllegalArgumentException.
        return value?.let { ChannelType.valueOf(it) }
    }

    @TypeConverter
    fun fromChannelType(value: ChannelType?): String? {
        return value?.name
    }

    @TypeConverter
    fun toTourRules(values: String?): List<TourRule> {
        if (!Utils.isJson(values)) return emptyList()
        val gson = Gson()
        val type = object : TypeToken<List<TourRule>>() {}.type
        return gson.fromJson(values, type) //String.toList
    }

    @TypeConverter
    fun fromTourRules(values: List<TourRule>?): String {
        val gson = Gson()
        return gson.toJson(values) //List.toString
    }

    @TypeConverter
    fun fromActiveStatus(value: ActiveStatus): String {
        val gson = Gson()
        // The status is stored as Gson JSON text, not as a bare name, and toActiveStatus parses it
        // back with the same Gson mapping.
        return gson.toJson(value)
    }

    @TypeConverter
    fun toActiveStatus(value: String?): ActiveStatus {
        val gson = Gson()
        val type = object : TypeToken<ActiveStatus>() {}.type
        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun fromTourRule(value: TourRule): String {
        val gson = Gson()
        return gson.toJson(value)
    }

    @TypeConverter
    fun toTourRule(value: String): TourRule {
        val gson = Gson()
        val type = object : TypeToken<TourRule>() {}.type
        return gson.fromJson(value, type)
    }
}
