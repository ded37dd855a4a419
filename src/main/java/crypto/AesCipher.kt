package crypto

import android.content.Context
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The body encryption of the app's own API: AES/CBC/PKCS5 with a random IV before the
 * ciphertext, the whole in Base64. The key is a setting, the system property "api.aes.key"
 * (16, 24 or 32 bytes of UTF-8), with the stand-in server's key as the default.
 */
object AesCipher {
    private const val DEFAULT_KEY = "tunecho-standin!"

    private fun key(): SecretKeySpec =
        SecretKeySpec((System.getProperty("api.aes.key") ?: DEFAULT_KEY).toByteArray(Charsets.UTF_8), "AES")

    fun encrypt(context: Context, plain: ByteArray): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key(), IvParameterSpec(iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(plain))
    }

    /** An empty array when the text is empty; throws when it is not valid ciphertext. */
    fun decrypt(encrypted: String): ByteArray {
        if (encrypted.isEmpty()) return ByteArray(0)
        val data = Base64.getDecoder().decode(encrypted)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key(), IvParameterSpec(data, 0, 16))
        return cipher.doFinal(data, 16, data.size - 16)
    }
}
