/*
 * Implements FramesDao on top of a RoomDatabase, storing home frame categories, monetization
 * entries, sticker headers and sticker packs in four SQLite tables. Inserts go through four insert
 * adapters built once in the constructor. Each adapter pairs an INSERT OR IGNORE statement with a
 * bind method that maps entity getters to placeholders in column order. Inserts and the
 * monetization update run as suspending writes in a transaction, while deletes and the
 * monetization lookup block the calling thread. The three list queries return Flows that Room
 * re-runs whenever their table changes. Every statement this class prepares itself is closed in a
 * finally block, so a failed bind or step does not leak it.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.melvotix.ai.photoeditor.collagemaker.core.models.MonetizationModel;
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories;
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack;
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerHeader;
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerPack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * All fields are final and set in the constructor, so an instance holds no mutable state of its
 * own beyond the shared database handle and the reusable adapters.
 */
@SuppressWarnings({"unchecked", "this-escape"})
public final class FramesDao_Impl implements FramesDao {
  // Passed to DBUtil and FlowUtil on every call so Room can choose a connection, open transactions
  // and track which tables were written.
  private final RoomDatabase __db;

  // Writes ModelHomeCategories rows; the six bind positions must stay in step with the column list
  // in its createQuery text.
  private final EntityInsertAdapter<ModelFrameHomeCategories> __insertAdapterOfModelFrameHomeCategories;

  // Writes MonetizationModel rows; its id binds as nullable, unlike the other three adapters.
  private final EntityInsertAdapter<MonetizationModel> __insertAdapterOfMonetizationModel;

  // Writes ModelStickerHeader rows with four bound columns.
  private final EntityInsertAdapter<ModelStickerHeader> __insertAdapterOfModelStickerHeader;

  // Writes ModelStickerPack rows with three bound columns.
  private final EntityInsertAdapter<ModelStickerPack> __insertAdapterOfModelStickerPack;

  public FramesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfModelFrameHomeCategories = new EntityInsertAdapter<ModelFrameHomeCategories>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ModelFrameHomeCategories entity) {
        // The id is a primitive, so it is always bound as a number; the nullable text fields below
        // bind NULL explicitly instead of passing null to bindText.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getParent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getParent());
        }
        // packList has no SQLite column type, so it is stored as the text Converters.fromArrayList
        // returns; a null result becomes a NULL column, and getFrameHeaderAndPacks reads it back
        // through Converters.fromString.
        final String _tmp = Converters.fromArrayList(entity.getPackList());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        // SQLite has no boolean type: true is stored as 1 and false as 0, matching the nonzero
        // test used when the row is read back.
        final int _tmp_1 = entity.getShowSeeAll() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        if (entity.getEvent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getEvent());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE, a row that conflicts with an existing key or unique constraint is
        // skipped without error. An updated category with an existing key therefore leaves the old
        // row unchanged; deleteCurrentCategory is how this class clears rows by parent.
        return "INSERT OR IGNORE INTO `ModelHomeCategories` (`id`,`title`,`parent`,`packList`,`showSeeAll`,`event`) VALUES (?,?,?,?,?,?)";
      }
    };
    this.__insertAdapterOfMonetizationModel = new EntityInsertAdapter<MonetizationModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MonetizationModel entity) {
        // Here the id is a nullable Integer, so an entity without an id binds NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getTagTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTagTitle());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Same ignore-on-conflict rule: an existing row keeps its tagTitle, and
        // updateMonetizationList is the path that changes it.
        return "INSERT OR IGNORE INTO `MonetizationModel` (`id`,`title`,`tagTitle`) VALUES (?,?,?)";
      }
    };
    this.__insertAdapterOfModelStickerHeader = new EntityInsertAdapter<ModelStickerHeader>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ModelStickerHeader entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getTagTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTagTitle());
        }
        if (entity.getActionBar() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getActionBar());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `ModelStickerHeader` (`id`,`title`,`tagTitle`,`actionBar`) VALUES (?,?,?,?)";
      }
    };
    this.__insertAdapterOfModelStickerPack = new EntityInsertAdapter<ModelStickerPack>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ModelStickerPack entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getFile() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFile());
        }
        // A pack with a null catId is stored with NULL, and catId = ? never equals NULL, so
        // getStickerPacks and deleteCurrentStickerPacks can never reach such a row.
        if (entity.getCatId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCatId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `ModelStickerPack` (`id`,`file`,`catId`) VALUES (?,?,?)";
      }
    };
  }

  @Override
  public Object insertFrameHomeCategories(
      @NonNull final List<ModelFrameHomeCategories> categories,
      @NonNull final Continuation<? super Unit> $completion) {
    // The flags mean not read-only and in a transaction, so the whole list is inserted as one
    // unit. If any row throws, the rows already inserted in this call are rolled back; rows
    // ignored on conflict do not throw.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfModelFrameHomeCategories.insert(_connection, categories);
      // A suspend function with no result returns Unit.
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertMonetizationData(@NonNull final MonetizationModel model,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Inserts a single row; a second call with an id that already exists changes nothing.
      __insertAdapterOfMonetizationModel.insert(_connection, model);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertStickerHeaders(@NonNull final List<ModelStickerHeader> headers,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfModelStickerHeader.insert(_connection, headers);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertStickerPacks(@NonNull final List<ModelStickerPack> packs,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfModelStickerPack.insert(_connection, packs);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public void deleteCurrentCategory(@NonNull final String parent) {
    // Runs synchronously on the caller's thread inside a write transaction, unlike the suspending
    // inserts.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM ModelHomeCategories WHERE parent =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null parent binds NULL, and parent = NULL is never true in SQL, so this case deletes
        // no rows, not the rows whose parent is NULL.
        if (parent == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, parent);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteCurrentStickerHeaders() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // There is no WHERE clause, so every sticker header row is removed.
      final String _sql = "DELETE FROM ModelStickerHeader";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteCurrentStickerPacks(final int catId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM ModelStickerPack WHERE catId =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, catId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public String getMonetizationStatus(final Integer id) {
    // Read-only and without a transaction, since it runs a single SELECT.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT tagTitle FROM monetizationmodel WHERE id =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        final String _result;
        // Only the first matching row is read. The result is null both when no row has this id and
        // when that row's tagTitle is NULL, so the two cases cannot be told apart. A null id also
        // yields null, because id = NULL matches nothing.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<ModelFrameHomeCategories>> getFrameHeaderAndPacks(@NonNull final String parent) {
    // The SQL and the parent value are captured when the Flow is built; each re-run prepares and
    // binds the statement again from them.
    final String _sql = "SELECT * FROM ModelHomeCategories WHERE parent = ?";
    // Room re-runs this query and emits a new list whenever ModelHomeCategories is written, for
    // example by insertFrameHomeCategories or deleteCurrentCategory. The false argument keeps the
    // read outside a transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"ModelHomeCategories"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (parent == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, parent);
        }
        // SELECT * gives no fixed column order, so each index is looked up by name once before the
        // loop. A missing column throws instead of silently reading the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
        final int _columnIndexOfPackList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "packList");
        final int _columnIndexOfShowSeeAll = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showSeeAll");
        final int _columnIndexOfEvent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event");
        final List<ModelFrameHomeCategories> _result = new ArrayList<ModelFrameHomeCategories>();
        while (_stmt.step()) {
          final ModelFrameHomeCategories _item;
          final int _tmpId;
          // The long is narrowed to int, so a stored value outside the int range wraps; for
          // example, 4294967297 becomes 1.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpParent;
          if (_stmt.isNull(_columnIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _stmt.getText(_columnIndexOfParent);
          }
          final ArrayList<ModelFramePack> _tmpPackList;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfPackList)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfPackList);
          }
          // A NULL packList column passes null to Converters.fromString, and whatever it returns
          // is used as the list.
          _tmpPackList = Converters.fromString(_tmp);
          final boolean _tmpShowSeeAll;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfShowSeeAll));
          // Any nonzero value counts as true, so a stored 2 reads as true as well as 1.
          _tmpShowSeeAll = _tmp_1 != 0;
          final String _tmpEvent;
          if (_stmt.isNull(_columnIndexOfEvent)) {
            _tmpEvent = null;
          } else {
            _tmpEvent = _stmt.getText(_columnIndexOfEvent);
          }
          _item = new ModelFrameHomeCategories(_tmpId,_tmpTitle,_tmpParent,_tmpPackList,_tmpShowSeeAll,_tmpEvent);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object updateMonetizationList(final Integer id, final String tag_title,
      @NonNull final Continuation<? super Unit> $completion) {
    // Values bind in placeholder order: tag_title fills SET at index 1 and id fills WHERE at index
    // 2. A null id, or an id with no row, updates nothing, because UPDATE never inserts.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE monetizationmodel SET tagTitle = ? WHERE id =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (tag_title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tag_title);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Flow<List<ModelStickerHeader>> getStickerHeaders() {
    // Ascending text order puts NULL first in SQLite, so actionBar values "b", NULL and "a" come
    // back as NULL, "a", "b". Rows with equal actionBar have no defined order among themselves.
    final String _sql = "SELECT * FROM ModelStickerHeader ORDER BY actionBar";
    // Only ModelStickerHeader is watched, so insertStickerHeaders and deleteCurrentStickerHeaders
    // each cause a fresh emission, while writes to the other tables do not.
    return FlowUtil.createFlow(__db, false, new String[] {"ModelStickerHeader"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfTagTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tagTitle");
        final int _columnIndexOfActionBar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actionBar");
        final List<ModelStickerHeader> _result = new ArrayList<ModelStickerHeader>();
        while (_stmt.step()) {
          final ModelStickerHeader _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpTagTitle;
          if (_stmt.isNull(_columnIndexOfTagTitle)) {
            _tmpTagTitle = null;
          } else {
            _tmpTagTitle = _stmt.getText(_columnIndexOfTagTitle);
          }
          final String _tmpActionBar;
          if (_stmt.isNull(_columnIndexOfActionBar)) {
            _tmpActionBar = null;
          } else {
            _tmpActionBar = _stmt.getText(_columnIndexOfActionBar);
          }
          _item = new ModelStickerHeader(_tmpId,_tmpTitle,_tmpTagTitle,_tmpActionBar);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<ModelStickerPack>> getStickerPacks(final int catId) {
    final String _sql = "SELECT * FROM ModelStickerPack WHERE catId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"ModelStickerPack"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // catId is a primitive int, so this query can never select packs whose catId is NULL.
        _stmt.bindLong(_argIndex, catId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file");
        final int _columnIndexOfCatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catId");
        final List<ModelStickerPack> _result = new ArrayList<ModelStickerPack>();
        while (_stmt.step()) {
          final ModelStickerPack _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpFile;
          if (_stmt.isNull(_columnIndexOfFile)) {
            _tmpFile = null;
          } else {
            _tmpFile = _stmt.getText(_columnIndexOfFile);
          }
          final Integer _tmpCatId;
          if (_stmt.isNull(_columnIndexOfCatId)) {
            _tmpCatId = null;
          } else {
            // A NULL column stays null in the Integer field, so a missing category is kept
            // distinct from category 0.
            _tmpCatId = (int) (_stmt.getLong(_columnIndexOfCatId));
          }
          _item = new ModelStickerPack(_tmpId,_tmpFile,_tmpCatId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The Converters calls above are static, so this DAO asks for no converter instances to be
    // registered with the database.
    return Collections.emptyList();
  }
}
