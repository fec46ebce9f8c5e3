package de.velroria.affine;

import java.math.BigInteger;

public final class AffineChiffre {

	private final int firstKey;

	private final int secondKey;

	private final Alphabet alphabet;

	public AffineChiffre(final int firstKey, final int secondKey,
			final Alphabet alphabet) throws AffineChiffreException {
		this.firstKey = firstKey;
		this.secondKey = secondKey;
		this.alphabet = alphabet;

		// firstKey needs an inverse modulo the alphabet length for decrypt; gcd(3, 65535) = 3 is
		// rejected, gcd(3, 127) = 1 passes.
		if (greatestCommonDivisor(firstKey, alphabet.getLength()) != 1) {
			throw new AffineChiffreException(firstKey, alphabet.getLength());
		}
	}

	/**
	 * Diese Methode liefert den zugrunde liegenden Text.
	 * 
	 * @param cipher
	 *            Mit der Chiffre wird die Chiffre gemeint, welche entschlüsselt
	 *            werden soll.
	 * 
	 * @return Es wird der Text als {@link String} zurückgegeben.
	 */

	public String decrypt(final String cipher) {
		final StringBuilder builder = new StringBuilder(cipher.length());
		final int alphabetLength = this.alphabet.getLength();

		// modInverse throws ArithmeticException when firstKey has no inverse modulo the alphabet
		// length; for 3 and 127 it is 85, since 3 * 85 = 255 = 2 * 127 + 1.
		final BigInteger bigInt = BigInteger.valueOf(this.firstKey)
				.modInverse(BigInteger.valueOf(alphabetLength));

		final int a = bigInt.intValue();
		for (final char x : cipher.toCharArray()) {
			builder.append(decrypt(a, this.secondKey, x, alphabetLength));
		}

		return builder.toString();
	}

	/**
	 * Diese Methode entschlüsselt einen einzelnen Buchstaben.
	 * 
	 * @param a
	 *            ist zumeist der erste Schlüssel.
	 * @param b
	 *            ist zumeist der zweite Schlüssel.
	 * @param x
	 *            ist der zu entschlüssende Buchstabe.
	 * @param m
	 *            definiert den zugrunde liegenden Alphabet.
	 * @return Es wird der Buchstabe zurückgegeben.
	 */

	private char decrypt(final int a, final int b, final int x, final int m) {
		// Reducing b modulo m, then adding m, keeps the difference from going negative, because %
		// keeps the dividend's sign; the product is taken in long, so it cannot overflow. With
		// a = 85, b = 5, m = 127: x = 73 gives 85 * 195 % 127 = 65.
		return (char) ((a * (long) (x - b % m + m)) % m);
	}

	/**
	 * Diese Methode liefert die Chiffre.
	 * 
	 * @param text
	 *            Mit dem Text wird der Text gemeint, welcher verschlüsselt
	 *            werden soll.
	 * 
	 * @return Es wird die Chiffre als {@link String} zurückgegeben.
	 * @throws IllegalArgumentException
	 *             wenn ein Zeichen nicht im Alphabet liegt.
	 */

	public String encrypt(final String text) {
		final StringBuilder stringBuilder = new StringBuilder(text.length());
		final int m = this.alphabet.getLength();

		for (final char x : text.toCharArray()) {
			stringBuilder.append(encrypt(this.firstKey, this.secondKey, x, m));
		}

		return stringBuilder.toString();
	}

	/**
	 * Diese Methode verschlüsselt einen einzelnen Buchstaben.
	 * 
	 * @param a
	 *            ist zumeist der erste Schlüssel.
	 * @param b
	 *            ist zumeist der zweite Schlüssel.
	 * @param x
	 *            ist der zu verschlüssende Buchstabe.
	 * @param m
	 *            definiert den zugrunde liegenden Alphabet.
	 * @return Es wird der Buchstabe zurückgegeben.
	 */

	private char encrypt(final int a, final int b, final int x, final int m) {
		// With a = 3, b = 5, m = 127: 'A' (65) becomes 200 % 127 = 73. floorMod keeps the result
		// in 0 to m - 1 for negative keys; a character outside that range would not come back.
		if (x >= m) {
			throw new IllegalArgumentException(
					"The character " + x + " lies outside the alphabet of length " + m + ".");
		}
		return (char) Math.floorMod((long) a * x + b, m);
	}

	/**
	 * Diese Methode errechnet den ggT mittels des Euklidischen Algorithmus.
	 * 
	 * @param a
	 *            ist die Zahl die links neben dem ggT Operatoren steht.
	 * @param b
	 *            ist die Zahl die rechts neben dem ggT Operatoren steht.
	 * @return Es wird der größte gemeinsame Teiler beider Zahlen
	 *         zurückgegeben.
	 */

	private static int greatestCommonDivisor(final int a, final int b) {
		// Recurses until the remainder is zero; gcd(0, m) yields m, so a zero firstKey is rejected.
		return b == 0 ? a : greatestCommonDivisor(b, a % b);
	}

}
