/*
 * Calls Supermercato methods directly on a hand-built list and checks their console messages
 * through MenuTest.capture, with empty input because nothing is read. conPastaBarilla supplies a
 * single offer, so the matching rules and not-found paths show up in isolation.
 */
package CyveTra;

import static CyveTra.MenuTest.capture;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SupermercatoTest {
	private static Supermercato conPastaBarilla() {
		Supermercato supermercato = new Supermercato();
		supermercato.getListaOfferte().add(new Offerta(0, new Prodotto("Pasta Barilla", "Alimentare", 2.2), 0.3, "23/05/2024", "27/05/2024"));
		return supermercato;
	}

	@Test
	void laRicercaConfrontaConContainsOEqualsIgnoreCase() {
		Supermercato s = conPastaBarilla();
		assertTrue(capture("", () -> s.ricercaOffertaPerNomeProdotto("Barilla")).contains("Pasta Barilla"));
		assertTrue(capture("", () -> s.ricercaOffertaPerNomeProdotto("pasta barilla")).contains("Pasta Barilla"));
		// A query matches when it is a case-sensitive substring or equals the whole name ignoring
		// case. "pasta" fails both tests because of the lowercase p and because it is not the full
		// name.
		assertTrue(capture("", () -> s.ricercaOffertaPerNomeProdotto("pasta")).contains("Nessun prodotto trovato"));
		assertTrue(capture("", () -> s.ricercaOffertaPerCategoria("Alim")).contains("Pasta Barilla"));
		assertTrue(capture("", () -> s.ricercaOffertaPerCategoria("alimentare")).contains("Pasta Barilla"));
		// Categories follow the same two rules, so "Alim" and "alimentare" match while "alim" does
		// not.
		assertTrue(capture("", () -> s.ricercaOffertaPerCategoria("alim")).contains("Nessuna categoria trovata"));
	}

	@Test
	void rimuoviEModificaUnIdCheNonCe() {
		Supermercato s = conPastaBarilla();
		Offerta altra = new Offerta(7, new Prodotto("Cerotti", "Farmacia", 5), 2.5, "29/05/2024", "02/06/2024");
		assertTrue(capture("", () -> s.rimuoviOfferta(7)).contains("Non è stata trovata nessuna offerta"));
		assertTrue(capture("", () -> s.modificaOfferta(7, altra)).contains("Nessuna offerta trovata"));
		// Id 7 is absent, so both calls must leave the single Pasta Barilla offer in place.
		assertEquals(1, s.getListaOfferte().size());
		assertEquals("Pasta Barilla", s.getListaOfferte().get(0).getProdotto().getNomeProdotto());
	}

	@Test
	void messaggiConListeVuote() {
		Supermercato s = new Supermercato();
		Offerta offerta = new Offerta(0, new Prodotto("Cerotti", "Farmacia", 5), 2.5, "29/05/2024", "02/06/2024");
		// With an empty list each method prints its own message, and mostraProdotti is expected to
		// print the same text as mostraOfferte.
		assertTrue(capture("", s::mostraOfferte).contains("Non ci sono offerte da visualizzare"));
		assertTrue(capture("", s::mostraProdotti).contains("Non ci sono offerte da visualizzare"));
		assertTrue(capture("", () -> s.ricercaOffertaPerNomeProdotto("Cerotti")).contains("Non ci sono prodotti in offerta"));
		assertTrue(capture("", () -> s.ricercaOffertaPerCategoria("Farmacia")).contains("Non ci sono prodotti in offerta"));
		assertTrue(capture("", () -> s.modificaOfferta(0, offerta)).contains("Impossibile modificare il prodotto!"));
	}
}
