/*
 * Selects the link kind that the Config(CommType) constructor records in the commtype system
 * property.
 */
package il.co.elvevia.spi;

public enum CommType{
	Bluetooth,
	USB
}
