/*
 * Drives Menu.main end to end by feeding scripted answers through System.in and checking the text
 * captured from System.out. Every expectation assumes each run starts from the same seeded offers,
 * ids 0 to 4. A later answer only makes sense if every earlier prompt consumed exactly one line.
 */
package CyveTra;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class MenuTest {
	/**
	 * Runs the action with the given text on System.in and returns what it printed; both streams are
	 * restored afterwards.
	 */
	static String capture(String input, Runnable action) {
		// The original streams are saved first so that the finally block can restore them even if
		// the action throws. Otherwise later tests would read and print through a spent buffer.
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes(UTF_8)));
		// Autoflush pushes each print through to the buffer, so the text is complete when it is
		// read after the run.
		System.setOut(new PrintStream(buffer, true, UTF_8));
		try {
			action.run();
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return buffer.toString(UTF_8);
	}

	/**
	 * Each argument answers one prompt in order, and a trailing newline ends the last one. For
	 * example, run("1", "1", "si") picks menu 1, then option 1, then answers si to the exit
	 * question.
	 */
	static String run(String... lines) {
		return capture(String.join("\n", lines) + "\n", () -> Menu.main(new String[0]));
	}

	@Test
	void listaProdotti() {
		String out = run("1", "1", "si");
		assertTrue(out.contains("Prodotto: Pasta De Cecco Categoria: Alimentare (3.1 euro)"));
		assertTrue(out.contains("Prosciutto Crudo di Parma"));
		assertFalse(out.contains("Offerta 0"));
	}

	@Test
	void listaOfferte() {
		String out = run("1", "2", "si");
		assertTrue(out.contains("Offerta 0 - Prodotto: Latte Zymil Categoria: Latte (1.2 euro) Sconto: 0.5 Dal: 22/05/2024 Al: 27/05/2024"));
		assertTrue(out.contains("Offerta 4 - Prodotto: Petto di pollo"));
	}

	@Test
	void aggiungiProdottoENoTornaAlMenuPerElencarlo() {
		// After adding Pane, "no" declines to exit, so the loop shows the main menu again and 1, 1
		// lists the products, now including Pane.
		String out = run("2", "1", "Pane", "Forno", "3", "no", "1", "1", "si");
		assertTrue(out.contains("E' stato aggiunto il seguente prodotto"));
		assertTrue(out.contains("Nome Prodotto: Pane\nCategoria Prodotto: Forno\nPrezzo Prodotto: 3.0"));
		assertTrue(out.contains("Prodotto: Pane Categoria: Forno (3.0 euro)"));
	}

	@Test
	void aggiungiOffertaConIlProssimoId() {
		// The answers are name, category, price 3, discount 1, start date and end date. The
		// printed 5 is the new id, one past the seeded ids 0 to 4.
		String out = run("2", "2", "Pane", "Forno", "3", "1", "01/06/2024", "05/06/2024", "no", "1", "2", "si");
		assertTrue(out.contains("\n5\ne' stato aggiunta la nuova offerta Pane"));
		assertTrue(out.contains("Sconto Prodotto: 1.0\nData Inizio: 01/06/2024\nData Fine: 05/06/2024"));
		assertTrue(out.contains("Offerta 5 - Prodotto: Pane Categoria: Forno (3.0 euro) Sconto: 1.0"));
	}

	@Test
	void cercaPerNomeProdotto() {
		assertTrue(run("3", "1", "Barilla", "si").contains("Offerta 1 - Prodotto: Pasta Barilla"));
		assertTrue(run("3", "1", "Zucchero", "si").contains("Nessun prodotto trovato"));
	}

	@Test
	void cercaPerCategoria() {
		String out = run("3", "2", "Alimentare", "si");
		assertTrue(out.contains("Pasta Barilla") && out.contains("Tonno Rio Mare"));
		assertFalse(out.contains("Cerotti"));
		assertTrue(run("3", "2", "Giocattoli", "si").contains("Nessuna categoria trovata"));
	}

	@Test
	void modificaOgniCampoDiUnOfferta() {
		// Offer number 2 (id 1) is edited through fields 1, 3, 4, 5 and 6: name, price, discount,
		// start and end. Each si asks for another field, the final no stops editing and si exits.
		String out = run("4", "2", "1", "Pasta Voiello", "si", "3", "4", "si", "4", "1", "si", "5", "01/07/2024", "si",
				"6", "10/07/2024", "no", "si");
		assertTrue(out.contains("Hai selezionato Pasta Barilla"));
		assertTrue(out.contains("Offerta modificata in: Offerta 1 - Prodotto: Pasta Voiello Categoria: Alimentare (4.0 euro)"
				+ " Sconto: 1.0 Dal: 01/07/2024 Al: 10/07/2024"));
	}

	@Test
	void modificaCategoriaSenzaRigaInPiu() {
		String out = run("4", "2", "2", "Pasticceria", "no", "si");
		assertTrue(out.contains("Offerta modificata in: Offerta 1 - Prodotto: Pasta Barilla Categoria: Pasticceria"));
		assertTrue(out.contains("Arrivederci ci vediamo alla prossima!"));
	}

	@Test
	void rimuoviOffertaERinumeraLeSuccessive() {
		// Offers are picked by 1-based position, so 2 takes id 1 and 0 finds nothing.
		String out = run("5", "2", "no", "5", "2", "si");
		assertTrue(out.contains("L'offerta: Offerta 1 - Prodotto: Pasta Barilla"));
		// Tonno Rio Mare had id 2; after renumbering it is id 1 at the second place.
		assertTrue(out.contains("L'offerta: Offerta 1 - Prodotto: Tonno Rio Mare"));
		assertTrue(run("5", "0", "si").contains("Non è stata trovata nessuna offerta"));
		// Five removals of the first entry empty the five seeded offers, then both modify and
		// remove report that the list is empty.
		out = run("5", "1", "no", "5", "1", "no", "5", "1", "no", "5", "1", "no", "5", "1", "no", "4", "no", "5", "si");
		assertTrue(out.contains("Non ci sono offerte da modificare") && out.contains("Non ci sono offerte da rimuovere"));
	}

	@Test
	void esciConSeiOConSiEDatoNonNumerico() {
		String out = run("6");
		assertTrue(out.contains("Arrivederci ci vediamo alla prossima!"));
		assertFalse(out.contains("se Vuoi uscire"));
		// A non-numeric choice is rejected and the exit question follows, answered with si.
		out = run("abc", "si");
		assertTrue(out.contains("Dato inserito non valido"));
		assertTrue(out.contains("Arrivederci ci vediamo alla prossima!"));
	}

	@Test
	void isNumeric() {
		assertTrue(Menu.isNumeric("12"));
		assertTrue(Menu.isNumeric("-3"));
		assertFalse(Menu.isNumeric("abc"));
		assertFalse(Menu.isNumeric(""));
		assertFalse(Menu.isNumeric(" 1"));
		// 9999999999 is past the int range and is expected to fail just like text.
		assertFalse(Menu.isNumeric("9999999999"));
	}
}
