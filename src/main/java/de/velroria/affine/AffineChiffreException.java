/*
 * Unchecked exception thrown by the AffineChiffre constructor when the computed greatest common
 * divisor of firstKey and the alphabet length is not one.
 */
package de.velroria.affine;

public final class AffineChiffreException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public AffineChiffreException(final int firstKey, final int alphabetLength) {
		super(new StringBuilder("The greatest common divisor of ")
				.append(firstKey).append(" (firstKey) and ").append(alphabetLength)
				.append(" (alphabet length) must be '1'.").toString());
	}
}
