package app.pkce

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PkceHelperTest {
    @Test
    fun codeVerifierIs32LettersAndDigits() {
        assertTrue(Regex("[a-zA-Z0-9]{32}").matches(PkceHelper.generateCodeVerifier()))
    }

    @Test
    fun hashIsLowercaseHexSha256() {
        assertEquals(
            "ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
            PkceHelper.hashCodeVerifier("abc")
        )
    }
}
