/*
 * Adds an end-of-day status to the return code that Ret translates.
 */
package il.co.elvevia.spi;

public class RetEndOfDayStatus extends Ret
{
    public final EndOfDayStatus status;

	RetEndOfDayStatus(int ret,
			          EndOfDayStatus status)
	{
		super(ret);
		this.status = status;
	}
}
