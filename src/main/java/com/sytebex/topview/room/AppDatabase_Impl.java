/*
 * Defines the SQLite schema for six tables (tickets, tours, ticket records, external tickets,
 * orders and notifications) and hands out one data-access object per table group through the Room
 * database base class. Room calls the open delegate built in createOpenDelegate during opening. On
 * a fresh file it calls createAllTables, checks the result with onValidateSchema, and calls onOpen
 * last, which starts change tracking on the connection. The invalidation tracker, clearAllTables
 * and the DAO accessors all work from the same six table names, so a table added to the create
 * statements must be added to each of those lists as well. DAOs are built lazily and cached per
 * database instance, and each one receives this database as its only constructor argument.
 */
package com.sytebex.topview.room;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class: it fills in the abstract hooks of AppDatabase and carries its schema as
 * SQL strings plus matching TableInfo descriptions, which must be kept in step by hand.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Lazily created DAO cache. It is volatile so that the unlocked null check in ticketDao sees a
  // fully constructed instance published by another thread; without volatile, a second thread
  // could see a non-null but partly built object.
  private volatile LegacyTicketDao _legacyTicketDao;

  // Cache for tourDao, filled under the same lock-and-recheck pattern as the field above.
  private volatile TourDao _tourDao;

  // Cache for brcpTicketDao; null until the first call.
  private volatile BrcpTicketDao _brcpTicketDao;

  // Cache for brcpExternalTicketDao; null until the first call.
  private volatile ExternalTicketDao _externalTicketDao;

  // Cache for brcpOrderDao; null until the first call.
  private volatile OrderDao _orderDao;

  // Cache for notificationDao; null until the first call.
  private volatile NotificationDao _notificationDao;

  // Builds the object Room uses to create, validate and open the schema. The first argument is the
  // schema version. The two strings are hashes that Room compares against the one stored in
  // room_master_table to decide whether the file on disk matches this schema.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(29, "d4b92d7f8e59fe1ff2b137baf2e790a8", "3fedb95d5fd2d3b63b2ef17eb8e3918d") {
      // Runs on an empty database. Each statement uses IF NOT EXISTS, so running it again after a
      // partial failure does not throw for the tables that already exist.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Single-column integer key with AUTOINCREMENT, so ids are assigned by SQLite and are not
        // reused after a delete. Every column named here must also appear with the same type,
        // nullability and key position in the ticket_table map in onValidateSchema, or opening
        // fails.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ticket_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_id` INTEGER NOT NULL, `package_name` TEXT, `package_validity` TEXT, `priority_boarding` INTEGER, `start_date` TEXT, `end_date` TEXT, `adults` INTEGER NOT NULL, `kids` INTEGER NOT NULL, `n1` INTEGER NOT NULL, `n2` INTEGER NOT NULL, `redemption_time` TEXT, `is_future_date` INTEGER NOT NULL, `auth_code` TEXT, `extension_list` TEXT, `is_adult` INTEGER NOT NULL, `activeStatus` TEXT, `wasMigrated` INTEGER NOT NULL, `shouldDisplayQrCodeForExternalTicket` INTEGER NOT NULL, `validUntilForExternalTicket` TEXT, `category` TEXT)");
        // Composite primary key over tour_code and package_id, so the same tour code can appear
        // once per package. order_number has DEFAULT 0, and the validation map records that
        // default as the string "0"; changing one without the other makes validation fail.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `available_tours` (`name` TEXT, `tour_code` TEXT NOT NULL, `nfc_enabled` INTEGER, `reservation_status` TEXT, `category` TEXT, `reservation_required` INTEGER, `order_number` INTEGER NOT NULL DEFAULT 0, `package_id` INTEGER NOT NULL, `admissionType` TEXT, `provider` TEXT, `orderExpirationDate` TEXT, `isSingleEntry` INTEGER, `channelType` TEXT, `rules` TEXT, `is_external_channel` INTEGER, `should_skip_date_selection` INTEGER, `does_not_dock_liberty` INTEGER, PRIMARY KEY(`tour_code`, `package_id`))");
        // Keyed by the text ticket_number rather than a generated id, so inserting a second row
        // with the same number conflicts under the primary key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `brcp_ticket_table` (`ticket_number` TEXT NOT NULL, `n1` INTEGER NOT NULL, `n2` INTEGER NOT NULL, `is_adult` INTEGER NOT NULL, `activation_date` TEXT, `expiration_date` TEXT NOT NULL, `sequence_number` INTEGER NOT NULL, `active_status` TEXT NOT NULL, `package_id` INTEGER NOT NULL, `redemption_time` TEXT, `package_name` TEXT NOT NULL, `package_category` TEXT, `reservations` TEXT NOT NULL, `usage` TEXT NOT NULL, PRIMARY KEY(`ticket_number`))");
        // Primary key is code alone. associated_ticket_number is required but not unique, so
        // several external codes can point at one ticket number.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `external_tickets` (`associated_ticket_number` TEXT NOT NULL, `code` TEXT NOT NULL, `is_adult` INTEGER NOT NULL, `start_date` TEXT, `end_date` TEXT, `availableCodeFormats` TEXT, `associatedTourCodes` TEXT NOT NULL, `associatedCodeFormats` TEXT, `reservations` TEXT, `usage` TEXT, PRIMARY KEY(`code`))");
        // Keyed by the text order_id. The price columns are REAL and nullable, while
        // package_validity, expiration_date and time_of_sale are NOT NULL and reject rows that
        // lack them.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `orders` (`server` TEXT NOT NULL, `order_id` TEXT NOT NULL, `adults` INTEGER NOT NULL, `kids` INTEGER NOT NULL, `package_id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `package_category` TEXT, `package_validity` TEXT NOT NULL, `activation_date` TEXT, `expiration_date` TEXT NOT NULL, `preferred_activation_date` TEXT, `redemption_time` TEXT, `time_of_sale` TEXT NOT NULL, `cfa_display_price` INTEGER, `total_price` REAL, `adult_price` REAL, `kid_price` REAL, `time_zone` TEXT, PRIMARY KEY(`order_id`))");
        // Auto-incrementing id again. Every other column is NOT NULL, so a notification row needs
        // all of its text fields and both integer flags.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderId` TEXT NOT NULL, `tourId` TEXT NOT NULL, `ticketNumber` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `isShown` INTEGER NOT NULL, `date` TEXT NOT NULL, `type` TEXT NOT NULL)");
        // Bookkeeping table that Room reads on open to compare the stored identity hash with the
        // one given to the delegate.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id keeps exactly one row, so writing the hash again
        // overwrites it instead of failing on the primary key. The string must equal the first
        // hash passed to the RoomOpenDelegate constructor.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd4b92d7f8e59fe1ff2b137baf2e790a8')");
      }

      // Drops the six data tables but leaves room_master_table in place. The drop order does not
      // matter, because none of the tables declares a foreign key.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ticket_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `available_tours`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `brcp_ticket_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `external_tickets`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `orders`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `notifications`");
      }

      // Intentionally empty: no seed rows or extra statements run after the tables are created.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Runs on every open, after creation or migration, not only on the first open.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Connects the invalidation tracker to this connection. Until this runs, queries observing
        // these tables are not told about writes made through it.
        internalInitInvalidationTracker(connection);
      }

      // Runs before any migration steps.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes Room's full-text-search sync triggers before migrating. None of the tables here
        // are FTS tables (the shadow table map below is empty), so nothing here depends on those
        // triggers.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Intentionally empty: nothing runs after migrations finish.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Compares the live schema with the expected one, one table at a time, and returns at the
      // first mismatch with an Expected/Found message. Success is returned only after all six
      // tables match. TableInfo.Column takes the name, the declared type, whether it is NOT NULL,
      // its 1-based position in the primary key (0 when it is not part of the key), and the
      // default value as text or null.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Capacity 21 equals the number of columns in ticket_table. It only sizes the map and does
        // not limit it.
        final Map<String, TableInfo.Column> _columnsTicketTable = new HashMap<String, TableInfo.Column>(21);
        // Key position 1 marks id as the whole primary key. It is NOT NULL here because the create
        // statement declares it that way.
        _columnsTicketTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTable.put("package_id", new TableInfo.Column("package_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTable.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTable.put("package_validity", new TableInfo.Column("package_validity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTable.put("priority_boarding", new TableInfo.Column("priority_boarding", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTable.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTable.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTable.put("adults", new TableInfo.Column("adults", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTable.put("kids", new TableInfo.Column("kids", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTable.put("n1", new TableInfo.Column("n1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTable.put("n2", new TableInfo.Column("n2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTable.put("redemption_time", new TableInfo.Column("redemption_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTable.put("is_future_date", new TableInfo.Column("is_future_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTable.put("auth_code", new TableInfo.Column("auth_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTable.put("extension_list", new TableInfo.Column("extension_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTable.put("is_adult", new TableInfo.Column("is_adult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTable.put("activeStatus", new TableInfo.Column("activeStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTable.put("wasMigrated", new TableInfo.Column("wasMigrated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTable.put("shouldDisplayQrCodeForExternalTicket", new TableInfo.Column("shouldDisplayQrCodeForExternalTicket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTable.put("validUntilForExternalTicket", new TableInfo.Column("validUntilForExternalTicket", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTable.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets declare that the table has no foreign keys and no indices. An index added to
        // the file by a migration would make the equality check below fail.
        final Set<TableInfo.ForeignKey> _foreignKeysTicketTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTicketTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketTable = new TableInfo("ticket_table", _columnsTicketTable, _foreignKeysTicketTable, _indicesTicketTable);
        // Reads the actual column, foreign key and index metadata for the table from the open
        // connection.
        final TableInfo _existingTicketTable = TableInfo.read(connection, "ticket_table");
        // TableInfo equality covers the columns, foreign keys and indices, so a nullability or
        // key-position difference in one column is enough to fail.
        if (!_infoTicketTable.equals(_existingTicketTable)) {
          // The message names the table and the entity class mapped to it, then prints both
          // descriptions for comparison.
          return new RoomOpenDelegate.ValidationResult(false, "ticket_table(com.sytebex.topview.model.LegacyTicket).\n"
                  + " Expected:\n" + _infoTicketTable + "\n"
                  + " Found:\n" + _existingTicketTable);
        }
        final Map<String, TableInfo.Column> _columnsAvailableTours = new HashMap<String, TableInfo.Column>(17);
        _columnsAvailableTours.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // tour_code is key position 1 and package_id (below) is position 2, matching the order in
        // PRIMARY KEY(`tour_code`, `package_id`). Swapping the order in the create statement would
        // change these positions.
        _columnsAvailableTours.put("tour_code", new TableInfo.Column("tour_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableTours.put("nfc_enabled", new TableInfo.Column("nfc_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableTours.put("reservation_status", new TableInfo.Column("reservation_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableTours.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableTours.put("reservation_required", new TableInfo.Column("reservation_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is stored as the text "0", because SQLite reports column defaults as SQL
        // text rather than as numbers.
        _columnsAvailableTours.put("order_number", new TableInfo.Column("order_number", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // package_id is position 2 of the composite key, so it is NOT NULL even though the tours
        // themselves are identified by code.
        _columnsAvailableTours.put("package_id", new TableInfo.Column("package_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableTours.put("admissionType", new TableInfo.Column("admissionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableTours.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableTours.put("orderExpirationDate", new TableInfo.Column("orderExpirationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableTours.put("isSingleEntry", new TableInfo.Column("isSingleEntry", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableTours.put("channelType", new TableInfo.Column("channelType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableTours.put("rules", new TableInfo.Column("rules", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableTours.put("is_external_channel", new TableInfo.Column("is_external_channel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableTours.put("should_skip_date_selection", new TableInfo.Column("should_skip_date_selection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableTours.put("does_not_dock_liberty", new TableInfo.Column("does_not_dock_liberty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAvailableTours = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAvailableTours = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAvailableTours = new TableInfo("available_tours", _columnsAvailableTours, _foreignKeysAvailableTours, _indicesAvailableTours);
        final TableInfo _existingAvailableTours = TableInfo.read(connection, "available_tours");
        if (!_infoAvailableTours.equals(_existingAvailableTours)) {
          return new RoomOpenDelegate.ValidationResult(false, "available_tours(com.sytebex.topview.model.Tour).\n"
                  + " Expected:\n" + _infoAvailableTours + "\n"
                  + " Found:\n" + _existingAvailableTours);
        }
        // Fourteen columns. ticket_number is the only key column, and most other fields are NOT
        // NULL here, unlike the nullable date and category fields.
        final Map<String, TableInfo.Column> _columnsBrcpTicketTable = new HashMap<String, TableInfo.Column>(14);
        _columnsBrcpTicketTable.put("ticket_number", new TableInfo.Column("ticket_number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrcpTicketTable.put("n1", new TableInfo.Column("n1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrcpTicketTable.put("n2", new TableInfo.Column("n2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrcpTicketTable.put("is_adult", new TableInfo.Column("is_adult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrcpTicketTable.put("activation_date", new TableInfo.Column("activation_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // expiration_date is required here while activation_date above is nullable, so a record
        // can exist before it is activated but not without an expiry.
        _columnsBrcpTicketTable.put("expiration_date", new TableInfo.Column("expiration_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrcpTicketTable.put("sequence_number", new TableInfo.Column("sequence_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrcpTicketTable.put("active_status", new TableInfo.Column("active_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrcpTicketTable.put("package_id", new TableInfo.Column("package_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrcpTicketTable.put("redemption_time", new TableInfo.Column("redemption_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrcpTicketTable.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrcpTicketTable.put("package_category", new TableInfo.Column("package_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // reservations and usage are NOT NULL TEXT in this table but nullable in external_tickets,
        // so their expected definitions differ between the two maps.
        _columnsBrcpTicketTable.put("reservations", new TableInfo.Column("reservations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrcpTicketTable.put("usage", new TableInfo.Column("usage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBrcpTicketTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBrcpTicketTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrcpTicketTable = new TableInfo("brcp_ticket_table", _columnsBrcpTicketTable, _foreignKeysBrcpTicketTable, _indicesBrcpTicketTable);
        final TableInfo _existingBrcpTicketTable = TableInfo.read(connection, "brcp_ticket_table");
        if (!_infoBrcpTicketTable.equals(_existingBrcpTicketTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "brcp_ticket_table(com.sytebex.topview.model.brcp.Ticket).\n"
                  + " Expected:\n" + _infoBrcpTicketTable + "\n"
                  + " Found:\n" + _existingBrcpTicketTable);
        }
        // Ten columns, with key position 1 on code only.
        final Map<String, TableInfo.Column> _columnsExternalTickets = new HashMap<String, TableInfo.Column>(10);
        _columnsExternalTickets.put("associated_ticket_number", new TableInfo.Column("associated_ticket_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalTickets.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalTickets.put("is_adult", new TableInfo.Column("is_adult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalTickets.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalTickets.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalTickets.put("availableCodeFormats", new TableInfo.Column("availableCodeFormats", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // associatedTourCodes is required, while the two format columns beside it may be null.
        _columnsExternalTickets.put("associatedTourCodes", new TableInfo.Column("associatedTourCodes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalTickets.put("associatedCodeFormats", new TableInfo.Column("associatedCodeFormats", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalTickets.put("reservations", new TableInfo.Column("reservations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalTickets.put("usage", new TableInfo.Column("usage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysExternalTickets = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesExternalTickets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExternalTickets = new TableInfo("external_tickets", _columnsExternalTickets, _foreignKeysExternalTickets, _indicesExternalTickets);
        final TableInfo _existingExternalTickets = TableInfo.read(connection, "external_tickets");
        if (!_infoExternalTickets.equals(_existingExternalTickets)) {
          return new RoomOpenDelegate.ValidationResult(false, "external_tickets(com.sytebex.topview.model.brcp.ExternalTicket).\n"
                  + " Expected:\n" + _infoExternalTickets + "\n"
                  + " Found:\n" + _existingExternalTickets);
        }
        // Twenty-one columns, keyed on order_id at position 1.
        final Map<String, TableInfo.Column> _columnsOrders = new HashMap<String, TableInfo.Column>(21);
        // server is NOT NULL text but not part of the key, so two rows with the same server value
        // are allowed.
        _columnsOrders.put("server", new TableInfo.Column("server", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("adults", new TableInfo.Column("adults", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("kids", new TableInfo.Column("kids", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("package_id", new TableInfo.Column("package_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("package_category", new TableInfo.Column("package_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("package_validity", new TableInfo.Column("package_validity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("activation_date", new TableInfo.Column("activation_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("expiration_date", new TableInfo.Column("expiration_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("preferred_activation_date", new TableInfo.Column("preferred_activation_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("redemption_time", new TableInfo.Column("redemption_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("time_of_sale", new TableInfo.Column("time_of_sale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("cfa_display_price", new TableInfo.Column("cfa_display_price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The price columns are declared REAL, so TableInfo expects the REAL type affinity.
        // Declaring them INTEGER in the create statement would not match.
        _columnsOrders.put("total_price", new TableInfo.Column("total_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("adult_price", new TableInfo.Column("adult_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("kid_price", new TableInfo.Column("kid_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("time_zone", new TableInfo.Column("time_zone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysOrders = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrders = new TableInfo("orders", _columnsOrders, _foreignKeysOrders, _indicesOrders);
        final TableInfo _existingOrders = TableInfo.read(connection, "orders");
        if (!_infoOrders.equals(_existingOrders)) {
          return new RoomOpenDelegate.ValidationResult(false, "orders(com.sytebex.topview.model.brcp.Order).\n"
                  + " Expected:\n" + _infoOrders + "\n"
                  + " Found:\n" + _existingOrders);
        }
        // Eight columns, with the auto-incrementing id as key position 1.
        final Map<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(8);
        _columnsNotifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("tourId", new TableInfo.Column("tourId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("ticketNumber", new TableInfo.Column("ticketNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("isShown", new TableInfo.Column("isShown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(connection, "notifications");
        if (!_infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenDelegate.ValidationResult(false, "notifications(com.sytebex.topview.model.Notification).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // Reached only when all six tables matched. The null message signals that there is nothing
        // to report.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    // Room keeps this delegate and invokes its callbacks while opening the database.
    return _openDelegate;
  }

  // Lists the tables whose writes notify observers.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps mean there are no FTS shadow tables and no database views to map back onto base
    // tables.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // The table names must match the create statements exactly. A table missing from this list
    // would never trigger refreshes for queries that read it.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "ticket_table","available_tours","brcp_ticket_table","external_tickets","orders","notifications");
  }

  // Deletes the rows of all six tables while keeping the tables themselves.
  @Override
  public void clearAllTables() {
    // The flag is false, consistent with the empty foreign key sets in validation, so no foreign
    // key handling is requested while clearing.
    super.performClear(false, "ticket_table", "available_tours", "brcp_ticket_table", "external_tickets", "orders", "notifications");
  }

  // Maps each DAO interface to the converter classes its implementation reports as required, so
  // Room can check them against the converters registered on the database.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // One entry per DAO, six in all. It must be extended whenever a DAO accessor is added below.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LegacyTicketDao.class, LegacyTicketDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TourDao.class, TourDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrcpTicketDao.class, BrcpTicketDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExternalTicketDao.class, ExternalTicketDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because there are no auto-migration specs that need instances supplied at
  // build time.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so this class contributes no automatic migrations, whatever specs are
  // passed in.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. The fast path reads the volatile field without locking. On a
  // miss the method locks on this database and checks again, so if two threads both see null, the
  // first builds the DAO and the second finds it set and returns the same instance.
  @Override
  public LegacyTicketDao ticketDao() {
    if (_legacyTicketDao != null) {
      return _legacyTicketDao;
    } else {
      synchronized(this) {
        // The second check is needed because another thread may have created the DAO between the
        // unlocked read and acquiring the lock.
        if(_legacyTicketDao == null) {
          _legacyTicketDao = new LegacyTicketDao_Impl(this);
        }
        return _legacyTicketDao;
      }
    }
  }

  // Same locking pattern as ticketDao, caching TourDao_Impl in its own field.
  @Override
  public TourDao tourDao() {
    if (_tourDao != null) {
      return _tourDao;
    } else {
      synchronized(this) {
        if(_tourDao == null) {
          _tourDao = new TourDao_Impl(this);
        }
        return _tourDao;
      }
    }
  }

  // Same lazy, locked creation, caching BrcpTicketDao_Impl.
  @Override
  public BrcpTicketDao brcpTicketDao() {
    if (_brcpTicketDao != null) {
      return _brcpTicketDao;
    } else {
      synchronized(this) {
        if(_brcpTicketDao == null) {
          _brcpTicketDao = new BrcpTicketDao_Impl(this);
        }
        return _brcpTicketDao;
      }
    }
  }

  // Returns the ExternalTicketDao implementation, cached in _externalTicketDao under the same
  // lock.
  @Override
  public ExternalTicketDao brcpExternalTicketDao() {
    if (_externalTicketDao != null) {
      return _externalTicketDao;
    } else {
      synchronized(this) {
        if(_externalTicketDao == null) {
          _externalTicketDao = new ExternalTicketDao_Impl(this);
        }
        return _externalTicketDao;
      }
    }
  }

  // Same pattern for the order DAO. All six accessors lock on this same object, so concurrent
  // first calls to different accessors wait on each other briefly.
  @Override
  public OrderDao brcpOrderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  // Last lazily created DAO. Each implementation is given this database, so every DAO shares its
  // connections and invalidation tracker.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
