package de.velroria.affine;

public final class AffineChiffreException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, so callers of the constructor need not catch it.
	 */
	public AffineChiffreException(final int firstKey, final int secondKey) {
		super(new StringBuilder("The greatest common divisor of ")
				.append(firstKey).append(" (firstKey) and ").append(secondKey)
				.append(" (secondKey) must be '1'.").toString());
	}
}
