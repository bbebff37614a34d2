/*
 * Immutable balance result with the output text and two flags. Its constructor is package-private,
 * so only this package creates it.
 */
package il.co.elvevia.spi;

public class RetBalanceInformation
{
	public final String outputBalance;
	public final boolean mustPrint;
	public final boolean mustShow;
	
	RetBalanceInformation(String outputBalance,
			   boolean mustPrint,
			   boolean mustShow)
	{
		this.outputBalance = outputBalance;
		this.mustPrint = mustPrint;
		this.mustShow = mustShow;
	}
}
