/*
 * Stores Ticket objects as rows of brcp_ticket_table and rebuilds them from query results, working
 * through a RoomDatabase connection. The constructor builds three statement adapters that bind
 * Ticket fields to positional parameters: insert-or-replace, delete by ticket_number, and a
 * full-row update keyed on ticket_number. A shared Converters instance turns the status,
 * reservation list and usage list into text and back. Writes run inside a transaction and reads
 * use a read-only connection. Most methods suspend on a Continuation, deleteTicket blocks, and one
 * query returns a Flow that re-runs when the table changes. Every read selects all columns, looks
 * up column indexes by name once, then walks the rows and rebuilds each Ticket.
 */
package com.sytebex.topview.room;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.sytebex.topview.model.brcp.ActiveStatus;
import com.sytebex.topview.model.brcp.Reservation;
import com.sytebex.topview.model.brcp.Ticket;
import com.sytebex.topview.model.brcp.Usage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements BrcpTicketDao over one RoomDatabase. The adapters are built once in the constructor
 * and reused by every write call, so their SQL and binding order are fixed for the life of the
 * instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrcpTicketDao_Impl implements BrcpTicketDao {
  // Database that every method runs against; DBUtil and FlowUtil take it to obtain a connection
  // and to manage transactions or change tracking.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement text and its binding; insertAllTickets passes the whole
  // list through it.
  private final EntityInsertAdapter<Ticket> __insertAdapterOfTicket;

  // One converter instance is shared by all three adapters and by every read query, so writes and
  // reads use the same text form for status, reservations and usage. A change to that text format
  // therefore also changes how rows already stored are read back.
  private final Converters __converters = new Converters();

  // Binds only the ticket number, so a delete matches rows by ticket_number alone and ignores
  // every other field of the Ticket passed in.
  private final EntityDeleteOrUpdateAdapter<Ticket> __deleteAdapterOfTicket;

  // Rewrites every column of the row whose ticket_number matches; update sends its whole list
  // through it.
  private final EntityDeleteOrUpdateAdapter<Ticket> __updateAdapterOfTicket;

  // Only stores the database and creates the adapter objects; no SQL runs here, and each statement
  // is prepared only when a method that uses it runs.
  public BrcpTicketDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTicket = new EntityInsertAdapter<Ticket>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With INSERT OR REPLACE, an insert that hits a unique or primary-key conflict deletes the
        // existing row and writes the new one, so it overwrites instead of failing. The fourteen
        // columns listed here fix the parameter positions that bind below must follow.
        return "INSERT OR REPLACE INTO `brcp_ticket_table` (`ticket_number`,`n1`,`n2`,`is_adult`,`activation_date`,`expiration_date`,`sequence_number`,`active_status`,`package_id`,`redemption_time`,`package_name`,`package_category`,`reservations`,`usage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Ticket entity) {
        // Nullable text fields bind SQL NULL explicitly when the getter returns null, because
        // bindText takes a non-null string.
        if (entity.getTicketNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTicketNumber());
        }
        // n1 and n2 are bound with no null check, so their getters must always yield a number.
        statement.bindLong(2, entity.getN1());
        statement.bindLong(3, entity.getN2());
        // SQLite has no boolean type, so isAdult is stored as 1 for true and 0 for false. The read
        // side treats any nonzero value as true.
        final int _tmp = entity.isAdult() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getActivationDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getActivationDate());
        }
        if (entity.getExpirationDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getExpirationDate());
        }
        statement.bindLong(7, entity.getSequenceNumber());
        // The converter turns the status into text first. If it returns null for any reason, the
        // column is stored as NULL.
        final String _tmp_1 = __converters.fromActiveStatus(entity.getStatus());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_1);
        }
        // package_id is bound as an integer with no null case, like n1 and n2.
        statement.bindLong(9, entity.getPackageId());
        if (entity.getRedemptionTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getRedemptionTime());
        }
        if (entity.getPackageName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPackageName());
        }
        if (entity.getPackageCategory() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPackageCategory());
        }
        // The reservation list and the usage list are each stored as one text value produced by
        // the converters, not as separate rows. SQL therefore sees each list only as a single
        // string.
        final String _tmp_2 = __converters.fromListReservation(entity.getReservations());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        final String _tmp_3 = __converters.fromListUsage(entity.getUsage());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmp_3);
        }
      }
    };
    this.__deleteAdapterOfTicket = new EntityDeleteOrUpdateAdapter<Ticket>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The delete matches on ticket number only. If getTicketNumber is null the parameter is
        // NULL, and `= NULL` is never true in SQL, so nothing is deleted.
        return "DELETE FROM `brcp_ticket_table` WHERE `ticket_number` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Ticket entity) {
        if (entity.getTicketNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTicketNumber());
        }
      }
    };
    this.__updateAdapterOfTicket = new EntityDeleteOrUpdateAdapter<Ticket>() {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT stops the statement and backs out its changes on a constraint violation.
        // The resulting exception then undoes the whole batch inside update's transaction.
        // Parameter 15 in the WHERE clause is the same ticket number as parameter 1, so this
        // adapter cannot rename a ticket: it finds the row by its current number and writes that
        // number back unchanged.
        return "UPDATE OR ABORT `brcp_ticket_table` SET `ticket_number` = ?,`n1` = ?,`n2` = ?,`is_adult` = ?,`activation_date` = ?,`expiration_date` = ?,`sequence_number` = ?,`active_status` = ?,`package_id` = ?,`redemption_time` = ?,`package_name` = ?,`package_category` = ?,`reservations` = ?,`usage` = ? WHERE `ticket_number` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Ticket entity) {
        if (entity.getTicketNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTicketNumber());
        }
        statement.bindLong(2, entity.getN1());
        statement.bindLong(3, entity.getN2());
        final int _tmp = entity.isAdult() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getActivationDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getActivationDate());
        }
        if (entity.getExpirationDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getExpirationDate());
        }
        statement.bindLong(7, entity.getSequenceNumber());
        final String _tmp_1 = __converters.fromActiveStatus(entity.getStatus());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_1);
        }
        statement.bindLong(9, entity.getPackageId());
        if (entity.getRedemptionTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getRedemptionTime());
        }
        if (entity.getPackageName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPackageName());
        }
        if (entity.getPackageCategory() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPackageCategory());
        }
        final String _tmp_2 = __converters.fromListReservation(entity.getReservations());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_2);
        }
        final String _tmp_3 = __converters.fromListUsage(entity.getUsage());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmp_3);
        }
        // This is the key for the WHERE clause. A ticket with a null number binds NULL here,
        // matches no row and counts as zero updated rows.
        if (entity.getTicketNumber() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getTicketNumber());
        }
      }
    };
  }

  // Inserts the whole list inside one write transaction: the false, true flags request a writable
  // connection and a transaction. An exception on any ticket therefore rolls back the tickets
  // already written, and an empty list inserts nothing and completes normally with Unit.
  @Override
  public Object insertAllTickets(final List<Ticket> tickets, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfTicket.insert(_connection, tickets);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Unlike the other writes, this call blocks the calling thread until the delete and its
  // transaction finish, instead of suspending. The row count from handle is discarded, so deleting
  // a ticket that is not stored finishes silently.
  @Override
  public void deleteTicket(final Ticket ticket) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfTicket.handle(_connection, ticket);
      return null;
    });
  }

  // handleMultiple runs the update once per ticket and adds up the affected rows, which becomes
  // the Integer result. For example, updating three tickets of which two are stored yields 2.
  // Callers can compare the count with the list size to find tickets that were not stored.
  @Override
  public Object update(final List<Ticket> tickets, final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _result = __updateAdapterOfTicket.handleMultiple(_connection, tickets);
      return _result;
    }, $completion);
  }

  // Returns the tickets whose expiration lies after the current time, latest expiry first. The
  // read runs on a read-only connection without a transaction.
  @Override
  public Object getAllActiveTickets(final Continuation<? super List<Ticket>> $completion) {
    // strftime turns both sides into the same zero-padded 'YYYY-MM-DD HH:MM:SS' text, so string
    // comparison follows time order. SQLite's 'now' is UTC, so stored expiration values are
    // treated as UTC times. A NULL or unparseable expiration_date makes strftime return NULL; the
    // comparison is then not true and the row is left out. ORDER BY sorts on the raw stored text,
    // not the normalised form.
    final String _sql = "SELECT * FROM brcp_ticket_table WHERE strftime('%Y-%m-%d %H:%M:%S', expiration_date) > strftime('%Y-%m-%d %H:%M:%S','now') ORDER BY expiration_date DESC";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // The statement is prepared on the connection passed to this lambda and closed in the
      // finally block, so it is released even when reading a row throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are looked up by name once, before the loop, so each row is read by
        // index. getColumnIndexOrThrow fails here if the table lacks a column, rather than partway
        // through mapping rows.
        final int _columnIndexOfTicketNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticket_number");
        final int _columnIndexOfN1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "n1");
        final int _columnIndexOfN2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "n2");
        final int _columnIndexOfIsAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_adult");
        final int _columnIndexOfActivationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activation_date");
        final int _columnIndexOfExpirationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiration_date");
        final int _columnIndexOfSequenceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequence_number");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active_status");
        final int _columnIndexOfPackageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_id");
        final int _columnIndexOfRedemptionTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "redemption_time");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
        final int _columnIndexOfPackageCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_category");
        final int _columnIndexOfReservations = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reservations");
        final int _columnIndexOfUsage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usage");
        // The list stays empty when no row matches; the method returns this list and never null.
        final List<Ticket> _result = new ArrayList<Ticket>();
        // step advances to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          final Ticket _item;
          final String _tmpTicketNumber;
          // Each text column is checked with isNull first, so SQL NULL becomes Java null and
          // getText is never called on a NULL value.
          if (_stmt.isNull(_columnIndexOfTicketNumber)) {
            _tmpTicketNumber = null;
          } else {
            _tmpTicketNumber = _stmt.getText(_columnIndexOfTicketNumber);
          }
          final int _tmpN1;
          // Integer columns are read as long and narrowed to int. A stored value outside the int
          // range wraps; for example, 2147483648 becomes -2147483648.
          _tmpN1 = (int) (_stmt.getLong(_columnIndexOfN1));
          final int _tmpN2;
          _tmpN2 = (int) (_stmt.getLong(_columnIndexOfN2));
          final boolean _tmpIsAdult;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAdult));
          // Any nonzero stored value reads as true, so 1 and 2 both give true and only 0 gives
          // false.
          _tmpIsAdult = _tmp != 0;
          final String _tmpActivationDate;
          if (_stmt.isNull(_columnIndexOfActivationDate)) {
            _tmpActivationDate = null;
          } else {
            _tmpActivationDate = _stmt.getText(_columnIndexOfActivationDate);
          }
          final String _tmpExpirationDate;
          if (_stmt.isNull(_columnIndexOfExpirationDate)) {
            _tmpExpirationDate = null;
          } else {
            _tmpExpirationDate = _stmt.getText(_columnIndexOfExpirationDate);
          }
          final int _tmpSequenceNumber;
          _tmpSequenceNumber = (int) (_stmt.getLong(_columnIndexOfSequenceNumber));
          final ActiveStatus _tmpStatus;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfStatus);
          }
          // The status text, which may be null, goes to the converter, which decides what a NULL
          // or unrecognised value becomes.
          _tmpStatus = __converters.toActiveStatus(_tmp_1);
          final int _tmpPackageId;
          _tmpPackageId = (int) (_stmt.getLong(_columnIndexOfPackageId));
          final String _tmpRedemptionTime;
          if (_stmt.isNull(_columnIndexOfRedemptionTime)) {
            _tmpRedemptionTime = null;
          } else {
            _tmpRedemptionTime = _stmt.getText(_columnIndexOfRedemptionTime);
          }
          final String _tmpPackageName;
          if (_stmt.isNull(_columnIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _stmt.getText(_columnIndexOfPackageName);
          }
          final String _tmpPackageCategory;
          if (_stmt.isNull(_columnIndexOfPackageCategory)) {
            _tmpPackageCategory = null;
          } else {
            _tmpPackageCategory = _stmt.getText(_columnIndexOfPackageCategory);
          }
          final List<Reservation> _tmpReservations;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfReservations)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfReservations);
          }
          // The stored text, or null, is decoded back into a reservation list by the same
          // converter instance that encoded it on write.
          _tmpReservations = __converters.toListReservation(_tmp_2);
          final List<Usage> _tmpUsage;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfUsage)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfUsage);
          }
          _tmpUsage = __converters.toListUsage(_tmp_3);
          // Constructor arguments are positional and must follow the Ticket constructor's
          // parameter order. Swapping two values of the same type, such as n1 and n2, would
          // compile but put data in the wrong fields.
          _item = new Ticket(_tmpTicketNumber,_tmpN1,_tmpN2,_tmpIsAdult,_tmpActivationDate,_tmpExpirationDate,_tmpSequenceNumber,_tmpStatus,_tmpPackageId,_tmpRedemptionTime,_tmpPackageName,_tmpPackageCategory,_tmpReservations,_tmpUsage);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Mirrors getAllActiveTickets with the comparison reversed: it returns tickets whose expiration
  // is before the current UTC time, latest expiry first.
  @Override
  public Object getAllExpiredTickets(final Continuation<? super List<Ticket>> $completion) {
    // This query normalises dates the same way as the active query, so a row with a NULL or
    // unparseable expiration_date appears in neither list.
    final String _sql = "SELECT * FROM brcp_ticket_table WHERE strftime('%Y-%m-%d %H:%M:%S', expiration_date) < strftime('%Y-%m-%d %H:%M:%S','now') ORDER BY expiration_date DESC";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfTicketNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticket_number");
        final int _columnIndexOfN1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "n1");
        final int _columnIndexOfN2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "n2");
        final int _columnIndexOfIsAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_adult");
        final int _columnIndexOfActivationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activation_date");
        final int _columnIndexOfExpirationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiration_date");
        final int _columnIndexOfSequenceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequence_number");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active_status");
        final int _columnIndexOfPackageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_id");
        final int _columnIndexOfRedemptionTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "redemption_time");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
        final int _columnIndexOfPackageCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_category");
        final int _columnIndexOfReservations = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reservations");
        final int _columnIndexOfUsage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usage");
        // Rows are appended in the order the ORDER BY returns them, so the list keeps the latest
        // expiry at the front.
        final List<Ticket> _result = new ArrayList<Ticket>();
        while (_stmt.step()) {
          final Ticket _item;
          final String _tmpTicketNumber;
          if (_stmt.isNull(_columnIndexOfTicketNumber)) {
            _tmpTicketNumber = null;
          } else {
            _tmpTicketNumber = _stmt.getText(_columnIndexOfTicketNumber);
          }
          final int _tmpN1;
          _tmpN1 = (int) (_stmt.getLong(_columnIndexOfN1));
          final int _tmpN2;
          _tmpN2 = (int) (_stmt.getLong(_columnIndexOfN2));
          final boolean _tmpIsAdult;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAdult));
          _tmpIsAdult = _tmp != 0;
          final String _tmpActivationDate;
          if (_stmt.isNull(_columnIndexOfActivationDate)) {
            _tmpActivationDate = null;
          } else {
            _tmpActivationDate = _stmt.getText(_columnIndexOfActivationDate);
          }
          final String _tmpExpirationDate;
          if (_stmt.isNull(_columnIndexOfExpirationDate)) {
            _tmpExpirationDate = null;
          } else {
            _tmpExpirationDate = _stmt.getText(_columnIndexOfExpirationDate);
          }
          final int _tmpSequenceNumber;
          _tmpSequenceNumber = (int) (_stmt.getLong(_columnIndexOfSequenceNumber));
          final ActiveStatus _tmpStatus;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __converters.toActiveStatus(_tmp_1);
          final int _tmpPackageId;
          _tmpPackageId = (int) (_stmt.getLong(_columnIndexOfPackageId));
          final String _tmpRedemptionTime;
          if (_stmt.isNull(_columnIndexOfRedemptionTime)) {
            _tmpRedemptionTime = null;
          } else {
            _tmpRedemptionTime = _stmt.getText(_columnIndexOfRedemptionTime);
          }
          final String _tmpPackageName;
          if (_stmt.isNull(_columnIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _stmt.getText(_columnIndexOfPackageName);
          }
          final String _tmpPackageCategory;
          if (_stmt.isNull(_columnIndexOfPackageCategory)) {
            _tmpPackageCategory = null;
          } else {
            _tmpPackageCategory = _stmt.getText(_columnIndexOfPackageCategory);
          }
          final List<Reservation> _tmpReservations;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfReservations)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfReservations);
          }
          _tmpReservations = __converters.toListReservation(_tmp_2);
          final List<Usage> _tmpUsage;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfUsage)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfUsage);
          }
          _tmpUsage = __converters.toListUsage(_tmp_3);
          _item = new Ticket(_tmpTicketNumber,_tmpN1,_tmpN2,_tmpIsAdult,_tmpActivationDate,_tmpExpirationDate,_tmpSequenceNumber,_tmpStatus,_tmpPackageId,_tmpRedemptionTime,_tmpPackageName,_tmpPackageCategory,_tmpReservations,_tmpUsage);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reads every row with no filter and no ORDER BY, so the order of the returned list is whatever
  // SQLite produces and may not be stable.
  @Override
  public Object getAllTickets(final Continuation<? super List<Ticket>> $completion) {
    final String _sql = "SELECT * FROM brcp_ticket_table";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfTicketNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticket_number");
        final int _columnIndexOfN1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "n1");
        final int _columnIndexOfN2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "n2");
        final int _columnIndexOfIsAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_adult");
        final int _columnIndexOfActivationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activation_date");
        final int _columnIndexOfExpirationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiration_date");
        final int _columnIndexOfSequenceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequence_number");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active_status");
        final int _columnIndexOfPackageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_id");
        final int _columnIndexOfRedemptionTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "redemption_time");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
        final int _columnIndexOfPackageCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_category");
        final int _columnIndexOfReservations = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reservations");
        final int _columnIndexOfUsage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usage");
        // The whole table is loaded into memory at once, and each row runs both list converters.
        // The cost therefore grows with the number of rows and the length of their lists.
        final List<Ticket> _result = new ArrayList<Ticket>();
        while (_stmt.step()) {
          final Ticket _item;
          final String _tmpTicketNumber;
          if (_stmt.isNull(_columnIndexOfTicketNumber)) {
            _tmpTicketNumber = null;
          } else {
            _tmpTicketNumber = _stmt.getText(_columnIndexOfTicketNumber);
          }
          final int _tmpN1;
          _tmpN1 = (int) (_stmt.getLong(_columnIndexOfN1));
          final int _tmpN2;
          _tmpN2 = (int) (_stmt.getLong(_columnIndexOfN2));
          final boolean _tmpIsAdult;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAdult));
          _tmpIsAdult = _tmp != 0;
          final String _tmpActivationDate;
          if (_stmt.isNull(_columnIndexOfActivationDate)) {
            _tmpActivationDate = null;
          } else {
            _tmpActivationDate = _stmt.getText(_columnIndexOfActivationDate);
          }
          final String _tmpExpirationDate;
          if (_stmt.isNull(_columnIndexOfExpirationDate)) {
            _tmpExpirationDate = null;
          } else {
            _tmpExpirationDate = _stmt.getText(_columnIndexOfExpirationDate);
          }
          final int _tmpSequenceNumber;
          _tmpSequenceNumber = (int) (_stmt.getLong(_columnIndexOfSequenceNumber));
          final ActiveStatus _tmpStatus;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __converters.toActiveStatus(_tmp_1);
          final int _tmpPackageId;
          _tmpPackageId = (int) (_stmt.getLong(_columnIndexOfPackageId));
          final String _tmpRedemptionTime;
          if (_stmt.isNull(_columnIndexOfRedemptionTime)) {
            _tmpRedemptionTime = null;
          } else {
            _tmpRedemptionTime = _stmt.getText(_columnIndexOfRedemptionTime);
          }
          final String _tmpPackageName;
          if (_stmt.isNull(_columnIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _stmt.getText(_columnIndexOfPackageName);
          }
          final String _tmpPackageCategory;
          if (_stmt.isNull(_columnIndexOfPackageCategory)) {
            _tmpPackageCategory = null;
          } else {
            _tmpPackageCategory = _stmt.getText(_columnIndexOfPackageCategory);
          }
          final List<Reservation> _tmpReservations;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfReservations)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfReservations);
          }
          _tmpReservations = __converters.toListReservation(_tmp_2);
          final List<Usage> _tmpUsage;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfUsage)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfUsage);
          }
          _tmpUsage = __converters.toListUsage(_tmp_3);
          _item = new Ticket(_tmpTicketNumber,_tmpN1,_tmpN2,_tmpIsAdult,_tmpActivationDate,_tmpExpirationDate,_tmpSequenceNumber,_tmpStatus,_tmpPackageId,_tmpRedemptionTime,_tmpPackageName,_tmpPackageCategory,_tmpReservations,_tmpUsage);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns tickets that expired before a given instant, where date is in milliseconds since the
  // Unix epoch. Unlike the two expiry lists, the result has no order.
  @Override
  public Object getTicketsExpiredAt(final long date,
      final Continuation<? super List<Ticket>> $completion) {
    // Both operands of ?/1000 are integers, so SQLite does integer division and truncates
    // milliseconds to whole seconds before 'unixepoch' turns them into a UTC datetime. For
    // example, 12345 ms becomes 12 s and the 345 is dropped. A ticket expiring within that dropped
    // fraction of a second is compared against the earlier, truncated instant.
    final String _sql = "SELECT * FROM brcp_ticket_table where strftime('%Y-%m-%d %H:%M:%S', expiration_date) < strftime('%Y-%m-%d %H:%M:%S',datetime(?/1000, 'unixepoch'))";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Position 1 is the only parameter. The long is bound whole, so millisecond values beyond
        // the int range are kept.
        _stmt.bindLong(_argIndex, date);
        final int _columnIndexOfTicketNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticket_number");
        final int _columnIndexOfN1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "n1");
        final int _columnIndexOfN2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "n2");
        final int _columnIndexOfIsAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_adult");
        final int _columnIndexOfActivationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activation_date");
        final int _columnIndexOfExpirationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiration_date");
        final int _columnIndexOfSequenceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequence_number");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active_status");
        final int _columnIndexOfPackageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_id");
        final int _columnIndexOfRedemptionTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "redemption_time");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
        final int _columnIndexOfPackageCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_category");
        final int _columnIndexOfReservations = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reservations");
        final int _columnIndexOfUsage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usage");
        final List<Ticket> _result = new ArrayList<Ticket>();
        while (_stmt.step()) {
          final Ticket _item;
          final String _tmpTicketNumber;
          if (_stmt.isNull(_columnIndexOfTicketNumber)) {
            _tmpTicketNumber = null;
          } else {
            _tmpTicketNumber = _stmt.getText(_columnIndexOfTicketNumber);
          }
          final int _tmpN1;
          _tmpN1 = (int) (_stmt.getLong(_columnIndexOfN1));
          final int _tmpN2;
          _tmpN2 = (int) (_stmt.getLong(_columnIndexOfN2));
          final boolean _tmpIsAdult;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAdult));
          _tmpIsAdult = _tmp != 0;
          final String _tmpActivationDate;
          if (_stmt.isNull(_columnIndexOfActivationDate)) {
            _tmpActivationDate = null;
          } else {
            _tmpActivationDate = _stmt.getText(_columnIndexOfActivationDate);
          }
          final String _tmpExpirationDate;
          if (_stmt.isNull(_columnIndexOfExpirationDate)) {
            _tmpExpirationDate = null;
          } else {
            _tmpExpirationDate = _stmt.getText(_columnIndexOfExpirationDate);
          }
          final int _tmpSequenceNumber;
          _tmpSequenceNumber = (int) (_stmt.getLong(_columnIndexOfSequenceNumber));
          final ActiveStatus _tmpStatus;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __converters.toActiveStatus(_tmp_1);
          final int _tmpPackageId;
          _tmpPackageId = (int) (_stmt.getLong(_columnIndexOfPackageId));
          final String _tmpRedemptionTime;
          if (_stmt.isNull(_columnIndexOfRedemptionTime)) {
            _tmpRedemptionTime = null;
          } else {
            _tmpRedemptionTime = _stmt.getText(_columnIndexOfRedemptionTime);
          }
          final String _tmpPackageName;
          if (_stmt.isNull(_columnIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _stmt.getText(_columnIndexOfPackageName);
          }
          final String _tmpPackageCategory;
          if (_stmt.isNull(_columnIndexOfPackageCategory)) {
            _tmpPackageCategory = null;
          } else {
            _tmpPackageCategory = _stmt.getText(_columnIndexOfPackageCategory);
          }
          final List<Reservation> _tmpReservations;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfReservations)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfReservations);
          }
          _tmpReservations = __converters.toListReservation(_tmp_2);
          final List<Usage> _tmpUsage;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfUsage)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfUsage);
          }
          _tmpUsage = __converters.toListUsage(_tmp_3);
          _item = new Ticket(_tmpTicketNumber,_tmpN1,_tmpN2,_tmpIsAdult,_tmpActivationDate,_tmpExpirationDate,_tmpSequenceNumber,_tmpStatus,_tmpPackageId,_tmpRedemptionTime,_tmpPackageName,_tmpPackageCategory,_tmpReservations,_tmpUsage);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Exact match on package_id. An id with no tickets yields an empty list.
  @Override
  public Object getAllTicketsForPackageId(final int packageId,
      final Continuation<? super List<Ticket>> $completion) {
    final String _sql = "SELECT * FROM brcp_ticket_table where package_id=?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int parameter widens to long for binding without loss.
        _stmt.bindLong(_argIndex, packageId);
        final int _columnIndexOfTicketNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticket_number");
        final int _columnIndexOfN1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "n1");
        final int _columnIndexOfN2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "n2");
        final int _columnIndexOfIsAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_adult");
        final int _columnIndexOfActivationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activation_date");
        final int _columnIndexOfExpirationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiration_date");
        final int _columnIndexOfSequenceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequence_number");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active_status");
        final int _columnIndexOfPackageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_id");
        final int _columnIndexOfRedemptionTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "redemption_time");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
        final int _columnIndexOfPackageCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_category");
        final int _columnIndexOfReservations = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reservations");
        final int _columnIndexOfUsage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usage");
        final List<Ticket> _result = new ArrayList<Ticket>();
        while (_stmt.step()) {
          final Ticket _item;
          final String _tmpTicketNumber;
          if (_stmt.isNull(_columnIndexOfTicketNumber)) {
            _tmpTicketNumber = null;
          } else {
            _tmpTicketNumber = _stmt.getText(_columnIndexOfTicketNumber);
          }
          final int _tmpN1;
          _tmpN1 = (int) (_stmt.getLong(_columnIndexOfN1));
          final int _tmpN2;
          _tmpN2 = (int) (_stmt.getLong(_columnIndexOfN2));
          final boolean _tmpIsAdult;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAdult));
          _tmpIsAdult = _tmp != 0;
          final String _tmpActivationDate;
          if (_stmt.isNull(_columnIndexOfActivationDate)) {
            _tmpActivationDate = null;
          } else {
            _tmpActivationDate = _stmt.getText(_columnIndexOfActivationDate);
          }
          final String _tmpExpirationDate;
          if (_stmt.isNull(_columnIndexOfExpirationDate)) {
            _tmpExpirationDate = null;
          } else {
            _tmpExpirationDate = _stmt.getText(_columnIndexOfExpirationDate);
          }
          final int _tmpSequenceNumber;
          _tmpSequenceNumber = (int) (_stmt.getLong(_columnIndexOfSequenceNumber));
          final ActiveStatus _tmpStatus;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __converters.toActiveStatus(_tmp_1);
          final int _tmpPackageId;
          // package_id is read back from the row rather than copied from the argument, so each
          // Ticket reflects what is stored.
          _tmpPackageId = (int) (_stmt.getLong(_columnIndexOfPackageId));
          final String _tmpRedemptionTime;
          if (_stmt.isNull(_columnIndexOfRedemptionTime)) {
            _tmpRedemptionTime = null;
          } else {
            _tmpRedemptionTime = _stmt.getText(_columnIndexOfRedemptionTime);
          }
          final String _tmpPackageName;
          if (_stmt.isNull(_columnIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _stmt.getText(_columnIndexOfPackageName);
          }
          final String _tmpPackageCategory;
          if (_stmt.isNull(_columnIndexOfPackageCategory)) {
            _tmpPackageCategory = null;
          } else {
            _tmpPackageCategory = _stmt.getText(_columnIndexOfPackageCategory);
          }
          final List<Reservation> _tmpReservations;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfReservations)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfReservations);
          }
          _tmpReservations = __converters.toListReservation(_tmp_2);
          final List<Usage> _tmpUsage;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfUsage)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfUsage);
          }
          _tmpUsage = __converters.toListUsage(_tmp_3);
          _item = new Ticket(_tmpTicketNumber,_tmpN1,_tmpN2,_tmpIsAdult,_tmpActivationDate,_tmpExpirationDate,_tmpSequenceNumber,_tmpStatus,_tmpPackageId,_tmpRedemptionTime,_tmpPackageName,_tmpPackageCategory,_tmpReservations,_tmpUsage);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Finds tickets whose ticket_number contains orderId anywhere; this is a substring match, not an
  // equality test.
  @Override
  public Object getAllTicketsForOrderId(final String orderId,
      final Continuation<? super List<Ticket>> $completion) {
    // The pattern is built in SQL by adding '%' on both sides, so orderId '123' becomes '%123%'
    // and matches numbers such as 'A-123-B'. SQLite's LIKE ignores case for ASCII letters by
    // default. Any '%' or '_' inside orderId acts as a wildcard rather than a literal character.
    final String _sql = "SELECT * FROM brcp_ticket_table WHERE ticket_number LIKE '%' || ? || '%'";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null orderId binds NULL. Concatenating NULL yields NULL and LIKE NULL is never true,
        // so the result is empty.
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderId);
        }
        final int _columnIndexOfTicketNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticket_number");
        final int _columnIndexOfN1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "n1");
        final int _columnIndexOfN2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "n2");
        final int _columnIndexOfIsAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_adult");
        final int _columnIndexOfActivationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activation_date");
        final int _columnIndexOfExpirationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiration_date");
        final int _columnIndexOfSequenceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequence_number");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active_status");
        final int _columnIndexOfPackageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_id");
        final int _columnIndexOfRedemptionTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "redemption_time");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
        final int _columnIndexOfPackageCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_category");
        final int _columnIndexOfReservations = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reservations");
        final int _columnIndexOfUsage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usage");
        final List<Ticket> _result = new ArrayList<Ticket>();
        while (_stmt.step()) {
          final Ticket _item;
          final String _tmpTicketNumber;
          if (_stmt.isNull(_columnIndexOfTicketNumber)) {
            _tmpTicketNumber = null;
          } else {
            // The returned ticket_number is the full stored value, which contains orderId but is
            // generally longer than it.
            _tmpTicketNumber = _stmt.getText(_columnIndexOfTicketNumber);
          }
          final int _tmpN1;
          _tmpN1 = (int) (_stmt.getLong(_columnIndexOfN1));
          final int _tmpN2;
          _tmpN2 = (int) (_stmt.getLong(_columnIndexOfN2));
          final boolean _tmpIsAdult;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAdult));
          _tmpIsAdult = _tmp != 0;
          final String _tmpActivationDate;
          if (_stmt.isNull(_columnIndexOfActivationDate)) {
            _tmpActivationDate = null;
          } else {
            _tmpActivationDate = _stmt.getText(_columnIndexOfActivationDate);
          }
          final String _tmpExpirationDate;
          if (_stmt.isNull(_columnIndexOfExpirationDate)) {
            _tmpExpirationDate = null;
          } else {
            _tmpExpirationDate = _stmt.getText(_columnIndexOfExpirationDate);
          }
          final int _tmpSequenceNumber;
          _tmpSequenceNumber = (int) (_stmt.getLong(_columnIndexOfSequenceNumber));
          final ActiveStatus _tmpStatus;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __converters.toActiveStatus(_tmp_1);
          final int _tmpPackageId;
          _tmpPackageId = (int) (_stmt.getLong(_columnIndexOfPackageId));
          final String _tmpRedemptionTime;
          if (_stmt.isNull(_columnIndexOfRedemptionTime)) {
            _tmpRedemptionTime = null;
          } else {
            _tmpRedemptionTime = _stmt.getText(_columnIndexOfRedemptionTime);
          }
          final String _tmpPackageName;
          if (_stmt.isNull(_columnIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _stmt.getText(_columnIndexOfPackageName);
          }
          final String _tmpPackageCategory;
          if (_stmt.isNull(_columnIndexOfPackageCategory)) {
            _tmpPackageCategory = null;
          } else {
            _tmpPackageCategory = _stmt.getText(_columnIndexOfPackageCategory);
          }
          final List<Reservation> _tmpReservations;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfReservations)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfReservations);
          }
          _tmpReservations = __converters.toListReservation(_tmp_2);
          final List<Usage> _tmpUsage;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfUsage)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfUsage);
          }
          _tmpUsage = __converters.toListUsage(_tmp_3);
          _item = new Ticket(_tmpTicketNumber,_tmpN1,_tmpN2,_tmpIsAdult,_tmpActivationDate,_tmpExpirationDate,_tmpSequenceNumber,_tmpStatus,_tmpPackageId,_tmpRedemptionTime,_tmpPackageName,_tmpPackageCategory,_tmpReservations,_tmpUsage);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Fetches the tickets whose number appears in the list. The SQL text depends on the list size,
  // so it is built before the database work starts.
  @Override
  public Object getAllTicketsForTicketNumbers(final List<String> ticketNumbers,
      final Continuation<? super List<Ticket>> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM brcp_ticket_table WHERE ticket_number IN (");
    // size() is read immediately, so a null list throws here before any database work.
    final int _inputSize = ticketNumbers.size();
    // appendPlaceholders writes one '?' per element, separated by commas; for three numbers the
    // SQL ends in 'IN (?,?,?)'. With an empty list the clause is 'IN ()', which SQLite accepts and
    // which matches no row. A list longer than SQLite's limit on host parameters makes prepare
    // fail.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Elements are bound in iteration order starting at position 1, so each placeholder gets
        // the matching element. A null element binds NULL and matches nothing. A duplicate only
        // repeats a value and does not duplicate result rows.
        for (String _item : ticketNumbers) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfTicketNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticket_number");
        final int _columnIndexOfN1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "n1");
        final int _columnIndexOfN2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "n2");
        final int _columnIndexOfIsAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_adult");
        final int _columnIndexOfActivationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activation_date");
        final int _columnIndexOfExpirationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiration_date");
        final int _columnIndexOfSequenceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequence_number");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active_status");
        final int _columnIndexOfPackageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_id");
        final int _columnIndexOfRedemptionTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "redemption_time");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
        final int _columnIndexOfPackageCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_category");
        final int _columnIndexOfReservations = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reservations");
        final int _columnIndexOfUsage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usage");
        // Result order follows SQLite's scan, not the order of ticketNumbers. Callers should match
        // results back to their input by ticket number.
        final List<Ticket> _result = new ArrayList<Ticket>();
        while (_stmt.step()) {
          final Ticket _item;
          final String _tmpTicketNumber;
          if (_stmt.isNull(_columnIndexOfTicketNumber)) {
            _tmpTicketNumber = null;
          } else {
            _tmpTicketNumber = _stmt.getText(_columnIndexOfTicketNumber);
          }
          final int _tmpN1;
          _tmpN1 = (int) (_stmt.getLong(_columnIndexOfN1));
          final int _tmpN2;
          _tmpN2 = (int) (_stmt.getLong(_columnIndexOfN2));
          final boolean _tmpIsAdult;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAdult));
          _tmpIsAdult = _tmp != 0;
          final String _tmpActivationDate;
          if (_stmt.isNull(_columnIndexOfActivationDate)) {
            _tmpActivationDate = null;
          } else {
            _tmpActivationDate = _stmt.getText(_columnIndexOfActivationDate);
          }
          final String _tmpExpirationDate;
          if (_stmt.isNull(_columnIndexOfExpirationDate)) {
            _tmpExpirationDate = null;
          } else {
            _tmpExpirationDate = _stmt.getText(_columnIndexOfExpirationDate);
          }
          final int _tmpSequenceNumber;
          _tmpSequenceNumber = (int) (_stmt.getLong(_columnIndexOfSequenceNumber));
          final ActiveStatus _tmpStatus;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __converters.toActiveStatus(_tmp_1);
          final int _tmpPackageId;
          _tmpPackageId = (int) (_stmt.getLong(_columnIndexOfPackageId));
          final String _tmpRedemptionTime;
          if (_stmt.isNull(_columnIndexOfRedemptionTime)) {
            _tmpRedemptionTime = null;
          } else {
            _tmpRedemptionTime = _stmt.getText(_columnIndexOfRedemptionTime);
          }
          final String _tmpPackageName;
          if (_stmt.isNull(_columnIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _stmt.getText(_columnIndexOfPackageName);
          }
          final String _tmpPackageCategory;
          if (_stmt.isNull(_columnIndexOfPackageCategory)) {
            _tmpPackageCategory = null;
          } else {
            _tmpPackageCategory = _stmt.getText(_columnIndexOfPackageCategory);
          }
          final List<Reservation> _tmpReservations;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfReservations)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfReservations);
          }
          _tmpReservations = __converters.toListReservation(_tmp_2);
          final List<Usage> _tmpUsage;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfUsage)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfUsage);
          }
          _tmpUsage = __converters.toListUsage(_tmp_3);
          _item = new Ticket(_tmpTicketNumber,_tmpN1,_tmpN2,_tmpIsAdult,_tmpActivationDate,_tmpExpirationDate,_tmpSequenceNumber,_tmpStatus,_tmpPackageId,_tmpRedemptionTime,_tmpPackageName,_tmpPackageCategory,_tmpReservations,_tmpUsage);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns a Flow that runs this query when collected and runs it again whenever
  // brcp_ticket_table is invalidated by a write, emitting a fresh list each time.
  @Override
  public Flow<List<Ticket>> getAllTicketsForTicketNumbersAsFlow(final List<String> ticketNumbers) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM brcp_ticket_table WHERE ticket_number IN (");
    // The SQL and its placeholder count are fixed now, while the lambda below iterates
    // ticketNumbers again on every rerun. The list must therefore keep its size after this call,
    // or the number of bound values stops matching the placeholders.
    final int _inputSize = ticketNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The table-name array is what the database watches: only writes to brcp_ticket_table trigger
    // a rerun. The false flag means each rerun happens outside a transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"brcp_ticket_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : ticketNumbers) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfTicketNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticket_number");
        final int _columnIndexOfN1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "n1");
        final int _columnIndexOfN2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "n2");
        final int _columnIndexOfIsAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_adult");
        final int _columnIndexOfActivationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activation_date");
        final int _columnIndexOfExpirationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiration_date");
        final int _columnIndexOfSequenceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequence_number");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active_status");
        final int _columnIndexOfPackageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_id");
        final int _columnIndexOfRedemptionTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "redemption_time");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
        final int _columnIndexOfPackageCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_category");
        final int _columnIndexOfReservations = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reservations");
        final int _columnIndexOfUsage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usage");
        // A new list is built on every rerun, so each emission is separate from the earlier ones.
        final List<Ticket> _result = new ArrayList<Ticket>();
        while (_stmt.step()) {
          final Ticket _item;
          final String _tmpTicketNumber;
          if (_stmt.isNull(_columnIndexOfTicketNumber)) {
            _tmpTicketNumber = null;
          } else {
            _tmpTicketNumber = _stmt.getText(_columnIndexOfTicketNumber);
          }
          final int _tmpN1;
          _tmpN1 = (int) (_stmt.getLong(_columnIndexOfN1));
          final int _tmpN2;
          _tmpN2 = (int) (_stmt.getLong(_columnIndexOfN2));
          final boolean _tmpIsAdult;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAdult));
          _tmpIsAdult = _tmp != 0;
          final String _tmpActivationDate;
          if (_stmt.isNull(_columnIndexOfActivationDate)) {
            _tmpActivationDate = null;
          } else {
            _tmpActivationDate = _stmt.getText(_columnIndexOfActivationDate);
          }
          final String _tmpExpirationDate;
          if (_stmt.isNull(_columnIndexOfExpirationDate)) {
            _tmpExpirationDate = null;
          } else {
            _tmpExpirationDate = _stmt.getText(_columnIndexOfExpirationDate);
          }
          final int _tmpSequenceNumber;
          _tmpSequenceNumber = (int) (_stmt.getLong(_columnIndexOfSequenceNumber));
          final ActiveStatus _tmpStatus;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfStatus);
          }
          _tmpStatus = __converters.toActiveStatus(_tmp_1);
          final int _tmpPackageId;
          _tmpPackageId = (int) (_stmt.getLong(_columnIndexOfPackageId));
          final String _tmpRedemptionTime;
          if (_stmt.isNull(_columnIndexOfRedemptionTime)) {
            _tmpRedemptionTime = null;
          } else {
            _tmpRedemptionTime = _stmt.getText(_columnIndexOfRedemptionTime);
          }
          final String _tmpPackageName;
          if (_stmt.isNull(_columnIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _stmt.getText(_columnIndexOfPackageName);
          }
          final String _tmpPackageCategory;
          if (_stmt.isNull(_columnIndexOfPackageCategory)) {
            _tmpPackageCategory = null;
          } else {
            _tmpPackageCategory = _stmt.getText(_columnIndexOfPackageCategory);
          }
          final List<Reservation> _tmpReservations;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfReservations)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfReservations);
          }
          _tmpReservations = __converters.toListReservation(_tmp_2);
          final List<Usage> _tmpUsage;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfUsage)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfUsage);
          }
          _tmpUsage = __converters.toListUsage(_tmp_3);
          _item = new Ticket(_tmpTicketNumber,_tmpN1,_tmpN2,_tmpIsAdult,_tmpActivationDate,_tmpExpirationDate,_tmpSequenceNumber,_tmpStatus,_tmpPackageId,_tmpRedemptionTime,_tmpPackageName,_tmpPackageCategory,_tmpReservations,_tmpUsage);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing the statement on each run matters here because the query repeats for as long as
        // the Flow is collected, and each rerun prepares its own statement.
        _stmt.close();
      }
    });
  }

  // Overwrites six columns of the row matching ticketNumber inside one write transaction. n1, n2,
  // sequence_number, package_id, redemption_time, package_name and package_category are left
  // untouched.
  @Override
  public Object updatePartial(final String ticketNumber, final Boolean isAdult,
      final String activationDate, final String expirationDate, final ActiveStatus status,
      final String reservations, final String usage, final Continuation<? super Unit> $completion) {
    // Every listed column is written, so a null argument stores NULL in that column rather than
    // keeping the old value. reservations and usage arrive as ready-made strings and are stored as
    // given, without the list converters that insert and update use. The read queries still decode
    // these columns with toListReservation and toListUsage.
    final String _sql = "UPDATE brcp_ticket_table SET is_adult=?, activation_date=?, expiration_date=?, active_status=?, reservations=?, usage=? WHERE ticket_number=?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The nullable Boolean maps to 1, 0 or NULL, matching the 1/0 encoding the adapters use
        // for is_adult.
        final Integer _tmp;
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
        // Indexes are set explicitly and follow the order of the question marks in the SQL; the
        // WHERE key comes last at 7.
        _argIndex = 2;
        if (activationDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, activationDate);
        }
        _argIndex = 3;
        if (expirationDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, expirationDate);
        }
        _argIndex = 4;
        // status goes through the same converter as the entity writes, so it is stored in the same
        // text form that the read queries decode.
        final String _tmp_1 = __converters.fromActiveStatus(status);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        _argIndex = 5;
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
        // A ticket number that matches no row, or a null one, changes nothing and raises no error.
        // The method returns Unit either way, so callers cannot tell from the result whether a row
        // was updated.
        if (ticketNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, ticketNumber);
        }
        // A single step executes the UPDATE. It yields no rows, so the boolean that step returns
        // is ignored.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Lists no converter classes for the database to supply, because this class creates its own
  // Converters instance in a field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
