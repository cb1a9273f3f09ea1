package com.valtator.creepyone.feature_story.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtator.creepyone.feature_story.data.local.entity.StoryUserDataEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoryUserDataDao_Impl implements StoryUserDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StoryUserDataEntity> __insertionAdapterOfStoryUserDataEntity;

  private final EntityDeletionOrUpdateAdapter<StoryUserDataEntity> __deletionAdapterOfStoryUserDataEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public StoryUserDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoryUserDataEntity = new EntityInsertionAdapter<StoryUserDataEntity>(__db) {
      @Override
      public String createQuery() {
        // A row whose key conflicts with the new one is replaced instead of making the insert
        // fail, so this insert also updates an existing row.
        return "INSERT OR REPLACE INTO `story_user_data` (`id`,`isFavorite`,`isRead`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryUserDataEntity value) {
        stmt.bindLong(1, value.getId());
        // Booleans are stored as 1 or 0. On reading, any nonzero value counts as true.
        final int _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1 = value.isRead() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
      }
    };
    this.__deletionAdapterOfStoryUserDataEntity = new EntityDeletionOrUpdateAdapter<StoryUserDataEntity>(__db) {
      @Override
      public String createQuery() {
        // The entity is matched by id only, so the other fields of the passed entity do not affect
        // which row is deleted.
        return "DELETE FROM `story_user_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryUserDataEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is cleared.
        final String _query = "DELETE FROM story_user_data";
        return _query;
      }
    };
  }

  @Override
  public Object insertStoryUserData(final StoryUserDataEntity storyUserDataEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, endTransaction in the finally block runs without
        // setTransactionSuccessful having been reached, and the write is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfStoryUserDataEntity.insert(storyUserDataEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteStoryUserData(final StoryUserDataEntity storyUserDataEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If no row has this id, nothing is deleted and no error is raised.
          __deletionAdapterOfStoryUserDataEntity.handle(storyUserDataEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction starts. It is released only
        // after endTransaction, in the finally block, so it goes back to reuse even when the
        // delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getStoryUserDataById(final int id,
      final Continuation<? super StoryUserDataEntity> continuation) {
    final String _sql = "SELECT * FROM story_user_data WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read outside a transaction. The cancellation signal lets a
    // cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StoryUserDataEntity>() {
      @Override
      public StoryUserDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final StoryUserDataEntity _result;
          // Only the first row is read. When no row matches the id, the result is null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_1 != 0;
            _result = new StoryUserDataEntity(_tmpId,_tmpIsFavorite,_tmpIsRead);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This returns the query object to a shared pool, so _statement must not be used after
          // this point.
          _statement.release();
        }
      }
    }, continuation);
  }

  // The columns are only ints and booleans, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
