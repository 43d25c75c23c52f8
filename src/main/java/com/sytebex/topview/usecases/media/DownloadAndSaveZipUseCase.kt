/*
 * Downloads a package's zip archive through the repository, saves it under a zips folder in the
 * given directory and extracts it into a matching packages subfolder. invoke runs the steps in
 * order: it fetches the body, clears that package's previous zip and extracted folder, copies the
 * stream to disk on the IO dispatcher, and unzips only when the saved file is non-empty. Every
 * outcome ends by posting the current time to the shared lastZipChangeMillis, so observers learn
 * that package files may have changed.
 */
package com.sytebex.topview.usecases.media

import androidx.lifecycle.MutableLiveData
import com.sytebex.topview.network.media.TopViewMediaRepository
import com.sytebex.topview.util.Resource
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

@Singleton
class DownloadAndSaveZipUseCase @Inject constructor(private val repo: TopViewMediaRepository){

    companion object{
        /**
         * Shared by all instances through the companion object; it holds 0 until the first
         * download attempt ends, then that attempt's end time in milliseconds.
         */
        val lastZipChangeMillis: MutableLiveData<Long> = MutableLiveData(0L)
    }

    suspend operator fun invoke(filesAbsolutePath: String, packageId: Int): Resource<ResponseBody> {
        return try {
            val zipDirPath = "$filesAbsolutePath/zips/"
            val unzipDirPath = "$filesAbsolutePath/packages/"
            // mkdir creates only the last path level, so filesAbsolutePath must already exist;
            // when the folder is already there the call just returns false.
            File(zipDirPath).mkdir()
            File(unzipDirPath).mkdir()
            val zipFileName = "package$packageId.zip"
            val unzipFolderName = "package$packageId"

            val responseResource = repo.downloadZipFile(packageId.toString())

            when (responseResource) {
               is Resource.Success -> {
                    val stream = responseResource.data?.byteStream()
                    if (stream != null) {
                        // Old files are deleted only after a body stream is available, so a failed
                        // request keeps the previous package, but a failed save after this point
                        // leaves neither the old files nor the new ones.
                        deleteOldFiles(zipDirPath, unzipDirPath, packageId)
                        val fileSize =
                            saveInputStreamToFile(stream, zipDirPath, zipFileName)
                        // A length of zero covers both an empty download and an exception inside
                        // saveInputStreamToFile, which returns 0L instead of throwing.
                        if (fileSize > 0) {
                            unzipFile(File("$zipDirPath$zipFileName"), unzipDirPath, unzipFolderName)
                            Resource.Success(responseResource.data)
                        } else {
                            Resource.Error("Error")
                        }
                    } else {
                        Resource.Error("Error")
                    }
                }
                is Resource.Error -> Resource.Error("Error")
            }

        } catch (e: Exception) {
            // If the exception has no message, calling toString on null gives the text "null".
            Resource.Error(e.message.toString())
        }.also {
            // also runs after either branch of the try, so observers are notified after errors as
            // well.
            notifyOnZipChange()
        }
    }

    private fun notifyOnZipChange(){
        val now = System.currentTimeMillis()
        // postValue can be called from a background coroutine; LiveData delivers the value on the
        // main thread.
        lastZipChangeMillis.postValue(now)
    }

    private fun deleteOldFiles(zipDirPath: String, unzipDirPath: String, packageId: Int) {
        val zipFileName = "package$packageId.zip"
        val unzipFolderName = "package$packageId"
        val zipFile = File("$zipDirPath$zipFileName")
        zipFile.delete()
        val unzipFolder = File("$unzipDirPath$unzipFolderName")
        // deleteRecursively removes the folder together with any files left inside it.
        unzipFolder.deleteRecursively()
    }

    private suspend fun saveInputStreamToFile(
        inputStream: InputStream,
        filePath: String,
        fileName: String
    ): Long = withContext(Dispatchers.IO) {
        try {
            File(filePath).mkdirs()
            val file = File("$filePath$fileName")
            // use closes both streams even if copyTo throws, and the input is the network body, so
            // it is fully consumed here.
            file.outputStream().use { output ->
                inputStream.use { input ->
                    input.copyTo(output)
                }
            }
            file.length()
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    private suspend fun unzipFile(zipFile: File, unzipDirPath: String, unzipFolderName: String) =
        withContext(Dispatchers.IO) {
            try {
                val unzipFolder = File("$unzipDirPath$unzipFolderName")
                unzipFolder.mkdirs()
                // Canonical paths resolve ".." segments, so the check below sees where each entry
                // really lands; for example, an entry named ../../x resolves outside the folder
                // and is rejected.
                val unzipFolderCanonicalPath = unzipFolder.canonicalPath
                zipFile.inputStream().use { inputStream ->
                    ZipInputStream(inputStream).use { zis ->
                        var entry: ZipEntry? = zis.nextEntry
                        while (entry != null) {
                            val entryName = entry.name
                            val filePath = "$unzipDirPath$unzipFolderName/$entryName"
                            val entryCanonicalPath = File(filePath).canonicalPath
                            if (entryCanonicalPath != unzipFolderCanonicalPath &&
                                !entryCanonicalPath.startsWith(unzipFolderCanonicalPath + File.separator)
                            ) {
                                // This throw ends extraction of every later entry; the catch below
                                // prints and rethrows it, so invoke returns Error.
                                throw IOException("Zip entry is outside of the target folder: $entryName")
                            }
                            if (entry.isDirectory) {
                                File(filePath).mkdirs()
                            } else {
                                FileOutputStream(filePath).use { fos ->
                                    BufferedOutputStream(fos).use { bos ->
                                        val buffer = ByteArray(1024)
                                        var count: Int
                                        // read returns -1 at the end of the current entry, not of
                                        // the whole archive, so each file receives only its own
                                        // bytes.
                                        while (zis.read(buffer).also { count = it } != -1) {
                                            bos.write(buffer, 0, count)
                                        }
                                    }
                                }
                            }
                            // Closing the entry skips any unread data before nextEntry is
                            // requested.
                            zis.closeEntry()
                            entry = zis.nextEntry
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            }
        }
}
