package de.velroria.affine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AffineChiffreTest {

	@Test
	void refusesKeysWhoseGreatestCommonDivisorIsNotOne() {
		final AffineChiffreException exception = assertThrows(AffineChiffreException.class,
				() -> new AffineChiffre(4, 6, Alphabet.ASCII));
		assertTrue(exception.getMessage().contains("4 (firstKey)"));
		assertTrue(exception.getMessage().contains("6 (secondKey)"));
		assertThrows(AffineChiffreException.class, () -> new AffineChiffre(0, 0, Alphabet.ASCII));
	}

	@Test
	void encryptsOverAscii() {
		assertEquals(String.valueOf((char) 73), new AffineChiffre(3, 5, Alphabet.ASCII).encrypt("A"));
	}

	@Test
	void decryptGivesTheTextBack() {
		final AffineChiffre chiffre = new AffineChiffre(3, 5, Alphabet.ASCII);
		// "S" becomes the character 0, which lies below secondKey.
		assertEquals("Secret text", chiffre.decrypt(chiffre.encrypt("Secret text")));
		final AffineChiffre unicode = new AffineChiffre(7, 5, Alphabet.UNICODE);
		assertEquals("Grüße, 世界", unicode.decrypt(unicode.encrypt("Grüße, 世界")));
		final AffineChiffre largeSecondKey = new AffineChiffre(3, 200, Alphabet.ASCII);
		assertEquals("Hello, World! ~",
				largeSecondKey.decrypt(largeSecondKey.encrypt("Hello, World! ~")));
		assertThrows(ArithmeticException.class,
				() -> new AffineChiffre(3, 5, Alphabet.UNICODE).decrypt("A"));
	}
}
