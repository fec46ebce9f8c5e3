package de.velroria.affine;

public enum Alphabet {
	/**
	 * Used as modulus m; ciphered characters lie in 0 to length - 1.
	 */
	ASCII(127), UNICODE(65535);

	private final int length;

	Alphabet(final int length) {
		this.length = length;
	}

	/**
	 * Diese Methode liefert die Länge des Alphabets.
	 * 
	 * @return Es wird die {@code int} Länge zurückgegeben.
	 */
	public int getLength() {
		return this.length;
	}
}
