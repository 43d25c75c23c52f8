/*
 * Writes a database file by hand in the version 28 layout, with one order and one ticket, then
 * opens it through the app's own builder so Room has to bring it to version 29. The rows are read
 * back through the DAOs: the order keeps its server and price and has no time zone, the ticket's
 * NULL reservations come back as an empty list, and the notifications table is there and empty.
 * The old file has to be complete and closed before appDatabase() is called.
 */
package com.sytebex.topview.data

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.sytebex.topview.model.brcp.Server
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner

/** The plain Application: App would open the database at start, before the old file is written. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MigrationTest {

    /**
     * A version 28 file whose orders table has no time_zone column and whose ticket table allows
     * NULL reservations opens at version 29 with its rows.
     */
    @Test
    fun databaseAtVersion28OpensAt29WithItsRows() = runBlocking(Dispatchers.IO) {
        // The path has to be the one the app's builder opens, so that appDatabase() finds this
        // file instead of creating a new, empty one.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("ticket_table")
        // The databases directory may not exist yet in a fresh test environment, and
        // openOrCreateDatabase cannot create the file without it.
        file.parentFile?.mkdirs()
        // use closes this connection before Room opens the same file, so the two never hold it at
        // once.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE `orders` (`server` TEXT NOT NULL, `order_id` TEXT NOT NULL, `adults` INTEGER NOT NULL, `kids` INTEGER NOT NULL, `package_id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `package_category` TEXT, `package_validity` TEXT NOT NULL, `activation_date` TEXT, `expiration_date` TEXT NOT NULL, `preferred_activation_date` TEXT, `redemption_time` TEXT, `time_of_sale` TEXT NOT NULL, `cfa_display_price` INTEGER, `total_price` REAL, `adult_price` REAL, `kid_price` REAL, PRIMARY KEY(`order_id`))")
            // Values follow the column order of the CREATE above: cfa_display_price is 1 and
            // total_price is 10.5, the value checked after the migration.
            old.execSQL("INSERT INTO orders VALUES ('LDN', 'LDN000000001', 2, 1, 7, 'City pass', NULL, NULL, NULL, NULL, '48', NULL, '2099-01-01T00:00:00Z', NULL, NULL, '2024-01-01', 1, 10.5, NULL, NULL)")
            old.execSQL("CREATE TABLE `brcp_ticket_table` (`ticket_number` TEXT NOT NULL, `n1` INTEGER NOT NULL, `n2` INTEGER NOT NULL, `is_adult` INTEGER NOT NULL, `activation_date` TEXT, `expiration_date` TEXT NOT NULL, `sequence_number` INTEGER NOT NULL, `active_status` TEXT NOT NULL, `package_id` INTEGER NOT NULL, `redemption_time` TEXT, `package_name` TEXT NOT NULL, `package_category` TEXT, `reservations` TEXT, `usage` TEXT, PRIMARY KEY(`ticket_number`))")
            // active_status holds a quoted JSON string, and reservations and usage are NULL, which
            // is the case the empty-list check below reads back.
            old.execSQL("INSERT INTO brcp_ticket_table VALUES ('LDN000000001001', 5, 6, 1, NULL, '2099-01-01T00:00:00Z', 1, '\"Active\"', 7, NULL, 'City pass', NULL, NULL, NULL)")
            // The user version is what Room compares with its own schema version, so 28 here sends
            // the open through the migration to 29.
            old.version = 28
        }

        val db = appDatabase()
        try {
            // The !! fails the test at once if the order row did not survive the migration.
            val order = db.brcpOrderDao().getOrderById("LDN000000001")!!
            assertEquals(Server.LDN, order.server)
            assertEquals(10.5, order.totalPrice!!, 0.0)
            // The version 28 table had no time_zone column, so the migrated row holds no value for
            // it.
            assertNull(order.timeZone)
            val ticket = db.brcpTicketDao().getAllTicketsForOrderId("LDN000000001").single()
            assertEquals(emptyList<Any>(), ticket.reservations)
            // getAllNotifications is a Flow; first() takes its current list, which shows the table
            // can be queried after the migration.
            assertEquals(emptyList<Any>(), db.notificationDao().getAllNotifications().first())
        } finally {
            // Closed in finally so a failed assertion does not leave the database open for the
            // next test.
            db.close()
        }
    }
}
