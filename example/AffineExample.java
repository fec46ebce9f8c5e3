import java.util.Arrays;

import de.velroria.affine.AffineChiffre;
import de.velroria.affine.Alphabet;

/**
 * Beispiel: verschlüsselt einen Text und entschlüsselt ihn wieder.
 * Aufruf: firstKey secondKey ALPHABET text
 */
public final class AffineExample {

	public static void main(final String[] args) {
		final AffineChiffre chiffre = new AffineChiffre(Integer.parseInt(args[0]),
				Integer.parseInt(args[1]), Alphabet.valueOf(args[2]));
		final String cipher = chiffre.encrypt(args[3]);
		System.out.println(Arrays.toString(cipher.chars().toArray()));
		System.out.println(chiffre.decrypt(cipher));
	}
}
