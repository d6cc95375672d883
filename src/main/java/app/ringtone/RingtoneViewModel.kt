/*
 * Copies a chosen sound into the shared audio media store and makes it the default ringtone, alarm
 * or notification sound, or one contact's ringtone. The entry points saveRingtoneWithSettings and
 * setContactRingtone check permissions first. When one is missing, they launch a request through
 * the attached view and may record pendingType (and, for a contact, pendingUri) so that
 * saveRingtone can repeat the action. The work itself runs in viewModelScope: from Android Q on,
 * insertMediaStoreRingtone writes by RELATIVE_PATH with IS_PENDING, and earlier versions use
 * saveLegacyRingtone with an absolute DATA path. Both return an existing matching entry instead of
 * inserting again, and the ringtone about to be replaced is passed to ringtoneSetter first.
 */
package app.ringtone

import android.Manifest
import android.app.Application
import android.content.ContentResolver
import android.content.ContentValues
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import storage.RingtonePreferences as RingtoneHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers

class RingtoneViewModel(application: Application): AndroidViewModel(application) {
    private val ringtoneSetter = RingtoneHelper(application, 23)
    private val permissionChecker = PermissionChecker(application)

    /**
     * Prepended to every stored name as "prefix - title"; with the empty default, a title "Bell"
     * is stored as " - Bell.ogg".
     */
    var titlePrefix = ""
    /**
     * Every UI call goes through this with ?., so when it is null the media store work still runs
     * but no request, snackbar or callback appears.
     */
    var view: RingtoneHelper? = null
    /**
     * Written only when a request interrupts a save, and read by saveRingtone to repeat it;
     * saveRingtone does not clear it.
     */
    var pendingUri: Uri? = null
    var pendingType: RingtoneType? = null

    /**
     * Matches DISPLAY_NAME and RELATIVE_PATH on the primary external volume; the directory gets a
     * trailing slash, so "Ringtones" is compared as "Ringtones/". Returns null when nothing
     * matches or the query returns null.
     */
    private suspend fun findExistingUri(displayName: String, directory: String): Uri? {
        // The holder lets the withContext lambda hand its result back out.
        val resultUri = Ref.ObjectRef<Uri?>()
        // The query runs on Dispatchers.IO rather than the caller's context, so callers need not switch
        // threads first.
        withContext(Dispatchers.IO) {
            getApplication<Application>().contentResolver.query(
                MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                null,
                "${MediaStore.Audio.Media.DISPLAY_NAME} = ? AND ${MediaStore.Audio.Media.RELATIVE_PATH} = ?",
                arrayOf("$displayName", "$directory/"),
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val idColumn = cursor.getColumnIndex(MediaStore.Audio.Media._ID)
                    // Every matching row is visited and overwrites the result, so with two matches
                    // the id of the last row is returned.
                    while (cursor.getPosition() < cursor.getCount()) {
                        val id = cursor.getLong(idColumn)
                        // An id of 42, for example, gives EXTERNAL_CONTENT_URI with "/42"
                        // appended.
                        resultUri.element = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "$id")
                        cursor.moveToNext()
                    }
                }
            }
        }

        return resultUri.element
    }

    /**
     * Same lookup as findExistingUri, but by absolute DATA path and TITLE, which is how
     * saveLegacyRingtone stores its entries.
     */
    private suspend fun findExistingFile(filePath: String, title: String): Uri? {
        val resultUri = Ref.ObjectRef<Uri?>()
        withContext(Dispatchers.IO) {
            getApplication<Application>().contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null,
                "${MediaStore.Audio.Media.DATA} = ? AND ${MediaStore.Audio.Media.TITLE} = ?",
                arrayOf(filePath, title),
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val idColumn = cursor.getColumnIndex(MediaStore.Audio.Media._ID)
                    while (cursor.getPosition() < cursor.getCount()) {
                        val id = cursor.getLong(idColumn)
                        resultUri.element = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "$id")
                        cursor.moveToNext()
                    }
                }
            }
        }

        return resultUri.element
    }

    private suspend fun insertMediaStoreRingtone(title: String, fileUri: Uri, type: RingtoneType): Uri? {
        // This full name with the .ogg extension is both the lookup key and the stored
        // DISPLAY_NAME, so a repeated save of the same title finds the first copy.
        val displayTitle = "$titlePrefix - $title.ogg"

        // Contact ringtones share the Ringtones folder with phone ringtones.
        val directory = when (type) {
            RingtoneType.IS_RINGTONE -> Environment.DIRECTORY_RINGTONES
            RingtoneType.IS_ALARM -> Environment.DIRECTORY_ALARMS
            RingtoneType.IS_NOTIFICATION -> Environment.DIRECTORY_NOTIFICATIONS
            RingtoneType.IS_CONTACT_RINGTONE -> Environment.DIRECTORY_RINGTONES
        }

        val contentValues = ContentValues().apply {
            put(MediaStore.Audio.Media.DISPLAY_NAME, displayTitle)
            put(MediaStore.Audio.Media.MIME_TYPE, "audio/ogg")
            put(MediaStore.Audio.Media.TITLE, title)
            put(MediaStore.Audio.Media.RELATIVE_PATH, directory)

            when (type) {
                RingtoneType.IS_RINGTONE -> put(MediaStore.Audio.Media.IS_RINGTONE, true)
                RingtoneType.IS_ALARM -> put(MediaStore.Audio.Media.IS_ALARM, true)
                RingtoneType.IS_NOTIFICATION -> put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
                // A contact ringtone is flagged IS_RINGTONE so that it is listed with the other
                // ringtones.
                RingtoneType.IS_CONTACT_RINGTONE -> put(MediaStore.Audio.Media.IS_RINGTONE, true)
            }
            // The row stays pending while its bytes are written and is cleared at the end of the
            // block.
            put(MediaStore.Audio.Media.IS_PENDING, true)
        }

        val contentResolver: ContentResolver = getApplication<Application>().applicationContext.contentResolver
        val audioUri = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)

        var ringtoneUri: Uri? = null
        withContext(Dispatchers.IO) {
            ringtoneUri = findExistingUri(displayTitle, directory)

            // An existing entry is returned as it is, without copying the source again.
            if (ringtoneUri != null) return@withContext

            // A failed insert leaves ringtoneUri null, which the callers report as a failure.
            ringtoneUri = contentResolver.insert(audioUri, contentValues) ?: return@withContext

            // The source is read through the resolver; if it cannot be opened, nothing is copied
            // before the entry is finalized.
            contentResolver.openInputStream(fileUri).use { inputStream: InputStream? ->
                contentResolver.openOutputStream(ringtoneUri!!, "w")?.use { outputStream: OutputStream ->
                    if (inputStream != null) {
                        inputStream.copyTo(outputStream)
                    }
                }
            }

            // Finalize ringtone entry
            contentValues.clear()
            contentValues.put(MediaStore.Audio.Media.IS_PENDING, false)
            // This update with IS_PENDING false makes the finished entry visible.
            contentResolver.update(ringtoneUri!!, contentValues, null, null)
        }

        return ringtoneUri
    }

    /**
     * Builds the path Music/<type folder>/<prefix - title.ogg> under public external storage and
     * looks it up by that path and the title without its extension. Otherwise it creates the
     * folder, inserts a row that carries DATA, copies the bytes and rewrites the values.
     */
    private suspend fun saveLegacyRingtone(title: String, ringtoneUri: Uri, type: RingtoneType): Uri? {
        // The callers in this class reach this method only below Q, so the else branch is the one
        // they take.
        val savingUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        }

        var newRingtoneUri: Uri? = null
        withContext(Dispatchers.IO) {
            val fileName = "$titlePrefix - $title.ogg"
            val displayName = "$titlePrefix - $title"

            val directory = when (type) {
                RingtoneType.IS_RINGTONE -> Environment.DIRECTORY_RINGTONES
                RingtoneType.IS_ALARM -> Environment.DIRECTORY_ALARMS
                RingtoneType.IS_NOTIFICATION -> Environment.DIRECTORY_NOTIFICATIONS
                RingtoneType.IS_CONTACT_RINGTONE -> Environment.DIRECTORY_RINGTONES
            }

            val path: File = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MUSIC
            )

            val musicDir = File(path, directory)
            // With prefix "App", title "Bell" and an alarm, this is ".../Music/Alarms/App -
            // Bell.ogg".
            val uri = "$musicDir/$fileName"

            // The title used here, "App - Bell" in that example, is the TITLE value stored at the
            // insert below.
            newRingtoneUri = findExistingFile(uri, displayName)

            if (newRingtoneUri != null) return@withContext

            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            values.put(MediaStore.Audio.Media.MIME_TYPE, "audio/ogg")
            values.put(MediaStore.MediaColumns.TITLE, displayName)

            when (type) {
                RingtoneType.IS_RINGTONE -> values.put(MediaStore.Audio.Media.IS_RINGTONE, true)
                RingtoneType.IS_ALARM -> values.put(MediaStore.Audio.Media.IS_ALARM, true)
                RingtoneType.IS_NOTIFICATION -> values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
                RingtoneType.IS_CONTACT_RINGTONE -> values.put(MediaStore.Audio.Media.IS_RINGTONE, true)
            }

            if (!musicDir.exists()) {
                // The result of mkdirs is not checked.
                musicDir.mkdirs()
            }

            val file = File(musicDir, fileName)

            // DATA is set to the absolute path, so findExistingFile can find this row on a later
            // save.
            values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
            val contentResolver = getApplication<Application>().contentResolver
            newRingtoneUri = contentResolver.insert(savingUri, values) ?: return@withContext

            contentResolver.openInputStream(ringtoneUri).use { ins ->
                contentResolver.openOutputStream(newRingtoneUri!!, "w")?.use { os ->
                    if (ins != null) {
                        ins.copyTo(os)
                    }
                }
            }

            // The same values are written again after the copy.
            contentResolver.update(newRingtoneUri!!, values, null, null)
        }

        return newRingtoneUri
    }

    /**
     * Requires every permission that getMissingPermissions reports; when any is missing, it
     * launches a request for that list and returns without recording a pending action. Only the
     * first row of the contact query is used.
     */
    fun setContactRingtone(fileName: String, filePath: Uri, uri: Uri) {
        val permissions = permissionChecker.getMissingPermissions()
        if (permissions.isNotEmpty()) {
            view?.fragment?.recordAudioLauncher?.launch(permissions)
            return
        }

        viewModelScope.launch {
            val type = RingtoneType.IS_CONTACT_RINGTONE
            val contentResolver = getApplication<Application>().contentResolver
            val projection = arrayOf(
                ContactsContract.Data.CONTACT_ID,
                ContactsContract.Contacts.LOOKUP_KEY,
                ContactsContract.Data.CUSTOM_RINGTONE
            )
            val cursor = contentResolver.query(uri, projection, null, null, null)

            // A null or empty cursor skips the save, but the view callbacks below still run.
            if (cursor != null && cursor.moveToFirst()) {
                val newRingtoneUri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    saveLegacyRingtone(fileName, filePath, type)
                } else {
                    insertMediaStoreRingtone(fileName, filePath, type)
                }

                // The cursor is closed here because the early return skips the close further down.
                if (newRingtoneUri == null) {
                    view?.fragment?.showSnackbar(R.string.ringtone_failed)
                    cursor.close()
                    return@launch
                }

                val ringtoneValues = ContentValues(1)
                ringtoneValues.put(ContactsContract.Data.CUSTOM_RINGTONE, newRingtoneUri.toString())

                // The lookup uri is built from the contact id (column 0) and the lookup key
                // (column 1).
                val lookUpContactUri = ContactsContract.Contacts.getLookupUri(cursor.getLong(0), cursor.getString(1))

                var defaultRingtone: String? = null
                try {
                    // CUSTOM_RINGTONE is the projection's third column; if the lookup throws, the
                    // snackbar is shown but the code goes on with defaultRingtone null.
                    defaultRingtone = cursor.getString(cursor.getColumnIndexOrThrow(
                        ContactsContract.Data.CUSTOM_RINGTONE))
                } catch (e: java.lang.IllegalArgumentException) {
                    view?.fragment?.showSnackbar(R.string.ringtone_failed)
                }
                val contactId = cursor.getInt(0)

                // With no custom ringtone, the device's default ringtone is saved as the contact's
                // previous one; otherwise the current custom one is saved.
                if (defaultRingtone == null) {
                    try {
                        // Reading the default can throw a SecurityException that names
                        // WRITE_SETTINGS. Then the contact uri and type are recorded and write
                        // settings are requested, so that saveRingtone can call this method again.
                        RingtoneManager.getActualDefaultRingtoneUri(getApplication<Application>(), RingtoneManager.TYPE_RINGTONE)?.let {
                            ringtoneSetter.saveContactRingtone(it, contactId)
                        }
                    } catch (e: SecurityException) {
                        val message = e.message
                        if (message != null && message.contains("android.permission.WRITE_SETTINGS")) {
                            pendingUri = uri
                            pendingType = type

                            view?.requestWriteSettings()
                        } else {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            view?.fragment?.showSnackbar(R.string.ringtone_failed)
                        }
                    }
                } else {
                    val defaultUri = Uri.parse(defaultRingtone)
                    ringtoneSetter.saveContactRingtone(defaultUri, contactId)
                }

                // This runs even after a caught exception above, so the contact still gets the new
                // ringtone.
                contentResolver.update(lookUpContactUri, ringtoneValues, null, null)
            }

            cursor?.close()

            // The lambda parameter shadows the view field and refers to the fragment.
            view?.fragment?.let { view ->
                view.loadAdIfNeeded {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        view.reregisterEventReporter()
                    }
                }

                view.helper?.onRingtoneSet(type)
            }
        }

    }

    /**
     * Repeats the interrupted action recorded in pendingType. A null type does nothing, and a
     * contact ringtone needs pendingUri as well.
     */
    fun saveRingtone(fileName: String, filePath: Uri) {
        val uri = pendingUri

        when (pendingType) {
            RingtoneType.IS_RINGTONE -> saveRingtoneWithSettings(
                fileName,
                filePath,
                RingtoneType.IS_RINGTONE
            )
            RingtoneType.IS_NOTIFICATION -> saveRingtoneWithSettings(
                fileName,
                filePath,
                RingtoneType.IS_NOTIFICATION
            )
            RingtoneType.IS_ALARM -> saveRingtoneWithSettings(fileName, filePath, RingtoneType.IS_ALARM)
            RingtoneType.IS_CONTACT_RINGTONE -> {
                if (uri != null) {
                    setContactRingtone(fileName, filePath, uri)
                }
            }
            else -> Unit
        }
    }

    /**
     * Storage access is checked before the ability to write settings; each failed check records
     * pendingType before returning, so saveRingtone can resume.
     */
    fun saveRingtoneWithSettings(title: String, ringtoneUri: Uri, type: RingtoneType) {
        if (!permissionChecker.canAccessStorage()) {
            view?.fragment?.pickFileLauncher?.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            pendingType = type
            return
        }

        val canWriteSettings = Settings.System.canWrite(permissionChecker.context)

        if (!canWriteSettings) {
            view?.requestWriteSettings()
            pendingType = type
            return
        }

        viewModelScope.launch {
            saveRingtoneTask(title, ringtoneUri, type)
        }
    }

    /**
     * Copies the sound into the media store, remembers the type's ringtone before it is replaced
     * (settings can put it back) and sets the copy as that type's default ringtone.
     */
    private suspend fun saveRingtoneTask(title: String, ringtoneUri: Uri, type: RingtoneType) {
        val newRingtoneUri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveLegacyRingtone(title, ringtoneUri, type)
        } else {
            insertMediaStoreRingtone(title, ringtoneUri, type)
        }

        if (newRingtoneUri == null) {
            view?.fragment?.showSnackbar(R.string.ringtone_failed)
            return
        }

        // Every type other than notification and alarm, the contact type included, falls to the
        // phone ringtone.
        val (managerType, key) = when (type) {
            RingtoneType.IS_NOTIFICATION -> RingtoneManager.TYPE_NOTIFICATION to DefaultRingtoneKey.DEFAULT_NOTIFICATION_RINGTONE_URI
            RingtoneType.IS_ALARM -> RingtoneManager.TYPE_ALARM to DefaultRingtoneKey.DEFAULT_ALARM_RINGTONE_URI
            else -> RingtoneManager.TYPE_RINGTONE to DefaultRingtoneKey.DEFAULT_PHONE_RINGTONE_URI
        }
        val application = getApplication<Application>()
        // The current default is passed to ringtoneSetter before it is overwritten; swapping these
        // two lines would store the new uri instead.
        ringtoneSetter.saveDefaultRingtone(key, RingtoneManager.getActualDefaultRingtoneUri(application, managerType))
        RingtoneManager.setActualDefaultRingtoneUri(application, managerType, newRingtoneUri)

        view?.fragment?.let { view ->
            view.loadAdIfNeeded {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    view.reregisterEventReporter()
                }
            }

            view.helper?.onRingtoneSet(type)
        }
    }

    /**
     * Static forms that forward to the instance, so that code outside Kotlin can call the members
     * through the class.
     */
    companion object {
        /** The form the sheet's result callbacks call, after a permission or setting is granted. */
        @JvmStatic
        fun saveRingtone(viewModel: RingtoneViewModel, fileName: String, filePath: Uri) =
            viewModel.saveRingtone(fileName, filePath)

        // The forms the media store continuations call.
        @JvmStatic
        suspend fun findExistingUri(viewModel: RingtoneViewModel, displayName: String, directory: String) =
            viewModel.findExistingUri(displayName, directory)

        @JvmStatic
        suspend fun findExistingFile(viewModel: RingtoneViewModel, filePath: String, title: String) =
            viewModel.findExistingFile(filePath, title)

        @JvmStatic
        suspend fun insertMediaStoreRingtone(viewModel: RingtoneViewModel, title: String, fileUri: Uri, type: RingtoneType) =
            viewModel.insertMediaStoreRingtone(title, fileUri, type)

        @JvmStatic
        suspend fun saveLegacyRingtone(viewModel: RingtoneViewModel, title: String, ringtoneUri: Uri, type: RingtoneType) =
            viewModel.saveLegacyRingtone(title, ringtoneUri, type)
    }
}
