/*
 * Queries the external audio table for a row whose _data path and title both match exactly, and
 * writes the content URI of the first hit into the caller's Ref.ObjectRef. The Ref is left
 * unchanged when there is no match or no cursor. create and invoke give each run its own instance
 * over the same captured values.
 */
package app.ringtone;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

// Looks up an audio entry by file path and title.
public final class MediaByPathQuery extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String data;
   public final String title;
   public final RingtoneViewModel context;
   public final Ref.ObjectRef uriRef;

   public MediaByPathQuery(String data, String title, RingtoneViewModel context, Ref.ObjectRef uriRef, Continuation type) {
      super(2, type);
      this.data = data;
      this.title = title;
      this.context = context;
      this.uriRef = uriRef;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      return ((MediaByPathQuery)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      RingtoneViewModel viewModel = this.context;
      Ref.ObjectRef ref = this.uriRef;
      return new MediaByPathQuery(this.data, this.title, viewModel, ref, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
      String[] projection = new String[]{"_id"};
      // The values follow the placeholders in the clause below, path first and title second.
      String[] selectionArgs = new String[]{this.data, this.title};
      String selectionClause = "_data = ? and title = ?";
      String order = "_display_name ASC";
      Cursor cursor = this.context.getApplication().getContentResolver().query(uri, projection, selectionClause, selectionArgs, order);
      Unit unit = null;
      if (cursor != null) {
         Ref.ObjectRef ref = this.uriRef;
         try {
            int colID = cursor.getColumnIndexOrThrow("_id");
            if (cursor.moveToNext()) {
               // The row id is appended to the same URI that was queried, which gives the content
               // URI of that one row.
               ref.element = ContentUris.withAppendedId(uri, cursor.getLong(colID));
            }
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               CloseableKt.closeFinally(cursor, error);
            }
         }

         CloseableKt.closeFinally(cursor, null);
         unit = Unit.INSTANCE;
      }

      // Null signals that the resolver gave no cursor; Unit means the query ran.
      return unit;
   }
}
