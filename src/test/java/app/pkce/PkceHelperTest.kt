/*
 * Pins the output formats of the PKCE helpers for verifiers and their hashes.
 */
package app.pkce

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PkceHelperTest {
    @Test
    fun codeVerifierIs43LettersAndDigits() {
        assertTrue(Regex("[a-zA-Z0-9]{43}").matches(PkceHelper.generateCodeVerifier()))
    }

    @Test
    fun hashIsUnpaddedBase64UrlSha256() {
        // A 32-byte digest encodes to 43 base64url characters once the trailing = is dropped.
        assertEquals(
            "E9Melhoa2OwvFrEMTJguCHaoeK1t8URWbuGJSstw-cM",
            PkceHelper.hashCodeVerifier("dBjftJeZ4CVP-mB92K27uhbUJU1p1r_wW1gFWFOEjXk")
        )
    }
}
