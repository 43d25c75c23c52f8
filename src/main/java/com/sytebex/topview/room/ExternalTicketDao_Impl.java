/*
 * Stores ExternalTicket rows in the external_tickets SQLite table through Room and reads them
 * back. Whole-entity writes use two adapters built once in the constructor: an insert that
 * replaces rows on conflict, and an update that selects rows by code. The other operations prepare
 * their own SQL. List fields are turned into text by the shared Converters instance when written
 * and parsed by it when read. Every public method runs its work inside DBUtil.performSuspending,
 * so callers get the result through the coroutine continuation.
 */
package com.sytebex.topview.room;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.sytebex.topview.model.brcp.ExternalTicket;
import com.sytebex.topview.model.brcp.Reservation;
import com.sytebex.topview.model.brcp.Usage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExternalTicketDao_Impl implements ExternalTicketDao {
  // Each method borrows a connection from this database through DBUtil.performSuspending; nothing
  // else is kept between calls.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ExternalTicket> __insertAdapterOfExternalTicket;

  private final EntityDeleteOrUpdateAdapter<ExternalTicket> __updateAdapterOfExternalTicket;

  // A single Converters instance is used by both adapters, by the read loops and by
  // updatePartial's list parameters, so list columns are written and parsed by the same code.
  private final Converters __converters = new Converters();

  public ExternalTicketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapters are built once here and reused by every insert and update call; they hold no
    // per-call state.
    this.__insertAdapterOfExternalTicket = new EntityInsertAdapter<ExternalTicket>() {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE removes any existing row that clashes on a primary key or unique
        // constraint and writes this one, so inserting a ticket again overwrites all its columns
        // instead of failing. The ten placeholders follow the column list, and bind below must
        // fill them in that same order.
        return "INSERT OR REPLACE INTO `external_tickets` (`associated_ticket_number`,`code`,`is_adult`,`start_date`,`end_date`,`availableCodeFormats`,`associatedTourCodes`,`associatedCodeFormats`,`reservations`,`usage`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final ExternalTicket entity) {
        // Nullable text fields are bound as SQL NULL rather than as text; positions 1 to 10 match
        // the column order in createQuery.
        if (entity.getAssociatedTicketNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getAssociatedTicketNumber());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCode());
        }
        // The boolean is stored as an integer, 1 for adult and 0 otherwise; the read paths turn
        // any non-zero value back into true.
        final int _tmp = entity.isAdult() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getStartDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStartDate());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEndDate());
        }
        // Each list field becomes one text value through Converters; if the converter returns
        // null, the column gets NULL.
        final String _tmp_1 = __converters.fromListString(entity.getAvailableCodeFormats());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_1);
        }
        final String _tmp_2 = __converters.fromListString(entity.getAssociatedTourCodes());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
        final String _tmp_3 = __converters.fromListString(entity.getAssociatedCodeFormats());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_3);
        }
        final String _tmp_4 = __converters.fromListReservation(entity.getReservations());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_4);
        }
        final String _tmp_5 = __converters.fromListUsage(entity.getUsage());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_5);
        }
      }
    };
    this.__updateAdapterOfExternalTicket = new EntityDeleteOrUpdateAdapter<ExternalTicket>() {
      @Override
      protected String createQuery() {
        // Positions 1 to 10 set every column and position 11 picks the row by code. OR ABORT makes
        // a constraint violation end the statement with an error instead of skipping the row.
        return "UPDATE OR ABORT `external_tickets` SET `associated_ticket_number` = ?,`code` = ?,`is_adult` = ?,`start_date` = ?,`end_date` = ?,`availableCodeFormats` = ?,`associatedTourCodes` = ?,`associatedCodeFormats` = ?,`reservations` = ?,`usage` = ? WHERE `code` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final ExternalTicket entity) {
        if (entity.getAssociatedTicketNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getAssociatedTicketNumber());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCode());
        }
        final int _tmp = entity.isAdult() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getStartDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStartDate());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEndDate());
        }
        final String _tmp_1 = __converters.fromListString(entity.getAvailableCodeFormats());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_1);
        }
        final String _tmp_2 = __converters.fromListString(entity.getAssociatedTourCodes());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
        final String _tmp_3 = __converters.fromListString(entity.getAssociatedCodeFormats());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_3);
        }
        final String _tmp_4 = __converters.fromListReservation(entity.getReservations());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_4);
        }
        final String _tmp_5 = __converters.fromListUsage(entity.getUsage());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_5);
        }
        // The WHERE value is the entity's own code, the same value bound at position 2. So this
        // update rewrites the other columns of an existing row but can never move a ticket to a
        // new code. A ticket whose code is null matches no row, because code = NULL is never true
        // in SQL.
        if (entity.getCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCode());
        }
      }
    };
  }

  @Override
  public Object insertAllExternalTickets(final List<ExternalTicket> tickets,
      final Continuation<? super Unit> $completion) {
    // The flags ask for a writable connection inside a transaction, so if one ticket fails the
    // tickets already inserted in this call are rolled back with it. An empty list inserts
    // nothing.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfExternalTicket.insert(_connection, tickets);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(final List<ExternalTicket> externalTickets,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handleMultiple runs the keyed update for each ticket and returns the adapter's total of
      // changed rows. A ticket whose code matches no row adds 0 instead of failing; for example,
      // three tickets of which one is unknown give 2.
      int _result = __updateAdapterOfExternalTicket.handleMultiple(_connection, externalTickets);
      return _result;
    }, $completion);
  }

  @Override
  public Object update(final ExternalTicket externalTicket,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Returns the adapter's count of changed rows for this ticket, which is 0 when no row has
      // its code.
      int _result = __updateAdapterOfExternalTicket.handle(_connection, externalTicket);
      return _result;
    }, $completion);
  }

  @Override
  public Object getByTourCode(final String tourCode,
      final Continuation<? super List<ExternalTicket>> $completion) {
    // The tour code is wrapped in % on both sides, so it can match anywhere inside the stored
    // associatedTourCodes text, not just a whole list element. Searching for AB also returns a
    // ticket whose stored codes include ABC. SQLite's LIKE ignores ASCII case by default, and a %
    // or _ inside tourCode acts as a wildcard.
    final String _sql = "SELECT * FROM external_tickets WHERE associatedTourCodes LIKE '%' || ? || '%'";
    // Reads use a read-only connection without a transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding null makes the whole pattern NULL, and LIKE against NULL is never true, so a
        // null tour code returns an empty list rather than every row.
        if (tourCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tourCode);
        }
        // Columns are looked up by name once, before the loop, because SELECT * does not fix their
        // positions in this code; a missing column throws here before any row is read.
        final int _columnIndexOfAssociatedTicketNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "associated_ticket_number");
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _columnIndexOfIsAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_adult");
        final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_date");
        final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_date");
        final int _columnIndexOfAvailableCodeFormats = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableCodeFormats");
        final int _columnIndexOfAssociatedTourCodes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "associatedTourCodes");
        final int _columnIndexOfAssociatedCodeFormats = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "associatedCodeFormats");
        final int _columnIndexOfReservations = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reservations");
        final int _columnIndexOfUsage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usage");
        final List<ExternalTicket> _result = new ArrayList<ExternalTicket>();
        // Each step moves to the next matching row, and the loop ends when none remain, so no
        // match gives an empty, non-null list.
        while (_stmt.step()) {
          final ExternalTicket _item;
          final String _tmpAssociatedTicketNumber;
          if (_stmt.isNull(_columnIndexOfAssociatedTicketNumber)) {
            _tmpAssociatedTicketNumber = null;
          } else {
            _tmpAssociatedTicketNumber = _stmt.getText(_columnIndexOfAssociatedTicketNumber);
          }
          final String _tmpCode;
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode);
          }
          final boolean _tmpIsAdult;
          final int _tmp;
          // A NULL is_adult reads as 0 and therefore as false, because getLong returns 0 for NULL.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAdult));
          _tmpIsAdult = _tmp != 0;
          final String _tmpStartDate;
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate);
          }
          final String _tmpEndDate;
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _stmt.getText(_columnIndexOfEndDate);
          }
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfAvailableCodeFormats)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfAvailableCodeFormats);
          }
          // The converters receive null for a NULL column; what they return in that case is
          // decided in Converters.
          final List<String> _tmpAvailableCodeFormats = __converters.toListString(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfAssociatedTourCodes)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAssociatedTourCodes);
          }
          final List<String> _tmpAssociatedTourCodes = __converters.toListString(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfAssociatedCodeFormats)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfAssociatedCodeFormats);
          }
          final List<String> _tmpAssociatedCodeFormats = __converters.toListString(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfReservations)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfReservations);
          }
          final List<Reservation> _tmpReservations = __converters.toListReservation(_tmp_4);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfUsage)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfUsage);
          }
          final List<Usage> _tmpUsage = __converters.toListUsage(_tmp_5);
          // The values are passed in table column order, which must match the parameter order of
          // the ExternalTicket constructor.
          _item = new ExternalTicket(_tmpAssociatedTicketNumber,_tmpCode,_tmpIsAdult,_tmpStartDate,_tmpEndDate,_tmpAvailableCodeFormats,_tmpAssociatedTourCodes,_tmpAssociatedCodeFormats,_tmpReservations,_tmpUsage);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when binding, a column lookup or a
        // converter throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getAllExternalTicketsByOrderId(final String orderId,
      final Continuation<? super List<ExternalTicket>> $completion) {
    // This is the same substring match as getByTourCode, but on associated_ticket_number. An
    // orderId of 12 also returns tickets numbered 112 or 1203, and a null orderId returns nothing.
    final String _sql = "SELECT * FROM external_tickets WHERE associated_ticket_number LIKE '%' || ? || '%'";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        final int _columnIndexOfAssociatedTicketNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "associated_ticket_number");
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _columnIndexOfIsAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_adult");
        final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_date");
        final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_date");
        final int _columnIndexOfAvailableCodeFormats = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableCodeFormats");
        final int _columnIndexOfAssociatedTourCodes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "associatedTourCodes");
        final int _columnIndexOfAssociatedCodeFormats = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "associatedCodeFormats");
        final int _columnIndexOfReservations = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reservations");
        final int _columnIndexOfUsage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usage");
        final List<ExternalTicket> _result = new ArrayList<ExternalTicket>();
        while (_stmt.step()) {
          final ExternalTicket _item;
          final String _tmpAssociatedTicketNumber;
          if (_stmt.isNull(_columnIndexOfAssociatedTicketNumber)) {
            _tmpAssociatedTicketNumber = null;
          } else {
            _tmpAssociatedTicketNumber = _stmt.getText(_columnIndexOfAssociatedTicketNumber);
          }
          final String _tmpCode;
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode);
          }
          final boolean _tmpIsAdult;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAdult));
          _tmpIsAdult = _tmp != 0;
          final String _tmpStartDate;
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate);
          }
          final String _tmpEndDate;
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _stmt.getText(_columnIndexOfEndDate);
          }
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfAvailableCodeFormats)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfAvailableCodeFormats);
          }
          final List<String> _tmpAvailableCodeFormats = __converters.toListString(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfAssociatedTourCodes)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAssociatedTourCodes);
          }
          final List<String> _tmpAssociatedTourCodes = __converters.toListString(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfAssociatedCodeFormats)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfAssociatedCodeFormats);
          }
          final List<String> _tmpAssociatedCodeFormats = __converters.toListString(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfReservations)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfReservations);
          }
          final List<Reservation> _tmpReservations = __converters.toListReservation(_tmp_4);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfUsage)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfUsage);
          }
          final List<Usage> _tmpUsage = __converters.toListUsage(_tmp_5);
          _item = new ExternalTicket(_tmpAssociatedTicketNumber,_tmpCode,_tmpIsAdult,_tmpStartDate,_tmpEndDate,_tmpAvailableCodeFormats,_tmpAssociatedTourCodes,_tmpAssociatedCodeFormats,_tmpReservations,_tmpUsage);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteExternalTicketsForAssociatedTicketNumbers(final String orderId,
      final Continuation<? super Unit> $completion) {
    // Unlike the lookup above, the pattern only adds % at the end, so this is a prefix match. An
    // orderId of 12 deletes tickets numbered 12, 12-1 and 123, but not 112. A null orderId makes
    // the pattern NULL and deletes nothing.
    final String _sql = "DELETE FROM external_tickets WHERE associated_ticket_number LIKE ? || '%'";
    // Like the other writes, this runs writable and in a transaction; the Unit result gives no
    // count of deleted rows.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        // One step is enough for a DELETE, because it returns no rows.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // Removes every row with no condition; the table and its schema remain.
    final String _sql = "DELETE FROM external_tickets";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updatePartial(final String ticketNumber, final String code, final Boolean isAdult,
      final String startDate, final String endDate, final List<String> availableCodeFormats,
      final List<String> associatedTourCodes, final String reservations, final String usage,
      final Continuation<? super Unit> $completion) {
    // Every column named in SET is overwritten: a null argument writes NULL rather than keeping
    // the old value. associatedCodeFormats is the only data column left untouched. Rows are chosen
    // by exact equality on associated_ticket_number, unlike the LIKE lookups. Every row with that
    // exact number changes, and none changes if the number differs by one character.
    final String _sql = "UPDATE external_tickets SET code=?, is_adult=?, start_date=?, end_date=?, reservations=?, usage=?, availableCodeFormats=?, associatedTourCodes=? WHERE associated_ticket_number=?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // _argIndex follows the placeholder order in the SQL, not the method's parameter order.
        // ticketNumber is the first parameter but binds last, at position 9, for the WHERE clause.
        int _argIndex = 1;
        if (code == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, code);
        }
        _argIndex = 2;
        final Integer _tmp;
        // The nullable Boolean has three states: true binds 1, false binds 0 and null binds NULL.
        if (isAdult == null) {
          _tmp = null;
        } else {
          _tmp = isAdult ? 1 : 0;
        }
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        if (startDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, startDate);
        }
        _argIndex = 4;
        if (endDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, endDate);
        }
        _argIndex = 5;
        // reservations and usage arrive as ready-made text and are bound unchanged, without
        // Converters, so callers must pass them in the format that toListReservation and
        // toListUsage parse.
        if (reservations == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, reservations);
        }
        _argIndex = 6;
        if (usage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, usage);
        }
        _argIndex = 7;
        // The two list parameters, by contrast, go through the same fromListString the adapters
        // use.
        final String _tmp_1 = __converters.fromListString(availableCodeFormats);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        _argIndex = 8;
        final String _tmp_2 = __converters.fromListString(associatedTourCodes);
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_2);
        }
        _argIndex = 9;
        if (ticketNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, ticketNumber);
        }
        // step runs the UPDATE. The number of changed rows is not returned, so a ticket number
        // with no matching row changes nothing and reports no error.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Converters is created directly in the field above, not passed in from outside, so this DAO
  // names no converters to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
