/*
 * Saves, deletes and reads LegacyTicket rows in the SQLite table ticket_table through a
 * RoomDatabase. The constructor builds two adapters once: an insert adapter that writes 21 columns
 * with INSERT OR REPLACE, and a delete adapter keyed on id. Both write methods run them on a
 * blocking write connection inside a transaction. Reads come in two shapes: Flow results that run
 * their query again whenever ticket_table changes, and blocking reads that return one snapshot.
 * All three ticket-returning queries build each LegacyTicket with the same column-by-column
 * mapping, so a schema change must be made in the insert adapter and in all three loops together.
 */
package com.sytebex.topview.room;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.sytebex.topview.model.LegacyTicket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements LegacyTicketDao against one RoomDatabase. The class holds no mutable state of its
 * own: the adapters are built in the constructor and only read afterwards, and each call prepares
 * and closes its own statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LegacyTicketDao_Impl implements LegacyTicketDao {
  // Database that every method passes to DBUtil or FlowUtil; those helpers obtain the connection
  // that each lambda receives.
  private final RoomDatabase __db;

  // Used only by insertAllTickets; it holds the SQL text and the binding for one LegacyTicket, and
  // is reused for every element of a batch.
  private final EntityInsertAdapter<LegacyTicket> __insertAdapterOfLegacyTicket;

  // Used only by deleteTicket; its binding reads nothing but the ticket's id, so the other fields
  // of the passed ticket have no effect on which row is removed.
  private final EntityDeleteOrUpdateAdapter<LegacyTicket> __deleteAdapterOfLegacyTicket;

  // Builds both adapters up front, so the SQL text and bind logic are fixed for the lifetime of
  // this DAO and no SQL is run here.
  public LegacyTicketDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Column order in the INSERT list and the numeric bind positions below must match one for one.
    // Adding, removing or reordering a column without updating every index shifts values into the
    // wrong columns without raising any error.
    this.__insertAdapterOfLegacyTicket = new EntityInsertAdapter<LegacyTicket>() {
      @Override
      protected @NonNull String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches SQLite, so an unsaved ticket
        // with id 0 is not stored under the literal key 0. OR REPLACE means a row that clashes on
        // a unique key is deleted and replaced by the new values, so inserting an existing id
        // overwrites that ticket rather than failing.
        return "INSERT OR REPLACE INTO `ticket_table` (`id`,`package_id`,`package_name`,`package_validity`,`priority_boarding`,`start_date`,`end_date`,`adults`,`kids`,`n1`,`n2`,`redemption_time`,`is_future_date`,`auth_code`,`extension_list`,`is_adult`,`activeStatus`,`wasMigrated`,`shouldDisplayQrCodeForExternalTicket`,`validUntilForExternalTicket`,`category`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity. Positions are 1-based, as SQLite requires. Nullable text getters
      // are checked first so a null is written as SQL NULL through bindNull instead of being
      // passed to bindText.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LegacyTicket entity) {
        // The raw id goes to position 1; the nullif in the SQL, not this line, decides whether 0
        // becomes NULL.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPackageId());
        if (entity.getPackageName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPackageName());
        }
        if (entity.getPackageValidity() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPackageValidity());
        }
        // Priority boarding is the only nullable Boolean here, and it is stored with three states:
        // true becomes 1, false becomes 0, and null stays NULL. The read side reverses this, so a
        // ticket with no value reads back as null rather than false.
        final Integer _tmp = entity.getPriorityBoarding() == null ? null : (entity.getPriorityBoarding() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStartDate());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEndDate());
        }
        // Adults, kids and the two integer fields after them are bound without a null check, so
        // their getters must return values that always exist.
        statement.bindLong(8, entity.getAdults());
        statement.bindLong(9, entity.getKids());
        statement.bindLong(10, entity.getN1());
        statement.bindLong(11, entity.getN2());
        if (entity.getRedemptionTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getRedemptionTime());
        }
        // Primitive boolean flags are stored as 1 or 0 with no NULL case, and the readers treat
        // any nonzero value as true.
        final int _tmp_1 = entity.isFutureDate() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        if (entity.getAuthCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getAuthCode());
        }
        if (entity.getExtensionList() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getExtensionList());
        }
        final int _tmp_2 = entity.isAdult() ? 1 : 0;
        statement.bindLong(16, _tmp_2);
        if (entity.getActiveStatus() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getActiveStatus());
        }
        // Writing a ticket always sets wasMigrated from the object, so re-inserting a ticket with
        // this flag true removes it from getPendingLegacyTickets, whose filter is wasMigrated=0.
        final int _tmp_3 = entity.getWasMigrated() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        final int _tmp_4 = entity.getShouldDisplayQrCodeForExternalTicket() ? 1 : 0;
        statement.bindLong(19, _tmp_4);
        if (entity.getValidUntilForExternalTicket() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getValidUntilForExternalTicket());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getCategory());
        }
      }
    };
    // This adapter deletes by primary key only. A ticket whose id matches no row deletes nothing
    // and raises no error.
    this.__deleteAdapterOfLegacyTicket = new EntityDeleteOrUpdateAdapter<LegacyTicket>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `ticket_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LegacyTicket entity) {
        // Only the id is bound, so the single ? in the DELETE receives it and nothing else of the
        // entity is read.
        statement.bindLong(1, entity.getId());
      }
    };
  }

  // Inserts the whole list in one transaction, so either every ticket is written or, if one fails,
  // none are. An empty list opens and commits a transaction that changes nothing.
  @Override
  public void insertAllTickets(final List<LegacyTicket> ticketList) {
    // Forces a NullPointerException on a null list here, before any database work starts, instead
    // of failing later inside the adapter.
    ticketList.getClass();
    // The arguments request a writable connection (read-only false) inside a transaction (true).
    // The call blocks the calling thread until the insert finishes, so it should not run on a
    // thread that must stay responsive.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfLegacyTicket.insert(_connection, ticketList);
      // The write produces no value, so the lambda returns null to satisfy the block's return
      // type.
      return null;
    });
  }

  @Override
  public void deleteTicket(final LegacyTicket ticket) {
    // Same null guard as insertAllTickets: a null ticket throws before a connection is taken.
    ticket.getClass();
    // A single delete still runs inside a transaction on a write connection, matching the insert
    // path, and blocks until it completes.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfLegacyTicket.handle(_connection, ticket);
      return null;
    });
  }

  // Returns a Flow instead of a list: collecting it runs the query, and each later change to
  // ticket_table runs the lambda again and emits a fresh, full list. Rows come back in whatever
  // order SQLite returns them, since the query has no ORDER BY.
  @Override
  public Flow<List<LegacyTicket>> getAllTickets() {
    final String _sql = "SELECT * FROM ticket_table";
    // The table-name array is what ties re-emission to changes. A query that read from another
    // table would need that table listed here as well, or its changes would not trigger a new
    // result.
    return FlowUtil.createFlow(__db, false, new String[] {"ticket_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once per query run, not per row, and this throws
        // if a column is absent, so a renamed column fails loudly instead of reading the wrong
        // data.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPackageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_id");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
        final int _columnIndexOfPackageValidity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_validity");
        final int _columnIndexOfPriorityBoarding = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority_boarding");
        final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_date");
        final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_date");
        final int _columnIndexOfAdults = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adults");
        final int _columnIndexOfKids = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kids");
        final int _columnIndexOfN1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "n1");
        final int _columnIndexOfN2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "n2");
        final int _columnIndexOfRedemptionTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "redemption_time");
        final int _columnIndexOfFutureDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_future_date");
        final int _columnIndexOfAuthCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "auth_code");
        final int _columnIndexOfExtensionList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extension_list");
        final int _columnIndexOfIsAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_adult");
        final int _columnIndexOfActiveStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activeStatus");
        final int _columnIndexOfWasMigrated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wasMigrated");
        final int _columnIndexOfShouldDisplayQrCodeForExternalTicket = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shouldDisplayQrCodeForExternalTicket");
        final int _columnIndexOfValidUntilForExternalTicket = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validUntilForExternalTicket");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        // An empty table leaves this list empty; the method never emits null.
        final List<LegacyTicket> _result = new ArrayList<LegacyTicket>();
        // step() moves to the next row and returns false after the last one; each iteration builds
        // one new LegacyTicket and fills it through setters.
        while (_stmt.step()) {
          final LegacyTicket _item;
          _item = new LegacyTicket();
          final int _tmpId;
          // Integer columns are read as long and narrowed with a cast, so a stored value outside
          // the int range would wrap. For example, 2147483648 reads back as -2147483648.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final int _tmpPackageId;
          _tmpPackageId = (int) (_stmt.getLong(_columnIndexOfPackageId));
          _item.setPackageId(_tmpPackageId);
          final String _tmpPackageName;
          if (_stmt.isNull(_columnIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _stmt.getText(_columnIndexOfPackageName);
          }
          _item.setPackageName(_tmpPackageName);
          final String _tmpPackageValidity;
          if (_stmt.isNull(_columnIndexOfPackageValidity)) {
            _tmpPackageValidity = null;
          } else {
            _tmpPackageValidity = _stmt.getText(_columnIndexOfPackageValidity);
          }
          _item.setPackageValidity(_tmpPackageValidity);
          // Reverses the three-state encoding from the insert side: NULL gives null, 0 gives
          // false, and any other number, such as 1 or 2, gives true.
          final Boolean _tmpPriorityBoarding;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfPriorityBoarding)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfPriorityBoarding));
          }
          _tmpPriorityBoarding = _tmp == null ? null : _tmp != 0;
          _item.setPriorityBoarding(_tmpPriorityBoarding);
          final String _tmpStartDate;
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate);
          }
          _item.setStartDate(_tmpStartDate);
          final String _tmpEndDate;
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _stmt.getText(_columnIndexOfEndDate);
          }
          _item.setEndDate(_tmpEndDate);
          final int _tmpAdults;
          _tmpAdults = (int) (_stmt.getLong(_columnIndexOfAdults));
          _item.setAdults(_tmpAdults);
          final int _tmpKids;
          _tmpKids = (int) (_stmt.getLong(_columnIndexOfKids));
          _item.setKids(_tmpKids);
          final int _tmpN1;
          _tmpN1 = (int) (_stmt.getLong(_columnIndexOfN1));
          _item.setN1(_tmpN1);
          final int _tmpN2;
          _tmpN2 = (int) (_stmt.getLong(_columnIndexOfN2));
          _item.setN2(_tmpN2);
          final String _tmpRedemptionTime;
          if (_stmt.isNull(_columnIndexOfRedemptionTime)) {
            _tmpRedemptionTime = null;
          } else {
            _tmpRedemptionTime = _stmt.getText(_columnIndexOfRedemptionTime);
          }
          _item.setRedemptionTime(_tmpRedemptionTime);
          // Non-null flags are read without an isNull check; a NULL in such a column would be read
          // by getLong, which SQLite reports as 0, so it would come back false.
          final boolean _tmpFutureDate;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFutureDate));
          _tmpFutureDate = _tmp_1 != 0;
          _item.setFutureDate(_tmpFutureDate);
          final String _tmpAuthCode;
          if (_stmt.isNull(_columnIndexOfAuthCode)) {
            _tmpAuthCode = null;
          } else {
            _tmpAuthCode = _stmt.getText(_columnIndexOfAuthCode);
          }
          _item.setAuthCode(_tmpAuthCode);
          final String _tmpExtensionList;
          if (_stmt.isNull(_columnIndexOfExtensionList)) {
            _tmpExtensionList = null;
          } else {
            _tmpExtensionList = _stmt.getText(_columnIndexOfExtensionList);
          }
          _item.setExtensionList(_tmpExtensionList);
          final boolean _tmpIsAdult;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsAdult));
          _tmpIsAdult = _tmp_2 != 0;
          _item.setAdult(_tmpIsAdult);
          final String _tmpActiveStatus;
          if (_stmt.isNull(_columnIndexOfActiveStatus)) {
            _tmpActiveStatus = null;
          } else {
            _tmpActiveStatus = _stmt.getText(_columnIndexOfActiveStatus);
          }
          _item.setActiveStatus(_tmpActiveStatus);
          final boolean _tmpWasMigrated;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfWasMigrated));
          _tmpWasMigrated = _tmp_3 != 0;
          _item.setWasMigrated(_tmpWasMigrated);
          final boolean _tmpShouldDisplayQrCodeForExternalTicket;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfShouldDisplayQrCodeForExternalTicket));
          _tmpShouldDisplayQrCodeForExternalTicket = _tmp_4 != 0;
          _item.setShouldDisplayQrCodeForExternalTicket(_tmpShouldDisplayQrCodeForExternalTicket);
          final String _tmpValidUntilForExternalTicket;
          if (_stmt.isNull(_columnIndexOfValidUntilForExternalTicket)) {
            _tmpValidUntilForExternalTicket = null;
          } else {
            _tmpValidUntilForExternalTicket = _stmt.getText(_columnIndexOfValidUntilForExternalTicket);
          }
          _item.setValidUntilForExternalTicket(_tmpValidUntilForExternalTicket);
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          _item.setCategory(_tmpCategory);
          // Rows are added in step order, so the list keeps the order in which SQLite returned
          // them.
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a setter
        // throws partway through the rows.
        _stmt.close();
      }
    });
  }

  // Returns the tickets whose wasMigrated flag is 0, as one blocking snapshot rather than a Flow.
  // Later changes to the table are not seen by a list that has already been returned.
  @Override
  public List<LegacyTicket> getPendingLegacyTickets() {
    // The filter matches only rows that store exactly 0. The insert adapter never writes NULL
    // here, so every ticket saved through it falls on one side of the filter.
    final String _sql = "SELECT * FROM ticket_table WHERE wasMigrated=0";
    // Read-only (true) and no transaction (false). The call blocks the calling thread while the
    // query runs and the rows are mapped.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPackageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_id");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
        final int _columnIndexOfPackageValidity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_validity");
        final int _columnIndexOfPriorityBoarding = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority_boarding");
        final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_date");
        final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_date");
        final int _columnIndexOfAdults = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adults");
        final int _columnIndexOfKids = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kids");
        final int _columnIndexOfN1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "n1");
        final int _columnIndexOfN2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "n2");
        final int _columnIndexOfRedemptionTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "redemption_time");
        final int _columnIndexOfFutureDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_future_date");
        final int _columnIndexOfAuthCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "auth_code");
        final int _columnIndexOfExtensionList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extension_list");
        final int _columnIndexOfIsAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_adult");
        final int _columnIndexOfActiveStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activeStatus");
        final int _columnIndexOfWasMigrated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wasMigrated");
        final int _columnIndexOfShouldDisplayQrCodeForExternalTicket = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shouldDisplayQrCodeForExternalTicket");
        final int _columnIndexOfValidUntilForExternalTicket = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validUntilForExternalTicket");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final List<LegacyTicket> _result = new ArrayList<LegacyTicket>();
        // Same mapping as getAllTickets; keep the two loops in step when the entity changes.
        while (_stmt.step()) {
          final LegacyTicket _item;
          _item = new LegacyTicket();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final int _tmpPackageId;
          _tmpPackageId = (int) (_stmt.getLong(_columnIndexOfPackageId));
          _item.setPackageId(_tmpPackageId);
          final String _tmpPackageName;
          if (_stmt.isNull(_columnIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _stmt.getText(_columnIndexOfPackageName);
          }
          _item.setPackageName(_tmpPackageName);
          final String _tmpPackageValidity;
          if (_stmt.isNull(_columnIndexOfPackageValidity)) {
            _tmpPackageValidity = null;
          } else {
            _tmpPackageValidity = _stmt.getText(_columnIndexOfPackageValidity);
          }
          _item.setPackageValidity(_tmpPackageValidity);
          final Boolean _tmpPriorityBoarding;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfPriorityBoarding)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfPriorityBoarding));
          }
          _tmpPriorityBoarding = _tmp == null ? null : _tmp != 0;
          _item.setPriorityBoarding(_tmpPriorityBoarding);
          final String _tmpStartDate;
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate);
          }
          _item.setStartDate(_tmpStartDate);
          final String _tmpEndDate;
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _stmt.getText(_columnIndexOfEndDate);
          }
          _item.setEndDate(_tmpEndDate);
          final int _tmpAdults;
          _tmpAdults = (int) (_stmt.getLong(_columnIndexOfAdults));
          _item.setAdults(_tmpAdults);
          final int _tmpKids;
          _tmpKids = (int) (_stmt.getLong(_columnIndexOfKids));
          _item.setKids(_tmpKids);
          final int _tmpN1;
          _tmpN1 = (int) (_stmt.getLong(_columnIndexOfN1));
          _item.setN1(_tmpN1);
          final int _tmpN2;
          _tmpN2 = (int) (_stmt.getLong(_columnIndexOfN2));
          _item.setN2(_tmpN2);
          final String _tmpRedemptionTime;
          if (_stmt.isNull(_columnIndexOfRedemptionTime)) {
            _tmpRedemptionTime = null;
          } else {
            _tmpRedemptionTime = _stmt.getText(_columnIndexOfRedemptionTime);
          }
          _item.setRedemptionTime(_tmpRedemptionTime);
          final boolean _tmpFutureDate;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFutureDate));
          _tmpFutureDate = _tmp_1 != 0;
          _item.setFutureDate(_tmpFutureDate);
          final String _tmpAuthCode;
          if (_stmt.isNull(_columnIndexOfAuthCode)) {
            _tmpAuthCode = null;
          } else {
            _tmpAuthCode = _stmt.getText(_columnIndexOfAuthCode);
          }
          _item.setAuthCode(_tmpAuthCode);
          final String _tmpExtensionList;
          if (_stmt.isNull(_columnIndexOfExtensionList)) {
            _tmpExtensionList = null;
          } else {
            _tmpExtensionList = _stmt.getText(_columnIndexOfExtensionList);
          }
          _item.setExtensionList(_tmpExtensionList);
          final boolean _tmpIsAdult;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsAdult));
          _tmpIsAdult = _tmp_2 != 0;
          _item.setAdult(_tmpIsAdult);
          final String _tmpActiveStatus;
          if (_stmt.isNull(_columnIndexOfActiveStatus)) {
            _tmpActiveStatus = null;
          } else {
            _tmpActiveStatus = _stmt.getText(_columnIndexOfActiveStatus);
          }
          _item.setActiveStatus(_tmpActiveStatus);
          final boolean _tmpWasMigrated;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfWasMigrated));
          _tmpWasMigrated = _tmp_3 != 0;
          _item.setWasMigrated(_tmpWasMigrated);
          final boolean _tmpShouldDisplayQrCodeForExternalTicket;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfShouldDisplayQrCodeForExternalTicket));
          _tmpShouldDisplayQrCodeForExternalTicket = _tmp_4 != 0;
          _item.setShouldDisplayQrCodeForExternalTicket(_tmpShouldDisplayQrCodeForExternalTicket);
          final String _tmpValidUntilForExternalTicket;
          if (_stmt.isNull(_columnIndexOfValidUntilForExternalTicket)) {
            _tmpValidUntilForExternalTicket = null;
          } else {
            _tmpValidUntilForExternalTicket = _stmt.getText(_columnIndexOfValidUntilForExternalTicket);
          }
          _item.setValidUntilForExternalTicket(_tmpValidUntilForExternalTicket);
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          _item.setCategory(_tmpCategory);
          _result.add(_item);
        }
        // An empty list, not null, is returned when no ticket is pending.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Emits, and re-emits on any change to ticket_table, the tickets whose end_date is before the
  // given instant. The instant is fixed when the method is called, so results change only when
  // rows change, not as time passes.
  @Override
  public Flow<List<LegacyTicket>> getTicketsExpiredAt(final long queryDateTime) {
    // queryDateTime is in milliseconds. ?/1000 is integer division, so milliseconds are dropped
    // before datetime treats the result as Unix seconds in UTC: 90500 becomes 90, that is 90
    // seconds after the epoch. Both sides are formatted the same fixed-width way, so the string
    // comparison orders by time. A NULL or unparseable end_date makes strftime return NULL, the
    // comparison is then not true, and that row is left out.
    final String _sql = "SELECT * FROM ticket_table where strftime('%Y-%m-%d %H:%M:%S', end_date)<strftime('%Y-%m-%d %H:%M:%S',datetime(?/1000, 'unixepoch'))";
    return FlowUtil.createFlow(__db, false, new String[] {"ticket_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The query has a single placeholder, so the bound index only ever reaches 1.
        int _argIndex = 1;
        // Binding happens inside the lambda, so every re-run after a table change uses the same
        // queryDateTime captured when the method was called.
        _stmt.bindLong(_argIndex, queryDateTime);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPackageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_id");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
        final int _columnIndexOfPackageValidity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_validity");
        final int _columnIndexOfPriorityBoarding = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority_boarding");
        final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_date");
        final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_date");
        final int _columnIndexOfAdults = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adults");
        final int _columnIndexOfKids = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kids");
        final int _columnIndexOfN1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "n1");
        final int _columnIndexOfN2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "n2");
        final int _columnIndexOfRedemptionTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "redemption_time");
        final int _columnIndexOfFutureDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_future_date");
        final int _columnIndexOfAuthCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "auth_code");
        final int _columnIndexOfExtensionList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extension_list");
        final int _columnIndexOfIsAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_adult");
        final int _columnIndexOfActiveStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activeStatus");
        final int _columnIndexOfWasMigrated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wasMigrated");
        final int _columnIndexOfShouldDisplayQrCodeForExternalTicket = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shouldDisplayQrCodeForExternalTicket");
        final int _columnIndexOfValidUntilForExternalTicket = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validUntilForExternalTicket");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final List<LegacyTicket> _result = new ArrayList<LegacyTicket>();
        // Same row mapping as the two methods above; only the WHERE clause differs.
        while (_stmt.step()) {
          final LegacyTicket _item;
          _item = new LegacyTicket();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final int _tmpPackageId;
          _tmpPackageId = (int) (_stmt.getLong(_columnIndexOfPackageId));
          _item.setPackageId(_tmpPackageId);
          final String _tmpPackageName;
          if (_stmt.isNull(_columnIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _stmt.getText(_columnIndexOfPackageName);
          }
          _item.setPackageName(_tmpPackageName);
          final String _tmpPackageValidity;
          if (_stmt.isNull(_columnIndexOfPackageValidity)) {
            _tmpPackageValidity = null;
          } else {
            _tmpPackageValidity = _stmt.getText(_columnIndexOfPackageValidity);
          }
          _item.setPackageValidity(_tmpPackageValidity);
          final Boolean _tmpPriorityBoarding;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfPriorityBoarding)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfPriorityBoarding));
          }
          _tmpPriorityBoarding = _tmp == null ? null : _tmp != 0;
          _item.setPriorityBoarding(_tmpPriorityBoarding);
          final String _tmpStartDate;
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate);
          }
          _item.setStartDate(_tmpStartDate);
          final String _tmpEndDate;
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _stmt.getText(_columnIndexOfEndDate);
          }
          _item.setEndDate(_tmpEndDate);
          final int _tmpAdults;
          _tmpAdults = (int) (_stmt.getLong(_columnIndexOfAdults));
          _item.setAdults(_tmpAdults);
          final int _tmpKids;
          _tmpKids = (int) (_stmt.getLong(_columnIndexOfKids));
          _item.setKids(_tmpKids);
          final int _tmpN1;
          _tmpN1 = (int) (_stmt.getLong(_columnIndexOfN1));
          _item.setN1(_tmpN1);
          final int _tmpN2;
          _tmpN2 = (int) (_stmt.getLong(_columnIndexOfN2));
          _item.setN2(_tmpN2);
          final String _tmpRedemptionTime;
          if (_stmt.isNull(_columnIndexOfRedemptionTime)) {
            _tmpRedemptionTime = null;
          } else {
            _tmpRedemptionTime = _stmt.getText(_columnIndexOfRedemptionTime);
          }
          _item.setRedemptionTime(_tmpRedemptionTime);
          final boolean _tmpFutureDate;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFutureDate));
          _tmpFutureDate = _tmp_1 != 0;
          _item.setFutureDate(_tmpFutureDate);
          final String _tmpAuthCode;
          if (_stmt.isNull(_columnIndexOfAuthCode)) {
            _tmpAuthCode = null;
          } else {
            _tmpAuthCode = _stmt.getText(_columnIndexOfAuthCode);
          }
          _item.setAuthCode(_tmpAuthCode);
          final String _tmpExtensionList;
          if (_stmt.isNull(_columnIndexOfExtensionList)) {
            _tmpExtensionList = null;
          } else {
            _tmpExtensionList = _stmt.getText(_columnIndexOfExtensionList);
          }
          _item.setExtensionList(_tmpExtensionList);
          final boolean _tmpIsAdult;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsAdult));
          _tmpIsAdult = _tmp_2 != 0;
          _item.setAdult(_tmpIsAdult);
          final String _tmpActiveStatus;
          if (_stmt.isNull(_columnIndexOfActiveStatus)) {
            _tmpActiveStatus = null;
          } else {
            _tmpActiveStatus = _stmt.getText(_columnIndexOfActiveStatus);
          }
          _item.setActiveStatus(_tmpActiveStatus);
          final boolean _tmpWasMigrated;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfWasMigrated));
          _tmpWasMigrated = _tmp_3 != 0;
          _item.setWasMigrated(_tmpWasMigrated);
          final boolean _tmpShouldDisplayQrCodeForExternalTicket;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfShouldDisplayQrCodeForExternalTicket));
          _tmpShouldDisplayQrCodeForExternalTicket = _tmp_4 != 0;
          _item.setShouldDisplayQrCodeForExternalTicket(_tmpShouldDisplayQrCodeForExternalTicket);
          final String _tmpValidUntilForExternalTicket;
          if (_stmt.isNull(_columnIndexOfValidUntilForExternalTicket)) {
            _tmpValidUntilForExternalTicket = null;
          } else {
            _tmpValidUntilForExternalTicket = _stmt.getText(_columnIndexOfValidUntilForExternalTicket);
          }
          _item.setValidUntilForExternalTicket(_tmpValidUntilForExternalTicket);
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          _item.setCategory(_tmpCategory);
          _result.add(_item);
        }
        // Tickets with an end_date equal to the cutoff second are not included, because the
        // comparison is strict.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reports whether ticket_table has at least one row, without reading or mapping any ticket. It
  // is a blocking one-time check, so it does not react to later inserts or deletes.
  @Override
  public boolean checkIfTicketsAvailable() {
    // EXISTS stops at the first row found and always yields one row holding 0 or 1, which is
    // cheaper than counting the rows.
    final String _sql = "SELECT EXISTS(SELECT * FROM ticket_table)";
    // Read-only connection with no transaction, like the other one-shot read.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final boolean _result;
        // Column 0 is the only column of the EXISTS result; any nonzero value is taken as true.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          // Falls back to false if no result row is returned, so the method never has to signal
          // "unknown".
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list because every mapped field is an int, a boolean, a Boolean or a String,
  // which are read and bound directly without any type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
