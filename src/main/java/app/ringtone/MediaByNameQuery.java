/*
 * Queries MediaStore for an audio row whose display name, relative path and owner package all
 * match, and writes the content URI of the first such row into a Ref.ObjectRef shared with the
 * caller. The caller creates the Ref, runs this block, then reads the Ref. When nothing matches,
 * or the query returns no cursor, the Ref keeps what it held before. create copies the captured
 * values into a fresh instance bound to the given completion, and invoke starts that instance with
 * Unit.
 */
package app.ringtone;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.AndroidViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

// Looks up this app's audio entry by display name and relative path.
public final class MediaByNameQuery extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String displayName;
   public final String relativePath;
   public final RingtoneViewModel context;
   public final Ref.ObjectRef uriRef;

   public MediaByNameQuery(String displayName, String relativePath, RingtoneViewModel context, Ref.ObjectRef uriRef, Continuation type) {
      super(2, type);
      this.displayName = displayName;
      this.relativePath = relativePath;
      this.context = context;
      this.uriRef = uriRef;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      // Each call runs a new copy, so repeated invocations share only the captured values and the
      // Ref, not execution state.
      return ((MediaByNameQuery)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      RingtoneViewModel viewModel = this.context;
      Ref.ObjectRef ref = this.uriRef;
      return new MediaByNameQuery(this.displayName, this.relativePath, viewModel, ref, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Only the primary external volume is searched, while the URI stored below is built on the
      // generic external audio URI.
      Uri contentUri = MediaStore.Audio.Media.getContentUri("external_primary");
      String[] projection = new String[]{"_id"};
      String[] selectionArgs = new String[3];
      // MediaStore keeps relative_path with a trailing slash, so a relativePath of "Ringtones" is
      // matched as "Ringtones/".
      String path = new StringBuilder().append(this.relativePath).append('/').toString();
      AndroidViewModel viewModel = this.context;
      // The trailing % turns the LIKE test into a prefix match, so any owner package whose name
      // starts with this app's package name also matches.
      String ownerPackage = viewModel.getApplication().getPackageName() + "%";
      selectionArgs[0] = this.displayName;
      selectionArgs[1] = path;
      selectionArgs[2] = ownerPackage;
      Cursor cursor = viewModel.getApplication().getContentResolver()
              .query(contentUri, projection, "_display_name = ? and relative_path = ? and owner_package_name like ?", selectionArgs,
              "_display_name ASC");
      Unit unit = null;
      if (cursor != null) {
         Ref.ObjectRef ref = this.uriRef;
         try {
            int colID = cursor.getColumnIndexOrThrow("_id");
            // Rows arrive sorted by display name and only the first is read; ref.element is set
            // only when a row exists.
            if (cursor.moveToNext()) {
               long id = cursor.getLong(colID);
               ref.element = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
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

      // Null when the resolver returned no cursor, Unit once a cursor was read and closed.
      return unit;
   }
}
