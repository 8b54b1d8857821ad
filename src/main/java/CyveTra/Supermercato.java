/*
 * Keeps the offer and product lists and adds to, searches, changes, removes from and lists them;
 * the search, change, remove and listing methods print their outcome rather than return it. The
 * two-argument constructor keeps the caller's lists, so changes here and through the caller's
 * references act on the same objects. Offers are found by their id field in a linear scan, not by
 * position.
 */
package CyveTra;

import java.util.ArrayList;

public class Supermercato {
	ArrayList<Offerta> offerte;
    ArrayList<Prodotto> prodotti;

    public Supermercato() {
        this.offerte = new ArrayList<>();
        this.prodotti = new ArrayList<>();
    }
    public Supermercato(ArrayList<Offerta> offerte,ArrayList<Prodotto> prodotti) {
        this.offerte = offerte;
        this.prodotti = prodotti;
    }
    public void aggiungiProdotto(Prodotto nuovoProdotto) {
		prodotti.add(nuovoProdotto);
	}
    public void aggiungiOfferta(Offerta nuovaOfferta) {
		offerte.add(nuovaOfferta);
		System.out.println("e' stato aggiunta la nuova offerta "+ nuovaOfferta.getProdotto().getNomeProdotto());
	}
	public ArrayList<Offerta> getListaOfferte() {
		return offerte;
	}
	public ArrayList<Prodotto> getListaProdotti(){
		return prodotti;
	}
	public void setListaOfferte(ArrayList<Offerta> listaOfferte) {
		this.offerte = listaOfferte;
	}
	public void setListaProdotti(ArrayList<Prodotto> listaProdotti) {
		this.prodotti = listaProdotti;
	}
	/**
	 * Prints each offer whose product name contains the text case-sensitively or equals it
	 * ignoring case: with the seed offers, Latte finds Latte Zymil, while latte finds nothing.
	 */
	public void ricercaOffertaPerNomeProdotto(String nomeProdotto) {
	    boolean flag = false;
	    
	    if (offerte.size() != 0) {
	        for (int i = 0; i < offerte.size(); i++) {
	            if (offerte.get(i).getProdotto().getNomeProdotto().contains(nomeProdotto) || 
	                offerte.get(i).getProdotto().getNomeProdotto().equalsIgnoreCase(nomeProdotto)) {
	                System.out.println(offerte.get(i));
	                flag = true;
	            }
	        }
	        
	        // flag records whether any offer matched, so the not-found message prints once, after
	        // the scan.
	        if (flag == false) {
	            System.out.println("Nessun prodotto trovato ");
	        }
	    } else {
	        System.out.println("Non ci sono prodotti in offerta");
	    }
	}
	/**
	 * Same matching applied to the category: with the seed offers, Alimentare prints both the
	 * pasta and the tuna offer.
	 */
	public void ricercaOffertaPerCategoria(String categoria) {
		boolean flag = false;
	    
	    if (offerte.size() != 0) {
	    	
	        for (int i = 0; i < offerte.size(); i++) {
	        	
	            if (offerte.get(i).getProdotto().getCategoriaProdotto().contains(categoria) || 
	                offerte.get(i).getProdotto().getCategoriaProdotto().equalsIgnoreCase(categoria)) {
	            	System.out.println("\n"+offerte.get(i)+"\n");
	                flag = true;
	            }
	        }
	        
	        if (flag == false) {
	            System.out.println("Nessuna categoria trovata");
	        }
	    } else {
	        System.out.println("Non ci sono prodotti in offerta");
	    }
	}
	/**
	 * Removes the first offer whose id equals the argument and stops; later offers shift down one
	 * index but keep their ids.
	 */
	public void rimuoviOfferta(int idOfferta) {
	    for (int i = 0; i < offerte.size(); i++) {
	        if (offerte.get(i).getIdOfferta() == idOfferta) {
	            Offerta offertaDaRimuovere = offerte.get(i);
	            offerte.remove(i);
	            System.out.println("L'offerta: " + offertaDaRimuovere.toString() + " è stata eliminata");
	            return; 
	        }
	    }
	    System.out.println("Non è stata trovata nessuna offerta");
	}
	/**
	 * Copies dates, product and discount from the given offer onto the stored offer with that id;
	 * the stored id itself is left unchanged.
	 */
	public void modificaOfferta(int idOfferta, Offerta offerta) {
		if (offerte.size() != 0) {
		    for (int i = 0; i < offerte.size(); i++) {
		        if (offerte.get(i).getIdOfferta() == idOfferta) {
		        	offerte.get(i).setDataInizio(offerta.getDataInizio());
		        	offerte.get(i).setDataFine(offerta.getDataFine());
		        	offerte.get(i).setProdotto(offerta.getProdotto());
		        	offerte.get(i).setSconto(offerta.getSconto());
		        	System.out.println("Offerta modificata in: " + offerte.get(i).toString());
		            return; 
		        }
		    }
		    System.out.println("Nessuna offerta trovata");
		} else {
		    System.out.println("Impossibile modificare il prodotto!");
		}
	}
	public void mostraOfferte() {
		// The empty message prints and the loop then runs zero times.
		if(offerte.size() == 0) {
			System.out.println("Non ci sono offerte da visualizzare");
		}
		for (int i = 0; i < offerte.size(); i++) {
			System.out.println(offerte.get(i).toString()+"\n");
		}
	}
	public void mostraProdotti() {
		if(prodotti.size() == 0) {
			System.out.println("Non ci sono offerte da visualizzare");
		}
		for (int i = 0; i < prodotti.size(); i++) {
			System.out.println(prodotti.get(i).toString());
		}
	}
}
