package app.ads2

import app.storage.DownloadPaths
import java.io.File

/**
 * 在下载目录中查找名称包含指定关键词的文件/目录路径。
 *
 * @param keyword 搜索关键词
 * @param isDownloaded 是否在已下载目录中查找
 * @return 找到的文件路径，未找到返回 null
 */
fun findDownloadedPath(keyword: String?, isDownloaded: Boolean): String? {
    if (keyword.isNullOrEmpty()) return null
    val dir = File(if (isDownloaded) DownloadPaths.downloadedDir else DownloadPaths.cacheDir)
    if (!dir.exists()) return null
    // listFiles gives null if the directory cannot be read. The match is a case-sensitive
    // substring test, and the first hit depends on listing order.
    return dir.listFiles()?.firstOrNull { it.name.contains(keyword) }?.absolutePath
}
