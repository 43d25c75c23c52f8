/*
 * Declares the Room database over six entity tables, registers Converters and exposes six DAOs. It
 * also supplies a migration for each step from version 1 up to 29. Steps 1 to 28 leave the schema
 * alone. The step from 28 to 29 rebuilds every table to match the generated schema while keeping
 * the rows. getDatabase returns the already-built instance and never builds a new one.
 */
package com.sytebex.topview.room

import android.content.Context
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.sytebex.topview.Repository
import com.sytebex.topview.model.LegacyTicket
import com.sytebex.topview.model.Notification
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.Ticket

/**
 * The app's Room database (file "ticket_table"). AppDatabase_Impl holds the schema of version 29.
 */
@Database(
    entities = [LegacyTicket::class, Tour::class, Ticket::class, ExternalTicket::class, Order::class, Notification::class],
    version = 29,
    exportSchema = false
)
/**
 * A converter registered on the database applies to every entity and DAO in it.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun ticketDao(): LegacyTicketDao
    abstract fun tourDao(): TourDao
    abstract fun brcpTicketDao(): BrcpTicketDao
    abstract fun brcpExternalTicketDao(): ExternalTicketDao
    abstract fun brcpOrderDao(): OrderDao
    abstract fun notificationDao(): NotificationDao

    /**
     * Gives RebuildTablesMigration Room's generated delegate so it can call createAllTables with
     * the current schema.
     */
    internal fun schemaDelegate(): RoomOpenDelegate = createOpenDelegate() as RoomOpenDelegate

    /**
     * A step that keeps the schema as it is.
     */
    private class UnchangedSchemaMigration(startVersion: Int) : Migration(startVersion, startVersion + 1) {
        /**
         * Nothing to run: Room still records the new version afterwards, so rows and tables stay
         * as they were.
         */
        override fun migrate(connection: SQLiteConnection) {}
    }

    /**
     * Rebuilds every table exactly as AppDatabase_Impl creates it and copies the rows over: each
     * column the old table has keeps its values (NULLs in a NOT NULL column become 0 or ''), and a
     * NOT NULL column it lacks gets 0 or ''. Rows clashing on a key are skipped.
     */
    private class RebuildTablesMigration(startVersion: Int) : Migration(startVersion, startVersion + 1) {
        /**
         * Runs inside Room's migration transaction. Each table is renamed aside, rebuilt,
         * refilled, and then the old copy is dropped.
         */
        override fun migrate(connection: SQLiteConnection) {
            val existing = TABLES.filter { columns(connection, it).isNotEmpty() }
            // Renaming first frees each name, so createAllTables builds the new layout under it
            // while the old rows wait in the _old copy.
            existing.forEach { connection.execSQL("ALTER TABLE `$it` RENAME TO `${it}_old`") }
            // Runs after all the renames, so each listed table is created fresh in the version 29
            // layout.
            AppDatabase_Impl().schemaDelegate().createAllTables(connection)
            existing.forEach { table ->
                val oldColumns = columns(connection, "${table}_old").map { it.name }.toSet()
                // Columns of the new table to fill: those the old table had, plus NOT NULL columns
                // it lacked that are not part of the primary key. A lacking nullable or
                // primary-key column is left out of the insert list.
                val copied = columns(connection, table)
                    .filter { it.name in oldColumns || (it.notNull && !it.primaryKey) }
                // Builds one SELECT expression per copied column, in the same order. For example,
                // an old nullable TEXT `a`, a NOT NULL INTEGER `b` the old table had, and a new
                // NOT NULL TEXT `c` give `a`, COALESCE(`b`, 0), ''.
                val values = copied.joinToString {
                    // The type was upper-cased when read, so "text" also matches. INTEGER, REAL
                    // and any other type fall back to 0.
                    val fallback = if (it.type == "TEXT") "''" else "0"
                    when {
                        // A column absent from the old table gets the same constant in every
                        // copied row.
                        it.name !in oldColumns -> fallback
                        // notNull is the new table's flag, so an old NULL is swapped for the
                        // fallback before it reaches the NOT NULL column.
                        it.notNull -> "COALESCE(`${it.name}`, $fallback)"
                        else -> "`${it.name}`"
                    }
                }
                // The column list and the SELECT share the order of copied, so each value lands in
                // its own column. OR IGNORE skips a row that breaks a key, uniqueness or NOT NULL
                // rule instead of aborting the migration.
                connection.execSQL(
                    "INSERT OR IGNORE INTO `$table` (${copied.joinToString { "`${it.name}`" }}) " +
                        "SELECT $values FROM `${table}_old`"
                )
                // The old copy is dropped only after its rows are copied, so none remain once
                // migrate completes.
                connection.execSQL("DROP TABLE `${table}_old`")
            }
        }

        /**
         * One column's name, its declared type upper-cased, its NOT NULL flag, and whether it
         * belongs to the primary key.
         */
        private class Column(val name: String, val type: String, val notNull: Boolean, val primaryKey: Boolean)

        private fun columns(connection: SQLiteConnection, table: String): List<Column> =
            connection.prepare("PRAGMA table_info(`$table`)").use { statement ->
                buildList {
                    // step() advances one row and returns false after the last; use closes the
                    // statement even if a step throws.
                    while (statement.step()) {
                        add(
                            Column(
                                statement.getText(1),
                                statement.getText(2).uppercase(),
                                statement.getLong(3) != 0L,
                                statement.getLong(5) != 0L
                            )
                        )
                    }
                }
            }
    }

    companion object {
        /**
         * The app's one database, which AppModule builds, found from [context]'s application. It
         * also hands that application to the older screens' Repository (ActiveFragment calls this
         * on attach).
         */
        fun getDatabase(context: Context): AppDatabase = Repository.dependencies(context).appDatabase()

        /**
         * The rebuild covers only the tables named here, in this order, so every entity table must
         * be listed.
         */
        private val TABLES = listOf(
            "ticket_table", "available_tours", "brcp_ticket_table", "external_tickets", "orders", "notifications"
        )

        /**
         * Steps 1 to 28 are registered so that any older file has a path up to 28, after which the
         * rebuild runs.
         */
        val MIGRATION_1_2: Migration = UnchangedSchemaMigration(1)
        val MIGRATION_2_3: Migration = UnchangedSchemaMigration(2)
        val MIGRATION_3_4: Migration = UnchangedSchemaMigration(3)
        val MIGRATION_4_5: Migration = UnchangedSchemaMigration(4)
        val MIGRATION_5_6: Migration = UnchangedSchemaMigration(5)
        val MIGRATION_6_7: Migration = UnchangedSchemaMigration(6)
        val MIGRATION_7_8: Migration = UnchangedSchemaMigration(7)
        val MIGRATION_8_9: Migration = UnchangedSchemaMigration(8)
        val MIGRATION_9_10: Migration = UnchangedSchemaMigration(9)
        val MIGRATION_10_11: Migration = UnchangedSchemaMigration(10)
        val MIGRATION_11_12: Migration = UnchangedSchemaMigration(11)
        val MIGRATION_12_13: Migration = UnchangedSchemaMigration(12)
        val MIGRATION_13_14: Migration = UnchangedSchemaMigration(13)
        val MIGRATION_14_15: Migration = UnchangedSchemaMigration(14)
        val MIGRATION_15_16: Migration = UnchangedSchemaMigration(15)
        val MIGRATION_16_17: Migration = UnchangedSchemaMigration(16)
        val MIGRATION_17_18: Migration = UnchangedSchemaMigration(17)
        val MIGRATION_18_19: Migration = UnchangedSchemaMigration(18)
        val MIGRATION_19_20: Migration = UnchangedSchemaMigration(19)
        val MIGRATION_20_21: Migration = UnchangedSchemaMigration(20)
        val MIGRATION_21_22: Migration = UnchangedSchemaMigration(21)
        val MIGRATION_22_23: Migration = UnchangedSchemaMigration(22)
        val MIGRATION_23_24: Migration = UnchangedSchemaMigration(23)
        val MIGRATION_24_25: Migration = UnchangedSchemaMigration(24)
        val MIGRATION_25_26: Migration = UnchangedSchemaMigration(25)
        val MIGRATION_26_27: Migration = UnchangedSchemaMigration(26)
        val MIGRATION_27_28: Migration = UnchangedSchemaMigration(27)
        /**
         * The only step that changes tables: it rebuilds all of them, so a version 28 file whose
         * columns differ still ends up with the version 29 schema that Room checks on open.
         */
        val MIGRATION_28_29: Migration = RebuildTablesMigration(28)
    }
}
