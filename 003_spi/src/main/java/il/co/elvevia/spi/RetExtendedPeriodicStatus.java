/*
 * Periodic-status result built from text, a raw status code and a block number. The code is
 * converted through ExtendedPeriodicStatus.getByCode, which gives null for an unlisted code.
 */
package il.co.elvevia.spi;

public class RetExtendedPeriodicStatus
{
	public final String text;
	public final int blockNumber;
	public ExtendedPeriodicStatus status;
	
	RetExtendedPeriodicStatus(String text,
			                  int status,
			                  int blockNumber)
	{
		this.text = text;
		this.status = ExtendedPeriodicStatus.getByCode(status);
		this.blockNumber = blockNumber;
	}
}
