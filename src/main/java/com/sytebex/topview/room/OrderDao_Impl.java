/*
 * Stores and reads booking orders in the SQLite table orders through the Room library, mapping
 * each row to and from an Order with 21 columns. Writes go either through a reusable insert
 * adapter or through a single UPDATE statement, and DBUtil.performSuspending runs each of them
 * inside a write transaction. Reads prepare a SELECT, resolve every column index by name, step
 * through the rows and rebuild Order objects, turning SQL NULL into Java null for the
 * reference-typed fields. The suspending reads run once per call, while FlowUtil.createFlow builds
 * the two Flow reads and runs them again whenever the orders table is invalidated. The Server enum
 * crosses the boundary as text through two private switch converters that every read and write
 * shares.
 */
package com.sytebex.topview.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.sytebex.topview.model.brcp.Order;
import com.sytebex.topview.model.brcp.Server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements OrderDao on top of one RoomDatabase. The only instance state is that database and the
 * insert adapter, both fixed at construction. Every method takes its connection from the database
 * per call rather than holding one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  // Database that supplies connections and transactions to every method. DBUtil and FlowUtil
  // receive it on each call, and the Flow methods also rely on it to learn when the orders table
  // has been written.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertAllOrders. The INSERT text and the bind
  // logic therefore live in one place, which must stay in step with the table's columns.
  private final EntityInsertAdapter<Order> __insertAdapterOfOrder;

  // Only stores the database and builds the adapter. No connection is opened and no SQL runs here;
  // the first database work happens when a DAO method is called.
  public OrderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs createQuery, which supplies the statement text, with bind, which fills its
    // placeholders from one Order. Its insert method calls bind for each entity in turn on the
    // connection it is given.
    this.__insertAdapterOfOrder = new EntityInsertAdapter<Order>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a primary key
        // or unique constraint and then insert the new one, so saving an order again overwrites
        // its previous row instead of failing. The 21 columns appear here in the exact order that
        // bind uses for placeholders 1 to 21.
        return "INSERT OR REPLACE INTO `orders` (`server`,`order_id`,`adults`,`kids`,`package_id`,`package_name`,`first_name`,`last_name`,`email`,`package_category`,`package_validity`,`activation_date`,`expiration_date`,`preferred_activation_date`,`redemption_time`,`time_of_sale`,`cfa_display_price`,`total_price`,`adult_price`,`kid_price`,`time_zone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one Order by position: placeholder n takes the nth column named in createQuery, so
      // adding, removing or reordering a column means changing both places together.
      // Reference-typed values that are null bind SQL NULL. The server and the three integer
      // counts are bound without a null branch.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Order entity) {
        // The server goes through __Server_enumToString, which is marked @NonNull. A null server
        // would make its switch throw NullPointerException and abort the whole insert, and the
        // transaction around it rolls back any rows already written in that batch.
        statement.bindText(1, __Server_enumToString(entity.getServer()));
        // A null order id is bound as NULL rather than skipped, so all 21 placeholders are always
        // bound.
        if (entity.getOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOrderId());
        }
        // Adults, kids and package id are written with bindLong straight from their getters,
        // widened to SQLite's 64-bit integer. The read methods narrow them back with an int cast.
        statement.bindLong(3, entity.getAdults());
        statement.bindLong(4, entity.getKids());
        statement.bindLong(5, entity.getPackageId());
        // Each text field from package name through time of sale follows the same null check,
        // binding NULL for null and the string otherwise. The text is stored exactly as given,
        // with no trimming or date parsing.
        if (entity.getPackageName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPackageName());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLastName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getEmail());
        }
        if (entity.getPackageCategory() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPackageCategory());
        }
        if (entity.getPackageValidity() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPackageValidity());
        }
        // Activation and expiration dates are stored as raw text. The active and past queries
        // later parse expiration_date with strftime, so only values SQLite can read as a date take
        // part in those filters.
        if (entity.getActivationDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getActivationDate());
        }
        if (entity.getExpirationDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getExpirationDate());
        }
        if (entity.getPreferredActivationDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getPreferredActivationDate());
        }
        if (entity.getRedemptionTime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getRedemptionTime());
        }
        if (entity.getTimeOfSale() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getTimeOfSale());
        }
        // SQLite has no boolean type, so the nullable flag becomes an Integer first: true binds 1,
        // false binds 0 and null binds NULL. This keeps three distinct states, which the readers
        // map back the same way.
        final Integer _tmp = entity.getCfaDisplayPrice() == null ? null : (entity.getCfaDisplayPrice() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp);
        }
        // The three prices are nullable Doubles bound as REAL with bindDouble. A null price is
        // stored as NULL, not as 0.0, so readers can tell a missing price from a zero one.
        if (entity.getTotalPrice() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getTotalPrice());
        }
        if (entity.getAdultPrice() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getAdultPrice());
        }
        if (entity.getKidPrice() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getKidPrice());
        }
        // Time zone is the last column and takes placeholder 21. It is stored as text only, and no
        // query in this class uses it when comparing dates.
        if (entity.getTimeZone() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getTimeZone());
        }
      }
    };
  }

  // Saves a batch of orders in one write transaction: performSuspending is called with read-only
  // false and transaction true, so if any row fails, the rows already inserted in the batch are
  // rolled back together. The adapter inserts the list elements in order, and an empty list writes
  // nothing. A later element with the same key as an earlier one replaces it because of OR
  // REPLACE. Unit.INSTANCE is returned to satisfy the suspend contract of the Kotlin interface.
  @Override
  public Object insertAllOrders(final List<Order> orders,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Hands the connection of the current transaction to the adapter, which binds and runs the
      // INSERT once for each element of the list.
      __insertAdapterOfOrder.insert(_connection, orders);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Looks up a single order by its order_id. The result is the first row SQLite returns, or null
  // when none matches. If several rows shared an id, only the first would be read, since step is
  // called once.
  @Override
  public Object getOrderById(final String orderId, final Continuation<? super Order> $completion) {
    // The id is bound as a parameter rather than concatenated into the text, so quotes or other
    // characters in an order id are matched literally.
    final String _sql = "SELECT * FROM orders WHERE order_id=?";
    // Read-only true and transaction false: the query runs on a read-only connection outside any
    // transaction, and the value the block returns becomes the suspend result.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binding NULL for a null id makes the condition order_id=NULL, which SQL never treats as
        // true. A null id therefore always produces a null result, even if rows with a NULL
        // order_id exist.
        if (orderId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, orderId);
        }
        // Column positions are found by name after preparing, because SELECT * returns columns in
        // table order, which need not match the order the insert uses. getColumnIndexOrThrow fails
        // the call if any expected column is absent from the result.
        final int _columnIndexOfServer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_id");
        final int _columnIndexOfAdults = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adults");
        final int _columnIndexOfKids = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kids");
        final int _columnIndexOfPackageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_id");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_name");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_name");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfPackageCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_category");
        final int _columnIndexOfPackageValidity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_validity");
        final int _columnIndexOfActivationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activation_date");
        final int _columnIndexOfExpirationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiration_date");
        final int _columnIndexOfPreferredActivationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preferred_activation_date");
        final int _columnIndexOfRedemptionTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "redemption_time");
        final int _columnIndexOfTimeOfSale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_of_sale");
        final int _columnIndexOfCfaDisplayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cfa_display_price");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_price");
        final int _columnIndexOfAdultPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adult_price");
        final int _columnIndexOfKidPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid_price");
        final int _columnIndexOfTimeZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_zone");
        final Order _result;
        // step moves to the first result row and returns false when there is none. It is called
        // only once, so the statement never advances past the first match.
        if (_stmt.step()) {
          final Server _tmpServer;
          // The server text is mapped back with __Server_stringToEnum, which accepts only the
          // exact strings the writers store. Any other stored value throws
          // IllegalArgumentException and fails the lookup, and the finally block still closes the
          // statement.
          _tmpServer = __Server_stringToEnum(_stmt.getText(_columnIndexOfServer));
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final int _tmpAdults;
          // The count is read as a 64-bit value and cast to int, which keeps only the low 32 bits;
          // for example, a stored 4294967297 would come back as 1.
          _tmpAdults = (int) (_stmt.getLong(_columnIndexOfAdults));
          final int _tmpKids;
          _tmpKids = (int) (_stmt.getLong(_columnIndexOfKids));
          final int _tmpPackageId;
          _tmpPackageId = (int) (_stmt.getLong(_columnIndexOfPackageId));
          final String _tmpPackageName;
          if (_stmt.isNull(_columnIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _stmt.getText(_columnIndexOfPackageName);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpPackageCategory;
          if (_stmt.isNull(_columnIndexOfPackageCategory)) {
            _tmpPackageCategory = null;
          } else {
            _tmpPackageCategory = _stmt.getText(_columnIndexOfPackageCategory);
          }
          final String _tmpPackageValidity;
          if (_stmt.isNull(_columnIndexOfPackageValidity)) {
            _tmpPackageValidity = null;
          } else {
            _tmpPackageValidity = _stmt.getText(_columnIndexOfPackageValidity);
          }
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
          final String _tmpPreferredActivationDate;
          if (_stmt.isNull(_columnIndexOfPreferredActivationDate)) {
            _tmpPreferredActivationDate = null;
          } else {
            _tmpPreferredActivationDate = _stmt.getText(_columnIndexOfPreferredActivationDate);
          }
          final String _tmpRedemptionTime;
          if (_stmt.isNull(_columnIndexOfRedemptionTime)) {
            _tmpRedemptionTime = null;
          } else {
            _tmpRedemptionTime = _stmt.getText(_columnIndexOfRedemptionTime);
          }
          final String _tmpTimeOfSale;
          if (_stmt.isNull(_columnIndexOfTimeOfSale)) {
            _tmpTimeOfSale = null;
          } else {
            _tmpTimeOfSale = _stmt.getText(_columnIndexOfTimeOfSale);
          }
          // The flag column is read into an Integer so that NULL can stay null. The next
          // assignment then maps 0 to false and any non-zero value to true.
          final Boolean _tmpCfaDisplayPrice;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfCfaDisplayPrice)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfCfaDisplayPrice));
          }
          // For example, a stored 1 or 2 both give true, 0 gives false and NULL gives null, which
          // matches the 1, 0 and NULL the writers bind.
          _tmpCfaDisplayPrice = _tmp == null ? null : _tmp != 0;
          final Double _tmpTotalPrice;
          if (_stmt.isNull(_columnIndexOfTotalPrice)) {
            _tmpTotalPrice = null;
          } else {
            // Prices come back through getDouble only when the column is not NULL, so a missing
            // price stays null instead of becoming 0.0.
            _tmpTotalPrice = _stmt.getDouble(_columnIndexOfTotalPrice);
          }
          final Double _tmpAdultPrice;
          if (_stmt.isNull(_columnIndexOfAdultPrice)) {
            _tmpAdultPrice = null;
          } else {
            _tmpAdultPrice = _stmt.getDouble(_columnIndexOfAdultPrice);
          }
          final Double _tmpKidPrice;
          if (_stmt.isNull(_columnIndexOfKidPrice)) {
            _tmpKidPrice = null;
          } else {
            _tmpKidPrice = _stmt.getDouble(_columnIndexOfKidPrice);
          }
          final String _tmpTimeZone;
          if (_stmt.isNull(_columnIndexOfTimeZone)) {
            _tmpTimeZone = null;
          } else {
            _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone);
          }
          // Arguments are passed by position, and many neighbouring ones share the type String or
          // Double, so this order must match Order's constructor exactly. A swap such as first
          // name and last name would compile and put the values into the wrong fields.
          _result = new Order(_tmpServer,_tmpOrderId,_tmpAdults,_tmpKids,_tmpPackageId,_tmpPackageName,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPackageCategory,_tmpPackageValidity,_tmpActivationDate,_tmpExpirationDate,_tmpPreferredActivationDate,_tmpRedemptionTime,_tmpTimeOfSale,_tmpCfaDisplayPrice,_tmpTotalPrice,_tmpAdultPrice,_tmpKidPrice,_tmpTimeZone);
        } else {
          // When no row matches, the result is null rather than an exception, so callers must
          // handle a missing order.
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement on every path, including one where a
        // converter or column lookup throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Loads every order on a read-only connection without a transaction. There is no ORDER BY, so
  // SQLite may return the rows in any order, and callers cannot rely on insertion order. An empty
  // table gives an empty list, never null.
  @Override
  public Object getAllOrders(final Continuation<? super List<Order>> $completion) {
    // There is no WHERE clause, so rows with NULL or unparseable expiration dates are included
    // here, unlike in the date-filtered reads.
    final String _sql = "SELECT * FROM orders";
    // Same read-only, non-transactional mode as getOrderById; only the SQL and the row loop
    // differ.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each read method repeats these lookups because it prepares its own statement. They run
        // once per call, before the row loop, so the per-row cost is only the typed getters.
        final int _columnIndexOfServer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_id");
        final int _columnIndexOfAdults = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adults");
        final int _columnIndexOfKids = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kids");
        final int _columnIndexOfPackageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_id");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_name");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_name");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfPackageCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_category");
        final int _columnIndexOfPackageValidity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_validity");
        final int _columnIndexOfActivationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activation_date");
        final int _columnIndexOfExpirationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiration_date");
        final int _columnIndexOfPreferredActivationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preferred_activation_date");
        final int _columnIndexOfRedemptionTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "redemption_time");
        final int _columnIndexOfTimeOfSale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_of_sale");
        final int _columnIndexOfCfaDisplayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cfa_display_price");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_price");
        final int _columnIndexOfAdultPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adult_price");
        final int _columnIndexOfKidPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid_price");
        final int _columnIndexOfTimeZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_zone");
        // A new ArrayList is built on each call, so the returned list belongs to the caller and
        // later queries do not change it.
        final List<Order> _result = new ArrayList<Order>();
        // step returns true for each remaining row and false once the results are exhausted, so
        // the loop body runs exactly once per row.
        while (_stmt.step()) {
          final Order _item;
          final Server _tmpServer;
          // Every row goes through the same strict server conversion, so one row with an unknown
          // server string aborts the whole list rather than being skipped.
          _tmpServer = __Server_stringToEnum(_stmt.getText(_columnIndexOfServer));
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final int _tmpAdults;
          _tmpAdults = (int) (_stmt.getLong(_columnIndexOfAdults));
          final int _tmpKids;
          _tmpKids = (int) (_stmt.getLong(_columnIndexOfKids));
          final int _tmpPackageId;
          _tmpPackageId = (int) (_stmt.getLong(_columnIndexOfPackageId));
          final String _tmpPackageName;
          if (_stmt.isNull(_columnIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _stmt.getText(_columnIndexOfPackageName);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpPackageCategory;
          if (_stmt.isNull(_columnIndexOfPackageCategory)) {
            _tmpPackageCategory = null;
          } else {
            _tmpPackageCategory = _stmt.getText(_columnIndexOfPackageCategory);
          }
          final String _tmpPackageValidity;
          if (_stmt.isNull(_columnIndexOfPackageValidity)) {
            _tmpPackageValidity = null;
          } else {
            _tmpPackageValidity = _stmt.getText(_columnIndexOfPackageValidity);
          }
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
          final String _tmpPreferredActivationDate;
          if (_stmt.isNull(_columnIndexOfPreferredActivationDate)) {
            _tmpPreferredActivationDate = null;
          } else {
            _tmpPreferredActivationDate = _stmt.getText(_columnIndexOfPreferredActivationDate);
          }
          final String _tmpRedemptionTime;
          if (_stmt.isNull(_columnIndexOfRedemptionTime)) {
            _tmpRedemptionTime = null;
          } else {
            _tmpRedemptionTime = _stmt.getText(_columnIndexOfRedemptionTime);
          }
          final String _tmpTimeOfSale;
          if (_stmt.isNull(_columnIndexOfTimeOfSale)) {
            _tmpTimeOfSale = null;
          } else {
            _tmpTimeOfSale = _stmt.getText(_columnIndexOfTimeOfSale);
          }
          final Boolean _tmpCfaDisplayPrice;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfCfaDisplayPrice)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfCfaDisplayPrice));
          }
          _tmpCfaDisplayPrice = _tmp == null ? null : _tmp != 0;
          final Double _tmpTotalPrice;
          if (_stmt.isNull(_columnIndexOfTotalPrice)) {
            _tmpTotalPrice = null;
          } else {
            _tmpTotalPrice = _stmt.getDouble(_columnIndexOfTotalPrice);
          }
          final Double _tmpAdultPrice;
          if (_stmt.isNull(_columnIndexOfAdultPrice)) {
            _tmpAdultPrice = null;
          } else {
            _tmpAdultPrice = _stmt.getDouble(_columnIndexOfAdultPrice);
          }
          final Double _tmpKidPrice;
          if (_stmt.isNull(_columnIndexOfKidPrice)) {
            _tmpKidPrice = null;
          } else {
            _tmpKidPrice = _stmt.getDouble(_columnIndexOfKidPrice);
          }
          final String _tmpTimeZone;
          if (_stmt.isNull(_columnIndexOfTimeZone)) {
            _tmpTimeZone = null;
          } else {
            _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone);
          }
          // Each row builds a separate Order with the same positional argument list used in
          // getOrderById. A change to Order's constructor must be made in all six read methods.
          _item = new Order(_tmpServer,_tmpOrderId,_tmpAdults,_tmpKids,_tmpPackageId,_tmpPackageName,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPackageCategory,_tmpPackageValidity,_tmpActivationDate,_tmpExpirationDate,_tmpPreferredActivationDate,_tmpRedemptionTime,_tmpTimeOfSale,_tmpCfaDisplayPrice,_tmpTotalPrice,_tmpAdultPrice,_tmpKidPrice,_tmpTimeZone);
          // Rows are appended in the order step delivers them.
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally means an exception partway through the loop discards the partial list
        // and still frees the statement.
        _stmt.close();
      }
    }, $completion);
  }

  // Returns the orders whose expiration has not yet passed, on a read-only connection without a
  // transaction. Both sides of the WHERE are rendered with the same fixed-width strftime pattern,
  // so comparing the text orders them by time. An expiration equal to the current second counts as
  // active because the test is >=.
  @Override
  public Object getAllActiveOrders(final Continuation<? super List<Order>> $completion) {
    // In strftime, 'now' is the current UTC time, and expiration_date strings without an offset
    // are also taken as UTC, so the time_zone column plays no part in this filter. %S drops
    // fractional seconds, so the comparison works at whole-second precision. If expiration_date is
    // NULL or strftime cannot parse it, the expression yields NULL, the comparison is not true and
    // the row is left out.
    final String _sql = "SELECT * FROM orders WHERE strftime('%Y-%m-%d %H:%M:%S', expiration_date) >= strftime('%Y-%m-%d %H:%M:%S','now')";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are resolved against the filtered statement exactly as for the unfiltered one;
        // the WHERE clause changes which rows come back, not the columns.
        final int _columnIndexOfServer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_id");
        final int _columnIndexOfAdults = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adults");
        final int _columnIndexOfKids = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kids");
        final int _columnIndexOfPackageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_id");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_name");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_name");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfPackageCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_category");
        final int _columnIndexOfPackageValidity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_validity");
        final int _columnIndexOfActivationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activation_date");
        final int _columnIndexOfExpirationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiration_date");
        final int _columnIndexOfPreferredActivationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preferred_activation_date");
        final int _columnIndexOfRedemptionTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "redemption_time");
        final int _columnIndexOfTimeOfSale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_of_sale");
        final int _columnIndexOfCfaDisplayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cfa_display_price");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_price");
        final int _columnIndexOfAdultPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adult_price");
        final int _columnIndexOfKidPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid_price");
        final int _columnIndexOfTimeZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_zone");
        final List<Order> _result = new ArrayList<Order>();
        while (_stmt.step()) {
          final Order _item;
          final Server _tmpServer;
          // An unknown server string in any active row throws and the whole active list is lost.
          _tmpServer = __Server_stringToEnum(_stmt.getText(_columnIndexOfServer));
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final int _tmpAdults;
          _tmpAdults = (int) (_stmt.getLong(_columnIndexOfAdults));
          final int _tmpKids;
          _tmpKids = (int) (_stmt.getLong(_columnIndexOfKids));
          final int _tmpPackageId;
          _tmpPackageId = (int) (_stmt.getLong(_columnIndexOfPackageId));
          final String _tmpPackageName;
          if (_stmt.isNull(_columnIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _stmt.getText(_columnIndexOfPackageName);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpPackageCategory;
          if (_stmt.isNull(_columnIndexOfPackageCategory)) {
            _tmpPackageCategory = null;
          } else {
            _tmpPackageCategory = _stmt.getText(_columnIndexOfPackageCategory);
          }
          final String _tmpPackageValidity;
          if (_stmt.isNull(_columnIndexOfPackageValidity)) {
            _tmpPackageValidity = null;
          } else {
            _tmpPackageValidity = _stmt.getText(_columnIndexOfPackageValidity);
          }
          final String _tmpActivationDate;
          if (_stmt.isNull(_columnIndexOfActivationDate)) {
            _tmpActivationDate = null;
          } else {
            _tmpActivationDate = _stmt.getText(_columnIndexOfActivationDate);
          }
          final String _tmpExpirationDate;
          // The expiration date is returned as the raw stored text, not in the normalized form the
          // WHERE clause compared.
          if (_stmt.isNull(_columnIndexOfExpirationDate)) {
            _tmpExpirationDate = null;
          } else {
            _tmpExpirationDate = _stmt.getText(_columnIndexOfExpirationDate);
          }
          final String _tmpPreferredActivationDate;
          if (_stmt.isNull(_columnIndexOfPreferredActivationDate)) {
            _tmpPreferredActivationDate = null;
          } else {
            _tmpPreferredActivationDate = _stmt.getText(_columnIndexOfPreferredActivationDate);
          }
          final String _tmpRedemptionTime;
          if (_stmt.isNull(_columnIndexOfRedemptionTime)) {
            _tmpRedemptionTime = null;
          } else {
            _tmpRedemptionTime = _stmt.getText(_columnIndexOfRedemptionTime);
          }
          final String _tmpTimeOfSale;
          if (_stmt.isNull(_columnIndexOfTimeOfSale)) {
            _tmpTimeOfSale = null;
          } else {
            _tmpTimeOfSale = _stmt.getText(_columnIndexOfTimeOfSale);
          }
          final Boolean _tmpCfaDisplayPrice;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfCfaDisplayPrice)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfCfaDisplayPrice));
          }
          _tmpCfaDisplayPrice = _tmp == null ? null : _tmp != 0;
          final Double _tmpTotalPrice;
          if (_stmt.isNull(_columnIndexOfTotalPrice)) {
            _tmpTotalPrice = null;
          } else {
            _tmpTotalPrice = _stmt.getDouble(_columnIndexOfTotalPrice);
          }
          final Double _tmpAdultPrice;
          if (_stmt.isNull(_columnIndexOfAdultPrice)) {
            _tmpAdultPrice = null;
          } else {
            _tmpAdultPrice = _stmt.getDouble(_columnIndexOfAdultPrice);
          }
          final Double _tmpKidPrice;
          if (_stmt.isNull(_columnIndexOfKidPrice)) {
            _tmpKidPrice = null;
          } else {
            _tmpKidPrice = _stmt.getDouble(_columnIndexOfKidPrice);
          }
          final String _tmpTimeZone;
          if (_stmt.isNull(_columnIndexOfTimeZone)) {
            _tmpTimeZone = null;
          } else {
            _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone);
          }
          _item = new Order(_tmpServer,_tmpOrderId,_tmpAdults,_tmpKids,_tmpPackageId,_tmpPackageName,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPackageCategory,_tmpPackageValidity,_tmpActivationDate,_tmpExpirationDate,_tmpPreferredActivationDate,_tmpRedemptionTime,_tmpTimeOfSale,_tmpCfaDisplayPrice,_tmpTotalPrice,_tmpAdultPrice,_tmpKidPrice,_tmpTimeZone);
          _result.add(_item);
        }
        // An empty list is returned when no order is active.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns the orders whose expiration is strictly before the current UTC second. For every row
  // whose expiration_date strftime can parse, this is the complement of getAllActiveOrders. Rows
  // with a NULL or unparseable expiration date appear in neither list but are still returned by
  // getAllOrders.
  @Override
  public Object getAllPastOrders(final Continuation<? super List<Order>> $completion) {
    // Uses < against the same normalized strings, so an order expiring in the current second is
    // still active, not past.
    final String _sql = "SELECT * FROM orders WHERE strftime('%Y-%m-%d %H:%M:%S', expiration_date) < strftime('%Y-%m-%d %H:%M:%S','now')";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfServer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_id");
        final int _columnIndexOfAdults = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adults");
        final int _columnIndexOfKids = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kids");
        final int _columnIndexOfPackageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_id");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_name");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_name");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfPackageCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_category");
        final int _columnIndexOfPackageValidity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_validity");
        final int _columnIndexOfActivationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activation_date");
        final int _columnIndexOfExpirationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiration_date");
        final int _columnIndexOfPreferredActivationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preferred_activation_date");
        final int _columnIndexOfRedemptionTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "redemption_time");
        final int _columnIndexOfTimeOfSale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_of_sale");
        final int _columnIndexOfCfaDisplayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cfa_display_price");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_price");
        final int _columnIndexOfAdultPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adult_price");
        final int _columnIndexOfKidPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid_price");
        final int _columnIndexOfTimeZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_zone");
        final List<Order> _result = new ArrayList<Order>();
        while (_stmt.step()) {
          final Order _item;
          final Server _tmpServer;
          // As in the other reads, one unknown server value fails the whole past list.
          _tmpServer = __Server_stringToEnum(_stmt.getText(_columnIndexOfServer));
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final int _tmpAdults;
          _tmpAdults = (int) (_stmt.getLong(_columnIndexOfAdults));
          final int _tmpKids;
          _tmpKids = (int) (_stmt.getLong(_columnIndexOfKids));
          final int _tmpPackageId;
          _tmpPackageId = (int) (_stmt.getLong(_columnIndexOfPackageId));
          final String _tmpPackageName;
          if (_stmt.isNull(_columnIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _stmt.getText(_columnIndexOfPackageName);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpPackageCategory;
          if (_stmt.isNull(_columnIndexOfPackageCategory)) {
            _tmpPackageCategory = null;
          } else {
            _tmpPackageCategory = _stmt.getText(_columnIndexOfPackageCategory);
          }
          final String _tmpPackageValidity;
          if (_stmt.isNull(_columnIndexOfPackageValidity)) {
            _tmpPackageValidity = null;
          } else {
            _tmpPackageValidity = _stmt.getText(_columnIndexOfPackageValidity);
          }
          final String _tmpActivationDate;
          if (_stmt.isNull(_columnIndexOfActivationDate)) {
            _tmpActivationDate = null;
          } else {
            _tmpActivationDate = _stmt.getText(_columnIndexOfActivationDate);
          }
          final String _tmpExpirationDate;
          // The raw expiration text is read back unchanged; it passed the strftime filter, so
          // SQLite could parse it as a date.
          if (_stmt.isNull(_columnIndexOfExpirationDate)) {
            _tmpExpirationDate = null;
          } else {
            _tmpExpirationDate = _stmt.getText(_columnIndexOfExpirationDate);
          }
          final String _tmpPreferredActivationDate;
          if (_stmt.isNull(_columnIndexOfPreferredActivationDate)) {
            _tmpPreferredActivationDate = null;
          } else {
            _tmpPreferredActivationDate = _stmt.getText(_columnIndexOfPreferredActivationDate);
          }
          final String _tmpRedemptionTime;
          if (_stmt.isNull(_columnIndexOfRedemptionTime)) {
            _tmpRedemptionTime = null;
          } else {
            _tmpRedemptionTime = _stmt.getText(_columnIndexOfRedemptionTime);
          }
          final String _tmpTimeOfSale;
          if (_stmt.isNull(_columnIndexOfTimeOfSale)) {
            _tmpTimeOfSale = null;
          } else {
            _tmpTimeOfSale = _stmt.getText(_columnIndexOfTimeOfSale);
          }
          final Boolean _tmpCfaDisplayPrice;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfCfaDisplayPrice)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfCfaDisplayPrice));
          }
          _tmpCfaDisplayPrice = _tmp == null ? null : _tmp != 0;
          final Double _tmpTotalPrice;
          if (_stmt.isNull(_columnIndexOfTotalPrice)) {
            _tmpTotalPrice = null;
          } else {
            _tmpTotalPrice = _stmt.getDouble(_columnIndexOfTotalPrice);
          }
          final Double _tmpAdultPrice;
          if (_stmt.isNull(_columnIndexOfAdultPrice)) {
            _tmpAdultPrice = null;
          } else {
            _tmpAdultPrice = _stmt.getDouble(_columnIndexOfAdultPrice);
          }
          final Double _tmpKidPrice;
          if (_stmt.isNull(_columnIndexOfKidPrice)) {
            _tmpKidPrice = null;
          } else {
            _tmpKidPrice = _stmt.getDouble(_columnIndexOfKidPrice);
          }
          final String _tmpTimeZone;
          if (_stmt.isNull(_columnIndexOfTimeZone)) {
            _tmpTimeZone = null;
          } else {
            _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone);
          }
          // The same positional construction as in the other readers; its argument order must
          // change together with them.
          _item = new Order(_tmpServer,_tmpOrderId,_tmpAdults,_tmpKids,_tmpPackageId,_tmpPackageName,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPackageCategory,_tmpPackageValidity,_tmpActivationDate,_tmpExpirationDate,_tmpPreferredActivationDate,_tmpRedemptionTime,_tmpTimeOfSale,_tmpCfaDisplayPrice,_tmpTotalPrice,_tmpAdultPrice,_tmpKidPrice,_tmpTimeZone);
          _result.add(_item);
        }
        // Each call evaluates 'now' afresh, so an order that expires after this call appears here
        // only on a later call.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Exposes the active-order query as a Flow. FlowUtil.createFlow runs the block when the Flow is
  // collected and again each time Room invalidates the orders table after a write, emitting a
  // fresh list each time. Because only table writes trigger a re-run, an order that expires while
  // the Flow is being collected keeps appearing in emissions until some write to orders causes
  // another query.
  @Override
  public Flow<List<Order>> getAllActiveOrdersFlow() {
    final String _sql = "SELECT * FROM orders WHERE strftime('%Y-%m-%d %H:%M:%S', expiration_date) >= strftime('%Y-%m-%d %H:%M:%S','now')";
    // false means the block runs outside a transaction. The table-name array tells the
    // invalidation tracker what to observe: writes to any other table do not re-run this query, so
    // a table later added to the query must also be added here.
    return FlowUtil.createFlow(__db, false, new String[] {"orders"}, (_connection) -> {
      // The statement is prepared anew on each re-run and closed in finally, so no statement is
      // held between emissions.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfServer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_id");
        final int _columnIndexOfAdults = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adults");
        final int _columnIndexOfKids = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kids");
        final int _columnIndexOfPackageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_id");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_name");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_name");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfPackageCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_category");
        final int _columnIndexOfPackageValidity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_validity");
        final int _columnIndexOfActivationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activation_date");
        final int _columnIndexOfExpirationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiration_date");
        final int _columnIndexOfPreferredActivationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preferred_activation_date");
        final int _columnIndexOfRedemptionTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "redemption_time");
        final int _columnIndexOfTimeOfSale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_of_sale");
        final int _columnIndexOfCfaDisplayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cfa_display_price");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_price");
        final int _columnIndexOfAdultPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adult_price");
        final int _columnIndexOfKidPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid_price");
        final int _columnIndexOfTimeZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_zone");
        final List<Order> _result = new ArrayList<Order>();
        while (_stmt.step()) {
          final Order _item;
          final Server _tmpServer;
          // An unknown server string throws inside the flow block, and that exception ends the
          // flow at the collector.
          _tmpServer = __Server_stringToEnum(_stmt.getText(_columnIndexOfServer));
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final int _tmpAdults;
          _tmpAdults = (int) (_stmt.getLong(_columnIndexOfAdults));
          final int _tmpKids;
          _tmpKids = (int) (_stmt.getLong(_columnIndexOfKids));
          final int _tmpPackageId;
          _tmpPackageId = (int) (_stmt.getLong(_columnIndexOfPackageId));
          final String _tmpPackageName;
          if (_stmt.isNull(_columnIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _stmt.getText(_columnIndexOfPackageName);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpPackageCategory;
          if (_stmt.isNull(_columnIndexOfPackageCategory)) {
            _tmpPackageCategory = null;
          } else {
            _tmpPackageCategory = _stmt.getText(_columnIndexOfPackageCategory);
          }
          final String _tmpPackageValidity;
          if (_stmt.isNull(_columnIndexOfPackageValidity)) {
            _tmpPackageValidity = null;
          } else {
            _tmpPackageValidity = _stmt.getText(_columnIndexOfPackageValidity);
          }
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
          final String _tmpPreferredActivationDate;
          if (_stmt.isNull(_columnIndexOfPreferredActivationDate)) {
            _tmpPreferredActivationDate = null;
          } else {
            _tmpPreferredActivationDate = _stmt.getText(_columnIndexOfPreferredActivationDate);
          }
          final String _tmpRedemptionTime;
          if (_stmt.isNull(_columnIndexOfRedemptionTime)) {
            _tmpRedemptionTime = null;
          } else {
            _tmpRedemptionTime = _stmt.getText(_columnIndexOfRedemptionTime);
          }
          final String _tmpTimeOfSale;
          if (_stmt.isNull(_columnIndexOfTimeOfSale)) {
            _tmpTimeOfSale = null;
          } else {
            _tmpTimeOfSale = _stmt.getText(_columnIndexOfTimeOfSale);
          }
          final Boolean _tmpCfaDisplayPrice;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfCfaDisplayPrice)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfCfaDisplayPrice));
          }
          _tmpCfaDisplayPrice = _tmp == null ? null : _tmp != 0;
          final Double _tmpTotalPrice;
          if (_stmt.isNull(_columnIndexOfTotalPrice)) {
            _tmpTotalPrice = null;
          } else {
            _tmpTotalPrice = _stmt.getDouble(_columnIndexOfTotalPrice);
          }
          final Double _tmpAdultPrice;
          if (_stmt.isNull(_columnIndexOfAdultPrice)) {
            _tmpAdultPrice = null;
          } else {
            _tmpAdultPrice = _stmt.getDouble(_columnIndexOfAdultPrice);
          }
          final Double _tmpKidPrice;
          if (_stmt.isNull(_columnIndexOfKidPrice)) {
            _tmpKidPrice = null;
          } else {
            _tmpKidPrice = _stmt.getDouble(_columnIndexOfKidPrice);
          }
          final String _tmpTimeZone;
          if (_stmt.isNull(_columnIndexOfTimeZone)) {
            _tmpTimeZone = null;
          } else {
            _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone);
          }
          // Each emitted list holds freshly constructed Order objects, built in the same argument
          // order as the suspending reads.
          _item = new Order(_tmpServer,_tmpOrderId,_tmpAdults,_tmpKids,_tmpPackageId,_tmpPackageName,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPackageCategory,_tmpPackageValidity,_tmpActivationDate,_tmpExpirationDate,_tmpPreferredActivationDate,_tmpRedemptionTime,_tmpTimeOfSale,_tmpCfaDisplayPrice,_tmpTotalPrice,_tmpAdultPrice,_tmpKidPrice,_tmpTimeZone);
          _result.add(_item);
        }
        // Each emission is a new list; lists emitted earlier are not modified.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Flow counterpart of getAllPastOrders, observing the same orders table: it emits when collected
  // and again after each write to orders. Orders that move from active to past as time passes are
  // reflected only at the next re-run triggered by a write.
  @Override
  public Flow<List<Order>> getAllPastOrdersFlow() {
    // Same normalized < comparison as getAllPastOrders, so orders with NULL or unparseable
    // expiration dates never appear in this stream either.
    final String _sql = "SELECT * FROM orders WHERE strftime('%Y-%m-%d %H:%M:%S', expiration_date) < strftime('%Y-%m-%d %H:%M:%S','now')";
    // The block runs outside a transaction, and the query is run again only when the orders table
    // is invalidated.
    return FlowUtil.createFlow(__db, false, new String[] {"orders"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfServer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_id");
        final int _columnIndexOfAdults = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adults");
        final int _columnIndexOfKids = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kids");
        final int _columnIndexOfPackageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_id");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_name");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_name");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfPackageCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_category");
        final int _columnIndexOfPackageValidity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_validity");
        final int _columnIndexOfActivationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activation_date");
        final int _columnIndexOfExpirationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiration_date");
        final int _columnIndexOfPreferredActivationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preferred_activation_date");
        final int _columnIndexOfRedemptionTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "redemption_time");
        final int _columnIndexOfTimeOfSale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_of_sale");
        final int _columnIndexOfCfaDisplayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cfa_display_price");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_price");
        final int _columnIndexOfAdultPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adult_price");
        final int _columnIndexOfKidPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kid_price");
        final int _columnIndexOfTimeZone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_zone");
        final List<Order> _result = new ArrayList<Order>();
        while (_stmt.step()) {
          final Order _item;
          final Server _tmpServer;
          _tmpServer = __Server_stringToEnum(_stmt.getText(_columnIndexOfServer));
          final String _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId);
          }
          final int _tmpAdults;
          _tmpAdults = (int) (_stmt.getLong(_columnIndexOfAdults));
          final int _tmpKids;
          _tmpKids = (int) (_stmt.getLong(_columnIndexOfKids));
          final int _tmpPackageId;
          _tmpPackageId = (int) (_stmt.getLong(_columnIndexOfPackageId));
          final String _tmpPackageName;
          if (_stmt.isNull(_columnIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _stmt.getText(_columnIndexOfPackageName);
          }
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpPackageCategory;
          if (_stmt.isNull(_columnIndexOfPackageCategory)) {
            _tmpPackageCategory = null;
          } else {
            _tmpPackageCategory = _stmt.getText(_columnIndexOfPackageCategory);
          }
          final String _tmpPackageValidity;
          if (_stmt.isNull(_columnIndexOfPackageValidity)) {
            _tmpPackageValidity = null;
          } else {
            _tmpPackageValidity = _stmt.getText(_columnIndexOfPackageValidity);
          }
          final String _tmpActivationDate;
          if (_stmt.isNull(_columnIndexOfActivationDate)) {
            _tmpActivationDate = null;
          } else {
            _tmpActivationDate = _stmt.getText(_columnIndexOfActivationDate);
          }
          // The expiration date is emitted as its stored text, so a consumer that needs a date
          // type must parse it itself.
          final String _tmpExpirationDate;
          if (_stmt.isNull(_columnIndexOfExpirationDate)) {
            _tmpExpirationDate = null;
          } else {
            _tmpExpirationDate = _stmt.getText(_columnIndexOfExpirationDate);
          }
          final String _tmpPreferredActivationDate;
          if (_stmt.isNull(_columnIndexOfPreferredActivationDate)) {
            _tmpPreferredActivationDate = null;
          } else {
            _tmpPreferredActivationDate = _stmt.getText(_columnIndexOfPreferredActivationDate);
          }
          final String _tmpRedemptionTime;
          if (_stmt.isNull(_columnIndexOfRedemptionTime)) {
            _tmpRedemptionTime = null;
          } else {
            _tmpRedemptionTime = _stmt.getText(_columnIndexOfRedemptionTime);
          }
          final String _tmpTimeOfSale;
          if (_stmt.isNull(_columnIndexOfTimeOfSale)) {
            _tmpTimeOfSale = null;
          } else {
            _tmpTimeOfSale = _stmt.getText(_columnIndexOfTimeOfSale);
          }
          final Boolean _tmpCfaDisplayPrice;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfCfaDisplayPrice)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfCfaDisplayPrice));
          }
          _tmpCfaDisplayPrice = _tmp == null ? null : _tmp != 0;
          final Double _tmpTotalPrice;
          if (_stmt.isNull(_columnIndexOfTotalPrice)) {
            _tmpTotalPrice = null;
          } else {
            _tmpTotalPrice = _stmt.getDouble(_columnIndexOfTotalPrice);
          }
          final Double _tmpAdultPrice;
          if (_stmt.isNull(_columnIndexOfAdultPrice)) {
            _tmpAdultPrice = null;
          } else {
            _tmpAdultPrice = _stmt.getDouble(_columnIndexOfAdultPrice);
          }
          final Double _tmpKidPrice;
          if (_stmt.isNull(_columnIndexOfKidPrice)) {
            _tmpKidPrice = null;
          } else {
            _tmpKidPrice = _stmt.getDouble(_columnIndexOfKidPrice);
          }
          final String _tmpTimeZone;
          if (_stmt.isNull(_columnIndexOfTimeZone)) {
            _tmpTimeZone = null;
          } else {
            _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone);
          }
          // Built like every other reader; a mismatch with Order's constructor would show up here
          // as wrongly placed fields.
          _item = new Order(_tmpServer,_tmpOrderId,_tmpAdults,_tmpKids,_tmpPackageId,_tmpPackageName,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPackageCategory,_tmpPackageValidity,_tmpActivationDate,_tmpExpirationDate,_tmpPreferredActivationDate,_tmpRedemptionTime,_tmpTimeOfSale,_tmpCfaDisplayPrice,_tmpTotalPrice,_tmpAdultPrice,_tmpKidPrice,_tmpTimeZone);
          _result.add(_item);
        }
        // The emitted value is this list, which may be empty when no order has expired.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Overwrites the stored fields of the order whose order_id matches, inside a write transaction.
  // Every argument is written: a null argument stores NULL in its column rather than keeping the
  // old value, so callers must pass the current values for fields they do not mean to change.
  // order_id, redemption_time and time_of_sale are not in the SET list and keep their values. If
  // no row has that id, the UPDATE changes nothing and no error is raised.
  @Override
  public Object updatePartial(final String orderId, final Server server, final Integer adults,
      final Integer kids, final Integer packageId, final String packageName,
      final String firstName, final String lastName, final String email,
      final String packageCategory, final String packageValidity, final String activationDate,
      final String expirationDate, final String preferredActivationDate,
      final Boolean cfaDisplayPrice, final Double totalPrice, final Double adultPrice,
      final Double kidPrice, final String timeZone, final Continuation<? super Unit> $completion) {
    // Placeholders follow the order of this SET list, which differs from the insert: the flag is
    // 13, the prices 14 to 16, preferred activation date 17, time zone 18 and the WHERE id 19. The
    // bind indexes below must follow this statement, not the insert adapter.
    final String _sql = "UPDATE orders SET server=?, adults=?, kids=?, package_id=?, package_name=?,first_name=?, last_name=?, email=?, package_category=?,package_validity=?, activation_date=?, expiration_date=?,cfa_display_price=?, total_price=?, adult_price=?, kid_price=?,preferred_activation_date=?, time_zone=? WHERE order_id=?";
    // false and true: a writable connection inside a transaction, which commits when the block
    // returns normally and rolls back if it throws.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Unlike the other arguments, the server is bound through the @NonNull converter with no
        // null branch. A null server throws before the statement runs, and the transaction rolls
        // back.
        _stmt.bindText(1, __Server_enumToString(server));
        // Nullable Integer counts are unboxed only when non-null; a null adults, kids or package
        // id writes NULL into that column.
        if (adults == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindLong(2, adults);
        }
        if (kids == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindLong(3, kids);
        }
        if (packageId == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindLong(4, packageId);
        }
        if (packageName == null) {
          _stmt.bindNull(5);
        } else {
          _stmt.bindText(5, packageName);
        }
        if (firstName == null) {
          _stmt.bindNull(6);
        } else {
          _stmt.bindText(6, firstName);
        }
        if (lastName == null) {
          _stmt.bindNull(7);
        } else {
          _stmt.bindText(7, lastName);
        }
        if (email == null) {
          _stmt.bindNull(8);
        } else {
          _stmt.bindText(8, email);
        }
        if (packageCategory == null) {
          _stmt.bindNull(9);
        } else {
          _stmt.bindText(9, packageCategory);
        }
        if (packageValidity == null) {
          _stmt.bindNull(10);
        } else {
          _stmt.bindText(10, packageValidity);
        }
        if (activationDate == null) {
          _stmt.bindNull(11);
        } else {
          _stmt.bindText(11, activationDate);
        }
        if (expirationDate == null) {
          _stmt.bindNull(12);
        } else {
          _stmt.bindText(12, expirationDate);
        }
        // Uses the same 1, 0 or NULL encoding of the flag as the insert, so the readers'
        // zero/non-zero mapping round-trips it.
        final Integer _tmp = cfaDisplayPrice == null ? null : (cfaDisplayPrice ? 1 : 0);
        if (_tmp == null) {
          _stmt.bindNull(13);
        } else {
          _stmt.bindLong(13, _tmp);
        }
        // A null price clears the stored price to NULL rather than leaving it unchanged.
        if (totalPrice == null) {
          _stmt.bindNull(14);
        } else {
          _stmt.bindDouble(14, totalPrice);
        }
        if (adultPrice == null) {
          _stmt.bindNull(15);
        } else {
          _stmt.bindDouble(15, adultPrice);
        }
        if (kidPrice == null) {
          _stmt.bindNull(16);
        } else {
          _stmt.bindDouble(16, kidPrice);
        }
        // The preferred activation date is bound at 17, after the prices, because of its place in
        // this SET list rather than in the table.
        if (preferredActivationDate == null) {
          _stmt.bindNull(17);
        } else {
          _stmt.bindText(17, preferredActivationDate);
        }
        if (timeZone == null) {
          _stmt.bindNull(18);
        } else {
          _stmt.bindText(18, timeZone);
        }
        // A null order id binds NULL in the WHERE clause; order_id=NULL is never true, so nothing
        // is updated.
        if (orderId == null) {
          _stmt.bindNull(19);
        } else {
          _stmt.bindText(19, orderId);
        }
        // A single step executes the UPDATE. It returns no rows and the count of changed rows is
        // not read, so callers cannot tell from the result whether an order matched.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        // Closing in finally frees the statement even when binding or stepping throws; the
        // exception then propagates and the transaction rolls back.
        _stmt.close();
      }
    }, $completion);
  }

  // Reports no type converter classes: Server, the only enum column type, is handled by the two
  // private methods below, and Boolean and Double values are converted inline.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes each Server constant as its exact name, which gives the only strings
  // __Server_stringToEnum accepts. A constant added to Server without a case here reaches the
  // default, throws IllegalArgumentException and fails the insert or update. A null value makes
  // the switch itself throw NullPointerException.
  private String __Server_enumToString(@NonNull final Server _value) {
    switch (_value) {
      case NYC: return "NYC";
      case LDN: return "LDN";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of __Server_enumToString: it matches the stored text exactly and case-sensitively, so
  // "LDN" gives Server.LDN, while "ldn" or any unlisted text throws IllegalArgumentException.
  // Every read path calls this for each row without catching, so one unexpected value fails the
  // entire read.
  private Server __Server_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "NYC": return Server.NYC;
      case "LDN": return Server.LDN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
