/*
 * Builds a request signature by joining fixed labels with the app key, app version and duid,
 * hashing that text with MD5 and returning the lowercase hex digest, or "" when MD5 is
 * unavailable.
 */
package com.common.secure

import androidx.annotation.Keep
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

@Keep
object ApiValidator {
    fun getSign(
        duid: String,
        agentAppKey: String,
        versionCode: String
    ): String {
        // The positional indices fix the order, so key "k", version "3" and duid "d" give
        // "app_keykapp_version3duidd".
        val filteredUtf8 =
            String.format(
                Locale.US,
                "app_key%1\$sapp_version%2\$sduid%3\$s",
                agentAppKey,
                versionCode,
                duid
            )
        if (filteredUtf8.isNotEmpty()) {
            try {
                val instance = MessageDigest.getInstance("MD5")
                instance.update(filteredUtf8.toByteArray(Charsets.UTF_8))
                val digest = instance.digest()
                if (digest.isNotEmpty()) {
                    val sb = StringBuilder()
                    digest.forEach {
                        // Masking turns the signed byte into 0..255, so -1 becomes 255 and prints
                        // as "ff".
                        val i = it.toInt() and 0xff
                        // Pads single-digit values, so 10 becomes "0a" and every byte takes two
                        // characters.
                        if (i < 16) {
                            sb.append("0")
                        }
                        sb.append(Integer.toHexString(i))
                    }
                    return sb.toString()
                }
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
        }
        return ""
    }
}
