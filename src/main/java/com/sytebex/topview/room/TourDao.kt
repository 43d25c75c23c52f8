/*
 * Room data-access interface for the Tour table, with lookups by package, by tour code and by the
 * reservation-required flag, plus bulk insert, update and delete by package.
 */
package com.sytebex.topview.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sytebex.topview.model.Tour

@Dao
interface TourDao {
    @Query("SELECT * FROM Tour")
    fun getAllTours(): List<Tour>

    /**
     * REPLACE overwrites any row whose key clashes, so inserting tours that are already stored
     * refreshes them instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllTours(tours: List<Tour>)

    /**
     * Returns how many rows, matched by primary key, were changed; tours not yet stored add
     * nothing to the count.
     */
    @Update
    suspend fun update(tours: List<Tour>): Int

    @Query("SELECT * FROM Tour WHERE packageId = :packageId")
    suspend fun getToursByPackageId(packageId: Int): List<Tour>

    @Query("SELECT * FROM Tour WHERE tourCode = :tourCode")
    suspend fun getTourByTourCode(tourCode: String): Tour?

    @Query("SELECT * FROM Tour WHERE isReservationRequired = 1")
    suspend fun getAllToursWithReservationRequired(): List<Tour>

    @Query("SELECT * FROM Tour WHERE packageId = :packageId AND isReservationRequired = 1")
    suspend fun getToursWithReservationRequiredForPackageId(packageId: Int): List<Tour>

    @Query("DELETE FROM Tour WHERE packageId = :packageId")
    suspend fun deleteAllToursWithPackageId(packageId: Int)
}
