/*
 * Keeps the notification rows in Room. Writes run through DBUtil.performSuspending on a writable
 * connection inside a transaction and return how many rows they changed. Reads are Flows from
 * FlowUtil.createFlow that run their query again whenever the notifications table is written. The
 * two flag setters share __updateFlag, and both list queries share __readNotifications to turn
 * rows into objects. NotificationType is stored as its constant name and read back with valueOf,
 * and the batch methods that take id lists hand their work to the interface's default bodies.
 */
package com.sytebex.topview.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.sytebex.topview.model.Notification;
import com.sytebex.topview.model.NotificationType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room-style implementation of NotificationDao for the notifications table. The interface's
 * default methods run through NotificationDao.DefaultImpls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // The database that every statement and Flow in this class runs against; it is set once in the
  // constructor.
  private final RoomDatabase __db;

  // Built once and reused by every insertAllNotifications call, so the insert SQL and its binding
  // stay in one place.
  private final EntityInsertAdapter<Notification> __insertAdapterOfNotification;

  public NotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfNotification = new EntityInsertAdapter<Notification>() {
      // With OR IGNORE, a row that clashes with a stored key or constraint is skipped instead of
      // replacing the stored row, and the rest of the list is still inserted.
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next id.
        return "INSERT OR IGNORE INTO `notifications` (`id`,`orderId`,`tourId`,`ticketNumber`,`isRead`,`isShown`,`date`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      // The bind indexes follow the column list in createQuery, with id first and type last; if
      // either side is reordered without the other, values land in the wrong columns.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Notification entity) {
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getOrderId());
        statement.bindText(3, entity.getTourId());
        statement.bindText(4, entity.getTicketNumber());
        // Booleans are stored as 1 or 0, and __readNotifications reads any nonzero value back as
        // true.
        statement.bindLong(5, entity.isRead() ? 1 : 0);
        statement.bindLong(6, entity.isShown() ? 1 : 0);
        statement.bindText(7, entity.getDate());
        // The type is stored as its constant name, so renaming a constant leaves older rows with
        // text that valueOf can no longer map.
        statement.bindText(8, __NotificationType_enumToString(entity.getType()));
      }
    };
  }

  @Override
  public Object insertAllNotifications(final List<Notification> notifications,
      final Continuation<? super Unit> $completion) {
    // All inserts run in one write transaction, so an exception partway through rolls back the
    // whole list.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfNotification.insert(_connection, notifications);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteNotificationsForTickets(final List<String> ticketNumbers,
      final Continuation<? super Integer> $completion) {
    // The IN list gets one placeholder per ticket number, so three numbers give IN(?,?,?). The SQL
    // is built before the transaction opens, and the loop below binds in the same order.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE from notifications WHERE ticketNumber IN(");
    StringUtil.appendPlaceholders(_stringBuilder, ticketNumbers.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : ticketNumbers) {
          // A null entry binds NULL, which never equals a stored ticketNumber, so that entry
          // deletes nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        // Returns the number of rows the delete removed, read from the connection right after the
        // step.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteNotificationsForOrderId(final String orderId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "DELETE from notifications WHERE orderId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, orderId);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Emits all notifications now, then again after each write to the notifications table.
  @Override
  public Flow<List<Notification>> getAllNotifications() {
    final String _sql = "Select * from notifications";
    return FlowUtil.createFlow(__db, false, new String[] {"notifications"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        return __readNotifications(_stmt);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<Integer> getUnreadNotificationsCount(final boolean isRead) {
    final String _sql = "Select count(*) from notifications where isRead = ?";
    // Runs the count again after each write to notifications, so the Flow emits a fresh total.
    return FlowUtil.createFlow(__db, false, new String[] {"notifications"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A false flag counts the unread rows, which is what NotificationDaoUseCases asks for.
        _stmt.bindLong(1, isRead ? 1 : 0);
        final Integer _result;
        // count(*) always gives one row, so the else branch returns 0 only if the step finds no
        // row.
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<Notification>> getAllNonShownNotifications(final boolean isShown) {
    final String _sql = "Select * from notifications where isShown = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"notifications"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A false flag lists the notifications not yet shown; like the other Flows, this one emits
        // again after writes to notifications.
        _stmt.bindLong(1, isShown ? 1 : 0);
        return __readNotifications(_stmt);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object setNotificationRead(final int id, final boolean isRead,
      final Continuation<? super Integer> $completion) {
    // Returns the number of rows whose id matched, so an unknown id gives 0.
    return __updateFlag("Update notifications SET isRead = ? where id = ?", id, isRead, $completion);
  }

  @Override
  public Object setNotificationShown(final int id, final boolean isShown,
      final Continuation<? super Integer> $completion) {
    return __updateFlag("Update notifications SET isShown = ? where id = ?", id, isShown, $completion);
  }

  @Override
  public Object deleteNotification(final int id, final Continuation<? super Integer> $completion) {
    final String _sql = "Delete from notifications where id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, id);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object setNotificationsRead(final List<Integer> ids, final boolean isRead,
      final Continuation<? super List<Integer>> $completion) {
    // The batch body lives in the interface's DefaultImpls, and this instance is passed in so that
    // any DAO calls that body makes run here.
    return NotificationDao.DefaultImpls.setNotificationsRead(NotificationDao_Impl.this, ids, isRead, $completion);
  }

  @Override
  public Object setNotificationsShown(final List<Integer> ids, final boolean isRead,
      final Continuation<? super List<Integer>> $completion) {
    return NotificationDao.DefaultImpls.setNotificationsShown(NotificationDao_Impl.this, ids, isRead, $completion);
  }

  @Override
  public Object deleteNotifications(final List<Integer> ids,
      final Continuation<? super List<Integer>> $completion) {
    return NotificationDao.DefaultImpls.deleteNotifications(NotificationDao_Impl.this, ids, $completion);
  }

  // Shared by the isRead and isShown setters. The SQL must put the flag's placeholder first and
  // the id's second, matching the bind order below.
  private Object __updateFlag(final String _sql, final int id, final boolean value,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, value ? 1 : 0);
        _stmt.bindLong(2, id);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Looks up each column index by name once before the loop, so Select * works whatever the column
  // order; a missing column throws before any row is read.
  private List<Notification> __readNotifications(final SQLiteStatement _stmt) {
    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
    final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
    final int _columnIndexOfTourId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tourId");
    final int _columnIndexOfTicketNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketNumber");
    final int _columnIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
    final int _columnIndexOfIsShown = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isShown");
    final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
    final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
    final List<Notification> _result = new ArrayList<Notification>();
    // Each step moves to the next row, and a query with no rows returns an empty list, not null.
    while (_stmt.step()) {
      _result.add(new Notification(
          (int) (_stmt.getLong(_columnIndexOfId)),
          _stmt.getText(_columnIndexOfOrderId),
          _stmt.getText(_columnIndexOfTourId),
          _stmt.getText(_columnIndexOfTicketNumber),
          _stmt.getLong(_columnIndexOfIsRead) != 0,
          _stmt.getLong(_columnIndexOfIsShown) != 0,
          _stmt.getText(_columnIndexOfDate),
          __NotificationType_stringToEnum(_stmt.getText(_columnIndexOfType))));
    }
    return _result;
  }

  // Empty because type, the only column that is not a plain number, text or flag, is mapped by the
  // two enum helpers below.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __NotificationType_enumToString(@NonNull final NotificationType _value) {
    return _value.name();
  }

  // valueOf throws IllegalArgumentException for text that matches no constant, so a single unknown
  // type fails the whole read.
  private NotificationType __NotificationType_stringToEnum(@NonNull final String _value) {
    return NotificationType.valueOf(_value);
  }
}
