/*
 * Mutable key and value pair of strings for one receipt line.
 */
package il.co.elvevia.spi;

public class ReceiptLine {
	public String key;
	public String value;

	public ReceiptLine(String key, String value) {
		this.key = key;
		this.value = value;
	}
}
