package app.pkce

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64

object PkceHelper {

    fun hashCodeVerifier(codeVerifier: String): String {
        val bytes = MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray())
        // The S256 code challenge: unpadded base64url of the digest, always 43 characters.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    }

    fun generateCodeVerifier(): String {
        val charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        val random = SecureRandom()
        // 43 characters (the least a verifier may have), each drawn from the 62 letters and digits.
        return (1..43)
            .map { charPool[random.nextInt(charPool.size)] }
            .joinToString("")
    }
}
