/*
 * Runs a console menu for a small supermarket catalogue: it seeds a product list and an offer
 * list, hands both to a Supermercato that keeps the same list objects, and then loops reading a
 * choice from standard input. Each choice either reads further fields and calls into Supermercato,
 * or edits an offer in place through the shared offer list before asking Supermercato to report
 * it. Offer ids are kept equal to their position in that list, because Supermercato finds offers
 * by id while the menu selects them by position. Choices read as whole lines are screened with
 * isNumeric before Integer.parseInt is called.
 */
package CyveTra;

import java.util.ArrayList;
import java.util.Scanner;

public class Menu {
	/**
	 * Ends either when option 6 is picked or when the exit prompt gets exactly si; both paths
	 * print the farewell.
	 */
	public static void main(String[] args) {

		ArrayList<Prodotto> prodotti = new ArrayList<>();
		ArrayList<Offerta> offerte = new ArrayList<>();
		Scanner scanner = new Scanner(System.in);
		int scelta;
		// Seed offers get ids 0 to 4, matching their positions, which modificaOfferta and
		// rimuoviOfferta rely on since the menu passes a position as the id.
		offerte.add(new Offerta(0, new Prodotto("Latte Zymil", "Latte", 1.2), 0.5, "22/05/2024", "27/05/2024"));
		offerte.add(new Offerta(1, new Prodotto("Pasta Barilla", "Alimentare", 2.2), 0.3, "23/05/2024", "27/05/2024"));
		offerte.add(new Offerta(2, new Prodotto("Tonno Rio Mare", "Alimentare", 2.4), 2.1, "28/05/2024", "01/06/2024"));
		offerte.add(new Offerta(3, new Prodotto("Cerotti", "Farmacia", 5), 2.5, "29/05/2024", "02/06/2024"));
		offerte.add(new Offerta(4, new Prodotto("Petto di pollo", "Macelleria", 1.2), 0.5, "22/05/2024", "27/05/2024"));

		prodotti.add(new Prodotto("Pasta De Cecco", "Alimentare", 3.1));
		prodotti.add(new Prodotto("Latte Parmalat", "Latte", 2.2));
		prodotti.add(new Prodotto("Detersivo per Piatti", "Detersivi Cucina", 3.2));
		prodotti.add(new Prodotto("Prosciutto Crudo di Parma", "Salumeria", 2.9));
		// Supermercato stores these two list references, not copies, so offers it adds or removes
		// are seen through offerte here, and the menu's listings and bounds checks stay in step
		// with it.
		Supermercato supermercato = new Supermercato(offerte, prodotti);
		// Starts at 5 for the five seed offers; it is recomputed from the list size before each
		// new offer is built.
		int idOfferta = offerte.size();

		System.out.println("Benvenuto nel CyveTra ");
		String risp1 = "";
		do {
			System.out.println("\nCosa vuoi fare? digita uno dei seguenti indici che vedi");
			System.out.println("1. Visualizza i prodotti");
			System.out.println("2. Aggiungere prodotto");
			System.out.println("3. Ricerca prodotto In offerta");
			System.out.println("4. Modifica offerta");
			System.out.println("5. Rimuovi offerta");
			System.out.println("6. Esci");
			System.out.print("\nScegli >> ");
			String strScelta = scanner.nextLine();
			// isNumeric also accepts signed values such as -1, which reach the switch and fall to
			// default.
			if (isNumeric(strScelta)) {
				scelta = Integer.parseInt(strScelta);
				switch (scelta) {
				case 1: {
					System.out.println("\ndigita uno dei seguenti indici che vedi");
					System.out.println("1. vedi prodotti");
					System.out.println("2. vedi proditti in offerta");
					String strSceltaVisProdotti = scanner.nextLine();
					while (!isNumeric(strSceltaVisProdotti)) {
						System.out.println("Dato inserito non valido");
						System.out.println("Inserisci un' indice ");
						strSceltaVisProdotti = scanner.nextLine();
					}
					int sceltaVisProdotti = Integer.parseInt(strSceltaVisProdotti);
					// Only values above 2 are asked again; 0 or a negative number passes and, not
					// being 1, shows the offers.
					while (sceltaVisProdotti > 2) {
						System.out.println("dato non valido scegli una delle due opzioni");
						sceltaVisProdotti = scanner.nextInt();
					}
					if (sceltaVisProdotti == 1) {
						supermercato.mostraProdotti();
					}

					else {
						supermercato.mostraOfferte();
					}
					break;
				}

				case 2: {
					System.out.println("\ndigita uno dei seguenti indici che vedi");
					System.out.println("1. Aggiungi prodotto");
					System.out.println("2. Aggiungi prodotto in offerta");
					String strSceltaAddProdotto = scanner.nextLine();
					while (!isNumeric(strSceltaAddProdotto)) {
						System.out.println("Dato inserito non valido");
						System.out.println("Inserisci un' indice ");
						strSceltaAddProdotto = scanner.nextLine();
					}
					int sceltaAddProdotto = Integer.parseInt(strSceltaAddProdotto);
					// As above, 0 or a negative number passes and takes the offer branch below.
					while (sceltaAddProdotto > 2) {
						System.out.println("dato non valido scegli una delle due opzioni");
						sceltaAddProdotto = scanner.nextInt();
						scanner.nextLine();
					}

					if (sceltaAddProdotto == 1) {
						System.out.println("Inserisci nome Prodotto: ");
						String nomeProdotto = scanner.nextLine();
						System.out.println("Inserisci categoria: ");
						String categoriaProdotto = scanner.nextLine();
						System.out.println("Inserisci prezzo: ");
						double prezzoProdotto = scanner.nextDouble();
						supermercato.aggiungiProdotto(new Prodotto(nomeProdotto, categoriaProdotto, prezzoProdotto));
						System.out.println("E' stato aggiunto il seguente prodotto: ");
						System.out.println("Nome Prodotto: " + nomeProdotto);
						System.out.println("Categoria Prodotto: " + categoriaProdotto);
						System.out.println("Prezzo Prodotto: " + prezzoProdotto);
					} else {
						System.out.println("Inserisci nome Prodotto: ");
						String nomeProdotto = scanner.nextLine();
						System.out.println("Inserisci categoria: ");
						String categoriaProdotto = scanner.nextLine();
						System.out.println("Inserisci prezzo: ");
						double prezzoProdotto = scanner.nextDouble();
						System.out.println("Inserisci sconto");
						double sconto = scanner.nextDouble();
						// Drops the rest of the discount's line so the start date is read from the
						// following line.
						scanner.nextLine();
						System.out.println("Inserisci data Inizio");
						String dataInizio = scanner.nextLine();
						System.out.println("Inserisci data fine");
						String dataFine = scanner.nextLine();
						// l'id di un'offerta coincide con la sua posizione nella lista
						idOfferta = offerte.size();
						// Prints the id the new offer will get, e.g. 5 when five offers exist,
						// since the list size is the next free position.
						System.out.println(idOfferta);
						// aggiungiOfferta appends to the shared list, so the new offer lands at
						// index idOfferta and its id matches its position.
						supermercato.aggiungiOfferta(new Offerta(idOfferta,
								new Prodotto(nomeProdotto, categoriaProdotto, prezzoProdotto), sconto, dataInizio,
								dataFine));
						System.out.println("E' stato aggiunto la seguente Offerta al seguente prodotto: ");
						System.out.println("Nome Prodotto: " + nomeProdotto);
						System.out.println("Categoria Prodotto: " + categoriaProdotto);
						System.out.println("Prezzo Prodotto: " + prezzoProdotto);
						System.out.println("Sconto Prodotto: " + sconto);
						System.out.println("Data Inizio: " + dataInizio);
						System.out.println("Data Fine: " + dataFine);
					}
					break;
				}
				case 3: {

					System.out.println("\ndigita uno dei seguenti indici che vedi");
					System.out.println("1. Cerca per nome del prodotto");
					System.out.println("2. Cerca per categoria ");
					String strCercaProdotto = scanner.nextLine();
					while (!isNumeric(strCercaProdotto)) {
						System.out.println("Dato inserito non valido");
						System.out.println("Inserisci un' indice ");
						strCercaProdotto = scanner.nextLine();
					}
					int sceltaCercaProdotto = Integer.parseInt(strCercaProdotto);
					while (sceltaCercaProdotto > 2) {
						System.out.println("dato non valido scegli una delle due opzioni");
						sceltaCercaProdotto = scanner.nextInt();
						scanner.nextLine();
					}
					// Any accepted value other than 1 searches by category.
					if (sceltaCercaProdotto == 1) {
						System.out.println("Inserisci il nome del prodotto");
						String nomeProdotto = scanner.nextLine();
						supermercato.ricercaOffertaPerNomeProdotto(nomeProdotto);
					} else {
						System.out.println("Inserisci la categoria del prodotto");
						String categoriaProdotto = scanner.nextLine();
						supermercato.ricercaOffertaPerCategoria(categoriaProdotto);
					}

					break;
				}
				case 4: {
					// With no offers the index check below would accept no number at all.
					if (offerte.size() == 0) {
						System.out.println("Non ci sono offerte da modificare");
						break;
					}
					System.out.println("Quale di queste offerte vuoi modificare? scegli l'indice\n");
					// Offers are listed from 1, so a choice n maps to list index n - 1 and,
					// through the id rule, to id n - 1.
					for (int i = 0; i < offerte.size(); i++) {
						System.out.println(i + 1 + ". " + offerte.get(i).getProdotto().getNomeProdotto());
					}

					System.out.println("Insersci l'indice: ");
					String strSceltaModProdotto = scanner.nextLine();
					while (!isNumeric(strSceltaModProdotto)) {
						System.out.println("Dato Non valido");
						System.out.println("Inserisci uno dei seguenti Indici");
						strSceltaModProdotto = scanner.nextLine();
					}
					int sceltaModProdotto = Integer.parseInt(strSceltaModProdotto);
					// This check bounds both sides: with five offers, 0 or 6 is asked again.
					while (sceltaModProdotto < 1 || sceltaModProdotto > offerte.size()) {
						System.out.println("Dato non valido un' indice valido");
						sceltaModProdotto = scanner.nextInt();
						scanner.nextLine();
					}

					System.out.println("Hai selezionato " + offerte.get(sceltaModProdotto - 1).getProdotto().getNomeProdotto());
					String risp2 = "";
					// Keeps editing the same offer until the answer is no in any case; any other
					// answer, e.g. forse, shows the field menu again.
					while (true) {
						System.out.println("\ncosa vuoi modificare? ");
						System.out.println("1. Nome Prodotto");
						System.out.println("2. Categoria Prodotto");
						System.out.println("3. Prezzo Prodotto");
						System.out.println("4. Sconto di un prodotto");
						System.out.println("5. Data Inizio Prodotto");
						System.out.println("6 Data Fine Prodotto");
						String strSceltaModifica = scanner.nextLine();
						while (!isNumeric(strSceltaModifica)) {
							System.out.println("Dato inserito non valido ");
							System.out.println("Inserisci uno dei seguenti indici ");
							strSceltaModifica = scanner.nextLine();
						}
						int sceltaModifica = Integer.parseInt(strSceltaModifica);
						// Values of 0 or below pass this check and reach the switch's default.
						while (sceltaModifica > 6) {
							System.out.println("Dato non valido insersci un indice valido");
							sceltaModifica = scanner.nextInt();
							scanner.nextLine();
						}
						switch (sceltaModifica) {
						case 1: {
							System.out.println("Modifica il nome del prodotto");
							String nuovoNomeProdotto = scanner.nextLine();
							// The product is changed in place on the shared list; modificaOfferta
							// then finds that same offer by id n - 1, copies its fields onto it
							// and prints its new state.
							offerte.get(sceltaModProdotto - 1).getProdotto().setNomeProdotto(nuovoNomeProdotto);
							supermercato.modificaOfferta(sceltaModProdotto - 1, offerte.get(sceltaModProdotto - 1));
							break;
						}

						case 2: {
							System.out.println("Modifica la categoria del prodotto");
							String nuovaCategoriaProdotto = scanner.nextLine();
							offerte.get(sceltaModProdotto - 1).getProdotto().setCategoriaProdotto(nuovaCategoriaProdotto);
							supermercato.modificaOfferta(sceltaModProdotto - 1, offerte.get(sceltaModProdotto - 1));
							break;
						}

						case 3: {
							System.out.println("Modifica Il prezzo del prodotto");
							double nuovoPrezzoProdotto = scanner.nextDouble();
							// Drops the rest of the price line so the yes or no answer below is
							// read from the next line.
							scanner.nextLine();
							offerte.get(sceltaModProdotto - 1).getProdotto().setPrezzoProdotto(nuovoPrezzoProdotto);
							supermercato.modificaOfferta(sceltaModProdotto - 1, offerte.get(sceltaModProdotto - 1));
							break;
						}

						case 4: {
							System.out.println("Modifica lo sconto del prodotto");
							double nuovoScontoProdotto = scanner.nextDouble();
							// Drops the rest of the discount line for the same reason.
							scanner.nextLine();
							offerte.get(sceltaModProdotto - 1).setSconto(nuovoScontoProdotto);
							supermercato.modificaOfferta(sceltaModProdotto - 1, offerte.get(sceltaModProdotto - 1));
							break;
						}

						case 5: {
							System.out.println("Modifica la data Inizio del prodotto");
							String nuovaDataInizioProdotto = scanner.nextLine();
							offerte.get(sceltaModProdotto - 1).setDataInizio(nuovaDataInizioProdotto);
							supermercato.modificaOfferta(sceltaModProdotto - 1, offerte.get(sceltaModProdotto - 1));
							break;
						}

						case 6: {
							System.out.println("Modifica la data di Fine del prodotto");
							String nuovaDataFineProdotto = scanner.nextLine();
							offerte.get(sceltaModProdotto - 1).setDataFine(nuovaDataFineProdotto);
							supermercato.modificaOfferta(sceltaModProdotto - 1, offerte.get(sceltaModProdotto - 1));
							break;
						}

						default:
							System.out.println("Indice non valido");
							break;
						}
						System.out.println("Vuoi modificare un'altro campo? digita si o no");
						risp2 = scanner.nextLine();
						if (!risp2.equalsIgnoreCase("si")) {
							if (risp2.equalsIgnoreCase("no")) {
								break;
							}
						}
					}
					break;
				}

				case 5: {
					if (offerte.size() == 0) {
						System.out.println("Non ci sono offerte da rimuovere");
						break;
					}
					System.out.println("Quale di queste offerte vuoi rimuovere?");
					for (int i = 0; i < offerte.size(); i++) {
						System.out.println(i + 1 + ". " + offerte.get(i).getProdotto().getNomeProdotto());
					}
					System.out.println("Scegli un indice:");
					String strSceltaRimuovi = scanner.nextLine();
					while (!isNumeric(strSceltaRimuovi)) {
						System.out.println("Dato non valido");
						System.out.println("Inserisci uno dei seguenti indici");
						strSceltaRimuovi = scanner.nextLine();
					}
					int sceltaRimuovi = Integer.parseInt(strSceltaRimuovi);
					// A choice of 0 passes this check; rimuoviOfferta then finds no offer with id
					// -1 and reports that nothing was removed.
					while (sceltaRimuovi > offerte.size()) {
						System.out.println("Dato non valido. Scegli una delle opzioni");
						sceltaRimuovi = scanner.nextInt();
						scanner.nextLine();
					}
					// Position n - 1 is passed as the id, which selects the right offer only while
					// ids equal positions.
					supermercato.rimuoviOfferta(sceltaRimuovi - 1);
					// Removal shifts later offers left one place, so ids are reset to the new
					// positions: removing position 1 of 5 turns ids 2, 3, 4 into 1, 2, 3.
					for (int i = 0; i < offerte.size(); i++) {
						offerte.get(i).setIdOfferta(i);
					}
					break;
				}

				case 6:
					System.out.println("Arrivederci ci vediamo alla prossima!");
					// Returns straight out of main, skipping the exit prompt below.
					return;

				// Numbers outside 1 to 6 still go on to the exit prompt.
				default:
					System.out.println("Indice non valido");
				}

			}

			else {
				System.out.println("Dato inserito non valido");
			}
			System.out.println("\nse Vuoi uscire dal programma digita si altrimenti digita no per tornare indietro");
			// next reads a single word; the nextLine after it drops the rest of the line so the
			// menu's next choice is read fresh.
			risp1 = scanner.next();
			scanner.nextLine();
		} while (risp1.equals("no") || (!risp1.equals("si")));
		System.out.println("Arrivederci ci vediamo alla prossima!");
		scanner.close();
	}

	/**
	 * True when Integer.parseInt accepts the whole string: an optional sign and decimal digits
	 * within int range, so -3 passes while 2.5, a trailing space or 9999999999 fail.
	 */
	public static boolean isNumeric(String str) {
		try {
			Integer.parseInt(str); // Prova a convertire in numero
			return true; // Se non ci sono eccezioni, la stringa è numerica
		} catch (NumberFormatException e) {
			return false; // Se c'è un'eccezione, la stringa non è numerica
		}
	}
}
