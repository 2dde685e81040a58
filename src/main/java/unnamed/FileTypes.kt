package unnamed

import java.io.File

// What a local file holds, judged by its extension.

private val imageExtensions = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")
private val videoExtensions = setOf("mp4", "mkv", "webm", "3gp", "mov", "avi", "m4v")

fun File.isImage(): Boolean = extension.lowercase() in imageExtensions

fun File.isVideo(): Boolean = extension.lowercase() in videoExtensions
