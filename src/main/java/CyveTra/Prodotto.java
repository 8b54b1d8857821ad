/*
 * Holds a product's name, category and price as mutable fields, with getters, setters and a
 * one-line text form used when products are listed.
 */
package CyveTra;

public class Prodotto {
	private String nome;
	private String categoria;
	private double prezzo;
	public Prodotto(String nome, String categoria, double prezzo) {
		this.nome = nome;
		this.categoria = categoria;
		this.prezzo = prezzo;
	}
	public String getNomeProdotto() {
		return nome;
	}
	public String getCategoriaProdotto() {
		return categoria;
	}
	public double getPrezzoProdotto() {
		return prezzo;
	}
	public void setNomeProdotto(String nome) {
		this.nome = nome;
	}
	public void setCategoriaProdotto(String categoria) {
		this.categoria = categoria;
	}
	public void setPrezzoProdotto(double prezzo) {
		this.prezzo = prezzo;
	}
	@Override
	public String toString() {
		// The price is appended as a plain double, so 1.2 prints as 1.2 and 5 as 5.0.
		return "Prodotto: " + nome + " Categoria: " + categoria + " (" + prezzo + " euro)";
	}
}
