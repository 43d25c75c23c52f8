/*
 * Stores and loads Tour objects in the SQLite table available_tours through Room's
 * connection-based DBUtil helpers. Writes use two statement adapters built once in the
 * constructor. One runs an INSERT OR REPLACE and the other an UPDATE OR ABORT matched on tour_code
 * plus package_id, and both bind the same 17 columns in the same positional order. Reads prepare a
 * SELECT, find each column's index by name, then step through the rows and rebuild each Tour field
 * by field, turning 0/1/NULL integers back into nullable Booleans and passing the channelType and
 * rules text through one shared Converters instance. The suspending methods hand their work and
 * the Continuation to performSuspending, getAllTours blocks instead, and every prepared statement
 * is closed in a finally block.
 */
package com.sytebex.topview.room;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.sytebex.topview.model.ChannelType;
import com.sytebex.topview.model.Tour;
import com.sytebex.topview.model.TourRule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The class holds no per-call state. The database handle, the converter and both adapters are
 * final fields set before any method can run, and each method prepares and closes its own
 * statement inside the lambda it hands to DBUtil.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TourDao_Impl implements TourDao {
  // The database every DBUtil call runs against. DBUtil takes a connection from it and passes that
  // connection to each lambda as _connection, so no method here opens or releases connections
  // itself.
  private final RoomDatabase __db;

  // One Converters object shared by both write adapters and all four row readers for the
  // channelType and rules columns. Field initializers run before the constructor body, so it
  // already exists when the anonymous adapters below capture it.
  private final Converters __converters = new Converters();

  // Used only by insertAllTours. It pairs the INSERT statement text with the bind routine that
  // fills its 17 placeholders from a Tour.
  private final EntityInsertAdapter<Tour> __insertAdapterOfTour;

  // Used only by update. Despite the delete-or-update adapter type, it is given an UPDATE
  // statement here, and its bind fills 19 placeholders: 17 new column values plus two key values
  // for the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<Tour> __updateAdapterOfTour;

  // The constructor only stores the database and builds the two adapters; no SQL runs here. The
  // statements are prepared later, when insertAllTours or update hands a connection to the
  // adapters.
  public TourDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Write path for inserts: the adapter asks createQuery for the SQL, prepares it on the given
    // connection, and calls bind once per Tour before executing.
    this.__insertAdapterOfTour = new EntityInsertAdapter<Tour>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes the placeholder numbers, so name is ?1 and does_not_dock_liberty
        // is ?17. bind below depends on that order, and reordering a column here without moving
        // its bind index would write values into the wrong columns. OR REPLACE means a row that
        // collides on a uniqueness constraint is removed and this one written in its place, so
        // inserting a tour that is already stored overwrites all of its columns instead of
        // failing.
        return "INSERT OR REPLACE INTO `available_tours` (`name`,`tour_code`,`nfc_enabled`,`reservation_status`,`category`,`reservation_required`,`order_number`,`package_id`,`admissionType`,`provider`,`orderExpirationDate`,`isSingleEntry`,`channelType`,`rules`,`is_external_channel`,`should_skip_date_selection`,`does_not_dock_liberty`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Tour entity) {
        // Null strings are written as SQL NULL instead of being passed to bindText, so a missing
        // name stays distinguishable from any text value when it is read back.
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getName());
        }
        if (entity.getTourCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTourCode());
        }
        // Nullable Booleans are stored as integers in three states: true becomes 1, false becomes
        // 0 and null becomes NULL. For example, getNfcEnabled() returning Boolean.FALSE binds 0
        // and reads back as false, while null binds NULL and reads back as null.
        final Integer _tmp;
        if (entity.getNfcEnabled() == null) {
          _tmp = null;
        } else {
          // The ternary unboxes the Boolean, which is only possible because the null case was
          // split off in the branch above.
          _tmp = entity.getNfcEnabled() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getReservationStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getReservationStatus());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCategory());
        }
        final Integer _tmp_1;
        if (entity.getReservationRequired() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getReservationRequired() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        // order_number and package_id need no null branch because the getters return int, which is
        // widened to long for bindLong. The readers narrow these columns back to int.
        statement.bindLong(7, entity.getOrderNumber());
        statement.bindLong(8, entity.getPackageId());
        if (entity.getAdmissionType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAdmissionType());
        }
        if (entity.getProvider() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getProvider());
        }
        if (entity.getOrderExpirationDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getOrderExpirationDate());
        }
        final Integer _tmp_2;
        // isSingleEntry uses the same 1/0/NULL encoding as nfc_enabled, only with an is-prefixed
        // getter. The column name comes from the SQL string, not from the getter.
        if (entity.isSingleEntry() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isSingleEntry() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        // The channel type is stored as whatever text fromChannelType returns, and a null result
        // is written as NULL. The readers hand this text to toChannelType, so changing one
        // converter method means changing its counterpart to keep stored rows readable.
        final String _tmp_3 = __converters.fromChannelType(entity.getChannelType());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_3);
        }
        // The whole rules list goes into one text column through fromTourRules. The readers
        // rebuild it with toTourRules, so the two must stay compatible for rows that were already
        // written.
        final String _tmp_4 = __converters.fromTourRules(entity.getRules());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmp_4);
        }
        final Integer _tmp_5;
        // is_external_channel at ?15 follows the same three-state Boolean encoding as ?3, ?6 and
        // ?12.
        if (entity.isExternalChannel() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.isExternalChannel() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_5);
        }
        final Integer _tmp_6;
        if (entity.getShouldSkipDateSelection() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.getShouldSkipDateSelection() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_6);
        }
        final Integer _tmp_7;
        // The getter is named DoesNotDockAtLiberty but the column is does_not_dock_liberty. The
        // two are linked only by this binding and by the read mapping, so renaming either one
        // needs both places updated.
        if (entity.getDoesNotDockAtLiberty() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.getDoesNotDockAtLiberty() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_7);
        }
      }
    };
    // Write path for updates. Each Tour in the list runs the same UPDATE with its own values
    // bound, and its changed-row count is added up by handleMultiple in update.
    this.__updateAdapterOfTour = new EntityDeleteOrUpdateAdapter<Tour>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list rewrites all 17 columns, including tour_code and package_id. Since the
        // WHERE clause binds those same two values from the same Tour, a row's key never changes
        // through this statement. OR ABORT makes a constraint violation throw out of update(), and
        // because update runs inside a transaction, rows already updated from the same list are
        // then undone along with it.
        return "UPDATE OR ABORT `available_tours` SET `name` = ?,`tour_code` = ?,`nfc_enabled` = ?,`reservation_status` = ?,`category` = ?,`reservation_required` = ?,`order_number` = ?,`package_id` = ?,`admissionType` = ?,`provider` = ?,`orderExpirationDate` = ?,`isSingleEntry` = ?,`channelType` = ?,`rules` = ?,`is_external_channel` = ?,`should_skip_date_selection` = ?,`does_not_dock_liberty` = ? WHERE `tour_code` = ? AND `package_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Tour entity) {
        // Placeholders ?1 to ?17 are bound exactly as in the insert adapter, so a change to one
        // bind routine has to be repeated in the other to keep the two statements writing the same
        // columns.
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getName());
        }
        if (entity.getTourCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTourCode());
        }
        final Integer _tmp;
        if (entity.getNfcEnabled() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getNfcEnabled() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getReservationStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getReservationStatus());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCategory());
        }
        final Integer _tmp_1;
        if (entity.getReservationRequired() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getReservationRequired() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        statement.bindLong(7, entity.getOrderNumber());
        statement.bindLong(8, entity.getPackageId());
        if (entity.getAdmissionType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAdmissionType());
        }
        if (entity.getProvider() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getProvider());
        }
        if (entity.getOrderExpirationDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getOrderExpirationDate());
        }
        final Integer _tmp_2;
        if (entity.isSingleEntry() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isSingleEntry() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        final String _tmp_3 = __converters.fromChannelType(entity.getChannelType());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_3);
        }
        final String _tmp_4 = __converters.fromTourRules(entity.getRules());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmp_4);
        }
        final Integer _tmp_5;
        if (entity.isExternalChannel() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.isExternalChannel() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_5);
        }
        final Integer _tmp_6;
        if (entity.getShouldSkipDateSelection() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.getShouldSkipDateSelection() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_6);
        }
        final Integer _tmp_7;
        if (entity.getDoesNotDockAtLiberty() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.getDoesNotDockAtLiberty() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_7);
        }
        // ?18 and ?19 select the row to change, using the Tour's own tourCode and packageId. For
        // example, a Tour with tourCode A1 and packageId 7 changes only the row where tour_code is
        // A1 and package_id is 7. If no such row exists, that Tour adds 0 to the count. A null
        // tourCode binds NULL, and in SQL tour_code = NULL is never true, so such a Tour updates
        // nothing.
        if (entity.getTourCode() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getTourCode());
        }
        statement.bindLong(19, entity.getPackageId());
      }
    };
  }

  // Runs the insert as writable (read-only false) and inside a transaction (true), so the whole
  // list is committed together, and an exception from any one row leaves none of that call's rows
  // written. The returned Object is the coroutine result or a suspension marker, following the
  // Kotlin suspend calling convention.
  @Override
  public Object insertAllTours(final List<Tour> tours, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Tours are written in list order, so with OR REPLACE a later Tour in the same list that
      // collides with an earlier one replaces it.
      __insertAdapterOfTour.insert(_connection, tours);
      // Unit is returned so that a Kotlin caller sees a suspend function with no result.
      return Unit.INSTANCE;
    }, $completion);
  }

  // Reports how many rows the UPDATE statements changed in total. The count reaches the caller
  // through the Continuation as an Integer.
  @Override
  public Object update(final List<Tour> tours, final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handleMultiple runs the UPDATE once per Tour and sums the changed-row counts. For example,
      // a list of three tours where two match stored rows yields 2, and an empty list yields 0.
      int _result = __updateAdapterOfTour.handleMultiple(_connection, tours);
      return _result;
    }, $completion);
  }

  // The only non-suspending method here. performBlocking runs the read on the calling thread,
  // read-only and without a transaction, and the caller waits until every row has been turned into
  // a Tour.
  @Override
  public List<Tour> getAllTours() {
    // No WHERE and no ORDER BY, so every row is returned in whatever order SQLite produces.
    final String _sql = "SELECT * FROM available_tours";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement belongs to the connection passed in by DBUtil and must not outlive this
      // lambda, which is why the finally block closes it.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices are looked up by name because SELECT * returns columns in table order, which
        // this method does not control. getColumnIndexOrThrow throws when a column is absent, so a
        // table lacking any of these 17 columns fails here, before any row is read.
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTourCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tour_code");
        final int _columnIndexOfNfcEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nfc_enabled");
        final int _columnIndexOfReservationStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reservation_status");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfReservationRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reservation_required");
        final int _columnIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_number");
        final int _columnIndexOfPackageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_id");
        final int _columnIndexOfAdmissionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admissionType");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfOrderExpirationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderExpirationDate");
        final int _columnIndexOfIsSingleEntry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSingleEntry");
        final int _columnIndexOfChannelType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelType");
        final int _columnIndexOfRules = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rules");
        final int _columnIndexOfIsExternalChannel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_external_channel");
        final int _columnIndexOfShouldSkipDateSelection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "should_skip_date_selection");
        final int _columnIndexOfDoesNotDockAtLiberty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "does_not_dock_liberty");
        // An empty table yields an empty list, never null.
        final List<Tour> _result = new ArrayList<Tour>();
        // step() moves to the next row and returns false after the last one, so the loop body runs
        // once per row.
        while (_stmt.step()) {
          final Tour _item;
          final String _tmpName;
          // The NULL check comes first so that a NULL text column maps to a null String and no
          // SQLite value conversion is applied.
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpTourCode;
          if (_stmt.isNull(_columnIndexOfTourCode)) {
            _tmpTourCode = null;
          } else {
            _tmpTourCode = _stmt.getText(_columnIndexOfTourCode);
          }
          final Boolean _tmpNfcEnabled;
          // Boolean columns are read as long, narrowed to int and compared with zero, so any
          // nonzero value counts as true. Stored 1 gives true, 0 gives false, and NULL skips the
          // comparison and gives null.
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfNfcEnabled)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfNfcEnabled));
          }
          if (_tmp == null) {
            _tmpNfcEnabled = null;
          } else {
            _tmpNfcEnabled = _tmp != 0;
          }
          final String _tmpReservationStatus;
          if (_stmt.isNull(_columnIndexOfReservationStatus)) {
            _tmpReservationStatus = null;
          } else {
            _tmpReservationStatus = _stmt.getText(_columnIndexOfReservationStatus);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final Boolean _tmpReservationRequired;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfReservationRequired)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfReservationRequired));
          }
          if (_tmp_1 == null) {
            _tmpReservationRequired = null;
          } else {
            _tmpReservationRequired = _tmp_1 != 0;
          }
          final int _tmpOrderNumber;
          // order_number and package_id are read without a NULL check. SQLite's integer read
          // returns 0 for NULL, so a NULL in either column becomes 0 in the Tour and not an error.
          _tmpOrderNumber = (int) (_stmt.getLong(_columnIndexOfOrderNumber));
          final int _tmpPackageId;
          _tmpPackageId = (int) (_stmt.getLong(_columnIndexOfPackageId));
          final String _tmpAdmissionType;
          if (_stmt.isNull(_columnIndexOfAdmissionType)) {
            _tmpAdmissionType = null;
          } else {
            _tmpAdmissionType = _stmt.getText(_columnIndexOfAdmissionType);
          }
          final String _tmpProvider;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmpProvider = null;
          } else {
            _tmpProvider = _stmt.getText(_columnIndexOfProvider);
          }
          final String _tmpOrderExpirationDate;
          if (_stmt.isNull(_columnIndexOfOrderExpirationDate)) {
            _tmpOrderExpirationDate = null;
          } else {
            _tmpOrderExpirationDate = _stmt.getText(_columnIndexOfOrderExpirationDate);
          }
          final Boolean _tmpIsSingleEntry;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfIsSingleEntry)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSingleEntry));
          }
          if (_tmp_2 == null) {
            _tmpIsSingleEntry = null;
          } else {
            _tmpIsSingleEntry = _tmp_2 != 0;
          }
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfChannelType)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfChannelType);
          }
          // toChannelType also receives null when the column is NULL. What it returns in that case
          // is left to Converters, and the result is passed straight to the Tour.
          final ChannelType _tmpChannelType = __converters.toChannelType(_tmp_3);
          final List<TourRule> _tmpRules;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfRules)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRules);
          }
          // The rules text, or null, is rebuilt into a List of TourRule by the same Converters
          // instance that wrote it.
          _tmpRules = __converters.toTourRules(_tmp_4);
          final Boolean _tmpIsExternalChannel;
          final Integer _tmp_5;
          if (_stmt.isNull(_columnIndexOfIsExternalChannel)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsExternalChannel));
          }
          if (_tmp_5 == null) {
            _tmpIsExternalChannel = null;
          } else {
            _tmpIsExternalChannel = _tmp_5 != 0;
          }
          final Boolean _tmpShouldSkipDateSelection;
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfShouldSkipDateSelection)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfShouldSkipDateSelection));
          }
          if (_tmp_6 == null) {
            _tmpShouldSkipDateSelection = null;
          } else {
            _tmpShouldSkipDateSelection = _tmp_6 != 0;
          }
          final Boolean _tmpDoesNotDockAtLiberty;
          final Integer _tmp_7;
          if (_stmt.isNull(_columnIndexOfDoesNotDockAtLiberty)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_columnIndexOfDoesNotDockAtLiberty));
          }
          if (_tmp_7 == null) {
            _tmpDoesNotDockAtLiberty = null;
          } else {
            _tmpDoesNotDockAtLiberty = _tmp_7 != 0;
          }
          // The Tour constructor takes these 17 values by position. Several share a type, such as
          // the five Booleans, so swapping two arguments still compiles but puts values into the
          // wrong fields. The order must follow the constructor, not the column order of the
          // table.
          _item = new Tour(_tmpName,_tmpTourCode,_tmpNfcEnabled,_tmpReservationStatus,_tmpCategory,_tmpReservationRequired,_tmpOrderNumber,_tmpPackageId,_tmpAdmissionType,_tmpProvider,_tmpOrderExpirationDate,_tmpIsSingleEntry,_tmpChannelType,_tmpRules,_tmpIsExternalChannel,_tmpShouldSkipDateSelection,_tmpDoesNotDockAtLiberty);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when step, a converter or the Tour
        // constructor throws partway through the rows.
        _stmt.close();
      }
    });
  }

  // Suspending read of every tour stored under one package id, run read-only and without a
  // transaction. A package with no rows yields an empty list.
  @Override
  public Object getToursByPackageId(final int packageId,
      final Continuation<? super List<Tour>> $completion) {
    final String _sql = "SELECT * FROM available_tours WHERE package_id = ? ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The package id is bound to ?1 before the column lookup and the first step. Binding must
        // happen before step() runs the query, or the WHERE clause would compare against an
        // unbound value.
        _stmt.bindLong(_argIndex, packageId);
        // From here on the row-to-Tour mapping repeats getAllTours column for column. A field
        // added to Tour or the table has to be added to all four readers and both bind routines.
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTourCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tour_code");
        final int _columnIndexOfNfcEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nfc_enabled");
        final int _columnIndexOfReservationStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reservation_status");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfReservationRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reservation_required");
        final int _columnIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_number");
        final int _columnIndexOfPackageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_id");
        final int _columnIndexOfAdmissionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admissionType");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfOrderExpirationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderExpirationDate");
        final int _columnIndexOfIsSingleEntry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSingleEntry");
        final int _columnIndexOfChannelType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelType");
        final int _columnIndexOfRules = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rules");
        final int _columnIndexOfIsExternalChannel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_external_channel");
        final int _columnIndexOfShouldSkipDateSelection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "should_skip_date_selection");
        final int _columnIndexOfDoesNotDockAtLiberty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "does_not_dock_liberty");
        final List<Tour> _result = new ArrayList<Tour>();
        while (_stmt.step()) {
          final Tour _item;
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpTourCode;
          if (_stmt.isNull(_columnIndexOfTourCode)) {
            _tmpTourCode = null;
          } else {
            _tmpTourCode = _stmt.getText(_columnIndexOfTourCode);
          }
          final Boolean _tmpNfcEnabled;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfNfcEnabled)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfNfcEnabled));
          }
          if (_tmp == null) {
            _tmpNfcEnabled = null;
          } else {
            _tmpNfcEnabled = _tmp != 0;
          }
          final String _tmpReservationStatus;
          if (_stmt.isNull(_columnIndexOfReservationStatus)) {
            _tmpReservationStatus = null;
          } else {
            _tmpReservationStatus = _stmt.getText(_columnIndexOfReservationStatus);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final Boolean _tmpReservationRequired;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfReservationRequired)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfReservationRequired));
          }
          if (_tmp_1 == null) {
            _tmpReservationRequired = null;
          } else {
            _tmpReservationRequired = _tmp_1 != 0;
          }
          final int _tmpOrderNumber;
          // As in getAllTours, a NULL order_number or package_id becomes 0 here.
          _tmpOrderNumber = (int) (_stmt.getLong(_columnIndexOfOrderNumber));
          final int _tmpPackageId;
          _tmpPackageId = (int) (_stmt.getLong(_columnIndexOfPackageId));
          final String _tmpAdmissionType;
          if (_stmt.isNull(_columnIndexOfAdmissionType)) {
            _tmpAdmissionType = null;
          } else {
            _tmpAdmissionType = _stmt.getText(_columnIndexOfAdmissionType);
          }
          final String _tmpProvider;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmpProvider = null;
          } else {
            _tmpProvider = _stmt.getText(_columnIndexOfProvider);
          }
          final String _tmpOrderExpirationDate;
          if (_stmt.isNull(_columnIndexOfOrderExpirationDate)) {
            _tmpOrderExpirationDate = null;
          } else {
            _tmpOrderExpirationDate = _stmt.getText(_columnIndexOfOrderExpirationDate);
          }
          final Boolean _tmpIsSingleEntry;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfIsSingleEntry)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSingleEntry));
          }
          if (_tmp_2 == null) {
            _tmpIsSingleEntry = null;
          } else {
            _tmpIsSingleEntry = _tmp_2 != 0;
          }
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfChannelType)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfChannelType);
          }
          final ChannelType _tmpChannelType = __converters.toChannelType(_tmp_3);
          final List<TourRule> _tmpRules;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfRules)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRules);
          }
          _tmpRules = __converters.toTourRules(_tmp_4);
          final Boolean _tmpIsExternalChannel;
          final Integer _tmp_5;
          if (_stmt.isNull(_columnIndexOfIsExternalChannel)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsExternalChannel));
          }
          if (_tmp_5 == null) {
            _tmpIsExternalChannel = null;
          } else {
            _tmpIsExternalChannel = _tmp_5 != 0;
          }
          final Boolean _tmpShouldSkipDateSelection;
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfShouldSkipDateSelection)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfShouldSkipDateSelection));
          }
          if (_tmp_6 == null) {
            _tmpShouldSkipDateSelection = null;
          } else {
            _tmpShouldSkipDateSelection = _tmp_6 != 0;
          }
          final Boolean _tmpDoesNotDockAtLiberty;
          final Integer _tmp_7;
          if (_stmt.isNull(_columnIndexOfDoesNotDockAtLiberty)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_columnIndexOfDoesNotDockAtLiberty));
          }
          if (_tmp_7 == null) {
            _tmpDoesNotDockAtLiberty = null;
          } else {
            _tmpDoesNotDockAtLiberty = _tmp_7 != 0;
          }
          // Same positional constructor call as in getAllTours. Each row's Tour is built and added
          // before the next step.
          _item = new Tour(_tmpName,_tmpTourCode,_tmpNfcEnabled,_tmpReservationStatus,_tmpCategory,_tmpReservationRequired,_tmpOrderNumber,_tmpPackageId,_tmpAdmissionType,_tmpProvider,_tmpOrderExpirationDate,_tmpIsSingleEntry,_tmpChannelType,_tmpRules,_tmpIsExternalChannel,_tmpShouldSkipDateSelection,_tmpDoesNotDockAtLiberty);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Suspending read of the tours in one package whose reservation_required column is true, run
  // read-only and without a transaction.
  @Override
  public Object getToursWithReservationRequiredForPackageId(final int packageId,
      final Continuation<? super List<Tour>> $completion) {
    // The bare column in WHERE uses SQLite truthiness, so NULL and 0 rows are left out. For rows
    // written by this class, where the column holds 1, 0 or NULL, only rows holding 1 pass, so
    // reservationRequired reads back as true for each returned Tour.
    final String _sql = "SELECT * FROM available_tours WHERE package_id = ? AND reservation_required";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // packageId fills the single placeholder. The reservation filter needs no parameter
        // because it tests the column directly.
        _stmt.bindLong(_argIndex, packageId);
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTourCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tour_code");
        final int _columnIndexOfNfcEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nfc_enabled");
        final int _columnIndexOfReservationStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reservation_status");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfReservationRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reservation_required");
        final int _columnIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_number");
        final int _columnIndexOfPackageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_id");
        final int _columnIndexOfAdmissionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admissionType");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfOrderExpirationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderExpirationDate");
        final int _columnIndexOfIsSingleEntry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSingleEntry");
        final int _columnIndexOfChannelType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelType");
        final int _columnIndexOfRules = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rules");
        final int _columnIndexOfIsExternalChannel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_external_channel");
        final int _columnIndexOfShouldSkipDateSelection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "should_skip_date_selection");
        final int _columnIndexOfDoesNotDockAtLiberty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "does_not_dock_liberty");
        final List<Tour> _result = new ArrayList<Tour>();
        while (_stmt.step()) {
          final Tour _item;
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpTourCode;
          if (_stmt.isNull(_columnIndexOfTourCode)) {
            _tmpTourCode = null;
          } else {
            _tmpTourCode = _stmt.getText(_columnIndexOfTourCode);
          }
          final Boolean _tmpNfcEnabled;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfNfcEnabled)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfNfcEnabled));
          }
          if (_tmp == null) {
            _tmpNfcEnabled = null;
          } else {
            _tmpNfcEnabled = _tmp != 0;
          }
          final String _tmpReservationStatus;
          if (_stmt.isNull(_columnIndexOfReservationStatus)) {
            _tmpReservationStatus = null;
          } else {
            _tmpReservationStatus = _stmt.getText(_columnIndexOfReservationStatus);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final Boolean _tmpReservationRequired;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfReservationRequired)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfReservationRequired));
          }
          if (_tmp_1 == null) {
            _tmpReservationRequired = null;
          } else {
            // Rows with a NULL or 0 in this column were already excluded by the WHERE clause, so
            // for data written by this class only the true branch is reached.
            _tmpReservationRequired = _tmp_1 != 0;
          }
          final int _tmpOrderNumber;
          _tmpOrderNumber = (int) (_stmt.getLong(_columnIndexOfOrderNumber));
          final int _tmpPackageId;
          _tmpPackageId = (int) (_stmt.getLong(_columnIndexOfPackageId));
          final String _tmpAdmissionType;
          if (_stmt.isNull(_columnIndexOfAdmissionType)) {
            _tmpAdmissionType = null;
          } else {
            _tmpAdmissionType = _stmt.getText(_columnIndexOfAdmissionType);
          }
          final String _tmpProvider;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmpProvider = null;
          } else {
            _tmpProvider = _stmt.getText(_columnIndexOfProvider);
          }
          final String _tmpOrderExpirationDate;
          if (_stmt.isNull(_columnIndexOfOrderExpirationDate)) {
            _tmpOrderExpirationDate = null;
          } else {
            _tmpOrderExpirationDate = _stmt.getText(_columnIndexOfOrderExpirationDate);
          }
          final Boolean _tmpIsSingleEntry;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfIsSingleEntry)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSingleEntry));
          }
          if (_tmp_2 == null) {
            _tmpIsSingleEntry = null;
          } else {
            _tmpIsSingleEntry = _tmp_2 != 0;
          }
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfChannelType)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfChannelType);
          }
          final ChannelType _tmpChannelType = __converters.toChannelType(_tmp_3);
          final List<TourRule> _tmpRules;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfRules)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRules);
          }
          _tmpRules = __converters.toTourRules(_tmp_4);
          final Boolean _tmpIsExternalChannel;
          final Integer _tmp_5;
          if (_stmt.isNull(_columnIndexOfIsExternalChannel)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsExternalChannel));
          }
          if (_tmp_5 == null) {
            _tmpIsExternalChannel = null;
          } else {
            _tmpIsExternalChannel = _tmp_5 != 0;
          }
          final Boolean _tmpShouldSkipDateSelection;
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfShouldSkipDateSelection)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfShouldSkipDateSelection));
          }
          if (_tmp_6 == null) {
            _tmpShouldSkipDateSelection = null;
          } else {
            _tmpShouldSkipDateSelection = _tmp_6 != 0;
          }
          final Boolean _tmpDoesNotDockAtLiberty;
          final Integer _tmp_7;
          if (_stmt.isNull(_columnIndexOfDoesNotDockAtLiberty)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_columnIndexOfDoesNotDockAtLiberty));
          }
          if (_tmp_7 == null) {
            _tmpDoesNotDockAtLiberty = null;
          } else {
            _tmpDoesNotDockAtLiberty = _tmp_7 != 0;
          }
          _item = new Tour(_tmpName,_tmpTourCode,_tmpNfcEnabled,_tmpReservationStatus,_tmpCategory,_tmpReservationRequired,_tmpOrderNumber,_tmpPackageId,_tmpAdmissionType,_tmpProvider,_tmpOrderExpirationDate,_tmpIsSingleEntry,_tmpChannelType,_tmpRules,_tmpIsExternalChannel,_tmpShouldSkipDateSelection,_tmpDoesNotDockAtLiberty);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Same reservation filter as getToursWithReservationRequiredForPackageId, but across every
  // package, with no parameter to bind.
  @Override
  public Object getAllToursWithReservationRequired(
      final Continuation<? super List<Tour>> $completion) {
    // There is no ORDER BY, so tours from different packages come back in whatever order SQLite
    // returns them.
    final String _sql = "SELECT * FROM available_tours WHERE reservation_required";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTourCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tour_code");
        final int _columnIndexOfNfcEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nfc_enabled");
        final int _columnIndexOfReservationStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reservation_status");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfReservationRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reservation_required");
        final int _columnIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_number");
        final int _columnIndexOfPackageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_id");
        final int _columnIndexOfAdmissionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admissionType");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfOrderExpirationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderExpirationDate");
        final int _columnIndexOfIsSingleEntry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSingleEntry");
        final int _columnIndexOfChannelType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelType");
        final int _columnIndexOfRules = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rules");
        final int _columnIndexOfIsExternalChannel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_external_channel");
        final int _columnIndexOfShouldSkipDateSelection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "should_skip_date_selection");
        final int _columnIndexOfDoesNotDockAtLiberty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "does_not_dock_liberty");
        final List<Tour> _result = new ArrayList<Tour>();
        // Each qualifying row is mapped with the same column indices and converters as in the
        // other readers and appended to _result.
        while (_stmt.step()) {
          final Tour _item_1;
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpTourCode;
          if (_stmt.isNull(_columnIndexOfTourCode)) {
            _tmpTourCode = null;
          } else {
            _tmpTourCode = _stmt.getText(_columnIndexOfTourCode);
          }
          final Boolean _tmpNfcEnabled;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfNfcEnabled)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfNfcEnabled));
          }
          if (_tmp == null) {
            _tmpNfcEnabled = null;
          } else {
            _tmpNfcEnabled = _tmp != 0;
          }
          final String _tmpReservationStatus;
          if (_stmt.isNull(_columnIndexOfReservationStatus)) {
            _tmpReservationStatus = null;
          } else {
            _tmpReservationStatus = _stmt.getText(_columnIndexOfReservationStatus);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final Boolean _tmpReservationRequired;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfReservationRequired)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfReservationRequired));
          }
          if (_tmp_1 == null) {
            _tmpReservationRequired = null;
          } else {
            _tmpReservationRequired = _tmp_1 != 0;
          }
          final int _tmpOrderNumber;
          _tmpOrderNumber = (int) (_stmt.getLong(_columnIndexOfOrderNumber));
          final int _tmpPackageId;
          _tmpPackageId = (int) (_stmt.getLong(_columnIndexOfPackageId));
          final String _tmpAdmissionType;
          if (_stmt.isNull(_columnIndexOfAdmissionType)) {
            _tmpAdmissionType = null;
          } else {
            _tmpAdmissionType = _stmt.getText(_columnIndexOfAdmissionType);
          }
          final String _tmpProvider;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmpProvider = null;
          } else {
            _tmpProvider = _stmt.getText(_columnIndexOfProvider);
          }
          final String _tmpOrderExpirationDate;
          if (_stmt.isNull(_columnIndexOfOrderExpirationDate)) {
            _tmpOrderExpirationDate = null;
          } else {
            _tmpOrderExpirationDate = _stmt.getText(_columnIndexOfOrderExpirationDate);
          }
          final Boolean _tmpIsSingleEntry;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfIsSingleEntry)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSingleEntry));
          }
          if (_tmp_2 == null) {
            _tmpIsSingleEntry = null;
          } else {
            _tmpIsSingleEntry = _tmp_2 != 0;
          }
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfChannelType)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfChannelType);
          }
          final ChannelType _tmpChannelType = __converters.toChannelType(_tmp_3);
          final List<TourRule> _tmpRules;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfRules)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRules);
          }
          _tmpRules = __converters.toTourRules(_tmp_4);
          final Boolean _tmpIsExternalChannel;
          final Integer _tmp_5;
          if (_stmt.isNull(_columnIndexOfIsExternalChannel)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsExternalChannel));
          }
          if (_tmp_5 == null) {
            _tmpIsExternalChannel = null;
          } else {
            _tmpIsExternalChannel = _tmp_5 != 0;
          }
          final Boolean _tmpShouldSkipDateSelection;
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfShouldSkipDateSelection)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfShouldSkipDateSelection));
          }
          if (_tmp_6 == null) {
            _tmpShouldSkipDateSelection = null;
          } else {
            _tmpShouldSkipDateSelection = _tmp_6 != 0;
          }
          final Boolean _tmpDoesNotDockAtLiberty;
          final Integer _tmp_7;
          if (_stmt.isNull(_columnIndexOfDoesNotDockAtLiberty)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_columnIndexOfDoesNotDockAtLiberty));
          }
          if (_tmp_7 == null) {
            _tmpDoesNotDockAtLiberty = null;
          } else {
            _tmpDoesNotDockAtLiberty = _tmp_7 != 0;
          }
          _item_1 = new Tour(_tmpName,_tmpTourCode,_tmpNfcEnabled,_tmpReservationStatus,_tmpCategory,_tmpReservationRequired,_tmpOrderNumber,_tmpPackageId,_tmpAdmissionType,_tmpProvider,_tmpOrderExpirationDate,_tmpIsSingleEntry,_tmpChannelType,_tmpRules,_tmpIsExternalChannel,_tmpShouldSkipDateSelection,_tmpDoesNotDockAtLiberty);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Suspending lookup of one Tour by tour code alone, run read-only. The result reaches the caller
  // as a Tour or as null.
  @Override
  public Object getTourByTourCode(final String tourCode,
      final Continuation<? super Tour> $completion) {
    // package_id is not part of the filter. Because update treats tour_code and package_id
    // together as a row's key, the same tour code can be stored under several packages, and this
    // query can match more than one row.
    final String _sql = "SELECT * FROM available_tours WHERE tour_code = ? ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null tourCode is bound as NULL. Because tour_code = NULL is never true in SQL, a null
        // argument always produces a null result, even if rows with a NULL tour_code exist.
        if (tourCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tourCode);
        }
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTourCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tour_code");
        final int _columnIndexOfNfcEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nfc_enabled");
        final int _columnIndexOfReservationStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reservation_status");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfReservationRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reservation_required");
        final int _columnIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_number");
        final int _columnIndexOfPackageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_id");
        final int _columnIndexOfAdmissionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admissionType");
        final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
        final int _columnIndexOfOrderExpirationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderExpirationDate");
        final int _columnIndexOfIsSingleEntry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSingleEntry");
        final int _columnIndexOfChannelType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelType");
        final int _columnIndexOfRules = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rules");
        final int _columnIndexOfIsExternalChannel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_external_channel");
        final int _columnIndexOfShouldSkipDateSelection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "should_skip_date_selection");
        final int _columnIndexOfDoesNotDockAtLiberty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "does_not_dock_liberty");
        final Tour _result;
        // step() is called only once, so only the first matching row is mapped. With no ORDER BY,
        // which row comes first is not defined when several packages share the code.
        if (_stmt.step()) {
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpTourCode;
          if (_stmt.isNull(_columnIndexOfTourCode)) {
            _tmpTourCode = null;
          } else {
            _tmpTourCode = _stmt.getText(_columnIndexOfTourCode);
          }
          final Boolean _tmpNfcEnabled;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfNfcEnabled)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfNfcEnabled));
          }
          if (_tmp == null) {
            _tmpNfcEnabled = null;
          } else {
            _tmpNfcEnabled = _tmp != 0;
          }
          final String _tmpReservationStatus;
          if (_stmt.isNull(_columnIndexOfReservationStatus)) {
            _tmpReservationStatus = null;
          } else {
            _tmpReservationStatus = _stmt.getText(_columnIndexOfReservationStatus);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final Boolean _tmpReservationRequired;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfReservationRequired)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfReservationRequired));
          }
          if (_tmp_1 == null) {
            _tmpReservationRequired = null;
          } else {
            _tmpReservationRequired = _tmp_1 != 0;
          }
          final int _tmpOrderNumber;
          _tmpOrderNumber = (int) (_stmt.getLong(_columnIndexOfOrderNumber));
          final int _tmpPackageId;
          // As in the other readers, a NULL package_id is read as 0.
          _tmpPackageId = (int) (_stmt.getLong(_columnIndexOfPackageId));
          final String _tmpAdmissionType;
          if (_stmt.isNull(_columnIndexOfAdmissionType)) {
            _tmpAdmissionType = null;
          } else {
            _tmpAdmissionType = _stmt.getText(_columnIndexOfAdmissionType);
          }
          final String _tmpProvider;
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmpProvider = null;
          } else {
            _tmpProvider = _stmt.getText(_columnIndexOfProvider);
          }
          final String _tmpOrderExpirationDate;
          if (_stmt.isNull(_columnIndexOfOrderExpirationDate)) {
            _tmpOrderExpirationDate = null;
          } else {
            _tmpOrderExpirationDate = _stmt.getText(_columnIndexOfOrderExpirationDate);
          }
          final Boolean _tmpIsSingleEntry;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfIsSingleEntry)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSingleEntry));
          }
          if (_tmp_2 == null) {
            _tmpIsSingleEntry = null;
          } else {
            _tmpIsSingleEntry = _tmp_2 != 0;
          }
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfChannelType)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfChannelType);
          }
          final ChannelType _tmpChannelType = __converters.toChannelType(_tmp_3);
          final List<TourRule> _tmpRules;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfRules)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfRules);
          }
          _tmpRules = __converters.toTourRules(_tmp_4);
          final Boolean _tmpIsExternalChannel;
          final Integer _tmp_5;
          if (_stmt.isNull(_columnIndexOfIsExternalChannel)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsExternalChannel));
          }
          if (_tmp_5 == null) {
            _tmpIsExternalChannel = null;
          } else {
            _tmpIsExternalChannel = _tmp_5 != 0;
          }
          final Boolean _tmpShouldSkipDateSelection;
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfShouldSkipDateSelection)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfShouldSkipDateSelection));
          }
          if (_tmp_6 == null) {
            _tmpShouldSkipDateSelection = null;
          } else {
            _tmpShouldSkipDateSelection = _tmp_6 != 0;
          }
          final Boolean _tmpDoesNotDockAtLiberty;
          final Integer _tmp_7;
          if (_stmt.isNull(_columnIndexOfDoesNotDockAtLiberty)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = (int) (_stmt.getLong(_columnIndexOfDoesNotDockAtLiberty));
          }
          if (_tmp_7 == null) {
            _tmpDoesNotDockAtLiberty = null;
          } else {
            _tmpDoesNotDockAtLiberty = _tmp_7 != 0;
          }
          // This builds the single Tour from the first matching row, using the same argument order
          // as the list readers.
          _result = new Tour(_tmpName,_tmpTourCode,_tmpNfcEnabled,_tmpReservationStatus,_tmpCategory,_tmpReservationRequired,_tmpOrderNumber,_tmpPackageId,_tmpAdmissionType,_tmpProvider,_tmpOrderExpirationDate,_tmpIsSingleEntry,_tmpChannelType,_tmpRules,_tmpIsExternalChannel,_tmpShouldSkipDateSelection,_tmpDoesNotDockAtLiberty);
        } else {
          // No matching row leaves _result null, and that null is what the suspend caller
          // receives.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed whether or not a row was found.
        _stmt.close();
      }
    }, $completion);
  }

  // Removes every tour stored under one package id. It runs writable and inside a transaction,
  // like the other writes.
  @Override
  public Object deleteAllToursWithPackageId(final int packageId,
      final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM available_tours WHERE package_id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The package id fills the one placeholder before the statement runs.
        _stmt.bindLong(_argIndex, packageId);
        // A single step executes the DELETE. The number of removed rows is not read or returned,
        // so deleting from a package with no rows completes normally.
        _stmt.step();
        // Unit is returned because the caller learns nothing beyond completion.
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns an empty list of converter classes, so the database is not asked to supply any. The
  // Converters object this class uses is created by its own field initializer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
