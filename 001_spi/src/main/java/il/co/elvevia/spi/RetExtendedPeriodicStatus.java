/*
 * Holds the result that Service.GetExtendedPeriodicStatus receives from native code.
 */
package il.co.elvevia.spi;

public class RetExtendedPeriodicStatus {
	public final String text;
	public final String retailer;
	public ExtendedPeriodicStatus status;
	public final int blockNumber;

	RetExtendedPeriodicStatus(String text, String retailer, int extendedStatus, int blockNumber) {
		this.retailer = retailer;
		this.text = text;
		// Decodes the int through ExtendedPeriodicStatus.getByCode. Status is the only field left
		// non-final.
		this.status = ExtendedPeriodicStatus.getByCode(extendedStatus);
		this.blockNumber = blockNumber;
	}

}
