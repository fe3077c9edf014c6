package app.pkce

import java.security.MessageDigest
import java.security.SecureRandom

object PkceHelper {

    fun hashCodeVerifier(codeVerifier: String): String {
        val bytes = MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray())
        // Two lowercase hex digits per byte, so the result is always 64 characters.
        return bytes.joinToString("") { "%02x".format(it) }
    }

    fun generateCodeVerifier(): String {
        val charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        val random = SecureRandom()
        // 32 characters, each drawn from the 62 letters and digits.
        return (1..32)
            .map { charPool[random.nextInt(charPool.size)] }
            .joinToString("")
    }
}
