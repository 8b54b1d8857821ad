/*
 * Holds one offer: its id, the discounted product, the discount value, and start and end dates
 * kept as plain strings. Getters and setters expose each field, and toString builds the one-line
 * form that the menu tests look for in the output.
 */
package CyveTra;

public class Offerta {
	private int idOfferta;
	private Prodotto prodotto;
	private double sconto;
	/**
	 * Kept as typed by the user (dd/MM/yyyy in the seed data), not parsed.
	 */
	private String dataInizio;
	private String dataFine;
	public Offerta(int idOfferta, Prodotto prodotto, double sconto, String dataInizio, String dataFine) {
		this.idOfferta = idOfferta;
		this.prodotto = prodotto;
		this.sconto = sconto;
		this.dataInizio = dataInizio;
		this.dataFine = dataFine;
	}
	public int getIdOfferta() {
		return idOfferta;
	}
	public Prodotto getProdotto() {
		return prodotto;
	}
	public double getSconto() {
		return sconto;
	}
	public String getDataInizio() {
		return dataInizio;
	}
	public String getDataFine() {
		return dataFine;
	}
	public void setIdOfferta(int idOfferta) {
		this.idOfferta = idOfferta;
	}
	public void setProdotto(Prodotto prodotto) {
		this.prodotto = prodotto;
	}
	public void setSconto(double sconto) {
		this.sconto = sconto;
	}
	public void setDataInizio(String dataInizio) {
		this.dataInizio = dataInizio;
	}
	public void setDataFine(String dataFine) {
		this.dataFine = dataFine;
	}
	@Override
	public String toString() {
		// The product part comes from Prodotto's own text. For example, id 0 with Latte Zymil
		// gives "Offerta 0 - Prodotto: Latte Zymil Categoria: Latte (1.2 euro) Sconto: 0.5 Dal:
		// 22/05/2024 Al: 27/05/2024".
		return "Offerta " + idOfferta + " - " + prodotto + " Sconto: " + sconto + " Dal: " + dataInizio + " Al: " + dataFine;
	}
}
