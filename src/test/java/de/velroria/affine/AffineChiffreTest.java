/*
 * Checks through JUnit that AffineChiffre refuses a first key with no inverse modulo the alphabet
 * length, maps a character to an expected code, refuses a character outside the alphabet, and
 * decrypts its own output back to the input for several keys and alphabets.
 */
package de.velroria.affine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AffineChiffreTest {

	@Test
	void refusesFirstKeyWithoutInverseModuloTheAlphabetLength() {
		final AffineChiffreException exception = assertThrows(AffineChiffreException.class,
				() -> new AffineChiffre(3, 5, Alphabet.UNICODE));
		// 65535 equals 3 * 5 * 17 * 257, so 3 shares a factor with it and has no inverse.
		assertTrue(exception.getMessage().contains("3 (firstKey)"));
		assertTrue(exception.getMessage().contains("65535 (alphabet length)"));
		assertThrows(AffineChiffreException.class, () -> new AffineChiffre(0, 0, Alphabet.ASCII));
	}

	@Test
	void encryptsOverAscii() {
		// The expected 73 is (3 * 65 + 5) mod 127, and the character 127 (DEL) must be refused.
		assertEquals(String.valueOf((char) 73), new AffineChiffre(3, 5, Alphabet.ASCII).encrypt("A"));
		assertThrows(IllegalArgumentException.class,
				() -> new AffineChiffre(3, 5, Alphabet.ASCII).encrypt("DEL \u007f"));
	}

	@Test
	void decryptGivesTheTextBack() {
		final AffineChiffre chiffre = new AffineChiffre(3, 6, Alphabet.ASCII);
		// "S" becomes the character 1, which lies below secondKey.
		assertEquals("Secret text", chiffre.decrypt(chiffre.encrypt("Secret text")));
		final AffineChiffre unicode = new AffineChiffre(7, 5, Alphabet.UNICODE);
		assertEquals("Grüße, 世界", unicode.decrypt(unicode.encrypt("Grüße, 世界")));
		// Keys beyond the alphabet length or below zero must still round-trip.
		final AffineChiffre largeSecondKey = new AffineChiffre(3, 200, Alphabet.ASCII);
		assertEquals("Hello, World! ~",
				largeSecondKey.decrypt(largeSecondKey.encrypt("Hello, World! ~")));
		final AffineChiffre negativeKeys = new AffineChiffre(-3, -200, Alphabet.ASCII);
		assertEquals("Hello", negativeKeys.decrypt(negativeKeys.encrypt("Hello")));
	}
}
